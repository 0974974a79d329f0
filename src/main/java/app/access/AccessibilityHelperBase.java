/*
 * Empty abstract CompatBase subclass that contributes no fields or methods.
 */
package app.access;

import app.support.CompatBase;

public abstract class AccessibilityHelperBase extends CompatBase {
}
