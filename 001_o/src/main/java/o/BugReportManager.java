/*
 * Keeps one shared bug report that is being composed and carries it from creation, through
 * gathering attachments, to storage. initBug creates the bug with a storage directory and starts a
 * background cleanup. The addAttachment overloads add files to it, and each successful add sends a
 * local refresh broadcast. commitBug runs on the bug executor. It gathers logs and pending
 * attachments, compresses files, refreshes the State, sets the action to SUBMIT, writes a state
 * file and stores the bug as ready to be sent. It then notifies the listener and clears the bug on
 * the UI thread. Visual user steps arrive asynchronously and may land after the commit, in which
 * case the bug is stored again.
 */
package o;

import app.CleanupTask;
import app.MapJsonConverter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.instabug.library.Feature;
import com.instabug.library.logging.InstabugLog;
import com.instabug.library.model.Attachment;
import com.instabug.library.model.State;
import com.instabug.library.sessionprofiler.model.timeline.SessionProfilerTimeline;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the bug report being composed and commits it.
 */
public class BugReportManager {
    /**
     * Last action applied to the bug. setBug resets it to CANCEL, startAddingAttachment sets
     * ADD_ATTACHMENT and commitBug sets SUBMIT, and notifyBugUpdated maps it for the listener.
     */
    private com.instabug.bug.d action = com.instabug.bug.d.CANCEL;
    /**
     * Volatile because executor tasks, observable callbacks and the UI thread all read and replace
     * it. Methods copy it into a local first so that a concurrent clearBug cannot null it while
     * they use it.
     */
    private volatile com.instabug.bug.model.a bug;
    /**
     * Created lazily under the class lock in getInstance, and the private constructor makes that
     * the only way to get an instance.
     */
    private static BugReportManager instance = null;
    private boolean refreshNeeded;
    /**
     * -1 means no pending code.
     */
    private int requestCode = -1;

    /**
     * Creates the current bug if there is none yet.
     */
    public void initBug(Context context) {
        // Only creates a bug when none exists, so repeated calls keep the report that is already
        // being composed.
        if (bug == null) {
            com.instabug.bug.model.a newBug = new com.instabug.bug.model.a.JNIDtsCfgAndr_getApkName().JNIDtsCfgAndr_getNativeLibPath(context);
            // The storage directory comes from BugStorage for the value the new bug returns from
            // JNIDtsCfgAndr_setNativeLibPath().
            newBug.JNIDtsCfgAndr_getDtsInstallPath(BugStorage.getDirectory(context, newBug.JNIDtsCfgAndr_setNativeLibPath()));
            // setBug also clears refreshNeeded and resets the action to CANCEL, so a fresh bug
            // starts clean.
            setBug(newBug);
            // The cleanup runs only after the new bug is set, and it runs on the bug executor, so
            // the caller is not blocked.
            deleteBugFolder(context);
        }
    }

    public void clearBug() {
        // Drops the reference only; attachment files stay on disk, unlike deleteAttachmentFiles.
        bug = null;
    }

    /**
     * used to start a new attachment flow. set {@link #bug} action to add attachment and notify
     * to change current bug state
     */
    public void startAddingAttachment() {
        // The flag and the ADD_ATTACHMENT action are set before the notify so the listener
        // receives the new action rather than the old one.
        setRefreshNeeded(true);
        setAction(com.instabug.bug.d.ADD_ATTACHMENT);
        notifyBugUpdated();
    }

    public static BugReportManager getInstance() {
        // Locking on the class makes sure only one instance is created even when several threads
        // call this at once.
        synchronized (BugReportManager.class) {
            if (instance == null) {
                instance = new BugReportManager();
            }
            return instance;
        }
    }

    /**
     * Runs the cleanup task on the bug executor.
     */
    private void deleteBugFolder(Context applicationContext) {
        ExecutorProvider.getExecutor(ExecutorType.getBugExecutorType()).execute(new CleanupTask(applicationContext)).start();
    }

    private void compressScreenshots(Context context) {
        // Local copy so that clearing the field on another thread does not affect this loop.
        final com.instabug.bug.model.a currentBug = bug;
        if (currentBug == null)
            return;

        for (Attachment attachment : (List<Attachment>) currentBug.JNIDtsCfgAndr_getDtsInstallPath()) {
            // Attachments that have no type or no path are skipped.
            if (attachment.JNIDtsCfgAndr_setNativeLibPath() != null && attachment.JNIDtsCfgAndr_getDtsInstallPath() != null) {
                // Only the three image types are compressed here. All other types are handled by
                // compressAttachments alone.
                if (attachment.JNIDtsCfgAndr_setNativeLibPath().equals(Attachment.Type.MAIN_SCREENSHOT)
                        || attachment.JNIDtsCfgAndr_setNativeLibPath().equals(Attachment.Type.EXTRA_IMAGE)
                        || attachment.JNIDtsCfgAndr_setNativeLibPath().equals(Attachment.Type.GALLERY_IMAGE)) {
                    // A failure only logs and moves on, so one bad file does not stop the
                    // remaining files or the commit.
                    try {
                        ImageCompressor.compress(context, new File(attachment.JNIDtsCfgAndr_getDtsInstallPath()));
                    } catch (java.lang.Exception e) {
                        SdkLogger.log("IBG-BR", "Failed to compress attachments");
                    }
                }
            }
        }
    }

    /**
     * Sends the "refresh.attachments" broadcast locally.
     *
     * @param context application context used to send the broadcast
     */
    public void sendRefreshBroadcast(Context context) {
        // Every addAttachment path that adds a file calls this, so receivers registered for this
        // action through the same manager can reload the attachment list.
        BroadcastManager.getInstance(context).sendBroadcast(new Intent("refresh.attachments"));
    }

    private void saveUserAttributes(com.instabug.bug.model.a bug) {
        // Needs both a bug and its State; without either, nothing is saved.
        if (bug != null && bug.M_() != null) {
            Map<String, String> userAttributes = bug.SetApkName();
            // When the bug has no attributes, the empty copy is still converted and stored. When
            // it has some, the map on the bug is then set to null, so the attributes live only in
            // the State as JSON.
            Map<String, String> copyOfUserAttributes = new HashMap<>();
            if (userAttributes != null) {
                copyOfUserAttributes.putAll(userAttributes);
                bug.JNIDtsCfgAndr_getApkName((Map<String, String>) null);
            }
            bug.M_().SetPduApiTracePath(MapJsonConverter.toJson(copyOfUserAttributes));
        }
    }

    /**
     * Commits the current bug on the bug executor.
     *
     * @param context used to compress the state file and store it on the disk
     */
    public void commitBug(Context context) {
        // All the commit work runs on the bug executor, so the caller returns right away.
        ExecutorProvider.getExecutor(ExecutorType.getBugExecutorType()).execute(new BackgroundTask() {
            @Override
            public void run() {
                // Snapshot of the bug. The steps below keep using this object even if the field
                // changes.
                final com.instabug.bug.model.a currentBug = bug;
                if (currentBug != null) {

                    // Logs are read here only when a LogsReader is registered. Without one,
                    // updateBugState falls back to collecting them its own way.
                    final LogsReader logsReader = LogsReaderHolder.getInstance().getLogsReader();

                    if (logsReader != null) {
                        LogsCollector logsCollector = new LogsCollector();
                        try {
                            // A failed read is logged, and whatever the collector holds is still
                            // written.
                            logsReader.read(logsCollector);
                        } catch (java.lang.Exception e) {
                            SdkLogger.log("IBG-BR", "Exception occurred in report Submit Handler ", e);
                        }

                        // Reads the bug again through the singleton; if it has been cleared
                        // meanwhile, no logs are written.
                        if (BugReportManager.getInstance().getBug() != null) {
                            StateLogsWriter.writeLogs(BugReportManager.getInstance().getBug().M_(), logsCollector);
                        }

                    }

                    // Order matters here. Pending attachments are added first so that both
                    // compression passes include them, and the State is refreshed before SUBMIT is
                    // set and the bug is updated in the repository.
                    addPendingAttachments(context);
                    compressAttachments(context);
                    compressScreenshots(context);
                    loadVisualUserSteps(context);
                    AttachmentsUtility.cleanOldSessions(currentBug.JNIDtsCfgAndr_getDtsInstallPath());
                    updateBugState();
                    // attachVisualSteps checks for SUBMIT to decide whether a visual steps
                    // attachment that arrives late must be stored again.
                    setAction(com.instabug.bug.d.SUBMIT);
                    BugServiceLocator.getBugRepository().update(currentBug);
                    // Only acts on a report of type "Frustrating experience" when logs dropping is
                    // enabled. It then strips logs and visual steps before the state file is
                    // written.
                    dropLogsForFrustratingExperience(currentBug);

                    // Default message for the IOException branch; the JSONException branch
                    // replaces it.
                    String errorLogMessage = "IOException while committing bug";

                    try {
                        final State state = currentBug.M_();
                        // With a State, that State is written to a file. Without one, a State
                        // built from the context is set on the bug and no file is written.
                        if (state != null) {
                            writeStateFile(context, state);
                        } else {
                            currentBug.JNIDtsCfgAndr_getNativeLibPath(State.JNIDtsCfgAndr_getNativeLibPath(context));
                        }
                        // If writing the state file throws, this call and startSessionTracking are
                        // skipped, but the UI step below still runs and clears the bug.
                        persistBug(currentBug);
                        startSessionTracking();

                    } catch (JSONException e) {
                        errorLogMessage = "Error while committing bug: ";
                        SdkLogger.log("IBG-BR", errorLogMessage, e);
                        NonFatals.INSTANCE.logNonFatalError(e);
                    } catch (IOException e) {
                        SdkLogger.log("IBG-BR", errorLogMessage, e);
                        NonFatals.INSTANCE.logNonFatalError(e);
                    }

                    // listeners are notified on the UI thread
                    UiThreadHandler.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            notifyBugUpdated();
                            clearBug();
                            resetVisualSteps();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * @param bug sets bug value
     */
    public void setBug(com.instabug.bug.model.a bug) {
        // A new bug always starts with refreshNeeded false and the CANCEL action, whatever the
        // previous bug left behind.
        this.bug = bug;
        this.refreshNeeded = false;
        this.action = com.instabug.bug.d.CANCEL;
    }

    public com.instabug.bug.d getAction() {
        return action;
    }

    /**
     * load Visual User Steps attachment asynchronously, then attach it once done
     *
     * @param context context
     */
    private void loadVisualUserSteps(final Context context) {
        final com.instabug.bug.model.a currentBug = bug;
        // Needs the setting to be enabled, a bug, and a non-null value from
        // JNIDtsCfgAndr_setNativeLibPath(), which is passed on to the provider.
        if (BugServiceLocator.getSettings().isVisualUserStepsEnabled() && currentBug != null && currentBug.JNIDtsCfgAndr_setNativeLibPath() != null) {
            // The file is emitted later. On success it is attached to the bug captured here, not
            // to whatever bug is current by then; an error is only logged.
            VisualUserStepsProvider.getObservable(context, currentBug.JNIDtsCfgAndr_setNativeLibPath()).subscribe(
                    new Consumer<VisualStepFile>() {
                        @Override
                        public void accept(VisualStepFile visualStepFile) {
                            attachVisualSteps(currentBug, context, visualStepFile);
                        }
                    },
                    new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            logVisualStepsError(throwable);
                        }
                    }
            );
        }
    }

    public com.instabug.bug.model.a getBug() {
        return bug;
    }

    void syncBugIfNeeded(com.instabug.bug.model.a bug) {
        // Syncs only when GetApkName() is nonzero and GetDtsInstallPath() is null. For example, a
        // value of 7 with a null path builds a SyncTask for 7, while 0 never syncs.
        if (bug.GetApkName() != 0 && bug.GetDtsInstallPath() == null) {
            SyncManager.INSTANCE.sync(new SyncActions.SyncTask(bug.GetApkName()));
        }
    }

    private void addPendingAttachments(Context context) {
        // Entries are iterated in the order they were inserted. Each key is added with its value
        // as the file name and the type ATTACHMENT_FILE.
        LinkedHashMap<Uri, String> pendingAttachments = FeatureManager.getPendingAttachments();
        if (pendingAttachments != null) {
            for (Map.Entry<Uri, String> attachment : pendingAttachments.entrySet()) {
                // With a null context, every entry is skipped.
                if (context != null) {
                    addAttachment(context, attachment.getKey(), attachment.getValue(), Attachment.Type.ATTACHMENT_FILE);
                }
            }
        }
    }

    public void addAttachment(Context context, Uri uri, Attachment.Type type) {
        addAttachment(context, uri, null, type);
    }

    /**
     * If the current bug is reported as a frustrating experience and logs dropping is enabled,
     * drops the logs and the visual user steps from it.
     */
    void dropLogsForFrustratingExperience(com.instabug.bug.model.a bug) {
        // Objects.equals also accepts a null report type, which simply fails the check. Both
        // conditions must hold for anything to be dropped.
        if (!Objects.equals(bug.GetPduApiTracePath(), "Frustrating experience") || !BugServiceLocator.getLogsSettings().isLogsDroppingEnabled()) {
            return;
        }

        SdkLogger.logWarning("IBG-BR", "Logs will be dropped from frustrating experience report.");

        final State state = bug.M_();
        Attachment visualSteps = null;

        // The State is cleaned, then the two fields passed null here are reset.
        if (state != null) {
            //clean state
            StateCleaner.clean(state);
            state.JNIDtsCfgAndr_getApkName((ArrayList) null);
            state.JNIDtsCfgAndr_getPduApiInstallPath((SessionProfilerTimeline) null);

        }
        //clean visual user steps
        for (Attachment attachment : (List<Attachment>) bug.JNIDtsCfgAndr_getDtsInstallPath()) {
            // Remembers the last visual steps attachment found, and removes it after the loop so
            // the list is not changed while it is being iterated.
            if (attachment != null && attachment.JNIDtsCfgAndr_setNativeLibPath() != null &&
                    attachment.JNIDtsCfgAndr_setNativeLibPath().equals(Attachment.Type.VISUAL_USER_STEPS)) {
                VisualStepsCleaner.clean(attachment, bug.JNIDtsCfgAndr_setNativeLibPath());
                visualSteps = attachment;
            }
        }
        bug.JNIDtsCfgAndr_getDtsInstallPath().remove(visualSteps);

        //persist logs
        persistBugLogs(bug);
        writeLogsArray(bug);
    }


    public void addAttachment(Context context, Uri uri, String fileName, Attachment.Type type) {
        // Local copy; without a bug, nothing is added.
        com.instabug.bug.model.a bug = this.bug;
        if (bug != null) {
            // Gallery videos are resolved with the extra argument 50.0 and other types without it.
            // If resolve returns null, nothing is added and no broadcast is sent.
            if (type == Attachment.Type.GALLERY_VIDEO) {
                uri = AttachmentsUtility.resolve(context, uri, fileName, 50.0);
            } else {
                uri = AttachmentsUtility.resolve(context, uri, fileName);
            }
            if (uri != null) {
                bug.JNIDtsCfgAndr_getDtsInstallPath(uri, type);
                sendRefreshBroadcast(context);
            }
        }
    }

    /**
     * Returns the pending request code and resets it.
     *
     * @return request code
     */
    public int consumeRequestCode() {
        // Reading and resetting together makes each code usable once. After setRequestCode(5), the
        // first call returns 5 and the next returns -1.
        final int requestCode = this.requestCode;
        this.requestCode = -1;
        return requestCode;
    }

    public void addAttachment(Context context, File attachment, Attachment.Type type) {
        // Unlike the Uri overloads, the file is turned straight into a Uri without passing through
        // resolve.
        com.instabug.bug.model.a bug = getBug();
        if (bug == null) {
            return;
        }
        bug.JNIDtsCfgAndr_getDtsInstallPath(Uri.fromFile(attachment), type);
        sendRefreshBroadcast(context);
    }

    public void addAttachmentForUri(Context context, Uri uri, Attachment.Type type) {
        addAttachment(context, uri, null, type);
    }

    void persistBug(com.instabug.bug.model.a bug) {
        // Passes the result of calling the bug with READY_TO_BE_SENT to insertOrUpdate. A returned
        // -1 is treated as failure, so the sync check is skipped.
        long resultId = BugServiceLocator.getBugsDao().insertOrUpdate(bug.JNIDtsCfgAndr_getPduApiInstallPath(com.instabug.bug.model.a.a_2.READY_TO_BE_SENT));

        if (resultId != -1) {
            syncBugIfNeeded(bug);
        }

    }

    void persistBugLogs(com.instabug.bug.model.a bug) {

        // Same reading step as in commitBug. Without a reader, the State is left untouched.
        LogsReader logsReader = LogsReaderHolder.getInstance().getLogsReader();

        if (logsReader != null) {
            LogsCollector logsCollector = new LogsCollector();
            try {
                logsReader.read(logsCollector);
            } catch (java.lang.Exception e) {
                SdkLogger.log("IBG-BR", "Exception occurred in report Submit Handler ", e);
            }

            State state = bug.M_();

            if (state != null) {
                state.JNIDtsCfgAndr_getNativeLibPath(logsCollector.getLogsString());
            }
        }
    }

    public void commitOrDeleteAttachments() {
        // Without a context, neither branch runs. With background cleanup enabled, files are
        // deleted and the bug is cleared instead of committed.
        if (ContextHolder.getContext() != null) {
            if (BugServiceLocator.getSettings().isBackgroundCleanupEnabled()) {
                deleteAttachmentFiles();
            } else {
                commitBug(ContextHolder.getContext());
            }
        }
    }

    /**
     * Runs before compressScreenshots, and covers every attachment that has a type and a path,
     * image types included.
     */
    private void compressAttachments(Context context) {
        final com.instabug.bug.model.a currentBug = bug;
        if (currentBug == null)
            return;

        for (Attachment attachment : (List<Attachment>) currentBug.JNIDtsCfgAndr_getDtsInstallPath()) {
            if (attachment.JNIDtsCfgAndr_setNativeLibPath() != null
                    && attachment.JNIDtsCfgAndr_getDtsInstallPath() != null) {
                try {
                    // The path is replaced with the compressor's result in the bug's SolveRo()
                    // directory; on failure the old path stays.
                    attachment.JNIDtsCfgAndr_getNativeLibPath(AttachmentCompressor.compress(context, attachment.JNIDtsCfgAndr_getDtsInstallPath(), currentBug.SolveRo()));
                } catch (java.lang.Exception e) {
                    SdkLogger.log("IBG-BR", "Failed to compress attachments");
                }
            }
        }
    }

    /**
     * Each log entry is converted through its own method and put in order into a JSON array. An
     * empty collector yields "[]".
     */
    void writeLogsArray(com.instabug.bug.model.a bug) {
        LogsReader logsReader = LogsReaderHolder.getInstance().getLogsReader();

        if (logsReader != null) {
            LogsCollector logsCollector = new LogsCollector();
            try {
                logsReader.read(logsCollector);
            } catch (java.lang.Exception e) {
                SdkLogger.log("IBG-BR", "Exception occurred in report Submit Handler ", e);
            }

            State state = bug.M_();

            if (state != null) {
                JSONArray logsJson = new JSONArray();
                for (InstabugLog.JNIDtsCfgAndr_getPduApiInstallPath log : logsCollector.getLogEntries()) {
                    logsJson.put(log.JNIDtsCfgAndr_setDtsInstallPath());
                }
                state.GetApkName(logsJson.toString());
            }
        }
    }

    private void attachVisualSteps(com.instabug.bug.model.a bug, Context context, VisualStepFile visualStepFile) {
        // When the file is null, nothing is attached or stored.
        if (visualStepFile.getFile() != null) {
            // The file is compressed into the bug's storage directory and added as
            // VISUAL_USER_STEPS under the file's name.
            bug.SolveRo(Uri.parse(AttachmentCompressor.compress(context,
                    visualStepFile.getFile().getPath(), BugStorage.getDirectory(context, bug.JNIDtsCfgAndr_setNativeLibPath()))),
                    Attachment.Type.VISUAL_USER_STEPS,
                    visualStepFile.getName());

            // If the captured bug is still current and SUBMIT is not set, the running commit has
            // not yet stored the bug and will include this attachment. Otherwise the commit is
            // past that point, or another bug has replaced this one, so the bug is stored here.
            if (this.bug == bug && getAction() != com.instabug.bug.d.SUBMIT) {
                this.bug = bug;
            } else {
                // The report was already committed, so it is stored again with the attachment.
                persistBug(bug);
            }
        }
    }

    private static void logVisualStepsError(Throwable throwable) {
        SdkLogger.log("IBG-BR", "something went wrong while getting Visual User Steps File Observable", throwable);
    }

    private void writeStateFile(Context context, State state) throws IOException, JSONException {
        com.instabug.bug.model.a currentBug = bug;
        if (currentBug != null) {
            // The name includes the current time in milliseconds. For example, 12345 gives
            // "<dir>/bug_state_12345.txt" inside the directory from SolveRo().
            File stateFile = new File(currentBug.SolveRo() + "/bug_state_" + System.currentTimeMillis() + ".txt");
            // The State's serialized content is written through DiskUtils, and the returned path
            // is stored back on the State. IOException and JSONException propagate to commitBug.
            String stateFilePath = DiskUtils.getInstance(context).writeState(new StateFile(stateFile, state.SetSamtecPduApiOptionStr())).getPath();
            state.JNIDtsCfgAndr_getNativeLibPath(stateFilePath);
            bug = currentBug;
        }
    }

    public void setAction(com.instabug.bug.d action) {
        this.action = action;
    }

    public void setRefreshNeeded(boolean refreshNeeded) {
        this.refreshNeeded = refreshNeeded;
    }

    public boolean isRefreshNeeded() {
        return refreshNeeded;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    /**
     * Refreshes the {@link State} object of the current bug before it is committed.
     */
    public void updateBugState() {
        // The whole method needs a bug that has a State.
        if (bug != null && bug.M_() != null) {

            Context context = ContextHolder.getContext();
            // User events are written only when there is a context, the app is in the foreground
            // and USER_EVENTS is enabled. A JSON error is logged and the rest continues.
            if (context != null && !AppStateUtils.isInBackground(context)) {

                if (FeatureManager.getFeatureState("USER_EVENTS") == Feature.State.ENABLED) {
                    try {
                        bug.M_().write(UserStepsJson.toJson(UserEventsStorage.getInstance().getUserEvents()).toString());
                    } catch (JSONException e) {
                        SdkLogger.log("IBG-BR", "Got error while parsing user events logs", e);
                    }
                }
            }
            final State currentBugState = bug == null ? null : bug.M_();
            if (currentBugState != null) {

                /* If LogsReader is not set collect logs using old logs collection mechanism.*/
                if (LogsReaderHolder.getInstance().getLogsReader() == null) {
                    bug.M_().SetNativeLibPath(FeatureManager.getSessionId());
                    bug.M_().accessensureViewModelStore();

                    if (FeatureManager.getFeatureState("USER_DATA") == Feature.State.ENABLED)
                        bug.M_().SetDtsInstallPath(FeatureManager.getUserData());

                    if (FeatureManager.getFeatureState("INSTABUG_LOGS") == Feature.State.ENABLED) {
                        bug.M_().GetApkName(InstabugLog.JNIDtsCfgAndr_getDtsInstallPath());
                    }
                }
                // Runs whenever the State exists, whether or not a reader is set.
                saveUserAttributes(bug);
                if (BugServiceLocator.getSettings().isUserStepsEnabled()) {
                    bug.M_().addObserverForBackInvoker();
                }
                // User events for the configured storage path are cast to JSONObject and stored as
                // a string, then the device state is set.
                bug.M_().GetPduApiTracePath(((JSONObject) UserEventsManager.getInstance().getUserEvents(BugServiceLocator.getStorageSettings().getStoragePath())).toString());

                bug.M_().JNIDtsCfgAndr_setDtsInstallPath(FeatureManager.getDeviceState());
            }
        }

    }

    public void startSessionTracking() {
        // Both trackers start only when a context exists.
        if (ContextHolder.getContext() != null) {
            ActiveSessionTracker.getInstance().start();
            SessionProfilerTracker.getInstance().start();
        }
    }

    public void deleteAttachmentFiles() {
        // Every attachment that has a path is deleted from disk. clearBug runs even when there is
        // no bug.
        if (bug != null) {
            if (bug.JNIDtsCfgAndr_getDtsInstallPath() != null) {
                for (Attachment attachment : (List<Attachment>) bug.JNIDtsCfgAndr_getDtsInstallPath()) {
                    if (attachment.JNIDtsCfgAndr_getDtsInstallPath() != null) {
                        DiskUtils.deleteFile(attachment.JNIDtsCfgAndr_getDtsInstallPath());
                    }
                }
            }
        }
        clearBug();
    }

    private void resetVisualSteps() {
        if (BugStorageFlags.getInstance() != null)
            BugStorageFlags.getInstance().setRecording(false);
    }

    private void notifyBugUpdated() {
        final BugEventNotifier bugEventNotifier = BugEventNotifier.getInstance();
        // The listener is called only when it is set and both the action and the bug are non-null.
        // The action and the report type are mapped through BugEventMapper.
        if (bugEventNotifier.getListener() != null && getAction() != null && getBug() != null) {
            bugEventNotifier.getListener().notifyChanged(BugEventMapper.mapAction(BugReportManager.getInstance().getAction()),
                    BugEventMapper.mapReportType(BugReportManager.getInstance().getBug().GetPduApiTracePath()));
        }
    }

    private BugReportManager() {}
}
