/*
 * Shows the field action documents for the current equipment as a searchable list, switching to an
 * empty-state layout when there are none. onCreate builds the views and the adapter, then asks the
 * presenter for data; results come back through onDataAvailable, which updates the subtitle, the
 * stored list and the adapter on the UI thread. refreshView and onRetry request again through the
 * presenter, and share sends the page details as text through an Android share chooser.
 */
package app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.fieldAction.model.FieldActionDocument;
import com.draravel.guidanz.ui.features.fieldAction.model.FieldActionDocumentList;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class FieldActionDashboardActivity extends BaseActivity<ResponseModel> implements ListItemListener, ErrorViewHandler {
    private RecyclerView recyclerView;
    private ListItemListener listener;
    private LinearLayout zeroLayout;
    /**
     * Starts as an empty list so share can test isEmpty before any data arrives; each
     * FieldActionDocument received replaces it.
     */
    private List<FieldActionDocumentList> documents = new ArrayList();
    private RelativeLayout listLayout;
    private TextView noItemsText;
    private FieldActionPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_w1_field_action_dashboard, null));
        setTitle(getResources().getString(R.string.str_w1_title), true, 59757);
        // Set from the navigation and session values until a loaded document supplies its own
        // identifier and device.
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentIdentifier(), AppSession.getInstance().getDeviceName(), "");
        setOpenActivity(this);
        // Marks this page as searchable before initialize() runs.
        isSearchPage();
        initialize();
        this.presenter = new FieldActionPresenter(this);
        setPresenter(this.presenter);
        initViews();
        setupAdapter();
        enableSwipeTorefresh();
        // The request is made last: onDataAvailable touches the layouts and the adapter, so
        // initViews and setupAdapter must have run first.
        this.presenter.requestData();
    }

    private void initViews() {
        this.zeroLayout = (LinearLayout) findViewById(R.id.layoutZeroFieldAction);
        this.recyclerView = (RecyclerView) findViewById(R.id.rvwFieldAction);
        this.noItemsText = (TextView) findViewById(R.id.txtvwNoFieldActionListFound);
        this.listLayout = (RelativeLayout) findViewById(R.id.layoutfieldActionList);
    }

    private void setupAdapter() {
        this.listener = this;
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows use the list layout and FieldActionViewHolder for FieldActionDocumentList items,
        // with this activity as their listener.
        this.mGenericRecyclerAdapter = new RecyclerAdapterBuilder().bind(R.layout.w1_field_action_dashboard_list, FieldActionViewHolder.class, FieldActionDocumentList.class, this.listener).configure().build();
        this.mGenericRecyclerAdapter.setFilter(new FieldActionSearchFilter(this.mGenericRecyclerAdapter, this.listener));
        this.recyclerView.setAdapter(this.mGenericRecyclerAdapter);
    }

    @Override
    public void refreshView() {
        // Stops the swipe spinner and flags the reload as a swipe-down before asking the presenter
        // again.
        this.mSwipeRefreshLayout.setRefreshing(false);
        setSwipeDown(true);
        this.presenter.requestData();
    }

    @Override
    public void isSearchPage() {
        this.hasSearchInPage = true;
    }

    @Override
    public void isSearchResultFound(boolean value) {
        if (value) {
            this.recyclerView.setVisibility(View.VISIBLE);
            this.zeroLayout.setVisibility(View.GONE);
            return;
        }
        // With no matches the recycler is hidden and the empty-state text is set; listLayout is
        // left as it was.
        this.recyclerView.setVisibility(View.GONE);
        this.zeroLayout.setVisibility(View.VISIBLE);
        this.noItemsText.setText(getResources().getString(R.string.str_w1_no_field_Action));
    }

    @Override
    public void onDataAvailable(ResponseModel data) {
        super.onDataAvailable(data);
        // Other model types get only the base handling.
        if (data instanceof FieldActionDocument) {
            // View changes are posted to the UI thread, since Android views may only be touched
            // there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    FieldActionDashboardActivity.this.setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, ((FieldActionDocument) data).getEquipmentIdentifier(), ((FieldActionDocument) data).getDevice(), "");
                    FieldActionDashboardActivity.this.documents = ((FieldActionDocument) data).getFiledActionDocumentList();
                    // An empty list hides the list and the search icon and shows the empty state;
                    // the adapter is not updated, so it still holds any earlier rows.
                    if (FieldActionDashboardActivity.this.documents.isEmpty()) {
                        FieldActionDashboardActivity.this.listLayout.setVisibility(View.GONE);
                        FieldActionDashboardActivity.this.zeroLayout.setVisibility(View.VISIBLE);
                        FieldActionDashboardActivity.this.layoutSearchIcon.setVisibility(View.GONE);
                        return;
                    }
                    FieldActionDashboardActivity.this.listLayout.setVisibility(View.VISIBLE);
                    FieldActionDashboardActivity.this.zeroLayout.setVisibility(View.GONE);
                    FieldActionDashboardActivity.this.layoutSearchIcon.setVisibility(View.VISIBLE);
                    FieldActionDashboardActivity.this.mGenericRecyclerAdapter.updateItems(FieldActionDashboardActivity.this.documents);
                }
            });
        }
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        // The refresh tab is the only one passed false.
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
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
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Menu items are configured again on every resume, and the current screen is recorded
        // under a fixed name.
        configureMenuItem(MenuManager.MenuItem.MenuStart, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
        AppSession.getInstance().setCurrentScreen("Field Actions");
    }

    @Override
    public void share() {
        // Builds the body as header, location, then the details section only when modelDataOM is
        // set, then separator and footer.
        shareInfo = getShareHeaderFooterInformation();
        String subject = buildSubjectForShare();
        StringBuilder store = new StringBuilder();
        store.append(shareInfo.getHeaderInfoString());
        store.append("\n");
        store.append(getLocationForShare());
        if (this.modelDataOM != null) {
            store.append(Constant.SHARE_SEPARATOR);
            store.append("\n");
            store.append("\n");
            store.append(this.pageTitle);
            store.append("\n");
            store.append(Constant.SHARE_DETAILS_HEADER);
            store.append("\n");
            // With no documents the empty-state message comes before the model's own text.
            if (this.documents.isEmpty()) {
                store.append(getResources().getString(R.string.str_w1_no_field_Action));
                store.append("\n");
            }
            store.append(this.modelDataOM.toString());
        }
        store.append(Constant.SHARE_SEPARATOR);
        store.append("\n");
        store.append(shareInfo.getShareFooter());
        store.append("\n");
        Intent i = new Intent("android.intent.action.SEND_MULTIPLE");
        i.setType("plain/text");
        // The recipient is passed as a one-element array, as the email extra expects a String
        // array.
        i.putExtra("android.intent.extra.EMAIL", new String[]{getResources().getString(R.string.str_q4_email_desc)});
        i.putExtra("android.intent.extra.SUBJECT", subject);
        i.putExtra("android.intent.extra.TEXT", store.toString());
        // A chooser titled with the page title lets the user pick the app to send with.
        startActivity(Intent.createChooser(i, "Share " + this.pageTitle));
    }

    @Override
    public void onRetry() {
        this.presenter.retryRequest();
    }
}
