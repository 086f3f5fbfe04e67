package internal;

import o.SdkLogger;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import com.instabug.featuresrequest.models.b;

/**
 * Sends pending feature-request votes to the vote service on a background job. start queues a task
 * that reads every pending entry, maps its vote state to an HTTP method, and sends each vote. A
 * successful response removes that entry from the pending store, while a failure only logs it, so
 * the entry is still there for a later run. Instances come from a lazily created singleton.
 */
public class VoteSubmitter extends BackgroundJob {

    static void submitAll() {
        submitVotes();
    }

    private static void submitVote(b featurerequest, String s) {
        // Without an application context the vote is silently skipped and stays pending.
        if (SdkState.getAppContext() == null) {
            return;
        } else {
            VoteService.getInstance()
                    .sendVote(featurerequest.JNIDtsCfgAndr_setDtsInstallPath(),
                            s, new Requests.Callbacks() {

                        public void handleError(Throwable throwable) {
                            // A failure with a null message is not logged.
                            if (throwable.getMessage() != null)
                                SdkLogger.error("IBG-FR", throwable.getMessage(), throwable);
                        }

                        public void handleResponse(JSONObject jsonobject) {
                            // The pending entry is removed using the string form of the same value
                            // that was sent, so the key must match how entries were stored.
                            PendingVotes.remove(String.valueOf(featurerequest.JNIDtsCfgAndr_setDtsInstallPath()));
                        }

                        @Override
                        public void onFailed(Object obj) {
                            handleError((Throwable) obj);
                        }

                        @Override
                        public void onSucceeded(Object obj) {
                            handleResponse((JSONObject) obj);
                        }

                    });
            return;
        }

    }

    @Override
    public void start() {
        enqueue("IBG-FR", new Runnable() {

            @Override
            public void run() {
                try {
                    // Any exception from the pass is caught and logged, so it does not reach the
                    // job queue; votes not yet sent stay pending.
                    VoteSubmitter.submitAll();
                    return;
                } catch (java.lang.Exception exception) {
                    SdkLogger.error(
                            "IBG-FR",
                            (new StringBuilder()).append("Error ")
                                    .append(exception.getMessage())
                                    .append("occurred while voting for feature")
                                    .toString(), exception);
                    return;
                }

            }
        });
    }

    private static void submitVotes() {
        SdkLogger.log("IBG-FR", "submitVotes started");
        // The pending list is read once at the start of the pass; entries added later wait for the
        // next run.
        Iterator iterator = ((List) PendingVotes.getAll()).iterator();
        do {
            if (!iterator.hasNext())
                break;
            b featurerequest = (b) iterator.next();
            String s;
            // A voted-up state sends POST and an un-voted state sends DELETE; any other state
            // leaves the method null, and the entry is skipped but not removed.
            switch (featurerequest.JNIDtsCfgAndr_setPduApiInstallPath()) {
                case USER_VOTED_UP:
                    s = "POST";
                    break;
                case USER_UN_VOTED:
                    s = "DELETE";
                    break;
                default:
                    s = null;
                    break;
            }
            if (s != null)
                submitVote(featurerequest, s);
        } while (true);
    }

    private VoteSubmitter() {
    }

    public static VoteSubmitter getInstance() {
        VoteSubmitter submitter;
        // Locking on the class makes concurrent first calls create only one instance.
        synchronized (VoteSubmitter.class) {
            if (instance == null)
                instance = new VoteSubmitter();
            submitter = instance;
        }
        return submitter;
    }

    private static VoteSubmitter instance;
}
