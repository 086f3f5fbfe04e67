/*
 * Shows the details of one ECM calibration code: a titled row for the current or downloaded code,
 * an optional campaign row, and an expandable revision history. onCreate reads the mode flags and
 * codes from the intent, tells the presenter which code to load and requests data. The presenter
 * answers through onDataAvailable, which posts bindDetails to the UI thread. bindDetails picks the
 * error views or the content views, rebuilds the rows (each builder clears its layout first) and
 * gives the history list a new adapter. Pull-to-refresh and a focused resume repeat the request,
 * and back either returns to J1CalibrationFilesActivity with the search text or does the normal
 * back.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.SwipeRefreshLayout;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.features.calibration.model.CalDetails;
import com.draravel.guidanz.ui.features.calibrationselection.CalibrationSelectionArgsConstants;
import com.draravel.guidanz.ui.features.calibrationselection.view.J1CalibrationFilesActivity;
import com.draravel.guidanz.ui.features.ecmcalibration.presenter.J5CalibrationDetailsPresenter;
import com.draravel.guidanz.ui.features.settings.view.Q4ContactCumminsActivity;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.StringProvider;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.ECMCalibrationArgsConstants;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Typed on CalDetails for the base activity, and registered as the observer the presenter reports
 * back to through onDataAvailable.
 */
public class J5CalibrationDetailsActivity extends GuidanzBaseActivity<CalDetails> implements
        IJ5CalibrationDetailsObserver {

    public static final int DEFAULT_MODE = 0;
    /**
     * Log tag used by recreateDirectory.
     */
    private static final String TAG = "com.draravel.guidanz.ui.features.ecmcalibration.view.J5CalibrationDetailsActivity";
    TextView downloadEcmView;
    TextView installCurrentEcmView;
    ExpandableListView listView;
    private SwipeRefreshLayout swipeRefresh;
    private LinearLayout currentEcmLayout;
    private Context context;
    /**
     * The details last passed to bindDetails; the revision history placed in revisionHistories is
     * read from here.
     */
    private com.draravel.guidanz.ui.features.calibration.model.CalDetails calDetails = null;
    private TextView errorMessageView;
    private TextView statusIconView;
    private TextView downloadIconView;
    private LinearLayout noConnectionLayout;
    private LinearLayout downloadedEcmLayout;
    private J5CalibrationDetailsPresenter presenter;
    /**
     * Filled only on the failed-load paths of addRevisionItem, which read the intent again.
     */
    Bundle extrasBundle;
    /**
     * ecmCode and installedEcmCode come from the intent. onCreate hands one of them to the
     * presenter according to status, and the plain failed-load row shows installedEcmCode.
     */
    String ecmCode;
    String installedEcmCode;
    /**
     * Holds the single group title that the history adapter and revisionHistories are keyed by.
     */
    ArrayList<String> groupNames = new ArrayList<String>();
    private J5CalibrationRevisionHistoryAdapter historyAdapter;
    /**
     * calDetailsId and deviceName are written through the static setters after each bind.
     */
    private String calDetailsId;
    private String deviceName;
    /**
     * Dashboard status text from the intent, and it may be null. It is compared, ignoring case,
     * with the CalDashboardItem status names to choose which code to load and how to title the
     * rows.
     */
    private String status;
    private LinearLayout currentEcmWhiteLine;
    ScrollView scrollView;
    /**
     * detailsLoaded is true only after a bind of non-failed details. addRevisionItem uses it to
     * choose between revision data and the codes from the intent.
     */
    private Boolean detailsLoaded;
    /**
     * returnToBanner, revisionOnly, isDownloaded and revisionDownloaded are navigation flags read
     * from the intent in onCreate. The first two pick the row layout, and returnToBanner also
     * decides what back does.
     */
    private Boolean returnToBanner;
    private Boolean revisionOnly;
    private Boolean isDownloaded;
    private Boolean revisionDownloaded;
    /**
     * Search text handed back to J1CalibrationFilesActivity on back in return-to-banner mode.
     */
    private String bannerText;
    /**
     * Shared with the history adapter. bindDetails puts the history under the single entry of
     * groupNames, then builds a new adapter over this same map.
     */
    Map<String, List<com.draravel.guidanz.ui.features.calibration.model.RevisionHistory>> revisionHistories = new HashMap<>();
    /**
     * Set from IS_ECM_CODE_DOWNLOADED when that key is present.
     */
    private boolean extraFlag;

    public J5CalibrationDetailsActivity() {
        super();

        // These are boxed Booleans, and later code unboxes them in plain if tests. Giving each one
        // a value here keeps those tests from throwing before the intent extras are read.
        detailsLoaded = false;
        returnToBanner = false;
        revisionOnly = false;
        isDownloaded = false;
        revisionDownloaded = false;
        bannerText = "";
    }

    /**
     * Presenter callback. All binding work happens in showDetails, which also passes the data on
     * to the base class.
     */
    @Override
    public void onDataAvailable(CalDetails aPortableBusinessObject) {
        showDetails(aPortableBusinessObject);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and handed to the base class through setView.
        View contentView = getLayoutInflater().inflate(
                R.layout.activity_j5_calibration_details_history, null);
        setView(contentView);
        // context must be set before initViews, which reads resources through it.
        context = this;
        // The adapter built in initViews holds this map, and bindDetails later fills it. It must
        // exist before initViews runs.
        revisionHistories = new HashMap<>();
        InsiteUtil.setAllTextView(context, (ViewGroup) contentView);
        initialize();
        // Views are set up before the extras are read. The first adapter therefore gets
        // installedEcmCode while it is still null; the code only reaches it when bindDetails
        // builds a new adapter.
        initViews();

        setTitle(getResources().getString(R.string.str_j5_calibration_ecm_details), true,
                59910);

        // Create presenter for Calibration Details
        presenter = new J5CalibrationDetailsPresenter(this);

        // The J10 branch below calls presenter.setIsFromJ10, so the presenter has to exist before
        // the extras are read.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (null != extras) {
            // A missing string key gives null, so without CURRENT_ECM_CODE the installed code
            // stays null, and without NEW_ECM_CODE so does ecmCode.
            installedEcmCode = extras
                    .getString(ECMCalibrationArgsConstants.CURRENT_ECM_CODE);
            ecmCode = extras.getString(ECMCalibrationArgsConstants.NEW_ECM_CODE);
            status = extras.getString(ECMCalibrationArgsConstants.CAL_DASHBOARD_STATUS);
            // containsKey guards keep the constructor defaults when a key is absent, instead of
            // overwriting them with getBoolean's false.
            if (extras.containsKey(CalibrationSelectionArgsConstants.IS_NAVIGATED_FROM_J2)) {
                returnToBanner = extras.getBoolean(CalibrationSelectionArgsConstants.IS_NAVIGATED_FROM_J2);
            }
            if (extras.containsKey(ECMCalibrationArgsConstants.IS_ECM_CODE_DOWNLOADED)) {
                extraFlag = extras.getBoolean(ECMCalibrationArgsConstants.IS_ECM_CODE_DOWNLOADED);
            }
            // The revision-downloaded flag is read only when the revision-only key is present.
            // Bundle.getBoolean gives false for a missing key.
            if (extras.containsKey(CalibrationSelectionArgsConstants.IS_NAVIGATED_FROM_J10)) {
                revisionOnly = extras.getBoolean(CalibrationSelectionArgsConstants.IS_NAVIGATED_FROM_J10);
                revisionDownloaded = extras.getBoolean(CalibrationSelectionArgsConstants.IS_DOWNLOADED);
                // The presenter takes the flag as a string, so this passes "true".
                presenter.setIsFromJ10(""+ true);
            }
            if (extras.containsKey(CalibrationSelectionArgsConstants.IS_CAL_DOWNLOADED)) {
                // isDownloaded matters only in return-to-banner mode, where addCurrentEcmRow uses
                // it to title the row as the downloaded code or the most recent code.
                isDownloaded = extras.getBoolean(CalibrationSelectionArgsConstants.IS_CAL_DOWNLOADED);
            }
            if (extras.containsKey(ECMCalibrationArgsConstants.ECM_CODE_FOR_SEARCH)) {
                // Kept only for the back path, which passes it on to J1CalibrationFilesActivity.
                bannerText = extras.getString(ECMCalibrationArgsConstants.ECM_CODE_FOR_SEARCH);
            }
        }

        setSwipeDown(false);
        InsiteUtil.swipeDownToScrollView(swipeRefresh, scrollView);
        // Pull-to-refresh runs refreshView, which asks the presenter again. swipeRefresh is
        // non-null here because initViews ran above.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshView();
            }
        });

        // An installed-code status loads the installed ECM code. Every other status, including a
        // null one, loads the plain ECM code.
        if (status != null && status.equalsIgnoreCase(CalDashboardItem.enumCalDashboardStatus.INSTALLED_ECM_CODE.toString())) {
            presenter.setECMCode(installedEcmCode);
        } else {
            presenter.setECMCode(ecmCode);
        }

        // Timing starts under calDetailsKey just before the request, and showDetails calls
        // setPerformanceEndTime once the answer is bound.
        setPerformanceInfo(ECMCalibrationArgsConstants.calDetailsKey);
        // The answer comes back through onDataAvailable, which posts the binding to the UI thread.
        presenter.requestData();
    }


    /**
     * Looks up every view the other methods use, so it must run before any of them. It also adds
     * the history group and a first adapter over the still-empty map.
     */
    private void initViews() {
        listView = (ExpandableListView) this.findViewById(R.id.previousCalListView);
        swipeRefresh = (SwipeRefreshLayout) this.findViewById(R.id.calDetailsSwiperefreshLayout);
        errorMessageView = (TextView) this.findViewById(R.id.txtvwJ5ErrorMesasge);
        noConnectionLayout = (LinearLayout) this.findViewById(R.id.layoutJ5NoConnection);
        statusIconView = (TextView) this.findViewById(R.id.imgvwExceptionIcon);
        currentEcmLayout = (LinearLayout) this.findViewById(R.id.layoutJ5CurrentECMDescription);
        installCurrentEcmView = (TextView) this.findViewById(R.id.txtvwJ5InstallCurrentECM);
        downloadEcmView = (TextView) this.findViewById(R.id.txtvwJ5DownloadECMCode);
        downloadIconView = (TextView) this.findViewById(R.id.imgvwJ5DownloadECM);
        scrollView = (ScrollView) this.findViewById(R.id.calDetailsScrollView);
        downloadedEcmLayout = (LinearLayout) this.findViewById(R.id.layoutJ5DownloadedECMCode);
        currentEcmWhiteLine = (LinearLayout) this.findViewById(R.id.currentECMCodeWhiteLineView);
        // Exactly one group is added per instance; bindDetails relies on it at index 0.
        groupNames.add(context.getResources()
                .getString(R.string.str_k2_revision_history));
        historyAdapter = new J5CalibrationRevisionHistoryAdapter(this,
                groupNames, revisionHistories,
                installedEcmCode);
        listView.setAdapter(historyAdapter);
    }

    /**
     * Builds the campaign row. bindDetails calls it only when campaign info exists and neither
     * return-to-banner nor revision-only mode is on, so from that caller the campaign check below
     * always passes.
     */
    public void addDownloadedEcmRow(final com.draravel.guidanz.ui.features.calibration.model.CalDetails details) {
        // Clearing first keeps a refresh from adding a second downloaded row.
        downloadedEcmLayout.removeAllViews();

        LayoutInflater vi = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = vi.inflate(R.layout.listitem_downloaded_ecmcode, null);
        InsiteUtil.setAllTextView(context, (ViewGroup) rowView);
        LinearLayout whiteLineViewListItemTop = rowView
                .findViewById(R.id.whiteLineViewTop);
        // The top line and list indicator of the list-item layout are hidden in this row.
        whiteLineViewListItemTop.setVisibility(View.GONE);
        TextView listItemProfileIndicator = rowView
                .findViewById(R.id.imgvwListIndicator);
        listItemProfileIndicator.setVisibility(View.GONE);
        TextView downloadedImgView = rowView
                .findViewById(R.id.txtvwListTitle);
        // The title is set only for the five statuses checked here. A null status or any other
        // text leaves the layout's own title.
        if (status != null) {
            if (status.equalsIgnoreCase(CalDashboardItem.enumCalDashboardStatus.INSTALLED_ECM_CODE.toString())) {
                downloadedImgView.setText(StringProvider.getString(R.string.str_j5_installed_code));
            } else if(status.equalsIgnoreCase(CalDashboardItem.enumCalDashboardStatus.NEW_ECM_CODE_AVAILABLE.toString())
                    || status.equalsIgnoreCase(CalDashboardItem.enumCalDashboardStatus.BO_RECOMMENDED_ECM_CODE_AVAILABLE.toString())) {
                downloadedImgView.setText(R.string.str_j5_most_recent_ecm_code);
            } else if(status.equalsIgnoreCase(CalDashboardItem.enumCalDashboardStatus.READY_TO_INSTALL.toString())
                    || status.equalsIgnoreCase(CalDashboardItem.enumCalDashboardStatus.BO_RECOMMENDED_ECM_CODE_READY_TO_INSTALL.toString())) {
                downloadedImgView.setText(R.string.str_j5_downloaded_ecm_code);
            }
        }
        // The description and campaign link appear only when campaign info exists. Otherwise the
        // row keeps just its title.
        if (details.getCalibrationCampaignInfo() != null) {
            TextView campaignDescription = (TextView) rowView
                    .findViewById(R.id.txtvwDownloadECMCodeDescription);
            campaignDescription.setText(details.getCalibrationCampaignInfo()
                    .getCampaignDescription());
            TextView campaignHyperlink = (TextView) rowView
                    .findViewById(R.id.txtvwCalCampaignLink);
            // The link label is an HTML string resource passed through Html.fromHtml, so its
            // markup is shown as styling.
            campaignHyperlink.setText(Html.fromHtml(StringProvider
                    .getString(R.string.str_j5_read_campaign_details)));
            campaignHyperlink.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The link is read from the details when tapped, not when the row is built.
                    openUrl(details.getCalibrationCampaignInfo()
                            .getCampaignLink());
                }
            });
        }
        downloadedEcmLayout.addView(rowView);
    }

    /**
     * Open a url in browser
     */
    public void openUrl(String url) {
        // startActivity throws ActivityNotFoundException if no app can handle the view intent.
        Uri uri = Uri.parse(url);
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(i);
    }

    /**
     * Builds the titled row for the current code, then the revision row under it. bindDetails
     * calls it on every failed load, and on a successful one when either the installed or the
     * latest revision exists.
     */
    public void addCurrentEcmRow(com.draravel.guidanz.ui.features.calibration.model.CalDetails details) {
        // Clearing first stops refreshes from stacking rows. After this method, the layout holds
        // the group row added here and the revision row appended by addRevisionItem.
        currentEcmLayout.removeAllViews();
        LayoutInflater vi = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = vi.inflate(R.layout.revision_history_group_name, null);
        InsiteUtil.setAllTextView(context, (ViewGroup) rowView);
        TextView listItemProfileIndicator = rowView
                .findViewById(R.id.imgvwListIndicator);
        // The indicator is hidden in every mode, while the top line is hidden only in the two
        // navigation modes below.
        listItemProfileIndicator.setVisibility(View.GONE);

        LinearLayout whiteLineViewListItemTop = rowView
                .findViewById(R.id.whiteLineViewTop);
        TextView installedImgView = rowView
                .findViewById(R.id.txtvwListTitle);

        // The label comes from the first mode that applies: return-to-banner, then revision-only,
        // then the dashboard status. With no status at all, the label reads as the installed code.
        if (returnToBanner) {
            whiteLineViewListItemTop.setVisibility(View.GONE);
            // Example: coming from J2 with isDownloaded true titles the row as the downloaded
            // code, and false titles it as the most recent code. Revision-only mode works the same
            // way with revisionDownloaded.
            if (isDownloaded) {
                installedImgView.setText(StringProvider.getString(R.string.str_j5_downloaded_ecm_code));
            } else {
                installedImgView.setText(StringProvider.getString(R.string.str_j5_most_recent_ecm_code));
            }
        } else if (revisionOnly) {
            whiteLineViewListItemTop.setVisibility(View.GONE);
            if (revisionDownloaded) {
                installedImgView.setText(StringProvider.getString(R.string.str_j5_downloaded_ecm_code));
            } else {
                installedImgView.setText(StringProvider.getString(R.string.str_j5_most_recent_ecm_code));
            }
        } else {
            // Unlike addDownloadedEcmRow, a null status still gets a title here. A status that
            // matches none of the five leaves the layout's title.
            if (status != null) {
                if (status.equalsIgnoreCase(CalDashboardItem.enumCalDashboardStatus.INSTALLED_ECM_CODE.toString())) {
                    installedImgView.setText(StringProvider.getString(R.string.str_j5_installed_code));
                } else if(status.equalsIgnoreCase(CalDashboardItem.enumCalDashboardStatus.NEW_ECM_CODE_AVAILABLE.toString())
                        || status.equalsIgnoreCase(CalDashboardItem.enumCalDashboardStatus.BO_RECOMMENDED_ECM_CODE_AVAILABLE.toString())) {
                    installedImgView.setText(R.string.str_j5_most_recent_ecm_code);
                } else if(status.equalsIgnoreCase(CalDashboardItem.enumCalDashboardStatus.READY_TO_INSTALL.toString())
                        || status.equalsIgnoreCase(CalDashboardItem.enumCalDashboardStatus.BO_RECOMMENDED_ECM_CODE_READY_TO_INSTALL.toString())) {
                    installedImgView.setText(R.string.str_j5_downloaded_ecm_code);
                }
            } else {
                installedImgView.setText(StringProvider.getString(R.string.str_j5_installed_code));
            }
        }
        currentEcmLayout.addView(rowView);

        if (installedImgView.getText() != null) {
            whiteLineViewBase.setVisibility(View.GONE);
        } else {
            whiteLineViewBase.setVisibility(View.VISIBLE);
        }

        // The revision row is appended after the title row just added, which fixes their order in
        // currentEcmLayout.
        addRevisionItem(details);
    }

    /**
     * Builds the row with the code and its revision date, description, warranty and campaign text,
     * and appends it to currentEcmLayout.
     */
    private void addRevisionItem(com.draravel.guidanz.ui.features.calibration.model.CalDetails details) {
        LayoutInflater vi = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View rowView = vi.inflate(R.layout.listitem_revision_history, null);
        InsiteUtil.setAllTextView(context, (ViewGroup) rowView);
        TextView listItemEcmCode = (TextView) rowView
                .findViewById(R.id.expandedListItemCode);
        TextView listItemDate = (TextView) rowView
                .findViewById(R.id.expandedListItemDate);
        TextView listItemDescription = (TextView) rowView
                .findViewById(R.id.expandedListItemDescription);
        TextView listItemWarranty = (TextView) rowView
                .findViewById(R.id.expandedListItemWarranty);
        TextView listItemFailureCode = (TextView) rowView
                .findViewById(R.id.expandedListFailureCode);
        TextView listnodata = (TextView) rowView.findViewById(R.id.expandedListnodata);
        LinearLayout whiteLine = (LinearLayout) rowView
                .findViewById(R.id.whiteLineView);
        LinearLayout whiteLineListItem = (LinearLayout) rowView
                .findViewById(R.id.whiteLineViewListItemCode);

        // Nothing is drawn for null details. A successful load (detailsLoaded) reads revision data
        // from the details. A failed load only shows the ECM code taken from the intent or from
        // installedEcmCode.
        if (details != null) {
            if (detailsLoaded) {
                // On a successful load, revision-only mode shows the selected revision. Every
                // other mode, return-to-banner included, falls through to the installed revision
                // below.
                if (revisionOnly) {
                    listItemEcmCode.setVisibility(View.VISIBLE);
                    whiteLineListItem.setVisibility(View.GONE);
                    listItemEcmCode.setText(details.getSelectedRevision()
                            .getECMCode());
                    // The "no data" row is shown only when date, warranty and campaign number are
                    // all non-null and empty. If any of them is null, the else branch runs and
                    // shows the fields instead.
                    if (details.getSelectedRevision().getRevisionDate() != null && details.getSelectedRevision().getRevisionDate().isEmpty() &&
                            details.getSelectedRevision().getWarantable() != null && details.getSelectedRevision().getWarantable().isEmpty() &&
                            details.getSelectedRevision().getCampaignNumber() != null && details.getSelectedRevision().getCampaignNumber().isEmpty()) {
                        // Example: date "", warranty "" and campaign "" give the italic no-data
                        // row, while a null date with the same other two shows the field views
                        // instead.
                        listItemDate.setVisibility(View.GONE);
                        listItemDescription.setVisibility(View.GONE);
                        listItemWarranty.setVisibility(View.GONE);
                        listnodata.setVisibility(View.VISIBLE);
                        // With a null typeface, setTypeface uses the default font in the italic
                        // style.
                        listnodata.setTypeface(null, Typeface.ITALIC);
                    } else {
                        listItemDate.setVisibility(View.VISIBLE);
                        listItemDescription.setVisibility(View.VISIBLE);
                        listItemWarranty.setVisibility(View.VISIBLE);
                        listnodata.setVisibility(View.GONE);
                        whiteLineListItem.setVisibility(View.GONE);
                        listItemDate.setText(details.getSelectedRevision()
                                .getRevisionDate());
                        listItemDescription.setText(details
                                .getSelectedRevision().getDescription());
                        // Warranty and failure-code text is set only for non-empty values.
                        // Otherwise the views keep whatever text the layout gave them.
                        if (details.getSelectedRevision().getWarantable() != null &&
                                !details.getSelectedRevision().getWarantable()
                                        .equals("")) {
                            // The warranty value is put into the str_j5_warrantable format, and
                            // the result is parsed as HTML, so markup in the resource shows as
                            // styling.
                            listItemWarranty.setText(Html.fromHtml(getResources()
                                    .getString(R.string.str_j5_warrantable,
                                            details.getSelectedRevision()
                                                    .getWarantable())));
                        }
                        if (details.getSelectedRevision().getCampaignNumber() != null &&
                                !details.getSelectedRevision().getCampaignNumber()
                                        .equals("")) {
                            // The text shown in the failure-code view is the revision's campaign
                            // number, placed into str_j5_failure_code.
                            listItemFailureCode.setText(Html.fromHtml(getResources()
                                    .getString(R.string.str_j5_failure_code,
                                            details.getSelectedRevision()
                                                    .getCampaignNumber())));
                        }
                    }
                } else if (details.getInstalledRevision() != null) {
                    // Reached on a successful load outside revision-only mode. With no installed
                    // revision, the row is still added, holding the layout's own text.
                    listItemEcmCode.setText(details.getInstalledRevision()
                            .getECMCode());
                    listItemDate.setText(details.getInstalledRevision()
                            .getRevisionDate());
                    listItemDescription.setText(details.getInstalledRevision()
                            .getDescription());
                    whiteLineListItem.setVisibility(View.GONE);
                    if (details.getInstalledRevision().getWarantable() != null &&
                            !details.getInstalledRevision().getWarantable().equals("")) {
                        listItemWarranty.setText(Html.fromHtml(getResources()
                                .getString(R.string.str_j5_warrantable, details
                                        .getInstalledRevision().getWarantable())));
                    }
                    if (details.getInstalledRevision().getCampaignNumber() != null &&
                            !details.getInstalledRevision().getCampaignNumber().equals("")) {
                        listItemFailureCode.setText(Html.fromHtml(getResources()
                                .getString(R.string.str_j5_failure_code, details
                                        .getInstalledRevision().getCampaignNumber())));
                    }
                }
            } else if (returnToBanner) {
                // The extras are read again here because this path runs after a failed load. The
                // code shown goes back into the details object so later reads of it match what is
                // displayed.
                extrasBundle = this.getIntent().getExtras();
                whiteLineListItem.setVisibility(View.GONE);
                // Example: with IS_NAVIGATED_FROM_J2 present and NEW_ECM_CODE "ABC", the row shows
                // "ABC" and the details report "ABC" as their code. Without the J2 key, the code
                // view keeps its layout text.
                if (extrasBundle != null && extrasBundle.containsKey(CalibrationSelectionArgsConstants.IS_NAVIGATED_FROM_J2)) {
                    String revision = extrasBundle.getString(ECMCalibrationArgsConstants.NEW_ECM_CODE);
                    listItemEcmCode.setText(revision);
                    listItemEcmCode.setBackgroundResource(R.drawable.bottom_up_white_border);
                    details.setECMCode(revision);
                }
            } else if (revisionOnly) {
                extrasBundle = this.getIntent().getExtras();
                whiteLineListItem.setVisibility(View.GONE);
                // Same as the banner path, but keyed on IS_NAVIGATED_FROM_J10. On either path, a
                // missing NEW_ECM_CODE gives null, which the TextView shows as empty text.
                if (extrasBundle != null && extrasBundle.containsKey(CalibrationSelectionArgsConstants.IS_NAVIGATED_FROM_J10)) {
                    String revision = extrasBundle.getString(ECMCalibrationArgsConstants.NEW_ECM_CODE);
                    details.setECMCode(revision);
                    listItemEcmCode.setText(revision);
                    listItemEcmCode.setBackgroundResource(R.drawable.bottom_up_white_border);
                }
            } else {
                // The plain failed path always shows installedEcmCode, even when onCreate asked
                // the presenter for ecmCode.
                listItemEcmCode.setText(installedEcmCode);
                whiteLineListItem.setVisibility(View.GONE);
                listItemEcmCode.setBackgroundResource(R.drawable.bottom_up_white_border);
            }
        }
        // This runs after every branch, so the theme alone decides the final visibility of the
        // item line. The light theme shows it in black, the default theme hides it, and other
        // themes leave it hidden.
        whiteLine.setVisibility(View.GONE);
        whiteLineListItem.setVisibility(View.GONE);
        // _currentTheme comes from the base activity, and only the exact light and default theme
        // ids are checked.
        if (this._currentTheme == R.style.AppThemeLight) {
            whiteLineListItem.setVisibility(View.VISIBLE);
            whiteLineListItem.setBackgroundColor(Color.BLACK);
        }
        if (this._currentTheme == R.style.AppTheme) {
            whiteLineListItem.setVisibility(View.GONE);
        }
        // This is appended after the group row that addCurrentEcmRow has already added to the same
        // layout.
        currentEcmLayout.addView(rowView);
        // invalidate asks for the layout to be redrawn after the row was added.
        currentEcmLayout.invalidate();
    }


    @Override
    public void onBackPressed() {
        // The activity is finished before any navigation. Return-to-banner mode then opens the
        // banner screen, flagged as coming back from details and carrying the banner text ("" by
        // default); other modes fall through to the normal back handling.
        super.finish();
        if (returnToBanner) {
            // The bundle is built fresh, so only these two values reach
            // J1CalibrationFilesActivity, not the extras this screen was opened with.
            Bundle extras = new Bundle();
            extras.putBoolean(
                    ECMCalibrationArgsConstants.IS_NAVIGATED_FROM_J5,
                    true);
            extras.putString(ECMCalibrationArgsConstants.ECM_CODE_FOR_SEARCH, bannerText);
            super.transitionTo(J1CalibrationFilesActivity.class, extras);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void configureChyronTabs() {
        // The refresh tab is always disabled, since pull-to-refresh does that job. Job summary and
        // connection tabs stay enabled only while connected.
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        // These calls come after the enabling ones above, so they win when disconnected; moving
        // them earlier would let the later true calls turn the tabs back on.
        if (!getCurrentState.getConnected()) {
            configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
            configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, false);
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No item is handled here; every selection goes to the base class.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each call toggles the directory: an existing one is deleted and a missing one is created.
     * File.delete fails on a non-empty directory. Every failure, even a Throwable, is only logged.
     */
    private void recreateDirectory() {
        try {
            File dir = new File(CalibrationArgsConstants.DIR_PATH);
            if (dir.exists()) {
                // Deletes the directory
                if (!dir.delete())
                    Log.d(TAG, "DirectoryNotDeleted");
            } else {
                // Creates the directory
                if (!dir.mkdirs())
                    Log.d(TAG, "DirectoryNotCreated");
            }
        } catch (Throwable t) {
            Log.e(TAG, "Exception occurred: ", t);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The state is fetched here when absent, because the connection checks below and in
        // configureChyronTabs dereference it.
        if (getCurrentState == null) {
            getCurrentState = fetchPICData();
        }

        if (getCurrentState.getConnected()) {
            showSmartServiceOnMenu();
            configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
            // The connection type is compared as text, ignoring case. Only COREII turns on the
            // manage-passwords and unlock-device items, and any other type turns both off.
            if (getCurrentState.getConnectionType().toString()
                    .equalsIgnoreCase(com.draravel.guidanz.ui.common.GetCurrentState.ConnectionType.COREII.toString())) {
                configureMenuItem(MenuManager.MenuItem.MenuManagePasswords, true,
                        true);
                configureMenuItem(MenuManager.MenuItem.MenuUnlockDevice, true,
                        true);
            } else {
                configureMenuItem(MenuManager.MenuItem.MenuManagePasswords, false,
                        false);
                configureMenuItem(MenuManager.MenuItem.MenuUnlockDevice, false,
                        false);
            }
        } else {
            // When disconnected, the password and unlock items are left as they were.
            hideSmartServiceAndNotificationOnMenu();
        }
        // These four items are enabled whatever the connection state.
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);

        // onCreate already issued the first request. Here a reload happens only when
        // isWindowFocused is set.
        if (isWindowFocused) {
            presenter.requestData();
        }

    }

    /**
     * Common method to show the calibration details
     *
     * @param aBusinessObject the loaded calibration details
     */
    public void showDetails(final com.draravel.guidanz.ui.features.calibration.model.CalDetails aBusinessObject) {
        // Callers may deliver data off the main thread. The loading flag is cleared at once, and
        // all view work is posted to the UI thread.
        super.onDataAvailable(aBusinessObject);
        isDataLoading = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Menu items are refreshed on every delivery, since the connection may differ from
                // what onResume saw; a null state counts as disconnected.
                if (getCurrentState != null && getCurrentState.getConnected()) {
                    showSmartServiceOnMenu();
                } else {
                    hideSmartServiceAndNotificationOnMenu();
                }

                // Binding runs before the id and name are stored and before timing ends, so the
                // timing covers the rebuild of the views.
                bindDetails(aBusinessObject);
                // These static setters let the anonymous Runnable write the activity's private
                // fields.
                setCalDetailsId(J5CalibrationDetailsActivity.this,
                        aBusinessObject.getEquipmentIdentifier());
                setDeviceName(J5CalibrationDetailsActivity.this,
                        aBusinessObject.getDeviceName());
                setPerformanceEndTime();
            }
        });
    }

    static void setCalDetailsId(J5CalibrationDetailsActivity aCalDetailsActivity,
                                String anIdentifier) {
        aCalDetailsActivity.calDetailsId = anIdentifier;
    }

    static void setDeviceName(J5CalibrationDetailsActivity aCalDetailsActivity,
                              String aTitle) {
        aCalDetailsActivity.deviceName = aTitle;
    }

    /**
     * The subtitle is updated only while connected.
     */
    void bindDetails(com.draravel.guidanz.ui.features.calibration.model.CalDetails details) {
        // getCurrentState must be set before this runs; onResume fetches it when it is absent.
        if (getCurrentState.getConnected())
            setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, details.getEquipmentIdentifier(),
                    details.getDeviceName(), "");

        // Kept so the history put into revisionHistories below comes from these same details.
        calDetails = details;
        // A failed load clears detailsLoaded, which sends addRevisionItem down its intent-extras
        // path. The error text must equal "No Internet", ignoring case, to get the no-connection
        // view; any other message shows the generic error.
        if (details.getStatus() == com.draravel.guidanz.ui.features.calibration.model.CalDetails.Status.FAILED) {
            detailsLoaded = false;
            // Example: "no internet" takes the no-connection path, while "No Internet connection"
            // shows the generic error.
            if (details.getErrorMessage().equalsIgnoreCase("No Internet")) {
                showNoConnection();
            } else {
                showError();
            }
            // The current-code row is still built after a failure, so the code taken from the
            // intent shows under the error message.
            addCurrentEcmRow(details);
        } else {
            detailsLoaded = true;
            // showContent runs first, so a successful refresh hides an earlier error before the
            // rows are rebuilt.
            showContent();

            // Neither row is built when both the installed and latest revisions are null. The
            // revision history is still bound below.
            if (details.getInstalledRevision() != null || details.getLatestRevision() != null) {
                if (details.getCalibrationCampaignInfo() != null) {
                    downloadedEcmLayout.setVisibility(View.VISIBLE);
                    // In return-to-banner and revision-only modes, the layout is made visible but
                    // no campaign row is added to it.
                    if (!returnToBanner && !revisionOnly) {
                        addDownloadedEcmRow(details);
                    }
                } else {
                    downloadedEcmLayout.setVisibility(View.GONE);
                }
                // The current-code row is built after the campaign row, in its own layout.
                addCurrentEcmRow(details);
            }

            // Revision history always goes under the single group name that initViews added, so
            // index 0 is the only entry.
            revisionHistories.put(groupNames.get(0), calDetails.getRevisionHistory());
            // A new adapter is built on each bind so it picks up installedEcmCode, which was read
            // after the first adapter was created.
            historyAdapter = new J5CalibrationRevisionHistoryAdapter(this,
                    groupNames, revisionHistories,
                    installedEcmCode);
            listView.setAdapter(historyAdapter);
            // The click listener is set on every successful bind, and each call replaces the
            // earlier one.
            listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

                @Override
                public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                    InsiteUtil.setListViewHeight(expandableListView, i);
                    // Returning false lets the list carry on with its own expand or collapse after
                    // the helper runs.
                    return false;
                }
            });
        }
        // This is reached on both the failed and successful paths, so a pull-to-refresh spinner
        // never stays on.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * The no-connection and error views share one layout and both hide the revision list; only the
     * icon and message differ.
     */
    public void showNoConnection() {
        noConnectionLayout.setVisibility(View.VISIBLE);
        // The status icon is one character built from this code point. Setting the icon font below
        // is what makes it show as the intended glyph.
        statusIconView.setText(new String(Character.toChars(59930)));
        statusIconView.setTypeface(ResourcesCompat.getFont(context,
                R.font.cmi_mobile_icon_font));
        statusIconView.setTextColor(getResources().getColor(
                R.color.color_dark_yellow));
        // currentEcmLayout stays visible, so the row built by addCurrentEcmRow shows under the
        // message.
        currentEcmLayout.setVisibility(View.VISIBLE);
        // No link is added here; only showError runs linkifyQ4Title.
        errorMessageView.setText(R.string.str_j5_no_connection);
        listView.setVisibility(View.GONE);
        currentEcmWhiteLine.setVisibility(View.GONE);
    }

    public void showError() {
        noConnectionLayout.setVisibility(View.VISIBLE);
        statusIconView.setText(new String(Character.toChars(9888)));
        statusIconView.setTypeface(ResourcesCompat.getFont(context,
                R.font.cmi_mobile_icon_font));
        statusIconView.setTextColor(getResources().getColor(
                R.color.color_dark_yellow));
        currentEcmLayout.setVisibility(View.VISIBLE);
        errorMessageView.setText(R.string.str_j5_unexpected_issue);
        // The message must be set before linkifying, because linkifyQ4Title reads it back from the
        // view.
        linkifyQ4Title();
        listView.setVisibility(View.GONE);
        currentEcmWhiteLine.setVisibility(View.GONE);
    }

    /**
     * This hides the error layout shown by showNoConnection or showError, so a successful refresh
     * replaces an earlier failure.
     */
    public void showContent() {
        // Shows the list and the current-code layout and hides the error layout; bindDetails
        // rebuilds the rows themselves.
        listView.setVisibility(View.VISIBLE);
        noConnectionLayout.setVisibility(View.GONE);
        currentEcmLayout.setVisibility(View.VISIBLE);
        currentEcmWhiteLine.setVisibility(View.GONE);

    }

    /**
     * These three hooks return true, so the base activity gives this screen a back button, an
     * options menu and a chyron.
     */
    @Override
    protected boolean hasBackButton() {
        return true;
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
    public void refreshView() {
        // The spinner is cleared right away. bindDetails also clears it when the data arrives.
        setSwipeDown(true);
        swipeRefresh.setRefreshing(false);
        // The answer returns through onDataAvailable and bindDetails, whose row builders clear
        // their layouts first, so repeated refreshes do not pile up rows.
        presenter.requestData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Called on every stop with this screen's class.
        sendPageLodingNotification(getClass());
    }

    /**
     * A link is added only when the error text contains the title string, and the span covers its
     * first occurrence. For example, text "Contact Q4 now" with title "Q4" gives start 8 and end
     * 10.
     */
    private void linkifyQ4Title() {
        if (!errorMessageView.getText().toString().equals("")
                && errorMessageView.getText().toString()
                .contains(getString(R.string.str_q4_title))) {
            SpannableString ss = new SpannableString(errorMessageView.getText()
                    .toString());
            ClickableSpan clickableSpan = new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    // Tapping the linked title opens the Q4 contact screen.
                    transitionTo(Q4ContactCumminsActivity.class);
                }

            };
            String clickString = getString(R.string.str_q4_title);
            // The contains check above means indexOf always finds a match, so startIndex is never
            // -1.
            int startIndex = errorMessageView.getText().toString()
                    .indexOf(clickString);
            int endIndex = startIndex + clickString.length();
            ss.setSpan(clickableSpan, startIndex, endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new UnderlineSpan(), startIndex, endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(
                    R.color.color_light_blue)), startIndex, endIndex, 0);
            // The spanned copy replaces the plain text, so the link, underline and colour show.
            errorMessageView.setText(ss);
            // A ClickableSpan gets no taps unless the TextView uses LinkMovementMethod.
            errorMessageView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
