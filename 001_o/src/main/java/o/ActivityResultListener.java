package o;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * Turns a finished ApiTask into a Status on the completer.
 */
final class ActivityResultListener implements CompletionListener
{
    private final TaskHolder.Completer completer;

    ActivityResultListener(TaskHolder.Completer completer)
    {
        this.completer = completer;
    }

    @Override
    public final void onComplete(ApiTask completable)
    {
        TaskHolder.Completer completer = this.completer;
        // Order matters. Success is checked first, then cancellation. An ApiException supplies its
        // own status. Any other exception, including null, gets the fallback status.
        if(completable.isSuccessful())
        {
            // Only success goes through setResult; every other outcome uses setStatus.
            completer.setResult(Status.RESULT_SUCCESS);
            return;
        }
        if(completable.isCanceled())
        {
            completer.setStatus(Status.RESULT_CANCELED);
            return;
        }

        Exception e = completable.getException();
        if(e instanceof ApiException)
        {
            completer.setStatus(((ApiException)e).getStatus());
            return;
        }

        completer.setStatus(Status.JNIDtsCfgAndr_getNativeLibPath);
    }


}
