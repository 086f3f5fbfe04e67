/*
 * Runs a contact screen with call, email, web, locator and care actions, most of which are handed
 * to a ContactActions helper. Tapping the email row expands a grid of nine message categories.
 * Picking one stores its title, description and problem flag, then gives the helper a logs
 * directory. sendEmail later reads that stored selection, plus the userName filled in by
 * onDataAvailable, to build an email with device details and the log file attached. share builds a
 * separate plain-text summary of the contact options and offers it through a chooser.
 */
package app;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.Setting;
import com.draravel.guidanz.ui.features.settings.model.Settings;
import com.draravel.guidanz.utils.Constant;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Contact screen that serves as click handler, grid item handler, URL opener and email sender, so
 * the ContactActions helper can call back into it for browsing, dialing and mailing.
 */
public class Q4ContactActivity extends BaseActivity<SettingsSource>
        implements View.OnClickListener, UrlOpener, EmailSender, AdapterView.OnItemClickListener {
    private static final String TAG = "com.draravel.guidanz.ui.features.settings.view.Q4ContactCumminsActivity";

    RelativeLayout callLayout, emailLayout, webLayout, locatorLayout, careLayout;
    TextView accordionArrow;
    LinearLayout emailTypeDetails;
    ExpandableGridView emailTypeGrid;

    /**
     * Backing list for the category grid; its index order matches the grid position that
     * onItemClick receives.
     */
    ArrayList<ChooserItem> chooserItems = new ArrayList<>();
    ChooserAdapter chooserAdapter;

    /**
     * Starts false to match the details panel being hidden; toggleExpanded flips it on each tap of
     * the email row.
     */
    private boolean expanded = false;
    /**
     * Set together in onItemClick and read later in sendEmail to pick the subject and body
     * wording.
     */
    private boolean selectedIsProblem;
    /**
     * Stays empty unless onDataAvailable finds a user-name setting, so the email body may show a
     * blank user name.
     */
    private String userName = "";
    private String selectedTitle;
    private String selectedDescription;
    ContactActions contactActions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or the lookups would find no
        // views.
        setView(getLayoutInflater().inflate(R.layout.activity_q4_contact_cummins, null));
        setOpenActivity(this);
        setTitle(getResources().getString(R.string.str_q4_title), false, 0);
        initialize();

        // The helper gets this activity as its callback target; the data request is started before
        // the views are wired up.
        contactActions = new ContactActions(this);

        contactActions.requestData();

        callLayout = findViewById(R.id.layoutCall);
        emailLayout = findViewById(R.id.layoutEmail);
        webLayout = findViewById(R.id.layoutWeb);
        locatorLayout = findViewById(R.id.layoutLocator);
        careLayout = findViewById(R.id.layoutCumminsCare);

        accordionArrow = findViewById(R.id.txtvwEmailAccordion);
        emailTypeDetails = findViewById(R.id.layoutEmailTypeDetails);

        emailTypeGrid = findViewById(R.id.gridviewEmailType);
        // The grid is told to expand, and it is kept inside a collapsible panel that
        // toggleExpanded shows and hides.
        emailTypeGrid.setExpanded(true);
        emailTypeGrid.setDrawBorders(true);

        callLayout.setOnClickListener(this);
        emailLayout.setOnClickListener(this);
        webLayout.setOnClickListener(this);
        locatorLayout.setOnClickListener(this);
        careLayout.setOnClickListener(this);
        whiteLineViewBase.setVisibility(View.GONE);
        // Marks loading as finished even though requestData may still be running; onDataAvailable
        // sets it to false again when the result arrives.
        isDataLoading = false;

        // Clearing first keeps the list at exactly nine entries even if onCreate runs again on the
        // same instance.
        chooserItems.clear();
        // Each ChooserItem takes a title, a description, a problem flag and an int value. The
        // first six entries pass true for the problem flag.
        chooserItems.add(new ChooserItem(
                getResources().getString(R.string.str_q4_crashing_title),
                getResources().getString(R.string.str_q4_crashing_desc), true, 0x1F4A5));
        chooserItems.add(new ChooserItem(
                getResources().getString(R.string.str_q4_data_missing_title),
                getResources().getString(R.string.str_q4_data_missing_desc), true, 0x2639));
        chooserItems.add(new ChooserItem(
                getResources().getString(R.string.str_q4_not_working_title),
                getResources().getString(R.string.str_q4_not_working_desc), true, 0x1F41E));
        chooserItems.add(new ChooserItem(
                getResources().getString(R.string.str_q4_link_broken_title),
                getResources().getString(R.string.str_q4_link_broken_desc), true, 0XA6));
        chooserItems.add(new ChooserItem(
                getResources().getString(R.string.str_q4_equipment_connection_title),
                getResources().getString(R.string.str_q4_equipment_connection_desc), true, 0x21C4));
        chooserItems.add(new ChooserItem(
                getResources().getString(R.string.str_q4_internet_connection_title),
                getResources().getString(R.string.str_q4_internet_connection_desc), true, 0x2601));
        // The last three entries pass false for the problem flag, so sendEmail gives them the
        // non-problem wording.
        chooserItems.add(new ChooserItem(
                getResources().getString(R.string.str_q4_question_title),
                getResources().getString(R.string.str_q4_question_desc), false, 0x1F4AC));
        chooserItems.add(new ChooserItem(
                getResources().getString(R.string.str_q4_idea_title),
                getResources().getString(R.string.str_q4_idea_desc), false, 0x1F4A1));
        chooserItems.add(new ChooserItem(
                getResources().getString(R.string.str_q4_compliment_title),
                getResources().getString(R.string.str_q4_compliment_desc), false, 0x1F3C6));
        // The adapter keeps the same list reference, so notifyDataSetChanged later reflects this
        // list.
        chooserAdapter = new ChooserAdapter(getApplicationContext(), R.layout.listitem_q4_email_type, chooserItems);
        emailTypeGrid.setAdapter(chooserAdapter);
        emailTypeGrid.setOnItemClickListener(this);
    }

    @Override
    public void onDataAvailable(SettingsSource data) {
        // The result is cast to Settings; any other SettingsSource subtype would throw
        // ClassCastException here.
        isDataLoading = false;
        Settings settings = (Settings) data;
        // Every setting is scanned without breaking out, so if several have the user-name key, the
        // last one wins.
        for (Setting setting : settings.getSettings()) {
            if (setting.getName().equals(SettingArgsConstants.USER_NAME)) {
                userName = setting.getValue();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Sends a notification naming this screen's class whenever the screen stops being visible.
        sendPageLodingNotification(this.getClass());
    }

    @Override
    public void onClick(View v) {
        // The call, web, locator and care rows go to the helper. The email row is the only one
        // handled locally, by expanding the category grid.
        switch (v.getId()) {
            case R.id.layoutCall:
                contactActions.onCallClick();
                break;

            case R.id.layoutEmail:
                toggleExpanded();
                break;

            case R.id.layoutWeb:
                contactActions.onWebClick();
                break;

            case R.id.layoutLocator:
                contactActions.onLocatorClick();
                break;

            case R.id.layoutCumminsCare:
                contactActions.onCareClick();
                break;

        }
    }

    /**
     * Each call flips the state. Expanding refreshes the adapter and recomputes columns, since the
     * available width may have changed while the panel was hidden.
     */
    public void toggleExpanded() {
        expanded = !expanded;
        if (expanded) {
            chooserAdapter.notifyDataSetChanged();
            accordionArrow.setText("▲");
            emailTypeDetails.setVisibility(View.VISIBLE);
            updateGridColumns();
        } else {
            accordionArrow.setText("↓");
            emailTypeDetails.setVisibility(View.GONE);
        }
    }

    /**
     * Fits as many 100 dp columns as the email row's measured width allows.
     */
    void updateGridColumns() {
        final int COLUMN_WIDTH = 100; // column width in dp

        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager)getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        // The pixel width is converted to dp by dividing by the display density. For example, 1080
        // px at density 3.0 gives 360 dp.
        int availableDp = (int)(emailLayout.getMeasuredWidth() / metrics.density);
        // Integer division drops the remainder, so 360 dp / 100 gives 3 columns and the leftover
        // 60 dp is unused.
        int columns = availableDp / COLUMN_WIDTH;

        emailTypeGrid.setNumColumns(columns);
        emailTypeGrid.setColumnWidth(COLUMN_WIDTH);
        chooserAdapter.notifyDataSetChanged();
    }

    @Override
    protected void configureChyronTabs() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputed on rotation or resize so the column count follows the new width, even while
        // the panel is collapsed.
        updateGridColumns();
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
    public void refreshView() {
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    public void openUrl(String url) {
        // The string is parsed as-is, so callers must pass a full URL with a scheme for
        // ACTION_VIEW to resolve a browser.
        Uri uriUrl = Uri.parse(url);
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
        startActivity(launchBrowser);
    }

    @Override
    public void share() {
        // The page title becomes the share subject; it is also used in the chooser heading below.
        String sharedDataTitle = getPageTitle();
        String versionName = "";
        Context mContext = getApplicationContext();
        // If the package lookup fails, the exception is swallowed and versionName stays empty, so
        // the header shows no version.
        try {
            PackageManager manager = mContext.getPackageManager();
            PackageInfo info = manager.getPackageInfo(
                    mContext.getPackageName(), 0);
            versionName = info.versionName;

        } catch (PackageManager.NameNotFoundException e) {
        }

        // The header holds the capture label, app name, version and OS release. The location text
        // is appended next, then a divider.
        String shareMessage = "" + getResources().getString(R.string.str_share_capture) + " "
                + getResources().getString(R.string.str_app_name) + " " + versionName + "\n";
        shareMessage += getResources().getString(R.string.str_q5_model) + " "
                + android.os.Build.VERSION.RELEASE;

        // Inserts whatever getLocationForShare returns directly after the OS release line.
        shareMessage += getLocationForShare();

        shareMessage += "\n" + Constant.SHARE_DIVIDER + "\n";

        shareMessage += "\n" + getPageTitle() + "\n\n";

        shareMessage += getResources().getString(R.string.str_q4_get_technical_support) + "\n"
                + Constant.SHARE_DIVIDER + "\n";

        shareMessage += getResources().getString(R.string.str_q4_call) + "\n"
                + getResources().getString(R.string.str_q4_call_desc) + "\n"
                + Constant.SHARE_DIVIDER + "\n";

        shareMessage += getResources().getString(R.string.str_q4_email) + "\n"
                + getResources().getString(R.string.str_q4_email_desc) + "\n"
                + Constant.SHARE_DIVIDER + "\n";

        shareMessage += getResources().getString(R.string.str_q4_tool_support_website) + "\n"
                + getResources().getString(R.string.str_q4_tool_support_website_desc) + "\n\n";

        shareMessage += getResources().getString(R.string.str_q4_find_dealer) + "\n"
                + Constant.SHARE_DIVIDER + "\n"
                + getResources().getString(R.string.str_q4_find_dealer_description) + "\n"
                + Constant.SHARE_DIVIDER + "\n";

        shareMessage += getResources().getString(R.string.str_q4_worldwide) + "\n"
                + Constant.SHARE_DIVIDER + "\n";

        shareMessage += getResources().getString(R.string.str_q4_global_locator) + "\n"
                + getResources().getString(R.string.str_q4_global_locator_desc) + "\n"
                + Constant.SHARE_DIVIDER + "\n";

        shareMessage += getResources().getString(R.string.str_q4_us_canada) + "\n"
                + Constant.SHARE_DIVIDER + "\n";

        shareMessage += getResources().getString(R.string.str_q4_cummins_care) + "\n"
                + getResources().getString(R.string.str_q4_cummins_care_desc) + "\n"
                + Constant.SHARE_DIVIDER + "\n";

        shareMessage += Constant.SHARE_DIVIDER + "\n";

        shareMessage += "\n" + getResources().getString(R.string.str_share_footer_text_z3b) + "\n";

        // Only a subject and body text are set, with no recipient or attachment, unlike the email
        // built in sendEmail.
        final Intent i = new Intent(android.content.Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_SUBJECT, sharedDataTitle);
        i.putExtra(Intent.EXTRA_TEXT, shareMessage);

        // The message/rfc822 MIME type steers the chooser toward apps that accept email-style
        // content.
        i.setType("message/rfc822");
        startActivity(Intent.createChooser(i, "Share " + this.pageTitle));
    }

    @Override
    public void sendEmail(final String logFilePath,
                          final String firmwareVersion,
                          final String product_name,
                          final String adapterVersion) {
        // The whole build runs on the UI thread, so callers may invoke sendEmail from a background
        // thread.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Use the Calendar class to get an instance of the current date
                final Calendar c = Calendar.getInstance();
                // Formats the current date as day, full month name and four-digit year in the
                // device's default locale.
                final SimpleDateFormat sdf = new SimpleDateFormat("d MMMM yyyy", Locale.getDefault());
                final String strDate = sdf.format(c.getTime());

                // Builds a Uri for the log file via FileUris, passing this activity and the
                // package name. The grant flags below let the receiving app read it.
                File file = new File(logFilePath);
                Uri uri = FileUris.getUriForFile(
                        Q4ContactActivity.this,
                        getApplication().getPackageName(),
                        file);

                String locationMessage = "";
                // Location is added only when sharing is enabled and the helper returns non-empty
                // text; otherwise locationMessage ends up empty.
                if (isUserLocationShareEnable()) {
                    LocationHelper locationHelper = LocationHelper.getInstance(getApplicationContext());
                    locationMessage = locationHelper.getLocationString();
                    if (locationMessage != null && !locationMessage.isEmpty()) {
                        locationMessage =
                                getResources().getString(R.string.str_share_your_location)
                                        + locationMessage
                                        + "\n";
                    } else {
                        locationMessage = "";
                    }
                }

                // Matches the stored title against the nine category titles, ignoring case, and
                // maps each to its own subject string.
                String emailSubject = "";
                if (selectedTitle.equalsIgnoreCase(getResources().getString(R.string.str_q4_crashing_title))) {
                    emailSubject = getResources().getString(R.string.str_q5_mail_subject_crash);

                } else if (selectedTitle.equalsIgnoreCase(getResources().getString(R.string.str_q4_data_missing_title))) {
                    emailSubject = getResources().getString(R.string.str_q5_mail_subject_datamissing);

                } else if (selectedTitle.equalsIgnoreCase(getResources().getString(R.string.str_q4_not_working_title))) {
                    emailSubject = getResources().getString(R.string.str_q5_mail_subject_notworking);

                } else if (selectedTitle.equalsIgnoreCase(getResources().getString(R.string.str_q4_link_broken_title))) {
                    emailSubject = getResources().getString(R.string.str_q5_mail_subject_linkbroken);

                } else if (selectedTitle.equalsIgnoreCase(getResources().getString(R.string.str_q4_equipment_connection_title))) {
                    emailSubject = getResources().getString(R.string.str_q5_mail_subject_equipConnection);

                } else if (selectedTitle.equalsIgnoreCase(getResources().getString(R.string.str_q4_internet_connection_title))) {
                    emailSubject = getResources().getString(R.string.str_q5_mail_subject_internetConnection);

                } else if (selectedTitle.equalsIgnoreCase(getResources().getString(R.string.str_q4_question_title))) {
                    emailSubject = getResources().getString(R.string.str_q5_mail_subject_question);

                } else if (selectedTitle.equalsIgnoreCase(getResources().getString(R.string.str_q4_idea_title))) {
                    emailSubject = getResources().getString(R.string.str_q5_mail_subject_idea);

                } else if (selectedTitle.equalsIgnoreCase(getResources().getString(R.string.str_q4_compliment_title))) {
                    emailSubject = getResources().getString(R.string.str_q5_mail_subject_compliment);

                } else {
                    // Fallback when no category title matches: a fixed prefix followed by the
                    // stored title.
                    emailSubject = getResources().getString(R.string.str_q4_contact_cummins_guidanz_mobile) + " "
                            + selectedTitle;
                }

                // Problem categories get an extra intro line first; every category then gets its
                // description followed by blank lines.
                String shareMessage = "";
                if (selectedIsProblem) {
                    shareMessage += getResources().getString(R.string.str_q4_problem_desc) + "\n";
                }
                shareMessage += selectedDescription + "\n\n\n";

                // Problem categories prompt for problem details, and the others prompt the user to
                // tell more. Both are followed by six newlines of space for typing.
                if (selectedIsProblem) {
                    shareMessage += getResources().getString(R.string.str_q4_problem_detail) + "\n\n\n\n\n\n";
                } else {
                    shareMessage += getResources().getString(R.string.str_q4_tell_us_more) + "\n\n\n\n\n\n";
                }

                // Appends device make, model, OS release, app version, user name and date, each
                // after its localized label.
                shareMessage +=
                        getResources().getString(R.string.str_q4_email_help_text)
                                + "\n" +
                                getResources().getString(R.string.str_q5_make) + " " + Build.MANUFACTURER
                                + "\n" +
                                getResources().getString(R.string.str_q5_model) + " \n"
                                + getResources().getString(R.string.str_q5_product) + " " + Build.MODEL
                                + "\n" +
                                getResources().getString(R.string.str_q5_osversion) + " " + Build.VERSION.RELEASE
                                + "\n" +
                                getResources().getString(R.string.str_q5_cummins_guidanz) + " 7.3.0.6341"
                                + "\n" +
                                getResources().getString(R.string.str_q5_username) + " " + userName
                                + "\n" +
                                getResources().getString(R.string.str_q5_date) + " " + strDate + "\n";

                // The adapter block is added only when none of the three strings is empty. A
                // single empty value drops all three lines.
                if (!firmwareVersion.equals("") && !product_name.equals("")
                        && !adapterVersion.equals("")) {
                    shareMessage +=
                            getResources().getString(R.string.str_q5_adapter) + " " + firmwareVersion + "\n" +

                                    getResources().getString(R.string.str_q5_firmware) + " " + product_name
                                    + "\n" +

                                    getResources().getString(R.string.str_q5_driver) + " " + adapterVersion
                                    + "\n";
                }

                // The location text, a dashed separator and the HTML-rendered footer end the body.
                // The Spanned result is concatenated as plain text.
                shareMessage +=
                        locationMessage
                                + "------------------------------\n\n"
                                + Html.fromHtml(
                                getResources().getString(R.string.str_share_guidanz_email_footer));

                // This SENDTO intent with a bare mailto: URI serves only as a selector, so
                // resolution is limited to apps that handle mailto.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:"));

                // The SEND intent carries the recipient, subject, body and attachment. Its flags
                // grant the chosen app temporary access to the log Uri.
                final Intent i = new Intent(android.content.Intent.ACTION_SEND);
                // Grant temporary read permission to the content URI to allow reading to resolving app
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Grant temporary write permission to the content URI
                i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                // The recipient address is read from the same string resource that share() shows
                // as the email description.
                String email = getResources().getString(R.string.str_q4_email_desc);
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
                i.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
                i.putExtra(Intent.EXTRA_TEXT, shareMessage);

                // Setting the selector makes Android resolve targets by the mailto intent while
                // delivering this SEND intent's extras.
                i.setSelector(emailIntent);
                i.putExtra(Intent.EXTRA_STREAM, uri);

                // If no app can handle the chooser, the ActivityNotFoundException is caught and
                // nothing is shown to the user.
                try {
                    startActivity(Intent.createChooser(i, "Share " + pageTitle));

                } catch (ActivityNotFoundException ex) {
                }
            }
        });
    }

    @Override
    public void dial(String number) {
        try {
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            // The given string is parsed as the whole data URI, so the caller supplies it in the
            // form the dialer expects.
            callIntent.setData(Uri.parse(number));
            startActivity(callIntent);
        } catch (java.lang.Exception e) {
            Log.e(TAG, "Exception occurred: ", e);
            Toast.makeText(getApplicationContext(), "No Caller Application Found", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The grid position indexes chooserItems directly, which holds because the adapter was
        // built from the same list.
        ChooserItem item = chooserItems.get(i);
        // These three fields are stored before the helper is called, so they hold the new
        // selection by the time sendEmail reads them.
        selectedTitle = item.getTitle();
        selectedDescription = item.getDescription();
        selectedIsProblem = item.isProblem();

        // Log directory on external storage
        String baseDir = Environment.getExternalStorageDirectory() + "/Android/data/" + getApplicationContext().getPackageName();
        // The path ends up as the external storage root, then Android/data/<package name>/logs.
        baseDir += "/logs";

        File logsDir = new File(baseDir);
        // The directory is created only when it is missing; the boolean result of mkdirs is not
        // checked.
        if (!logsDir.exists()) {
            logsDir.mkdirs();
        }

        // Hands the logs directory to the helper after each category pick, so every selection
        // passes it again.
        contactActions.setLogFile(logsDir);
    }
}
