/*
 * Renders a special-feature model as a screen of views and turns user input on those views into
 * control actions. onModelReceived either hands a key-cycle feature to KeyCycleActivity or fills
 * the monitor, chyron, graph, popup, banner, input, cylinder and status areas from the model's
 * sections on the UI thread. buildControls, setupInputButtons and buildSection turn input
 * controls, section buttons and tabular rows into views, and most user actions go back through the
 * presenter as sendControlAction, onControlAction or onControlEvent calls. share and
 * updateStatusText assemble text from the loaded feature, the status history and the collected
 * data, and setListViewHeight sizes an expandable list so that it fits inside a scrolling parent.
 */
package app;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.DiagnosticTestConstants;
import com.draravel.guidanz.ui.features.specialfeatures.model.LoadSpecialFeature;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.utils.Constant;
import java.util.ArrayList;
import java.util.List;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import com.draravel.guidanz.ui.features.specialfeatures.SpecialFeatureConstants;
import com.draravel.guidanz.ui.features.specialfeatures.model.ComplexData;
import com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo;
import android.graphics.Bitmap;
import android.os.Environment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import com.draravel.guidanz.ui.features.specialfeatures.model.ChyronItems;
import com.draravel.guidanz.ui.features.specialfeatures.model.GraphChartItems;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import com.draravel.guidanz.ui.features.specialfeatures.model.TabularRowSpecialFeature;

/**
 * Many package-private fields here are read and written through static helpers that take the
 * activity as their first argument, such as setFeatureActive and setPopUpShowing. Model callbacks
 * reach the screen through the ModelCallback and FeatureViewCallback interfaces.
 */
public class SpecialFeatureActivity
        extends BaseModelActivity<BaseModel> implements ModelCallback, FeatureViewCallback {
    TextView titleView;
    TextView headerTextView;
    ListView listView;
    CheckBox featureCheckBox;
    LoadSpecialFeature feature;
    FeatureSectionView extraLayout;
    ModelCallback modelCallback;
    LinearLayout inputSectionLayout;
    LinearLayout statusSectionLayout;
    LinearLayout graphSectionLayout;
    LinearLayout popUpSectionLayout;
    public boolean refreshRequested = false;
    LinearLayout cylinderSectionLayout;
    LinearLayout tripDataLayout;
    ListView secondListView;
    TextView detailTextView;
    LinearLayout monitorSectionLayout;
    RelativeLayout instructionsLayout;
    LinearLayout contentLayout;
    /**
     * onModelReceived hides this layout for trip data without a null check, so it must be bound
     * before such a model arrives.
     */
    LinearLayout progressLayout = null;
    private String featureTitle;
    LoadSpecialFeature cachedFeature;
    /**
     * Holds the array from the latest model's graph chart section and is replaced each time one is
     * rendered. It stays null until a model with a graph section has been shown.
     */
    com.draravel.guidanz.ui.features.specialfeatures.model.GraphChartItems[] graphChartItems = null;
    /**
     * Checked against FeatureIds.TRIP_INFO and FeatureKeys.NO_BUTTON_FEATURE_ID to decide where
     * controls and buttons go, and passed into drop-down views. Its value is also sent as the
     * FeatureId extra when the screen hands over to KeyCycleActivity.
     */
    private String featureIdKey = "FeatureId";
    /**
     * Replaced by the model's own complex-data list each time content is shown. The initial empty
     * list only covers the time before the first render.
     */
    List<com.draravel.guidanz.ui.features.specialfeatures.model.ComplexData> complexDataList =
            new ArrayList<>();
    String currentValue;
    LinearLayout buttonLayout;
    TextView subTitleView;
    TextView emptyMessageView;
    LinearLayout emptyLayout;
    String currentInputValue = "";
    String currentInputId = "";
    ArrayList<String> valueList;
    /**
     * Attached to the share intent as EXTRA_STREAM, but only when attachFiles is true.
     */
    ArrayList<Uri> attachmentUris = new ArrayList<>();
    /**
     * The popup dialog buttons send their actions through this reference, while input controls and
     * section buttons use the presenter field. Both must be set for every path to reach a
     * presenter.
     */
    SpecialFeaturePresenter adapter;

    BannerView resetBanner;
    /**
     * finishRequested and launchHomeOnFinish are read only at the end of onModelReceived's
     * non-feature path. Both true means finish and open HomeActivity, and finishRequested alone
     * means finish.
     */
    private boolean finishRequested = false;
    private boolean launchHomeOnFinish = false;
    /**
     * Sent as the SpecialFeatureName extra when the screen transitions to KeyCycleActivity from
     * the feature path.
     */
    private String specialFeatureName = "ENGINEPROTECTION";

    /**
     * Keeps the popup from being rebuilt on every model received. It becomes true once an enabled
     * popup has been handled, and only the negative popup button sets it back to false.
     */
    boolean popUpShown = false;
    private String pendingText = "";
    /**
     * Shows a loaded special feature on the screen, or handles a failed load
     * when the model is not a special feature.
     *
     * @param model The model that was received.
     */
    public void onModelReceived(BaseModel model) {
        // Only a LoadSpecialFeature takes the render path. Any other model, and also null because
        // instanceof is false for null, falls through to the failure runnable further down.
        if (model instanceof LoadSpecialFeature) {

            // Records in the FeatureStateManager singleton whether a trip-data screen or some
            // other special-feature screen is open. This happens before the key-cycle check, so it
            // is recorded even when the screen is about to hand over.
            if (model != null && ((LoadSpecialFeature) model).getID()
                    .equalsIgnoreCase(SpecialFeatureIds.TRIP_DATA_ID)) {
                FeatureStateManager.getInstance()
                        .setTripDataOpen(true);
            } else {
                FeatureStateManager.getInstance()
                        .setSpecialFeatureOpen(true);
            }
            // Per-model state is reset and the model kept as the current feature before any view
            // work starts, so the posted runnable below reads this model through this.feature.
            pendingText = "";
            final LoadSpecialFeature feature = (LoadSpecialFeature) model;
            this.feature = feature;
            featureTitle = this.feature.getTitle();

            // The log line dereferences feature sections, the information section and its
            // information, so every model that reaches here must carry that chain, or it fails
            // before anything is shown.
            Log.e("Model: ", "" + this.feature.getFeatureSections()
                    .getFeatureInformationSection()
                    .getFeatureInformation()
                    .getComplexData());
            if (model != null) {
                this.feature = feature;
            }
            // A feature that needs a key cycle is not rendered at all. The delay indicator is
            // hidden, KeyCycleActivity is opened with the navigation flag, the FeatureId and
            // SpecialFeatureName extras, and this activity finishes.
            if ((this.feature != null) && (this.feature.getHasKeyCycle())) {
                hideDelayIndicator();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isNavigatedFromAdvancedFeature", true);
                bundle.putString("FeatureId", this.featureIdKey);
                bundle.putString("SpecialFeatureName", this.specialFeatureName);
                transitionTo(KeyCycleActivity.class, bundle);
                finish();
            } else {
                // runOnUiThread runs the block at once when called on the main thread and posts it
                // otherwise. All view changes for the model therefore happen on the main thread,
                // and hideDelayIndicator after the block may run before the block itself when the
                // callback arrives on another thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The multi-text subtitle is built from the equipment identifier and
                        // device name, with an empty fourth argument.
                        SpecialFeatureActivity.this.setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE,
                                SpecialFeatureActivity.this.feature.getEquipmentIdentifier(),
                                SpecialFeatureActivity.this.feature.getDeviceName(), "");
                        // Trip data hides the title and progress layout and turns off
                        // swipe-to-refresh. Other features show the title, hide the search icon
                        // and show the subtitle only when it is non-empty, so an empty subtitle
                        // leaves the view as it was.
                        if (SpecialFeatureActivity.this.feature.getID().
                                equals(SpecialFeatureIds.TRIP_DATA_ID)) {
                            SpecialFeatureActivity.this.titleView.setVisibility(8);
                            SpecialFeatureActivity.this.progressLayout.setVisibility(8);
                            SpecialFeatureActivity.this.disableSwipeToRefresh();
                        } else {
                            SpecialFeatureActivity.this.titleView.setVisibility(0);
                            SpecialFeatureActivity.this.layoutSearchIcon.setVisibility(8);

                            if (SpecialFeatureActivity.this.feature.getSubTitle() != null &&
                                    !SpecialFeatureActivity.this.feature.getSubTitle().isEmpty()) {
                                SpecialFeatureActivity.this.subTitleView.setVisibility(0);
                                SpecialFeatureActivity.this.subTitleView.setText(SpecialFeatureActivity.this.feature.getSubTitle());
                            }
                        }
                        // Every monitor item writes to the same single row, label, value and
                        // progress bar, so when there are several items the last one wins. For
                        // example, items (enabled, "40", "%") then (disabled, "70", "rpm") leave
                        // the row hidden, the value "70rpm" and the progress at 70.
                        if (SpecialFeatureActivity.this.feature.getFeatureSections().getMonitorSection() != null) {
                            for (com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo info : SpecialFeatureActivity.this.feature.getFeatureSections().getMonitorSection().getMonitorItems()) {
                                if (info.getIsEnabled()) {
                                    SpecialFeatureActivity.getMonitorRowView(SpecialFeatureActivity.this).setVisibility(View.VISIBLE);
                                } else {
                                    SpecialFeatureActivity.getMonitorRowView(SpecialFeatureActivity.this).setVisibility(View.GONE);
                                }


                                SpecialFeatureActivity.getMonitorLabelView(SpecialFeatureActivity.this).setText(info.getLabel());
                                SpecialFeatureActivity.getMonitorValueView(SpecialFeatureActivity.this).setText(info.getValue() + info.getUnit());
                                // Integer.valueOf throws NumberFormatException unless the value is
                                // a plain integer string, so a monitor value such as "40.5" or ""
                                // stops the render here.
                                SpecialFeatureActivity.getMonitorProgressBar(SpecialFeatureActivity.this).setProgress(Integer.valueOf(info.getValue()));

                            }

                            // The status is checked only inside the monitor-section branch.
                            // "Inactive" (any case) deactivates the feature and shows the inactive
                            // state, "Active" activates it, and any other string leaves the active
                            // state as it was.
                            if (SpecialFeatureActivity.this.feature.getFeatureStatus().equalsIgnoreCase("Inactive")) {
                                SpecialFeatureActivity.setFeatureActive(SpecialFeatureActivity.this, false);
                                SpecialFeatureActivity.this.showInactiveStatus(true);

                            } else if (((LoadSpecialFeature) model).getFeatureStatus().equalsIgnoreCase("Active")) {
                                SpecialFeatureActivity.setFeatureActive(SpecialFeatureActivity.this, true);


                            }
                        }
                        // Chyron items must be present on every model, since their button flag is
                        // read without a null check. In both branches the has-buttons flag is set
                        // before configureChyronTabs and refreshTabs are called.
                        if (SpecialFeatureActivity.this.feature.getFeatureSections().getChyronItems().getHasChyronButtons()) {
                            SpecialFeatureActivity.setHasChyronButtons(SpecialFeatureActivity.this, true);
                            SpecialFeatureActivity.this.configureChyronTabs();
                            SpecialFeatureActivity.this.chyronManager.refreshTabs();
                            for (com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo info : SpecialFeatureActivity.this.feature.getFeatureSections().getChyronItems().getChyronButtons()) {

                                // Only the button with ID "Start" (any case) matters: its enabled
                                // flag is inverted into setStartButtonDisabled. Other chyron
                                // buttons are ignored here.
                                if (info.getID().equalsIgnoreCase("Start") &&
                                        info.getIsEnabled()) {
                                    SpecialFeatureActivity.this.setStartButtonDisabled(false);
                                } else if (info.getID().equalsIgnoreCase("Start") &&
                                        !info.getIsEnabled()) {
                                    SpecialFeatureActivity.this.setStartButtonDisabled(true);
                                }
                            }
                        } else {
                            SpecialFeatureActivity.setHasChyronButtons(SpecialFeatureActivity.this, false);
                            SpecialFeatureActivity.this.configureChyronTabs();
                            SpecialFeatureActivity.this.chyronManager.refreshTabs();

                            // With no chyron buttons, the refresh tab is put into the PAUSE
                            // monitoring status.
                            SpecialFeatureActivity.this.getChyronManager().updateTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.PAUSE);
                        }
                        // Graph charts
                        if (SpecialFeatureActivity.this.feature.getFeatureSections().getGraphChartSection() != null) {
                            // The item array must be non-null when the graph section exists. Each
                            // item goes to addGraphChart in array order, and the array is also
                            // kept in graphChartItems.
                            int size = SpecialFeatureActivity.this.feature.getFeatureSections().getGraphChartSection().getGraphChartItems().length;
                            SpecialFeatureActivity.this.graphChartItems = SpecialFeatureActivity.this.feature.getFeatureSections().getGraphChartSection().getGraphChartItems();
                            for (int i = 0; i < size; i++) {
                                com.draravel.guidanz.ui.features.specialfeatures.model.GraphChartItems item = SpecialFeatureActivity.this.feature.getFeatureSections().getGraphChartSection().getGraphChartItems()[i];

                                SpecialFeatureActivity.this.addGraphChart(item);

                            }

                        }

                        // A dialog is prepared when a popup section exists and either its header
                        // is non-empty or no reset was performed. An empty header still gets a
                        // dialog when isResetPerformed is false, and it then shows with an empty
                        // title.
                        if ((SpecialFeatureActivity.this.feature.getFeatureSections().getPopUpSection() != null) &&
                                ((!SpecialFeatureActivity.this.feature.getFeatureSections().getPopUpSection().getSectionHeader().equalsIgnoreCase("")) ||
                                (!SpecialFeatureActivity.isResetPerformed(SpecialFeatureActivity.this)))) {
                            // Each qualifying model gets a new non-cancelable builder, so the
                            // dialog can only be left through its buttons.
                            SpecialFeatureActivity.setDialogBuilder(SpecialFeatureActivity.this, new DialogHelper.Builder(SpecialFeatureActivity.this));
                            SpecialFeatureActivity.getDialogBuilder(SpecialFeatureActivity.this).setCancelable(false);

                            SpecialFeatureActivity.getDialogBuilder(SpecialFeatureActivity.this).setTitle(SpecialFeatureActivity.this.feature.getFeatureSections().getPopUpSection().getSectionHeader());
                            SpecialFeatureActivity.getDialogBuilder(SpecialFeatureActivity.this).setMessage(SpecialFeatureActivity.this.feature.getFeatureSections().getPopUpSection().getPopUpControls().getLabel());
                            // The dialog is shown only when the popup control is enabled,
                            // popUpShown is false, there is at least one popup button and no popup
                            // is already showing. The showing flag is set before show(), so a
                            // model arriving meanwhile cannot stack a second dialog.
                            if (SpecialFeatureActivity.this.feature.getFeatureSections().getPopUpSection().getPopUpControls().getIsEnabled()) {
                                if (!SpecialFeatureActivity.this.popUpShown) {
                                    if (SpecialFeatureActivity.this.feature.getFeatureSections().getPopUpSection().getPopUpButtons().size() > 0
                                            && !SpecialFeatureActivity.isPopUpShowing(SpecialFeatureActivity.this)) {
                                        SpecialFeatureActivity.setPopUpShowing(SpecialFeatureActivity.this, true);

                                        // The first popup button becomes the positive button. A
                                        // click marks a waiting action as confirmed, sends CLICKED
                                        // with that button's ID and type through adapter, and
                                        // leaves the showing flag true only when another popup is
                                        // pending.
                                        SpecialFeatureActivity.getDialogBuilder(SpecialFeatureActivity.this).setPositiveButton(((com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo) SpecialFeatureActivity.this.feature.getFeatureSections().getPopUpSection().getPopUpButtons().get(0)).getLabel(),
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                        if (SpecialFeatureActivity.isWaitingForAction(SpecialFeatureActivity.this)) {
                                                            SpecialFeatureActivity.setActionConfirmed(SpecialFeatureActivity.this, true);
                                                        }
                                                        SpecialFeatureActivity.this.adapter.sendControlAction(((com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo) SpecialFeatureActivity.this.feature.getFeatureSections().getPopUpSection().getPopUpButtons().get(0)).getID(), ((com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo) SpecialFeatureActivity.this.feature.getFeatureSections().getPopUpSection().getPopUpButtons().get(0)).getType(), DiagnosticTestConstants.ControlAction.CLICKED.toString(), "", "");
                                                        if (SpecialFeatureActivity.hasPendingPopUp(SpecialFeatureActivity.this)) {
                                                            SpecialFeatureActivity.setPopUpShowing(SpecialFeatureActivity.this, true);
                                                        } else {
                                                            SpecialFeatureActivity.setPopUpShowing(SpecialFeatureActivity.this, false);
                                                        }
                                                        dialogInterface.dismiss();
                                                    }


                                                });
                                        // The second popup button, if there is one, becomes the
                                        // negative button. Besides sending its own CLICKED action,
                                        // it resets popUpShown so that a later model can raise the
                                        // dialog again.
                                        if (SpecialFeatureActivity.this.feature.getFeatureSections().getPopUpSection().getPopUpButtons().size() > 1) {
                                            SpecialFeatureActivity.getDialogBuilder(SpecialFeatureActivity.this).setNegativeButton(((com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo) SpecialFeatureActivity.this.feature.getFeatureSections().getPopUpSection().getPopUpButtons().get(1)).getLabel(), new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {

                                                    SpecialFeatureActivity.this.adapter.sendControlAction(((com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo) SpecialFeatureActivity.this.feature.getFeatureSections().getPopUpSection().getPopUpButtons().get(1)).getID(), ((com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo) SpecialFeatureActivity.this.feature.getFeatureSections().getPopUpSection().getPopUpButtons().get(1)).getType(), DiagnosticTestConstants.ControlAction.CLICKED.toString(), "", "");


                                                    SpecialFeatureActivity.this.popUpShown = false;

                                                    if (SpecialFeatureActivity.hasPendingPopUp(SpecialFeatureActivity.this)) {
                                                        SpecialFeatureActivity.setPopUpShowing(SpecialFeatureActivity.this, true);
                                                    } else {
                                                        SpecialFeatureActivity.setPopUpShowing(SpecialFeatureActivity.this, false);
                                                    }
                                                    dialogInterface.dismiss();
                                                }


                                            });
                                        }
                                        SpecialFeatureActivity.setPopUpDialog(SpecialFeatureActivity.this, SpecialFeatureActivity.getDialogBuilder(SpecialFeatureActivity.this).create());

                                        SpecialFeatureActivity.getPopUpDialog(SpecialFeatureActivity.this).show();

                                    } else if (SpecialFeatureActivity.getPopUpDialog(SpecialFeatureActivity.this) != null) {
                                        SpecialFeatureActivity.getPopUpDialog(SpecialFeatureActivity.this).dismiss();
                                    }
                                    SpecialFeatureActivity.this.popUpShown = true;
                                }

                            }
                        }
                        // The reset message and result are removed from the launch intent once
                        // they have been read, so a later model delivered to this same activity
                        // does not show the banner again.
                        Bundle extras = SpecialFeatureActivity.this.getIntent().getExtras();
                        String resetMessage = null;
                        boolean isResetResponsePositive = false;
                        if (extras != null) {
                            resetMessage = extras.getString("ResetMessage");
                            SpecialFeatureActivity.this.getIntent().removeExtra("ResetMessage");
                            isResetResponsePositive = extras.getBoolean("IsResetResponsePositive", false);
                            SpecialFeatureActivity.this.getIntent().removeExtra("IsResetResponsePositive");
                        }
                        // The banner appears when a message arrived or a reset was performed. A
                        // positive result gets a green style and any other result a dark-yellow
                        // error style, and with no message text the banner is hidden again in
                        // either case. The reset-performed flag is cleared afterwards so it
                        // applies only once.
                        if ((resetMessage != null && !resetMessage.isEmpty()) ||
                                (SpecialFeatureActivity.isResetPerformed(SpecialFeatureActivity.this))) {
                            SpecialFeatureActivity.this.resetBanner.setVisibility(View.VISIBLE);
                            if (isResetResponsePositive) {
                                SpecialFeatureActivity.this.resetBanner.setImage(10004);
                                SpecialFeatureActivity.this.resetBanner.setBackgroundColor(SpecialFeatureActivity.this.getResources().getColor(R.color.color_green));
                                SpecialFeatureActivity.this.resetBanner.setStyle(R.style.SmallTextStyleWhite);
                                if (resetMessage == null || resetMessage.isEmpty()) {
                                    SpecialFeatureActivity.this.resetBanner.setVisibility(View.GONE);
                                } else {
                                    SpecialFeatureActivity.this.resetBanner.setText(resetMessage);
                                }
                            } else {
                                SpecialFeatureActivity.this.resetBanner.setImage(59697);
                                SpecialFeatureActivity.this.resetBanner.setBackgroundColor(SpecialFeatureActivity.this.getResources().getColor(R.color.color_dark_yellow));
                                SpecialFeatureActivity.this.resetBanner.setStyle(R.style.BannerErrorDescTextStyle);
                                if (resetMessage == null || resetMessage.isEmpty()) {
                                    SpecialFeatureActivity.this.resetBanner.setVisibility(View.GONE);
                                } else {
                                    SpecialFeatureActivity.this.resetBanner.setText(resetMessage);
                                }
                            }
                            SpecialFeatureActivity.setResetPerformed(SpecialFeatureActivity.this, false);
                        }
                        // setupInputSection runs only when the model carries an input section. The
                        // cylinder check below reads getCylinderData().length, so every model must
                        // carry a non-null cylinder array, even an empty one.
                        if (SpecialFeatureActivity.this.feature.getFeatureSections() != null && SpecialFeatureActivity.this.feature.getFeatureSections().getInputSection() != null) {
                            SpecialFeatureActivity.this.setupInputSection();
                        }
                        if (SpecialFeatureActivity.this.feature.getFeatureSections().getCylinderData().length != 0) {
                            SpecialFeatureActivity.this.enableSwipeTorefresh();
                            SpecialFeatureActivity.setCylinderData(SpecialFeatureActivity.this, SpecialFeatureActivity.this.feature.getFeatureSections().getCylinderData());
                            SpecialFeatureActivity.this.showCylinderData();

                        }
                        // The empty state is shown only when all five are empty: complex data,
                        // graph items, monitor items, section buttons and input controls. A
                        // missing graph, monitor or input section counts as empty.
                        if (SpecialFeatureActivity.this.feature.getFeatureSections().getFeatureInformationSection().getFeatureInformation().getComplexData().isEmpty()
                                && (SpecialFeatureActivity.this.feature.getFeatureSections().getGraphChartSection() == null || SpecialFeatureActivity.this.feature.getFeatureSections().getGraphChartSection().getGraphChartItems().length == 0)
                                && (SpecialFeatureActivity.this.feature.getFeatureSections().getMonitorSection() == null || SpecialFeatureActivity.this.feature.getFeatureSections().getMonitorSection().getMonitorItems().length == 0)
                                && (SpecialFeatureActivity.this.feature.getFeatureSections().getInputSection() == null || (SpecialFeatureActivity.this.feature.getFeatureSections().getInputSection().getSectionButtons().length == 0
                                && SpecialFeatureActivity.this.feature.getFeatureSections().getInputSection().getInputControls().length == 0))) {
                            // In the empty state only the title and a message are shown, and the
                            // content and extra layouts are hidden. Trip data uses its own
                            // message, while other features put their title into the message and
                            // also hide the search icon.
                            SpecialFeatureActivity.this.titleView.setText(SpecialFeatureActivity.this.feature.getTitle());
                            SpecialFeatureActivity.this.emptyLayout.setVisibility(View.VISIBLE);
                            SpecialFeatureActivity.this.contentLayout.setVisibility(View.GONE);
                            SpecialFeatureActivity.this.extraLayout.setVisibility(View.GONE);
                            if (SpecialFeatureActivity.this.feature.getID().equals(SpecialFeatureIds.TRIP_DATA_ID)) {
                                SpecialFeatureActivity.this.emptyMessageView.setText(StringResources.getString(R.string.str_no_trip_data_found));
                            } else {
                                SpecialFeatureActivity.this.emptyMessageView.setText(StringResources.getString(R.string.str_n1_no_engine_protection_data_found, SpecialFeatureActivity.this.feature.getTitle()));
                                SpecialFeatureActivity.this.layoutSearchIcon.setVisibility(View.GONE);

                            }
                        } else {
                            SpecialFeatureActivity.this.emptyLayout.setVisibility(View.GONE);
                            SpecialFeatureActivity.this.contentLayout.setVisibility(View.VISIBLE);
                            // The content path shows the content layout, takes the model's complex
                            // data and title, and hides the instructions when they are empty. It
                            // then shows either the trip-data view or the feature-information
                            // view.
                            SpecialFeatureActivity.this.complexDataList = SpecialFeatureActivity.this.feature.getFeatureSections().getFeatureInformationSection().getFeatureInformation().getComplexData();
                            SpecialFeatureActivity.this.titleView.setText(SpecialFeatureActivity.this.feature.getTitle());
                            if (SpecialFeatureActivity.this.feature.getInstructions().equalsIgnoreCase("")) {
                                SpecialFeatureActivity.this.instructionsLayout.setVisibility(8);
                            }
                            if (SpecialFeatureActivity.this.feature.getID().equals(SpecialFeatureIds.TRIP_DATA_ID)) {
                                SpecialFeatureActivity.this.showTripData();
                            } else {
                                SpecialFeatureActivity.this.showFeatureInformation();
                            }
                        }
                        // The main list is resized with true for any feature except trip data.
                        // Trip data instead resizes secondListView with false further down.
                        if (SpecialFeatureActivity.this.listView != null &&
                                !SpecialFeatureActivity.this.feature.getID().equals(SpecialFeatureIds.TRIP_DATA_ID)) {
                            SpecialFeatureActivity.resizeListView(SpecialFeatureActivity.this.listView, true);


                        }
                        SpecialFeatureActivity.this.updateButtons();

                        // The status view is shown and filled only when a status section exists
                        // and is enabled. Otherwise it is hidden.
                        if (SpecialFeatureActivity.this.feature.getFeatureSections().getStatusSection() != null
                                && SpecialFeatureActivity.this.feature.getFeatureSections().getStatusSection().getIsEnabled()) {
                            SpecialFeatureActivity.getStatusSectionView(SpecialFeatureActivity.this).setVisibility(View.VISIBLE);
                            SpecialFeatureActivity.this.showStatusSection();
                        } else {
                            SpecialFeatureActivity.getStatusSectionView(SpecialFeatureActivity.this).setVisibility(View.GONE);
                        }
                        if (SpecialFeatureActivity.this.feature.getID().
                                equals(SpecialFeatureIds.TRIP_DATA_ID)) {
                            SpecialFeatureActivity.resizeListView(SpecialFeatureActivity.this.secondListView, false);
                        }

                        // When cylinder data exists, the first Button child tagged "ApplyButton"
                        // is stored as the apply button. getTag() is read on each Button child
                        // without a null check, so every Button in buttonLayout must carry a tag.
                        if (SpecialFeatureActivity.this.feature.getFeatureSections().getCylinderData().length != 0) {
                            for (int i = 0; i < SpecialFeatureActivity.this.buttonLayout.getChildCount(); i++) {

                                View view = SpecialFeatureActivity.this.buttonLayout.getChildAt(i);

                                if ((view == null)
                                        || (!(view instanceof Button))
                                        || (!view.getTag().equals("ApplyButton"))) {
                                    continue;
                                }
                                SpecialFeatureActivity.setApplyButton(SpecialFeatureActivity.this, view);
                                break;
                            }
                        }

                        // The no-data view is hidden only when the data item count is above zero.
                        if (SpecialFeatureActivity.getDataItemCount(SpecialFeatureActivity.this) > 0) {
                            SpecialFeatureActivity.getNoDataView(SpecialFeatureActivity.this).setVisibility(View.GONE);
                        } else {
                            SpecialFeatureActivity.getNoDataView(SpecialFeatureActivity.this).setVisibility(View.VISIBLE);
                        }
                        // Marks a successful render. The failure path further down sets the same
                        // flag to false.
                        SpecialFeatureActivity.setDataLoaded(SpecialFeatureActivity.this, true);


                    }
                });
                hideDelayIndicator();
                return;
            }
            return;
        }

        // Failure path for any non-feature model. It hides the delay indicator, marks data as not
        // loaded, cancels and drops any polling task, and sends a previously loaded key-cycle
        // feature to KeyCycleActivity. That FeatureId extra comes from getFeatureId rather than
        // from featureIdKey.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SpecialFeatureActivity.this.hideDelayIndicator();
                SpecialFeatureActivity.setDataLoaded(SpecialFeatureActivity.this, false);
                if (SpecialFeatureActivity.getPollingTask(SpecialFeatureActivity.this) != null) {
                    SpecialFeatureActivity.getPollingTask(SpecialFeatureActivity.this).cancel();
                    SpecialFeatureActivity.setPollingTask(SpecialFeatureActivity.this, (PollingTask) null);
                }
                if (SpecialFeatureActivity.this.feature != null
                        && SpecialFeatureActivity.this.feature.getHasKeyCycle()) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isNavigatedFromAdvancedFeature", true);
                    bundle.putString(
                            "FeatureId",
                            SpecialFeatureActivity.getFeatureId(SpecialFeatureActivity.this)
                    );
                    bundle.putString(
                            "SpecialFeatureName",
                            SpecialFeatureActivity.getSpecialFeatureName(SpecialFeatureActivity.this)
                    );
                    SpecialFeatureActivity.this.transitionTo(KeyCycleActivity.class, bundle);
                    SpecialFeatureActivity.this.finish();
                }
            }
        });
        // Runs on the calling thread right after the runnable has been handed to runOnUiThread.
        if (this.finishRequested && this.launchHomeOnFinish) {
            finish();
            Intent intent1 = new Intent(this, HomeActivity.class);
            // Start in a new task and clear the existing one
            intent1.addFlags(335544320);
            startActivity(intent1);
            return;
        } else if (this.finishRequested) {
            finish();
        }
    }

    // Members of the other parts of this copy (SpecialFeatureActivity.2.java, SpecialFeatureActivity.3.java, SpecialFeatureActivity.4.java, SpecialFeatureActivity.5.java).

    private boolean headerInflated = false;

    TypedValue themeColor;

    LinearLayout bodyLayout;
    LinearLayout headerContainer;
    SpecialFeaturePresenter presenter;
    LoadSpecialFeature featureInfo;
    LoadSpecialFeature specialFeature;
    FeatureControlListener statusHandler;
    String pendingValue = "";
    CheckBox tripInfoCheckBox;
    LinearLayout checkBoxContainer;
    LinearLayout resetButtonLayout;
    Button resetButton;
    private DateTimeView dateTimeView;
    ArrayList<String> dropDownOptions;
    public boolean showHeader = false;
    TextView valueLabel;
    /**
     * Rebuilds the input-section views from specialFeature, first clearing headerContainer and
     * contentLayout. The type checks are independent ifs rather than else-if, so one control can
     * create several views. For example, a CheckBox control on a feature other than TRIP_INFO both
     * fills the header check box and adds a CheckBoxView to the content.
     */
    private void buildControls() {
        LinearLayout.LayoutParams buttonParam= new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        buttonParam.setMargins(0, 10, 0, 10);

        // The second params object is never used; the margins below end up on buttonParam.
        new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // These margins replace the 10 px set above, so every control added with buttonParam ends
        // up with 20 px above and below.
        buttonParam.setMargins(0, 20, 0, 20);


        // Only TRIP_INFO turns showHeader on, and nothing in this method turns it off.
        if (featureIdKey.equals(FeatureIds.TRIP_INFO)) {
            showHeader = true;
        }

        // The header layout is inflated once per activity, guarded by headerInflated. It is added
        // to listView as a list header only when showHeader is true, so listView must exist in
        // that case. Later calls reuse the same header views.
        if (!headerInflated) {
            LayoutInflater headerLayoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View tripInforHeaderView = headerLayoutInflater.inflate(R.layout.header_trip_info, null, false);
            /*----------------------Header related View-----------------------*/
            headerContainer = (LinearLayout) tripInforHeaderView.findViewById(R.id.layoutN4DynamicComponent);
            tripInfoCheckBox = (CheckBox) tripInforHeaderView.findViewById(R.id.checkboxTripInfoHeader);
            resetButton = (Button) tripInforHeaderView.findViewById(R.id.resetBtn);
            checkBoxContainer = (LinearLayout) tripInforHeaderView.findViewById(R.id.layoutSwitchBtn);
            resetButtonLayout = (LinearLayout) tripInforHeaderView.findViewById(R.id.layoutResetBtn);
            // The check-box row stays hidden unless a CheckBox control is found below.
            checkBoxContainer.setVisibility(View.GONE);

            if (showHeader) {
                listView.addHeaderView(tripInforHeaderView);
            }
        }
        headerInflated = true;
        headerContainer.setVisibility(View.VISIBLE);
        // Both containers are emptied first, so calling the method again for a new model replaces
        // the controls instead of adding duplicates.
        headerContainer.removeAllViews();
        contentLayout.removeAllViews();


        // specialFeature, its feature sections and the input section must all be non-null here.
        // Only the control array itself is checked.
        if (specialFeature.getFeatureSections().getInputSection().getInputControls() != null &&
                specialFeature.getFeatureSections().getInputSection().getInputControls().length > 0) {
            for (ControlInfo controlInfo : specialFeature.getFeatureSections().getInputSection().getInputControls()) {
                // For a DropDown with contents, a DropDownLayout is built from a copy of the
                // contents. A label that is null or empty switches it to the no-label layout,
                // TRIP_INFO puts it in the header and other features put it in the content. The
                // control's value is recorded on the model as the selected item.
                if (controlInfo.getType().equals(SpecialFeatureConstants.InputSectionType.DropDown.toString())) {
                    if (controlInfo.getContents() != null && controlInfo.getContents().length > 0) {
                        dropDownOptions = new ArrayList<>();
                        for (String content : controlInfo.getContents()) {
                            dropDownOptions.add(content);
                        }
                        if (dropDownOptions != null && dropDownOptions.size() > 0) {
                            DropDownLayout simpleImageTextLayout = new DropDownLayout(this);
                            simpleImageTextLayout.setControlInfo(controlInfo);
                            simpleImageTextLayout.setPresenter(presenter);
                            simpleImageTextLayout.setDropDownArrayList(dropDownOptions);
                            simpleImageTextLayout.setFeatureId(featureIdKey);

                            if ((simpleImageTextLayout.controlInfo.getLabel() == null) || (simpleImageTextLayout.controlInfo.getLabel().isEmpty())) {
                                simpleImageTextLayout.setupWithoutLabel();
                            }

                            if (!(featureIdKey.equals(FeatureIds.TRIP_INFO))) {
                                contentLayout.addView(simpleImageTextLayout, buttonParam);
                            } else {
                                headerContainer.addView(simpleImageTextLayout, buttonParam);
                            }

                            specialFeature.setSelectedDropdownItem(controlInfo.getValue());


                        }
                    }
                }

                // InputBox controls with subtype Enter_pwd or New_pwd_add become
                // BulletInputLayout, which also receives statusHandler. Any other subtype becomes
                // LabelledInputLayout. Each is tagged with its control ID.
                if (controlInfo.getType().equals(SpecialFeatureConstants.InputSectionType.InputBox.toString())) {
                    if (controlInfo.getSubType().equals(SpecialFeatureConstants.InputSubSectionType.Enter_pwd.toString())
                            || controlInfo.getSubType().equals(SpecialFeatureConstants.InputSubSectionType.New_pwd_add.toString())) {
                        BulletInputLayout bullentInputLayout = new BulletInputLayout(this, statusHandler);
                        bullentInputLayout.setControlInfo(controlInfo);
                        bullentInputLayout.initView();
                        bullentInputLayout.setTag(controlInfo.getID());
                        bullentInputLayout.setPresenter(presenter);
                        contentLayout.addView(bullentInputLayout, buttonParam);
                    } else {
                        LabelledInputLayout labelledInputLayout = new LabelledInputLayout(this);
                        labelledInputLayout.setControlInfo(controlInfo);
                        labelledInputLayout.initView();
                        labelledInputLayout.setTag(controlInfo.getID());
                        labelledInputLayout.setPresenter(presenter);
                        contentLayout.addView(labelledInputLayout, buttonParam);
                    }
                }

                /*----------------------  CheckBox-----------------------*/
                if (!(controlInfo.getSubType().equals("DateTime"))) {
                    if (controlInfo.getType().equals(SpecialFeatureConstants.InputSectionType.CheckBox.toString())) {
                        checkBoxContainer.setVisibility(View.VISIBLE);
                        tripInfoCheckBox.setText(controlInfo.getLabel());
                        tripInfoCheckBox.setEnabled(controlInfo.getIsEnabled());
                        // Only "Checked" (any case) ticks the header check box, and any other
                        // value clears it.
                        if (controlInfo.getValue().equalsIgnoreCase("Checked")) {
                            tripInfoCheckBox.setChecked(true);
                        } else {
                            tripInfoCheckBox.setChecked(false);
                        }
                    }
                }

                /*---------------------  Input timer View--------------------*/
                if (controlInfo.getType().equals(SpecialFeatureConstants.InputSectionType.InputTimer.toString())) {
                    InputTimerView toggleMask = new InputTimerView(this);
                    toggleMask.setControlInfo(controlInfo);
                    toggleMask.setUI();
                    toggleMask.setTag(controlInfo.getID());
                    toggleMask.setPresenter(presenter);
                    headerContainer.addView(toggleMask, buttonParam);
                }
                // Each DateTime control replaces the view held in dateTimeView, so that field
                // refers to the last one added.
                if (controlInfo.getType().equals(SpecialFeatureConstants.InputSectionType.DateTime.toString())) {
                    dateTimeView = new DateTimeView(this, statusHandler);
                    dateTimeView.setControlInfo(controlInfo);
                    dateTimeView.initView();
                    dateTimeView.setTag(controlInfo.getID());

                    contentLayout.addView(dateTimeView, buttonParam);
                }
                if (!(featureIdKey.equals(FeatureIds.TRIP_INFO))) {
                    if (controlInfo.getType().equals(SpecialFeatureConstants.InputSectionType.CheckBox.toString())) {
                        CheckBoxView checkBoxView = new CheckBoxView(this, statusHandler);
                        checkBoxView.setControlInfo(controlInfo);
                        checkBoxView.initView();
                        checkBoxView.setTag(controlInfo.getID());
                        checkBoxView.setPresenter(presenter);
                        contentLayout.addView(checkBoxView, buttonParam);
                    }
                }

                /*--------------------------Button View--------------------------*/
                if (controlInfo.getType().equals(SpecialFeatureConstants.InputSectionType.Button.toString())) {
                    if (controlInfo.getSubType().equals(SpecialFeatureConstants.InputSubSectionType.New_pwd.toString())) {
                        NewPasswordToggleView toggleView = new NewPasswordToggleView(this);
                        toggleView.setControlInfo(controlInfo);

                        toggleView.initView();
                        if (controlInfo.getValue().equals("New_pwd_collapsed"))
                            toggleView.setExpanded(false);

                        else if (controlInfo.getValue().equals("New_pwd_expanded"))
                            toggleView.setExpanded(true);

                        toggleView.setTag(controlInfo.getID());
                        toggleView.setPresenter(presenter);

                        contentLayout.addView(toggleView, buttonParam);
                    } else if (controlInfo.getSubType().equals("Change_pwd")) {
                        ChangePasswordArrowView arrowView = new ChangePasswordArrowView(this);
                        arrowView.setControlInfo(controlInfo);
                        arrowView.initView();
                        if (controlInfo.getValue().equals("Change_pwd_collapsed"))
                            arrowView.setExpanded(false);

                        else if (controlInfo.getValue().equals("Change_pwd_expanded"))
                            arrowView.setExpanded(true);

                        arrowView.setTag(controlInfo.getID());
                        arrowView.setPresenter(presenter);

                        contentLayout.addView(arrowView, buttonParam);
                    }
                    else if (AppState.getECMImageConnected() == false) {
                        ButtonView buttonView = new ButtonView(this, statusHandler);
                        buttonView.setControlInfo(controlInfo);

                        if ((controlInfo.getSubType().equals(SpecialFeatureConstants.InputSubSectionType.Anti_theft_selection.toString()))
                                || controlInfo.getSubType().equals(SpecialFeatureConstants.InputSubSectionType.Enter_pwd.toString()) || controlInfo.getSubType().equals(SpecialFeatureConstants.InputSubSectionType.New_pwd_add.toString()))
                            buttonView.setControlInfos(specialFeature.getFeatureSections().getInputSection().getInputControls());

                        buttonView.setPresenter(presenter);
                        buttonView.initView();
                        buttonView.setTag(controlInfo.getID());
                        contentLayout.addView(buttonView, buttonParam);
                    }
                }
                // An AccordianSectionHeading becomes a bold roboto heading in the theme color,
                // followed by a divider. themeColor must already have been resolved, since its
                // data is read here and in the radio and tabular branches.
                if (controlInfo.getSubType() != null && controlInfo.getSubType().equals("AccordianSectionHeading")) {
                    TextView tv = new TextView(this);
                    LinearLayout.LayoutParams textviewParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    textviewParams.setMargins(5, 10, 5, 10);
                    tv.setText(controlInfo.getLabel());
                    tv.setLayoutParams(textviewParams);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.5f);
                    Typeface face = Typeface.createFromAsset(this.getAssets(), "fonts/roboto.ttf");
                    tv.setTypeface(face, Typeface.BOLD);
                    tv.setGravity(Gravity.LEFT);
                    tv.setTextColor(themeColor.data);
                    contentLayout.addView(tv);
                    contentLayout.addView(createDivider());
                    Log.d("*****ONS*****", "AccordianSectionHeading == " + controlInfo.getLabel());
                }
                // A RadioButton control adds a status line from getControlStatus, a divider, the
                // label and then a horizontal group of Yes and No buttons. If the value matches
                // str_f2_active (any case), Yes is checked, and str_f2_inactive checks No. Any
                // other value, or a disabled control, leaves both unchecked.
                if (controlInfo.getType() != null && controlInfo.getType().equals("RadioButton")) {

                    RadioGroup rdg = new RadioGroup(this);
                    RadioGroup.LayoutParams radioButtonParams = new RadioGroup.LayoutParams(
                            RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT, 0f);

                    TextView tv2 = new TextView(this);
                    LinearLayout.LayoutParams textviewParams2 = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    textviewParams2.setMargins(5, 10, 5, 10);
                    tv2.setText(controlInfo.getControlStatus());
                    tv2.setLayoutParams(textviewParams2);
                    tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.5f);
                    Typeface face2 = Typeface.createFromAsset(this.getAssets(), "fonts/roboto.ttf");
                    tv2.setTypeface(face2, Typeface.BOLD);
                    tv2.setGravity(Gravity.LEFT);
                    tv2.setTextColor(themeColor.data);
                    contentLayout.addView(tv2);
                    contentLayout.addView(createDivider());

                    TextView tv = new TextView(this);
                    LinearLayout.LayoutParams textviewParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    textviewParams.setMargins(5, 10, 5, 10);
                    tv.setText(controlInfo.getLabel());
                    tv.setLayoutParams(textviewParams2);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.5f);
                    Typeface face = Typeface.createFromAsset(this.getAssets(), "fonts/roboto.ttf");
                    tv.setTypeface(face, Typeface.BOLD);
                    tv.setGravity(Gravity.LEFT);
                    tv.setTextColor(themeColor.data);
                    contentLayout.addView(tv);
                    rdg.setOrientation(RadioGroup.HORIZONTAL);

                    RadioOptionButton rdbActive = new RadioOptionButton(this);
                    rdbActive.setControlInfo(controlInfo);
                    // No checked-change listener is attached while the initial checked state is
                    // set. setPresenter is called afterwards.
                    rdbActive.setOnCheckedChangeListener(null);
                    String controlStatus = controlInfo.getValue();
                    boolean isEnable = controlInfo.getIsEnabled();
                    if (isEnable) {
                        rdbActive.setEnabled(true);
                        if (controlStatus.equalsIgnoreCase(StringResources.getString(R.string.str_f2_active)))
                            rdbActive.setChecked(true);
                        else if (controlStatus.equalsIgnoreCase(StringResources.getString(R.string.str_f2_inactive)))
                            rdbActive.setChecked(false);
                    } else {
                        rdbActive.setEnabled(false);
                    }
                    rdbActive.setUI();
                    rdbActive.setText("Yes");
                    rdbActive.setTag("Yes");
                    RadioGroup.LayoutParams rdgCompatParam = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
                            RadioGroup.LayoutParams.WRAP_CONTENT, 1f);
                    rdbActive.setPresenter(presenter);
                    rdg.addView(rdbActive, rdgCompatParam);

                    RadioOptionButton rdbInactive = new RadioOptionButton(this);
                    rdbInactive.setControlInfo(controlInfo);
                    rdbInactive.setOnCheckedChangeListener(null);
                    if (isEnable) {
                        rdbInactive.setEnabled(true);
                        if (controlStatus.equalsIgnoreCase(StringResources.getString(R.string.str_f2_active)))
                            rdbInactive.setChecked(false);
                        else if (controlStatus.equalsIgnoreCase(StringResources.getString(R.string.str_f2_inactive)))
                            rdbInactive.setChecked(true);
                    } else {
                        rdbInactive.setEnabled(false);
                    }
                    rdbInactive.setUI();
                    rdbInactive.setText("No");
                    rdbInactive.setTag("No");
                    RadioGroup.LayoutParams rdbGroupCompatParam = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
                            RadioGroup.LayoutParams.WRAP_CONTENT, 1f);
                    rdbInactive.setPresenter(presenter);
                    rdg.addView(rdbInactive, rdbGroupCompatParam);

                    contentLayout.addView(rdg);

                    contentLayout.addView(createDivider());
                }

                // TabularList (any case) with subtype Accordian_Collapsed adds only a clickable
                // header row. Accordian_Expanded adds a header row and then the rows, indented.
                // Any other subtype adds the rows without indent. Header clicks send
                // onControlAction with the control ID and the subtype as the action type.
                if (controlInfo.getType().equalsIgnoreCase(SpecialFeatureConstants.InputSectionType.TabularList.toString())) {
                    if (controlInfo.getSubType() != null && controlInfo.getSubType().equals("Accordian_Collapsed")) {
                        LinearLayout linearLayout = new LinearLayout(this);
                        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        linearLayoutParams.setMargins(5, 10, 5, 10);
                        linearLayout.setLayoutParams(linearLayoutParams);
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                        TextView useTextView = new TextView(this);
                        useTextView.setText(controlInfo.getLabel());
                        useTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.5f);
                        useTextView.setPadding(5, 10, 5, 10);
                        Typeface face = Typeface.createFromAsset(this.getAssets(), "fonts/roboto.ttf");
                        useTextView.setTypeface(face, Typeface.BOLD);
                        useTextView.setGravity(Gravity.LEFT);
                        useTextView.setTextColor(themeColor.data);


                        TextView arrowTextView1 = new TextView(this);
                        // The glyph shown for this code point comes from the icon font set a few
                        // lines below, which replaces the roboto face set just before it.
                        arrowTextView1.setText(new String(Character.toChars(0x2193)));
                        arrowTextView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.5f);
                        arrowTextView1.setPadding(0, 0, 15, 0);
                        arrowTextView1.setTypeface(face, Typeface.BOLD);
                        arrowTextView1.setGravity(Gravity.CENTER);
                        arrowTextView1.setTextColor(themeColor.data);
                        arrowTextView1.setTypeface(FontLoader.getFont(this.getApplicationContext(), R.font.cmi_mobile_icon_font));
                        linearLayout.addView(arrowTextView1);
                        linearLayout.addView(useTextView);

                        // The loop variable is effectively final, so each header's listener
                        // reports its own control's ID.
                        linearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Log.d("***ONS*****", "ACLL controlInfo.getID == " + controlInfo.getID());
                                presenter.onControlAction(controlInfo.getID(), "Accordian_Collapsed", "CLICKED", "", "");
                            }
                        });
                        contentLayout.addView(linearLayout);
                        contentLayout.addView(createDivider());
                    } else if (controlInfo.getSubType() != null && controlInfo.getSubType().equals("Accordian_Expanded")) {
                        LinearLayout linearLayout2 = new LinearLayout(this);
                        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        linearLayoutParams.setMargins(5, 10, 5, 10);
                        linearLayout2.setLayoutParams(linearLayoutParams);
                        linearLayout2.setOrientation(LinearLayout.HORIZONTAL);

                        TextView userTextView2 = new TextView(this);
                        userTextView2.setText(controlInfo.getLabel());
                        userTextView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.5f);
                        Typeface face = Typeface.createFromAsset(this.getAssets(), "fonts/roboto.ttf");
                        userTextView2.setTypeface(face, Typeface.BOLD);
                        userTextView2.setGravity(Gravity.LEFT);
                        userTextView2.setTextColor(themeColor.data);


                        TextView arrowTextView2 = new TextView(this);
                        arrowTextView2.setText(new String(Character.toChars(0x25B2)));
                        arrowTextView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.5f);
                        arrowTextView2.setPadding(0, 0, 15, 0);
                        arrowTextView2.setTypeface(face, Typeface.BOLD);
                        arrowTextView2.setGravity(Gravity.CENTER);
                        arrowTextView2.setTextColor(themeColor.data);
                        arrowTextView2.setTypeface(FontLoader.getFont(this.getApplicationContext(), R.font.cmi_mobile_icon_font));
                        linearLayout2.addView(arrowTextView2);

                        linearLayout2.addView(userTextView2);

                        linearLayout2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Log.d("***ONS*****", "AELL controlInfo.getID == " + controlInfo.getID());
                                presenter.onControlAction(controlInfo.getID(), "Accordian_Expanded", "CLICKED", "", "");
                            }
                        });
                        contentLayout.addView(linearLayout2);
                        contentLayout.addView(createDivider());
                        addTabularItem(controlInfo, buttonParam, true);
                    } else {
                        addTabularItem(controlInfo, buttonParam, false);
                    }
                }

            }
        }
        // With no input controls, the header container and the check-box row are hidden.
        if ((specialFeature.getFeatureSections().getInputSection().getInputControls() == null) ||
                (specialFeature.getFeatureSections().getInputSection().getInputControls().length == 0)) {
            headerContainer.setVisibility(View.GONE);
            checkBoxContainer.setVisibility(View.GONE);
        }

        // The header check-box listener is attached only for the trip-info header, and it forwards
        // a change to statusHandler only when canNotify allows it.
        if (showHeader) {
            tripInfoCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (canNotify(SpecialFeatureActivity.this)) {
                        statusHandler.onHeaderCheckedChanged(isChecked);
                    }
                }
            });
        }
        // The reset button listener is attached on every call, whether or not the header was added
        // to the list, and statusHandler must be set before it is clicked.
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                statusHandler.onResetClicked();
            }
        });
    }
    private static final String TAG = SpecialFeatureActivity.class.getSimpleName();
    LinearLayout mainLayout;
    LinearLayout outputLayout;
    LoadSpecialFeature pendingFeature;
    TextView statusTextView;
    Button actionButton;
    LinearLayout buttonContainer;
    LinearLayout buttonPanel;
    private TextView resultView;
    ArrayList<Uri> imageUris = new ArrayList<>();
    private MessageDialog importDialog = null;
    private MessageDialog.Builder importDialogBuilder = null;
    private boolean bitmapSaved = false;

    /**
     * Builds one styled button for each input-section button. With a list, the buttons and their
     * dividers go into a vertical footer; otherwise they go into buttonContainer. When
     * getECMImageConnected() is true the input section is hidden, and the NO_BUTTON_FEATURE_ID
     * feature gets no buttons.
     */
    private void setupInputButtons() {
        if (this.specialFeature.getFeatureSections().getInputSection().getSectionButtons() != null && this.specialFeature.getFeatureSections().getInputSection().getSectionButtons().length > 0) {
            LinearLayout linearLayout = new LinearLayout(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            layoutParams.setMargins(0, 10, 0, 0);
            linearLayout.setOrientation(1);
            linearLayout.setLayoutParams(layoutParams);
            int i = 0;
            if (AppState.getECMImageConnected()) {
                this.inputSectionLayout.setVisibility(8);
            } else if (!this.featureIdKey.equals(FeatureKeys.NO_BUTTON_FEATURE_ID)) {
                this.buttonPanel.setVisibility(0);
                for (ControlInfo controlInfo : this.specialFeature.getFeatureSections().getInputSection().getSectionButtons()) {
                    // actionButton is relabelled on every pass, so after the loop it shows the
                    // last button's label. For example, buttons "Reset" then "Apply" leave it
                    // reading "Apply".
                    this.actionButton.setText(controlInfo.getLabel());
                    // A leading divider is added before the first button only when there is no
                    // extra layout.
                    if (i == 0 && this.extraLayout == null) {
                        if (this.listView != null) {
                            linearLayout.addView(createDivider());
                        } else {
                            this.buttonContainer.addView(createDivider());
                        }
                    }
                    i++;
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
                    layoutParams2.setMargins(20, 20, 20, 20);
                    layoutParams2.gravity = 1;
                    Button button = new Button(this);
                    button.setLayoutParams(layoutParams2);
                    button.setPadding(40, 0, 40, 0);
                    button.setAllCaps(false);
                    button.setText(controlInfo.getLabel());
                    button.setTextColor(ColorUtils.getColor(this, R.color.color_white));
                    button.setTypeface(null, 0);
                    button.setTextSize(2, 18.0f);
                    button.setTag(controlInfo.getID());
                    // Enabled buttons are teal and disabled ones are gray. The ID tag lets other
                    // code find a button, for example the apply-button search in onModelReceived.
                    if (controlInfo.getIsEnabled()) {
                        button.setEnabled(true);
                        button.setBackgroundColor(getResources().getColor(R.color.color_teal));
                    } else {
                        button.setEnabled(false);
                        button.setBackgroundColor(getResources().getColor(R.color.color_gray));
                    }
                    // Clicks are dispatched by control ID. ResetButtonData marks a reset as
                    // pending before sending, CancelSelectionButton only sends, ImportButton,
                    // ApplyButton and GetData have their own handling, and any other ID goes to
                    // handleDefaultButton.
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (controlInfo.getID().equals("ResetButtonData")) {
                                SpecialFeatureActivity.setResetPending(SpecialFeatureActivity.this, true);
                                SpecialFeatureActivity.this.presenter.sendControlAction(controlInfo.getID(), controlInfo.getType(), DiagnosticTestConstants.ControlAction.CLICKED.toString(), "", "");
                            } else if (controlInfo.getID().equals("CancelSelectionButton")) {
                                SpecialFeatureActivity.this.presenter.sendControlAction(controlInfo.getID(), controlInfo.getType(), DiagnosticTestConstants.ControlAction.CLICKED.toString(), "", "");
                            } else if (controlInfo.getID().equals("ImportButton")) {
                                // Import opens ImageImportActivity with request code 100 at once
                                // if any item has an empty new barcode. Only when every item
                                // already has one is a confirmation dialog shown first. With a
                                // null or empty item array nothing happens.
                                if (SpecialFeatureActivity.getBarcodeAdapter(SpecialFeatureActivity.this) != null) {
                                    BarcodeItem[] items = SpecialFeatureActivity.getBarcodeAdapter(SpecialFeatureActivity.this).getItems();
                                    if (items != null && items.length > 0) {
                                        for (int i = 0; i < items.length; i++) {
                                            String value = items[i].getBarcode().getNewBarcode().getValue();
                                            if (value == null || value.isEmpty()) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString(FeatureKeys.EXTRA_TITLE, SpecialFeatureActivity.this.specialFeature.getTitle());
                                                Intent intent = new Intent(SpecialFeatureActivity.this, ImageImportActivity.class);
                                                intent.putExtras(bundle);
                                                SpecialFeatureActivity.this.startActivityForResult(intent, 100);
                                                return;
                                            }
                                        }
                                        SpecialFeatureActivity.this.importDialogBuilder = new MessageDialog.Builder(SpecialFeatureActivity.this);
                                        SpecialFeatureActivity.this.importDialogBuilder.setCancelable(false);
                                        SpecialFeatureActivity.this.importDialogBuilder.setMessage(SpecialFeatureActivity.this.getString(R.string.str_n4_hpcr_clear_new_barcodes_msg));
                                        SpecialFeatureActivity.this.importDialogBuilder.setNegativeButton(SpecialFeatureActivity.this.getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                            }
                                        });
                                        SpecialFeatureActivity.this.importDialogBuilder.setPositiveButton(SpecialFeatureActivity.this.getString(R.string.str_f5_ok), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString(FeatureKeys.EXTRA_TITLE, SpecialFeatureActivity.this.specialFeature.getTitle());
                                                Intent intent = new Intent(SpecialFeatureActivity.this, ImageImportActivity.class);
                                                intent.putExtras(bundle);
                                                SpecialFeatureActivity.this.startActivityForResult(intent, 100);
                                                dialogInterface.dismiss();
                                            }
                                        });
                                        SpecialFeatureActivity.this.importDialog = SpecialFeatureActivity.this.importDialogBuilder.create();
                                        SpecialFeatureActivity.this.importDialog.show();
                                    }
                                }
                            } else if (controlInfo.getID().equals("ApplyButton")) {
                                // Apply joins the descriptions and values of the items that have a
                                // new barcode. For example, ("Cyl1","A1"), ("Cyl2",""),
                                // ("Cyl3","B7") give values "A1,B7" and descriptions "Cyl1,Cyl3",
                                // with values passed before descriptions. The item array is read
                                // without a null check here.
                                if (SpecialFeatureActivity.getBarcodeAdapter(SpecialFeatureActivity.this) != null) {
                                    StringBuilder stringBuilder = new StringBuilder();
                                    StringBuilder stringBuilder2 = new StringBuilder();
                                    BarcodeItem[] items = SpecialFeatureActivity.getBarcodeAdapter(SpecialFeatureActivity.this).getItems();
                                    for (int i = 0; i < items.length; i++) {
                                        String value = items[i].getBarcode().getNewBarcode().getValue();
                                        if (!(value == null || value.isEmpty())) {
                                            stringBuilder.append(items[i].getDescription());
                                            stringBuilder.append(",");
                                            stringBuilder2.append(value);
                                            stringBuilder2.append(",");
                                        }
                                    }
                                    // Drop the trailing comma, if anything was appended
                                    String values = stringBuilder2.length() > 0 ? stringBuilder2.substring(0, stringBuilder2.length() - 1) : "";
                                    String descriptions = stringBuilder.length() > 0 ? stringBuilder.substring(0, stringBuilder.length() - 1) : "";
                                    SpecialFeatureActivity.this.presenter.sendControlAction(controlInfo.getID(), SpecialFeatureConstants.InputSectionType.Button.toString(), SpecialFeatureConstants.ControlAction.CLICKED.toString(), values, descriptions);
                                }
                            } else if (controlInfo.getID().equals("GetData")) {
                                // GetData sends the control's value as the last argument and then
                                // disables the list.
                                SpecialFeatureActivity.this.presenter.sendControlAction(controlInfo.getID(), SpecialFeatureConstants.InputSectionType.Button.toString(), SpecialFeatureConstants.ControlAction.CLICKED.toString(), "", controlInfo.getValue());
                                if (SpecialFeatureActivity.this.listView != null) {
                                    SpecialFeatureActivity.setListEnabled(SpecialFeatureActivity.this.listView, false);
                                }
                            } else {
                                SpecialFeatureActivity.this.handleDefaultButton();
                            }
                        }
                    });
                    if (this.listView != null) {
                        linearLayout.addView(button, layoutParams2);
                        linearLayout.addView(createDivider());
                    } else {
                        this.buttonContainer.addView(button, layoutParams2);
                        this.buttonContainer.addView(createDivider());
                    }
                }
                // Every call adds a further footer to the list, so this is meant to run once per
                // list.
                ListView listView = this.listView;
                if (listView != null) {
                    listView.addFooterView(linearLayout);
                }
            }
        } else {
            this.inputSectionLayout.setVisibility(8);
        }
    }

    // Thin full-width separator tinted with the theme's text color
    private View createDivider() {
        // The divider's height comes from the e1_next_img_padding dimension and it has a 10 px top
        // margin. The theme color is resolved again on each call.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, getResources().getDimensionPixelSize(R.dimen.e1_next_img_padding));
        layoutParams.setMargins(0, 10, 0, 0);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setLayoutParams(layoutParams);
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.baseThemeTextColor, typedValue, true);
        linearLayout.setBackgroundColor(typedValue.data);
        return linearLayout;
    }

    /**
     * Lays the view out at 1280 by 1024 before taking its bitmap, then writes it as PNG under the
     * app's directory on external storage with the given file name. PNG is lossless, so the
     * quality argument does not change the output. bitmapSaved becomes true before the write, and
     * the URI is added to imageUris in a separate try even when the write failed.
     */
    public void saveScreenshot(CaptureView captureView, String str) {
        Bitmap bitmap;
        ViewUtils.layoutView(captureView, 1280, 1024);
        bitmap = captureView.getBitmap();
        this.bitmapSaved = true;
        File file = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + getPackageName() + File.separator + str);
        try {
            OutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "Error writing bitmap", e);
        }
        try {
            this.imageUris.add(UriHelper.getUriForFile(this, getApplication().getPackageName(), file));
        } catch (Throwable th) {
            Log.e(TAG, "Exception occurred: ", th);
        }
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 100 && i2 == 101 && intent != null && intent.hasExtra("ECMImageName")) {
            this.importDialogBuilder = new MessageDialog.Builder(this);
            this.importDialogBuilder.setCancelable(false);
            this.importDialogBuilder.setMessage(getString(R.string.str_n4_hpcr_clear_new_barcodes_msg));
            this.importDialogBuilder.setNegativeButton(getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            this.importDialogBuilder.setPositiveButton(getString(R.string.str_f5_ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    SpecialFeatureActivity.this.presenter.sendControlActionWithProgress("IMPORTBUTTON", SpecialFeatureConstants.InputSectionType.Button.toString(), SpecialFeatureConstants.ControlAction.CLICKED.toString(), intent.getStringExtra("ECMImageName"), "", SpecialFeatureActivity.this.getString(R.string.str_n4_hpcr_extracting_barcode_msg));
                    dialogInterface.dismiss();
                }
            });
            this.importDialog = this.importDialogBuilder.create();
            this.importDialog.show();
        }
    }

    public boolean isDataLoaded = false;

    ArrayList<String> labels;
    LoadSpecialFeature loadedFeature;

    TextView subtitleTextView;
    TextView titleTextView;
    RelativeLayout recordingLayout;
    private EditText statusEditText;
    RecordingController recordingController;
    private String chyronSelectionMode;

    private String featureId = "FeatureId";

    private boolean isChyronRunning = false;
    private boolean isRecording = false;
    private boolean attachFiles = false;

    String statusHistory = "";
    String lastStatus = "";
    String extraShareText = "";
    boolean stoppedBeforeFinish = false;
    private String summaryText = "";

    /**
     * Shares the feature data and status as text
     */
    @Override
    public void share() {
        if (featureId.equals(FeatureIds.DEFAULT_SHARE_ID)) {
            super.share();
        } else {
            shareInfo = getShareHeaderFooterInformation();
            String SubjectText = buildSubjectForShare();

            StringBuilder message = new StringBuilder(shareInfo.getHeaderInfoString());
            message.append("\n");

            message.append(getLocationForShare());

            if (modelDataOM != null) {

                message.append(Constant.SECTION_DIVIDER);
                message.append("\n\n");
                message.append(pageTitle);
                message.append("\n");

                if (null != EquipmentInfo.getCurrent().getUnitName() && !EquipmentInfo.getCurrent().getUnitName().equals("") && !EquipmentInfo.getCurrent().getUnitName().equals("0")) {
                    message.append(EquipmentInfo.getCurrent().getUnitName());
                    message.append("\n");
                }
                if (null != EquipmentInfo.getCurrent().getMake() && !EquipmentInfo.getCurrent().getMake().equals("") && !EquipmentInfo.getCurrent().getMake().equals("0")) {
                    message.append(EquipmentInfo.getCurrent().getMake());
                    message.append(",");
                }
                if (null != EquipmentInfo.getCurrent().getModel() && !EquipmentInfo.getCurrent().getModel().equals("")) {
                    message.append(EquipmentInfo.getCurrent().getModel());
                    message.append("\n");
                }
                message.append(Constant.LINE_DIVIDER);
                message.append("\n");
                // When a subtitle exists, the title and subtitle each get a line divider.
                // Otherwise only a non-empty title is written.
                if (specialFeature.getSubTitle() != null && !specialFeature.getSubTitle().isEmpty()) {
                    message.append(specialFeature.getTitle());
                    message.append("\n");
                    message.append(Constant.LINE_DIVIDER);
                    message.append("\n");
                    message.append(specialFeature.getSubTitle());
                    message.append("\n");
                    message.append(Constant.LINE_DIVIDER);
                    message.append("\n");
                } else if (null != specialFeature.getTitle() && !specialFeature.getTitle().isEmpty()) {
                    message.append(specialFeature.getTitle());
                    message.append("\n");
                    message.append(Constant.LINE_DIVIDER);
                    message.append("\n");
                }

                if (!extraShareText.isEmpty()) {
                    message.append(extraShareText);
                    message.append("\n");
                }

                if (!summaryText.isEmpty()) {
                    message.append(summaryText);
                    message.append("\n");
                    message.append(Constant.LINE_DIVIDER);
                    message.append("\n");
                }
                if (specialFeature.getFeatureSections().getCylinderData() != null && specialFeature.getFeatureSections().getCylinderData().length > 0) {
                    for (CylinderDataItem idCounts : specialFeature.getFeatureSections().getCylinderData()) {
                        message.append(idCounts.toString());
                        message.append("\n");
                    }
                    message.append(Constant.LINE_DIVIDER);
                    message.append("\n");
                }
                if (!modelDataOM.toString().isEmpty()) {
                    message.append(modelDataOM.toString());
                }
                // The status block copies whatever the status box holds, which is the accumulated
                // history kept by updateStatusText.
                if (statusEditText.getText() != null && !statusEditText.getText().toString().isEmpty()) {
                    message.append("Status:\n");
                    message.append(statusEditText.getText().toString());
                    message.append("\n");
                }
            }
            message.append(Constant.SECTION_DIVIDER)
                    .append("\n").append(shareInfo.getShareFooter()).append("\n");

            // A multiple-send intent with the "plain/text" type is used, so file URIs can be
            // attached when attachFiles is set. Otherwise only the subject and text are sent.
            Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("plain/text");
            intent.putExtra(Intent.EXTRA_SUBJECT, SubjectText);
            intent.putExtra(Intent.EXTRA_TEXT, message.toString());

            if (attachFiles) {
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, attachmentUris);
            }
            startActivity(Intent.createChooser(intent, "Share " + pageTitle));
        }
    }
    /**
     * Keeps a running status history. The first non-empty status replaces the text and seeds the
     * history, a later status that differs ignoring case is appended on a new line, and a repeated
     * one just rewrites the history. For example, "Running", "running", "Done" ends as
     * "Running\nDone". The status section must exist whenever feature sections do.
     */
    private void updateStatusText() {
        if ( specialFeature.getFeatureSections() != null && specialFeature.getFeatureSections().getStatusSection().getValue() != null) {
            if(!specialFeature.getFeatureSections().getStatusSection().getValue().isEmpty()) {
                if (!statusEditText.getText().toString().isEmpty() &&
                        !statusEditText.getText().toString().equals("") &&
                        statusEditText.getText() != null) {
                    // Append a changed status to the history
                    if (!specialFeature.getFeatureSections().getStatusSection().getValue().equalsIgnoreCase(lastStatus)) {

                        statusHistory = statusHistory + "\n" + specialFeature.getFeatureSections().getStatusSection().getValue();
                        statusEditText.setText(statusHistory);
                        lastStatus = specialFeature.getFeatureSections().getStatusSection().getValue();
                    } else {
                        statusEditText.setText(statusHistory);
                        lastStatus = specialFeature.getFeatureSections().getStatusSection().getValue();
                    }
                } else {
                    statusEditText.setText(specialFeature.getFeatureSections().getStatusSection().getValue());
                    statusHistory = specialFeature.getFeatureSections().getStatusSection().getValue();
                    lastStatus = specialFeature.getFeatureSections().getStatusSection().getValue();
                }
            }
            // The cursor is moved to the end so that the newest status line stays in view.
            statusEditText.setSelection(statusEditText.getText().length());
        }
    }

    /**
     * Stop display key board
     */
    public void hideKeyboard() {
        // getCurrentFocus() returns null when nothing has focus, and the resulting exception, like
        // any other here, is swallowed, so the call just does nothing in that case.
        try {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
        } catch (java.lang.Exception ignored) {
        }
    }

    @Override
    public ChyronItems getChyronItems() {
        // Returns null before any feature is loaded. After that, the feature sections must be
        // present.
        if (specialFeature != null) {
            return specialFeature.getFeatureSections().getChyronItems();
        }
        return null;
    }
    /**
     * @return chyron selection mode
     */
    @Override
    public String getChyronSelectionMode() {
        return chyronSelectionMode;
    }

    /**
     * Running sets the refresh tab to RUNNING. Stopping sets it to RECORD rather than PAUSE.
     */
    private void setChyronRunning(boolean running) {
        if (running) {
            isChyronRunning = true;
            getChyronManager().updateTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.RUNNING);
        }
        else {
            isChyronRunning = false;
            getChyronManager().updateTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.RECORD);
        }

    }

    /**
     * A stop that did not finish marks stoppedBeforeFinish. Swipe-to-refresh and the menu and back
     * buttons come back before the controller is told that recording stopped.
     */
    public void stopRecording(boolean finished) {
        /** Recording has stopped. Re-enabling swipe to refresh */
        enableSwipeTorefresh();
        hideMenuAndBackButton(false);

        if (!finished) {
            stoppedBeforeFinish = true;
        } else {
            stoppedBeforeFinish = false;
        }

        isRecording = false;
        recordingController.onRecordingStopped();
    }

    /**
     * Clears stoppedBeforeFinish and hides the menu and back buttons before notifying the
     * controller.
     */
    public void startRecording() {
        stoppedBeforeFinish = false;
        hideMenuAndBackButton(true);
        recordingController.onRecordingStarted();
    }

    @Override
    public void onFeatureLoaded(final LoadSpecialFeature feature) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isScreenActive(SpecialFeatureActivity.this) && !isRefreshPaused(SpecialFeatureActivity.this)) {
                    showFeature(feature);
                }
            }
        });
    }

    @Override
    public void onKeyCycleCheck() {
        if (specialFeature != null && specialFeature.getHasKeyCycle()) {
            startKeyCycle();
        }
    }

    /**
     * Sets the list's height to the measured height of all its rows, treating group `parent` as
     * being toggled, and passing -1 measures the current state. Example: three 50 px groups, group
     * 1 opening with two 40 px children and a 2 px divider gives 150 + 80 + 2 × 2 = 234.
     */
    private void setListViewHeight(ExpandableListView myListView, int parent) {
        ExpandableListAdapter listAdapter = myListView.getExpandableListAdapter();
        int totalHeight = 0;
        int desiredWidth =
                View.MeasureSpec.makeMeasureSpec(myListView.getWidth(), View.MeasureSpec.EXACTLY);
        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            View groupItem = listAdapter.getGroupView(i, false, null, myListView);
            groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

            totalHeight += groupItem.getMeasuredHeight();

            // True for a group that will show its children: expanded and not being toggled, or
            // collapsed and about to open. Its child heights are then added to the running total.
            if ((myListView.isGroupExpanded(i) && i != parent)
                    || (!myListView.isGroupExpanded(i) && i == parent)) {
                for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                    View listItem = listAdapter.getChildView(i, j, false, null, myListView);
                    listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                    totalHeight += listItem.getMeasuredHeight();
                }
            }
        }

        ViewGroup.LayoutParams params = myListView.getLayoutParams();
        // Dividers are counted one fewer than the groups. With no groups this gives 0 + divider ×
        // -1, which is below 10, so the 200 px fallback applies.
        int height = totalHeight + (myListView.getDividerHeight() * (listAdapter.getGroupCount() - 1));
        if (height < 10) height = 200;
        params.height = height;
        myListView.setLayoutParams(params);
        myListView.requestLayout();
    }

    LoadSpecialFeature loadSpecialFeature;
    /**
     * rowsLayout is replaced on every buildSection call, so it holds only the latest section's
     * rows. container must be set before that method runs.
     */
    LinearLayout container, rowsLayout = null;
    String selectedValue = "";
    String optionText;
    private String displayText = "";
    private boolean multiWindowModeFlag = false;
    private boolean pictureInPictureFlag = false;
    private boolean newIntentFlag = false;
    private boolean configurationChangedFlag = false;
    private boolean contextAvailableFlag = false;
    /**
     * Set from the current section's row count on each buildSection call.
     */
    private int noOfRows = 0;

    // Builds a tabular section: optional label, column headers, then one line of controls per tabular row.
    private void buildSection(ControlInfo sectionInfo, LinearLayout.LayoutParams layoutParams, boolean isIndented) {
        // A new vertical rows layout is made for this section and later added to container.
        rowsLayout = new LinearLayout(this);
        rowsLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        rowsLayout.setOrientation(LinearLayout.VERTICAL);
        List<com.draravel.guidanz.ui.features.diagnostictests.model.SectionColumn> tabularHeaders = sectionInfo.getTabularHeaders();
        String sectionLabel = sectionInfo.getLabel();

        noOfRows = 0;
        noOfRows = sectionInfo.getTabularRows().size();
        // The header row is drawn only when the section has rows and non-empty column headers. The
        // label row above it additionally needs a non-empty label, and that label is also appended
        // to displayText.
        if (noOfRows > 0) {
            if (tabularHeaders != null && tabularHeaders.size() != 0) {
                if (sectionLabel != null && !sectionLabel.equalsIgnoreCase("")) {
                    LinearLayout linearlayout = new LinearLayout(this);
                    linearlayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearlayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    linearlayout.setBackgroundResource(R.drawable.bottom_white_border);
                    TextView textView = new TextView(this);
                    textView.setText(sectionLabel);
                    displayText = displayText + sectionLabel;
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
                    textView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/roboto.ttf"), Typeface.BOLD);
                    textView.setTextColor(textColor.data);
                    textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));

                    linearlayout.addView(textView);
                    container.addView(linearlayout, layoutParams);
                }
                LinearLayout tabularListLayout = new LinearLayout(this);
                tabularListLayout.setOrientation(LinearLayout.HORIZONTAL);
                tabularListLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                tabularListLayout.setGravity(Gravity.CENTER);
                // Each header gets an equal-weight share of the row in the theme's hints color.
                // The first column is left-aligned and the others are centred.
                for (int i = 0; i < tabularHeaders.size(); i++) {
                    TextView textView = new TextView(this);
                    textView.setText(tabularHeaders.get(i).getColumnValue());
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
                    textView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/roboto.ttf"), Typeface.BOLD);
                    TypedValue typedValue = new TypedValue();
                    getTheme().resolveAttribute(R.attr.hintsColor, typedValue, true);
                    textView.setTextColor(typedValue.data);
                    if (i == 0) {
                        textView.setGravity(Gravity.LEFT);
                    } else {
                        textView.setGravity(Gravity.CENTER);
                    }
                    textView.setPadding(5, 0, 5, 0);
                    textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                    tabularListLayout.addView(textView);
                }
                if (noOfRows > 0) {
                    container.addView(tabularListLayout, layoutParams);
                    // The TabularListWithoutSeparator subtype (compared ignoring case) draws one
                    // divider under the headers and none between rows. Every other subtype gets a
                    // separator after each row instead.
                    if (sectionInfo.getSubType().equalsIgnoreCase(SpecialFeatureConstants.InputSectionType.TabularListWithoutSeparator.toString())) {
                        container.addView(createDividerView());
                    }
                }
            }
        }
        int tabularRowSize = sectionInfo.getTabularRows().size();
        if (tabularRowSize != 0) {

            for (int i = 0; i < tabularRowSize; i++) {
                LinearLayout columnLayout = new LinearLayout(this);
                // A 2 px strip in the base theme text color serves as the separator after each
                // row.
                columnLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2));
                TypedValue typedValue = new TypedValue();
                getTheme().resolveAttribute(R.attr.baseThemeTextColor, typedValue, true);
                columnLayout.setBackgroundColor(typedValue.data);


                LinearLayout.LayoutParams tabularColumnsParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                LinearLayout tabularColumnsLayout = new LinearLayout(this);
                tabularColumnsLayout.setOrientation(LinearLayout.HORIZONTAL);
                tabularColumnsParams.setMargins(5, 10, 5, 10);
                tabularColumnsLayout.setLayoutParams(tabularColumnsParams);
                tabularColumnsLayout.setGravity(Gravity.CENTER);

                // Rows may have different column counts, since each row's own list is used.
                int columnCount = (((TabularRowSpecialFeature) sectionInfo.getTabularRows().get(i)).getSectionColumns().size());

                for (int j = 0; j < columnCount; j++) {
                    if (j == 0) {
                        // displayText grows by one line per row: the first column followed by ":
                        // ", then the other columns each followed by a space. For example, "Cyl
                        // 1", "12", "ok" add "\nCyl 1: 12 ok ".
                        displayText += "\n" + ((ControlInfo) ((TabularRowSpecialFeature) sectionInfo.getTabularRows().get(i)).getSectionColumns().get(j)).getValue() + ": ";
                    } else {
                        displayText += ((ControlInfo) ((TabularRowSpecialFeature) sectionInfo.getTabularRows().get(i)).getSectionColumns().get(j)).getValue() + " ";
                    }
                    // Column types Label, Inputbox and Switch are matched ignoring case, DropDown
                    // exactly, and anything else is shown as plain text.
                    if (((ControlInfo) ((TabularRowSpecialFeature) sectionInfo.getTabularRows().get(i)).getSectionColumns().get(j)).getType().equalsIgnoreCase("Label")) {
                        TextView textView = new TextView(this);
                        textView.setText(((ControlInfo) ((TabularRowSpecialFeature) sectionInfo.getTabularRows().get(i)).getSectionColumns().get(j)).getValue());
                        Log.d("****ONS****", "text.setText == " + textView.getText().toString());
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.5f);
                        textView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/roboto.ttf"), Typeface.BOLD);
                        textView.setGravity(Gravity.CENTER);
                        textView.setTextColor(textColor.data);
                        textView.setPadding(5, 10, 5, 10);
                        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                        tabularColumnsLayout.addView(textView);
                    } else if (((ControlInfo) ((TabularRowSpecialFeature) sectionInfo.getTabularRows().get(i)).getSectionColumns().get(j)).getType().equalsIgnoreCase("Inputbox")) {
                        final EditText editText = new EditText(this);
                        editText.setText(((ControlInfo) ((TabularRowSpecialFeature) sectionInfo.getTabularRows().get(i)).getSectionColumns().get(j)).getValue());
                        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.5f);
                        editText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/roboto.ttf"), Typeface.NORMAL);
                        editText.setInputType(8199);
                        editText.setTextColor(ColorUtil.getColor(this, R.color.color_black));
                        editText.setBackgroundColor((ColorUtil.getColor(this, R.color.color_white)));
                        // In indented sections, input columns after the first are right-aligned
                        // with less padding, and all other input cells are centred.
                        if (isIndented && j > 0) {
                            editText.setGravity(Gravity.RIGHT);
                            editText.setPadding(0, 0, 5, 0);
                        } else {
                            editText.setGravity(Gravity.CENTER);
                            editText.setPadding(5, 10, 5, 10);
                        }
                        editText.setSingleLine(true);

                        // Final copies of the loop indexes let the listeners find the same column
                        // later. The column is read again from sectionInfo when the event fires.
                        final int secIndex = i;
                        final int colIndex = j;
                        editText.setOnEditorActionListener(new EditText.OnEditorActionListener() {
                            @Override
                            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                // DONE or NEXT submits the column's ID, the typed text and the
                                // model's current value, then calls onInputDone. Returning false
                                // for other actions leaves the key for default handling.
                                if (actionId == EditorInfo.IME_ACTION_DONE ||
                                        actionId == EditorInfo.IME_ACTION_NEXT) {
                                    setInputFocused(SpecialFeatureActivity.this, false);
                                    presenter.onControlEvent(((ControlInfo) ((TabularRowSpecialFeature) sectionInfo.getTabularRows().get(secIndex)).getSectionColumns().get(colIndex)).getID(),
                                            "Inputbox", "CLICKED", editText.getText().toString(),
                                            ((ControlInfo) ((TabularRowSpecialFeature) sectionInfo.getTabularRows().get(secIndex)).getSectionColumns().get(colIndex)).getValue());
                                    onInputDone();
                                    return true;
                                } else {
                                    return false;
                                }
                            }
                        });
                        tabularColumnsLayout.addView(editText);
                        editText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                        // Keeps the screen's input-focused flag in step with this field's focus.
                        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, final boolean hasFocus) {
                                if (hasFocus) {
                                    setInputFocused(SpecialFeatureActivity.this, true);
                                } else {
                                    setInputFocused(SpecialFeatureActivity.this, false);
                                }
                            }
                        });
                    } else if (((ControlInfo) ((TabularRowSpecialFeature) sectionInfo.getTabularRows().get(i)).getSectionColumns().get(j)).getType().equalsIgnoreCase("Switch")) {
                        // The check box sits centred in an equal-weight wrapper. A click reports
                        // only the column ID with action "CHECK" and passes no checked state.
                        LinearLayout outerLayout = new LinearLayout(this);
                        outerLayout.setOrientation(LinearLayout.HORIZONTAL);
                        outerLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                        outerLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                        CheckBox checkBox = new CheckBox(this);
                        checkBox.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/roboto.ttf"), Typeface.BOLD);
                        checkBox.setGravity(Gravity.CENTER);
                        checkBox.setTextColor(textColor.data);
                        checkBox.setPadding(5, 0, 5, 0);
                        outerLayout.addView(checkBox);
                        tabularColumnsLayout.addView(outerLayout);
                        checkBox.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                        final int checkBoxSecIndex = i;
                        final int checkBoxColIndex = j;
                        checkBox.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.onControlEvent(((ControlInfo) ((TabularRowSpecialFeature) sectionInfo.getTabularRows().get(checkBoxSecIndex)).
                                        getSectionColumns().get(checkBoxColIndex)).getID(), "", "CHECK", "", "");
                            }
                        });
                    } else if (((ControlInfo) ((TabularRowSpecialFeature) sectionInfo.getTabularRows().get(i)).getSectionColumns().get(j)).getType().equals(SpecialFeatureConstants.InputSectionType.DropDown.toString())) {
                        // Drop-down options come from the section's contents rather than from the
                        // column. With no contents, nothing is added for that column.
                        // selectedValue ends up holding the last drop-down column's value.
                        if (sectionInfo.getContents() != null && sectionInfo.getContents().length > 0) {
                            ArrayList<String> dropDownArrayList = new ArrayList<>();
                            for (String s : sectionInfo.getContents()) {
                                dropDownArrayList.add(s);
                            }

                            if (dropDownArrayList.size() > 0) {
                                DropDownView dropDownView = new DropDownView(this);
                                dropDownView.setControlInfo((ControlInfo) ((TabularRowSpecialFeature) sectionInfo.getTabularRows().get(i)).getSectionColumns().get(j));
                                dropDownView.setPresenter(presenter);
                                dropDownView.setDropDownArrayList(dropDownArrayList);
                                dropDownView.setFeatureIdKey(featureIdKey);
                                dropDownView.setOnClickListener(dropDownView.clickListener);
                                tabularColumnsLayout.addView(dropDownView);
                                selectedValue = ((ControlInfo) ((TabularRowSpecialFeature) sectionInfo.getTabularRows().get(i)).getSectionColumns().get(j)).getValue();
                            }
                        }
                    } else {
                        TextView textView = new TextView(this);
                        textView.setText(((ControlInfo) ((TabularRowSpecialFeature) sectionInfo.getTabularRows().get(i)).getSectionColumns().get(j)).getValue());
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.5f);
                        textView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/roboto.ttf"), Typeface.BOLD);
                        textView.setTextColor(textColor.data);
                        // Plain text cells are right-aligned in indented sections from the second
                        // column on, the first column is left-aligned and other columns are
                        // centred. Indented rows use less vertical padding.
                        if (isIndented && j > 0) {
                            textView.setGravity(Gravity.RIGHT);
                        } else {
                            if (j == 0) {
                                textView.setGravity(Gravity.LEFT);
                            } else {
                                textView.setGravity(Gravity.CENTER);
                            }
                        }

                        if (isIndented) {
                            textView.setPadding(5, 0, 5, 0);
                        } else {
                            textView.setPadding(5, 10, 5, 10);
                        }
                        tabularColumnsLayout.addView(textView);
                        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                    }
                }

                // The 50 px left indent is set on the whole rows layout. It repeats for each row
                // but has the same effect each time.
                if (isIndented) {
                    rowsLayout.setPadding(50, 0, 5, 0);
                }

                rowsLayout.addView(tabularColumnsLayout);

                if (!sectionInfo.getSubType().equalsIgnoreCase(SpecialFeatureConstants.InputSectionType.TabularListWithoutSeparator.toString())) {
                    rowsLayout.addView(columnLayout);
                }
            }
            rowsLayout.getParent();
            // Rows are added to the container only when the section has at least one row.
            container.addView(rowsLayout, layoutParams);
        }
    }


    private boolean userLeaveHintFlag = false;
    ArrayList<String> stringValues;
    CheckBox checkBox;
    /**
     * Must be resolved before buildSection runs, since its data colours the label, text and switch
     * cells.
     */
    TypedValue textColor;
    ArrayList<Uri> uriList = new ArrayList<>();
    FeatureHandler featureHandler;
    public boolean refreshPending = false;

    private boolean trimMemoryFlag = false;

    /**
     * These static setters let the static-helper style used across the class write the private
     * lifecycle flags. Each one simply stores its boolean argument.
     */
    static void setUserLeaveHintFlag(SpecialFeatureActivity activity, boolean userLeaveHintFlag) {
        activity.userLeaveHintFlag = userLeaveHintFlag;
    }

    static void setTrimMemoryFlag(SpecialFeatureActivity activity, boolean memoryFlag) {
        activity.trimMemoryFlag = memoryFlag;
    }

    static void setMultiWindowModeFlag(SpecialFeatureActivity activity, boolean multiWindowModeFlag) {
        activity.multiWindowModeFlag = multiWindowModeFlag;
    }

    static void setPictureInPictureFlag(SpecialFeatureActivity activity, boolean userLeaveHintFlag) {
        activity.pictureInPictureFlag = userLeaveHintFlag;
    }

    static void setNewIntentFlag(SpecialFeatureActivity activity, boolean newIntentFlag) {
        activity.newIntentFlag = newIntentFlag;
    }

    static void setConfigurationChangedFlag(SpecialFeatureActivity activity, boolean pictureInPictureFlag) {
        activity.configurationChangedFlag = pictureInPictureFlag;
    }

    static void setContextAvailableFlag(SpecialFeatureActivity activity, boolean contextAvailableFlag) {
        activity.contextAvailableFlag = contextAvailableFlag;
    }
}
