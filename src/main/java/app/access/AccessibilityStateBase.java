/*
 * Empty abstract subclass of CompatBase with no declarations of its own.
 */
package app.access;

import app.support.CompatBase;

public abstract class AccessibilityStateBase extends CompatBase {
}
