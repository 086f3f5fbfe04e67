/*
 * Displays the details of one vehicle fault and lets the user move between it and its related
 * faults. onCreate reads the fault identifiers from the launching intent's extras, binds the views
 * and builds a FaultDetailsPresenter. onStart asks that presenter for data, and onDataAvailable
 * receives a FaultInfo and fills the screen on the UI thread through addRelatedFaultRows,
 * addRootCauses and populateFaultDetails. Tapping a related-fault row, or pressing back on a
 * screen reached from one, starts this same activity with a rebuilt extras bundle and finishes the
 * current instance, so each instance gets its state only from its extras. The static lastFaultCode
 * links the fault-code help tap to onTryAgainClick, and onResume resets it to 0.
 */
package o;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.faults.model.FISLinkProvider;
import com.draravel.guidanz.ui.features.faults.model.FaultInfo;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo;
import com.draravel.guidanz.utils.Constant;

import java.util.ArrayList;

/**
 * Screen controller for one fault. It is the view callback handed to FaultDetailsPresenter and
 * also implements the link-click listener, whose openProviderLink override sends the link's
 * endpoint URL to a VIEW intent.
 */
public class FaultDetailsActivity extends BaseDataActivity<BaseModel> implements FaultDetailsView, FaultLinkAdapter.OnLinkClickListener {

    /**
     * Used only as the tag for the debug log written when a service-time probability fails to
     * parse in addRootCauses.
     */
    private static final String ACTIVITY_CLASS_NAME;
    /**
     * Static, so it outlives any one instance. The underlined fault-code tap sets it,
     * onTryAgainClick reads it to resend the help request, and every onResume resets it to 0. A
     * null or 0 value makes onTryAgainClick do nothing.
     */
    public static Integer lastFaultCode;
    private String statusText;
    private FaultDetailsView errorListener;
    /**
     * Identifiers read from the intent extras. They keep these empty-string defaults only when the
     * intent has no extras at all, because Bundle.getString returns null for a missing key.
     */
    private String faultCode;
    private String faultSpn;
    private String faultFmi;
    private String pCode;
    private TextView faultTitle;
    private LinearLayout serviceLayout;
    private TextView imageArrowUp;
    private LinearLayout rootCausesLayout;
    private LinearLayout relatedFaultsLayout;
    private LinearLayout serviceEstimateLayout;
    private LinearLayout faultInformationLayout;
    private FaultDetailsPresenter presenter;
    /**
     * Flipped by the service header click listener. True means the service layout is hidden and
     * the arrow shows the second glyph, and it starts false.
     */
    private boolean sectionExpanded;
    private LinearLayout serviceEstimatedLayout;
    private TextView faultCodeDescription;
    private TextView faultCodeValue;
    private TextView faultActiveValue;
    private TextView ecmTimeValue;
    private TextView engineHoursValue;
    private TextView keyOffValue;
    private TextView faultCountValue;
    private TextView faultTypeImage;
    private TextView faultTypeImageDot;
    private TextView faultTypeImageBorder;
    private TextView serviceEstimateHeader;
    private TextView faultInformationHeader;
    private TextView engineHourLabel;
    private LinearLayout headingSnapshotLayout;
    private LinearLayout ecmTimeLayout;
    private LinearLayout engineHoursLayout;
    private LinearLayout keyOffsLayout;
    private LinearLayout parentLayout;
    private LinearLayout faultValuesLayout;
    private LinearLayout spnSectionLayout;
    private LinearLayout fmiSectionLayout;
    private LinearLayout countSectionLayout;
    private TextView spnText;
    private TextView fmiText;
    private TextView spnValue;
    private TextView fmiValue;
    private TextView publicSpnValue;
    private TextView publicFmiValue;
    private TextView publicSpnText;
    private TextView publicFmiText;
    private TextView faultCodeText;
    /**
     * Identifiers of the related fault this instance was opened for. They stay null unless the
     * launching bundle carried them.
     */
    private String relativeFaultsCode;
    private String relativeFaultsPCode;
    private String relativeSpn;
    private String relativeFmi;
    /**
     * True when this instance was opened from a related-fault row. It decides which SPN/FMI pair
     * the presenter receives and makes onBackPressed start a fresh fault screen.
     */
    public Boolean callingFromRelatedFaults;
    /**
     * Read from the IsDTC extra. Together with callingFromRelatedFaults it sends the related
     * fault's SPN and FMI to the presenter instead of this screen's own pair.
     */
    public Boolean isDtc;
    /**
     * Raw UDS values from the extras. When a related-fault row builds the next bundle, only
     * whether they are non-blank matters; onBackPressed forwards them as they are.
     */
    private String udsPending;
    private String udsConfirmed;
    /**
     * Set in onStop and cleared in onStart.
     */
    public Boolean stopped;
    private InfoDialog dialog;
    private Button cancelDialogButton;
    private Boolean firstLoad;
    /**
     * Theme text colour, resolved in onCreate before any data can arrive. Its data field colours
     * every generated text cell and divider line.
     */
    private TypedValue textColorValue;

    static {
        ACTIVITY_CLASS_NAME = "com.draravel.guidanz.ui.features.faults.view.F2FaultsDetailsActivity";
    }

    /**
     * These defaults hold until onCreate overwrites them from the extras. The Boolean fields start
     * false, so unboxing them in onCreate and onBackPressed never meets null.
     */
    public FaultDetailsActivity() {
        this.statusText = null;
        this.faultCode = "";
        this.faultSpn = "";
        this.relativeFaultsCode = null;
        this.relativeFaultsPCode = null;
        this.relativeSpn = null;
        this.relativeFmi = null;
        this.udsPending = null;
        this.udsConfirmed = null;
        this.faultFmi = "";
        this.pCode = "";
        this.sectionExpanded = false;
        this.callingFromRelatedFaults = false;
        this.isDtc = false;
        this.stopped = false;
        this.firstLoad = true;
    }

    /**
     * Static accessors for lastFaultCode. The help tap writes through setLastFaultCode, while
     * onTryAgainClick and onResume use the field directly.
     */
    public static Integer getLastFaultCode() {
        return FaultDetailsActivity.lastFaultCode;
    }

    public static void setLastFaultCode(final Integer lastFaultCode) {
        FaultDetailsActivity.lastFaultCode = lastFaultCode;
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        // super.onCreate must run first. The layout is then inflated and passed to setView before
        // bindViews performs its findViewById lookups.
        super.onCreate(bundle);
        this.setView(this.getLayoutInflater().inflate(R.layout.activity_f2_fault_details, null));
        // The same title call is repeated in onDataAvailable once a FaultInfo arrives.
        this.setTitle(this.getResources().getString(R.string.str_f2_fault_details), true, 59916);
        this.initialize();
        // Resolved here because the row builders later read textColorValue.data. The true argument
        // tells the theme to follow attribute references through to the final value.
        this.textColorValue = new TypedValue();
        this.getTheme().resolveAttribute(R.attr.baseThemeTextColor, this.textColorValue, true);
        this.setPerformanceInfo("FaultInfo");
        final Bundle extras = this.getIntent().getExtras();
        // Each key is read with getString or getBoolean, so a missing key yields null or false.
        // Without any extras, the fields keep their constructor defaults.
        if (extras != null) {
            this.faultCode = extras.getString("FaultCode");
            this.faultSpn = extras.getString("FaultSPN");
            this.faultFmi = extras.getString("FaultFMI");
            this.udsPending = extras.getString("UDSPending");
            this.udsConfirmed = extras.getString("UDSConfirmed");
            this.pCode = extras.getString("PCODE");
            this.relativeFaultsCode = extras.getString("RelativeFaultsCode");
            this.relativeFaultsPCode = extras.getString("RelativeFaultsPCode");
            this.relativeSpn = extras.getString("RELATIVE_SPN");
            this.relativeFmi = extras.getString("RELATIVE_FMI");
            this.callingFromRelatedFaults = extras.getBoolean("CallingF2ARelatedFaultsCode");
            this.isDtc = extras.getBoolean("IsDTC");
        }
        this.bindViews();
        this.setSwipeDown(false);
        this.errorListener = this;
        // For a related DTC hop, the presenter gets the related fault's SPN and FMI in place of
        // this screen's; every other argument is the same in both branches. Example: extras with
        // FaultSPN 100, RELATIVE_SPN 200 and IsDTC true give the presenter 200.
        if (this.callingFromRelatedFaults && this.isDtc) {
            this.presenter = new FaultDetailsPresenter(this, this.faultCode, this.relativeSpn, this.relativeFmi, this.relativeFaultsCode, this.callingFromRelatedFaults, this.pCode, this.relativeFaultsPCode);
        }
        else {
            this.presenter = new FaultDetailsPresenter(this, this.faultCode, this.faultSpn, this.faultFmi, this.relativeFaultsCode, this.callingFromRelatedFaults, this.pCode, this.relativeFaultsPCode);
        }
        // The presenter is handed to the base class here, but requestData is not called until
        // onStart.
        this.setPresenter(this.presenter);
        this.showModuleSelector(false);
    }

    @Override
    public void onModulesInfoAvailable(final ModulesInfo modulesInfo) {
        super.onModulesInfoAvailable(modulesInfo);
        // The base module label is replaced only when more than one module is known. With zero or
        // one module, or a null list, this callback leaves the label unchanged.
        if (modulesInfo != null && modulesInfo.getModuleList() != null && modulesInfo.getModuleList().size() > 1) {
            // Posted to the UI thread so the TextView is only touched on the main thread, whatever
            // thread delivered the callback.
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final TextView txtvwBaseModuleType = FaultDetailsActivity.this.txtvwBaseModuleType;
                    final FaultDetailsActivity activity = FaultDetailsActivity.this;
                    final int str_f2_module = R.string.str_f2_module;
                    final Object[] args = new Object[1];
                    // This chain expects the presenter to already hold details with a module name
                    // when the callback fires.
                    args[0] = FaultDetailsActivity.getFaultPresenter(activity).getPresenter().getDetails().getModuleName();
                    txtvwBaseModuleType.setText(activity.getString(str_f2_module, args));
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first in both cases. Only a screen reached from a related fault
        // then starts a new fault screen with the identifiers this instance was launched with.
        super.onBackPressed();
        final Bundle bundle = new Bundle();
        if (this.callingFromRelatedFaults) {
            // Blank or null identifiers become empty strings rather than being left out, so the
            // new instance always finds these keys.
            if (this.faultSpn != null && !this.faultSpn.trim().equals("")) {
                bundle.putString("FaultSPN", this.faultSpn);
            }
            else {
                bundle.putString("FaultSPN", "");
            }
            if (this.faultFmi != null && !this.faultFmi.trim().equals("")) {
                bundle.putString("FaultFMI", this.faultFmi);
            }
            else {
                bundle.putString("FaultFMI", "");
            }
            // Pending is forwarded only when the SPN is non-blank and confirmed only when the FMI
            // is non-blank; otherwise an empty string goes in.
            if (this.faultSpn != null && !this.faultSpn.trim().equals("")) {
                bundle.putString("UDSPending", this.udsPending);
            }
            else {
                bundle.putString("UDSPending", "");
            }
            if (this.faultFmi != null && !this.faultFmi.trim().equals("")) {
                bundle.putString("UDSConfirmed", this.udsConfirmed);
            }
            else {
                bundle.putString("UDSConfirmed", "");
            }
            if (this.faultCode != null && !this.faultCode.trim().equals("")) {
                bundle.putString("FaultCode", this.faultCode);
            }
            else {
                bundle.putString("FaultCode", "");
            }
            // Unlike the other keys, PCODE is left out when blank, so the next instance reads null
            // for it.
            if (this.pCode != null && !this.pCode.trim().equals("")) {
                bundle.putString("PCODE", this.pCode);
            }
            // With the flag false, the new instance uses FaultSPN and FaultFMI for its presenter,
            // and a further back press does not start yet another screen.
            bundle.putBoolean("CallingF2ARelatedFaultsCode", false);
            this.transitionTo(FaultDetailsActivity.class, bundle);
            this.finish();
        }
        bundle.putString("StatusMessage", "");
    }

    /**
     * Caches every view reference once, right after the layout is installed. The content parent
     * starts hidden (8 is View.GONE) and is shown only when onDataAvailable gets a FaultInfo, so
     * the empty template never appears.
     */
    private void bindViews() {
        this.faultCodeValue = (TextView)this.findViewById(R.id.txtvwFaultCode);
        this.faultTitle = (TextView)this.findViewById(R.id.txtvwFaultTitle);
        this.faultCodeDescription = (TextView)this.findViewById(R.id.txtvwFaultCodeDescription);
        this.serviceEstimateHeader = (TextView)this.findViewById(R.id.txtvwServiceEstimateHeader);
        this.faultInformationHeader = (TextView)this.findViewById(R.id.txtvwFaultInformationHeader);
        this.faultCountValue = (TextView)this.findViewById(R.id.txtvwFaultCountValue);
        this.faultActiveValue = (TextView)this.findViewById(R.id.txtvwFaultActive);
        this.ecmTimeValue = (TextView)this.findViewById(R.id.txtvwEcmTimeValue);
        this.engineHoursValue = (TextView)this.findViewById(R.id.txtvwEngineHoursValue);
        this.engineHourLabel = (TextView)this.findViewById(R.id.txtvwEngineHour);
        this.keyOffValue = (TextView)this.findViewById(R.id.txtvwKeyOffValue);
        this.faultTypeImage = (TextView)this.findViewById(R.id.faultTypeImage);
        this.faultTypeImageBorder = (TextView)this.findViewById(R.id.faultTypeImageBorder);
        this.faultTypeImageDot = (TextView)this.findViewById(R.id.faultTypeImageDot);
        this.serviceLayout = (LinearLayout)this.findViewById(R.id.layoutService);
        this.imageArrowUp = (TextView)this.findViewById(R.id.imageArrowUp);
        this.rootCausesLayout = (LinearLayout)this.findViewById(R.id.layoutRootCauses);
        this.relatedFaultsLayout = (LinearLayout)this.findViewById(R.id.layoutRelatedFaults);
        this.serviceEstimateLayout = (LinearLayout)this.findViewById(R.id.layoutServiceEstimate);
        this.faultInformationLayout = (LinearLayout)this.findViewById(R.id.layout_FaultInformation);
        this.serviceEstimatedLayout = (LinearLayout)this.findViewById(R.id.lytServiceEstimated);
        this.headingSnapshotLayout = (LinearLayout)this.findViewById(R.id.layoutHeadingSnapshot);
        this.ecmTimeLayout = (LinearLayout)this.findViewById(R.id.ecmTimeLayout);
        this.engineHoursLayout = (LinearLayout)this.findViewById(R.id.engineHoursLayout);
        this.keyOffsLayout = (LinearLayout)this.findViewById(R.id.keyOffsLayout);
        this.parentLayout = (LinearLayout)this.findViewById(R.id.layoutParent);
        this.faultValuesLayout = (LinearLayout)this.findViewById(R.id.layoutFaultValues);
        this.spnSectionLayout = (LinearLayout)this.findViewById(R.id.layoutSPNSection);
        this.fmiSectionLayout = (LinearLayout)this.findViewById(R.id.layoutFMISection);
        this.spnText = (TextView)this.findViewById(R.id.txtvwSpnText);
        this.fmiText = (TextView)this.findViewById(R.id.txtvwFmiText);
        this.spnValue = (TextView)this.findViewById(R.id.txtvwSpnValue);
        this.fmiValue = (TextView)this.findViewById(R.id.txtvwFmiValue);
        this.publicSpnValue = (TextView)this.findViewById(R.id.txtvwPublicSPNValue);
        this.publicFmiValue = (TextView)this.findViewById(R.id.txtvwPublicFMIValue);
        this.publicSpnText = (TextView)this.findViewById(R.id.txtvwPublicSPNText);
        this.publicFmiText = (TextView)this.findViewById(R.id.txtvwPublicFMIText);
        this.countSectionLayout = (LinearLayout)this.findViewById(R.id.layoutCountSection);
        this.parentLayout.setVisibility(8);
        this.faultCodeText = (TextView)this.findViewById(R.id.txtvwFaultCodeText);
        // Style value 1 is Typeface.BOLD; the null typeface keeps the default family.
        this.faultCodeValue.setTypeface(null, 1);
        this.publicSpnValue.setTypeface(null, 1);
        this.publicFmiValue.setTypeface(null, 1);
        // Toggles the service section and swaps the arrow glyph
        this.serviceEstimatedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // When the flag is true, the layout is shown again (0 is View.VISIBLE) and the
                // flag is cleared. When it is false, the layout is hidden and the flag is set.
                // Both branches set the icon font on the arrow so its glyph is drawn from that
                // font.
                if (FaultDetailsActivity.isSectionExpanded(FaultDetailsActivity.this)) {
                    FaultDetailsActivity.setSectionExpanded(FaultDetailsActivity.this, false);
                    FaultDetailsActivity.getArrowView(FaultDetailsActivity.this).setText(new String(Character.toChars(9650)));
                    FaultDetailsActivity.getArrowView(FaultDetailsActivity.this).setTypeface(FontLoader.getFont(FaultDetailsActivity.this.getApplicationContext(), R.font.cmi_mobile_icon_font));
                    FaultDetailsActivity.getServiceLayout(FaultDetailsActivity.this).setVisibility(0);
                }
                else {
                    FaultDetailsActivity.setSectionExpanded(FaultDetailsActivity.this, true);
                    FaultDetailsActivity.getArrowView(FaultDetailsActivity.this).setText(new String(Character.toChars(8595)));
                    FaultDetailsActivity.getArrowView(FaultDetailsActivity.this).setTypeface(FontLoader.getFont(FaultDetailsActivity.this.getApplicationContext(), R.font.cmi_mobile_icon_font));
                    FaultDetailsActivity.getServiceLayout(FaultDetailsActivity.this).setVisibility(8);
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Data is requested on every start, not only the first, so returning to the screen reloads
        // the fault.
        this.presenter.requestData();
        this.stopped = false;
    }

    @Override
    protected void configureChyronTabs() {
        this.configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        this.configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        this.configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        this.configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Menu items are configured again on every resume, so changes in subscription, path or
        // connection take effect each time the screen returns.
        this.configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        this.configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        // With the SRV subscription on the scan-faults path, the MLS items get false, false; in
        // every other case they get true, true.
        if (CurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV) && NavigationManager.getInstance().getCurrentPath() == NavigationManager.GuidanzPaths.SCANFAULTS) {
            this.configureMenuItemsForMLS(false, false);
        }
        else {
            this.configureMenuItemsForMLS(true, true);
        }
        this.configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        this.configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        this.configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
        this.configureMenuItemCondition(MenuManager.MenuItem.MenuAssessmentHistory, MenuManager.MenuConditionType.Registered.getInt());
        // The fault-clearing menu items are configured only when no ECM image is connected.
        if (!CurrentState.getECMImageConnected()) {
            this.configureFaultMenuItems();
        }
        this.setPerformanceInfo("FaultInfo");
        // Because of this reset, a help retry only resends a code that was tapped after this
        // resume.
        FaultDetailsActivity.lastFaultCode = 0;
    }

    /**
     * Picks which clear-faults item to configure from the navigation path, connection type,
     * subscription and module count. Example: SRV subscription, a connection that is neither RPM
     * nor UDS_DEVICE, and two modules lead to MenuClearFaultsForECM with true, true; the same case
     * with one module leads to MenuClearAllFaults with true, true.
     */
    private void configureFaultMenuItems() {
        if (NavigationManager.getInstance().getCurrentPath() == NavigationManager.GuidanzPaths.SCANFAULTS) {
            this.configureMenuItem(MenuManager.MenuItem.MenuClearFaultsForECM, false, false);
            this.configureMenuItem(MenuManager.MenuItem.MenuClearAllFaults, false, false);
        }
        else if (CurrentState.getConnectionType().equals(GetCurrentState.ConnectionType.RPM)) {
            this.configureMenuItem(MenuManager.MenuItem.MenuClearAllFaults, true, true);
        }
        else {
            // UDS_DEVICE first sets clear-all to false. Because the SRV branch below excludes
            // UDS_DEVICE, it then falls to the module-count branch and sets one of the two items
            // to false again.
            if (CurrentState.getConnectionType().equals(GetCurrentState.ConnectionType.UDS_DEVICE)) {
                this.configureMenuItem(MenuManager.MenuItem.MenuClearAllFaults, false, false);
            }
            if (CurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV) && !CurrentState.getConnectionType().equals(GetCurrentState.ConnectionType.UDS_DEVICE)) {
                // Reads the base-class modulesInfo and its module list directly, so both must be
                // set before onResume reaches this point.
                if (this.modulesInfo.getModuleList().size() > 1) {
                    this.configureMenuItem(MenuManager.MenuItem.MenuClearFaultsForECM, true, true);
                }
                else {
                    this.configureMenuItem(MenuManager.MenuItem.MenuClearAllFaults, true, true);
                }
            }
            else if (this.modulesInfo.getModuleList().size() > 1) {
                this.configureMenuItem(MenuManager.MenuItem.MenuClearFaultsForECM, false, false);
            }
            else {
                this.configureMenuItem(MenuManager.MenuItem.MenuClearAllFaults, false, false);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        // Every menu selection goes to the base class unchanged.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onDataAvailable(final BaseModel data) {
        // isDataLoading is cleared as soon as data arrives, before the views are filled on the UI
        // thread.
        super.onDataAvailable(data);
        this.isDataLoading = false;
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
               // Only a FaultInfo payload is rendered. Any other BaseModel leaves the screen as it
               // was, and on a first load the content parent stays hidden.
               if (data instanceof FaultInfo) {
                   final FaultInfo faultInfo = (FaultInfo)data;
                   // The subtitle shows the equipment identifier and device name; the title is
                   // reset with the same arguments as in onCreate.
                   FaultDetailsActivity.this.setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, faultInfo.getEquipmentIdentifier(), faultInfo.getDeviceName(), "");
                   FaultDetailsActivity.this.setTitle(FaultDetailsActivity.this.getResources().getString(R.string.str_f2_fault_details), true, 59916);
                   // The content parent becomes visible only here, once a FaultInfo has arrived.
                   FaultDetailsActivity.getParentLayout(FaultDetailsActivity.this).setVisibility(0);
                   // The device name is also stored in the DeviceSession singleton, so it outlives
                   // this screen.
                   DeviceSession.getInstance().setDeviceName(faultInfo.getDeviceName());
                   // PCODE faults show their P-code as the headline; every other type shows the
                   // numeric fault code through String.valueOf.
                   if (faultInfo.getFaultType().equalsIgnoreCase("PCODE")) {
                       FaultDetailsActivity.getFaultCodeView(FaultDetailsActivity.this).setText(String.valueOf(faultInfo.getpCode()));
                   }
                   else {
                       FaultDetailsActivity.getFaultCodeView(FaultDetailsActivity.this).setText(String.valueOf(faultInfo.getFaultCode()));
                   }
                   // When help is available, the code is underlined (paint flag 0x8 is
                   // Paint.UNDERLINE_TEXT_FLAG), bolded and made clickable.
                   if (faultInfo.getIsHelpAvailable()) {
                       FaultDetailsActivity.getFaultCodeView(FaultDetailsActivity.this).setClickable(true);
                       FaultDetailsActivity.getFaultCodeView(FaultDetailsActivity.this).setPaintFlags(FaultDetailsActivity.getFaultCodeView(FaultDetailsActivity.this).getPaintFlags() | 0x8);
                       FaultDetailsActivity.getFaultCodeView(FaultDetailsActivity.this).setTypeface(null, 1);
                       FaultDetailsActivity.getFaultCodeView(FaultDetailsActivity.this).setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(final View view) {
                               // The code is stored before the request so onTryAgainClick can
                               // resend the same string if the help request needs a retry.
                               FaultDetailsActivity.setLastFaultCode(faultInfo.getFaultCode());
                               FaultDetailsActivity.getFaultPresenter(FaultDetailsActivity.this).requestFaultHelp(String.valueOf(faultInfo.getFaultCode()));
                           }
                       });
                   }
                   FaultDetailsActivity.getFaultTitleView(FaultDetailsActivity.this).setTypeface(null, 1);
                   // toString is called on the title and the description, so the FaultInfo must
                   // provide both as non-null.
                   FaultDetailsActivity.getFaultTitleView(FaultDetailsActivity.this).setText(faultInfo.getFaultTitle().toString());
                   FaultDetailsActivity.getFaultDescriptionView(FaultDetailsActivity.this).setText(faultInfo.getDescription().toString());
                   // Each section is built only when its data exists and hidden otherwise: related
                   // faults by list size, root causes by CSS data, and details by the details
                   // object.
                   if (faultInfo.getRelatedFaults().size() != 0) {
                       FaultDetailsActivity.this.addRelatedFaultRows(faultInfo);
                   }
                   else {
                       FaultDetailsActivity.getRelatedFaultsLayout(FaultDetailsActivity.this).setVisibility(8);
                   }
                   if (faultInfo.getCSSData() != null) {
                       FaultDetailsActivity.this.addRootCauses(faultInfo);
                   }
                   else {
                       FaultDetailsActivity.getServiceEstimateLayout(FaultDetailsActivity.this).setVisibility(8);
                   }
                   // An exception inside populateFaultDetails is swallowed. Views updated before
                   // it keep their new values, and the rest keep their previous state.
                   if (faultInfo.getDetails() != null) {
                       try {
                           FaultDetailsActivity.this.populateFaultDetails(faultInfo);
                       }
                       catch (Exception ex) {}
                   }
                   else {
                       FaultDetailsActivity.getFaultInformationLayout(FaultDetailsActivity.this).setVisibility(8);
                   }
                   // Called last, after every section has been built.
                   FaultDetailsActivity.this.setPerformanceEndTime();
                }
            }
        });
    }

    @Override
    public void refreshView() {
        // A manual refresh turns swipe-down on and asks the presenter again; the result returns
        // through onDataAvailable like the first load.
        this.setSwipeDown(true);
        this.presenter.requestData();
    }

    /**
     * Rebuilds the related-fault table from scratch (removeAllViews) so repeated loads do not
     * stack rows. Each fault gets a three-cell row with weights 0.7, 1.8 and 0.5, which add up to
     * the 3.0 weight sum, followed by a 2-pixel full-width divider in the text colour.
     */
    public void addRelatedFaultRows(final FaultInfo faultInfo) {
        final TableLayout tableLayout = (TableLayout)this.findViewById(R.id.layoutTable);
        tableLayout.removeAllViews();
        for (int i = 0; i < faultInfo.getRelatedFaults().size(); ++i) {
            final RelatedFault relatedFault = (RelatedFault)faultInfo.getRelatedFaults().get(i);
            final TableRow tableRow = new TableRow(this);
            tableRow.setWeightSum(3.0f);
            // Gravity 16 is Gravity.CENTER_VERTICAL, which centres the cells vertically within the
            // row.
            tableRow.setGravity(16);
            final TextView textView = new TextView(this);
            ViewStyler.styleTextView(this.getApplicationContext(), textView);
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the dimension getDimension has already
            // converted to pixels is applied without rescaling.
            textView.setTextSize(0, this.getResources().getDimension(R.dimen.faults_smalltext_size));
            textView.setTypeface(null, 1);
            // The label follows the parent fault's type, not the related fault's: DTC gives SPN
            // and FMI, PCODE gives the related P-code, and anything else gives the numeric code.
            // Example: SPN 100 and FMI 3 read "SPN 100 FMI 3".
            if (faultInfo.getFaultType().equalsIgnoreCase("DTC")) {
                textView.setText("SPN " + relatedFault.getFaultSPN().toString() + " FMI " + relatedFault.getFaultFMI().toString());
            }
            else if (faultInfo.getFaultType().equalsIgnoreCase("PCODE")) {
                textView.setText(relatedFault.getpCode());
            }
            else {
                textView.setText(String.valueOf(relatedFault.getFaultCode()));
            }
            textView.setTextColor(this.textColorValue.data);
            textView.setGravity(3);
            // Width 0 with a weight lets the TableRow split the width by weight; -2 is
            // WRAP_CONTENT for the height.
            textView.setLayoutParams(new TableRow.LayoutParams(0, -2, 0.7f));
            tableRow.addView(textView);
            final TextView textView2 = new TextView(this);
            ViewStyler.styleTextView(this.getApplicationContext(), textView2);
            textView2.setText(relatedFault.getFaultTitle().toString());
            textView2.setTextSize(0, this.getResources().getDimension(R.dimen.smalltext_size));
            textView2.setTextColor(this.textColorValue.data);
            textView2.setGravity(3);
            textView2.setLayoutParams(new TableRow.LayoutParams(0, -2, 1.8f));
            tableRow.addView(textView2);
            final TextView textView3 = new TextView(this);
            // The trailing cell is a single glyph drawn from the icon font.
            textView3.setText(new String(Character.toChars(10148)));
            textView3.setTypeface(FontLoader.getFont(this.getApplicationContext(), R.font.cmi_mobile_icon_font));
            textView3.setLayoutParams(new TableRow.LayoutParams(0, -2, 0.5f));
            tableRow.addView(textView3);
            tableRow.setClickable(true);
            // A tap builds the extras for a new instance of this activity that describes the
            // related fault, then finishes this instance.
            tableRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    final Bundle bundle = new Bundle();
                    // This screen's own SPN and FMI are passed forward unchanged, with blank
                    // values sent as empty strings, so the next instance can hand them back
                    // through onBackPressed.
                    if (FaultDetailsActivity.getFaultSpn(FaultDetailsActivity.this) != null && !FaultDetailsActivity.getFaultSpn(FaultDetailsActivity.this).trim().equals("")) {
                        bundle.putString("FaultSPN", FaultDetailsActivity.getFaultSpn(FaultDetailsActivity.this));
                    }
                    else {
                        bundle.putString("FaultSPN", "");
                    }
                    if (FaultDetailsActivity.getFaultFmi(FaultDetailsActivity.this) != null && !FaultDetailsActivity.getFaultFmi(FaultDetailsActivity.this).trim().equals("")) {
                        bundle.putString("FaultFMI", FaultDetailsActivity.getFaultFmi(FaultDetailsActivity.this));
                    }
                    else {
                        bundle.putString("FaultFMI", "");
                    }
                    // When this screen was given a non-blank pending or confirmed value, the
                    // counts held in faultInfo are sent as strings; otherwise the string "0" is
                    // sent.
                    if (FaultDetailsActivity.getUdsPending(FaultDetailsActivity.this) != null && !FaultDetailsActivity.getUdsPending(FaultDetailsActivity.this).trim().equals("")) {
                        bundle.putString("UDSPending", "" + faultInfo.getFaultPendingDTC());
                    }
                    else {
                        bundle.putString("UDSPending", "0");
                    }
                    if (FaultDetailsActivity.getUdsConfirmed(FaultDetailsActivity.this) != null && !FaultDetailsActivity.getUdsConfirmed(FaultDetailsActivity.this).trim().equals("")) {
                        bundle.putString("UDSConfirmed", "" + faultInfo.getFaultConfirmedDTC());
                    }
                    else {
                        bundle.putString("UDSConfirmed", "0");
                    }
                    // Marks the new instance as a related-fault hop, which drives its presenter
                    // choice and its back handling.
                    bundle.putBoolean("CallingF2ARelatedFaultsCode", true);
                    // For DTC parents, the related fault's SPN, FMI and code go into RELATIVE_SPN,
                    // RELATIVE_FMI, FaultCode and RelativeFaultsCode, and IsDTC true makes the
                    // next presenter use the relative pair. The empty RelativeFaultsCode put first
                    // is overwritten below.
                    if (faultInfo.getFaultType().equalsIgnoreCase("DTC")) {
                        bundle.putString("RelativeFaultsCode", "");
                        if (relatedFault.getFaultSPN() != null) {
                            bundle.putString("RELATIVE_SPN", relatedFault.getFaultSPN().toString());
                        }
                        else {
                            bundle.putString("RELATIVE_SPN", "");
                        }
                        if (relatedFault.getFaultFMI() != null) {
                            bundle.putString("RELATIVE_FMI", relatedFault.getFaultFMI().toString());
                        }
                        else {
                            bundle.putString("RELATIVE_FMI", "");
                        }
                        if (relatedFault.getFaultCode() != null) {
                            bundle.putString("FaultCode", relatedFault.getFaultCode().toString());
                        }
                        else {
                            bundle.putString("FaultCode", "");
                        }
                        bundle.putBoolean("IsDTC", true);
                        if (relatedFault.getFaultCode() != null) {
                            bundle.putString("RelativeFaultsCode", relatedFault.getFaultCode().toString());
                        }
                        else {
                            bundle.putString("RelativeFaultsCode", "");
                        }
                    }
                    else {
                        // For other types, the related code and P-code go into the Relative keys,
                        // while FaultCode and PCODE keep this screen's values. IsDTC false keeps
                        // the next presenter on FaultSPN and FaultFMI.
                        if (relatedFault.getFaultCode() != null) {
                            bundle.putString("RelativeFaultsCode", relatedFault.getFaultCode().toString());
                        }
                        else {
                            bundle.putString("RelativeFaultsCode", "");
                        }
                        if (FaultDetailsActivity.getFaultCode(FaultDetailsActivity.this) != null && !FaultDetailsActivity.getFaultCode(FaultDetailsActivity.this).trim().equals("")) {
                            bundle.putString("FaultCode", FaultDetailsActivity.getFaultCode(FaultDetailsActivity.this));
                        }
                        else {
                            bundle.putString("FaultCode", "");
                        }
                        if (relatedFault.getpCode() != null) {
                            bundle.putString("RelativeFaultsPCode", relatedFault.getpCode());
                        }
                        else {
                            bundle.putString("RelativeFaultsPCode", "");
                        }
                        // This P-code check uses isEmpty without trim, so a whitespace-only value
                        // is forwarded as it is.
                        if (FaultDetailsActivity.getPCode(FaultDetailsActivity.this) != null && !FaultDetailsActivity.getPCode(FaultDetailsActivity.this).isEmpty()) {
                            bundle.putString("PCODE", FaultDetailsActivity.getPCode(FaultDetailsActivity.this));
                        }
                        else {
                            bundle.putString("PCODE", "");
                        }
                        bundle.putBoolean("IsDTC", false);
                    }
                    FaultDetailsActivity.this.transitionTo(FaultDetailsActivity.class, bundle);
                    FaultDetailsActivity.this.finish();
                }
            });
            tableLayout.addView(tableRow);
            // The divider is a TextView with no text, a 2-pixel height, full width (-1 is
            // MATCH_PARENT) and the text colour as its background.
            final TextView textView4 = new TextView(this);
            ViewStyler.styleTextView(this.getApplicationContext(), textView4);
            final TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(-1, 2);
            textView4.setBackgroundColor(this.textColorValue.data);
            textView4.setLayoutParams(layoutParams);
            tableLayout.addView(textView4);
        }
    }

    /**
     * Fills the service-estimate table with one row per root cause. It then adds either a
     * horizontal list of labour-hour probability buckets or a plain estimate title and value, and
     * finally a disclaimer line with a tappable learn-more link. removeAllViews runs first so
     * reloads do not duplicate content.
     */
    public void addRootCauses(final FaultInfo faultInfo) {
        final TableLayout tableLayout = (TableLayout)this.findViewById(R.id.layoutRootCauses);
        tableLayout.removeAllViews();
        // onDataAvailable only calls this when CSS data is present; the null branch covers any
        // other caller.
        if (faultInfo.getCSSData() == null) {
            this.rootCausesLayout.setVisibility(8);
        }
        else {
            // getRootCauses must return a non-null list whenever CSS data exists; an empty list
            // just produces no rows.
            for (int i = 0; i < faultInfo.getCSSData().getRootCauses().size(); ++i) {
                final RootCause rootCause = (RootCause)faultInfo.getCSSData().getRootCauses().get(i);
                final TableRow tableRow = new TableRow(this);
                // Rows get 15-pixel top and bottom padding and a weight sum of 2.0 shared by the
                // cause and probability cells.
                tableRow.setWeightSum(2.0f);
                tableRow.setPadding(0, 15, 0, 15);
                tableRow.setGravity(16);
                final TextView textView = new TextView(this);
                ViewStyler.styleTextView(this.getApplicationContext(), textView);
                textView.setText(rootCause.getCause().toString());
                textView.setTextColor(this.textColorValue.data);
                textView.setGravity(3);
                textView.setTextSize(0, this.getResources().getDimension(R.dimen.faults_smalltext_size));
                textView.setTypeface(null, 1);
                // Example: a probability of "35%" gives the cause 1.3 of the 2.0 weight sum and
                // the probability 0.7. An empty probability gives both cells 2.0.
                textView.setLayoutParams(rootCause.getProbability().equals("") ? new TableRow.LayoutParams(0, -2, 2.0f) : new TableRow.LayoutParams(0, -2, 1.3f));
                tableRow.addView(textView);
                final TextView textView2 = new TextView(this);
                ViewStyler.styleTextView(this.getApplicationContext(), textView2);
                textView2.setText(rootCause.getProbability().toString());
                textView2.setTextColor(this.textColorValue.data);
                // Gravity 5 is Gravity.RIGHT, so the probability aligns to the row's end, while
                // the cause uses 3, Gravity.LEFT.
                textView2.setGravity(5);
                textView2.setTextSize(0, this.getResources().getDimension(R.dimen.smalltext_size));
                textView2.setLayoutParams(rootCause.getProbability().equals("") ? new TableRow.LayoutParams(0, -2, 2.0f) : new TableRow.LayoutParams(0, -2, 0.7f));
                tableRow.addView(textView2);
                tableLayout.addView(tableRow);
                final TextView textView3 = new TextView(this);
                ViewStyler.styleTextView(this.getApplicationContext(), textView3);
                final TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(-1, 2);
                textView3.setBackgroundColor(this.textColorValue.data);
                textView3.setLayoutParams(layoutParams);
                tableLayout.addView(textView3);
            }
            // A non-null first labour-hour probability selects the bucket view. The four values
            // are paired with the labels 0-2, 2-4, 4-6 and a string-resource label.
            if (faultInfo.getCSSData().getLbhrProbability1() != null) {
                final ArrayList<ServiceTimeBucket> source = new ArrayList<>();
                // Buckets are added in order, so when a value fails to parse, the buckets before
                // it are kept and the rest are dropped; the failure is only logged. Example:
                // values "40" then "x" leave only the 0-2 bucket. A null later value also throws
                // NumberFormatException from parseInt.
                try {
                    source.add(new ServiceTimeBucket(Integer.parseInt(faultInfo.getCSSData().getLbhrProbability1()), "0-2"));
                    source.add(new ServiceTimeBucket(Integer.parseInt(faultInfo.getCSSData().getLbhrProbability2()), "2-4"));
                    source.add(new ServiceTimeBucket(Integer.parseInt(faultInfo.getCSSData().getLbhrProbability3()), "4-6"));
                    // The fourth label comes from a string resource, so it can be localised,
                    // unlike the numeric ranges.
                    source.add(new ServiceTimeBucket(Integer.parseInt(faultInfo.getCSSData().getLbhrProbability4()), this.getResources().getString(R.string.str_faults_bucket_label)));
                }
                catch (NumberFormatException ex) {
                    Log.d(FaultDetailsActivity.ACTIVITY_CLASS_NAME, ex.getMessage().toString());
                }
                // A vertical (orientation 1), centred (gravity 17) container holds the heading and
                // the bucket list, and it enters the table as one child.
                final LinearLayout linearLayout = new LinearLayout(this);
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                linearLayout.setGravity(17);
                linearLayout.setOrientation(1);
                final TextView textView4 = new TextView(this);
                ViewStyler.styleTextView(this.getApplicationContext(), textView4);
                textView4.setTextColor(this.textColorValue.data);
                textView4.setTextSize(0, this.getResources().getDimension(R.dimen.smalltext_size));
                textView4.setLayoutParams(new TableRow.LayoutParams(-1, -2));
                textView4.setText(R.string.str_f1_typical_service_time);
                linearLayout.addView(textView4);
                final RecyclerView recyclerView = new RecyclerView(this);
                recyclerView.setLayoutParams(new RecyclerView.LayoutParams(-2, -2));
                // Orientation 0 makes the LinearLayoutManager horizontal, so the buckets sit side
                // by side; false means the order is not reversed.
                recyclerView.setLayoutManager(new LinearLayoutManager(this.getApplicationContext(), 0, false));
                recyclerView.setAdapter(new ServiceTimeAdapter(source));
                linearLayout.addView(recyclerView);
                linearLayout.requestLayout();
                tableLayout.addView(linearLayout);
            }
            else if (faultInfo.getCSSData().getEstimate() != null || faultInfo.getCSSData().getEstimateTitle() != null) {
                final TextView textView5 = new TextView(this);
                ViewStyler.styleTextView(this.getApplicationContext(), textView5);
                final TextView textView6 = new TextView(this);
                ViewStyler.styleTextView(this.getApplicationContext(), textView6);
                final TableRow.LayoutParams titleLayoutParams = new TableRow.LayoutParams(-1, -2);
                final TableRow.LayoutParams estimateLayoutParams = new TableRow.LayoutParams(-1, -2);
                textView5.setTextColor(this.textColorValue.data);
                textView5.setTextSize(0, this.getResources().getDimension(R.dimen.smalltext_size));
                textView6.setTextColor(this.textColorValue.data);
                textView6.setTextSize(0, this.getResources().getDimension(R.dimen.subtitle_size));
                textView6.setGravity(1);
                // Both views are built even when only one will be added; the null checks below
                // decide which ones go into the table.
                final String estimateTitle = faultInfo.getCSSData().getEstimateTitle();
                final String estimate = faultInfo.getCSSData().getEstimate();
                textView5.setText(estimateTitle);
                textView6.setText(estimate);
                textView5.setLayoutParams(titleLayoutParams);
                textView6.setLayoutParams(estimateLayoutParams);
                if (faultInfo.getCSSData().getEstimateTitle() != null) {
                    tableLayout.addView(textView5);
                }
                if (faultInfo.getCSSData().getEstimate() != null) {
                    tableLayout.addView(textView6);
                }
            }
            // The disclaimer follows the same split. The labour-hour warning appears when bucket
            // data exists; otherwise the general warning appears, but only if a non-empty
            // disclaimer is present.
            if (faultInfo.getCSSData().getLbhrProbability1() != null) {
                final TextView textView7 = new TextView(this);
                ViewStyler.styleTextView(this.getApplicationContext(), textView7);
                final TableRow.LayoutParams layoutParams2 = new TableRow.LayoutParams(-1, -2);
                final String string = this.getString(R.string.str_f2_learn_more);
                // The warning resource is parsed as HTML and flattened to plain text, so the
                // indexOf search for the learn-more string runs on the visible characters.
                // Example: for "Estimates vary. Learn more" with "Learn more", the span covers
                // offsets 16 to 26.
                final String string2 = String.valueOf(Html.fromHtml(this.getResources().getString(R.string.str_f2_lbhr_estimate_warning)));
                final int index = string2.indexOf(string);
                final int n = string.length() + index;
                textView7.setText(string2);
                final SpannableString text = new SpannableString(textView7.getText());
                final ClickableSpan span = new ClickableSpan() {
                    @Override
                    public void onClick(final View view) {
                        FaultDetailsActivity.this.showDisclaimerDialog();
                    }
                };
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The clickable span opens the
                // disclaimer dialog, and the foreground span sets the link range to the theme text
                // colour.
                text.setSpan(span, index, n, 33);
                text.setSpan(new ForegroundColorSpan(this.textColorValue.data), index, n, 0);
                textView7.setText(text);
                textView7.setTextColor(this.textColorValue.data);
                textView7.setTextSize(0, this.getResources().getDimension(R.dimen.smalltext_size));
                // LinkMovementMethod lets the ClickableSpan receive taps; without it the span
                // would not react.
                textView7.setMovementMethod(LinkMovementMethod.getInstance());
                textView7.setLayoutParams(layoutParams2);
                tableLayout.addView(textView7);
            }
            else if (faultInfo.getCSSData().getEstimateDisclaimer() != null && !faultInfo.getCSSData().getEstimateDisclaimer().equals("")) {
                final TextView textView8 = new TextView(this);
                ViewStyler.styleTextView(this.getApplicationContext(), textView8);
                final TableRow.LayoutParams layoutParams3 = new TableRow.LayoutParams(-1, -2);
                final String string3 = this.getString(R.string.str_f2_learn_more);
                // Here the index is found in the rendered HTML text. The TextView also receives
                // the rendered Spanned, so the SpannableString copy keeps any styling from the
                // markup alongside the new spans.
                final int index2 = Html.fromHtml(this.getString(R.string.str_f2_estimate_warning)).toString().indexOf(string3);
                final int n2 = string3.length() + index2;
                textView8.setText(Html.fromHtml(this.getResources().getString(R.string.str_f2_estimate_warning)));
                final SpannableString text2 = new SpannableString(textView8.getText());
                final ClickableSpan span2 = new ClickableSpan() {
                    @Override
                    public void onClick(final View view) {
                        FaultDetailsActivity.this.showDisclaimerDialog();
                    }
                };
                text2.setSpan(span2, index2, n2, 33);
                text2.setSpan(new ForegroundColorSpan(this.textColorValue.data), index2, n2, 0);
                textView8.setText(text2);
                textView8.setTextColor(this.textColorValue.data);
                textView8.setTextSize(0, this.getResources().getDimension(R.dimen.smalltext_size));
                textView8.setMovementMethod(LinkMovementMethod.getInstance());
                textView8.setLayoutParams(layoutParams3);
                tableLayout.addView(textView8);
            }
        }
    }

    /**
     * When the details hold at least one snapshot parameter, they are shown in a vertical
     * RecyclerView. A null or empty list hides the snapshot heading instead.
     */
    public void populateSnapshot(final FaultInfo faultInfo) {
        if (faultInfo.getDetails().getSnapshotParameters() != null && faultInfo.getDetails().getSnapshotParameters().size() != 0) {
            final RecyclerView recyclerView = (RecyclerView)this.findViewById(R.id.layoutSnapshotParameters);
            recyclerView.setLayoutManager(new LinearLayoutManager(this.getApplicationContext()));
            recyclerView.setAdapter(new SnapshotParameterAdapter(faultInfo.getDetails().getSnapshotParameters()));
        }
        else {
            this.headingSnapshotLayout.setVisibility(8);
        }
    }

    /**
     * Fills the status, the count and the type-specific fields of the information section. Fault
     * type strings are matched case-insensitively, with a final fallback for any other type. Each
     * branch sets explicit visibility for the sections it touches.
     */
    public void populateFaultDetails(final FaultInfo faultInfo) {
        this.statusText = String.valueOf(faultInfo.getDetails().getStatus());
        // A null count hides the whole count section rather than showing an empty value.
        if (faultInfo.getDetails().getCount() != null) {
            this.faultCountValue.setText(String.valueOf(faultInfo.getDetails().getCount()));
        }
        else {
            this.countSectionLayout.setVisibility(8);
        }
        // A blank status leaves the status views untouched. Otherwise the status is compared
        // case-insensitively with the localised active string: a match shows all three stacked
        // glyph views, and anything else shows one light-blue glyph and hides the dot and border.
        if (this.statusText != null && !this.statusText.trim().equals("")) {
            this.faultActiveValue.setText(this.statusText);
            // Status indicator is drawn with icon-font glyphs
            if (this.statusText.equalsIgnoreCase(this.getResources().getString(R.string.str_f2_active))) {
                this.faultTypeImage.setVisibility(0);
                this.faultTypeImageDot.setVisibility(0);
                this.faultTypeImageBorder.setVisibility(0);
                this.faultTypeImage.setText(new String(Character.toChars(59665)));
                this.faultTypeImageDot.setText(new String(Character.toChars(59668)));
                this.faultTypeImageBorder.setText(new String(Character.toChars(59667)));
            }
            else {
                this.faultTypeImage.setVisibility(0);
                this.faultTypeImageDot.setVisibility(8);
                this.faultTypeImageBorder.setVisibility(8);
                this.faultTypeImage.setText(new String(Character.toChars(59669)));
                this.faultTypeImage.setTextColor(this.getResources().getColor(R.color.color_light_blue));
            }
        }
        // Public faults hide the snapshot, ECM time, engine hours, key-offs and the detail SPN/FMI
        // sections. The headline is swapped for the public SPN/FMI pair only when the fault code
        // is null.
        if (faultInfo.getFaultType().equalsIgnoreCase("Public")) {
            if (faultInfo.getFaultCode() == null) {
                this.faultCodeValue.setVisibility(8);
                this.faultValuesLayout.setVisibility(0);
                this.publicSpnValue.setText(String.valueOf(faultInfo.getFaultSPN()));
                this.publicFmiValue.setText(String.valueOf(faultInfo.getFaultFMI()));
            }
            this.headingSnapshotLayout.setVisibility(8);
            this.ecmTimeLayout.setVisibility(8);
            this.engineHoursLayout.setVisibility(8);
            this.keyOffsLayout.setVisibility(8);
            this.spnSectionLayout.setVisibility(8);
            this.fmiSectionLayout.setVisibility(8);
        }
        else if (faultInfo.getFaultType().equalsIgnoreCase("EATONCODE")) {
            this.populateSnapshot(faultInfo);
            this.faultCodeValue.setVisibility(0);
            this.faultCodeValue.setText(String.valueOf(faultInfo.getFaultCode()));
            this.faultCodeText.setVisibility(0);
            this.faultValuesLayout.setVisibility(0);
            this.ecmTimeLayout.setVisibility(8);
            this.publicSpnText.setVisibility(8);
            this.publicSpnValue.setVisibility(8);
            this.spnSectionLayout.setVisibility(0);
            this.spnValue.setText(String.valueOf(faultInfo.getDetails().getSPN()));
            this.publicFmiText.setVisibility(0);
            this.publicFmiValue.setVisibility(0);
            this.publicFmiValue.setText(String.valueOf(faultInfo.getFaultFMI()));
            this.engineHoursLayout.setVisibility(8);
            this.keyOffsLayout.setVisibility(8);
            this.fmiSectionLayout.setVisibility(8);
        }
        else if (faultInfo.getFaultType().equalsIgnoreCase("PCODE")) {
            this.populateSnapshot(faultInfo);
            this.faultCodeValue.setVisibility(0);
            this.faultCodeValue.setText(faultInfo.getpCode());
            this.faultValuesLayout.setVisibility(8);
            this.spnSectionLayout.setVisibility(8);
            this.fmiSectionLayout.setVisibility(8);
        }
        else if (faultInfo.getFaultType().equalsIgnoreCase("DTC")) {
            this.faultCodeValue.setVisibility(8);
            this.faultValuesLayout.setVisibility(0);
            this.publicSpnValue.setText(String.valueOf(faultInfo.getFaultSPN()));
            this.publicFmiValue.setText(String.valueOf(faultInfo.getFaultFMI()));
            this.spnSectionLayout.setVisibility(8);
            this.fmiSectionLayout.setVisibility(8);
            this.populateSnapshot(faultInfo);
            try {
                if (!String.valueOf(faultInfo.getDetails().getFMI()).isEmpty() && !faultInfo.getFaultType().equalsIgnoreCase("DTC")) {
                    this.fmiSectionLayout.setVisibility(0);
                    this.fmiValue.setText(String.valueOf(faultInfo.getDetails().getFMI()));
                }
            }
            catch (Exception ex5) {}
            try {
                // Each optional field has its own try, so a failure hides only that field. Hiding
                // first and showing afterwards means an exception leaves the section hidden.
                this.ecmTimeLayout.setVisibility(8);
                if (!String.valueOf(faultInfo.getDetails().getECMTime()).isEmpty()) {
                    this.ecmTimeLayout.setVisibility(0);
                    // The regex strips leading zeros but keeps a lone final zero. Example:
                    // "000125" becomes "125" and "0000" becomes "0". A null ECM time throws here,
                    // and the catch hides the section.
                    this.ecmTimeValue.setText(faultInfo.getDetails().getECMTime().replaceFirst("^0+(?!$)", "").toString());
                }
            }
            catch (Exception ex6) {
                this.ecmTimeLayout.setVisibility(8);
            }
            try {
                this.engineHoursLayout.setVisibility(8);
                // A null engine-hours value passes the String.valueOf check and then throws on
                // toString, so the catch hides the section.
                if (!String.valueOf(faultInfo.getDetails().getEngineHours()).isEmpty()) {
                    this.engineHoursLayout.setVisibility(0);
                    this.engineHoursValue.setText(faultInfo.getDetails().getEngineHours().toString());
                }
            }
            catch (Exception ex7) {
                this.engineHoursLayout.setVisibility(8);
            }
            try {
                this.keyOffsLayout.setVisibility(8);
                // Key-offs are shown for any value of 0 or more. A negative count, or an exception
                // while reading it, keeps the section hidden.
                if (faultInfo.getDetails().getKeyOffs() >= 0) {
                    this.keyOffsLayout.setVisibility(0);
                    this.keyOffValue.setText(String.valueOf(faultInfo.getDetails().getKeyOffs()));
                }
            }
            catch (Exception ex8) {
                this.keyOffsLayout.setVisibility(8);
            }
        }
        else {
            // Other types show the numeric code as the headline when present, or the public
            // SPN/FMI pair when the code is null.
            if (faultInfo.getFaultCode() == null) {
                this.faultCodeValue.setVisibility(8);
                this.faultValuesLayout.setVisibility(0);
                this.publicSpnValue.setText(String.valueOf(faultInfo.getFaultSPN()));
                this.publicFmiValue.setText(String.valueOf(faultInfo.getFaultFMI()));
            }
            else {
                this.faultCodeValue.setVisibility(0);
                this.faultCodeValue.setText(String.valueOf(faultInfo.getFaultCode()));
                this.faultValuesLayout.setVisibility(8);
            }
            // RPM and UDS_DEVICE connections show only the detail SPN and FMI and hide the
            // snapshot, ECM time, engine hours and key-offs. Other connections build the snapshot
            // and fill each optional field in its own try, as the DTC branch does.
            if (CurrentState.getConnectionType().equals(GetCurrentState.ConnectionType.RPM) || CurrentState.getConnectionType().equals(GetCurrentState.ConnectionType.UDS_DEVICE)) {
                this.spnSectionLayout.setVisibility(0);
                this.fmiSectionLayout.setVisibility(0);
                this.spnValue.setText(String.valueOf(faultInfo.getDetails().getSPN()));
                this.fmiValue.setText(String.valueOf(faultInfo.getDetails().getFMI()));
                this.ecmTimeLayout.setVisibility(8);
                this.engineHoursLayout.setVisibility(8);
                this.keyOffsLayout.setVisibility(8);
                this.headingSnapshotLayout.setVisibility(8);
            }
            else {
                this.populateSnapshot(faultInfo);
                try {
                    if (!String.valueOf(faultInfo.getDetails().getSPN()).isEmpty()) {
                        this.spnSectionLayout.setVisibility(0);
                        this.spnValue.setText(String.valueOf(faultInfo.getDetails().getSPN()));
                    }
                    if (!String.valueOf(faultInfo.getDetails().getFMI()).isEmpty()) {
                        this.fmiSectionLayout.setVisibility(0);
                        this.fmiValue.setText(String.valueOf(faultInfo.getDetails().getFMI()));
                    }
                }
                catch (Exception ex9) {}
                try {
                    this.ecmTimeLayout.setVisibility(8);
                    if (!String.valueOf(faultInfo.getDetails().getECMTime()).isEmpty()) {
                        this.ecmTimeLayout.setVisibility(0);
                        this.ecmTimeValue.setText(faultInfo.getDetails().getECMTime().replaceFirst("^0+(?!$)", "").toString());
                    }
                }
                catch (Exception ex10) {
                    this.ecmTimeLayout.setVisibility(8);
                }
                try {
                    this.engineHoursLayout.setVisibility(8);
                    if (!String.valueOf(faultInfo.getDetails().getEngineHours()).isEmpty()) {
                        this.engineHoursLayout.setVisibility(0);
                        this.engineHoursValue.setText(faultInfo.getDetails().getEngineHours().toString());
                    }
                }
                catch (Exception ex11) {
                    this.engineHoursLayout.setVisibility(8);
                }
                try {
                    this.keyOffsLayout.setVisibility(8);
                    if (faultInfo.getDetails().getKeyOffs() >= 0) {
                        this.keyOffsLayout.setVisibility(0);
                        this.keyOffValue.setText(String.valueOf(faultInfo.getDetails().getKeyOffs()));
                    }
                }
                catch (Exception ex12) {
                    this.keyOffsLayout.setVisibility(8);
                }
            }
        }
    }

    /**
     * Builds and shows the disclaimer dialog from a fresh inflation on each call. The dialog is
     * stored in a field so the cancel button's listener can dismiss the most recently shown
     * instance.
     */
    public void showDisclaimerDialog() {
        final InfoDialog.Builder builder = new InfoDialog.Builder(this);
        final View inflate = this.getLayoutInflater().inflate(R.layout.dialog_f3a_disclaim_explain_ias, null);
        // The whole inflated tree is styled before it is placed in the dialog.
        ViewStyler.styleViewGroup(this.getApplicationContext(), (ViewGroup)inflate);
        builder.setView(inflate);
        (this.dialog = builder.create()).show();
        (this.cancelDialogButton = (Button)inflate.findViewById(R.id.btnCancelDialog)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                FaultDetailsActivity.getDialog(FaultDetailsActivity.this).dismiss();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // stopped is set after the base stop handling and the page-load notification.
        this.sendPageLodingNotification(this.getClass());
        this.stopped = true;
    }

    @Override
    public void openProviderLink(final FISLinkProvider fisLinkProvider) {
        // Opens the provider's endpoint URL with an ACTION_VIEW intent and leaves the choice of
        // handling app to the system.
        this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fisLinkProvider.getEndPointUrl())));
    }

    /**
     * Adds the current page title to the caller's bundle, changing that bundle in place, then
     * opens the folder screen and finishes this one.
     */
    public void navigateToFolder(final Bundle bundle) {
        bundle.putString("PageTitle", this.pageTitle);
        this.transitionTo(FolderActivity.class, bundle);
        this.finish();
    }

    @Override
    public void onTryAgainClick() {
        // A retry is sent only when the network is available and a non-zero code has been tapped
        // since the last onResume; otherwise the click does nothing.
        if (NetworkUtils.isNetworkAvailable(this) && FaultDetailsActivity.lastFaultCode != null && FaultDetailsActivity.lastFaultCode != 0) {
            this.presenter.requestFaultHelp(FaultDetailsActivity.lastFaultCode.toString());
        }
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    public void markSessionFlag() {
        // Sets the static session flag on AppFlags, which every part of the app reading that field
        // will see.
        AppFlags.sessionFlag = true;
    }

    // Accessors used by the anonymous listeners above
    static void setSectionExpanded(final FaultDetailsActivity faultDetailsActivity, final boolean sectionExpanded) {
        faultDetailsActivity.sectionExpanded = sectionExpanded;
    }

    static TextView getFaultTitleView(final FaultDetailsActivity faultDetailsActivity) {
        return faultDetailsActivity.faultTitle;
    }

    static TextView getFaultDescriptionView(final FaultDetailsActivity faultDetailsActivity) {
        return faultDetailsActivity.faultCodeDescription;
    }

    static TextView getFaultCodeView(final FaultDetailsActivity faultDetailsActivity) {
        return faultDetailsActivity.faultCodeValue;
    }

    static boolean isSectionExpanded(final FaultDetailsActivity faultDetailsActivity) {
        return faultDetailsActivity.sectionExpanded;
    }

    static String getUdsPending(final FaultDetailsActivity faultDetailsActivity) {
        return faultDetailsActivity.udsPending;
    }

    static LinearLayout getFaultInformationLayout(final FaultDetailsActivity faultDetailsActivity) {
        return faultDetailsActivity.faultInformationLayout;
    }

    static LinearLayout getServiceEstimateLayout(final FaultDetailsActivity faultDetailsActivity) {
        return faultDetailsActivity.serviceEstimateLayout;
    }

    static LinearLayout getServiceLayout(final FaultDetailsActivity faultDetailsActivity) {
        return faultDetailsActivity.serviceLayout;
    }

    static LinearLayout getRelatedFaultsLayout(final FaultDetailsActivity faultDetailsActivity) {
        return faultDetailsActivity.relatedFaultsLayout;
    }

    static LinearLayout getParentLayout(final FaultDetailsActivity faultDetailsActivity) {
        return faultDetailsActivity.parentLayout;
    }

    static TextView getArrowView(final FaultDetailsActivity faultDetailsActivity) {
        return faultDetailsActivity.imageArrowUp;
    }

    static String getFaultCode(final FaultDetailsActivity faultDetailsActivity) {
        return faultDetailsActivity.faultCode;
    }

    static String getFaultSpn(final FaultDetailsActivity faultDetailsActivity) {
        return faultDetailsActivity.faultSpn;
    }

    static String getPCode(final FaultDetailsActivity faultDetailsActivity) {
        return faultDetailsActivity.pCode;
    }

    static String getFaultFmi(final FaultDetailsActivity faultDetailsActivity) {
        return faultDetailsActivity.faultFmi;
    }

    /**
     * Returns the presenter created in onCreate; it is null before onCreate has run.
     */
    static FaultDetailsPresenter getFaultPresenter(final FaultDetailsActivity faultDetailsActivity) {
        return faultDetailsActivity.presenter;
    }

    static String getUdsConfirmed(final FaultDetailsActivity faultDetailsActivity) {
        return faultDetailsActivity.udsConfirmed;
    }

    /**
     * Returns the dialog most recently built by showDisclaimerDialog, or null if none has been
     * shown yet.
     */
    static InfoDialog getDialog(final FaultDetailsActivity faultDetailsActivity) {
        return faultDetailsActivity.dialog;
    }
}
