/*
 * Maps each outcome of a finished task to exactly one Status on a result holder, checking success,
 * then cancellation, then the exception's type.
 */
package o;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Turns a finished Task into a Status on the completer.
 */
final class ActivityResultListener implements OnCompleteListener
{
    private final BaseImplementation.ResultHolder completer;

    ActivityResultListener(BaseImplementation.ResultHolder completer)
    {
        this.completer = completer;
    }

    @Override
    public final void onComplete(Task completable)
    {
        BaseImplementation.ResultHolder completer = this.completer;
        if(completable.isSuccessful())
        {
            // Only success goes through setResult; every other outcome uses setFailedResult.
            completer.setResult(Status.RESULT_SUCCESS);
            return;
        }
        // A canceled task holds no exception, so cancellation is handled before the exception
        // lookup.
        if(completable.isCanceled())
        {
            completer.setFailedResult(Status.RESULT_CANCELED);
            return;
        }

        Exception e = completable.getException();
        // An ApiException already carries a Status, which is passed on unchanged.
        if(e instanceof ApiException)
        {
            completer.setFailedResult(((ApiException)e).getStatus());
            return;
        }

        // Any other exception, and a null one, is reported as an internal error.
        completer.setFailedResult(Status.RESULT_INTERNAL_ERROR);
    }


}
