/*
 * Drives the landing screen: it builds a grid of feature tiles from the presenter's LandingPage
 * model and routes each tap, along with a few side-menu rows, to other screens. onCreate binds the
 * views, wires the menu rows and creates the presenter with this activity as its observer. Each
 * onResume refreshes the labels, may start a weekday-based log upload and asks the presenter for
 * data. Results come back through onDataAvailable, which rebuilds gridViewData on the UI thread.
 * The NavigationManager singleton carries state between screens: device fields are cleared here,
 * and the chosen path is stored before each transition.
 */
package com.draravel.guidanz.ui.features.dashboard.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.MainApplication;
import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.appointments.view.D30JobAppointmentsListActivity;
import com.draravel.guidanz.ui.features.calibrationselection.view.J1CalibrationFilesActivity;
import com.draravel.guidanz.ui.features.connection.BluetoothUtils;
import com.draravel.guidanz.ui.features.connection.view.B2AdapterChooserActivity;
import com.draravel.guidanz.ui.features.dashboard.model.C1GridViewModel;
import com.draravel.guidanz.ui.features.dashboard.model.LandingPage;
import com.draravel.guidanz.ui.features.dashboard.presenter.C1LandingInterstitialPresenter;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.view.D1EventFolderHistoryActivity;
import com.draravel.guidanz.ui.features.idm.view.B8UserPickerActivity;
import com.draravel.guidanz.ui.features.settings.view.Q10GuidanzWebLinkDialog;
import com.draravel.guidanz.ui.features.settings.view.Q4ContactCumminsActivity;
import com.draravel.guidanz.ui.features.settings.view.R1SettingsAndPreferencesActivity;
import com.draravel.guidanz.ui.features.settings.view.R6LanguageSelectionDialog;
import com.draravel.guidanz.utils.PreferenceHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Implementation of C1LandingInterstitial
 *
 * ADT: C1LandingInterstitialActivity
 *     As a: User
 *     I want to: To Navigate based on what user wants
 *     So I can: To Navigate to respected page
 */
public class C1LandingInterstitialActivity extends GuidanzBaseActivity<LandingPage> implements IC1LandingPageObserver, AdapterView.OnItemClickListener
{
    /**
     * Header and side-menu views, all bound in initView; onCreate attaches click listeners only
     * after that binding.
     */
    private TextView txtvwUserEmail, txtvwUserInitials,txtvwUserSignedInAs;
    private LinearLayout layoutContactCummins,layoutLockApplication;
    private LinearLayout layoutSettings;
    private LinearLayout layoutLanguage, layoutGuidanzWeb;
    private TextView txtvwLanguage, txtvwLockApplication;
    private TextView txtvwSettings,txtvwContactCummins,txtvwGuidanzWeb;

    /**
     * Created in onCreate after initView, so code reached from initView must not use it; onResume
     * and the data callback rely on it existing.
     */
    private C1LandingInterstitialPresenter c1LandingInterstitialPresenter;
    ExpandableHeightGridView gridview;
    /**
     * Tile list shown by the grid; every adapter is built on this same list object, so updateUI
     * edits it in place, and padding entries are plain empty models.
     */
    ArrayList<C1GridViewModel> gridViewData = new ArrayList<C1GridViewModel>();
    C1LandingInterstitialAdapter gridviewAdapter;
    /**
     * True for portrait and false for landscape; padding and borders treat portrait as two columns
     * and landscape as three. It stays false when the orientation is neither.
     */
    boolean isPortrate ;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = getLayoutInflater();
        // The layout goes to the base class, then initialize and initView run; initView must come
        // before the listener wiring below, which dereferences the bound views.
        setView(inflater.inflate(R.layout.activity_c1_landing_page, null));
        initialize();
        initView();

        // Clears the shared equipment and controller fields on creation; onResume clears them
        // again on every return to this screen.
        NavigationManager.getInstance().setEquipmentName(null);
        NavigationManager.getInstance().setProductId(null);
        NavigationManager.getInstance().setECMId(null);
        NavigationManager.getInstance().setECMSerialNumber(null);

        // Reads the orientation once here; ORIENTATION_UNDEFINED leaves isPortrate at its default
        // false.
        final Configuration configuration = getResources().getConfiguration();

        if(configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
            isPortrate = false;
        else if(configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
            isPortrate = true;

        //An on click event is triggered while taping the layout contact cummins is executed to navigate to the Q4
        //Activity screen of Contact Cummins
        layoutContactCummins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the path in the shared singleton before leaving, as onItemClick does for
                // tiles.
                NavigationManager.getInstance().setGuidanzPath(NavigationManager.GuidanzPaths.CONTACTCUMMINS);
                transitionTo(Q4ContactCumminsActivity.class);

            }
        });

        //An on click event is triggered while taping the layout Settings is executed to navigate to the R1
        //Activity screen of Settings and Preferences
        layoutSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationManager.getInstance().setGuidanzPath(NavigationManager.GuidanzPaths.SETTINGS);
                transitionTo(R1SettingsAndPreferencesActivity.class);
            }
        });

        //An on click event is triggered while taping the layout Language is executed to navigate to the R6
        //Language Selection Dailog Box
        layoutLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                args.putBoolean("picCall",true);
                R6LanguageSelectionDialog languageSelectionDialog = new R6LanguageSelectionDialog();
                languageSelectionDialog.setArguments(args);
                languageSelectionDialog.show(getSupportFragmentManager(), "R6LanguageSelectionDialog");
            }
        });

        //An on click event is triggered while taping the layout Lock App is executed to navigate to the B8
        //Activity screen of User Picker
        layoutLockApplication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(C1LandingInterstitialActivity.this,B8UserPickerActivity.class);
                intent.putExtra("LaunchedFromMenu",true);
                startActivity(intent);
            }
        });

        //An on click event is triggered while taping the layout Guidanz Web is executed to display the
        //Guidanz Web link dialog.
        layoutGuidanzWeb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Q10GuidanzWebLinkDialog guidanzWebLinkDialog = new Q10GuidanzWebLinkDialog();
                guidanzWebLinkDialog.show(getSupportFragmentManager(),"Q10GuidanzLinkWeb");
            }
        });

        // The presenter receives this activity as its observer; it is created after initView and
        // before onResume calls into it.
        c1LandingInterstitialPresenter = new C1LandingInterstitialPresenter(this);
        gridview.setOnItemClickListener(this);
        // Asks for the notification permission on every creation while it is not granted.
        checkNotificationsPermissions();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs the upload check first; it uses the presenter created in onCreate.
        uploadFTLogFile();
        showGuidanzWebLink();

        // Picks the language row label from the stored language code, compared case-insensitively;
        // any code other than es, fr, hi or zh shows the US English label.
        if(PreferenceHelper.getInstance().getAppLanguage().equalsIgnoreCase("es"))
            txtvwLanguage.setText(R.string.str_r6_espanol);
        else if(PreferenceHelper.getInstance().getAppLanguage().equalsIgnoreCase("fr"))
            txtvwLanguage.setText(R.string.str_r6_francias);
        else if(PreferenceHelper.getInstance().getAppLanguage().equalsIgnoreCase("hi"))
            txtvwLanguage.setText(R.string.str_r6_hindi);
        else if(PreferenceHelper.getInstance().getAppLanguage().equalsIgnoreCase("zh"))
            txtvwLanguage.setText(R.string.str_r6_chinese);
        else
            txtvwLanguage.setText(R.string.str_r6_en_us);

        // Reloaded on each resume, so every label reflects whichever locale resources are active
        // when the screen returns.
        txtvwSettings.setText(getResources().getString(R.string.str_settings_text));
        txtvwContactCummins.setText(getResources().getString(R.string.str_menu_contact_cummins));
        txtvwGuidanzWeb.setText(getResources().getString(R.string.str_c1_guidanz_web));
        txtvwLockApplication.setText(R.string.str_c1_lock_application);
        txtvwUserSignedInAs.setText(R.string.str_c1_signed_in_as);
        // Repeats the onCreate reset each time the screen comes back.
        NavigationManager.getInstance().setEquipmentName(null);
        NavigationManager.getInstance().setProductId(null);
        NavigationManager.getInstance().setECMId(null);
        NavigationManager.getInstance().setECMSerialNumber(null);

        // The answer arrives through onDataAvailable; setDataAdapter here rebinds the grid with
        // whatever gridViewData holds at this point, which is empty on first start.
        c1LandingInterstitialPresenter.requestData();
        setDataAdapter();
        gridviewAdapter.notifyDataSetChanged();

        // Resets the stored extraction status to 0 each time this screen comes up.
        PreferenceHelper.getInstance().setExtractionStatus(0);
        gridview.setBackgroundColor(getResources().getColor(R.color.color_transparent));

    }

    /**
     * Binds each header, menu and grid view by id, expands the grid to its content height, then
     * installs an adapter over the still-empty list so the grid has one from the start.
     */
    private void initView() {

        txtvwUserEmail =  findViewById(R.id.txtvwUserEmail);
        txtvwUserInitials =  findViewById(R.id.txtvwUserInitials);
        txtvwUserSignedInAs =  findViewById(R.id.txtvwUserSignedInAs);
        txtvwLockApplication =  findViewById(R.id.txtvwLockApplication);
        txtvwLanguage =  findViewById(R.id.txtvwLanguage);
        txtvwSettings =  findViewById(R.id.txtvwSettings);
        txtvwGuidanzWeb =  findViewById(R.id.txtvwGuidanzWeb);
        txtvwContactCummins =  findViewById(R.id.txtvwContactCummins);
        layoutGuidanzWeb = findViewById(R.id.layoutGuidanzWeb);
        layoutContactCummins = findViewById(R.id.layoutContactCummins);
        layoutSettings = findViewById(R.id.layoutSettings);
        layoutLanguage =  findViewById(R.id.layoutLanguage);
        layoutLockApplication =  findViewById(R.id.layoutLockApplication);
        gridview = findViewById(R.id.gridview);
        gridview.setExpanded(true);
        setDataAdapter();
    }

    /**
     * Hooks read by the base activity: this screen turns off the back button, the options menu and
     * the chyron.
     */
    @Override
    protected boolean hasBackButton() { return false; }

    @Override
    protected boolean hasOptionsMenu() { return false; }

    @Override
    protected boolean hasChyron() {

        return false;
    }

    /**
     * Rebuilds the tile list from the model's show flags in a fixed order and pads it so the last
     * grid row is full. It then rebinds a new adapter and fills the header with the user's email
     * and upper-cased initials.
     */
    private void updateUI(final LandingPage model) {

        // Cleared first so a repeated response replaces the tiles instead of adding duplicates.
        gridViewData.clear();

        // Each tile pairs a navigation path with its localized title and an icon-font code point;
        // the trailing comment gives that code point in decimal.
        if(model.getShowNewAssessment())
            gridViewData.add(new C1GridViewModel(NavigationManager.GuidanzPaths.NEWASSESSMENT, getResources().getString(R.string.str_c1_new_assessment), 0xeA10, 255, 199, 0));//59920

        if(model.getShowPendingAppointments())
            gridViewData.add(new C1GridViewModel(NavigationManager.GuidanzPaths.PENDINGAPPOINTMENTS, getResources().getString(R.string.str_c1_pending_appoitments), 0x1F5D3, 150, 211, 204));//128467

        if(model.getShowCheckForEngineCalibrations())
            gridViewData.add(new C1GridViewModel(NavigationManager.GuidanzPaths.CHECKENGINECALIBRATION, getResources().getString(R.string.str_c1_check_for_engine_cal), 0xeA0A, 255, 126, 0)); //59914

        // Both calibration tiles share one icon but carry different paths and titles.
        if(model.getShowCheckForCalibrationUpdate())
            gridViewData.add(new C1GridViewModel(NavigationManager.GuidanzPaths.CHECKCALIBRATIONUPDATE, getResources().getString(R.string.str_c1_check_cal_update), 0xeA0A, 255, 126, 0)); //59914

        if(model.getshowAnalyseEquipment())
            gridViewData.add(new C1GridViewModel(NavigationManager.GuidanzPaths.ANALYSEEQUIPMENT, getResources().getString(R.string.str_c1_analyse_Equipment), 0xE9C6, 112, 199, 48));//59846

        if(model.getShowViewEventFolders())
            gridViewData.add(new C1GridViewModel(NavigationManager.GuidanzPaths.VIEWEVENTS, getResources().getString(R.string.str_c1_history_templates), 0x1F441, 0, 174, 239));//128065

        if(model.getShowRapidScan())
            gridViewData.add(new C1GridViewModel(NavigationManager.GuidanzPaths.SCANFAULTS, getResources().getString(R.string.str_c1_scan_faults), 0xeA0D, 255, 126, 0));//59917

        if(model.getShowCalibrationFiles())
            gridViewData.add(new C1GridViewModel(NavigationManager.GuidanzPaths.CALFILES, getResources().getString(R.string.str_j1_title),0xeA06, 0, 174, 239)); //59910

        // Pad the grid with empty cells so the last row is complete
        if (isPortrate)
        {
            // Portrait: an odd count gets one empty cell, e.g. 5 tiles become 6.
            if( gridViewData.size()%2 != 0)
                gridViewData.add(new C1GridViewModel());
        }
        else
        {
            // Landscape pads up to the next multiple of three: 4 tiles get two empty cells
            // (4→5→6), 5 tiles get one (5→6), and 6 need none.
            if( gridViewData.size()%3 != 0)
            {
                gridViewData.add(new C1GridViewModel());
                if(gridViewData.size() % 3 != 0)
                    gridViewData.add(new C1GridViewModel());
            }
        }

        // A new adapter is needed because an adapter fixes its orientation when it is built.
        setDataAdapter();

        // Concatenating with an empty string turns the model values into text before display.
        txtvwUserEmail.setText(""+model.getUserEmail());
        txtvwUserInitials.setText((""+model.getUserInitials()).toUpperCase());

    }

    /**
     * Android calls this only when the activity handles orientation changes itself; otherwise the
     * activity is recreated and onCreate reads the orientation again. A fresh adapter is built
     * because the old one keeps the orientation it was created with.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
            isPortrate = true;
        else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
            isPortrate = false;
        setDataAdapter();
        gridviewAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a fresh adapter over the shared gridViewData list with the current orientation and
     * attaches it; callers use it whenever the list or the orientation has changed.
     */
    private void setDataAdapter() {

        gridviewAdapter = new C1LandingInterstitialAdapter(getApplicationContext(), R.layout.row_c1_landing_adapter, gridViewData,isPortrate);
        gridview.setAdapter(gridviewAdapter);
    }

    //An onItemClick event is trigered by clicking the grid view and executing the switch based on the Grid Menu Positions
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Position indexes gridViewData directly, so the list must match what the adapter is
        // showing.
        C1GridViewModel model = gridViewData.get(position);

        NavigationManager.GuidanzPaths selectedPath = model.getPath();

        // Stored in the shared singleton before transitioning, so later screens can read which
        // tile started the flow.
        NavigationManager.getInstance().setGuidanzPath(selectedPath);

        // New assessment, both calibration checks, equipment analysis and fault scan all open the
        // adapter chooser; they differ only by the path stored above.
        switch (model.getPath())
        {
            case NEWASSESSMENT:
                transitionTo(B2AdapterChooserActivity.class);
                break;

            case PENDINGAPPOINTMENTS:
                transitionTo(D30JobAppointmentsListActivity.class);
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

            case CALFILES:
                transitionTo(J1CalibrationFilesActivity.class);
                break;

            case VIEWEVENTS:
                // Tells the event-folder history screen, through its title-condition argument,
                // that it was opened for viewing folders.
                Bundle data = new Bundle();
                data.putString(EventFolderArgsConstants.TITLE_CONDITION_D1, EventFolderArgsConstants.FROM_VIEW_FOLDER);
                transitionTo(D1EventFolderHistoryActivity.class,data);
                break;

            case SCANFAULTS:
                transitionTo(B2AdapterChooserActivity.class);
                break;

        }

    }

    @Override
    public void onDataAvailable(final LandingPage model)
    {
        // The base class handles the model first; the UI work is posted with runOnUiThread so it
        // runs on the main thread, whichever thread delivers the callback.
        super.onDataAvailable(model);

        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // Order on the UI thread: clear the campaign flag, rebuild the grid, then tell the
                // presenter to disconnect.
                PreferenceHelper.getInstance().setESNUnderCampaign(false);
                updateUI(model);
                c1LandingInterstitialPresenter.onDisconnectSelected();
            }
        });
    }

    /**
     * Left empty; hasChyron returns false for this screen.
     */
    @Override
    protected void configureChyronTabs() {
    }


    /**
     * Uploads the log folder when the weekday differs from the one kept in preferences
     * (DAY_OF_WEEK runs 1 to 7). Example: stored 3, today 4, production build → 4 is stored, the
     * Android/data/<package> folder on external storage is created if absent, and it is handed to
     * the presenter. Stored 4, today 4 → no upload. Non-production builds never upload, and the
     * relaunch flag is cleared on every call.
     */
    public void uploadFTLogFile() {

        int tempDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        if(PreferenceHelper.getInstance().getsetDayInWeek() != tempDay && MainApplication.IsProductionBuild()) {
            // The weekday is saved before the upload starts, so a failed upload is not retried
            // until the weekday changes.
            PreferenceHelper.getInstance().setDayInWeek(tempDay);
            String filePath = Environment.getExternalStorageDirectory()+"/"+"Android/data/"+getApplicationContext().getPackageName();
            File fileTroubleShootingLog = new File(filePath);
            if (!fileTroubleShootingLog.exists()) {
                fileTroubleShootingLog.mkdirs();
            }
            c1LandingInterstitialPresenter.uploadFTLogFile(fileTroubleShootingLog);
        }
        MainApplication.setIsRelauched(false);
    }

    /**
     * Hides the web link row outside the global region; nothing here makes it visible again, so
     * otherwise it keeps its layout default.
     */
    public void showGuidanzWebLink()
    {
        if(!getGetCurrentState().getIsGlobalRegion())
        {
            layoutGuidanzWeb.setVisibility(View.GONE);
        }
    }

    /**
     * Request code 1001 identifies this request in the permission result.
     */
    public void checkNotificationsPermissions() {

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {// the notification permission exists from API 33 on
            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {// checking for permission to notifications
                requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1001);// if permission not then request
            }
        }
    }

    /**
     * After any activity result, this only fetches the Bluetooth helper singleton; the request and
     * result codes are not examined.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        BluetoothUtils.getInstance();
    }

}
