/*
 * Shows the open diagnostic sessions for one piece of equipment, so the user can resume one or
 * start a new session. onCreate finds the views, builds the searchable adapter and calls
 * requestData on the presenter. Data reaching onDataAvailable is stored on the UI thread, and
 * updateUI then shows it. If there are no sessions, the screen moves straight on to
 * DSEquipmentInformationActivity. Otherwise the start-new row shows only when the list cannot
 * scroll further down. Search results come back through isSearchResultFound, and a cancelled
 * search rebuilds the full list through initAdapter.
 */
package com.draravel.guidanz.ui.features.diagnosticsession.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.searchablerecycleview.GenericAdapterBuilder;
import com.draravel.guidanz.ui.common.searchablerecycleview.SearchFilter;
import com.draravel.guidanz.ui.features.diagnosticsession.DSEquimentInformationConstants;
import com.draravel.guidanz.ui.features.diagnosticsession.model.DiagnosticSessionDataOM;
import com.draravel.guidanz.ui.features.diagnosticsession.model.DiagnosticSessionListDataOM;
import com.draravel.guidanz.ui.features.diagnosticsession.presenter.DS5ResumeDiagnosticSessionPresenter;
import com.draravel.guidanz.ui.features.faults.view.F1FaultAndAnalysisActivity;
import com.draravel.guidanz.ui.features.settings.view.Q4ContactCumminsActivity;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.utils.Constant;

public class DS5ResumeDiagnosticSessionActivity extends GuidanzBaseActivity<IModelDataOM> implements IDS5ResumeDiagnosticSessionObserver {
    private DS5ResumeDiagnosticSessionPresenter ds5ResumeDiagnosticSessionPresenter;
    private View view;
    private LinearLayout layoutDiagnosticSession, layoutDS5openGDNList, parentLayout, layoutrecycleview, layoutZero, rule_line_start_ds;
    private RelativeLayout layoutDS5Banner;
    private TextView txtvwErrorTitle, txtvwErrorMesasge, txtvwErrorCode, txtvwZeroLable, txtvwESNValue;
    private TextView txtvwServiceModelValue;
    private RecyclerView rvwDS5openGDNS;
    /**
     * Stays null until the first matching model arrives; share and initAdapter test it for null,
     * while updateUI only runs once it has been set.
     */
    private DiagnosticSessionListDataOM diagnosticSessionListDataOM;
    /**
     * Always holds this activity. It is passed to the presenter, to each view holder through the
     * adapter builder, and to the search filter, so their callbacks come back here.
     */
    private IDS5ResumeDiagnosticSessionObserver ids5ResumeDiagnosticSessionObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();

        // Set before the presenter is built, because the presenter's constructor receives it.
        ids5ResumeDiagnosticSessionObserver = this;
        ds5ResumeDiagnosticSessionPresenter = new DS5ResumeDiagnosticSessionPresenter(this, ids5ResumeDiagnosticSessionObserver);

        view = getLayoutInflater().inflate(R.layout.activity_ds5_resume_diagnostic_session, null);
        // The findViewById lookups below run after setView, so they can reach the views in this
        // layout.
        setView(view);

        setTitle(getResources().getString(R.string.str_ds5_title), false, 0);
        // Sets hasSearchInPage before the search icon is made visible.
        isSearchPage();
        layoutSearchIcon.setVisibility(View.VISIBLE);

        layoutDiagnosticSession = (LinearLayout) findViewById(R.id.layoutDiagnosticSession);
        rule_line_start_ds = (LinearLayout) findViewById(R.id.rule_line_start_ds);
        // Opens a new session with the same single IS_FROM_DS5 flag that updateUI uses when there
        // are no sessions; no session ID is passed.
        layoutDiagnosticSession.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle extras = new Bundle();
                extras.putBoolean(DSEquimentInformationConstants.IS_FROM_DS5, true);
                transitionTo(DSEquipmentInformationActivity.class, extras);
            }
        });


        txtvwErrorTitle = (TextView) findViewById(R.id.txtvwErrorTitle);
        txtvwErrorMesasge = (TextView) findViewById(R.id.txtvwErrorMesasge);

        txtvwErrorCode = (TextView) findViewById(R.id.txtvwErrorCode);

        layoutZero = (LinearLayout) findViewById(R.id.layoutZero);
        txtvwZeroLable = (TextView) findViewById(R.id.txtvwZeroLable);


        rvwDS5openGDNS = (RecyclerView) findViewById(R.id.rvwDS5openGDNS);

        layoutDS5openGDNList = (LinearLayout) findViewById(R.id.layoutDS5openGDNList);
        LinearLayout layoutDS5openGDNList = (LinearLayout) findViewById(R.id.layoutDS5openGDNList);
        txtvwServiceModelValue = (TextView) findViewById(R.id.txtvwServiceModelValue);
        txtvwESNValue = (TextView) findViewById(R.id.txtvwESNValue);

        layoutDS5Banner = (RelativeLayout) findViewById(R.id.layoutErrorHeader);
        // Stays hidden unless setErrorBanner runs for a model that carries an exception.
        layoutDS5Banner.setVisibility(View.GONE);

        enableSwipeTorefresh();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rvwDS5openGDNS.setLayoutManager(mLayoutManager);

        // The adapter exists before requestData is called, so updateUI can hand its list to an
        // adapter that is already built.
        initAdapter();
        ds5ResumeDiagnosticSessionPresenter.requestData();
        disableSwipeToRefresh();
    }

    @Override
    public void onDataAvailable(IModelDataOM model) {
        super.onDataAvailable(model);

        // Views are only touched inside this Runnable; models of any other type are left to the
        // base class call above.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (model instanceof DiagnosticSessionListDataOM) {
                    diagnosticSessionListDataOM = (DiagnosticSessionListDataOM) model;
                    updateUI();
                }
            }
        });


    }

    private void updateUI() {
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, diagnosticSessionListDataOM.getEquipmentIdentifier(), diagnosticSessionListDataOM.getDeviceName(), "");
        txtvwServiceModelValue.setText(diagnosticSessionListDataOM.getSMN());
        txtvwESNValue.setText(diagnosticSessionListDataOM.getESN());

        // The banner is shown when the exception is present and its string form is not empty. The
        // session list is still handled afterwards, so an error and the sessions can show
        // together.
        if (diagnosticSessionListDataOM.getException() != null && !diagnosticSessionListDataOM.getException().toString().isEmpty()) {
            setErrorBanner(diagnosticSessionListDataOM.getException());
        }

        // A null or empty list never reaches the screen; the else branch moves the user on to
        // start a new session.
        if (diagnosticSessionListDataOM.getSessions() != null && diagnosticSessionListDataOM.getSessions().size() > 0) {


            txtvwServiceModelValue.setText(diagnosticSessionListDataOM.getSMN());
            txtvwESNValue.setText(diagnosticSessionListDataOM.getESN());


            // The adapter is set again and notified so the RecyclerView rebinds its rows from the
            // new list.
            mGenericRecyclerAdapter.setList(diagnosticSessionListDataOM.getSessions());
            rvwDS5openGDNS.setAdapter(mGenericRecyclerAdapter);
            mGenericRecyclerAdapter.notifyDataSetChanged();
            // After 1000 ms canScrollVertically(1) is checked. False means the last row is already
            // visible. For example, two sessions that fit on screen show the start-new row at
            // once, while a list taller than the screen hides it until the user scrolls to the
            // end.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!rvwDS5openGDNS.canScrollVertically(1)) { //1 for down
                        layoutDiagnosticSession.setVisibility(View.VISIBLE);
                        rule_line_start_ds.setVisibility(View.VISIBLE);
                    } else {
                        layoutDiagnosticSession.setVisibility(View.INVISIBLE);
                        rule_line_start_ds.setVisibility(View.INVISIBLE);
                    }
                }
            }, 1000);


        } else {
            Bundle extras = new Bundle();
            extras.putBoolean(DSEquimentInformationConstants.IS_FROM_DS5, true);
            transitionTo(DSEquipmentInformationActivity.class, extras);
            // finish takes this screen off the back stack, so pressing back from the equipment
            // screen does not return to an empty list.
            finish();
        }


    }


    /**
     * Called from onCreate and from onSearchCancelled. It builds a filterable adapter that maps
     * each DiagnosticSessionDataOM to a DS5ResumeDiagnosticSessionViewHolder using the list item
     * layout.
     */
    private void initAdapter() {
        ids5ResumeDiagnosticSessionObserver = this;

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvwDS5openGDNS.setLayoutManager(layoutManager);

        mGenericRecyclerAdapter = new GenericAdapterBuilder()
                .addModel(R.layout.listitem_ds5_open_gdn_list, DS5ResumeDiagnosticSessionViewHolder.class, DiagnosticSessionDataOM.class, ids5ResumeDiagnosticSessionObserver)
                .setFilterEnabled()
                .execute();
        mGenericRecyclerAdapter.setHasStableIds(true);
        // The filter is given the adapter and this activity as its observer.
        mGenericRecyclerAdapter.setFilter(new SearchFilter<>(mGenericRecyclerAdapter, ids5ResumeDiagnosticSessionObserver));


        rvwDS5openGDNS.setAdapter(mGenericRecyclerAdapter);

        // In onCreate the model is still null, so nothing is set here. After a cancelled search
        // this puts back the full, unfiltered session list.
        if (diagnosticSessionListDataOM != null && diagnosticSessionListDataOM.getSessions().size() > 0) {
            mGenericRecyclerAdapter.setList(diagnosticSessionListDataOM.getSessions());
        }
        // Keeps the same rule as the delayed check: the start-new row and its rule line are
        // visible only when the list cannot scroll down.
        rvwDS5openGDNS.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!recyclerView.canScrollVertically(1)) { //1 for down
                    layoutDiagnosticSession.setVisibility(View.VISIBLE);
                    rule_line_start_ds.setVisibility(View.VISIBLE);
                } else {
                    layoutDiagnosticSession.setVisibility(View.INVISIBLE);
                    rule_line_start_ds.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public void isSearchPage() {
        hasSearchInPage = true;
    }

    @Override
    public void isSearchResultFound(boolean output) {

        if (output) {
            rvwDS5openGDNS.invalidate();
            // Setting the adapter to null and back makes the RecyclerView drop its rows and bind
            // them again from the filtered list.
            rvwDS5openGDNS.setAdapter(null);
            rvwDS5openGDNS.setAdapter(mGenericRecyclerAdapter);
            layoutDS5openGDNList.setVisibility(View.VISIBLE);
            rvwDS5openGDNS.setVisibility(View.VISIBLE);
            layoutZero.setVisibility(View.GONE);
            // Repeats the 1000 ms bottom-of-list check, because the filtered list may now fit on
            // the screen.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!rvwDS5openGDNS.canScrollVertically(1)) { //1 for down
                        layoutDiagnosticSession.setVisibility(View.VISIBLE);
                        rule_line_start_ds.setVisibility(View.VISIBLE);
                    } else {
                        layoutDiagnosticSession.setVisibility(View.INVISIBLE);
                        rule_line_start_ds.setVisibility(View.INVISIBLE);
                    }
                }
            }, 1000);


        } else {
            // When nothing matches, the list is hidden and the zero-results layout shows the "no
            // result found" string.
            layoutDS5openGDNList.setVisibility(View.GONE);
            rvwDS5openGDNS.setVisibility(View.GONE);
            layoutZero.setVisibility(View.VISIBLE);
            txtvwZeroLable.setText(getResources().getString(R.string.str_h_no_result_found));
        }
        disableSwipeToRefresh();

    }

    @Override
    protected void configureChyronTabs() {
        // Of the five tabs configured, only share is passed true.
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }


    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return false;
    }

    //***** share *****
    @Override
    public void share() {

        // Header and footer text come from the base activity and wrap the body built below.
        share = getShareHeaderFooterInformation();

        String subject = buildSubjectForShare();
        String mailmessage = share.getHeaderInfoString() + "\n";
        // Both branches start with the title and description block. The banner branch adds the
        // on-screen error text after it.
        if (diagnosticSessionListDataOM != null && diagnosticSessionListDataOM.getException() != null && !diagnosticSessionListDataOM.toString().isEmpty()) {
            mailmessage = mailmessage + getBannerData();
        } else {
            mailmessage += "--------------------------------" + "\n";
            mailmessage += getResources().getString(R.string.str_ds5_title) + "\n";
            mailmessage += "--------------------------------" + "\n";
            mailmessage += getResources().getString(R.string.str_ds5_desctext) + "\n"; //Desc text

            mailmessage += "--------------------------------" + "\n";
        }
        if (diagnosticSessionListDataOM != null) {
            // The model's own string form is appended whenever a model has arrived, whichever
            // branch ran above.
            mailmessage += diagnosticSessionListDataOM.toString();
        }
        mailmessage += "--------------------------------" + "\n";
        mailmessage += getResources().getString(R.string.str_f1_start_new_diagnostic_session) + "\n";


        mailmessage = mailmessage + Constant.SHARE_DOUBLE_LINE_SEPERATOR;
        mailmessage = mailmessage + "\n" + share.getShareFooter() + "\n";

        // ACTION_SENDTO with a bare mailto: URI lets only apps that handle mailto links appear in
        // the chooser.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, mailmessage);
        startActivity(Intent.createChooser(emailIntent, "Share " + pageTitle));
    }

    /**
     * Reads the error text from the TextViews, so it repeats whatever setErrorBanner last
     * displayed.
     */
    private String getBannerData() {
        String bannerMessage = "";
        bannerMessage = "--------------------------------" + "\n";
        bannerMessage += getResources().getString(R.string.str_ds5_title) + "\n";
        bannerMessage += "--------------------------------" + "\n";
        bannerMessage += getResources().getString(R.string.str_ds5_desctext) + "\n"; //Desc text
        if (txtvwErrorTitle != null) {
            bannerMessage += "\n" + txtvwErrorTitle.getText() + "\n" + txtvwErrorMesasge.getText() + "\n" + txtvwErrorCode.getText() + "\n";
        }

        return bannerMessage;
    }

    /**
     * Shows the banner with the exception's title, message and error code. When the message
     * contains the contact title string, the first occurrence of that string becomes a tappable,
     * underlined, black link that opens Q4ContactCumminsActivity.
     */
    public void setErrorBanner(com.draravel.guidanz.pic.Exception exception) {
        layoutDS5Banner.setVisibility(View.VISIBLE);
        txtvwErrorTitle.setVisibility(View.VISIBLE);
        txtvwErrorMesasge.setVisibility(View.VISIBLE);
        txtvwErrorCode.setVisibility(View.VISIBLE);

        txtvwErrorTitle.setText(exception.getTitle());
        if (!exception.getMessage().equals("") && exception.getMessage().contains(getString(R.string.str_q4_title)) ) {
            String strExceptionMessage = exception.getMessage();
            // The underline tags are removed before the indexes are worked out, so the span lines
            // up with the text as shown. For example, "<u>T</u> help", where T is the title,
            // becomes "T help", and the span runs from 0 to T.length().
            if(strExceptionMessage.contains("<u>") || strExceptionMessage.contains("</u>")){
                strExceptionMessage=strExceptionMessage.replace("<u>","").replace("</u>","");
            }
            SpannableString ss = new SpannableString(strExceptionMessage);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    transitionTo(Q4ContactCumminsActivity.class);
                }
            };
            String strTitle = getString(R.string.str_q4_title);
            int startIndexOfLink = strExceptionMessage.indexOf(strTitle);
            int endIndexOfLink = startIndexOfLink + strTitle.length();
            ss.setSpan(clickableSpan, startIndexOfLink, endIndexOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new UnderlineSpan(), startIndexOfLink, endIndexOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)), startIndexOfLink, endIndexOfLink, 0);
            txtvwErrorMesasge.setText(ss);
            // A ClickableSpan only responds to taps once LinkMovementMethod is set on the
            // TextView.
            txtvwErrorMesasge.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            txtvwErrorMesasge.setText(exception.getMessage());
        }
        // The code is shown with an "e" prefix; an error code of 42 reads "e42".
        txtvwErrorCode.setText("e" + exception.getErrorCode());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The default back handling runs first, and then F1FaultAndAnalysisActivity is opened.
        transitionTo(F1FaultAndAnalysisActivity.class);
    }

    @Override
    protected void onSearchCancelled() {
        // The filtered adapter is detached, and initAdapter builds a new one holding the full
        // list.
        rvwDS5openGDNS.setAdapter(null);
        rvwDS5openGDNS.invalidate();
        initAdapter();
    }
}
