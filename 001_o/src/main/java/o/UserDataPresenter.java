/*
 * Loads user data for a view through PICAdapter and routes results by model type. requestData
 * fetches Users asynchronously with this presenter as callback, while loadAccountSettings runs an
 * AccountSettings request synchronously on the calling thread. Both paths reach handleData, which
 * gives Users to lockedOnDataAvailable and AccountSettings to setUsrAccountSetting; failures go
 * through the superclass handler.
 */
package o;

import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.idm.model.Users;
import com.draravel.guidanz.ui.features.settings.model.AccountSettings;

public class UserDataPresenter extends PicDataPresenter {
    UserAccountView view;

    @Override
    public void onPICExecutionFailed(Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    @Override
    public void onPICExecutionSucceeded(Object obj) {
        handleData((PicDataModel) obj);
    }

    public UserDataPresenter(UserAccountView userAccountView) {
        // The view must also be a LoadingView, or this cast fails during construction.
        super((LoadingView) userAccountView);
        this.view = userAccountView;
    }

    @Override
    public void requestData() {
        PICAdapter.getInstance().execute(new PicRequest(PicRequestNames.USERS), Users.class, this);
    }

    public void loadAccountSettings() {
        GenericDataOM<?> dataOM = PICAdapter.getInstance().executeSync(new PicRequest("AccountSettings"), AccountSettings.class);
        // Any status other than SUCCESS counts as failure and passes the header's exception on.
        if (dataOM.getHeader().getStatus() == Header.Status.SUCCESS) {
            handleData((PicDataModel) dataOM.getDataOM());
        } else {
            onPICExecutionFailed(dataOM.getHeader().getException());
        }
    }

    public void handleData(PicDataModel dataModel) {
        // Models of other types, or AccountSettings without active user settings, are ignored and
        // the view is not notified.
        if (dataModel instanceof Users) {
            this.view.lockedOnDataAvailable((Users) dataModel);
        } else if ((dataModel instanceof AccountSettings) && ((AccountSettings) dataModel).getActiveUserSettings() != null) {
            this.view.setUsrAccountSetting((AccountSettings) dataModel);
        }
    }
}
