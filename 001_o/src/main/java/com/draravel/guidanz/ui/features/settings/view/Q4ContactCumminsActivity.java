/*
 * Shows a contact screen with five tappable rows and an expandable grid of nine message
 * categories. onCreate builds a presenter with this activity as its observer and asks it for
 * settings, and onDataAvailable takes the active user name from them. Picking a grid item stores
 * that item's title, description and problem flag in fields, makes sure a log folder exists on
 * external storage and passes the folder to the presenter. sendMail, an observer callback, later
 * reads those stored fields to pick the mail subject and body. The presenter's other callbacks,
 * call, navigateToBrowser and share, open the dialer, a browser or a share chooser.
 */
package com.draravel.guidanz.ui.features.settings.view;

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
import android.support.v4.content.FileProvider;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.IOpenActivityObserver;
import app.ExpandableGridView;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import o.Setting;
import com.draravel.guidanz.ui.features.settings.model.Settings;
import com.draravel.guidanz.ui.features.settings.presenter.Q4ContactCumminsPresenter;
import com.draravel.guidanz.utils.Constant;
import o.CustomLocationManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Acts as the view for its presenter: it implements the observer interface the presenter reports
 * to, and it handles row clicks and grid item clicks itself.
 */
public class Q4ContactCumminsActivity extends GuidanzBaseActivity<IModelDataOM> implements View.OnClickListener, IQ4ContactCumminsObserver, IOpenActivityObserver, AdapterView.OnItemClickListener
{
    RelativeLayout layoutCall;
    RelativeLayout layoutEmail;
    RelativeLayout layoutWeb;
    RelativeLayout layoutLocator;
    RelativeLayout layoutCumminsCare;
    TextView txtvwEmailAccordion;
    LinearLayout layoutEmailTypeDetails;
    ExpandableGridView gridviewEmailType;

    Q4ContactCumminsPresenter q4ContactCumminsPresenter;
    Q4EmailTypeGridViewAdapter gridViewAdapter;
    ArrayList<Q4EmailTypeGridViewModel> listGridViewModel = new ArrayList<>();

    /**
     * Starts false, so the first tap on the email row expands the section and the next tap
     * collapses it.
     */
    private boolean isEmailSectionExpanded = false;
    /**
     * Stays empty until onDataAvailable finds the active-user setting; sendMail writes whatever it
     * holds at that moment into the mail body.
     */
    private String activeUserName = "";
    /**
     * These three fields are set together in onItemClick and read later by sendMail, so they
     * always describe the most recently picked grid item.
     */
    private String emailTypeTitle;
    private String emailTypeDesc;
    private boolean isProblem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_q4_contact_cummins, null);
        setView(view);
        setOpenActivity(this);

        setTitle(getResources().getString(R.string.str_q4_title), false, 0);

        this.initialize();

        // requestData is issued before the views below are looked up, which is workable because
        // onDataAvailable only reads settings and never touches a view.
        q4ContactCumminsPresenter = new Q4ContactCumminsPresenter(this);
        q4ContactCumminsPresenter.requestData();

        layoutCall = (RelativeLayout) findViewById(R.id.layoutCall);
        layoutEmail = (RelativeLayout) findViewById(R.id.layoutEmail);
        layoutWeb = (RelativeLayout) findViewById(R.id.layoutWeb);
        layoutLocator = (RelativeLayout) findViewById(R.id.layoutLocator);
        layoutCumminsCare = (RelativeLayout) findViewById(R.id.layoutCumminsCare);
        txtvwEmailAccordion = (TextView) findViewById(R.id.txtvwEmailAccordion);
        layoutEmailTypeDetails = (LinearLayout) findViewById(R.id.layoutEmailTypeDetails);
        gridviewEmailType = (ExpandableGridView)findViewById(R.id.gridviewEmailType);
        gridviewEmailType.setExpanded(true);
        gridviewEmailType.setDrawBorders(true);

        layoutCall.setOnClickListener(this);
        layoutEmail.setOnClickListener(this);
        layoutWeb.setOnClickListener(this);
        layoutLocator.setOnClickListener(this);
        layoutCumminsCare.setOnClickListener(this);
        whiteLineViewBase.setVisibility(View.GONE);

        isDataLoading = false;

        // Clearing first leaves exactly nine entries in this order. The first six carry the
        // problem flag true and the last three carry false. The trailing number of each entry is a
        // Unicode code point that the adapter turns into the cell's icon text.
        listGridViewModel.clear();
        //Critical
        listGridViewModel.add(new Q4EmailTypeGridViewModel(getResources().getString(R.string.str_q4_crashing_title), getResources().getString(R.string.str_q4_crashing_desc), true, 128165));
        listGridViewModel.add(new Q4EmailTypeGridViewModel(getResources().getString(R.string.str_q4_data_missing_title), getResources().getString(R.string.str_q4_data_missing_desc), true, 9785));
        listGridViewModel.add(new Q4EmailTypeGridViewModel(getResources().getString(R.string.str_q4_not_working_title), getResources().getString(R.string.str_q4_not_working_desc), true, 128030));
        listGridViewModel.add(new Q4EmailTypeGridViewModel(getResources().getString(R.string.str_q4_link_broken_title), getResources().getString(R.string.str_q4_link_broken_desc), true, 166));
        listGridViewModel.add(new Q4EmailTypeGridViewModel(getResources().getString(R.string.str_q4_equipment_connection_title), getResources().getString(R.string.str_q4_equipment_connection_desc), true, 8644));
        listGridViewModel.add(new Q4EmailTypeGridViewModel(getResources().getString(R.string.str_q4_internet_connection_title), getResources().getString(R.string.str_q4_internet_connection_desc), true, 9729));
        //Critical
        //Need Not Fix
        listGridViewModel.add(new Q4EmailTypeGridViewModel(getResources().getString(R.string.str_q4_question_title), getResources().getString(R.string.str_q4_question_desc), false, 128172));
        listGridViewModel.add(new Q4EmailTypeGridViewModel(getResources().getString(R.string.str_q4_idea_title), getResources().getString(R.string.str_q4_idea_desc), false, 128161));
        listGridViewModel.add(new Q4EmailTypeGridViewModel(getResources().getString(R.string.str_q4_compliment_title), getResources().getString(R.string.str_q4_compliment_desc), false, 127942));
        //Need Not Fix

        gridViewAdapter = new Q4EmailTypeGridViewAdapter(getApplicationContext(), R.layout.listitem_q4_email_type, listGridViewModel);
        gridviewEmailType.setAdapter(gridViewAdapter);
        gridviewEmailType.setOnItemClickListener(this);
    }

    @Override
    public void onDataAvailable(IModelDataOM result) {
        isDataLoading = false;

        // The cast means any result that is not a Settings throws ClassCastException. Every
        // setting is scanned. If several carry the active-user name, the last one wins. If none
        // does, activeUserName keeps its previous value.
        Settings settings = (Settings)result;
        for(Setting setting : settings.getSettings()){
            if(setting.getName().equals(SettingArgsConstants.ACTIVE_USER_NAME))
                activeUserName = setting.getValue();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs each time the activity stops, not only when it finishes.
        sendPageLodingNotification(getClass());
    }

    //Buttons: Start

    @Override
    public void onClick(View view) {
        // The call, web, locator and care rows go straight to the presenter. Only the email row is
        // handled here, because it toggles local UI. Any other view id falls through and does
        // nothing.
        switch (view.getId()){
            case R.id.layoutCall:
                q4ContactCumminsPresenter.onCallClicked();
                break;
            case R.id.layoutEmail:
                onLayoutEmailClick();
                break;
            case R.id.layoutWeb:
                q4ContactCumminsPresenter.onWebClicked();
                break;
            case R.id.layoutLocator:
                q4ContactCumminsPresenter.onLocatorClicked();
                break;
            case R.id.layoutCumminsCare:
                q4ContactCumminsPresenter.onCumminsCareClicked();
                break;
        }
    }

    public void onLayoutEmailClick() {
        // On expand, the adapter is refreshed and the column count is recomputed from the email
        // row's current width. On collapse, the section is only hidden and the marker text
        // swapped.
        isEmailSectionExpanded = !isEmailSectionExpanded;

        if(isEmailSectionExpanded){
            gridViewAdapter.notifyDataSetChanged();
            txtvwEmailAccordion.setText("\u25b2");
            layoutEmailTypeDetails.setVisibility(View.VISIBLE);
            updateEmailDetailsGridLayoutColumns();
        } else {
            txtvwEmailAccordion.setText("\u2193");
            layoutEmailTypeDetails.setVisibility(View.GONE);
        }
    }

    void updateEmailDetailsGridLayoutColumns() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wmManager = (WindowManager)getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        wmManager.getDefaultDisplay().getMetrics(metrics);
        int columnWidth = 100;
        // The row width is converted from pixels to dp and then divided by a fixed 100. Example:
        // 1080 px at density 3.0 gives 360 dp, which makes 3 columns. Integer division drops the
        // remainder, so 399 dp still gives 3.
        int columnCount = (int)(layoutEmail.getMeasuredWidth() / metrics.density) / columnWidth;
        gridviewEmailType.setNumColumns(columnCount);
        gridviewEmailType.setColumnWidth(columnWidth);
        gridViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The width of the email row can change with the new configuration. The columns are
        // recomputed whether or not the section is currently expanded.
        updateEmailDetailsGridLayoutColumns();
    }

    //Buttons: End

    //Header and Footer: Start
    @Override
    protected boolean hasChyron() {
        // With no chyron, configureChyronTabs stays empty. The next two overrides ask the base
        // screen for a back button and no options menu.
        return false;
    }

    @Override
    protected void configureChyronTabs() { }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }
    //Header and Footer: End

    @Override
    public void refreshView() {

    }

    // Open Dialer
    @Override
    public void call(String phoneNumber) {
        // The string is parsed unchanged, so any tel: scheme must already be in it. ACTION_DIAL
        // only opens the dialer with the number filled in and does not place the call. Any
        // exception, including a missing dialer app, ends in a toast instead of a crash.
        try {
            Intent sendIntent = new Intent("android.intent.action.DIAL");
            sendIntent.setData(Uri.parse(phoneNumber));
            startActivity(sendIntent);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(getApplicationContext(), "No Caller Application Found", Toast.LENGTH_LONG).show();
        }
    }

    // Open Browser
    @Override
    public void navigateToBrowser(String url) {
        // The URL is used as given. startActivity throws ActivityNotFoundException if no installed
        // app can view it.
        Uri uri = Uri.parse(url);
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(browserIntent);
    }

    @Override
    public void share() {
        // The page title serves as the mail subject here. Later the pageTitle field is used for
        // the chooser heading.
        String packageName = getPageTitle();
        String versionName = "";

        Context context = getApplicationContext();

        try {
            // The lookup is for this app's own package. If it still throws, versionName stays
            // empty and the header line simply ends after the app name.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Not Implemented
        }

        // The header holds the capture label, the app name with its version, and the OS release.
        // The text from getLocationForShare is appended straight after it with no separator of its
        // own.
        String appInfo = getResources().getString(R.string.str_share_capture) + " ";
        appInfo += getResources().getString(R.string.str_app_name) + " " + versionName + "\n";
        appInfo += getResources().getString(R.string.str_q5_model) + " " + Build.VERSION.RELEASE;

        String message = appInfo;
        message += getLocationForShare();
        message += "\n" + Constant.SHARE_LINE_SEPERATOR + "\n";
        message += "\n" + getPageTitle() + "\n\n";
        // Each contact section follows as a title line, then its description line where one
        // exists, then a SHARE_LINE_SEPERATOR line. The body closes with an extra separator and
        // the footer text.
        message += getResources().getString(R.string.str_q4_get_technical_support) + "\n" + Constant.SHARE_LINE_SEPERATOR + "\n";
        message += getResources().getString(R.string.str_q4_call) + "\n" + getResources().getString(R.string.str_q4_call_desc) + "\n" + Constant.SHARE_LINE_SEPERATOR + "\n";
        message += getResources().getString(R.string.str_q4_email) + "\n" + getResources().getString(R.string.str_q4_email_desc) + "\n" + Constant.SHARE_LINE_SEPERATOR + "\n";
        message += getResources().getString(R.string.str_q4_tool_support_website) + "\n" + getResources().getString(R.string.str_q4_tool_support_website_desc) + "\n\n";
        message += getResources().getString(R.string.str_q4_find_dealer) + "\n" + Constant.SHARE_LINE_SEPERATOR + "\n";
        message += getResources().getString(R.string.str_q4_find_dealer_description) + "\n" + Constant.SHARE_LINE_SEPERATOR + "\n";
        message += getResources().getString(R.string.str_q4_worldwide) + "\n" + Constant.SHARE_LINE_SEPERATOR + "\n";
        message += getResources().getString(R.string.str_q4_global_locator) + "\n" + getResources().getString(R.string.str_q4_global_locator_desc) + "\n" + Constant.SHARE_LINE_SEPERATOR + "\n";
        message += getResources().getString(R.string.str_q4_us_canada) + "\n" + Constant.SHARE_LINE_SEPERATOR + "\n";
        message += getResources().getString(R.string.str_q4_cummins_care) + "\n" + getResources().getString(R.string.str_q4_cummins_care_desc) + "\n" + Constant.SHARE_LINE_SEPERATOR + "\n";
        message += Constant.SHARE_LINE_SEPERATOR + "\n";
        message += "\n" + getResources().getString(R.string.str_share_footer_text_z3b) + "\n";

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, packageName);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        // The message/rfc822 type steers the chooser toward email apps.
        intent.setType("message/rfc822");
        startActivity(Intent.createChooser(intent, "Share " + pageTitle));
    }

    @Override
    public void sendMail(final String logZipPath,final String adapterName,final String fw, final String driver) {
        // All the work is posted with runOnUiThread, so the caller may be on any thread, while
        // building the intent and starting the chooser happen on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Calendar calendar = Calendar.getInstance();
                // The pattern gives the day without padding, the full month name and a four-digit
                // year, with the month named in the device's default locale.
                SimpleDateFormat dateFormat = new SimpleDateFormat("d MMMM yyyy",
                        Locale.getDefault());
                String curentDate = dateFormat.format(calendar.getTime());

                File fileName = new File(logZipPath);
                // The package name is used as the FileProvider authority. A provider must
                // therefore be declared with that authority and must cover the log path, or
                // getUriForFile throws IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(Q4ContactCumminsActivity.this,getApplication().getPackageName(),fileName);

                String locationShare = "";
                // The location block is considered only when the user has enabled sharing. The
                // label and trailing newline are added only when the location manager returns a
                // non-empty URL.
                if (isUserLocationShareEnable()) {
                    locationShare = CustomLocationManager.getInstance(
                            getApplicationContext()).getLocationUrl();
                    if (locationShare != null && !locationShare.isEmpty()) {
                        locationShare = getResources().getString(
                                R.string.str_share_your_location) + locationShare + "\n";
                    }
                }

                // Email subject depends on the selected email type
                String subject = "";
                // The stored title is compared case-insensitively against each of the nine grid
                // titles in turn, and each has its own subject string. A title that matches none
                // gets a generic prefix followed by the title itself. emailTypeTitle must already
                // be set by onItemClick, or equalsIgnoreCase throws NullPointerException.
                if(emailTypeTitle.equalsIgnoreCase(getResources().getString(R.string.str_q4_crashing_title)))
                    subject = getResources().getString(R.string.str_q5_mail_subject_crash);
                else if(emailTypeTitle.equalsIgnoreCase(getResources().getString(R.string.str_q4_data_missing_title)))
                    subject = getResources().getString(R.string.str_q5_mail_subject_datamissing);
                else if(emailTypeTitle.equalsIgnoreCase(getResources().getString(R.string.str_q4_not_working_title)))
                    subject = getResources().getString(R.string.str_q5_mail_subject_notworking);
                else if(emailTypeTitle.equalsIgnoreCase(getResources().getString(R.string.str_q4_link_broken_title)))
                    subject = getResources().getString(R.string.str_q5_mail_subject_linkbroken);
                else if(emailTypeTitle.equalsIgnoreCase(getResources().getString(R.string.str_q4_equipment_connection_title)))
                    subject = getResources().getString(R.string.str_q5_mail_subject_equipConnection);
                else if(emailTypeTitle.equalsIgnoreCase(getResources().getString(R.string.str_q4_internet_connection_title)))
                    subject = getResources().getString(R.string.str_q5_mail_subject_internetConnection);
                else if(emailTypeTitle.equalsIgnoreCase(getResources().getString(R.string.str_q4_question_title)))
                    subject = getResources().getString(R.string.str_q5_mail_subject_question);
                else if(emailTypeTitle.equalsIgnoreCase(getResources().getString(R.string.str_q4_idea_title)))
                    subject = getResources().getString(R.string.str_q5_mail_subject_idea);
                else if(emailTypeTitle.equalsIgnoreCase(getResources().getString(R.string.str_q4_compliment_title)))
                    subject = getResources().getString(R.string.str_q5_mail_subject_compliment);
                else
                    subject = getResources().getString(R.string.str_q4_contact_cummins_guidanz_mobile) + " " + emailTypeTitle;

                // Problem items get an intro line before the description and a detail prompt after
                // it. The others get only a tell-us-more prompt. Either prompt is followed by six
                // newlines before the help text.
                String infoAboutEmail = "";
                if (isProblem) {
                    String problemDescription = getResources().getString((R.string.str_q4_problem_desc));
                    infoAboutEmail = problemDescription + "\n";
                }

                infoAboutEmail += emailTypeDesc + "\n\n\n";

                if (isProblem) {
                    String problemDetail = getResources().getString(R.string.str_q4_problem_detail);
                    infoAboutEmail += problemDetail + "\n\n\n\n\n\n";
                } else {
                    String tellUsMore = getResources().getString(R.string.str_q4_tell_us_more);
                    infoAboutEmail += tellUsMore + "\n\n\n\n\n\n";
                }

                String email_help_text = getResources().getString(R.string.str_q4_email_help_text);
                infoAboutEmail += email_help_text + "\n";

                String msgBody = infoAboutEmail;
                // The device block follows: manufacturer, a model label, the build model, the OS
                // release, the app version, the user name and the formatted date.
                msgBody += getResources().getString(R.string.str_q5_make) + " " + android.os.Build.MANUFACTURER + "\n";
                msgBody += getResources().getString(R.string.str_q5_model) + " " + "\n";
                msgBody += getResources().getString(R.string.str_q5_product) + " " + android.os.Build.MODEL + "\n";
                msgBody += getResources().getString(R.string.str_q5_osversion) + " " + Build.VERSION.RELEASE + "\n";
                msgBody += getResources().getString(R.string.str_q5_cummins_guidanz) + " 6.5.0.4178\n";
                msgBody += getResources().getString(R.string.str_q5_username) + " " + activeUserName + "\n";
                msgBody += getResources().getString(R.string.str_q5_date) + " " + curentDate+ "\n";
                // The adapter, firmware and driver lines appear only if all three strings are
                // non-empty, so one empty value drops all three. None of the three may be null.
                if (!adapterName.equals("") && !fw.equals("") && !driver.equals("")) {
                    msgBody += getResources().getString(R.string.str_q5_adapter) + " " + adapterName + "\n";
                    msgBody += getResources().getString(R.string.str_q5_firmware) + " " + fw + "\n";
                    msgBody += getResources().getString(R.string.str_q5_driver) + " "+ driver + "\n";
                }
                msgBody += locationShare;
                msgBody += "------------------------------\n\n";
                // Appending the Spanned result to a String keeps only its text, so the HTML markup
                // of the footer resource does not reach the mail.
                msgBody += (Html.fromHtml(getResources().getString(R.string.str_share_guidanz_email_footer)));

                // The mailto: selector restricts which apps can resolve the intent to email apps.
                // The ACTION_SEND intent still carries the recipient, subject, body and
                // attachment. The grant flags let the receiving app open the content URI.
                Intent select = new Intent(Intent.ACTION_SENDTO);
                select.setData(Uri.parse("mailto:"));

                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getResources().getString(R.string.str_q4_email_desc)});
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
                intent.putExtra(Intent.EXTRA_TEXT, msgBody);
                intent.setSelector(select);
                intent.putExtra(android.content.Intent.EXTRA_STREAM, uri);

                // If no app matches, ActivityNotFoundException is caught and nothing further
                // happens.
                try {
                    startActivity(Intent.createChooser(intent, "Share " + pageTitle));
                } catch (ActivityNotFoundException ex) {
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes listGridViewModel directly, which matches the screen because the
        // adapter shows that same list.
        Q4EmailTypeGridViewModel clickedItem = listGridViewModel.get(position);
        emailTypeTitle = clickedItem.getTitle();
        emailTypeDesc = clickedItem.getDescription();
        isProblem = clickedItem.isProblem();

        // The path is the external storage root followed by Android/data/<package>/logs. mkdirs
        // also creates any missing parents. Its boolean result is not checked, and the folder
        // itself, not a file, goes to the presenter.
        String logPath = Environment.getExternalStorageDirectory() + "/Android/data/" + getApplicationContext().getPackageName() + "/logs";
        File filepath = new File(logPath);
        if (!filepath.exists()) {
            filepath.mkdirs();
        }

        q4ContactCumminsPresenter.onEmailClicked(filepath);
    }
}
