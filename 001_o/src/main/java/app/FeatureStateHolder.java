/*
 * Lazily created singleton holding feature states; getInstance and reset both lock the class, and
 * reset drops the instance so the next call builds a new one.
 */
package app;

import com.instabug.library.Feature;

public class FeatureStateHolder extends BaseFeatureHolder<Feature.State> {

    private static FeatureStateHolder instance;

    private FeatureStateHolder() {
    }

    public static FeatureStateHolder getInstance() {
        synchronized (FeatureStateHolder.class) {
            if (instance == null)
                instance = new FeatureStateHolder();
            return instance;
        }
    }

    public static void reset() {
        synchronized (FeatureStateHolder.class) {
            instance = null;
        }
    }
}
