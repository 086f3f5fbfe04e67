/*
 * Shows the storage limit settings screen as an expandable list. The data comes from a presenter
 * and is drawn by StorageLimitAdapter. The activity is the observer for both, so presenter results
 * arrive in onDataAvailable, and the adapter sends row taps and the Change All tap back here. A
 * row tap either opens CalibrationFilesActivity or shows an R12StorageLimitDialog with a section
 * key. Pull-to-refresh and reloadData both ask the presenter for the data again.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.ReadStorageLimit;
import com.draravel.guidanz.ui.features.settings.model.StorageLimitSection;
import com.draravel.guidanz.ui.features.settings.presenter.R12aStorageLimitPresenter;
import com.draravel.guidanz.ui.features.settings.view.IR12aStorageLimitObserver;
import com.draravel.guidanz.ui.features.settings.view.R12StorageLimitDialog;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.Constant;

import app.CalibrationFilesActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * <code>StorageLimitActivity</code> displays storage limit details
 *
 */
public class StorageLimitActivity extends GuidanzBaseActivity<IModelDataOM> implements IR12aStorageLimitObserver{

    private ExpandableListView expListView;
    private StorageLimitAdapter adapter;
    /**
     * Starts empty so the adapter can be built before any data arrives; onDataAvailable later
     * swaps in the list from ReadStorageLimit.
     */
    private List<StorageLimitSection> sections = new ArrayList<>();
    private IR12aStorageLimitObserver listener;
    private R12aStorageLimitPresenter presenter;
    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected void configureChyronTabs() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflator = getLayoutInflater();
        View contentView = inflator.inflate(R.layout.activity_r12a_storage_limit, null);
        setView(contentView);
        InsiteUtil.setAllTextView(this, (ViewGroup) contentView);

        setTitle(getResources().getString(R.string.str_r12_storage_limit_title), false, 0);

        setSubTitle(Constant.GuidanzBase.HASSINGLETEXTSUBTITLE, "", "",
                getResources().getString(R.string.str_r1_settings));

        initialize();
        // setupListView creates the presenter, so it must run before setPresenter below; in the
        // other order setPresenter would receive null.
        setupListView();
        this.setSwipeDown(false);
        setAppLanugage();
        setPresenter(presenter);
        this.enableSwipeTorefresh();
        InsiteUtil.swipeDownToScrollView(mSwipeRefreshLayout, expListView);
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }


    public void setupListView() {

        expListView = (ExpandableListView) findViewById(R.id.expListView);
        // The activity itself is the observer given to both the presenter and the adapter, so
        // their callbacks land in the overrides of this class.
        listener = this;
        presenter = new R12aStorageLimitPresenter(listener);
        //set Data  at page loading time
        presenter.requestData();
        // The adapter keeps this list reference; newer data reaches it through setSections, not by
        // changing this list.
        adapter = new StorageLimitAdapter(this, sections, listener);
        expListView.setAdapter(adapter);

    }


    @Override
    protected void onStop() {
        super.onStop();
        sendPageLodingNotification(getClass());
    }
    
    @Override
    protected void onResume() {
        super.onResume();
    }
    
    @Override
    public void onStorageFileClickListerner(String title, String description,
            String sectionTitle, int position) {
        // Rows of the manage files section open the calibration files screen, and every other row
        // opens the limit dialog.
        if (sectionTitle
                .equalsIgnoreCase(getString(R.string.str_r12_manage_files_section_title))) {
            transitionTo(CalibrationFilesActivity.class);
        } else {
            String sectionKey = "";
            // The row position inside its section picks the key, for example position 1 gives
            // SECTION_KEY_1; any position above 2 leaves the key empty.
            switch (position) {
            case 0:
                sectionKey = SettingArgsConstants.SECTION_KEY_0;
                break;
            case 1:
                sectionKey = SettingArgsConstants.SECTION_KEY_1;
                break;
            case 2:
                sectionKey = SettingArgsConstants.SECTION_KEY_2;
                break;
            }
            R12StorageLimitDialog fragment = new R12StorageLimitDialog();
            fragment.setData(title, description, sectionKey);
            fragment.show(getSupportFragmentManager(), "StorageLimitDialog");

        }
    }

    public void reloadData() {
        presenter.requestData();
    }
    
    @Override
    public void onDataAvailable(final IModelDataOM results) {
        super.onDataAvailable(results);
        // The adapter and the refresh indicator are views, so the update is posted to the UI
        // thread; results of any other type are ignored here.
        this.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if( results instanceof ReadStorageLimit){
                    sections = null;
                    ReadStorageLimit readStorageLimit = (ReadStorageLimit)results;
                    sections = readStorageLimit.getStorageLimitSection();
                    adapter.setSections(sections);
                    // Ends the pull-to-refresh spinner that refreshView started.
                    mSwipeRefreshLayout.setRefreshing(false);
                }

            }
        });
    }

    @Override
    public void refreshView() {
        super.refreshView();
        this.setSwipeDown(true);// Set To true when requesting Data from API
        presenter.requestData();

    }

    @Override
    public void onChangeAll(String formatedLimit) {
        R12StorageLimitDialog fragment = new R12StorageLimitDialog();
        // The all-files dialog gets an empty section key, unlike the per-row dialogs.
        fragment.setData(getResources().getString(
                R.string.str_r12_dialog_allFiles_title), formatedLimit, "");
        fragment.show(getSupportFragmentManager(), "StorageLimitDialog");

    }

}
