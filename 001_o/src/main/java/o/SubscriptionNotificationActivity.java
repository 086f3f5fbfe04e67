/*
 * Shows the user's subscription sections in a list, with footer text that depends on whether any
 * active section exists, and builds an email share of the same data. Data arrives either as a
 * serialized "Q6Data" intent extra read in bindViews or, when that is absent, from
 * SubscriptionRequest, whose callback onDataAvailable passes it through onSubscriptionLoaded onto
 * the UI thread. subscriptionData, hasActiveSections and shareRequested link the list path and
 * share(). populateSubscriptions sets hasActiveSections, which share() reads to choose its
 * disclaimer. share() sets shareRequested so that the next load goes to sharing instead of the
 * list. The continue button's target depends on the settings flag and the connection state.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.SubscriptionManagement;
import com.draravel.guidanz.ui.features.settings.model.SubscriptionSection;
import com.draravel.guidanz.ui.features.settings.model.SubscriptionSectionInfo;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SubscriptionNotificationActivity extends BaseActivity implements ItemClickListener {

    RelativeLayout continueButton;
    TextView continueText;
    TextView messageText;
    TextView disclaimerText;
    SubscriptionRequest requester;
    /**
     * Read from the intent extras; stays false when the extra is absent.
     */
    private boolean fromSettings;

    RecyclerView recyclerView;
    SubscriptionSectionAdapter adapter;
    /**
     * Null until an intent extra or a completed request supplies data; onCreate and share() both
     * start a request while it is null.
     */
    SubscriptionManagement subscriptionData = null;
    /**
     * Set true when populateSubscriptions appends a section that is neither Expired nor
     * AboutToExpire; nothing here resets it, so it stays true across later loads.
     */
    private boolean hasActiveSections = false;
    /**
     * Set by share() when it has no data yet, so that onSubscriptionLoaded calls share() again
     * instead of filling the list; nothing here clears it.
     */
    private boolean shareRequested = false;
    ItemClickListener permissionsListener;

    @Override
    public void onDataAvailable(DataItem dataItem) {
        // The loaded item is cast to SubscriptionManagement; any other DataItem type fails the
        // cast.
        onSubscriptionLoaded((SubscriptionManagement) dataItem);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = getLayoutInflater().inflate(R.layout.activity_q6_notification_subscription, null);
        setView(contentView);

        setTitle(this.getResources().getString(R.string.str_q6_page_title), false, 0);
        initialize();
        // bindViews must run before setupContinueClick, which needs continueButton, and before the
        // null check below, because it fills subscriptionData from the extras.
        bindViews();
        setupContinueClick();
        setSwipeDown(false);

        requester = new SubscriptionRequest(this);
        // An intent that already carries the data skips the request and fills the list directly.
        if (subscriptionData == null) {
            requester.requestData();
        } else {
            populateSubscriptions(subscriptionData);
        }
    }

    private void bindViews()
    {
        permissionsListener = this;

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // A missing key leaves subscriptionData null, which makes onCreate request the data
            // instead.
            subscriptionData = (SubscriptionManagement) bundle.getSerializable("Q6Data");
            if (bundle.containsKey(SettingArgsConstants.FROM_SETTINGS)) {
                fromSettings = bundle.getBoolean(SettingArgsConstants.FROM_SETTINGS);
            }
        }

        recyclerView = findViewById(R.id.recyclerViewQ6);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        continueButton = findViewById(R.id.txtimgvwContinue);
        continueText = findViewById(R.id.txtvwContinueQ6);
        messageText = findViewById(R.id.txtvwFooterDescription);
        disclaimerText = findViewById(R.id.txtvwFooterContactCare);
        continueText.setText(LocalizedStrings.getString(R.string.str_q9_continue));

    }

    private void setupContinueClick() {
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From settings, continue always moves on to NextScreenActivity; otherwise a
                // connected device just closes this screen and an offline one moves on.
                if (fromSettings)
                    transitionTo(NextScreenActivity.class);
                else {
                    if (connectionState.getConnected())
                    {
                        finish();
                    } else {
                        transitionTo(NextScreenActivity.class);
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(View v, int position) {
        // Every item click opens the contact-care screen, whatever the position.
        transitionTo(ContactCareActivity.class);
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        hideSmartServiceAndNotificationOnMenu();
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
    }

    public void onSubscriptionLoaded(final SubscriptionManagement result) {

        // The base class gets the data first; the view work is then posted with runOnUiThread so
        // views are touched only on the main thread, whatever thread delivered the result.
        super.onDataAvailable(result);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                subscriptionData = result;

                // A share that was waiting for data is completed here, and the list is not filled
                // on this load.
                if (shareRequested)
                    share();
                else {

                    hideSmartServiceAndNotificationOnMenu();

                    populateSubscriptions(result);
                }

            }
        });
    }

    public void populateSubscriptions(SubscriptionManagement subscriptionData) {

        if (subscriptionData != null) {
            List<SubscriptionSection> rowListItem = new ArrayList<SubscriptionSection>();

            // Each section's infos are sorted in place, so share() later sees the same order in
            // the shared SubscriptionManagement.
            for (SubscriptionSection section : subscriptionData.getSubscriptionSections()) {

                // order by days to expire
                Collections.sort(section.getSubscriptionSectionInfos(), new SectionInfoComparator());

                // Expired sections are inserted at the front, so they show above the rest and in
                // reverse of their input order. AboutToExpire sections are left out of the list,
                // and every other section is appended and marks the data as active. For input
                // [Active A, Expired B, AboutToExpire C, Expired D] the list becomes [D, B, A].
                if (section.getSectionType().equals("Expired"))
                    rowListItem.add(0, section);
                else if (!section.getSectionType().equals("AboutToExpire"))
                {
                    rowListItem.add(section);
                    hasActiveSections = true;
                }

            }

            //initialize adapter with datasets, and attach adapter to the RecyclerView.
            adapter = new SubscriptionSectionAdapter(this, rowListItem);
            recyclerView.setAdapter(adapter);

            // The description only decides whether the message text is set; its own text is not
            // shown here, and the message chosen reflects whether an active section was found.
            if (subscriptionData.getDescription() != null) {

                if(hasActiveSections == false) {
                    messageText.setText(Html.fromHtml(this.getResources().getString(R.string.str_user_management_no_active_subscription_message)));
                }
                else {
                    messageText.setText(Html.fromHtml(this.getResources().getString(R.string.str_user_management_subscription_renew_message)));
                }
            }
            else {
                disclaimerText.setText(Html.fromHtml(this.getResources().getString(R.string.str_q6_disclaimer)));
            }

            // The disclaimer is chosen again from hasActiveSections whatever the branch above did,
            // so this choice is the one that remains.
            if(hasActiveSections == false) {
                disclaimerText.setText(Html.fromHtml(this.getResources().getString(R.string.str_q6_disclaimer)));
            } else {
                disclaimerText.setText(Html.fromHtml(this.getResources().getString(R.string.str_q6_abouttoexpirydisclaimer)));
            }

            // Tapping the disclaimer opens the contact-care screen, just as tapping a list item
            // does.
            disclaimerText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    transitionTo(ContactCareActivity.class);
                }
            });


        }
    }


    @Override
    public void share() {

        // Without data this only starts a request and returns; onSubscriptionLoaded sees
        // shareRequested and calls share() again once the data arrives.
        if (subscriptionData == null) {
            requester.requestData();
            Log.d("share: Subs null", "");
            shareRequested = true;
        } else {
            Context context = getApplicationContext();

            Date date = new Date();
            Calendar calendar = Calendar.getInstance();
            // The timestamp uses the device's default locale and time zone, and the z pattern
            // appends the zone name.
            String dateFormated = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss z", Locale.getDefault()).format(calendar.getTime());

            String appVersion = "";

            // If the package lookup fails, the version stays an empty string and the share text is
            // still built.
            try {
                appVersion = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e1) {
            }

            String share_capture = getResources().getString(R.string.str_share_capture) + " " + getResources().getString(R.string.str_app_name);
            String version = version = appVersion;
            String platform = getResources().getString(R.string.str_q5_model);
            String os_version = Build.VERSION.RELEASE;

            // The header is the caption and app name with the version, then the platform and OS
            // release, then the location, the timestamp and the page title between separators.
            String data = share_capture + " " + version + "\n" + platform + " " + os_version;

            data = data + "\n" + getLocationForShare();

            data = data + "\n" + dateFormated;

            data = data + "\n" + Constant.SHARE_SEPARATOR + "\n";

            data = data + "\n" + this.getPageTitle();
            data = data + "\n" + Constant.SHARE_SECTION_SEPARATOR + "\n";

            if (subscriptionData != null) {

                // Unlike the list, every section is written here, AboutToExpire ones included, in
                // the order the data holds them; infos appear sorted only if populateSubscriptions
                // has already run on this object.
                for (int i = 0; i < subscriptionData.getSubscriptionSections().size(); ++i) {

                    data = data + "\n" + subscriptionData.getSubscriptionSections().get(i).getName() + "\n";

                    for (int j = 0; j < subscriptionData.getSubscriptionSections().get(i).getSubscriptionSectionInfos().size(); ++j) {

                        // A day count of zero is written as expired. Otherwise the format argument
                        // is the count with a newline appended, so 5 is passed as the string
                        // "5\n".
                        if (subscriptionData.getSubscriptionSections().get(i).getSubscriptionSectionInfos().get(j).getDaysToExpire() == 0)
                            data = data + "\n" + subscriptionData.getSubscriptionSections().get(i).getSubscriptionSectionInfos().get(j).getName().toString() +
                                    ":" + context.getResources().getString(R.string.str_q6_expired) + "\n";
                        else
                            data = data + "\n" + subscriptionData.getSubscriptionSections().get(i).getSubscriptionSectionInfos().get(j).getName().toString() +
                                    ":" + context.getResources().getString(R.string.str_q6_expires_in_days, subscriptionData.getSubscriptionSections().get(i).getSubscriptionSectionInfos().get(j).getDaysToExpire() + "\n");

                    }
                }
            }


            data = data + "\n\n" + Constant.SHARE_SECTION_SEPARATOR + "\n";

            // A null or empty description falls back to the disclaimer. The Html.fromHtml result
            // is joined as plain text, so its styling is dropped.
            if (subscriptionData == null || subscriptionData.getDescription() == null || subscriptionData.getDescription().equalsIgnoreCase("")) {
                data = data + Html.fromHtml(this.getResources().getString(R.string.str_q6_disclaimer)) + "\n";
            } else {
                // The replace matches the literal text backslash-n backslash-n, not real newlines,
                // and turns each such pair into two platform line separators.
                data = data + subscriptionData.getDescription().replace("\\n\\n", System.getProperty("line.separator") + System.getProperty("line.separator")) + "\n";
            }

            // As on screen, the closing disclaimer depends on hasActiveSections, so it matches the
            // list only after populateSubscriptions has run.
            if(hasActiveSections == false) {
                data = data + Html.fromHtml(this.getResources().getString(R.string.str_q6_disclaimer)) + "\n";
            } else {
                data = data + Html.fromHtml(this.getResources().getString(R.string.str_q6_abouttoexpirydisclaimer)) + "\n";
            }

            data = data +  Constant.SHARE_SEPARATOR + "\n";

            String footerTextZ3b = this.getResources().getString(R.string.str_share_footer_text_z3b);

            data = data + "\n" + footerTextZ3b + "\n";

            String emailBody = data;
            String emailSubject = "Subscription Notification";

            // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps, and the body
            // travels in EXTRA_TEXT.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
            emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody);
            startActivity(Intent.createChooser(emailIntent, "Share " + pageTitle));
        }
    }

    @Override
    protected void configureChyronTabs() { }

    @Override
    protected boolean hasOptionsMenu() { return true; }

    @Override
    protected boolean hasChyron() {
        return false;
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }



    /**
     * Orders infos by ascending days to expire and breaks ties by name, so (1, "Z") sorts before
     * (5, "A"), and (3, "A") before (3, "B"). Objects that are not SubscriptionSectionInfo fail
     * the cast in compare.
     */
    static class SectionInfoComparator implements Comparator
    {

        public int compare(Object o1, Object o2)
        {
            return compareInfos((SubscriptionSectionInfo) o1,
                    (SubscriptionSectionInfo) o2);
        }

        public int compareInfos(SubscriptionSectionInfo info1,
                                SubscriptionSectionInfo info2)
        {
            if (info1.getDaysToExpire() == info2.getDaysToExpire())
                return info1.getName().compareTo(
                        info2.getName());
            else
            {
                if (info1.getDaysToExpire() > info2
                        .getDaysToExpire())
                    return 1;
                else
                    return -1;
            }

        }

    }

}
