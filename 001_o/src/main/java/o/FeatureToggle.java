/*
 * Minimal on/off switch that reads the current state or sets it.
 */
package o;

public interface FeatureToggle {

  boolean isEnabled();

  void setEnabled(boolean newState);
}
