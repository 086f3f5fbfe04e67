/*
 * Static locator that hands out shared collaborators. Most getters create their object lazily on
 * first call and cache it in a static field. Several depend on each other: the byte array provider
 * needs the tree provider, which needs the array node provider and the event source. Other getters
 * return a new object on every call or read straight from holder classes and the provider
 * registry.
 */
package o;

import core.Defaults;
import com.draravel.guidanz.utils.StringProvider;

public abstract class ServiceLocator {
    private static ArrayNodeProvider arrayNodeProvider;
    private static BinaryProvider binaryProvider;
    private static ByteArrayProvider byteArrayProvider;
    private static Processor defaultProcessor;
    private static Defaults defaults;
    private static LocationProvider locationProvider;
    private static Processor throwingProcessor;
    private static TreeProvider treeProvider;
    private static ValueInstantiatorProvider valueInstantiatorProvider;

    public static Processor getProcessor() {
        if (defaultProcessor == null) {
            defaultProcessor = new ProcessorImpl();
        }
        return defaultProcessor;
    }

    /**
     * First use builds the chain byte array provider, tree provider, array node provider, each
     * cached, then asks it for a result for the input.
     */
    public static com.instabug.bug.view.reporting.c resolve(ReportInput inputStream) {
        return getByteArrayProviderInternal().provide(inputStream);
    }

    public static TreeProvider getTreeProvider() {
        if (treeProvider == null) {
            // getEvent is read twice here, once for the object node factory and once for the tree
            // provider itself.
            treeProvider = new TreeProviderImpl(getArrayNodeProvider(), new ObjectNodeFactory(getEvent()), getEvent());
        }
        return treeProvider;
    }

    public static ArrayNodeProvider getArrayNodeProvider() {
        if (arrayNodeProvider == null) {
            arrayNodeProvider = new ArrayNodeProviderImpl(getEvent());
        }
        return arrayNodeProvider;
    }

    /**
     * Not cached: each call returns a new provider built with 3000.
     */
    public static TimeoutProvider getTimeoutProvider() {
        return new TimeoutProvider(3000L);
    }

    /**
     * Returns null while any condition fails, and the check runs again on each call. Once created,
     * the cached instance is returned even if the flag or dispatcher later changes.
     */
    public static LocationProvider getLocationProvider() {
        // Created only once the feature is enabled and the dispatcher is ready
        if (locationProvider == null && FeatureFlags.instance.isEnabled() && DispatcherHolder.getDispatcher().isReady()) {
            locationProvider = new LocationProviderImpl(new DispatcherLocationSource(DispatcherHolder.getDispatcher()));
        }
        return locationProvider;
    }

    public static InternProvider getInternProvider() {
        return ProviderRegistry.getCustomActionProvider();
    }

    public static InstantiateProvider getInstantiateProvider() {
        return ProviderRegistry.getTokenProvider();
    }

    private static ByteArrayProvider getByteArrayProviderInternal() {
        if (byteArrayProvider == null) {
            byteArrayProvider = new ByteArrayProviderImpl(getTreeProvider());
        }
        return byteArrayProvider;
    }

    /**
     * These holder getters, like getEvent, keep no copy here and read the holder's static field on
     * every call.
     */
    public static SharedBuffer getBufferHolder() {
        return BufferHolder.buffer;
    }

    public static TreeSource getTreeHolder() {
        return TreeHolder.tree;
    }

    public static FieldSet getFields() {
        return FieldsHolder.fields;
    }

    public static ValueInstantiatorProvider getValueInstantiatorProvider() {
        if (valueInstantiatorProvider == null) {
            valueInstantiatorProvider = new ValueInstantiatorProvider(ProviderRegistry.getValueInstantiators(), getEvent());
        }
        return valueInstantiatorProvider;
    }

    public static Processor getThrowingProcessor() {
        if (throwingProcessor == null) {
            throwingProcessor = new ThrowingProcessor();
        }
        return throwingProcessor;
    }

    public static Defaults getDefaults() {
        if (defaults == null) {
            defaults = new Defaults();
        }
        return defaults;
    }

    /**
     * Not cached, so each call yields a separate factory provider, as createStringProvider does.
     */
    public static DeserializerFactoryProvider getDeserializerFactoryProvider() {
        return new DeserializerFactoryProvider();
    }

    public static MethodNameProvider getMethodNameProvider() {
        return ProviderRegistry.getTracePath();
    }

    public static BinaryProvider getBinaryProvider() {
        if (binaryProvider == null) {
            // Built on the shared buffer at first use; later changes to BufferHolder.buffer do not
            // reach this cached instance.
            binaryProvider = new BinaryProviderImpl(getBufferHolder());
        }
        return binaryProvider;
    }

    public static StringProvider createStringProvider() {
        return new StringProviderImpl();
    }

    public static EventSource getEvent() {
        return EventHolder.event;
    }
}
