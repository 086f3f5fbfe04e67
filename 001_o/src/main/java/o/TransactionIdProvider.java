/*
 * Lazily builds and caches app-wide components for one shared instance. The BaseComponent and
 * FaultsList are held strongly, while the SessionComponent is held through a weak reference and
 * rebuilt after it is collected. Each cached getter reads a volatile field without locking, then
 * rechecks it inside a block synchronized on jobSummaryCache.getLockClass(). Construction follows
 * dependencies: base component, then typing and session component, then feature component and
 * title provider, and last the faults list, which needs all of them. Any missing input yields null
 * and nothing is cached, so later calls retry.
 */
package o;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class TransactionIdProvider {

    /**
     * volatile makes an instance written inside the lock visible to the unlocked first read in
     * getBaseComponent.
     */
    private static volatile BaseComponent cachedTitle;

    /**
     * Holds a WeakReference to the ManualFaultCodes last built by createSessionComponent, and is
     * null until the first successful build.
     */
    private static volatile WeakReference cachedExpand;

    private static volatile FaultsList cachedFaultsList;

    public static final TransactionIdProvider INSTANCE = new TransactionIdProvider();

    public final TypingProvider getTypingProvider() {
        return new SharedTypingProvider(getSharedTyping());
    }

    public final FeatureComponent getFeatureComponent() {
        // Returns null unless both the session component and jobSummaryCache's feature settings
        // are available; new feature and modules typings are created on every call.
        SessionComponent expand = getSessionComponent();
        if (expand != null) {
            FeatureSettings settings = jobSummaryCache.getFeatureSettings();
            if (settings != null) {
                Preconditions.checkNotNull(settings, "");
                TransactionIdProvider provider = INSTANCE;
                return new FeatureComponentImpl(expand, settings, provider.featureTyping(),
                        provider.modulesTyping());
            }
        }
        return null;
    }

    // Weakly cached; rebuilt under the shared lock once it has been collected.
    public final SessionComponent getSessionComponent() {
        Reference reference = cachedExpand;
        SessionComponent expand;
        if (reference != null) {
            // The referent is copied into a local so it stays strongly reachable after the null
            // check; reading the reference a second time could find it already cleared.
            expand = (SessionComponent) reference.get();
            if (expand != null) {
                return expand;
            }
        }
        Class lock = jobSummaryCache.getLockClass();
        Preconditions.checkNotNull(lock, "");
        synchronized (lock) {
            Reference current = cachedExpand;
            // Rechecks under the lock so that two threads that both found the reference empty or
            // cleared build only one instance; the later thread sees the reference the earlier one
            // stored.
            if (current == null || (expand = (SessionComponent) current.get()) == null) {
                expand = INSTANCE.createSessionComponent();
            }
        }
        return expand;
    }

    public final Executor getEventExecutor() {
        EventLoop eventLoop = EventLoops.getInstance().getEventLoop();
        Preconditions.checkNotNull(eventLoop, "");
        // Each call wraps the current event loop in a new executor named ComposeEventDispatcher;
        // nothing is cached here.
        return new NamedExecutor("ComposeEventDispatcher", eventLoop);
    }

    public final BaseComponent getBaseComponent() {
        BaseComponent title = cachedTitle;
        if (title == null) {
            Class lock = jobSummaryCache.getLockClass();
            Preconditions.checkNotNull(lock, "");
            synchronized (lock) {
                BaseComponent current = cachedTitle;
                // A thread that waited on the lock reuses the component another thread just stored
                // instead of building a second one.
                title = current == null ? INSTANCE.createBaseComponent() : current;
            }
        }
        return title;
    }

    public final SessionComponentHandle getSessionComponentHandle() {
        SessionComponent expand = getSessionComponent();
        // A missing session component propagates as a null handle.
        return expand != null ? new SessionComponentAdapter(expand) : null;
    }

    public final FaultsList getFaultsList() {
        FaultsList faultsList = cachedFaultsList;
        if (faultsList == null) {
            Class lock = jobSummaryCache.getLockClass();
            Preconditions.checkNotNull(lock, "");
            synchronized (lock) {
                FaultsList current = cachedFaultsList;
                // Same double check as getBaseComponent; createFaultsList itself stores what it
                // builds.
                faultsList = current == null ? INSTANCE.createFaultsList() : current;
            }
        }
        return faultsList;
    }

    public final Provider getTitleProvider() {
        FeatureComponent symptoms = getFeatureComponent();
        return symptoms != null ? new TitleSupplier(symptoms) : null;
    }

    public final BaseComponentHandle getBaseComponentHandle() {
        BaseComponent title = getBaseComponent();
        return title != null ? new BaseComponentAdapter(title) : null;
    }

    public final Mapper getSharedTyping() {
        return new SharedTyping();
    }

    public final TypingComponent getTypingComponent() {
        // Without default typing the whole component is null; the formatting typing and
        // deserializer are new objects on each call.
        ObjectMapperDefaultTyping typing = jobSummaryCache.getDefaultTyping();
        TypingComponentImpl component;
        if (typing != null) {
            TransactionIdProvider provider = INSTANCE;
            Mapper formattingTyping = provider.formattingTyping();
            BeanDeserializerBase deserializer = provider.formattingDeserializer();
            ModulesInfo info = jobSummaryCache.getModulesInfo();
            Preconditions.checkNotNull(info, "");
            component = new TypingComponentImpl(typing, formattingTyping, deserializer, info);
        } else {
            component = null;
        }
        return component;
    }

    private final BeanDeserializerBase formattingDeserializer() {
        return new FormattingDeserializer();
    }

    private final Mapper formattingTyping() {
        return new FormattingTyping();
    }

    private final Mapper featureTyping() {
        return new FeatureTyping();
    }

    private final Mapper modulesTyping() {
        ModulesInfo info = jobSummaryCache.getModulesInfo();
        Preconditions.checkNotNull(info, "");
        return new ModulesTyping(150, info);
    }

    private final BaseComponentImpl createBaseComponent() {
        ComponentSource primary = jobSummaryCache.getPrimarySource();
        if (primary != null) {
            ComponentSource secondary = jobSummaryCache.getSecondarySource();
            if (secondary != null) {
                SharedState sharedState = jobSummaryCache.getSharedState();
                Preconditions.checkNotNull(sharedState, "");
                LimitConstraintApplier limitApplier = jobSummaryCache.getBooleanDeserializer();
                Preconditions.checkNotNull(limitApplier, "");
                BaseComponentImpl component = new BaseComponentImpl(sharedState, limitApplier, primary, secondary);
                // Stored only after the constructor returns; because cachedTitle is volatile,
                // unlocked readers see a fully built instance.
                cachedTitle = component;
                return component;
            }
        }
        return null;
    }

    private final FaultsList createFaultsList() {
        // Runs while getFaultsList holds the lock, yet calls getters that lock again; Java
        // monitors are reentrant, so the same thread does not block when getLockClass returns the
        // same class. getTitleProvider builds a feature component, which needs the session
        // component as well.
        Provider titleProvider = getTitleProvider();
        if (titleProvider != null) {
            TransactionIdProvider provider = INSTANCE;
            BaseComponent title = provider.getBaseComponent();
            if (title != null) {
                SessionComponent expand = provider.getSessionComponent();
                if (expand != null) {
                    SharedState sharedState = jobSummaryCache.getSharedState();
                    Preconditions.checkNotNull(sharedState, "");
                    FaultsListImpl faultsList = new FaultsListImpl(sharedState,
                            provider.getEventExecutor(), titleProvider, title, expand);
                    cachedFaultsList = faultsList;
                    return faultsList;
                }
            }
        }
        return null;
    }

    private final ManualFaultCodes createSessionComponent() {
        FaultSolutionList solutions = jobSummaryCache.getFaultSolutionList();
        if (solutions != null) {
            TransactionIdProvider provider = INSTANCE;
            TypingComponent typingComponent = provider.getTypingComponent();
            if (typingComponent != null) {
                BaseComponent title = provider.getBaseComponent();
                if (title != null) {
                    ModulesInfo info = jobSummaryCache.getModulesInfo();
                    Preconditions.checkNotNull(info, "");
                    ManualFaultCodes codes = new ManualFaultCodes(typingComponent, solutions, title, info);
                    // Only a weak reference is kept, so the strong reference returned to callers
                    // is what keeps this instance alive.
                    cachedExpand = new WeakReference<>(codes);
                    return codes;
                }
            }
        }
        return null;
    }

    /**
     * Private so that INSTANCE is the only instance.
     */
    private TransactionIdProvider() {
    }
}
