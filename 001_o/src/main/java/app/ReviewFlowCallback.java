/*
 * Handles a review-flow result by releasing the stored task source through the axis's current
 * service handle, then logging the event name; the bundle's content is not read.
 */
package app;

import android.os.Bundle;
import android.os.RemoteException;

class ReviewFlowCallback extends ReviewCallbackBase {
    final Axis axis;
    final UpdateAllStorageLimit limit;
    final TaskSource initials;

    ReviewFlowCallback(Axis axis, UpdateAllStorageLimit updateAllStorageLimit, TaskSource taskSource) {
        this.axis = axis;
        this.limit = updateAllStorageLimit;
        this.initials = taskSource;
    }

    @Override
    public void onResult(Bundle bundle) throws RemoteException {
        // The handle is read at call time and skipped when null; the log still runs.
        ServiceHandle handle = this.axis.serviceHandle;
        if (handle != null) {
            handle.release(this.initials);
        }
        UpdateAllStorageLimit updateAllStorageLimit = this.limit;
        updateAllStorageLimit.log("onGetLaunchReviewFlowInfo");
    }
}
