/*
 * Static helpers for assembling a fatal crash report. Every public helper except applyCrashModel
 * catches any Throwable. All of those except createStateIntrospector log it through SdkLogger with
 * a message for that step, then return null or stop instead of rethrowing. The state helpers build
 * and process a State, then merge user input, logs and attachments into it through a
 * StateIntrospector. The crash helpers attach files, copy a CrashModel's details into the crash
 * record and hand it to post-processing. The class itself holds no mutable state.
 */
package o;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;

import com.instabug.library.internal.video.ScreenRecordingServiceAction;

import java.util.Map;

import org.json.JSONArray;

public final class CrashReportHelper {

    /**
     * Lets the static methods reach the private logError and sendStopRecordingAction.
     */
    public static final CrashReportHelper INSTANCE = new CrashReportHelper();

    private CrashReportHelper() {
    }

    public static CrashModel createCrashModel(final Thread thread, final Throwable throwable) {
        Intrinsics.checkNotNullParameter(thread, "");
        Intrinsics.checkNotNullParameter(throwable, "");
        try {
            // The thread is passed twice, wrapped as the crashing source and as a plain argument.
            // Any exception while building returns null after logging, so callers must handle a
            // missing model.
            CrashModel model = new CrashModel(
                    new CrashModel.ThreadSource.CrashingThread(thread),
                    new CrashModel.ErrorSource.CrashingError(throwable, null, 2, null),
                    thread,
                    null,
                    0,
                    0,
                    56,
                    null
            );
            return model;
        } catch (Throwable e) {
            INSTANCE.logError(e, "Error while parsing fatal crash details");
            return null;
        }
    }

    public static void performPreFatalCrashActivities() {
        // Posts a captured crash event, tracks "Crash" and marks the settings as crashed. If
        // screen recording is enabled and the settings ask to discard it, it then sends
        // STOP_DELETE to the recording bus. A failure at any step skips the steps after it and is
        // only logged.
        try {
            CrashStateEvent event = new CrashStateEvent(new CrashEventType(), "captured");
            CoreEventBus.getInstance().post(event);
            CrashTracker.getInstance().track("Crash");
            CrashSettings.getInstance().setCrashed(true);
            if (ScreenRecordingSettings.getInstance().isEnabled()
                    && CrashSettings.getInstance().shouldDiscardRecording()) {
                INSTANCE.sendStopRecordingAction();
            }
        } catch (Throwable e) {
            INSTANCE.logError(e, "Error while performing pre fatal crash report activities");
        }
    }

    public static com.instabug.library.model.State createState(final Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        try {
            // Builds the State from the context and calls accessaddObserverForBackInvoker on it.
            // It then runs the State through StateProcessor and casts the result back, returning
            // null if anything fails.
            com.instabug.library.model.State state = com.instabug.library.model.State.JNIDtsCfgAndr_getNativeLibPath(context);
            state.accessaddObserverForBackInvoker();
            return (com.instabug.library.model.State) StateProcessor.process(state);
        } catch (Throwable e) {
            INSTANCE.logError(e, "Error while preparing fatal crash report state");
            return null;
        }
    }

    public static void applyUserInputToStateLogsAndAttachments(final com.instabug.library.model.State state, final StateIntrospector stateIntrospector) {
        Intrinsics.checkNotNullParameter(stateIntrospector, "");
        try {
            // A null state is skipped without logging; only the introspector is required to be
            // non-null.
            if (state != null) {
                StateMerger.mergeLogsAndAttachments(state, stateIntrospector);
            }
        } catch (Throwable e) {
            INSTANCE.logError(e, "Error while modifying fatal crash report state logs and attachments with user input");
        }
    }

    private void sendStopRecordingAction() {
        ScreenRecordingEventBus.getInstance().post(ScreenRecordingServiceAction.CustomeActions.STOP_DELETE);
    }

    public static com.instabug.library.model.State createMetadataState(final Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        try {
            // Same flow as createState, but it starts from a StateBuilder configured with false
            // instead of the static factory.
            com.instabug.library.model.State state = new com.instabug.library.model.StateBuilder(context).JNIDtsCfgAndr_getApkName(false).GetNativeLibPath();
            state.accessaddObserverForBackInvoker();
            return (com.instabug.library.model.State) StateProcessor.process(state);
        } catch (Throwable e) {
            INSTANCE.logError(e, "Error while preparing fatal crash report metadata state");
            return null;
        }
    }

    public static StateIntrospector createStateIntrospector() {
        try {
            StateIntrospector introspector = new StateIntrospector();
            // The callback may be absent. When present, it fills this introspector in place before
            // it is returned.
            StateIntrospector.Callback name = CrashSettings.getInstance().getStateCallback();
            if (name != null) {
                name.apply(introspector);
            }
            return introspector;
        } catch (Throwable e) {
            // Falls back to an empty introspector when the callback fails
            return new StateIntrospector();
        }
    }

    /**
     * Returns Unit.INSTANCE only if the state was non-null and rebuilding finished; otherwise
     * null, so callers can tell whether it ran.
     */
    public static Unit rebuildStateWithLogs(final com.instabug.library.model.State state, final Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        Unit result = null;
        try {
            if (state != null) {
                // The builder is configured with true here, unlike createMetadataState, and the
                // existing state is handed to SolveRo rather than a new one being built.
                new com.instabug.library.model.StateBuilder(context).JNIDtsCfgAndr_getApkName(true).SolveRo(state);
                result = Unit.INSTANCE;
            }
        } catch (Throwable e) {
            INSTANCE.logError(e, "Error while rebuilding fatal crash report state with state logs");
        }
        return result;
    }

    public static void applyUserInputToState(final com.instabug.library.model.State state) {
        try {
            if (state != null) {
                // A fresh introspector is created on each call, so the settings callback runs
                // again here.
                StateModifier.applyUserInput(state, createStateIntrospector());
            }
        } catch (Throwable e) {
            INSTANCE.logError(e, "Error while modifying fatal crash report state with user input");
        }
    }

    public static void applyUserInputToMetadataState(final com.instabug.library.model.State state, final StateIntrospector stateIntrospector) {
        Intrinsics.checkNotNullParameter(stateIntrospector, "");
        try {
            if (state != null) {
                StateMerger.mergeMetadata(state, stateIntrospector);
            }
        } catch (Throwable e) {
            INSTANCE.logError(e, "Error while modifying fatal crash report metadata state with user input");
        }
    }

    public static void handleAttachments(final com.instabug.crash.models.a crash, final Context context) {
        Intrinsics.checkNotNullParameter(crash, "");
        Intrinsics.checkNotNullParameter(context, "");
        try {
            Map<Uri, String> attachments = CrashAttachments.getAttachments();
            if (attachments != null) {
                Intrinsics.checkNotNullExpressionValue(attachments, "");
                // Each stored URI is resolved together with its string value against this context.
                // Only the URIs that resolve to non-null are added to the crash, so a missing
                // attachment is silently skipped.
                for (Map.Entry<Uri, String> entry : attachments.entrySet()) {
                    Uri uri = AttachmentFiles.resolve(context, entry.getKey(), entry.getValue());
                    if (uri != null) {
                        crash.JNIDtsCfgAndr_getDtsInstallPath(uri);
                    }
                }
            }
            // Runs even when the map is null or no entry resolved.
            AttachmentFiles.prepare(crash.JNIDtsCfgAndr_setDtsInstallPath());
        } catch (Throwable e) {
            INSTANCE.logError(e, "Error while handling fatal crash report attachments");
        }
    }

    public static void performPostFatalCrashActivities(final com.instabug.crash.models.a crash) {
        Intrinsics.checkNotNullParameter(crash, "");
        try {
            // The crash and the constant 1 go to the shared post-processor; failures are logged,
            // not rethrown.
            CrashPostProcessor.getInstance().process(crash, 1);
        } catch (Throwable e) {
            INSTANCE.logError(e, "Error while performing post fatal crash report activities");
        }
    }

    public static com.instabug.crash.models.a applyCrashModel(final com.instabug.crash.models.a crash, final CrashModel crashModel) {
        Intrinsics.checkNotNullParameter(crash, "");
        Intrinsics.checkNotNullParameter(crashModel, "");
        // Unlike the other helpers, nothing here is caught, so a failure in toString or the
        // chained setters reaches the caller. The chain stores the details as a string and the
        // thread details as a string, or null when absent. It then sets READY_TO_BE_SENT and
        // passes false to SolveRo.
        com.instabug.crash.models.a withDetails = crash.JNIDtsCfgAndr_getDtsInstallPath(crashModel.getCrashDetails().toString());
        JSONArray threadsDetails = crashModel.getThreadsDetails();
        com.instabug.crash.models.a updated = withDetails.JNIDtsCfgAndr_getNativeLibPath(threadsDetails != null ? threadsDetails.toString() : null).JNIDtsCfgAndr_getNativeLibPath(com.instabug.crash.models.a.a_2.READY_TO_BE_SENT).SolveRo(false);
        SdkLogger.log("Updating crash before persisting to disk");
        Intrinsics.checkNotNullExpressionValue(updated, "");
        return updated;
    }

    private void logError(Throwable throwable, String message) {
        // For example, a message of "Error while handling fatal crash report attachments" and a
        // throwable message of "boom" log as "...attachments: boom". A null message is rendered as
        // the text null.
        SdkLogger.log(throwable, message + ": " + throwable.getMessage());
    }
}
