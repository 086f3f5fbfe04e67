/*
 * Base activity that every screen extends. It applies the stored theme and language, inflates a
 * shared layout (header, subtitles, module selector, search bar, content frame) and builds the
 * action bar, the chyron and the options menu from the subclass's hasChyron, hasBackButton and
 * hasOptionsMenu answers. Subclasses put their content in the frame with setView. Presenter
 * results arrive through onDataAvailable and failures through showErrorView, which swaps in an
 * interstitial and keeps originalView so it can be restored later. Equipment state comes from the
 * synchronous fetchPICData request and is cached in getCurrentState; the menu, chyron tabs, swipe
 * refresh and the share texts all read it. onCreate must run before initialize, and onResume
 * registers the timer receiver that onStop unregisters.
 */
package o;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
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
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Action;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.CountDownTimerService;
import com.draravel.guidanz.ui.common.GetCurrentState.ConnectionType;
import com.draravel.guidanz.ui.features.connection.presenter.B9UnlockCurrentUserPresenter;
import com.draravel.guidanz.ui.features.connection.view.B2AdapterChooserActivity;
import com.draravel.guidanz.ui.features.connection.view.B9UnlockCurrentUserActivity;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.eatonsar.model.EatonSARDetails;
import com.draravel.guidanz.ui.features.eatonsar.model.EatonSARList;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.InstallCalibration;
import com.draravel.guidanz.ui.features.ecmimage.ImportQueue;
import com.draravel.guidanz.ui.features.eventfolder.model.EventFolderDetails;
import com.draravel.guidanz.ui.features.faults.model.GetUserSetting;
import com.draravel.guidanz.ui.features.idm.model.SignOut;
import com.draravel.guidanz.ui.features.idm.model.User;
import com.draravel.guidanz.ui.features.idm.model.Users;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.ui.uihelper.splashscreen.view.SplashScreen;
import com.draravel.guidanz.utils.Constant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * T is the data model type the presenter delivers; onDataAvailable receives it and keeps it in
 * modelDataOM for the share builders.
 */
public abstract class BaseActivity<T extends DataModel> extends BaseTransitionActivity
        implements BaseView<T> {

    /**
     * Static, so it is shared by every activity instance. While true, onResume calls
     * checkForNotificationTime, which clears it again once more than 24 hours have passed since
     * the last notification time.
     */
    protected static boolean Q8NotificationShownOnce;
    /**
     * Log tag for the warnings and debug lines written by this class.
     */
    private static final String TAG = "com.draravel.guidanz.ui.common.GuidanzBaseActivity";
    public static boolean isNavigateFromDS1;
    /**
     * Static flag: onResume runs the application-expiry check only while it is false.
     * checkForNotificationTime resets it after the 24-hour window.
     */
    protected static Boolean isExipryShown = false;

    protected ActionBar actionBar;
    View backAction;
    protected String pageTitle;
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    public SharedPreferences myPreferences;
    /**
     * Starts true. While true, sendPageLodingNotification posts the loading text for this page
     * instead of the connection status.
     */
    public boolean isDataLoading = true;
    public boolean isADBRDisplayed = false;
    public boolean isWebLoaded = false;
    /**
     * Countdown status written by runInBackground: 0 until the timer first ticks, 1 while ticking,
     * 2 once the five minutes have run out.
     */
    public int timerStatus = 0;
    /**
     * Set after registerReceiver succeeds in onResume; onStop calls unregisterReceiver only when
     * this is true.
     */
    public boolean isRecieverRegistered = false;
    /**
     * Last model passed to onDataAvailable. share and the subject and header builders read it when
     * the cached state is not a DeviceModel.
     */
    public DataModel modelDataOM = null;
    /**
     * Written by showModuleSelector before the modules request. When false, onModulesInfoAvailable
     * greys out and disables the module selector row.
     */
    protected boolean hasmultimodule = true;
    protected com.draravel.guidanz.utils.share.model.ShareInformation shareInformation;
    String appThemeMode;
    boolean canSkip = false;
    com.draravel.guidanz.ui.features.settings.model.NotifyApplicationExpiry notifyApplicationExpiry;
    /**
     * When non-null, each change to the search text is passed to this adapter's filter. When null,
     * typing in the search field filters nothing.
     */
    public GenericRecyclerAdapter mGenericRecyclerAdapter;
    private BasePresenter<T> presenter;
    private TextView txtvwBaseEngineName;
    private TextView txtvwBaseEquipmentName;
    private TextView imgvwBaseEquipmentNameArrow;
    private TextView imgvwBaseDevice;
    private TextView txtvwBaseTitle;
    protected TextView txtvwBaseModuleType;
    private TextView txtvwBaseSingleSubTitle;
    protected TextView cancelBtn;
    protected EditText searchEdtText;
    private TextView txtvwMenu;
    private TextView txtvwDot;
    private TextView txtvwDotOutline;
    private LinearLayout layoutBaseMultiSubTitle;
    private LinearLayout layoutBaseSingleSubTitle;
    protected LinearLayout layoutBaseModuleType;
    private LinearLayout layoutBaseHeader;
    private FrameLayout frameLayout;
    private FrameLayout imageViewMenu;
    private TextView txtvwErrorCode;
    private ForegroundColorSpan fcs;
    public LinearLayout layoutSearch;
    public LinearLayout layoutSearchIcon;
    /**
     * Read once in initialize to decide whether the search icon is shown, so a subclass must set
     * it before calling initialize.
     */
    public boolean hasSearchInPage = false;
    protected MenuManager menuManager = null;
    protected ChyronManager chyronManager = null;
    protected String pageSubtitle = "";
    /**
     * True while the error interstitial occupies the content frame. setView stores originalView
     * only while this is false, and configureTabItem uses the cached state instead of a new fetch
     * while it is true.
     */
    protected boolean isErrorShown = false;
    public LoadingDialog customProgressDialog = null;
    public LinearLayout whiteLineViewBase;
    /**
     * Set when the license check fails and cleared when it succeeds. While true, onDataAvailable
     * leaves the interstitial on screen.
     */
    protected boolean isIAMErrorShown = false;
    /**
     * Style resource used by setTheme and reapplied in getTheme. onResume compares it with the
     * saved theme mode and recreates the activity when they differ.
     */
    public int _currentTheme = R.style.AppTheme;
    /**
     * When still null at onStart and no user is active, onStart finishes the whole task.
     */
    protected ActivityOpener openActivity = null;
    protected boolean isNavigateFromQ8 = false;
    Date date;
    Boolean notifynotification = false;
    CountDownTimer cdt = null;
    /**
     * Last remaining time reported by the countdown in runInBackground. onResume passes it to the
     * countdown service as the Milliseconds extra.
     */
    private long milliseconds;
    /**
     * Cached equipment state. Several methods overwrite it with a new fetchPICData result, and it
     * can become null when that request fails.
     */
    public com.draravel.guidanz.ui.common.GetCurrentState getCurrentState;
    /**
     * Every URI in this list makes onResume delete the file with the same name from the app's
     * external data directory.
     */
    ArrayList<Uri> files = null;
    String shareFileNamePath = "";
    Boolean attachDataToMail = false;
    /**
     * Registered in onResume for the ReverseTimerService action; each broadcast goes to updateGUI.
     */
    public BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateGUI(intent);
        }
    };

    private Boolean isSwipeDown = false;
    /**
     * Page content saved by setView before any error. switchToOriginalViewFromInterstitial puts it
     * back into the frame.
     */
    private View originalView = null;
    /**
     * Set when share starts an attached report and cleared by attachFile. While true, onStop posts
     * the report-in-progress notification.
     */
    private boolean isReportNotification = false;
    /**
     * Feature name sent to the feature landing page when the cancel button is pressed on an error
     * with code 0100.
     */
    private String featureNameforN5 = "";
    /**
     * True while the error shown has code 9999. It keeps the diagnostic session tab disabled and
     * makes handleChyronClosed take the full restore path instead of the interstitial layout.
     */
    private Boolean specialFeatureError = false;

    public com.draravel.guidanz.ui.common.GetCurrentState getGetCurrentState() {
        return getCurrentState;
    }

    public void setGetCurrentState(com.draravel.guidanz.ui.common.GetCurrentState getCurrentState) {
        this.getCurrentState = getCurrentState;
    }


    public Boolean getAttachDataToMail() {
        return attachDataToMail;
    }

    public void setAttachDataToMail(Boolean attachDataToMail) {
        this.attachDataToMail = attachDataToMail;
    }

    /**
     * Returns false here.
     */
    public Boolean supportsFileSharing() {
        return false;
    }

    public void setOpenActivity(ActivityOpener openActivity) {
        this.openActivity = openActivity;
    }

    /**
     * Should give the same answer for the activity's whole life: chyronManager is created in
     * initialize only when this is true, and many methods test both.
     */
    protected abstract boolean hasChyron();


    /**
     * Decides whether the back arrow is shown and whether onBackPressed does anything at all.
     */
    protected abstract boolean hasBackButton();

    /**
     * Callback method invoked when requested to configure chyron tabs
     */
    protected abstract void configureChyronTabs();

    /**
     * Whether the activity shows the options menu
     */
    protected abstract boolean hasOptionsMenu();

    /**
     * Menu item callback. Returns false here, so no item is handled.
     */
    public boolean onOptionsItemSelected(MenuManager.MenuItem menuItem) {
        return false;
    }

    /**
     * Get the page title of the activity
     *
     * @return The title
     */
    public String getPageTitle() {
        return pageTitle;
    }

    /**
     * return the presenter associated with this activity
     *
     * @return The activity presenter
     */
    public BasePresenter<T> getPresenter() {
        return presenter;
    }

    /**
     * Set the presenter for this activity
     *
     * @param presenter The presenter associated with the current activity
     */
    protected void setPresenter(BasePresenter<T> presenter) {
        this.presenter = presenter;
    }

    protected com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo modulesInfo;
    /**
     * Null until onModulesInfoAvailable has received a result; the module selector dialog is given
     * this value.
     */
    public com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo getModulesInfo() {
        return modulesInfo;
    }

    /**
     * When the module selector row is showing, its height is subtracted. For example, a header of
     * 120 px with a 40 px module row gives 80; with the row hidden it gives 120.
     */
    public int getTitleHeight() {
        if(layoutBaseModuleType.isShown()) {
            return layoutBaseHeader.getHeight()-layoutBaseModuleType.getHeight();
        } else {
            return layoutBaseHeader.getHeight();
        }
    }

    public ChyronManager getChyronManager() {
        return chyronManager;
    }

    /**
     * Setup order matters: the onboarding redirect, then the theme, then super.onCreate and the
     * base layout, then view lookups, listeners and swipe state. initialize is called later by the
     * subclass.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Check onboarding done or not if not launch splash activity
        if (!AppFlags.isOnboardingDone() && !(this instanceof SplashScreen)) {
            Intent intent = new Intent(this, SplashScreen.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return;
        }

        // The lifecycle log goes through PICAdapter only in debug builds.
        if (AppFlags.isDebugBuild()) {
            PICAdapter.getInstance().log(PICAdapter.MessageType.Information,"Activity created : " + getLocalClassName());
        }
        //Check App theme settings from app session to apply theme accordingly.
        appThemeMode = AppSession.getInstance().getThemeMode();
        // Dark, and automatic while the system night mode is on, select AppTheme. Light, and
        // automatic while night mode is off, select AppThemeLight. An undefined night mode, or any
        // other mode string, leaves the field's initial AppTheme.
        if (appThemeMode.equals("Dark_mode")) {
            _currentTheme = R.style.AppTheme;
        } else if (appThemeMode.equals("Light_mode")) {
            _currentTheme = R.style.AppThemeLight;
        } else if (appThemeMode.equals("Automatic")) {
            switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
                case Configuration.UI_MODE_NIGHT_YES:
                    // Night mode is active, we're using dark theme
                    _currentTheme = R.style.AppTheme;
                    break;
                case Configuration.UI_MODE_NIGHT_NO:
                    _currentTheme = R.style.AppThemeLight;
                    break;
                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                    // Undefined mode keeps the current theme
            }
        }
        // The theme has to be set before super.onCreate and setContentView so that the inflated
        // base layout uses its attributes.
        setTheme(_currentTheme);
        super.onCreate(savedInstanceState);
        // Every findViewById below looks up views in this shared layout. Subclass content later
        // goes into layoutBaseFrame through setView.
        setContentView(R.layout.activity_guidanz_base);

        txtvwBaseEquipmentName = (TextView) findViewById(R.id.txtvwBaseEquipmentName);
        txtvwBaseEngineName = (TextView) findViewById(R.id.txtvwBaseEngineName);
        imgvwBaseDevice = (TextView) findViewById(R.id.imgvwBaseDevice);
        imgvwBaseEquipmentNameArrow = findViewById(R.id.imgvwBaseEquipmentNameArrow);
        txtvwBaseTitle = (TextView) findViewById(R.id.txtvwBaseTitle);
        txtvwBaseSingleSubTitle  = (TextView) findViewById(R.id.txtvwBaseSingleSubTitle);
        txtvwBaseModuleType = (TextView) findViewById(R.id.txtvwBaseModuleType);
        whiteLineViewBase = (LinearLayout) findViewById(R.id.whiteLineViewBase);
        frameLayout = (FrameLayout) findViewById(R.id.layoutBaseFrame);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefresh);
        layoutBaseMultiSubTitle = (LinearLayout) findViewById(R.id.layoutBaseMultiSubTitle);
        layoutBaseSingleSubTitle = (LinearLayout) findViewById(R.id.layoutBaseSingleSubTitle);
        layoutBaseHeader = (LinearLayout) findViewById(R.id.layoutBaseHeader);
        layoutBaseModuleType = (LinearLayout) findViewById(R.id.layoutBaseModuleType);
        layoutSearch = findViewById(R.id.layoutSearchField);
        cancelBtn = findViewById(R.id.imgCancel);
        searchEdtText = findViewById(R.id.edttxtSearch);
        layoutSearchIcon = findViewById(R.id.layoutSearchIcon);
        // Both subtitle rows and the module selector start hidden; setSubTitle and
        // onModulesInfoAvailable make them visible when needed.
        whiteLineViewBase.setVisibility(View.VISIBLE);
        layoutBaseMultiSubTitle.setVisibility(View.GONE);
        layoutBaseSingleSubTitle.setVisibility(View.GONE);
        txtvwBaseModuleType.setVisibility(View.GONE);
        layoutBaseModuleType.setVisibility(View.GONE);
        // Private preferences file that onPause writes the NotifyTimer timestamp into.
        myPreferences = this.getSharedPreferences("GuidanzAndroid", Context.MODE_PRIVATE);
        // Swipe-to-refresh stays off until something calls enableSwipeTorefresh.
        disableSwipeToRefresh();
        LocaleHelper.applyLanguage(this);

        // A tap on the module label opens the selector dialog with modulesInfo and the system id
        // from the cached state.
        txtvwBaseModuleType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final ModuleSelectorDialog moduleSelector = new ModuleSelectorDialog();

                Bundle args = new Bundle();
                args.putParcelable("ModulesInfo", modulesInfo);
                args.putString("SystemId",""+getCurrentState.getSystemId());
                moduleSelector.setArguments(args);

                moduleSelector.setOnModuleSelectedListener(new OnModuleSelectedListener() {
                    @Override
                    public void onModuleSelected(ModuleItem module) {
                        // The default module shows its bare SEM name; other modules use the
                        // str_f2_module format. refreshView then asks the presenter for data for
                        // the new selection.
                        if (module.isDefaultModule()) {
                            txtvwBaseModuleType.setText(module.getSEMName());
                        } else {
                            txtvwBaseModuleType.setText(getString(R.string.str_f2_module, module.getSEMName()));
                        }
                        refreshView();
                    }
                });

                moduleSelector.show(getSupportFragmentManager(), "SelectModuleDialog");
            }
        });

        // Closing the search hides the field and shows the icon again. Clearing the text also
        // fires the watcher with an empty string, which calls onSearchCancelled.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                layoutSearch.setVisibility(View.GONE);
                layoutSearchIcon.setVisibility(View.VISIBLE);
                searchEdtText.setText("");
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                GenericRecyclerAdapter mGenericRecyclerAdapter = BaseActivity.this.mGenericRecyclerAdapter;

				// With an options menu, both the menu and the chyron are shown again, then the
				// menu is hidden again if the chyron is open. Without a menu, only the chyron
				// comes back and the menu stays hidden.
				if (BaseActivity.this.hasOptionsMenu()) {
					hideMenuAndChyron(false);
					hideMenuIfChyronOpen();
				} else {
					hideChyron(false);
					hideMenu(true);
				}
                // Swipe refresh was turned off when the search opened; this turns it back on
                // unless an ECM image is connected.
                enableSwipeTorefresh();
            }
        });

        searchEdtText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key only closes the keyboard and consumes the event. Filtering
                // happens in the text watcher as the user types.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchEdtText.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });

        // The watcher is added inside a posted runnable, so it is attached on a later turn of the
        // main looper instead of during onCreate.
        searchEdtText.post(new Runnable() {
            @Override
            public void run() {
                searchEdtText.addTextChangedListener(new TextWatcher() {
                    public void afterTextChanged(Editable s) { }

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                    // Each text change goes to the adapter filter. An empty string, whether typed
                    // or set by the cancel button, also calls onSearchCancelled.
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (mGenericRecyclerAdapter != null) {
                            mGenericRecyclerAdapter.getFilter().filter(s.toString());
                        }
                        if (s.toString().isEmpty()) {
                            onSearchCancelled();
                        }
                    }
                });
            }
        });

    }

    /**
     * Called when a configuration change is handled in place. A visible chyron is reset and
     * rebuilt, then the selected tab is read back from its view and set again.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (hasChyron() && chyronManager.chyronView.getVisibility() == View.VISIBLE) {
            chyronManager.reset();
            chyronManager.rebuild();

            getChyronManager().setSelectedTab(getChyronManager().getView().getSelectedTab());
        }

        //To set the subtitle based on orientation
        setAppLanugage();
        setSubtitle(pageSubtitle);
    }

    /**
     * Set the view to be displayed
     *
     * @param layout The view to display
     */
    public void setView(final View layout) {
        //this is the best place to save the original view before any exception occurs
        if (!isErrorShown) {
            // originalView is saved only while no error is shown, so the interstitial passed to
            // setView by showErrorView never replaces the page content.
            originalView = layout;
        }
        // frameLayout is null before onCreate has run, and then the view is not attached.
        if (frameLayout != null) {
            frameLayout.removeAllViews();
            frameLayout.addView(layout);
        }
    }

    /**
     * This method will switch the current view frame layout in guidanz base activity
     * to original view template
     * and also it will refresh the frame layout with the view which is essential
     * when calling this method after setting error view
     */
    public void switchToOriginalViewFromInterstitial() {
        // Puts the saved page content back in place of the interstitial. isErrorShown is cleared
        // only when the frame exists.
        if (frameLayout != null) {
            frameLayout.removeAllViews();
            frameLayout.addView(originalView);
            isErrorShown = false;
        }
        // Brings back the back arrow, menu icon and normal chyron tabs that showErrorView or
        // preventPageTransition had hidden.
        updateBackMenuChyronOnRefresh();

    }

    /**
     * Initialize all the UI components of the activity . This includes the action bar , the chyron and menu manager
     */
    protected void initialize() {

        // Initialize the view components to bind to action bar from layout file
        actionBar = getSupportActionBar();
        // Part of initialize, which subclasses call after onCreate. It inflates the title bar and
        // places it in the action bar at full width and height, centred vertically.
        View view = getLayoutInflater().inflate(R.layout.title, null);

        // The custom fonts are applied to the title view before it is added, and to the whole
        // content view at the end of this method.
        AppUtils.applyFonts(getApplicationContext(), (ViewGroup) view);


        // Set custom action bar view with full extent height and gravity set to center
        actionBar.setDisplayShowCustomEnabled(true);
        ActionBar.LayoutParams lp1 = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT);
        lp1.gravity = Gravity.CENTER_VERTICAL;
        actionBar.setCustomView(view, lp1);
        // Programmatically remove padding from the parent ActionBar's Toolbar
        final Toolbar parent = (Toolbar)view.getParent();
        parent.setContentInsetsAbsolute(0,0);
        backAction = view.findViewById(R.id.imageViewBackArrow);
        TextView txtvwMastheadTitle = (TextView) view.findViewById(R.id.txtvwMastheadTitle);

        txtvwMastheadTitle.setTypeface(txtvwMastheadTitle.getTypeface(),Typeface.BOLD);

        // If back action is allowed
        if (hasBackButton()) {

            backAction.setVisibility(View.VISIBLE);
            backAction.setEnabled(true);
            backAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } else {
            backAction.setVisibility(View.GONE);
        }
        // The chyron and menu managers are created only for subclasses that ask for them, so the
        // other methods check for null before using them.
        if (hasChyron()) {

            chyronManager = new ChyronManager(this, null);
        }
        if (hasOptionsMenu()) {
            menuManager = new MenuManager(this, getGetCurrentState());
        }

        imageViewMenu = view.findViewById(R.id.imageViewMenu);
        txtvwMenu = view.findViewById(R.id.txtvwMenu);
        txtvwDot = view.findViewById(R.id.txtvwDot);
        txtvwDotOutline= view.findViewById(R.id.txtvwDotOutline);

        //Clear the pending user flags and open the menu
        imageViewMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                B9UnlockCurrentUserActivity.isUserRemoved = UserSelectionActivity.isUserChangePending = false;

                if(menuManager != null) {
                    menuManager.open();
                }
            }
        });

        // The search icon is shown only if hasSearchInPage was already true when initialize ran.
        if(hasSearchInPage){
            layoutSearchIcon.setVisibility(View.VISIBLE);
        }else{
            layoutSearchIcon.setVisibility(View.GONE);
        }

        // While the search field is open, swipe refresh, the chyron and the menu are hidden. The
        // cancel button turns them back on.
        layoutSearchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableSwipeToRefresh();
                layoutSearch.setVisibility(View.VISIBLE);
                layoutSearchIcon.setVisibility(View.GONE);


                hideMenuAndChyron(true);
            }
        });

        AppUtils.applyFonts(getApplicationContext(), (ViewGroup)findViewById(android.R.id.content));
        // These watchers are attached here and detached again in onDestroy.
        ScreenWatcher.attach(this);
        ConnectionWatcher.attach(this);
    }

    /**
     * Set the title in the action bar of the activity
     *
     * @param title The title to be set
     */
    public void setTitle(String title, boolean isMarketingName, int marketingName) {
        // marketingName is used as a Unicode code point. Character.toChars returns two chars for a
        // supplementary code point. The result is drawn with the icon font. A value of 0, or
        // isMarketingName false, hides the device icon.
        layoutBaseHeader.setVisibility(View.VISIBLE);
        if (isMarketingName && marketingName != 0) {
            imgvwBaseDevice.setVisibility(View.VISIBLE);
            final String emoji = new String(Character.toChars(marketingName));
            imgvwBaseDevice.setText(emoji);
            imgvwBaseDevice.setTypeface(FontHelper.getTypeface(getApplicationContext(),R.font.cmi_mobile_icon_font));
        } else {
            imgvwBaseDevice.setVisibility(View.GONE);
        }
        this.pageTitle = title;
        txtvwBaseTitle.setText(title);


    }

    /**
     * Builds a new MenuManager so the menu labels follow the current language. The click listener
     * put back here opens the menu without clearing the pending user flags that initialize's
     * listener clears.
     */
    protected void updateMenuOnLanguageChange() {
        if (hasOptionsMenu()) {
            menuManager = new MenuManager(this,getGetCurrentState());
        }
        imageViewMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(menuManager != null) {
                    menuManager.open();
                }
            }
        });
    }
    public Boolean getChyronStatus() {
        return hasChyron();
    }

    /**
     * Callback method invoked when requested to show the sub title
     *  @param typeEnum    The Enum defining the type for title and subtitle
     * @param title       The first text of the subtitle
     * @param text        the secondary text of the subtitle
     * @param singleText        the single text of the subtitle single subtitle view
     */
    protected void setSubTitle(Constant.GuidanzBase typeEnum, String title, String text, String singleText) {

        //set the header title visible
        layoutBaseHeader.setVisibility(View.VISIBLE);

        // Only the second text is kept in pageSubtitle. onConfigurationChanged passes it to
        // setSubtitle again when the orientation changes.
        this.pageSubtitle = text;

        switch (typeEnum) {
            // Single subtitle: the arrow and the two-part row are hidden and only singleText is
            // shown.
            case HASSINGLETEXTSUBTITLE:
                imgvwBaseEquipmentNameArrow.setVisibility(View.GONE);

                layoutBaseSingleSubTitle.setVisibility(View.VISIBLE);
                layoutBaseMultiSubTitle.setVisibility(View.GONE);
                txtvwBaseSingleSubTitle.setText(singleText);

                break;

            // Two-part subtitle: the equipment name is cut at the start and the engine name kept
            // to one line. setSubtitle then sizes the name by text length and orientation.
            case HASMULTITEXTSUBTITLE:
                imgvwBaseEquipmentNameArrow.setVisibility(View.VISIBLE);

                layoutBaseSingleSubTitle.setVisibility(View.GONE);
                layoutBaseMultiSubTitle.setVisibility(View.VISIBLE);

                txtvwBaseEquipmentName.setEllipsize(TextUtils.TruncateAt.START);
                txtvwBaseEquipmentName.setMaxLines(1);

                txtvwBaseEquipmentName.setText(title);
                txtvwBaseEngineName.setText(text);

                txtvwBaseEngineName.setMaxLines(1);
                setSubtitle(pageSubtitle);
                break;

            // Any other enum value only makes the header visible and leaves the subtitle rows as
            // they are.
            default:
                break;
        }
    }

    /**
     * Callback method invoked when requested to hide the sub title
     */
    protected void removeSubTitle() {

        //hide the single and multiline header title
        layoutBaseSingleSubTitle.setVisibility(View.GONE);
        // The header itself stays visible; only the two subtitle rows are hidden.
        layoutBaseMultiSubTitle.setVisibility(View.GONE);
    }

    @Override
    public void isSearchPage() {
        // Only sets hasSearchInPage to false.
        hasSearchInPage = false;
    }

    @Override
    public void isSearchResultFound(boolean isFound) {}

    public void showModuleSelector(boolean hasSingleOrMultiModule) {
        // The flag is stored first because the presenter's reply arrives in
        // onModulesInfoAvailable, which reads it. presenter must already be set.
        hasmultimodule = hasSingleOrMultiModule;
        presenter.getModulesInfo();
    }

    /**
     * Hook called when the search text becomes empty; it does nothing here.
     */
    protected void onSearchCancelled() {}

    public void performActivityCleanup(CleanupRequest cleanupRequest) {}

    public void setPerformanceEndTime() {}

    public void setPerformanceInfo(String featureName) {}

    /**
     * Does nothing when there is no options menu. While an ECM image is connected, a request for
     * the dashboard item always disables and hides it, whatever flags were passed. That case needs
     * a non-null getCurrentState.
     */
    protected void configureMenuItem(MenuManager.MenuItem menuItem, boolean isEnabled, boolean isVisible) {
        if (hasOptionsMenu()) {
            if(menuItem == MenuManager.MenuItem.MenuDashboard && getCurrentState.getECMImageConnected()){
                menuManager.configureItem(MenuManager.MenuItem.MenuDashboard, false, false);

            }else{
                menuManager.configureItem(menuItem,isEnabled, isVisible);
            }
        }
    }

    protected void configureMenuItemCondition(MenuManager.MenuItem menuItem, int conditionType) {
        if(hasOptionsMenu()){
            menuManager.setItemCondition(menuItem,conditionType);
        }
    }

    /**
     * While an error is shown it uses the cached state. Otherwise it fetches a new one, and a
     * failed fetch there calls showErrorView itself.
     */
    public void configureTabItem(ChyronManager.GuidanzTab chyronTabItem,boolean isEnabled) {
        if (hasChyron()) {
            com.draravel.guidanz.ui.common.GetCurrentState currentState = isErrorShown ? getCurrentState : fetchPICData();
            // The requested tab is set first. Then the diagnostic session tab is set again on
            // every call: it is enabled only with an active session, an SRV subscription and no
            // error, license error or special-feature error.
            chyronManager.setTabEnabled(chyronTabItem, isEnabled);
            // This rule overrides any request for TAB_DIAGNOSTICSESSION. For example,
            // showChyronForInterstitialOnDS asks for it to be enabled with SRV, but while
            // isErrorShown is true it ends up disabled.
            if (currentState != null && currentState.getHasActiveDiagnosticSession()) {
              if( currentState.getSubscriptions().contains(com.draravel.guidanz.ui.common.GetCurrentState.SubscriptionType.SRV) ) {
                  if(!isErrorShown && !isIAMErrorShown && !specialFeatureError) {
                      chyronManager.setTabEnabled(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION, true);
                  }else{
                      chyronManager.setTabEnabled(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION, false);
                  }
              }
              else{
                  chyronManager.setTabEnabled(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION,false);
              }
            }
            else{
                chyronManager.setTabEnabled(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION,false);
            }
        }
    }
    /**
     * While the chyron is open, the menu icon and back arrow are hidden and disabled, and the
     * chyron is bound to newly fetched state.
     */
    public void handleChyronOpened() {

        if (AppFlags.isDebugBuild()) {
            PICAdapter.getInstance().log(PICAdapter.MessageType.Information, "Chyron Closed");
        }

        imageViewMenu.setVisibility(View.GONE);
        imageViewMenu.setEnabled(false);

        backAction.setVisibility(View.GONE);
        backAction.setEnabled(false);

        isChyronOpen = true;

        chyronManager.bind(fetchPICData());
    }

    /**
     * Read by onResume and hideMenuIfChyronOpen so the menu icon stays hidden while the chyron is
     * open.
     */
    private boolean isChyronOpen = false;


    /**
     * Handle the closing of the chyron
     * <p>
     * Callback method triggered by chyron manager with the latest state of the connected equipment
     */
    public void handleChyronClosed() {
        // Reverses handleChyronOpened: the menu and back arrow come back as the subclass flags
        // allow, and the menu and chyron are refreshed with newly fetched state.
        if (AppFlags.isDebugBuild()) {
            PICAdapter.getInstance().log(PICAdapter.MessageType.Information, "Chyron Closed");
        }

        // This state is fetched once at the start so the diagnostic session check at the end uses
        // it instead of the later fetches.
        com.draravel.guidanz.ui.common.GetCurrentState currentState = fetchPICData();

        isChyronOpen = false;

        if (hasOptionsMenu()) {
            imageViewMenu.setVisibility(View.VISIBLE);

            imageViewMenu.setEnabled(true);

            if(menuManager != null) {
                menuManager.refresh(fetchPICData());
            }
        }

        if (hasBackButton()) {
            backAction.setVisibility(View.VISIBLE);
            backAction.setEnabled(true);
        }



        if (chyronManager != null) {
            chyronManager.bind(fetchPICData());
        }
        // With a normal error still on screen, the chyron gets the interstitial layout and the
        // menu and back arrow are hidden again. Otherwise the normal layout is restored.
        if (isErrorShown && !specialFeatureError) {
            showChyronForInterstitial();
            hideMenuAndBackButton(true);
        }
        else {
            updateBackMenuChyronOnRefresh();
        }

        // Applied last so that, with an active diagnostic session, its tab layout replaces the
        // generic interstitial layout set just above.
        if (isErrorShown && currentState != null && currentState.getHasActiveDiagnosticSession()) {
            showChyronForInterstitialOnDS();
        }

        // Each close of the chyron also asks the presenter to upload its records in the
        // background.
        if(presenter!=null)
            presenter.AsyncUploadGDNRecords();


    }

    /**
     * Method overridden to prevent the back button press when on chyron
     */
    @Override
    public void onBackPressed() {
        // Back does nothing on screens without a back button. On screens with a chyron, it does
        // nothing while the chyron view is visible.
        if (hasBackButton() == true) {
            if(hasChyron()) {
                if(chyronManager == null || chyronManager.chyronView.getVisibility() != View.VISIBLE) {
                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Refresh the view of the activity. Stops the refresh indicator and asks the presenter for fresh data.
     */
    @Override
    public void refreshView() {
        // Stops the refresh spinner and clears the swipe flag before asking the presenter for
        // data. With no presenter, only the spinner stops.
        mSwipeRefreshLayout.setRefreshing(false);
        setSwipeDown(false);
        if(presenter != null)
            presenter.requestData();
    }

    @Override
    public void onPause() {
        super.onPause();

        date = new Date();
        myPreferences.edit().putLong("NotifyTimer", date.getTime()).apply();
        Log.i("INitialTime", String.valueOf(date.getTime()));

    }

    /**
     * Math.abs makes a clock moved back by more than a day count too. A last time of 0 means none
     * was recorded, and then nothing is reset.
     */
    protected void checkForNotificationTime() {

                /*
                 * Compare the last notification time with current time
                 * If time difference is 24 hours and lastNotificationTime is not zero then the
                 * expiry notification flags are reset.
                 * */
        java.util.Date date2 = new Date();
        long currentTime = date2.getTime();
        long lastNotificationTime = AppSession.getInstance().getLastNotificationTime();
        long TimeDifference=currentTime-lastNotificationTime;

        /*
         * Denotes whether notification should show a popup to user or not
         * */
        if (Math.abs(TimeDifference) > 24 * 60 * 60 * 1000 && lastNotificationTime != 0) {
            notifynotification = true;
        }
        if (Math.abs(TimeDifference) > 24 * 60 * 60 * 1000 && lastNotificationTime != 0 && notifynotification == true) {
            isExipryShown = false;
            notifynotification = false;
            Q8NotificationShownOnce = false;
        }
    }

/**
 * The current style is applied with force=true on every getTheme call, so its attributes override
 * those of the theme Android resolved.
 */
@Override
public Resources.Theme getTheme() {
    Resources.Theme theme = super.getTheme();
    theme.applyStyle(_currentTheme, true);
    return theme;
}
    /**
     * Unlike onCreate, an undefined night mode or an unknown mode string falls back to AppTheme
     * here. When the result differs from the current theme, the activity is recreated.
     */
    @Override
    public void onResume() {

        if (AppFlags.isDebugBuild()) {
            PICAdapter.getInstance().log(PICAdapter.MessageType.Information,"Activity resumed : " + getLocalClassName());
        }
        //Check App theme settings from app session to apply theme accordingly.
        appThemeMode = AppSession.getInstance().getThemeMode();
        int newTheme;
        if (appThemeMode.equals("Dark_mode")) {
            newTheme = R.style.AppTheme;
        } else if (appThemeMode.equals("Light_mode")) {
            newTheme = R.style.AppThemeLight;
        } else if (appThemeMode.equals("Automatic")) {
            switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
                case Configuration.UI_MODE_NIGHT_YES:
                    // Night mode is active, we're using dark theme
                    newTheme = R.style.AppTheme;
                    break;
                case Configuration.UI_MODE_NIGHT_NO:
                    newTheme = R.style.AppThemeLight;
                    break;
                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                default:
                    newTheme = R.style.AppTheme;
            }
        } else
            newTheme = R.style.AppTheme;
        // Example: the activity was built with AppThemeLight and the saved mode is now Dark_mode,
        // so newTheme is AppTheme and recreate runs. The rest of this method still runs on the old
        // instance.
        if (_currentTheme != newTheme) {
            _currentTheme = newTheme;
            setTheme(newTheme);
            recreate();
        }

        if(Q8NotificationShownOnce) {
            checkForNotificationTime ();
        }

        // Only debug builds fetch new state here. Other builds use the cached state, and if it is
        // null the expiry check is skipped.
        if (AppFlags.isDebugBuild()) {
            getCurrentState = fetchPICData();
        }

        // An expiry that cannot be skipped opens the expiry screen and finishes. An expiry that
        // can be skipped opens it only when the stored expiry-shown time is not on today's
        // calendar date.
        if (getCurrentState != null) {
            if (!isExipryShown) {
                notifyApplicationExpiry = getCurrentState.getNotifyApplicationExpiry();

                if (notifyApplicationExpiry != null) {
                    if (notifyApplicationExpiry.isNotificationRequired() == true) {
                        canSkip = getCurrentState.getNotifyApplicationExpiry().getCanSkip();
                        if (canSkip == false) {
                            Intent intent = new Intent(this, ApplicationExpiryActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                            finish();
                        }
                        if(!isSameDay(AppSession.getInstance().getExpiryShownTime(), System.currentTimeMillis())) {
                            Intent intent = new Intent(this, ApplicationExpiryActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
            }
        }
        // A file opened into the app arrives as intent data. It is copied into the import
        // directory, and pendingContent gets the local path returned by readContentOfFile, or
        // null.
        if (getIntent().getData() != null) {
            ImportQueue.pendingUri = getIntent().getData();
            String advanceCalibrationFileContent;
            advanceCalibrationFileContent = readContentOfFile(ImportQueue.pendingUri);
            ImportQueue.pendingContent = advanceCalibrationFileContent;
        }
        // The menu is refreshed with new state, then hidden again if the chyron is open.
        if(imageViewMenu != null) {
            if (hasOptionsMenu()) {
                imageViewMenu.setVisibility(View.VISIBLE);
                imageViewMenu.setEnabled(true);
                getCurrentState = fetchPICData();
                menuManager.refresh(getCurrentState);
            } else {
                imageViewMenu.setVisibility(View.GONE);
            }
            if(hasChyron()) {
                if(isChyronOpen) {
                    imageViewMenu.setVisibility(View.GONE);
                }
            }
        }

        // The chyron is bound to the cached state, or to newly fetched state when the cache is
        // null, before the subclass configures its tabs.
        if (hasChyron()) {

            if(getCurrentState == null){
                getCurrentState = fetchPICData();
            }
            chyronManager.bind(getCurrentState);
            configureChyronTabs();
            chyronManager.update();
        }
        if (files != null && files.size() > 0) {

            for (Uri fileUri : files) {
                String fileName = null;

                if (fileUri.getScheme().equals("content")) {
                    Cursor cursor = getContentResolver().query(fileUri, null, null, null, null);
                    try {
                        if (cursor != null && cursor.moveToFirst()) {
                            fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
                if (fileName == null) {
                    String path = fileUri.getPath();
                    int cut = path.lastIndexOf('/');
                    if (cut != -1) {
                        path = path.substring(cut + 1);
                    }
                    // The file with that name is deleted directly under Android/data/<package> in
                    // external storage. A failed delete is only logged.
                    String fileToBeDeleted = Environment.getExternalStorageDirectory() + "/Android/data/" + getPackageName() + "/" + path;

                    File fileDelete = new File(fileToBeDeleted);
                    if (!fileDelete.delete()) {
                        Log.d(TAG, "FileNotDeleted: " + fileToBeDeleted);
                    }
                } else {
                    // An empty display name skips the deletion.
                    if (!fileName.equals("")) {
                        String fileToBeDeleted = Environment.getExternalStorageDirectory() + "/Android/data/" + getPackageName() + "/" + fileName;

                        File fileDelete = new File(fileToBeDeleted);
                        if (!fileDelete.delete()) {
                            Log.d(TAG, "FileNotDeleted: " + fileToBeDeleted);
                        }
                    }
                }
            }
        }
        // The language is applied before super.onResume so the resources used from here on follow
        // the saved setting.
        setAppLanugage();
        super.onResume();
        // A pending import opens the import screen, except when the presenter is one of the login,
        // unlock, connection or status types listed. The user must have a subscription or an
        // assigned EULA. pendingContent is not cleared here.
        if (ImportQueue.pendingContent != null) {
            if (!(presenter instanceof ManageESNs)
                    && !(presenter instanceof LoginPresenter)
                    && !(presenter instanceof B9UnlockCurrentUserPresenter)
                    && !(presenter instanceof UnlockUserPresenter)
                    && !(presenter instanceof B8ScreenPresenter)
                    && !(presenter instanceof AdapterSelectionPresenter)
                    && !(presenter instanceof ConnectionPresenter)
                    && !(presenter instanceof ModifiedPresenter)
                    && !(presenter instanceof StatusPresenter) ) {
                if (getCurrentState != null) {
                    if (!getCurrentState.getSubscriptions().isEmpty()) {
                        Log.e("GUIDDTRAN","Q11");
                        transitionTo(EcmImageImportActivity.class);
                    } else if(getCurrentState.getEulaAssigned()) {
                        Log.e("GUIDDTRAN","GUEST Q11");
                        transitionTo(EcmImageImportActivity.class);
                    }
                }
            }
        }
        // Start and Help are enabled on every resume, and the smart-service item and badge are
        // recomputed from newly fetched state.
        configureMenuItem(MenuManager.MenuItem.MenuStart, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuHelp,true,true);
        showSmartServiceOnMenu();
        // The license check is skipped on the login and unlock screens.
        // checkCurrentActiveUserLicenseValidity itself runs only in debug builds.
        if (!(presenter instanceof LoginPresenter)) {
            if (!(presenter instanceof B9UnlockCurrentUserPresenter)) {
                checkCurrentActiveUserLicenseValidity();
            }
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // RECEIVER_NOT_EXPORTED stops other apps from delivering the timer broadcast. An
                // IllegalArgumentException is logged and the registered flag is left unchanged.
                registerReceiver(br, new IntentFilter("ReverseTimerService"), RECEIVER_NOT_EXPORTED);

            }
            else {
                registerReceiver(br, new IntentFilter("ReverseTimerService"), RECEIVER_NOT_EXPORTED);

            }
            isRecieverRegistered = true;
        }
        catch (IllegalArgumentException e) {
            Log.e(TAG, "Exception occurred: ", e);
        }

        // Timer state 1 with the countdown service not running starts the service with the last
        // remaining milliseconds, but only when app notifications are disabled.
        if (AppSession.getInstance().getTimerState() == 1) {
            if (!isMyServiceRunning(CountDownTimerService.class)) {

                Intent serviceIntent = new Intent(this, CountDownTimerService.class);
                serviceIntent.putExtra("Milliseconds", milliseconds);
                if (!AppUtils.areNotificationsEnabled(getApplicationContext())) {

                    startService(serviceIntent);
                }
            }

        }
        // The screen name comes from the class's simple-name prefix, and the first matching branch
        // wins. For example, G3Summary gives "Data Monitor". A class matching no prefix leaves the
        // session's name unchanged, except BlankTitleActivity, which sets it to empty.
        if (this.getClass().getSimpleName().startsWith("E1")) {
            AppSession.getInstance().setScreenName("Engine Dataplate");
        }
        else if (this.getClass().getSimpleName().startsWith("F1") || this.getClass().getSimpleName().startsWith("F2") ||
                this.getClass().getSimpleName().startsWith("F5") || this.getClass().getSimpleName().startsWith("F6") ||
                this.getClass().getSimpleName().startsWith("F7")) {
            AppSession.getInstance().setScreenName("Faults");
        }
        else if(this.getClass().getSimpleName().startsWith("W1")){
            AppSession.getInstance().setScreenName("Field Actions");
        }
        else if (this.getClass().getSimpleName().startsWith("G1") || this.getClass().getSimpleName().startsWith("G2") || this.getClass().getSimpleName().startsWith("G3")
                || this.getClass().getSimpleName().startsWith("G4") || this.getClass().getSimpleName().startsWith("G5") ||
                this.getClass().getSimpleName().startsWith("G6") || this.getClass().getSimpleName().startsWith("G7") ) {
            AppSession.getInstance().setScreenName("Data Monitor");
        }
        else if(this.getClass().getSimpleName().startsWith("H1") || this.getClass().getSimpleName().startsWith("H2")
                 || this.getClass().getSimpleName().startsWith("H4")){
            AppSession.getInstance().setScreenName("Engine Settings");
        }
        else if(this.getClass().getSimpleName().startsWith("J")){
            AppSession.getInstance().setScreenName("Calibrate Engine");
        }
        else if( this.getClass().getSimpleName().startsWith("N") && !AppSession.getInstance().getCurrentScreenName().equalsIgnoreCase("Trip Information")){
            AppSession.getInstance().setScreenName("Advanced Features");
        }
        else if(this.getClass().getSimpleName().startsWith("P")){
            AppSession.getInstance().setScreenName("Diagnostic Tests");
        }
        else if(this.getClass().getSimpleName().startsWith("V1") || this.getClass().getSimpleName().startsWith("V2") || this.getClass().getSimpleName().startsWith("V3") || this.getClass().getSimpleName().startsWith("V4A")){
            AppSession.getInstance().setScreenName("Images Templates");
        }
        else if(this.getClass().getSimpleName().startsWith("T1") || this.getClass().getSimpleName().startsWith("T2") ){
            AppSession.getInstance().setScreenName("Audit Trail");
        }

        else if(this instanceof BlankTitleActivity){
            AppSession.getInstance().setScreenName("");
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Returning false keeps the platform options menu closed on screens without the custom
        // menu.
        if (!hasOptionsMenu())
            return false;

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    /**
     * The loading dialog is dismissed before super.onDestroy. The watchers attached in initialize
     * are detached, and any failure in detaching is logged.
     */
    @Override
    public void onDestroy() {
        //dismiss the progress dialog if displayed

        hideDelayIndicator();

        //call the super class
        super.onDestroy();

        try {
            ScreenWatcher.detach(this);
            ConnectionWatcher.detach(this);
        } catch (Throwable e) {
            Log.e(TAG, "Exception occurred: ", e);
        }
    }

    @Override
    public void showDelayIndicator() {
        // A single LoadingDialog is created lazily and reused by all three overloads. It is not
        // cancellable, so only hideDelayIndicator closes it.
        if (customProgressDialog == null) {
            customProgressDialog = new LoadingDialog(this);
        }

        customProgressDialog.setMessage(getResources().getString(R.string.delay_ind_retrieving_data));
        customProgressDialog.setCancelable(false);
        customProgressDialog.show();
    }


    @Override
    public void showDelayIndicator(String message) {
        if (customProgressDialog == null) {
            customProgressDialog = new LoadingDialog(this);
        }

        customProgressDialog.setMessage(message);
        customProgressDialog.setCancelable(false);
        customProgressDialog.show();
    }

    @Override
    public void showDelayIndicator(int messageId) {
        // An invalid resource id, or a resource that is an empty string, falls back to the default
        // retrieving-data message. The exception from getString is swallowed.
        String message = null;
        try {
            message = getResources().getString(messageId);
        } catch (Exception ex) {
        }

        if (message == null || message.isEmpty()) {
            message = getResources().getString(R.string.delay_ind_retrieving_data);
        }

        if (customProgressDialog == null) {
            customProgressDialog = new LoadingDialog(this);
        }

        customProgressDialog.setMessage(message);
        customProgressDialog.setCancelable(false);
        customProgressDialog.show();
    }

    @Override
    public void hideDelayIndicator() {
        // An IllegalArgumentException from dismiss, thrown when the dialog's window is already
        // gone, is ignored.
        try {
            if (customProgressDialog != null && customProgressDialog.isShowing()) {
                customProgressDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            // dialog is no longer attached to the window manager
        }
    }

    @Override
    public String getStringFromId(int id, String... formatArgs) {
        // The String varargs are cast to Object[] so they become the format arguments and are not
        // passed as a single argument.
        return getResources().getString(id, (Object[]) formatArgs);
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        // Matches the running services by class name. From Android 8 the platform returns only the
        // caller's own services here, which covers this app's timer service.
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Notifies the receiver that data is ready.
     *
     * @param modelDataOM the data model object
     */
    @Override
    public void onDataAvailable(T modelDataOM) {
        //Common Task's for all the fragments/pages
        this.modelDataOM = modelDataOM;
        // The menu and spinner updates run on the UI thread. An error view is replaced by the page
        // content only when it is not a license error.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                configureMenuItem(MenuManager.MenuItem.MenuHelp, true, true);
                showSmartServiceOnMenu();

                mSwipeRefreshLayout.setRefreshing(false);
                if (isErrorShown && !isIAMErrorShown) {
                	// Swipe refresh is turned back on for every presenter except
                	// FeatureHierarchyPresenter.
                	if (!(presenter instanceof FeatureHierarchyPresenter)) {
						enableSwipeTorefresh();
					}

                    // keep the interstitial while bluetooth is off on the adapter chooser
                    if(BaseActivity.this instanceof B2AdapterChooserActivity){
                        BluetoothAdapter mBluetoothAdapter = ((BluetoothManager)
                                getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
                        if(!mBluetoothAdapter.isEnabled()){
                            return;
                        }
                    }

                    switchToOriginalViewFromInterstitial();
                    isErrorShown = false;
                }
            }
        });
    }


    public void showSmartServiceOnMenu() {
        if(imageViewMenu != null) {
            // Fetches new state first. The item and badge are shown when the count string is
            // non-null, non-empty and parses to 0 or more. For example "0" shows them and "" hides
            // them.
            getCurrentState = fetchPICData();
            if (getCurrentState != null && getCurrentState.getSmartServiceCount() != null && !getCurrentState.getSmartServiceCount().equals("") && Integer.valueOf(getCurrentState.getSmartServiceCount()) >= 0) {
                configureMenuItem(MenuManager.MenuItem.MenuSmartService, true, true);
                // The two menu glyph strings switch the icon between the badged and plain forms;
                // the dot views show the badge.
                txtvwMenu.setText("\u9780");
                txtvwDot.setVisibility(View.VISIBLE);
                txtvwDotOutline.setVisibility(View.VISIBLE);
            } else {
                configureMenuItem(MenuManager.MenuItem.MenuSmartService, false, false);
                txtvwMenu.setText("\ue9ed");
                txtvwDot.setVisibility(View.GONE);
                txtvwDotOutline.setVisibility(View.GONE);
            }
        }

    }
    /**
     * Sets the plain menu glyph, hides the dots and removes the smart-service item.
     */
    public void hideSmartServiceAndNotificationOnMenu() {
        if (imageViewMenu != null) {

            txtvwMenu.setText("\ue9ed");
            txtvwDot.setVisibility(View.GONE);
            txtvwDotOutline.setVisibility(View.GONE);
        }

        configureMenuItem(MenuManager.MenuItem.MenuSmartService, false, false);

    }

    /**
     * Needs a chyron: chyronManager is used without a null check. On the UI thread it updates and
     * resets the chyron, drops any interstitial and reloads the data.
     */
    public void onEquipmentReconnect() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                chyronManager.update();

                chyronManager.reset();
                if (isErrorShown) {
                    isErrorShown = false;
                    switchToOriginalViewFromInterstitial();
                }
                refreshView();
            }
        });

    }

    @Override
    public void transitionTo(final Class toActivity) {
        // Starts the target activity and leaves this one on the back stack.
        Intent intent = new Intent(this, toActivity);
        startActivity(intent);
    }

    public void transitionToClass(final Class toActivity) {
        // Same as transitionTo without extras.
        Intent intent = new Intent(this, toActivity);
        startActivity(intent);
    }

    public void transitionToWithResult(final Class toActivity, int code) {
        // The code comes back in onActivityResult when the started activity finishes.
        Intent intent = new Intent(this, toActivity);
        startActivityForResult(intent, code);
    }

    @Override
    public void transitionTo(final Class toActivity, final Bundle params) {
        // A null bundle starts the activity without extras.
        Intent intent = new Intent(this, toActivity);

        //append the extras
        if (params != null) {
            intent.putExtras(params);
        }

        startActivity(intent);
    }

    public void setFeatureNameforN5(String featureName) {
        // A null name is ignored and the previous one is kept.
        if(featureName != null)
        featureNameforN5 = featureName;
    }

    @Override
    public void showErrorView(com.draravel.guidanz.pic.Exception errorObject) {

        if (errorObject != null) {
            isErrorShown = true;
            sendErrorViewNotification();
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isErrorShown = true;
                final com.draravel.guidanz.pic.Exception error = errorObject;
                // A new interstitial view is inflated for each error. Its two buttons are set up
                // from the error's action list.
                View view = getLayoutInflater().inflate(R.layout.custom_error_view, null);

                AppUtils.applyFonts(getApplicationContext(), (ViewGroup) view);

                TextView customErrorIcon = (TextView) view.findViewById(R.id.imgvwCustomError);
                TextView customErrorTitle = (TextView) view.findViewById(R.id.txtvwErrorTitle);
                TextView customErrorDescription = (TextView) view.findViewById(R.id.txtvwErrorDescription);
                TextView customErrorCode = (TextView) view.findViewById(R.id.txtvwErrorCode);
                final Button customErrorBtnAction = (Button) view.findViewById(R.id.btnAction);
                Button customErrorBtnActionCancel = (Button) view.findViewById(R.id.btnActionCancel);

                disableSwipeToRefresh();

                customErrorIcon.setText("⚠");
                // The code is shown with an added "e" prefix, for example 0116 becomes e0116.
                customErrorCode.setText("e" + errorObject.getCode());

                customErrorTitle.setText(error.getTitle());
                String errorDescription = error.getMessage();

                // Both literal backslash-n pairs and real newlines become <br/> before HTML
                // parsing. For example "A\\nB" becomes "A<br/>B".
                if (errorDescription != null) {
                    if (errorDescription.contains("\\n")) {
                        errorDescription = errorDescription.replace("\\n", "<br/>");
                    }
                    errorDescription = errorDescription.replace("\n", "<br/>");
                }
                if(hasSearchInPage){
                    layoutSearchIcon.setVisibility(View.GONE);
                }
                // Underlined parts of the description become tappable links through
                // setTextViewHTML.
                setTextViewHTML(customErrorDescription, errorDescription != null ? errorDescription : "", error);

                //set the details of cancel action
				for (int m = 0; m < errorObject.getActionList().size(); m++) {
					if (errorObject.getActionList().get(m).getAction() != null && errorObject.getActionList().get(m).getAction()
							.equalsIgnoreCase(Constant.ExceptionViewHandle.NO_ACTION.toString()))
					{
						customErrorBtnAction.setVisibility(View.GONE);
						customErrorBtnAction.setEnabled(false);
					}
					else
					{
						// CANCEL uses the underlined cancel button, except with code 0098. There
						// it falls through to the last branch and becomes the main button.
						if (Constant.ExceptionViewHandle.CANCEL.toString().equalsIgnoreCase(errorObject.getActionList().get(m).getAction()) && !errorObject.getCode().equals("0098"))
						{
							customErrorBtnActionCancel.setVisibility(View.VISIBLE);
							customErrorBtnActionCancel.setText(Html.fromHtml("<u>" + errorObject.getActionList().get(m).getActionText() + "</u>"));
						}
						else if(Constant.ExceptionViewHandle.RESETNOW.toString().equalsIgnoreCase(errorObject.getActionList().get(m).getAction())) {
						    // RESETNOW hides search and the chyron. It shows the cancel button
						    // only when no ECM image is connected.
						    layoutSearchIcon.setVisibility(View.GONE);
						    hideChyronButton(true);
							if (getCurrentState.getECMImageConnected())
								customErrorBtnActionCancel.setVisibility(View.GONE);
							else {
								customErrorBtnActionCancel.setVisibility(View.VISIBLE);
								customErrorBtnActionCancel.setText(Html.fromHtml("<u>" + errorObject.getActionList().get(m).getActionText() + "</u> "));
							}
						}
	                    else if (Constant.ExceptionViewHandle.SHAREPARAMETERLIST.toString().equalsIgnoreCase(error.getActionList().get(m).getAction())) {
	                        customErrorBtnAction.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.ic_share),null);
	                        customErrorBtnAction.setVisibility(View.VISIBLE);
	                        customErrorBtnAction.setText(errorObject.getActionList().get(m).getActionText());
							layoutSearchIcon.setVisibility(View.GONE);

	                    }
	                    else if (Constant.ExceptionViewHandle.RETURNTOTEMPLATE.toString().equalsIgnoreCase(error.getActionList().get(m).getAction())) {
	                        customErrorBtnActionCancel.setVisibility(View.VISIBLE);
	                        customErrorBtnActionCancel.setText(Html.fromHtml("<u>" + errorObject.getActionList().get(m).getActionText() + "</u>"));
	                        layoutSearchIcon.setVisibility(View.GONE);
	                    }
						else
						{
							customErrorBtnAction.setVisibility(View.VISIBLE);
							customErrorBtnAction.setEnabled(true);
							customErrorBtnAction.setText(errorObject.getActionList().get(m).getActionText());
						}

						// The comparison is made with the action's text, not its action name. Text
						// equal to SHUT_DOWN hides the back arrow, chyron and menu.
						if(errorObject.getActionList().get(m).getActionText() != null){
							if(!(errorObject.getActionList().get(m).getActionText().equals("")) && errorObject.getActionList().get(m).getActionText().equalsIgnoreCase(Constant.ExceptionViewHandle.SHUT_DOWN.toString())) {
								preventPageTransition();
							}
						}
					}
				}
                // For these three codes with exactly two actions, the first goes on the main
                // button and the second on the cancel button, replacing what the loop set. e0124
                // is shown as it is, so it does not become "ee0124".
                if (errorObject.getCode().equals("0123") || errorObject.getCode().equals("0124") || errorObject.getCode().equals("e0124")) {
                    if (errorObject.getCode().equals("e0124")) {
                        customErrorCode.setText(errorObject.getCode());
                    }
                    if (errorObject.getActionList().size() == 2) {
                        customErrorBtnAction.setVisibility(View.VISIBLE);
                        customErrorBtnAction.setEnabled(true);
                        customErrorBtnAction.setText(errorObject.getActionList().get(0).getActionText());
                        customErrorBtnActionCancel.setVisibility(View.VISIBLE);
                        customErrorBtnActionCancel.setText(Html.fromHtml("<u>" + errorObject.getActionList().get(1).getActionText() + "</u>"));
                        layoutSearchIcon.setVisibility(View.GONE);
                    }
                } else if (errorObject.getCode().equals("0116")) {
                    if(chyronManager != null && chyronManager.chyronView.getVisibility() == View.VISIBLE) {
                        chyronManager.reset();
                    }
                    if(hasSearchInPage){
                        layoutSearchIcon.setVisibility(View.GONE);
                    }
                    disableSwipeToRefresh();
                }
                // endsWith matches both 0121 and e0121, and either one brings the action bar back.
                if(errorObject.getCode().endsWith("0121")){
                    actionBar.show();
                }

				if (errorObject.getCode().equals("0070")) {
					hideMenuAndChyron(true);
				}

                // The branches are tried in order and the first match wins. Presenter types come
                // before codes, so code 0092 from EventFolderPresenter retries instead of reaching
                // the finish branch for 0092/0093.
                customErrorBtnActionCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (presenter instanceof EventFolderPresenter) {
                            if (errorObject.getCode().equals("0092") || errorObject.getCode().equals("0093")) {
                                ((EventFolderPresenter) presenter).retry();
                            }
                        } else if (presenter instanceof ManageESNs) {
                            finish();
                        } else if (presenter instanceof UserInteractionPresenter) {
                            if (errorObject.getCode().equals("0092") || errorObject.getCode().equals("0093")) {
                                ((UserInteractionPresenter) presenter).retry();
                            }
                        } else if(errorObject.getCode().equals("0123") || errorObject.getCode().equals("0124") || errorObject.getCode().equals("e0124")){
                            // The session codes sign out the user who is active now; refreshUsers
                            // then decides where to go.
                            signOutSelectedUser(getSelectedUser());
                        } else if(errorObject.getCode().equals("0100")){
                            final Bundle args = new Bundle();
                            args.putString(LandingPageKeys.featureNameKey, featureNameforN5);
                            transitionTo(FeatureLandingActivity.class, args);
						} else if (errorObject.getCode().equals("0150")) {
							finish();
						} else if (presenter instanceof AdapterChooserObserverPresenter || presenter instanceof B2AdapterChooserPresenter) {
							refreshView();

					    } else if (errorObject.getCode().equals("0109") || errorObject.getCode().equals("0108")) {
                            transitionTo(BluetoothStateActivity.class);
                            finish();
                        } else if (errorObject.getCode().equals("0092") || errorObject.getCode().equals("0093")) {
                            finish();
                        } else if (Constant.navigationBlocked) {
                            finish();
                        } else if (errorObject.getCode().equals("0121") && presenter instanceof InstallProgressPresenter) {
							finish();
                        } else if (errorObject.getCode().equals("0121") && !(presenter instanceof LanguagePresenter) && !(presenter instanceof EcmCodePresenter)) {

							Intent dt = new Intent(getApplicationContext(), LoginActivity.class);
							dt.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(dt);
							finish();
						} else if (errorObject.getCode().equals("0116")) {
							// Code 0116 reloads data and rebuilds the chyron on tab 1 for these
							// two presenters, or continues for the adapter step presenter. Other
							// presenters do nothing on 0116.
							if (presenter instanceof BackgroundLockPresenter || presenter instanceof ReceiverPresenter) {
								presenter.requestData();
								if (chyronManager != null) {
									chyronManager.rebuild();
									chyronManager.setSelectedTab(1);
								}
								if(hasSearchInPage) {
                                    layoutSearchIcon.setVisibility(View.VISIBLE);
                                }

								enableSwipeTorefresh();
							} else if (presenter instanceof AdapterChooserStepPresenter) {
								onContinueClick();
								if (chyronManager != null) {
									chyronManager.rebuild();
									chyronManager.setSelectedTab(1);
								}
                                if(hasSearchInPage) {
                                    layoutSearchIcon.setVisibility(View.VISIBLE);
                                }
							}
						} else if(presenter instanceof LanguagePresenter ||
                                presenter instanceof DeleteAssessment) {
                            BaseActivity.this.finish();
                            hideChyron(true);
                        } else {
                            // Default branch: the activity finishes first. The button text,
                            // compared without case, or the presenter type then picks a screen to
                            // open.
                            finish();
                            if (customErrorBtnActionCancel.getText().toString().equalsIgnoreCase("Return To Homepage")) {
                                Intent home = new Intent(getApplicationContext(), HomeActivity.class);
                                home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(home);
                            } else if (presenter instanceof EcmCodePresenter) {
                                finish();
                            } else if (presenter instanceof ChildParameterPresenter) {
                                Intent home = new Intent(getApplicationContext(), BannerActivity.class);
                                home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(home);
                                finish();
                            } else if(getCurrentState.getConnected()) {
                                transitionTo(EsnRangeActivity.class);
                            } else {
                                finish();
                            }
                        }
                    }
                });
                // One tap runs the handler of every action in the list, in list order, not only
                // the one the button shows.
                customErrorBtnAction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (int i = 0; i < errorObject.getActionList().size(); i++) {
                            if (errorObject.getActionList().get(i).getAction().equalsIgnoreCase(Constant.ExceptionViewHandle.COPY_AND_REPLACE.toString())) {
                                onCopyAndReplace();
                            } else if (errorObject.getActionList().get(i).getAction().equalsIgnoreCase
                                    (Constant.ExceptionViewHandle.TRY_AGAIN.toString())) {
								// Codes 0092/0093 from the online ECM code search go to the
								// Bluetooth retry screen with this activity's extras. Codes
								// 0076/0077 ask NewECMCode to retry. Everything else uses
								// onTryAgainClick.
								if ((errorObject.getCode().equals("0092") || errorObject.getCode().equals("0093")) && presenter instanceof SearchOnlineEcmCodeDataOM) {
									Bundle args = getIntent().getExtras();
									transitionTo(BluetoothRetryActivity.class, args);
									finish();
								} else if ((errorObject.getCode().equals("0076") || errorObject.getCode().equals("0077")) && presenter instanceof NewECMCode) {
									((NewECMCode) presenter).retry();
								} else
									onTryAgainClick();
                            } else if (errorObject.getActionList().get(i).getAction().equalsIgnoreCase(Constant.ExceptionViewHandle.CONTINUE.toString())) {
                                if ((errorObject.getCode().equals("0113") || errorObject.getCode().equals("0115") || errorObject.getCode().equals("0154"))
                                        && presenter instanceof ManageESNs) {
                                    finish();
                                } else if (errorObject.getCode().equals("0123") || errorObject.getCode().equals("0124") || errorObject.getCode().equals("e0124")) {
                                    finish();
                                    String action = errorObject.getActionList().get(i).getAction();
                                    onInterstetialClick(action);
                                } else if (presenter instanceof EcmCodeLookupPresenter || presenter instanceof ModifiedStatePresenter || presenter instanceof InstallProgressPresenter) {
									switchToOriginalViewFromInterstitial();
                                } else if(errorObject.getCode().equals("0100")){
                                    layoutSearchIcon.setVisibility(View.VISIBLE);
                                    onContinueClick();
                                } else if (errorObject.getCode().equals("0150")) {
                                    // Code 0150 passes this activity's extras on with
                                    // fromBaseActivity set, to the CSAR screen or the
                                    // reason-to-install screen depending on the connection type.
                                    final Bundle bundle = getIntent().getExtras();
                                    bundle.putBoolean("fromBaseActivity", true);

                                    if (getCurrentState.getConnectionType().equals(ConnectionType.CSAR)) {
                                        transitionTo(CsarActivity.class, bundle);
                                    } else {
                                        transitionTo(ReasonToInstallActivity.class, bundle);
                                    }
                                } else if (errorObject.getCode().equals("0110")) {
                                    transitionTo(AdapterDisconnectedActivity.class);
                                    finish();
                                } else if (errorObject.getCode().equals("0145")) {
                                    finish();
                                } else if (errorObject.getCode().equals("0156")) {
									BaseActivity.this.presenter.requestData();
							    	}else if(errorObject.getCode().equals("0047")) {
                                    ((AdapterChooserObserverPresenter) presenter).retryConnection();
                                } else if (errorObject.getCode().equalsIgnoreCase("0161")) {
                                    // Code 0161 goes to the focus screen when the connection is
                                    // ready or an assessment is required, and to the ESN range
                                    // screen otherwise.
                                    if (AppUtils.isConnectionReady(getCurrentState) ||
                                            AppUtils.isAssessmentRequired(getCurrentState)) {
                                        transitionTo(FocusDidActivity.class);
                                        finish();
                                    } else {
                                        transitionTo(EsnRangeActivity.class);
                                        finish();
                                    }
                                } else {
									onContinueClick();
                                }
                            } else if (errorObject.getActionList().get(i).getAction().equalsIgnoreCase(Constant.ExceptionViewHandle.SETTING.toString())) {
                                openDeviceSetting();
                            } else if (errorObject.getActionList().get(i).getAction().equalsIgnoreCase(Constant.ExceptionViewHandle.SHUT_DOWN.toString())) {
                                // Finishes every activity in the task, then kills this process.
                                finishAffinity();
                                android.os.Process.killProcess(android.os.Process.myPid());
                            } else if (errorObject.getActionList().get(i).getAction().equalsIgnoreCase(Constant.ExceptionViewHandle.CANCEL.toString())) {
                                // CANCEL on the main button acts only for code 0098.
                                if (errorObject.getCode().equals("0098")) {
									if (presenter instanceof EcmRecommendationActivity) {
										finish();
                                    } else if (presenter instanceof ManageESNs) {
										Intent homeIntent = new Intent(getApplicationContext(), HomeActivity.class);
										homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
										startActivity(homeIntent);
										finish();
									} else {
										switchToOriginalViewFromInterstitial();
										refreshView();
									}
								}
                            } else if (errorObject.getActionList().get(i).getAction().equalsIgnoreCase(Constant.ExceptionViewHandle.CALINFO.toString())) {
						    	finish();
						    	// For NewECMCode, the ESN range screen opens with the
						    	// calibration-info flag set.
						    	if(presenter instanceof NewECMCode) {
						    		Bundle bundle = new Bundle();
						    		bundle.putBoolean(ECMCalibrationArgsConstants.calInfoKey, true);
									transitionTo(EsnRangeActivity.class, bundle);
								}else {
                                    transitionTo(EsnRangeActivity.class);
                                }
                            } else if (errorObject.getActionList().get(i).getAction().equalsIgnoreCase(Constant.ExceptionViewHandle.CONTINUE_WITHOUT_ASSESSMENT.toString())) {
                                // RPM and smart-device connections go straight to the focus
                                // screen. On the ESN check screen, a connected and verified ESN
                                // that allows images gets an initial image, or the storage
                                // interstitial when free space is below the minimum.
                                if (getCurrentState.getConnectionType().toString().equalsIgnoreCase(ConnectionType.RPM.toString()) ||
                                        getCurrentState.getConnectionType().toString().equalsIgnoreCase(ConnectionType.PDDI_SMART_DEVICES.toString())) {
                                    //for RPM and smart device connections
                                    transitionTo(FocusDidActivity.class);
                                } else {
                                    if (BaseActivity.this instanceof EsnCheckActivity) {
                                        if(getCurrentState.getConnected() && AppSession.getInstance().isEsnVerified() &&
                                                getCurrentState.getCanCreateECMImage() ) {
                                            if (AppUtils.getFreeStorageGb() < Constant.minStorageGb) {
                                                checkStorageStatus("generate_report");
                                            }
                                            else {
                                                // The image is created synchronously. Only a SUCCESS
                                                // status moves on, on the UI thread, to code entry
                                                // with image_type INITIAL_IMAGE and create_image
                                                // true.
                                                com.draravel.guidanz.pic.GenericDataOM<DataModel> createImageResponse = createImage();
                                                if (createImageResponse.getHeader().getStatus() == com.draravel.guidanz.pic.Header.Status.SUCCESS) {
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            Bundle bundle = new Bundle();
                                                            bundle.putString("image_type", "INITIAL_IMAGE");
                                                            bundle.putBoolean("create_image", true);
                                                            transitionTo(EcmCodeEntryActivity.class, bundle);
                                                            finish();
                                                        }
                                                    });
                                                }
                                            }
                                        } else {
                                            ((EsnCheckActivity) BaseActivity.this).showEsnCheck(true);
                                        }


                                    } else {
                                        transitionTo(FocusDidActivity.class);
                                    }
                                }
                            } else if (errorObject.getActionList().get(i).getAction().
                                    equalsIgnoreCase(Constant.ExceptionViewHandle.RECOVERYDETAILSERROR86.toString())) {
                                // These two recovery actions open the restore-failed or
                                // install-failed screen with the matching calibration status.
                                final Bundle args = new Bundle();
                                args.putString(ECMCalibrationArgsConstants.calibrationStatusKey,
                                        InstallCalibration.Status.RESTORE_PARAMETERS_FAILED.toString());
                                args.putBoolean("isNavigatedFromCalibration",true);
                                transitionTo(RestoreFailedActivity.class, args);
                            } else if (errorObject.getActionList().get(i).getAction().
                                    equalsIgnoreCase(Constant.ExceptionViewHandle.RECOVERYDETAILSERROR85.toString())) {
                                final Bundle args = new Bundle();
                                args.putString(ECMCalibrationArgsConstants.calibrationStatusKey,
                                        InstallCalibration.Status.CALIBRATION_INSTALLATION_FAILED.toString());
                                transitionTo(InstallFailedActivity.class, args);
                            } else if (errorObject.getActionList().get(i).getAction().
                                    equalsIgnoreCase(Constant.ExceptionViewHandle.GOBACK.toString())) {
                                switchToOriginalViewFromInterstitial();
                                refreshView();
                            } else if (errorObject.getActionList().get(i).getAction().
                                    equalsIgnoreCase(Constant.ExceptionViewHandle.STARTOVER.toString())) {
                                // Start over opens the home screen with clear-top, which removes
                                // the activities above it.
                                Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            } else if (errorObject.getActionList().get(i).getAction().equalsIgnoreCase(Constant.ExceptionViewHandle.SHAREPARAMETERLIST.toString())) {
                                shareException(errorObject);
                            } else if (errorObject.getActionList().get(i).getAction().equalsIgnoreCase(Constant.ExceptionViewHandle.SIGNIN.toString()) && errorObject.getCode().equalsIgnoreCase("0021")) {
                                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                            } else if (!errorObject.getActionList().get(i).getAction().equalsIgnoreCase(Constant.ExceptionViewHandle.SIGNIN.toString()) || (!errorObject.getCode().equalsIgnoreCase("0123") && !errorObject.getCode().equalsIgnoreCase("0124"))) {
                                if (errorObject.getActionList().get(i).getAction().equalsIgnoreCase(Constant.ExceptionViewHandle.SIGNIN.toString()) && (errorObject.getCode().equalsIgnoreCase("e0124"))) {
                                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    String action = errorObject.getActionList().get(i).getAction();
                                    onInterstetialClick(action);
                                }
                            }
                        }
                    }
                });


                //set the view to be displayed
                setView(view);


                // Code 0111 during an active diagnostic session uses the session tab layout. All
                // other errors use the generic interstitial layout.
                if (chyronManager != null && getCurrentState != null && getCurrentState.getHasActiveDiagnosticSession() && errorObject.getCode().equals("0111")) {
                    showChyronForInterstitialOnDS();
                } else {
                    showChyronForInterstitial();
                }
                // Code 9999 keeps the menu and back arrow, hides the code label and uses the
                // special-feature tab layout. Any other code hides the menu and back arrow and
                // shows the code.
                if (errorObject.getCode().equals("9999")) {
                    specialFeatureError = true;
                    hideMenuAndBackButton(false);
                    customErrorCode.setVisibility(View.GONE);
                    showChyronForSpecialFeatures();
                } else {
                    specialFeatureError = false;
                    hideMenuAndBackButton(true);
                    customErrorCode.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void onCopyAndReplace(){
        // Only ManageESNs takes part. The import type picks the image or zip copy, and any other
        // type is handled as a template.
        if (presenter instanceof ManageESNs) {
            if (ImportQueue.fileType.equals(ImportQueue.FileType.IMAGE)) {
                ((ManageESNs) presenter).copyAndReplaceImage(null, "1");
            } else if (ImportQueue.fileType.equals(ImportQueue.FileType.ZIP)) {
                ((ManageESNs) presenter).copyAndReplaceZip(null, "1");
            } else {
                ((ManageESNs) presenter).copyAndReplaceTemplate(null, "1");
            }
        }
    }

    /**
     * During an interstitial only the connection tab is enabled. Screens without a chyron hide its
     * view.
     */
    public void showChyronForInterstitial() {
        if (chyronManager != null) {
            if (hasChyron()) {
                configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
                configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, false);
                configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
                configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
                configureTabItem(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION, false);
                chyronManager.update();
            } else {
                hideChyronButton(true);
            }
        }
    }

    /**
     * Share and refresh are off. Job summary and connection are enabled only while connected. The
     * diagnostic session tab still follows configureTabItem's rule.
     */
    public void showChyronForInterstitialOnDS() {
        if (chyronManager != null) {
            if (hasChyron()) {
                configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, false);
                configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
                if(getCurrentState!= null) {
                    if(getCurrentState.getSubscriptions().contains(com.draravel.guidanz.ui.common.GetCurrentState.SubscriptionType.SRV))
                        configureTabItem(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION, true);
                    else
                        configureTabItem(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION, false);
                }

                if(getCurrentState!= null && getCurrentState.getConnected()) {
                    configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
                    configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);

                }else{
                    configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
                    configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, false);
                }

                chyronManager.update();
            } else {
                hideChyronButton(true);
            }
        }
    }
    /**
     * Used for code 9999: job summary, share and connection on, refresh off. Without a chyron
     * nothing changes.
     */
    public void showChyronForSpecialFeatures() {
        if(chyronManager != null) {
            if(hasChyron()) {
                configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY,true);
                configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE,true);
                configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
                configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH,false);
                chyronManager.update();
            }
        }
    }

    /**
     * Reapplies what the subclass asked for: back arrow, chyron visibility with the subclass's own
     * tabs through configureChyronTabs, and the menu icon.
     */
    public void updateBackMenuChyronOnRefresh() {

        if(backAction != null) {
            if (hasBackButton()) {
                backAction.setVisibility(View.VISIBLE);
                backAction.setEnabled(true);
            } else {
                backAction.setVisibility(View.GONE);
            }
        }

        if(chyronManager != null) {
            if (hasChyron()) {
                chyronManager.getView().setVisibility(View.VISIBLE);

                configureChyronTabs();

                chyronManager.update();
            } else {
                chyronManager.getView().setVisibility(View.GONE);
            }
        }

        if(imageViewMenu != null) {
            if (hasOptionsMenu()) {
                imageViewMenu.setVisibility(View.VISIBLE);
                imageViewMenu.setEnabled(true);
            } else {
                imageViewMenu.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hook for interstitial actions not handled in showErrorView; it does nothing here.
     */
    public void onInterstetialClick(String interstetaillActionTpe) {
    }

    public void hideBackButton() {
        backAction.setVisibility(View.GONE);

    }

    /**
     * Utility method to make a clickable part of the string
     *
     * @param span  The span object containing the text and clickable options
     * @param errDr The error object containing all the error information
     */

    protected void makeLinkClickable(SpannableStringBuilder strBuilder, final UnderlineSpan span, final com.draravel.guidanz.pic.Exception errDr) {
        // The ClickableSpan takes the underline span's exact range and flags. The underline span
        // is then removed.
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                // The link type picks the destination. The code 0161 check comes after the ESN
                // check branch, so link types tested earlier take priority over that code.
                if (errDr.getErrorLinkType().toString().equals(Constant.ErrorLinks.CONTACTCUMMINS.toString())
                        || errDr.getErrorLinkType().toString().equals(Constant.ErrorLinks.CONTACTCUMMINSDISTRIBUTOR.toString())
                        || errDr.getErrorLinkType().toString().equals(Constant.ErrorLinks.UNKNOWN.toString())) {
                    transitionTo(EventFolderActivity.class);
                } else if (errDr.getErrorLinkType().toString().equals(Constant.ErrorLinks.CONTACTCUMMINSEMAIL.toString())) {
                    Intent intent = new Intent(BaseActivity.this, EventFolderActivity.class);
                    intent.putExtra("openMail",true);
					startActivity(intent);
				} else if (errDr.getErrorLinkType().toString().equals(Constant.ErrorLinks.GUIDANZWEB.toString())) {
                    final EmailDialogFragment dialog = new EmailDialogFragment();
                    Bundle args = new Bundle();
                    args.putBoolean("isAssessmentType", true);
                    dialog.setArguments(args);
                    dialog.show(getSupportFragmentManager(), "D4JobSummaryDialog");
                } else if (errDr.getErrorLinkType().toString().equals(Constant.ErrorLinks.CHECKESN.toString())) {
                    transitionTo(EsnCheckActivity.class);
                } else if(errDr.getCode().equalsIgnoreCase("0161")) {
                    transitionTo(EventFolderActivity.class);
                } else if (errDr.getErrorLinkType().toString().equals(Constant.ErrorLinks.ADEPT.toString())) {
                    // This link type opens a fixed support web page in an app that can view it.
                    Uri webpage = Uri.parse("https://www.vendor.example/support/electronic-service-tools-support/adept-support");
                    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(intent);
                }
            }
        };


        int colorId;

        strBuilder.setSpan(clickable, start, end, flags);
        // Link text is yellow while the error view is shown and black otherwise.
        if(isErrorShown){
            colorId = getResources().getColor(R.color.color_yellow);
            fcs = new ForegroundColorSpan(colorId);
        }else{
            colorId = getResources().getColor(R.color.color_black);
            fcs = new ForegroundColorSpan(colorId);
        }

        strBuilder.setSpan(fcs, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        strBuilder.removeSpan(span);
    }

    protected void setTextViewHTML(TextView text, String html, final com.draravel.guidanz.pic.Exception error) {
        // Html.fromHtml turns <u> tags into UnderlineSpan objects, and each one becomes a link.
        // For example "<u>Contact</u>" becomes a tappable "Contact".
        CharSequence sequence = Html.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        UnderlineSpan[] underlines = strBuilder.getSpans(0, sequence.length(), UnderlineSpan.class);
        for (UnderlineSpan span : underlines) {
            makeLinkClickable(strBuilder, span, error);
        }
        text.setText(strBuilder);
        // LinkMovementMethod is what passes taps to the ClickableSpan objects; without it the
        // links would not respond.
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Method to Enable swipe to refresh for each activities
     */
    protected void enableSwipeTorefresh(){
        // A missing cache is filled first, and a failed fetch shows the error view. While an ECM
        // image is connected, refresh stays off and the ECM is marked busy. Otherwise, including
        // when the state is still null, refresh is turned on.
        if (getCurrentState == null) {
            getCurrentState = fetchPICData();
        }
        if (getCurrentState != null) {
            if (getCurrentState.getECMImageConnected()) {
                mSwipeRefreshLayout.setEnabled(false);
                AppUtils.setEcmBusy(true);
            } else {
                setSwipeTorefresh();
            }
        } else {
            setSwipeTorefresh();
        }
    }

    private void setSwipeTorefresh(){
        // The listener is set again on each call and replaces the previous one; a swipe calls
        // refreshView.
        mSwipeRefreshLayout.setEnabled(true);
        AppUtils.setEcmBusy(false);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshView();
            }
        });
    }

    public void disableSwipeToRefresh() {
        mSwipeRefreshLayout.setEnabled(false);
    }


    public void onTryAgainClick() {
        // Unlike onContinueClick, this also reloads the data after restoring the page.
        switchToOriginalViewFromInterstitial();
        enableSwipeTorefresh();
        refreshView();
    }

    public void onContinueClick() {

        switchToOriginalViewFromInterstitial();
        enableSwipeTorefresh();
    }

    /**
     * Method to Open Device Setting screen
     */
    private void openDeviceSetting() {
        // Opens the system Bluetooth settings screen.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
        startActivity(intent);
    }

    /**
     * Presents the response model data to the user.
     *
     * @param modulesInfo the data model object
     *                    the marketing name holder
     */
    @Override
    public void onModulesInfoAvailable(final com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo modulesInfo) {
        // A null result is ignored. The marketing name goes to AppSession before any module
        // handling.
        if (modulesInfo != null) {
            this.modulesInfo = modulesInfo;
            AppSession.getInstance().read(modulesInfo.getMarketingName());


            // With more than one module the selector row is shown on the UI thread and labelled
            // with the selected module. If several are selected, the last one wins. Its name and
            // address are stored in the session.
            if (modulesInfo.getModuleList().size() > 1) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        layoutBaseModuleType.setVisibility(View.VISIBLE);
                        txtvwBaseModuleType.setVisibility(View.VISIBLE);
                        whiteLineViewBase.setVisibility(View.GONE);
                        for (ModuleItem moduleData : modulesInfo.getModuleList()) {
                            if (moduleData.getIsSelected()) {
                                txtvwBaseModuleType.setText(getString(R.string.str_f2_module, moduleData.getSEMName()));
                                AppSession.getInstance().setModuleName(moduleData.getSEMName());
                                AppSession.getInstance().setModuleAddress(String.valueOf(moduleData.getAddress()));
                            }
                        }

                        // The single-module flag from showModuleSelector leaves the row visible
                        // but disabled and grey.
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
                // Otherwise only the first module's address is stored and the selector stays
                // hidden.
                AppSession.getInstance().setModuleAddress(String.valueOf(modulesInfo.getModuleList().get(0).getAddress()));
            }
        }

    }

    protected String getFeatureName() {
    	// Returns null here; share passes it to getShareFileName as the feature name.
    	return null;
	}

    protected String buildSubjectForShare() {
        // The cached state is used when it is a DeviceModel, otherwise modelDataOM. For example,
        // identifier ESN1 and title Faults give "ESN1 - Faults"; with no identifier only "Faults"
        // is returned.
        String device = "";
        //Get the equipment identifier from GetCurrentState / GetECM information
        if ((getCurrentState != null) && (getCurrentState instanceof DeviceModel)) {
            device = getCurrentState.getEquipmentIdentifier();
            getCurrentState.getDeviceName();
        } else if ((modelDataOM != null) && (modelDataOM instanceof DeviceModel)) {
            device = ((DeviceModel) modelDataOM).getEquipmentIdentifier();
            ((DeviceModel) modelDataOM).getDeviceName();
        }
        if (device == null || device.equals("") || device.length() <= 0) {
            //If No modelDataOM and GetCurrentState is empty return only the page title
            return pageTitle;
        } else {
            return device + " - " + pageTitle;
        }
    }

    protected String buildHeaderForShare() {
        // Builds the share header: capture label, app name, version, then "from" with the device
        // name or the session's shared device name. Then come the session text line, the location,
        // a section break and the page title.
        String equipmentIdentifier = "";
        //Get the device name from GetCurrentState / GetECM information
        if ((getCurrentState != null) && (getCurrentState instanceof DeviceModel)) {
            equipmentIdentifier = getCurrentState.getDeviceName();
        } else if ((modelDataOM != null) && (modelDataOM instanceof DeviceModel)) {
            equipmentIdentifier = ((DeviceModel) modelDataOM).getDeviceName();
        }
        String version = "";
        Context context = getApplicationContext();
        try {
            // A missing package entry leaves the version empty instead of failing the share.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        String share = getResources().getString(R.string.str_share_capture) + " " + getResources().getString(R.string.str_app_name) + " " + version;

        if (equipmentIdentifier == null || equipmentIdentifier.equals("") || equipmentIdentifier.length() <= 0) {
            if (!AppSession.getInstance().getSharedDeviceName().equals("")) {
                share = share + " " + getResources().getString(R.string.str_share_from) +" " + AppSession.getInstance().getSharedDeviceName();
            }
            else
            {
                share = share +" ";
            }
        } else {
            share = share + " " + getResources().getString(R.string.str_share_from) + " " + equipmentIdentifier;
        }
        if (AppSession.getInstance().write() == null
                || AppSession.getInstance().write().trim().equalsIgnoreCase("")) {
            share = share + "\n";
        }
        else {
            share = share + "\n" + AppSession.getInstance().write();
        }
        share = share + getLocationForShare() + "\n" + Constant.shareSectionBreak + "\n";
        share = share + "\n" + pageTitle + "\n";
        return share;
    }

    protected String getLocationShareLabel() {
        // Label placed in front of the location text.
        return getResources().getString(R.string.str_share_equipment_location);
    }

    public String getLocationForShare() {
        // Location is added only when the setting is enabled, a location text exists and the
        // location permission is granted. Otherwise it returns an empty string.
        if (isUserLocationShareEnable()) {
            String location = LocationProvider.getInstance(this).getLocationText();
            if (location != null && !location.isEmpty() && PermissionUtils.hasLocationPermission(this)) {
                return getLocationShareLabel() + location + "\n";
            }
        }
        return "";
    }

    public boolean isUserLocationShareEnable() {
        // Synchronous settings request. The result is true only on SUCCESS with the value equal to
        // the enabled constant.
        PicRequest request = new PicRequest(SettingArgsConstants.settingRequestName);
        request.addParam(SettingArgsConstants.settingParamKey, SettingArgsConstants.locationSettingName);
        com.draravel.guidanz.pic.GenericDataOM<GetUserSetting> response = PICAdapter.getInstance().execute(request, GetUserSetting.class);
        boolean status = false;
        if (response.getHeader().getStatus() == com.draravel.guidanz.pic.Header.Status.SUCCESS) {
            status = response.getDataOM().getSettingValue().equals(SettingArgsConstants.enabledSettingValue);
        }
        return status;
    }

    public void share() {
        // Sharing with an attachment while free storage is below the minimum shows the storage
        // interstitial instead, after resetting a visible chyron.
        if (attachDataToMail && AppUtils.getFreeStorageGb() < Constant.minStorageGb) {
            if(chyronManager != null && chyronManager.chyronView.getVisibility() == View.VISIBLE) {
                chyronManager.reset();
            }
            checkStorageStatus("generate_report");
        } else {
            //multiple attachment to the email
            shareInformation = getShareHeaderFooterInformation();
            String subject = buildSubjectForShare();
            String here = shareInformation.getHeaderInfoString() + "\n";
            here = here + getLocationForShare();
            //Appends the data from model class for share feature
            if (modelDataOM != null) {
                String imageData = modelDataOM.toString();
                // replace works on all non-overlapping pairs. For example "a\n\n\nb" becomes
                // "a\n\nb", because the third newline stays after the first pair is replaced.
                if(imageData.contains("\n\n")) {
                    imageData=imageData.replace("\n\n","\n");
                }
                else {
                    imageData=modelDataOM.toString();
                    // The no-data line is added only when the text had no double newline and the
                    // model is the list type checked here with a null or empty list.
                    if(modelDataOM instanceof EatonSARList) {
                        EatonSARList eatonSarList=(EatonSARList) modelDataOM;
                        if(eatonSarList.getEatonSARList() ==  null || eatonSarList.getEatonSARList().isEmpty()) {
                        imageData=imageData+ "\n"+ Html.fromHtml(getResources().getString(R.string.str_v17_no_data_found))
                                        +"\n";

                        }
                    }

                }
                here = here + Constant.shareDivider + "\n";
                here = here + "\n" + pageTitle + "\n";
                here = here + Constant.shareSectionBreak + "\n";
                here = here + imageData;
            }
            String shareFooter=shareInformation.getShareFooter();
            // For RowTypePresenter, a footer containing that domain string is replaced by the
            // localized email footer.
            if(presenter instanceof RowTypePresenter && shareFooter.contains("Vendor.example")) {
                here = here + Constant.shareDivider + "\n";
                here = here + "\n" + Html.fromHtml(getResources().getString(R.string.str_share_guidanz_email_footer)) + "\n";

            } else {
                here = here + Constant.shareDivider + "\n";
                here = here + "\n" + shareInformation.getShareFooter() + "\n";
            }
            // ACTION_SEND_MULTIPLE with type message/rfc822 offers email apps in the chooser.
            Intent intent = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE);
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_TEXT, here);
            intent.setType("message/rfc822");

            if(attachDataToMail == true) {
                isReportNotification = true;
                // With an attachment, the presenter is asked for the report file, with the
                // connection-type flag from the comparison here. The flag is cleared so the next
                // share is plain.
                presenter.getShareFileName(getFeatureName(), intent, getCurrentState.getConnectionType().value().equalsIgnoreCase(ConnectionType.EATON.toString())? true: false, getApplicationContext());
                attachDataToMail = false;

            }
            else {
                startActivity(Intent.createChooser(intent, "Share " + pageTitle));
            }

        }
    }

    /**
     * Attaches the generated report file to the share intent and opens the chooser
     *
     * @param intent the share intent
     */
    public void attachFile(Intent intent,String filePath) {
        // Clears the report-in-progress flag that onStop checks. A non-empty path becomes a share
        // URI; if that fails the error is logged and the share goes on without the file.
        isReportNotification = false;
        shareFileNamePath=filePath;
        ArrayList<Uri> files = new ArrayList<Uri>();
        if (shareFileNamePath != null && !shareFileNamePath.equals("")) {
            try {
                File file = new File(shareFileNamePath);
                Uri shareFileUri =
                        FileShareHelper.getShareUri(
                                BaseActivity.this,
                                BaseActivity.this.getApplication().getPackageName(),
                                file);
                files.add(shareFileUri);
            } catch (Throwable e) {
                Log.e(TAG, "Exception occurred: ", e);
            }
        }
        if (files.size() > 0) {
            // With at least one file the action is switched to ACTION_SEND_MULTIPLE. EXTRA_STREAM
            // is set even when the list is empty.
            intent.setAction(android.content.Intent.ACTION_SEND_MULTIPLE);
        }
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
        intent.setType("message/rfc822");
        // The completed-report notification is posted before the chooser opens.
        sendReportGenerationNotification("generating report completed");
        startActivity(Intent.createChooser(intent, "Share " + pageTitle));
    }


    protected String buildCustomizedSubjectForShare(String subject) {
        String device="";
        String subject1 = subject;
        // A subject that already contains "-" is returned unchanged. For example "Trip - 1" stays
        // as it is, while "Trip" with identifier ESN1 becomes "ESN1 - Trip".
        if(subject1.contains("-")){
            return subject1;
        }
        //Get the equipment identifier from GetCurrentState / GetECM information
        if ((getCurrentState != null) && (getCurrentState instanceof DeviceModel)) {
            device = getCurrentState.getEquipmentIdentifier();
        }
        else if((modelDataOM != null) && (modelDataOM instanceof DeviceModel)) {
            device =  ((DeviceModel)modelDataOM).getEquipmentIdentifier();
        }
        if (device == null || device.isEmpty()) {
            //If No modelDataOM and GetCurrentState is empty return only the page title
            return subject1 ;
        }else {
            return device + " - " + subject1;
        }
    }

    public void shareException(com.draravel.guidanz.pic.Exception exception) {
        // Same low-storage path as share.
        if (attachDataToMail && AppUtils.getFreeStorageGb() < Constant.minStorageGb) {
            if(chyronManager != null && chyronManager.chyronView.getVisibility() == View.VISIBLE) {
                chyronManager.reset();
            }
            checkStorageStatus("generate_report");
        } else {
            //Set up the body of the email and separate some details from the rest
            shareInformation = getShareHeaderFooterInformation();
            String subject = buildSubjectForShare();

            String here = shareInformation.getHeaderInfoString() + "\n";
            here = here + getLocationForShare();
            //If there is exception data add its string to the email in a readable format
            if (exception != null) {
                // The exception's toString is placed under the page title and section break.
                here = here + Constant.shareDivider + "\n";
                here = here + "\n" + pageTitle + "\n";
                here = here + Constant.shareSectionBreak + "\n";
                here = here + exception.toString();
            }

            here = here + Constant.shareDivider;
            here = here + "\n" + shareInformation.getShareFooter() + "\n";
            //Set up the email intent - body subject and attachment are the major points to fill
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            // ACTION_SENDTO with a mailto: URI and no type limits the chooser to email apps.
            intent.setData(Uri.parse("mailto:")); // only email apps should handle this


            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_TEXT, here);

            if (attachDataToMail == true) {
                // Unlike share, the report-in-progress notification is posted right away here.
                sendReportGenerationNotification("generating report");
                presenter.getShareFileName(getFeatureName(), intent, getCurrentState.getConnectionType().value().equalsIgnoreCase(ConnectionType.EATON.toString())? true: false, getApplicationContext());
                attachDataToMail = false;
            } else {
                startActivity(Intent.createChooser(intent, "Share " + pageTitle));
            }

        }
    }




    public void customizedShare(DataModel modelDataOM, List<String> attachFilePathsList, String subject) {
        // A non-empty subject gets the equipment prefix; an empty or null one uses the default
        // subject.
        if(subject != null && !subject.isEmpty()){
            subject = buildCustomizedSubjectForShare(subject);
        }
        else {
            subject = buildSubjectForShare();
        }
        shareInformation = getShareHeaderFooterInformation();

        String here = shareInformation.getHeaderInfoString()+"\n";
        here = here + getLocationForShare();
        DataModel processModelDataOM = modelDataOM;
        if(processModelDataOM != null){
            // Event folder details use their toString(true) form. Other models have literal
            // backslash-n pairs turned into real newlines.
            if(modelDataOM instanceof EventFolderDetails) {
                here = here + Constant.shareDivider + "\n";
                here = here + "\n" +pageTitle +"\n";
                here = here + ((EventFolderDetails)modelDataOM).toString(true);
            } else if(modelDataOM instanceof EatonSARDetails) {
                here = here + Constant.shareDivider + "\n";
                here = here + "\n" +pageTitle +"\n";
                here = here + ((EatonSARDetails)modelDataOM).toString();
            } else {
                here = here + Constant.shareDivider + "\n";
                here = here + "\n" +pageTitle +"\n";
                here = here + modelDataOM.toString().replace("\\n","\n");
            }
        }
        String shareFooter=shareInformation.getShareFooter();
        // The domain in the footer is wrapped in a CDATA anchor before Html.fromHtml, and the
        // parsed text is appended.
        if(shareFooter.contains("portal.vendor.example")) {
            String fData=shareFooter.replace("portal.vendor.example", "<![CDATA[<a href =\\'http://www.portal.vendor.example\\'>portal.vendor.example</a>]]>");
            here = here + Constant.shareDivider;
            here = here +"\n"+Html.fromHtml(fData) + "\n";
        }else {
            here = here + Constant.shareDivider;
            here = here + "\n" + shareInformation.getShareFooter() + "\n";
        }
        ArrayList<Uri> eventsFolderFileUri = new ArrayList<Uri>();
        if (attachFilePathsList != null) {
            try {
                // Paths equal to "Not Required" are skipped. The loop is inside the try, so one
                // failing path stops the remaining files from being added.
                for (String eventsFolderFilePath : attachFilePathsList) {
                    if(!eventsFolderFilePath.equalsIgnoreCase("Not Required")) {
                        File file = new File(eventsFolderFilePath);
                        Uri shareAttachedFilesUri = FileShareHelper.getShareUri(BaseActivity.this,BaseActivity.this.getApplication().getPackageName(),file);
                        eventsFolderFileUri.add(shareAttachedFilesUri);
                    }
                }
            } catch (Throwable e) {
                Log.e(TAG, "Exception occurred: ", e);
            }
        }
        Intent intent = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, here);
        intent.setType("message/rfc822");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, eventsFolderFileUri);
        startActivity(Intent.createChooser(intent, "Share " + pageTitle));

    }

    public void customizedShareEventFolderDetails(DataModel eventFolderDetails, DataModel modelDataOM, List<String> attachFilePathsList, String subject) {
        if(subject != null && !subject.isEmpty()){
            subject = buildCustomizedSubjectForShare(subject);
        }
        else {
            subject = buildSubjectForShare();
        }
        shareInformation = getShareHeaderFooterInformation();
        // A newline is added after the header only when it does not already end with one.
        String here = shareInformation.getHeaderInfoString();
        if(!here.endsWith("\n")) {
            here=here+"\n";
        }
        here = here + getLocationForShare();
        DataModel processModelDataOM = modelDataOM;
        // The event folder details are added only when modelDataOM is non-null, and
        // eventFolderDetails must then be an EventFolderDetails.
        if(processModelDataOM != null){
            here = here + Constant.shareDivider + "\n";
            here = here + "\n" +pageTitle +"\n";
            here = here + ((EventFolderDetails)eventFolderDetails).toString(true);
        }
        if(modelDataOM != null){
            here = here+modelDataOM.toString();
        }
        here = here+"\n";
        here = here + Constant.shareDivider;
        here = here + "\n" +shareInformation.getShareFooter() + "\n";
        ArrayList<Uri> eventsFolderFileUri = new ArrayList<Uri>();
        try {
            // A null path list throws inside the try, which is logged, and the share goes ahead
            // with no attachments.
            for (String eventsFolderFilePath : attachFilePathsList) {
                File file = new File(eventsFolderFilePath);
                Uri shareAttachedFilesUri = FileShareHelper.getShareUri(BaseActivity.this,BaseActivity.this.getApplication().getPackageName(),file);
                eventsFolderFileUri.add(shareAttachedFilesUri);
            }
        } catch (Throwable e) {
            Log.e(TAG, "Exception occurred: ", e);
        }
        Intent intent = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, here);
        intent.setType("message/rfc822");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, eventsFolderFileUri);
        startActivity(Intent.createChooser(intent, "Share " + pageTitle));

    }

    public void setAppLanugage() {

        // The country code added depends on the language: fr→CA, es→US, zh→CN, hi→IN, and any
        // other language gets US. For example "de" gives de_US.
        String appLanguageSetting =AppSession.getInstance().getLanguage();
        Locale defaultlocale = null;

        if(appLanguageSetting.equalsIgnoreCase("fr")){

            defaultlocale   = new Locale(appLanguageSetting, "CA");
        }else if(appLanguageSetting.equalsIgnoreCase("es")){

            defaultlocale = new Locale(appLanguageSetting, "US");
        }else if(appLanguageSetting.equalsIgnoreCase("zh")){

            defaultlocale = new Locale(appLanguageSetting, "CN");
        }else if(appLanguageSetting.equalsIgnoreCase("hi")){

            defaultlocale = new Locale(appLanguageSetting, "IN");
        }
        else  {

            defaultlocale = new Locale(appLanguageSetting, "US");
        }
        // Both the JVM default locale and the base context's resource configuration are changed,
        // so strings loaded after this follow the chosen language.
        Locale.setDefault(defaultlocale);
        Configuration config = new Configuration();
        config.locale = defaultlocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

    }

    public void setSwipeDown(Boolean isSwipeDown) {
        this.isSwipeDown = isSwipeDown;
    }

    /**
     * Method to disable chyron view for critical Error
     */
    public void preventPageTransition() {
        // Hides the back arrow, chyron and menu icon without disabling them.
        // updateBackMenuChyronOnRefresh brings them back.
        if (backAction != null) {
            backAction.setVisibility(View.GONE);
        }
        if(chyronManager != null) {
            chyronManager.getView().setVisibility(View.GONE);
        }

        if (imageViewMenu != null) {
            imageViewMenu.setVisibility(View.GONE);
        }
    }


    public void hideMenuAndBackButton(boolean hide) {
    	// True hides and disables both the back arrow and the menu icon; false shows and enables
    	// both. Views that are still null are skipped.
    	if(hide) {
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



	public void hideMenuIfChyronOpen() {
		// Hides the menu only on chyron screens while the chyron is open.
		if(hasChyron() && isChyronOpen) {
			hideMenu(true);
		}
	}

	public void hideMenu(boolean hide) {
		// True hides and disables the menu icon; false shows and enables it.
		if(hide) {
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

	public void hideChyron(boolean hide) {
		// Only toggles the chyron view's visibility; the tabs are left as they are.
		if(hide) {
			if (chyronManager != null) {
				chyronManager.getView().setVisibility(View.GONE);
			}
		} else {
			if (chyronManager != null) {
				chyronManager.getView().setVisibility(View.VISIBLE);
			}
		}
	}

    public void hideMenuAndChyron(boolean hide) {
    	// Hides or shows the chyron and the menu icon together. The menu icon is also disabled or
    	// enabled.
    	if(hide) {
			if (chyronManager != null) {
				chyronManager.getView().setVisibility(View.GONE);
			}

			if (imageViewMenu != null) {
				imageViewMenu.setVisibility(View.GONE);
				imageViewMenu.setEnabled(false);
			}
		} else {
			if (chyronManager != null) {
				chyronManager.getView().setVisibility(View.VISIBLE);
			}
			if (imageViewMenu != null) {
				imageViewMenu.setVisibility(View.VISIBLE);
				imageViewMenu.setEnabled(true);
			}
		}
	}

	public void hideChyronButton(boolean hide) {
		// Does the same as hideChyron.
		if(hide) {
			if (chyronManager != null) {
				chyronManager.getView().setVisibility(View.GONE);
			}
		} else {
			if (chyronManager != null) {
				chyronManager.getView().setVisibility(View.VISIBLE);
			}
		}
	}

    /**
     * Requests the current equipment state; shows the error view when the request fails.
     *
     * @return the current state, or null on failure
     */
    public com.draravel.guidanz.ui.common.GetCurrentState fetchPICData() {
        // Synchronous request for the current equipment state. On SUCCESS the state is returned.
        // On failure showErrorView is called and null is returned, so callers must allow for null.
        PicRequest requestData = new PicRequest(StateRequests.currentState);
        com.draravel.guidanz.pic.GenericDataOM<com.draravel.guidanz.ui.common.GetCurrentState> response = PICAdapter.getInstance().execute(requestData, com.draravel.guidanz.ui.common.GetCurrentState.class);
        if (response.getHeader().getStatus() == com.draravel.guidanz.pic.Header.Status.SUCCESS) {
            // The static expiryNotified flag lets a required expiry notice open the expiry screen
            // only once until the flag is reset.
            if(!Constant.expiryNotified) {
                notifyApplicationExpiry = response.getDataOM().getNotifyApplicationExpiry();

                if (notifyApplicationExpiry != null) {
                    if (notifyApplicationExpiry.isNotificationRequired() == true) {
                        Constant.expiryNotified = true;
                        transitionTo(ApplicationExpiryActivity.class);
                    }
                }
            }
            return (com.draravel.guidanz.ui.common.GetCurrentState) response.getDataOM();
        } else {
            showErrorView(response.getHeader().getException());
        }
		return null;
    }

    /*
    *  Triggers post notification of the Guidanz Status
    * */
    public void sendPageLodingNotification(Class<?> className) {
        // Nothing is posted while app notifications are disabled. Exceptions from building or
        // sending the text are swallowed.
        if(AppUtils.areNotificationsEnabled(getApplicationContext())) {
            String notificationDescription = "";
            if (isDataLoading) {
                try {
                    notificationDescription = getResources().getString(R.string.str_notification_loading) + " " + getPageTitle();
                    NotificationHelper.getInstance().send(className, getApplicationContext(), notificationDescription);
                } catch (Exception ex) {
                }
            } else {
                // After loading, a lost or missing connection posts the not-connected text.
                // Otherwise the connected text includes the equipment identifier. A failed fetch
                // posts nothing and shows the error view.
                com.draravel.guidanz.ui.common.GetCurrentState currentModel = fetchPICData();
                if (currentModel != null) {
                    if (!currentModel.getConnected() || currentModel.getConnectionToAdapterLost() || currentModel.getConnectionToEngineLost()) {
                        try {
                            notificationDescription = getResources().getString(R.string.str_notification_adapter_not_connected);
                            NotificationHelper.getInstance().send(className, getApplicationContext(), notificationDescription);
                        } catch (Exception ex) {
                        }
                    } else {
                        //Add the equipment identifier for connected equipment scenario
                        try {
                            notificationDescription = LocaleHelper.getLocalizedString(R.string.str_notification_adapter_connected, currentModel.getEquipmentIdentifier());
                            NotificationHelper.getInstance().send(className, getApplicationContext(), notificationDescription);
                        } catch (Exception ex) {
                        }
                    }
                }
            }
        }

    }

    /*
    *  Triggers post notification of the Guidanz Status
    * */
    public void sendPageLodingNotification(Class<?> className, Bundle params) {
        // Same as the overload above, but params are sent only with the loading message; the
        // connection messages are sent without them.
        if(AppUtils.areNotificationsEnabled(getApplicationContext())) {
            String notificationDescription = "";
            if (isDataLoading) {
                try {
                    notificationDescription = getResources().getString(R.string.str_notification_loading) + " " + getPageTitle();
                    NotificationHelper.getInstance().send(className, getApplicationContext(), notificationDescription, params);
                } catch (Exception ex) {
                }
            } else {
                com.draravel.guidanz.ui.common.GetCurrentState currentModel = fetchPICData();
                if (currentModel != null) {
                    if (!currentModel.getConnected() || currentModel.getConnectionToAdapterLost() || currentModel.getConnectionToEngineLost()) {
                        try {
                            notificationDescription = getResources().getString(R.string.str_notification_adapter_not_connected);
                            NotificationHelper.getInstance().send(className, getApplicationContext(), notificationDescription);
                        } catch (Exception ex) {
                        }
                    } else {
                        //Add the equipment identifier for connected equipment scenario
                        try {
                            notificationDescription = LocaleHelper.getLocalizedString(R.string.str_notification_adapter_connected, currentModel.getEquipmentIdentifier());
                            NotificationHelper.getInstance().send(className, getApplicationContext(), notificationDescription);
                        } catch (Exception ex) {
                        }
                    }
                }
            }
        }

    }

    public void sendReportGenerationNotification(String notificationText) {
        if(AppUtils.areNotificationsEnabled(getApplicationContext())) {
            try {
                String notificationDescription = "";

                // Only these two exact keys choose a message. Any other text sends an empty
                // description. setPerformanceEndTime runs in every case.
                if (notificationText.equals("generating report")) {
                    notificationDescription = String.valueOf(Html.fromHtml(getResources().getString(R.string.str_notification_generating_data_export, pageTitle)));
                }

                if (notificationText.equals("generating report completed")) {
                    notificationDescription = String.valueOf(Html.fromHtml(getResources().getString(R.string.str_notification_completed_data_export, pageTitle)));
                }
                NotificationHelper.getInstance().createChannel();
                NotificationHelper.getInstance().send(BaseActivity.class, getApplicationContext(), notificationDescription);
            } catch (Exception ex) {
            }
        }
        setPerformanceEndTime();

    }

    public void sendErrorViewNotification() {
        // Posts the generic problem notification for this base class; the overload below uses the
        // given page class.
        if(AppUtils.areNotificationsEnabled(getApplicationContext())) {
            try {
                String notificationDescription = "";
                notificationDescription = getResources().getString(R.string.str_notification_problem_has_been_encountered);
                NotificationHelper.getInstance().createChannel();
                NotificationHelper.getInstance().send(BaseActivity.class, getApplicationContext(), notificationDescription);
            } catch (Exception ex) {
            }
        }
        setPerformanceEndTime();

    }

    public void sendErrorViewNotification(Class pageName) {
        if(AppUtils.areNotificationsEnabled(getApplicationContext())) {
            try {
                String notificationDescription = "";
                notificationDescription = getResources().getString(R.string.str_notification_problem_has_been_encountered);
                NotificationHelper.getInstance().createChannel();
                NotificationHelper.getInstance().send(pageName, getApplicationContext(), notificationDescription);
            } catch (Exception ex) {
            }
        }
        setPerformanceEndTime();

    }

    /*
     *  method to get selected user.
     */
    public int getSelectedUser() {
        // Returns the id of the first user whose profile status is ACTIVE. Returns -1 when the
        // request fails or no user is active.
        int userId = -1;
        PicRequest requestUser = new PicRequest(UserRequestKeys.usersRequest);
        com.draravel.guidanz.pic.GenericDataOM<Users> response = PICAdapter.getInstance().execute(requestUser, Users.class);

        if (response.getHeader().getStatus() == com.draravel.guidanz.pic.Header.Status.SUCCESS) {
            List<User> userList = response.getDataOM().getUsers();
            if (userList.size() > 0) {
                for (User user : userList) {
                    if (user.getProfileStatus().value().equalsIgnoreCase(User.ProfileStatus.ACTIVE.toString())) {
                        return userId = user.getUserId();
                    }
                }
            }
        }
        return userId;
    }

    public void signOutSelectedUser(int userId) {
        // The indicator stays up until the sign-out request finishes. A userId of -1 only hides it
        // again.
        showDelayIndicator(R.string.delay_ind_Signing_out);

        if (userId != -1) {
            PicRequest request = new PicRequest(UserRequestKeys.signOutRequest);
            request.addParam(UserRequestKeys.userIdParam, String.valueOf(userId));

            PICAdapter.getInstance().execute(request, SignOut.class, new PicCallback() {
                @Override
                public void onPICExecutionSucceeded(Object object) {
                    // After a successful sign-out, refreshUsers reloads the users and picks the
                    // next screen.
                    refreshUsers();
                }

                @Override
                public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
                    hideDelayIndicator();
                    showErrorView(e);
                }

                @Override
                public void onMLSAuthorizationRequired(Object object) {
                    hideDelayIndicator();
                }
            });
        } else {
            hideDelayIndicator();
        }
    }

    public void refreshUsers() {
        // If the users cannot be reloaded, the app goes to login and this activity finishes.
        PicRequest requestUser = new PicRequest(UserRequestKeys.usersRequest);
        com.draravel.guidanz.pic.GenericDataOM<Users> response = PICAdapter.getInstance().execute(requestUser, Users.class);

        if (response.getHeader().getStatus() == com.draravel.guidanz.pic.Header.Status.SUCCESS) {
            updateUsers(response.getDataOM());
        } else {
            hideDelayIndicator();
            transitionTo(LoginActivity.class);
            finish();
        }
    }

    /*
    *  method to handle selected user operation
    */
    public void updateUsers(Users users) {
        // More than one user, or a single guest, goes to user selection. A single regular user
        // goes to login when sign-in is required, otherwise to unlock with UserId. With no users
        // nothing opens.
        if (users != null) {
            hideDelayIndicator();
            if (users.getUsers().size() > 1) {
                transitionTo(UserSelectionActivity.class);
                finish();
            } else if ((users.getUsers().size() == 1) && users.getUsers().get(0).getIsGuest()) {
                transitionTo(UserSelectionActivity.class);
                finish();
            } else if (users.getUsers().size() == 1 && !users.getUsers().get(0).getIsGuest()) {
                if ((users.getUsers().get(0).getProfileStatus().toString().equalsIgnoreCase(User.ProfileStatus.SIGNINREQUIRED.toString()))) {
                    transitionTo(LoginActivity.class);
                    finish();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("UserId", users.getUsers().get(0).getUserId());
                    transitionTo(B9UnlockCurrentUserActivity.class, bundle);
                    finish();
                }

            }
        }

        // Second hide call; it has no effect when the dialog is already closed, because
        // hideDelayIndicator checks isShowing.
        hideDelayIndicator();
    }

    public boolean isCampaignOnlySubscriptionUser() {
        // True only with exactly one subscription and that subscription being CMP. getCurrentState
        // must not be null.
        if (getCurrentState.getSubscriptions().size() == 1 &&
                getCurrentState.getSubscriptions().get(0).toString().equalsIgnoreCase(com.draravel.guidanz.ui.common.GetCurrentState.SubscriptionType.CMP.toString())) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // After stopping, isWebLoaded is true and a report still being generated posts its
        // notification. The timer receiver is unregistered if onResume registered it.
        isWebLoaded = true;
        if (isReportNotification) {
            sendReportGenerationNotification("generating report");
        }

        if (AppFlags.isDebugBuild()) {
            PICAdapter.getInstance().log(PICAdapter.MessageType.Information,"Activity stoped : " + getLocalClassName());
        }
        try {
            if (isRecieverRegistered)
                unregisterReceiver(br);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "Exception occurred: ", e);
        }
    }

    @Override
    public void onStart() {
        // When no activity opener is set and no user is active, every activity in the task is
        // finished.
        super.onStart();
        if (openActivity == null && !isUserActive())
            finishAffinity();
    }

    public com.draravel.guidanz.utils.share.model.ShareInformation getShareHeaderFooterInformation() {
        // Returns the response's data object whatever the header status is.
        PicRequest requestData = new PicRequest("ShareInformation");
        com.draravel.guidanz.pic.GenericDataOM<com.draravel.guidanz.utils.share.model.ShareInformation> response =
                PICAdapter.getInstance().execute(requestData, com.draravel.guidanz.utils.share.model.ShareInformation.class);
        return response.getDataOM();
    }

    /*
   * Use to check user is in active state or not.
   * */
    public boolean isUserActive() {
        // Besides returning true for an ACTIVE user, it stores that user's id and
        // critical-operation flag in AppSession.
        PicRequest request = new PicRequest(UserRequestKeys.usersRequest);
        com.draravel.guidanz.pic.GenericDataOM<Users> response = PICAdapter.getInstance().execute(request, Users.class);
        if (response.getHeader().getStatus() == com.draravel.guidanz.pic.Header.Status.SUCCESS) {
            List<User> userList = response.getDataOM().getUsers();
            if (userList.size() > 0) {
                for (User user : userList) {
                    if (user.getProfileStatus().value().equalsIgnoreCase(User.ProfileStatus.ACTIVE.toString())) {
                        AppSession.getInstance().setActiveUserId(String.valueOf(user.getUserId()));
                        AppSession.getInstance().setCriticalOperationInProgress(user.getCriticalOperationInProgress());
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void configureMenuItemsForMLS(boolean isSmartEcomEnabled, boolean isHelpEnabled) {
        // Only connected COREII or CSAR equipment is handled. SRV, RSG or beta access with MLS
        // support enables unlock and password items as the flags allow. CMP with MLS support
        // enables unlock only.
        if (getCurrentState != null && getCurrentState.getConnected() && (getCurrentState.getConnectionType().toString().equalsIgnoreCase(ConnectionType.COREII.toString()) ||
                getCurrentState.getConnectionType().toString().equalsIgnoreCase(ConnectionType.CSAR.toString()))) {
            List<com.draravel.guidanz.ui.common.GetCurrentState.SubscriptionType> subscriptionList = getCurrentState.getSubscriptions();
            if ((subscriptionList.contains(com.draravel.guidanz.ui.common.GetCurrentState.SubscriptionType.SRV) || subscriptionList.contains(com.draravel.guidanz.ui.common.GetCurrentState.SubscriptionType.RSG)
                    || getCurrentState.getBetaModuleWithAccess()) && getCurrentState.getIsMLSSupported()) {
                //SRV | RSG subscription user
                if (isSmartEcomEnabled)
                    configureMenuItem(MenuManager.MenuItem.MenuUnlockDevice, true, true);
                if (isHelpEnabled)
                    configureMenuItem(MenuManager.MenuItem.MenuManagePasswords, true, true);
            } else if ((subscriptionList.contains(com.draravel.guidanz.ui.common.GetCurrentState.SubscriptionType.CMP) || getCurrentState.getBetaModuleWithAccess())
                    && getCurrentState.getIsMLSSupported()) {
                //CMP subscription user covered here -> shouldn't display help pages menu item options
                if (isSmartEcomEnabled)
                    configureMenuItem(MenuManager.MenuItem.MenuUnlockDevice, true, true);
            }
        }
        // Applied last, so a connected ECM image hides both MLS items whatever the branches above
        // set.
        if (getCurrentState != null && getCurrentState.getECMImageConnected()) {
            configureMenuItem(MenuManager.MenuItem.MenuManagePasswords, false, false);
            configureMenuItem(MenuManager.MenuItem.MenuUnlockDevice, false, false);
        }
    }

    @Override
    public void onDomainUnlocked(int domainId, String domainName) {
        // The domain id and name are passed to the domain unlock screen.
        Bundle args = new Bundle();
        args.putInt("DomainId", domainId);
        args.putString("FunctionName", domainName);
        transitionTo(DomainUnlockActivity.class, args);
    }

    /**
     * Method to show the interstitial error on low storage status
     */
    public void checkStorageStatus(String action) {
        // storageWarningShown is set even when free space turns out to be enough and no
        // interstitial is shown.
        Constant.storageWarningShown = true;
        double freeStorage = AppUtils.getFreeStorageGb();
        com.draravel.guidanz.pic.Exception error = new com.draravel.guidanz.pic.Exception();
        if (freeStorage < Constant.minStorageGb) {
            // launch offers Continue. cal and generate_report offer Cancel with their own codes
            // and texts. Any other action string shows nothing.
            switch (action) {
                case "launch":
                    Action contAction = new Action(Constant.ExceptionViewHandle.CONTINUE.toString(), LocaleHelper.getLocalizedString(R.string.str_continue));
                    List<Action> actionList = new ArrayList<Action>();
                    actionList.add(contAction);
                    error.setActionList(actionList);
                    error.setCode(LocaleHelper.getLocalizedString(R.string.str_error_msg_storage_limitation_code));
                    error.setMessage(LocaleHelper.getLocalizedString(R.string.str_error_msg_storage_limitation_desc));
                    error.setTitle(LocaleHelper.getLocalizedString(R.string.str_error_msg_storage_limitation_title));
                    showErrorView(error);
                    break;

                case "cal":
                    Action cancel = new Action(Constant.ExceptionViewHandle.CANCEL.toString(), LocaleHelper.getLocalizedString(R.string.str_cancel));
                    List<Action> actionListCancel = new ArrayList<Action>();
                    actionListCancel.add(cancel);
                    error.setActionList(actionListCancel);
                    error.setCode(LocaleHelper.getLocalizedString(R.string.str_error_msg_storage_limitation_cancel_code));
                    error.setMessage(LocaleHelper.getLocalizedString(R.string.str_error_msg_storage_limitation_cancel_desc));
                    error.setTitle(LocaleHelper.getLocalizedString(R.string.str_error_msg_storage_limitation_title));
                    showErrorView(error);

                    break;

                case "generate_report":
                    Action cancelAction = new Action(Constant.ExceptionViewHandle.CANCEL.toString(), LocaleHelper.getLocalizedString(R.string.str_cancel));
                    List<Action> actionListCancelAction = new ArrayList<Action>();
                    actionListCancelAction.add(cancelAction);
                    error.setActionList(actionListCancelAction);
                    error.setCode(LocaleHelper.getLocalizedString(R.string.str_error_msg_storage_limitation_share_report_code));
                    error.setMessage(LocaleHelper.getLocalizedString(R.string.str_error_msg_storage_limitation_share_report_desc));
                    error.setTitle(getResources().getString(R.string.str_error_msg_storage_limitation_title));
                    showErrorView(error);
                    break;

                default:
                    break;
            }
        }
    }

    public void populateInterstitial() {
        // Builds a storage-permission-denied interstitial with one Continue action and shows it.
        com.draravel.guidanz.pic.Exception error = new com.draravel.guidanz.pic.Exception();
        Action contAction = new Action(Constant.ExceptionViewHandle.CONTINUE.toString(), LocaleHelper.getLocalizedString(R.string.str_continue));
        List<Action> actionList = new ArrayList<Action>();
        actionList.add(contAction);
        error.setActionList(actionList);
        error.setCode(LocaleHelper.getLocalizedString(R.string.str_storage_perssion_denied_error_code));
        error.setMessage(LocaleHelper.getLocalizedString(R.string.str_storage_perssion_denied_description));
        error.setTitle(LocaleHelper.getLocalizedString(R.string.str_storage_perssion_denied_title));
        showErrorView(error);

    }

    public String readContentOfFile(final Uri uri) {
        // Returns the path of a local copy of the URI's data, not the data itself. It returns null
        // when the name has none of the accepted extensions or an IOException occurs.
        String filePath = null;
        InputStream inputStream = null;
        try {
            String fileName = checkFileName(uri);
            if (fileName == null) {
                return filePath;
            }
            // Names containing ".zip" go to the zip import directory; all others go to the file
            // directory.
            if (fileName.contains(".zip")) {
                filePath = ImportPaths.zipDirectory + fileName;
            } else {
                filePath = ImportPaths.fileDirectory + fileName;
            }
            inputStream = getContentResolver().openInputStream(uri);
            File file = new File(filePath);
            // Missing parent directories are created, and the file is created if it does not
            // exist, before the stream is copied into it.
            if (!file.getParentFile().exists())
                file.getParentFile().mkdirs();
            if (!file.exists()) {
                if (!file.createNewFile()) {
                    Log.d(TAG, "FileNotCreated: ");
                }
            }
            // Copy the content into the local file
            writeStreamToFile(inputStream, file);
            // The type checks run in order and the last match wins. For example "a.eif.zip" ends
            // up as ZIP.
            if (filePath.contains(".eif")) {
                ImportQueue.fileType = ImportQueue.FileType.IMAGE;

            }
            if (filePath.contains(".etf")) {
                ImportQueue.fileType = ImportQueue.FileType.TEMPLATE;

            }
            if (filePath.contains(".zip")) {
                ImportQueue.fileType = ImportQueue.FileType.ZIP;

            }

        } catch (IOException e) {
            return null;

        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return filePath;

    }

    public String checkFileName(Uri uri) {
        String result = uri.getLastPathSegment();
        if (result != null) {
            if (!result.contains(".eif") && !result.contains(".etf") && !result.contains(".zip")) {
                Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                if (cursor != null) {
                    cursor.moveToFirst();
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0) {
                        result = cursor.getString(index);
                        cursor.close();
                    }
                }
            }
            // File.getName drops any directory part. A name still lacking .eif, .etf or .zip
            // becomes null. The result, null included, is also stored as the pending import file
            // name.
            result = new File(result).getName();
            if (!result.contains(".eif") && !result.contains(".etf") && !result.contains(".zip")) {
                result = null;
            }
        }
        ImportQueue.pendingFileName = result;
        return result;
    }

    void writeStreamToFile(InputStream input, File file) {
        OutputStream output = null;
        try {
            output = new FileOutputStream(file);

            // Copies in 4 KiB chunks until read returns -1. An IOException ends the copy quietly,
            // and whatever was written stays in the file.
            byte[] buffer = new byte[4 * 1024];
            int read;

            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }

            output.flush();
            output.close();
            input.close();
        } catch (IOException e) {

        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /* Function to check whether auto image settings is enabled or not
     * */

    public boolean isAutoImageCreationEnabledInSettings() {

        // Same synchronous settings lookup as the location check, for the automatic image setting.
        PicRequest request = new PicRequest(SettingArgsConstants.settingRequestName);
        request.addParam(SettingArgsConstants.settingParamKey, SettingArgsConstants.autoImageSettingName);
        com.draravel.guidanz.pic.GenericDataOM<GetUserSetting> response = PICAdapter.getInstance().execute(request, GetUserSetting.class);
        boolean status = false;
        if (response.getHeader().getStatus() == com.draravel.guidanz.pic.Header.Status.SUCCESS) {
            status = response.getDataOM().getSettingValue().equals(SettingArgsConstants.enabledSettingValue);
        }
        return status;
    }

    /**
     * Creates an initial ECM image
     *
     * @return the response of the create image request
     */
    public com.draravel.guidanz.pic.GenericDataOM<DataModel> createImage() {
        // Synchronous request for an initial image with empty name, odometer and notes. The caller
        // checks the header status.
        PicRequest request = new PicRequest("CreateECMImage");
        request.addParam("image_name", "");
        request.addParam("odometer_reading", "");
        request.addParam("technician_notes", "");
        request.addParam("image_type", "INITIAL_IMAGE");
        return PICAdapter.getInstance().execute(request, com.draravel.guidanz.ui.features.ecmimage.model.ECMImageData.class);
    }

    /**
     * Method to check the current active user license is active or not
     */
    public void checkCurrentActiveUserLicenseValidity() {
        // Runs only in debug builds. A failure shows the error view and sets isIAMErrorShown,
        // which stops onDataAvailable from restoring the page. A success clears it.
        if (AppFlags.isDebugBuild()) {
            PicRequest request = new PicRequest(UserRequestKeys.licenseStatusRequest);
            PICAdapter.getInstance().execute(request, StatusData.class, new PicCallback() {
                @Override
                public void onMLSAuthorizationRequired(Object object) {
                    onLicenseFailed((StatusData)object);
                }

                @Override
                public void onPICExecutionSucceeded(Object object) {
                    onLicenseSucceeded((StatusData)object);
                }

                @Override
                public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
                    showErrorView(e);
                    isIAMErrorShown = true;
                }

                public void onLicenseSucceeded(StatusData statusData) {
                    isIAMErrorShown = false;
                }

                public void onLicenseFailed(StatusData statusData) {
                    hideDelayIndicator();
                }
            });
        }
    }

    /**
     * Method to check there is Concurrent login initiated or not
     */
    public void requestDataConcurrentLogin() {
        // Runs only when the login check was not skipped, the state fetch succeeds, the equipment
        // is not connected and location permission is granted.
        com.draravel.guidanz.ui.common.GetCurrentState currentState = fetchPICData();

        if (!AppSession.getInstance().isLoginCheckSkipped() && currentState != null && !currentState.getConnected() &&
                PermissionUtils.hasLocationPermission(BaseActivity.this)) {

            // The device's ANDROID_ID is sent as the device id in the concurrent-login list
            // request.
            @SuppressLint("HardwareIds") final String android_id = Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            PicRequest request = new PicRequest(UserRequestKeys.concurrentLoginRequest);
            request.addParam(UserRequestKeys.userIdParam, AppSession.getInstance().getActiveUserId() + "");
            request.addParam(UserRequestKeys.deviceIdParam, android_id);
            request.addParam("action", "list");
            request.addParam("loginStatus", "postlogin");
            PICAdapter.getInstance().execute(request, StatusData.class, new PicCallback() {
                @Override
                public void onMLSAuthorizationRequired(Object object) {
                    onConcurrentFailed((StatusData) object);
                }

                @Override
                public void onPICExecutionSucceeded(Object object) {
                    onConcurrentResult((StatusData) object);
                }

                @Override
                public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
                    hideDelayIndicator();
                }

                public void onConcurrentFailed(StatusData statusData) {
                    hideDelayIndicator();
                }

                public void onConcurrentResult(StatusData statusData) {
                    hideDelayIndicator();
                    if (statusData instanceof StatusData) {
                        StatusData status = statusData;
                        if (status != null) {
                            // A status of "Failed" sends the user to login with
                            // IsConcurrentLoginFailed set, clearing the activities above it.
                            if (status.getStatus().equals("Failed")) {
                                final Bundle args = new Bundle();
                                args.putBoolean("IsConcurrentLoginFailed", true);
                                Intent intent = new Intent(BaseActivity.this, LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtras(args);
                                startActivity(intent);
                                finish();
                            }
                        }

                    }
                }

            });
        }
    }

    public void setSubtitle(String title) {
        final int orientation = getResources().getConfiguration().orientation;
        // In portrait the name width depends on its length: up to 10 chars gets 10 ems, 11–25 gets
        // 3 ems, longer gets 5 ems with ellipsis. For example an 18-char title gets 3 ems.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            if(title != null ){
                if (title.length() <= 10) {
                    txtvwBaseEquipmentName.setMaxEms(10);

                } else if (title.length() <= 25) {
                    txtvwBaseEquipmentName.setMaxEms(3);

                } else {
                    txtvwBaseEquipmentName.setMaxEms(5);
                    txtvwBaseEquipmentName.setEllipsize(TextUtils.TruncateAt.START);
                    txtvwBaseEngineName.setEllipsize(TextUtils.TruncateAt.END);

                }
            }
        } else {
            // In landscape the name always gets 10 ems and is cut at the start. The arrow is
            // shown, and the engine name has no ellipsis.
            txtvwBaseEquipmentName.setMaxEms(10);
            imgvwBaseEquipmentNameArrow.setVisibility(View.VISIBLE);
            txtvwBaseEquipmentName.setVisibility(View.VISIBLE);
            txtvwBaseEngineName.setEllipsize(null);
            txtvwBaseEquipmentName.setEllipsize(TextUtils.TruncateAt.START);
        }


    }

    public void runInBackground() {
        // The new thread only posts back to the UI thread, so the CountDownTimer is created on the
        // main looper, which it needs for its callbacks.
        final Thread t2 = new Thread(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs for 5 minutes (300,000 ms) and ticks every second. Each tick stores
                        // the remaining time and status 1; when it ends the status becomes 2.
                        cdt = new CountDownTimer(5 * 60 * 1000, 1000) {

                            @Override
                            public void onTick(long millisUntilFinished) {
                                milliseconds = millisUntilFinished;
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
        t2.start();
    }

    public void updateGUI(Intent intent) {
        // A countdown extra of "finish" sets the session timer status to 2 and stops the countdown
        // service.
        if (intent.getExtras() != null) {
            String countDown = intent.getStringExtra("countdown");
            if (countDown.equalsIgnoreCase("finish")) {
                AppSession.getInstance().setTimerStatus(2);
                getChyronManager();
                stopService(new Intent(this, CountDownTimerService.class));
            }
        }
    }

    /**
     * Both times are read in the default time zone. For example, 23:59 and 00:01 on the next day
     * give different days of the year, so the result is false.
     */
    private boolean isSameDay(long timeStamp1, long timeStamp2){
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTimeInMillis(timeStamp1);
        cal2.setTimeInMillis(timeStamp2);
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }
}
