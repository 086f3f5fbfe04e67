/*
 * Drives the connection tab shown on many host screens: it shows the adapter and device status,
 * and a menu of feature sections that navigates to their screens. Once the tab becomes visible it
 * creates a ConnectionPresenter with the real context and requests data. The resulting ScreenData
 * reaches onDataAvailable, which renders adapter and device status on the UI thread and refreshes
 * the cached GetCurrentState. On resume, the section rows are restyled and shown or hidden from
 * the session, the subscriptions, the navigation path and Constant.supportedFeatures. A single
 * onClick routes taps on the rows and connection actions, using the static hasUnsavedChanges flag
 * to decide whether to ask before leaving. State is shared through the AppSession and
 * NavigationManager singletons.
 */
package o;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.connection.model.BluetoothDeviceVo;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.chyron.adapterconnectiontab.model.ConnectionStatus;
import com.draravel.guidanz.utils.Constant;

/**
 * Serves as the click listener for every row and action registered in bindViews, and hands itself
 * to each ConnectionPresenter it creates. Most navigation checks use the context field's screen
 * type to tell which screen hosts the tab, and getHost() to reach the activity that actually
 * navigates.
 */
public class ConnectionTabFragment extends BaseFragment<ScreenData> implements ConnectionListener, ConnectionStatusListener, View.OnClickListener {
    boolean pendingFlag = false;

    /**
     * Text shown in systemNameView. It keeps the last non-empty system name from a status update,
     * or the connected image name written by updateImageOptions, so an empty name in a later
     * update leaves the previous one showing.
     */
    String systemName;
    /**
     * Only overwritten by a non-empty adapter name, so a status with an empty name still formats
     * the header with the adapter seen before; it stays null until the first named adapter
     * arrives.
     */
    String adapterName;
    BluetoothDeviceVo bluetoothDevice;
    /**
     * Captured from the container in onCreateView. Code later casts it to HostActivity and checks
     * it against screen classes, so the tab assumes its container's context is the hosting
     * activity.
     */
    Context context;
    LinearLayout tab3Layout;
    LinearLayout navigationLayout;
    LinearLayout disconnectLayout;
    LinearLayout reconnectLayout;
    LinearLayout pickAdapterLayout;
    LinearLayout addAdapterLayout;
    LinearLayout imageOptionsLayout;
    LinearLayout createTemplateLayout;
    LinearLayout deviceLayout;
    LinearLayout engineDataplateLayout;
    LinearLayout faultsLayout;
    LinearLayout dataMonitoringLayout;
    LinearLayout tripInformationLayout;
    LinearLayout advancedFeaturesLayout;
    LinearLayout imagesTemplatesLayout;
    LinearLayout auditTrailLayout;
    LinearLayout eatonSarLayout;
    LinearLayout engineSettingsLayout;
    LinearLayout calibrateEngineLayout;
    LinearLayout diagnosticTestsLayout;
    LinearLayout fieldActionsLayout;

    TextView adapterIconView;
    TextView connectionTitleView;
    TextView adapterHeaderView;
    TextView adapterDescView;
    TextView disconnectTextView;
    TextView deviceIconView;
    TextView deviceIconNotConnectedView;
    TextView disconnectIconView;
    TextView deviceHeaderView;
    TextView deviceDescView;
    TextView dropDownIconView;
    TextView systemNameView;
    TextView engineDataplateText;
    TextView eatonSarText;
    TextView faultsText;
    TextView dataMonitoringText;
    TextView engineSettingsText;
    TextView calibrateEngineText;
    TextView tripInformationText;
    TextView diagnosticTestsText;
    TextView advancedFeaturesText;
    TextView imagesTemplatesText;
    TextView auditTrailText;
    TextView fieldActionsText;
    TextView engineDataplateCheck;
    TextView eatonSarCheck;
    TextView faultsCheck;
    TextView dataMonitoringCheck;
    TextView engineSettingsCheck;
    TextView calibrateEngineCheck;
    TextView tripInformationCheck;
    TextView diagnosticTestsCheck;
    TextView advancedFeaturesCheck;
    TextView imagesTemplatesCheck;
    TextView auditTrailCheck;
    TextView fieldActionsCheck;
    /**
     * Separator line under the device row, kept visible only while the navigation list is
     * collapsed.
     */
    View navigationLineView;
    /**
     * Snapshot of the current connection state. It is null until onDataAvailable or another
     * refresh runs; updateImageOptions fills it lazily, and the disconnect and status code read it
     * as it was last stored.
     */
    GetCurrentState currentState;
    /**
     * Static, so one value is shared by every instance of this tab across host screens. When true,
     * most section taps open the discard-changes dialog instead of navigating; within this class
     * it is reset to false only by the dialog's Discard button.
     */
    public static boolean hasUnsavedChanges = false;

    /**
     * Created with a null context for use before the tab is shown; onVisibilityChanged replaces it
     * with one built on the real context each time the tab becomes visible.
     */
    ConnectionPresenter connectionPresenter = new ConnectionPresenter(this, null);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment returns the view and the
        // framework attaches it.
        View view = inflater.inflate(R.layout.tab3_connection, container, false);
        DialogUtils.setupViewGroup(getHostContext(), (ViewGroup) view);
        // Assumes a non-null container; its context is reused for strings, fonts, intents and the
        // HostActivity casts throughout the class.
        context = container.getContext();
        // Views are bound here, before any data or resume callback touches the fields.
        bindViews(view);
        return view;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // Each time the tab becomes visible a fresh presenter replaces the old one and data is
        // requested again; the answer comes back through onDataAvailable. Hiding the tab does
        // nothing here beyond the base call.
        if (visible) {
            connectionPresenter = new ConnectionPresenter(this, context);
            connectionPresenter.requestData();
            Log.e("***", "tab 3 visible");
        }
        super.onVisibilityChanged(visible);
    }

    /**
     * Looks up every view used by the class, wires the connection actions and section rows to this
     * fragment's onClick, and gives the system name label its own listener. The fields are only
     * valid after this runs, so it must precede onResumeSetup and any status rendering.
     */
    public void bindViews(View view) {
        adapterIconView = (TextView) view.findViewById(R.id.imgTab3AdapterIcon);
        connectionTitleView = (TextView) view.findViewById(R.id.txtvwTab3ConnectionTitle);
        adapterHeaderView = (TextView) view.findViewById(R.id.txtvwTab3AdapterHeader);
        adapterDescView = (TextView) view.findViewById(R.id.txtvwTab3AdapterDesc);
        disconnectTextView = (TextView) view.findViewById(R.id.txtvwTab3Disconnect);
        dropDownIconView = (TextView) view.findViewById(R.id.txtvwDropDownIcon);
        systemNameView = (TextView) view.findViewById(R.id.txtvwTab4SystemName);
        disconnectIconView = (TextView) view.findViewById(R.id.imgTab3DisconnectIcon);
        imageOptionsLayout = (LinearLayout) view.findViewById(R.id.layoutTab3ImageOptions);
        createTemplateLayout = (LinearLayout) view.findViewById(R.id.layoutTab3CreateTemplate);
        deviceLayout = (LinearLayout) view.findViewById(R.id.layoutTab4Device);
        navigationLayout = (LinearLayout) view.findViewById(R.id.layoutTabNavigation);
        // Create-template and the device row (which toggles the navigation list) use the shared
        // onClick, so their handling lives in its switch.
        createTemplateLayout.setOnClickListener(this);
        deviceLayout.setOnClickListener(this);
        tab3Layout = (LinearLayout) view.findViewById(R.id.layoutTab3);
        reconnectLayout = (LinearLayout) view.findViewById(R.id.layoutTab3Reconnect);
        reconnectLayout.setOnClickListener(this);
        disconnectLayout = (LinearLayout) view.findViewById(R.id.layoutTab3Disconnect);
        disconnectLayout.setOnClickListener(this);
        pickAdapterLayout = (LinearLayout) view.findViewById(R.id.layoutTab3PickAdapter);
        pickAdapterLayout.setOnClickListener(this);
        addAdapterLayout = (LinearLayout) view.findViewById(R.id.layoutTab3AddAdapter);
        addAdapterLayout.setOnClickListener(this);
        deviceIconView = (TextView) view.findViewById(R.id.imgTab4DeviceIcon);
        deviceIconNotConnectedView = (TextView) view.findViewById(R.id.imgTab4DeviceIconNotConnected);
        deviceHeaderView = (TextView) view.findViewById(R.id.txtvwTab4DeviceHeader);
        deviceDescView = (TextView) view.findViewById(R.id.txtvwTab4DeviceDesc);
        navigationLineView = (View) view.findViewById(R.id.vv_navigation_line);
        engineDataplateLayout = (LinearLayout) view.findViewById(R.id.ll_engine_dataplate);
        eatonSarLayout = (LinearLayout) view.findViewById(R.id.ll_eaton_sar);
        faultsLayout = (LinearLayout) view.findViewById(R.id.ll_f1_faults);
        dataMonitoringLayout = (LinearLayout) view.findViewById(R.id.ll_data_monitoring);
        engineSettingsLayout = (LinearLayout) view.findViewById(R.id.ll_engine_setting);
        calibrateEngineLayout = (LinearLayout) view.findViewById(R.id.ll_calibrate_engine);
        tripInformationLayout = (LinearLayout) view.findViewById(R.id.ll_trip_information);
        diagnosticTestsLayout = (LinearLayout) view.findViewById(R.id.ll_diagnostic_test);
        advancedFeaturesLayout = (LinearLayout) view.findViewById(R.id.ll_advanced_features);
        imagesTemplatesLayout = (LinearLayout) view.findViewById(R.id.ll_images_templates);
        auditTrailLayout = (LinearLayout) view.findViewById(R.id.ll_audit_trail);
        fieldActionsLayout = (LinearLayout) view.findViewById(R.id.ll_field_actions);
        engineDataplateCheck = (TextView) view.findViewById(R.id.cb_engine_dataplate);
        eatonSarCheck = (TextView) view.findViewById(R.id.cb_eaton_sar);
        faultsCheck = (TextView) view.findViewById(R.id.cb_f1_faults);
        dataMonitoringCheck = (TextView) view.findViewById(R.id.cb_data_monitoring);
        engineSettingsCheck = (TextView) view.findViewById(R.id.cb_engine_setting);
        calibrateEngineCheck = (TextView) view.findViewById(R.id.cb_calibrate_engine);
        tripInformationCheck = (TextView) view.findViewById(R.id.cb_trip_information);
        diagnosticTestsCheck = (TextView) view.findViewById(R.id.cb_diagnostic_test);
        advancedFeaturesCheck = (TextView) view.findViewById(R.id.cb_advanced_features);
        imagesTemplatesCheck = (TextView) view.findViewById(R.id.cb_images_templates);
        auditTrailCheck = (TextView) view.findViewById(R.id.cb_audit_trail);
        fieldActionsCheck = (TextView) view.findViewById(R.id.cb_field_actions);
        engineDataplateText = (TextView) view.findViewById(R.id.tv_engine_dataplate);
        eatonSarText = (TextView) view.findViewById(R.id.tv_eaton_sar);
        faultsText = (TextView) view.findViewById(R.id.tv_f1_faults);
        dataMonitoringText = (TextView) view.findViewById(R.id.tv_data_monitoring);
        engineSettingsText = (TextView) view.findViewById(R.id.tv_engine_setting);
        calibrateEngineText = (TextView) view.findViewById(R.id.tv_calibrate_engine);
        tripInformationText = (TextView) view.findViewById(R.id.tv_trip_information);
        diagnosticTestsText = (TextView) view.findViewById(R.id.tv_diagnostic_test);
        advancedFeaturesText = (TextView) view.findViewById(R.id.tv_advanced_features);
        imagesTemplatesText = (TextView) view.findViewById(R.id.tv_images_templates);
        auditTrailText = (TextView) view.findViewById(R.id.tv_audit_trail);
        fieldActionsText = (TextView) view.findViewById(R.id.tv_field_actions);
        // Section rows are all dispatched by view id in onClick; a row added to the layout needs
        // both a listener here and a case there.
        engineDataplateLayout.setOnClickListener(this);
        faultsLayout.setOnClickListener(this);
        dataMonitoringLayout.setOnClickListener(this);
        engineSettingsLayout.setOnClickListener(this);
        calibrateEngineLayout.setOnClickListener(this);
        tripInformationLayout.setOnClickListener(this);
        diagnosticTestsLayout.setOnClickListener(this);
        advancedFeaturesLayout.setOnClickListener(this);
        imagesTemplatesLayout.setOnClickListener(this);
        auditTrailLayout.setOnClickListener(this);
        fieldActionsLayout.setOnClickListener(this);
        eatonSarLayout.setOnClickListener(this);

        // Tapping the system name returns toward HomeScreen, but only while the navigation list is
        // expanded and the host is not already HomeScreen; otherwise the tap does nothing.
        systemNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (navigationLayout != null && navigationLayout.getVisibility() == View.VISIBLE
                ) {
                    if (!(getHost() instanceof HomeScreen)) {
                        ((HostActivity) getHost()).getChyronManager().hideIndicator();
                        // The home screen receives the engine name and a numeric system id. A
                        // non-empty session id string is parsed, for example "42" becomes 42.0;
                        // otherwise the id comes from currentState, which then must already be
                        // set.
                        Bundle bundle = new Bundle();
                        bundle.putString("EngineName", AppSession.getInstance().getEngineName());
                        if (AppSession.getInstance().getSystemId() != null && !AppSession.getInstance().getSystemId().equals(""))
                            bundle.putDouble("SystemId", Double.parseDouble(AppSession.getInstance().getSystemId()));
                        else
                            bundle.putDouble("SystemId",currentState.getSystemId());

                        // When the host is the screen of the mode that is active (diagnostic,
                        // faults or data-monitor), the host stays and home is reached by a
                        // transition that carries the bundle.
                        if ((getHost() instanceof DiagnosticScreen && AppSession.getInstance().isDiagnosticInProgress()
                        ) || (getHost() instanceof FaultsScreen && AppSession.getInstance().isFaultsMode()
                        ) || (getHost() instanceof DataRefreshScreen && AppSession.getInstance().isDataMonitorScreen())
                        ) {
                            prepareNavigation();
                            transitionTo(HomeScreen.class, bundle);
                        } else if (!AppSession.getInstance().isDataMonitorScreen()
                                && !AppSession.getInstance().isFaultsMode()
                                && !AppSession.getInstance().isDiagnosticInProgress()
                        ) {
                            ((HostActivity) getHost()).onBackPressed();
                            // Checked again after the back press, since afterwards there may be no
                            // host or it may already be HomeScreen. Only then is home started with
                            // FLAG_ACTIVITY_CLEAR_TOP, which finishes any activities above an
                            // existing HomeScreen in the task.
                            if (getHost() != null && !(getHost() instanceof HomeScreen)) {
                                prepareNavigation();
                                Intent intent = new Intent(context, HomeScreen.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtras(bundle);
                                startActivityIntent(intent);
                            }
                        } else {
                            ((HostActivity) getHost()).onBackPressed();
                            // Reached when one of the modes is active but the host is not that
                            // mode's screen: it goes back first, then transitions to home with the
                            // bundle if a non-home host remains.
                            if (getHost() != null && !(getHost() instanceof HomeScreen)) {
                                prepareNavigation();
                                transitionTo(HomeScreen.class, bundle);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onResumeSetup() {
        // The order matters: rows are restyled first, then hidden for an empty subscription list,
        // then faults is shown for certain paths, and supported features run last. Any row named
        // in Constant.supportedFeatures is therefore visible even if the subscription check just
        // hid it.
        super.onResumeSetup();
        updateSectionStyles();
        hideSectionsWithoutSubscriptions();
        applyFeatureVisibility();
        applySupportedFeatures();
    }

    /**
     * Shows each section row whose title matches an entry in Constant.supportedFeatures, ignoring
     * case, and sets the row's label to that entry's exact text. It only ever makes rows visible;
     * a null list changes nothing. For example, an entry equal to the faults title in another case
     * shows the faults row labelled with the entry as written.
     */
    private void applySupportedFeatures() {

        if (Constant.supportedFeatures != null) {
            for (String list : Constant.supportedFeatures) {
                Log.e("supportedFeatureslist","fromc3==>"+list);
                // Three different titles share the dataplate row. If several entries match, the
                // last one in the list sets the label.
                if ((list.equalsIgnoreCase(getAppContext().getString(R.string.str_c3_engine_dataplate)))||(list.equalsIgnoreCase(getAppContext().getString(R.string.str_c3_transmission_dataplate)))||(list.equalsIgnoreCase(getAppContext().getString(R.string.str_c3_device_dataplate)))) {
                    engineDataplateLayout.setVisibility(View.VISIBLE);
                    engineDataplateText.setText(list);
                }
                if (list.equalsIgnoreCase(getAppContext().getString(R.string.str_f1_faults))) {
                    faultsLayout.setVisibility(View.VISIBLE);
                    faultsText.setText(list);
                }
                if (list.equalsIgnoreCase(getAppContext().getString(R.string.str_w1_title))) {
                    fieldActionsLayout.setVisibility(View.VISIBLE);
                    fieldActionsText.setText(list);
                }
                if (list.equalsIgnoreCase(getAppContext().getString(R.string.str_g1_data_monitoring))) {
                    dataMonitoringLayout.setVisibility(View.VISIBLE);
                    dataMonitoringText.setText(list);
                }
                // The engine and device settings titles both map onto the engine settings row.
                if ((list.equalsIgnoreCase(getAppContext().getString(R.string.str_h1_page_title_engine_setting)))||(list.equalsIgnoreCase(getAppContext().getString(R.string.str_h1_page_title_device_setting)))){
                    engineSettingsLayout.setVisibility(View.VISIBLE);
                    engineSettingsText.setText(list);
                }
                // The calibrate-engine and calibrate-device titles both map onto the calibrate
                // row.
                if ((list.equalsIgnoreCase(getAppContext().getString(R.string.str_q1_calibrate_engine)))||(list.equalsIgnoreCase(getAppContext().getString(R.string.str_c3_calibrate_device)))) {
                    calibrateEngineLayout.setVisibility(View.VISIBLE);
                    calibrateEngineText.setText(list);
                }
                if (list.equalsIgnoreCase(getAppContext().getString(R.string.str_n1_page_title))) {
                    advancedFeaturesLayout.setVisibility(View.VISIBLE);
                    advancedFeaturesText.setText(list);
                }
                if (list.equalsIgnoreCase(getAppContext().getString(R.string.str_p1_pagetitle))) {
                    diagnosticTestsLayout.setVisibility(View.VISIBLE);
                    diagnosticTestsText.setText(list);
                }
                if (list.equalsIgnoreCase(getAppContext().getString(R.string.str_trip_information))) {
                    tripInformationLayout.setVisibility(View.VISIBLE);
                    tripInformationText.setText(list);
                }
                if (list.equalsIgnoreCase(getAppContext().getString(R.string.str_q1_images_templates))) {
                    imagesTemplatesLayout.setVisibility(View.VISIBLE);
                    imagesTemplatesText.setText(list);
                }
                if (list.equalsIgnoreCase(getAppContext().getString(R.string.str_t1_audit_trail))) {
                    auditTrailLayout.setVisibility(View.VISIBLE);
                    auditTrailText.setText(list);
                }

                // The report row is only ever shown through this match; no other visibility code
                // in the class touches it.
                if (list.equalsIgnoreCase(getAppContext().getString(R.string.str_eaton_sar_title))) {
                    eatonSarLayout.setVisibility(View.VISIBLE);
                    eatonSarText.setText(list);
                }

            }
        }

    }

    private void applyFeatureVisibility() {
        // On the scan-faults path the faults row is forced visible and the system name label stops
        // being clickable, which disables its return-to-home handler. Nothing in this class turns
        // clicking back on.
        if(NavigationManager.getInstance().getCurrentPath()== NavigationManager.GuidanzPaths.SCANFAULTS) {
            faultsLayout.setVisibility(View.VISIBLE);
            systemNameView.setClickable(false);
        }
        // The new-assessment path also shows faults but leaves the system name label clickable.
        if(NavigationManager.getInstance().getCurrentPath()== NavigationManager.GuidanzPaths.NEWASSESSMENT)
            faultsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides feature sections when the subscription list is empty
     */
    private void hideSectionsWithoutSubscriptions() {
        // A null state or a null list leaves every row as it is; only a list that exists and is
        // empty hides rows. The faults, dataplate, calibrate and report rows are never hidden
        // here.
        GetCurrentState getCurrentState = getCurrentState();
        if (getCurrentState != null && getCurrentState.getSubscriptions() != null) {
            if (getCurrentState.getSubscriptions().size() == 0) {
                auditTrailLayout.setVisibility(View.GONE);
                dataMonitoringLayout.setVisibility(View.GONE);
                engineSettingsLayout.setVisibility(View.GONE);
                advancedFeaturesLayout.setVisibility(View.GONE);
                diagnosticTestsLayout.setVisibility(View.GONE);
                tripInformationLayout.setVisibility(View.GONE);
                imagesTemplatesLayout.setVisibility(View.GONE);
                auditTrailLayout.setVisibility(View.GONE);
                fieldActionsLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by the id of the tapped view. Several cases return instead of breaking, which
        // has the same effect because nothing follows the switch.
        switch (v.getId()) {
            case R.id.layoutTab3Reconnect:
                // The reconnect row, shown only after a connection-lost status, asks the presenter
                // to reconnect.
                connectionPresenter.reconnect();
                break;
            case R.id.layoutTab3Disconnect:
                // Disconnecting is refused while a diagnostic is in progress; an info dialog names
                // the engine serial through the format string instead.
                if (AppSession.getInstance().isDiagnosticInProgress()) {
                    DialogUtils.showInfoDialog(context.getString(R.string.str_multi_feature_DT_in_Progress),
                            String.format(context.getString(R.string.str_multi_feature_DT_message), AppSession.getInstance().getEngineSerial()),
                            context.getString(R.string.str_f5_ok), context);
                } else {
                    // Disabled at once so repeated taps cannot start more than one disconnect. It
                    // is enabled again when a Connected status is applied or when
                    // updateImageOptions runs on an idle diagnostic host.
                    disconnectLayout.setEnabled(false);
                    // In faults mode the session is ended first: registered faults are cleared and
                    // diagnostics are marked as not running.
                    if (AppSession.getInstance().isFaultsMode()) {
                        endDiagnosticSession();
                    }
                    // A data-refresh host has its presenter's polling and refresh stopped and the
                    // refresh tab marked paused. Otherwise, in data-monitor mode only, the
                    // appointment screen refresh runs.
                    if (getHost() instanceof DataRefreshScreen) {
                        ((DataRefreshPresenter) ((HostActivity) getHost()).getPresenter()).stopPolling();
                        ((DataRefreshPresenter) ((HostActivity) getHost()).getPresenter()).stopRefresh();
                        ((HostActivity) getHost()).getChyronManager().setTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.PAUSED);
                    } else if (AppSession.getInstance().isDataMonitorScreen()) {
                        openAppointmentScreen();
                    }
                    // Requires currentState to be set by an earlier data callback. With an image
                    // connected, the image name is recorded as the selected ECM before the
                    // presenter disconnects; without one the presenter is asked to connect to the
                    // adapter.
                    if (currentState.getECMImageConnected()) {
                        AppSession.getInstance().setEcmSelected(currentState.getConnectedECMImageName());
                        connectionPresenter.disconnect();
                    } else {
                        connectionPresenter.connectToAdapter();
                    }
                    // The feature list is emptied so applySupportedFeatures shows nothing new
                    // until the list is filled again.
                    if (Constant.supportedFeatures != null && Constant.supportedFeatures.size() > 0) {
                        Constant.supportedFeatures.clear();
                    }
                }
                break;
            case R.id.layoutTab3PickAdapter:
                // The navigation path is set from the host type before picking an adapter. Both
                // checks run, so a host matching both types ends with the resume-event-folder
                // path.
                if (getHost() instanceof EventFolderHost) {
                    NavigationManager.getInstance().setPath(NavigationManager.GuidanzPaths.VIEWEVENTS);
                }
                if (getHost() instanceof ResumeEventFolderScreen) {
                    NavigationManager.getInstance().setPath(NavigationManager.GuidanzPaths.RESUMEEVENTFOLDER);
                }
                ((HostActivity) getHost()).getChyronManager().hideIndicator();
                // The picker is started from the host activity, with the chyron indicator already
                // hidden.
                connectionPresenter.startPickAdapter(getHost());
                break;
            case R.id.layoutTab3AddAdapter:
                ((HostActivity) getHost()).getChyronManager().hideIndicator();
                connectionPresenter.onAddAdapterClicked();
                break;
            case R.id.layoutTab3CreateTemplate: {
                // On the image details screen the tap only hides the indicator. Elsewhere the
                // connected image id and the connection type name are passed on, so the state must
                // be non-null here. The braces scope the local variable to this case.
                GetCurrentState getCurrentState = getCurrentState();
                if (context instanceof ImageDetailsScreen) {
                    ((HostActivity) getHost()).getChyronManager().hideIndicator();
                    return;
                }
                if (context instanceof HostActivity) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ECMImageId", getCurrentState.getConnectedECMImageId());
                    bundle.putString("EngineType", getCurrentState.getConnectionType().toString());
                    ((HostActivity) getHost()).getChyronManager().hideIndicator();
                    ((HostActivity) context).transitionTo(ImageDetailsScreen.class, bundle);
                }
            }
            break;
            case R.id.layoutTab4Device:
                // Toggles the navigation list below the device row. The glyph changes with the
                // state, and the separator line is shown only while the list is collapsed.
                if (navigationLayout.getVisibility() == View.GONE) {
                    navigationLayout.setVisibility(View.VISIBLE);
                    dropDownIconView.setText(new String(Character.toChars(0x25B2)));
                    dropDownIconView.setTypeface(IconFonts.load(context, R.font.cmi_mobile_icon_font));
                    navigationLineView.setVisibility(View.GONE);
                } else {
                    navigationLayout.setVisibility(View.GONE);
                    dropDownIconView.setText(new String(Character.toChars(0x2193)));
                    dropDownIconView.setTypeface(IconFonts.load(context, R.font.cmi_mobile_icon_font));
                    navigationLineView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_engine_dataplate:
                // A tap while a dataplate screen is already showing only hides the indicator.
                if (context instanceof EngineDataplateScreen || context instanceof UdsDataplateScreen) {
                    ((HostActivity) getHost()).getChyronManager().hideIndicator();
                    break;
                }
                // Clears the current screen's image or trip state before leaving; see
                // prepareNavigation.
                prepareNavigation();
                AppSession.getInstance().setCurrentScreenName("Engine Dataplate");
                // The UDS connection type picks the UDS dataplate screen and every other type the
                // engine dataplate screen, comparing enum names without regard to case.
                // getCurrentState() must not return null here.
                if (getCurrentState().getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.UDS_DEVICE.toString())) {
                    // With unsaved changes the user must confirm discarding before the presenter
                    // continues; in both cases the indicator is then hidden.
                    if (hasUnsavedChanges){
                        navigateWithDialog(UdsDataplateScreen.class, false);
                    }
                    else {
                        ((HostActivity) context).transitionToClass(UdsDataplateScreen.class);
                    }
                }else {
                    if (hasUnsavedChanges) {
                        navigateWithDialog(EngineDataplateScreen.class, false);
                    } else {
                        ((HostActivity) context).transitionToClass(EngineDataplateScreen.class);
                    }
                }
                ((HostActivity) getHost()).getChyronManager().hideIndicator();
                break;
            case R.id.ll_eaton_sar:
                // The service-report row follows the common pattern: ignore the tap on its own
                // screen, prepare, then ask when changes are unsaved. In the dialog branch the
                // screen name and indicator are left for after navigation.
                if (context instanceof EatonSarScreen) {
                    ((HostActivity) getHost()).getChyronManager().hideIndicator();
                    return;
                }
                prepareNavigation();
                if (hasUnsavedChanges) {
                    navigateWithDialog(EatonSarScreen.class, false);
                } else {
                    AppSession.getInstance().setCurrentScreenName("Eaton Service Activity Report");
                    ((HostActivity) getHost()).getChyronManager().hideIndicator();
                    ((HostActivity) context).transitionToClass(EatonSarScreen.class);
                }
                break;
            case R.id.ll_f1_faults:
                // The faults row hides the indicator before choosing a route, so it is hidden even
                // when the discard dialog appears.
                if (context instanceof FaultsScreen) {
                    ((HostActivity) getHost()).getChyronManager().hideIndicator();
                    return;
                }
                prepareNavigation();
                AppSession.getInstance().setCurrentScreenName("Faults");
                ((HostActivity) getHost()).getChyronManager().hideIndicator();
                // In faults mode an existing session is resumed by starting FaultsScreen with an
                // intent, asking first when changes are unsaved. Outside faults mode it is a plain
                // transition with no discard check.
                if (AppSession.getInstance().isFaultsMode()) {
                    if (hasUnsavedChanges) {
                        navigateWithDialog(FaultsScreen.class, false);
                    } else {
                        Intent intent = new Intent(context, FaultsScreen.class);
                        intent.setFlags(android.R.id.background);
                        startActivityIntent(intent);
                    }
                } else
                    ((HostActivity) context).transitionTo(FaultsScreen.class);
                break;
            case R.id.ll_data_monitoring:
                // Either data screen counts as already being there.
                if (context instanceof DataMonitoringScreen || context instanceof DataRefreshScreen) {
                    ((HostActivity) getHost()).getChyronManager().hideIndicator();
                    return;
                }
                prepareNavigation();
                AppSession.getInstance().setCurrentScreenName("Data Monitor");
                ((HostActivity) getHost()).getChyronManager().hideIndicator();
                // In data-monitor mode the target is DataRefreshScreen, and the dialog passes
                // isBackRequired true. Otherwise DataMonitoringScreen is opened, with
                // isBackRequired false when a dialog is needed.
                if (AppSession.getInstance().isDataMonitorScreen()) {
                    if (hasUnsavedChanges) {
                        navigateWithDialog(DataRefreshScreen.class, true);
                    } else {
                        startActivityWithFlags(DataRefreshScreen.class);
                    }
                } else {
                    if (hasUnsavedChanges) {
                        navigateWithDialog(DataMonitoringScreen.class, false);
                    } else {
                        ((HostActivity) context).transitionToClass(DataMonitoringScreen.class);
                    }
                }
                break;
            case R.id.ll_engine_setting:
                // Engine settings navigates without checking hasUnsavedChanges, so unsaved edits
                // elsewhere are not confirmed for this row.
                if (context instanceof EngineSettingsScreen) {
                    ((HostActivity) getHost()).getChyronManager().hideIndicator();
                    return;
                }
                prepareNavigation();
                AppSession.getInstance().setCurrentScreenName("Engine Settings");
                ((HostActivity) getHost()).getChyronManager().hideIndicator();
                ((HostActivity) context).transitionToClass(EngineSettingsScreen.class);
                break;
            case R.id.ll_calibrate_engine: {
                // Either calibration screen counts as already being there.
                if(context instanceof CoreIICalibrationScreen || context instanceof CsarCalibrationScreen) {
                    ((HostActivity) getHost()).getChyronManager().hideIndicator();
                    return;
                }
                prepareNavigation();
                AppSession.getInstance().setCurrentScreenName("Calibrate Engine");
                GetCurrentState getCurrentState = getCurrentState();
                // Only the COREII and CSAR connection types have a calibration screen. For any
                // other type the tap still sets the screen name and runs prepareNavigation, but
                // the indicator stays and nothing opens.
                if (getCurrentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.COREII.toString())) {
                    ((HostActivity) getHost()).getChyronManager().hideIndicator();
                    if(hasUnsavedChanges){
                        navigateWithDialog(CoreIICalibrationScreen.class, false);
                    }else {
                        ((HostActivity) context).transitionToClass(CoreIICalibrationScreen.class);
                    }
                } else if (getCurrentState.getConnectionType().toString().equalsIgnoreCase(GetCurrentState.ConnectionType.CSAR.toString())) {
                    ((HostActivity) getHost()).getChyronManager().hideIndicator();
                    if(hasUnsavedChanges){
                        navigateWithDialog(CsarCalibrationScreen.class, false);
                    }else {
                        ((HostActivity) context).transitionToClass(CsarCalibrationScreen.class);
                    }
                }
            }
            break;
            case R.id.ll_trip_information:
                // The trip flag is set before any check, so it is set even when the diagnostic
                // dialog blocks the move.
                AppSession.getInstance().setTripInformationSelected(true);
                // While a diagnostic is in progress both branches only show the info dialog.
                // Otherwise unsaved changes go through the discard dialog.
                if (hasUnsavedChanges){
                    if (AppSession.getInstance().isDiagnosticInProgress()) {
                        DialogUtils.showInfoDialog(getString(R.string.str_multi_feature_DT_in_Progress),
                                String.format(getString(R.string.str_multi_feature_DT_message), AppSession.getInstance().getEngineSerial()),
                                getString(R.string.str_f5_ok), context);
                    } else {
                        navigateWithDialog(TripInformationScreen.class, false);
                    }
                }else {
                    if (AppSession.getInstance().isDiagnosticInProgress()) {
                        DialogUtils.showInfoDialog(getString(R.string.str_multi_feature_DT_in_Progress),
                                String.format(getString(R.string.str_multi_feature_DT_message), AppSession.getInstance().getEngineSerial()),
                                getString(R.string.str_f5_ok), context);
                    } else {
                        // A diagnostic host disconnects its image and then falls through to the
                        // transition. A trip information host instead switches into trip mode in
                        // place and stops, since the target is already showing.
                        if (getHost() instanceof DiagnosticScreen)
                            ((DiagnosticScreen) getHost()).disconnectImage();
                        else if (getHost() instanceof TripInformationScreen) {
                            AppSession.getInstance().setCurrentScreenName("Trip Information");
                            ((HostActivity) getHost()).getChyronManager().hideIndicator();
                            ((TripInformationScreen) getHost()).setTripMode(true);
                            break;
                        }
                        AppSession.getInstance().setCurrentScreenName("Trip Information");
                        ((HostActivity) getHost()).getChyronManager().hideIndicator();
                        Bundle bundle = new Bundle();
                        // The trip screen is opened with its feature id and the display name taken
                        // from resources.
                        bundle.putString("FeatureId", FeatureIds.tripInformationId);
                        bundle.putString("SpecialFeatureName", getAppContext().getString(R.string.str_trip_information));
                        transitionTo(TripInformationScreen.class, bundle);
                    }
                }
                break;
            case R.id.ll_advanced_features:
                // Because && binds tighter than ||, the tap is ignored on AdvancedFeaturesScreen,
                // or on TripInformationScreen while trip mode is off. The tripEnabled value is
                // read from getHost(), while the type checks use context.
                if (context instanceof AdvancedFeaturesScreen || context instanceof TripInformationScreen
                        && !((TripInformationScreen) getHost()).tripEnabled) {

                    ((HostActivity) getHost()).getChyronManager().hideIndicator();
                    return;
                }
                if (hasUnsavedChanges){
                    if (AppSession.getInstance().isDiagnosticInProgress()) {
                        DialogUtils.showInfoDialog(getString(R.string.str_multi_feature_DT_in_Progress),
                                String.format(getString(R.string.str_multi_feature_DT_message), AppSession.getInstance().getEngineSerial()),
                                getString(R.string.str_f5_ok), context);
                    } else {
                        navigateWithDialog(AdvancedFeaturesScreen.class, false);
                    }
                }else {
                    if (AppSession.getInstance().isDiagnosticInProgress()) {
                        DialogUtils.showInfoDialog(getString(R.string.str_multi_feature_DT_in_Progress),
                                String.format(getString(R.string.str_multi_feature_DT_message), AppSession.getInstance().getEngineSerial()),
                                getString(R.string.str_f5_ok), context);
                    } else {
                        // Same order as the trip row. A diagnostic host disconnects its image
                        // before transitioning, and a trip host is switched out of trip mode in
                        // place, which brings up its advanced view without starting a new screen.
                        if (getHost() instanceof DiagnosticScreen)
                            ((DiagnosticScreen) getHost()).disconnectImage();
                        else if (getHost() instanceof TripInformationScreen) {
                            AppSession.getInstance().setCurrentScreenName("Advanced Features");
                            ((HostActivity) getHost()).getChyronManager().hideIndicator();
                            ((TripInformationScreen) getHost()).setTripMode(false);
                            break;
                        }
                        AppSession.getInstance().setCurrentScreenName("Advanced Features");
                        ((HostActivity) getHost()).getChyronManager().hideIndicator();

                        ((HostActivity) getHost()).transitionToClass(AdvancedFeaturesScreen.class);
                    }
                }
                break;
            case R.id.ll_images_templates:
                // Images templates, audit trail and field actions share one pattern: ignore the
                // tap on their own screen, call prepareNavigation, then either ask about
                // discarding or set the screen name, hide the indicator and transition.
                if (context instanceof ImagesTemplatesScreen) {
                    ((HostActivity) getHost()).getChyronManager().hideIndicator();
                    return;
                }
                prepareNavigation();
                if(hasUnsavedChanges){
                    navigateWithDialog(ImagesTemplatesScreen.class, false);
                }else {
                    AppSession.getInstance().setCurrentScreenName("Images Templates");
                    ((HostActivity) getHost()).getChyronManager().hideIndicator();
                    ((HostActivity) context).transitionToClass(ImagesTemplatesScreen.class);
                }
                break;
            case R.id.ll_audit_trail:
                // The audit trail row uses the same pattern, with its own screen name.
                if (context instanceof AuditTrailScreen) {
                    ((HostActivity) getHost()).getChyronManager().hideIndicator();
                    return;
                }
                prepareNavigation();
                if(hasUnsavedChanges){
                    navigateWithDialog(AuditTrailScreen.class, false);
                }else {
                    AppSession.getInstance().setCurrentScreenName("Audit Trail");
                    ((HostActivity) getHost()).getChyronManager().hideIndicator();
                    ((HostActivity) context).transitionToClass(AuditTrailScreen.class);
                }
                break;
            case R.id.ll_field_actions:
                // The field actions row uses the same pattern, with its own screen name.
                if (context instanceof FieldActionsScreen) {
                    ((HostActivity) getHost()).getChyronManager().hideIndicator();
                    return;
                }
                prepareNavigation();
                if(hasUnsavedChanges){
                    navigateWithDialog(FieldActionsScreen.class, false);
                }else {
                    AppSession.getInstance().setCurrentScreenName("Field Actions");
                    ((HostActivity) getHost()).getChyronManager().hideIndicator();
                    ((HostActivity) context).transitionToClass(FieldActionsScreen.class);
                }
                break;
            case R.id.ll_diagnostic_test:
                // Either diagnostic screen counts as already being there. Unlike most rows,
                // prepareNavigation is not called; a trip host is reset only on the direct route
                // to the tests list.
                if (context instanceof DiagnosticTestsScreen || context instanceof DiagnosticScreen) {
                    ((HostActivity) getHost()).getChyronManager().hideIndicator();
                    return;
                }
                AppSession.getInstance().setCurrentScreenName("Diagnostic Tests");
                ((HostActivity) getHost()).getChyronManager().hideIndicator();
                // A running diagnostic is resumed by starting DiagnosticScreen with an intent.
                // Otherwise the tests list opens, behind the discard dialog when changes are
                // unsaved.
                if (AppSession.getInstance().isDiagnosticInProgress()) {
                    if(hasUnsavedChanges){
                        navigateWithDialog(DiagnosticScreen.class, false);
                    }else {
                        Intent intent = new Intent(context, DiagnosticScreen.class);
                        intent.setFlags(android.R.id.background);
                        startActivityIntent(intent);
                    }
                } else {
                    if(hasUnsavedChanges){
                        navigateWithDialog(DiagnosticTestsScreen.class, false);
                    }else {
                        if (getHost() instanceof TripInformationScreen) {
                            ((TripInformationScreen) getHost()).resetTripInformation();
                        }
                        ((HostActivity) context).transitionTo(DiagnosticTestsScreen.class);
                    }
                }
                break;
        }
    }

    /**
     * Leaves the current host in a neutral state before navigating. A diagnostic host disconnects
     * its image only when no diagnostic is running, so a live diagnostic keeps its image; a trip
     * information host has its trip data reset.
     */
    private void prepareNavigation() {
        if (getHost() instanceof DiagnosticScreen && !AppSession.getInstance().isDiagnosticInProgress()) {
            ((DiagnosticScreen) getHost()).disconnectImage();
        } else if (getHost() instanceof TripInformationScreen) {
            ((TripInformationScreen) getHost()).resetTripInformation();
        }
    }

    @Override
    public void onDisconnectRequested() {
        // Returns to ConnectionActivity with FLAG_ACTIVITY_CLEAR_TOP and the extra
        // ImageDisconnectFromChyron set to true. A diagnostic host disconnects its image first.
        // context must be a HostActivity or the cast throws.
        Intent i = new Intent(context, ConnectionActivity.class);
        HostActivity host = (HostActivity) context;
        Bundle bundle = new Bundle();
        if (host instanceof DiagnosticScreen) {
            ((DiagnosticScreen) host).disconnectImage();
            Log.e("TAG", "Disconnect from Image");
        }
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        bundle.putBoolean("ImageDisconnectFromChyron", true);
        i.putExtras(bundle);
        context.startActivity(i);
    }

    @Override
    public void openModuleScreen() {
        // Posted with runOnUiThread so that starting the activity happens on the UI thread
        // whichever thread the callback arrives on.
        getHost().runOnUiThread(new Runnable() {
            public void run() {
                Intent i = new Intent(context, ModuleScreen.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityIntent(i);
            }
        });
    }

    @Override
    public void navigateTo(Class screen, boolean isBackInvoker) {
        if (isBackInvoker) {
            startActivityWithFlags(DataRefreshScreen.class);
        } else {
            if (screen == DiagnosticScreen.class && AppSession.getInstance().isDiagnosticInProgress()) {
                Intent intent = new Intent(context, DiagnosticScreen.class);
                intent.setFlags(android.R.id.background);
                startActivityIntent(intent);
            } else if (screen == FaultsScreen.class && AppSession.getInstance().isFaultsMode()) {
                Intent intent = new Intent(context, FaultsScreen.class);
                intent.setFlags(android.R.id.background);
                startActivityIntent(intent);
            } else
                ((HostActivity) context).transitionToClass(screen);
        }
    }

    /**
     * Clears every row's marker, then marks the row whose label equals the trimmed current section
     * name; the labels are the same literals onClick passes to setCurrentScreenName. An unknown
     * name marks nothing. Active diagnostic or faults modes then mark their rows as well, so two
     * rows can be marked, for example section "Faults" with a diagnostic running.
     */
    public void updateSectionStyles() {
        String sectionName;
        resetSectionStyles();
        // trim() requires the session to return a non-null section name; surrounding spaces such
        // as " Faults " still match.
        sectionName = AppSession.getInstance().getCurrentSectionName().trim();
        switch (sectionName) {
            case "Engine Dataplate":
                engineDataplateCheck.setVisibility(View.VISIBLE);
                engineDataplateText.setTypeface(Typeface.create(engineDataplateText.getTypeface(), Typeface.BOLD));
                break;
            case "Eaton Service Activity Report":
                eatonSarCheck.setVisibility(View.VISIBLE);
                eatonSarText.setTypeface(Typeface.create(eatonSarText.getTypeface(), Typeface.BOLD));
                break;
            case "Faults":
                faultsCheck.setVisibility(View.VISIBLE);
                faultsText.setTypeface(Typeface.create(faultsText.getTypeface(), Typeface.BOLD));
                break;
            case "Data Monitor":
                dataMonitoringCheck.setVisibility(View.VISIBLE);
                dataMonitoringText.setTypeface(Typeface.create(dataMonitoringText.getTypeface(), Typeface.BOLD));
                break;
            case "Engine Settings":
                engineSettingsCheck.setVisibility(View.VISIBLE);
                engineSettingsText.setTypeface(Typeface.create(engineSettingsText.getTypeface(), Typeface.BOLD));
                break;
            case "Calibrate Engine":
                calibrateEngineCheck.setVisibility(View.VISIBLE);
                calibrateEngineText.setTypeface(Typeface.create(calibrateEngineText.getTypeface(), Typeface.BOLD));
                break;
            case "Trip Information":
                tripInformationCheck.setVisibility(View.VISIBLE);
                tripInformationText.setTypeface(Typeface.create(tripInformationText.getTypeface(), Typeface.BOLD));
                break;
            case "Diagnostic Tests":
                diagnosticTestsCheck.setVisibility(View.VISIBLE);
                diagnosticTestsText.setTypeface(Typeface.create(diagnosticTestsText.getTypeface(), Typeface.BOLD));
                break;
            case "Advanced Features":
                advancedFeaturesCheck.setVisibility(View.VISIBLE);
                advancedFeaturesText.setTypeface(Typeface.create(advancedFeaturesText.getTypeface(), Typeface.BOLD));
                break;
            case "Images Templates":
                imagesTemplatesCheck.setVisibility(View.VISIBLE);
                imagesTemplatesText.setTypeface(Typeface.create(imagesTemplatesText.getTypeface(), Typeface.BOLD));
                break;
            case "Audit Trail":
                auditTrailCheck.setVisibility(View.VISIBLE);
                auditTrailText.setTypeface(Typeface.create(auditTrailText.getTypeface(), Typeface.BOLD));
                break;
            case "Field Actions":
                fieldActionsCheck.setVisibility(View.VISIBLE);
                fieldActionsText.setTypeface(Typeface.create(fieldActionsText.getTypeface(), Typeface.BOLD));
                break;
        }
        // Applied after the switch, so an active diagnostic keeps its row marked whatever the
        // current section is.
        if (AppSession.getInstance().isDiagnosticInProgress()) {
            diagnosticTestsCheck.setVisibility(View.VISIBLE);
            diagnosticTestsText.setTypeface(Typeface.create(diagnosticTestsText.getTypeface(), Typeface.BOLD));

        }
        if (AppSession.getInstance().isFaultsMode()) {
            faultsCheck.setVisibility(View.VISIBLE);
            faultsText.setTypeface(Typeface.create(faultsText.getTypeface(), Typeface.BOLD));
        }
    }


    /**
     * Removes the check markers and bold text from the section rows, deriving each normal typeface
     * from the view's current one. The data monitoring row instead follows data-monitor mode, so
     * it stays marked while that mode is on.
     */
    private void resetSectionStyles() {
        getCurrentState();

            engineDataplateCheck.setVisibility(View.GONE);
            engineDataplateText.setTypeface(Typeface.create(engineDataplateText.getTypeface(), Typeface.NORMAL));
            eatonSarCheck.setVisibility(View.GONE);
            eatonSarText.setTypeface(Typeface.create(eatonSarText.getTypeface(), Typeface.NORMAL));
            faultsCheck.setVisibility(View.GONE);
            faultsText.setTypeface(Typeface.create(faultsText.getTypeface(), Typeface.NORMAL));
            engineSettingsCheck.setVisibility(View.GONE);
            engineSettingsText.setTypeface(Typeface.create(engineSettingsText.getTypeface(), Typeface.NORMAL));
            calibrateEngineCheck.setVisibility(View.GONE);
            calibrateEngineText.setTypeface(Typeface.create(calibrateEngineText.getTypeface(), Typeface.NORMAL));
            tripInformationCheck.setVisibility(View.GONE);
            tripInformationText.setTypeface(Typeface.create(tripInformationText.getTypeface(), Typeface.NORMAL));
            diagnosticTestsCheck.setVisibility(View.GONE);
            diagnosticTestsText.setTypeface(Typeface.create(diagnosticTestsText.getTypeface(), Typeface.NORMAL));
            advancedFeaturesCheck.setVisibility(View.GONE);
            advancedFeaturesText.setTypeface(Typeface.create(advancedFeaturesText.getTypeface(), Typeface.NORMAL));
            imagesTemplatesCheck.setVisibility(View.GONE);
            imagesTemplatesText.setTypeface(Typeface.create(imagesTemplatesText.getTypeface(), Typeface.NORMAL));
            auditTrailCheck.setVisibility(View.GONE);
            auditTrailText.setTypeface(Typeface.create(auditTrailText.getTypeface(), Typeface.NORMAL));
            if (AppSession.getInstance().isDataMonitorScreen()) {
                dataMonitoringCheck.setVisibility(View.VISIBLE);
                dataMonitoringText.setTypeface(Typeface.create(dataMonitoringText.getTypeface(), Typeface.BOLD));
            } else {
                dataMonitoringCheck.setVisibility(View.GONE);
                dataMonitoringText.setTypeface(Typeface.create(dataMonitoringText.getTypeface(), Typeface.NORMAL));
            }
    }

    @Override
    public void onDataAvailable(final ScreenData data) {
        super.onDataAvailable(data);
        getHost().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isLoaded()) {
                   // The data is cast to ConnectionStatus, so only that type may reach this
                   // callback.
                   applyConnectionStatus((ConnectionStatus) data);
                }
                currentState = getCurrentState();
                // Image options are refreshed whenever an image is connected or the host is a
                // diagnostic screen, even if the status itself was skipped.
                if (currentState.getECMImageConnected() || getHost() instanceof DiagnosticScreen)
                    updateImageOptions();
            }
        });
    }

    /**
     * Renders the adapter and device sections from one status update. The adapter block and the
     * device block each test the status separately against Connected, either lost state and
     * NotConnected. Any other status value, or a null one, leaves those views unchanged but still
     * hides the delay indicator. A null update only resets the title.
     */
    private void applyConnectionStatus(ConnectionStatus data) {
        connectionTitleView.setText(context.getString(R.string.str_tab3_equipment_connection_title));
        ConnectionStatus eData = data;
        if (eData != null) {

            if (eData.getAdapterName() != null && !eData.getAdapterName().equals(""))
                adapterName = eData.getAdapterName();
            // A new device value object is built on each update. The serial is the text after the
            // first separator: "AD_123" gives "123" and "AD_12_3" gives "12". When the name holds
            // both '_' and '-', the '-' split runs second and wins.
            bluetoothDevice = new BluetoothDeviceVo();
            if (eData.getAdapterName() != null && !eData.getAdapterName().equals(""))
                bluetoothDevice.setDeviceName(eData.getAdapterName());
            if (eData.getAdapterName() != null && !eData.getAdapterName().equals("") && eData.getAdapterName().contains("_"))
                bluetoothDevice.setSerialNumber(eData.getAdapterName().split("_")[1]);
            if (eData.getAdapterName() != null && !eData.getAdapterName().equals("") && eData.getAdapterName().contains("-"))
                bluetoothDevice.setSerialNumber(eData.getAdapterName().split("-")[1]);
            if (eData.getMacAddress() != null && !eData.getMacAddress().equals(""))
                bluetoothDevice.setDeviceMacAddress(eData.getMacAddress());
            if (eData.getAdapterPrefix() != null && !eData.getAdapterPrefix().equals(""))
                bluetoothDevice.setDeviceType(eData.getAdapterPrefix());
            if (eData.getStatus() != null && !eData.getStatus().equals("")) {
                if (eData.getStatus().equals(Constant.ChyronConnectionStatus.Connected.toString())) {
                    if (eData.getAdapterPrefix() != null && !eData.getAdapterPrefix().equals("")) {

                        // The adapter prefix selects the icon glyph from the icon font; a prefix
                        // not listed keeps whatever icon was shown before.
                        if (eData.getAdapterPrefix().equals("cil7r32")) {
                            adapterIconView.setBackgroundResource(0);
                            adapterIconView.setText(new String(Character.toChars(59764)));
                            adapterIconView.setTypeface(IconFonts.load(context, R.font.cmi_mobile_icon_font));
                        }
                        if (eData.getAdapterPrefix().equals("cimr32")) {
                            adapterIconView.setBackgroundResource(0);
                            adapterIconView.setText(new String(Character.toChars(59813)));
                            adapterIconView.setTypeface(IconFonts.load(context, R.font.cmi_mobile_icon_font));
                        }
                        if (eData.getAdapterPrefix().equals("nbl2r32")) {
                            adapterIconView.setBackgroundResource(0);
                            adapterIconView.setText(new String(Character.toChars(59813)));
                            adapterIconView.setTypeface(IconFonts.load(context, R.font.cmi_mobile_icon_font));
                        }
                        if (eData.getAdapterPrefix().equals("culn3r32")) {
                            adapterIconView.setBackgroundResource(0);
                            adapterIconView.setText(new String(Character.toChars(59764)));
                            adapterIconView.setTypeface(IconFonts.load(context, R.font.cmi_mobile_icon_font));
                        }
                    }
                    // The header shows the last known adapter name, which may come from an earlier
                    // update.
                    adapterHeaderView.setText(String.format(context.getString(R.string.str_tab3_connected_adapter), adapterName));
                    adapterHeaderView.setTextAppearance(getHost(), R.style.LargeTextStyleWhite);
                    adapterDescView.setVisibility(View.GONE);
                    // The connected screen hides the disconnect row; every other host shows it.
                    if (getHost() instanceof ConnectedScreen) {
                        disconnectLayout.setVisibility(View.GONE);
                    } else {
                        disconnectLayout.setVisibility(View.VISIBLE);
                    }
                    // Re-enables the row that onClick disabled when a disconnect began.
                    disconnectLayout.setEnabled(true);
                    if (getHost() instanceof DiagnosticScreen && ((DiagnosticScreen) getHost()).isDiagnosticActive()) {
                        updateImageOptions();
                    }
                    // Locked and read-only hosts cannot open the navigation list, so the device
                    // row stops responding and its arrow and list are hidden.
                    if (getHost() instanceof LockedScreen || getHost() instanceof ReadOnlyScreen) {
                        deviceLayout.setClickable(false);
                        dropDownIconView.setVisibility(View.GONE);
                        navigationLayout.setVisibility(View.GONE);
                    }
                    // Uses the cached currentState from the previous update. In recovery mode with
                    // an active or compatible ECM session, the device row cannot be toggled.
                    if (currentState != null && (DialogUtils.isEcmSessionActive(currentState) || DialogUtils.isCompatibleState(currentState))) {
                        if (currentState.isRecoveryMode()) {
                            deviceLayout.setClickable(false);
                            dropDownIconView.setVisibility(View.GONE);
                        }
                    }

                    // Keeps the arrow and separator line matching whether the navigation list is
                    // currently open.
                    if (navigationLayout.getVisibility() == (View.VISIBLE)) {
                        navigationLineView.setVisibility(View.GONE);
                        dropDownIconView.setText(new String(Character.toChars(0x25B2)));
                        dropDownIconView.setTypeface(IconFonts.load(context, R.font.cmi_mobile_icon_font));
                    } else {
                        navigationLineView.setVisibility(View.VISIBLE);
                    }
                    // While connected, the pick, add and reconnect actions are hidden; only
                    // disconnect may remain.
                    pickAdapterLayout.setVisibility(View.GONE);
                    addAdapterLayout.setVisibility(View.GONE);
                    reconnectLayout.setVisibility(View.GONE);
                    ((HostActivity) context).getChyronManager().setTabStatus(ChyronManager.GuidanzTab.TAB_CONNECTION, Constant.ChyronMonitoringStatus.CONNECTED);
                    // The session's connected flag is kept in step with the connection tab status
                    // set just before.
                    AppSession.getInstance().setConnected(true);
                }
                // Both lost states show the error header and the reconnect row. The help text is
                // replaced only for a lost adapter, so a lost engine keeps whatever description
                // text was there before.
                if (eData.getStatus().equals(Constant.ChyronConnectionStatus.ConnectionToAdapterLost.toString()) || eData.getStatus().equals(Constant.ChyronConnectionStatus.ConnectionToEngineLost.toString())) {
                    if (eData.getAdapterPrefix() != null && !eData.getAdapterPrefix().equals("")) {
                        if (eData.getAdapterPrefix().equals("cil7r32")) {
                            adapterIconView.setText("");
                        }
                        // Any non-empty prefix gets this background; the next check replaces it
                        // for one prefix.
                        adapterIconView.setBackgroundResource(2131230810);

                        if (eData.getAdapterPrefix().equals("cimr32")) {
                            adapterIconView.setText("");
                            adapterIconView.setBackgroundResource(2131231083);
                        }
                    }
                    adapterHeaderView.setText(String.format(context.getString(R.string.str_tab3_connection_lost_adapter_error), adapterName));
                    adapterHeaderView.setTextAppearance(getHost(), R.style.AdapterErrorStyle);
                    adapterDescView.setVisibility(View.VISIBLE);
                    if (eData.getStatus().equals(Constant.ChyronConnectionStatus.ConnectionToAdapterLost.toString())) {
                        adapterDescView.setText(context.getString(R.string.str_tab3_connection_lost_adapter_error_help));
                    }
                    reconnectLayout.setVisibility(View.VISIBLE);
                    disconnectLayout.setVisibility(View.GONE);
                    pickAdapterLayout.setVisibility(View.GONE);
                    addAdapterLayout.setVisibility(View.GONE);
                    ((HostActivity) context).getChyronManager().setTabStatus(ChyronManager.GuidanzTab.TAB_CONNECTION, Constant.ChyronMonitoringStatus.DISCONNECTED);
                    AppSession.getInstance().setConnected(false);
                    // A data-refresh host also marks its refresh tab paused, since no data can
                    // arrive while the connection is lost.
                    if (getHost() instanceof DataRefreshScreen) {
                        ((HostActivity) getHost()).getChyronManager().setTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.PAUSED);
                    }
                }
                // With nothing connected, the pick and add adapter actions are offered and the
                // disconnect and reconnect rows are hidden.
                if (eData.getStatus().equals(Constant.ChyronConnectionStatus.NotConnected.toString())) {
                    adapterIconView.setText("");
                    adapterIconView.setBackgroundResource(2131230810);
                    adapterHeaderView.setText(context.getString(R.string.str_tab3_no_connection_error));
                    adapterHeaderView.setTextAppearance(getHost(), R.style.AdapterErrorStyle);
                    adapterDescView.setVisibility(View.VISIBLE);
                    adapterDescView.setText(context.getString(R.string.str_tab3_no_connection_error_help));
                    adapterDescView.setTextAppearance(getHost(), R.style.SmallTextStyleWhite);
                    pickAdapterLayout.setVisibility(View.VISIBLE);
                    addAdapterLayout.setVisibility(View.VISIBLE);
                    disconnectLayout.setVisibility(View.GONE);
                    reconnectLayout.setVisibility(View.GONE);
                    ((HostActivity) context).getChyronManager().setTabStatus(ChyronManager.GuidanzTab.TAB_CONNECTION, Constant.ChyronMonitoringStatus.DISCONNECTED);
                    AppSession.getInstance().setConnected(false);
                    if (getHost() instanceof DataRefreshScreen) {
                        ((HostActivity) getHost()).getChyronManager().setTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.PAUSED);
                    }
                }


            }
            // Runs for every non-null update, whatever the status, before the device section is
            // drawn.
            hideDelayIndicator();
            if (eData.getSystemName() != null && !eData.getSystemName().equals(""))
                systemName = eData.getSystemName();
            if (eData.getStatus() != null && !eData.getStatus().equals("")) {
                if (eData.getStatus().equals(Constant.ChyronConnectionStatus.Connected.toString())) {
                    // The device glyph is chosen from the system address when connected.
                    deviceIconView.setText(new String(Character.toChars(DialogUtils.getConnectedIconCodePoint(eData.getSystemAddress()))));
                    deviceIconView.setTypeface(IconFonts.load(context, R.font.cmi_mobile_icon_font));
                    // The connected header uses "device:"; updateImageOptions later writes
                    // "image:" into the same format.
                    deviceHeaderView.setText(String.format(context.getString(R.string.str_tab4_connected_device), "device:"));
                    deviceHeaderView.setTextAppearance(getHost(), R.style.LargeTextStyleWhite);
                    deviceDescView.setVisibility(View.GONE);
                    systemNameView.setVisibility(View.VISIBLE);
                    systemNameView.setText(systemName);

                    if (getHost() instanceof DiagnosticScreen && ((DiagnosticScreen) getHost()).isDiagnosticActive())
                        updateImageOptions();
                }

                if (eData.getStatus().equals(Constant.ChyronConnectionStatus.ConnectionToEngineLost.toString()) || eData.getStatus().equals(Constant.ChyronConnectionStatus.ConnectionToAdapterLost.toString())) {
                    // The lost-device glyph comes from the cached state's system id. Without a
                    // cached state a fixed background resource is used instead.
                    if (currentState != null) {
                        deviceIconView.setText(new String(Character.toChars(DialogUtils.getIconCodePoint(currentState.getSystemId(), false))));
                        deviceIconView.setTypeface(IconFonts.load(context, R.font.cmi_mobile_icon_font));
                    } else
                        deviceIconView.setBackgroundResource(2131230857);
                    // The header places the system name on its own line after the colon.
                    deviceHeaderView.setText(String.format(context.getString(R.string.str_tab4_connection_lost_device_error), ":\n" + systemName));
                    deviceHeaderView.setTextAppearance(getHost(), R.style.AdapterErrorStyle);
                    deviceDescView.setVisibility(View.VISIBLE);
                    deviceDescView.setText(context.getString(R.string.str_tab4_connection_lost_device_error_help));
                    // A lost or missing device cannot open the navigation list, so its row, arrow
                    // and list are disabled or hidden.
                    deviceLayout.setClickable(false);
                    dropDownIconView.setVisibility(View.GONE);
                    navigationLayout.setVisibility(View.GONE);
                }

                // With no device connected, the separate not-connected marker icon is shown next
                // to the device glyph.
                if (eData.getStatus().equals(Constant.ChyronConnectionStatus.NotConnected.toString())) {
                    deviceIconView.setText(new String(Character.toChars(DialogUtils.getIconCodePoint(eData.getSystemAddress(), false))));
                    deviceIconNotConnectedView.setVisibility(View.VISIBLE);
                    deviceIconView.setTypeface(IconFonts.load(context, R.font.cmi_mobile_icon_font));
                    deviceHeaderView.setText(context.getString(R.string.str_tab3_no_device_connected));
                    deviceHeaderView.setTextAppearance(getHost(), R.style.AdapterErrorStyle);
                    deviceDescView.setVisibility(View.VISIBLE);
                    deviceDescView.setText(context.getString(R.string.str_tab3_connect_an_adapter));
                    deviceDescView.setTextAppearance(getHost(), R.style.SmallTextStyleWhite);
                    deviceLayout.setClickable(false);
                    dropDownIconView.setVisibility(View.GONE);
                    navigationLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void transitionTo(Class screenClass) {
        super.transitionTo(screenClass);
        Intent i = new Intent(getHost(), screenClass);
        startActivityIntent(i);
    }

    @Override
    public void onRefreshRequested() {
        refreshView();
    }

    @Override
    public void refreshView() {
        connectionPresenter.requestData();
    }


    @Override
    public void onEquipmentReconnect() {
        getHost().runOnUiThread(new Runnable() {
            public void run() {
                ((HostActivity) getHost()).onEquipmentReconnect();
            }
        });
    }

    @Override
    public void onPanelClosedRequested() {
        getHost().runOnUiThread(new Runnable() {
            public void run() {
               showClosePanelDialog();
            }
        });
    }
    private void showClosePanelDialog() {
        // The state is refreshed first so the dialog gets the latest snapshot. The
        // resume-event-folder path uses the C5b dialog type and every other path uses C5a.
        currentState = getCurrentState();
        EventFolderDialog c5aDialog;
        if (NavigationManager.getInstance().getCurrentPath()== NavigationManager.GuidanzPaths.RESUMEEVENTFOLDER) {
            c5aDialog = new EventFolderDialog(context, EventFolderArgsConstants.C5DialogType.C5bDialog, this, currentState);
            c5aDialog.show();
        } else {
            c5aDialog = new EventFolderDialog(context, EventFolderArgsConstants.C5DialogType.C5aDialog, this, currentState);
            c5aDialog.show();
        }
    }
    @Override
    public void reconnectTryAgain() {
        connectionPresenter.reconnect();
    }

    /**
     * With an image connected, the tab switches to image mode: the title, the image options, the
     * image name as system name, an "image:" header and an image disconnect label, with the
     * adapter area hidden. On a diagnostic host without an image, disconnect is enabled only while
     * no diagnostic is active, and greyed otherwise. A null state changes nothing.
     */
    public void updateImageOptions() {
        if (currentState == null)
            currentState = getCurrentState();
        if (currentState != null)
            if (currentState.getECMImageConnected()) {
                connectionTitleView.setText(context.getString(R.string.str_tab3_ECM_Image_Options_title));
                imageOptionsLayout.setVisibility(View.VISIBLE);
                // Overwrites systemName. A later Connected update with a non-empty system name
                // replaces it again.
                systemName = currentState.getConnectedECMImageName();
                deviceIconView.setText(new String(Character.toChars(0x1F4C2)));
                deviceIconView.setTypeface(IconFonts.load(context, R.font.cmi_mobile_icon_font));
                deviceHeaderView.setText(String.format(context.getString(R.string.str_tab4_connected_device), "image:"));
                disconnectTextView.setText(R.string.str_tab3_disconnect_image);
                tab3Layout.setVisibility(View.GONE);
                systemNameView.setVisibility(View.VISIBLE);
                // TextView.setTextSize(float) takes scaled pixels, so this is 15sp.
                systemNameView.setTextSize(15.0f);
                systemNameView.setText(systemName);
            } else if (getHost() instanceof DiagnosticScreen) {
                if (((DiagnosticScreen) getHost()).isDiagnosticActive()) {
                    disconnectLayout.setEnabled(false);
                    disconnectIconView.setText(new String(Character.toChars(0x2573)));
                    disconnectIconView.setTypeface(IconFonts.load(context, R.font.cmi_mobile_icon_font));
                    disconnectTextView.setTextColor(context.getColor(R.color.color_light_gray));
                } else {
                    disconnectLayout.setEnabled(true);
                    disconnectIconView.setText(new String(Character.toChars(0x2573)));
                    disconnectIconView.setTypeface(IconFonts.load(context, R.font.cmi_mobile_icon_font));
                    disconnectTextView.setTextColor(context.getColor(R.color.color_white));
                }
            }
    }


    public void startActivityWithFlags(Class screen) {
        // Starts screen from the host activity through the shared startActivityIntent path used by
        // the other resumed-session routes.
        Intent intent = new Intent((HostActivity) getHost(), screen);
        intent.setFlags(android.R.id.background);
        startActivityIntent(intent);
    }

    /**
     * Asks before leaving a screen with unsaved changes. Cancel, or a back press since the dialog
     * is cancelable, only dismisses it and keeps hasUnsavedChanges true. Discard dismisses it,
     * passes screen and isBackRequired to the presenter's continueNavigation with an empty first
     * argument, and then clears the flag.
     */
    protected void navigateWithDialog(final Class screen, final boolean isBackRequired){
        final Dialog dialog = new Dialog(getHost());
        dialog.setCancelable(true);
        View dialogView = getHost().getLayoutInflater().inflate(R.layout.dialog_discard_changes, null);
        dialog.setContentView(dialogView);
        Button cancelBtn = (Button) dialogView.findViewById(R.id.btnC3aCancel);
        Button discardBtn = (Button) dialogView.findViewById(R.id.btnC3aDiscard);
        TextView descriptionTextView = (TextView) dialogView.findViewById(R.id.txtvC3eDesc);
        // The description is an HTML format string filled with the engine settings page title and
        // the session's engine name.
        descriptionTextView.setText(Html.fromHtml(getString(R.string.str_h1f_discard_changes,
                getString(R.string.str_h1_page_title_engine_setting), AppSession.getInstance().getEngineName())));
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        discardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                connectionPresenter.continueNavigation("", screen,isBackRequired);
                // Cleared only after continueNavigation returns, so anything that call reads still
                // sees the flag as true.
                hasUnsavedChanges = false;
            }
        });
        dialog.show();
    }

    /**
     * Asks a registered DataRefreshScreen to refresh its appointments, if one exists, and clears
     * the session's appointment-open flag in every case.
     */
    public void openAppointmentScreen() {
        if (ScreenRegistry.getScreen(DataRefreshScreen.class.getName()) != null)
            ((DataRefreshScreen) ScreenRegistry.getScreen(DataRefreshScreen.class.getName())).refreshAppointments();
        AppSession.getInstance().setAppointmentOpen(false);
    }

    /**
     * Clears faults on a registered FaultsScreen, if one exists, and marks diagnostics as not
     * running in every case. The disconnect path calls it when in faults mode.
     */
    public void endDiagnosticSession() {
        if (ScreenRegistry.getScreen(FaultsScreen.class.getName()) != null)
            ((FaultsScreen) ScreenRegistry.getScreen(FaultsScreen.class.getName())).clearFaults();
        AppSession.getInstance().setDiagnosticsRunning(false);
   }

}
