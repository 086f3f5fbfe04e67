/*
 * Shows a diagnostic session's faults as an expandable list of buckets, each bucket flattened into
 * header and fault rows, and moves the user on to the screen for a chosen fault or a saved session
 * state. Data requests go through Tab4DS2Presenter, and every result comes back to
 * onDataAvailable, which branches on the model type. A state-details model can auto-navigate to a
 * target fragment. A solution-details model shows an error or opens DS3. A faults model rebuilds
 * the rows and the adapter. State shared with other screens is kept in the static fields
 * DSEquimentInformationConstants.EXPANDED_GROUP_ID and DSArgsConstants.GDN and ds2Visited, and
 * every child screen replaces frameLayoutPlaceHolder on the back stack.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.GuidanzBaseFragment;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.diagnosticsession.DSEquimentInformationConstants;
import com.draravel.guidanz.ui.features.diagnosticsession.model.CustomFaultListItem;
import com.draravel.guidanz.ui.features.diagnosticsession.view.DS7DiagnosticSessionHistoryActivity;
import com.draravel.guidanz.ui.features.faults.model.FISLinkProvider;
import com.draravel.guidanz.ui.features.settings.view.Q4ContactCumminsActivity;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.DSArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionFaultsBucketList;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionFaultsInfo;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.FaultSolutionDetails;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.Faults;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.FaultsList;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.presenter.Tab4DS2Presenter;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is Diagnostic Session Fault List Fragment to populate the Fault List
 *
 */

public class Tab4DS2Fragment extends GuidanzBaseFragment<IModelDataOM>
implements View.OnClickListener, ITab4DS2Observer
{
    /**
     * Set to this fragment in initializeUI and handed to every list adapter as its observer.
     */
    ITab4DS2Observer iTab4DS2Observer;
    private Tab4DS2Presenter ds2Presenter;
    private FrameLayout frameLayoutPlaceHolder;

    /**
     * Session ID taken from the latest faults delivery; it is also copied into DSArgsConstants.GDN
     * and passed to the DS4f and DS8a screens.
     */
    private String closeDiagnosticSessionId;

    private ExpandableListView expListViewFaults;
    private String faultTitle;
    private String faultCode;
    private String symptoms;
    /**
     * Title of the clicked fault when it is a symptom, otherwise empty; onDataAvailable passes it
     * to DS3 as the fault title.
     */
    private String faultSymptomsTitle;

    /**
     * Fragment arguments captured in updateUI; setPageData later reads their "FromPage" entry.
     */
    private Bundle bundleFromDS3;
    private String faultType;
    /**
     * fmi, spn and pCode start at 0, 0 and "". They are overwritten by the arguments or by the
     * last view-solution click, and forwarded to DS3, DS4f and DS8a.
     */
    private int fmi = 0;
    private int spn = 0;
    private String pCode = "";

    private DiagnosticSessionExpListAdapter featuresListAdapter;
    /**
     * Replaced on every faults delivery and searched by onViewSolutionClick to find the clicked
     * fault; it can be null if the model returns no list.
     */
    List<DiagnosticSessionFaultsBucketList> bucketList;
    /**
     * Rebuilt for each bucket inside fillChildFaultList, so once the loop ends this field holds
     * only the last bucket's rows.
     */
    List<CustomFaultListItem> childFaultlist;
    private TextView txtvwErrorTitle;
    private TextView txtvwErrorMesasge;
    private TextView txtvwErrorCode;
    private TextView txtvwDSId;
    private RelativeLayout layoutErrorHeader;
    LinearLayout layoutCloseDiagnosticSession;
    LinearLayout layoutAddManually;
    LinearLayout layoutViewSessionHistory;

    /**
     * Visible only when the bucket list arrives non-null and empty; hidden when it is null.
     */
    LinearLayout layoutZeroDataFound;
    /**
     * showException - to show the exception message on Dignostic session overlay view
     */
    public String showException="1";
    private int lastExpandedPosition = -1;
    /**
     * Footer rows inflated by addFooterView; the first two exist only for an open session.
     */
    View viewAddFaults,CloseSessionView,viewSessionHistory;
    /**
     * Guard that keeps addFooterView from adding the footer rows twice to the same list view.
     */
    boolean isFooterAdded;
    public Tab4DS2Fragment(){}

    /** Creates the fragment view. */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.tab4_ds2, container, false);
        // Views are bound first because initializeUI ends in updateUI, which starts the presenter
        // requests whose callbacks write to these views.
        initializeUI(view);


        // Each call inflates a fresh list view with no footers, so the guard is cleared before any
        // data arrives for it.
        isFooterAdded=false;
        // Only a visible tab updates the chyron: the tab is enabled when the subscriptions contain
        // SRV and disabled otherwise. A null current state leaves the tab unchanged.
        if(getUserVisibleHint())
        {
            GetCurrentState getCurrentStateResponse =
                    fetchGetCurrentStateData();

            if (getCurrentStateResponse!=null)
            {
                if ((getCurrentStateResponse.getSubscriptions()).contains(GetCurrentState.SubscriptionType.SRV))
                {
                    ((GuidanzBaseActivity)getActivity()).getChyronManager().setChyronTabs(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION,true);

                }
                else
                {
                    ((GuidanzBaseActivity)getActivity()).getChyronManager().setChyronTabs(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION,false);

                }
            }
        }

        // Keeps at most one group open and stores the open group in a static field, so the same
        // bucket can be reopened after the view is rebuilt. Example: with group 1 stored,
        // expanding group 3 collapses 1 and stores 3.
        expListViewFaults.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {

                // -1 means no group has been recorded yet, so there is nothing to collapse.
                if (DSEquimentInformationConstants.EXPANDED_GROUP_ID != -1) {
                    if (groupPosition != DSEquimentInformationConstants.EXPANDED_GROUP_ID) {
                        expListViewFaults.collapseGroup(DSEquimentInformationConstants.EXPANDED_GROUP_ID);
                    }
                }

                DSEquimentInformationConstants.EXPANDED_GROUP_ID = groupPosition;
            }
        });

        return view;
    }

    /**
     * Initialization of UI elements
     *
     * @param view
     */
    private void initializeUI(View view) {

        iTab4DS2Observer = this;
        // The presenter reports back through this fragment as its observer.
        ds2Presenter = new Tab4DS2Presenter(this);
        frameLayoutPlaceHolder = (FrameLayout) view.findViewById(R.id.frameLayoutPlaceHolder);
        expListViewFaults = (ExpandableListView) view.findViewById(R.id.expListViewFaults);
        txtvwDSId = (TextView)view.findViewById(R.id.txtvwDSId);

        txtvwErrorTitle= (TextView) view.findViewById(R.id.txtvwErrorTitle);
        txtvwErrorMesasge= (TextView) view.findViewById(R.id.txtvwErrorMesasge);
        txtvwErrorCode= (TextView) view.findViewById(R.id.txtvwErrorCode);
        layoutErrorHeader= (RelativeLayout)view.findViewById(R.id.layoutErrorHeader);

        layoutZeroDataFound= (LinearLayout)view.findViewById(R.id.layoutZeroDataFound);
        updateUI();
    }

    /**
     * Opened from the session-history footer row. It starts the history activity with the current
     * fault code and a fixed SRT_TYPE of "1".
     */
    private void navigateToDS7(){
        Bundle bundle = new Bundle();
        bundle.putString("navigationFrom","fromDS4a");
        bundle.putString("FaultCode",faultCode);
        bundle.putString("SRT_TYPE","1");
        transitionTo(DS7DiagnosticSessionHistoryActivity.class,bundle);
    }

    /**
     * setUserVisibleHint method is called when tab visibility is changed.
     * Call presenter's requestData method if tab is visible
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {

        // Requests fresh data each time the tab becomes visible. Before onCreateView there is no
        // view, and the first request comes from updateUI instead.
        if(isVisibleToUser && getView()!=null)
        {
            ds2Presenter.requestData();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * This method navigates to DS3
     * @param faultCode
     * @param faultTitle
     */
    private void transactionFragment(String faultCode, String faultTitle) {
        Bundle bundle = new Bundle();
        bundle.putString("FaultCode", faultCode);
        bundle.putString(DSEquimentInformationConstants.b_FAULT_TITLE, faultTitle);
        bundle.putString(DSArgsConstants.FAULT_TYPE, faultType);
        bundle.putInt("FMI", fmi);
        bundle.putInt("SPN", spn);
        bundle.putString("PCODE", pCode);
        Tab4DS3Fragment tab4DS3Fragment = new Tab4DS3Fragment();
        tab4DS3Fragment.setArguments(bundle);
        android.support.v4.app.FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, tab4DS3Fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Shows the error view on the parent activity.
     * @param exception
     */
    @Override
    public void showErrorView(final Exception exception)
    {
        ((GuidanzBaseActivity) getActivity()).showErrorView(exception);
    }

    /**
     * This method is called to get the callback after asynchronous call.
     * Add FooterView if DiagnosticSessionState is "Open"
     * and Hide the Add Manual and Close DS view if DiagnosticSessionState is "Closed"
     * Set the fault detail data to the expandable list view
     *
     * @param model
     */
    @Override
    public void onDataAvailable(final IModelDataOM model) {
        // Called first so the base fragment sees the model before this screen handles it.
        super.onDataAvailable(model);
        // The callback may arrive off the main thread, so every view change is posted to the UI
        // thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Three branches. State details may auto-navigate, solution details show an error
                // or open DS3, and any other model is handled as DiagnosticSessionFaultsInfo.
                if (model instanceof DiagnosticSessionStateDetails) {
                    // Auto-navigation happens only when the target page is non-null and non-empty
                    // and the model's auto-navigation flag is set.
                    if (((DiagnosticSessionStateDetails) model).getTargetPage() != null &&
                            !((DiagnosticSessionStateDetails) model).getTargetPage().isEmpty() && ((DiagnosticSessionStateDetails) model).isAutoNavigationRequired())
                        transitiontoTargetPage((DiagnosticSessionStateDetails) model);
                }
                else if (model instanceof FaultSolutionDetails) {
                    FaultSolutionDetails solutionDetails = (FaultSolutionDetails) model;
                    if (solutionDetails != null && solutionDetails.getHasException() && solutionDetails.getException() != null) {
                        // The two listed error codes, with and without the leading "e", go to the
                        // activity's full error view and the chyron is hidden. Any other code is
                        // shown in the in-list banner.
                        if(!solutionDetails.getException().getErrorCode().equals("e0124") && !solutionDetails.getException().getErrorCode().equals("0124"))
                        {
                            setErrorBanner(solutionDetails.getException());
                        }else {
                            ((GuidanzBaseActivity) getActivity()).showErrorView(solutionDetails.getException());
                            hideChyron();
                        }

                    } else {

                        // On success the banner is hidden and DS3 opens with the fault code and
                        // symptom title stored by onViewSolutionClick.
                        layoutErrorHeader.setVisibility(View.GONE);
                        txtvwErrorMesasge.setVisibility(View.GONE);
                        transactionFragment(faultCode, faultSymptomsTitle);
                    }
                    // Runs on both the error and success paths, saving DS2 as the session's
                    // current page.
                    setPageData();
                } else {
                    // The new empty list is replaced at once by the model's list, which may be
                    // null.
                    bucketList = new ArrayList<>();
                    DiagnosticSessionFaultsInfo info = (DiagnosticSessionFaultsInfo) model;
                    bucketList = info.getFaultsBucketList();
                    // Footers are added before either setAdapter call below, which older ListView
                    // versions require for footers to show.
                    addFooterView(info.getDiagnosticSessionState());
                    txtvwDSId.setText(info.getDiagnosticSessionID());
                    closeDiagnosticSessionId =info.getDiagnosticSessionID();
                    faultType = ((DiagnosticSessionFaultsInfo) model).getFaultType();
                    // Stored statically so setPageData and other screens can read the session ID
                    // without this fragment.
                    DSArgsConstants.GDN=closeDiagnosticSessionId;

                    // A faults model that carries an exception shows it in the banner; otherwise
                    // the banner is hidden.
                    if (((DiagnosticSessionFaultsInfo) model).getException() != null) {
                        setErrorBanner(((DiagnosticSessionFaultsInfo) model).getException());
                    }
                    else
                    {  layoutErrorHeader.setVisibility(View.GONE);
                        txtvwErrorMesasge.setVisibility(View.GONE);
                    }

                    if (bucketList != null && bucketList.size() > 0) {
                        // Child rows are built and attached to each bucket before an adapter is
                        // created from bucketList.
                        fillChildFaultList(bucketList, ((DiagnosticSessionFaultsInfo) model).getFaultType());
                        // First delivery: no adapter yet, so the else branch builds one. Later
                        // delivery with the flag clear: refreshView rebuilds the view, setting the
                        // flag. The delivery that follows the rebuild then takes the else branch,
                        // clears the flag and binds a new adapter to the new list view.
                        if ((featuresListAdapter != null) && !isRefreshViewCalled) {
                            refreshView();
                        } else {
                            isRefreshViewCalled = false;
                            featuresListAdapter = new DiagnosticSessionExpListAdapter(getActivity(), bucketList, iTab4DS2Observer);
                            expListViewFaults.setAdapter(featuresListAdapter);
                            featuresListAdapter.notifyDataSetChanged();
                            // Restores the stored open group. With nothing stored, the first
                            // bucket opens and 0 is recorded.
                            if (DSEquimentInformationConstants.EXPANDED_GROUP_ID == -1) {
                                expListViewFaults.expandGroup(0);
                                DSEquimentInformationConstants.EXPANDED_GROUP_ID = 0;
                            } else {
                                expListViewFaults.expandGroup(DSEquimentInformationConstants.EXPANDED_GROUP_ID);

                            }
                        }

                        // The flag stays set, so the next delivery to this list view adds no
                        // footers again. A refresh inflates a new list view, and onCreateView
                        // clears the flag for it.
                        isFooterAdded=true;
                    }
                    else {
                        // An empty list shows the zero-data layout, a null list hides it, and in
                        // both cases an adapter is still set on that list.
                        if(bucketList!=null && bucketList.size()==0)
                        {
                            layoutZeroDataFound.setVisibility(View.VISIBLE);
                        }
                        else {
                            layoutZeroDataFound.setVisibility(View.GONE);
                        }

                        featuresListAdapter = new DiagnosticSessionExpListAdapter(getActivity(), bucketList, iTab4DS2Observer);
                        expListViewFaults.setAdapter(featuresListAdapter);
                    }

                }
            }
        });
    }

    /**
     * This method is for add footer view at Fault List view.
     */
    private void addFooterView(String state){
        // For an "Open" session it adds the add-faults, close-session and session-history rows in
        // that order. Any other state gets only the history row.
        if(!isFooterAdded){

            // Case-insensitive match, so "open" or "OPEN" also shows the add and close rows.
            if(state.equalsIgnoreCase("Open")) {
                viewAddFaults = ((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.row_add_faults, null,false);
                expListViewFaults.addFooterView(viewAddFaults);
                viewAddFaults.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        navigateToDS8a();
                    }
                });

                CloseSessionView = ((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.row_close_session, null,false);
                expListViewFaults.addFooterView(CloseSessionView);
                CloseSessionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        navigateToDS4f();
                    }
                });
            }

            viewSessionHistory = ((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.row_session_history, null,false);
            expListViewFaults.addFooterView(viewSessionHistory);
            viewSessionHistory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    navigateToDS7();
                }
            });
            isFooterAdded=true;

        }
    }


    /**
     *This method maps the server response with FaultsBucketList class and set those data to ChildFaultList.
     *ChildFaultList is used for maping the Fault List data.
     * @param faultsBucketList
     * @param faultType
     */
    private void fillChildFaultList(List<DiagnosticSessionFaultsBucketList> faultsBucketList ,String faultType) {

        // Flattens each bucket's fault lists into one row list: a header row carrying the list
        // name, then one row per fault. Example: lists A with 2 faults and B with 1 give [header
        // A, A1, A2, header B, B1], which is 5 rows. A list with no faults adds no header.
        for (int i = 0; i < faultsBucketList.size(); i++) {

            DiagnosticSessionFaultsBucketList diagnosticSessionFaultsBucketList = faultsBucketList.get(i);
            childFaultlist = new ArrayList<>();
            for (int j = 0; j < diagnosticSessionFaultsBucketList.getFaultsList().size(); j++) {

                FaultsList faultsList = diagnosticSessionFaultsBucketList.getFaultsList().get(j);
                CustomFaultListItem customFaultListItemObj;

                for (int k = 0; k < faultsList.getFaults().size(); k++) {

                    Faults faults = faultsList.getFaults().get(k);
                    customFaultListItemObj = new CustomFaultListItem();
                    // The first fault of a list is preceded by the header row. Only later faults
                    // get setFaultNameDisplayed(false) explicitly; the first keeps the
                    // CustomFaultListItem default.
                    if (k == 0) {
                        CustomFaultListItem faultTypeObj = new CustomFaultListItem();
                        faultTypeObj.setFaultNameDisplayed(true);
                        faultTypeObj.setFaultType(faultsList.getName());
                        childFaultlist.add(faultTypeObj);
                        customFaultListItemObj = new CustomFaultListItem();
                    } else {
                        customFaultListItemObj.setFaultNameDisplayed(false);

                    }

                    customFaultListItemObj.setFaultCode(faults.getDSFaultCode());
                    customFaultListItemObj.setFaultTitle(faults.getDSFaultTitle());
                    customFaultListItemObj.setHelpAvailable(faults.isHelpAvailable());
                    customFaultListItemObj.setViewSolution(faults.getViewSolution());
                    customFaultListItemObj.setCreatedTime(faults.getCreatedTime());
                    customFaultListItemObj.setIsSymptoms(faults.isSymptoms());
                    // Fault rows carry the session's fault type from the argument, while header
                    // rows carry the list name.
                    customFaultListItemObj.setFaultType(faultType);
                    customFaultListItemObj.setFaultSPN(faults.getFaultSPN());
                    customFaultListItemObj.setFaultFMI(faults.getFaultFMI());
                    customFaultListItemObj.setSPNTitle(faults.getSPNTitle());
                    customFaultListItemObj.setFMITitle(faults.getFMITitle());
                    customFaultListItemObj.setPcode(faults.getpCode());

                    childFaultlist.add(customFaultListItemObj);

                }

            }

            // Rows are attached to the bucket object itself, so the adapter built from bucketList
            // sees them.
            diagnosticSessionFaultsBucketList.setChildFaultList(childFaultlist);
        }

    }



    /**
     * This method overrides the parent's method to check the tab visibility is changed.
     * Make a call to setUserVisibleHint with true if tab is visible.
     */
    @Override
    public void onTabVisible() {
        // Routes through setUserVisibleHint, so data is requested only when the view exists.
        setUserVisibleHint(true);
    }


    /**
     * This method reads the fragment arguments and the showException value, then requests the data.
     */
    private void updateUI() {
        // Each argument is optional, and a missing key keeps the field's current value.
        bundleFromDS3 = getArguments();
        if (bundleFromDS3 != null) {

            if (bundleFromDS3.containsKey("FaultCode")) {
                faultCode = bundleFromDS3.getString("FaultCode");
            }
            if (bundleFromDS3.containsKey(DSEquimentInformationConstants.b_FAULT_TITLE)) {
                faultTitle = bundleFromDS3.getString(DSEquimentInformationConstants.b_FAULT_TITLE);
            }
            if (bundleFromDS3.containsKey(DSArgsConstants.FAULT_TYPE)) {
                faultType = bundleFromDS3.getString(DSArgsConstants.FAULT_TYPE);
            }
            if (bundleFromDS3.containsKey("FMI")) {
                fmi = bundleFromDS3.getInt("FMI");
            }
            if (bundleFromDS3.containsKey("SPN")) {
                spn = bundleFromDS3.getInt("SPN");
            }
            if (bundleFromDS3.containsKey("PCODE")) {
                pCode = bundleFromDS3.getString("PCODE");
            }
        }

        // The presence of the DS3 key alone switches showException to "0", whatever value it
        // holds.
        if (bundleFromDS3!=null && bundleFromDS3.containsKey(DSEquimentInformationConstants.b_FROM_DS3)){
            showException="0";
        }

        // With "FromPage" present, DS2 is saved as the current page right away and no saved state
        // is requested, so no auto-navigation happens. Otherwise the saved state is fetched and
        // may navigate away in onDataAvailable.
        if (bundleFromDS3!=null && bundleFromDS3.containsKey("FromPage")){
            setPageData();
        }else {
            ds2Presenter.requestDiagnosticSessionStateDetails();
        }
        // The flag must reach the presenter before requestData so that request uses it.
        ds2Presenter.setShowException(showException);
        ds2Presenter.requestData();
    }

    /** Hide the Chyron
     */
    @Override
    public void hideChyron() {
        // Posted to the UI thread because presenter callbacks may call it from elsewhere.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((GuidanzBaseActivity)getActivity()).getChyronManager().hideChyron();
            }
        });

    }

    /**
     * This method is to fetch solution details
     * @param faultCode
     * @param spn
     * @param fmi
     * @param pCode
     * @param faultTitle
     * @param isSymptoms
     * @param faultType
     */
    @Override
    public void onViewSolutionClick(String faultCode,int spn,int fmi,String pCode,String faultTitle,boolean isSymptoms,String faultType) {
        // The arguments are stored in fields because DS3, DS4f and DS8a read them later.
        this.faultCode = faultCode;
        this.faultType = faultType;
        this.spn = spn;
        this.fmi = fmi;
        this.pCode = pCode;
        String transactionId="";
        boolean isAbrAvailable = false;
        if (bucketList != null && bucketList.size() > 0) {
            // Finds the first fault whose code matches, taking its ABR flag and symptoms and the
            // transaction ID of the list that holds it. The labeled break leaves all three loops
            // at the match. With no match, transactionId keeps the last list visited ("" if none),
            // isAbrAvailable stays false and symptoms keeps its previous value.
            searchLoop:
            for (int i = 0; i < bucketList.size(); i++) {
                DiagnosticSessionFaultsBucketList diagnosticSessionFaultsBucketList = bucketList.get(i);
                for (int j = 0; j < diagnosticSessionFaultsBucketList.getFaultsList().size(); j++) {
                    FaultsList faultsList = diagnosticSessionFaultsBucketList.getFaultsList().get(j);
                    transactionId = faultsList.getTransactionID();
                    for (int k = 0; k < faultsList.getFaults().size(); k++) {
                        Faults faults = faultsList.getFaults().get(k);
                        if(faults.getDSFaultCode().equals(faultCode)) {
                            isAbrAvailable = faults.isABRAvailable();
                            symptoms= faults.getSymptoms();
                            break searchLoop;
                        }

                    }
                }

            }
        }

        // For a symptom, both the field and the argument fault code become "" and the request is
        // sent with fault type "Symptoms". The faultType field keeps the clicked value, because
        // only the parameter is reassigned.
        if(isSymptoms){
            faultSymptomsTitle = faultTitle;
            this.faultCode="";
            faultType="Symptoms";
            faultCode="";
        }else {
            faultSymptomsTitle="";
        }
        // The result returns to onDataAvailable as FaultSolutionDetails.
        ds2Presenter.requestFaultSolutionsDetails(faultCode, transactionId, isAbrAvailable,spn,fmi,symptoms,this.pCode,faultType,this.faultSymptomsTitle);

    }

    /**
     * This method is to fetch FIS URL
     * @param faultCode
     */
    @Override
    public void onFaultCodeClickListner(String faultCode)
    {
        // The link returns to FISOpenBrowser.
        ds2Presenter.requestFIS(faultCode);
    }

    /**
     * This method is to handle click events of the DS2 fragment.
     * @param v
     */
    @Override
    public void onClick(View v) {

        v.getId();
    }

    /**
     * This method navigates to DS4f
     */
    public void navigateToDS4f() {
        // Opened from the close-session footer. It passes the session ID and the current fault
        // context to DS4f on the back stack.
        Bundle bundle = new Bundle();
        bundle.putString(DSArgsConstants.GDN,closeDiagnosticSessionId);
        bundle.putString("navigationFrom","Tab4DS2Fragment");
        bundle.putString(DSArgsConstants.FAULT_TYPE, faultType);
        bundle.putInt("FMI", fmi);
        bundle.putInt("SPN", spn);
        bundle.putString("PCODE", pCode);
        Tab4DS4fFragment tab4DS4fFragment = new Tab4DS4fFragment();
        tab4DS4fFragment.setArguments(bundle);
        android.support.v4.app.FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, tab4DS4fFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * This method navigates to DS8a
     */
    public void navigateToDS8a() {

        // Opened from the add-faults footer with the same session and fault context as DS4f.
        Bundle bundle = new Bundle();
        bundle.putString(DSArgsConstants.GDN,closeDiagnosticSessionId);
        bundle.putString(DSArgsConstants.FAULT_TYPE, faultType);
        bundle.putInt("FMI", fmi);
        bundle.putInt("SPN", spn);
        bundle.putString("PCODE", pCode);
        Tab4DS8aFragment tab4DS8aFragment = new Tab4DS8aFragment();
        tab4DS8aFragment.setArguments(bundle);
        android.support.v4.app.FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, tab4DS8aFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

    }

    /**
     * True from refreshView until the next faults delivery, which then builds a new adapter
     * instead of refreshing again.
     */
    private boolean isRefreshViewCalled = false;

    /**
     * This method detach and attach the fragment after fault types is changed.
     */
    @Override
    public void refreshView() {
        // The flag is set before the transaction. Detaching and attaching rebuilds the view, so
        // onCreateView clears the footer guard and updateUI requests the data again.
        isRefreshViewCalled = true;
        android.support.v4.app.FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.detach(this);
        fragmentTransaction.attach(this);
        fragmentTransaction.commit();
    }

    /**
     * This method set the mandatory exception in the header.
     * @param exception
     */
    public void setErrorBanner(Exception exception) {
        // Every part of the banner is made visible before its text is set.
        layoutErrorHeader.setVisibility(View.VISIBLE);
        txtvwErrorTitle.setVisibility(View.VISIBLE);
        txtvwErrorMesasge.setVisibility(View.VISIBLE);
        txtvwErrorCode.setVisibility(View.VISIBLE);
        txtvwErrorTitle.setText(exception.getTitle());
        // When the message contains the contact title string, that part becomes a tappable,
        // underlined, black link that opens the contact screen; any other message is shown as
        // plain text.
        if(!exception.getMessage().equals("") && exception.getMessage().contains(getString(R.string.str_q4_title))){

           String exceptionMessage = exception.getMessage();


            // Underline tags are removed first so they do not show as text and the span indexes
            // match the displayed string.
            if(exceptionMessage.contains("<u>") || exceptionMessage.contains("</u>"))
            {
                exceptionMessage = exceptionMessage.replace("<u>","").replace("</u>","");
            }


            SpannableString ss = new SpannableString(exceptionMessage);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    transitionTo(Q4ContactCumminsActivity.class);
                }
            };
            String q4Title = getString(R.string.str_q4_title);
            // The span covers the first occurrence of the title with an exclusive end. Example: a
            // title 10 characters long found at index 12 gives the range 12 to 22.
            int start = exceptionMessage.indexOf(q4Title);
            int end = start + q4Title.length();
            ss.setSpan(clickableSpan,start,end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new UnderlineSpan(),start,end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)), start, end, 0);
            txtvwErrorMesasge.setText(ss);
            // Without LinkMovementMethod the ClickableSpan would not receive taps.
            txtvwErrorMesasge.setMovementMethod(LinkMovementMethod.getInstance());

        }else {
            txtvwErrorMesasge.setText(exception.getMessage());
        }
        // The code is shown with an "e" prefix. Example: a code "0500" is displayed as "e0500".
        txtvwErrorCode.setText("e"+exception.getErrorCode());

    }

    /**
     * This method gets the url from FIS API and open in the default browser.
     * @param fisLinkProvider
     */
    @Override
    public void FISOpenBrowser(final FISLinkProvider fisLinkProvider)
    {
        // An exception in the link result shows the banner; otherwise the returned URL opens in a
        // viewing activity.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (fisLinkProvider.getException() != null) {
                    setErrorBanner(fisLinkProvider.getException());
                }
                else {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(fisLinkProvider.getEndPointUrl()));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * This method is used to navigate on specific target page.
     * @param DSStateModel
     */
    private void transitiontoTargetPage(DiagnosticSessionStateDetails DSStateModel)
    {
        // Builds the shared arguments from the saved state, adding only non-empty values, and
        // always marks AutoNavigationRequired "true". FMI and SPN are stored as text and parsed to
        // int here.
        Bundle bundle = new Bundle();

        if (DSStateModel.getFaultCode() != null && !DSStateModel.getFaultCode().equals("")) {
            bundle.putString("FaultCode", DSStateModel.getFaultCode());
        }

        bundle.putString("AutoNavigationRequired","true");

        if (DSStateModel.getFaultType() != null && !DSStateModel.getFaultType().equals("")) {
            bundle.putString(DSArgsConstants.FAULT_TYPE,DSStateModel.getFaultType());
        }

        if (DSStateModel.getFMI() != null && !DSStateModel.getFMI().equals("")) {
            bundle.putInt("FMI", Integer.parseInt(DSStateModel.getFMI()));
        }

        if (DSStateModel.getSPN() != null && !DSStateModel.getSPN().equals("")) {
            bundle.putInt("SPN", Integer.parseInt(DSStateModel.getSPN()));

        }

        if (DSStateModel.getPCODE() != null && !DSStateModel.getPCODE().equals("")) {
            bundle.putString("PCODE", DSStateModel.getPCODE());

        }

        // Each target is an exact, case-sensitive string check. At most one matches, and an
        // unknown name such as "DS2" navigates nowhere.
        if(DSStateModel.getTargetPage().equals("DS3")) {
            Tab4DS3Fragment obj = new Tab4DS3Fragment();
            obj.setArguments(bundle);
            android.support.v4.app.FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, obj);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }

        if(DSStateModel.getTargetPage().equals("DS4a")) {


            // DS4a receives the parent solution number under the "SolutionNumber" key.
            bundle.putString("SolutionNumber", DSStateModel.getParentSolutionNumber());

            Tab4DS4aVerificationFragment obj = new Tab4DS4aVerificationFragment();
            obj.setArguments(bundle);
            android.support.v4.app.FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, obj);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }

        if(DSStateModel.getTargetPage().equals("DS4b")) {

            // DS4b, DS4c and DS4d each receive both the parent and the child solution numbers.
            bundle.putString("ParentSolutionNumber", DSStateModel.getParentSolutionNumber());
            bundle.putString("SolutionNumber", DSStateModel.getSolutionNumber());

            Tab4DS4bLinkedSolutionFragment obj = new Tab4DS4bLinkedSolutionFragment();
            obj.setArguments(bundle);
            android.support.v4.app.FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, obj);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }

        if(DSStateModel.getTargetPage().equals("DS4c")) {

            bundle.putString("ParentSolutionNumber", DSStateModel.getParentSolutionNumber());
            bundle.putString("SolutionNumber", DSStateModel.getSolutionNumber());

            Tab4DS4cRepairValidationFragment obj = new Tab4DS4cRepairValidationFragment();
            obj.setArguments(bundle);
            android.support.v4.app.FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, obj);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }

        if(DSStateModel.getTargetPage().equals("DS4d")) {
            bundle.putString("ParentSolutionNumber", DSStateModel.getParentSolutionNumber());
            bundle.putString("SolutionNumber", DSStateModel.getSolutionNumber());

            Tab4DS4dComponentsFragment obj = new Tab4DS4dComponentsFragment();
            obj.setArguments(bundle);
            android.support.v4.app.FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, obj);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }

        if(DSStateModel.getTargetPage().equals("DS4e")) {
            bundle.putString("ParentSolutionNumber", DSStateModel.getParentSolutionNumber());
            bundle.putString("SolutionNumber", DSStateModel.getSolutionNumber());
            // DS4e also gets the previous page, so it knows where the saved flow started.
            bundle.putString("PreviousPage",DSStateModel.getPreviousPage());

            Tab4DS4eAccessibilityCheckListFragment obj = new Tab4DS4eAccessibilityCheckListFragment();
            obj.setArguments(bundle);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();

            fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, obj);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }

        if(DSStateModel.getTargetPage().equals("DS4f")) {
            // DS4f gets the session ID and any unsaved feedback and state along with the solution
            // numbers.
            bundle.putString(DSArgsConstants.GDN,DSStateModel.getDiagnosticSessionID());
            bundle.putString("PreviousPage",DSStateModel.getPreviousPage());
            bundle.putString("UnsavedFeedback",DSStateModel.getUnsavedFeedback());
            bundle.putString("UnsavedState",DSStateModel.getUnsavedState());
            bundle.putString("ParentSolutionNumber", DSStateModel.getParentSolutionNumber());
            bundle.putString("SolutionNumber", DSStateModel.getSolutionNumber());

            Tab4DS4fFragment obj = new Tab4DS4fFragment();
            obj.setArguments(bundle);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, obj);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }

        if(DSStateModel.getTargetPage().equals("DS8a")) {
            bundle.putString(DSArgsConstants.GDN,DSStateModel.getDiagnosticSessionID());
            Tab4DS8aFragment obj = new Tab4DS8aFragment();
            obj.setArguments(bundle);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();

            fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, obj);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }

        if(DSStateModel.getTargetPage().equals("DS8b")) {
            Tab4DS8bManualFaultCodeFragment obj = new Tab4DS8bManualFaultCodeFragment();
            obj.setArguments(bundle);
            android.support.v4.app.FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, obj);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }

        if(DSStateModel.getTargetPage().equals("DS8c")) {
            // Marks DS2 as the origin for DS8c.
            bundle.putString("FromPage", "DS2");
            Tab4DS8cFragment obj = new Tab4DS8cFragment();
            obj.setArguments(bundle);
            android.support.v4.app.FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, obj);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    /**
     * This method is to set the session data DSArgsConstants.ds2Visited=true
     */
    private void setPageData()
    {
        // Saves DS2 as the session's current page with auto-navigation on, the current fault
        // context and the open bucket. Example: EXPANDED_GROUP_ID 2 gives last bucket "2", and -1
        // gives "0".
        DSArgsConstants.ds2Visited=true;
        DiagnosticSessionStateDetails DSStateModel = new DiagnosticSessionStateDetails();
        DSStateModel.setAutoNavigationRequired(true);
        DSStateModel.setDiagnosticSessionID(DSArgsConstants.GDN);
        DSStateModel.setFMI(String.valueOf(this.fmi));
        DSStateModel.setSPN(String.valueOf(this.spn));
        DSStateModel.setPCODE(this.pCode);
        DSStateModel.setFaultType(this.faultType);
        DSStateModel.setTargetPage("DS2");
        if (DSEquimentInformationConstants.EXPANDED_GROUP_ID == -1) {
            DSStateModel.setLastFaultBucket("0");
        }
        else {
            DSStateModel.setLastFaultBucket(DSEquimentInformationConstants.EXPANDED_GROUP_ID+"");
        }

        // When opened from the fault-code list or DS8c, the shared open group is reset to the
        // first bucket. The model built above already holds the previous bucket value.
        if(bundleFromDS3!=null && bundleFromDS3.get("FromPage")!=null && ( bundleFromDS3.get("FromPage").toString().equalsIgnoreCase("FromFaultCodeList") ||
                bundleFromDS3.get("FromPage").toString().equalsIgnoreCase("FromDS8c"))) {
            DSEquimentInformationConstants.EXPANDED_GROUP_ID=0;
        }
            // The presenter stores the saved state built above.
            ds2Presenter.setDiagnosticSessionStateDetails(DSStateModel);

    }

    @Override
    public void onTabInVisible() {}
}
