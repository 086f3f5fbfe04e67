/*
 * Shows the subscriptions of one user, named by the UserName extra. initView wires the list and
 * asks the presenter for data, and the result comes back through onDataAvailable, which runs
 * updateUI on the UI thread. updateUI fills the email and the no-subscription notice, sorts each
 * section's infos, reorders the sections and installs a new section adapter. A footer tap opens
 * the contact screen.
 */
package com.draravel.guidanz.ui.features.settings.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.settings.model.SubscriptionManagement;
import com.draravel.guidanz.ui.features.settings.model.SubscriptionSection;
import com.draravel.guidanz.ui.features.settings.model.SubscriptionSectionInfo;
import com.draravel.guidanz.ui.features.settings.presenter.R5SubscriptionManagementPresenter;
import com.draravel.guidanz.utils.Constant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class R5SubscriptionManagementActivity extends GuidanzBaseActivity<SubscriptionManagement>
    implements IR5SubscriptionManagementObserver {

    private RecyclerView rvSubscription;
    private R5SubscriptionManagementPresenter r5SubscriptionManagementPresenter;
    private R5SubcriptionSectionAdapter r5SubcriptionSectionAdapter;
    private TextView txtvwUserMailId;
    private String userName;
    private IR5SubscriptionManagementObserver ir5SubscriptionManagementObserver;
    private TextView txtvwNoActiveSubscription;

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setView(getLayoutInflater().inflate(R.layout.activity_r5_subscription_management, null));
        initialize();
        initView();
    }

    public void initView() {

        ir5SubscriptionManagementObserver = this;
        rvSubscription = (RecyclerView) findViewById(R.id.rvSubscription);
        txtvwUserMailId = (TextView) findViewById(R.id.txtvwUserMailId);
        txtvwNoActiveSubscription = (TextView) findViewById(R.id.txtvwNoActiveSubscription);
        setTitle(getResources().getString(R.string.str_r5_subscription_management), false, 0);
        setSubTitle(Constant.GuidanzBase.HASSINGLETEXTSUBTITLE, "", "", getResources().getString(R.string.str_r1_settings));

        // Tells RecyclerView that changes in adapter content don't change its own size.
        rvSubscription.setHasFixedSize(true);
        rvSubscription.setLayoutManager(new LinearLayoutManager
                (this, LinearLayoutManager.VERTICAL, false));
        // userName stays null without extras and is passed to the presenter as is.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userName = bundle.getString("UserName");
        }

        // The presenter gets this screen and the user name; its result arrives through
        // onDataAvailable.
        r5SubscriptionManagementPresenter = new R5SubscriptionManagementPresenter(this, userName);
        r5SubscriptionManagementPresenter.requestData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void configureChyronTabs() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDataAvailable(final SubscriptionManagement model) {
        super.onDataAvailable(model);
        // runOnUiThread runs at once when already on the UI thread and posts otherwise; any
        // Throwable from updateUI is printed and dropped, which can leave the screen partly
        // filled.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    updateUI(model);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onFooterClick(View v, int position) {
        // Ignores both the tapped view and the position.
        transitionTo(Q4ContactCumminsActivity.class);
    }

    public void updateUI(SubscriptionManagement model) {

        txtvwUserMailId.setText(model.getEmail());
        // The notice shows the model's description only when there is no subscription; otherwise
        // it is hidden.
        if (!model.isHasSubscription())
            txtvwNoActiveSubscription.setText(model.getDescription());
        else
            txtvwNoActiveSubscription.setVisibility(View.GONE);

        // "AboutToExpire" sections go first, "Expired" sections are left out
        List<SubscriptionSection> templist = new ArrayList<>();
        // Infos are sorted in place, so the model's own lists change. Each AboutToExpire section
        // is put at index 0, so several of them end up reversed: [A1, Active, A2, Expired] gives
        // [A2, A1, Active].
        for (SubscriptionSection section : model.getSubscriptionSections()) {
            Collections.sort(section.getSubscriptionSectionInfos(), new SortingByAlphabetical());
            if (section.getSectionType().equals("AboutToExpire"))
                templist.add(0, section);
            else if (!section.getSectionType().equals("Expired")){
                templist.add(section);
            }
        }
        // A fresh adapter is built on each update, and it copies templist.
        r5SubcriptionSectionAdapter = new R5SubcriptionSectionAdapter(ir5SubscriptionManagementObserver,this,templist);
        rvSubscription.setAdapter(r5SubcriptionSectionAdapter);
    }

    // Orders by days to expire, then by name
    class SortingByAlphabetical implements Comparator<SubscriptionSectionInfo>{
        /**
         * Ascending by days to expire, with ties broken by case-sensitive String.compareTo on the
         * name: (5, B), (2, Z), (5, A) sorts to (2, Z), (5, A), (5, B).
         */
        @Override
        public int compare(SubscriptionSectionInfo left, SubscriptionSectionInfo right) {
            if(left.getDaysToExpire() == right.getDaysToExpire())
                return left.getName().compareTo(right.getName());
            else{
                if(left.getDaysToExpire() > right.getDaysToExpire())
                    return 1;
                else
                    return -1;
            }
        }
    }
}
