// Stand-in for AndroidX's accessibility compat base (AndroidX is not served here).
package app.support;

public abstract class CompatBase {
}
