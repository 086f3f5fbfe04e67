/*
 * Shows the verification step of a diagnostic session for one fault solution and sends the user on
 * to the next step. onCreateView copies the fault and solution identifiers from the fragment
 * arguments into fields and asks the presenter for data. The presenter's models arrive in
 * onDataAvailable, which moves to the UI thread and, depending on the model type, fills the title
 * and list, opens a link, shows an error banner or calls navigation. The list adapter gets this
 * fragment as its observer, and the observer methods hold the unsaved radio choice and feedback
 * text and ask for links or another solution. Each navigation branch swaps a container for the
 * next fragment and passes the fault type, FMI, SPN and PCODE forward in a fresh Bundle.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.GuidanzBaseFragment;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.diagnosticsession.DSEquimentInformationConstants;
import com.draravel.guidanz.ui.features.diagnosticsession.view.DS7DiagnosticSessionHistoryActivity;
import com.draravel.guidanz.ui.features.settings.view.Q4ContactCumminsActivity;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.DSArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.AddFaultSolutionFeedback;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.CloseDiagnosticSession;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.FaultSolutionVerification;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.QSOLLinkProvider;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.Section;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.presenter.Tab4DS4averificationPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that is also its own click listener and its own ITab4DS4aObserver, so the presenter and
 * the adapter call back into this same instance.
 */
public class Tab4DS4aVerificationFragment
        extends GuidanzBaseFragment<IModelDataOM>
        implements View.OnClickListener, ITab4DS4aObserver {

    private static final String TAG = "****";
    /*
        * Declaring View Objects Declaration
        * */
    private ITab4DS4aObserver _iTab4DS4Observer;
    private TextView txtvwTab4Verification;
    private TextView txtvwTab4VerificationIcon;
    private RecyclerView rvwTab4DS4;
    private TextView imgTab4backIcon;
    private TextView txtvwTitle;
    private TextView txtvwSubtTitle;

    private TextView txtvwErrorCode;
    private TextView txtvwErrorTitle;
    private TextView txtvwErrorMesasge;
    private RelativeLayout layoutErrorHeader;
    private ScrollView nestedScrollView;
    /*
    * Declaring Data Objects Declaration
    * */
    private Tab4DS4averificationPresenter ds4Presenter;
    /**
     * Sections of the most recent FaultSolutionVerification; listDataHeader is built from it with
     * the same indices.
     */
    private Section _section[];
    private Tab4DS4aVerificationAdapter recylelistAdapter;
    /**
     * One action type per section, in section order, so entry i describes _section[i].
     */
    private List<String> listDataHeader;
    /**
     * The identifier fields start as empty strings so a request still gets values when a key is
     * missing from the arguments; a key stored with a null value would still overwrite them with
     * null.
     */
    private String faultCode = "";
    private String solutionId = "";
    private String solutionNumber = "";
    /**
     * Only replaced when a response carries a non-empty state, so a later blank state keeps the
     * earlier value; passed to each new adapter.
     */
    private String diagnosticSessionState = "";
    /**
     * Session ID from the verification response; sent to the close-session screen and stays ""
     * until a response supplies a non-empty ID.
     */
    private String sessionTGDN = "";
    private String solutionTitle = "";
    private String solutionSubTitle = "";
    private Bundle bundleDS4;
    /**
     * Set through setChildSolutionNumber and sent as SolutionNumber to the linked-solution screen;
     * null until that setter runs.
     */
    private String childSolutionNumber;
    protected String userFeedback = "";
    protected String radioType = "";
    protected String fromPage = "";
    private String faultType = "";
    /**
     * FMI and SPN default to 0 when the arguments lack them, and that 0 is passed on to requests
     * and to the next screens.
     */
    private int fmi = 0;
    private int spn = 0;
    private String pCode = "";

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.tab4_diagnostic_session4, container, false);

        // The presenter has to exist before clearPageData and requestData further down, both of
        // which call it.
        ds4Presenter = new Tab4DS4averificationPresenter(this);

        initializeUI(view);
        // Arguments are read after the views are bound; with no arguments every identifier keeps
        // its default.
        bundleDS4 = this.getArguments();
        if (bundleDS4 != null) {
            if (bundleDS4.containsKey("FaultCode"))
                faultCode = bundleDS4.getString("FaultCode");
            if (bundleDS4.containsKey("SolutionId"))
                solutionId = bundleDS4.getString("SolutionId");
            if (bundleDS4.containsKey("SolutionNumber"))
                solutionNumber = bundleDS4.getString("SolutionNumber");
            if (bundleDS4.containsKey("FromPage"))
                fromPage = bundleDS4.getString("FromPage");
            if (bundleDS4.containsKey(DSArgsConstants.FAULT_TYPE))
                faultType = bundleDS4.getString(DSArgsConstants.FAULT_TYPE);
            if (bundleDS4.containsKey("FMI"))
                fmi = bundleDS4.getInt("FMI");
            if (bundleDS4.containsKey("SPN"))
                spn = bundleDS4.getInt("SPN");
            if (bundleDS4.containsKey("PCODE"))
                pCode = bundleDS4.getString("PCODE");
        }
        // Coming back with FromPage "FromDS4b" resets the saved session page state before the data
        // is loaded again; the null check is needed because getString can return null.
        if (fromPage != null && fromPage.equals("FromDS4b"))
            clearPageData();
        // Loads the verification data for the current fault and solution; the result is handled in
        // onDataAvailable.
        ds4Presenter.requestData(faultCode, solutionId, solutionNumber,faultType,fmi,spn,pCode);
        return view;
    }

    private void initializeUI(View view) {
        imgTab4backIcon = (TextView) view.findViewById(R.id.imgTab4backIcon);
        txtvwTitle = (TextView) view.findViewById(R.id.tab4DS4Title);
        txtvwSubtTitle = (TextView) view.findViewById(R.id.tab4DS4_subTitle);
        txtvwTab4Verification = (TextView) view.findViewById(R.id.txtvwTab4Verification);
        txtvwTab4VerificationIcon = (TextView) view.findViewById(R.id.txtvwTab4VerificationIcon);
        rvwTab4DS4 = (RecyclerView) view.findViewById(R.id.rvwTab4DS4);
        txtvwErrorTitle = (TextView) view.findViewById(R.id.txtvwErrorTitle);
        txtvwErrorMesasge = (TextView) view.findViewById(R.id.txtvwErrorMesasge);
        txtvwErrorCode = (TextView) view.findViewById(R.id.txtvwErrorCode);
        layoutErrorHeader = (RelativeLayout) view.findViewById(R.id.layoutErrorHeader);
        nestedScrollView = (ScrollView) view.findViewById(R.id.nestedScrollView);
        // Fixed size lets the RecyclerView skip a layout pass when items change without changing
        // its own size.
        rvwTab4DS4.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvwTab4DS4.setLayoutManager(layoutManager);
        // Stored so the adapter built later in onDataAvailable gets this fragment as its observer.
        _iTab4DS4Observer = this;
        /* Tab 4 Back button Click event to navigate to the DS3 Page*/
        imgTab4backIcon.setOnClickListener(this);
        updateUI();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Before onCreateView has run, getView is null and the view fields are unset, so the
        // refresh happens only once a view exists.
        if (isVisibleToUser && getView() != null) {
            updateUI();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onClick(View view) {
        // Only the back icon registers this listener, so only its id is handled.
        switch (view.getId()) {
            case R.id.imgTab4backIcon:
                onBackPressFragment();
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Closes the soft keyboard when the screen appears; getView is non-null here because
        // onCreateView returned an inflated view.
        InputMethodManager inputManager = (InputMethodManager)
                getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(getView().getWindowToken(),
                0);
    }

    @Override
    public void callingAddFault(String solutionFeedbackComment,
                                String repairValidityPeriod,
                                String upgradeID,
                                String repairValidityPeriodUnit,
                                String partNumber) {

        // Of the parameters, only the validity period unit and the part number go to the
        // presenter, together with the stored solution and fault identifiers.
        ds4Presenter.requestDataVerification(solutionId,
                solutionNumber,
                repairValidityPeriodUnit,
                partNumber,
                faultCode,faultType,fmi,spn,pCode);
    }


    @Override
    public void callSolution(String solutionNumber){
        // Storing the new number first means later verification requests and navigation carry it;
        // the same value is passed as both the solution id and the solution number, and the
        // solutionId field is left unchanged.
        this.solutionNumber = solutionNumber;
        ds4Presenter.requestData(faultCode,solutionNumber,solutionNumber,faultType,fmi,spn,pCode);
    }


    @Override
    public void navigation(String type) {
        // Clears the unsaved radio choice and feedback before any branch runs, so the state saved
        // afterwards starts empty; callers that need the radio value must read it first.
        setRadioType("");
        setUserFeedback("");
        // Each branch builds its own Bundle and the match ignores case; a null type throws
        // NullPointerException.
        if (type.equalsIgnoreCase("FAULTCODE_LIST")) {
            Bundle diagnosticSessionBundleSol = new Bundle();
            diagnosticSessionBundleSol.putString("FromPage", "FromFaultCodeList");
            diagnosticSessionBundleSol.putString("FaultCode", faultCode);
            diagnosticSessionBundleSol.putString(DSArgsConstants.FAULT_TYPE, faultType);
            diagnosticSessionBundleSol.putInt("FMI", fmi);
            diagnosticSessionBundleSol.putInt("SPN", spn);
            diagnosticSessionBundleSol.putString("PCODE", pCode);
            Tab4DS2Fragment tab4DS2Fragment = new Tab4DS2Fragment();
            FragmentManager ds2manager = getFragmentManager();
            tab4DS2Fragment.setArguments(diagnosticSessionBundleSol);
            FragmentTransaction ds2Transaction = ds2manager.beginTransaction();
            ds2Transaction.replace(R.id.frameLayoutPlaceHolder, tab4DS2Fragment);
            ds2Transaction.addToBackStack(null);
            ds2Transaction.commit();
        } else if (type.equalsIgnoreCase("SOLUTION_LIST") ||
                type.equalsIgnoreCase("VerificationInSpec") |
                        type.equalsIgnoreCase("VerificationNotPerformed") |
                        type.equalsIgnoreCase("NavigateToDS3")) {
            Bundle diagnosticSessionBundleSol = new Bundle();
            diagnosticSessionBundleSol.putString("FaultCode", faultCode);
            diagnosticSessionBundleSol.putString(DSArgsConstants.FAULT_TYPE, faultType);
            diagnosticSessionBundleSol.putInt("FMI", fmi);
            diagnosticSessionBundleSol.putInt("SPN", spn);
            diagnosticSessionBundleSol.putString("PCODE", pCode);
            Tab4DS3Fragment tab4DS3Fragment = new Tab4DS3Fragment();
            FragmentManager ds3manager = getFragmentManager();
            tab4DS3Fragment.setArguments(diagnosticSessionBundleSol);
            FragmentTransaction ds3Transaction = ds3manager.beginTransaction();
            ds3Transaction.replace(R.id.frameLayoutPlaceHolder, tab4DS3Fragment);
            ds3Transaction.addToBackStack(null);
            ds3Transaction.commit();
        } else if (type.equalsIgnoreCase("NavigateToDS4c")) {
            Bundle diagnosticSessionBundleSol = new Bundle();
            diagnosticSessionBundleSol.putString("FaultCode", faultCode);
            diagnosticSessionBundleSol.putString("SolutionId", solutionId);
            diagnosticSessionBundleSol.putString("SolutionNumber", solutionNumber);
            diagnosticSessionBundleSol.putString("navigationFrom","fromDS4a");
            diagnosticSessionBundleSol.putString(DSArgsConstants.FAULT_TYPE, faultType);
            diagnosticSessionBundleSol.putInt("FMI", fmi);
            diagnosticSessionBundleSol.putInt("SPN", spn);
            diagnosticSessionBundleSol.putString("PCODE", pCode);
            Tab4DS4cRepairValidationFragment tab4DS4cRepairValidationFragment = new Tab4DS4cRepairValidationFragment();
            FragmentManager ds4cmanager = getFragmentManager();
            tab4DS4cRepairValidationFragment.setArguments(diagnosticSessionBundleSol);
            FragmentTransaction ds4cTransaction = ds4cmanager.beginTransaction();
            ds4cTransaction.replace(R.id.frameLayoutPlaceHolder, tab4DS4cRepairValidationFragment);
            ds4cTransaction.addToBackStack(null);
            ds4cTransaction.commit();
        } else if(type.equalsIgnoreCase("CLOSE_SESSION")){
            Bundle diagnosticSessionBundleSol = new Bundle();
            diagnosticSessionBundleSol.putString(DSArgsConstants.GDN, sessionTGDN);
            diagnosticSessionBundleSol.putString("navigationFrom","Tab4DS4aFragment");
            diagnosticSessionBundleSol.putString("FaultCode", faultCode);
            diagnosticSessionBundleSol.putString("SolutionId", solutionId);
            diagnosticSessionBundleSol.putString("SolutionNumber", solutionNumber);
            diagnosticSessionBundleSol.putString(DSArgsConstants.FAULT_TYPE, faultType);
            diagnosticSessionBundleSol.putInt("FMI", fmi);
            diagnosticSessionBundleSol.putInt("SPN", spn);
            diagnosticSessionBundleSol.putString("PCODE", pCode);
            Tab4DS4fFragment tab4DS4caaFragment = new Tab4DS4fFragment();
            FragmentManager ds4cmanager = getFragmentManager();
            tab4DS4caaFragment.setArguments(diagnosticSessionBundleSol);
            FragmentTransaction ds4cTransaction = ds4cmanager.beginTransaction();
            ds4cTransaction.replace(R.id.frameLayoutPlaceHolderDS4, tab4DS4caaFragment);
            ds4cTransaction.addToBackStack(null);
            ds4cTransaction.commit();
        } else if(type.equalsIgnoreCase("NavigateToDS4b")){
            clearPageData();
            Bundle diagnosticSessionBundleSol = new Bundle();
            diagnosticSessionBundleSol.putString("FaultCode", bundleDS4.getString("FaultCode"));
            diagnosticSessionBundleSol.putString("SolutionId", solutionId);
            diagnosticSessionBundleSol.putString("ParentSolutionNumber",solutionNumber);
            diagnosticSessionBundleSol.putString("SolutionNumber", childSolutionNumber);
            diagnosticSessionBundleSol.putString(DSArgsConstants.FAULT_TYPE, faultType);
            diagnosticSessionBundleSol.putInt("FMI", fmi);
            diagnosticSessionBundleSol.putInt("SPN", spn);
            diagnosticSessionBundleSol.putString("PCODE", pCode);
            Tab4DS4bLinkedSolutionFragment tab4DS4bLinkedSolutionFragment = new Tab4DS4bLinkedSolutionFragment();
            FragmentManager ds4bmanager = getFragmentManager();
            tab4DS4bLinkedSolutionFragment.setArguments(diagnosticSessionBundleSol);
            FragmentTransaction ds4bTransaction = ds4bmanager.beginTransaction();
            ds4bTransaction.replace(R.id.frameLayoutPlaceHolder, tab4DS4bLinkedSolutionFragment);
            ds4bTransaction.addToBackStack(null);
            ds4bTransaction.commit();
        }else if(type.equalsIgnoreCase("ACCESSIBILITY_CHECKLIST")){
            Bundle diagnosticSessionBundleSol = new Bundle();
            diagnosticSessionBundleSol.putString("navigationFrom","fromDS4a");
            diagnosticSessionBundleSol.putString("FaultCode", bundleDS4.getString("FaultCode"));
            diagnosticSessionBundleSol.putString("SolutionId", solutionId);
            diagnosticSessionBundleSol.putString("SolutionNumber", solutionNumber);
            diagnosticSessionBundleSol.putString("SRT_TYPE", "1");
            diagnosticSessionBundleSol.putString(DSArgsConstants.FAULT_TYPE, faultType);
            diagnosticSessionBundleSol.putInt("FMI", fmi);
            diagnosticSessionBundleSol.putInt("SPN", spn);
            diagnosticSessionBundleSol.putString("PCODE", pCode);
            Tab4DS4eAccessibilityCheckListFragment tab4DS4eAccessibilityCheckListFragment = new Tab4DS4eAccessibilityCheckListFragment();
            FragmentManager ds4emanager = getFragmentManager();
            tab4DS4eAccessibilityCheckListFragment.setArguments(diagnosticSessionBundleSol);
            FragmentTransaction ds4eTransaction = ds4emanager.beginTransaction();
            ds4eTransaction.replace(R.id.frameLayoutPlaceHolderDS4, tab4DS4eAccessibilityCheckListFragment);
            ds4eTransaction.addToBackStack(null);
            ds4eTransaction.commit();
        } else if(type.equalsIgnoreCase("VIEW_SESSION_HISTORY")){
            Bundle bundle = new Bundle();
            bundle.putString("navigationFrom","fromDS4a");
            bundle.putString("FaultCode", bundleDS4.getString("FaultCode"));
            bundle.putString("SolutionId", solutionId);
            bundle.putString("SolutionNumber", solutionNumber);
            bundle.putString("SRT_TYPE", "1");
            transitionTo(DS7DiagnosticSessionHistoryActivity.class, bundle);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((GuidanzBaseActivity) getActivity()).getChyronManager().hideChyron();
                }
            });
        } else {
            Bundle diagnosticSessionBundleSol = new Bundle();
            diagnosticSessionBundleSol.putString("FaultCode", bundleDS4.getString("FaultCode"));
            diagnosticSessionBundleSol.putString("SolutionId", solutionId);
            diagnosticSessionBundleSol.putString("SolutionNumber", solutionNumber);
            diagnosticSessionBundleSol.putString(DSArgsConstants.FAULT_TYPE, faultType);
            diagnosticSessionBundleSol.putInt("FMI", fmi);
            diagnosticSessionBundleSol.putInt("SPN", spn);
            diagnosticSessionBundleSol.putString("PCODE", pCode);
            Tab4DS4cRepairValidationFragment tab4DS4cRepairValidationFragment = new Tab4DS4cRepairValidationFragment();
            FragmentManager ds4cmanager = getFragmentManager();
            tab4DS4cRepairValidationFragment.setArguments(diagnosticSessionBundleSol);
            FragmentTransaction ds4cTransaction = ds4cmanager.beginTransaction();
            ds4cTransaction.replace(R.id.frameLayoutPlaceHolder, tab4DS4cRepairValidationFragment);
            ds4cTransaction.addToBackStack(null);
            ds4cTransaction.commit();
        }
    }

    @Override
    public void setChildSolutionNumber(String childSolutionNumber){
        // Only stores the number; it takes effect when navigation("NavigateToDS4b") builds its
        // Bundle.
        this.childSolutionNumber = childSolutionNumber;
    }

    /**
     * Delegates to the host activity, which must be a GuidanzBaseActivity or the cast throws
     * ClassCastException.
     */
    @Override
    public void showErrorView(com.draravel.guidanz.pic.Exception ex) {
        ((GuidanzBaseActivity) getActivity()).showErrorView(ex);
    }

    /**
     * Builds the header list in section order, one action type per section; an empty section array
     * gives an empty list.
     */
    private void populateVerificationData(FaultSolutionVerification dataModel) {
        _section = dataModel.getSections();
        listDataHeader = new ArrayList<>();
        // add(i, ...) into a new list appends in order here, because i always equals the current
        // size.
        for (int i = 0; i < _section.length; i++) {
            listDataHeader.add(i, _section[i].getActionType());
        }
    }

    /**
     * Passes both the link's own solution number and this screen's current solutionNumber, plus
     * the fault identifiers, so the presenter has both.
     */
    @Override
    public void requestPICForLink(String param, String linkType, String solutionNumber) {
        ds4Presenter.requestQSOLLink(param, linkType, solutionNumber,faultCode,this.solutionNumber,fmi,spn,pCode);
    }

    /**
     * Shows the banner and checks the message for the contact text first and the quick-serve text
     * second; the first match becomes a tappable link and any other message is shown as plain
     * text.
     */
    public void setErrorBanner(final com.draravel.guidanz.pic.Exception exception) {
        layoutErrorHeader.setVisibility(View.VISIBLE);
        txtvwErrorTitle.setVisibility(View.VISIBLE);
        txtvwErrorMesasge.setVisibility(View.VISIBLE);
        txtvwErrorCode.setVisibility(View.VISIBLE);
        // Every banner view is made visible before its text is set, so any earlier hidden state is
        // overridden.
        txtvwErrorTitle.setText(exception.getTitle());

        if (!exception.getMessage().equals("") && exception.getMessage().contains(getString(R.string.str_q4_title))) {
            String errormsg = exception.getMessage();
            // The underline tags come out first so the text shown is plain and indexOf measures
            // positions in that same string.
            if (errormsg.contains("<u>") || errormsg.contains("</u>"))
                errormsg = errormsg.replace("<u>", "").replace("</u>", "");
            SpannableString ss = new SpannableString(errormsg);
            ClickableSpan cs = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    transitionTo(Q4ContactCumminsActivity.class);
                }
            };
            String q4_title = getString(R.string.str_q4_title);
            // The span covers the first occurrence only; for example, in "Call Support now" with
            // link text "Support", startIndex is 5 and lastIndex is 12, so characters 5 to 11
            // become the link.
            int startIndex = errormsg.indexOf(q4_title);
            int lastIndex = startIndex + q4_title.length();
            ss.setSpan(cs, startIndex, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new UnderlineSpan(), startIndex, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The color span uses flag 0 instead of an exclusive flag; for a span that does not
            // grow, this makes no visible difference.
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)), startIndex, lastIndex, 0);
            txtvwErrorMesasge.setText(ss);
            // LinkMovementMethod is what routes taps on the text to the ClickableSpan; without it
            // the span would not respond.
            txtvwErrorMesasge.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (!exception.getMessage().equals("") && exception.getMessage().contains(getString(R.string.str_quick_serve_txt))) {
            String errormsg = exception.getMessage();
            if (errormsg.contains("<u>") || errormsg.contains("</u>"))
                errormsg = errormsg.replace("<u>", "").replace("</u>", "");
            SpannableString ss = new SpannableString(errormsg);
            ClickableSpan cs = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://service-portal.example"));
                    startActivity(intent);
                }
            };
            String quick_serve_title = getString(R.string.str_quick_serve_txt);
            int startIndex = errormsg.indexOf(quick_serve_title);
            int lastIndex = startIndex + quick_serve_title.length();
            ss.setSpan(cs, startIndex, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new UnderlineSpan(), startIndex, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)), startIndex, lastIndex, 0);
            txtvwErrorMesasge.setText(ss);
            txtvwErrorMesasge.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            txtvwErrorMesasge.setText(exception.getMessage());
        }


        // The error code is shown with an "e" prefix, so a code of 12 appears as "e12".
        txtvwErrorCode.setText("e" + exception.getErrorCode());
        // Scrolls back to the top so the banner is in view even when the user had scrolled down.
        nestedScrollView.fullScroll(ScrollView.FOCUS_UP);// scroll to top
    }

    @Override
    public void onDataAvailable(final IModelDataOM model) {
        // The base class handles the model first; the views are changed afterwards on the UI
        // thread because this callback may arrive on another thread.
        super.onDataAvailable(model);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (model instanceof QSOLLinkProvider) {
                    // A link response either carries an exception, which is shown in the banner,
                    // or a URL, which is opened with ACTION_VIEW.
                    if (((QSOLLinkProvider) model).getException() != null) {
                        setErrorBanner(((QSOLLinkProvider) model).getException());
                    } else {
                        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(((QSOLLinkProvider) model).getEndPointUrl()));
                        startActivity(intent);
                    }

                } else if (model instanceof FaultSolutionVerification) {

                    // A verification response refills the titles, section header and list, and
                    // keeps the title and subtitle in fields.
                    FaultSolutionVerification dataModel = (FaultSolutionVerification) model;
                    txtvwTitle.setText(dataModel.getSolutionTitle());
                    txtvwSubtTitle.setText(dataModel.getSolutionSubTitle());
                    txtvwTab4VerificationIcon.setText("\ue9ff");
                    txtvwTab4Verification.setText(((FaultSolutionVerification) model).getSectionHeader());
                    populateVerificationData(dataModel);
                    solutionTitle = dataModel.getSolutionTitle();
                    solutionSubTitle = dataModel.getSolutionSubTitle();
                    // The session state and session ID are updated only when the response has
                    // non-empty values, so earlier values survive blank ones.
                    if(dataModel.getDiagnosticSessionState() != null && !dataModel.getDiagnosticSessionState().isEmpty()){
                        diagnosticSessionState = dataModel.getDiagnosticSessionState();
                    }
                    if(dataModel.getDiagnosticSessionID() != null && !dataModel.getDiagnosticSessionID().isEmpty()){
                        sessionTGDN = dataModel.getDiagnosticSessionID();
                    }
                    // A new adapter is built for every response and replaces the old one, using
                    // the state kept above.
                    recylelistAdapter = new Tab4DS4aVerificationAdapter(getContext(), _section, listDataHeader, _iTab4DS4Observer,diagnosticSessionState);
                    rvwTab4DS4.setAdapter(recylelistAdapter);
                }  else if(model instanceof CloseDiagnosticSession){
                    // A successful close goes straight to the close-session screen.
                    navigation("CLOSE_SESSION");
                }  else if(model instanceof AddFaultSolutionFeedback){
                    // The radio choice is read here before navigation clears it: in-spec, not
                    // performed or no choice go back to DS3, and any other choice goes to repair
                    // validation.
                    if(getRadioType().equalsIgnoreCase("VerificationInSpec") ||
                            getRadioType().equalsIgnoreCase("VerificationNotPerformed") ||
                            getRadioType().isEmpty())
                        navigation("NavigateToDS3");
                    else
                        navigation("NavigateToDS4c");
                }
            }
        });
    }

    @Override
    public void onTabVisible() {
        // Sets the visible hint, which already refreshes once a view exists, and then refreshes
        // again.
        setUserVisibleHint(true);
        updateUI();
    }

    @Override
    public void onTabInVisible() {

    }

    @Override
    public void navigateToOtherSolution(String solutionNumber) {

    }

    private String getSolutionState(String solutionState) {
        // Each known state name maps to itself and any other string maps to RepairNotPerformed; a
        // null argument throws NullPointerException because a switch on a String cannot take null.
        switch (solutionState) {
            case "SolutionNotViewed":
                return "SolutionNotViewed";
            case "SolutionViewed":
                return "SolutionViewed";
            case "VerificationInSpec":
                return "VerificationInSpec";
            case "VerificationOutOfSpec":
                return "VerificationOutOfSpec";
            case "VerificationNotPerformed":
                return "VerificationNotPerformed";
            case "RepairSuccessful":
                return "RepairSuccessful";
            case "RepairUnsuccessful":
                return "RepairUnsuccessful";
            case "RepairSuccessfulWithParts":
                return "RepairSuccessfulWithParts";
            case "RepairNotPerformed":
                return "RepairNotPerformed";
            default:
                return "RepairNotPerformed";
        }
    }

    /**
     * Back builds a new DS3 fragment and adds it to the back stack instead of popping, and marks
     * the source with the b_FROM_DS4a key.
     */
    private void onBackPressFragment() {
        Bundle diagnosticSessionBundleSol = new Bundle();
        diagnosticSessionBundleSol.putString("FaultCode", faultCode);
        diagnosticSessionBundleSol.putString(DSEquimentInformationConstants.b_FROM_DS4a, "FromDS4a");
        diagnosticSessionBundleSol.putString(DSArgsConstants.FAULT_TYPE, faultType);
        diagnosticSessionBundleSol.putInt("FMI", fmi);
        diagnosticSessionBundleSol.putInt("SPN", spn);
        diagnosticSessionBundleSol.putString("PCODE", pCode);
        Tab4DS3Fragment tab4DS3Fragment = new Tab4DS3Fragment();
        FragmentManager ds3manager = getFragmentManager();
        tab4DS3Fragment.setArguments(diagnosticSessionBundleSol);
        FragmentTransaction ds3Transaction = ds3manager.beginTransaction();
        ds3Transaction.replace(R.id.frameLayoutPlaceHolder, tab4DS3Fragment);
        ds3Transaction.addToBackStack(null);
        ds3Transaction.commit();

    }

    @Override
    public void setPageData() {
        DiagnosticSessionStateDetails ds = new DiagnosticSessionStateDetails();
        ds.setAutoNavigationRequired(true);
        ds.setDiagnosticSessionID(DSArgsConstants.GDN);
        ds.setTargetPage("DS4a");
        ds.setPreviousPage("DS4a");
        ds.setPageType("Parent");
        ds.setFaultCode(faultCode);
        ds.setFMI(String.valueOf(fmi));
        ds.setSPN(String.valueOf(spn));
        ds.setPCODE(pCode);
        ds.setFaultType(faultType);
        ds.setParentSolutionNumber(solutionNumber);
        ds.setUnsavedState(getRadioType());
        ds.setUnsavedFeedback(getUserFeedback());
        ds4Presenter.setDiagnosticSessionStateDetails(ds);
    }

    /**
     * Blanks the target, previous page, session ID, fault code, parent solution and unsaved
     * values, but keeps FMI, SPN, PCODE and fault type, and still sets auto navigation to true.
     */
    public void clearPageData() {
        DiagnosticSessionStateDetails ds = new DiagnosticSessionStateDetails();
        ds.setAutoNavigationRequired(true);
        ds.setDiagnosticSessionID("");
        ds.setTargetPage("");
        ds.setPreviousPage("");
        ds.setPageType("");
        ds.setFaultCode("");
        ds.setParentSolutionNumber("");
        ds.setUnsavedState("");
        ds.setUnsavedFeedback("");
        ds.setFMI(String.valueOf(fmi));
        ds.setSPN(String.valueOf(spn));
        ds.setPCODE(pCode);
        ds.setFaultType(faultType);
        ds4Presenter.setDiagnosticSessionStateDetails(ds);
    }

    @Override
    public void hideChyron(){
        // Hides the chyron through the host activity on the UI thread, because callers may not be
        // on it.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((GuidanzBaseActivity) getActivity()).getChyronManager().hideChyron();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void setUserFeedback(String userFeedBack) {
        // Holds the unsaved feedback text for setPageData; navigation resets it to "".
        this.userFeedback = userFeedBack;
    }

    @Override
    public String getUserFeedback() {
        return this.userFeedback;
    }

    @Override
    public void setRadioType(String radioType) {
        // Holds the unsaved radio choice; onDataAvailable reads it to choose the next screen, and
        // navigation resets it to "".
        this.radioType = radioType;
    }

    @Override
    public String getRadioType() {
        return this.radioType;
    }

    private void updateUI() {
    }
}
