/*
 * Screen that loads accessibility codes into a RecyclerView, lets the user pick one, saves the
 * pick and moves on. onCreate reads the intent extras, binds the adapter and asks
 * AccessibilityCodeRequester to load. The result returns through onDataAvailable into
 * showAccessibilityCode, which swaps in the model's codes on the UI thread. A pick reaches
 * selectItem, which keeps a single selection and saves the id. It then finishes, opens the
 * sub-flow screen, starts image capture or runs a calibration check, whose
 * CalibrationCheckListener callbacks choose the next screen. The extras flags decide whether the
 * back button, chyron and options menu show.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own ItemActionNavigator, so the adapter's row callbacks and the navigator's
 * transitions land here. It is also its own CalibrationCheckListener, so calibration results
 * return here too.
 */
public class AccessibilityCodeActivity extends BaseActivity implements View.OnClickListener,ItemActionNavigator,CalibrationCheckListener {
    /**
     * Last model received; onDescriptionLinkClicked hands it back to the adapter to rebind the
     * rows.
     */
    private com.draravel.guidanz.ui.features.dataintake.model.AccessibilityCode accessibilityCode;
    private RecyclerView rulesRecyclerView;
    private TextView subtitleView;
    private TextView listTitleView;
    private AccessibilityRulesAdapter adapter;
    private Context context;
    private AccessibilityCodeRequester accessibilityRequester;
    private ItemActionNavigator navigator;
    /**
     * Taken from the extras; passed to both code loads and forwarded by openNext.
     */
    private boolean forceRefresh = false;
    /**
     * Defaults to empty so openNext has a value to forward when the extras lack these keys.
     */
    private String pendingId = "";
    private String pendingTitle = "";
    private String esn;
    /**
     * Starts empty for the adapter. showAccessibilityCode replaces it with the model's codes, and
     * selectItem indexes it by the adapter position.
     */
    private List<SelectionItem> items = new ArrayList<>();
    /**
     * When true, choosing a code only closes this screen, and the subtitle and list title use the
     * alternate strings.
     */
    private boolean isF1Clicked = false;
    private boolean isSubFlow;
    private boolean fromFlag;
    private boolean fromJ4k;


    private boolean fromJ7a5 = false;

    @Override
    public void onDataAvailable(ResponseModel result) {
        // The requester delivers its result here; it must be an AccessibilityCode or the cast
        // throws ClassCastException.
        showAccessibilityCode((com.draravel.guidanz.ui.features.dataintake.model.AccessibilityCode) result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.activity_b28_service_accesibility, null);
        setView(view);
        setTitle(getResources().getString(R.string.str_b28_header), false, 0);
        // Must run before the load below so that a forceRefresh extra affects the first request.
        readIntentExtras();
        rulesRecyclerView = (RecyclerView) findViewById(R.id.recyclevwb28Rules);
        context = this;
        accessibilityRequester = new AccessibilityCodeRequester(this);
        // Kept as a field so that adapter callbacks and the transitions in selectItem and the
        // calibration callbacks go through this activity.
        navigator = this;
        adapter = new AccessibilityRulesAdapter(context,items,navigator);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rulesRecyclerView.setLayoutManager(linearLayoutManager);
        rulesRecyclerView.setItemAnimator(new ListItemAnimator());
        rulesRecyclerView.setAdapter(adapter);
        setSwipeDown(false);
        // First load; the result arrives later through onDataAvailable.
        accessibilityRequester.loadAccessibilityCodes(forceRefresh);
        initialize();
        enableSwipeTorefresh();
        SwipeRefreshHelper.attach(rulesRecyclerView,mSwipeRefreshLayout);
        subtitleView = (TextView) findViewById(R.id.txtvwb28SubTitle);
        listTitleView = (TextView)findViewById(R.id.txtvwb28ListTitle);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A missing key yields false, so the default texts are used.
            isF1Clicked = extras.getBoolean("isF1ServiceAccessibilityCodeClicked");
            setTitle(getResources().getString(R.string.str_b28_header), false, 0);
        }



        if (isF1Clicked) {
            subtitleView.setText(getResources().getString(R.string.str_b28_service_accessibility_code_desc1));
            listTitleView.setText(getResources().getString(R.string.str_b28_service_accessibility_code_desc2));
        } else {
            subtitleView.setText(getResources().getString(R.string.str_b28_description));
            listTitleView.setText(getResources().getString(R.string.str_b28_service_accessibility_code_title));

        }

    }

    /**
     * Read Intent Extra values.
     */
    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Each key is read only when present, so missing ones keep the field defaults: false
            // for the flags, empty pending strings and a null esn.
            if (bundle.containsKey(IntentKeys.KEY_SUB_FLOW)) {
                isSubFlow = bundle.getBoolean(IntentKeys.KEY_SUB_FLOW);
                hasBackButton();
            }
            if(bundle.containsKey(IntentKeys.KEY_FROM_FLAG)){
                fromFlag = bundle.getBoolean(IntentKeys.KEY_FROM_FLAG);
            }
            if (bundle.containsKey(IntentKeys.KEY_FORCE_REFRESH)) {
                forceRefresh = bundle.getBoolean(IntentKeys.KEY_FORCE_REFRESH);
            }
            if (bundle.containsKey(IntentKeys.KEY_PENDING_ID)) {
                pendingId = bundle.getString(IntentKeys.KEY_PENDING_ID);
            }
            if (bundle.containsKey(IntentKeys.KEY_PENDING_TITLE)) {
                pendingTitle = bundle.getString(IntentKeys.KEY_PENDING_TITLE);
            }
            if(bundle.containsKey(IntentKeys.KEY_ESN)) {
                esn = bundle.getString(IntentKeys.KEY_ESN);
            }
            if (bundle != null && bundle.containsKey(IntentKeys.KEY_FROM_J4K)) {
                fromJ4k = bundle.getBoolean("isFromJ4k");
            
        }
            if (bundle.containsKey("isFromJ7a5")){
                fromJ7a5 = bundle.getBoolean("isFromJ7a5");
                hasBackButton();
            }
        }
    }

    @Override
    protected boolean hasBackButton(){
        boolean isVisible = true;
     if (fromJ7a5){
         isVisible = false;
         return isVisible ;
        }
        else if ((fromJ4k)) {
         isVisible = false;
         return isVisible;
    }

        if(isSubFlow){
            isVisible = false;
        }
        return isVisible;
    }

    /**
     * @return false when opened in the sub flow
     */
    @Override
    protected boolean hasChyron(){
        boolean isVisible = true;
        if(isSubFlow){
            isVisible = false;
        }
        return isVisible;
    }

    /**
     * @return false if options menu item not visible
     */
    @Override
    protected boolean hasOptionsMenu(){
        boolean isVisible = true;
        if(isSubFlow){
            isVisible = false;
        }
        return isVisible;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Posts the page loading notification for this class each time the screen stops.
        sendPageLodingNotification(getClass());
    }

    @Override
    protected void configureChyronTabs() {
        // Only the share tab is passed true; the job summary, connection and refresh tabs are
        // passed false.
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideSmartServiceAndNotificationOnMenu();
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true,true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true,true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true,true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true,true);
        // The condition is the bitwise AND of the Connected and Registered values, so only bits
        // set in both stay in the mask passed.
        configureMenuItemCondition(MenuManager.MenuItem.MenuAssessmentHistory,MenuManager.MenuConditionType.Connected.getInt() &
                MenuManager.MenuConditionType.Registered.getInt());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        view.getId();

    }
    public void showAccessibilityCode(com.draravel.guidanz.ui.features.dataintake.model.AccessibilityCode accessibilityCode) {
        // Lets the base class handle the response first and clears the loading flag before the
        // list is updated.
        super.onDataAvailable(accessibilityCode);
        isDataLoading = false;
        items = null;
        // Stored before posting so that the runnable and later description toggles use this model.
        this.accessibilityCode = accessibilityCode;
        // runOnUiThread runs the block at once when already on the UI thread and otherwise posts
        // it, so this can be called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideSmartServiceAndNotificationOnMenu();
                items = accessibilityCode.getCodes();
                adapter.setAccessibilityCode(accessibilityCode,false);
                // Ends the spinner when a pull-to-refresh triggered this load.
                if(mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onDescriptionLinkClicked(View view, int position) {
        TextView linkView = (TextView) view.findViewById(R.id.linktob28);
        boolean isSelected =false;
        if (linkView.getText().toString().equalsIgnoreCase(
                Html.fromHtml(context.getResources().getString(R.string.str_b28_see_description)).toString())) {
            linkView.setText(context.getResources().getString(R.string.str_b28_hide_description));
            isSelected =true;
        } else {
            linkView.setText(context.getResources().getString(R.string.str_b28_see_description));
        }
        adapter.setAccessibilityCode(accessibilityCode,isSelected);
    }

    @Override
    public void onItemChecked(View v, int position, boolean value) {
        selectItem(position, value);
    }

    @Override
    public void onItemClicked(View view, int position, boolean value) {
        selectItem(position,value);
    }

    /**
     * @param position selected item  position
     * @param value    boolean selected value
     */
    void selectItem(int position, boolean value) {
        SelectionItem item = items.get(position);
        // The title is stored in the session whether the item is being selected or cleared.
        DataIntakeSession.getInstance().setAccessibilityCodeTitle(item.getTitle());
        items.get(position).setSelected(value);
        for (int ii = 0; ii < items.size(); ii++) {
            if (ii != position) {
                items.get(ii).setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
        // A cleared choice is saved as an empty id.
        if (value) {
            accessibilityRequester.saveSelectedCode(item.getId());
        } else {
            accessibilityRequester.saveSelectedCode("");
        }
        // Order of the next step: the F1 entry just closes, the sub flow opens the next sub-flow
        // screen, and otherwise image capture or the calibration check follows.
        if(isF1Clicked){
            finish();
        }else {
            if (isSubFlow) {
            openNext(SubFlowNextActivity.class);
        } else {
            // Image capture is offered only when the session supports it and the current state
            // allows creating an ECM image.
            if(DataIntakeSession.getInstance().isImageCaptureSupported() && currentState.getCanCreateECMImage()) {
                // The header status of this response decides between image capture and the
                // calibration path.
                if (accessibilityRequester.requestAccessCode("", "").getHeader().getStatus() == Header.Status.SUCCESS) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Image capture gets the image type and the ESN read from the extras,
                            // and this screen then closes.
                            Bundle bundle = new Bundle();
                            bundle.putString("image_type", "INITIAL_IMAGE");
                            bundle.putString("esnValue", esn);
                            transitionTo(EcmImageCaptureActivity.class, bundle);
                            finish();
                        }
                    });

                }
                else if(DataIntakeSession.getInstance().getSkipCalibrationCheck().equalsIgnoreCase("true")) {
                    navigator.transitionTo(DataIntakeNextActivity.class);
                }else{
                    // The check reports through the onCalCampaign and onCalUpdate callbacks, which
                    // hide this indicator.
                    showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
                    CalibrationChecker check = new CalibrationChecker(this);
                    check.checkCalibrationCampaign(esn);
                }
            }
            else if(DataIntakeSession.getInstance().getSkipCalibrationCheck().equalsIgnoreCase("true")) {
                navigator.transitionTo(DataIntakeNextActivity.class);
            }else {
                    showDelayIndicator(R.string.delay_ind_checking_cal_campaign);
                    CalibrationChecker check = new CalibrationChecker(this);
                    check.checkCalibrationCampaign(esn);
                }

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
    public void transitionTo(Class nextScreenClass) {
        Intent intent = new Intent(this, nextScreenClass);
        startActivity(intent);
    }
    /**
     * Forwards pending id, title, fromFlag and forceRefresh to the next screen.
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of that screen forward, and this
     * one then closes.
     */
    public void openNext(Class clazz) {
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.KEY_PENDING_ID, pendingId);
        bundle.putString(IntentKeys.KEY_PENDING_TITLE, pendingTitle);
        // Example: a pendingId of "" with a pendingTitle equal to FALLBACK_TITLE sends FALLBACK_ID
        // as the id; any other title keeps the empty id.
        if (pendingId == null || pendingId.equalsIgnoreCase("")) {
            if (pendingTitle.equalsIgnoreCase(IntentKeys.FALLBACK_TITLE)) {
                bundle.putString(IntentKeys.KEY_PENDING_ID, IntentKeys.FALLBACK_ID);
            }
        }
        bundle.putBoolean(IntentKeys.KEY_FROM_FLAG,fromFlag);
        bundle.putBoolean(IntentKeys.KEY_FORCE_REFRESH, forceRefresh);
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
        accessibilityRequester.loadAccessibilityCodes(forceRefresh);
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
    public void onCalCampaignSucceeded(com.draravel.guidanz.ui.features.settings.model.CalibrationCampaign calibrationCampaign) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideDelayIndicator();
                // An up-to-date campaign moves on to the alternate flow when that is enabled, else
                // to SortOrderModel in the sub flow, else to DataIntakeNextActivity. An outdated
                // one opens CalibrationCampaignActivity with the campaign under "CampaignModel".
                if(CalibrationChecker.isCampaignUpToDate(currentState.getUserType(),calibrationCampaign)){
                    if(FeatureSettings.getInstance().isAlternateFlowEnabled()){
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("fromDataIntake",true);
                        navigator.transitionTo(AlternateFlowActivity.class,bundle);
                    }else if (isSubFlow) {
                        transitionTo(SortOrderModel.class);
                    } else {
                        navigator.transitionTo(DataIntakeNextActivity.class);
                    }
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("fromDataIntake",true);
                    bundle.putSerializable("CampaignModel", calibrationCampaign);
                    transitionTo(CalibrationCampaignActivity.class,bundle);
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
    public void onCalUpdateSucceeded(com.draravel.guidanz.ui.features.settings.model.CalibrationUpdateCheck updateCheck) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideDelayIndicator();
                // Same routing as the campaign result, except that an outdated check is passed to
                // CalibrationCampaignActivity under "CalibrationUpdateCheck".
                if(CalibrationChecker.isUpdateUpToDate(currentState.getUserType(),updateCheck)){
                    if(FeatureSettings.getInstance().isAlternateFlowEnabled()){
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("fromDataIntake",true);
                        navigator.transitionTo(AlternateFlowActivity.class,bundle);
                    } else if(isSubFlow){
                        transitionTo(SortOrderModel.class);
                    }else {
                        navigator.transitionTo(DataIntakeNextActivity.class);
                    }
                }else{
                    Bundle calUpdateCheckExtras = new Bundle();
                    calUpdateCheckExtras.putBoolean("fromDataIntake",true);
                    calUpdateCheckExtras.putSerializable("CalibrationUpdateCheck", updateCheck);
                    transitionTo(CalibrationCampaignActivity.class, calUpdateCheckExtras);
                }
            }
        });
    }
}
