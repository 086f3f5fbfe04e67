/*
 * Maps each class to one service object; lookups use the exact class and cast the result to it.
 */
package o;

import com.ixvevio.core.IServiceContainer;

import java.util.HashMap;

/**
 * Holds one service per type; registering a type again replaces its service.
 */
public class ServiceContainer implements IServiceContainer {
    private final HashMap<Class<?>, Object> services = new HashMap<>();

    @Override
    public <T> void registerService(Class<T> type, T service) {
        Checks.checkNotNull(type, "type");
        services.put(type, service);
    }

    @Override
    public <T> T getService(Class<T> type) {
        return type.cast(services.get(type));
    }

    @Override
    public <T> boolean hasService(Class<T> type) {
        // A type registered with a null service still counts as present, though getService returns
        // null for it.
        return services.containsKey(type);
    }
}
