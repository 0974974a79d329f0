/*
 * Abstract subclass of CompatBase that declares nothing beyond its inherited members.
 */
package app.access;

import app.support.CompatBase;

public abstract class AccessibilityEventBase extends CompatBase {
}
