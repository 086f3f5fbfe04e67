/*
 * Routes the results of a screen recording back to the app. A lazily created singleton calls
 * ensureSubscribed, which starts the RecordingSession and subscribes onSerializer to
 * RecordingEventBus. Each event status is then mapped to listener callbacks, finishing the session
 * and launching an activity. release disposes the subscription and releases the session, so a
 * later ensureSubscribed call subscribes again.
 */
package o;

import android.app.Activity;
import android.net.Uri;

public class ActivityRouter implements RecordingController {
    private static ActivityRouter sInstance = null;
    private EventSubscription subscription;

    /**
     * The listener receives the URI before the activity is launched. A null URI skips the listener
     * but still launches the activity.
     */
    private void dispatchUri(Uri uri) {
        sendUri(uri);
        startActivity();
    }

    private void sendUri(Uri uri) {
        if (uri != null && RecordingCallbacks.getInstance().getListener() != null) {
            RecordingCallbacks.getInstance().getListener().onAttachmentReady(uri, com.instabug.library.model.Attachment.Type.EXTRA_VIDEO);
        }
    }

    /**
     * Created on the first call and reused afterwards. The check and the assignment are not
     * synchronized.
     */
    public static ActivityRouter getInstance() {
        if (sInstance == null) {
            sInstance = new ActivityRouter();
        }
        return sInstance;
    }

    public boolean isReady() {
        return RecordingSession.getInstance().isReady();
    }

    // Status 1 is passed to the listener; the other handled statuses release the recorder afterwards.
    private void onSerializer(RecordingEvent requestResponse) {
        // Handled statuses: 1 reports the error and skips release; 2 dispatches the URI without
        // finishing the session; 0 finishes, then dispatches the URI; 4 finishes, then dispatches
        // null (only the activity launch); 3 finishes only. Any other status returns without
        // releasing.
        Uri internalUri;
        if (requestResponse.getStatus() == 1) {
            RecordingCallbacks.getInstance().onRecordingError(requestResponse.getError());
            return;
        } else if (requestResponse.getStatus() == 2) {
            internalUri = requestResponse.getUri();
            dispatchUri(internalUri);
        } else if (requestResponse.getStatus() != 0) {
            if (requestResponse.getStatus() == 4) {
                RecordingSession.getInstance().finish();
                internalUri = null;
                dispatchUri(internalUri);
            } else if (requestResponse.getStatus() != 3) {
                return;
            } else {
                RecordingSession.getInstance().finish();
            }
        } else {
            RecordingSession.getInstance().finish();
            internalUri = requestResponse.getUri();
            dispatchUri(internalUri);
        }
        release();
    }

    @Override
    public boolean isRecording() {
        return RecordingSession.getInstance().isRecording();
    }

    @Override
    public Uri getRecordingUri() {
        return RecordingSession.getInstance().getRecordingUri();
    }

    @Override
    public void reset() {
        RecordingSession.getInstance().reset();
    }

    public void ensureSubscribed() {
        RecordingSession.getInstance().start();
        // Resubscribes only when there is no live subscription, so repeated calls never register
        // onSerializer twice. The session is started on every call.
        if (this.subscription == null || this.subscription.isDisposed()) {
            this.subscription = RecordingEventBus.getInstance().subscribe(requestResponse -> onSerializer(requestResponse));
        }
    }

    @Override
    public void release() {
        // Disposing first stops further events from reaching onSerializer while the session is
        // being released.
        unsubscribe();
        RecordingSession.getInstance().release();
    }

    private void unsubscribe() {
        if (this.subscription != null && !this.subscription.isDisposed()) {
            this.subscription.dispose();
        }
    }

    private void startActivity() {
        // With no tracked activity, nothing is launched and the call returns quietly.
        Activity currentActivity = CurrentActivityTracker.getInstance().getCurrentActivity();
        if (currentActivity != null) {
            currentActivity.startActivity(IntentFactory.createIntent(currentActivity.getApplicationContext()));
        }
    }
}
