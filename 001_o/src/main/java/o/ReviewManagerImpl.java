/*
 * Review manager that builds a ReviewInfo locally rather than requesting one. It accepts a launch
 * only for the ReviewInfo it handed out most recently.
 */
package o;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.play.core.review.ReviewException;
import com.google.android.gms.tasks.Tasks;

public class ReviewManagerImpl implements ReviewManager {

    private final Context context;

    /**
     * Holds the latest ReviewInfo built by requestReviewFlow. launchReviewFlow compares against it
     * by identity.
     */
    private ReviewInfo reviewInfo;

    public ReviewManagerImpl(Context context) {
        this.context = context;
    }

    @Override
    public Task<ReviewInfo> requestReviewFlow() {
        // Each call builds a new immutable broadcast PendingIntent around an empty Intent. It
        // passes that intent and false to ReviewInfo's static method, then replaces the stored
        // instance, so an earlier one stops being accepted.
        reviewInfo = ReviewInfo.JNIDtsCfgAndr_getDtsInstallPath(
                PendingIntent.getBroadcast(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE),
                false);

        return Tasks.JNIDtsCfgAndr_getDtsInstallPath(reviewInfo);
    }

    @Override
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo rInfo) {
        // Uses reference comparison, so an equal but different instance still gets the failed task
        // carrying ReviewException code -2.
        if (rInfo != reviewInfo) {
            return Tasks.SolveRo(
                    new ReviewException(-2));
        }
        return Tasks.JNIDtsCfgAndr_getDtsInstallPath(null);
    }
}
