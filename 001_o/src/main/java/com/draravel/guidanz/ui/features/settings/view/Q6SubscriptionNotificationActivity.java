/*
 * Shows the user's subscription sections in a list and lets the user continue onward or share the
 * same details by email. Data comes either from the serializable "Q6Data" extra read in init() or,
 * when that extra is absent, from the presenter, which answers through onDataAvailable. Both
 * routes end in populateData, which filters and orders the sections, builds a fresh
 * Q6SubscriptionNotificationAdapter and sets the footer texts. share() reuses the stored
 * subscriptionManagement. If that is still null, share() requests data and sets forshare so that
 * the next callback shares instead of repopulating.
 */
package com.draravel.guidanz.ui.features.settings.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.dashboard.view.C1LandingInterstitialActivity;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.SubscriptionManagement;
import com.draravel.guidanz.ui.features.settings.model.SubscriptionSection;
import com.draravel.guidanz.ui.features.settings.model.SubscriptionSectionInfo;
import com.draravel.guidanz.ui.features.settings.presenter.Q6SubscriptionNotificationPresenter;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.StringProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Q6SubscriptionNotificationActivity extends GuidanzBaseActivity<SubscriptionManagement> implements IQ6SubscriptionNotificationObserver
{
    RecyclerView recyclerViewQ6;
    Q6SubscriptionNotificationAdapter q6SubscriptionNotificationAdapter;
    Q6SubscriptionNotificationPresenter q6SubscriptionNotificationPresenter;
    /**
     * Set to this activity in init() and handed to each new adapter as its observer.
     */
    IQ6SubscriptionNotificationObserver iq6SubscriptionNotificationObserver;
    /**
     * Filled from the "Q6Data" extra in init() or by onDataAvailable; when init() leaves it null,
     * onCreate asks the presenter for data instead.
     */
    SubscriptionManagement subscriptionManagement = null;
    RelativeLayout txtimgvwContinue;
    TextView txtvwContactCare;
    TextView txtvwContinueQ6;
    TextView txtvwdescription;
    /**
     * Only populateData sets this, and it only ever sets it to true, so it stays true for later
     * populates. It picks the footer disclaimer in both populateData and share().
     */
    private boolean isAllExpired = false;
    /**
     * True only when the launching intent carries IS_NAVIGATED_FROM_A6 as true; Continue then
     * always opens the landing interstitial.
     */
    private boolean isFromA6;
    /**
     * Set when share() has no data yet, so the next onDataAvailable shares instead of
     * repopulating. This class never clears it, so later data callbacks also share.
     */
    private boolean forshare = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_q6_notification_subscription, null));
        setTitle(getResources().getString(R.string.str_q6_page_title), false, 0);
        initialize();
        // Must run after setView, because it looks up views in the inflated layout. It must also
        // run before the null check below, because it fills subscriptionManagement from the
        // extras.
        init();
        setListener();
        this.setSwipeDown(false);
        // The presenter is created only after init(), so no request is made when the data came in
        // the extras. Otherwise requestData answers through onDataAvailable.
        q6SubscriptionNotificationPresenter = new Q6SubscriptionNotificationPresenter(this);
        if (subscriptionManagement == null)
        {
            q6SubscriptionNotificationPresenter.requestData();
        }
        else
        {
            populateData(subscriptionManagement);
        }
        }

    private void init()
    {
        iq6SubscriptionNotificationObserver = this;
        Bundle args = getIntent().getExtras();
        if (args != null)
        {
            subscriptionManagement = (SubscriptionManagement) args.getSerializable("Q6Data");

            // The containsKey check keeps isFromA6 at its default false when the caller omits the
            // flag.
            if(args.containsKey(SettingArgsConstants.IS_NAVIGATED_FROM_A6)){
                isFromA6 = args.getBoolean(SettingArgsConstants.IS_NAVIGATED_FROM_A6);
            }
        }
        recyclerViewQ6 = (RecyclerView) findViewById(R.id.recyclerViewQ6);
        // Tells RecyclerView that adapter content changes do not alter its own size, so it can
        // skip relayout on updates.
        recyclerViewQ6.setHasFixedSize(true);
        recyclerViewQ6.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        txtimgvwContinue = (RelativeLayout) findViewById(R.id.txtimgvwContinue);
        txtvwContinueQ6 = (TextView) findViewById(R.id.txtvwContinueQ6);
        txtvwdescription = (TextView) findViewById(R.id.txtvwFooterDescription);
        txtvwContactCare = (TextView) findViewById(R.id.txtvwFooterContactCare);
        txtvwContinueQ6.setText(StringProvider.getString(R.string.str_q9_continue));
    }

    private void setListener()
    {
        txtimgvwContinue.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // Coming from A6 always leads to the landing interstitial. Otherwise, when
                // getCurrentState reports connected, the screen just finishes back to the previous
                // one; when it does not, it also goes to the interstitial.
                if(isFromA6){
                    Q6SubscriptionNotificationActivity.this.transitionTo(C1LandingInterstitialActivity.class);
                }else {
                    if (getCurrentState.getConnected()) {
                        finish();
                    } else {
                        Q6SubscriptionNotificationActivity.this.transitionTo(C1LandingInterstitialActivity.class);
                    }
                }
            }
        });
    }

    @Override
    public void onFooterClick(View countText, int position)
    {
        // Ignores both arguments and always opens the Q4 contact activity.
        transitionTo(Q4ContactCumminsActivity.class);
    }

    @Override
    protected boolean hasBackButton()
    {
        return false;
    }

    @Override
    protected boolean hasOptionsMenu()
    {
        return true;
    }

    @Override
    protected boolean hasChyron()
    {
        return false;
    }

    @Override
    protected void configureChyronTabs()
    {

    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Reapplies the menu set-up on every resume, so returning from another screen restores
        // these four items.
        hideSmartServiceAndNotificationOnMenu();
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
    }

    @Override
    public void onDataAvailable(final SubscriptionManagement subscriptionManagement)
    {

        super.onDataAvailable(subscriptionManagement);
        // populateData touches views, so posting to the UI thread lets this callback arrive on any
        // thread.
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // Stores the data before branching so that share() can build its message from it.
                Q6SubscriptionNotificationActivity.this.subscriptionManagement = subscriptionManagement;

                if (forshare)
                {
                    share();
                }
                else
                {
                    hideSmartServiceAndNotificationOnMenu();
                    populateData(subscriptionManagement);
                }
            }
        });
    }

    public void populateData(SubscriptionManagement subscriptionManagement)
    {
        // A null argument leaves the list and footer unchanged.
        if (subscriptionManagement != null)
        {
            List<SubscriptionSection> subscriptionSectionsList = new ArrayList<>();
            for (SubscriptionSection subscriptionSections : subscriptionManagement.getSubscriptionSections())
            {
                // Each section's infos are sorted in place through the list the getter returns.
                // For example, infos B(5 days), A(0), C(5) become A(0), B(5), C(5).
                Collections.sort(subscriptionSections.getSubscriptionSectionInfos(), new SortingByAlphabetical());
                if (subscriptionSections.getSectionType().equals("Expired"))
                {
                    // Expired sections are inserted at the front, so among several the last one
                    // seen ends up first. For example, sections E1, X, E2 (where E is Expired)
                    // give E2, E1, X.
                    subscriptionSectionsList.add(0, subscriptionSections);
                }
                else if (subscriptionSections.getSectionType().equals("AboutToExpire"))
                {
                    // sections about to expire are not listed
                }
                else
                {
                    subscriptionSectionsList.add(subscriptionSections);
                    // Becomes true as soon as one listed section is neither Expired nor
                    // AboutToExpire. It then selects the renew message and the about-to-expire
                    // disclaimer below.
                    isAllExpired = true;
                }
            }
            // A new adapter replaces the old one on every call. The adapter copies the list, so
            // later edits to subscriptionSectionsList do not reach it.
            q6SubscriptionNotificationAdapter = new Q6SubscriptionNotificationAdapter(iq6SubscriptionNotificationObserver, Q6SubscriptionNotificationActivity.this, subscriptionSectionsList);
            recyclerViewQ6.setAdapter(q6SubscriptionNotificationAdapter);
            // Only the presence of a description matters here: the footer shows one of two fixed
            // resources chosen by isAllExpired, never the description text itself.
            if (subscriptionManagement.getDescription() != null)
            {
                if (!isAllExpired)
                {
                    txtvwdescription.setText(Html.fromHtml(getResources()
                            .getString(R.string.str_user_management_no_active_subscription_message)));
                }
                else
                {
                    txtvwdescription.setText(Html.fromHtml(getResources()
                            .getString(R.string.str_user_management_subscription_renew_message)));
                }
            }
            else
            {
                txtvwContactCare.setText(Html.fromHtml(getResources()
                        .getString(R.string.str_q6_disclaimer)));
            }
            // This assignment decides the final contact text whichever branch ran above: the plain
            // disclaimer when isAllExpired is false, otherwise the about-to-expire disclaimer.
            if (!isAllExpired)
            {
                txtvwContactCare.setText(Html.fromHtml(getResources()
                        .getString(R.string.str_q6_disclaimer)));
            }
            else
            {
                txtvwContactCare.setText(Html.fromHtml(getResources()
                        .getString(R.string.str_q6_abouttoexpirydisclaimer)));
            }
            // Tapping the contact text opens the same Q4 contact activity as onFooterClick.
            txtvwContactCare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    transitionTo(Q4ContactCumminsActivity.class);
                }
            });
        }

    }

    @Override
    public void share()
    {
        String shareMsg = "";
        // Without data, sharing is deferred: data is requested and forshare is set, and
        // onDataAvailable calls share() again once the data is stored.
        if (subscriptionManagement == null)
        {
            q6SubscriptionNotificationPresenter.requestData();
            Log.d("share: Subs null", "");
            forshare = true;
        }
        else
        {
            String appVersion = "";
            Context context = getApplicationContext();
            Date todayDate = new Date();
            Calendar calendar = Calendar.getInstance();
            // Formats the current time in the default locale with month name, day, year, 24-hour
            // time and time zone.
            SimpleDateFormat fdf = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss z", Locale.getDefault());
            String currentTime = fdf.format(calendar.getTime());

            try
            {
                // A lookup failure is swallowed and leaves appVersion empty, so the header line
                // simply lacks a version.
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                appVersion = packageInfo.versionName;
            }
            catch (PackageManager.NameNotFoundException e)
            {
            }

            // Build.VERSION.RELEASE is the OS release string; it is what follows the model label.
            String strPhoneModel = Build.VERSION.RELEASE;
            shareMsg = shareMsg + getResources().getString(R.string.str_share_capture) + " " + getResources().getString(R.string.str_app_name) + " " + appVersion + "\n";
            shareMsg += getResources().getString(R.string.str_q5_model) + " " + strPhoneModel;
            shareMsg = shareMsg + "\n" + getLocationForShare();
            shareMsg = shareMsg + "\n" + currentTime + "\n";

            shareMsg = shareMsg + Constant.SHARE_DOUBLE_LINE_SEPERATOR + "\n";
            shareMsg += "\n" + getPageTitle();
            shareMsg = shareMsg + "\n" + Constant.SHARE_LINE_SEPERATOR + "\n";
            // Unlike the screen, the message lists every section in its original order,
            // AboutToExpire ones included. Infos appear in the order the last populateData sort
            // left them, or unsorted if populateData has not run on this data.
            if (subscriptionManagement != null)
            {
                for (int j = 0; j < subscriptionManagement.getSubscriptionSections().size(); j++)
                {
                    shareMsg += "\n" + subscriptionManagement.getSubscriptionSections().get(j).getName() + "\n";
                    for (int i = 0; i < subscriptionManagement.getSubscriptionSections().get(j).getSubscriptionSectionInfos().size(); i++)
                    {
                        // A value of exactly 0 prints the expired label. Any other value, negative
                        // ones included, goes into the days-remaining format string; for example,
                        // 12 formats that resource with 12.
                        if (subscriptionManagement.getSubscriptionSections().get(j).getSubscriptionSectionInfos().get(i)
                                .getDaysToExpire() == 0)
                        {
                            shareMsg += "\n" + subscriptionManagement.getSubscriptionSections().get(j).getSubscriptionSectionInfos().get(i)
                                    .getName().toString() + ":" + context.getResources()
                                    .getString(R.string.str_q6_expired) + "\n";
                        }
                        else
                        {
                            shareMsg += "\n" + subscriptionManagement.getSubscriptionSections().get(j).getSubscriptionSectionInfos().get(i)
                                    .getName().toString() + ":" + context.getResources()
                                    .getString(R.string.str_q6_expires_in_days, subscriptionManagement.getSubscriptionSections()
                                            .get(j).getSubscriptionSectionInfos().get(i).getDaysToExpire()) + "\n";
                        }
                    }
                }
            }
            shareMsg = shareMsg + "\n\n" + Constant.SHARE_LINE_SEPERATOR + "\n";
            // Unlike populateData, this prints the description text itself. It replaces the
            // escaped sequence of two backslash-n pairs with two platform line separators. An
            // empty or missing description falls back to the disclaimer.
            if (subscriptionManagement != null && subscriptionManagement.getDescription() != null && !subscriptionManagement.getDescription()
                    .equalsIgnoreCase(""))
            {
                shareMsg = shareMsg + subscriptionManagement.getDescription().replace("\\n\\n", System.getProperty("line.separator") + System.getProperty("line.separator")) + "\n";
            }
            else
            {
                shareMsg = shareMsg + Html.fromHtml(getResources().getString(R.string.str_q6_disclaimer)) + "\n";
            }
            // Mirrors the choice made in populateData and relies on isAllExpired as the last
            // populateData call left it.
            if (!isAllExpired)
            {
                shareMsg = shareMsg + Html.fromHtml(getResources().getString((R.string.str_q6_disclaimer))) + "\n";
            }
            else
            {
                shareMsg = shareMsg + Html.fromHtml(getResources().getString((R.string.str_q6_abouttoexpirydisclaimer))) + "\n";
            }
            shareMsg = shareMsg + Constant.SHARE_DOUBLE_LINE_SEPERATOR + "\n";
            shareMsg = shareMsg + "\n" + getResources().getString(R.string.str_share_footer_text_z3b) + "\n";

            // ACTION_SENDTO with a bare mailto: URI limits the chooser to apps that handle mailto
            // links. The chooser title uses pageTitle.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_SUBJECT, "Subscription Notification");
            intent.putExtra(Intent.EXTRA_TEXT, shareMsg);
            startActivity(Intent.createChooser(intent, "Share " + pageTitle));
        }
    }

    // Orders by days to expire, then by name
    class SortingByAlphabetical implements Comparator<SubscriptionSectionInfo>
    {
        @Override
        public int compare(SubscriptionSectionInfo lhs, SubscriptionSectionInfo rhs)
        {
            // Names are compared with String.compareTo, so ties break case-sensitively, with
            // uppercase ASCII before lowercase. A 3-day entry against a 7-day one returns -1
            // without looking at the names.
            if (lhs.getDaysToExpire() == rhs.getDaysToExpire())
            {

                return lhs.getName().compareTo(rhs.getName());

            }
            else if (lhs.getDaysToExpire() > rhs.getDaysToExpire())
            {
                return 1;
            }
            else
            {
                return -1;
            }
        }
    }

}
