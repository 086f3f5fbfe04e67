/*
 * Routes lifecycle, configuration and trace events to the diagnostics state. Stop, disable and
 * clear events wipe the session and the traces store, then start a sync. Received configurations
 * are read from the JSON "diagnostics" object and passed to each listener; if that object is
 * absent, all stored data is wiped. Trace events clear the session unless non-fatal errors are
 * enabled, and a start event syncs unless syncing is blocked. The listener list and the store are
 * fixed at construction, while the session is looked up on each call and may be null.
 */
package o;

import kotlin.ResultKt;

import com.instabug.library.Feature;

import java.util.Iterator;
import java.util.List;

import kotlin.Result;

import org.json.JSONException;
import org.json.JSONObject;

public final class DiagnosticsConfigManager {
    public static final Holder INSTANCE = new Holder(null);
    private final List listeners;
    private final TracesManager store;

    public DiagnosticsConfigManager() {
        // The handlers receive every configuration in this list order.
        listeners = CollectionUtils.listOf(new DiagnosticsConfigHandler[]{DeserializationContext.getConfigHandler(), CoreServiceLocator.INSTANCE.getConfigHandler(), TracesServiceLocator.INSTANCE.getConfigHandler()});
        store = TracesServiceLocator.getTracesManager();
    }

    private final DiagnosticsSyncer parser() {
        return CoreServiceLocator.INSTANCE.getSyncer();
    }

    private final SyncBlocker arrayBuilders() {
        return CoreServiceLocator.INSTANCE.getSyncBlocker();
    }

    private final DiagnosticsSession session() {
        return DeserializationContext.getSession();
    }

    private final ObjectIdValueProperty createProperty() {
        return ObjectIdValueProperty.getInstance();
    }

    private final boolean isNonFatalErrorsEnabled() {
        // The feature counts as on only when its state is ENABLED.
        return ObjectIdValueProperty.getInstance().getFeatureState("NON_FATAL_ERRORS", false) == Feature.State.ENABLED;
    }

    private final void clearSession() {
        DiagnosticsSession internalSession = session();
        if (internalSession != null) {
            internalSession.clear();
        }
        this.store.clear();
        // Unlike reset, this path ends by running DiagnosticsCleaner instead of starting a sync.
        DiagnosticsCleaner.INSTANCE.clean();
    }

    public final void handle(DefaultNameStrategy event) {
        if (event.equals(DefaultNameStrategy.Stopped.INSTANCE)
                || event.equals(DefaultNameStrategy.Disabled.INSTANCE)
                || event.equals(DefaultNameStrategy.Cleared.INSTANCE)) {
            this.reset();
        } else if (event instanceof DefaultNameStrategy.ConfigurationsReceived) {
            parseDiagnostics(((DefaultNameStrategy.ConfigurationsReceived) event).getConfigurations());
        } else if (event instanceof DefaultNameStrategy.TraceEvent) {
            this.handleTrace(((DefaultNameStrategy.TraceEvent) event));
        }
    }

    private final void reset() {
        DiagnosticsSession internalSession = session();
        if (internalSession != null) {
            internalSession.clear();
        }
        this.store.clear();
        this.parser().sync();
    }

    /**
     * Returns the parsed config object, VoidResult.INSTANCE, or a failure wrapper. Every Throwable
     * is caught here, so callers never see an exception.
     */
    private final Object parseDiagnostics(String diagnosticsConfigurations) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            JSONObject config = this.toJsonObject(diagnosticsConfigurations);
            if (config != null) {
                // Falls back to 1440 when "sync_interval" is missing or not an integer.
                this.createProperty().setSyncInterval(config.optInt("sync_interval", 1440));
                Iterator iterator = this.listeners.iterator();
                while (iterator.hasNext()) {
                    DiagnosticsConfigHandler handler = (DiagnosticsConfigHandler) iterator.next();
                    // If one handler throws, the handlers after it are skipped and the exception
                    // becomes the failure result.
                    handler.applyConfig(config);
                }

                result = config;
            } else {
                // A valid payload without a "diagnostics" object wipes existing state instead of
                // keeping the old configuration.
                this.clearSession();
                result = VoidResult.INSTANCE;
            }

            result = (result);
        }
        catch (Throwable error) {
            Result.Companion companion = Result.Companion;
            result = (ResultKt.createFailure(error));
        }


        // A failure is formatted, tracked and logged here, and the same failure is then also
        // reported below.
        Throwable failure = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (failure != null) {
            String message = ErrorMessageFormatter.format(null, failure);
            ErrorTracker.track(failure, message);
            SdkLogger.logError("IBG-Core", message, failure);
        }

        Throwable parseError = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (parseError != null) {
            DiagnosticsReporter.reportError(parseError, "Error in parsing Diagnostics", "IBG-Core");
        }

        return result;
    }

    private final void handleTrace(DefaultNameStrategy.TraceEvent event) {
        DiagnosticsSession internalSession = this.session();
        if (internalSession != null) {
            // With non-fatal errors enabled, the session is kept; otherwise it is cleared for
            // every trace event.
            if (this.isNonFatalErrorsEnabled()) {
                internalSession = null;
            }

            if (internalSession != null) {
                internalSession.clear();
            }
        }

        // Only the Started trace event can trigger a sync.
        if (event.equals(DefaultNameStrategy.TraceEvent.Started.INSTANCE)) {
            DiagnosticsSyncer syncer = this.parser();
            if (this.arrayBuilders().isBlocked()) {
                syncer = null;
            }

            if (syncer != null) {
                syncer.sync();
            }

        }
    }

    private final JSONObject toJsonObject(String json) throws JSONException {
        // new JSONObject throws on malformed text, and that is caught in parseDiagnostics.
        // optJSONObject returns null when the key is missing or is not an object.
        return new JSONObject(json).optJSONObject("diagnostics");
    }

    public static final class Holder {
        public Holder(UtilityHolder marker) {
            this();
        }

        private Holder() {
            super();
        }
    }

}
