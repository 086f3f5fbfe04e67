/*
 * Generic screen base that implements DataView with one shared loading dialog and navigation
 * helpers. The three showDelayIndicator overloads each create the LoadingDialog on first use, set
 * its message and show it as non-cancelable, and hideDelayIndicator dismisses it. transitionTo
 * builds an explicit Intent from the host context to the given class, optionally adds extras, and
 * passes it to launchIntent. The remaining DataView callbacks are empty defaults that a subclass
 * overrides when it needs them.
 */
package o;

import android.content.Intent;
import android.os.Bundle;

import com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo;

public class BaseDataScreen<T extends ViewData> extends BaseScreen implements DataView<T> {
    /**
     * Created on the first showDelayIndicator call and reused afterwards, so every overload
     * changes the message of the same dialog.
     */
    public LoadingDialog progressDialog = null;
    /**
     * All three flags start as true and are only stored and returned here.
     */
    private Boolean firstFlag = true;
    private Boolean secondFlag = true;
    private Boolean thirdFlag = true;

    public Boolean getFirstFlag() {
        return this.firstFlag;
    }

    public void setFirstFlag(Boolean flag) {
        this.firstFlag = flag;
    }

    public Boolean getSecondFlag() {
        return this.secondFlag;
    }

    public void setSecondFlag(Boolean flag) {
        this.secondFlag = flag;
    }

    public Boolean getThirdFlag() {
        return this.thirdFlag;
    }

    public void setThirdFlag(Boolean flag) {
        this.thirdFlag = flag;
    }

    @Override 
    public void showDelayIndicator() {
        if (this.progressDialog == null) {
            this.progressDialog = new LoadingDialog(getHostContext());
        }
        this.progressDialog.setMessage(getAppResources().getString(com.draravel.guidanz.R.string.delay_ind_retrieving_data));
        // Because the dialog is non-cancelable, the user cannot dismiss it with back, so only
        // hideDelayIndicator closes it.
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }

    @Override 
    public void showDelayIndicator(String message) {
        if (this.progressDialog == null) {
            this.progressDialog = new LoadingDialog(getHostContext());
        }
        this.progressDialog.setMessage(message);
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }

    @Override 
    public void showDelayIndicator(int resId) {
        String message = null;
        // An unknown resource id makes getString throw, and the exception is swallowed so that the
        // default message is used instead.
        try {
            message = getAppResources().getString(resId);
        } catch (Exception ignored) {
        }

        // A missing or empty string both fall back to the generic retrieving-data message.
        if (message == null || message.isEmpty()) {
            message = getAppResources().getString(com.draravel.guidanz.R.string.delay_ind_retrieving_data);
        }

        if (this.progressDialog == null) {
            this.progressDialog = new LoadingDialog(getHostContext());
        }
        this.progressDialog.setMessage(message);
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }

    @Override 
    public void hideDelayIndicator() {
        // The null check covers a hide call before any show, and isShowing skips a dialog that is
        // already dismissed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public String getStringFromId(int resourceId, String... args) {
        // The cast spreads args as format arguments; for example a "%1$s of %2$s" string with "3"
        // and "5" gives "3 of 5".
        return getAppResources().getString(resourceId, (Object[]) args);
    }

    @Override
    public void transitionTo(Class cls) {
        launchIntent(new Intent(getHostContext(), cls));
    }

    @Override
    public void transitionTo(Class cls, Bundle bundle) {
        Intent intent = new Intent(getHostContext(), cls);
        intent.putExtras(bundle);
        launchIntent(intent);
    }

    /**
     * No-op defaults follow; subclasses override the callbacks they handle.
     */
    @Override
    public void showErrorView(com.draravel.guidanz.pic.Exception exception) {
    }

    public void showMessage(String message) {
    }

    @Override
    public void onDomainUnlocked(int domain, String info) {
    }

    @Override
    public void refreshView() {
    }

    public void onActivityResult() {
    }

    @Override
    public void onDataAvailable(T data) {
    }

    @Override
    public void onModulesInfoAvailable(ModulesInfo modulesInfo) {
    }

    @Override
    public void isSearchPage() {
    }

    @Override
    public void isSearchResultFound(boolean found) {
    }
}
