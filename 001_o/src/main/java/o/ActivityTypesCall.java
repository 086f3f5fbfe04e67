/*
 * Remote call asking the activity service for updates on a list of type names, converted with
 * ActivityTypes.fromList; the service reports back through the TaskResultSource.
 */
package o;

import android.os.RemoteException;

import java.util.List;

final class ActivityTypesCall implements RemoteOperation
{
    private final List types;
    @Override
    public final void execute(Object serviceContext, Object resultHolder) throws RemoteException
    {
        // The casts require a TaskResultSource and an ActivityService; other types throw
        // ClassCastException.
        TaskResultSource  omaResultHolder  = (TaskResultSource) resultHolder;
        ActivityService activityService = (ActivityService) serviceContext;
        int deviceTag = ActivityUpdateClient.DEFAULT_FLAGS;
        activityService.requestActivityUpdates(ActivityTypes.fromList(types), omaResultHolder);
    }

    ActivityTypesCall(List list) {
        types = list;
    }
}
