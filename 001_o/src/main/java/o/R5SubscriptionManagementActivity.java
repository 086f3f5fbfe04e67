/*
 * Shows a user's subscriptions as a vertical list of sections. setUpViews reads the user name from
 * the intent, then starts a SubscriptionManagementRequester that calls back into onDataAvailable.
 * The result is shown on the UI thread: the email, then either a no-subscription message or
 * nothing, then the sections. Each section's items are sorted by days to expiry, about-to-expire
 * sections move to the front and expired ones are left out. Tapping any item opens the
 * subscription details screen.
 */
package o;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.settings.model.SubscriptionManagement;
import com.draravel.guidanz.ui.features.settings.model.SubscriptionSection;
import com.draravel.guidanz.ui.features.settings.model.SubscriptionSectionInfo;
import com.draravel.guidanz.utils.Constant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class R5SubscriptionManagementActivity extends BaseActivity implements ItemClickListener {
    private static final String TAG = "com.draravel.guidanz.ui.features.settings.view.R5SubscriptionManagementActivity";
    private SubscriptionManagementRequester dataRequester;
    private String userName;
    private RecyclerView recyclerView;
    private SubscriptionSectionAdapter adapter;
    private TextView emailText;
    private TextView noSubscriptionText;
    private ItemClickListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent and passed to the base class through setView before setUpViews
        // looks up any view.
        final View contentView = inflater.inflate(R.layout.activity_r5_subscription_management, null);
        setView(contentView);
        initialize();
        setUpViews();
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
    protected boolean hasBackButton() {
        return true;
    }

    public void setUpViews() {
        listener = this;
        recyclerView = (RecyclerView) findViewById(R.id.rvSubscription);
        emailText = (TextView) findViewById(R.id.txtvwUserMailId);
        noSubscriptionText = (TextView) findViewById(R.id.txtvwNoActiveSubscription);
        setTitle(getResources().getString(R.string.str_r5_subscription_management), false, 0);
        setSubTitle(Constant.GuidanzBase.HASSINGLETEXTSUBTITLE, "", "", getResources().getString(R.string.str_r1_settings));
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Without extras, userName stays null and is passed to the requester as null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            userName = extras.getString("UserName");
        }
        // Request subscription infos
        dataRequester = new SubscriptionManagementRequester(this, userName);
        dataRequester.requestData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // Every item opens the same details screen, and the position is not passed along.
        transitionTo(SubscriptionDetailsActivity.class);
    }

    @Override
    public void onDataAvailable(DataModel result) {
        SubscriptionManagement managementModel = (SubscriptionManagement) result;
        onSubscriptionDataAvailable(managementModel);
    }

    public void onSubscriptionDataAvailable(final SubscriptionManagement subscriptionManagement) {
        // The base class is notified on the calling thread, before the UI update is queued.
        super.onDataAvailable(subscriptionManagement);
        // View updates are posted to the UI thread; any Throwable they raise is logged under the
        // class tag instead of being propagated.
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    showSubscriptionManagement(subscriptionManagement);
                } catch (Throwable ex) {
                    Log.e(getTag(), "Exception occurred: ", ex);
                }
            }
        });
    }

    public void showSubscriptionManagement(SubscriptionManagement subscriptionManagement) {
        emailText.setText(subscriptionManagement.getEmail());
        boolean hasSubscription = subscriptionManagement.isHasSubscription();
        // With no subscription, the description fills the message view; otherwise that view is
        // hidden.
        if (!hasSubscription) {
            noSubscriptionText.setText(subscriptionManagement.getDescription());
        } else {
            noSubscriptionText.setVisibility(View.GONE);
        }
        List<SubscriptionSection> managementList = new ArrayList<SubscriptionSection>();
        for (SubscriptionSection section : subscriptionManagement.getSubscriptionSections()) {
            // Sorts each section's own list in place, including the lists of expired sections that
            // are dropped below.
            Collections.sort(section.getSubscriptionSectionInfos(), new SubscriptionSectionComparator());
            // Each about-to-expire section is inserted at the front, so two of them end up in
            // reverse input order; other non-expired types keep their order after them.
            if (section.getSectionType().equals("AboutToExpire")) {
                managementList.add(0, section);
            } else if (!section.getSectionType().equals("Expired")) {
                managementList.add(section);
            }
        }
        // A new adapter is built for every result and replaces any earlier one.
        adapter = new SubscriptionSectionAdapter(listener, this, managementList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Orders items by ascending days to expiry, then by name. For days 30, 5 and 5 with names C, B
     * and A, the result is A(5), B(5), C(30).
     */
    static class SubscriptionSectionComparator implements Comparator {
        @Override
        public int compare(Object obj1, Object obj2) {
            return compareInfos((SubscriptionSectionInfo) obj1, (SubscriptionSectionInfo) obj2);
        }

        public int compareInfos(SubscriptionSectionInfo info1, SubscriptionSectionInfo info2) {
            // Equal days fall back to a case-sensitive String comparison of the names.
            if (info1.getDaysToExpire() == info2.getDaysToExpire()) {
                return info1.getName().compareTo(info2.getName());
            } else if (info1.getDaysToExpire() > info2.getDaysToExpire()) {
                return 1;
            }
            return -1;
        }
    }

    static String getTag() {
        return TAG;
    }
}
