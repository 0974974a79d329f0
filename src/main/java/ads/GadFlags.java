/*
 * Declares two boolean flags, both false by default, for forcing dynamite or local loading.
 */
package ads;

public abstract class GadFlags {

  public static final Flag forceDynamiteLoadingFlag = Flag.booleanFlag(
      "gad:force_dynamite_loading_enabled", false);

  public static final Flag forceLocalLoadingFlag =
      Flag.booleanFlag("gad:force_local_loading_enabled", false);
}
