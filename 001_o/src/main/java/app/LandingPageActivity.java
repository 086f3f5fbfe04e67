/*
 * Shows the app's home screen: a grid of action tiles built from a LandingPage model that
 * LandingPagePresenter supplies, plus a row of fixed links for contact, settings, language,
 * locking and a web dialog. onCreate binds the views and wires the click listeners. Each onResume
 * resets navigation state, builds a new presenter and calls requestData; the result comes back
 * through onDataAvailable to showLandingPage, which fills landingItemArrayList on the UI thread.
 * The isPortrait flag decides both how the tile list is padded and how the adapter lays it out, so
 * the adapter is rebuilt whenever the list or the orientation changes.
 */
package app;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.connection.view.B2AdapterChooserActivity;
import com.draravel.guidanz.ui.features.dashboard.model.LandingPage;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

public class LandingPageActivity  extends BaseActivity implements LandingPageView, AdapterView.OnItemClickListener  {

    /**
     * Replaced on every onResume. getPresenter reads this field, so callers get whichever instance
     * was built last.
     */
    private LandingPagePresenter landingPagePresenter;

    ExpandableGridView gridView;

    /**
     * Backing list for the grid. It is refilled in place by showLandingPageItems and read by
     * position in onItemClick, so grid positions and list indexes must stay aligned.
     */
    ArrayList<LandingItem> landingItemArrayList = new ArrayList<>();

    /**
     * Stays false until a portrait or landscape configuration is seen. An undefined orientation
     * keeps the previous value, which means the three-column landscape padding on first creation.
     */
    boolean isPortrait;

    LandingAdapter landingAdapter;

    private TextView userEmailTextView;
    private TextView contactCumminsTextView;
    private TextView languageTextView;
    private TextView lockApplicationTextView;
    private TextView settingsTextView;
    private TextView guidanzWebTextView;
    private TextView userInitialsTextView;
    private TextView signedInAsTextView;
    private LinearLayout guidanzWebLayout;
    private LinearLayout contactCumminsLayout;
    private LinearLayout settingsLayout;
    private LinearLayout languageLayout;
    private LinearLayout lockApplicationLayout;

    @Override
    public void onDataAvailable(LoadableData landingPage) {
        showLandingPage((LandingPage) landingPage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View contentView = getLayoutInflater().inflate(R.layout.activity_c1_landing_page, null);

        // The layout must be set before bindViews, or findViewById finds none of the views.
        setView(contentView);

        initialize();
        bindViews();

        // Clears any navigation state left by a previous screen. onResume repeats this, so coming
        // back to this page also resets it.
        NavigationManager.getInstance().setCurrentPage(null);
        NavigationManager.getInstance().setReturnPage(null);
        NavigationManager.getInstance().setBackPage(null);
        NavigationManager.getInstance().setTitle(null);

        Configuration configuration = getResources().getConfiguration();
        if(configuration.orientation == Configuration.ORIENTATION_LANDSCAPE){
            isPortrait = false;
        } else if(configuration.orientation == Configuration.ORIENTATION_PORTRAIT){
            isPortrait = true;
        }

        // Opening the landing page always unlocks the app in AppSettings.
        AppSettings.getInstance().setLocked(false);

        contactCumminsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationManager.getInstance().navigate(NavigationManager.GuidanzPaths.CONTACTCUMMINS);
                transitionTo(ContactCumminsActivity.class);

            }
        });

        settingsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationManager.getInstance().navigate(NavigationManager.GuidanzPaths.SETTINGS);
                transitionTo(SettingsActivity.class);
            }
        });

        languageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                // Passes a "picCall" flag of true to the language dialog. The dialog is shown
                // under a fixed fragment tag.
                args.putBoolean("picCall", true);

                LanguageDialogFragment languageDialogFragment = new LanguageDialogFragment();
                languageDialogFragment.setArguments(args);

                languageDialogFragment.show(getSupportFragmentManager(), "R6LanguageSelectionDialog");
            }
        });

        lockApplicationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MenuActivity directly, marked as launched from the menu, rather than
                // through transitionTo as the other links do.
                Intent intent = new Intent(LandingPageActivity.this, MenuActivity.class);
                intent.putExtra("LaunchedFromMenu", true);
                LandingPageActivity.this.startActivity(intent);
            }
        });

        guidanzWebLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GuidanzWebDialogFragment guidanzWebDialogFragment = new GuidanzWebDialogFragment();

                guidanzWebDialogFragment.show(getSupportFragmentManager(), "Q10GuidanzLinkWeb");
            }
        });

        // Lets the grid click handler and the hourly check use a presenter before onResume builds
        // a fresh one.
        landingPagePresenter = new LandingPagePresenter(this);

        gridView.setOnItemClickListener(this);

        requestNotificationPermission();

        // Re-checks the concurrent login every hour
        final Handler handler = new Handler();
        // The runnable posts itself again each time it runs, so the concurrent-login check repeats
        // every 3,600,000 ms (1000*60*60) for as long as the handler's looper runs. The first
        // check happens one hour after onCreate, not at once.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                requestDataConcurrentLogin();
                handler.postDelayed(this, 1000*60*60);
            }
        }, 1000*60*60);

    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }

    @Override
    protected void configureChyronTabs() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Must run while landingPagePresenter still points to the previous instance, because it
        // may call saveToDirectory on it.
        refreshForDayOfWeek();

        updateGuidanzWebVisibility();

        // The label follows the stored language code, compared without regard to case. Only "es",
        // "fr", "hi" and "zh" have their own strings; any other code shows the English (US) label.
        if(AppSettings.getInstance().getLanguage().equalsIgnoreCase("es"))
            languageTextView.setText(R.string.str_r6_espanol);
        else if(AppSettings.getInstance().getLanguage().equalsIgnoreCase("fr"))
            languageTextView.setText(R.string.str_r6_francias);
        else if(AppSettings.getInstance().getLanguage().equalsIgnoreCase("hi"))
            languageTextView.setText(R.string.str_r6_hindi);
        else if(AppSettings.getInstance().getLanguage().equalsIgnoreCase("zh"))
            languageTextView.setText(R.string.str_r6_chinese);
        else
            languageTextView.setText(R.string.str_r6_en_us);

        // Labels are set again on every resume so they pick up the current resources, for example
        // after a language change.
        settingsTextView.setText(getResources().getString(R.string.str_settings_text));
        contactCumminsTextView.setText(getResources().getString(R.string.str_menu_contact_cummins));
        guidanzWebTextView.setText(getResources().getString(R.string.str_c1_guidanz_web));

        lockApplicationTextView.setText(R.string.str_c1_lock_application);
        signedInAsTextView.setText(R.string.str_c1_signed_in_as);

        NavigationManager.getInstance().setCurrentPage(null);
        NavigationManager.getInstance().setReturnPage(null);
        NavigationManager.getInstance().setBackPage(null);
        NavigationManager.getInstance().setTitle(null);

        landingPagePresenter = new LandingPagePresenter(this);

        // The new presenter must be registered with the base activity before requestData, so the
        // data it returns reaches this screen.
        setPresenter(landingPagePresenter);

        landingPagePresenter.requestData();

        // Shows the current, possibly stale, list right away. The list is replaced when
        // showLandingPage runs.
        setUpAdapter();

        landingAdapter.notifyDataSetChanged();

        AppSettings.getInstance().setPageIndex(0);
        gridView.setBackgroundColor(getResources().getColor(R.color.color_transparent));
    }

    /**
     * Casts each view to its expected type. It also attaches an adapter over the still-empty list,
     * so the grid is never without one before data arrives.
     */
    private void bindViews() {
        userEmailTextView = (TextView) findViewById(R.id.txtvwUserEmail);
        userInitialsTextView = (TextView) findViewById(R.id.txtvwUserInitials);
        signedInAsTextView = (TextView) findViewById(R.id.txtvwUserSignedInAs);
        lockApplicationTextView = (TextView) findViewById(R.id.txtvwLockApplication);
        languageTextView = (TextView) findViewById(R.id.txtvwLanguage);
        settingsTextView = (TextView) findViewById(R.id.txtvwSettings);
        guidanzWebTextView = (TextView) findViewById(R.id.txtvwGuidanzWeb);
        contactCumminsTextView = (TextView) findViewById(R.id.txtvwContactCummins);

        guidanzWebLayout = (LinearLayout) findViewById(R.id.layoutGuidanzWeb);
        contactCumminsLayout = (LinearLayout) findViewById(R.id.layoutContactCummins);
        settingsLayout = (LinearLayout) findViewById(R.id.layoutSettings);
        languageLayout = (LinearLayout) findViewById(R.id.layoutLanguage);
        lockApplicationLayout = (LinearLayout) findViewById(R.id.layoutLockApplication);

        gridView = (ExpandableGridView) findViewById(R.id.gridview);
        gridView.setExpanded(true);
        setUpAdapter();
    }

    private void showLandingPageItems(LandingPage landingPage) {
        // The list is rebuilt from scratch on each data delivery. A tile is added only when its
        // LandingPage flag is true, in the fixed order below, and each tile carries its navigation
        // path, label, icon code and colour.
        landingItemArrayList.clear();

        if(landingPage.getShowNewAssessment()){
            landingItemArrayList.add(new LandingItem(NavigationManager.GuidanzPaths.NEWASSESSMENT,getResources().getString(R.string.str_c1_new_assessment),0xea10, 255,199,0));
        }

        if(landingPage.getShowPendingAppointments()){
            landingItemArrayList.add(new LandingItem(NavigationManager.GuidanzPaths.PENDINGAPPOINTMENTS,getResources().getString(R.string.str_c1_pending_appoitments),0x1f5d3, 150,211,204));
        }

        if(landingPage.getShowCheckForEngineCalibrations()){
            landingItemArrayList.add(new LandingItem(NavigationManager.GuidanzPaths.CHECKENGINECALIBRATION,getResources().getString(R.string.str_c1_check_for_engine_cal),0xea0a, 255,126,0));
        }

        if(landingPage.getShowCheckForCalibrationUpdate()){
            landingItemArrayList.add(new LandingItem(NavigationManager.GuidanzPaths.CHECKCALIBRATIONUPDATE,getResources().getString(R.string.str_c1_check_cal_update),0xea35, 255,126,0));
        }

        if(landingPage.getshowAnalyseEquipment()){
            landingItemArrayList.add(new LandingItem(NavigationManager.GuidanzPaths.ANALYSEEQUIPMENT,getResources().getString(R.string.str_c1_analyse_Equipment),0xe9c6, 112,199,48));
        }

        if(landingPage.getShowViewEventFolders()){
            landingItemArrayList.add(new LandingItem(NavigationManager.GuidanzPaths.VIEWEVENTS,getResources().getString(R.string.str_c1_history_templates),0x1f441, 0,174,239));
        }

        if(landingPage.getShowRapidScan()){
            landingItemArrayList.add(new LandingItem(NavigationManager.GuidanzPaths.SCANFAULTS,getResources().getString(R.string.str_c1_scan_faults),0xea36, 255,126,0));
        }

        if(landingPage.getShowCalibrationFiles()) {
            landingItemArrayList.add(new LandingItem(NavigationManager.GuidanzPaths.CALFILES,getResources().getString(R.string.str_j1_title),0xea06, 0,174,239));
        }

        // Pad with empty items so the last grid row is full (2 columns portrait, 3 landscape)
        if(isPortrait){

             if(landingItemArrayList.size() % 2 != 0){
                landingItemArrayList.add(new LandingItem());
            }

        } else {

            if(landingItemArrayList.size() % 3 != 0){
                landingItemArrayList.add(new LandingItem());

                if(landingItemArrayList.size() % 3 != 0 ){
                    landingItemArrayList.add(new LandingItem());
                }
            }
        }

        // A new adapter is needed because isPortrait, on which the padding depends, is passed to
        // it when it is built.
        setUpAdapter();

        // Concatenating with "" turns a null email or initials into the text "null" rather than
        // throwing.
        userEmailTextView.setText(""+landingPage.getUserEmail());
        userInitialsTextView.setText((""+landingPage.getUserInitials()).toUpperCase());

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Runs only if the activity handles orientation changes itself. The tile list is not
        // re-padded here, so it keeps the padding chosen for the orientation in which it was
        // built.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
            isPortrait = true;
        } else if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
            isPortrait = false;
        }

        setUpAdapter();
        landingAdapter.notifyDataSetChanged();

    }

    private void setUpAdapter() {
        // The orientation is fixed into the adapter when it is built, so an orientation change
        // needs a new adapter rather than only a notify call.
        landingAdapter = new LandingAdapter(getApplicationContext(),R.layout.row_c1_landing_adapter, landingItemArrayList, isPortrait);
        gridView.setAdapter(landingAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Blank padding tiles are in the list too, so any path without a case below falls to
        // default, and only the NavigationManager state changes. The navigate call comes first so
        // the target screen can read the chosen path.
        NavigationManager.GuidanzPaths paths = landingItemArrayList.get(position).getPaths();
        NavigationManager.getInstance().navigate(paths);
        switch (paths) {
            case NEWASSESSMENT:
                transitionTo(B2AdapterChooserActivity.class);
                break;
            case CHECKENGINECALIBRATION:
                transitionTo(B2AdapterChooserActivity.class);
                break;
            case CHECKCALIBRATIONUPDATE:
                transitionTo(B2AdapterChooserActivity.class);
                break;
            case ANALYSEEQUIPMENT:
                transitionTo(B2AdapterChooserActivity.class);
                break;
            case VIEWEVENTS:
                // Event folders open in view-events mode, sent through a Bundle argument.
                Bundle bundle = new Bundle();
                bundle.putString(EventFolderArgsConstants.ARG_MODE, EventFolderArgsConstants.MODE_VIEW_EVENTS);
                transitionTo(EventFoldersActivity.class, bundle);
                break;
            case PENDINGAPPOINTMENTS:
                transitionTo(AppointmentsActivity.class);
                break;
            case CALFILES:
                transitionTo(CalibrationFilesActivity.class);
                break;
            case SCANFAULTS:
                transitionTo(B2AdapterChooserActivity.class);
                break;
            default:
                break;
        }
    }

    public void showLandingPage(final LandingPage landingPage) {
        super.onDataAvailable(landingPage);

        // runOnUiThread runs at once when already on the UI thread and posts otherwise, so the
        // views are only touched on the UI thread, whichever thread delivered the data.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppSettings.getInstance().setShowLoading(false);
                showLandingPageItems(landingPage);
                // Goes through the static accessor, so it notifies the presenter assigned most
                // recently, not necessarily the one that sent this data.
                getPresenter(LandingPageActivity.this).onLandingPageShown();
                checkCurrentActiveUserLicenseValidity();
            }
        });
    }

    public void refreshForDayOfWeek(){
        int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        // Runs at most once per calendar day, and only while a sync is needed. Example: stored day
        // 2, today 3: it stores 3 and saves, and later resumes that day skip it.
        if(AppSettings.getInstance().getDayOfWeek() != dayOfWeek && SessionState.isSyncNeeded()) {
            AppSettings.getInstance().setDayOfWeek(dayOfWeek);
            // The target directory is the package's folder under external storage. It is created
            // first if missing, and mkdirs failure is not checked.
            String dirPath = Environment
                    .getExternalStorageDirectory() + "/Android/data/"
                    + getApplicationContext().getPackageName();
            File tempEventDir = new File(dirPath);
            if (!tempEventDir.exists()) {
                tempEventDir.mkdirs();
            }
            landingPagePresenter.saveToDirectory(tempEventDir);
        }
        // The sync-requested flag is cleared on every call, whether or not the save above ran.
        SessionState.setSyncRequested(false);
    }

    public void updateGuidanzWebVisibility() {
        // The layout is only ever hidden here. Nothing in this class makes it visible again during
        // this activity's life.
        if (!getGetCurrentState().getIsGlobalRegion()) {
           guidanzWebLayout.setVisibility(View.GONE);
        }
    }

    @Override public void refreshData() { requestDataConcurrentLogin(); }

    public void requestNotificationPermission() {
        // The notification permission is a runtime permission only from API 33 (TIRAMISU), so
        // older versions skip the request. The result arrives under request code 1001.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[] { Manifest.permission.POST_NOTIFICATIONS }, 1001);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Static access to the private presenter field, used from the anonymous Runnable in
     * showLandingPage.
     */
    static LandingPagePresenter getPresenter(LandingPageActivity landingPageActivity) {
        return landingPageActivity.landingPagePresenter;
    }
}
