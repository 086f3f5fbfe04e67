/*
 * Turns start and stop clicks into a PERFORM_ACTION request sent through the PICAdapter singleton,
 * and shows the outcome on the DiagnosticTestView. Both click handlers go through performAction.
 * It shows a delay indicator with a message, builds a PicRequest from the action and four more
 * string parameters, and runs it expecting a GetTestState result. The anonymous callback hides the
 * indicator in both outcomes. On success the result is first passed to the view; on failure the
 * view is first reset and shown the error. The view is also passed to the base constructor, and is
 * kept here typed as DiagnosticTestView so its specific methods can be called.
 */
package app;

import android.util.Log;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.diagnostictests.DiagnosticTestConstants;
import com.draravel.guidanz.ui.features.diagnostictests.model.GetTestState;

public class DiagnosticTestPresenter extends BasePresenter<BaseView> {

    private DiagnosticTestView view;

    public DiagnosticTestPresenter(DiagnosticTestView view) {
        super(view);
        this.view = view;
    }


    public void onStartTestClicked(String filepath, String filename) {
        Log.e("tag", "Tab5DaignosticsTestPresenter performAction  startTest  called");
        // The file name becomes the delay-indicator message. The fixed strings fill the action,
        // add_PIN and username slots, and realm and password are empty.
        performAction("START", "BUTTON", "CLICKED", "", "",filename);
    }

    public void onStopTestClicked(String filename) {
        Log.e("tag", "Tab5DaignosticsTestPresenter performAction  stopTest  called");
        // The message is a formatted resource string built from the file name and the display name
        // from the DisplayNameProvider singleton.
        performAction("STOP", "BUTTON", "CLICKED", "", "",view.getStringFromId(R.string.str__q1d_stoppingTest,filename,DisplayNameProvider.getInstance().getDisplayName()));
    }


    /**
     * Performs the specified activity
     */
    public void performAction(String action, String add_PIN, String username, String realm, String password,String Message) {
        // Message is only shown on the indicator; it is never added to the request.
        view.showDelayIndicator(Message);
        Log.e("tag", "Tab5DaignosticsTestPresenter performAction  " + action + " " + add_PIN + " " + username);

        PicRequest request = new PicRequest(DiagnosticTestConstants.PERFORM_ACTION);
        request.addParam(DiagnosticTestConstants.PARAM_ACTION, action);
        request.addParam(DiagnosticTestConstants.PARAM_ADD_PIN, add_PIN);
        request.addParam(DiagnosticTestConstants.PARAM_USERNAME, username);
        request.addParam(DiagnosticTestConstants.PARAM_REALM, realm);
        request.addParam(DiagnosticTestConstants.PARAM_PASSWORD, password);

        PICAdapter.getInstance().execute(request, GetTestState.class, new PICCallback<GetTestState>() {
            public void onPICExecutionSucceeded(GetTestState result) {
                handleSuccess(result);
            }

            @Override
            public void onMLSAuthorizationRequired(GetTestState result) {
                handleAuthorization(result);
            }

            public void handleSuccess(GetTestState result) {
                Log.e("tag", "Tab5DaignosticsTestPresenter onPICExecutionSucceeded log ");
                view.onDataAvailable(result);
                // The result is handed to the view before the indicator is hidden.
                view.hideDelayIndicator();
            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
                view.hideDelayIndicator();
                view.resetView();
                view.showErrorView(exception);
                Log.e("tag", "Tab5DaignosticsTestPresenter onPICExecutionFailed log ");

            }

            public void handleAuthorization(GetTestState result) {
            }
        });
    }



}
