/*
 * Shows the equipment models of the manufacturer named in the launching intent, asks the presenter
 * for the model data and routes the user onward when a row or its checkbox is tapped. Intent
 * extras read in checkBundleData and initializeLayoutVariables set flags that decide which branch
 * handleClick takes, and they are copied into the outgoing bundles. The presenter's reply arrives
 * in onDataAvailable, which replaces the shared model list and builds a new adapter on the UI
 * thread. When a tap needs a calibration check, the answer comes back through the
 * ICalCampaignObserver callbacks, which look up the chosen model through positionClicked, so
 * handleClick must store it before the check starts.
 */
package com.draravel.guidanz.ui.features.dataintake.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.ui.common.CalibrationCampaignUtil;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.ICalCampaignObserver;
import com.draravel.guidanz.ui.features.dashboard.view.C2EquipmentDashboardActivity;
import com.draravel.guidanz.ui.features.dataintake.DataIntakeArgsConstants;
import com.draravel.guidanz.ui.features.dataintake.DataIntakeManager;
import com.draravel.guidanz.ui.features.dataintake.model.Model;
import com.draravel.guidanz.ui.features.dataintake.model.ModelInfo;
import com.draravel.guidanz.ui.features.dataintake.presenter.B26EquipmentModelPresenter;
import com.draravel.guidanz.ui.features.diagnosticsession.DSEquimentInformationConstants;
import com.draravel.guidanz.ui.features.diagnosticsession.view.DSEquipmentInformationActivity;
import com.draravel.guidanz.ui.features.ecmimage.view.ECMImageProgressActivity;
import com.draravel.guidanz.ui.features.settings.model.CalibrationCampaign;
import com.draravel.guidanz.ui.features.settings.model.CalibrationUpdateCheck;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class B26EquipmentModelActivity extends GuidanzBaseActivity<ModelInfo> implements IB26EquipmentModelObserver, ICalCampaignObserver {

    private RecyclerView recyclerView;
    private B26EquipmentModelAdapter b26EquipmentModelAdapter;
    /**
     * Starts empty so the first adapter has something to show, then is replaced wholesale in
     * onDataAvailable; every later lookup by index reads whichever list is current.
     */
    private List<Model> modelArrayList = new ArrayList<>();
    /**
     * Both default to false; isNavigatedFromDS1 selects the return-to-session branches, and
     * together with hasBackButton it decides whether the back button shows.
     */
    private boolean isNavigatedFromDS1, hasBackButton;
    String manufacturerName;
    private IB26EquipmentModelObserver ib26EquipmentModelObserver;
    private B26EquipmentModelPresenter b26EquipmentModelPresenter;
    /**
     * Index of the last tapped row, -1 until the first tap; the calibration callbacks read it
     * after the check they wait on has finished.
     */
    private int positionClicked = -1;
    String customerESN;
    private boolean isNavigatedFromB22 = false;
    private boolean isNavigatedFromB22Offline = false;
    /**
     * Set to false in handleClick when free space is below Constant.MINFILESIZE, which makes
     * onStop send an error-view notification instead of a page-loading one.
     */
    private boolean isDevicesHasMinimumSpace = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View topView = getLayoutInflater().inflate(R.layout.activity_b26_equipment_model, null);
        setView(topView);
        setTitle(getResources().getString(R.string.str_b26_equi_model_heading), false, 0);
        // Must run before initializeLayoutVariables, whose requestData call passes the
        // isNavigatedFromB22Offline value read here.
        checkBundleData();
        initialize();
        initializeLayoutVariables();
        InsiteUtil.swipeDownToRecylceView(recyclerView, mSwipeRefreshLayout);
    }

    /**
     * Copies the navigation flags and the customer ESN from the intent extras; each value keeps
     * its default (false, or null for the ESN) when its key is absent or there are no extras at
     * all.
     */
    private void checkBundleData() {
        Bundle bundleB22 = getIntent().getExtras();

        if (bundleB22 != null) {
            if (bundleB22.containsKey(DSEquimentInformationConstants.b_IS_NAVIGATED_FROM_DS1)) {
                isNavigatedFromDS1 = bundleB22.getBoolean(DSEquimentInformationConstants.b_IS_NAVIGATED_FROM_DS1);
            }
            if (bundleB22.containsKey(DSEquimentInformationConstants.IS_NAVIGATED_FROM_B22)) {
                if (bundleB22.containsKey(DSEquimentInformationConstants.IS_NAVIGATED_FROM_B22))
                    isNavigatedFromB22 = bundleB22.getBoolean(DSEquimentInformationConstants.IS_NAVIGATED_FROM_B22);
            }
            if (bundleB22.containsKey(DSEquimentInformationConstants.IS_NAVIGATED_FROM_B22_OFFLINE)) {
                if (bundleB22.containsKey(DSEquimentInformationConstants.IS_NAVIGATED_FROM_B22_OFFLINE))
                    isNavigatedFromB22Offline = bundleB22.getBoolean(DSEquimentInformationConstants.IS_NAVIGATED_FROM_B22_OFFLINE);
            }
            if (bundleB22.containsKey(DSEquimentInformationConstants.b_HAS_BACK_BUTTON)) {
                hasBackButton = bundleB22.getBoolean(DSEquimentInformationConstants.b_HAS_BACK_BUTTON);
            }
            if (bundleB22.containsKey(DSEquimentInformationConstants.ESN)) {
                customerESN = bundleB22.getString(DSEquimentInformationConstants.ESN);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (!isDevicesHasMinimumSpace) {
            sendErrorViewNotification(B26EquipmentModelActivity.class);
        } else {
            sendPageLodingNotification(this.getClass());
        }
    }

    /**
     * Reads the manufacturer, creates the presenter, starts the data request, then builds the
     * title and the list, which shows the empty starting list until onDataAvailable supplies the
     * real rows.
     */
    public void initializeLayoutVariables() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("Manufacturer")) {
                manufacturerName = bundle.getString("Manufacturer");
            }
        }
        // The adapter reports row and checkbox taps back to this activity through this observer
        // reference.
        ib26EquipmentModelObserver = this;
        b26EquipmentModelPresenter = new B26EquipmentModelPresenter(this);
        setSwipeDown(false);

        setPerformanceInfo(DataIntakeArgsConstants.MODEL_INFO);
        // The reply is delivered to onDataAvailable; the offline flag from the intent is passed
        // through unchanged.
        b26EquipmentModelPresenter.requestData(isNavigatedFromB22Offline);
        //Manufacturer Name
        TextView txtvwEquipModelTitle = (TextView) findViewById(R.id.textvwManuTitle);
        // When the Manufacturer extra is missing, manufacturerName is null and string
        // concatenation puts the text "null" before the title.
        txtvwEquipModelTitle.setText(manufacturerName + " " + getResources().getString(R.string.str_b26_equi_model_title));
        recyclerView = (RecyclerView) findViewById(R.id.rowEquipmentInfo);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        b26EquipmentModelAdapter = new B26EquipmentModelAdapter(modelArrayList, ib26EquipmentModelObserver);
        recyclerView.setAdapter(b26EquipmentModelAdapter);
        // This listener always returns false from onInterceptTouchEvent, so it never takes events
        // away from the rows and their click listeners still fire.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // Handle recyclerView active tap touch events here.
            GestureDetector gestureDetector = new GestureDetector(getApplicationContext(),
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onSingleTapUp(MotionEvent e) {
                            // Returning true for a completed single tap makes
                            // gestureDetector.onTouchEvent report true only for taps, so the check
                            // below acts only on them.
                            return true;
                        }
                    });

            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
                View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (childView != null && gestureDetector.onTouchEvent(e)) {
                    int position = recyclerView.getChildAdapterPosition(childView);
                    modelArrayList.get(position).getName();
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
        enableSwipeTorefresh();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected boolean hasBackButton() {
        // Inside the DS1 flow the b_HAS_BACK_BUTTON extra decides, defaulting to false when
        // absent; every other flow always shows the back button.
        if (isNavigatedFromDS1) {
            return hasBackButton;
        }
        return true;
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDataAvailable(ModelInfo response) {
        // The manufacturer is set on the response before the base class handles it, and the UI
        // work is done inside runOnUiThread.
        isDataLoading = false;
        response.setSelectedManufacturer(manufacturerName);
        super.onDataAvailable(response);
        modelArrayList = null; // refresing modelArrayList
        modelArrayList = response.getModels();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A new adapter is built on the new list, because the previous adapter still
                // refers to the list it was constructed with.
                b26EquipmentModelAdapter = new B26EquipmentModelAdapter(modelArrayList, ib26EquipmentModelObserver);
                recyclerView.setAdapter(b26EquipmentModelAdapter);
                b26EquipmentModelAdapter.notifyDataSetChanged();

                // Clears the spinner left by a swipe-to-refresh; on the first load it isn't
                // refreshing and nothing changes.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                setPerformanceEndTime();
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onItemClickListener(View view, int i) {
        handleClick(i);
    }

    @Override
    public void onCheckBoxSelectListener(View view, int i) {
        handleClick(i);
    }

    /**
     * Builds the bundle for the next screen and picks a route: the ALL entry goes to B28 through
     * the presenter; in the DS1 flow the model is stored and the existing session screen is
     * brought back; with the auto ECM image flag on and image creation allowed, an image is
     * started when free space suffices; when image creation is not allowed, its start fails or the
     * flag is off, a calibration check for the ESN starts and its answer arrives in the callbacks
     * below.
     */
    void handleClick(int clickedPosition) {
        positionClicked = clickedPosition;

        hideDelayIndicator();
        Bundle bundle = new Bundle();
        // clickedPosition must be a valid index into the current modelArrayList, since it is used
        // without a bounds check.
        bundle.putString("Model", modelArrayList.get(positionClicked).getName());
        bundle.putBoolean("fromDataIntake", true);
        bundle.putBoolean(DSEquimentInformationConstants.b_IS_NAVIGATED_FROM_DS1, isNavigatedFromDS1);
        bundle.putBoolean(DSEquimentInformationConstants.IS_NAVIGATED_FROM_B22, isNavigatedFromB22);
        bundle.putBoolean(DSEquimentInformationConstants.IS_NAVIGATED_FROM_B22_OFFLINE, isNavigatedFromB22Offline);
        bundle.putString(DSEquimentInformationConstants.MAKE, manufacturerName);
        bundle.putString(DSEquimentInformationConstants.ESN, customerESN);
        if (modelArrayList.get(positionClicked).getName().equals(DataIntakeArgsConstants.ALL)) {
            b26EquipmentModelPresenter.callingB28Activity(bundle);
        } else if (isNavigatedFromDS1) {
            b26EquipmentModelPresenter.setIntakeInfo(modelArrayList.get(clickedPosition).getName());
            transitionToDS(DSEquipmentInformationActivity.class, bundle);
            finish();
        } else if (PreferenceHelper.getInstance().getAutoECMImageFlag()) {
            if (getCurrentState.getCanCreateECMImage()) {
                // With too little space the device is marked so onStop reports an error view, and
                // neither an image nor a calibration check follows.
                if (InsiteUtil.checkFreeDeviceSpace() < Constant.MINFILESIZE) {
                    isDevicesHasMinimumSpace = false;
                    checkStorageStatus("generate_report");
                } else if (b26EquipmentModelPresenter.startImageCreation("", "").getHeader().getStatus() == Header.Status.SUCCESS) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A fresh bundle that carries only the image type and the model, so
                            // the navigation flags in the outer bundle are not passed to the
                            // progress screen.
                            Bundle bundle = new Bundle();
                            bundle.putString("image_type", "INITIAL_IMAGE");
                            bundle.putString("Model", modelArrayList.get(positionClicked).getName());
                            transitionTo(ECMImageProgressActivity.class, bundle);
                            finish();
                        }
                    });
                } else {
                    showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
                    new CalibrationCampaignUtil(B26EquipmentModelActivity.this).checkCalUpdateStatus(customerESN);
                }
            }
            else {
                showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
                new CalibrationCampaignUtil(B26EquipmentModelActivity.this).checkCalUpdateStatus(customerESN);
            }
        } else if (!isNavigatedFromDS1) {
            showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
            new CalibrationCampaignUtil(B26EquipmentModelActivity.this).checkCalUpdateStatus(customerESN);
        }
    }

    @Override
    public void transitionTo(Class activity) {
        Intent i = new Intent(this, activity);
        startActivity(i);
    }

    @Override
    public void transitionTo(Class activity, Bundle arg) {
        // Unlike transitionToDS, this finishes the list only in the DS1 flow, so in other flows
        // the model list stays on the back stack.
        Intent i = new Intent(this, activity);
        i.putExtras(arg);
        startActivity(i);
        if (isNavigatedFromDS1) {
            finish();
        }
    }

    public void transitionToDS(Class activity, Bundle arg) {
        Intent i = new Intent(this, activity);
        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of the target to the top of
        // the task instead of starting another copy.
        i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        i.putExtras(arg);
        startActivity(i);
    }

    @Override
    public void refreshView() {
        mSwipeRefreshLayout.setRefreshing(false);
        setSwipeDown(true);
        b26EquipmentModelPresenter.requestData(isNavigatedFromB22Offline);
    }

    @Override
    public void onCalCampaignSucceeded(final CalibrationCampaign modelDataOM) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideDelayIndicator();
                if (CalibrationCampaignUtil.shouldSkipQ9(getCurrentState.getUserType(), modelDataOM)) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("fromDataIntake", true);
                    bundle.putString("Model", modelArrayList.get(positionClicked).getName());
                    if (DataIntakeManager.getInstance().navigateToFaultsDashboard()) {
                        b26EquipmentModelPresenter.callingF1Activity(bundle);
                    } else if (isNavigatedFromDS1) {
                        transitionToDS(DSEquipmentInformationActivity.class, bundle);
                    } else {
                        b26EquipmentModelPresenter.setIntakeInfo(modelArrayList.get(positionClicked).getName());
                        b26EquipmentModelPresenter.callingC2Activity();
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("Model", modelArrayList.get(positionClicked).getName());
                    bundle.putBoolean("fromDataIntake", true);
                    bundle.putSerializable("CampaignModel", modelDataOM);
                    b26EquipmentModelPresenter.callingQ9Activity(bundle);
                }

            }
        });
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
    public void onCalUpdateSucceeded(final CalibrationUpdateCheck modelDataOM) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideDelayIndicator();
                if (CalibrationCampaignUtil.calUpdateShouldSkipQ9(getCurrentState.getUserType(), modelDataOM)) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("fromDataIntake", true);
                    bundle.putString("Model", modelArrayList.get(positionClicked).getName());
                    if (DataIntakeManager.getInstance().navigateToFaultsDashboard()) {
                        b26EquipmentModelPresenter.callingF1Activity(bundle);
                    } else if (isNavigatedFromDS1) {
                        transitionToDS(DSEquipmentInformationActivity.class, bundle);
                    } else {
                        b26EquipmentModelPresenter.setIntakeInfo(modelArrayList.get(positionClicked).getName());
                        b26EquipmentModelPresenter.callingC2Activity();
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("Model", modelArrayList.get(positionClicked).getName());
                    bundle.putBoolean("fromDataIntake", true);
                    bundle.putSerializable("CalibrationUpdateCheck", modelDataOM);
                    b26EquipmentModelPresenter.callingQ9Activity(bundle);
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
                transitionTo(C2EquipmentDashboardActivity.class);
            }
        });
    }

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }
}
