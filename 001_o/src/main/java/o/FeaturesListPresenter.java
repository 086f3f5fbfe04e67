/*
 * Presenter for a features list view that turns fetch results and vote taps into view updates. A
 * fetch response reaches updateVoters, which on the main thread either calls onCreate on the view
 * when the response's list is absent or empty, or shows the features and hides loading. toggleVote
 * flips a feature's boolean, moves its count by one, saves the feature, notifies
 * FeatureRequestUpdates and asks the view to redraw it. The view is read once when the presenter
 * is built, and the fetcher is attached only when the view's fragment returns non-null from Z_().
 */
package o;

import androidx.fragment.app.Fragment;

import org.json.JSONException;

public class FeaturesListPresenter extends ViewPresenter implements RequestCallback {
    /**
     * Read from viewReference during field initialization, which runs after super(view) returns;
     * it stays null if the reference is empty, and every use below checks for that.
     */
    private final FeaturesListView handler = viewReference.get();
    /**
     * Set only in the constructor; while it is null, postUnexpected schedules a task that does
     * nothing.
     */
    private FeaturesFetcher unexpectedHandler;


    @Override
    public void onSucceeded(Object response) {
        updateVoters((com.instabug.featuresrequest.models.g) response);
    }

    @Override
    public void onFailed(Throwable th) {
        th.printStackTrace();
    }

    public void postUnexpected(final long value) {
        // Runs the fetch on a background thread and passes this presenter as the RequestCallback.
        ThreadPools.runInBackground(new Runnable() {
            @Override
            public void run() {
                notifyUnexpectedValue(value);
            }
        });
    }

    public void updateVoters(final com.instabug.featuresrequest.models.g features) {
        ThreadPools.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (handler == null) {
                    return;
                }
                // An absent or empty list takes the onCreate branch; for example size 0 calls
                // onCreate, while size 3 shows the features and hides loading.
                if (features.JNIDtsCfgAndr_getPduApiInstallPath() == null || features.JNIDtsCfgAndr_getPduApiInstallPath().size() <= 0) {
                    handler.onCreate();
                } else {
                    handler.showFeatures(features);
                    handler.hideLoading();
                }
            }
        });
    }

    private void notifyUnexpectedValue(final long value) {
        if (unexpectedHandler != null) {
            unexpectedHandler.fetch(value, this);
        }
    }

    public void toggleVote(com.instabug.featuresrequest.models.b feature) {
        // When GetPduApiTracePath() is true, the flag is cleared and the count drops by one (5
        // becomes 4); otherwise the flag is set and the count rises (5 becomes 6).
        if (feature.GetPduApiTracePath()) {
            feature.JNIDtsCfgAndr_getDtsInstallPath(false);
            feature.SolveRo(feature.JNIDtsCfgAndr_getPduApiTracePath() - 1);
            markUnvoted(feature);
        } else {
            feature.JNIDtsCfgAndr_getDtsInstallPath(true);
            feature.SolveRo(feature.JNIDtsCfgAndr_getPduApiTracePath() + 1);
            markUpvoted(feature);
        }
        if (handler != null) {
            handler.updateFeature(feature);
        }
    }

    private void markUnvoted(com.instabug.featuresrequest.models.b feature) {
        feature.JNIDtsCfgAndr_getPduApiInstallPath(com.instabug.featuresrequest.models.b.b_2.USER_UN_VOTED);
        try {
            // A JSONException from saving is ignored, so the sync check and the change
            // notification still run.
            FeatureRequestStore.save(feature);
        } catch (JSONException unused) {
        }
        dismissFragment();
        FeatureRequestUpdates.getInstance().notifyChanged(feature);
    }

    private void markUpvoted(com.instabug.featuresrequest.models.b feature) {
        feature.JNIDtsCfgAndr_getPduApiInstallPath(com.instabug.featuresrequest.models.b.b_2.USER_VOTED_UP);
        try {
            FeatureRequestStore.save(feature);
        } catch (JSONException unused) {
        }
        dismissFragment();
        FeatureRequestUpdates.getInstance().notifyChanged(feature);
    }

    private void dismissFragment() {
        ViewContract.BaseView view = handler;
        if (view == null) {
            return;
        }
        // A sync is scheduled only when the view's context, cast to Fragment, returns non-null
        // from Z_(); a context that is not a Fragment throws ClassCastException.
        if (((Fragment) view.getViewContext()).Z_() != null) {
            FeaturesSyncScheduler.getInstance().scheduleSync();
        }
    }

    public void refreshList() {
        if (handler != null) {
            handler.refreshList();
        }
    }

    public FeaturesListPresenter(FeaturesListView view) {
        super(view);
        // The same Z_() check as in dismissFragment decides whether the fetcher is attached.
        if (view.getViewContext() != null && ((Fragment) view.getViewContext()).Z_() != null) {
            this.unexpectedHandler = FeaturesFetcher.getInstance();
        }
    }
}
