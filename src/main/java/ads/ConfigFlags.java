/*
 * Declares ad SDK flags for sampling dynamite load failures, the public beta traffic multiplier
 * and crash reporting, each with its key and default value.
 */
package ads;

public abstract class ConfigFlags {

  public static final Flag dynamiteLoadFailSampleRate =
      new Flag("gads:dynamite_load:fail:sample_rate", 10000L, 2, 0);

  /**
   * The default here is the string "1.0", not a number.
   */
  public static final Flag publicBetaTrafficMultiplier = new Flag(
      "gads:public_beta:traffic_multiplier", "1.0", 4, 0);

  public static final Flag crashReportClassPrefix =
      new Flag("gads:sdk_crash_report_class_prefix", "com.google.", 4, 0);

  public static final Flag crashReportEnabled =
      Flag.booleanFlag("gads:sdk_crash_report_enabled", false);

  public static final Flag crashReportFullStacktrace =
      Flag.booleanFlag("gads:sdk_crash_report_full_stacktrace", false);

  public static final Flag trappedExceptionSampleRate =
      new Flag("gads:trapped_exception_sample_rate", 0.01, 3, 0);
}
