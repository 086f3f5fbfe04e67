/*
 * Shows the open diagnostic sessions for one piece of equipment in a filterable list and lets the
 * user share them by email. onCreate binds the views, builds the adapter and asks
 * SessionDataRequester for data. The reply comes back to onDataAvailable, is kept in
 * sessionListData and is drawn on the UI thread by showSessionData, which opens
 * SessionStartActivity instead when there are no sessions. Search results switch between the list
 * and a no-results panel, and cancelling a search rebuilds the adapter. share builds a plain-text
 * mail body from the header, the shown error and sessionListData.
 */
package o;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.ui.features.diagnosticsession.model.DiagnosticSessionDataOM;
import com.draravel.guidanz.ui.features.diagnosticsession.model.DiagnosticSessionListDataOM;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.utils.Constant;

public class ResumeDiagnosticSessionActivity extends ShareBaseActivity<BaseResponse> implements ScreenListener {
    private TextView txtEsnValue;
    private TextView txtErrorCode;
    private TextView txtZeroLabel;
    private RelativeLayout layoutErrorHeader;
    private SessionDataRequester dataRequester;
    private ScreenListener listener;
    private DiagnosticSessionListDataOM sessionListData;
    private LinearLayout layoutSessionList;
    private RecyclerView rvSessions;
    private LinearLayout spareLayout;
    private LinearLayout extraLayout;
    private LinearLayout layoutZero;
    private TextView txtErrorTitle;
    private TextView txtErrorMessage;
    private TextView txtServiceModelValue;
    private SessionListAdapter sessionAdapter;
    private View contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
        this.listener = this;
        // The requester reports back through listener, which is this activity, so listener has to
        // be set before the requester is built.
        this.dataRequester = new SessionDataRequester(this, this.listener);
        this.contentView = getLayoutInflater().inflate(com.draravel.guidanz.R.layout.activity_ds5_resume_diagnostic_session, null);
        setView(this.contentView);
        setTitle(getResources().getString(com.draravel.guidanz.R.string.str_ds5_screen_title), false, 0);
        // Sets hasSearchInPage before the search icon is made visible (0 is View.VISIBLE).
        isSearchPage();
        layoutSearchIcon.setVisibility(0);
        this.txtErrorTitle = (TextView) findViewById(com.draravel.guidanz.R.id.txtvwErrorTitle);
        this.txtErrorMessage = (TextView) findViewById(com.draravel.guidanz.R.id.txtvwErrorMesasge);
        this.txtErrorCode = (TextView) findViewById(com.draravel.guidanz.R.id.txtvwErrorCode);
        this.layoutZero = (LinearLayout) findViewById(com.draravel.guidanz.R.id.layoutZero);
        this.txtZeroLabel = (TextView) findViewById(com.draravel.guidanz.R.id.txtvwZeroLable);
        this.rvSessions = (RecyclerView) findViewById(com.draravel.guidanz.R.id.rvwDS5openGDNS);
        this.layoutSessionList = (LinearLayout) findViewById(com.draravel.guidanz.R.id.layoutDS5openGDNList);
        LinearLayout sessionListLayout = (LinearLayout) findViewById(com.draravel.guidanz.R.id.layoutDS5openGDNList);
        this.txtServiceModelValue = (TextView) findViewById(com.draravel.guidanz.R.id.txtvwServiceModelValue);
        this.txtEsnValue = (TextView) findViewById(com.draravel.guidanz.R.id.txtvwESNValue);
        this.layoutErrorHeader = (RelativeLayout) findViewById(com.draravel.guidanz.R.id.layoutErrorHeader);
        // The error header stays hidden (8 is View.GONE) until showError reveals it.
        this.layoutErrorHeader.setVisibility(8);
        enableSwipeTorefresh();
        this.rvSessions.setLayoutManager(new LinearLayoutManager(this));
        setupSessionList();
        // The request is made after setupSessionList, so the adapter already exists when
        // showSessionData calls setItems on it.
        this.dataRequester.requestData();
        disableSwipeToRefresh();
    }

    @Override
    public void onDataAvailable(final BaseResponse response) {
        super.onDataAvailable(response);
        // View updates are posted to the UI thread with runOnUiThread. Responses of any type other
        // than DiagnosticSessionListDataOM are ignored here.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (response instanceof DiagnosticSessionListDataOM) {
                    ResumeDiagnosticSessionActivity.this.sessionListData = (DiagnosticSessionListDataOM) response;
                    ResumeDiagnosticSessionActivity.this.showSessionData();
                }
            }
        });
    }

    private void showSessionData() {
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, this.sessionListData.getEquipmentIdentifier(), this.sessionListData.getDeviceName(), "");
        this.txtServiceModelValue.setText(this.sessionListData.getSMN());
        this.txtEsnValue.setText(this.sessionListData.getESN());
        // An exception counts as an error only if it is non-null and its toString is non-empty.
        if (!(this.sessionListData.getException() == null || this.sessionListData.getException().toString().isEmpty())) {
            showError(this.sessionListData.getException());
        }
        // A null or empty session list sends the user to SessionStartActivity with
        // KEY_NO_OPEN_SESSIONS set to true and closes this screen, so the list code below does not
        // run.
        if (this.sessionListData.getSessions() == null || this.sessionListData.getSessions().size() <= 0) {
            Bundle b = new Bundle();
            b.putBoolean(NavigationKeys.KEY_NO_OPEN_SESSIONS, true);
            transitionTo(SessionStartActivity.class, b);
            finish();
            return;
        }
        this.txtServiceModelValue.setText(this.sessionListData.getSMN());
        this.txtEsnValue.setText(this.sessionListData.getESN());
        this.sessionAdapter.setItems(this.sessionListData.getSessions());
        // The adapter is attached again and notified, so the RecyclerView binds the newly set
        // items.
        this.rvSessions.setAdapter(this.sessionAdapter);
        this.sessionAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the list adapter from the item layout, the RenameEquipment row class and the
     * DiagnosticSessionDataOM data class, adds a ListSearchFilter and attaches the adapter. It
     * runs from onCreate and again from onSearchCancelled.
     */
    private void setupSessionList() {
        this.listener = this;
        this.rvSessions.setLayoutManager(new LinearLayoutManager(this));
        this.sessionAdapter = new SessionListAdapter(com.draravel.guidanz.R.layout.listitem_ds5_open_gdn_list, RenameEquipment.class, DiagnosticSessionDataOM.class, this.listener);
        this.sessionAdapter.setFilterable(true);
        this.sessionAdapter.setListener(this);
        this.sessionAdapter.setHasStableIds(true);
        // Gives the base class access to this adapter through mGenericRecyclerAdapter.
        this.mGenericRecyclerAdapter = this.sessionAdapter;
        this.sessionAdapter.setFilter(new ListSearchFilter(this.sessionAdapter, this.listener));
        this.rvSessions.setAdapter(this.sessionAdapter);
        // The adapter is filled here only when data has already arrived, which is the case when it
        // is rebuilt after a search is cancelled.
        if (this.sessionListData != null && this.sessionListData.getSessions().size() > 0) {
            this.sessionAdapter.setItems(this.sessionListData.getSessions());
        }
    }

    @Override
    public void isSearchPage() {
        this.hasSearchInPage = true;
    }

    @Override
    public void isSearchResultFound(boolean isFound) {
        if (isFound) {
            this.rvSessions.invalidate();
            this.rvSessions.setAdapter(null);
            this.rvSessions.setAdapter(this.sessionAdapter);
            this.layoutSessionList.setVisibility(0);
            this.rvSessions.setVisibility(0);
            this.layoutZero.setVisibility(8);
        } else {
            this.layoutSessionList.setVisibility(8);
            this.rvSessions.setVisibility(8);
            this.layoutZero.setVisibility(0);
            this.txtZeroLabel.setText(getResources().getString(com.draravel.guidanz.R.string.str_h_no_result_found));
        }
        disableSwipeToRefresh();
    }

    /**
     * Of the chyron tabs, only the share tab is enabled on this screen.
     */
    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }

    @Override
    public void share() {
        this.shareData = getShareHeaderFooterInformation();
        String strBody = buildSubjectForShare();
        String strBody2 = this.shareData.getHeaderInfoString() + "\n";
        // The error block is used only when data exists, carries an exception and its own toString
        // is non-empty. Otherwise the plain title and description block is used.
        if (this.sessionListData == null || this.sessionListData.getException() == null || this.sessionListData.toString().isEmpty()) {
            strBody2 = ((strBody2 + "--------------------------------\n") + getResources().getString(com.draravel.guidanz.R.string.str_ds5_screen_title) + "\n") + "--------------------------------\n";
            strBody2 = (strBody2 + getResources().getString(com.draravel.guidanz.R.string.str_ds5_header_desc) + "\n") + "--------------------------------\n";
        } else {
            strBody2 = strBody2 + buildErrorShareText();
        }
        if (this.sessionListData != null) {
            strBody2 = strBody2 + this.sessionListData.toString();
        }
        strBody2 = ((strBody2 + "--------------------------------\n") + getResources().getString(com.draravel.guidanz.R.string.str_f1_start_new_diagnostic_session) + "\n") + Constant.SHARE_BODY_SUFFIX;
        String strBody3 = (strBody2 + "\n" + this.shareData.getShareFooter() + "\n");
        // SENDTO with a bare mailto: URI limits the chooser to email apps.
        Intent emailIntent = new Intent("android.intent.action.SENDTO");
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra("android.intent.extra.SUBJECT", strBody);
        emailIntent.putExtra("android.intent.extra.TEXT", strBody3);
        startActivity(Intent.createChooser(emailIntent, "Share " + this.pageTitle));
    }

    /**
     * Builds the title and description block, then adds the error title, message and code exactly
     * as they currently appear in the on-screen TextViews.
     */
    private String buildErrorShareText() {
        String strBody = "--------------------------------\n" + getResources().getString(com.draravel.guidanz.R.string.str_ds5_screen_title) + "\n";
        strBody = (strBody + "--------------------------------\n") + getResources().getString(com.draravel.guidanz.R.string.str_ds5_header_desc) + "\n";
        if (this.txtErrorTitle != null) {
            return (((strBody + "\n" + this.txtErrorTitle.getText() + "\n") + this.txtErrorMessage.getText() + "\n") + this.txtErrorCode.getText() + "\n");
        }
        return strBody;
    }

    /**
     * Shows the error header and fills in the title, the message and the code. If the message
     * contains the Q4 title string, that part becomes a clickable link.
     */
    public void showError(com.draravel.guidanz.pic.Exception exception) {
        this.layoutErrorHeader.setVisibility(0);
        this.txtErrorTitle.setVisibility(0);
        this.txtErrorMessage.setVisibility(0);
        this.txtErrorCode.setVisibility(0);
        this.txtErrorTitle.setText(exception.getTitle());
        // An empty message, or one without the Q4 title string, is shown as plain text.
        if (exception.getMessage().equals("") || !exception.getMessage().contains(getString(com.draravel.guidanz.R.string.str_q4_title))) {
            this.txtErrorMessage.setText(exception.getMessage());
        } else {
            String detailedMessage = exception.getMessage();
            // The underline tags are removed before indexOf runs, so the span offsets match the
            // text that is displayed. Example: if the key were "Q4" and the message "See <u>Q4</u>
            // now", the text becomes "See Q4 now", with start 4 and end 6.
            if (detailedMessage.contains("<u>") || detailedMessage.contains("</u>")) {
                detailedMessage = detailedMessage.replace("<u>", "").replace("</u>", "");
            }
            SpannableString spannableStr = new SpannableString(detailedMessage);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View v) {
                    ResumeDiagnosticSessionActivity.this.transitionTo(Q4ScreenActivity.class);
                }
            };
            String key = getString(com.draravel.guidanz.R.string.str_q4_title);
            int start = detailedMessage.indexOf(key);
            int end = key.length() + start;
            // The text between start and end gets a click handler that opens Q4ScreenActivity, an
            // underline and black text. 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            spannableStr.setSpan(clickableSpan, start, end, 33);
            spannableStr.setSpan(new UnderlineSpan(), start, end, 33);
            spannableStr.setSpan(new ForegroundColorSpan(getResources().getColor(com.draravel.guidanz.R.color.color_black)), start, end, 0);
            this.txtErrorMessage.setText(spannableStr);
            // LinkMovementMethod is needed for the ClickableSpan to receive taps.
            this.txtErrorMessage.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // The code is prefixed with "e", so code 42 is shown as "e42".
        this.txtErrorCode.setText("e" + exception.getCode());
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
    protected boolean hasChyron() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the activity also navigates to SessionHomeActivity.
        super.onBackPressed();
        transitionTo(SessionHomeActivity.class);
    }

    @Override
    protected void onSearchCancelled() {
        this.rvSessions.setAdapter(null);
        this.rvSessions.invalidate();
        setupSessionList();
    }
}
