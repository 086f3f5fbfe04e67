/*
 * Exposes activity update requests as pending Status results: each public method wraps its
 * arguments, this instance and the client in an operation object and hands it to the client's
 * execute. The static helper links the Task-based side to that model, creating a TaskResultSource
 * whose task reports its outcome to a completer through ActivityResultListener. The deprecated
 * transition-list overload builds an ActivityRequest and reuses the request-based path.
 */
package o;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;

import java.util.List;

public final class ActivityApiImpl implements ActivityApi
{
    // Creates a result source whose task reports its outcome to the given completer.
    static TaskResultSource createResultSource(TaskHolder.Completer completer) {
        TaskResultSource source = new TaskResultSource<>();
        // The listener is attached before the source is returned, so the completer learns of the
        // task's outcome once it finishes.
        source.getTask().addCompletionListener(new ActivityResultListener(completer));
        return source;
    }

    @Override
    public final PendingApiResult<Status> requestUpdates(ApiClient api, List<String> tyes)
    {
        return api.execute(new RequestTypesOperation(this, api, tyes));
    }

    @Override
    public final PendingApiResult<Status> requestUpdates(ApiClient api, ActivityRequest request,
            PendingIntent pendingIntent)
    {
        return api.execute(new RequestUpdatesOperation(this, api, request, pendingIntent));
    }

    @Override
    public final PendingApiResult<Status> removeUpdates(ApiClient api, PendingIntent pendingIntent)
    {
        return api.execute(new RemoveUpdatesOperation(this, api, pendingIntent));
    }

    @Override
    @Deprecated
    public final PendingApiResult<Status> requestUpdates(ApiClient api,
                                                      List<TransitionEntry> transitons,
                                                      PendingIntent pendingIntent) {
        // The transition list is turned into an ActivityRequest so this overload ends up building
        // a RequestUpdatesOperation like the request-based one.
        ActivityRequest.Builder builder = new ActivityRequest.Builder();
        builder.setActivityTransitions(transitons);
        builder.setPriority(5);
        // Delegating here means both transition-based overloads share a single execute path.
        return requestUpdates(api, builder.build(), pendingIntent);
    }
}
