/*
 * Declares access to an activity recognition result and a dispatch step that takes a Sender.
 */
package o;

import com.google.android.gms.location.ActivityRecognitionResult;

public interface ActivityResultHandler {

    void dispatch(Sender sender);

    ActivityRecognitionResult getResult();
}
