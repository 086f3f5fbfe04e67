/*
 * Presenter for a form that takes a name and email and submits a request. It reads saved user info
 * on a background thread and hands values to the view on the UI thread. On bind it saves the
 * entered values and notifies the listener. Request success or failure reaches the view on the UI
 * thread.
 */
package o;

import app.TaskRunner;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

public class ViewPresenter extends BasePresenter implements RequestCallback {
  /**
   * Written once by the background read started in the constructor and null until then; volatile
   * so other threads see that write.
   */
  private volatile String cachedName;
  /**
   * Set only when Z_() on the view context was non-null at construction; otherwise bind notifies
   * no one.
   */
  private BindListener listener;
  private final PresenterView model;

  public ViewPresenter(PresenterView cardModel) {
    super(cardModel);
    TaskRunner.runInBackground(() -> cacheName());
    // Taken from the base class after super stores the view; it may be null, so each method that
    // uses it checks first.
    this.model = viewReference.get();
    // The view context is cast to Fragment, so a context of another type throws here.
    if (cardModel.getViewContext() != null && ((Fragment)cardModel.getViewContext()).Z_() != null) {
      this.listener = BindListener.getInstance();
    }
  }
  
  public void bind(com.instabug.featuresrequest.models.d model) {
    if (this.model != null) {
      // Entered values are saved only while the email field is enabled.
      if (isEmailFieldEnabled()) {
        UserInfoStore.setName(this.model.getEnteredName());
        UserInfoStore.setEmail(this.model.getEnteredEmail());
      } 
      this.model.refresh();
    } 
    // Read once into a local so the null check and the call see the same reference.
    BindListener currentListener = this.listener;
    if (currentListener != null)
      currentListener.onBind(model, this); 
  }
  
  public void refreshName() {
    TaskRunner.runInBackground(() -> loadNames());
  }
  
  /**
   * The first argument fills the email field and the second the name field, and a null leaves that
   * field unchanged.
   */
  private void applyNames(String title, String assignedTo) {
    if (this.model != null) {
      if (title != null)
        this.model.setEmail(title); 
      if (assignedTo != null)
        this.model.setName(assignedTo); 
    } 
  }
  
  @Override
  public void onSucceeded(Object response) {
    // A response that is not a JSONObject throws ClassCastException here.
    onSucceeded((JSONObject) response);
  }
  
  /**
   * The response body is ignored; the view just hides progress and reports success.
   */
  public void onSucceeded(JSONObject model) {
    TaskRunner.runOnUiThread(new Runnable() {
          public void run() {
            if (ViewPresenter.this.model != null) {
              ViewPresenter.this.model.hideProgress();
              ViewPresenter.this.model.onSubmitSucceeded();
            } 
          }
        });
  }
  
  @Override
  public void onFailed(Throwable throwable) {
    TaskRunner.runOnUiThread(new Runnable() {
          public void run() {
            if (ViewPresenter.this.model != null) {
              ViewPresenter.this.model.hideProgress();
              ViewPresenter.this.model.onSubmitFailed();
            } 
          }
        });
  }
  
  public void onCloseClicked() {
    if (this.model != null)
      this.model.close(); 
  }
  
  public void onSubmitClicked() {
    if (this.model != null)
      this.model.submit(); 
  }
  
  public boolean isEmailRequired() {
    // Required only when both settings are on, so a disabled field is never required.
    return (FeatureSettings.getInstance().isEmailRequired() && isEmailFieldEnabled());
  }
  
  public void updateEmailRequired() {
    // Passes the required setting alone, without the field-enabled check.
    if (this.model != null)
      this.model.setEmailRequired(FeatureSettings.getInstance().isEmailRequired()); 
  }
  
  public String getSavedEmail() {
    return UserInfoStore.getEmail();
  }
  
  public String getSavedName() {
    // Falls back to the store when the background read has not finished or found no name.
    return (this.cachedName != null) ? this.cachedName : UserInfoStore.getName();
  }
  
  private void cacheName() {
    this.cachedName = UserInfoStore.getName();
  }
  
  private void loadNames() {
    // Both reads run on the background thread; only applyNames touches the view.
    final String pseudonym = getSavedEmail();
    final String real = getSavedName();
    TaskRunner.runOnUiThread(() -> applyNames(pseudonym, real));
  }
  
  private static boolean isEmailFieldEnabled() {
    return FeatureSettings.getInstance().isEmailFieldEnabled();
  }
}
