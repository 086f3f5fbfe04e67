/*
 * Shows the service accessibility codes of the equipment in a list and, once the user picks one,
 * records it and moves the data intake flow on to the next screen. Launch extras are read first
 * because they decide which list is requested, which titles are shown and where a selection leads.
 * The presenter loads the codes and hands them back through onDataAvailable, which feeds the
 * adapter. The adapter reports row, check box and footer taps back through the observer callbacks.
 * Unless the screen was opened from F1 or DS1, a selection either starts an automatic ECM image or
 * runs a calibration update check, whose result comes back asynchronously through the calibration
 * callbacks.
 */
package com.draravel.guidanz.ui.features.dataintake.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.ui.common.CalibrationCampaignUtil;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.ICalCampaignObserver;
import com.draravel.guidanz.ui.features.dashboard.view.C2EquipmentDashboardActivity;
import com.draravel.guidanz.ui.features.dataintake.DataIntakeManager;
import com.draravel.guidanz.ui.features.dataintake.model.AccessibilityCode;
import o.SelectionItem;
import com.draravel.guidanz.ui.features.dataintake.presenter.B28ServiceAccessibilityPresenter;
import com.draravel.guidanz.ui.features.diagnosticsession.DSEquimentInformationConstants;
import com.draravel.guidanz.ui.features.diagnosticsession.view.DS1bEquipmentApplicationActivity;
import com.draravel.guidanz.ui.features.diagnosticsession.view.DSEquipmentInformationActivity;
import com.draravel.guidanz.ui.features.ecmimage.view.ECMImageProgressActivity;
import com.draravel.guidanz.ui.features.faults.view.F1FaultAndAnalysisActivity;
import com.draravel.guidanz.ui.features.settings.model.CalibrationCampaign;
import com.draravel.guidanz.ui.features.settings.model.CalibrationUpdateCheck;
import com.draravel.guidanz.ui.features.settings.view.Q9CalCampaignInterstitialActivity;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class B28ServiceAccessibilityActivity extends GuidanzBaseActivity<AccessibilityCode> implements View.OnClickListener, IB28ServiceAccessibilityObserver,ICalCampaignObserver {


    /**
     * The list of codes; its adapter is created in onCreate before any data is requested, so
     * onDataAvailable always finds it in place.
     */
    private RecyclerView recyclerView;
    private B28ServiceAccessibilityAdapter b28ServiceAccessibilityAdapter;
    private Context context;
    private B28ServiceAccessibilityPresenter b28ServiceAccessibilityPresenter;
    /**
     * Points at this activity itself; the adapter and the calibration callbacks go through it to
     * reach the observer methods.
     */
    private IB28ServiceAccessibilityObserver ib28ServiceAccessibilityObserver;
    /**
     * Set from the launch extras. When true, the back button, chyron and options menu are turned
     * off, and a selection goes back to the DS equipment information screen.
     */
    private boolean isNavigatedFromDS1;
    /**
     * Both B22 flags are only passed on to the DS screen, and the offline flag also picks which
     * data the presenter requests.
     */
    private boolean isNavigatedFromB22= false;
    private boolean isNavigatedFromB22Offline= false;
    private TextView txtvwb28SubTitle;
    private TextView txtvwb28ListTitle;
    /**
     * Model and make default to empty strings so that transitionToDS can compare them even when
     * the extras leave them out.
     */
    private String modelName= "";
    private String manufacturerName= "";
    /**
     * Starts empty and is replaced by the loaded codes in onDataAvailable; handleClick indexes
     * this list by the adapter position.
     */
    private List<SelectionItem> codeList = new ArrayList<>();
    /**
     * The latest model from the presenter, kept so the footer toggle can rebuild the adapter
     * without loading again.
     */
    private AccessibilityCode accessibilityCode;
    /**
     * True when the screen was opened to change the code from F1; a selection then only closes
     * this screen.
     */
    private boolean calledFromF1 = false;
    /**
     * Engine serial number from the extras, passed to the calibration update check.
     */
    private String customerESN;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate( R.layout.activity_b28_service_accesibility, null));

        setTitle(getResources().getString(R.string.str_b28_header), false, 0);

        // Must run before the presenter request below, because requestData reads
        // isNavigatedFromB22Offline.
        checkBundleData();
        recyclerView = findViewById(R.id.recyclevwb28Rules);
        context = this;
        b28ServiceAccessibilityPresenter= new B28ServiceAccessibilityPresenter(this);
        ib28ServiceAccessibilityObserver = this;
        b28ServiceAccessibilityAdapter = new B28ServiceAccessibilityAdapter(context, codeList, ib28ServiceAccessibilityObserver);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(b28ServiceAccessibilityAdapter);
        setSwipeDown(false);
        // The result arrives later through onDataAvailable.
        b28ServiceAccessibilityPresenter.requestData(isNavigatedFromB22Offline);
        initialize();
        enableSwipeTorefresh();
        InsiteUtil.swipeDownToRecylceView(recyclerView, mSwipeRefreshLayout);
        txtvwb28SubTitle=findViewById(R.id.txtvwb28SubTitle);
        txtvwb28ListTitle=findViewById(R.id.txtvwb28ListTitle);

        // The extras are read a second time here for the F1 flag, which picks the subtitle and
        // list title strings below.
        Bundle extras = getIntent().getExtras();
        if(extras!= null){
            calledFromF1 =  extras.getBoolean("isF1ServiceAccessibilityCodeClicked");
            setTitle(getResources().getString(R.string.str_b28_header), false, 0);
        }
        if(calledFromF1) {
            txtvwb28SubTitle.setText(getResources().getString(R.string.str_b28_service_accessibility_code_desc1));
            txtvwb28ListTitle.setText(getResources().getString(R.string.str_b28_service_accessibility_code_desc2));
        }
        else {
            txtvwb28SubTitle.setText(getResources().getString(R.string.str_b28_description));
            txtvwb28ListTitle.setText(getResources().getString(R.string.str_b28_service_accessibility_code_title));
        }
    }

    /**
     * Copies each navigation flag and equipment value only when its key is present, so missing
     * keys keep the field defaults.
     */
    private void checkBundleData() {
        Bundle extras = getIntent().getExtras();
        if ( extras != null ) {
            if (extras.containsKey(DSEquimentInformationConstants.b_IS_NAVIGATED_FROM_DS1)) {
                isNavigatedFromDS1 = extras.getBoolean(DSEquimentInformationConstants.b_IS_NAVIGATED_FROM_DS1);
                hasBackButton();
            }
            if (extras.containsKey(DSEquimentInformationConstants.IS_NAVIGATED_FROM_B22)) {
                isNavigatedFromB22 = extras.getBoolean(DSEquimentInformationConstants.IS_NAVIGATED_FROM_B22);
            }
            if (extras.containsKey(DSEquimentInformationConstants.IS_NAVIGATED_FROM_B22_OFFLINE)) {
                isNavigatedFromB22Offline = extras.getBoolean(DSEquimentInformationConstants.IS_NAVIGATED_FROM_B22_OFFLINE);
            }
            if (extras.containsKey(DSEquimentInformationConstants.MODEL)) {
                modelName = extras.getString(DSEquimentInformationConstants.MODEL);
            }
            if (extras.containsKey(DSEquimentInformationConstants.MAKE)) {
                manufacturerName = extras.getString(DSEquimentInformationConstants.MAKE);
            }
            if (extras.containsKey(DSEquimentInformationConstants.ESN)) {
                customerESN = extras.getString(DSEquimentInformationConstants.ESN);
            }

            }
    }

    @Override
    protected boolean hasBackButton() {
        // The back button, chyron and options menu are all shown except when the screen was
        // reached from DS1.
        return !isNavigatedFromDS1;
    }

    @Override
    protected boolean hasChyron() {
        return !isNavigatedFromDS1;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return !isNavigatedFromDS1;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Sends the page loading notification with this activity's class each time the screen
        // stops.
        sendPageLodingNotification(this.getClass());
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideSmartServiceAndNotificationOnMenu();
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
        // The assessment history entry is governed by a condition formed by a bitwise AND of the
        // int values of Connected and Registered.
        configureMenuItemCondition(MenuManager.MenuItem.MenuAssessmentHistory, MenuManager.MenuConditionType.Connected.getInt() & MenuManager.MenuConditionType.Registered.getInt());
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void onDataAvailable( final AccessibilityCode model) {
        super.onDataAvailable(model);
        isDataLoading = false;
            accessibilityCode = model;
        runOnUiThread( new Runnable() {
            @Override
            public void run() {
                hideSmartServiceAndNotificationOnMenu();
                // Switches codeList to the loaded codes so that handleClick positions refer to the
                // same items the adapter shows.
                codeList = accessibilityCode.getCodes();
                b28ServiceAccessibilityAdapter.setData(model, false);
                // Ends a pull to refresh spinner if this load came from refreshView.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });

    }

    @Override
    public void onFooterClick(View view, int position) {
        // toggles between showing and hiding the code descriptions
        View header = view;
        TextView tv = (TextView) header.findViewById(R.id.linktob28);
        String textToChange = tv.getText().toString();
        boolean Isclicked = false;
        if (textToChange.equalsIgnoreCase(Html.fromHtml(context.getResources().getString(R.string.str_b28_see_description)).toString())) {

            tv.setText(context.getResources().getString(R.string.str_b28_hide_description));
            Isclicked = true;
        } else {
            tv.setText(context.getResources().getString(R.string.str_b28_see_description));
            Isclicked = false;
        }
        b28ServiceAccessibilityAdapter.setData(accessibilityCode, Isclicked);
    }


    @Override
    public void onItemClickListener(View view, int position, boolean isFromCheckBox) {
            handleClick(position, isFromCheckBox);

    }

    @Override
    public void onCheckBoxSelectListener(View view, int position, boolean isChecked) {
        handleClick(position, isChecked);
    }

    /**
     * The second argument is the new selected state of the tapped code. With codes A, B and C and
     * position 1 set to true, B is selected and A and C are cleared, so at most one code is
     * selected at a time. Needs codeList to hold the loaded codes, because the initial empty list
     * would make get throw.
     */
    void handleClick(int position, boolean isFromCheckBox){
        SelectionItem code = codeList.get(position);
        // The tapped code's title is saved to the preferences even when the code is being
        // unselected.
        PreferenceHelper.getInstance().setAccessibilityCode(code.getTitle());

        codeList.get(position).setSelected(isFromCheckBox);
        for(int i=0;i<codeList.size();i++){
            if(position!=i)
                codeList.get(i).setSelected(false);
        }
        b28ServiceAccessibilityAdapter.notifyDataSetChanged();

        // A selected code's id is sent to the presenter, and an unselected code sends an empty id.
        if(isFromCheckBox) {
                b28ServiceAccessibilityPresenter.picCalling(code.getId());
        } else {
            b28ServiceAccessibilityPresenter.picCalling("");
        }

        // Exactly one way out is taken: F1 callers just close this screen, DS1 callers go back to
        // DS equipment information, and all others go on to image creation or the calibration
        // check.
        if(calledFromF1){
            finish();
        }
        else if (isNavigatedFromDS1) {
            transitionToDS(DSEquipmentInformationActivity.class);
        } else {
            // An automatic ECM image is tried only when the preference flag is on and the current
            // state allows image creation. startImageCreation is called directly here, and its
            // header status picks the branch.
            if (PreferenceHelper.getInstance().getAutoECMImageFlag() && getCurrentState.getCanCreateECMImage()) {
                Header header = b28ServiceAccessibilityPresenter.startImageCreation("", "").getHeader();
                if (header.getStatus() == Header.Status.SUCCESS) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Bundle bundle = new Bundle();
                            // Marks the image as the initial image for the progress screen, and
                            // this screen is then closed.
                            bundle.putString("image_type", "INITIAL_IMAGE");
                            transitionTo(ECMImageProgressActivity.class, bundle);
                            finish();
                        }
                    });
                } else {
                    // If image creation does not return SUCCESS, the flow falls back to the same
                    // calibration update check as the branch below. The delay indicator stays up
                    // until a calibration callback hides it.
                    showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
                    CalibrationCampaignUtil calCampaignUtil = new CalibrationCampaignUtil(this);
                    calCampaignUtil.checkCalUpdateStatus(customerESN);
                }
            } else {
                showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
                CalibrationCampaignUtil calCampaignUtil = new CalibrationCampaignUtil(this);
                calCampaignUtil.checkCalUpdateStatus(customerESN);
            }
        }
    }

    @Override
    protected String getLocationShareLabel() {
        return getResources().getString(R.string.str_share_your_location);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void transitionTo(Class clazz){
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }

    /**
     * Sends model, make and the B22 flags back to the DS screen. REORDER_TO_FRONT brings an
     * existing instance of that screen forward instead of stacking a new one, and this screen then
     * closes.
     */
    public void transitionToDS(Class clazz){
        Bundle bundle = new Bundle();
        bundle.putString(DSEquimentInformationConstants.MODEL, modelName);
        bundle.putString(DSEquimentInformationConstants.MAKE, manufacturerName);
        // With no model and the "other" manufacturer, the model is replaced by the matching
        // "other" model constant, so the DS screen always gets a model value in that case.
        if((modelName == null || modelName.equalsIgnoreCase("")) && manufacturerName.equalsIgnoreCase(DSEquimentInformationConstants.OTHERMANUFACTUREER)){
            bundle.putString(DSEquimentInformationConstants.MODEL, DSEquimentInformationConstants.OTHERMODEL);
        }
        bundle.putBoolean(DSEquimentInformationConstants.IS_NAVIGATED_FROM_B22, isNavigatedFromB22);
        bundle.putBoolean(DSEquimentInformationConstants.IS_NAVIGATED_FROM_B22_OFFLINE, isNavigatedFromB22Offline);
        Intent intent = new Intent(this, clazz);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    @Override
    public void refreshView() {
        mSwipeRefreshLayout.setRefreshing(false);
        setSwipeDown(true);
        b28ServiceAccessibilityPresenter.requestData(isNavigatedFromB22Offline);
    }

    @Override
    public void onCalCampaignFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideDelayIndicator();
            }
        });
    }

    @Override
    public void onCalCampaignSucceeded(final CalibrationCampaign modelDataOM) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideDelayIndicator();
                if (CalibrationCampaignUtil.shouldSkipQ9(getCurrentState.getUserType(), modelDataOM)) {
                    if (DataIntakeManager.getInstance().navigateToFaultsDashboard()) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("fromDataIntake", true);
                        ib28ServiceAccessibilityObserver.transitionTo(F1FaultAndAnalysisActivity.class, bundle);
                    } else if (isNavigatedFromDS1) {
                        transitionTo(DS1bEquipmentApplicationActivity.class);
                    } else {
                        ib28ServiceAccessibilityObserver.transitionTo(C2EquipmentDashboardActivity.class);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("fromDataIntake", true);
                    bundle.putSerializable("CampaignModel", modelDataOM);
                    transitionTo(Q9CalCampaignInterstitialActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void onCalUpdateFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideDelayIndicator();
            }
        });
    }

    @Override
    public void onCalUpdateSucceeded(final CalibrationUpdateCheck modelDataOM) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideDelayIndicator();
                if (CalibrationCampaignUtil.calUpdateShouldSkipQ9(getCurrentState.getUserType(), modelDataOM)) {
                    if (DataIntakeManager.getInstance().navigateToFaultsDashboard()) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("fromDataIntake", true);
                        ib28ServiceAccessibilityObserver.transitionTo(F1FaultAndAnalysisActivity.class, bundle);
                    } else if (isNavigatedFromDS1) {
                        transitionTo(DS1bEquipmentApplicationActivity.class);
                    } else {
                        ib28ServiceAccessibilityObserver.transitionTo(C2EquipmentDashboardActivity.class);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("fromDataIntake", true);
                    bundle.putSerializable("CalibrationUpdateCheck", modelDataOM);
                    transitionTo(Q9CalCampaignInterstitialActivity.class, bundle);
                }
            }
        });
    }
}
