package app;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * Base for calls that report their outcome through a TaskResult instead of a return value.
 */
abstract class ResultCallbackBase extends ApiCall {
    protected final TaskResult callback;

    public ResultCallbackBase(int priority, TaskResult callback) {
        super(priority);
        this.callback = callback;
    }

    /**
     * Runs {@link #execute}; remote failures are reported as a status, a dead
     * connection is reported and rethrown, runtime failures go to the callback.
     */
    @Override
    public final void run(ApiClientHolder shimSession) throws DeadObjectException {
        try {
            execute(shimSession);
        } catch (DeadObjectException deadObject) {
            // DeadObjectException is a RemoteException, so its clause must come first. It is
            // reported and also rethrown.
            reportFailure(ApiManager.access$4000(deadObject));
            throw deadObject;
        } catch (RemoteException remoteException) {
            reportFailure(ApiManager.access$4000(remoteException));
        } catch (RuntimeException runtimeException) {
            callback.setException(runtimeException);
        }
    }

    @Override
    public final void reportFailure(Status status) {
        // Failure statuses reach the callback wrapped as an ApiException.
        ApiException exception = new ApiException(status);
        callback.setException(exception);
    }

    @Override
    public final void reportException(java.lang.Exception e) {
        callback.setException(e);
    }

    @Override
    public void track(ResultTracker dataHolder, boolean hasResult){
    }

    /**
     * Performs the actual call on the given client.
     */
    protected abstract void execute(ApiClientHolder shimSession) throws RemoteException;
}
