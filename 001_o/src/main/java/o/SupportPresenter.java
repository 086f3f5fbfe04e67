/*
 * Forwards the support screen's two actions to its navigator: going back, and opening a fixed
 * support web page.
 */
package o;

import com.draravel.guidanz.pic.EmptyDataOM;

public class SupportPresenter extends BasePresenter<EmptyDataOM> {

    private SupportNavigator navigator;

    public SupportPresenter(SupportNavigator supportScreenC) {
        this.navigator = supportScreenC;
    }

    public void navigateBack() {
        // null is passed as the transition target.
        navigator.transitionTo(null);
    }

    public void openSupportPage() {
        navigator.openUrl("https://www.vendor.example/support/digital-products-support");
    }
}
