/*
 * Singleton facade that forwards feature-state queries and listener registration straight to
 * CrossPlatformFeatureManager.INSTANCE, offering both a callback-based and a synchronous boolean
 * check for a feature id.
 */
package o;

public final class InternalCore {
    public static final InternalCore INSTANCE = new InternalCore();

    private InternalCore() {
    }

    public final void _isFeatureEnabled(int i, FeatureStateCallback callback) {
        CrossPlatformFeatureManager.INSTANCE.isFeatureEnabled(i, callback);
    }

    public final boolean _isFeatureEnabled(int i) {
        return CrossPlatformFeatureManager.INSTANCE.isFeatureEnabled(i);
    }

    public final void _setFeaturesStateListener(FeaturesStateListener listener) {
        CrossPlatformFeatureManager.INSTANCE.setFeaturesStateListener(listener);
    }
}
