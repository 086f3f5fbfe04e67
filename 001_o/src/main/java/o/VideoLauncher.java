/*
 * Opens CaptureActivity for a result with request code 2030 and no transition animation. The video
 * and initial flags are passed as extras, and the result callback is handed over through a static
 * field.
 */
package o;

import android.app.Activity;
import android.content.Intent;

public class VideoLauncher {

    public static void launch(Activity from, boolean isVideo, boolean isInitial, MediaCapture.ResultCallback consumer) {
        Intent i = new Intent(from, CaptureActivity.class);
        i.putExtra("isVideo", isVideo);
        i.putExtra("isInitial", isInitial);
        from.overridePendingTransition(0, 0);
        from.startActivityForResult(i, 2030);
        CaptureActivity.resultCallback = consumer;
    }

}
