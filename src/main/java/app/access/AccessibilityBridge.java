/*
 * Empty abstract type that only extends CompatBase and adds no behavior.
 */
package app.access;

import app.support.CompatBase;

public abstract class AccessibilityBridge extends CompatBase {
}
