/*
 * Lists the equipment models for the manufacturer named in the launching intent and sends the user
 * to the next step once a model is picked. Creation reads the intent flags and builds the list
 * with a presenter. The presenter's result arrives through onDataAvailable, and onModelInfoLoaded
 * then installs a fresh adapter on the UI thread. A tap or long press goes to onModelSelected,
 * which stores selectedPosition and then opens manual entry, data intake, the ECM image screen or
 * an asynchronous calibration check. The calibration callbacks read the shared models list and
 * selectedPosition, so they depend on a selection having been made first.
 */
package o;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.ui.features.dataintake.model.Model;
import com.draravel.guidanz.ui.features.dataintake.model.ModelInfo;
import com.draravel.guidanz.ui.features.settings.model.CalibrationCampaign;
import com.draravel.guidanz.ui.features.settings.model.CalibrationUpdateCheck;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class EquipmentModelActivity extends BaseActivity implements ItemClickListener, CalibrationCheckListener {

    /**
     * Starts empty and is replaced as a whole by onModelInfoLoaded, so any index from
     * selectedPosition refers to whichever list is current at the time it is read.
     */
    private List<Model> models = new ArrayList<>();
    private ModelAdapter adapter;
    private androidx.recyclerview.widget.RecyclerView recyclerView;
    private ItemClickListener listener;
    private boolean isAutoSelect;
    private boolean isNewEntry;
    String manufacturer;
    String esnValue;
    private EquipmentModelPresenter presenter;
    /**
     * Stays -1 until a row is chosen; the calibration callbacks index models with it, so they are
     * only valid after onModelSelected has stored a position.
     */
    private int selectedPosition = -1;

    private boolean isNavigatedFromJ4k;
    private boolean isEditMode = false;
    private boolean isFromJ7a5 = false;
    private boolean isReadOnly = false;
    /**
     * Cleared in onModelSelected when free storage is below the minimum; onStop reads it to choose
     * between an error-view notification and a page-loading notification.
     */
    private boolean isLoadSuccessful = true;

    @Override
    public void onDataAvailable(BaseResponse model) {
        // The presenter hands its result back as a BaseResponse; the cast assumes it is a
        // ModelInfo and throws ClassCastException otherwise.
        onModelInfoLoaded((ModelInfo) model);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = getLayoutInflater().inflate(R.layout.activity_b26_equipment_model, null);
        setView(contentView);
        setTitle(getResources().getString(R.string.str_b26_equi_model_heading), false, 0);
        // Flags are read before loading because loadEquipmentModels passes isReadOnly to the
        // presenter.
        readIntentExtras();
        initialize();
        loadEquipmentModels();
        // Must come after loadEquipmentModels, which is where recyclerView is assigned; called
        // earlier it would receive null.
        CommonUtils.setupSwipeRefresh(recyclerView, mSwipeRefreshLayout);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        // A missing key leaves the field at its default, so an intent without extras gives a
        // non-auto-select, non-edit, writable screen.
        if(bundle != null) {
            if (bundle.containsKey(IntentKeys.IS_AUTO_SELECT)) {
                isAutoSelect = bundle.getBoolean(IntentKeys.IS_AUTO_SELECT);
            }
            if (bundle.containsKey(IntentKeys.IS_EDIT_MODE)) {
                isEditMode = bundle.getBoolean(IntentKeys.IS_EDIT_MODE);
            }
            if (bundle.containsKey(IntentKeys.IS_READ_ONLY)) {
                isReadOnly = bundle.getBoolean(IntentKeys.IS_READ_ONLY);
            }
            if (bundle.containsKey(IntentKeys.IS_NEW_ENTRY)) {
                isNewEntry = bundle.getBoolean(IntentKeys.IS_NEW_ENTRY);
            }
            if (bundle.containsKey(IntentKeys.ESN_VALUE)) {
                esnValue = bundle.getString(IntentKeys.ESN_VALUE);
            }
            if (bundle.containsKey(IntentKeys.IS_NAVIGATED_FROM_J4K)) {
                isNavigatedFromJ4k = bundle.getBoolean(IntentKeys.IS_NAVIGATED_FROM_J4K);
                hasBackButton();
            }
            if (bundle.containsKey("isFromJ7a5")) {
                isFromJ7a5 = bundle.getBoolean("isFromJ7a5");
            }
        }
    }

    @Override
    protected void onStop(){
        super.onStop();
        // The page-loading notification is sent by default; the error notification replaces it
        // only after a low-storage selection.
        if (!isLoadSuccessful) {
            sendErrorViewNotification(EquipmentModelActivity.class);
        }
        else
            sendPageLodingNotification(getClass());
    }

    /**
     * Reads the manufacturer here, not in readIntentExtras. It is used for the title, is set on
     * the loaded ModelInfo and is forwarded in the selection bundle. The presenter is also created
     * here, so refreshView and onModelSelected need this method to have run first.
     */
    public void loadEquipmentModels(){

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if(bundle != null) {
            if (bundle.containsKey("Manufacturer")) {
                this.manufacturer = bundle.getString("Manufacturer");
            }
        }

        // Must be set before the adapters are built, because each ModelAdapter receives this
        // listener for its row clicks.
        listener = this;
        presenter = new EquipmentModelPresenter(this);
        setSwipeDown(false);
        setPerformanceInfo(AppConstants.EQUIPMENT_MODEL_SCREEN);
        presenter.loadModels(isReadOnly);

        TextView textTitle = (TextView) findViewById(R.id.textvwManuTitle);
        // If the extras hold no "Manufacturer", string concatenation gives a title that begins
        // with "null".
        textTitle.setText(manufacturer + " " + getResources().getString(R.string.str_b26_equi_model_title));

        // Row equipment recycler view
        recyclerView = (androidx.recyclerview.widget.RecyclerView) findViewById(R.id.rowEquipmentInfo);
        recyclerView.setHasFixedSize(true);
        final androidx.recyclerview.widget.LinearLayoutManager manager =
                new androidx.recyclerview.widget.LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(manager);
        // This first adapter wraps the empty list from field initialisation and is replaced once
        // the models arrive.
        adapter = new ModelAdapter(models, listener);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new androidx.recyclerview.widget.RecyclerView.OnItemTouchListener(){

            // onSingleTapUp returns true, so gestureDetector.onTouchEvent reports true only for a
            // completed single tap over a row.
            GestureDetector gestureDetector = new GestureDetector(getApplicationContext(), new GestureDetector.SimpleOnGestureListener(){
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;

                }
            });
            @Override
            public boolean onInterceptTouchEvent(androidx.recyclerview.widget.RecyclerView rv, MotionEvent e) {
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                if(child != null && gestureDetector.onTouchEvent(e)) {
                    int position = rv.JNIDtsCfgAndr_getPduApiTracePath(child);
                    String model = models.get(position).getName();
                }
                // Returning false never claims the gesture, so the RecyclerView and the adapter's
                // own click handling still receive it.
                return false;
            }

            @Override
            public void onTouchEvent(androidx.recyclerview.widget.RecyclerView rv, MotionEvent e) {}

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}
        });
        enableSwipeTorefresh();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected boolean hasBackButton(){
        // With neither auto-select nor the navigation flag set, the back button shows unless
        // isFromJ7a5 is true. With either flag set, it shows only for a new entry; for example,
        // isAutoSelect true and isNewEntry false returns false.
        if(!isAutoSelect && !isNavigatedFromJ4k) {
            return !isFromJ7a5;
        }
        Log.e("hasbackbutton","isNavigatedFromJ4K"+ isNavigatedFromJ4k);
        return isNewEntry;
    }

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        // Of the four tabs configured, only the refresh tab is passed false.
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The manufacturer is attached to the info before the base class sees it. The list field is
     * swapped at once, but the views are changed only inside runOnUiThread, so the method can be
     * invoked from any thread.
     */
    public void onModelInfoLoaded(final ModelInfo manufacturerUnitInfo ) {
        isDataLoading = false;
        manufacturerUnitInfo.setSelectedManufacturer(manufacturer);
        super.onDataAvailable(manufacturerUnitInfo);
        models = null;
        models = manufacturerUnitInfo.getModels();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Setup adapter
                adapter = new ModelAdapter(models, listener);

                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // stop show refresh loader
                if(mSwipeRefreshLayout.isRefreshing()){
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                // Closes the timing that setPerformanceInfo began in loadEquipmentModels.
                setPerformanceEndTime();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onItemClick(View view, int position){
        // Provide some reaction to the user
        onModelSelected(position);
    }

    @Override
    public void onItemLongClick(View view, int position){
        onModelSelected(position);
    }

    /**
     * Checks run in order: the "other" model opens manual entry. Auto-select saves the model,
     * reorders DataIntakeActivity to the front and finishes. When ECM images are enabled for this
     * user, storage and image status are checked next. Otherwise the calibration-campaign setting
     * decides between continuing at once and running an asynchronous check.
     */
    void onModelSelected(int position) {
        selectedPosition = position;
        hideDelayIndicator();
        // Only the manual-entry and auto-select branches send this bundle on; the ECM image branch
        // builds its own.
        Bundle bundle = new Bundle();
        bundle.putString("Model", models.get(selectedPosition).getName());
        bundle.putBoolean("fromDataIntake", true);
        bundle.putBoolean(IntentKeys.IS_AUTO_SELECT, isAutoSelect);
        bundle.putBoolean(IntentKeys.IS_EDIT_MODE, isEditMode);
        bundle.putBoolean(IntentKeys.IS_READ_ONLY, isReadOnly);
        bundle.putString(IntentKeys.MANUFACTURER, manufacturer);
        bundle.putString(IntentKeys.ESN_VALUE, esnValue);
        bundle.putBoolean(IntentKeys.IS_NAVIGATED_FROM_J4K,isNavigatedFromJ4k);
        bundle.putBoolean("isFromJ7a5",isFromJ7a5);

        if (models.get(selectedPosition).getName().equals(AppConstants.OTHER_MODEL)) {
            presenter.openManualModelEntry(bundle);
        }
        else if (isAutoSelect) {
            presenter.saveSelectedModel(models.get(position).getName());
            launchWithBundle(DataIntakeActivity.class, bundle);
            finish();
        }
        else if(AppSettings.getInstance().isEcmImageEnabled() && userInfo.getCanCreateECMImage()){
            // With too little free storage, the load is marked unsuccessful, checkStorageStatus is
            // called and no navigation happens.
            if (CommonUtils.getAvailableStorage() < Constant.MIN_STORAGE_SPACE) {
                isLoadSuccessful = false;
                checkStorageStatus("generate_report");
            } else {
                // The status is fetched synchronously with two empty arguments; only a SUCCESS
                // header goes to the image screen.
                if (presenter.getEcmImageStatus("", "").getHeader().getStatus() == Header.Status.SUCCESS) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // This bundle shadows the outer one and carries just the image type,
                            // the model name and the ESN.
                            Bundle bundle = new Bundle();
                            bundle.putString("image_type", "INITIAL_IMAGE");
                            bundle.putString("Model", models.get(selectedPosition).getName());
                            bundle.putString("esnValue",esnValue);
                            transitionTo(EcmImageActivity.class, bundle);
                            finish();
                        }
                    });

                } else {
                    // The comparison ignores case, so "TRUE" also skips the calibration check.
                    if (AppSettings.getInstance().getSkipCalCampaignCheck().equalsIgnoreCase("true")) {
                        presenter.saveSelectedModel(models.get(selectedPosition).getName());
                        presenter.continueDataIntake();
                    } else {
                        showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
                        // The result comes back through this activity's CalibrationCheckListener
                        // callbacks, which also hide the delay indicator shown just above.
                        CalibrationCheckManager dataManager = new CalibrationCheckManager(this);
                        dataManager.checkCalCampaign(esnValue);
                    }
                }
            }
        } else if(AppSettings.getInstance().getCalCampaignCheckEnabled().equalsIgnoreCase("False")) {
            presenter.saveSelectedModel(models.get(selectedPosition).getName());
            presenter.continueDataIntake();
        } else if(!isAutoSelect) {
            showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
            CalibrationCheckManager dataManager = new CalibrationCheckManager(this);
            dataManager.checkCalCampaign(esnValue);
        }

    }

    @Override
    public void transitionTo(Class target) {
        Intent intent = new Intent(this, target);
        startActivity(intent);
    }

    @Override
    public void transitionTo(Class target, Bundle bundle) {
        Intent intent = new Intent(this, target);
        intent.putExtras(bundle);
        startActivity(intent);
        // Under auto-select, leaving this screen also closes it, so the list is not kept in the
        // back stack.
        if (isAutoSelect) {
            finish();
        }
    }

    public void launchWithBundle(Class target, Bundle bundle) {
        Intent intent = new Intent(this, target);
        // REORDER_TO_FRONT brings an existing DataIntakeActivity instance forward instead of
        // creating another, and the new extras reach it through onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Stops the spinner and reloads with the same read-only flag; the new list arrives again
     * through onDataAvailable.
     */
    @Override
    public void refreshView() {
        mSwipeRefreshLayout.setRefreshing(false);
        setSwipeDown(true);
        presenter.loadModels(isReadOnly);
    }

    @Override
    public void onCalCampaignSucceeded(final CalibrationCampaign calibrationCampaign) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideDelayIndicator();

                // A current campaign lets the flow continue: an active job opens data intake,
                // auto-select launches it directly, and otherwise the model is saved and intake
                // continues. A campaign that is not current is shown to the user, serialized under
                // "CampaignModel".
                if (CalibrationCheckManager.isCampaignCurrent(userInfo.getUserType(), calibrationCampaign)) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("fromDataIntake", true);
                    bundle.putString("Model", models.get(selectedPosition).getName());

                    if (JobManager.getInstance().hasActiveJob()) {
                        presenter.openDataIntake(bundle);
                    } else if (isAutoSelect) {
                        launchWithBundle(DataIntakeActivity.class, bundle);
                    } else {
                        presenter.saveSelectedModel(models.get(selectedPosition).getName());
                        presenter.continueDataIntake();
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("Model", models.get(selectedPosition).getName());
                    bundle.putBoolean("fromDataIntake", true);
                    bundle.putSerializable("CampaignModel", calibrationCampaign);
                    presenter.showCalibrationCampaign(bundle);
                }
            }
        });
    }

    @Override
    public void onCalCampaignFailed() {
        // A failed campaign check only removes the indicator, which leaves the user on the model
        // list.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideDelayIndicator();
            }
        });
    }

    @Override
    public void onCalUpdateSucceeded(final CalibrationUpdateCheck calibrationUpdateCheck) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideDelayIndicator();

                // Branches the same way as the campaign callback, but the update object is stored
                // under the key "CalibrationUpdateCheck".
                if (CalibrationCheckManager.isUpdateCurrent(userInfo.getUserType(), calibrationUpdateCheck)) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("fromDataIntake", true);
                    bundle.putString("Model", models.get(selectedPosition).getName());

                    if (JobManager.getInstance().hasActiveJob()) {
                        presenter.openDataIntake(bundle);
                    } else if (isAutoSelect) {
                        launchWithBundle(DataIntakeActivity.class, bundle);
                    } else {
                        presenter.saveSelectedModel(models.get(selectedPosition).getName());
                        presenter.continueDataIntake();
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("Model", models.get(selectedPosition).getName());
                    bundle.putBoolean("fromDataIntake", true);
                    bundle.putSerializable("CalibrationUpdateCheck", calibrationUpdateCheck);
                    presenter.showCalibrationCampaign(bundle);
                }
            }
        });
    }

    @Override
    public void onCalUpdateFailed() {
        // Unlike a campaign failure, this moves to CalibrationErrorActivity; this activity is not
        // finished.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideDelayIndicator();
                transitionTo(CalibrationErrorActivity.class);
            }
        });
    }
}
