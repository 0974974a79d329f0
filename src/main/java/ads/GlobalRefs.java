/*
 * Holds process-wide atomic references; AdsInitializer.loadFlags stores its preference-backed flag
 * source in flagsRef.
 */
package ads;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class GlobalRefs {

  public static final AtomicReference flagsRef = new AtomicReference<>();
  public static final AtomicReference otherRef = new AtomicReference<>();

  static {
    new AtomicBoolean();
  }
}
