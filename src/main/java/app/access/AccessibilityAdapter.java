/*
 * Abstract CompatBase subclass with no fields or methods of its own.
 */
package app.access;

import app.support.CompatBase;

public abstract class AccessibilityAdapter extends CompatBase {
}
