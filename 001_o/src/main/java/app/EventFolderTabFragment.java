/*
 * Drives the event-folder tab of a collapsible host screen. Data is requested from
 * EventFolderPresenter when the view is created, when the tab becomes visible and on refresh, and
 * the presenter answers through onDataAvailable, updateView and onStatus. Each of these posts its
 * work to the UI thread. updateView rebuilds the whole tab from one summary: the connection
 * banner, the success or error panel, each action row (shown enabled, styled disabled or hidden
 * according to a state string), the field-action block and the data-line list. The click handlers
 * wired in bindViews read the summary and the second data-line value cached by onDataAvailable,
 * then call the presenter or open another activity.
 */
package app;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.common.StatusData;
import com.draravel.guidanz.ui.features.assessment.model.DataLine;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.jobtab.model.EventFolderSummary;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EventFolderTabFragment extends BaseTabFragment<TabData> implements EventFolderView {
    /**
     * Serves two purposes: the "no message" value in the banner checks, and the request type
     * onDataAvailable passes to updateView, which matches neither job-order string.
     */
    private static final String EMPTY_STRING = "";
    private ActionItemView createJobView;
    private ActionItemView startSarView;
    private ActionItemView closeSarView;
    EventFolderPresenter presenter;
    private RecyclerView dataLinesRecycler;
    private Context context;
    /**
     * Holds the latest summary, stored by onDataAvailable even when the host is gone. The
     * create-job, update-appointment, save-history and details handlers return early while it is
     * null.
     */
    private com.draravel.guidanz.ui.uihelper.chyron.jobtab.model.EventFolderSummary eventFolderSummary;

    private ActionItemView saveEquipmentHistoryView;
    private ActionItemView updateAppointmentView;
    private ActionItemView refreshDataLogsView;
    private ActionItemView makeAssessmentView;
    private ActionItemView eventFolderDetailsView;
    private ActionItemView ecmImageView;
    private ActionItemView completeServiceEventView;
    private RelativeLayout disconnectedStateLayout;
    private TextView errorTitleText;
    private TextView errorMessageText;
    private TextView errorCodeText;
    private LinearLayout errorMessageLayout;
    private RelativeLayout fieldActionLayout;
    private TextView deviceInfoText;
    private TextView propertyNameText;
    private TextView propertyValueText;
    /**
     * Replaced wholesale by the list from each summary in updateView; it is never appended to.
     */
    private List<DataLine> dataLines = new ArrayList<>();
    private TextView unavailableMessageText;
    private DataLineAdapter eventFolderAdapter;
    /**
     * Only read here, as the "JobOrder" argument of the job summary dialog opened from the error
     * panel.
     */
    private String jobOrder = EMPTY_STRING;
    /**
     * Holds the value of the data line at index 1, set by onDataAvailable only when at least two
     * lines arrive; otherwise it keeps "". It is sent to presenter.refreshDataLogs and to
     * DataLogsActivity.
     */
    String dataLineValue = "";
    /**
     * Refetched at the start of every updateView. It is null when the current-state request does
     * not report SUCCESS, and a null value keeps the field-action block hidden.
     */
    GetCurrentState currentState;
    private TextView disconnectInternetIcon;
    private TextView disconnectEquipmentIcon;

    /**
     * These are static, so every bindViews call replaces the views that any other instance of this
     * fragment stored here.
     */
    public static RelativeLayout successLayout;
    public static TextView successText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflation, view binding and layout-manager setup all happen before the presenter is
        // created; the listeners only touch the presenter once clicked.
        View root = inflater.inflate(R.layout.fragment_tab1_event_folder, container, false);
        // The instanceof checks in the click handlers, which pick per-activity behaviour, test
        // this container context.
        context = container.getContext();
        bindViews(root);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        dataLinesRecycler.setLayoutManager(layoutManager);
        // The presenter must exist before onViewCreated, which the fragment lifecycle runs after
        // this method, calls refreshData.
        presenter = new EventFolderPresenter(this, context);
        return root;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The framework can call this before the view exists, when the presenter has not been
        // created yet, so the refresh only runs once getView is non-null and the tab is visible.
        if (getView() != null && isVisibleToUser) {
            refreshData();
            Log.e("***", "tab 1 visible");
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * This is the single entry to a reload. Replies come back through onDataAvailable and onStatus
     * rather than as a return value.
     */
    private void refreshData() {
        presenter.requestData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading here means the tab fills once per view creation even if setUserVisibleHint never
        // reports it visible.
        if (view != null) {
            refreshData();
        }
    }

    @Override
    public void onRefresh() {
        // Reloads through the same presenter request as the other two triggers.
        refreshData();
    }

    /**
     * Caches every view used later, sets the start/close report rows to their initial state, and
     * wires all click listeners. The listeners read fields when clicked, so bindViews itself needs
     * no data.
     */
    private void bindViews(View root) {
        reportMessage(ReportMessages.EVENT_FOLDER_TAB);
        errorMessageLayout = (LinearLayout) root.findViewById(R.id.layoutEventFolderErrorMessage);
        errorTitleText = (TextView) root.findViewById(R.id.txtvwErrorTitle);
        errorMessageText = (TextView) root.findViewById(R.id.txtvwErrorMesasge);
        errorCodeText = (TextView) root.findViewById(R.id.txtvwErrorCode);
        createJobView = (ActionItemView) root.findViewById(R.id.customViewCreateJob);
        ecmImageView = (ActionItemView) root.findViewById(R.id.customViewECMImage);
        startSarView = (ActionItemView) root.findViewById(R.id.customViewStartSAR);
        // Start and close rows begin as a pair: start shown, close and refresh-logs hidden. Their
        // click handlers swap the pair, and updateView then resets it from the summary's state
        // strings.
        startSarView.setVisibility(View.VISIBLE);
        closeSarView = (ActionItemView) root.findViewById(R.id.customViewCloseSAR);
        closeSarView.setVisibility(View.GONE);
        saveEquipmentHistoryView = (ActionItemView) root.findViewById(R.id.customViewSaveNewEquipmentHistory);
        makeAssessmentView = (ActionItemView) root.findViewById(R.id.customViewMakeImmediateAssessment);
        updateAppointmentView = (ActionItemView) root.findViewById(R.id.customUpdateJobAppointment);
        refreshDataLogsView = (ActionItemView) root.findViewById(R.id.customViewRefreshDataLogs);
        refreshDataLogsView.setVisibility(View.GONE);
        eventFolderDetailsView = (ActionItemView) root.findViewById(R.id.customViewEventFolderDetails);
        completeServiceEventView = (ActionItemView) root.findViewById(R.id.customViewCompleteServiceEvent);
        dataLinesRecycler = (RecyclerView) root.findViewById(R.id.recyclerViewDataLines);
        disconnectedStateLayout = (RelativeLayout) root.findViewById(R.id.layoutDisconnectedState);
        successLayout = (RelativeLayout) root.findViewById(R.id.layoutTab1JobOrderSuccess);
        successText = (TextView) root.findViewById(R.id.txtvwTab1JobOrderSuccess);

        fieldActionLayout = (RelativeLayout) root.findViewById(R.id.layoutFieldAction);
        unavailableMessageText = (TextView) root.findViewById(R.id.txtvwUnavailableFunctionMessage);
        deviceInfoText = (TextView) root.findViewById(R.id.txtvwDeviceInfo);
        propertyNameText = (TextView) root.findViewById(R.id.txtvwPropertyName);
        propertyValueText = (TextView) root.findViewById(R.id.txtvwPropertyValue);

        disconnectEquipmentIcon=(TextView) root.findViewById(R.id.imgvwEquipmentDisconnect);
        disconnectInternetIcon=(TextView) root.findViewById(R.id.imgvwInternetDisconnect);

        // Requests all systems when the context is an ECMStatusActivity and the selected system
        // otherwise, always as a user image. It then collapses the host panel, which assumes the
        // host is a ChyronActivity.
        ecmImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (context instanceof ECMStatusActivity) {
                    Bundle args = new Bundle();
                    args.putString("system_selection", "ALL_SYSTEMS");
                    args.putString("image_type", "USER_IMAGE");
                    transitionTo(EcmImageActivity.class, args);
                }else{
                    Bundle args = new Bundle();
                    args.putString("system_selection", "SELECTED_SYSTEM");
                    args.putString("image_type", "USER_IMAGE");
                    transitionTo(EcmImageActivity.class, args);
                }
                ((ChyronActivity) getHostActivity()).getChyronManager().collapse();
            }
        });

        // Submits a job order for the cached IAS and job order numbers. The delay-indicator text
        // doubles as the request type, which updateView later compares to choose the success text;
        // false marks this as a create rather than an appointment update.
        createJobView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventFolderSummary == null) return;
                presenter.submitJobOrder(eventFolderSummary.getIASNumber(),
                        eventFolderSummary.getJobOrderNumber(),
                        StringResources.getString(R.string.delay_ind_creating_guidanz_job_order),
                        false);
            }
        });

        startSarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row styled by styleDisabled is not clickable, so this guard ignores the tap.
                // Otherwise start is hidden, close is shown, the refresh-logs row appears, and
                // StartSarActivity opens with empty arguments.
                if (startSarView.isClickable()) {
                    hideDelayIndicator();
                    styleDisabled(startSarView);
                    startSarView.setVisibility(View.GONE);
                    styleEnabled(closeSarView);
                    closeSarView.setVisibility(View.VISIBLE);
                    Bundle args = new Bundle();
                    transitionTo(StartSarActivity.class, args);
                    refreshDataLogsView.setVisibility(View.VISIBLE);
                }
            }
        });

        closeSarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress message is requested before the clickable check.
                presenter.showProgressMessage("Closing Eaton Service Activity Report");
                // Reverses the start handler: close hides, start shows, refresh-logs hides, and
                // the report activity opens with ClosingSARClicked set.
                if (closeSarView.isClickable()) {
                    hideDelayIndicator();
                    styleDisabled(closeSarView);
                    closeSarView.setVisibility(View.GONE);
                    styleEnabled(startSarView);
                    startSarView.setVisibility(View.VISIBLE);
                    Bundle args = new Bundle();
                    refreshDataLogsView.setVisibility(View.GONE);
                    args.putBoolean("ClosingSARClicked", true);
                    transitionTo(SarReportActivity.class, args);
                }
            }
        });

        refreshDataLogsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the cached second data-line value, which is "" until a summary with at
                // least two lines has arrived.
                presenter.refreshDataLogs(dataLineValue);
            }
        });

        updateAppointmentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventFolderSummary == null) return;
                // Same call as create-job, but with the appointment-update text and true. That
                // text is what makes updateView show the appointment success message.
                presenter.submitJobOrder(eventFolderSummary.getIASNumber(),
                        eventFolderSummary.getJobOrderNumber(),
                        StringResources.getString(R.string.delay_ind_updating_appointments_job_order),
                        true);
            }
        });

        saveEquipmentHistoryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventFolderSummary == null) return;
                // The save request is issued and the event folder screen opens right away for the
                // same folder id; navigation does not wait for a result.
                presenter.saveEquipmentHistory(StringResources.getString(R.string.delay_ind_saving_history));
                Bundle args = new Bundle();
                args.putString(EventFolderArgsConstants.EVENT_FOLDER_ID, eventFolderSummary.getEventFolderId());
                transitionTo(EventFolderActivity.class, args);
            }
        });

        eventFolderDetailsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While another multi-step feature runs, only an alert is shown, with that
                // feature's name formatted into the message.
                if (MultiFeatureManager.getInstance().isFeatureInProgress()) {
                    DialogHelper.showAlert(context.getString(R.string.str_multi_feature_DT_in_Progress),
                            String.format(context.getString(R.string.str_multi_feature_DT_message),
                                    MultiFeatureManager.getInstance().getFeatureInProgressName()),
                            context.getString(R.string.str_f5_ok),
                            context);

                } else {
                    if (context instanceof MonitoringActivity){
                        ((ChyronActivity) getHostActivity()).getChyronManager().collapse();
                    }
                    boolean isSessionActivity = context instanceof SessionActivity;
                    // Navigation is skipped when the host is already EventFolderActivity, so the
                    // details screen is not opened on top of itself.
                    if (!(getHostActivity() instanceof EventFolderActivity)) {
                        // This check comes after the monitoring-screen collapse above, so that
                        // collapse can happen even when no summary is cached.
                        if (eventFolderSummary == null) return;
                        ((ChyronActivity) getHostActivity()).getChyronManager().collapse();
                        Bundle args = new Bundle();
                        args.putString(EventFolderArgsConstants.EVENT_FOLDER_ID, eventFolderSummary.getEventFolderId());
                        transitionTo(EventFolderActivity.class, args);
                    }
                }
            }
        });

        completeServiceEventView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the monitoring screen, monitoring is stopped before the final-image capture
                // opens. requireNonNull below throws if the fragment has lost its host.
                if (context instanceof MonitoringActivity){
                    Log.e("**","stop Monitoring");
                    ((MonitoringActivity)context).stopMonitoring();
                }
                Bundle args = new Bundle();
                args.putString("image_type", "FINAL_IMAGE");
                transitionTo(EcmImageActivity.class, args);
                ((ChyronActivity) Objects.requireNonNull(getHostActivity())).getChyronManager().collapse();
            }
        });

        makeAssessmentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same multi-feature guard as the details row.
                if (MultiFeatureManager.getInstance().isFeatureInProgress()) {
                    DialogHelper.showAlert(context.getString(R.string.str_multi_feature_DT_in_Progress),
                            String.format(context.getString(R.string.str_multi_feature_DT_message),
                                    MultiFeatureManager.getInstance().getFeatureInProgressName()),
                            context.getString(R.string.str_f5_ok),
                            context);
                } else {
                    // The path becomes NEWASSESSMENT unless it is null or PENDINGAPPOINTMENTS, so
                    // a pending-appointments flow keeps its path. For example, a null path stays
                    // null.
                    if (NavigationManager.getInstance().getCurrentPath() != null
                            && !NavigationManager.getInstance().getCurrentPath().equals(NavigationManager.GuidanzPaths.PENDINGAPPOINTMENTS)) {
                        NavigationManager.getInstance().setCurrentPath(NavigationManager.GuidanzPaths.NEWASSESSMENT);
                    }

                    Bundle args = new Bundle();
                    args.putBoolean("DataIntakefromCyron",true);
                    transitionTo(DataIntakeActivity.class, args);
                }
            }
        });

        errorMessageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error panel opens a job summary dialog tagged "D4JobSummaryDialog",
                // carrying the jobOrder field.
                JobSummaryDialog shareDialogFragment = new JobSummaryDialog();
                Bundle args = new Bundle();
                args.putString("JobOrder", jobOrder);
                shareDialogFragment.setArguments(args);
                shareDialogFragment.show(getDialogFragmentManager(), "D4JobSummaryDialog");
            }
        });

        fieldActionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ChyronActivity) getHostActivity()).getChyronManager().collapse();
                // A session host stops its session only when no multi-feature operation is in
                // progress; in every case the panel collapses first and FieldActionsActivity
                // opens.
                if (context instanceof SessionActivity) {
                    if (!MultiFeatureManager.getInstance().isFeatureInProgress()) {
                        ((SessionActivity)context).stopSession();
                    }
                }
                transitionTo(FieldActionsActivity.class);
            }
        });
    }

    /**
     * Rebuilds the whole tab on the UI thread in a fixed order: banner, operation status, labels,
     * each row's state, overrides for equipment disconnection and a busy session, the field-action
     * block, then the data lines. requireNonNull throws if the host is gone.
     */
    @Override
    public void updateView(final com.draravel.guidanz.ui.uihelper.chyron.jobtab.model.EventFolderSummary eventFolderSummary, final String requestType) {
        Objects.requireNonNull(getHostActivity()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("**event folder", eventFolderSummary.getCanViewEventFolder() + "");
                currentState=fetchCurrentState();

               // Every banner case needs a non-empty unavailable message. Both links down shows
               // the banner and message and leaves the icons as they were. Only internet down
               // shows the internet icon; only equipment down shows the equipment icon. For
               // example, internet false, equipment true and message "X" takes the second branch.
               // Both links up, or an empty message, hides the banner.
               if (!eventFolderSummary.getStatusInformation().getIsConnectedToInternet() && !eventFolderSummary.getStatusInformation().getIsConnectedToEquipment()
                        && !eventFolderSummary.getStatusInformation().getUnavailableFunctionMessage().equals(EMPTY_STRING)) {
                   disconnectedStateLayout.setVisibility(View.VISIBLE);
                    unavailableMessageText.setVisibility(View.VISIBLE);
                    unavailableMessageText.setTextColor(getAppResources().getColor(R.color.color_dark_yellow));
                    unavailableMessageText.setText(eventFolderSummary.getStatusInformation().getUnavailableFunctionMessage());
                } else if (!eventFolderSummary.getStatusInformation().getIsConnectedToInternet() && eventFolderSummary.getStatusInformation().getIsConnectedToEquipment()
                        && !eventFolderSummary.getStatusInformation().getUnavailableFunctionMessage().equals(EMPTY_STRING)) {
                   disconnectedStateLayout.setVisibility(View.VISIBLE);
                    unavailableMessageText.setVisibility(View.VISIBLE);
                    disconnectEquipmentIcon.setVisibility(View.GONE);
                    disconnectInternetIcon.setVisibility(View.VISIBLE);
                    disconnectInternetIcon.setTextColor(getAppResources().getColor(R.color.color_dark_yellow));
                    disconnectEquipmentIcon.setTextColor(getAppResources().getColor(R.color.color_dark_yellow));
                    unavailableMessageText.setText(eventFolderSummary.getStatusInformation().getUnavailableFunctionMessage());
                    unavailableMessageText.setTextColor(getAppResources().getColor(R.color.color_dark_yellow));
                }else if (eventFolderSummary.getStatusInformation().getIsConnectedToInternet()&&!eventFolderSummary.getStatusInformation().getIsConnectedToEquipment()
                        && !eventFolderSummary.getStatusInformation().getUnavailableFunctionMessage().equals(EMPTY_STRING))
                {
                    disconnectedStateLayout.setVisibility(View.VISIBLE);
                    unavailableMessageText.setVisibility(View.VISIBLE);
                    disconnectEquipmentIcon.setVisibility(View.VISIBLE);
                    disconnectInternetIcon.setVisibility(View.GONE);
                    disconnectInternetIcon.setTextColor(getAppResources().getColor(R.color.color_dark_yellow));
                    disconnectEquipmentIcon.setTextColor(getAppResources().getColor(R.color.color_dark_yellow));

                    unavailableMessageText.setText(eventFolderSummary.getStatusInformation().getUnavailableFunctionMessage());
                    unavailableMessageText.setTextColor(getAppResources().getColor(R.color.color_dark_yellow));

                } else {
                    disconnectedStateLayout.setVisibility(View.GONE);
                }

                // An empty status hides both panels. "Success" shows the success panel and
                // "Failed" the error panel, both case-insensitive. Any other value leaves both
                // panels as they were.
                if (!eventFolderSummary.getStatusInformation().getOperationStatus().equalsIgnoreCase("")) {
                    if (eventFolderSummary.getStatusInformation().getOperationStatus().equalsIgnoreCase("Success")) {
                        successLayout.setVisibility(View.VISIBLE);
                        errorMessageLayout.setVisibility(View.GONE);

                        // Only the two job-order request types set text. From onDataAvailable the
                        // type is "", so successText keeps whatever it showed before.
                        if (requestType.equals(StringResources.getString(R.string.delay_ind_creating_guidanz_job_order))) {
                            successText.setText(StringResources.getString(R.string.str_tab1_job_order_success));
                        }

                        if (requestType.equals(StringResources.getString(R.string.delay_ind_updating_appointments_job_order))) {
                            successText.setText(StringResources.getString(R.string.str_tab1_Appointment_updated_success));
                        }
                    } else if (eventFolderSummary.getStatusInformation().getOperationStatus().equalsIgnoreCase("Failed")) {
                        successLayout.setVisibility(View.GONE);
                        errorTitleText.setVisibility(View.VISIBLE);
                        errorMessageLayout.setVisibility(View.VISIBLE);
                        errorCodeText.setVisibility(View.VISIBLE);
                        errorTitleText.setText(eventFolderSummary.getStatusInformation().getException().getTitle());
                        // The code is prefixed with "e", so code 42 displays as "e42".
                        errorCodeText.setText("e" + eventFolderSummary.getStatusInformation().getException().getCode());
                        if (eventFolderSummary.getStatusInformation().getException().getMessage() != null) {
                            // Each literal backslash-n pair in the message becomes two line
                            // separators, leaving a blank line between parts. This rewrites the
                            // summary's own exception message in place.
                            eventFolderSummary.getStatusInformation().getException().setMessage(eventFolderSummary.getStatusInformation().getException().getMessage().replace("\\n", System.getProperty("line.separator") + System.getProperty("line.separator")));
                        }
                        showErrorMessage(errorMessageText, eventFolderSummary.getStatusInformation().getException().getMessage(), eventFolderSummary.getStatusInformation().getException());
                    }
                } else {
                    successLayout.setVisibility(View.GONE);
                    errorMessageLayout.setVisibility(View.GONE);
                }

                // Labels are set again on every update, before any row styling.
                ecmImageView.setText(getAppResources().getString(R.string.str_tab1_ecm_image_create));
                createJobView.setText(getAppResources().getString(R.string.str_tab1_job_order_create));
                saveEquipmentHistoryView.setText(getAppResources().getString(R.string.str_tab1_save_new_equipment_history));
                makeAssessmentView.setText(getAppResources().getString(R.string.str_tab1_make_new_immediate_assessment));
                updateAppointmentView.setText(getAppResources().getString(R.string.str_tab1_update_job_appontment));
                completeServiceEventView.setText(getAppResources().getString(R.string.str_tab1_ecm_complete_service_event));
                eventFolderDetailsView.setText(getAppResources().getString(R.string.str_tab1_view_event_folder_details));
                startSarView.setText(getAppResources().getString(R.string.str_tab1_can_create_eaton_service_activity_report));
                closeSarView.setText(getAppResources().getString(R.string.str_tab1_close_eaton_service_activity_report));
                refreshDataLogsView.setText(getAppResources().getString(R.string.str_tab1_refresh_data_logs));
                // Each row follows the same pattern against the enum names, compared
                // case-insensitively: ENABLED means styled enabled and visible, DISABLED means
                // styled disabled, and anything else means hidden. The SAR rows, ECM image and
                // refresh-logs are also hidden when DISABLED.
                if (eventFolderSummary.getCanStartEatonSAR().equalsIgnoreCase(EventFolderSummary.ItemState.ENABLED.toString())) {
                    styleEnabled(startSarView);
                    startSarView.setVisibility(View.VISIBLE);

                } else if (eventFolderSummary.getCanStartEatonSAR().equalsIgnoreCase(EventFolderSummary.ItemState.DISABLED.toString())) {
                    styleDisabled(startSarView);
                    startSarView.setVisibility(View.GONE);

                } else {
                    startSarView.setVisibility(View.GONE);
                }

                if (eventFolderSummary.getCanCloseEatonSAR().equalsIgnoreCase(EventFolderSummary.ItemState.ENABLED.toString())) {
                    styleEnabled(closeSarView);
                    closeSarView.setVisibility(View.VISIBLE);

                } else if (eventFolderSummary.getCanCloseEatonSAR().equalsIgnoreCase(EventFolderSummary.ItemState.DISABLED.toString())) {
                    styleDisabled(closeSarView);
                    closeSarView.setVisibility(View.GONE);
                } else {
                    closeSarView.setVisibility(View.GONE);
                }

                if (eventFolderSummary.getCanECMImageCreate().equalsIgnoreCase(EventFolderSummary.ItemState.ENABLED.toString())) {
                    styleEnabled(ecmImageView);
                    ecmImageView.setVisibility(View.VISIBLE);
                } else if (eventFolderSummary.getCanECMImageCreate().equalsIgnoreCase(EventFolderSummary.ItemState.DISABLED.toString())) {
                    styleDisabled(ecmImageView);
                    ecmImageView.setVisibility(View.GONE);

                } else {
                    ecmImageView.setVisibility(View.GONE);
                }

                // Unlike the rows above, this row stays visible in grey when DISABLED.
                if (eventFolderSummary.getCanCompleteServiceEvent().equalsIgnoreCase(EventFolderSummary.ItemState.ENABLED.toString())) {
                    styleEnabled(completeServiceEventView);
                    completeServiceEventView.setVisibility(View.VISIBLE);
                } else if (eventFolderSummary.getCanCompleteServiceEvent().equalsIgnoreCase(EventFolderSummary.ItemState.DISABLED.toString())) {
                    styleDisabled(completeServiceEventView);
                    completeServiceEventView.setVisibility(View.VISIBLE);
                } else {
                    completeServiceEventView.setVisibility(View.GONE);
                }


                if (eventFolderSummary.getCanRefreshSARLog().equalsIgnoreCase(EventFolderSummary.ItemState.ENABLED.toString())) {
                    styleEnabled(refreshDataLogsView);
                    refreshDataLogsView.setVisibility(View.VISIBLE);
                } else if (eventFolderSummary.getCanRefreshSARLog().equalsIgnoreCase(EventFolderSummary.ItemState.DISABLED.toString())) {
                    styleDisabled(refreshDataLogsView);
                    refreshDataLogsView.setVisibility(View.GONE);
                } else {
                    refreshDataLogsView.setVisibility(View.GONE);
                }

                // Runs after the ECM and complete-event rows are styled, so lost equipment greys
                // them out whatever their state string says; visibility is left unchanged.
                if (!eventFolderSummary.getStatusInformation().getIsConnectedToEquipment()) {
                    styleDisabled(ecmImageView);
                    styleDisabled(completeServiceEventView);
                }
                // For create-job, equipment history, assessment, appointment and details, DISABLED
                // only restyles the row and keeps its previous visibility.
                if (eventFolderSummary.getCanCreateJobOrder().equalsIgnoreCase(EventFolderSummary.ItemState.ENABLED.toString())) {
                    styleEnabled(createJobView);
                    createJobView.setVisibility(View.VISIBLE);
                } else if (eventFolderSummary.getCanCreateJobOrder().equalsIgnoreCase(EventFolderSummary.ItemState.DISABLED.toString())) {
                    styleDisabled(createJobView);
                } else {
                    createJobView.setVisibility(View.GONE);
                }

                if (eventFolderSummary.getCanCreateEquipmentHistory().equalsIgnoreCase(EventFolderSummary.ItemState.ENABLED.toString())) {
                    styleEnabled(saveEquipmentHistoryView);
                    saveEquipmentHistoryView.setVisibility(View.VISIBLE);
                } else if (eventFolderSummary.getCanCreateEquipmentHistory().equalsIgnoreCase(EventFolderSummary.ItemState.DISABLED.toString())) {
                    styleDisabled(saveEquipmentHistoryView);

                } else {
                    saveEquipmentHistoryView.setVisibility(View.GONE);
                }

                // ENABLED counts only when the path is null or its value is not "ScanFaults". For
                // example, ENABLED on the "ScanFaults" path fails both tests and falls to the else
                // branch, which hides the row.
                if (eventFolderSummary.getCanCreateImmediateAssessment().equalsIgnoreCase(EventFolderSummary.ItemState.ENABLED.toString())
                        && (NavigationManager.getInstance().getCurrentPath() == null
                        || !NavigationManager.getInstance().getCurrentPath().value().equalsIgnoreCase("ScanFaults"))) {
                    styleEnabled(makeAssessmentView);
                    makeAssessmentView.setVisibility(View.VISIBLE);
                } else if (eventFolderSummary.getCanCreateImmediateAssessment().equalsIgnoreCase(EventFolderSummary.ItemState.DISABLED.toString())) {
                    styleDisabled(makeAssessmentView);

                } else {
                    makeAssessmentView.setVisibility(View.GONE);
                }

                // The field-action click handler only fires while this layout is clickable.
                if (eventFolderSummary.getFieldActions().isEnabled) {
                    fieldActionLayout.setEnabled(true);
                    fieldActionLayout.setClickable(true);
                } else {
                    fieldActionLayout.setEnabled(false);
                    fieldActionLayout.setClickable(false);
                }

                // The block shows only when the summary is summary-only, the current state was
                // fetched, and the connection type is not CSAR (compared by toString); otherwise
                // it is hidden.
                if (eventFolderSummary.getFieldActions().getSummaryOnly() && currentState != null && !currentState.getConnectionType().toString().equals(GetCurrentState.ConnectionType.CSAR.toString())) {
                    fieldActionLayout.setVisibility(View.VISIBLE);
                    deviceInfoText.setText(eventFolderSummary.getFieldActions().getName());

                    // The first property is shown as the campaign line, the second as the TRP line.
                    for (int i = 0; i < eventFolderSummary.getFieldActions().getProperties().size(); i++) {
                        com.draravel.guidanz.ui.uihelper.chyron.jobtab.model.Properties properties = eventFolderSummary.getFieldActions().getProperties().get(i);
                        // A campaign key (fixed or localized) shows "0" as the no-campaign text in
                        // light blue, "1" as a bold green count, and larger counts in plural form
                        // in white. The "1" case sets no colour, so it keeps the previous one.
                        if (i == 0) {
                            if (properties.getKey().equalsIgnoreCase(FieldActionKeys.campaignKey) || properties.getKey().equalsIgnoreCase(getAppResources().getString(R.string.str_campaign_count))) {
                                if (properties.getValue().equals("0")) {
                                    propertyNameText.setText(Html.fromHtml(getAppResources().getString(R.string.str_w1_no_trp_campaign) + " " + getAppResources().getString(R.string.str_w1_campaign) + getAppResources().getString(R.string.str_w1_trps_campaigns)));
                                    propertyNameText.setTextColor(getAppResources().getColor(R.color.color_light_blue));
                                } else if (properties.getValue().equals("1")) {
                                    propertyNameText.setText(Html.fromHtml("<font color='green'><b>" + properties.getValue() + "</b></font>  " + getAppResources().getString(R.string.str_w1_campaign)));
                                } else {
                                    propertyNameText.setText(Html.fromHtml("<font color='green'><b>" + properties.getValue() + "</b></font>  " + getAppResources().getString(R.string.str_w1_campaign) + getAppResources().getString(R.string.str_w1_trps_campaigns)));
                                    propertyNameText.setTextColor(getAppResources().getColor(R.color.color_white));
                                }
                            } else {
                                // Any other first key shows its raw value and hides the second
                                // line, which is only shown again if a second property exists.
                                // Properties after index 1 are ignored.
                                propertyNameText.setText(properties.getValue());
                                propertyNameText.setTextColor(getAppResources().getColor(R.color.color_light_blue));
                                propertyValueText.setVisibility(View.GONE);
                            }
                        }
                        if (i == 1) {
                            // Uses the same 0 / 1 / many scheme as the first line, with TRP keys
                            // and wording.
                            propertyValueText.setVisibility(View.VISIBLE);
                            if (properties.getKey().equalsIgnoreCase(FieldActionKeys.trpKey) || properties.getKey().equalsIgnoreCase(getAppResources().getString(R.string.str_trp_count))) {
                                if (properties.getValue().equals("0")) {
                                    propertyValueText.setText(Html.fromHtml(getAppResources().getString(R.string.str_w1_no_trp_campaign) + " " + getAppResources().getString(R.string.str_w1_trp) + getAppResources().getString(R.string.str_w1_trps_campaigns)));
                                    propertyValueText.setTextColor(getAppResources().getColor(R.color.color_light_blue));
                                } else if (properties.getValue().equals("1")) {
                                    propertyValueText.setText(Html.fromHtml("<font color='green'><b>" + properties.getValue() + "</b></font> " + getAppResources().getString(R.string.str_w1_trp)));
                                } else {
                                    propertyValueText.setText(Html.fromHtml("<font color='green'><b>" + properties.getValue() + "</b></font>  " + getAppResources().getString(R.string.str_w1_trp) + getAppResources().getString(R.string.str_w1_trps_campaigns)));
                                }
                            } else {
                                propertyValueText.setText(properties.getValue());
                            }
                        }
                    }
                } else {
                    fieldActionLayout.setVisibility(View.GONE);
                }

                // The appointment and details rows are styled after the field-action block but
                // before the busy-session override, so that override still wins for the details
                // row.
                if (eventFolderSummary.getCanUpdateAppointment().equalsIgnoreCase(EventFolderSummary.ItemState.ENABLED.toString())) {
                    styleEnabled(updateAppointmentView);
                    updateAppointmentView.setVisibility(View.VISIBLE);
                } else if (eventFolderSummary.getCanUpdateAppointment().equalsIgnoreCase(EventFolderSummary.ItemState.DISABLED.toString())) {
                    styleDisabled(updateAppointmentView);
                } else {
                    updateAppointmentView.setVisibility(View.GONE);
                }

                if (eventFolderSummary.getCanViewEventFolder().equalsIgnoreCase(EventFolderSummary.ItemState.ENABLED.toString())) {
                    styleEnabled(eventFolderDetailsView);
                    eventFolderDetailsView.setVisibility(View.VISIBLE);
                } else if (eventFolderSummary.getCanViewEventFolder().equalsIgnoreCase(EventFolderSummary.ItemState.DISABLED.toString())) {
                    styleDisabled(eventFolderDetailsView);
                } else {
                    eventFolderDetailsView.setVisibility(View.GONE);
                }

                // A busy session greys six rows and clears their right image, overriding any
                // ENABLED styling above. Create-job, update-appointment, equipment-history and
                // refresh-logs are left as styled.
                if (getHostActivity() instanceof SessionActivity) {
                    if (((SessionActivity) getHostActivity()).isSessionBusy()) {
                        ecmImageView.setClickable(false);
                        ecmImageView.setRightImage(0);
                        ecmImageView.setGrayedTextColor();

                        makeAssessmentView.setClickable(false);
                        makeAssessmentView.setRightImage(0);
                        makeAssessmentView.setGrayedTextColor();

                        startSarView.setClickable(false);
                        startSarView.setRightImage(0);
                        startSarView.setGrayedTextColor();

                        closeSarView.setClickable(false);
                        closeSarView.setRightImage(0);
                        closeSarView.setGrayedTextColor();

                        completeServiceEventView.setClickable(false);
                        completeServiceEventView.setRightImage(0);
                        completeServiceEventView.setGrayedTextColor();

                        eventFolderDetailsView.setClickable(false);
                        eventFolderDetailsView.setRightImage(0);
                        eventFolderDetailsView.setGrayedTextColor();
                    }
                }

                dataLines = eventFolderSummary.getDataLines();
                // A new adapter is built for each summary rather than updating the old one;
                // clearState from the base class runs last.
                eventFolderAdapter = new DataLineAdapter(dataLines);
                dataLinesRecycler.setAdapter(eventFolderAdapter);
                clearState();
            }
        });
    }

    /**
     * Makes the row clickable with white text and right image 10148. The left image is picked by
     * reference identity against the fields; start-report and any unlisted row share the same
     * default code.
     */
    public void styleEnabled(ActionItemView customView) {
        customView.setClickable(true);
        customView.setWhiteTextColor();
        customView.setRightImage(10148);
        if (customView == eventFolderDetailsView) {
            customView.setLeftImage(0x1F440);
        } else if (customView == updateAppointmentView) {
            customView.setLeftImage(0x27F3);
        } else if (customView == completeServiceEventView) {
            customView.setLeftImage(0x2573);
        } else if (customView == startSarView) {
            customView.setLeftImage(0x2295);
        } else if (customView == closeSarView) {
            customView.setLeftImage(0x2573);
        } else if (customView == refreshDataLogsView) {
            customView.setLeftImage(0x21BB);
        } else {
            customView.setLeftImage(0x2295);
        }
    }

    /**
     * Mirrors styleEnabled: not clickable, grey text, right image 0, and the same left image per
     * row, so a row keeps its left image when toggled.
     */
    public void styleDisabled(ActionItemView customView) {
        customView.setClickable(false);
        customView.setRightImage(0);
        customView.setGrayedTextColor();
        if (customView == eventFolderDetailsView) {
            customView.setLeftImage(0x1F440);
        } else if (customView == updateAppointmentView) {
            customView.setLeftImage(0x27F3);
        } else if (customView == completeServiceEventView) {
            customView.setLeftImage(0x2573);
        } else if (customView == startSarView) {
            customView.setRightImage(0);
            customView.setLeftImage(0x2295);
        } else if (customView == closeSarView) {
            customView.setRightImage(0);
            customView.setLeftImage(0x2573);
        } else if (customView == refreshDataLogsView) {
            customView.setRightImage(0);
            customView.setLeftImage(0x21BB);
        } else {
            customView.setLeftImage(0x2295);
        }
    }

    @Override
    public void onDataAvailable(final TabData data) {
        // The summary is cached before the host check, so the click handlers see it even if the
        // view is not updated. Null data is cached too, and those handlers then return early.
        this.eventFolderSummary = (com.draravel.guidanz.ui.uihelper.chyron.jobtab.model.EventFolderSummary) data;
        if (getHostActivity() == null) {
            return;
        }
        Objects.requireNonNull(getHostActivity()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Nothing is drawn for null data. updateView posts its own runnable, which runs
                // inline because this already runs on the UI thread.
                if (data != null) {
                    updateView((com.draravel.guidanz.ui.uihelper.chyron.jobtab.model.EventFolderSummary) data, EMPTY_STRING);
                    // Takes index 1, so lines [A, B, C] store B's value. A list with fewer than
                    // two lines leaves the earlier value in place.
                    if (((EventFolderSummary) data).getDataLines().size() >= 2) {
                        dataLineValue = ((DataLine) ((EventFolderSummary) data).getDataLines().get(1)).getValue();
                    }
                }
            }
        });
    }

    /**
     * Presenter messages are ignored by this tab.
     */
    @Override public void onMessage(String message) {}

    /**
     * Makes a CURRENT_STATE request through PICAdapter and returns the data cast to
     * GetCurrentState only when the response header is SUCCESS; any other status gives null.
     */
    public GetCurrentState fetchCurrentState(){
        PicRequest currentBBMIds = new PicRequest(PicRequestTypes.CURRENT_STATE);
        GenericDataOM omBBMDetailsInfo = PICAdapter.getInstance().request(currentBBMIds, GetCurrentState.class);

        if(omBBMDetailsInfo.getHeader().getStatus() == Header.Status.SUCCESS)
        {
            return (GetCurrentState)omBBMDetailsInfo.getDataOM();
        }
        return null;
    }

    /**
     * The request type is not used. "Failed", case-insensitive, collapses the panel, opens the
     * report screen with the failed flags and then finishes the host; any other status opens the
     * data-logs screen with the success flags and the cached data-line value.
     */
    @Override
    public void  onStatus(final StatusData status, String requestType) {
        getHostActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (status.getStatus().equalsIgnoreCase("Failed")) {
                    ((ChyronActivity) getHostActivity()).getChyronManager().collapse();
                    Bundle args = new Bundle();
                    args.putBoolean(StatusArgs.FAILED_STATUS, true);
                    args.putBoolean(StatusArgs.FAILED_OPTION, false);
                    transitionTo(SarReportActivity.class,args);
                    ((ChyronActivity) getHostActivity()).finish();
                } else {
                    Bundle args = new Bundle();
                    args.putBoolean(StatusArgs.SUCCESS_STATUS, true);
                    args.putBoolean(StatusArgs.SUCCESS_OPTION, false);
                    args.putString(StatusArgs.DATA_LINE_VALUE,dataLineValue);
                    transitionTo(DataLogsActivity.class, args);
                }
            }
        });
    }

    /**
     * No state to reset here.
     */
    @Override
    public void onReset() {
    }
}
