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

/**
 * Screen for one special feature: it draws the sections of a received LoadSpecialFeature, hands
 * key-cycle features over to KeyCycleActivity, and handles models that are not special features.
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
    LinearLayout progressLayout = null;
    private String featureTitle;
    LoadSpecialFeature cachedFeature;
    com.draravel.guidanz.ui.features.specialfeatures.model.GraphChartItems[] graphChartItems = null;
    /**
     * Holds the text "FeatureId"; the key-cycle hand-off below sends this text as the "FeatureId"
     * value.
     */
    private String featureIdKey = "FeatureId";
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
    ArrayList<Uri> attachmentUris = new ArrayList<>();
    SpecialFeaturePresenter adapter;

    BannerView resetBanner;
    private boolean finishRequested = false;
    private boolean launchHomeOnFinish = false;
    /**
     * Default name sent to KeyCycleActivity as "SpecialFeatureName" when the hand-off happens.
     */
    private String specialFeatureName = "ENGINEPROTECTION";

    /**
     * Set after the first pass through the pop-up block and cleared only by the pop-up's second
     * button, so a pop-up appears at most once until that button is pressed.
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
        // Only a LoadSpecialFeature is drawn. Any other model, and also null because instanceof is
        // false for null, goes to the failure path further down.
        if (model instanceof LoadSpecialFeature) {

            // Trip data and every other feature set separate open flags in FeatureStateManager.
            // This ID check ignores case, while the UI checks below compare with equals.
            if (model != null && ((LoadSpecialFeature) model).getID()
                    .equalsIgnoreCase(SpecialFeatureIds.TRIP_DATA_ID)) {
                FeatureStateManager.getInstance()
                        .setTripDataOpen(true);
            } else {
                FeatureStateManager.getInstance()
                        .setSpecialFeatureOpen(true);
            }
            // Pending text from an earlier feature is dropped for each new model.
            pendingText = "";
            final LoadSpecialFeature feature = (LoadSpecialFeature) model;
            this.feature = feature;
            featureTitle = this.feature.getTitle();

            // This chain runs before the key-cycle check, so even key-cycle features must carry
            // sections, an information section and feature information.
            Log.e("Model: ", "" + this.feature.getFeatureSections()
                    .getFeatureInformationSection()
                    .getFeatureInformation()
                    .getComplexData());
            if (model != null) {
                this.feature = feature;
            }
            // A key-cycle feature is not drawn here. The indicator is hidden, KeyCycleActivity is
            // started and this screen finishes, and nothing else from the model is shown.
            if ((this.feature != null) && (this.feature.getHasKeyCycle())) {
                hideDelayIndicator();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isNavigatedFromAdvancedFeature", true);
                bundle.putString("FeatureId", this.featureIdKey);
                bundle.putString("SpecialFeatureName", this.specialFeatureName);
                transitionTo(KeyCycleActivity.class, bundle);
                finish();
            } else {
                // runOnUiThread runs the block at once when called on the UI thread and posts it
                // otherwise, so all view changes below happen on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SpecialFeatureActivity.this.setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE,
                                SpecialFeatureActivity.this.feature.getEquipmentIdentifier(),
                                SpecialFeatureActivity.this.feature.getDeviceName(), "");
                        if (SpecialFeatureActivity.this.feature.getID().
                                equals(SpecialFeatureIds.TRIP_DATA_ID)) {
                            // Trip data hides the title and progress and turns swipe-to-refresh
                            // off. Cylinder data further down can turn it back on.
                            SpecialFeatureActivity.this.titleView.setVisibility(8);
                            SpecialFeatureActivity.this.progressLayout.setVisibility(8);
                            SpecialFeatureActivity.this.disableSwipeToRefresh();
                        } else {
                            SpecialFeatureActivity.this.titleView.setVisibility(0);
                            SpecialFeatureActivity.this.layoutSearchIcon.setVisibility(8);

                            // The subtitle is only set when it has text. An empty or null subtitle
                            // leaves the view's visibility and text as they were.
                            if (SpecialFeatureActivity.this.feature.getSubTitle() != null &&
                                    !SpecialFeatureActivity.this.feature.getSubTitle().isEmpty()) {
                                SpecialFeatureActivity.this.subTitleView.setVisibility(0);
                                SpecialFeatureActivity.this.subTitleView.setText(SpecialFeatureActivity.this.feature.getSubTitle());
                            }
                        }
                        // Every monitor item writes to the same row, label, value and progress
                        // views. With several items only the last one's values stay, and the row's
                        // visibility follows the last item's enabled flag.
                        if (SpecialFeatureActivity.this.feature.getFeatureSections().getMonitorSection() != null) {
                            for (com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo info : SpecialFeatureActivity.this.feature.getFeatureSections().getMonitorSection().getMonitorItems()) {
                                if (info.getIsEnabled()) {
                                    SpecialFeatureActivity.getMonitorRowView(SpecialFeatureActivity.this).setVisibility(View.VISIBLE);
                                } else {
                                    SpecialFeatureActivity.getMonitorRowView(SpecialFeatureActivity.this).setVisibility(View.GONE);
                                }


                                SpecialFeatureActivity.getMonitorLabelView(SpecialFeatureActivity.this).setText(info.getLabel());
                                // The value and unit are joined with no space, so "75" and "%"
                                // show as "75%".
                                SpecialFeatureActivity.getMonitorValueView(SpecialFeatureActivity.this).setText(info.getValue() + info.getUnit());
                                // The value must be whole-number text. "75" sets progress 75,
                                // while "75.5" makes Integer.valueOf throw.
                                SpecialFeatureActivity.getMonitorProgressBar(SpecialFeatureActivity.this).setProgress(Integer.valueOf(info.getValue()));

                            }

                            // The status is compared without case. "Inactive" marks the feature
                            // inactive and shows the inactive status, "Active" marks it active,
                            // and any other status changes neither.
                            if (SpecialFeatureActivity.this.feature.getFeatureStatus().equalsIgnoreCase("Inactive")) {
                                SpecialFeatureActivity.setFeatureActive(SpecialFeatureActivity.this, false);
                                SpecialFeatureActivity.this.showInactiveStatus(true);

                            } else if (((LoadSpecialFeature) model).getFeatureStatus().equalsIgnoreCase("Active")) {
                                SpecialFeatureActivity.setFeatureActive(SpecialFeatureActivity.this, true);


                            }
                        }
                        // Chyron tabs are configured and refreshed on both branches. Only the
                        // button with ID "Start" is looked at, and if it is missing the start
                        // button keeps its earlier state.
                        if (SpecialFeatureActivity.this.feature.getFeatureSections().getChyronItems().getHasChyronButtons()) {
                            SpecialFeatureActivity.setHasChyronButtons(SpecialFeatureActivity.this, true);
                            SpecialFeatureActivity.this.configureChyronTabs();
                            SpecialFeatureActivity.this.chyronManager.refreshTabs();
                            for (com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo info : SpecialFeatureActivity.this.feature.getFeatureSections().getChyronItems().getChyronButtons()) {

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

                            // With no chyron buttons the refresh tab is put into the paused state.
                            SpecialFeatureActivity.this.getChyronManager().updateTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.PAUSE);
                        }
                        // Graph charts
                        if (SpecialFeatureActivity.this.feature.getFeatureSections().getGraphChartSection() != null) {
                            // The item array is kept in graphChartItems, and the charts are added
                            // in array order.
                            int size = SpecialFeatureActivity.this.feature.getFeatureSections().getGraphChartSection().getGraphChartItems().length;
                            SpecialFeatureActivity.this.graphChartItems = SpecialFeatureActivity.this.feature.getFeatureSections().getGraphChartSection().getGraphChartItems();
                            for (int i = 0; i < size; i++) {
                                com.draravel.guidanz.ui.features.specialfeatures.model.GraphChartItems item = SpecialFeatureActivity.this.feature.getFeatureSections().getGraphChartSection().getGraphChartItems()[i];

                                SpecialFeatureActivity.this.addGraphChart(item);

                            }

                        }

                        if (((SpecialFeatureActivity.this.feature.getFeatureSections().getPopUpSection() != null) &&
                                (!SpecialFeatureActivity.this.feature.getFeatureSections().getPopUpSection().getSectionHeader().equalsIgnoreCase("")) ||
                                (!SpecialFeatureActivity.isResetPerformed(SpecialFeatureActivity.this)))) {
                            // The dialog cannot be cancelled, so it only closes through one of its
                            // buttons.
                            SpecialFeatureActivity.setDialogBuilder(SpecialFeatureActivity.this, new DialogHelper.Builder(SpecialFeatureActivity.this));
                            SpecialFeatureActivity.getDialogBuilder(SpecialFeatureActivity.this).setCancelable(false);

                            SpecialFeatureActivity.getDialogBuilder(SpecialFeatureActivity.this).setTitle(SpecialFeatureActivity.this.feature.getFeatureSections().getPopUpSection().getSectionHeader());
                            SpecialFeatureActivity.getDialogBuilder(SpecialFeatureActivity.this).setMessage(SpecialFeatureActivity.this.feature.getFeatureSections().getPopUpSection().getPopUpControls().getLabel());
                            if (SpecialFeatureActivity.this.feature.getFeatureSections().getPopUpSection().getPopUpControls().getIsEnabled()) {
                                if (!SpecialFeatureActivity.this.popUpShown) {
                                    // Up to two pop-up buttons are used. Index 0 becomes the
                                    // positive button and index 1 the negative one, and any
                                    // further buttons get no dialog button.
                                    if (SpecialFeatureActivity.this.feature.getFeatureSections().getPopUpSection().getPopUpButtons().size() > 0
                                            && !SpecialFeatureActivity.isPopUpShowing(SpecialFeatureActivity.this)) {
                                        SpecialFeatureActivity.setPopUpShowing(SpecialFeatureActivity.this, true);

                                        SpecialFeatureActivity.getDialogBuilder(SpecialFeatureActivity.this).setPositiveButton(((com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo) SpecialFeatureActivity.this.feature.getFeatureSections().getPopUpSection().getPopUpButtons().get(0)).getLabel(),
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                        // When an action is awaited, pressing the first
                                                        // button marks it confirmed before the control
                                                        // action is sent.
                                                        if (SpecialFeatureActivity.isWaitingForAction(SpecialFeatureActivity.this)) {
                                                            SpecialFeatureActivity.setActionConfirmed(SpecialFeatureActivity.this, true);
                                                        }
                                                        SpecialFeatureActivity.this.adapter.sendControlAction(((com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo) SpecialFeatureActivity.this.feature.getFeatureSections().getPopUpSection().getPopUpButtons().get(0)).getID(), ((com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo) SpecialFeatureActivity.this.feature.getFeatureSections().getPopUpSection().getPopUpButtons().get(0)).getType(), DiagnosticTestConstants.ControlAction.CLICKED.toString(), "", "");
                                                        // The showing flag stays true while another pop-up
                                                        // is pending, so a new dialog is not built over it.
                                                        if (SpecialFeatureActivity.hasPendingPopUp(SpecialFeatureActivity.this)) {
                                                            SpecialFeatureActivity.setPopUpShowing(SpecialFeatureActivity.this, true);
                                                        } else {
                                                            SpecialFeatureActivity.setPopUpShowing(SpecialFeatureActivity.this, false);
                                                        }
                                                        dialogInterface.dismiss();
                                                    }


                                                });
                                        if (SpecialFeatureActivity.this.feature.getFeatureSections().getPopUpSection().getPopUpButtons().size() > 1) {
                                            SpecialFeatureActivity.getDialogBuilder(SpecialFeatureActivity.this).setNegativeButton(((com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo) SpecialFeatureActivity.this.feature.getFeatureSections().getPopUpSection().getPopUpButtons().get(1)).getLabel(), new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {

                                                    SpecialFeatureActivity.this.adapter.sendControlAction(((com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo) SpecialFeatureActivity.this.feature.getFeatureSections().getPopUpSection().getPopUpButtons().get(1)).getID(), ((com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo) SpecialFeatureActivity.this.feature.getFeatureSections().getPopUpSection().getPopUpButtons().get(1)).getType(), DiagnosticTestConstants.ControlAction.CLICKED.toString(), "", "");


                                                    // Clearing popUpShown lets the next model show its
                                                    // pop-up again. The first button does not clear it.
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
                        // The reset extras are read and then removed from the intent, so a later
                        // model on the same intent does not show the banner again.
                        Bundle extras = SpecialFeatureActivity.this.getIntent().getExtras();
                        String resetMessage = null;
                        boolean isResetResponsePositive = false;
                        if (extras != null) {
                            resetMessage = extras.getString("ResetMessage");
                            SpecialFeatureActivity.this.getIntent().removeExtra("ResetMessage");
                            isResetResponsePositive = extras.getBoolean("IsResetResponsePositive", false);
                            SpecialFeatureActivity.this.getIntent().removeExtra("IsResetResponsePositive");
                        }
                        // The banner appears for a reset message or a performed reset. Without
                        // message text it is hidden again, so a reset alone shows nothing.
                        // resetPerformed is cleared so this runs once per reset.
                        if ((resetMessage != null && !resetMessage.isEmpty()) ||
                                (SpecialFeatureActivity.isResetPerformed(SpecialFeatureActivity.this))) {
                            SpecialFeatureActivity.this.resetBanner.setVisibility(View.VISIBLE);
                            // A positive reset response gets the green style; any other response
                            // gets dark yellow with the error text style.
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
                        if (SpecialFeatureActivity.this.feature.getFeatureSections() != null && SpecialFeatureActivity.this.feature.getFeatureSections().getInputSection() != null) {
                            SpecialFeatureActivity.this.setupInputSection();
                        }
                        // Non-empty cylinder data turns swipe-to-refresh on, including for trip
                        // data where it was turned off above.
                        if (SpecialFeatureActivity.this.feature.getFeatureSections().getCylinderData().length != 0) {
                            SpecialFeatureActivity.this.enableSwipeTorefresh();
                            SpecialFeatureActivity.setCylinderData(SpecialFeatureActivity.this, SpecialFeatureActivity.this.feature.getFeatureSections().getCylinderData());
                            SpecialFeatureActivity.this.showCylinderData();

                        }
                        // The empty state is shown only when all five are empty: complex data,
                        // graph items, monitor items, section buttons and input controls. The
                        // graph, monitor and input sections must be present for this check.
                        if (SpecialFeatureActivity.this.feature.getFeatureSections().getFeatureInformationSection().getFeatureInformation().getComplexData().isEmpty()
                                && SpecialFeatureActivity.this.feature.getFeatureSections().getGraphChartSection().getGraphChartItems().length == 0
                                && SpecialFeatureActivity.this.feature.getFeatureSections().getMonitorSection().getMonitorItems().length == 0
                                && SpecialFeatureActivity.this.feature.getFeatureSections().getInputSection().getSectionButtons().length == 0
                                && SpecialFeatureActivity.this.feature.getFeatureSections().getInputSection().getInputControls().length == 0) {
                            SpecialFeatureActivity.this.titleView.setText(SpecialFeatureActivity.this.feature.getTitle());
                            SpecialFeatureActivity.this.emptyLayout.setVisibility(View.VISIBLE);
                            SpecialFeatureActivity.this.contentLayout.setVisibility(View.GONE);
                            SpecialFeatureActivity.this.extraLayout.setVisibility(View.GONE);
                            if (SpecialFeatureActivity.this.feature.getID().equals(SpecialFeatureIds.TRIP_DATA_ID)) {
                                // Trip data and other features get different empty messages. The
                                // other features' message takes the feature title as its argument.
                                SpecialFeatureActivity.this.emptyMessageView.setText(StringResources.getString(R.string.str_no_trip_data_found));
                            } else {
                                SpecialFeatureActivity.this.emptyMessageView.setText(StringResources.getString(R.string.str_n1_no_engine_protection_data_found, SpecialFeatureActivity.this.feature.getTitle()));
                                SpecialFeatureActivity.this.layoutSearchIcon.setVisibility(View.GONE);

                            }
                        } else {
                            SpecialFeatureActivity.this.emptyLayout.setVisibility(View.GONE);
                            SpecialFeatureActivity.this.contentLayout.setVisibility(View.VISIBLE);
                            // The list is taken from the feature rather than copied.
                            SpecialFeatureActivity.this.complexDataList = SpecialFeatureActivity.this.feature.getFeatureSections().getFeatureInformationSection().getFeatureInformation().getComplexData();
                            SpecialFeatureActivity.this.titleView.setText(SpecialFeatureActivity.this.feature.getTitle());
                            // The instructions layout is only hidden here. Nothing in this block
                            // shows it again when a later model has instructions.
                            if (SpecialFeatureActivity.this.feature.getInstructions().equalsIgnoreCase("")) {
                                SpecialFeatureActivity.this.instructionsLayout.setVisibility(8);
                            }
                            if (SpecialFeatureActivity.this.feature.getID().equals(SpecialFeatureIds.TRIP_DATA_ID)) {
                                SpecialFeatureActivity.this.showTripData();
                            } else {
                                SpecialFeatureActivity.this.showFeatureInformation();
                            }
                        }
                        // Trip data does not resize the first list; it resizes secondListView
                        // below instead.
                        if (SpecialFeatureActivity.this.listView != null &&
                                !SpecialFeatureActivity.this.feature.getID().equals(SpecialFeatureIds.TRIP_DATA_ID)) {
                            SpecialFeatureActivity.resizeListView(SpecialFeatureActivity.this.listView, true);


                        }
                        SpecialFeatureActivity.this.updateButtons();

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

                        // The first Button in buttonLayout tagged "ApplyButton" becomes the apply
                        // button. This search runs only when cylinder data exists.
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

                        // The no-data view follows the item count: it is hidden when there is at
                        // least one item and shown when the count is zero.
                        if (SpecialFeatureActivity.getDataItemCount(SpecialFeatureActivity.this) > 0) {
                            SpecialFeatureActivity.getNoDataView(SpecialFeatureActivity.this).setVisibility(View.GONE);
                        } else {
                            SpecialFeatureActivity.getNoDataView(SpecialFeatureActivity.this).setVisibility(View.VISIBLE);
                        }
                        // dataLoaded becomes true only at the end of a full draw. The failure path
                        // sets it to false.
                        SpecialFeatureActivity.setDataLoaded(SpecialFeatureActivity.this, true);


                    }
                });
                // This may run before the posted block when the method is called off the UI
                // thread.
                hideDelayIndicator();
                return;
            }
            return;
        }

        // Failure path for any model that is not a LoadSpecialFeature. The polling task is
        // cancelled and cleared so it is not cancelled a second time.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SpecialFeatureActivity.this.hideDelayIndicator();
                SpecialFeatureActivity.setDataLoaded(SpecialFeatureActivity.this, false);
                if (SpecialFeatureActivity.getPollingTask(SpecialFeatureActivity.this) != null) {
                    SpecialFeatureActivity.getPollingTask(SpecialFeatureActivity.this).cancel();
                    SpecialFeatureActivity.setPollingTask(SpecialFeatureActivity.this, (PollingTask) null);
                }
                // This checks the feature kept from an earlier model. If that feature had a key
                // cycle, the screen still moves to KeyCycleActivity.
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
        // Only reached on the failure path, since a special feature returns earlier. With both
        // flags set the screen finishes and HomeActivity is started; with finishRequested alone it
        // only finishes.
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
}
