/*
 * Shows the details of one vehicle fault: its code, title, description, status, count, snapshot
 * parameters, related faults, root causes and service estimate. onCreate reads the fault
 * identifiers from the intent extras and builds a presenter from them. onStart and refreshView ask
 * that presenter for data, which comes back through onDataAvailable and is drawn on the UI thread
 * by initRelatedFault, initCssData and initDetails. Tapping a related-fault row restarts this same
 * activity with that fault's identifiers and CallingF2ARelatedFaultsCode set. Back from such a
 * screen restarts it again in normal mode from the stored identifier fields. The static
 * faultCodeOnF2ForFIS remembers which code's help link was last requested, so that onTryAgainClick
 * can retry it.
 */
package com.draravel.guidanz.ui.features.faults.view;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState.ConnectionType;
import com.draravel.guidanz.ui.common.GetCurrentState.SubscriptionType;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.faults.model.FISLinkProvider;
import com.draravel.guidanz.ui.features.faults.model.FaultInfo;
import com.draravel.guidanz.ui.features.faults.model.RelatedFault;
import com.draravel.guidanz.ui.features.faults.model.RootCause;
import com.draravel.guidanz.ui.features.faults.presenter.F2FaultDetailsPresenter;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.chyron.refreshtab.view.Tab5RefreshFragment_2;
import com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.InternetConnectivityChecker;
import com.draravel.guidanz.utils.PreferenceHelper;

import java.util.ArrayList;

import static com.draravel.guidanz.ui.uihelper.menu.MenuManager.MenuConditionType.Registered;
import static com.draravel.guidanz.ui.uihelper.menu.MenuManager.MenuItem.MenuAssessmentHistory;
import static com.draravel.guidanz.ui.uihelper.menu.MenuManager.MenuItem.MenuClearAllFaults;
import static com.draravel.guidanz.ui.uihelper.menu.MenuManager.MenuItem.MenuClearFaultsForECM;
import static com.draravel.guidanz.ui.uihelper.menu.MenuManager.MenuItem.MenuContactCummins;
import static com.draravel.guidanz.ui.uihelper.menu.MenuManager.MenuItem.MenuDashboard;
import static com.draravel.guidanz.ui.uihelper.menu.MenuManager.MenuItem.MenuSettings;
import static com.draravel.guidanz.ui.uihelper.menu.MenuManager.MenuItem.MenuShare;
import static com.draravel.guidanz.ui.uihelper.menu.MenuManager.MenuItem.MenuSignOut;
import static com.draravel.guidanz.utils.Constant.GuidanzBase.HASMULTITEXTSUBTITLE;
import static com.draravel.guidanz.utils.InsiteUtil.setTextViewFont;

/**
 * Serves both as the presenter's observer and as the refresh tab's auto-refresh observer.
 * getCurrentState, modulesInfo, txtvwBaseModuleType, isDataLoading and pageTitle are not declared
 * here, so they are inherited and filled in by the base activity.
 */
public class F2FaultsDetailsActivity extends GuidanzBaseActivity<IModelDataOM> implements IF2FaultsDetailsObserver, Tab5RefreshFragment_2.IAutoRefreshFaultObserver {
    private Button btnCancelDialog;
    private AlertDialog alertDialog;
    private IF2FaultsDetailsObserver if2FaultsDetailsObserver;
    private F2FaultDetailsPresenter f2FaultDetailsPresenter;
    private TextView txtvwFaultCode, txtvwFaultTitle, txtvwFaultCodeDescription, txtvwFaultCodeText,
            txtvwServiceEstimateHeader, txtvwFaultInformationHeader, txtvwFaultCountValue, txtvwFaultActive,
            txtvwEcmTimeValue, txtvwEngineHoursValue, txtvwEngineHour, txtvwKeyOffValue, faultTypeImage, faultTypeImageBorder,
            faultTypeImageDot, imageArrowUp, txtvwSpnValue, txtvwFmiValue, txtvwFmiText, txtvwSpnText, txtvwPublicSPNValue, txtvwPublicFMIValue, txtvwPublicSPNText, txtvwPublicFMIText;

    private TypedValue typedValueBaseThemeTextColor;

    private LinearLayout layoutServiceEstimate;
    private LinearLayout lytServiceEstimated;
    private LinearLayout layoutService;
    private LinearLayout layoutRootCauses;
    private LinearLayout layoutRelatedFaults;
    private LinearLayout layout_FaultInformation;
    private LinearLayout layoutHeadingSnapshot;

    private LinearLayout ecmTimeLayout, engineHoursLayout, keyOffsLayout, layoutParent, layoutFaultValues, layoutSPNSection, layoutFMISection, layoutCountSection;
    /**
     * Static, so every instance shares one value. It is set when the underlined fault code is
     * tapped and reset to 0 in onResume. onTryAgainClick treats null or 0 as meaning there is
     * nothing to retry.
     */
    public static Integer faultCodeOnF2ForFIS;

    /**
     * Text form of the details status, set in initDetails and compared with the localized "active"
     * string to pick the status icons.
     */
    private String status = null;
    /**
     * Copied from the intent extras in onCreate. The relative* values identify a related fault
     * opened from another detail screen. pendingDTC and confirmedDTC are only checked for being
     * non-blank when extras are built for a related-fault row.
     */
    private String faultcode = "", faultSpn = "", relativeFaultCode = null, relativeFaultPCode = null, relativeFMI = null, relativeSPN = null, pendingDTC = null, confirmedDTC = null;
    private String faultFmi = "", faultPcode = "";
    /**
     * True while the service-estimate body is collapsed. Only the header click listener in
     * initializeLayoutVariables flips it, and it starts false, so the body starts expanded.
     */
    private boolean serviceEstimateWrap = false;
    public static Integer getFaultCodeOnF2ForFIS() {
        return faultCodeOnF2ForFIS;
    }

    public static void setFaultCodeOnF2ForFIS(Integer faultCodeOnF2ForFIS) {
        F2FaultsDetailsActivity.faultCodeOnF2ForFIS = faultCodeOnF2ForFIS;
    }

    /**
     * isCallingF2a is true when this screen was opened from a related-fault row, and isDTC marks
     * that related fault as a DTC. isCallingFromBG is set in onStop and cleared in onStart.
     */
    public Boolean isCallingF2a = false, isDTC = false, isCallingFromBG = false;

    private Boolean isHelpAvailable = true;

    /**
     * The order of steps matters here. The layout must be inflated before
     * initializeLayoutVariables looks up views, and the extras must be read before the presenter
     * is built, because the presenter is constructed from them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_f2_fault_details, null));
        setTitle(getResources().getString(R.string.str_f2_fault_details), true, 59916);
        initialize();
        // Resolves the theme's text colour once. Its data field is then used as the colour of
        // every row, separator line and disclaimer built at runtime.
        typedValueBaseThemeTextColor = new TypedValue();
        getTheme().resolveAttribute(R.attr.baseThemeTextColor, typedValueBaseThemeTextColor, true);
        setPerformanceInfo("FaultInfo");
        // Without extras the identifiers keep their defaults: "" for faultcode, faultSpn, faultFmi
        // and faultPcode, and null for the rest. Bundle.getString returns null for a missing key,
        // so even with extras present any of these fields can end up null.
        Bundle intent = getIntent().getExtras();
        if (intent != null) {
            faultcode = intent.getString("FaultCode");
            faultSpn = intent.getString("FaultSPN");
            faultFmi = intent.getString("FaultFMI");
            pendingDTC = intent.getString("UDSPending");
            confirmedDTC = intent.getString("UDSConfirmed");
            faultPcode = intent.getString("PCODE");
            relativeFaultCode = intent.getString("RelativeFaultsCode");
            relativeFaultPCode = intent.getString("RelativeFaultsPCode");
            relativeSPN = intent.getString("RELATIVE_SPN");
            relativeFMI = intent.getString("RELATIVE_FMI");
            // Bundle.getBoolean returns false for a missing key, so a plain launch without these
            // flags is treated as a normal, non-DTC view.
            isCallingF2a = intent.getBoolean("CallingF2ARelatedFaultsCode");
            isDTC = intent.getBoolean("IsDTC");
        }
        initializeLayoutVariables();
        setSwipeDown(false);
        if2FaultsDetailsObserver = this;
        // For a related DTC, the presenter gets the related SPN/FMI pair instead of this fault's
        // own pair. The two label rows are also renamed to pending and confirmed DTC. Every other
        // launch passes faultSpn and faultFmi.
        if (isCallingF2a && isDTC) {
            this.f2FaultDetailsPresenter = new F2FaultDetailsPresenter(this, faultcode, relativeSPN, relativeFMI, relativeFaultCode, isCallingF2a, faultPcode, relativeFaultPCode);
            txtvwSpnText.setText(R.string.str_f2_Pending_DTC);
            txtvwFmiText.setText(R.string.str_f2_Confirmed_DTC);
        } else {
            this.f2FaultDetailsPresenter = new F2FaultDetailsPresenter(this, faultcode, faultSpn, faultFmi, relativeFaultCode, isCallingF2a, faultPcode, relativeFaultPCode);
        }
        setPresenter(f2FaultDetailsPresenter);
        showModuleSelector(false);
    }

    /**
     * The label is only updated when more than one module is known. For example, two modules give
     * the text "module <name>" using the module name from the presenter's current model details.
     * With zero or one module the label is left as it is.
     */
    @Override
    public void onModulesInfoAvailable(ModulesInfo modulesInfo) {
        super.onModulesInfoAvailable(modulesInfo);
        if(modulesInfo != null && modulesInfo.getModuleList() != null && modulesInfo.getModuleList().size() > 1) {
            // The callback may arrive off the main thread, so the view change is posted to the UI
            // thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    txtvwBaseModuleType.setText(getString(R.string.str_f2_module, f2FaultDetailsPresenter.getModel().getDetails().getModuleName()));
                }
            });
        }
    }

    /**
     * super runs first, so the usual finish happens in every case. Only a screen that was opened
     * from a related-fault row then restarts this activity. The new instance is built from this
     * instance's stored identifiers, with CallingF2ARelatedFaultsCode set to false, so it loads in
     * normal mode.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Bundle data = new Bundle();
        if(isCallingF2a) {
            if(faultSpn != null  && !faultSpn.trim().equals(""))
                data.putString("FaultSPN", faultSpn);
            else
                data.putString("FaultSPN", "");

            if (faultFmi != null && !faultFmi.trim().equals(""))
                data.putString("FaultFMI", faultFmi);
            else
                data.putString("FaultFMI", "");

            // The UDS extras are chosen by whether faultSpn and faultFmi are non-blank, not by the
            // DTC values themselves. For example, faultSpn "100" with pendingDTC null puts a null
            // UDSPending.
            if(faultSpn != null  && !faultSpn.trim().equals(""))
                data.putString("UDSPending", pendingDTC);
            else
                data.putString("UDSPending", "");

            if (faultFmi != null && !faultFmi.trim().equals(""))
                data.putString("UDSConfirmed", confirmedDTC);
            else
                data.putString("UDSConfirmed", "");

            if (faultcode != null && !faultcode.trim().equals(""))
                data.putString("FaultCode", faultcode);
            else
                data.putString("FaultCode", "");

            // PCODE is added only when it is non-blank, so in the other case the restarted
            // instance reads null for it.
            if (faultPcode != null && !faultPcode.trim().equals(""))
                data.putString("PCODE", faultPcode);

            data.putBoolean("CallingF2ARelatedFaultsCode", false);
            transitionTo(F2FaultsDetailsActivity.class, data);
            finish();
        }
        data.putString("StatusMessage", "");
    }

    /**
     * Binds every view field once, right after the layout is set. It must run before any method
     * that touches these fields, which includes the label changes in onCreate.
     */
    private void initializeLayoutVariables() {
        txtvwFaultCode = (TextView) findViewById(R.id.txtvwFaultCode);
        txtvwFaultTitle = (TextView) findViewById(R.id.txtvwFaultTitle);
        txtvwFaultCodeDescription = (TextView) findViewById(R.id.txtvwFaultCodeDescription);

        txtvwServiceEstimateHeader = (TextView) findViewById(R.id.txtvwServiceEstimateHeader);
        txtvwFaultInformationHeader = (TextView) findViewById(R.id.txtvwFaultInformationHeader);
        txtvwFaultCountValue = (TextView) findViewById(R.id.txtvwFaultCountValue);
        txtvwFaultActive = (TextView) findViewById(R.id.txtvwFaultActive);
        txtvwEcmTimeValue = (TextView) findViewById(R.id.txtvwEcmTimeValue);
        txtvwEngineHoursValue = (TextView) findViewById(R.id.txtvwEngineHoursValue);
        txtvwEngineHour = (TextView) findViewById(R.id.txtvwEngineHour);
        txtvwKeyOffValue = (TextView) findViewById(R.id.txtvwKeyOffValue);
        faultTypeImage = (TextView) findViewById(R.id.faultTypeImage);
        faultTypeImageBorder = (TextView) findViewById(R.id.faultTypeImageBorder);
        faultTypeImageDot = (TextView) findViewById(R.id.faultTypeImageDot);
        layoutService = (LinearLayout) findViewById(R.id.layoutService);

        imageArrowUp = (TextView) findViewById(R.id.imageArrowUp);
        layoutRootCauses = (LinearLayout) findViewById(R.id.layoutRootCauses);
        layoutRelatedFaults = (LinearLayout) findViewById(R.id.layoutRelatedFaults);
        layoutServiceEstimate = (LinearLayout) findViewById(R.id.layoutServiceEstimate);
        layout_FaultInformation = (LinearLayout) findViewById(R.id.layout_FaultInformation);
        lytServiceEstimated = (LinearLayout) findViewById(R.id.lytServiceEstimated);
        layoutHeadingSnapshot = (LinearLayout) findViewById(R.id.layoutHeadingSnapshot);
        ecmTimeLayout = (LinearLayout) findViewById(R.id.ecmTimeLayout);
        engineHoursLayout = (LinearLayout) findViewById(R.id.engineHoursLayout);
        keyOffsLayout = (LinearLayout) findViewById(R.id.keyOffsLayout);
        layoutParent = (LinearLayout) findViewById(R.id.layoutParent);
        layoutFaultValues = (LinearLayout) findViewById(R.id.layoutFaultValues);
        layoutSPNSection = (LinearLayout) findViewById(R.id.layoutSPNSection);
        layoutFMISection = (LinearLayout) findViewById(R.id.layoutFMISection);
        txtvwSpnText = (TextView) findViewById(R.id.txtvwSpnText);
        txtvwFmiText = (TextView) findViewById(R.id.txtvwFmiText);
        txtvwSpnValue = (TextView) findViewById(R.id.txtvwSpnValue);
        txtvwFmiValue = (TextView) findViewById(R.id.txtvwFmiValue);
        txtvwPublicSPNValue = (TextView) findViewById(R.id.txtvwPublicSPNValue);
        txtvwPublicFMIValue = (TextView) findViewById(R.id.txtvwPublicFMIValue);
        txtvwPublicSPNText = (TextView) findViewById(R.id.txtvwPublicSPNText);
        txtvwPublicFMIText = (TextView) findViewById(R.id.txtvwPublicFMIText);
        layoutCountSection = (LinearLayout) findViewById(R.id.layoutCountSection);
        // The whole content stays hidden until onDataAvailable receives a FaultInfo, so an empty
        // skeleton is never shown.
        layoutParent.setVisibility(View.GONE);
        txtvwFaultCodeText = (TextView) findViewById(R.id.txtvwFaultCodeText);
        txtvwFaultCode.setTypeface(null, Typeface.BOLD);
        txtvwPublicSPNValue.setTypeface(null, Typeface.BOLD);
        txtvwPublicFMIValue.setTypeface(null, Typeface.BOLD);
        // Toggles the service-estimate body. Starting from serviceEstimateWrap false, the first
        // tap takes the else branch: it sets the flag to true, shows the down glyph and hides
        // layoutService. The second tap restores the up glyph and shows the body again.
        lytServiceEstimated.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (serviceEstimateWrap) {
                    serviceEstimateWrap = false;
                    imageArrowUp.setText(new String((Character.toChars(9650)))); // arrow up icon
                    // The glyph is a code point of the app's icon font, so the typeface must be
                    // set together with the text or the symbol will not render.
                    imageArrowUp.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
                    layoutService.setVisibility(View.VISIBLE);
                } else {
                    serviceEstimateWrap = true;
                    imageArrowUp.setText(new String(Character.toChars(8595))); // arrow down icon
                    imageArrowUp.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
                    layoutService.setVisibility(View.GONE);
                }

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Data is requested on every start, including a return from the background, so the screen
        // reloads each time it becomes visible. The result arrives later through onDataAvailable.
        this.f2FaultDetailsPresenter.requestData();
        isCallingFromBG = false;
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        // The refresh tab is the only one of the four tabs configured with false.
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    /**
     * Rebuilds the menu on every resume. The clear-faults entries are set up only when the current
     * state does not report an ECM image connection.
     */
    @Override
    protected void onResume() {
        super.onResume();
        configureMenuItem(MenuDashboard, true, true);
        configureMenuItem(MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuContactCummins, true, true);
        configureMenuItem(MenuSettings, true, true);
        configureMenuItem(MenuShare, true, true);
        configureMenuItemCondition(MenuAssessmentHistory, Registered.getInt());
        if(!getCurrentState.getECMImageConnected()) {
            setMenuOptionsForClearFaults();
        }
        setPerformanceInfo("FaultInfo");
        // Clears any help-link code left over from an earlier tap, so a later try-again does not
        // request it again.
        faultCodeOnF2ForFIS = 0;

    }

    /**
     * The outcome depends on the connection type, the SRV subscription and the module count. RPM
     * configures clear-all with true, true and returns at once. UDS_DEVICE configures clear-all
     * with false, false and then continues: because the SRV test excludes UDS_DEVICE, it always
     * ends in the else branch. For other connections, an SRV subscription with, for example, two
     * modules configures the per-ECM entry with true, true, while a single module configures
     * clear-all instead. This relies on modulesInfo and its module list being set.
     */
    private void setMenuOptionsForClearFaults() {
        if(getCurrentState.getConnectionType().equals(ConnectionType.RPM)) {
            configureMenuItem(MenuClearAllFaults, true, true);
            return;
        } else if(getCurrentState.getConnectionType().equals(ConnectionType.UDS_DEVICE)) {
            configureMenuItem(MenuClearAllFaults, false, false);
        }

        if(getCurrentState.getSubscriptions().contains(SubscriptionType.SRV) && !getCurrentState.getConnectionType().equals(ConnectionType.UDS_DEVICE)) {
            if (modulesInfo.getModuleList().size() > 1) {
                configureMenuItem(MenuClearFaultsForECM, true, true);
            } else {
                configureMenuItem(MenuClearAllFaults, true, true);
            }
        }else{
            if (modulesInfo.getModuleList().size() > 1) {
                configureMenuItem(MenuClearFaultsForECM, false, false);
            } else {
                configureMenuItem(MenuClearAllFaults, false, false);
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * isDataLoading is cleared before the UI work is posted. Only FaultInfo data is drawn, and any
     * other model type is ignored apart from the base class handling.
     */
    @Override
    public void onDataAvailable(final IModelDataOM data) {
        super.onDataAvailable(data);
        isDataLoading = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (data instanceof FaultInfo) {
                    final FaultInfo faultInfo = (FaultInfo) data;
                    setSubTitle(HASMULTITEXTSUBTITLE, faultInfo.getEquipmentIdentifier(), faultInfo.getDeviceName(), "");
                    setTitle(getResources().getString(R.string.str_f2_fault_details), true, 59916);
                    layoutParent.setVisibility(View.VISIBLE);
                    //write device name in preferences
                    PreferenceHelper.getInstance().setDeviceName(faultInfo.getDeviceName());
                    // PCODE faults show their P-code and every other type shows the numeric fault
                    // code. initDetails, which runs later in this same pass, may replace this text
                    // or hide the view depending on the fault type.
                    if (faultInfo.getFaultType().equalsIgnoreCase("PCODE")) {
                        txtvwFaultCode.setText(String.valueOf(faultInfo.getpCode()));
                    } else {
                        txtvwFaultCode.setText(String.valueOf(faultInfo.getFaultCode()));
                    }

                    // When help is available the code is underlined and made clickable. A tap
                    // stores the code in the static field and asks the presenter for the help
                    // link, which arrives back through FISOpenBrowser. The request always uses
                    // getFaultCode, even for PCODE faults.
                    if (faultInfo.getIsHelpAvailable()) {
                        txtvwFaultCode.setClickable(true);
                        txtvwFaultCode.setPaintFlags(txtvwFaultCode.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                        txtvwFaultCode.setTypeface(null, Typeface.BOLD);
                        txtvwFaultCode.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                faultCodeOnF2ForFIS = faultInfo.getFaultCode();
                                f2FaultDetailsPresenter.requestFIS(String.valueOf(faultInfo.getFaultCode()));
                            }
                        });
                    }
                    txtvwFaultTitle.setTypeface(null, Typeface.BOLD);
                    txtvwFaultTitle.setText(faultInfo.getFaultTitle().toString());
                    txtvwFaultCodeDescription.setText(faultInfo.getDescription().toString());

                    // An empty related-fault list hides that section. A non-empty list rebuilds
                    // the table from scratch.
                    if (faultInfo.getRelatedFaults().size() != 0) {
                        initRelatedFault(faultInfo);
                    } else {
                        layoutRelatedFaults.setVisibility(View.GONE);
                    }

                    if (faultInfo.getCSSData() != null) {
                        initCssData(faultInfo);
                    } else {
                        layoutServiceEstimate.setVisibility(View.GONE);
                    }

                    // Any exception thrown while filling the details is swallowed. In that case
                    // the details section keeps whatever was set before the failure, and
                    // setPerformanceEndTime still runs.
                    if (faultInfo.getDetails() != null) {
                        try {
                            initDetails(faultInfo);
                        } catch (Exception e) {
                        }
                    } else {
                        layout_FaultInformation.setVisibility(View.GONE);
                    }
                    // Closes the timing that setPerformanceInfo started in onCreate and onResume,
                    // once all sections are drawn.
                    setPerformanceEndTime();
                }
            }
        });
    }

    @Override
    public void refreshView() {
        setSwipeDown(true);
        this.f2FaultDetailsPresenter.requestData();
    }

    /**
     * Clears the table first, so repeated loads do not duplicate rows. Each related fault gets one
     * row of three weighted cells: label 0.7, title 1.8 and caret 0.5. These add up to the row's
     * weightSum of 3. A 2-pixel separator line in the theme colour follows each row.
     */
    public void initRelatedFault(final FaultInfo faultInfo) {
        TableLayout ll = (TableLayout) findViewById(R.id.layoutTable);
        ll.removeAllViews();
        for (int i = 0; i < faultInfo.getRelatedFaults().size(); i++) {
            final RelatedFault relatedFaults = faultInfo.getRelatedFaults().get(i);
            {
                TableRow row2 = new TableRow(F2FaultsDetailsActivity.this);
                row2.setWeightSum(3);
                row2.setGravity(Gravity.CENTER_VERTICAL);
                TextView txtvwFaultValue = new TextView(F2FaultsDetailsActivity.this);
                setTextViewFont(getApplicationContext(), txtvwFaultValue);
                txtvwFaultValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.faults_smalltext_size));
                txtvwFaultValue.setTypeface(null, Typeface.BOLD);
                // The label format follows the parent fault's type, not the related fault's. A DTC
                // with SPN 100 and FMI 1 shows "SPN 100 FMI 1", a PCODE parent shows the related
                // P-code, and any other type shows the numeric code.
                if (faultInfo.getFaultType().equalsIgnoreCase("DTC")) {
                    txtvwFaultValue.setText("SPN " + relatedFaults.getFaultSPN().toString() + " FMI " + relatedFaults.getFaultFMI().toString());
                } else if (faultInfo.getFaultType().equalsIgnoreCase("PCODE")) {
                    txtvwFaultValue.setText(relatedFaults.getpCode());
                } else {
                    txtvwFaultValue.setText(String.valueOf(relatedFaults.getFaultCode()));
                }
                txtvwFaultValue.setTextColor(typedValueBaseThemeTextColor.data);
                txtvwFaultValue.setGravity(Gravity.LEFT);
                TableRow.LayoutParams faultValueSP = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.7f);
                txtvwFaultValue.setLayoutParams(faultValueSP);
                row2.addView(txtvwFaultValue);
                TextView txtvwFaultDecription = new TextView(F2FaultsDetailsActivity.this);
                setTextViewFont(getApplicationContext(), txtvwFaultDecription);
                txtvwFaultDecription.setText(relatedFaults.getFaultTitle().toString());
                txtvwFaultValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.smalltext_size));
                txtvwFaultDecription.setTextColor(typedValueBaseThemeTextColor.data);
                txtvwFaultDecription.setGravity(Gravity.LEFT);
                TableRow.LayoutParams faultDecriptionSP = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1.8f);
                txtvwFaultDecription.setLayoutParams(faultDecriptionSP);
                row2.addView(txtvwFaultDecription);
                TextView imgvwcaret = new TextView(F2FaultsDetailsActivity.this);
                imgvwcaret.setText(new String(Character.toChars(10148))); //svg icon
                imgvwcaret.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
                TableRow.LayoutParams caretSP = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.5f);
                imgvwcaret.setLayoutParams(caretSP);
                row2.addView(imgvwcaret);
                row2.setClickable(true);
                // A tap starts a fresh instance of this activity with the related fault's
                // identifiers, then finishes this one. The original SPN and FMI travel along, with
                // blanks sent as "", so onBackPressed in the new instance can restore them.
                row2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle data = new Bundle();
                        if (faultSpn != null && !faultSpn.trim().equals(""))
                            data.putString("FaultSPN", faultSpn);
                        else
                            data.putString("FaultSPN", "");
                        if (faultFmi != null && !faultFmi.trim().equals(""))
                            data.putString("FaultFMI", faultFmi);
                        else
                            data.putString("FaultFMI", "");
                        // The parent's pending and confirmed DTC values are forwarded only when
                        // this screen itself received them. Otherwise "0" is sent, for example
                        // when confirmedDTC is null.
                        if (pendingDTC != null && !pendingDTC.trim().equals(""))
                            data.putString("UDSPending", faultInfo.getFaultPendingDTC() + "");
                        else
                            data.putString("UDSPending", "0");
                        if (confirmedDTC != null && !confirmedDTC.trim().equals(""))
                            data.putString("UDSConfirmed", faultInfo.getFaultConfirmedDTC() + "");
                        else
                            data.putString("UDSConfirmed", "0");

                        data.putBoolean("CallingF2ARelatedFaultsCode", true);
                        // For a DTC, the related SPN, FMI and code go into the RELATIVE_* keys and
                        // FaultCode. RelativeFaultsCode is first set to "" and then overwritten
                        // with the related code when one exists. IsDTC true makes onCreate pass
                        // the relative SPN/FMI to the presenter.
                        if (faultInfo.getFaultType().equalsIgnoreCase("DTC")) {
                            data.putString("RelativeFaultsCode", "");
                            if (relatedFaults.getFaultSPN() != null)
                                data.putString("RELATIVE_SPN", relatedFaults.getFaultSPN().toString());
                            else
                                data.putString("RELATIVE_SPN", "");
                            if (relatedFaults.getFaultFMI() != null)
                                data.putString("RELATIVE_FMI", relatedFaults.getFaultFMI().toString());
                            else
                                data.putString("RELATIVE_FMI", "");
                            if (relatedFaults.getFaultCode() != null)
                                data.putString("FaultCode", relatedFaults.getFaultCode().toString());
                            else
                                data.putString("FaultCode", "");
                            data.putBoolean("IsDTC", true);
                            if (relatedFaults.getFaultCode() != null)
                                data.putString("RelativeFaultsCode", relatedFaults.getFaultCode().toString());
                            else
                                data.putString("RelativeFaultsCode", "");
                        } else {
                            // For other types, the related code and P-code go into the Relative*
                            // keys, while the original fault code and P-code are kept as FaultCode
                            // and PCODE. IsDTC false makes onCreate pass the original SPN/FMI
                            // together with those relative codes.
                            if (relatedFaults.getFaultCode() != null)
                                data.putString("RelativeFaultsCode", relatedFaults.getFaultCode().toString());
                            else
                                data.putString("RelativeFaultsCode", "");
                            if (faultcode != null && !faultcode.trim().equals(""))
                                data.putString("FaultCode", faultcode);
                            else
                                data.putString("FaultCode", "");
                            if (relatedFaults.getpCode() != null)
                                data.putString("RelativeFaultsPCode", relatedFaults.getpCode());
                            else
                                data.putString("RelativeFaultsPCode", "");

                            if (faultPcode != null && !faultPcode.isEmpty())
                                data.putString("PCODE", faultPcode);
                            else
                                data.putString("PCODE", "");
                            data.putBoolean("IsDTC", false);
                        }

                        transitionTo(F2FaultsDetailsActivity.class, data);
                        finish();
                    }
                });
                ll.addView(row2);
                // A 2-pixel-high strip, coloured with the theme text colour, acts as the divider
                // under each row.
                TextView txtvwBlankText = new TextView(F2FaultsDetailsActivity.this);
                setTextViewFont(getApplicationContext(), txtvwBlankText);
                TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, 2);
                txtvwBlankText.setBackgroundColor(typedValueBaseThemeTextColor.data);
                txtvwBlankText.setLayoutParams(params);
                ll.addView(txtvwBlankText);
            }
        }
    }

    /**
     * Rebuilds the root-cause and estimate area from the CSS data. The table is looked up by the
     * same id as layoutRootCauses and cleared first. Each root cause becomes a row with cause
     * weight 1.3 and probability weight 0.7, which add up to the row's weightSum of 2. When the
     * probability is "", both cells get weight 2. The estimate and disclaimer parts are then
     * chosen by whether the first LBHR probability is present.
     */
    public void initCssData(FaultInfo faultInfo) {
        TableLayout ll = (TableLayout) findViewById(R.id.layoutRootCauses);
        ll.removeAllViews();
        if (faultInfo.getCSSData() == null) {
            layoutRootCauses.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < faultInfo.getCSSData().getRootCauses().size(); i++) {
                final RootCause rootCauses = faultInfo.getCSSData().getRootCauses().get(i);
                {
                    TableRow row2 = new TableRow(F2FaultsDetailsActivity.this);
                    row2.setWeightSum(2);
                    // The padding values are raw pixels, so the row spacing varies with screen
                    // density.
                    row2.setPadding(0, 15, 0, 15);
                    row2.setGravity(Gravity.CENTER_VERTICAL);
                    TextView txtRootCause = new TextView(F2FaultsDetailsActivity.this);
                    setTextViewFont(getApplicationContext(), txtRootCause);
                    txtRootCause.setText(rootCauses.getCause().toString());
                    txtRootCause.setTextColor(typedValueBaseThemeTextColor.data);
                    txtRootCause.setGravity(Gravity.LEFT);
                    txtRootCause.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.faults_smalltext_size));
                    txtRootCause.setTypeface(null, Typeface.BOLD);
                    TableRow.LayoutParams faultRootCauseSP;
                    if (!rootCauses.getProbability().equals("")) {
                        faultRootCauseSP = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1.3f);
                    } else {
                        faultRootCauseSP = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 2);
                    }
                    txtRootCause.setLayoutParams(faultRootCauseSP);
                    row2.addView(txtRootCause);
                    TextView txtProbability = new TextView(F2FaultsDetailsActivity.this);
                    setTextViewFont(getApplicationContext(), txtProbability);
                    txtProbability.setText(rootCauses.getProbability().toString());
                    txtProbability.setTextColor(typedValueBaseThemeTextColor.data);
                    txtProbability.setGravity(Gravity.RIGHT);
                    txtRootCause.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.smalltext_size));
                    TableRow.LayoutParams faultProbabilitySP;
                    if (!rootCauses.getProbability().equals("")) {
                        faultProbabilitySP = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.7f);
                    } else {
                        faultProbabilitySP = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 2);
                    }
                    txtProbability.setLayoutParams(faultProbabilitySP);
                    row2.addView(txtProbability);
                    ll.addView(row2);
                    TextView txtvwBlankText = new TextView(F2FaultsDetailsActivity.this);
                    setTextViewFont(getApplicationContext(), txtvwBlankText);
                    TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, 2);
                    txtvwBlankText.setBackgroundColor(typedValueBaseThemeTextColor.data);
                    txtvwBlankText.setLayoutParams(params);
                    ll.addView(txtvwBlankText);
                }
            }

            // With LBHR data, four buckets are built with the labels "0-2", "2-4", "4-6" and a
            // resource label. A NumberFormatException is logged and stops the list where it
            // failed. For example, if only the third value is "x", the chart shows just the first
            // two buckets.
            if (faultInfo.getCSSData().getLbhrProbability1() != null) {
                ArrayList<ServiceTimeProbability> serviceTimeProbabilityArrayList = new ArrayList<>();
                try {
                    serviceTimeProbabilityArrayList.add(new ServiceTimeProbability(Integer.parseInt(faultInfo.getCSSData().getLbhrProbability1()), "0-2"));
                    serviceTimeProbabilityArrayList.add(new ServiceTimeProbability(Integer.parseInt(faultInfo.getCSSData().getLbhrProbability2()), "2-4"));
                    serviceTimeProbabilityArrayList.add(new ServiceTimeProbability(Integer.parseInt(faultInfo.getCSSData().getLbhrProbability3()), "4-6"));
                    serviceTimeProbabilityArrayList.add(new ServiceTimeProbability(Integer.parseInt(faultInfo.getCSSData().getLbhrProbability4()), getResources().getString(R.string.str_faults_bucket_label)));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    Log.d("logs ###", e.getMessage().toString());
                }


                LinearLayout mainLayout = new LinearLayout(this);
                mainLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                mainLayout.setGravity(Gravity.CENTER);
                mainLayout.setOrientation(LinearLayout.VERTICAL);

                TextView textView = new TextView(this);
                setTextViewFont(getApplicationContext(), textView);
                textView.setTextColor(typedValueBaseThemeTextColor.data);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.smalltext_size));
                textView.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                textView.setText(R.string.str_f1_typical_service_time);

                mainLayout.addView(textView);

                RecyclerView serviceTimeProbabilityRecyclerView = new RecyclerView(this);
                serviceTimeProbabilityRecyclerView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                // A horizontal LinearLayoutManager lays the buckets side by side under the
                // caption.
                serviceTimeProbabilityRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                FaultsServiceTimeProbabilityGoupingAdapter fcAdapter = new FaultsServiceTimeProbabilityGoupingAdapter(serviceTimeProbabilityArrayList);
                serviceTimeProbabilityRecyclerView.setAdapter(fcAdapter);
                mainLayout.addView(serviceTimeProbabilityRecyclerView);

                mainLayout.requestLayout();
                ll.addView(mainLayout);

            } else {
                // Without LBHR data, the plain estimate title and value are shown instead. Each
                // view is added only when its own value is non-null.
                if (faultInfo.getCSSData().getEstimate() != null || faultInfo.getCSSData().getEstimateTitle() != null) {
                    TextView estimateTitle = new TextView(this);
                    setTextViewFont(getApplicationContext(), estimateTitle);
                    TextView estimateValue = new TextView(this);
                    setTextViewFont(getApplicationContext(), estimateValue);
                    TableRow.LayoutParams tableRowParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    TableRow.LayoutParams estimateValueLayoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    estimateTitle.setTextColor(typedValueBaseThemeTextColor.data);
                    estimateTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.smalltext_size));
                    estimateValue.setTextColor(typedValueBaseThemeTextColor.data);
                    estimateValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.subtitle_size));
                    estimateValue.setGravity(Gravity.CENTER_HORIZONTAL);
                    String estimate = faultInfo.getCSSData().getEstimateTitle();
                    String estimateTimeValue = faultInfo.getCSSData().getEstimate();
                    estimateTitle.setText(estimate);
                    estimateValue.setText(estimateTimeValue);
                    estimateTitle.setLayoutParams(tableRowParams);
                    estimateValue.setLayoutParams(estimateValueLayoutParams);
                    if(faultInfo.getCSSData().getEstimateTitle() != null) {
                        ll.addView(estimateTitle);
                    }
                    if(faultInfo.getCSSData().getEstimate() != null){
                        ll.addView(estimateValue);
                    }
                }

            }
            // The LBHR disclaimer and the plain estimate disclaimer are built the same way, from
            // different string resources. The span bounds come from where the learn-more text
            // first appears in the HTML-stripped text. For example, a 10-character phrase starting
            // at index 40 gives a span from 40 to 50, which opens showDialog when tapped.
            if (faultInfo.getCSSData().getLbhrProbability1() != null) {
                TextView estimateDisclaimer = new TextView(this);
                setTextViewFont(getApplicationContext(), estimateDisclaimer);
                TableRow.LayoutParams tableRowParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                String learnMore = getString(R.string.str_f2_learn_more);
                String eStimate = String.valueOf(Html.fromHtml(getResources().getString(R.string.str_f2_lbhr_estimate_warning)));
                final int clickableStart = eStimate.indexOf(learnMore);
                final int clickableEnd = clickableStart + learnMore.length();
                estimateDisclaimer.setText(eStimate);
                SpannableString spanTxt = new SpannableString(
                        estimateDisclaimer.getText());
                spanTxt.setSpan(new ClickableSpan() {

                    @Override
                    public void onClick(View widget) {
                        showDialog();

                    }

                }, clickableStart, clickableEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanTxt.setSpan(new ForegroundColorSpan(typedValueBaseThemeTextColor.data), clickableStart, clickableEnd, 0);
                estimateDisclaimer.setText(spanTxt);
                estimateDisclaimer.setTextColor(typedValueBaseThemeTextColor.data);
                estimateDisclaimer.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.smalltext_size));
                // A ClickableSpan only gets taps when the TextView has LinkMovementMethod set.
                estimateDisclaimer.setMovementMethod(LinkMovementMethod.getInstance());
                estimateDisclaimer.setLayoutParams(tableRowParams);
                ll.addView(estimateDisclaimer);

            } else {
                // The CSS disclaimer text only decides whether the disclaimer appears. The words
                // shown come from the str_f2_estimate_warning resource.
                if (faultInfo.getCSSData().getEstimateDisclaimer() != null && !faultInfo.getCSSData().getEstimateDisclaimer().equals("")) {
                    TextView estimateDisclaimer = new TextView(this);
                    setTextViewFont(getApplicationContext(), estimateDisclaimer);
                    TableRow.LayoutParams tableRowParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    String learnMore = getString(R.string.str_f2_learn_more);
                    String eStimate = String.valueOf(Html.fromHtml(getString(R.string.str_f2_estimate_warning)));
                    final int clickableStart = eStimate.indexOf(learnMore);
                    final int clickableEnd = clickableStart + learnMore.length();
                    // The index calculation and the text shown both come from Html.fromHtml of the
                    // same resource, so the span offsets match the visible characters.
                    estimateDisclaimer.setText(Html.fromHtml(getResources().getString(R.string.str_f2_estimate_warning)));
                    SpannableString spanTxt = new SpannableString(
                            estimateDisclaimer.getText());
                    spanTxt.setSpan(new ClickableSpan() {

                        @Override
                        public void onClick(View widget) {
                            showDialog();

                        }

                    }, clickableStart, clickableEnd,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanTxt.setSpan(new ForegroundColorSpan(typedValueBaseThemeTextColor.data), clickableStart, clickableEnd, 0);
                    estimateDisclaimer.setText(spanTxt);
                    estimateDisclaimer.setTextColor(typedValueBaseThemeTextColor.data);
                    estimateDisclaimer.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.smalltext_size));
                    estimateDisclaimer.setMovementMethod(LinkMovementMethod.getInstance());
                    estimateDisclaimer.setLayoutParams(tableRowParams);
                    ll.addView(estimateDisclaimer);
                }
            }
        }
    }

    /**
     * A null or empty parameter list hides the snapshot heading. Otherwise the RecyclerView gets a
     * vertical layout manager and a new adapter over the list, replacing any adapter from an
     * earlier load.
     */
    public void showSnapShotTable(FaultInfo data) {
        if (data.getDetails().getSnapshotParameters() == null || data.getDetails().getSnapshotParameters().size() == 0) {
            layoutHeadingSnapshot.setVisibility(View.GONE);
        } else {
            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.layoutSnapshotParameters);
            LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
            recyclerView.setLayoutManager(llm);

            F2SnapshotParametersAdapter f2SnapshotParametersAdapter = new F2SnapshotParametersAdapter(data.getDetails().getSnapshotParameters());
            recyclerView.setAdapter(f2SnapshotParametersAdapter);
        }
    }

    /**
     * Fills the details part, and is called only from onDataAvailable inside a try block. A null
     * count hides the count section. A blank status leaves the status text and icons untouched.
     */
    public void initDetails(FaultInfo data) {
        status = String.valueOf(data.getDetails().getStatus());
        if (data.getDetails().getCount() != null) {
            txtvwFaultCountValue.setText(String.valueOf(data.getDetails().getCount()));
        } else {
            layoutCountSection.setVisibility(View.GONE);
        }
        if (status == null || status.trim().equals("")) {
        } else {
            txtvwFaultActive.setText(status);
            // An active status is matched case-insensitively against the localized "active" string
            // and shows three layered glyphs. Any other status shows a single glyph in light blue,
            // with the dot and border hidden.
            if (status.equalsIgnoreCase(getResources().getString(R.string.str_f2_active))) {
                faultTypeImage.setVisibility(View.VISIBLE);
                faultTypeImageDot.setVisibility(View.VISIBLE);
                faultTypeImageBorder.setVisibility(View.VISIBLE);
                faultTypeImage.setText(new String(Character.toChars(59665))); //svg icons
                faultTypeImageDot.setText(new String(Character.toChars(59668))); //svg icons
                faultTypeImageBorder.setText(new String(Character.toChars(59667))); //svg icons
            } else {
                faultTypeImage.setVisibility(View.VISIBLE);
                faultTypeImageDot.setVisibility(View.GONE);
                faultTypeImageBorder.setVisibility(View.GONE);
                faultTypeImage.setText(new String(Character.toChars(59669))); //svg icon
                faultTypeImage.setTextColor(getResources().getColor(R.color.color_light_blue));
            }
        }

        // The fault type, compared case-insensitively, picks which views are shown. A Public fault
        // with no code shows its SPN and FMI in the public fields instead. Every Public fault
        // hides the snapshot, ECM time, engine hours, key-offs and SPN/FMI sections.
        if (data.getFaultType().equalsIgnoreCase("Public")) {
            if (data.getFaultCode() == null) {
                txtvwFaultCode.setVisibility(View.GONE);
                layoutFaultValues.setVisibility(View.VISIBLE);
                txtvwPublicSPNValue.setText(String.valueOf(data.getFaultSPN()));
                txtvwPublicFMIValue.setText(String.valueOf(data.getFaultFMI()));
            }
            layoutHeadingSnapshot.setVisibility(View.GONE);
            ecmTimeLayout.setVisibility(View.GONE);
            engineHoursLayout.setVisibility(View.GONE);
            keyOffsLayout.setVisibility(View.GONE);
            layoutSPNSection.setVisibility(View.GONE);
            layoutFMISection.setVisibility(View.GONE);
        } else if (data.getFaultType().equalsIgnoreCase("EATONCODE")) {
            showSnapShotTable(data);
            txtvwFaultCode.setVisibility(View.VISIBLE);
            txtvwFaultCode.setText(String.valueOf(data.getFaultCode()));
            txtvwFaultCodeText.setVisibility(View.VISIBLE);
            layoutFaultValues.setVisibility(View.VISIBLE);
            ecmTimeLayout.setVisibility(View.GONE);
            engineHoursLayout.setVisibility(View.GONE);
            keyOffsLayout.setVisibility(View.GONE);
            txtvwPublicSPNValue.setVisibility(View.GONE);
            txtvwPublicSPNText.setVisibility(View.GONE);
            layoutSPNSection.setVisibility(View.VISIBLE);
            txtvwSpnValue.setText(String.valueOf(data.getDetails().getSPN()));
            txtvwPublicFMIValue.setVisibility(View.VISIBLE);
            txtvwPublicFMIValue.setText(String.valueOf(data.getFaultFMI()));
            txtvwPublicFMIText.setVisibility(View.VISIBLE);
            layoutFMISection.setVisibility(View.GONE);
        } else if (data.getFaultType().equalsIgnoreCase("PCODE")) {
            showSnapShotTable(data);
            txtvwFaultCode.setVisibility(View.VISIBLE);
            txtvwFaultCode.setText(data.getpCode());
            layoutFaultValues.setVisibility(View.GONE);
            layoutSPNSection.setVisibility(View.GONE);
            layoutFMISection.setVisibility(View.GONE);
        } else if (data.getFaultType().equalsIgnoreCase("DTC")) {
            txtvwFaultCode.setVisibility(View.GONE);
            layoutFaultValues.setVisibility(View.VISIBLE);
            layoutSPNSection.setVisibility(View.VISIBLE);
            layoutFMISection.setVisibility(View.VISIBLE);
            txtvwPublicSPNValue.setText(String.valueOf(data.getFaultSPN()));
            txtvwPublicFMIValue.setText(String.valueOf(data.getFaultFMI()));
            txtvwSpnText.setText(R.string.str_f2_Pending_DTC);
            txtvwFmiText.setText(R.string.str_f2_Confirmed_DTC);
            if (data.getDetails().getPendingDTC() == 1) {
                txtvwSpnValue.setText(R.string.str_f2_UDS_Yes);
            } else {
                txtvwSpnValue.setText(R.string.str_f2_UDS_No);
            }
            if (data.getDetails().getConfirmedDTC() == 1) {
                txtvwFmiValue.setText(R.string.str_f2_UDS_Yes);
            } else {
                txtvwFmiValue.setText(R.string.str_f2_UDS_No);
            }
            showSnapShotTable(data);
            try {
                // The regex strips leading zeros but keeps the last digit: "000123" becomes "123"
                // and "0000" becomes "0". If any step in this block throws, the exception is
                // swallowed and the fields after it stay unset. A null ECM time, for example,
                // leaves the engine hours and key-offs untouched.
                txtvwEcmTimeValue.setText(data.getDetails().getECMTime().replaceFirst("^0+(?!$)", "").toString()); //remove leading zero
                txtvwEngineHoursValue.setText(data.getDetails().getEngineHours().toString());
                txtvwKeyOffValue.setText(String.valueOf(data.getDetails().getKeyOffs()));
            } catch (Exception e) {
            }
        } else {
            // For all remaining types, the numeric code is shown when present. When it is absent,
            // the SPN/FMI pair is shown in the public fields.
            if (data.getFaultCode() == null) {
                txtvwFaultCode.setVisibility(View.GONE);
                layoutFaultValues.setVisibility(View.VISIBLE);
                txtvwPublicSPNValue.setText(String.valueOf(data.getFaultSPN()));
                txtvwPublicFMIValue.setText(String.valueOf(data.getFaultFMI()));
            } else {
                txtvwFaultCode.setVisibility(View.VISIBLE);
                txtvwFaultCode.setText(String.valueOf(data.getFaultCode()));
                layoutFaultValues.setVisibility(View.GONE);
            }
            // RPM and UDS_DEVICE connections show only the SPN/FMI sections and hide the time,
            // hours, key-off and snapshot parts. Other connections also draw the snapshot table
            // and the time values.
            if (getCurrentState.getConnectionType().equals(ConnectionType.RPM) || getCurrentState.getConnectionType().equals(ConnectionType.UDS_DEVICE)) {
                layoutSPNSection.setVisibility(View.VISIBLE);
                layoutFMISection.setVisibility(View.VISIBLE);
                txtvwSpnValue.setText(String.valueOf(data.getDetails().getSPN()));
                txtvwFmiValue.setText(String.valueOf(data.getDetails().getFMI()));
                ecmTimeLayout.setVisibility(View.GONE);
                engineHoursLayout.setVisibility(View.GONE);
                keyOffsLayout.setVisibility(View.GONE);
                layoutHeadingSnapshot.setVisibility(View.GONE);
            } else {
                showSnapShotTable(data);
                try {
                    // String.valueOf turns a null SPN or FMI into the text "null", which is not
                    // empty. So this check only hides a section whose value renders as an empty
                    // string.
                    if (!String.valueOf(data.getDetails().getSPN()).isEmpty()) {
                        layoutSPNSection.setVisibility(View.VISIBLE);
                        txtvwSpnValue.setText(String.valueOf(data.getDetails().getSPN()));
                    }
                    if (!String.valueOf(data.getDetails().getFMI()).isEmpty()) {
                        layoutFMISection.setVisibility(View.VISIBLE);
                        txtvwFmiValue.setText(String.valueOf(data.getDetails().getFMI()));
                    }
                    txtvwEcmTimeValue.setText(data.getDetails().getECMTime().replaceFirst("^0+(?!$)", "").toString()); //remove leading zero
                    txtvwEngineHoursValue.setText(data.getDetails().getEngineHours().toString());
                    txtvwKeyOffValue.setText(String.valueOf(data.getDetails().getKeyOffs()));
                } catch (Exception e) {
                }
            }


        }

    }

    /**
     * Each call inflates and shows a new dialog and overwrites the alertDialog field. The cancel
     * button is looked up in the inflated view and dismisses whichever dialog is stored in the
     * field at the moment of the tap. setAllTextView applies the app font to the dialog's text
     * views before it is shown.
     */
    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_f3a_disclaim_explain_ias, null);
        InsiteUtil.setAllTextView(getApplicationContext(), (ViewGroup)dialogView);
        builder.setView(dialogView);
        alertDialog = builder.create();
        alertDialog.show();
        btnCancelDialog = (Button) dialogView.findViewById(R.id.btnCancelDialog);

        btnCancelDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });


    }

    @Override
    protected void onStop() {
        super.onStop();
        // Sends the page-loading notification with this class, then marks the screen as gone to
        // the background. onStart clears that mark again.
        sendPageLodingNotification(getClass());
        isCallingFromBG = true;
    }

    @Override
    public void FISOpenBrowser(FISLinkProvider fislinkProvider) {
        Intent browseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(fislinkProvider.getEndPointUrl()));
        startActivity(browseIntent);
    }

    /**
     * Adds this screen's title to the caller's bundle, which therefore must not be null. It then
     * opens the clear-faults screen and finishes this one.
     */
    public void navigateToClearFaultsPage(Bundle bundle) {
        bundle.putString("PageTitle", pageTitle);
        transitionTo(F5ClearFaultsActivity.class, bundle);
        finish();
    }

    @Override
    public void onTryAgainClick() {
        if(InternetConnectivityChecker.isConnectingToInternet(this)) {
            if (faultCodeOnF2ForFIS != null && faultCodeOnF2ForFIS != 0) {
                this.f2FaultDetailsPresenter.requestFIS(faultCodeOnF2ForFIS.toString());
            }
        }
    }

    @Override
    public void checkAutoRefresh() {
        // The flag is a static field on ChyronArgsConstants, so setting it here affects every
        // screen that reads it.
        ChyronArgsConstants.IS_AUTOREFRESHED_ENABLED = true;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

}
