/*
 * Per-activity registry that keeps weak references to StopCallback observers. When onStop runs, it
 * notifies the observers still alive and then empties the list. One instance lives in the
 * activity's ScopeStore under the "TaskOnStopCallback" key.
 */
package o;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

final class AuthorizationLevelStatus extends ScopedComponent
{

    private final List observers = new ArrayList();

    private AuthorizationLevelStatus(ScopeStore scopestore)
    {
        super(scopestore);
        // Registering in the constructor is what lets later getInstance calls for the same
        // activity find this instance.
        store.put("TaskOnStopCallback", this);
    }

    public static AuthorizationLevelStatus getInstance(Activity activity)
    {
        ScopeStore scopestore = getStore(activity);
        // Locking the store makes lookup and creation atomic, so concurrent callers get a single
        // instance.
        synchronized (scopestore)
        {
            AuthorizationLevelStatus authorizationlevelstatus = scopestore.get("TaskOnStopCallback", AuthorizationLevelStatus.class);
            if (authorizationlevelstatus == null)
            {
                authorizationlevelstatus = new AuthorizationLevelStatus(scopestore);
            }
            return authorizationlevelstatus;
        }
    }

    public final void addObserver(StopCallback stopcallback)
    {
        synchronized (observers)
        {
            observers.add(new WeakReference(stopcallback));
        }
    }

    @Override
    public final void onStop()
    {
        synchronized (observers)
        {

            for(WeakReference weakreference : (List<WeakReference>)observers)
            {
                StopCallback version = (StopCallback)weakreference.get();
                if (version != null)
                {
                    version.onStop();
                }
            }
            // Clearing after notifying means each registration fires at most once; observers must
            // register again for the next stop.
            observers.clear();
        }
    }
}
