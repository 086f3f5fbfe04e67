/*
 * Drives a two-page diagnostic-test control panel held in a ViewFlipper: page 0 has start and stop
 * buttons, and page 1 shows pre-test instructions as HTML with start and cancel buttons. The host
 * activity supplies the chyron items and the selected test id. The chyron items are a button list
 * with id, label, enabled flag and status text, plus the pre-test HTML. updateControls reads them
 * and styles only the page on display. Clicks are sent to a DiagnosticTestController built with
 * this fragment as its callback, and its results return through onDataAvailable. That method
 * updates the status text and passes test state to the host. The host must implement
 * DiagnosticTestHost and ChyronHost, or the casts throw.
 */
package app;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.model.ChyronItems;
import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;
import com.draravel.guidanz.ui.features.diagnostictests.model.GetTestState;

public class DiagnosticTestControlsFragment extends DataFragment<ResponseModel> implements View.OnClickListener, TestControlsCallback {


    /**
     * MIME type and encoding passed with the pre-test HTML to loadDataWithBaseURL.
     */
    String instructionsMimeType = "text/html";
    String instructionsEncoding = "utf-8";
    private ViewFlipper controlFlipper;
    private WebView instructionsWebView;
    private LinearLayout startTestButtonLayout,stopTestLayout;
    private TextView startTestLabel;
    private TextView stopTestLabel;
    private ImageView startTestIcon;
    AnimatedIconView stopTestIconFrame;
    private ImageView startTestIconView;
    private ImageView stopTestIconView;
    private DiagnosticTestController testNotifier;
    private LinearLayout prepareStartLayout, cancelLayout;
    private TextView prepareStartLabel, prepareCancelLabel,stopMessageView,statusMessageView;
    /**
     * Cached copy of the host's chyron items, set only by updateControls; it stays null until the
     * host has items, and a start click is ignored while it is null.
     */
    private ChyronItems chyronItems;


    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab5_daignostics_test_controls, container, false);
        bindViews(view);
        // bindViews has already run updateControls, which needs only the host and the views, so
        // creating the controller afterwards does not affect that first render.
        testNotifier = new DiagnosticTestController(this);
        return view;
    }

    /**
     * All view fields must be assigned before the closing updateControls call, because it writes
     * into them; the four button layouts route their clicks to onClick.
     */
    private void bindViews(View view) {
        startTestLabel = view.findViewById(R.id.txtvwTab5DiagnosticsStartTest);
        stopTestLabel = view.findViewById(R.id.txtvwTab5DiagnosticsStopTest);
        prepareCancelLabel = view.findViewById(R.id.txtvwTab5PrepareCancel);
        prepareStartLabel = view.findViewById(R.id.txtvwTab5PrepareStartTest);
        instructionsWebView = view.findViewById(R.id.wbvwTab5Instructions);
        startTestIconView = view.findViewById(R.id.imgTab5DiagnosticsStartTest);
        stopTestIconView = view.findViewById(R.id.imgTab5DiagnosticsStopTest);
        startTestIcon = view.findViewById(R.id.imgTab5PrepareStartTest);
        controlFlipper = (ViewFlipper) view.findViewById(R.id.viewFlipperDaignosticsTest);
        startTestButtonLayout = (LinearLayout) view.findViewById(R.id.layoutStartTest);
        startTestButtonLayout.setOnClickListener(this);
        stopTestLayout = (LinearLayout) view.findViewById(R.id.layoutStopTest);
        stopTestLayout.setOnClickListener(this);
        prepareStartLayout = (LinearLayout) view.findViewById(R.id.layoutPrepareStartTest);
        prepareStartLayout.setOnClickListener(this);
        cancelLayout = (LinearLayout) view.findViewById(R.id.layoutCancel);
        cancelLayout.setOnClickListener(this);
        stopMessageView = (TextView) view.findViewById(R.id.txtvwTab5DiagnosticsCloseDrawer);
        statusMessageView = (TextView) view.findViewById(R.id.txtvwTab5DiagnosticsMessage);
        stopTestIconFrame = (AnimatedIconView) view.findViewById(R.id.gifvwTab5DiagnosticsTestStart);
        updateControls();


    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        // updateControls writes into the bound views, so it is skipped until the fragment's view
        // exists.
        if (isVisible && getView() != null) {
            updateControls();
        }
        super.onVisibilityChanged(isVisible);
    }

    @Override
    public void onControlsReset() {

    }

    @Override
    public void onClick(View v) {

        // Dispatch on the clicked layout's id; any other id does nothing.
        switch (v.getId()) {

            case R.id.layoutStartTest:
                if (chyronItems == null) {
                    break;
                }
                // With a pre-test condition the test is not started here; it starts only when the
                // start button on the instructions page is pressed.
                if (chyronItems.getHasPreTestCondition()) {
                    // Show the pre-test instructions before starting
                    controlFlipper.setDisplayedChild(1);
                    updateControls();
                } else {

                    // The message comes from a format string filled with the selected test id and
                    // the session label, and it is sent together with that test id.
                    String testSelected = getHostActivity().getResources().getString(R.string.str_q1d_startingTest, ((DiagnosticTestHost) getHostActivity()).getSelectedTestId(), SessionState.getInstance().getSessionLabel());
                    testNotifier.sendMessage(((DiagnosticTestHost) getHostActivity()).getSelectedTestId(), testSelected);
                }
                break;
            case R.id.layoutStopTest:
                // Stopping needs only the selected test id; the resulting state arrives later
                // through onDataAvailable.
                testNotifier.stopTest(((DiagnosticTestHost) getHostActivity()).getSelectedTestId());
                break;
            case R.id.layoutCancel:
                // Cancel returns to page 0 without contacting the controller and only asks the
                // host's chyron manager to refresh.
                controlFlipper.setDisplayedChild(0);
                ((ChyronHost) getHostActivity()).getChyronManager().refreshChyron();
                break;
            case R.id.layoutPrepareStartTest:
                // Builds and sends the same start message as the start button, then flips back to
                // page 0; page 0 styling is not redone here and waits for the next updateControls
                // call.
                String testSelected = getHostActivity().getResources().getString(R.string.str_q1d_startingTest, ((DiagnosticTestHost) getHostActivity()).getSelectedTestId(), SessionState.getInstance().getSessionLabel());
                testNotifier.sendMessage(((DiagnosticTestHost) getHostActivity()).getSelectedTestId(), testSelected);
                controlFlipper.setDisplayedChild(0);
                break;
        }
    }

    @Override
    public void showErrorView(com.draravel.guidanz.pic.Exception ex) {
        ((ChyronHost) getHostActivity()).showErrorView(ex);
    }


    @Override
    public void onDataAvailable(final ResponseModel data) {
        // Views may be touched only on the UI thread, so the handling is wrapped in runOnUiThread,
        // which runs it at once if already there.
        super.onDataAvailable(data);

        getHostActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Only GetTestState responses are acted on, and only when the host implements
                // TestStateHost; other data gets just the superclass handling.
                if (data instanceof GetTestState) {
                    if (getHostActivity() instanceof TestStateHost) {


                        ((ChyronHost) getHostActivity()).getChyronManager().refreshChyron();

                        // Status is compared case-insensitively: "Active" shows the stop message
                        // and the hint, "Inactive" shows the test message and hides the hint. Any
                        // other value leaves both views unchanged, but onTestStateUpdated is still
                        // called.
                        if (((GetTestState) data).getTestStatus().equalsIgnoreCase("Active")) {
                            statusMessageView.setText(getAppContext().getString(R.string.str_q1d1_diagnostics_stop_test_message));
                            stopMessageView.setVisibility(View.VISIBLE);
                            ((TestStateHost) getHostActivity()).onTestActive();
                        } else {
                            if (((GetTestState) data).getTestStatus().equalsIgnoreCase("Inactive")) {
                                statusMessageView.setText(getAppContext().getString(R.string.str_q1d1_diagnostics_test_message));
                                stopMessageView.setVisibility(View.GONE);
                                ((TestStateHost) getHostActivity()).onTestInactive();
                            }
                        }

                        ((TestStateHost) getHostActivity()).onTestStateUpdated((GetTestState) data, false);
                    }
                }
            }
        });


    }

    @Override
    public void onMonitorsRefreshed() {
        // onVisibilityChanged(true) already runs updateControls when the view exists and also
        // notifies the superclass.
        onVisibilityChanged(true);
        updateControls();
    }

    private void updateControls() {

        // Returns before touching anything when the host has no items, leaving the cached items
        // and views as they were.
        if (((DiagnosticTestHost) getHostActivity()).getChyronItems() == null) {
            return;
        }

        boolean isStartEnable = false;
        boolean isStopEnable = false;
        chyronItems = ((DiagnosticTestHost) getHostActivity()).getChyronItems();
        // First pass collects the enabled flags. Boolean.parseBoolean yields true only for "true"
        // in any case, and if an id repeats the last entry wins. Example: Start "false" and Stop
        // "TRUE" give isStartEnable false and isStopEnable true, so the start slot shows the
        // animated indicator.
        for (ControlInfo btn : chyronItems.getChyronButtons()
                ) {
            if (btn.getId().equalsIgnoreCase("Start"))
                isStartEnable = Boolean.parseBoolean(btn.getIsEnabled());

            if (btn.getId().equalsIgnoreCase("Stop"))
                isStopEnable = Boolean.parseBoolean(btn.getIsEnabled());
        }


        if (controlFlipper.getDisplayedChild() == 0) {
            for (ControlInfo btn : chyronItems.getChyronButtons()
                    ) {
                if (btn.getId().equalsIgnoreCase("Start")) {
                    startTestLabel.setText(btn.getLabel());
                    startTestButtonLayout.setEnabled(Boolean.parseBoolean(btn.getIsEnabled()));
                    // Three states for the start slot: start enabled shows the static icon with a
                    // white label, otherwise stop enabled shows the animated frame, and otherwise
                    // a different static icon shows with a gray label.
                    if (isStartEnable) {
                        stopTestIconFrame.setVisibility(View.GONE);
                        startTestIconView.setVisibility(View.VISIBLE);
                        startTestIconView.setImageResource(2131231032);
                        startTestLabel.setTextColor(ColorResolver.getColor(getHostActivity(), R.color.color_white));
                    } else if (isStopEnable) {
                        // A running test shows the animated indicator instead of the start icon
                        stopTestIconFrame.setVisibility(View.VISIBLE);
                        startTestIconView.setVisibility(View.GONE);
                        startTestLabel.setTextColor(ColorResolver.getColor(getHostActivity(), R.color.color_light_gray));
                    } else {
                        stopTestIconFrame.setVisibility(View.GONE);
                        startTestIconView.setVisibility(View.VISIBLE);
                        startTestIconView.setImageResource(2131231031);
                        startTestLabel.setTextColor(ColorResolver.getColor(getHostActivity(), R.color.color_light_gray));
                    }

                } else if (btn.getId().equalsIgnoreCase("Stop")) {
                    // The stop button takes its label and enabled state from its own entry and
                    // switches between two backgrounds and label colors on that flag.
                    stopTestLabel.setText(btn.getLabel());
                    stopTestLayout.setEnabled(Boolean.parseBoolean(btn.getIsEnabled()));
                    if (Boolean.parseBoolean(btn.getIsEnabled())) {
                        stopTestIconView.setBackgroundResource(2131231034);
                        stopTestLabel.setTextColor(ColorResolver.getColor(getHostActivity(), R.color.color_white));
                    } else {
                        stopTestIconView.setBackgroundResource(2131231033);
                        stopTestLabel.setTextColor(ColorResolver.getColor(getHostActivity(), R.color.color_light_gray));
                    }
                }
            }
        } else {
            // Reads the fontFamily of SubTitleTextStyle so the WebView's standard font follows the
            // app style.
            int[] attrs = {android.R.attr.fontFamily};
            TypedArray ta = getHostActivity().obtainStyledAttributes(R.style.SubTitleTextStyle, attrs);
            String fontFamily = ta.getString(0);
            instructionsWebView.getSettings().setStandardFontFamily(fontFamily);
            instructionsWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
            instructionsWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

            // Network image fetches are blocked while automatic loading of other images stays on.
            instructionsWebView.getSettings().setBlockNetworkImage(true);
            instructionsWebView.getSettings().setLoadsImagesAutomatically(true);

            instructionsWebView.getSettings().setGeolocationEnabled(false);
            instructionsWebView.getSettings().setNeedInitialFocus(false);
            instructionsWebView.getSettings().setSaveFormData(false);
            // A transparent background lets the layout behind the WebView show through.
            instructionsWebView.setBackgroundColor(0x00000000);
            // The HTML is reloaded with a null base URL on every updateControls call while page 1
            // is shown.
            instructionsWebView.loadDataWithBaseURL(null, chyronItems.getPreTestCondition(), instructionsMimeType, instructionsEncoding, null);
            instructionsWebView.setVerticalScrollBarEnabled(true);
            instructionsWebView.setHorizontalScrollBarEnabled(true);

            for (ControlInfo btn : chyronItems.getChyronButtons()
                    ) {
                if (btn.getId().equalsIgnoreCase("Start")) {
                    // On this page the labels come from getControlStatus rather than getLabel.
                    prepareStartLabel.setText(btn.getControlStatus());
                    prepareStartLayout.setEnabled(Boolean.parseBoolean(btn.getIsEnabled()));
                    if (Boolean.parseBoolean(btn.getIsEnabled())) {
                        startTestIcon.setBackgroundResource(2131231032);
                        prepareStartLabel.setTextColor(ColorResolver.getColor(getHostActivity(), R.color.color_white));
                    } else {
                        startTestIcon.setBackgroundResource(2131231031);
                        prepareStartLabel.setTextColor(ColorResolver.getColor(getHostActivity(), R.color.color_light_gray));
                    }
                } else if (btn.getId().equalsIgnoreCase("stop")) {
                    prepareCancelLabel.setText(btn.getControlStatus());
                    // Cancel is always available on the instructions page
                    cancelLayout.setEnabled(true);
                    // The cancel label is gray when the stop entry is enabled and white when it is
                    // not.
                    if (Boolean.parseBoolean(btn.getIsEnabled())) {
                        prepareCancelLabel.setTextColor(ColorResolver.getColor(getHostActivity(), R.color.color_light_gray));
                    } else {
                        prepareCancelLabel.setTextColor(ColorResolver.getColor(getHostActivity(), R.color.color_white));
                    }
                }
            }

        }
    }


    @Override
    public void refreshChyronUi() {
        // Posted to the UI thread so the chyron refresh runs there whichever thread invokes this
        // callback.
        getHostActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((ChyronHost) getHostActivity()).getChyronManager().refreshChyron();
            }
        });
    }
}
