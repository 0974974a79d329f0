/*
 * Empty abstract subclass of CompatBase that declares no members of its own.
 */
package app.access;

import app.support.CompatBase;

public abstract class AccessibilityActionBase extends CompatBase {
}
