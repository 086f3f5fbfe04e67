/*
 * Holds one string constant; the private constructor keeps the class from being instantiated.
 */
package app;

final class ProguardCanary {
  static final String CANARY_NAME = "gms_proguard_canary";

  private ProguardCanary() {
  }
}
