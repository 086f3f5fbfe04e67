/*
 * A tab fragment that shows the event folder and job order summary for the current equipment, plus
 * a set of action rows that open other screens. It asks its presenter for data when the view is
 * created and again whenever the tab becomes visible. The presenter answers through
 * onDataAvailable or updateUI, which on the UI thread set the disconnected banner, the success or
 * error banner, each action row's enabled, greyed or hidden state, the field action panel and the
 * data lines list. The click handlers read the summary stored by onDataAvailable, so create job,
 * update appointment and save history do nothing until a first result arrives.
 */
package com.draravel.guidanz.ui.uihelper.chyron.jobtab.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.GuidanzBaseFragment;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.assessment.model.DataLine;
import com.draravel.guidanz.ui.features.dashboard.DashboardArgsConstants;
import com.draravel.guidanz.ui.features.dashboard.view.C2EquipmentDashboardActivity;
import com.draravel.guidanz.ui.features.dataintake.view.B22CustomerInformationActivity;
import com.draravel.guidanz.ui.features.datamonitor.view.G2DataMonitorDisplayActivity_2;
import com.draravel.guidanz.ui.features.diagnostictests.view.P4IndividualTestActivity;
import com.draravel.guidanz.ui.features.ecmimage.view.D42ECMImageCreationActivity;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.view.D2EventFolderDetailsActivity;
import com.draravel.guidanz.ui.features.fieldAction.view.W1FieldActionDashboardActivity;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.jobtab.model.EventFolderSummary;
import com.draravel.guidanz.ui.uihelper.chyron.jobtab.presenter.Tab1D4EventFolderSummaryPresenter;
import com.draravel.guidanz.utils.StringProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import o.KeyValue;

/**
 * Tab1D4EventFolderSummary is used to display Job Order Details
 * relevant to current Equipment
 */
public class Tab1D4EventFolderSummary extends GuidanzBaseFragment<IModelDataOM> implements ITab1JobSummaryObserver {

    /**
     * Action rows. Each row's clickability, text colour and icons are set only through enableField
     * and disabledField, which pick the left icon by comparing the row against these fields.
     */
    private ImageTextImageCustomView customViewCreateECMImage;
    private ImageTextImageCustomView customViewCreateJob;
    private ImageTextImageCustomView customViewSaveNewEquipmentHistory;
    private ImageTextImageCustomView customViewMakeImmediateAssessment;
    private ImageTextImageCustomView customViewEventFolderDetails;
    private ImageTextImageCustomView customViewCompleteServiceEvent;
    private ImageTextImageCustomView customUpdateJobAppointment;
    private RecyclerView recyclerViewDataLines;
    /**
     * A new adapter is built on every updateUI, so this field always holds the adapter for the
     * latest model.
     */
    private D4DataLinesAdapter d4DataLinesAdapter;
    private List<DataLine> datalinesList = new ArrayList<>();
    private LinearLayout layoutDisconnect;
    private TextView imgvwEquipmentDisconnect, imgvwInternetDisconnect;
    private RelativeLayout layoutDisconnectedState;
    private TextView txtvwUnavailableFunctionMessage;
    private LinearLayout layoutEventFolderErrorMessage;
    private TextView txtvwErrorTitle;
    private TextView txtvwErrorMesasge;
    /**
     * Assigned only in onDataAvailable and null until then. Several click handlers return early
     * while it is null.
     */
    private EventFolderSummary eventFolderSummary;
    private TextView txtvwErrorCode, txtvwDeviceInfo, txtvwPropertyName, txtvwPropertyValue;
    /**
     * Static and reassigned in initializeLayoutVariables, so these two references point at the
     * views of the most recently created instance of this fragment.
     */
    public static RelativeLayout layoutTab1JobOrderSuccess;
    public static TextView txtvwTab1JobOrderSuccess;
    Tab1D4EventFolderSummaryPresenter tab1D4EventFolderSummaryPresenter;
    /**
     * Starts as an empty string. It is handed to the job summary dialog under the key JobOrder
     * when the error banner is tapped.
     */
    private String jobOrder = "";
    private RelativeLayout layoutFieldAction;
    /**
     * Taken from the container in onCreateView. The click handlers test it with instanceof to
     * choose host-specific steps, such as stopping data monitoring.
     */
    private Context context;

    /**
     * Used to initialize fragment object
     *
     * @param inflater           for inflating views
     * @param container          used to display view on activity
     * @param savedInstanceState used to store activity and fragment states
     * @return return view to fragment manager
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false because the fragment manager attaches the
        // returned view itself.
        View view = inflater.inflate(R.layout.fragment_tab1_event_folder, container, false);
        // This needs a non-null container. Calling getContext on a null container would throw
        // before any view lookup.
        context = container.getContext();
        // This must run before the layout manager is set below, because recyclerViewDataLines is
        // found inside initializeLayoutVariables.
        initializeLayoutVariables(view);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewDataLines.setLayoutManager(mLayoutManager);
        // The presenter is created last. onViewCreated runs after this method returns and calls
        // fetchPICData, so the presenter already exists by then.
        tab1D4EventFolderSummaryPresenter = new Tab1D4EventFolderSummaryPresenter(Tab1D4EventFolderSummary.this, context);
        return view;
    }

    /**
     * Can be called before onCreateView. Checking getView for null keeps fetchPICData from
     * reaching the presenter before it has been created, and a hidden tab fetches nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (getView() != null && isVisibleToUser) {
            fetchPICData();
            Log.e("***", "tab 1 visible");
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Requests the event folder summary data from the presenter
     */
    private void fetchPICData() {
        // Only starts the request. Results come back through onDataAvailable or updateUI. Each
        // caller (onViewCreated, setUserVisibleHint, onTabVisible) starts its own request, and
        // repeats are not filtered out.
        tab1D4EventFolderSummaryPresenter.requestData();
    }

    /**
     * Requests data once the view has been created
     *
     * @param view  to access the view
     * @param asset saved state bundle
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle asset) {
        // The first fetch for a new view happens here, so the tab fills even if no visibility
        // callback follows.
        super.onViewCreated(view, asset);
        if (view != null) {
               fetchPICData();
        }
    }

    /**
     * Refreshes the data when the tab becomes visible
     */
    @Override
    public void onTabVisible() {
        fetchPICData();
    }

    /**
     * Hiding the tab stops nothing and clears nothing. The last state stays on screen until the
     * next update.
     */
    @Override
    public void onTabInVisible() {
    }

    @Override
    public void updateTabTitle(String message) {

    }

    /**
     * Initialize the UI elements
     *
     * @param view                to access the view
     */
    private void initializeLayoutVariables(View view) {
        // Starts the performance timing that setPerformanceEndTime closes at the end of updateUI's
        // runnable.
        setPerformanceInfo(ChyronArgsConstants.METHOD_NAME_CREATE_JOB_ORDER);
        layoutEventFolderErrorMessage = (LinearLayout) view.findViewById(R.id.layoutEventFolderErrorMessage);
        txtvwErrorTitle = (TextView) view.findViewById(R.id.txtvwErrorTitle);
        txtvwErrorMesasge = (TextView) view.findViewById(R.id.txtvwErrorMesasge);
        txtvwErrorCode = (TextView) view.findViewById(R.id.txtvwErrorCode);
        customViewCreateJob = (ImageTextImageCustomView) view.findViewById(R.id.customViewCreateJob);
        customViewCreateECMImage = (ImageTextImageCustomView) view.findViewById(R.id.customViewECMImage);
        customViewSaveNewEquipmentHistory = (ImageTextImageCustomView) view.findViewById(R.id.customViewSaveNewEquipmentHistory);
        customViewMakeImmediateAssessment = (ImageTextImageCustomView) view.findViewById(R.id.customViewMakeImmediateAssessment);
        customUpdateJobAppointment = (ImageTextImageCustomView) view.findViewById(R.id.customUpdateJobAppointment);
        customViewEventFolderDetails = (ImageTextImageCustomView) view.findViewById(R.id.customViewEventFolderDetails);
        customViewCompleteServiceEvent = (ImageTextImageCustomView) view.findViewById(R.id.customViewCompleteServiceEvent);

        // The layout manager for this list is attached in onCreateView after this method returns.
        recyclerViewDataLines = (RecyclerView) view.findViewById(R.id.recyclerViewDataLines);
        layoutDisconnectedState = (RelativeLayout) view.findViewById(R.id.layoutDisconnectedState);
        // The success banner views are stored in the static fields declared above, not in instance
        // fields.
        layoutTab1JobOrderSuccess = (RelativeLayout) view.findViewById(R.id.layoutTab1JobOrderSuccess);
        txtvwTab1JobOrderSuccess = (TextView) view.findViewById(R.id.txtvwTab1JobOrderSuccess);
        layoutFieldAction = (RelativeLayout) view.findViewById(R.id.layoutFieldAction);
        txtvwUnavailableFunctionMessage = (TextView) view.findViewById(R.id.txtvwUnavailableFunctionMessage);
        txtvwDeviceInfo = (TextView) view.findViewById(R.id.txtvwDeviceInfo);
        txtvwPropertyName = (TextView) view.findViewById(R.id.txtvwPropertyName);
        txtvwPropertyValue = (TextView) view.findViewById(R.id.txtvwPropertyValue);
        layoutDisconnect = (LinearLayout) view.findViewById(R.id.layoutDisconnect);
        imgvwEquipmentDisconnect = (TextView) view.findViewById(R.id.imgvwEquipmentDisconnect);
        imgvwInternetDisconnect = (TextView) view.findViewById(R.id.imgvwInternetDisconnect);

        // When the host is the data monitor screen, monitoring is stopped first. Only the
        // equipment dashboard host sends ALL_SYSTEMS; every other host sends SELECTED_SYSTEM. For
        // example, a data monitor host stops monitoring and then opens image creation with
        // SELECTED_SYSTEM. The chyron is hidden after the transition is started.
        customViewCreateECMImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (context instanceof G2DataMonitorDisplayActivity_2) {
                    Log.e("**", "stop Monitoring");
                    ((G2DataMonitorDisplayActivity_2) context).stopMonitoringFromTab1();
                }
                if (context instanceof C2EquipmentDashboardActivity) {
                    Bundle extraBundle = new Bundle();
                    extraBundle.putString("system_selection", "ALL_SYSTEMS");
                    extraBundle.putString("image_type", "USER_IMAGE");
                    transitionTo(D42ECMImageCreationActivity.class, extraBundle);
                } else {
                    Bundle extraBundle = new Bundle();
                    extraBundle.putString("system_selection", "SELECTED_SYSTEM");
                    extraBundle.putString("image_type", "USER_IMAGE");
                    transitionTo(D42ECMImageCreationActivity.class, extraBundle);
                }

                ((GuidanzBaseActivity) getActivity()).getChyronManager().hideChyron();
            }
        });

        // Does nothing until a summary has arrived. The delay message passed here is the same
        // string updateUI later compares against to show the job order success text. False marks
        // this as a create rather than an appointment update.
        customViewCreateJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eventFolderSummary == null) return;
                tab1D4EventFolderSummaryPresenter.callCreateJobOrder(eventFolderSummary.getIASNumber(), eventFolderSummary.getJobOrderNumber(), StringProvider.getString(R.string.delay_ind_creating_guidanz_job_order), false);
            }
        });

        // Same presenter call as create job, but with true and the updating-appointments message.
        // updateUI uses that message to pick the appointment-updated success text.
        customUpdateJobAppointment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eventFolderSummary == null) return;
                tab1D4EventFolderSummaryPresenter.callCreateJobOrder(eventFolderSummary.getIASNumber(), eventFolderSummary.getJobOrderNumber(), StringProvider.getString(R.string.delay_ind_updating_appointments_job_order), true);
            }
        });

        // The history save is requested and the event folder details screen is opened right away
        // with the folder id. The navigation does not wait for the save result.
        customViewSaveNewEquipmentHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eventFolderSummary == null) return;
                tab1D4EventFolderSummaryPresenter.saveEquipmentHistory(StringProvider.getString(R.string.delay_ind_saving_history));

                Bundle extras = new Bundle();
                extras.putString(EventFolderArgsConstants.EVENT_FOLDER_ID, eventFolderSummary.getEventFolderId());
                transitionTo(D2EventFolderDetailsActivity.class, extras);
            }
        });

        // The host-specific steps run before the null check. A data monitor host has monitoring
        // stopped and the chyron hidden, and a test host has its test presenter unloaded, even if
        // no summary has arrived yet. Navigation is skipped when the details screen is already the
        // host activity.
        customViewEventFolderDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (context instanceof G2DataMonitorDisplayActivity_2) {
                    Log.e("**", "stop Monitoring");
                    ((G2DataMonitorDisplayActivity_2) context).stopMonitoringFromTab1();
                    ((GuidanzBaseActivity) getActivity()).getChyronManager().hideChyron();
                }

                if (context instanceof P4IndividualTestActivity) {
                    ((P4IndividualTestActivity) context).unloadTestPresenterCall();
                }

                if (!(getActivity() instanceof D2EventFolderDetailsActivity)) {
                    if (eventFolderSummary == null) return;
                    ((GuidanzBaseActivity) getActivity()).getChyronManager().hideChyron();

                    Bundle extras = new Bundle();
                    extras.putString(EventFolderArgsConstants.EVENT_FOLDER_ID, eventFolderSummary.getEventFolderId());
                    transitionTo(D2EventFolderDetailsActivity.class, extras);
                }
            }
        });

        // Requests a FINAL_IMAGE without a system_selection extra. requireNonNull throws if the
        // fragment is no longer attached when the chyron is hidden.
        customViewCompleteServiceEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (context instanceof G2DataMonitorDisplayActivity_2) {
                    Log.e("**", "stop Monitoring");
                    ((G2DataMonitorDisplayActivity_2) context).stopMonitoringFromTab1();
                }
                Bundle extraBundle = new Bundle();
                extraBundle.putString("image_type", "FINAL_IMAGE");
                transitionTo(D42ECMImageCreationActivity.class, extraBundle);
                ((GuidanzBaseActivity) Objects.requireNonNull(getActivity())).getChyronManager().hideChyron();
            }
        });

        // The navigation path is switched to NEWASSESSMENT unless it is currently
        // PENDINGAPPOINTMENTS, which is left unchanged. Either way, the customer information
        // screen opens with DataIntakefromCyron set to true.
        customViewMakeImmediateAssessment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!(NavigationManager.getInstance().getGuidanzPath().equals(NavigationManager.GuidanzPaths.PENDINGAPPOINTMENTS))) {
                    NavigationManager.getInstance().setGuidanzPath(NavigationManager.GuidanzPaths.NEWASSESSMENT);
                }
                Bundle extraBundle = new Bundle();
                extraBundle.putBoolean("DataIntakefromCyron", true);
                transitionTo(B22CustomerInformationActivity.class, extraBundle);
            }
        });

        // Tapping the error banner opens the job summary dialog with the current jobOrder value as
        // its JobOrder argument.
        layoutEventFolderErrorMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                D4JobSummaryDialog d4JobSummaryDialog = new D4JobSummaryDialog();

                Bundle extras = new Bundle();
                extras.putString("JobOrder", jobOrder);
                d4JobSummaryDialog.setArguments(extras);

                d4JobSummaryDialog.show(getFragmentManager(), "D4JobSummaryDialog");
            }
        });
        // The chyron is hidden before opening the field action dashboard. updateUI controls
        // whether this panel can be clicked at all, using the model's field action enabled flag.
        layoutFieldAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((GuidanzBaseActivity) getActivity()).getChyronManager().hideChyron();
                transitionTo(W1FieldActionDashboardActivity.class);
            }
        });
    }

    /**
     * Used to update the event folder summary UI information
     */
    @Override
    public void updateUI(final EventFolderSummary model, final String delayIndMsg) {
        // Posted to the UI thread so the presenter can call this from any thread. requireNonNull
        // throws if the fragment has already detached. onDataAvailable checks for that case before
        // it gets here.
        Objects.requireNonNull(getActivity()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("**event folder", model.getCanViewEventFolder() + "");
                // All three disconnected cases need a non-empty unavailable-function message; an
                // empty message hides the banner. When both links are down, the two disconnect
                // indicators keep whatever visibility they had before. Example: internet false,
                // equipment true, message non-empty gives the banner with the internet indicator
                // shown and the equipment indicator hidden.
                if (model.getStatusInformation().getIsConnectedToInternet() == false && model.getStatusInformation().getIsConnectedToEquipment() == false && !model.getStatusInformation().getUnavailableFunctionMessage().equals("")) {
                    layoutDisconnectedState.setVisibility(View.VISIBLE);
                    txtvwUnavailableFunctionMessage.setVisibility(View.VISIBLE);
                    txtvwUnavailableFunctionMessage.setText(model.getStatusInformation().getUnavailableFunctionMessage());
                } else if (model.getStatusInformation().getIsConnectedToInternet() == false && model.getStatusInformation().getIsConnectedToEquipment() == true && !model.getStatusInformation().getUnavailableFunctionMessage().equals("")) {
                    layoutDisconnectedState.setVisibility(View.VISIBLE);
                    txtvwUnavailableFunctionMessage.setVisibility(View.VISIBLE);
                    imgvwEquipmentDisconnect.setVisibility(View.GONE);
                    imgvwInternetDisconnect.setVisibility(View.VISIBLE);
                    txtvwUnavailableFunctionMessage.setText(model.getStatusInformation().getUnavailableFunctionMessage());
                } else if (model.getStatusInformation().getIsConnectedToInternet() == true && model.getStatusInformation().getIsConnectedToEquipment() == false && !model.getStatusInformation().getUnavailableFunctionMessage().equals("")) {
                    layoutDisconnectedState.setVisibility(View.VISIBLE);
                    txtvwUnavailableFunctionMessage.setVisibility(View.VISIBLE);
                    imgvwEquipmentDisconnect.setVisibility(View.VISIBLE);
                    imgvwInternetDisconnect.setVisibility(View.GONE);
                    txtvwUnavailableFunctionMessage.setText(model.getStatusInformation().getUnavailableFunctionMessage());
                } else {
                    layoutDisconnectedState.setVisibility(View.GONE);
                }

                // An empty operation status hides both banners. The status is matched
                // case-insensitively against Success and Failed. Any other value leaves both
                // banners as they were.
                if (!model.getStatusInformation().getOperationStatus().equalsIgnoreCase("")) {

                    if (model.getStatusInformation().getOperationStatus().equalsIgnoreCase("Success")) {
                        layoutTab1JobOrderSuccess.setVisibility(View.VISIBLE);
                        layoutEventFolderErrorMessage.setVisibility(View.GONE);

                        // The success text is chosen by comparing delayIndMsg with the strings the
                        // click handlers passed. onDataAvailable passes an empty string, so on
                        // that path the text keeps its earlier value.
                        if (delayIndMsg.equals(StringProvider.getString(R.string.delay_ind_creating_guidanz_job_order))) {
                            txtvwTab1JobOrderSuccess.setText(StringProvider.getString(R.string.str_tab1_job_order_success));
                        }
                        if (delayIndMsg.equals(StringProvider.getString(R.string.delay_ind_updating_appointments_job_order))) {
                            txtvwTab1JobOrderSuccess.setText(StringProvider.getString(R.string.str_tab1_Appointment_updated_success));
                        }
                    } else if (model.getStatusInformation().getOperationStatus().equalsIgnoreCase("Failed")) {

                        layoutTab1JobOrderSuccess.setVisibility(View.GONE);
                        txtvwErrorTitle.setVisibility(View.VISIBLE);
                        layoutEventFolderErrorMessage.setVisibility(View.VISIBLE);
                        txtvwErrorCode.setVisibility(View.VISIBLE);
                        txtvwErrorTitle.setText(model.getStatusInformation().getException().getTitle());
                        // The error code is shown with an e prefix, so code 42 is shown as e42.
                        txtvwErrorCode.setText("e" + model.getStatusInformation().getException().getErrorCode());

                        if (model.getStatusInformation().getException().getMessage() != null) {
                            // Replaces each literal backslash-n pair in the message with two line
                            // separators, so A\nB shows as A, a blank line, then B. The change is
                            // written back into the model's exception, so calling this again on
                            // the same model finds no pairs left.
                            model.getStatusInformation().getException().setMessage(model.getStatusInformation().getException().getMessage().replace("\\n", System.getProperty("line.separator") + System.getProperty("line.separator")));
                        }

                        setTextViewHTML(txtvwErrorMesasge, model.getStatusInformation().getException().getMessage(), model.getStatusInformation().getException());

                    }
                } else {
                    layoutTab1JobOrderSuccess.setVisibility(View.GONE);
                    layoutEventFolderErrorMessage.setVisibility(View.GONE);
                }

                // The row labels are set again on every update, so a change of locale or resources
                // shows up on the next refresh.
                customViewCreateECMImage.setText(getResources().getString(R.string.str_tab1_ecm_image_create));
                customViewCreateJob.setText(getResources().getString(R.string.str_tab1_job_order_create));
                customViewSaveNewEquipmentHistory.setText(getResources().getString(R.string.str_tab1_save_new_equipment_history));
                customViewMakeImmediateAssessment.setText(getResources().getString(R.string.str_tab1_make_new_immediate_assessment));
                customUpdateJobAppointment.setText(getResources().getString(R.string.str_tab1_update_job_appontment));
                customViewCompleteServiceEvent.setText(getResources().getString(R.string.str_tab1_ecm_complete_service_event));
                customViewEventFolderDetails.setText(getResources().getString(R.string.str_tab1_view_event_folder_details));

                // Tri-state flag. ENABLED gives an active, visible row. DISABLED greys the row and
                // also hides it, unlike complete service event, which stays visible when greyed.
                // Any other value hides the row.
                if (model.getCanECMImageCreate().equalsIgnoreCase(EventFolderSummary.ItemState.ENABLED.toString())) {

                    enableField(customViewCreateECMImage);
                    customViewCreateECMImage.setVisibility(View.VISIBLE);
                } else if (model.getCanECMImageCreate().equalsIgnoreCase(EventFolderSummary.ItemState.DISABLED.toString())) {

                    disabledField(customViewCreateECMImage);
                    customViewCreateECMImage.setVisibility(View.GONE);
                } else {
                    customViewCreateECMImage.setVisibility(View.GONE);
                }

                if (model.getCanCompleteServiceEvent().equalsIgnoreCase(EventFolderSummary.ItemState.ENABLED.toString())) {
                    enableField(customViewCompleteServiceEvent);
                    customViewCompleteServiceEvent.setVisibility(View.VISIBLE);
                } else if (model.getCanCompleteServiceEvent().equalsIgnoreCase(EventFolderSummary.ItemState.DISABLED.toString())) {

                    disabledField(customViewCompleteServiceEvent);
                    customViewCompleteServiceEvent.setVisibility(View.VISIBLE);
                } else {
                    customViewCompleteServiceEvent.setVisibility(View.GONE);
                }

                // Runs after the two blocks above, so losing the equipment link wins over their
                // result. Example: ECM image ENABLED with no equipment link gives a visible but
                // greyed, unclickable row.
                if (model.getStatusInformation().getIsConnectedToEquipment() == false) {

                    disabledField(customViewCreateECMImage);
                    disabledField(customViewCompleteServiceEvent);
                }

                // DISABLED greys the row but does not change its visibility, so the row keeps
                // whatever visibility it had from the layout or an earlier update. The same
                // pattern is used for history, assessment, appointment and event folder rows.
                if (model.getCanCreateJobOrder().equalsIgnoreCase(EventFolderSummary.ItemState.ENABLED.toString())) {
                    enableField(customViewCreateJob);
                    customViewCreateJob.setVisibility(View.VISIBLE);
                } else if (model.getCanCreateJobOrder().equalsIgnoreCase(EventFolderSummary.ItemState.DISABLED.toString())) {
                    disabledField(customViewCreateJob);
                } else {
                    customViewCreateJob.setVisibility(View.GONE);
                }

                if (model.getCanCreateEquipmentHistory().equalsIgnoreCase(EventFolderSummary.ItemState.ENABLED.toString())) {
                    enableField(customViewSaveNewEquipmentHistory);
                    customViewSaveNewEquipmentHistory.setVisibility(View.VISIBLE);

                } else if (model.getCanCreateEquipmentHistory().equalsIgnoreCase(EventFolderSummary.ItemState.DISABLED.toString())) {
                    disabledField(customViewSaveNewEquipmentHistory);
                } else {
                    customViewSaveNewEquipmentHistory.setVisibility(View.GONE);
                }

                // ENABLED only counts when the navigation path is null or its value is not
                // ScanFaults, compared case-insensitively. Example: ENABLED while on ScanFaults
                // fails the first test, is not DISABLED, and so falls to the else branch, which
                // hides the row.
                if (model.getCanCreateImmediateAssessment().equalsIgnoreCase(EventFolderSummary.ItemState.ENABLED.toString()) && (NavigationManager.getInstance().getGuidanzPath() == null || !NavigationManager.getInstance().getGuidanzPath().value().equalsIgnoreCase("ScanFaults"))) {
                    enableField(customViewMakeImmediateAssessment);
                    customViewMakeImmediateAssessment.setVisibility(View.VISIBLE);
                } else if (model.getCanCreateImmediateAssessment().equalsIgnoreCase(EventFolderSummary.ItemState.DISABLED.toString())) {
                    disabledField(customViewMakeImmediateAssessment);
                } else {
                    customViewMakeImmediateAssessment.setVisibility(View.GONE);
                }

                // The panel's enabled and clickable states follow the model's flag, which decides
                // whether its click handler can fire.
                if (model.getFieldActions().isEnabled) {
                    layoutFieldAction.setEnabled(true);
                    layoutFieldAction.setClickable(true);
                } else {
                    layoutFieldAction.setEnabled(false);
                    layoutFieldAction.setClickable(false);
                }

                // Only the first two properties are shown: index 0 goes to the name text and index
                // 1 goes to the value text. Any further entries are read but not displayed.
                if (model.getFieldActions().getSummaryOnly()) {
                    layoutFieldAction.setVisibility(View.VISIBLE);
                    txtvwDeviceInfo.setText(model.getFieldActions().getName());

                    for (int i = 0; i < model.getFieldActions().getProperties().size(); i++) {
                        KeyValue properties = model.getFieldActions().getProperties().get(i);
                        if (i == 0) {

                            // The key may match either the constant or the localized label. A
                            // value of 0 shows the no-campaign text in light blue, 1 shows the
                            // singular form, and anything else shows the count in bold green with
                            // the plural suffix. For example, 3 is shown as a bold green 3
                            // followed by the plural campaign label.
                            if (properties.getKey().equalsIgnoreCase(DashboardArgsConstants.CAMPAIGN_COUNT) || properties.getKey().equalsIgnoreCase(getResources().getString(R.string.str_campaign_count))) {
                                if (properties.getValue().equals("0")) {
                                    txtvwPropertyName.setText(Html.fromHtml(getResources().getString(R.string.str_w1_no_trp_campaign) + " " + getResources().getString(R.string.str_w1_campaign) + getResources().getString(R.string.str_w1_trps_campaigns)));
                                    txtvwPropertyName.setTextColor(getResources().getColor(R.color.color_light_blue));
                                } else if (properties.getValue().equals("1")) {
                                    txtvwPropertyName.setText(Html.fromHtml("<font color='" + "green" + "'><b>" + properties.getValue() + "</b></font>  " + getResources().getString(R.string.str_w1_campaign)));
                                } else {
                                    txtvwPropertyName.setText(Html.fromHtml("<font color='" + "green" + "'><b>" + properties.getValue() + "</b></font>  " + getResources().getString(R.string.str_w1_campaign) + getResources().getString(R.string.str_w1_trps_campaigns)));
                                    txtvwPropertyName.setTextColor(getResources().getColor(R.color.color_white));
                                }

                            } else {
                                // For a first property that is not a campaign count, the raw value
                                // is shown and the value text is hidden. If a second property
                                // exists, index 1 makes the value text visible again.
                                txtvwPropertyName.setText(properties.getValue());
                                txtvwPropertyName.setTextColor(getResources().getColor(R.color.color_light_blue));
                                txtvwPropertyValue.setVisibility(View.GONE);
                            }
                        }
                        // Mirrors the index 0 logic for the TRP count: 0 gives the no-TRP text, 1
                        // the singular form, and larger counts the plural form. Any other key
                        // shows its raw value.
                        if (i == 1) {
                            txtvwPropertyValue.setVisibility(View.VISIBLE);

                            if (properties.getKey().equalsIgnoreCase(DashboardArgsConstants.TRP_COUNT) || properties.getKey().equalsIgnoreCase(getResources().getString(R.string.str_trp_count))) {

                                if (properties.getValue().equals("0")) {
                                    txtvwPropertyValue.setText(Html.fromHtml(getResources().getString(R.string.str_w1_no_trp_campaign) + " " + getResources().getString(R.string.str_w1_trp) + getResources().getString(R.string.str_w1_trps_campaigns)));
                                    txtvwPropertyValue.setTextColor(getResources().getColor(R.color.color_light_blue));
                                } else if (properties.getValue().equals("1")) {
                                    txtvwPropertyValue.setText(Html.fromHtml("<font color='" + "green" + "'><b>" + properties.getValue() + "</b></font> " + getResources().getString(R.string.str_w1_trp)));
                                } else {
                                    txtvwPropertyValue.setText(Html.fromHtml("<font color='" + "green" + "'><b>" + properties.getValue() + "</b></font>  " + getResources().getString(R.string.str_w1_trp) + getResources().getString(R.string.str_w1_trps_campaigns)));
                                }
                            } else {
                                txtvwPropertyValue.setText(properties.getValue());
                            }

                        }
                    }
                } else {
                    layoutFieldAction.setVisibility(View.GONE);
                }

                if (model.getCanUpdateAppointment().equalsIgnoreCase(EventFolderSummary.ItemState.ENABLED.toString())) {
                    enableField(customUpdateJobAppointment);
                    customUpdateJobAppointment.setVisibility(View.VISIBLE);
                } else if (model.getCanUpdateAppointment().equalsIgnoreCase(EventFolderSummary.ItemState.DISABLED.toString())) {
                    disabledField(customUpdateJobAppointment);
                } else {
                    customUpdateJobAppointment.setVisibility(View.GONE);
                }

                if (model.getCanViewEventFolder().equalsIgnoreCase(EventFolderSummary.ItemState.ENABLED.toString())) {
                    enableField(customViewEventFolderDetails);
                    customViewEventFolderDetails.setVisibility(View.VISIBLE);
                } else if (model.getCanViewEventFolder().equalsIgnoreCase(EventFolderSummary.ItemState.DISABLED.toString())) {
                    disabledField(customViewEventFolderDetails);
                } else {
                    customViewEventFolderDetails.setVisibility(View.GONE);
                }

                // While a test is running on the individual test host, the details row is made
                // unclickable and its right icon is cleared. This runs after the enable and
                // disable logic above, so it overrides an ENABLED state.
                if (getActivity() instanceof P4IndividualTestActivity) {
                    if (((P4IndividualTestActivity) (getActivity())).isTestRunning()) {
                        customViewEventFolderDetails.setClickable(false);
                        customViewEventFolderDetails.setRightImage(0);
                    }
                }

                // The list and adapter are replaced with the model's data lines on each update,
                // not changed in place.
                datalinesList = model.getDataLines();
                d4DataLinesAdapter = new D4DataLinesAdapter(datalinesList, getActivity());
                recyclerViewDataLines.setAdapter(d4DataLinesAdapter);
                // Closes the timing started in initializeLayoutVariables.
                setPerformanceEndTime();
            }
        });

    }

    // Left and right images are icon font code points
    public void enableField(ImageTextImageCustomView imageTextImageCustomView) {
        // Makes the row clickable with white text and the shared right icon. The left icon is
        // chosen by identity against the row fields, and any row not listed gets the shared
        // default left icon.
        imageTextImageCustomView.setClickable(true);
        imageTextImageCustomView.setWhiteTextColor();
        imageTextImageCustomView.setRightImage(10148);

        // Rows are compared by reference, so only these exact field instances get their own left
        // icon.
        if (imageTextImageCustomView == customViewEventFolderDetails) {
            imageTextImageCustomView.setLeftImage(128064);

        } else if (imageTextImageCustomView == customUpdateJobAppointment) {
            imageTextImageCustomView.setLeftImage(10227);
        } else if (imageTextImageCustomView == customViewCompleteServiceEvent) {
            imageTextImageCustomView.setLeftImage(9587);

        } else {
            imageTextImageCustomView.setLeftImage(8853);
        }
    }

    /**
     * Undoes enableField. The row becomes unclickable, a right image of 0 clears the right icon,
     * and the text turns grey. The left icon uses the same mapping as enableField, so the icon
     * stays and only the text and right icon change.
     */
    public void disabledField(ImageTextImageCustomView imageTextImageCustomView) {
        imageTextImageCustomView.setClickable(false);
        imageTextImageCustomView.setRightImage(0);
        imageTextImageCustomView.setGrayedTextColor();
        if (imageTextImageCustomView == customViewEventFolderDetails) {
            imageTextImageCustomView.setLeftImage(128064);

        } else if (imageTextImageCustomView == customUpdateJobAppointment) {
            imageTextImageCustomView.setLeftImage(10227);
        } else if (imageTextImageCustomView == customViewCompleteServiceEvent) {
            imageTextImageCustomView.setLeftImage(9587);

        } else {
            imageTextImageCustomView.setLeftImage(8853);
        }
    }

    /**
     * The summary is stored before the activity check, so the click handlers see the latest model
     * even if the UI is not refreshed. A model of any other type makes the cast throw.
     */
    @Override
    public void onDataAvailable(final IModelDataOM model) {
        eventFolderSummary = (EventFolderSummary) model;
        if (getActivity() == null) {
            return;
        }
        // Whether the activity is attached is checked again inside the runnable because it can
        // detach before the runnable runs. The empty delay message leaves the success banner text
        // unchanged.
        Objects.requireNonNull(getActivity()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (model != null && getActivity() != null) {
                    updateUI((EventFolderSummary) model, "");
                }
            }
        });
    }

}
