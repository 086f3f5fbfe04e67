/*
 * Keeps one process-wide table of feature states, reached through a singleton built when the class
 * loads.
 */
package o;

import com.instabug.library.Feature;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The state of each SDK feature, under the feature's key ("BUG_REPORTING", "REPLIES", ...; "INSTABUG"
 * is the SDK itself). A feature the app never set is DISABLED.
 */
public final class FeatureStateManager {
    private static final FeatureStateManager INSTANCE = new FeatureStateManager();
    /**
     * ConcurrentHashMap lets threads set and read states without extra locking; it rejects null,
     * so a null key or state throws NullPointerException.
     */
    private final ConcurrentHashMap<String, Feature.State> states = new ConcurrentHashMap<>();

    private FeatureStateManager() {
    }

    public static FeatureStateManager getInstance() {
        return INSTANCE;
    }

    public void setFeatureState(String key, Feature.State state) {
        // Setting a key again replaces its earlier state.
        states.put(key, state);
    }

    public Feature.State getFeatureState(String key) {
        Feature.State state = states.get(key);
        return state != null ? state : Feature.State.DISABLED;
    }

    public Feature.State getSdkState() {
        return getFeatureState("INSTABUG");
    }
}
