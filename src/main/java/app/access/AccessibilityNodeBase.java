/*
 * Abstract type that only extends CompatBase and adds no members.
 */
package app.access;

import app.support.CompatBase;

public abstract class AccessibilityNodeBase extends CompatBase {
}
