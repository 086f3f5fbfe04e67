/*
 * Reacts to SDK core events and SDK dismissal through static entry points on a singleton. onEvent
 * dispatches each event to a private handler. Those handlers release caches, dismiss dialogs, zero
 * the stored timestamp, initialize with a context, or apply text or map configuration.
 * handleDismiss reports the dismissal to a registered callback and then resets the live bug
 * manager. ensureSubscription and clearSubscription manage one static event-bus subscription, so
 * subscribing after a clear starts a new one.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.instabug.library.OnSdkDismissCallback;

import java.util.Map;

public final class SdkDismissHandler {

    public static final SdkDismissHandler INSTANCE = new SdkDismissHandler();

    /**
     * Null both before the first subscription and after clearSubscription; ensureSubscription uses
     * that null to decide whether to subscribe.
     */
    private static EventSubscription subscription;

    private final void applyContext(Context context) {
        ServiceLocator.getContextInitializer().initialize(context);
    }

    private final void applyMap(Map map) {
        ServiceLocator.getConfigurationHandler().handleMap(map);
        // Reporting settings are reapplied after the configuration change and before
        // Settings.Updated is posted, so listeners see the new values.
        ServiceLocator.getSettingsApplier().apply(ServiceLocator.getReportingSettings());
        BugEventBus.INSTANCE.post(BugEvent.Settings.Updated.INSTANCE);
    }

    private final void updateText(String text) {
        // Same sequence as applyMap, but the configuration arrives as text.
        ServiceLocator.getConfigurationHandler().handleText(text);
        ServiceLocator.getSettingsApplier().apply(ServiceLocator.getReportingSettings());
        BugEventBus.INSTANCE.post(BugEvent.Settings.Updated.INSTANCE);
    }

    private final void resetState() {
        BugSettings.getInstance().setTimestamp(0L);
    }

    private final void flushPending() {
        LiveBugManager.getInstance().reset();
    }

    private final void dismissAll() {
        DialogManager.getInstance().dismissAll();
    }

    private final void notifyDismiss() {
        // The callback runs only when a callback is registered and LiveBugManager holds both a bug
        // and a dismiss state. If any of them is null, nothing happens.
        if (!(BugSettings.getInstance().getOnSdkDismissCallback() == null || LiveBugManager.getInstance().getBug() == null || LiveBugManager.getInstance().getDismissState() == null)) {
            OnSdkDismissCallback callback = BugSettings.getInstance().getOnSdkDismissCallback();
            Intrinsics.checkNotNull(callback);
            OnSdkDismissCallback.DismissType dismissType = DismissTypeMapper.toDismissType(LiveBugManager.getInstance().getDismissState());
            com.instabug.bug.model.a bug = LiveBugManager.getInstance().getBug();
            Intrinsics.checkNotNull(bug);
            // DismissTypeMapper turns the dismiss state into the dismiss type and a value read
            // from the bug into the report type.
            callback.call(dismissType, DismissTypeMapper.toReportType(bug.GetPduApiTracePath()));
        }
    }

    public static final void clearSubscription() {
        EventSubscription eventSubscription = subscription;
        if (eventSubscription != null) {
            eventSubscription.unsubscribe();
        }
        // Cleared even when nothing was subscribed, so the next ensureSubscription always
        // subscribes afresh.
        subscription = null;
    }

    public static final void handleDismiss() {
        SdkLogger.logDebug("IBG-BR", "SDK dismissed Handle sdk dismissing");
        // notifyDismiss reads the bug and dismiss state from LiveBugManager, so it must run before
        // that manager is reset.
        INSTANCE.notifyDismiss();
        INSTANCE.flushPending();
    }

    private final void releaseResources() {
        CacheHolder.INSTANCE.getCache().clear();
        StateHolder.INSTANCE.getState().reset();
    }

    // Routes each incoming core event to its handler.
    public static final void onEvent(Context context, DefaultNameStrategy defaultNameStrategy) {
        Intrinsics.checkNotNullParameter(defaultNameStrategy, "");
        SdkLogger.logVerbose("IBG-BR", "receive new IBG core event: " + defaultNameStrategy);
        // Singleton events are matched by equality, while TextUpdate and MapUpdate are matched by
        // type and carry their payload. An event matching no branch is only logged.
        if (Intrinsics.areEqual(defaultNameStrategy, DefaultNameStrategy.ReleaseRequested.INSTANCE)) {
            INSTANCE.releaseResources();
        } else if (Intrinsics.areEqual(defaultNameStrategy, DefaultNameStrategy.Dialogs.DismissRequested.INSTANCE)) {
            INSTANCE.dismissAll();
        } else if (Intrinsics.areEqual(defaultNameStrategy, DefaultNameStrategy.Timestamp.Events.RESET)) {
            INSTANCE.resetState();
        } else if (Intrinsics.areEqual(defaultNameStrategy, DefaultNameStrategy.ContextAvailable.INSTANCE)) {
            if (context != null) {
                INSTANCE.applyContext(context);
            }
        } else if (defaultNameStrategy instanceof DefaultNameStrategy.TextUpdate) {
            INSTANCE.updateText(((DefaultNameStrategy.TextUpdate) defaultNameStrategy).getText());
        } else if (defaultNameStrategy instanceof DefaultNameStrategy.MapUpdate) {
            INSTANCE.applyMap(((DefaultNameStrategy.MapUpdate) defaultNameStrategy).getMap());
        }
    }

    public static final void ensureSubscription() {
        // Repeated calls reuse the existing subscription and never subscribe twice until
        // clearSubscription resets the field.
        if (subscription == null) {
            BugEventBus eventBus = BugEventBus.INSTANCE;
            EventSubscriber subscriber = ServiceLocator.getEventSubscriber();
            Intrinsics.checkNotNullExpressionValue(subscriber, "");
            subscription = eventBus.subscribe(subscriber);
        }
    }

    private SdkDismissHandler() {
    }
}
