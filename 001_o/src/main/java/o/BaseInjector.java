/*
 * Runs a style injection on a target checked against targetClass, and hands the subclass hooks the
 * unwrapped target while the original is acquired. injectCached creates a per-target property map
 * that subclasses fill through putProperty and read through getProperty. inject runs onInject and
 * then drops that target's map, so cached properties last only until the next plain inject.
 */
package o;

import java.util.HashMap;

public abstract class BaseInjector<T extends Target> implements Injector {

    public static final String ERROR_MESSAGE = "Expected styleable object of type %s";

    /**
     * Keyed by the checked target as passed in, not by the unwrapped one; each value maps property
     * names to cached values.
     */
    private final HashMap<T, HashMap<String, Object>> cache;
    private final Class<T> targetClass;

    protected BaseInjector(Class<T> targetClass) {
        this.cache = new HashMap<>();
        this.targetClass = targetClass;
    }

    private void doInjectCached(T target) {
        // The map is created before the hook runs, so putProperty inside onInjectCached finds it.
        HashMap<String, Object> properties = cache.get(target);
        if (properties == null) {
            properties = new HashMap<>();
            cache.put(target, properties);
        }
        // Release sits in finally, so the target is released even when a hook throws.
        Releasable releasable = target.acquire();
        try {
            T actualTarget = TypeUtils.unwrap(target, targetClass);
            onInjectCached(actualTarget);
        } finally {
            releasable.release();
        }
    }

    private void doInject(T target) {
        Releasable releasable = target.acquire();
        try {
            T actualTarget = TypeUtils.unwrap(target, targetClass);
            onInject(actualTarget);
        } finally {
            releasable.release();
        }

        // The map is cleared and removed only after onInject completes; if onInject throws, the
        // entry stays.
        HashMap<String, Object> properties = cache.get(target);
        if (properties != null) {
            properties.clear();
            cache.remove(target);
        }
    }

    @Override
    public final Class<? extends T> getTargetClass() {
        return this.targetClass;
    }

    @Override
    public final void inject(Object target) {
        doInject(TypeUtils.checkType(target, this.targetClass, ERROR_MESSAGE));
    }

    @Override
    public final void injectCached(Object target) {
        doInjectCached(TypeUtils.checkType(target, this.targetClass, ERROR_MESSAGE));
    }

    protected final <TProperty> TProperty getProperty(T key, String propertyName, Class<TProperty> propertyType) {
        HashMap<String, Object> properties = cache.get(key);
        // Returns null when the target has no map or the name is missing; otherwise the value is
        // cast through TypeUtils.
        return properties != null ? TypeUtils.cast(properties.get(propertyName), propertyType) : null;
    }

    /**
     * Needs an existing map for the key, i.e. after injectCached and before inject removes it.
     */
    protected final <TProperty> void putProperty(T key, String propertyName, TProperty newValue) {
        cache.get(key).put(propertyName, newValue);
    }

    protected abstract void onInject(T style);

    protected abstract void onInjectCached(T style);

}
