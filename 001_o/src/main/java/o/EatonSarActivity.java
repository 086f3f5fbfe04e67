/*
 * Lists SAR reports through SarListPresenter and reacts to its callbacks. onCreate reads the
 * launch extras into banner and navigation flags, wires up the views and the filtered recycler
 * adapter, chooses the banner, and starts loading in the saved sort order. onDataAvailable then
 * fills in the sort label and the rows on the UI thread. A row action first stores the chosen
 * report through setSelectedSar and then opens, exports, sends or reloads it, while the upload,
 * status, share and error callbacks change the banners or start other screens. The static
 * savedSortOrder ties onCreate, refreshView and the sort dialog together.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.searchablerecycleview.GenericAdapterBuilder;
import com.draravel.guidanz.ui.common.searchablerecycleview.SearchFilter;
import com.draravel.guidanz.ui.features.dashboard.view.C1LandingInterstitialActivity;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.eatonsar.model.EatonSARDetails;
import com.draravel.guidanz.ui.features.eatonsar.model.EatonSARList;
import com.draravel.guidanz.ui.features.eatonsar.model.EatonSARProgress;
import com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.customview.ImageTextCustomView;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager.MenuItem;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.StringProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.EatonSarViewHolder;
import app.ServiceReportConstants;

/**
 * Lists SAR reports with sorting, search and sharing. Shows a success or warning banner after a
 * report is created or updated, and an error banner on failure.
 */
public class EatonSarActivity extends GuidanzBaseActivity<IModelDataOM>
        implements SarSortOrderDialog.OnSortOrderSelectedListener, SarListListener{

    private int listPosition = 0;
    /**
     * Static, so the chosen sort order lasts across instances of this screen for the life of the
     * process. It stays null until onCreate or refreshView sets it to "0".
     */
    private static String savedSortOrder;
    private LinearLayout zeroSarLayout;
    private RecyclerView sarRecyclerView;
    private RelativeLayout sarListLayout;
    private TextView sortOrderText;
    private TextView noSarListText;
    /**
     * Each delivered list replaces this reference; an empty list is stored here but never handed
     * to the adapter.
     */
    private List<EatonSARDetails> sarItems;
    public Context context;
    /**
     * Set by the row actions through setSelectedSar. openReport, showSarProperties, exportSar and
     * refreshDataLogs read its fields and need it set first, while shareFiles also accepts null.
     */
    private EatonSARDetails selectedSar;
    private EatonSARList sarList;
    private EatonSARProgress sarProgress;
    /**
     * Banner text from the launch extras. It is null when the extra is absent, and for an update
     * that also keeps the banner hidden in onCreate.
     */
    String successDescription;
    String bannerTitle;
    /**
     * Launch flags that choose the banner in onCreate and make the back button go to the landing
     * screen.
     */
    private boolean isNewReport = false;
    private boolean isUpdated = false;
    /**
     * Mirrors the last setRefreshing call; onResume reads it to decide on the delay indicator.
     */
    boolean isLoading = false;
    boolean isWarningBanner = false;
    boolean showErrorOnLoad=false;
    boolean showSuccessBanner=false;
    /**
     * Starts empty and is overwritten by the launch extra, setSarId and loadReport.
     */
    String lastReportId = "";
    private SarListPresenter presenter;
    LinearLayout sortOrderPicker;
    private final static String TAG = "com.draravel.guidanz.ui.features.eatonsar.view.V17EatonSARListViewActivity";
    /**
     * Always this activity; the adapter and its search filter receive it as the target for row
     * callbacks.
     */
    private SarListListener listener;
    private ImageTextCustomView successBanner;

    public  void openReport(String reportId){
        Bundle bundle = new Bundle();
        bundle.putString("reportId" ,reportId);
        // The status comes from selectedSar, so setSelectedSar must run before openReport.
        bundle.putString("status", selectedSar.getReportStatus());
        transitionTo(EatonSarPropertiesActivity.class, bundle);
    }

    public void onSearch(String searchText) {
        Bundle bundle = new Bundle();
        bundle.putString("reportId", searchText);
        // Clears the inherited isDataLoading flag before the presenter loads a list for the typed
        // text.
        isDataLoading = false;
        presenter.loadSarList(searchText);

    }

    private String searchText = "";

    public void applySearchText(String text) {
        // Filters the rows already in the adapter in place, unlike onSearch, which asks the
        // presenter for a new list.
        searchText = text;
        mGenericRecyclerAdapter.getFilter().filter(text);
    }

    @Override
    public void showStatus(StatusData status) {
                // The default text is used when the status or its message is null.
                String msg = getResources().getString(R.string.send_to_eaton_success_banner);
                if(status != null) {
                    if(status.getStatusMessage() != null) {
                        msg = status.getStatusMessage();
                    }
                }
                successBanner.setText(msg);
                successBanner.setImage(10004);
                successBanner.setVisibility(View.VISIBLE);
                // The sent report's row is highlighted the next time the list binds it.
                StatusFlags.getInstance().setStatusChanged(true);
    }


    @Override
    public void shareFiles(ShareableFiles shareableFiles) {
        // Runs on the UI thread because it starts the share chooser. When selectedSar is null, the
        // message has no data section.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Passing an empty subject makes customizedShare fall back to
                // buildSubjectForShare.
                customizedShare(selectedSar, shareableFiles.getFilePaths(), "");
            }
        });
    }

    @Override
    protected  void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        View contentView = getLayoutInflater().inflate(R.layout.activity_v17_sar_list, null);
        setTitle(getResources().getString(R.string.str_eaton_sar_title), true, 0xe901);
        setView(contentView);
        isSearchPage();
        // Every extra is optional. Without extras all flags keep their field defaults, so no
        // banner shows and back behaves normally.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing boolean extra reads as false.
            this.isNewReport = bundle.getBoolean(ServiceReportConstants.EXTRA_REPORT_CREATED);
            this.isUpdated = bundle.getBoolean(ServiceReportConstants.EXTRA_IS_UPDATED);
            // "errorBanner" is passed as a string. A missing value or anything other than "true"
            // (ignoring case) parses to false.
            this.isWarningBanner=Boolean.parseBoolean(bundle.getString("errorBanner"));
            this.successDescription=bundle.getString("successDescription");
            this.bannerTitle=bundle.getString("BannerTitle");
            if(bundle.containsKey(ServiceReportConstants.EXTRA_SHOW_ERROR_ON_LOAD)){
               this.showErrorOnLoad =  bundle.getBoolean(ServiceReportConstants.EXTRA_SHOW_ERROR_ON_LOAD);
            }
            if(bundle.containsKey(ServiceReportConstants.EXTRA_SHOW_SUCCESS)){
                this.showSuccessBanner =  bundle.getBoolean(ServiceReportConstants.EXTRA_SHOW_SUCCESS);
            }
            // The containsKey guard keeps lastReportId at "" instead of null when the extra is
            // absent.
            if(bundle.containsKey(ServiceReportConstants.EXTRA_REPORT_ID)){
                this.lastReportId =  bundle.getString(ServiceReportConstants.EXTRA_REPORT_ID);
            }
        }
        // The cast always succeeds because this class implements SarListListener.
        this.listener = (SarListListener) this;
        context=this;
        initialize();
        this.presenter = new SarListPresenter(this);
        this.zeroSarLayout = (LinearLayout) findViewById(R.id.layoutZeroSARList);
        this.sarRecyclerView = (RecyclerView) findViewById(R.id.rvwV17SARList);
        this.sortOrderText = (TextView) findViewById(R.id.txtvwV17SortOrder);
        this.noSarListText = (TextView) findViewById(R.id.txtvwNoSARListFound);
        this.sarListLayout = (RelativeLayout) findViewById(R.id.layoutSARList);
        successBanner = (ImageTextCustomView)findViewById(R.id.imgtxtvwSuccessBanner);
        sortOrderPicker = (LinearLayout)findViewById(R.id.layoutSortOrderPicker);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.sarRecyclerView.setLayoutManager(layoutManager);
        this.sarItems = new ArrayList();
        // The adapter must exist before onDataAvailable, which calls setItems on it.
        setupAdapter();
        setPresenter( this.presenter);

        // The banner is shown only for a new report, or for an update that carries a description.
        // Among those, the warning style wins over showSuccessBanner, which wins over the plain
        // description.
        if(!isNewReport && !(isUpdated && successDescription!=null)){
            successBanner.setVisibility(View.GONE);
        }
        else{
            if(this.isWarningBanner){
                successBanner.setVisibility(View.VISIBLE);
                successBanner.setBackgroundColor(getResources().getColor(R.color.color_dark_yellow));
                successBanner.setText(successDescription);
                successBanner.setImage(59697);

            }else if(this.showSuccessBanner){
                successBanner.setVisibility(View.VISIBLE);
                successBanner.setText(getString(R.string.str_eaton_sar_report_updated));
                successBanner.setImage(10004);
            }
            else {
                successBanner.setVisibility(View.VISIBLE);
                successBanner.setText(successDescription);
                successBanner.setImage(10004);
            }
        }

        // Null only on the first visit in the process; later visits keep the last order chosen.
        if(savedSortOrder == null) {
            savedSortOrder = "0";
        }

        // The first list request goes through setSortOrder, after the views, adapter and banner
        // are ready for the reply.
        this.presenter.setSortOrder(savedSortOrder);
        this.enableSwipeTorefresh();

        sortOrderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the displayed label text, not the sort id.
                presenter.onSortOrderClicked(sortOrderText.getText().toString());
            }
        });
        showModuleSelector(true);
        // showErrorOnLoad is true only when the extra is present and set.
        if(showErrorOnLoad) {
            this.showErrorBanner();
        }else {
            hideErrorBanner();
        }

    }

    @Override
    protected boolean hasBackButton() {
            Bundle bundle = getIntent().getExtras();
            // The back button is hidden when either import flag is true. Without extras it is
            // shown.
            if (bundle != null && bundle.getBoolean("IMPORT_IMAGE_SUCCESS_BANNER", false)) {
                return false;
            } else if (bundle != null && bundle.getBoolean("ImageDisconnectFromChyron", false)) {
                return false;
        }
        return true;
    }
    @Override
    public void isSearchPage(){
        // Sets the inherited search flag; onCreate calls it right after setView.
        hasSearchInPage=true;
    }
    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }
    @Override
    protected void configureChyronTabs() {
        // Job summary is enabled only while connected. Share and connection are always enabled;
        // refresh never is.
        getCurrentState = fetchPICData();
        // getCurrentState is an inherited field, and onDataAvailable and onResume read the value
        // stored here.
        if (getCurrentState != null && getCurrentState.getConnected()) {
            configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
            configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
            configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
            configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
        } else {
            configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
            configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
            configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
            configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
        }
    }

    @Override
    public void onDataAvailable(final IModelDataOM data) {
        // Only EatonSARList data is handled. Other replies are ignored, including the super call.
        if (data instanceof EatonSARList) {
            super.onDataAvailable(data);
            // View changes are posted to the UI thread, since this callback can arrive off it.
            runOnUiThread(new Runnable() {
                public void run() {
                    EatonSARList sarList = (EatonSARList) data;
                    // getCurrentState is filled in configureChyronTabs. Null is treated as
                    // disconnected.
                    if (getCurrentState != null && getCurrentState.getConnected()) {
                        // When connected, the subtitle shows the list's equipment identifier and
                        // device name.
                        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, sarList.getEquipmentIdentifier(), sarList.getDeviceName(), "");
                        showSmartServiceOnMenu();
                    } else {
                        removeSubTitle();
                        hideSmartServiceAndNotificationOnMenu();
                        removeSubTitle();

                    }
                    // The saved order overrides whatever order the delivered list carries, so the
                    // label matches the user's last choice rather than the list's own value.
                    if(savedSortOrder != null) {
                        sarList.setSortOrder(savedSortOrder);
                    }
                    // Sort ids map to labels as "0" newest, "3" oldest, "1" ascending and "2"
                    // descending. Any other id leaves the label text as it was.
                    switch(sarList.getSortOrder()) {

                        case "0":
                            sortOrderText.setText(R.string.str_v17_newest);
                            break;
                        case "3":
                            sortOrderText.setText(R.string.str_v17_oldest);
                            break;
                        case "1":
                            sortOrderText.setText(R.string.str_v17_ascending);
                            break;
                        case "2":
                            sortOrderText.setText(R.string.str_v17_descending);
                            break;

                    }
                    // getEatonSARList must not return null, because isEmpty is called on the
                    // result next.
                    sarItems = sarList.getEatonSARList();
                    // An empty list hides the list, the sort picker and the search icon and shows
                    // the zero-results layout. The adapter keeps its previous items in that case.
                    if( sarItems.isEmpty() ) {
                        sarListLayout.setVisibility(View.GONE);
                        zeroSarLayout.setVisibility(View.VISIBLE);
                        sortOrderPicker.setVisibility(View.GONE);
                        layoutSearchIcon.setVisibility(View.GONE);
                    } else {
                        sarListLayout.setVisibility(View.VISIBLE);
                        sortOrderPicker.setVisibility(View.VISIBLE);
                        zeroSarLayout.setVisibility(View.GONE);
                        layoutSearchIcon.setVisibility(View.VISIBLE);
                        // setList replaces the rows on screen with the new list.
                        mGenericRecyclerAdapter.setList(sarItems);
                    }

                }
            });
        }
    }

    @Override
    public void showError(final com.draravel.guidanz.pic.Exception pe) {
        runOnUiThread(new Runnable() {
            public void run() {
                 View viewErrorBanner = EatonSarActivity.this.findViewById(R.id.viewErrorBannerV17);
                TextView txtErrorTitle = (TextView) viewErrorBanner.findViewById(R.id.txtvwErrorTitle);
                TextView txtErrorMessage = (TextView) viewErrorBanner.findViewById(R.id.txtvwErrorMesasge);
                TextView txtErrorCode = (TextView) viewErrorBanner.findViewById(R.id.txtvwErrorCode);
                // A null exception hides the banner rather than showing an empty one.
                if (pe != null) {
                    viewErrorBanner.setVisibility(View.VISIBLE);
                    txtErrorTitle.setVisibility(View.VISIBLE);
                    txtErrorMessage.setVisibility(View.VISIBLE);
                    txtErrorCode.setVisibility(View.VISIBLE);
                    txtErrorTitle.setText(pe.getTitle());
                    // The helper receives the exception as well as its message text.
                    EatonSarActivity.this.setTextViewHTML(txtErrorMessage, pe.getMessage(), pe);
                    // The code is shown with an "e0" prefix, e.g. error code 42 displays as
                    // "e042".
                    txtErrorCode.setText(new StringBuilder().append("e0").append(pe.getErrorCode()).toString());
                } else {
                    viewErrorBanner.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void setRefreshing(Boolean isRefreshing) {
        // Only records the state; onResume is where the indicator is actually shown or hidden.
        if(isRefreshing) {
            isLoading = true;
        } else {
            isLoading = false;
        }
    }

    public void hideErrorBanner() {
        // Called from onCreate when no load error was requested, and again from refreshView before
        // reloading.
        findViewById(R.id.viewErrorBannerV17).setVisibility(View.GONE);
    }



    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sign-out, the MLS items, contact, settings and share are enabled on every resume,
        // whatever the connection state.
        configureMenuItem(MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true,true);
        configureMenuItem(MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuItem.MenuShare, true, true);
        // The dashboard item and smart service are shown only while connected.
        if(getCurrentState != null && getCurrentState.getConnected()) {
            configureMenuItem(MenuItem.MenuDashboard, true, true);
            showSmartServiceOnMenu();
        } else {
            hideSmartServiceAndNotificationOnMenu();
        }
        // hideKeyboard swallows any failure, so a missing focus cannot break the resume.
        hideKeyboard();
        // isLoading is set through setRefreshing and decides here whether the delay indicator
        // shows on resume.
        if (isLoading) {
            // The indicator text is a formatted string with a second string resource inserted into
            // it.
            showDelayIndicator(StringProvider.formatToString(R.string.delay_ind_retrieving_section_data_from, StringProvider.getString(R.string.str_v2_images)));
        } else {
            hideDelayIndicator();
        }
    }

    @Override
    public void refreshView() {
        // Clears both banners before reloading, so stale results are not left on screen.
        successBanner.setVisibility(View.GONE);
        hideErrorBanner();
        // Called after both banners are cleared and before the reload is requested.
        setSwipeDown(true);
        // With a saved order, the reload goes through setSortOrder. Only when none is saved does
        // it request data directly and then default the order to "0".
        if(savedSortOrder != null) {
            presenter.setSortOrder(savedSortOrder);
        } else {
            presenter.requestData();
            savedSortOrder = "0";
        }
    }

    @Override
    public void onBackPressed(){

        // Null when the activity was started without extras.
        Bundle bundle = getIntent().getExtras();


        try{

            // A new report, an update or the "ClosingSARClicked" extra sends the user to
            // HomeActivity instead of popping back. Extras are only read when both flags are
            // false. If extras are null there, the exception falls through to the default back
            // behaviour.
            if(isNewReport || isUpdated || bundle.getBoolean("ClosingSARClicked")){
                // Opens the landing screen without a bundle.
                transitionTo(C1LandingInterstitialActivity.class);
            }else{
                super.onBackPressed();
            }

        }catch (Exception ex){
            super.onBackPressed();
        }
    }

    @Override
    public void showSortOrderDialog(String sortOrderDisplayId) {
        Bundle bundle = new Bundle();
        // The dialog receives the label id that is shown now under EXTRA_SORT_ORDER.
        bundle.putString(ServiceReportConstants.EXTRA_SORT_ORDER, sortOrderDisplayId);
        SarSortOrderDialog d = new SarSortOrderDialog();
        d.setArguments(bundle);
        // The tag identifies this dialog in the fragment manager.
        d.show(getSupportFragmentManager(), "d1aSortOrderDialog");
    }

    @Override
    public void onSortOrderSelected(String sortOrderDisplayId) {
        // Stored statically before applying, so refreshView and the next visit reuse this choice.
        savedSortOrder = sortOrderDisplayId;
        presenter.setSortOrder(sortOrderDisplayId);
    }

    public void checkSuccessBanner() {
        // Reads the launch intent, which an earlier call may already have stripped of these
        // extras.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null && bundle.getBoolean("", false)) {
            String msg = getResources().getString(R.string.str_v17_success_banner_message);
            successBanner.setText(msg);
            successBanner.setImage(10004);
            successBanner.setVisibility(View.VISIBLE);
        } else {
            successBanner.setVisibility(View.GONE);
        }
        // Clears the one-shot flags so later reads of this intent, such as hasBackButton, no
        // longer see them.
        getIntent().putExtra("IMPORT_IMAGE_SUCCESS_BANNER", false);
        getIntent().removeExtra("IMPORT_TEMPLATE_SUCCESS_BANNER");
        getIntent().removeExtra("STATUS_MESSAGE");
    }

    private void setupAdapter() {
        this.listener = (SarListListener) this;
        // Replaces the layout manager that onCreate installed just before with an equivalent new
        // one.
        this.sarRecyclerView.setLayoutManager( new LinearLayoutManager(this));
        // Binds each EatonSARDetails row to the row layout through the view holder and turns
        // filtering on, which applySearchText relies on.
        this.mGenericRecyclerAdapter = new GenericAdapterBuilder().addModel(R.layout.list_item_v17_eaton_sar,
                EatonSarViewHolder.class, EatonSARDetails.class, this.listener).setFilterEnabled().execute();
        // Installs the SearchFilter, given the same row listener, that applySearchText filters
        // through.
        this.mGenericRecyclerAdapter.setFilter(new SearchFilter(this.mGenericRecyclerAdapter, this.listener));
        this.sarRecyclerView.setAdapter(this.mGenericRecyclerAdapter);

    }

    @Override
    public void customizedShare(IModelDataOM data, List<String> filePaths, String customizedSubject) {
        // Assigned to the inherited share field. Further down, a local Intent with the same name
        // hides the field, so the header and footer are read from the field before that line.
        this.share = getShareHeaderFooterInformation();

        // The customized subject is used only when it is non-null and non-empty.
        String subject = (customizedSubject != null && ! customizedSubject.isEmpty()) ? buildCustomizedSubjectForShare(customizedSubject) : buildSubjectForShare();
        String message = share.getHeaderInfoString() + "\n";
        // With data present, the message reads: header, newline, location, separator, data text,
        // separator, blank line, footer.
        message += getLocationForShare();

        // The data section is added only for non-null data. The footer marker and share footer are
        // always appended.
        if(data != null) {
            message += Constant.SHARE_DOUBLE_LINE_SEPERATOR + "\n";
            message += data.toString();
        }

        message += Constant.SHARE_DOUBLE_LINE_SEPERATOR + "\n";
        message += "\n" + share.getShareFooter() + "\n";

        // see if we have attachments
        ArrayList<Uri> streams = new ArrayList<Uri>();
        // The try wraps the whole loop, so one failing path stops the loop. URIs added before it
        // are still attached.
        try {
            for(String path : filePaths) {
                File fileToShare = new java.io.File(path);
                // The package name is used as the FileProvider authority, so the provider declared
                // in the manifest must use that authority.
                streams.add(FileProvider.getUriForFile(this, this.getApplication().getPackageName(), fileToShare));
            }

        } catch(Throwable t){
            Log.e(TAG, "Exception occurred: ", t);
        }

        // From here on, share means this local Intent and no longer the header and footer field.
        final Intent share = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE);
        share.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        share.putExtra(android.content.Intent.EXTRA_TEXT,  message);
        // Email message MIME type, which narrows the chooser to mail-capable apps.
        share.setType("message/rfc822");
        share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams);
        // The chooser title is "Share " followed by the inherited pageTitle.
        startActivity(Intent.createChooser(share, "Share " + pageTitle));
    }

    public void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(EatonSarActivity.this.INPUT_METHOD_SERVICE);
            // getCurrentFocus can be null when nothing has focus. The catch makes hiding the
            // keyboard a best-effort step.
            imm.hideSoftInputFromWindow(this.getWindow().getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    public void setSelectedSar(EatonSARDetails sarDetails) {
        selectedSar = sarDetails;
    }

    public void loadReport(String sortOrderDisplayId, String reportId) {
        // Recorded before the presenter call.
        lastReportId = reportId;
        presenter.loadReport(sortOrderDisplayId, reportId);

    }

    @Override
    public void onUploadResult(StatusData statusData, String reportId) {
        // statusData and its status must be non-null, because the comparison below reads them
        // directly.
        runOnUiThread(new Runnable() {
            public void run() {
        // A status of "Failed", in any case, shows the fixed error banner. Any other status opens
        // the properties of the uploaded report.
        if(statusData.getStatus().equalsIgnoreCase("Failed")){
                showErrorBanner();
        }else{
             Bundle bundle = new Bundle();
             // Only the report id goes to the properties screen here, while openReport also passes
             // the status.
             bundle.putString(ServiceReportConstants.EXTRA_REPORT_ID, reportId);
             transitionTo(EatonSarPropertiesActivity.class, bundle);
             }
            }
        });
    }

    /**
     * Hides the success banner first, so only one banner is visible at a time.
     */
    public void showErrorBanner() {
        successBanner.setVisibility(View.GONE);
        View viewErrorBanner = EatonSarActivity.this.findViewById(R.id.viewErrorBannerV17);
        TextView txtErrorTitle = (TextView) viewErrorBanner.findViewById(R.id.txtvwErrorTitle);
        TextView txtErrorMessage = (TextView) viewErrorBanner.findViewById(R.id.txtvwErrorMesasge);
        TextView txtErrorCode = (TextView) viewErrorBanner.findViewById(R.id.txtvwErrorCode);
        viewErrorBanner.setVisibility(View.VISIBLE);
        txtErrorTitle.setVisibility(View.VISIBLE);
        txtErrorMessage.setVisibility(View.VISIBLE);
        txtErrorCode.setVisibility(View.VISIBLE);
        // The title, message and code are fixed, unlike showError, which takes them from the
        // exception.
        txtErrorTitle.setText(getResources().getString(R.string.str_v17_banner_error));
        txtErrorMessage.setText(StringProvider.getString(R.string.str_v17_banner_error_desc));
        txtErrorCode.setText("e358");
    }

    /** The report the row menu acts on. */
    public void selectReport(EatonSARDetails sarDetails) {
        setSelectedSar(sarDetails);
    }

    @Override
    public void setSarId(String id) {
        // Only records the id; nothing is loaded.
        lastReportId = id;
    }

    /** Row menu: the report's properties. */
    public void showSarProperties(String guid) {
        // Opens the report whose id selectedSar holds, so selectReport must have run for this row
        // first.
        openReport(selectedSar.getReportId());
    }

    /** Row menu: the report exported as XML, then shared. */
    public void exportSar(String guid) {
        // Takes the id from selectedSar, while sendReport passes on the guid it was given.
        presenter.exportSar(selectedSar.getReportId());
    }

    /** Row menu: the report generated and sent. */
    public void sendReport(String guid) {
        presenter.generateReport(guid);
    }

    /** Row menu: the report loaded again with its data logs. */
    public void refreshDataLogs(String guid, String reportName) {
        // Reloads in the static saved order, and loadReport also stores the id in lastReportId.
        loadReport(savedSortOrder, selectedSar.getReportId());
    }
}
