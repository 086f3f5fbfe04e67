/*
 * Hosts a feature page inside a shared layout: toolbar, title and subtitle header, module
 * switcher, search field, swipe-to-refresh frame, chyron tab bar and options menu. It can also
 * swap the page's view for an error page built from an exception's action list. A derived page
 * answers hasBackButton, hasChyron, hasOptionsMenu and configureChyronTabs, sets its presenter,
 * calls initialize after onCreate, and passes its content through setView. The presenter's data
 * comes back through onDataAvailable and failures through showErrorView. Most decisions read a
 * GetCurrentState that fetchPICData queries synchronously from PICAdapter on resume, on chyron
 * open and close, and for menu updates; when that query fails it shows the error page and returns
 * null. The class also builds share mails with optional attachments, copies files from the
 * launching intent into app storage for import, routes users after sign-out, and follows a
 * countdown service through a broadcast receiver.
 */
package com.draravel.guidanz.ui.common;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.MainApplication;
import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Action;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.searchablerecycleview.GenericRecyclerAdapter;
import com.draravel.guidanz.ui.features.FnP.presenter.H1DeviceSettingPresenter;
import com.draravel.guidanz.ui.features.FnP.presenter.H2EngineSettingPresenter;
import com.draravel.guidanz.ui.features.FnP.presenter.H4SaveEngineSettingProgressPresenter;
import com.draravel.guidanz.ui.features.about.presenter.A6EulaPresenter;
import com.draravel.guidanz.ui.features.calibration.presenter.K4InstallCalibrationPresenter;
import com.draravel.guidanz.ui.features.calibrationselection.view.J1CalibrationFilesActivity;
import com.draravel.guidanz.ui.features.connection.presenter.B9UnlockCurrentUserPresenter;
import com.draravel.guidanz.ui.features.connection.view.B9UnlockCurrentUserActivity;
import com.draravel.guidanz.ui.features.dashboard.DashboardArgsConstants;
import com.draravel.guidanz.ui.features.dashboard.view.C1LandingInterstitialActivity;
import com.draravel.guidanz.ui.features.dashboard.view.C2EquipmentDashboardActivity;
import com.draravel.guidanz.ui.features.dataintake.model.Module;
import com.draravel.guidanz.ui.features.dataintake.view.B22CustomerInformationActivity;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.diagnosticsession.presenter.DS7DiagnosticSessionHistoryPresenter;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.InstallCalibration;
import com.draravel.guidanz.ui.features.ecmcalibration.presenter.J7CalDownloadPresenter;
import com.draravel.guidanz.ui.features.ecmcalibration.presenter.J8CalUpdateDisclaimerPresenter;
import com.draravel.guidanz.ui.features.ecmcalibration.presenter.Q7CalibrationRecoveryPresenter;
import com.draravel.guidanz.ui.features.ecmcalibration.view.J4CalibrationDashboardActivity;
import o.J6CalibrationFailureDetailsActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.view.J7CalDownLoadDetailActivity;
import com.draravel.guidanz.ui.features.ecmimage.ECMImageArgsConstants;
import com.draravel.guidanz.ui.features.ecmimage.ImportQueue;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMImageData;
import com.draravel.guidanz.ui.features.ecmimage.presenter.ECMImageProgressPresenter;
import com.draravel.guidanz.ui.features.ecmimage.presenter.Q11ImportImagePresenter;
import com.draravel.guidanz.ui.features.ecmimage.presenter.V3dWriteECMTemplateProgressPresenter;
import com.draravel.guidanz.ui.features.ecmimage.view.ECMImageProgressActivity;
import com.draravel.guidanz.ui.features.ecmimage.view.Q11ImportImageActivity;
import com.draravel.guidanz.ui.features.ecmimage.view.V2ECMImageListActivity;
import com.draravel.guidanz.ui.features.ecmimage.view.V3TemplateListActivity;
import com.draravel.guidanz.ui.features.ecmimage.view.V3dWriteECMTemplateProgressActivity;
import com.draravel.guidanz.ui.features.eventfolder.model.EventFolderDetails;
import com.draravel.guidanz.ui.features.faults.model.GetUserSetting;
import com.draravel.guidanz.ui.features.faults.presenter.F1FaultsAndAnalysisPresenter;
import com.draravel.guidanz.ui.features.faults.presenter.F2FaultDetailsPresenter;
import com.draravel.guidanz.ui.features.faults.presenter.F5ClearFaultsPresenter;
import com.draravel.guidanz.ui.features.fieldAction.presenter.W1FieldActionDashboardPresenter;
import com.draravel.guidanz.ui.features.idm.IDMArgsConstants;
import com.draravel.guidanz.ui.features.idm.model.SignOut;
import com.draravel.guidanz.ui.features.idm.model.User;
import com.draravel.guidanz.ui.features.idm.model.Users;
import com.draravel.guidanz.ui.features.idm.presenter.B1H1SignOnWebViewPresenter;
import com.draravel.guidanz.ui.features.idm.presenter.B1H2ChinaSignOnPresenter;
import com.draravel.guidanz.ui.features.idm.presenter.B1gSignOnGlobalChinaPresenter;
import com.draravel.guidanz.ui.features.idm.presenter.B1kSignOnRegionPresenter;
import com.draravel.guidanz.ui.features.idm.presenter.B8UserPickerPresenter;
import com.draravel.guidanz.ui.features.idm.view.B1gSignOnGlobalChinaActivity;
import com.draravel.guidanz.ui.features.idm.view.B8UserPickerActivity;
import com.draravel.guidanz.ui.features.mls.view.U1UnlockDeviceActivity;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.NotifyApplicationExpiry;
import com.draravel.guidanz.ui.features.settings.presenter.Q4ContactCumminsPresenter;
import com.draravel.guidanz.ui.features.settings.view.KeyCycleResetActivity;
import com.draravel.guidanz.ui.features.settings.view.Q4ContactCumminsActivity;
import com.draravel.guidanz.ui.features.settings.view.Q8RequiredAppUpgradeActivity;
import com.draravel.guidanz.ui.features.specialfeatures.presenter.N4IndividualFeaturesPresenter;
import com.draravel.guidanz.ui.features.specialfeatures.view.N5SpecialFeatureResetActivity;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.chyron.jobtab.view.D4JobSummaryDialog;
import com.draravel.guidanz.ui.uihelper.customview.CustomProgressDialog;
import com.draravel.guidanz.ui.uihelper.menu.IMenuCallback;
import com.draravel.guidanz.ui.uihelper.menu.MenuArgsConstants;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo;
import com.draravel.guidanz.ui.uihelper.moduleselector.view.IMultipleModuleListener;
import com.draravel.guidanz.ui.uihelper.moduleselector.view.SelectModuleDialog;
import com.draravel.guidanz.utils.BluetoothStateChangeReceiver;
import com.draravel.guidanz.utils.Constant;
import o.CustomLocationManager;
import com.draravel.guidanz.utils.CustomNotificationManager;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.NetworkChangeReceiver;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;
import com.draravel.guidanz.utils.share.model.ShareInformation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Description: {@link GuidanzBaseActivity} class wraps ToolBar, BackButton and Chyron Conditions
 * related to every activity implementation
 *
 * @param <T> requires implementation of {@link IModelDataOM} interface class
 */
public abstract class GuidanzBaseActivity<T extends IModelDataOM> extends LockGuidanzActivity implements
        IDataObserver<T>
{

    /**
     * Shared by every instance because it is static; onResume runs checkForNotificationTime only
     * while it is true, and that check clears it once more than a day has passed since the stored
     * notify time.
     */
    protected static boolean Q8NotificationShownOnce;
    public static boolean isNavigateFromDS1;
    /**
     * Private preferences file opened in onCreate; onPause writes the pause time into it under
     * "NotifyTimer".
     */
    public SharedPreferences myPreferences;
    public LinearLayout whiteLineViewBase;
    public LinearLayout layoutSearch;
    public LinearLayout layoutSearchIcon;
    /**
     * When a derived page sets it, every change of the search text is passed to this adapter's
     * filter.
     */
    public GenericRecyclerAdapter mGenericRecyclerAdapter;
    /**
     * Created lazily by the first showDelayIndicator call and reused afterwards, so one progress
     * dialog serves the whole activity.
     */
    public CustomProgressDialog customProgressDialog = null;
    /**
     * Chooses which background notification sendPageLodingNotification posts: the loading message
     * while true, a connection-status message otherwise.
     */
    public boolean isDataLoading = true;
    public boolean isADBRDisplayed = false;
    public boolean isWebLoaded = false;
    /**
     * Written by the countdown started in runInBackground: 1 while it ticks, 2 once it finishes;
     * it stays 0 if no countdown ran in this instance.
     */
    public int timerStatus = 0;
    /**
     * Read once by initialize to show or hide the search icon, so a derived page must set it
     * before calling initialize; isSearchPage resets it to false.
     */
    public boolean hasSearchInPage = false;
    /**
     * Set only after registerReceiver succeeds in onResume, and checked in onStop so
     * unregisterReceiver is attempted only for a receiver that was registered.
     */
    public boolean isRecieverRegistered = false;
    /**
     * Static gate for the upgrade page opened from onResume: while false, a required expiry notice
     * in the current state opens that page; checkForNotificationTime sets it back to false.
     */
    protected static Boolean isExipryShown = false;
    Date date;
    String appThemeMode;
    /**
     * Created in initialize only when hasOptionsMenu returns true; it stays null otherwise, which
     * is why the click handlers check it.
     */
    protected MenuManager menuManager = null;
    /**
     * Created in initialize only when hasChyron returns true; most helpers below check it for null
     * before touching the tab layout.
     */
    protected ChyronManager chyronManager = null;
    /**
     * imgvwBaseDevice and imgvwBaseEquipmentNameArrow are TextViews because they show glyphs from
     * an icon font rather than bitmaps.
     */
    private TextView txtvwBaseEquipmentName, txtvwBaseEngineName, imgvwBaseDevice,
                     imgvwBaseEquipmentNameArrow, txtvwBaseTitle, txtvwBaseSingleSubTitle;
    protected TextView cancelBtn;
    private LinearLayout layoutBaseMultiSubTitle, layoutBaseSingleSubTitle, layoutBaseHeader;
    protected LinearLayout layoutBaseModuleType;
    protected TextView txtvwBaseModuleType;
    /**
     * Menu button of the custom toolbar; it is found in initialize, so it is null before that
     * call, and the helpers that touch it check for null.
     */
    private FrameLayout imageViewMenu;
    private TextView txtvwMenu;
    /**
     * The dot and its outline are shown and hidden together by showSmartServiceOnMenu, depending
     * on whether the smart service count is valid.
     */
    private TextView txtvwDot;
    private TextView txtvwDotOutline;
    private TextView txtvwErrorCode;
    protected EditText searchEdtText;
    /**
     * Colour span applied to the links of the error description
     **/
    private ForegroundColorSpan fcs;
    /**
     * Receives "ReverseTimerService" broadcasts between onResume and onStop and hands each intent
     * to updateGUI.
     */
    public BroadcastReceiver br = new BroadcastReceiver()
    {

        @Override
        public void onReceive(Context context, Intent intent)
        {

            updateGUI(intent);
        }
    };

    public GetCurrentState getGetCurrentState()
    {
        return getCurrentState;
    }

    public void setGetCurrentState(GetCurrentState getCurrentState)
    {
        this.getCurrentState = getCurrentState;
    }

    /**
     * Cached session state shared by most methods. onResume, showSmartServiceOnMenu and several
     * other places refresh it from fetchPICData. It is null when the core is not initialised or
     * the last query failed.
     */
    protected GetCurrentState getCurrentState;
    /**
     * The Presenter generic object which will get communicate with respective business classes for
     * data operation
     */
    private BasePresenter<T> presenter;
    /**
     * The ModelData generic object which will get direct caste from {@link BasePresenter} object
     * where
     * used to check different type of data conditions
     */
    protected IModelDataOM modelDataOM = null;
    /**
     * The page title displays on toolbar
     */
    protected String pageTitle;

    /**
     * ModulesInfo will contains all available modules for the given equipment EX: COREII, RP3
     * etc
     */
    protected ModulesInfo modulesInfo;

    /**
     * Flag used to check if the base view page has multiple modules of not
     */
    protected boolean hasmultimodule = true;
    /**
     * the flag represents whether the error page is shown or not
     */
    protected boolean isErrorShown = false;
    /**
     * Set when the license validity check fails and shows its error page; onDataAvailable leaves
     * that page in place while it is true.
     */
    protected boolean isIAMErrorShown = false;
    /**
     * the value contains current selected theme for the activity
     */
    protected int _currentTheme = R.style.AppTheme;

    /**
     * The Observer which will implemented by parent activity and will helps in navigating to child
     * pages based on the selection in parent activity
     *
     */
    protected IOpenActivityObserver openActivity = null;
    protected boolean isNavigateFromQ8 = false;
    /**
     * Set and cleared inside checkForNotificationTime; it is true only between that method's two
     * checks.
     */
    Boolean notifynotification = false;
    /**
     * Countdown started by runInBackground; the field keeps the running timer referenced.
     */
    CountDownTimer cdt = null;
    /**
     * On each resume, for every Uri in this list, the file of the same name in the app's external
     * data folder is deleted.
     */
    ArrayList<Uri> files = null;
    /**
     * Path of the report file last handed to attachFile.
     */
    String shareFileNamePath = "";
    /**
     * When true, share and shareException ask the presenter for a report file to attach and then
     * reset it to false; when false they send the mail text alone.
     */
    Boolean attachDataToMail = false;
    /**
     * Expiry notice read from the current state in onResume and in fetchPICData.
     */
    NotifyApplicationExpiry notifyApplicationExpiry;
    /**
     * Written through setSwipeDown; refreshView sets it to false before each reload.
     */
    private Boolean isSwipeDown = false;

    public Boolean getAttachDataToMail()
    {
        return attachDataToMail;
    }

    public void setAttachDataToMail(Boolean attachDataToMail)
    {
        this.attachDataToMail = attachDataToMail;
    }

    /**
     * The default answer is false; a derived page can override it to report that it supports file
     * sharing.
     */
    public Boolean supportsFileSharing()
    {
        return false;
    }

    /**
     * {@link #setOpenActivity} will initiate by respective parent activity
     *
     * @param openActivity would be {@link IOpenActivityObserver} implemented object from parent
     *                     activity
     */
    public void setOpenActivity(IOpenActivityObserver openActivity)
    {
        this.openActivity = openActivity;
    }

    /**
     * @return current activity page title
     */
    public String getPageTitle()
    {
        return pageTitle;
    }

    /**
     * @return current activity presenter object
     */
    public BasePresenter<T> getPresenter()
    {
        return presenter;
    }

    /**
     * @param presenter will set by derived activity presenter
     */
    protected void setPresenter(BasePresenter<T> presenter)
    {
        // The presenter must be set before refreshView, showModuleSelector or the error-page
        // handlers run, since they call it without a null check.
        this.presenter = presenter;
    }

    /**
     * @return ModulesInfo data for the given equipment
     */
    public ModulesInfo getModulesInfo()
    {
        return modulesInfo;
    }

    /**
     * @return current page title height based on module switch layout hide/show
     */
    public int getTitleHeight()
    {
        // Subtracts the module switcher row while it is shown: a 120 px header with a 40 px
        // switcher row gives 80, and with the switcher hidden the full 120.
        if (layoutBaseModuleType.isShown()) {
            return layoutBaseHeader.getHeight() - layoutBaseModuleType.getHeight();
        } else {
            return layoutBaseHeader.getHeight();
        }
    }

    /**
     * @return the instance of {@link ChyronManager} for the present equipment
     */
    public ChyronManager getChyronManager()
    {
        return chyronManager;
    }

    /**
     * Builds only the shared base layout and its listeners; the toolbar, chyron and menu are set
     * up later by initialize.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Logging through PICAdapter is skipped until MainApplication reports the core as
        // initialised.
        if (MainApplication.IsPICInitialised()) {
            PICAdapter.Instance()
                    .LogMessage(PICAdapter.MessageType.Information, "Activity created : " + getLocalClassName());
        }
        // "Dark_mode" picks AppTheme, "Light_mode" picks AppThemeLight, and "Automatic" follows
        // the system night flag. An unknown mode, or an undefined night flag, leaves the field's
        // default AppTheme.
        appThemeMode = PreferenceHelper.getInstance().getAppThemeMode();
        if (appThemeMode.equals("Dark_mode")) {
            _currentTheme = R.style.AppTheme;
        } else if (appThemeMode.equals("Light_mode")) {
            _currentTheme = R.style.AppThemeLight;
        } else if (appThemeMode.equals("Automatic")) {
            switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
                case Configuration.UI_MODE_NIGHT_NO: {
                    _currentTheme = R.style.AppThemeLight;
                    break;
                }
                case Configuration.UI_MODE_NIGHT_YES: {
                    _currentTheme = R.style.AppTheme;
                    break;
                }
            }
        }
        // setTheme has to come before super.onCreate and setContentView so the inflated base views
        // take the chosen theme's attributes.
        setTheme(_currentTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guidanz_base);

        // Get reference to controls
        txtvwBaseEquipmentName = (TextView) findViewById(R.id.txtvwBaseEquipmentName);
        txtvwBaseEngineName = (TextView) findViewById(R.id.txtvwBaseEngineName);
        imgvwBaseDevice = (TextView) findViewById(R.id.imgvwBaseDevice);
        imgvwBaseEquipmentNameArrow = (TextView) findViewById(R.id.imgvwBaseEquipmentNameArrow);
        txtvwBaseTitle = (TextView) findViewById(R.id.txtvwBaseTitle);
        txtvwBaseSingleSubTitle = (TextView) findViewById(R.id.txtvwBaseSingleSubTitle);
        txtvwBaseModuleType = (TextView) findViewById(R.id.txtvwBaseModuleType);
        whiteLineViewBase = (LinearLayout) findViewById(R.id.whiteLineViewBase);
        horizontalScrollView = (HorizontalScrollView) findViewById(R.id.horizontalScrollView);
        // layoutBaseFrame is the container that setView fills with the derived page's content or
        // the error page.
        frameLayout = (FrameLayout) findViewById(R.id.layoutBaseFrame);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefresh);
        layoutBaseMultiSubTitle = (LinearLayout) findViewById(R.id.layoutBaseMultiSubTitle);
        layoutBaseSingleSubTitle = (LinearLayout) findViewById(R.id.layoutBaseSingleSubTitle);
        layoutBaseHeader = (LinearLayout) findViewById(R.id.layoutBaseHeader);
        layoutBaseModuleType = (LinearLayout) findViewById(R.id.layoutBaseModuleType);
        layoutSearch = (LinearLayout) findViewById(R.id.layoutSearchField);
        cancelBtn = (TextView) findViewById(R.id.imgCancel);
        searchEdtText = (EditText) findViewById(R.id.edttxtSearch);
        layoutSearchIcon = (LinearLayout) findViewById(R.id.layoutSearchIcon);

        // Set default control visibility
        whiteLineViewBase.setVisibility(View.VISIBLE);
        // The subtitle rows and the module switcher start hidden; setSubTitle and
        // onModulesInfoAvailable show them when there is something to show.
        layoutBaseMultiSubTitle.setVisibility(View.GONE);
        layoutBaseSingleSubTitle.setVisibility(View.GONE);
        txtvwBaseModuleType.setVisibility(View.GONE);
        layoutBaseModuleType.setVisibility(View.GONE);
        myPreferences = getSharedPreferences("GuidanzAndroid",
                Context.MODE_PRIVATE);
        // Swipe-to-refresh starts disabled and is turned on only through enableSwipeTorefresh,
        // which keeps it off while an ECM image is connected.
        disableSwipeToRefresh();
        // StringProvider is initialised here because checkStorageStatus and populateInterstitial
        // read their texts through it.
        StringProvider.Initialize(GuidanzBaseActivity.this);
        // The module switcher opens SelectModuleDialog with the module list and the system id, so
        // getCurrentState must be non-null by the time it is clicked. A system-level module shows
        // its bare name and any other uses the str_f2_module format. refreshView then reloads the
        // page for the new module.
        txtvwBaseModuleType.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                SelectModuleDialog selectModuleDialog = new SelectModuleDialog();
                Bundle args = new Bundle();
                args.putParcelable("ModulesInfo", modulesInfo);
                args.putString("SystemId", "" + getCurrentState.getSystemId());
                selectModuleDialog.setArguments(args);
                selectModuleDialog.setDialogItemClickListener(new IMultipleModuleListener()
                {
                    @Override
                    public void onUserSelectedModule(Module module)
                    {
                        if (module.getIsSystemLevel()) {
                            txtvwBaseModuleType.setText(module.getSEMName());
                        } else {
                            txtvwBaseModuleType.setText(getString(R.string.str_f2_module, module.getSEMName()));
                        }
                        refreshView();
                    }
                });
                selectModuleDialog.show(getSupportFragmentManager(), "SelectModuleDialog");
            }
        });
        // Closing the search reverses the search icon's handler: the field is hidden, the text
        // cleared, the keyboard closed and refresh re-enabled. With an options menu, menu and
        // chyron both come back, then the menu is hidden again if the chyron is open. Without one,
        // the chyron comes back and the menu stays hidden.
        cancelBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Close the search field and hide ime
                layoutSearch.setVisibility(View.GONE);
                layoutSearchIcon.setVisibility(View.VISIBLE);
                // Clearing the text also reaches the text watcher, which calls onSearchCancelled
                // for the empty string.
                searchEdtText.setText("");
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                GenericRecyclerAdapter mGenericRecyclerAdapter = GuidanzBaseActivity.this.mGenericRecyclerAdapter;
                if (hasOptionsMenu()) {
                    hideMenuAndChyron(false);
                    hideMenuIfChyronOpen();
                } else {
                    hideChyron(false);
                    hideMenu(true);
                }
                enableSwipeTorefresh();
            }
        });
        // The keyboard's search key only closes the keyboard and consumes the action; filtering
        // has already happened on each keystroke.
        searchEdtText.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    InputMethodManager inputManager = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(searchEdtText.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });

        // The watcher is attached through post, so it is added only when the view's queued
        // runnable runs, after onCreate has returned.
        searchEdtText.post(new Runnable() {
            @Override public void run() {
                searchEdtText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(final CharSequence s, int start, int before, int count) {
                        // Each change passes the whole current text to the adapter's filter; an
                        // empty text also calls the onSearchCancelled hook.
                        if (mGenericRecyclerAdapter != null) {
                            mGenericRecyclerAdapter.getFilter().filter(s.toString());
                        }
                        if (s.toString().isEmpty()) {
                            onSearchCancelled();
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                }) ;
            }
        });
    }

    /**
     * An open chyron pager is hidden and shown again, and the selected tab is reselected, so the
     * pager is laid out again for the new configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        if (hasChyron() && chyronManager.layoutPager.getVisibility() == View.VISIBLE) {
            chyronManager.hideChyron();
            chyronManager.showChyron();
            getChyronManager().selectTab(getChyronManager().getTabLayout()
                    .getSelectedTabPosition());
        }
        // The new configuration carries the system locale, so the language chosen in the app is
        // applied again.
        setAppLanugage();
    }

    private HorizontalScrollView horizontalScrollView;
    private FrameLayout frameLayout;
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * The derived page's content view, kept so switchToOriginalViewFromInterstitial can put it
     * back after an error page.
     */
    private View originalView = null;

    /**
     * Shows the inflated view of the derived activity in the content frame; the view is kept as
     * the original view unless an error page is shown
     *
     * @param childView would be the inflated resource view from derived activity
     */
    public void setView(View childView) {

        // The error page also goes through setView, so showErrorView sets isErrorShown first;
        // otherwise the error view would replace the saved original view.
        if (!isErrorShown) {
            originalView = childView;
        }
        if (frameLayout != null) {
            frameLayout.removeAllViews();
            frameLayout.addView(childView);
        }
    }

    /**
     * Removes the current error page from the screen
     */
    protected void switchToOriginalViewFromInterstitial() {

        if (frameLayout != null) {
            frameLayout.removeAllViews();
            frameLayout.addView(originalView);
            isErrorShown = false;

        }
        // The error page hid the back button, the menu and the normal chyron tabs; this restores
        // them from hasBackButton, hasOptionsMenu and configureChyronTabs.
        updateBackMenuChyronOnRefresh();
    }

    /**
     * Kept so showErrorView can show the action bar again for error codes ending in 0121.
     */
    protected ActionBar actionBar;
    View backAction;

    /**
     * Initialization method which will bind each and every feature and modules with the required
     * functionality
     */
    protected void initialize()
    {
        // Set custom tool bar and configure back action
        actionBar = getSupportActionBar();
        // The custom title view fills the action bar, and the toolbar insets are set to zero so it
        // reaches both edges.
        LayoutInflater inflater = this
                .getLayoutInflater();
        View customView = inflater.inflate(R.layout.title, null);
        InsiteUtil.setAllTextView(getApplicationContext(), (ViewGroup) customView);
        actionBar.setDisplayShowCustomEnabled(true);
        final ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        actionBar.setCustomView(customView, layoutParams);
        Toolbar parent = (Toolbar) customView.getParent();
        parent.setContentInsetsAbsolute(0, 0);

        backAction = customView.findViewById(R.id.imageViewBackArrow);
        TextView titleTextView = (TextView) customView
                .findViewById(R.id.txtvwMastheadTitle);
        titleTextView.setTypeface(titleTextView.getTypeface(), Typeface.BOLD);

        // The back arrow routes through onBackPressed, so the same open-chyron rule applies to the
        // arrow and to the system back key.
        if (hasBackButton()) {
            backAction.setVisibility(View.VISIBLE);
            backAction.setEnabled(true);
            backAction.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    onBackPressed();
                }
            });
        } else
        {
            backAction.setVisibility(View.GONE);
        }

        // Chyron implementation
        if (hasChyron()) {
            chyronManager = new ChyronManager(this, null);
        }

        //Setup menu manager for menu manager
        if (hasOptionsMenu()) {
            menuManager = new MenuManager(this, getGetCurrentState());
        }
        imageViewMenu = (FrameLayout) customView.findViewById(R.id.imageViewMenu);
        txtvwMenu = (TextView) customView.findViewById(R.id.txtvwMenu);
        txtvwDot = (TextView) customView.findViewById(R.id.txtvwDot);
        txtvwDotOutline = (TextView) customView.findViewById(R.id.txtvwDotOutline);
        // The handler reads menuManager at click time, so a manager replaced by
        // updateMenuOnLanguageChange is the one that opens.
        imageViewMenu.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View view)
            {
                if (menuManager != null) {
                    menuManager.show();
                }
            }
        });


        // hasSearchInPage is read only here; setting it after initialize does not show the icon.
        if (hasSearchInPage) {
            layoutSearchIcon.setVisibility(View.VISIBLE);
        } else {
            layoutSearchIcon.setVisibility(View.GONE);
        }
        // Opening the search hides menu and chyron and disables refresh, so a pull gesture cannot
        // reload the list while it is being filtered.
        layoutSearchIcon.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                disableSwipeToRefresh();
                layoutSearch.setVisibility(View.VISIBLE);
                layoutSearchIcon.setVisibility(View.GONE);
                hideMenuAndChyron(true);
            }
        });

        // Keep the font type followed by the application
        InsiteUtil.setAllTextView(getApplicationContext(), (ViewGroup) findViewById(android.R.id.content));
        // The network and Bluetooth receivers registered here are unregistered in onDestroy.
        NetworkChangeReceiver.createInstanceAndRegister(this);
        if (!"Guidanz_App".contentEquals("X86_64")) {
            BluetoothStateChangeReceiver.createInstanceAndRegister(this);
        }
    }

    /**
     * Rebuilds the menu manager so its items are created again, for example after a language
     * change, and attaches the click handler to the same menu view again.
     */
    protected void updateMenuOnLanguageChange()
    {
        //Setup menu manager for menu manager
        if (hasOptionsMenu()) {
            menuManager = new MenuManager(this, getGetCurrentState());
        }
        imageViewMenu.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View view)
            {
                if (menuManager != null) {
                    menuManager.show();
                }
            }
        });
    }

    public Boolean getChyronStatus()
    {
        return hasChyron();
    }

    /**
     * Method which will initiate as prerequist for configuring the page title in the text view
     *
     * @param text       would be the page title based on the hosted derived activity
     * @param hasfnticon
     * @param unicodeid
     */
    protected void setTitle(String text, boolean hasfnticon, int unicodeid)
    {
        layoutBaseHeader.setVisibility(View.VISIBLE);
        // unicodeid is a code point. Character.toChars turns it into one char, or into a surrogate
        // pair above 0xFFFF, and the icon font draws it. A value of 0, or hasfnticon false, hides
        // the icon.
        if (hasfnticon && unicodeid != 0) {
            imgvwBaseDevice.setVisibility(View.VISIBLE);
            imgvwBaseDevice.setText(new String(Character.toChars(unicodeid)));
            Typeface typeface = ResourcesCompat.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font);
            imgvwBaseDevice.setTypeface(typeface);
        } else {
            imgvwBaseDevice.setVisibility(View.GONE);
        }

        pageTitle = text;
        this.txtvwBaseTitle.setText(pageTitle);
    }

    /**
     * Shows either the single text sub title or the equipment and engine names
     */
    protected void setSubTitle(Constant.GuidanzBase hasMultiEquipment, String equipmentName,
                               String engineName,
                               String singleSubTitle)
    {
        // The header row becomes visible for any value, but only the two named cases change the
        // subtitle rows; any other value keeps whatever was shown before.
        layoutBaseHeader.setVisibility(View.VISIBLE);
        switch (hasMultiEquipment) {
            case HASSINGLETEXTSUBTITLE: {
                imgvwBaseEquipmentNameArrow.setVisibility(View.GONE);
                layoutBaseSingleSubTitle.setVisibility(View.VISIBLE);
                layoutBaseMultiSubTitle.setVisibility(View.GONE);
                txtvwBaseSingleSubTitle.setText(singleSubTitle);
                break;
            }
            case HASMULTITEXTSUBTITLE: {
                imgvwBaseEquipmentNameArrow.setVisibility(View.VISIBLE);
                layoutBaseSingleSubTitle.setVisibility(View.GONE);
                layoutBaseMultiSubTitle.setVisibility(View.VISIBLE);
                txtvwBaseEquipmentName.setText(equipmentName);
                txtvwBaseEngineName.setText(engineName);
                break;
            }
        }
    }

    /**
     * Hides both subtitle rows but leaves the header row and its title visible.
     */
    protected void removeSubTitle()
    {
        layoutBaseSingleSubTitle.setVisibility(View.GONE);
        layoutBaseMultiSubTitle.setVisibility(View.GONE);
    }

    /**
     * Only resets the flag; an icon that initialize already showed stays visible.
     */
    @Override
    public void isSearchPage()
    {
        hasSearchInPage = false;
    }

    @Override
    public void isSearchResultFound(boolean hasData)
    {
    }

    /**
     * Will trigger module selector call for available multiple module for the current page
     *
     * @param hasmultimodule represents derived activity has modules associated or not
     */
    public void showModuleSelector(boolean hasmultimodule)
    {
        this.hasmultimodule = hasmultimodule;
        // The answer comes back asynchronously through onModulesInfoAvailable, which reads
        // hasmultimodule to decide whether the switcher is enabled.
        presenter.getModulesInfo();
    }

    /**
     * Abstract method which will trigger the find page has back button or not
     *
     * @return true in case of back button or else false
     */
    protected abstract boolean hasBackButton();

    /**
     * Abstract method which will trigger the find page has chyron or not
     *
     * @return true in case of chyron or else false
     */
    protected abstract boolean hasChyron();


    /**
     * Implement this method, to add your custom menu implementation in the derived activity
     *
     * @param item
     * @return true in case of derived activity implemented additional menu item selection
     */
    public boolean onOptionsItemSelected(final MenuManager.MenuItem item)
    {
        return false;
    }

    /**
     * Implement this method, to perform actions that should occur when entering the current and
     * leaving the previous
     */
    public void performActivityCleanup(final IMenuCallback callback)
    {
    }

    /**
     * Override this method to set additionals menu items implementation
     *
     * @return true in case of derived activity has menu implementation or else false
     */
    protected abstract boolean hasOptionsMenu();

    /**
     * Updates the menu item in {@link MenuManager} based on the current condition
     *
     * @param item    which item should enable or not
     * @param visible is the layout view enable or not
     * @param enabled is the menu item enable or not
     */
    protected void configureMenuItem(final MenuManager.MenuItem item, final boolean visible,
                                     boolean enabled)
    {
        // Without an options menu menuManager is null, so the call does nothing.
        if (hasOptionsMenu()) {
            // The Dashboard item is always hidden and disabled while an ECM image is connected,
            // whatever the caller passes. Without a current state the caller's values stand.
            if (item == MenuManager.MenuItem.MenuDashboard && getCurrentState != null && getCurrentState.getECMImageConnected()) {
                menuManager.updateMenuItem(item, false, false);
            } else {
                menuManager.updateMenuItem(item, visible, enabled);
            }
        }
    }

    /**
     * Passes the menu item condition on to {@link MenuManager}
     *
     * @param item                  will get in form {@link MenuManager.MenuItem}
     * @param enabledCountIncrement value handed to the menu manager for the item
     */
    protected void configureMenuItemCondition(final MenuManager.MenuItem item,
                                              final int enabledCountIncrement)
    {
        if (hasOptionsMenu()) {
            menuManager.configureMenuItemCondition(item, enabledCountIncrement);
        }
    }

    /**
     * Sets the chyron tab state with respective arguments
     *
     * @param item    which chyron tab should be enable or not from {@link ChyronManager.GuidanzTab}
     * @param enabled over ride's the actual each and every tab condition is being set from this
     *                argument for the particular tab
     */
    public void configureTabItem(final ChyronManager.GuidanzTab item, boolean enabled)
    {
        if (hasChyron()) {
            // While the error page is up the cached state is used, because fetchPICData shows
            // another error page when its query fails.
            GetCurrentState getCurrentState = isErrorShown ? this.getCurrentState : fetchPICData();
            chyronManager.setChyronTabs(item, enabled);
            // After the requested tab is set, the diagnostic session tab is recomputed on every
            // call. It is enabled only when there is an active session or the error page is shown,
            // and the SRV subscription is held. For example, a call with TAB_DIAGNOSTICSESSION and
            // true on a state without SRV still leaves that tab disabled.
            if (getCurrentState != null && (getCurrentState.getHasActiveDiagnosticSession() || isErrorShown)) {
                if (getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)) {
                    chyronManager.setChyronTabs(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION, true);
                } else {
                    chyronManager.setChyronTabs(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION, false);
                }
            } else {
                chyronManager.setChyronTabs(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION, false);
            }
        }
    }

    /**
     * True between handleChyronOpened and handleChyronClosed; onResume and hideMenuIfChyronOpen
     * use it to keep the menu hidden while the chyron is open.
     */
    private boolean isChyronOpen = false;

    /**
     * Call to hide menu and back button when chyron is opened
     */
    public void handleChyronOpened()
    {
        if (MainApplication.IsPICInitialised()) {
            PICAdapter.Instance()
                    .LogMessage(PICAdapter.MessageType.Information, "Chyron Closed");
        }
        // Menu and back button are hidden and disabled, so the page cannot be left through them
        // while the chyron is open.
        imageViewMenu.setVisibility(View.GONE);
        imageViewMenu.setEnabled(false);
        backAction.setVisibility(View.GONE);
        backAction.setEnabled(false);
        isChyronOpen = true;
        // The chyron receives a freshly fetched state; chyronManager is used without a null check,
        // so this needs a page with a chyron.
        chyronManager.setCurrentState(fetchPICData());

    }

    /**
     * Call to show menu and back button when chyron is closed
     */
    public void handleChyronClosed()
    {
        if (MainApplication.IsPICInitialised()) {
            PICAdapter.Instance()
                    .LogMessage(PICAdapter.MessageType.Information, "Chyron Closed");
        }
        // This local state drives the diagnostic-session check below; each manager gets its own
        // fresh query.
        GetCurrentState getCurrentState = fetchPICData();
        isChyronOpen = false;
        if (hasOptionsMenu()) {
            imageViewMenu.setVisibility(View.VISIBLE);
            imageViewMenu.setEnabled(true);
            if (menuManager != null) {
                menuManager.setCurrentState(fetchPICData());
            }
        }
        if (hasBackButton()) {
            backAction.setVisibility(View.VISIBLE);
            backAction.setEnabled(true);
        }
        if (chyronManager != null) {
            chyronManager.setCurrentState(fetchPICData());

        }

        // On a normal error page the interstitial tab set is applied again, and menu and back
        // button are hidden again. The special-features error page (code 9999) and normal pages
        // get the regular toolbar refresh instead.
        if (isErrorShown && !specialFeatureError) {
            showChyronForInterstitial();
            // Need to hide menu again because refresh also shows the menu
            hideMenuAndBackButton(true);
        } else {
            updateBackMenuChyronOnRefresh();
        }
        // With an active diagnostic session the error page switches to the session variant, which
        // overrides the tab set applied just above.
        if (isErrorShown && getCurrentState != null && getCurrentState.getHasActiveDiagnosticSession()) {
            showChyronForInterstitialOnDS();
        }

        // The presenter's AsyncUploadGDNRecords runs every time the chyron closes, if a presenter
        // is set.
        if (presenter != null) {
            presenter.AsyncUploadGDNRecords();
        }
    }

    /**
     * Will trigger value from {@link #hasBackButton()} and perform back press on the page
     */
    @Override
    public void onBackPressed()
    {
        // A page without a back button ignores the back key entirely. A page with a chyron ignores
        // it while the chyron pager is visible, and the pager is not closed here.
        if (hasBackButton()) {
            if (hasChyron()) {
                if (chyronManager != null && chyronManager.layoutPager.getVisibility() == View.VISIBLE) {
                }
                else {
                    super.onBackPressed();
                }
            }
            else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Abstract method which will trigger chyron associates with each tabs based on derived activity
     * implemented condition
     */
    protected abstract void configureChyronTabs();

    /**
     * Refresh view will get triggered from BaseActivity on pull to refresh action with base
     * presenter requestData method call
     */
    @Override
    public void refreshView()
    {
        // Stops the spinner at once; the reloaded data arrives later through the IDataObserver
        // callbacks such as onDataAvailable.
        mSwipeRefreshLayout.setRefreshing(false);
        setSwipeDown(false);
        presenter.requestData();
    }

    /**
     * {@link #onPause} will run once the Activity in background by user perform some action
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Stores the time of this pause in milliseconds since the epoch under "NotifyTimer" and
        // logs the same value.
        date = new Date();
        myPreferences.edit().putLong("NotifyTimer", date.getTime()).apply();
        Log.i("INitialTime", String.valueOf(date.getTime()));
    }

    /**
     * Clears the expiry-notice flags when the stored notify time is more than one day away from
     * now, in either direction. One day is 24*60*60*1000 = 86,400,000 ms. With a stored time of
     * 1,000 and a current time of 90,000,000 the gap is 89,999,000, so isExipryShown and
     * Q8NotificationShownOnce become false. A stored time of 0 changes nothing.
     */
    protected void checkForNotificationTime() {
        Date date = new Date();
        long long_notifyTime = PreferenceHelper.getInstance().getNotifyTime();
        long diffBetweenTWDates = date.getTime() - long_notifyTime;
        if (Math.abs(diffBetweenTWDates) > 24 * 60 * 60 * 1000 && long_notifyTime != 0) {
            notifynotification = true;
        }

        // The second test repeats the first plus the flag just set, so both blocks run together
        // and notifynotification ends false again.
        if (Math.abs(diffBetweenTWDates) > 24 * 60 * 60 * 1000 && long_notifyTime != 0 && notifynotification) {
            isExipryShown = false;
            notifynotification = false;
            Q8NotificationShownOnce = false;
        }
    }

    /**
     * The chosen theme is applied over the base theme with force set to true, so its attributes
     * win each time the theme is requested.
     */
    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        theme.applyStyle(_currentTheme, true);
        return theme;
    }

    /**
     * Logs the resume, reapplies the selected theme and refreshes the menu and chyron state
     */
    @Override
    protected void onResume() {

        if (MainApplication.IsPICInitialised()) {
            PICAdapter.Instance().LogMessage(PICAdapter.MessageType.Information,
                    "Activity resumed : " + getLocalClassName());
        }

        // Uses the same mode mapping as onCreate. When the preference now yields a different
        // theme, the activity is recreated so it inflates with that theme; the rest of onResume
        // still runs for this instance.
        appThemeMode = PreferenceHelper.getInstance().getAppThemeMode();
        int false_theme = R.style.AppTheme;
        if (appThemeMode.equals("Dark_mode")) {
            false_theme = R.style.AppTheme;
        } else if (appThemeMode.equals("Light_mode")) {
            false_theme = R.style.AppThemeLight;
        } else if (appThemeMode.equals("Automatic")) {
            switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
                case Configuration.UI_MODE_NIGHT_NO: {
                    false_theme = R.style.AppThemeLight;
                    break;
                }
                case Configuration.UI_MODE_NIGHT_YES: {
                    false_theme = R.style.AppTheme;
                    break;
                }
            }
        }
        if (_currentTheme != false_theme) {
            this._currentTheme = false_theme;
            setTheme(_currentTheme);
            this.recreate();
        }
        //if _currentTheme == false_theme then we do nothing
        if (Q8NotificationShownOnce) {
            // Relevant only after the upgrade notice has been shown once; then a notify time more
            // than a day old resets the flags.
            checkForNotificationTime();
        }

        if (MainApplication.IsPICInitialised()) {
            getCurrentState = fetchPICData();
        }

        // Opens the upgrade page whenever the state requires the notice and isExipryShown is
        // false; SINGLE_TOP reuses that page if it is already on top.
        if (getCurrentState != null && !isExipryShown) {
            notifyApplicationExpiry = getCurrentState.getNotifyApplicationExpiry();
            if (notifyApplicationExpiry != null && notifyApplicationExpiry.isNotificationRequired()) {
                Intent intent = new Intent(this, Q8RequiredAppUpgradeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        }

        // A Uri in the launching intent is copied into app storage and queued in ImportQueue; this
        // repeats on every resume while the intent still holds data.
        if (getIntent().getData() != null) {
            ImportQueue.uri = getIntent().getData();
            ImportQueue.FILE_PATH = readContentOfFile(ImportQueue.uri);
        }

        // The menu view exists only after initialize. This fetches a fresh state for the menu
        // manager, then hides the button again while the chyron is open.
        if (imageViewMenu != null) {
            if (hasOptionsMenu()) {
                imageViewMenu.setVisibility(View.VISIBLE);
                imageViewMenu.setEnabled(true);
                getCurrentState = fetchPICData();
                menuManager.setCurrentState(getCurrentState);
            } else {
                imageViewMenu.setVisibility(View.GONE);
            }
            if ((hasChyron() && isChyronOpen)) {
                imageViewMenu.setVisibility(View.GONE);
            }
        }
        // Order matters: the chyron gets the state first, the derived page then sets its tabs
        // through configureChyronTabs, and prepareChyronTabs builds the tab bar from that
        // configuration.
        if (this.hasChyron()) {
            if (getCurrentState == null) {
                getCurrentState = fetchPICData();
            }
            chyronManager.setCurrentState(getCurrentState);
            configureChyronTabs();
            chyronManager.prepareChyronTabs();
        }

        // For each Uri, the file of the same name in the app's external data folder is deleted. A
        // content Uri with display name "report.zip" removes
        // .../Android/data/<package>/report.zip, and a Uri whose path ends in "/a/b.txt" removes
        // .../b.txt. An empty display name deletes nothing, and failed deletions are only logged.
        if (this.files != null && files.size() > 0) {
            for (Uri u : files) {
                String fileName = null;
                if (u.getScheme().equals("content")) {
                    Cursor cursor = getContentResolver().query(u, null, null, null, null);

                    try {
                        if (cursor != null && cursor.moveToFirst()) {
                            fileName = cursor
                                    .getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));

                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }

                if (fileName == null) {
                    fileName = u.getPath();
                    int cut = fileName.lastIndexOf('/');
                    if (cut != -1) {
                        fileName = fileName.substring(cut + 1);
                    }
                    fileName = Environment.getExternalStorageDirectory() + "/Android/data/" + getPackageName() + "/" + fileName;
                    File file = new File(fileName);
                    if (!file.delete()) {
                        Log.d(TAG, "FileNotDeleted: " + fileName);
                    }
                } else if (!fileName.equals("")) {
                    fileName = Environment.getExternalStorageDirectory() + "/Android/data/" + getPackageName() + "/"
                            + fileName;
                    File file = new File(fileName);
                    if (!file.delete()) {
                        Log.d(TAG, "FileNotDeleted: " + fileName);
                    }
                }
            }
        }

        // Apply the selected application language
        setAppLanugage();
        super.onResume();

        // A queued import sends the user to the import page, except from the import page itself
        // and from the sign-on, user picker, unlock, EULA and contact pages. It goes when the user
        // holds any subscription, or is a guest with the EULA assigned; otherwise the page stays.
        if (ImportQueue.FILE_PATH != null
                && !(presenter instanceof Q11ImportImagePresenter)
                && !(presenter instanceof B8UserPickerPresenter)
                && !(presenter instanceof B9UnlockCurrentUserPresenter)
                && !(presenter instanceof B1gSignOnGlobalChinaPresenter)
                && !(presenter instanceof B1H2ChinaSignOnPresenter)
                && !(presenter instanceof B1H1SignOnWebViewPresenter)
                && !(presenter instanceof B1kSignOnRegionPresenter)
                && !(presenter instanceof A6EulaPresenter)
                && !(presenter instanceof Q4ContactCumminsPresenter)
                && getCurrentState != null) {
            if (!getCurrentState.getSubscriptions().isEmpty()) {
                Log.e("GUIDDTRAN", "Q11");
                transitionTo(Q11ImportImageActivity.class);
            } else if (getCurrentState.getUserType().equals(GetCurrentState.UserType.GUEST)
                    && getCurrentState.getEulaAssigned()) {
                Log.e("GUIDDTRAN", "GUEST Q11");
                transitionTo(Q11ImportImageActivity.class);
            }
        }

        // The Start menu item is enabled on every resume, and showSmartServiceOnMenu fetches the
        // state once more for the smart service badge.
        configureMenuItem(MenuManager.MenuItem.MenuStart, true, true);
        showSmartServiceOnMenu();
        // The license validity check is skipped on the user picker and user unlock pages.
        if (!(presenter instanceof B8UserPickerPresenter)
                && !(presenter instanceof B9UnlockCurrentUserPresenter)) {
        checkCurrentActiveUserLicenseValidity();
        }
        try {
            // The receiver is registered on every resume and unregistered in onStop.
            // isRecieverRegistered is set only when registration succeeds. From API 33
            // RECEIVER_NOT_EXPORTED keeps out broadcasts from other apps.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(br, new IntentFilter(
                        "ReverseTimerService"), RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(br, new IntentFilter(
                        "ReverseTimerService"));
            }
            isRecieverRegistered = true;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // With an extraction status of 1 and no running countdown service, the service is started
        // with milliseconds. That is the remaining time last reported by this instance's
        // CountDownTimer, and 0 if that timer never ticked here.
        if (PreferenceHelper.getInstance().getExtrationStatus() == 1) {
            if (!isMyServiceRunning(CountDownTimerService.class)) {
                Intent i = new Intent(GuidanzBaseActivity.this, CountDownTimerService.class);
                i.putExtra("Milliseconds", milliseconds);
                startService(i);
            }
        }
    }

    /**
     * Implementation of onPrepareOptionsMenu to do processing before the menu is launched.  This
     * determines whether menu items are displayed.
     *
     * @param menu The optionsMenu of the activity.
     * @return false when the page has no options menu.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        if (!hasOptionsMenu()) {
            return false;
        } else {
            return super.onPrepareOptionsMenu(menu);
        }
    }

    /**
     * isReportNotification is true while share waits for the report file, so leaving the page then
     * posts the "generating report" notification if the app is in the background. The receiver
     * registered in onResume is removed here.
     */
    @Override
    protected void onStop() {
        super.onStop();
        isWebLoaded = true;
        if (isReportNotification) {
            sendReportGenerationNotification("generating report");
        }
        if (MainApplication.IsPICInitialised()) {
            PICAdapter.Instance()
                    .LogMessage(PICAdapter.MessageType.Information, "Activity stoped : " + getLocalClassName());
        }
        try {
            if (isRecieverRegistered) {
                unregisterReceiver(br);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
    }

    /**
     * Dismisses any progress dialog before the window goes away; a Throwable from either receiver
     * unregistration is printed and ignored.
     */
    @Override
    protected void onDestroy()
    {
        hideDelayIndicator();
        super.onDestroy();
        try {
            NetworkChangeReceiver.unregisterNetworkChangeReceiver(this);
            BluetoothStateChangeReceiver.unregisterBluetoothStateChangeReceiver(this);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * All three overloads reuse one dialog, replace its message and make it non-cancelable, so the
     * back key cannot dismiss it.
     */
    @Override
    public void showDelayIndicator()
    {
        if (customProgressDialog == null) {
            customProgressDialog = new CustomProgressDialog(this);
        }
        customProgressDialog
                .setMessage(getResources().getString(R.string.delay_ind_retrieving_data));
        customProgressDialog.setCancelable(false);
        customProgressDialog.show();
    }

    @Override
    public void showDelayIndicator(String message)
    {
        if (customProgressDialog == null) {
            customProgressDialog = new CustomProgressDialog(this);
        }
        customProgressDialog.setMessage(message);
        customProgressDialog.setCancelable(false);
        customProgressDialog.show();
    }

    @Override
    public void showDelayIndicator(int resourceId)
    {
        // An unknown id makes getString throw Resources.NotFoundException; that case and an empty
        // string both fall back to the default retrieving-data message.
        String message = null;
        try {
            message = getResources().getString(resourceId);
        } catch (Exception e) {
            message = null;
        }
        if (message == null || message.isEmpty()) {
            message = getResources().getString(R.string.delay_ind_retrieving_data);
        }
        if (customProgressDialog == null) {
            customProgressDialog = new CustomProgressDialog(this);
        }
        customProgressDialog.setMessage(message);
        customProgressDialog.setCancelable(false);
        customProgressDialog.show();
    }

    @Override
    public void hideDelayIndicator()
    {
        // dismiss is skipped when the dialog is not showing; an IllegalArgumentException, as
        // thrown when the dialog's window is already detached, is swallowed.
        try {
            if (customProgressDialog != null) {
                if (customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }
        } catch (IllegalArgumentException e) {
        }
    }

    @Override
    public String getStringFromId(int stringId, String... formatArgs) {
        // The varargs array is cast to Object[] so its elements become the format arguments
        // instead of the array being passed as one argument.
        return getResources().getString(stringId, (Object[]) formatArgs);
    }



    /**
     * The model is stored before the UI work is posted, so share and the share subject can use it
     * even before the runnable runs; runOnUiThread lets callers deliver from any thread.
     */
    @Override
    public void onDataAvailable(final T obj) {
        modelDataOM = obj;
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //need to show all menu items
                showSmartServiceOnMenu();
                mSwipeRefreshLayout.setRefreshing(false);
                // A successful load removes an error page and restores the original view, except
                // the license error page flagged by isIAMErrorShown, which stays.
                if (isErrorShown && !isIAMErrorShown) {

                    // Swipe to refresh is disabled while the error page is shown, enable it again
                    enableSwipeTorefresh();

                    switchToOriginalViewFromInterstitial();
                    isErrorShown = false;

                }
            }
        });
    }

    /**
     * Runs the CreateECMImage request synchronously on the calling thread, with empty name,
     * odometer and notes and the INITIAL_IMAGE type; the caller checks the returned header status.
     */
    public GenericDataOM<IModelDataOM> createImage() {
        InputBuilder inputCreateECMImage = new InputBuilder(
                "CreateECMImage");
        inputCreateECMImage.WithArgument("image_name",
                "");
        inputCreateECMImage.WithArgument("odometer_reading",
                "");
        inputCreateECMImage.WithArgument("technician_notes",
                "");
        inputCreateECMImage.WithArgument("image_type",
                "INITIAL_IMAGE");
        return PICAdapter.Instance().Execute(inputCreateECMImage,
                ECMImageData.class);

    }

    /**
     * Fetches a fresh state and shows the smart service item and badge only for a count of 0 or
     * more: "3" or "0" show them, while "-1", "" or null hide them. The menu glyph is swapped to
     * match.
     */
    public void showSmartServiceOnMenu()
    {
        if (imageViewMenu != null) {
            getCurrentState = fetchPICData();
            if (getCurrentState == null || getCurrentState.getSmartServiceCount() == null
                    || getCurrentState.getSmartServiceCount().equals("")
                    || Integer.valueOf(getCurrentState.getSmartServiceCount()) < 0) {
                configureMenuItem(MenuManager.MenuItem.MenuSmartService, false, false);
                txtvwMenu.setText("\uE9ED");
                txtvwDot.setVisibility(View.GONE);
                txtvwDotOutline.setVisibility(View.GONE);
            } else {
                configureMenuItem(MenuManager.MenuItem.MenuSmartService, true, true);
                txtvwMenu.setText("\u9780");
                txtvwDot.setVisibility(View.VISIBLE);
                txtvwDotOutline.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The menu item is always hidden, even before initialize; the glyph and badge change only once
     * the menu view exists.
     */
    public void hideSmartServiceAndNotificationOnMenu()
    {
        if (imageViewMenu != null) {
            txtvwMenu.setText("\uE9ED");
            txtvwDot.setVisibility(View.GONE);
            txtvwDotOutline.setVisibility(View.GONE);
        }
        configureMenuItem(MenuManager.MenuItem.MenuSmartService, false, false);
    }

    /**
     * Runs on the main thread and uses chyronManager without a null check, so it needs a page with
     * a chyron. An open error page is replaced by the original view before the reload.
     */
    public void onEquipmentReconnect() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                chyronManager.prepareChyronTabs();
                chyronManager.hideChyron();
                if (isErrorShown) {
                    isErrorShown = false;
                    switchToOriginalViewFromInterstitial();
                }
                refreshView();
            }
        });
    }


    /**
     * Execute started activity for the require class with starting transition
     *
     * @param targetActivityClass on which calss we need to start transition
     */
    @Override
    public void transitionTo(Class targetActivityClass)
    {
        // Starts the target with a plain explicit intent; this activity stays on the back stack.
        Intent intent = new Intent(this, targetActivityClass);
        startActivity(intent);
    }

    /**
     * Execute started activity for the require class with starting transition
     *
     * @param targetActivityClass on which calss we need to start transition
     */
    public void transitionToWithResult(Class targetActivityClass, int resultCode)
    {
        // resultCode is passed to startActivityForResult as the request code, so the answer
        // arrives in onActivityResult carrying that value.
        Intent intent = new Intent(this, targetActivityClass);
        startActivityForResult(intent, resultCode);
    }

    /**
     * Execute started activity for the require class with starting transition
     *
     * @param targetActivityClass on which calss we need to start transition
     * @param bundle              binding additional arguments if requires
     */
    @Override
    public void transitionTo(Class targetActivityClass, Bundle bundle) {
        // The bundle's extras are copied into the intent before the target starts.
        Intent intent = new Intent(this, targetActivityClass);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Passed to the special feature reset page when the cancel link of error 0100 is used; the
     * setter ignores null, so the last name, or "", is kept.
     */
    private String featureNameforN5 = "";

    public void setFeatureNameforN5(String name) {
        if (name != null) {
            featureNameforN5 = name;
        }
    }

    /** Set when the special features error page is shown, which keeps menu and back button */
    private Boolean specialFeatureError = false;

    /**
     * Builds an error page from the exception and shows it in place of the page content. The flag
     * and the background notification are set at once for a non-null exception, and the view work
     * runs on the main thread. Buttons come from the action list, some error codes then override
     * them, and both click handlers dispatch on presenter type and error code, with the first
     * match winning.
     */
    @Override
    public void showErrorView(final com.draravel.guidanz.pic.Exception errorOM) {

        if (errorOM != null) {
            isErrorShown = true;
            sendErrorViewNotification();
        }


        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Set again inside the runnable so that setView at the end sees it and keeps the
                // original view.
                isErrorShown = true;
                LayoutInflater inflater = getLayoutInflater();
                View view = inflater.inflate(R.layout.custom_error_view, null);
                InsiteUtil.setAllTextView(getApplicationContext(), (ViewGroup) view);
                TextView imgError = (TextView) view.findViewById(R.id.imgvwCustomError);
                TextView txtvwErrorTitle = (TextView) view.findViewById(R.id.txtvwErrorTitle);
                TextView txtvwErrorDescription = (TextView) view.findViewById(R.id.txtvwErrorDescription);
                TextView txtvwErrorCode = (TextView) view.findViewById(R.id.txtvwErrorCode);
                Button btnAction = (Button) view.findViewById(R.id.btnAction);
                final Button btnActionCancel = (Button) view.findViewById(R.id.btnActionCancel);

                mSwipeRefreshLayout.setRefreshing(false);

                imgError.setText("\u26A0");
                // The code is shown with an "e" prefix, so code "0116" appears as "e0116".
                txtvwErrorCode.setText("e" + errorOM.getErrorCode());
                txtvwErrorTitle.setText(errorOM.getTitle());
                String errorMessage = errorOM.getMessage();
                if (errorMessage != null) {
                    // Messages can carry a literal backslash-n or a real newline, and both become
                    // <br/> because the text is parsed as HTML; "A\\nB" becomes "A<br/>B".
                    if (errorMessage.contains("\\n")) {
                        errorMessage = errorMessage.replace("\\n", "<br/>");
                    }
                    errorMessage = errorMessage.replace("\n", "<br/>");
                }
                if (hasSearchInPage) {
                    layoutSearchIcon.setVisibility(View.GONE);
                }
                setTextViewHTML(txtvwErrorDescription, errorMessage != null ? errorMessage : "", errorOM);
                // Each action picks a button. NO_ACTION hides the main button, and CANCEL shows
                // the cancel link except for code 0098. RESETNOW hides search and chyron and shows
                // the cancel link unless an ECM image is connected. SHAREPARAMETERLIST gives the
                // main button a share icon, RETURNTOTEMPLATE uses the cancel link, and any other
                // action shows the main button. Matching ignores case, and a later action
                // overwrites the text an earlier one put on the same button.
                for (int i = 0; i < errorOM.getActionList().size(); i++) {
                    if (errorOM.getActionList().get(i).getAction() != null &&
                            errorOM.getActionList().get(i).getAction()
                                    .equalsIgnoreCase(Constant.ExceptionViewHandle.NO_ACTION.toString())) {
                        btnAction.setVisibility(View.GONE);
                        btnAction.setEnabled(false);
                    } else {
                        if (Constant.ExceptionViewHandle.CANCEL.toString()
                                .equalsIgnoreCase(errorOM.getActionList().get(i).getAction()) &&
                                !errorOM.getErrorCode().equals("0098")) {
                            btnActionCancel.setVisibility(View.VISIBLE);
                            btnActionCancel.setText(getResources().getString(R.string.str_cancel_text));
                        } else if (Constant.ExceptionViewHandle.RESETNOW.toString()
                                .equalsIgnoreCase(errorOM.getActionList().get(i).getAction())) {
                            layoutSearchIcon.setVisibility(View.GONE);
                            hideChyronButton(true);
                            // getCurrentState is read without a null check, so a state must have
                            // been fetched before an error with RESETNOW is shown.
                            if (getCurrentState.getECMImageConnected()) {
                                btnActionCancel.setVisibility(View.GONE);
                            } else {
                                btnActionCancel.setVisibility(View.VISIBLE);
                                btnActionCancel.setText(Html.fromHtml("<u>" + errorOM.getActionList().get(i).getActionText()
                                        + "</u> "));
                            }
                        } else if (Constant.ExceptionViewHandle.SHAREPARAMETERLIST.toString()
                                .equalsIgnoreCase(errorOM.getActionList().get(i).getAction())) {

                            btnAction.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_share), null);

                            btnAction.setVisibility(View.VISIBLE);
                            btnAction.setText(errorOM.getActionList().get(i).getActionText());
                            layoutSearchIcon.setVisibility(View.GONE);
                        } else if (Constant.ExceptionViewHandle.RETURNTOTEMPLATE.toString()
                                .equalsIgnoreCase(errorOM.getActionList().get(i).getAction())) {

                            btnActionCancel.setVisibility(View.VISIBLE);
                            btnActionCancel.setText(Html.fromHtml("<u>" + errorOM.getActionList().get(i).getActionText()
                                    + "</u>"));
                            layoutSearchIcon.setVisibility(View.GONE);

                        } else {
                            btnAction.setVisibility(View.VISIBLE);
                            btnAction.setEnabled(true);
                            btnAction.setText(errorOM.getActionList().get(i).getActionText());
                        }

                        // An action whose text matches the SHUT_DOWN handle hides back button,
                        // chyron and menu, so the page can only be left through its own buttons.
                        if (errorOM.getActionList().get(i).getActionText() != null && !errorOM.getActionList().get(i).getActionText().equals("") &&
                                errorOM.getActionList().get(i).getActionText().equalsIgnoreCase(Constant.ExceptionViewHandle.SHUT_DOWN.toString()))

                        {
                            preventPageTransition();
                        }
                    }
                }
                // Handle E0123, E0124, E0124
                if (errorOM.getErrorCode().equals("0123") || errorOM.getErrorCode().equals("0124") ||
                        errorOM.getErrorCode().equals("e0124")) {
                    if (errorOM.getErrorCode().equals("e0124")) {
                        txtvwErrorCode.setText(errorOM.getErrorCode());
                    }
                    if (errorOM.getActionList().size() == 2) {
                        btnAction.setVisibility(View.VISIBLE);
                        btnAction.setEnabled(true);
                        btnAction.setText(errorOM.getActionList().get(0).getActionText());

                        btnActionCancel.setVisibility(View.VISIBLE);
                        btnActionCancel.setText(Html.fromHtml("<u>" + errorOM.getActionList().get(1).getActionText()
                                + "</u>"));
                        layoutSearchIcon.setVisibility(View.GONE);
                    }
                }

                // Code 0116 hides the chyron pager and the search icon and disables refresh. Its
                // cancel branch below restores them on the device, engine and individual features
                // settings pages.
                if (errorOM.getErrorCode().equals("0116")) {
                    if (chyronManager != null && chyronManager.layoutPager.getVisibility() == View.VISIBLE) {
                        chyronManager.hideChyron();
                    }
                    if (hasSearchInPage) {
                        layoutSearchIcon.setVisibility(View.GONE);
                    }
                    disableSwipeToRefresh();
                }

                // endsWith matches both "0121" and "e0121", and the action bar is shown again for
                // either.
                if (errorOM.getErrorCode().endsWith("0121")) {
                    actionBar.show();
                }
                if (errorOM.getErrorCode().equals("0070")) {
                    hideMenuAndChyron(true);
                }
                // Cancel link: branches are tried in order and only the first match runs.
                // Presenter checks come first, so on the clear-faults page any code other than
                // 0092 or 0093 does nothing, even 0100. Codes 0123, 0124 and e0124 sign out the
                // active user.
                btnActionCancel.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view) {

                        if (presenter instanceof F5ClearFaultsPresenter) {
                            if (errorOM.getErrorCode().equals("0092") || errorOM.getErrorCode().equals("0093")) {
                                ((F5ClearFaultsPresenter) presenter).navigateToF1ActivityForException();
                            }
                        } else if (presenter instanceof Q11ImportImagePresenter) {
                            finish();
                        } else if (presenter instanceof H4SaveEngineSettingProgressPresenter) {
                            if (errorOM.getErrorCode().equals("0092") || errorOM.getErrorCode().equals("0093")) {
                                ((H4SaveEngineSettingProgressPresenter) presenter).onExceptionCancelClick();
                            }
                        } else if (errorOM.getErrorCode().equals("0123") || errorOM.getErrorCode().equals("0124") ||
                                errorOM.getErrorCode().equals("e0124")) {
                            signOutSelectedUser(getSelectedUser());
                        } else if (errorOM.getErrorCode().equals("0100")) {
                            Bundle bundle = new Bundle();
                            bundle.putString(DashboardArgsConstants.DUTY_CYCLE_MONITOR, featureNameforN5);
                            transitionTo(N5SpecialFeatureResetActivity.class, bundle);
                        } else if (errorOM.getErrorCode().equals("0150")) {
                            finish();
                        } else if (presenter instanceof F1FaultsAndAnalysisPresenter||
                                presenter instanceof F2FaultDetailsPresenter) {
                            refreshView();
                        } else if (errorOM.getErrorCode().equals("0109") || errorOM.getErrorCode().equals("0108")) {
                            transitionTo(V3TemplateListActivity.class);
                            finish();
                        } else if (errorOM.getErrorCode().equals("0092") || errorOM.getErrorCode().equals("0093") || Constant.IS_RPM_CAL_INSTALL) {
                            // Constant.IS_RPM_CAL_INSTALL is a global flag; while it is set, every
                            // code that reaches this branch just closes the page.
                            finish();
                        } else if (errorOM.getErrorCode().equals("0121") && !(presenter instanceof W1FieldActionDashboardPresenter) && !(presenter instanceof J7CalDownloadPresenter)) {
                            // Code 0121 returns to the sign-on page with CLEAR_TOP, except on the
                            // field action dashboard and calibration download pages, which fall
                            // through to the later branches.
                            Intent intent = new Intent(getApplicationContext(), B1gSignOnGlobalChinaActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            GuidanzBaseActivity.this.finish();
                        } else if (errorOM.getErrorCode().equals("0116")) {
                            // Only the device and engine settings pages reload here; the
                            // individual features page takes the continue path, and other
                            // presenters do nothing for 0116.
                            if (presenter instanceof H1DeviceSettingPresenter
                                    || presenter instanceof H2EngineSettingPresenter) {
                                presenter.requestData();
                                if (chyronManager != null) {
                                    chyronManager.showChyron();
                                    chyronManager.selectTab(1);
                                }
                                if (hasSearchInPage) {
                                    layoutSearchIcon.setVisibility(View.VISIBLE);
                                }
                                enableSwipeTorefresh();
                            }

                            else if (presenter instanceof N4IndividualFeaturesPresenter) {
                                onContinueClick();
                                if (chyronManager != null) {
                                    chyronManager.showChyron();
                                    chyronManager.selectTab(1);
                                }
                                if (hasSearchInPage) {
                                    layoutSearchIcon.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if ((presenter instanceof W1FieldActionDashboardPresenter) || ((presenter instanceof DS7DiagnosticSessionHistoryPresenter))) {
                            finish();
                            hideChyron(true);
                        } else {
                            // finish only marks the activity to close, so the navigation after it
                            // still runs from this handler. The link text is compared with "Return
                            // To Homepage" ignoring case.
                            finish();
                            if (btnActionCancel.getText().toString().equalsIgnoreCase("Return To Homepage")) {
                                Intent intent = new Intent(getApplicationContext(), C1LandingInterstitialActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            } else if(presenter instanceof J7CalDownloadPresenter){
                                GuidanzBaseActivity.this.finish();
                            } else if (presenter instanceof K4InstallCalibrationPresenter) {
                                Intent intent = new Intent(getApplicationContext(), J1CalibrationFilesActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(intent);
                                finish();
                            } else {
                                // Last fallback: a connected session goes to the calibration
                                // dashboard, otherwise the page closes; getCurrentState must be
                                // non-null here.
                                if (getCurrentState.getConnected()) {
                                    transitionTo(J4CalibrationDashboardActivity.class);
                                }
                                else {
                                    GuidanzBaseActivity.this.finish();
                                }
                            }
                        }
                    }
                });

                // Main button: every action in the list is handled in turn, not only the one whose
                // text is on the button, so a list holding TRY_AGAIN and CONTINUE runs both
                // handlers.
                btnAction.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {


                        for (int i = 0; i < errorOM.getActionList().size(); i++) {
                            if (errorOM.getActionList().get(i).getAction()
                                    .equalsIgnoreCase(Constant.ExceptionViewHandle.COPY_AND_REPLACE.toString())) {
                                onCopyAndReplace();
                            } else if (errorOM.getActionList().get(i).getAction()
                                    .equalsIgnoreCase(Constant.ExceptionViewHandle.TRY_AGAIN.toString())) {
                                // Try again, in order: template writing after 0092 or 0093
                                // restarts the write page with the same extras. Calibration
                                // recovery after 0076 or 0077 calls checkIsEngineSafe. Anything
                                // else restores the page and reloads.
                                if ((errorOM.getErrorCode().equals("0092") || errorOM.getErrorCode().equals("0093"))
                                        && presenter instanceof V3dWriteECMTemplateProgressPresenter) {
                                    Bundle bundle = getIntent().getExtras();
                                    transitionTo(V3dWriteECMTemplateProgressActivity.class, bundle);
                                    finish();
                                } else if ((errorOM.getErrorCode().equals("0076") || errorOM.getErrorCode().equals("0077"))
                                        && (presenter instanceof Q7CalibrationRecoveryPresenter)) {
                                    ((Q7CalibrationRecoveryPresenter) presenter).checkIsEngineSafe();

                                } else {
                                    onTryAgainClick();
                                }

                            } else if (errorOM.getActionList().get(i).getAction()
                                    .equalsIgnoreCase(Constant.ExceptionViewHandle.CONTINUE.toString())) {
                                // Continue is chosen by error code, first match winning; code 0047
                                // casts the presenter to the faults presenter, and codes not
                                // listed restore the page through onContinueClick.
                                if ((errorOM.getErrorCode().equals("0113") || errorOM.getErrorCode().equals("0115") || errorOM.getErrorCode().equals("0154"))
                                        && presenter instanceof Q11ImportImagePresenter) {
                                    finish();
                                } else if (errorOM.getErrorCode().equals("0123") || errorOM.getErrorCode().equals("0124") ||
                                        errorOM.getErrorCode().equals("e0124")) {
                                    finish();
                                    onInterstetialClick(errorOM.getActionList().get(i).getAction());
                                } else if (presenter instanceof J8CalUpdateDisclaimerPresenter) {
                                    switchToOriginalViewFromInterstitial();
                                } else if(errorOM.getErrorCode().equals("0100")){
                                    layoutSearchIcon.setVisibility(View.VISIBLE);
                                    onContinueClick();
                                }
                                else if (errorOM.getErrorCode().equals("0150")) {
                                    // Continue on 0150 opens the download detail page with this
                                    // page's extras plus fromBaseActivity set to true, so
                                    // getIntent().getExtras() must not be null here.
                                    Bundle bundle = getIntent().getExtras();
                                    bundle.putBoolean("fromBaseActivity", true);
                                    transitionTo(J7CalDownLoadDetailActivity.class, bundle);
                                } else if (errorOM.getErrorCode().equals("0110")) {
                                    transitionTo(V2ECMImageListActivity.class);
                                    finish();
                                } else if (errorOM.getErrorCode().equals("0145")) {
                                    finish();
                                } else if (errorOM.getErrorCode().equals("0156")) {
                                    presenter.requestData();
                                } else if (errorOM.getErrorCode().equals("0047")) {
                                    ((F1FaultsAndAnalysisPresenter) presenter).requestRAWFaults();
                                } else {
                                    onContinueClick();
                                }


                            } else if (errorOM.getActionList().get(i).getAction().
                                    equalsIgnoreCase(Constant.ExceptionViewHandle.SETTING.toString())) {
                                openDeviceSetting();
                            } else if (errorOM.getActionList().get(i).getAction()
                                    .equalsIgnoreCase(Constant.ExceptionViewHandle.SHUT_DOWN.toString())) {
                                // Shut down finishes every activity in this task and then kills
                                // the process.
                                finishAffinity();
                                android.os.Process.killProcess(android.os.Process.myPid());
                            } else if (errorOM.getActionList().get(i).getAction()
                                    .equalsIgnoreCase(Constant.ExceptionViewHandle.CANCEL.toString())) {
                                // The main-button Cancel acts only for code 0098. The image
                                // progress page closes, the import page returns to the landing
                                // page, and any other page restores itself and reloads.
                                if (errorOM.getErrorCode().equals("0098")) {
                                    if (presenter instanceof ECMImageProgressPresenter) {
                                        finish();
                                    } else if (presenter instanceof Q11ImportImagePresenter) {
                                        Intent intent = new Intent(getApplicationContext(), C1LandingInterstitialActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                        finish();
                                    }
                                    else
                                    {
                                        switchToOriginalViewFromInterstitial();
                                        refreshView();
                                    }
                                }
                            } else if (errorOM.getActionList().get(i).getAction().
                                    equalsIgnoreCase(Constant.ExceptionViewHandle.CALINFO.toString())) {
                                finish();
                                if (presenter instanceof Q7CalibrationRecoveryPresenter) {
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean(ECMCalibrationArgsConstants.IS_NAVIGATE_FROM_Q7, true);
                                    transitionTo(J4CalibrationDashboardActivity.class, bundle);
                                } else
                                    transitionTo(J4CalibrationDashboardActivity.class);
                            } else if (errorOM.getActionList().get(i).getAction()
                                    .equalsIgnoreCase(Constant.ExceptionViewHandle.CONTINUE_WITHOUT_ASSESSMENT.toString())) {
                                // Continue without assessment: the two connection types named here
                                // go straight to the equipment dashboard. On the customer
                                // information page, a connected session with auto-image on and
                                // image creation allowed creates the initial image. If free space
                                // is below Constant.MINFILESIZE the storage page appears instead,
                                // and without those conditions the campaign check runs. Other
                                // pages go to the equipment dashboard.
                                if (getCurrentState.getConnectionType().toString().
                                        equalsIgnoreCase(GetCurrentState.ConnectionType.RPM.toString()) ||
                                        getCurrentState.getConnectionType().toString().
                                                equalsIgnoreCase(GetCurrentState.ConnectionType.PDDI_SMART_DEVICES.toString())) {
                                    transitionTo(C2EquipmentDashboardActivity.class);
                                } else {
                                    if (GuidanzBaseActivity.this instanceof B22CustomerInformationActivity) {
                                        if (getCurrentState.getConnected() && PreferenceHelper.getInstance().getAutoECMImageFlag()
                                                && getCurrentState.getCanCreateECMImage()) {
                                            if (InsiteUtil.checkFreeDeviceSpace() < Constant.MINFILESIZE) {
                                                checkStorageStatus("generate_report");
                                            } else {
                                                // createImage runs synchronously here on the main
                                                // thread, and runOnUiThread called from the main
                                                // thread runs its runnable at once.
                                                if (createImage().getHeader().getStatus() == Header.Status.SUCCESS) {
                                                    GuidanzBaseActivity.this.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            Bundle bundle = new Bundle();
                                                            bundle.putString("image_type", "INITIAL_IMAGE");
                                                            bundle.putBoolean("create_image", true);
                                                            transitionTo(ECMImageProgressActivity.class, bundle);
                                                            GuidanzBaseActivity.this.finish();
                                                        }
                                                    });
                                                }
                                            }
                                        } else {
                                            ((B22CustomerInformationActivity) GuidanzBaseActivity.this).checkCampaign(true);
                                        }
                                    } else {
                                        transitionTo(C2EquipmentDashboardActivity.class);
                                    }
                                }
                            } else if (errorOM.getActionList().get(i).getAction().
                                    equalsIgnoreCase(Constant.ExceptionViewHandle.RECOVERYDETAILSERROR86.toString())) {
                                Bundle bundle = new Bundle();
                                bundle.putString(ECMCalibrationArgsConstants.CAL_DASHBOARD_STATUS, InstallCalibration.Status.RESTORE_PARAMETERS_FAILED.toString());
                                bundle.putBoolean("isNavigatedFromCalibration", true);
                                transitionTo(KeyCycleResetActivity.class, bundle);
                            } else if (errorOM.getActionList().get(i).getAction().
                                    equalsIgnoreCase(Constant.ExceptionViewHandle.RECOVERYDETAILSERROR85.toString())) {
                                Bundle bundle = new Bundle();
                                bundle.putString(ECMCalibrationArgsConstants.CAL_DASHBOARD_STATUS, InstallCalibration.Status.CALIBRATION_INSTALLATION_FAILED.toString());
                                transitionTo(J6CalibrationFailureDetailsActivity.class, bundle);
                            } else if (errorOM.getActionList().get(i).getAction()
                                    .equalsIgnoreCase(Constant.ExceptionViewHandle.GOBACK.toString())) {
                                switchToOriginalViewFromInterstitial();
                                refreshView();
                            } else if (errorOM.getActionList().get(i).getAction().
                                    equalsIgnoreCase(Constant.ExceptionViewHandle.STARTOVER.toString())) {
                                Intent intent = new Intent(getApplicationContext(), C1LandingInterstitialActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            } else if (errorOM.getActionList().get(i).getAction().
                                    equalsIgnoreCase(Constant.ExceptionViewHandle.SHAREPARAMETERLIST.toString())) {
                                shareException(errorOM);
                            } else if (errorOM.getActionList().get(i).getAction().
                                    equalsIgnoreCase(Constant.ExceptionViewHandle.SIGNIN.toString())
                                    && errorOM.getErrorCode().equalsIgnoreCase("0021")) {
                                Intent intent = new Intent(getApplicationContext(), B1gSignOnGlobalChinaActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                GuidanzBaseActivity.this.finish();
                            } else if (!errorOM.getActionList().get(i).getAction().
                                        equalsIgnoreCase(Constant.ExceptionViewHandle.SIGNIN.toString()) ||
                                    !(errorOM.getErrorCode().equalsIgnoreCase("0123") || errorOM.getErrorCode().equalsIgnoreCase("0124"))){
                                // This branch is skipped only for a SIGNIN action with code 0123
                                // or 0124, which then does nothing. SIGNIN with e0124 goes to
                                // sign-on, and any other action not matched above reaches the
                                // onInterstetialClick hook.
                                if (errorOM.getActionList().get(i).getAction()
                                        .equalsIgnoreCase(Constant.ExceptionViewHandle.SIGNIN.toString()) &&
                                        errorOM.getErrorCode().equalsIgnoreCase("e0124")) {
                                    Intent intent = new Intent(getApplicationContext(), B1gSignOnGlobalChinaActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    GuidanzBaseActivity.this.finish();
                                } else {
                                    onInterstetialClick(errorOM.getActionList().get(i).getAction());
                                }
                            }
                        }
                    }
                });

                // setView runs after isErrorShown is set, so the derived page's view stays saved
                // for restoring.
                setView(view);
                // The diagnostic-session tab set is used only for code 0111 during an active
                // session; every other case gets the plain interstitial set.
                if (null != chyronManager
                        && getCurrentState != null
                        && getCurrentState.getHasActiveDiagnosticSession()
                        && (errorOM.getErrorCode().equals("0111"))) {
                    showChyronForInterstitialOnDS();

                } else {
                    showChyronForInterstitial();
                }

                /** Showing different menu options for the special features error page */
                if (errorOM.getErrorCode().equals("9999")) {
                    // specialFeatureError makes handleChyronClosed use the normal refresh for this
                    // page; every other code hides menu and back button and shows the code.
                    specialFeatureError = true;
                    hideMenuAndBackButton(false);
                    txtvwErrorCode.setVisibility(View.GONE);
                    showChyronForSpecialFeatures();
                } else {
                    specialFeatureError = false;
                    hideMenuAndBackButton(true);
                    txtvwErrorCode.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Hook for actions the main button does not handle itself; it is empty here.
     */
    public void onInterstetialClick(String action) {

    }

    /**
     * Only the import page reacts. The queued file type picks the image, calibration or template
     * import, each called with null and "1"; any type other than IMAGE or ZIP uses the template
     * import.
     */
    public void onCopyAndReplace() {
        if (presenter instanceof Q11ImportImagePresenter) {
            if (ImportQueue.fileType.equals(ImportQueue.FileType.IMAGE)) {
                ((Q11ImportImagePresenter) presenter).importECMImageFile(null, "1");
            } else if (ImportQueue.fileType.equals(ImportQueue.FileType.ZIP)) {
                ((Q11ImportImagePresenter) presenter).importCalFile(null, "1");
            } else {
                ((Q11ImportImagePresenter) presenter).importECMTemplateFile(null, "1");

            }
        }
    }

    /**
     * Leaves only the connection tab enabled on an error page. The false given for the diagnostic
     * session tab is recomputed inside configureTabItem, so with the error page shown that tab
     * still ends enabled whenever SRV is subscribed.
     */
    public void showChyronForInterstitial() {
        if (null != chyronManager) {
            if (hasChyron()) {
                // Disabling chyron tabs for Interstitial page
                configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
                configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, false);
                configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
                configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
                configureTabItem(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION, false);
                chyronManager.prepareChyronTabs();
            } else {
                // Reached only when a chyron manager exists but hasChyron now answers false; the
                // tab bar is then hidden.
                hideChyronButton(true);
            }
        }
    }

    /** Whenever interstitial is invoked and DS is running Chyron should only show
     * Connection and Diagnostic Session tabs with all other chyron tabs disabled */
    public void showChyronForInterstitialOnDS() {
        if (null != chyronManager) {
            if (hasChyron()) {
                // Disabling chyron tabs for Interstitial page
                // Disabling all the chyron tabs by setting status false and will be overwritten depending on the if conditions below
                configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, false);
                configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
                if (getCurrentState != null) {
                    if (getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)) {
                        configureTabItem(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION, true);
                    } else {
                        configureTabItem(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION, false);
                    }
                }

                // A connected session also enables the job summary and connection tabs; without
                // one both stay disabled.
                if (getCurrentState != null && getCurrentState.getConnected()) {
                    configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
                    configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
                } else {
                    configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
                    configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, false);
                }
                chyronManager.prepareChyronTabs();
            } else {
                hideChyronButton(true);
            }
        }
    }

    /** Configures the chyron tabs shown on the special features error page */
    public void showChyronForSpecialFeatures() {
        if (null != chyronManager) {
            if (hasChyron()) {
                // Job summary, share and connection are enabled and refresh is disabled; the
                // diagnostic session tab follows the rule inside configureTabItem.
                configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
                configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
                configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
                configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
                chyronManager.prepareChyronTabs();
            }
        }
    }

    /**
     * Restores the normal toolbar from the page's own answers: the back arrow from hasBackButton,
     * the tab bar and tab set from hasChyron and configureChyronTabs, and the menu from
     * hasOptionsMenu.
     */
    public void updateBackMenuChyronOnRefresh() {
        if (null != backAction) {
            if (hasBackButton()) {
                backAction.setVisibility(View.VISIBLE);
                backAction.setEnabled(true);
            } else {
                backAction.setVisibility(View.GONE);
            }
        }

        if (null != chyronManager) {
            if (hasChyron()) {
                chyronManager.getTabLayout().setVisibility(View.VISIBLE);
                configureChyronTabs();
                chyronManager.prepareChyronTabs();
            } else {
                chyronManager.getTabLayout().setVisibility(View.GONE);
            }
        }

        if (null != imageViewMenu) {
            if (hasOptionsMenu()) {
                imageViewMenu.setVisibility(View.VISIBLE);
                imageViewMenu.setEnabled(true);
            } else {
                imageViewMenu.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only hides the arrow; it stays enabled.
     */
    public void hideBackButton() {
        backAction.setVisibility(View.GONE);
    }


    /**
     * Turns one underlined range into a clickable link over the same start and end, coloured
     * yellow on an error page and black otherwise, and removes the underline. The target comes
     * from the exception's link type, not the link text, so every link in one message opens the
     * same place. That place is the contact page, the contact page with mail opened, the job
     * summary dialog, the customer information page, or a support web page in a browser.
     */
    protected void makeLinkClickable(SpannableStringBuilder strBuilder, UnderlineSpan span,
                                     final com.draravel.guidanz.pic.Exception errorOM) {

        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (errorOM.getErrorLinkType().toString().equals(Constant.ErrorLinks.CONTACTCUMMINS.toString()) ||
                        errorOM.getErrorLinkType().toString().equals(Constant.ErrorLinks.CONTACTCUMMINSDISTRIBUTOR.toString())) {
                    transitionTo(Q4ContactCumminsActivity.class);
                } else if (errorOM.getErrorLinkType().toString().equals(Constant.ErrorLinks.CONTACTCUMMINSEMAIL.toString())) {
                    Intent intent = new Intent(GuidanzBaseActivity.this, Q4ContactCumminsActivity.class);
                    intent.putExtra("openMail", true);
                    startActivity(intent);
                } else if (errorOM.getErrorLinkType().toString().equals(Constant.ErrorLinks.GUIDANZWEB.toString())) {
                    D4JobSummaryDialog d4JobSummaryDialog = new D4JobSummaryDialog();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isAssessmentType", true);
                    d4JobSummaryDialog.setArguments(bundle);
                    d4JobSummaryDialog.show(getSupportFragmentManager(), "D4JobSummaryDialog");
                } else if(errorOM.getErrorLinkType().toString().equals(Constant.ErrorLinks.CHECKESN.toString())){
                    transitionTo(B22CustomerInformationActivity.class);
                } else if (errorOM.getErrorLinkType().toString().equals(Constant.ErrorLinks.ADEPT.toString())) {
                    Uri uri = Uri.parse("https://support.vendor.example/electronic-service-tools-support/adept-support");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        if (isErrorShown) {
            fcs = new ForegroundColorSpan(getResources().getColor(R.color.color_yellow));
        } else {
            fcs = new ForegroundColorSpan(getResources().getColor(R.color.color_black));
        }
        strBuilder.setSpan(fcs, start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        strBuilder.removeSpan(span);
    }

    /**
     * Parses the text as HTML, so "<u>help</u>" becomes an underlined range that makeLinkClickable
     * turns into a link; LinkMovementMethod delivers taps to those links.
     */
    protected void setTextViewHTML(TextView text, String html, final com.draravel.guidanz.pic.Exception errorOM) {
        CharSequence sequence = Html.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        UnderlineSpan[] underlines = strBuilder.getSpans(0, sequence.length(), UnderlineSpan.class);
        for (UnderlineSpan span : underlines) {
            makeLinkClickable(strBuilder, span, errorOM);
        }
        text.setText(strBuilder);
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Refresh stays off while an ECM image is connected. Otherwise it is enabled, and a new
     * listener calling refreshView replaces any earlier one. A null cached state is fetched first,
     * which can itself show an error page.
     */
    protected void enableSwipeTorefresh() {
        if(getCurrentState == null){
            getCurrentState = fetchPICData();
        }
        if (getCurrentState != null && getCurrentState.getECMImageConnected()) {
            mSwipeRefreshLayout.setEnabled(false);
        } else {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    refreshView();
                }
            });
        }
    }

    public void disableSwipeToRefresh() {
        mSwipeRefreshLayout.setEnabled(false);
    }

    /**
     * Try again and continue both restore the page and re-enable refresh; only try again also
     * reloads the data.
     */
    public void onTryAgainClick() {
        switchToOriginalViewFromInterstitial();
        enableSwipeTorefresh();
        refreshView();
    }

    public void onContinueClick() {
        switchToOriginalViewFromInterstitial();
        enableSwipeTorefresh();
    }

    /**
     * Opens the system Bluetooth settings screen.
     */
    private void openDeviceSetting() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
        startActivity(intent);
    }

    /**
     * Call back method implemented to except the modules information, will trigger through
     * presenter methods
     *
     * @param modulesInfo returned data for the given equipment list of available modules
     */
    @Override
    public void onModulesInfoAvailable(final ModulesInfo modulesInfo)
    {
        // A null result changes nothing. The marketing name is stored at once. With more than one
        // module, the switcher is shown on the main thread with the selected module's label, and
        // that module's name and address are stored; if several are flagged selected, the last one
        // wins. With a single module only its address is stored.
        if (modulesInfo != null) {
            this.modulesInfo = modulesInfo;
            PreferenceHelper.getInstance().setMarketingName(modulesInfo.getMarketingName());
            if (modulesInfo.getModuleList().size() > 1) {
                this.runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        layoutBaseModuleType.setVisibility(View.VISIBLE);
                        txtvwBaseModuleType.setVisibility(View.VISIBLE);
                        whiteLineViewBase.setVisibility(View.GONE);
                        for (Module module : modulesInfo.getModuleList()) {
                            if (module.getIsSelected()) {
                                txtvwBaseModuleType
                                        .setText(getString(R.string.str_f2_module, module.getSEMName()));
                                PreferenceHelper.getInstance().setSelectedModule(module.getSEMName());
                                PreferenceHelper.getInstance().setSourceAddress(String.valueOf(module
                                        .getAddress()));

                            }
                        }
                        // The switcher stays visible but is greyed out and disabled when the page
                        // asked for no module switching.
                        if (!hasmultimodule) {
                            layoutBaseModuleType.setEnabled(false);
                            layoutBaseModuleType.setBackgroundColor(Color.GRAY);
                            txtvwBaseModuleType.setEnabled(false);
                        } else {
                            txtvwBaseModuleType.setTextColor(Color.WHITE);
                        }
                    }
                });
            } else {
                PreferenceHelper.getInstance()
                        .setSourceAddress(String.valueOf(modulesInfo.getModuleList().get(0).getAddress()));
            }
        }
    }

    /**
     * Build the subject for share mail which will construct from the combination of Equipment
     * identifier and the current page title
     *
     * @return the constructed subject text
     */
    protected String buildSubjectForShare() {
        // Takes the equipment identifier from the current state, else from the model data, and
        // puts it before the page title. "X123" and "Faults" give "X123 - Faults", and a null or
        // empty identifier gives just "Faults".
        String subject = "", deviceName = "";
        if (getCurrentState != null && getCurrentState instanceof IModelDeviceInfo) {
            subject = getCurrentState.getEquipmentIdentifier();
            deviceName = getCurrentState.getDeviceName();
        } else if (modelDataOM != null && modelDataOM instanceof IModelDeviceInfo) {
            subject = ((IModelDeviceInfo) modelDataOM).getEquipmentIdentifier();
            deviceName = ((IModelDeviceInfo) modelDataOM).getDeviceName();

        }

        if (subject != null && !subject.equals("") && subject.length() > 0) {
            subject = subject + " - " + pageTitle;
        } else {
            subject = pageTitle;
        }
        return subject;
    }

    /**
     * Builds the capture text, app name and version, then "from" and a device name taken from
     * state, model data or the stored preference, in that order. Stored equipment properties, the
     * location line, a separator and the page title follow on their own lines. A failed version
     * lookup leaves the version empty.
     */
    protected String buildHeaderForShare() {
        String deviceName = "";
        if (getCurrentState != null && getCurrentState instanceof IModelDeviceInfo) {
            deviceName = getCurrentState.getDeviceName();
        } else if (modelDataOM != null && modelDataOM instanceof IModelDeviceInfo) {
            deviceName = ((IModelDeviceInfo) modelDataOM).getDeviceName();

        }
        String versionName = "";
        Context context = getApplicationContext();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }

        String header = getResources().getString(R.string.str_share_capture) + " " + getResources().getString(R.string.str_app_name) + " " + versionName;
        if (deviceName != null && !deviceName.equals("") && deviceName.length() > 0) {
            header = header + " " + getResources().getString(R.string.str_share_from) + " " + deviceName;
        } else {
            if (!PreferenceHelper.getInstance().getDeviceName().equals("")) {
                header = header + " " + getResources().getString(R.string.str_share_from) + " " + PreferenceHelper.getInstance().getDeviceName();
            } else {
                header = header + " ";
            }
        }
        //Adding Equipment Properties In Share
        if (PreferenceHelper.getInstance().getEquipmentProperties() != null
                && !PreferenceHelper.getInstance().getEquipmentProperties().trim().equalsIgnoreCase("")) {
            header = header + "\n" + PreferenceHelper.getInstance().getEquipmentProperties();
        } else {
            header = header + "\n";
        }
        header += getLocationForShare();
        header = header + "\n" + Constant.SHARE_LINE_SEPERATOR + "\n";
        header = header + "\n" + pageTitle + "\n";
        return header;
    }

    /**
     * The default implementation of getLocation for share : Derived activity can override this
     * method and return the Location tag as per given service details.
     */
    protected String getLocationShareLabel() {
        return this.getResources().getString(R.string.str_share_equipment_location);
    }

    /**
     * The default implementation of getLocation for share : Derived activity can override this
     * method and return the Location string as per given service details.
     */
    public String getLocationForShare() {
        // Empty unless the location-share setting is on and a location URL is available; otherwise
        // it is the label, the URL and a newline.
        String location = "";
        if (isUserLocationShareEnable()) {
            CustomLocationManager customLocationManager = CustomLocationManager.getInstance(this);
            String currentLocation = customLocationManager.getLocationUrl();
            if (currentLocation != null && !currentLocation.isEmpty()) {
                location = getLocationShareLabel() + currentLocation + "\n";
            }
        }
        return location;
    }

    /**
     * @return true If Setting is enabled
     */
    public boolean isUserLocationShareEnable() {
        // Runs a synchronous user-setting query; only a successful answer whose value equals
        // VALUE_TRUE exactly enables sharing, so a failed query counts as off.
        boolean isEnable = false;
        InputBuilder inputGetUserSetting = new InputBuilder(SettingArgsConstants.PIC_METHOD_GET_USER_SETTING);
        inputGetUserSetting.WithArgument(SettingArgsConstants.PIC_INPUT_SETTING_NAME, SettingArgsConstants.LOCATION_SHARE_SETTING);
        GenericDataOM<GetUserSetting> genericDataOM = PICAdapter
                .Instance()
                .Execute(inputGetUserSetting,
                        GetUserSetting.class);
        if (genericDataOM.getHeader().getStatus() == Header.Status.SUCCESS) {
            GetUserSetting flashUserFiles = genericDataOM.getDataOM();
            String configSettingValue = flashUserFiles.getSettingValue();
            if (configSettingValue.equals(SettingArgsConstants.VALUE_TRUE)) {
                isEnable = true;
            }
        }
        return isEnable;
    }

    /**
     * When an attachment is requested and free space is under Constant.MINFILESIZE, the chyron
     * closes and the storage page appears instead of a mail. Otherwise the body is header info and
     * location, then the model block if model data exists. That block is a double separator, the
     * title, a separator and the model's toString. A double separator and the footer end the body.
     */
    public void share() {

        if (attachDataToMail && (InsiteUtil.checkFreeDeviceSpace() < Constant.MINFILESIZE)) {
            if (null != chyronManager && chyronManager.layoutPager.getVisibility() == View.VISIBLE) {
                chyronManager.hideChyron();
            }
            checkStorageStatus("generate_report");
        } else {
            share = getShareHeaderFooterInformation();
            String subject = buildSubjectForShare();
            String body = share.getHeaderInfoString() + "\n";
            body = body + getLocationForShare();
            if (modelDataOM != null) {
                body = body + Constant.SHARE_DOUBLE_LINE_SEPERATOR + "\n";
                body = body + "\n" + pageTitle + "\n";
                body = body + Constant.SHARE_LINE_SEPERATOR + "\n";
                body = body + modelDataOM.toString();
            }
            body = body + Constant.SHARE_DOUBLE_LINE_SEPERATOR;
            body = body + "\n" + share.getShareFooter() + "\n";
            Intent shareIntent = new Intent(Intent.ACTION_SENDTO);
            shareIntent.setData(Uri.parse("mailto:"));
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            shareIntent.putExtra(Intent.EXTRA_TEXT, body);
            // With an attachment, the presenter is asked for a report file name. It gets the
            // feature name and a flag from comparing the connection type with one ConnectionType
            // constant, so getCurrentState must be non-null. isReportNotification stays true until
            // attachFile clears it, and onStop meanwhile posts a progress notice.
            if (attachDataToMail) {
                isReportNotification = true;

                presenter.getShareFileName(getFeatureName(), shareIntent, getCurrentState.getConnectionType().value().equalsIgnoreCase(GetCurrentState.ConnectionType.EATON.toString()));
                attachDataToMail = false;
            } else {
                // Without an attachment the mail goes straight to a chooser; ACTION_SENDTO with a
                // mailto Uri limits it to mail apps.
                startActivity(Intent.createChooser(shareIntent, "Share " + pageTitle));
            }
        }
    }

    /**
     * True from share's attachment request until attachFile runs.
     */
    private boolean isReportNotification = false;

    /**
     * Turns the report path into a FileProvider content Uri whose authority is the package name.
     * If that fails, or the path is empty, the mail is sent without an attachment. The action
     * becomes ACTION_SEND_MULTIPLE only when a Uri was made, and the message/rfc822 type asks for
     * mail apps.
     */
    public void attachFile(Intent shareIntent, String fileName) {
        isReportNotification = false;
        shareFileNamePath = fileName;

        ArrayList<Uri> uris = new ArrayList<Uri>();
        if (shareFileNamePath != null && !shareFileNamePath.equals("")) {
            try {
                File fileIn = new File(shareFileNamePath);
                Uri u = FileProvider.getUriForFile(GuidanzBaseActivity.this, GuidanzBaseActivity.this.getApplication().getPackageName(), fileIn);
                uris.add(u);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        if (uris.size() > 0) {
            shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        }
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        shareIntent.setType("message/rfc822");
        sendReportGenerationNotification("generating report completed");
        startActivity(Intent.createChooser(shareIntent, "Share " + pageTitle));
    }

    /**
     * A subject already holding "-" is returned unchanged; otherwise the equipment identifier goes
     * in front. "Report" with identifier "X1" gives "X1 - Report", while "X1 - Report" stays as
     * is.
     */
    protected String buildCustomizedSubjectForShare(String customizedMessage) {
        String customizedSubject = customizedMessage;
        if (customizedSubject.contains("-")) {
            return customizedSubject;
        }
        String subject = "";
        if (getCurrentState != null && getCurrentState instanceof IModelDeviceInfo) {
            subject = getCurrentState.getEquipmentIdentifier();
        } else if (modelDataOM != null && modelDataOM instanceof IModelDeviceInfo) {
            subject = ((IModelDeviceInfo) modelDataOM).getEquipmentIdentifier();

        }

        if (subject != null && !subject.isEmpty()) {
            subject = subject + " - " + customizedSubject;
        } else {
            subject = customizedSubject;
        }
        return subject;
    }

    /**
     * Same flow as share, with the exception's toString in place of the model data; with an
     * attachment it posts the "generating report" notification at once instead of setting
     * isReportNotification.
     */
    public void shareException(com.draravel.guidanz.pic.Exception exception) {

        if (attachDataToMail && (InsiteUtil.checkFreeDeviceSpace() < Constant.MINFILESIZE)) {
            if (null != chyronManager && chyronManager.layoutPager.getVisibility() == View.VISIBLE) {
                chyronManager.hideChyron();
            }
            checkStorageStatus("generate_report");

        } else {
            share = getShareHeaderFooterInformation();
            String subject = buildSubjectForShare();
            String body;
            body = share.getHeaderInfoString() + "\n";
            body = body + getLocationForShare();
            if (exception != null) {
                body = body + Constant.SHARE_DOUBLE_LINE_SEPERATOR + "\n";
                body = body + "\n" + pageTitle + "\n";
                body = body + Constant.SHARE_LINE_SEPERATOR + "\n";
                String exceptionContent = exception.toString();
                body = body + exceptionContent;
            }
            body = body + Constant.SHARE_DOUBLE_LINE_SEPERATOR;
            body = body + "\n" + share.getShareFooter() + "\n";
            Intent shareIntent = new Intent(Intent.ACTION_SENDTO);
            shareIntent.setData(Uri.parse("mailto:"));
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            shareIntent.putExtra(Intent.EXTRA_TEXT, body);
            if (attachDataToMail) {
                sendReportGenerationNotification("generating report");
                presenter.getShareFileName(getFeatureName(), shareIntent, getCurrentState.getConnectionType().value().equalsIgnoreCase(GetCurrentState.ConnectionType.EATON.toString()));
                attachDataToMail = false;
            } else {
                startActivity(Intent.createChooser(shareIntent, "Share " + pageTitle));
            }
        }
    }

    public void customizedShare(IModelDataOM modelDataOM, List<String> attachedFilesNamePath,
                                String customizedSubject) {
        // A non-empty custom subject goes through buildCustomizedSubjectForShare, else the default
        // subject is used. Event folder details use their toString(true) form, and other model
        // data has literal backslash-n sequences turned into newlines.
        String subject = (customizedSubject != null && !customizedSubject.isEmpty()) ? buildCustomizedSubjectForShare(customizedSubject) : buildSubjectForShare();
        share = getShareHeaderFooterInformation();
        String body = share.getHeaderInfoString() + "\n";
        body = body + getLocationForShare();
        if (modelDataOM instanceof EventFolderDetails) {
            if (modelDataOM != null) {
                body = body + Constant.SHARE_DOUBLE_LINE_SEPERATOR + "\n";
                body = body + "\n" + pageTitle + "\n";
                body = body + ((EventFolderDetails) modelDataOM).toString(true);
            }
        } else {
            if (modelDataOM != null) {
                body = body + Constant.SHARE_DOUBLE_LINE_SEPERATOR + "\n";
                body = body + "\n" + pageTitle + "\n";
                body = body + modelDataOM.toString().replace("\\n", "\n");
            }
        }
        String shareFooter = share.getShareFooter();
        // When the footer names the portal host, the footer text is passed through Html.fromHtml
        // before it is appended; otherwise it is appended unchanged.
        if (shareFooter.contains("portal.vendor.example")) {
            shareFooter.replace("portal.vendor.example",
                    "<![CDATA[<a href =\\'http://portal.vendor.example\\'>portal.vendor.example</a>]]>");
            body = body + Constant.SHARE_DOUBLE_LINE_SEPERATOR;
            body = body + "\n" + Html.fromHtml(shareFooter) + "\n";
        } else {
            body = body + Constant.SHARE_DOUBLE_LINE_SEPERATOR;
            body = body + "\n" + share.getShareFooter() + "\n";
        }
        ArrayList<Uri> uris = new ArrayList<Uri>();
        // Paths equal to "Not Required", ignoring case, are skipped. The first failing path stops
        // the loop, and the mail is still sent with the Uris made before it.
        try {
            for (String path : attachedFilesNamePath) {
                if (!path.equalsIgnoreCase("Not Required")) {
                    File fileIn = new File(path);
                    Uri u = FileProvider.getUriForFile(GuidanzBaseActivity.this, GuidanzBaseActivity.this.getApplication().getPackageName(), fileIn);
                    uris.add(u);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        shareIntent.putExtra(Intent.EXTRA_TEXT, body);
        shareIntent.setType("message/rfc822");
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        startActivity(Intent.createChooser(shareIntent, "Share " + pageTitle));
    }

    /**
     * A newline is added only when the header info lacks one. The folder block and the file
     * listing both appear only when eventFiles is non-null, and eventFolderDetails must then be an
     * EventFolderDetails. Every listed path is attached, with no "Not Required" filtering.
     */
    public void customizedShareEventFolderDetails(IModelDataOM eventFolderDetails,
                                                  IModelDataOM eventFiles,
                                                  List<String> attachedFilesNamePath,
                                                  String customizedSubject) {
        String subject = (customizedSubject != null && !customizedSubject.isEmpty()) ? buildCustomizedSubjectForShare(customizedSubject) : buildSubjectForShare();
        share = getShareHeaderFooterInformation();
        String body = share.getHeaderInfoString();
        if (!body.endsWith("\n")) {
            body = body + "\n";
        }
        body = body + getLocationForShare();
        if (eventFiles != null) {
            body = body + Constant.SHARE_DOUBLE_LINE_SEPERATOR + "\n";
            body = body + "\n" + pageTitle + "\n";
            body = body + ((EventFolderDetails) eventFolderDetails).toString(true);
        }

        if (eventFiles != null) {
            body = body + eventFiles.toString();
        }
        body = body + "\n";
        body = body + Constant.SHARE_DOUBLE_LINE_SEPERATOR;
        body = body + "\n" + share.getShareFooter() + "\n";
        ArrayList<Uri> uris = new ArrayList<Uri>();
        try {
            for (String path : attachedFilesNamePath) {
                File fileIn = new File(path);
                Uri u = FileProvider.getUriForFile(GuidanzBaseActivity.this, GuidanzBaseActivity.this.getApplication().getPackageName(), fileIn);
                uris.add(u);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        shareIntent.putExtra(Intent.EXTRA_TEXT, body);
        shareIntent.setType("message/rfc822");
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        startActivity(Intent.createChooser(shareIntent, "Share " + pageTitle));
    }


    /**
     * The default is null; this value is passed to presenter.getShareFileName when a report is
     * attached, so pages with reports can override it.
     */
    protected String getFeatureName() {
        return null;
    }

    /**
     * Pairs the stored language with a region: fr with CA, es with US, zh with CN, hi with IN, and
     * anything else with US, so "de" becomes de_US. The locale becomes the JVM default and the
     * base context resources are updated, so later string lookups use it.
     */
    public void setAppLanugage() {
        String language = PreferenceHelper.getInstance().getAppLanguage();
        java.util.Locale locale;
        if (language.equalsIgnoreCase("fr")) {
            locale = new java.util.Locale(language, "CA");
        } else if (language.equalsIgnoreCase("es")) {
            locale = new java.util.Locale(language, "US");
        } else if (language.equalsIgnoreCase("zh")) {
            locale = new java.util.Locale(language, "CN");
        } else if (language.equalsIgnoreCase("hi")) {
            locale = new java.util.Locale(language, "IN");
        } else {
            locale = new java.util.Locale(language, "US");
        }
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
    }

    /**
     * Header and footer data fetched again by each share method before the mail body is built.
     */
    protected ShareInformation share;

    public void setSwipeDown(Boolean isSwipeDown) {
        this.isSwipeDown = isSwipeDown;
    }

    public void setPerformanceEndTime() {
    }

    /**
     * Call when event log entry needs to be written to PerformanceTable.
     */
    public void setPerformanceInfo(String methodName) {
    }

    /**
     * Hides the back arrow, the chyron tab bar and the menu without disabling them;
     * updateBackMenuChyronOnRefresh or the show helpers below bring them back.
     */
    public void preventPageTransition() {
        if (backAction != null) {
            backAction.setVisibility(View.GONE);
        }
        if (chyronManager != null) {
            chyronManager.getTabLayout().setVisibility(View.GONE);
        }
        if (imageViewMenu != null) {
            imageViewMenu.setVisibility(View.GONE);
        }
    }

    /**
     * true hides and disables both controls, false shows and enables them; either control may
     * still be null before initialize.
     */
    public void hideMenuAndBackButton(boolean isHide) {
        if (isHide) {
            if (backAction != null) {
                backAction.setVisibility(View.GONE);
                backAction.setEnabled(false);
            }
            if (imageViewMenu != null) {
                imageViewMenu.setVisibility(View.GONE);
                imageViewMenu.setEnabled(false);
            }
        } else {
            if (backAction != null) {
                backAction.setVisibility(View.VISIBLE);
                backAction.setEnabled(true);
            }
            if (imageViewMenu != null) {
                imageViewMenu.setVisibility(View.VISIBLE);
                imageViewMenu.setEnabled(true);
            }
        }
    }

    /**
     * Hides the menu only on a page with a chyron while that chyron is open.
     */
    public void hideMenuIfChyronOpen() {
        if(hasChyron() && isChyronOpen) {
            hideMenu(true);
        }
    }


    public void hideMenu(boolean isHide) {
        if (isHide) {
            if (imageViewMenu != null) {
                imageViewMenu.setVisibility(View.GONE);
                imageViewMenu.setEnabled(false);
            }
        } else {
            if (imageViewMenu != null) {
                imageViewMenu.setVisibility(View.VISIBLE);
                imageViewMenu.setEnabled(true);
            }
        }
    }

    /**
     * Only the chyron tab bar is shown or hidden and an open pager is left alone; hideChyronButton
     * below does the same.
     */
    public void hideChyron(boolean isHide) {
        if (isHide) {
            if (chyronManager != null) {
                chyronManager.getTabLayout().setVisibility(View.GONE);
            }
        } else {
            if (chyronManager != null) {
                chyronManager.getTabLayout().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Hides or shows the tab bar and the menu together; the menu is also disabled while hidden.
     */
    public void hideMenuAndChyron(boolean isHide) {
        if (isHide) {
            if (chyronManager != null) {
                chyronManager.getTabLayout().setVisibility(View.GONE);
            }
            if (imageViewMenu != null) {
                imageViewMenu.setVisibility(View.GONE);
                imageViewMenu.setEnabled(false);
            }
        } else {
            if (chyronManager != null) {
                chyronManager.getTabLayout().setVisibility(View.VISIBLE);
            }
            if (imageViewMenu != null) {
                imageViewMenu.setVisibility(View.VISIBLE);
                imageViewMenu.setEnabled(true);
            }
        }
    }

    public void hideChyronButton(boolean isHide) {
        if (isHide) {
            if (chyronManager != null) {
                chyronManager.getTabLayout().setVisibility(View.GONE);
            }
        } else {
            if (chyronManager != null) {
                chyronManager.getTabLayout().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Hook for an emptied search field, called from the text watcher; it is empty here.
     */
    protected void onSearchCancelled() {

    }

    /** Fetches the current state of the session */
    public GetCurrentState fetchPICData() {
        // Runs the current-state query synchronously. On success it returns the state, and the
        // first time an upgrade notice is required anywhere in the app it opens the upgrade page
        // and sets the global Constant.ISQ8LAUNCHED, so that page does not open again. On failure
        // it shows the error page and returns null, so every caller must handle null.
        InputBuilder inputBuilder = new InputBuilder(MenuArgsConstants.METHOD_NAME_CURRENT_STATE);
        GenericDataOM<GetCurrentState> genericDataOM = PICAdapter
                .Instance()
                .Execute(inputBuilder,
                        GetCurrentState.class);
        if (genericDataOM.getHeader().getStatus() == Header.Status.SUCCESS) {
            if (!Constant.ISQ8LAUNCHED) {
                notifyApplicationExpiry = genericDataOM.getDataOM().getNotifyApplicationExpiry();
                if (notifyApplicationExpiry != null && notifyApplicationExpiry.isNotificationRequired()) {
                    Constant.ISQ8LAUNCHED = true;
                    transitionTo(Q8RequiredAppUpgradeActivity.class);
                }
            }

            return genericDataOM.getDataOM();
        } else {
            showErrorView(genericDataOM.getHeader().getException());
        }
        return null;
    }

    /**
     * Acts only while the app is in the background. During loading it posts "loading" plus the
     * page title. Otherwise it fetches the state and reports connected only when connected with
     * neither the adapter nor the engine connection lost. Notification failures are ignored.
     */
    public void sendPageLodingNotification(Class<?> pageClass) {
        if (InsiteUtil.isAppBackground(getApplicationContext())) {
            if (isDataLoading) {
                try {
                    String statusMSg = getResources().getString(R.string.str_notification_loading) + " " +
                            getPageTitle();
                    CustomNotificationManager.getInstance().sendNotification(pageClass,
                            this.getApplicationContext(), statusMSg);
                } catch (Exception exception) {
                }
            } else {
                GetCurrentState getCurrentState = fetchPICData();
                if (getCurrentState != null) {
                    if (getCurrentState.getConnected() &&
                            !getCurrentState.getConnectionToAdapterLost() &&
                            !getCurrentState.getConnectionToEngineLost()) {
                        try {
                            String statusMSg = getResources().getString(R.string.str_notification_adapter_connected);
                            CustomNotificationManager.getInstance().sendNotification(pageClass,
                                    this.getApplicationContext(), statusMSg);
                        } catch (Exception exception) {
                        }
                    } else {
                        try {
                            String statusMSg = getResources().getString(R.string.str_notification_adapter_not_connected);
                            CustomNotificationManager.getInstance().sendNotification(pageClass,
                                    this.getApplicationContext(), statusMSg);
                        } catch (Exception exception) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Same as the overload above, except that the bundle is attached only to the loading
     * notification.
     */
    public void sendPageLodingNotification(Class<?> pageClass, Bundle bundle) {
        if (InsiteUtil.isAppBackground(getApplicationContext())) {
            if (isDataLoading) {
                try {
                    String statusMSg = getResources().getString(R.string.str_notification_loading) + " " +
                            getPageTitle();
                    CustomNotificationManager.getInstance().sendNotification(pageClass,
                            this.getApplicationContext(), statusMSg, bundle);
                } catch (Exception exception) {
                }
            } else {
                GetCurrentState getCurrentState = fetchPICData();
                if (getCurrentState != null) {
                    if (getCurrentState.getConnected() &&
                            !getCurrentState.getConnectionToAdapterLost() &&
                            !getCurrentState.getConnectionToEngineLost()) {
                        try {
                            String statusMSg = getResources().getString(R.string.str_notification_adapter_connected);
                            CustomNotificationManager.getInstance().sendNotification(pageClass,
                                    this.getApplicationContext(), statusMSg);
                        } catch (Exception exception) {
                        }
                    } else {
                        try {
                            String statusMSg = getResources().getString(R.string.str_notification_adapter_not_connected);
                            CustomNotificationManager.getInstance().sendNotification(pageClass,
                                    this.getApplicationContext(), statusMSg);
                        } catch (Exception exception) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Only "generating report" and "generating report completed" have texts, so any other value
     * posts an empty message. The previous notification is cancelled first so a single one
     * remains, and setPerformanceEndTime runs even in the foreground.
     */
    public void sendReportGenerationNotification(String reportstatus)
    {
        if (InsiteUtil.isAppBackground(getApplicationContext())) {
            try {
                String statusMSg = "";
                if (reportstatus.equals("generating report")) {
                    statusMSg = String.valueOf(Html.fromHtml(getResources()
                            .getString(R.string.str_notification_generating_data_export,
                                    pageTitle)));
                }
                if (reportstatus.equals("generating report completed")) {
                    statusMSg = String.valueOf(Html.fromHtml(getResources()
                            .getString(R.string.str_notification_completed_data_export,
                                    pageTitle)));
                }
                CustomNotificationManager.getInstance().cancelNotification();
                CustomNotificationManager.getInstance().sendNotification(GuidanzBaseActivity.class,
                        this.getApplicationContext(), statusMSg);
            } catch (Exception e) {
            }
        }
        setPerformanceEndTime();
    }

    /**
     * Posts the problem notification with this base class as the page class; the overload below
     * uses the page class it is given.
     */
    public void sendErrorViewNotification() {
        if (InsiteUtil.isAppBackground(getApplicationContext())) {
            try {
                String statusMSg = getResources().getString(R.string.str_notification_problem_has_been_encountered);
                CustomNotificationManager.getInstance().cancelNotification();
                CustomNotificationManager.getInstance().sendNotification(GuidanzBaseActivity.class,
                        this.getApplicationContext(), statusMSg);
            } catch (Exception e) {
            }
        }
        setPerformanceEndTime();
    }

    public void sendErrorViewNotification(Class pageClass) {
        if (InsiteUtil.isAppBackground(getApplicationContext())) {
            try {
                String statusMSg = getResources().getString(R.string.str_notification_problem_has_been_encountered);
                CustomNotificationManager.getInstance().cancelNotification();
                CustomNotificationManager.getInstance().sendNotification(pageClass,
                        this.getApplicationContext(), statusMSg);
            } catch (Exception e) {
            }
        }
        setPerformanceEndTime();
    }

    /**
     * True only for a single CMP subscription: [CMP] gives true, while [CMP, SRV] or an empty list
     * give false; getCurrentState must be non-null.
     */
    public boolean isCampaignOnlySubscriptionUser() {
        boolean isCampaignOnlySubscription = false;

        if (getCurrentState.getSubscriptions().size() == 1 && getCurrentState.getSubscriptions().get(0).toString().
                equalsIgnoreCase(GetCurrentState.SubscriptionType.CMP.toString())) {
            isCampaignOnlySubscription = true;
        }
        return isCampaignOnlySubscription;
    }

    @Override
    protected void onStart() {
        // A page not opened through an IOpenActivityObserver checks for an active user on every
        // start; with none, finishAffinity closes this activity and those below it in the task.
        super.onStart();
        if (openActivity == null && !isUserActive()) {
            finishAffinity();
        }
    }

    /**
     * shareHeaderFooterInformation will trigger to construct the share footer text
     *
     * @return the object instance of ShareInformation
     */
    public ShareInformation getShareHeaderFooterInformation() {
        // Returns the data object without checking the header status.
        InputBuilder input = new InputBuilder("ShareInformation");
        GenericDataOM<ShareInformation> genericDataOM = PICAdapter.Instance()
                .Execute(input, ShareInformation.class);
        return genericDataOM.getDataOM();
    }

    /**
     * Method will execute IDM GetUsers service call and return true if user is still active
     */
    public boolean isUserActive() {
        // True as soon as any user has an ACTIVE profile status, ignoring case; a failed query or
        // an empty list gives false.
        boolean isActive = false;
        InputBuilder input = new InputBuilder(IDMArgsConstants.METHOD_NAME_USERS);
        GenericDataOM<Users> usersGenericDataOM = PICAdapter.Instance().Execute(input, Users.class);
        if (usersGenericDataOM.getHeader().getStatus() == Header.Status.SUCCESS) {
            List<User> users = usersGenericDataOM.getDataOM().getUsers();
            if (users.size() > 0) {
                for (User user : users) {
                    if (user.getProfileStatus().getValue().equalsIgnoreCase(User.ProfileStatus.ACTIVE.toString())) {
                        isActive = true;
                        break;
                    }
                }
            }
        }
        return isActive;
    }


    /**
     * Only enables items, and only on a connected session of one connection type with MLS
     * supported. SRV or beta access allows unlock device and manage passwords according to the two
     * flags, while CMP alone allows unlock device. An ECM image connection then hides both.
     * Missing access hides nothing, so items keep their previous state.
     */
    public void configureMenuItemsForMLS(boolean unlockDeviceAccess, boolean managePasswordAccess) {
        if (getCurrentState != null) {
            if (getCurrentState.getConnected() && getCurrentState.getConnectionType().toString().
                    equalsIgnoreCase(GetCurrentState.ConnectionType.COREII.toString())) {
                List<GetCurrentState.SubscriptionType> subscriptions = getCurrentState.getSubscriptions();
                if (subscriptions.contains(GetCurrentState.SubscriptionType.SRV) ||
                        getCurrentState.getBetaModuleWithAccess()) {

                    if (getCurrentState.getIsMLSSupported()) {
                        if (unlockDeviceAccess) {
                            configureMenuItem(MenuManager.MenuItem.MenuUnlockDevice, true, true);
                        }

                        if (managePasswordAccess) {
                            configureMenuItem(MenuManager.MenuItem.MenuManagePasswords, true, true);
                        }
                    }
                } else if ((subscriptions.contains(GetCurrentState.SubscriptionType.CMP) ||
                        getCurrentState.getBetaModuleWithAccess())) {
                    if (getCurrentState.getIsMLSSupported()) {
                        if (unlockDeviceAccess) {
                            configureMenuItem(MenuManager.MenuItem.MenuUnlockDevice, true, true);
                        }
                    }
                }
            }
            if (getCurrentState != null && getCurrentState.getECMImageConnected()) {
                configureMenuItem(MenuManager.MenuItem.MenuManagePasswords, false, false);
                configureMenuItem(MenuManager.MenuItem.MenuUnlockDevice, false, false);
            }
        }
    }

    /**
     * Opens the unlock device page with the domain id and function name under DomainId and
     * FunctionName.
     */
    @Override
    public void onDomainUnlocked(int domainId, String functionName) {
        Bundle bundle = new Bundle();
        bundle.putInt("DomainId", domainId);
        bundle.putString("FunctionName", functionName);
        transitionTo(U1UnlockDeviceActivity.class, bundle);
    }

    public void checkStorageStatus(String source) {
        // The global flag is set even when space suffices or the source matches no case.
        Constant.isShownStorageError = true;
        double freeSpace = InsiteUtil.checkFreeDeviceSpace();
        com.draravel.guidanz.pic.Exception errorTemplate = new com.draravel.guidanz.pic.Exception();
        // Only "launch", "generate_report" and "calibration" show a page. Any other source shows nothing.
        // "launch" offers Continue and the others offer Cancel, which shows as the cancel link.
        if (freeSpace < Constant.MINFILESIZE)
        {
            switch (source) {
                case "launch": {
                    Action actionC = new Action(Constant.ExceptionViewHandle.CONTINUE.toString(), StringProvider.getString(R.string.str_continue));
                    List<Action> actionList = new ArrayList<>();
                    actionList.add(actionC);
                    errorTemplate.setActionList(actionList);
                    errorTemplate.setErrorCode(StringProvider.getString(R.string.str_error_msg_storage_limitation_code));
                    errorTemplate.setMessage(StringProvider.getString(R.string.str_error_msg_storage_limitation_desc));
                    errorTemplate.setTitle(StringProvider.getString(R.string.str_error_msg_storage_limitation_title));
                    showErrorView(errorTemplate);
                    break;
                }
                case "generate_report": {
                    Action actionC = new Action(Constant.ExceptionViewHandle.CANCEL.toString(), StringProvider.getString(R.string.str_cancel));
                    List<Action> actionList = new ArrayList<>();
                    actionList.add(actionC);
                    errorTemplate.setActionList(actionList);
                    errorTemplate.setErrorCode(StringProvider.getString(R.string.str_error_msg_storage_limitation_share_report_code));
                    errorTemplate.setMessage(StringProvider.getString(R.string.str_error_msg_storage_limitation_share_report_desc));
                    errorTemplate.setTitle(getResources().getString(R.string.str_error_msg_storage_limitation_title));
                    showErrorView(errorTemplate);
                    break;
                }

                case "calibration": {
                    Action actionC = new Action(Constant.ExceptionViewHandle.CANCEL.toString(), StringProvider.getString(R.string.str_cancel));
                    List<Action> actionList = new ArrayList<>();
                    actionList.add(actionC);
                    errorTemplate.setActionList(actionList);
                    errorTemplate.setErrorCode(StringProvider.getString(R.string.str_error_msg_storage_limitation_cancel_code));
                    errorTemplate.setMessage(StringProvider.getString(R.string.str_error_msg_storage_limitation_cancel_desc));
                    errorTemplate.setTitle(StringProvider.getString(R.string.str_error_msg_storage_limitation_title));
                    showErrorView(errorTemplate);
                    break;
                }
            }
        }
    }

    public String readContentOfFile(Uri contentUri) {
        try {
            InputStream content;
            // Copies the file behind a content Uri into app storage and returns the new path, or
            // null when the name is rejected or opening the stream fails. A name containing ".zip"
            // goes to the calibration folder and any other to the image folder, so "engine.eif"
            // lands at ECM_IMAGE_DIR_PATH + "engine.eif". An existing file is overwritten.
            String file = checkFileName(contentUri);
            if (file == null) {
                return null;
            }
            // Keep only the file name so that a crafted name cannot leave the target folder
            file = new File(file).getName();
            String filePath;
            if (file.contains(".zip")) {
                filePath = ECMImageArgsConstants.ECM_CAL_DIR_PATH + file;
            } else {
                filePath = ECMImageArgsConstants.ECM_IMAGE_DIR_PATH + file;
            }

            content = getContentResolver().openInputStream(contentUri);
            File f = new File(filePath);
            //Create directories
            if (!f.getParentFile().exists()) {
                f.getParentFile().mkdirs();
            }

            if (!f.exists() && !f.createNewFile()) {
                Log.d(TAG, "FileNotCreated: ");
            }
            writeStreamToFile(content, f);
            // The type is set by substring tests in order, so a later match wins: "a.eif.zip" is
            // stored as ZIP.
            if (filePath.contains(".eif")) {
                ImportQueue.fileType = ImportQueue.FileType.IMAGE;
            }
            if (filePath.contains(".etf")) {
                ImportQueue.fileType = ImportQueue.FileType.TEMPLATE;
            }
            if (filePath.contains(".zip")) {
                ImportQueue.fileType = ImportQueue.FileType.ZIP;
            }
            return filePath;
        } catch (IOException e) {
            return null;
        }
    }

    public String checkFileName(Uri contentUri) {
        String result = contentUri.getLastPathSegment();
        String file = result;
        if (result != null) {
            if (!(file.contains(".eif") || file.contains(".etf") || file.contains(".zip"))) {
                Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
                if (cursor != null) {
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (columnIndex >= 0) {
                        file = cursor.getString(columnIndex);
                        cursor.close();
                    }
                }
            }
            if (!(file.contains(".eif") || file.contains(".etf") || file.contains(".zip"))) {
                file = null;
            }
        }

        ImportQueue.FILE_NAME = file;
        return file;
    }


    /**
     * Copies in 4096-byte chunks until read returns -1, then flushes and closes both streams; an
     * IOException ends the copy without reporting it.
     */
    void writeStreamToFile(InputStream input, File file) {
        try {
            OutputStream out = new FileOutputStream(file);
            byte[] buf = new byte[4096];
            int len;
            while ((len = input.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            out.flush();
            out.close();
            input.close();
        } catch (IOException e) {
        }
    }

    /**
     * Same synchronous setting query as isUserLocationShareEnable, for the automatic ECM image
     * setting.
     */
    public boolean isAutoImageCreationEnabledInSettings() {
        boolean isEnable = false;
        InputBuilder inputGetUserSetting = new InputBuilder(SettingArgsConstants.PIC_METHOD_GET_USER_SETTING);
        inputGetUserSetting.WithArgument(SettingArgsConstants.PIC_INPUT_SETTING_NAME, SettingArgsConstants.CREATE_ECM_IMAGE);
        GenericDataOM<GetUserSetting> genericDataOM = PICAdapter
                .Instance()
                .Execute(inputGetUserSetting,
                        GetUserSetting.class);
        if (genericDataOM.getHeader().getStatus() == Header.Status.SUCCESS) {
            GetUserSetting flashUserFiles = genericDataOM.getDataOM();
            String configSettingValue = flashUserFiles.getSettingValue();
            if (configSettingValue.equals(SettingArgsConstants.VALUE_TRUE)) {
                isEnable = true;
            }
        }
        return isEnable;
    }

    /**
     * Fetching the current selected user data
     *
     * @return : will return selected user_id
     */
    public int getSelectedUser() {
        // Returns the id of the first user with an ACTIVE profile status, or -1 when the query
        // fails or no user is active.
        int user_id = -1;
        InputBuilder input = new InputBuilder(IDMArgsConstants.METHOD_NAME_USERS);
        GenericDataOM<Users> usersGenericDataOM = PICAdapter.Instance().Execute(input, Users.class);
        if (usersGenericDataOM.getHeader().getStatus() == Header.Status.SUCCESS) {
            List<User> users = usersGenericDataOM.getDataOM().getUsers();
            if (users.size() > 0) {
                for (User user : users) {
                    if (user.getProfileStatus().getValue().equalsIgnoreCase(User.ProfileStatus.ACTIVE.toString())) {
                        user_id = user.getUserId();
                        break;
                    }
                }
            }
        }
        return user_id;
    }

    /**
     * @param user_id : Whenever 123 and 124 error codes received.
     *                we need to refresh users and take the possible step to move on
     */
    public void signOutSelectedUser(int user_id) {
        InputBuilder input;
        showDelayIndicator(R.string.delay_ind_Signing_out);
        // -1 means no active user, so the indicator is closed and nothing is sent. Otherwise
        // sign-out runs asynchronously: success refreshes the user list, and failure shows its
        // error page.
        if (user_id != -1) {
            input = new InputBuilder(IDMArgsConstants.METHOD_NAME_SIGN_OUT);
            input.WithArgument(IDMArgsConstants.CREATE_PIN_USERID, String.valueOf(user_id));
        } else {
            hideDelayIndicator();
            return;
        }

        PICAdapter.Instance().ExecuteAsync(input, SignOut.class, new IPICCallback<SignOut>() {
            @Override
            public void onPICExecutionSucceeded(SignOut signOut) {
                refreshUsers();
            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
                hideDelayIndicator();
                showErrorView(exception);
            }

            @Override
            public void onMLSAuthorizationRequired(SignOut signOut) {
                hideDelayIndicator();
            }
        });
    }

    /**
     * Synchronous user-list query; on failure the sign-on page opens and this page closes.
     */
    public void refreshUsers() {
        InputBuilder input = new InputBuilder(IDMArgsConstants.METHOD_NAME_USERS);
        GenericDataOM<Users> usersGenericDataOM = PICAdapter.Instance().Execute(input, Users.class);
        if (usersGenericDataOM.getHeader().getStatus() == Header.Status.SUCCESS) {
            updateUsers(usersGenericDataOM.getDataOM());
        } else {
            hideDelayIndicator();
            transitionTo(B1gSignOnGlobalChinaActivity.class);
            GuidanzBaseActivity.this.finish();
        }
    }

    /**
     * Routes by the user list. More than one user, or a single guest, goes to the user picker. A
     * single non-guest needing sign-in goes to sign-on, and any other single user goes to the
     * unlock page with its UserId. An empty list or null routes nowhere, and the indicator is
     * hidden in every case.
     */
    public void updateUsers(Users users) {
        if (users != null) {
            hideDelayIndicator();
            if (users.getUsers().size() > 1) {
                transitionTo(B8UserPickerActivity.class);
                GuidanzBaseActivity.this.finish();
            } else if (users.getUsers().size() == 1 && users.getUsers().get(0).getIsGuest()) {
                transitionTo(B8UserPickerActivity.class);
                GuidanzBaseActivity.this.finish();
            } else if (users.getUsers().size() == 1 && !users.getUsers().get(0).getIsGuest()) {
                if (users.getUsers().get(0).getProfileStatus().toString().equalsIgnoreCase(User.ProfileStatus.SIGNINREQUIRED.toString())) {
                    transitionTo(B1gSignOnGlobalChinaActivity.class);
                    GuidanzBaseActivity.this.finish();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("UserId", users.getUsers().get(0).getUserId());
                    transitionTo(B9UnlockCurrentUserActivity.class, bundle);
                    GuidanzBaseActivity.this.finish();
                }
            }
        }
        hideDelayIndicator();
    }

    /**
     * Method will check the current active user License validity
     */
    public void checkCurrentActiveUserLicenseValidity() {
        // Runs asynchronously once the core is initialised. A failure shows its error page and
        // sets isIAMErrorShown, so a later data load does not remove that page; success clears the
        // flag.
        if (MainApplication.IsPICInitialised()) {
            InputBuilder inputBuilder = new InputBuilder(IDMArgsConstants.METHOD_NAME_CHECK_CURRENT_ACTIVE_USER_LICENSE_VALIDITY);
            PICAdapter.Instance().ExecuteAsync(inputBuilder, StatusData.class, new IPICCallback<StatusData>() {
                @Override
                public void onPICExecutionSucceeded(StatusData statusData) {
                    isIAMErrorShown = false;
                }

                @Override
                public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
                    showErrorView(exception);
                    isIAMErrorShown = true;
                }

                @Override
                public void onMLSAuthorizationRequired(StatusData statusData) {
                    hideDelayIndicator();
                }
            });
        }
    }

    /**
     * Remaining countdown time in milliseconds from the last tick of runInBackground's timer;
     * onResume hands it to the countdown service.
     */
    private long milliseconds;

    /**
     * A "countdown" extra equal to "finish", in any case, sets the extraction status to 2 and
     * stops the countdown service; intents without extras are ignored.
     */
    public void updateGUI(Intent intent) {
        if (intent.getExtras() != null) {
            String countdown = intent.getStringExtra("countdown");
            if (countdown.equalsIgnoreCase("finish")) {
                PreferenceHelper.getInstance().setExtractionStatus(2);
                getChyronManager();
                Intent i = new Intent(GuidanzBaseActivity.this, CountDownTimerService.class);
                stopService(i);
            }
        }
    }

    /**
     * The worker thread only posts to the main thread, where the CountDownTimer is created,
     * because that timer delivers its ticks through a Handler on the creating thread. It runs
     * 300000 ms, five minutes, ticking every 1000 ms, so after one minute milliseconds is about
     * 240000.
     */
    public void runInBackground() {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                GuidanzBaseActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        cdt = new CountDownTimer(300000,1000) {
                            @Override
                            public void onTick(long l) {
                                milliseconds = l;
                                timerStatus = 1;
                            }

                            @Override
                            public void onFinish() {
                                timerStatus = 2;
                            }
                        };
                        cdt.start();
                    }
                });
            }
        });
        t.start();

    }

    /**
     * Compares the given class name with the services ActivityManager reports as running and
     * returns true on the first match.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** Handle the storage permission error */
    public void populateInterstitial() {
        // Set error interstatial
        com.draravel.guidanz.pic.Exception interstatial = new com.draravel.guidanz.pic.Exception();
        // Continue is the only action; the main-button handler sends it to onContinueClick unless
        // the code read from the resources matches one of its special codes.
        Action actionC = new Action(Constant.ExceptionViewHandle.CONTINUE.toString(), StringProvider.getString(R.string.str_continue));
        List<Action> actionList = new ArrayList<>();
        actionList.add(actionC);
        interstatial.setActionList(actionList);
        interstatial.setErrorCode(StringProvider.getString(R.string.str_storage_perssion_denied_error_code));
        interstatial.setMessage(StringProvider.getString(R.string.str_storage_perssion_denied_description));
        interstatial.setTitle(StringProvider.getString(R.string.str_storage_perssion_denied_title));
        showErrorView(interstatial);
    }

    /**
     * Concurrent-login check after an unlock (B9): asks the core whether the active user is signed
     * in on another device. It runs only without an equipment connection and with location
     * permission; a "Failed" status sends the user back to sign-in with the failure flag set.
     */
    public void requestDataConcurrentLogin() {
        GetCurrentState currentState = fetchPICData();
        if (currentState != null && !currentState.getConnected()
                && checkCallingOrSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // ANDROID_ID is sent as the device id together with the list action and the postlogin
            // status.
            final String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            InputBuilder request = new InputBuilder(Constant.METHOD_NAME_CONCURRENT_LOGIN);
            request.WithArgument("DeviceId", androidId);
            request.WithArgument("action", "list");
            request.WithArgument("loginStatus", "postlogin");
            PICAdapter.Instance().ExecuteAsync(request, StatusData.class, new IPICCallback<StatusData>() {
                @Override
                public void onPICExecutionSucceeded(StatusData status) {
                    hideDelayIndicator();
                    // The comparison is case-sensitive and null-safe, so a status of "failed" or
                    // null leaves the user on this page.
                    if (status != null && "Failed".equals(status.getStatus())) {
                        Bundle args = new Bundle();
                        args.putBoolean(Constant.IS_CONCURRENT_LOGIN_FAILED_KEY, true);
                        Intent intent = new Intent(GuidanzBaseActivity.this, B1gSignOnGlobalChinaActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtras(args);
                        startActivity(intent);
                        finish();
                    }
                }

                @Override
                public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
                    hideDelayIndicator();
                }

                @Override
                public void onMLSAuthorizationRequired(StatusData status) {
                    hideDelayIndicator();
                }
            });
        }
    }
}
