/*
 * Task-based client for activity updates, built on ApiClientBase with RecognitionApi.API, no
 * options and default settings. Each method wraps its arguments in a remote call object, attaches
 * a fixed request code through ApiCallBuilder and submits the call with doWrite, returning an
 * ApiTask with no value.
 */
package o;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

import java.util.List;

public final class ActivityUpdateClient extends ApiClientBase implements ActivityUpdates
{
    /**
     * Read by ActivityTypesCall when it runs.
     */
    public static final int DEFAULT_FLAGS = 0;

    /**
     * The two constructors differ only in passing an Activity or a Context to the base class.
     */
    public ActivityUpdateClient(Activity activity) {
        super(activity,RecognitionApi.API, ServiceApi.Options.NO_OPTIONS,
                ApiClientBase.Settings.DEFAULT_SETTINGS);
    }

    public ActivityUpdateClient(Context context) {
        super(context,RecognitionApi.API, ServiceApi.Options.NO_OPTIONS,
                ApiClientBase.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final ApiTask<Void> removeUpdates(PendingIntent pendingIntent)
    {
        // The call object owns the PendingIntent and performs the remote removal once doWrite runs
        // it.
        return doWrite(ApiCallBuilder.builder()
                .setOperation(new RemoveUpdatesCall(pendingIntent))
                .setRequestCode(2425).build());
    }

    @Override
    public final ApiTask<Void> requestUpdates(ActivityRequest request,
                                              PendingIntent pendingIntent)
    {
        // Request and PendingIntent travel together in a single call object, so the service
        // receives both in one request.
        return doWrite(ApiCallBuilder.builder()
                .setOperation(new RequestUpdatesCall(request, pendingIntent))
                .setRequestCode(2424).build());
    }

    @Override
    public final ApiTask<Void> requestUpdates(List<String> types)
    {
        return doWrite(ApiCallBuilder.builder()
                .setOperation(new ActivityTypesCall(types))
                .setRequestCode(2425).build());
    }
}
