/*
 * Models an ANR incident: parsed main-thread and other-thread trace data as JSON strings, a
 * message, an optional state object, and attachments, which are all handled by an owned
 * AttachmentsList. The nested Creator builds instances three ways: from raw trace text using the
 * global app context, from a trace stream for a foreground or background ANR, or from a stream
 * without visual user steps. Each path parses the trace first. If a state is present, it is then
 * filled in and written to an "anr_state" file inside the incident directory, and configured extra
 * attachments are added last. The id is the creation time in milliseconds, and it also names the
 * incident directory.
 */
package o;

import android.content.Context;
import android.net.Uri;

import com.instabug.commons.models.Incident;
import com.instabug.library.Feature;
import com.instabug.library.logging.InstabugLog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GraphChartItems implements Incident, AttachmentsProvider {
    private String primaryThreadData;
    private String extraInfo;
    /**
     * Stays 0 unless set; createFromStreamNoFile sets it to 1.
     */
    private int anrStateVersionCode;
    /**
     * Created once in the two-argument constructor, which every other constructor chains through,
     * so the attachment methods can delegate to it without a null check.
     */
    private final AttachmentsProvider attachments;
    private String message;
    private String serverToken;
    /**
     * Starts as ANR; only createFromStream replaces it, with BG_ANR for background ANRs.
     */
    private Incident.Type incidentType = Incident.Type.ANR;
    private NetworkManager networkManager;
    private final String id;
    private String otherThreadsData;
    private boolean flagged = false;
    /**
     * Defaults to "v1"; createFromStreamNoFile switches it to "v2" and also sets flagged to true.
     */
    private String traceVersion = "v1";
    private com.instabug.library.model.State state;

    @Override
    public void addAttachment(Uri uri, com.instabug.library.model.Attachment.Type type, boolean z) {
        this.attachments.addAttachment(uri, type, z);
    }

    @Override
    public void addAttachments(List list) {
        this.attachments.addAttachments(list);
    }

    public String getPrimaryThreadData() {
        return this.primaryThreadData;
    }

    public com.instabug.library.model.State getState() {
        return this.state;
    }

    public String getOtherThreadsData() {
        return this.otherThreadsData;
    }

    public void setMessage(String str) {
        this.message = str;
    }

    @Override
    public File JNIDtsCfgAndr_getDtsInstallPath(Context context) {
        // The directory is keyed by the ANR type name and this id even when incidentType is
        // BG_ANR, so instances sharing an id resolve to the same directory.
        return IncidentFiles.getIncidentDirectory(context, Incident.Type.ANR.name(), this.id);
    }

    public void setOtherThreadsData(String str) {
        this.otherThreadsData = str;
    }

    public String getId() {
        return this.id;
    }

    @Override
    public NetworkManager JNIDtsCfgAndr_getPduApiTracePath() {
        return this.networkManager;
    }

    public String getMessage() {
        return this.message;
    }

    @Override
    public Incident.Type JNIDtsCfgAndr_setApkName() {
        return this.incidentType;
    }

    @Override
    public List getAttachments() {
        return this.attachments.getAttachments();
    }

    public String getExtraInfo() {
        return this.extraInfo;
    }

    public boolean isFlagged() {
        return this.flagged;
    }

    public String getTraceVersion() {
        return this.traceVersion;
    }

    /**
     * The id is the current time in milliseconds, so two instances created within the same
     * millisecond get the same id and the same incident directory.
     */
    public GraphChartItems(Context context, String str, String str2, String str3, NetworkManager networkManager) {
        this(String.valueOf(System.currentTimeMillis()), str, str2, str3, com.instabug.library.model.State.JNIDtsCfgAndr_getNativeLibPath(context), networkManager);
    }

    public void setPrimaryThreadData(String str) {
        this.primaryThreadData = str;
    }

    public String getServerToken() {
        return this.serverToken;
    }

    public void setServerToken(String str) {
        this.serverToken = str;
    }

    /**
     * Adds a plain file attachment with the flag false and returns this so calls can be chained.
     */
    public GraphChartItems addAttachment(Uri uri) {
        addAttachment(uri, com.instabug.library.model.Attachment.Type.ATTACHMENT_FILE, false);
        return this;
    }

    public void setState(com.instabug.library.model.State state) {
        this.state = state;
    }

    public int getAnrStateVersionCode() {
        return this.anrStateVersionCode;
    }

    public void setAnrStateVersionCode(int i) {
        this.anrStateVersionCode = i;
    }

    public void setTraceVersion(String str) {
        this.traceVersion = str;
    }

    public void setFlagged(boolean z) {
        this.flagged = z;
    }

    /**
     * Leaves state, thread data and message null; callers that need them use the private
     * constructor or the setters.
     */
    public GraphChartItems(String str, NetworkManager networkManager) {
        this.id = str;
        this.networkManager = networkManager;
        this.attachments = new AttachmentsList();
    }

    private GraphChartItems(String str, String str2, String str3, String str4, com.instabug.library.model.State state, NetworkManager networkManager) {
        this(str, networkManager);
        this.state = state;
        this.primaryThreadData = str2;
        this.otherThreadsData = str3;
        this.message = str4;
    }

    public static class Creator {
        /**
         * Returns null and logs when no application context is available. Otherwise the raw text
         * is wrapped with the fixed five-second ANR message, and the wrapper's primary-thread and
         * other-threads output become the trace strings, with str2 as the message.
         */
        public GraphChartItems createFromText(String str, String str2, NetworkManager networkManager) throws IOException, JSONException {
            Context context = AppContext.getContext();
            if (context == null) {
                SdkLogger.logError("IBG-CR", "Couldn't create a new instance of ANR due to a null context.");
                return null;
            }
            UTF8Writer uTF8Writer = new UTF8Writer(UTF8Writer.Scope.Primary.INSTANCE, new UTF8Writer.Source.Text("ANRError: Application Not Responding for at least 5000 ms.", str));
            GraphChartItems graphChartItems = new GraphChartItems(context, uTF8Writer.getPrimaryThread().toString(), uTF8Writer.getOtherThreads().toString(), str2, networkManager);
            // State steps run in a fixed order: the state call, data collection, visual steps, the
            // repro update, and the save last, so the written data is taken after all earlier
            // steps have changed the state.
            if (graphChartItems.getState() != null) {
                graphChartItems.getState().r8lambdaxTL2e_8xZHyLBqzsfEVlyFwLP0();
                collectStateData(graphChartItems);
                addVisualUserSteps(graphChartItems, context);
                updateState(graphChartItems.getState());
                saveStateToFile(context, graphChartItems.getState(), graphChartItems.JNIDtsCfgAndr_getDtsInstallPath(context));
            }
            // Extra attachments are added even when no state could be obtained.
            addExtraAttachments(context, graphChartItems);
            return graphChartItems;
        }

        public GraphChartItems createFromStream(Context context, InputStream inputStream, com.instabug.library.model.State state, NetworkManager networkManager, String str, File file, boolean z) throws IOException, JSONException {
            String str2;
            // Example: z = true gives the background message and BG_ANR; z = false gives the fixed
            // five-second message and ANR. The parser always gets the fixed message plus this
            // chosen one.
            if (z) {
                str2 = "An ANR is detected while the app is in the background.";
            } else {
                str2 = "ANRError: Application Not Responding for at least 5000 ms.";
            }
            Incident.Type type = z ? Incident.Type.BG_ANR : Incident.Type.ANR;
            Pair pair = new TraceParser().parse(inputStream, "ANRError: Application Not Responding for at least 5000 ms.", str2);
            GraphChartItems graphChartItems = new GraphChartItems(String.valueOf(System.currentTimeMillis()), ((JSONObject) pair.getFirst()).toString(), ((JSONArray) pair.getSecond()).toString(), str2, state, networkManager);
            // Fields are set directly because the nested class can reach the private members and
            // no setter exists for extraInfo or incidentType.
            graphChartItems.extraInfo = str;
            graphChartItems.incidentType = type;
            if (graphChartItems.getState() != null) {
                if (type == Incident.Type.BG_ANR) {
                    graphChartItems.getState()._init_lambda5();
                }
                // Unlike createFromText, this path skips collectStateData and updateState and
                // takes the steps directory from the caller; a null file attaches nothing.
                attachVisualUserSteps(graphChartItems, context, file);
                saveStateToFile(context, graphChartItems.getState(), graphChartItems.JNIDtsCfgAndr_getDtsInstallPath(context));
            }
            addExtraAttachments(context, graphChartItems);
            return graphChartItems;
        }

        public GraphChartItems createFromStreamNoFile(Context context, InputStream inputStream, com.instabug.library.model.State state, NetworkManager networkManager) throws IOException, JSONException {
            // No visual steps are attached here, and both parser messages are the fixed ANR
            // message; trace version, flag and state version are set only after the attachments.
            Pair pair = new TraceParser().parse(inputStream, "ANRError: Application Not Responding for at least 5000 ms.", "ANRError: Application Not Responding for at least 5000 ms.");
            GraphChartItems graphChartItems = new GraphChartItems(String.valueOf(System.currentTimeMillis()), ((JSONObject) pair.getFirst()).toString(), ((JSONArray) pair.getSecond()).toString(), "ANRError: Application Not Responding for at least 5000 ms.", state, networkManager);
            if (graphChartItems.getState() != null) {
                saveStateToFile(context, graphChartItems.getState(), graphChartItems.JNIDtsCfgAndr_getDtsInstallPath(context));
            }
            addExtraAttachments(context, graphChartItems);
            graphChartItems.setTraceVersion("v2");
            graphChartItems.setFlagged(true);
            graphChartItems.setAnrStateVersionCode(1);
            return graphChartItems;
        }

        private void collectStateData(GraphChartItems graphChartItems) {
            Context context = AppContext.getContext();
            // User events need a context, an unrestricted context and the feature enabled. A
            // JSONException is only logged, so the remaining collection still runs.
            if (context != null && !ContextChecks.isRestricted(context) && CoreSettings.getFeatureState("USER_EVENTS") == Feature.State.ENABLED) {
                try {
                    graphChartItems.getState().accessgetReportFullyDrawnExecutorp();
                } catch (JSONException e) {
                    SdkLogger.logException("IBG-CR", "Got error while parsing user events logs", e);
                }
            }
            // Session data, user data and logs are gathered only when there is no current session;
            // the extras, the optional extra state and the enrichment run in every case.
            if (ObjectIdValueProperty.getInstance().getCurrentSession() == null) {
                graphChartItems.getState().SetNativeLibPath(CoreSettings.getSessionData());
                graphChartItems.getState().accessensureViewModelStore();
                if (CoreSettings.getFeatureState("USER_DATA") == Feature.State.ENABLED) {
                    graphChartItems.getState().SetDtsInstallPath(CoreSettings.getUserData());
                }
                if (CoreSettings.getFeatureState("INSTABUG_LOGS") == Feature.State.ENABLED) {
                    graphChartItems.getState().GetApkName(InstabugLog.JNIDtsCfgAndr_getDtsInstallPath());
                }
            }
            graphChartItems.getState().SetPduApiTracePath(StateExtras.collect());
            if (ServiceLocator.getConfiguration().isExtraStateEnabled()) {
                graphChartItems.getState().addObserverForBackInvoker();
            }
            StateEnricher.enrich(graphChartItems.getState());
        }

        private void saveStateToFile(Context context, com.instabug.library.model.State state, File file) throws IOException, JSONException {
            // The state is written to "anr_state" in the incident directory through DiskOperator,
            // and the operation's result is handed back to the state; IOException and
            // JSONException propagate to the creator method.
            File stateFile = IncidentFiles.resolveFile(file, "anr_state");
            state.JNIDtsCfgAndr_getNativeLibPath(DiskOperator.with(context).execute(new WriteStateOperation(stateFile, state.SetSamtecPduApiOptionStr())).getResult());
        }

        private void updateState(com.instabug.library.model.State state) {
            ReproStateUpdater.update(state, ReproStateUpdater.createConfig(CoreSettings.getReproConfiguration()));
        }

        private void addExtraAttachments(Context context, GraphChartItems graphChartItems) {
            // A null or empty map is skipped. Each entry is resolved to a Uri from its key and
            // value, and entries that resolve to null are left out.
            if (CoreSettings.getExtraAttachments() != null && CoreSettings.getExtraAttachments().size() >= 1) {
                for (Map.Entry<Uri, String> entry : CoreSettings.getExtraAttachments().entrySet()) {
                    Uri uri = AttachmentFiles.resolve(context, entry.getKey(), entry.getValue());
                    if (uri != null) {
                        graphChartItems.addAttachment(uri);
                    }
                }
            }
        }

        private void addVisualUserSteps(GraphChartItems graphChartItems, Context context) {
            // Gated by configuration; the provider's result is cast to File, and a null directory
            // is handled by attachVisualUserSteps.
            if (!ServiceLocator.getConfiguration().isVisualUserStepsEnabled()) {
                return;
            }
            attachVisualUserSteps(graphChartItems, context, (File) ServiceLocator.getStepsDirectoryProvider().provide());
        }

        private void attachVisualUserSteps(GraphChartItems graphChartItems, Context context, File file) {
            if (file == null) {
                return;
            }
            // The pair's first value is the Uri string to attach, and its second becomes the
            // attachment's boolean flag; a null first value attaches nothing.
            Pair<String, Boolean> pair = IncidentFiles.prepareVisualUserSteps(context, graphChartItems.getId(), graphChartItems.JNIDtsCfgAndr_getDtsInstallPath(context), file);
            if (pair.getFirst() == null) {
                return;
            }
            graphChartItems.addAttachment(Uri.parse(pair.getFirst()), com.instabug.library.model.Attachment.Type.VISUAL_USER_STEPS, pair.getSecond().booleanValue());
        }
    }
}
