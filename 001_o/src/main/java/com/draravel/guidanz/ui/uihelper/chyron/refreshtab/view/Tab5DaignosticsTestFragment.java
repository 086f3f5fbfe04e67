/*
 * Shows the start and stop controls for one diagnostic test inside a chyron drawer tab, using a
 * ViewFlipper whose child 0 holds the start/stop buttons and whose child 1 shows pre-test
 * instructions in a WebView with its own start and cancel buttons. updateUI reads ChyronItems from
 * the host activity and styles each control from the matching ControlInfo's id and isEnabled
 * string. Clicks go to Tab5DaignosticsTestPresenter, which starts or stops the test by name.
 * Results come back through onDataAvailable, which on the UI thread updates the message and tells
 * the host P4IndividualTestActivity to start or stop monitoring. The host activity is cast
 * unconditionally to IDiagnosticsTest and GuidanzBaseActivity, so any other host throws
 * ClassCastException.
 */
package com.draravel.guidanz.ui.uihelper.chyron.refreshtab.view;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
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
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.GuidanzBaseFragment;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.diagnostictests.model.ChyronItems;
import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;
import com.draravel.guidanz.ui.features.diagnostictests.model.GetTestState;
import com.draravel.guidanz.ui.features.diagnostictests.view.P4IndividualTestActivity;
import com.draravel.guidanz.ui.uihelper.chyron.refreshtab.presenter.Tab5DaignosticsTestPresenter;
import com.draravel.guidanz.ui.uihelper.customview.GifView;
import com.draravel.guidanz.utils.PreferenceHelper;

public class Tab5DaignosticsTestFragment extends GuidanzBaseFragment<IModelDataOM> implements ITab5DaignosticsObserver, View.OnClickListener {
    private TextView txtvwTab5DiagnosticsStartTestCloseDrawer, txtvwTab5DiagnosticsMessage, txtvwTab5DiagnosticsStartTest, txtvwTab5DiagnosticsStopTest;
    private ImageView imgTab5DiagnosticsStartTest, imgTab5DiagnosticsStopTest;
    /**
     * Animated view shown in place of the start icon when Stop is enabled and Start is not.
     */
    GifView gifvwTab5Start;
    private LinearLayout layoutStartTest, layoutStopTest, layoutPrepareStartTest,layoutCancel;
    private Tab5DaignosticsTestPresenter daignosticsTestpresenter;
    /**
     * Cached by updateUI. It stays null until the activity returns non-null items, and while null
     * a start click does nothing.
     */
    private ChyronItems chyronItemsModel;
    private WebView wbvwTab5Instructions;
    private ViewFlipper viewFlipper;
    private ImageView imgTab5PrepareStartTest;
    private TextView imgTab5PrepareCancel, txtvwTab5PrepareCancel, txtvwTab5PrepareStartTest;
    /**
     * Passed with encoding to loadDataWithBaseURL when the pre-test HTML is shown.
     */
    String mimeType = "text/html";
    String encoding = "utf-8";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        View view = inflater.inflate(R.layout.tab5_daignostics_test_controls, container, false);
        initializeUI(view);
        // Created after initializeUI, so the updateUI call made there runs without a presenter;
        // that works because updateUI never uses it.
        daignosticsTestpresenter = new Tab5DaignosticsTestPresenter(this);
        return view;
    }

    private void initializeUI(View view) {
        txtvwTab5DiagnosticsStartTest = (TextView) view.findViewById(R.id.txtvwTab5DiagnosticsStartTest);
        txtvwTab5DiagnosticsStopTest = (TextView) view.findViewById(R.id.txtvwTab5DiagnosticsStopTest);
        txtvwTab5PrepareCancel = (TextView) view.findViewById(R.id.txtvwTab5PrepareCancel);
        txtvwTab5PrepareStartTest = (TextView) view.findViewById(R.id.txtvwTab5PrepareStartTest);
        wbvwTab5Instructions = (WebView) view.findViewById(R.id.wbvwTab5Instructions);
        imgTab5DiagnosticsStartTest = (ImageView) view.findViewById(R.id.imgTab5DiagnosticsStartTest);
        imgTab5DiagnosticsStopTest = (ImageView) view.findViewById(R.id.imgTab5DiagnosticsStopTest);
        imgTab5PrepareCancel = (TextView) view.findViewById(R.id.imgTab5PrepareCancel);
        imgTab5PrepareStartTest = (ImageView) view.findViewById(R.id.imgTab5PrepareStartTest);
        viewFlipper = (ViewFlipper) view.findViewById(R.id.viewFlipperDaignosticsTest);

        layoutStartTest = (LinearLayout) view.findViewById(R.id.layoutStartTest);
        layoutStartTest.setOnClickListener(this);

        layoutStopTest = (LinearLayout) view.findViewById(R.id.layoutStopTest);
        layoutStopTest.setOnClickListener(this);

        layoutPrepareStartTest = (LinearLayout) view.findViewById(R.id.layoutPrepareStartTest);
        layoutPrepareStartTest.setOnClickListener(this);

        layoutCancel = (LinearLayout) view.findViewById(R.id.layoutCancel);
        layoutCancel.setOnClickListener(this);
        txtvwTab5DiagnosticsStartTestCloseDrawer = (TextView) view.findViewById(R.id.txtvwTab5DiagnosticsCloseDrawer);
        txtvwTab5DiagnosticsMessage = (TextView) view.findViewById(R.id.txtvwTab5DiagnosticsMessage);
        gifvwTab5Start=(GifView) view.findViewById(R.id.gifvwTab5DiagnosticsTestStart);
        // Runs only after every view above is bound, because updateUI reads the flipper and styles
        // all of these views.
        updateUI();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The view check matters because this hint can arrive before onCreateView, when the fields
        // are still null and updateUI would fail on viewFlipper.
        if (isVisibleToUser && getView() != null) {
            updateUI();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutStartTest:
                if(chyronItemsModel == null){
                    break;
                }
                // With a pre-test condition the click only flips to the instructions page and
                // refreshes it. The test is actually started later from layoutPrepareStartTest.
                if(chyronItemsModel.getHasPreTestCondition()){
                    viewFlipper.setDisplayedChild(1);
                    updateUI();
                    break;
                }else {
                    // The message resource is formatted with the test name and the device name
                    // from PreferenceHelper, then passed to the presenter along with the name.
                    String startingTestMessage = getActivity().getResources().getString(R.string.str_q1d_startingTest,
                            ((IDiagnosticsTest) getActivity()).getTestName(), PreferenceHelper.getInstance().getDeviceNameForDelayIndicator());
                    daignosticsTestpresenter.startTest(((IDiagnosticsTest) getActivity()).getTestName(), startingTestMessage);
                    break;
                }
            case R.id.layoutStopTest:
                daignosticsTestpresenter.stopTest(((IDiagnosticsTest) getActivity()).getTestName());
                break;
            case R.id.layoutCancel:
                // Cancel returns to the controls page without starting anything and closes the
                // chyron.
                viewFlipper.setDisplayedChild(0);
                ((GuidanzBaseActivity) getActivity()).getChyronManager().hideChyron();
                break;
            case R.id.layoutPrepareStartTest:
                String startingTestMessage = getActivity().getResources().getString(R.string.str_q1d_startingTest,
                        ((IDiagnosticsTest)getActivity()).getTestName(),PreferenceHelper.getInstance().getDeviceNameForDelayIndicator());
                daignosticsTestpresenter.startTest(((IDiagnosticsTest)getActivity()).getTestName(),startingTestMessage);
                // Flips back to the controls page after starting. The start and stop styling there
                // is only refreshed on the next updateUI call.
                viewFlipper.setDisplayedChild(0);
                break;
        }
    }

    @Override
    public void showErrorView(com.draravel.guidanz.pic.Exception p4Exception) {
        ((GuidanzBaseActivity) getActivity()).showErrorView(p4Exception);
    }

    @Override
    public void onDataAvailable(final IModelDataOM model) {
        super.onDataAvailable(model);
        // The body touches views, so it is posted to the UI thread; runOnUiThread runs it at once
        // if the caller is already on that thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(model instanceof GetTestState) {
                    // Only a GetTestState hosted by P4IndividualTestActivity is handled; other
                    // models or hosts are ignored after the super call.
                    if(getActivity()instanceof P4IndividualTestActivity) {
                        ((GuidanzBaseActivity) getActivity()).getChyronManager().hideChyron();
                        // The status is compared case-insensitively. "Active" shows the stop
                        // message and close-drawer text; "Inactive" does the reverse. Any other
                        // status leaves the message alone, but the result is still forwarded to
                        // updateGetTestStateResult.
                        if (((GetTestState) model).getTestStatus().equalsIgnoreCase("Active")) {
                            txtvwTab5DiagnosticsMessage.setText(getResources().getString(R.string.str_q1d1_diagnostics_stop_test_message));
                            txtvwTab5DiagnosticsStartTestCloseDrawer.setVisibility(View.VISIBLE);
                            // Start monitoring the running test.
                            ((P4IndividualTestActivity) getActivity()).startMonitoringPresenterCall();
                        } else if(((GetTestState) model).getTestStatus().equalsIgnoreCase("Inactive")){
                            txtvwTab5DiagnosticsMessage.setText(getResources().getString(R.string.str_q1d1_diagnostics_test_message));
                            txtvwTab5DiagnosticsStartTestCloseDrawer.setVisibility(View.GONE);
                            // Stop monitoring.
                            ((P4IndividualTestActivity) getActivity()).stopMonitoringPresenterCall();
                        }
                        ((P4IndividualTestActivity) getActivity()).updateGetTestStateResult((GetTestState) model);
                    }

                }
            }
        });
    }

    @Override
    public void onTabVisible() {
        // setUserVisibleHint(true) already refreshes when the view exists, and the following
        // updateUI runs regardless.
        setUserVisibleHint(true);
        updateUI();
    }

    /**
     * Nothing is reset when the tab hides, so the flipper keeps whichever page it last showed.
     */
    @Override
    public void onTabInVisible() {

    }

    /**
     * used to update UI according to controls response.
     */
    private void updateUI() {
        // When the activity has no items, nothing is restyled and chyronItemsModel keeps its
        // previous value.
        if (((IDiagnosticsTest) getActivity()).getChyronItems() != null) {
            // Both flags are collected in a first pass because the start icon depends on the Stop
            // flag too. For example, Start "false" with Stop "true" shows the gif and grey text,
            // Start "true" shows the enabled play icon whatever Stop says, and both "false" show
            // the disabled play icon.
            boolean isStartEnabled = false, isStopEnabled = false;
            chyronItemsModel = ((IDiagnosticsTest) getActivity()).getChyronItems();

            for (ControlInfo controlInfo : chyronItemsModel.getChyronButtons()) {
                if (controlInfo.getId().equalsIgnoreCase("Start")) {
                    // parseBoolean yields true only for "true" in any case, so null or any other
                    // text counts as disabled. If an id appears twice, the last entry decides the
                    // flag.
                    isStartEnabled = Boolean.parseBoolean(controlInfo.getIsEnabled());
                }
                if (controlInfo.getId().equalsIgnoreCase("Stop")) {
                    isStopEnabled = Boolean.parseBoolean(controlInfo.getIsEnabled());
                }
            }

            // Child 0 is the start/stop page; any other child is treated as the instructions page.
            if(viewFlipper.getDisplayedChild()==0){
                for (ControlInfo controlInfo : chyronItemsModel.getChyronButtons()) {
                    if (controlInfo.getId().equalsIgnoreCase("Start")) {
                        txtvwTab5DiagnosticsStartTest.setText(controlInfo.getLabel());
                        layoutStartTest.setEnabled(Boolean.parseBoolean(controlInfo.getIsEnabled()));
                        if(isStartEnabled){
                            gifvwTab5Start.setVisibility(View.GONE);
                            imgTab5DiagnosticsStartTest.setVisibility(View.VISIBLE);
                            imgTab5DiagnosticsStartTest.setImageResource(R.drawable.ic_chyron_play_enable);
                            txtvwTab5DiagnosticsStartTest.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_white));
                        } else if(isStopEnabled){
                            gifvwTab5Start.setVisibility(View.VISIBLE);
                            imgTab5DiagnosticsStartTest.setVisibility(View.GONE);
                            txtvwTab5DiagnosticsStartTest.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_light_gray));
                        }
                        else{
                            gifvwTab5Start.setVisibility(View.GONE);
                            imgTab5DiagnosticsStartTest.setVisibility(View.VISIBLE);
                            imgTab5DiagnosticsStartTest.setImageResource(R.drawable.ic_chyron_play_disable);
                            txtvwTab5DiagnosticsStartTest.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_light_gray));
                        }

                    } else if (controlInfo.getId().equalsIgnoreCase("Stop")) {
                        txtvwTab5DiagnosticsStopTest.setText(controlInfo.getLabel());
                        layoutStopTest.setEnabled(Boolean.parseBoolean(controlInfo.getIsEnabled()));
                        if (Boolean.parseBoolean(controlInfo.getIsEnabled())) {
                            imgTab5DiagnosticsStopTest.setBackgroundResource(R.drawable.ic_chyron_record_enable);
                            txtvwTab5DiagnosticsStopTest.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_white));
                        } else {
                            imgTab5DiagnosticsStopTest.setBackgroundResource(R.drawable.ic_chyron_record_disable);
                            txtvwTab5DiagnosticsStopTest.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_light_gray));
                        }
                    }
                }
            }else {
                // Reads fontFamily from SubTitleTextStyle so the WebView text uses the same
                // typeface as the app's subtitles.
                int[] attrs = new int[]{
                        android.R.attr.fontFamily
                };
                TypedArray ta = getActivity().obtainStyledAttributes(R.style.SubTitleTextStyle, attrs);
                String fontFamily = ta.getString(0);

                wbvwTab5Instructions.getSettings().setStandardFontFamily(fontFamily);
                wbvwTab5Instructions.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
                wbvwTab5Instructions.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                // Network images are blocked, while images from other sources still load
                // automatically.
                wbvwTab5Instructions.getSettings().setBlockNetworkImage(true);
                wbvwTab5Instructions.getSettings().setLoadsImagesAutomatically(true);

                wbvwTab5Instructions.getSettings().setGeolocationEnabled(false);
                wbvwTab5Instructions.getSettings().setNeedInitialFocus(false);
                wbvwTab5Instructions.getSettings().setSaveFormData(false);
                // A fully transparent background lets the drawer's own background show behind the
                // HTML.
                wbvwTab5Instructions.setBackgroundColor(0x00000000);
                // The pre-test condition string is loaded as HTML with no base URL and no history
                // URL.
                wbvwTab5Instructions.loadDataWithBaseURL(null, chyronItemsModel.getPreTestCondition(), mimeType, encoding, null);
                wbvwTab5Instructions.setVerticalScrollBarEnabled(true);
                wbvwTab5Instructions.setHorizontalScrollBarEnabled(true);

                for (ControlInfo controlInfo : chyronItemsModel.getChyronButtons()) {
                    if (controlInfo.getId().equalsIgnoreCase("Start")) {
                        // The instructions page labels its buttons with getControlStatus, not the
                        // getLabel used on the controls page.
                        txtvwTab5PrepareStartTest.setText(controlInfo.getControlStatus());
                        layoutPrepareStartTest.setEnabled(Boolean.parseBoolean(controlInfo.getIsEnabled()));
                        if (Boolean.parseBoolean(controlInfo.getIsEnabled())) {
                            imgTab5PrepareStartTest.setBackgroundResource(R.drawable.ic_chyron_play_enable);
                            txtvwTab5PrepareStartTest.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_white));
                        } else {
                            imgTab5PrepareStartTest.setBackgroundResource(R.drawable.ic_chyron_play_disable);
                            txtvwTab5PrepareStartTest.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_light_gray));
                        }

                    } else if (controlInfo.getId().equalsIgnoreCase("stop")) {
                        txtvwTab5PrepareCancel.setText(controlInfo.getControlStatus());
                        // Cancel is always enabled, so the user can leave the instructions page
                        // whatever the Stop flag says.
                        layoutCancel.setEnabled(true);
                        // Here an enabled Stop gives grey text and a disabled Stop gives white,
                        // the opposite of the other buttons.
                        if (Boolean.parseBoolean(controlInfo.getIsEnabled())) {
                            txtvwTab5PrepareCancel.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_light_gray));
                        } else {
                            txtvwTab5PrepareCancel.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_white));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void hideChyron() {
        // Posted to the UI thread so that callers on other threads can close the chyron.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((GuidanzBaseActivity) getActivity()).getChyronManager().hideChyron();
            }
        });
    }
}
