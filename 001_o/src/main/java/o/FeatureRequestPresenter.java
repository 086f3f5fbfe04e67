/*
 * Drives a feature-request form. On construction it either loads the session email into the view
 * on a background thread (when connected) or clears the email field. onNetworkChanged may trigger
 * sendFeatureRequest. That method saves the form's name and email to SessionStorage when
 * connected, builds a request, and submits it through NetworkManager only if a current session
 * exists. Success or failure then clears the form and updates the view on the main thread.
 */
package o;

import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.models.b;

public class FeatureRequestPresenter extends BasePresenter {
    /**
     * Written by cacheEmail on a background thread; volatile so other threads see the write, and
     * getCachedEmail falls back to SessionStorage while it is null.
     */
    private volatile String cachedEmail = null;
    private final NetworkState networkState = NetworkState.getInstance();
    /**
     * Comes from the factory, not from the constructor argument passed to super, so every use
     * checks it for null.
     */
    private final FeatureRequestView view = FeatureRequestViewFactory.get();

    private void sendFeatureRequest() {
        final b request;
        if (this.view != null) {
            // Only when connected are the form's email and name saved to SessionStorage.
            if (this.networkState.isConnected()) {
                SessionStorage.setEmail(this.view.getEmail());
                SessionStorage.setName(this.view.getName());
            }
            this.view.hideKeyboard();
            // Offline, connectedEmail and connectedName give "", so the request then carries empty
            // user details.
            final b fr = new b(connectedEmail(), connectedName(), SessionStorage.getUuid());
            // A null email from the view becomes "" in the else branch.
            if (this.view.getEmail() != null) {
                request = fr;
                request.JNIDtsCfgAndr_getApkName(this.view.getEmail());
            } else {
                request = fr;
                request.JNIDtsCfgAndr_getApkName("");
            }
            request.JNIDtsCfgAndr_getDtsInstallPath(this.view.getCategory());
            // Without a current session nothing is sent, no callback runs and the form is left
            // untouched.
            if (SessionManager.getCurrentSession() != null) {
                NetworkManager.getInstance().addFeatureRequest(request, new NetworkRequest.Callbacks() {
                    public void onSuccess(Boolean votedSuccessfully) {
                        SdkLogger.debug("IBG-FR", "featureRequest synced successfully");
                        ThreadUtils.runOnMainThread(new Runnable() {
                            public void run() {
                                if (FeatureRequestPresenter.this.view != null) {
                                    FeatureRequestPresenter.this.view.clearFields();
                                    FeatureRequestPresenter.this.view.sendFeatureRequest();
                                }
                            }
                        });
                    }

                    public void onError(Throwable error) {
                        SdkLogger.error("IBG-FR", "Something went wrong while sending featureRequest: " + request, error);
                        ThreadUtils.runOnMainThread(new Runnable() {
                            public void run() {
                                if (FeatureRequestPresenter.this.view != null) {
                                    FeatureRequestPresenter.this.view.clearFields();
                                    FeatureRequestPresenter.this.view.showError(R.string.feature_request_str_add_comment_error);
                                }
                            }
                        });
                    }

                    // Raw callback results are forwarded to the typed handlers.
                    @Override
                    public void onSucceeded(Object response) {
                        // A response that is not a Boolean makes this cast throw
                        // ClassCastException before onSuccess runs.
                        onSuccess((Boolean) response);
                    }

                    @Override
                    public void onFailed(Object error) {
                        // An error that is not a Throwable makes this cast throw before onError
                        // runs.
                        onError((Throwable) error);
                    }
                });
            }
        }
    }

    public FeatureRequestPresenter(FeatureRequestView view2) {
        super(view2);
        // Connected: load the stored email asynchronously; otherwise clear the email field and its
        // error.
        if (this.networkState.isConnected()) {
            registerCache();
        } else {
            resetView();
        }
    }

    /**
     * When both are non-null, current is set second and wins; e.g. cached "a@x" and current "b@x"
     * leave "b@x" shown.
     */
    private void updateView(String cached, String current) {
        if (this.view != null) {
            if (cached != null) {
                this.view.setEmail(cached);
            }
            if (current != null) {
                this.view.setEmail(current);
            }
        }
    }

    public void onNetworkChanged() {
        if (this.view == null || this.view.getEmail() == null) {
            return;
        }
        // Sends when offline, when hasValidEmail is false, or when a comment exists; connected,
        // online and no comment sends nothing.
        if (!this.networkState.isConnected() || !hasValidEmail() || this.view.getComment() != null) {
            sendFeatureRequest();
        }
    }

    public void refresh() {
        if (this.view != null) {
            this.view.setOnline(NetworkState.getInstance().isOnline());
        }
    }

    public String getEmail() {
        return SessionStorage.getEmail();
    }

    public String getCachedEmail() {
        return this.cachedEmail != null ? this.cachedEmail : SessionStorage.getEmail();
    }

    private void cacheEmail() {
        final String email = SessionStorage.getEmail();
        this.cachedEmail = email;
        // getEmail reads SessionStorage again, so current and email come from the same source.
        final String current = getEmail();
        ThreadUtils.runOnMainThread(new Runnable() {
            public void run() {
                FeatureRequestPresenter.this.updateView(email, current);
            }
        });
    }

    private boolean hasValidEmail() {
        // A null name from the view would throw NullPointerException here when offline.
        return this.networkState.isOnline() || (this.view != null && !this.view.getName().isEmpty());
    }

    private void resetView() {
        if (this.view != null) {
            this.view.clearEmailError();
            this.view.clearEmail();
        }
    }

    private String connectedEmail() {
        return this.networkState.isConnected() ? UserInfo.getEmail() : "";
    }

    private String connectedName() {
        return this.networkState.isConnected() ? UserInfo.getName() : "";
    }

    private void registerCache() {
        // The SessionStorage read runs off the main thread; cacheEmail posts the view update back
        // to it.
        ThreadUtils.runOnBackgroundThread(new Runnable() {
            public void run() {
                FeatureRequestPresenter.this.cacheEmail();
            }
        });
    }
}
