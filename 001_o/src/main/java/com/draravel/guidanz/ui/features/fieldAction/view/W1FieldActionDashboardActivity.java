/*
 * Shows the W1 field action documents as a searchable list, with a zero-state panel and an email
 * share. onCreate builds the view, creates the presenter and adapter, and then requests data. The
 * presenter calls back into onDataAvailable, which switches to the UI thread and either fills the
 * adapter or shows the empty panel. The search filter reports through isSearchResultFound, swipe
 * refresh fetches again through refreshView, and taps on rows with no link come back through
 * getEmptyURLException to the presenter.
 */
package com.draravel.guidanz.ui.features.fieldAction.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.IOpenActivityObserver;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.common.searchablerecycleview.GenericAdapterBuilder;
import com.draravel.guidanz.ui.common.searchablerecycleview.SearchFilter;
import com.draravel.guidanz.ui.features.fieldAction.model.FieldActionDocument;
import com.draravel.guidanz.ui.features.fieldAction.model.FieldActionDocumentList;
import com.draravel.guidanz.ui.features.fieldAction.presenter.W1FieldActionDashboardPresenter;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class W1FieldActionDashboardActivity extends GuidanzBaseActivity<IModelDataOM> implements IW1FieldActionDashboardObserver, IOpenActivityObserver {


    private W1FieldActionDashboardPresenter w1FieldActionDashboardPresenter;
    private RecyclerView rvwFieldAction;
    private LinearLayout layoutZero;
    private TextView txtvwZeroMessage;
    private IW1FieldActionDashboardObserver iw1FieldActionDashboardObserver;
    /**
     * Starts empty rather than null, so share can test isEmpty before any data has arrived; each
     * FieldActionDocument reply replaces it.
     */
    private List<FieldActionDocumentList> fieldActionDocumentListList = new ArrayList<>();
    /**
     * Container of the list; hidden together with the search icon when a reply has no documents.
     */
    private RelativeLayout relativeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_w1_field_action_dashboard, null);
        setView(view);

        setTitle(getResources().getString(R.string.str_w1_title), true, 59757);

        //Initialize Subtitle
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentName(), PreferenceHelper.getInstance().getDeviceName(), "");
        setOpenActivity(this);

        isSearchPage();

        initialize();
        w1FieldActionDashboardPresenter = new W1FieldActionDashboardPresenter(this);
        setPresenter(w1FieldActionDashboardPresenter);

        // Views are looked up before initAdapter, which attaches the adapter to rvwFieldAction,
        // and both come before requestData so a reply finds an adapter to fill.
        initializeLayoutVariables();
        initAdapter();

        enableSwipeTorefresh();

        w1FieldActionDashboardPresenter.requestData();

    }

    @SuppressLint("WrongViewCast")
    private void initializeLayoutVariables() {
        layoutZero = findViewById(R.id.layoutZeroFieldAction);
        rvwFieldAction = findViewById(R.id.rvwFieldAction);
        txtvwZeroMessage = findViewById(R.id.txtvwNoFieldActionListFound);
        relativeLayout=findViewById(R.id.layoutfieldActionList);


    }

    private void initAdapter() {
        // The activity serves both as the row observer, which W1ViewHolder uses to report missing
        // links, and as the search filter's observer.
        iw1FieldActionDashboardObserver = this;
        rvwFieldAction.setLayoutManager(new LinearLayoutManager(this));
        // Rows use the W1 layout and W1ViewHolder for FieldActionDocumentList items, with
        // filtering on so the SearchFilter below can narrow them.
        mGenericRecyclerAdapter = new GenericAdapterBuilder()
                .addModel(R.layout.w1_field_action_dashboard_list, W1ViewHolder.class, FieldActionDocumentList.class, iw1FieldActionDashboardObserver)
                .setFilterEnabled()
                .execute();
        mGenericRecyclerAdapter.setFilter(new SearchFilter(mGenericRecyclerAdapter, iw1FieldActionDashboardObserver));
        rvwFieldAction.setAdapter(mGenericRecyclerAdapter);

    }

    @Override
    public void refreshView() {
        // Stops the pull-down spinner straight away rather than waiting for the reply; the new
        // request then runs like the first one.
        mSwipeRefreshLayout.setRefreshing(false);
        setSwipeDown(true);
        w1FieldActionDashboardPresenter.requestData();
    }

    @Override
    public void isSearchPage() {
        hasSearchInPage = true;
    }

    @Override
    public void isSearchResultFound(boolean result) {
        // True shows the filtered list; false swaps in the zero panel with the no-result text,
        // overwriting any earlier message.
        if (result) {
            rvwFieldAction.setVisibility(View.VISIBLE);
            layoutZero.setVisibility(View.GONE);
        } else {
            rvwFieldAction.setVisibility(View.GONE);
            layoutZero.setVisibility(View.VISIBLE);
            txtvwZeroMessage.setText(getResources().getString(R.string.str_h_no_result_found));
        }

    }

    @Override
    public void onDataAvailable(final IModelDataOM model) {
        // The base class handles the model first. Only FieldActionDocument replies change this
        // screen, and both presenter requests produce that type, so a reply to EmptyURLException
        // also takes this path.
        super.onDataAvailable(model);

        if (model instanceof FieldActionDocument) {
            // View updates are posted with runOnUiThread because this callback comes from the
            // asynchronous presenter call.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //setting the subtitle info
                    setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, ((FieldActionDocument) model).getEquipmentIdentifier(), ((FieldActionDocument) model).getDevice(), "");
                    fieldActionDocumentListList = ((FieldActionDocument) model).getFiledActionDocumentList();

                    // An empty list hides the list container and the search icon and shows the
                    // zero panel; the adapter keeps whatever items it already had.
                    if (fieldActionDocumentListList.isEmpty()) {
                        relativeLayout.setVisibility(View.GONE);
                        layoutZero.setVisibility(View.VISIBLE);
                        layoutSearchIcon.setVisibility(View.GONE);

                    } else {
                        relativeLayout.setVisibility(View.VISIBLE);
                        layoutZero.setVisibility(View.GONE);
                        layoutSearchIcon.setVisibility(View.VISIBLE);
                        mGenericRecyclerAdapter.setList(fieldActionDocumentListList);
                    }
                }
            });
        }
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        // The refresh tab is off here; refreshing on this screen goes through swipe-to-refresh and
        // refreshView.
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Menu items are set again on every resume, not only at creation.
        configureMenuItem(MenuManager.MenuItem.MenuStart, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);

        configureMenuItemsForMLS(true, true);

        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
    }

    @Override
    public void share() {
        // The body runs: header, then location. If the base class holds a model, it adds a double
        // separator, the page title, a single separator, a no-field-action note when the list is
        // empty, and the model's toString. The footer always closes it. For example, with no model
        // the body is only header, location, double separator and footer.
        share = getShareHeaderFooterInformation();
        String emailSubject = buildSubjectForShare();
        String body = share.getHeaderInfoString() + "\n";
        body += getLocationForShare();
        if (modelDataOM != null) {
            body += Constant.SHARE_DOUBLE_LINE_SEPERATOR + "\n" + "\n";
            body += pageTitle + "\n";
            body += Constant.SHARE_LINE_SEPERATOR + "\n";
            if (fieldActionDocumentListList.isEmpty()) {
                body += getResources().getString(R.string.str_w1_no_field_Action) + "\n";
            }
            body += modelDataOM.toString();
        }
        body += Constant.SHARE_DOUBLE_LINE_SEPERATOR;
        body += "\n" + share.getShareFooter() + "\n";

        // ACTION_SEND_MULTIPLE with a single recipient taken from a string resource; the chooser
        // is titled with the page title.
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE);

        // set the type to 'email'
        emailIntent.setType("plain/text");

        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{getResources().getString(R.string.str_q4_email_desc)});
        // the mail subject
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, emailSubject);
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, body);
        this.startActivity(Intent.createChooser(emailIntent, "Share " + pageTitle));
    }

    @Override
    public void getEmptyURLException() {
        // Reached from W1ViewHolder when a tapped row has no link; hands off to the presenter's
        // EmptyURLException request.
        w1FieldActionDashboardPresenter.EmptyURLException();
    }
}
