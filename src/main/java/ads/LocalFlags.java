/*
 * Declares three boolean flags, all false by default, that AdsInitializer.loadFlags reads to
 * choose which context its flag preferences come from and to skip the change listener.
 */
package ads;

public abstract class LocalFlags {

  public static final Flag disableFlagSharedPrefListener =
      Flag.booleanFlag("gads:disable_flag_shared_pref_listener:enabled", false);

  public static final Flag readLocalFlags = Flag.booleanFlag("gads:read_local_flags:enabled", false);

  public static final Flag readLocalFlagsCld =
      Flag.booleanFlag("gads:read_local_flags_cld:enabled", false);
}
