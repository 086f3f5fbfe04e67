/*
 * Gives each of the five FeatureInfo.Listener callbacks an empty body, so it can be passed
 * wherever a listener is required but nothing should happen.
 */
package app;

public class NoOpFeatureListener implements FeatureInfo.Listener {
  public NoOpFeatureListener() {
  }

  @Override
  public void onFeatureEnd(FeatureInfo featureInfo) {
  }

  @Override
  public void onFeatureStart(FeatureInfo featureInfo) {
  }

  @Override
  public void onFeaturePause(FeatureInfo featureInfo) {
  }

  @Override
  public void onFeatureResume(FeatureInfo featureInfo) {
  }

  @Override
  public void onFeatureCancel(FeatureInfo featureInfo) {
  }
}
