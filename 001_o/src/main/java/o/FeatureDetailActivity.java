/*
 * Android screen that shows one special feature, either trip information or advanced features,
 * chosen by the "FeatureId" intent extra. User actions such as control clicks, the trip fuel
 * report checkbox, Continue and reselection become control actions sent to the presenter held in
 * controller. Values the user edits are buffered in a map that the presenter can read back.
 * onResume sets up the menu and title and may send a pending reselection, and onStop posts a
 * notification once the app is in the background. Back navigation and cleanup both call
 * clearState, which releases the presenter and clears this feature's active flag in
 * FeatureSession.
 */
package o;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.specialfeatures.SpecialFeatureConstants;
import com.draravel.guidanz.ui.features.specialfeatures.model.ComplexData;
import com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo;
import com.draravel.guidanz.ui.features.specialfeatures.model.LoadSpecialFeature;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FeatureDetailActivity  extends BaseScreenActivity<SpecialFeatureContract> implements ControlValueListener, SpecialFeatureView {
    TextView titleView;
    CheckBox configCheckBox;
    ArrayList<String> selectedNames;
    LoadSpecialFeature featureLoader;
    String pendingValue;
    TextView statusView;
    TextView secondaryView;
    SpecialFeaturePresenter controller;
    LinearLayout hideLayout;
    LoadSpecialFeature featureItem;
    LinearLayout showLayout;
    LinearLayout footerLayout;
    LinearLayout controlsLayout;
    List<ComplexData> complexDataList = new ArrayList<ComplexData>();

    /**
     * Key of the intent extra read by featureId(); navigateToFeature writes the same literal when
     * it reopens this screen.
     */
    private String featureIdKey = "FeatureId";
    private String currentFeature = "ENGINEPROTECTION";
    /**
     * Set only by onBackPressed; onStop uses it to decide whether a non-trip feature posts an
     * unloading notification.
     */
    private boolean backRequested = false;
    private boolean hideMenuBack = false;
    /**
     * Latch for requestDataOnce: once true, data is not requested again by this instance. onStop
     * also uses it to choose between loading and unloading notification text.
     */
    private boolean requestedData = false;
    /**
     * Set just before opening the selection screen so the next onResume knows to send a
     * RESELECTION action.
     */
    private boolean reselectionPending = false;
    /**
     * When true, back from a non-trip feature restarts the special features list with a cleared
     * stack instead of the default back behaviour.
     */
    private boolean returnToMenu = false;
    private ActivityCleanupEvent scopeFlag = null;
    String tracePath ="";
    String installPath = "";
    private EcmTimeControl deviceHolder;
    /**
     * Created lazily by addCurrentValue, so it is null until the first value arrives and again
     * after clearState.
     */
    private HashMap<String, String> pendingValues;
    private String extraText;
    private String checkState;

    @Override
    protected void onResume() {
        super.onResume();
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);

        // A missing extra becomes "", so a screen without a FeatureId takes the Advanced Features
        // title.
        if (featureId().equals(FeatureIds.TRIP_INFORMATION))
        {
            FeatureSession.getInstance().setScreenTitle("Trip Information");
        } else {
            FeatureSession.getInstance().setScreenTitle("Advanced Features");
        }
        // The flag is cleared after the check, so RESELECTION is sent at most once for each trip
        // to the selection screen. The id comparison here ignores case.
        if (reselectionPending && featureId().equalsIgnoreCase(FeatureIds.RESELECTABLE_FEATURE)) {
            controller.sendControlAction("RESELECTION", "", "", "", "");
        }
        reselectionPending = false;
        if (requestedData)
            requestDataOnce();
        if (!hideMenuBack) {
            hideMenuAndBackButton(false);
        }else{
            hideMenuAndBackButton(true);
        }
    }

    @Override
    protected void onStop(){
        super.onStop();
        // A notification is posted only when the app is in the background and no error is shown.
        // With an error shown, the error notification is sent instead, and the existing
        // notification is cancelled first in every branch.
        if(AppVisibility.isInBackground(getApplicationContext()) && !isErrorShown) {
            // Data not requested yet gives unloading text, and for non-trip features only after
            // back was pressed.
            if (!requestedData) {
                FeatureNotifier.getInstance().cancel();

                if (featureId().equals(FeatureIds.TRIP_INFORMATION)) {
                    FeatureNotifier.getInstance().show(FeatureDetailActivity.class, getApplicationContext(), getResources().getString(R.string.str_p4_unloading, "Trip Information"));
                } else if (backRequested) {
                    FeatureNotifier.getInstance().show(FeatureDetailActivity.class, getApplicationContext(), getResources().getString(R.string.str_p4_unloading, "Advanced Features"));
                }
            } else {
                FeatureNotifier.getInstance().cancel();

                if (featureId().equals(FeatureIds.TRIP_INFORMATION)) {
                    FeatureNotifier.getInstance().show(FeatureDetailActivity.class, getApplicationContext(), getResources().getString(R.string.str_p4_loading, "Trip Information"));
                } else if (featureId().equals(FeatureIds.CONNECTED_DEVICE_FEATURE)) {
                    FeatureNotifier.getInstance().show(FeatureDetailActivity.class, getApplicationContext(), ResourceText.get(R.string.str_tab4_connected_device, DeviceSession.getDeviceName()));
                } else {
                    FeatureNotifier.getInstance().show(FeatureDetailActivity.class, getApplicationContext(), getResources().getString(R.string.str_p4_loading, "Advanced Features"));
                }
            }
        } else if (isErrorShown) {
            sendErrorViewNotification();
        }
    }

    @Override
    public void performActivityCleanup(ActivityCleanupEvent scopeFlag) {
        super.performActivityCleanup(scopeFlag);
        // The flag is stored before clearState runs, so it is already set during cleanup.
        this.scopeFlag = scopeFlag;
        clearState();
    }

    @Override
    public void onBackPressed()
    {
        isBackPressed = true;
        backRequested = true;
        // Non-trip features clear their state and then leave by the menu route or the default
        // back. Trip information instead goes to the engine summary, reusing the extras it was
        // launched with.
        if (!featureId().equals(FeatureIds.TRIP_INFORMATION)) {
            clearState();
            if (returnToMenu) {
                Intent intent = new Intent(this, SpecialFeaturesActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            } else {
                super.onBackPressed();
            }
        }else{
            clearState();
            // The extras are not null here, because featureId() just matched a value read from
            // them.
            Bundle bundle = getIntent().getExtras();
            bundle.putString("EngineName", FeatureSession.getInstance().getEngineName());
            // A session id string such as "12345" is parsed to 12345.0. A null or empty string
            // falls back to the device session's id, and a non-numeric string makes parseDouble
            // throw NumberFormatException.
            if(FeatureSession.getInstance().getSystemId() != null && !FeatureSession.getInstance().getSystemId().equals("")) {
                bundle.putDouble("SystemId", Double.parseDouble(FeatureSession.getInstance().getSystemId()));
            }else{
                bundle.putDouble("SystemId", DeviceSession.getSystemId());
            }

            transitionTo(EngineSummaryActivity.class, bundle);
        }
    }

    private String featureId() {
        String id = getIntent().getStringExtra(featureIdKey);
        return id != null ? id : "";
    }

    /**
     * Used by back navigation and activity cleanup. It only resets the active flag of the feature
     * type this screen shows.
     */
    public void clearState(){
        if(pendingValues != null){
            pendingValues.clear();
            pendingValues = null;
        }
        controller.release();
        if (FeatureIds.TRIP_INFORMATION.equals(featureId())) {
            FeatureSession.getInstance().setTripInformationActive(false);
        } else {
            FeatureSession.getInstance().setAdvancedFeaturesActive(false);
        }
    }

    @Override
    public void addCurrentValue(String controlId, String editTextValue){
        // Putting an existing controlId again overwrites its earlier value.
        Log.e("CR#10497606","setNewPasswordAddCurrentValues controlId == "+ controlId);
        if(pendingValues == null){
            pendingValues = new HashMap<>();
        }
        pendingValues.put(controlId, editTextValue);
    }

    @Override
    public void clearCurrentValues(){
        // Empties the map but keeps the instance, so getCurrentValues then returns an empty map,
        // not null.
        if(pendingValues != null)
        {
            pendingValues.clear();
        }
    }

    @Override
    public void onFeatureStateChanged(final boolean tripInformation)
    {
        // Runs on the UI thread: it clears the matching active flag and then asks for data, which
        // goes through only if no request was made before.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (tripInformation)
                    FeatureSession.getInstance().setTripInformationActive(false);
                else
                    FeatureSession.getInstance().setAdvancedFeaturesActive(false);
                requestDataOnce();
            }
        });
    }

    @Override
    public void navigateToFeature(boolean isSfList)
    {
        // true reopens this screen on trip information; false opens the special features list.
        if (isSfList) {
            Bundle bundle = new Bundle();
            bundle.putString("FeatureId", FeatureIds.TRIP_INFORMATION);
            bundle.putString("SpecialFeatureName", getResources().getString(R.string.str_trip_information));
            transitionTo(FeatureDetailActivity.class, bundle);
        } else {
            transitionToClass(SpecialFeaturesActivity.class);
        }
    }

    public void exitFeature(final boolean confirmed)
    {
        // The presenter is told first; afterwards the active flag of this screen's feature type is
        // cleared, as in clearState.
        controller.exitFeature(confirmed);
        if (FeatureIds.TRIP_INFORMATION.equals(featureId())) {
            FeatureSession.getInstance().setTripInformationActive(false);
        } else {
            FeatureSession.getInstance().setAdvancedFeaturesActive(false);
        }
    }

    @Override
    public HashMap<String, String> getCurrentValues(){
        // Returns the live map, not a copy, so the caller sees later edits; null means no value
        // has been added since creation or the last clearState.
        if(pendingValues == null){
            return null;
        }else{
            return pendingValues;
        }
    }

    public void requestDataOnce() {
        if (!requestedData) {
            requestedData = true;
            controller.requestData();
        }
    }

    @Override
    public void onTripFuelReportChecked(Boolean checked){
        // The checkbox state is sent as the text "CHECKED" or "UNCHECKED" in the value argument of
        // a TRIPFUELREPORT action.
        if(checked){
            checkState = "CHECKED";
        }else{
            checkState = "UNCHECKED";
        }
        controller.sendControlAction("TRIPFUELREPORT", "", checkState, "","");
    }

    @Override
    public void onReselectFeature() {
        reselectionPending = true;
        Bundle bundle = new Bundle();
        // featureItem must already be set, since its title is passed to the selection screen.
        bundle.putString(FeatureIds.TITLE_KEY, featureItem.getTitle());
        transitionTo(FeatureSelectionActivity.class, bundle);
    }

    @Override
    public void onControlClicked(final ControlInfo controlInfo)
    {
        // AUTOSET first copies local time into deviceHolder and then sends the formatted selected
        // time. APPLY sends the selected time as it stands, and any other control id sends
        // nothing.
        if (controlInfo.getID().equals("AUTOSET")) {
            deviceHolder.setLocalTimeToTECM();
            controller.sendControlAction(controlInfo.getID(), controlInfo.getType(), SpecialFeatureConstants.ControlAction.CLICKED.toString(), "" + deviceHolder.format(deviceHolder.getSelectedTime()), controlInfo.getValue());
        }
        if (controlInfo.getID().equals("APPLY")) {
            controller.sendControlAction(controlInfo.getID(), controlInfo.getType(), SpecialFeatureConstants.ControlAction.CLICKED.toString(), "" + deviceHolder.format(deviceHolder.getSelectedTime()), controlInfo.getValue());
        }
    }

    @Override
    public void enableApplyButton() {
        // Finds the APPLY control by its view tag and does nothing when that control is absent
        // from controlsLayout.
        ApplyButtonView checkbox = (ApplyButtonView) controlsLayout.findViewWithTag("APPLY");
        if (checkbox != null) {
            Button button = checkbox.getButton();
            button.setEnabled(true);
            button.setBackgroundColor(getResources().getColor(R.color.color_teal));
        }
    }

    @Override
    public void showContentLayout() {
        // Shows the content and hides the other layout; it never reverses this swap.
        showLayout.setVisibility(View.VISIBLE);
        hideLayout.setVisibility(View.GONE);
    }

    @Override
    public void onContinueClick() {
        Bundle bundle = new Bundle();
        // Sends a CONTINUE click with an empty type and empty values.
        controller.sendControlAction("CONTINUE", "", "CLICKED", "", "");
    }

    @Override
    public Boolean supportsFileSharing() {
        return  true;
    }

    @Override
    public String getFeatureName(){
        // Returns the trip information id whichever feature this screen is showing.
        return FeatureIds.TRIP_INFORMATION;
    }
}
