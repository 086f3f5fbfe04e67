/*
 * Shows one accessibility checklist page of a diagnostic session tab and keeps that page's
 * navigation and session state. onCreateView reads the launch arguments into fields and asks the
 * presenter for data. The presenter answers through onDataAvailable, which fills the headers,
 * shows any error, works out which sections are already selected, saves page state through
 * setPageData and builds the list adapter. The adapter reports back through the observer methods
 * (callForSRT, navigation, setAccessibilityList), which this fragment implements for itself. Back
 * navigation rebuilds the earlier sibling page from the same fault context, because it replaces
 * the content of a shared placeholder.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.GuidanzBaseFragment;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.settings.view.Q4ContactCumminsActivity;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.DSArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.AccessibilityList;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.Sections;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.presenter.Tab4DS4EAccessibilityCheckListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the screen and as the observer handed to its own list adapter, so adapter callbacks
 * come back into the methods below.
 */
public class Tab4DS4eAccessibilityCheckListFragment extends GuidanzBaseFragment<IModelDataOM> implements
        View.OnClickListener, ITab4DS4eAccessiblityCheckListObserver {
    private static final String TAG = "****";
    private LinearLayout layoutBreadCrum;
    private TextView txtvwTitle, txtvwTab4ComponentsIcon, txtvwTab4Components, imgTab4backIcon, txtvwHeaderDescription;
    private TextView txtvwSubtTitle, txtvwErrorTitle, txtvwErrorMesasge, txtvwErrorCode;
    private RecyclerView rvwTab4DS4;
    LinearLayout descriptionLayout;
    private RelativeLayout layoutErrorHeader;
    private Tab4DS4eAccessibilityCheckListAdapter recylelistAdapter;
    private Tab4DS4EAccessibilityCheckListPresenter ds4Presenter;
    /**
     * Always this fragment once initializeUI has run; it is kept in a field so the Runnable in
     * onDataAvailable can pass it to the adapter.
     */
    private ITab4DS4eAccessiblityCheckListObserver iTab4DS4eAccessiblityCheckListObserver;
    private List<String> listDataHeader;
    /**
     * The original arguments are kept because navigation copies FaultCode from them again when it
     * rebuilds the DS4a and DS4b pages.
     */
    private Bundle bundleDS4;
    /**
     * Holds the sections of the latest response; populateVerificationData, the selection scan in
     * onDataAvailable and the adapter all read the same array.
     */
    private Sections[] _section;
    /**
     * The empty defaults remain when an argument key is absent, and are then passed as they are to
     * the presenter and to the rebuilt pages.
     */
    private String faultCode = "", solutionId = "", solutionNumber = "", parentSolutionNumber = "";
    private String diagnosticSessionState = "";
    private String sessionTGDN = "", compounds_ids = "", navigateFrom = "", previousPage = "", srtType = "", faultType = "";
    private int fmi = 0, spn = 0;
    private String pCode = "";
    /**
     * Set only by setAccessibilityList and read through getAccessibility; it stays null until the
     * observer callback first runs.
     */
    String accessibilityListStr;
    /**
     * Comma-terminated list of selected SRT numbers, built in onDataAvailable and consumed once by
     * setPageData, which then resets it to empty.
     */
    String presentAccessibilityStr;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views must be bound before the presenter exists, because the presenter's answer
        // writes straight into them.
        final View view = inflater.inflate(R.layout.tab4_diagnostic_session4, container, false);
        initializeUI(view);
        ds4Presenter = new Tab4DS4EAccessibilityCheckListPresenter(this);
        bundleDS4 = getArguments();
        // Each key is read only when present, so a fragment started without arguments still asks
        // for data using the empty or zero defaults.
        if (bundleDS4 != null) {
            if (bundleDS4.containsKey("FaultCode")) {
                faultCode = bundleDS4.getString("FaultCode");
            }
            if (bundleDS4.containsKey("SolutionId")) {
                solutionId = bundleDS4.getString("SolutionId");
            }
            if (bundleDS4.containsKey("SolutionNumber")) {
                solutionNumber = bundleDS4.getString("SolutionNumber");
            }
            if (bundleDS4.containsKey("ParentSolutionNumber")) {
                parentSolutionNumber = bundleDS4.getString("ParentSolutionNumber");
            }
            if (bundleDS4.containsKey("SRT_TYPE")) {
                srtType = bundleDS4.getString("SRT_TYPE");
            }
            if (bundleDS4.containsKey("PreviousPage")) {
                previousPage = bundleDS4.getString("PreviousPage");
            }
            if (bundleDS4.containsKey("navigationFrom")) {
                navigateFrom = bundleDS4.getString("navigationFrom");
            }
            if (bundleDS4.containsKey(DSArgsConstants.FAULT_TYPE)) {
                faultType = bundleDS4.getString(DSArgsConstants.FAULT_TYPE);
            }
            if (bundleDS4.containsKey("FMI")) {
                fmi = bundleDS4.getInt("FMI");
            }
            if (bundleDS4.containsKey("SPN")) {
                spn = bundleDS4.getInt("SPN");
            }
            if (bundleDS4.containsKey("PCODE")) {
                pCode = bundleDS4.getString("PCODE");
            }
        }
        // The data request is made once per view creation, with whatever fault context the
        // arguments gave; the reply arrives in onDataAvailable.
        ds4Presenter.requestData(faultCode, solutionId, solutionNumber, parentSolutionNumber, srtType, fmi, spn, pCode);
        return view;
    }

    private void initializeUI(View view) {
        imgTab4backIcon = (TextView) view.findViewById(R.id.imgTab4backIcon);
        txtvwTitle = (TextView) view.findViewById(R.id.tab4DS4Title);
        layoutBreadCrum = (LinearLayout) view.findViewById(R.id.layoutBreadCrum);
        txtvwSubtTitle = (TextView) view.findViewById(R.id.tab4DS4_subTitle);
        txtvwTab4Components = (TextView) view.findViewById(R.id.txtvwTab4Verification);
        txtvwTab4ComponentsIcon = (TextView) view.findViewById(R.id.txtvwTab4VerificationIcon);
        descriptionLayout = (LinearLayout) view.findViewById(R.id.layoutHeaderdescription);
        txtvwHeaderDescription = (TextView) view.findViewById(R.id.txtvwTab4description);
        rvwTab4DS4 = (RecyclerView) view.findViewById(R.id.rvwTab4DS4);
        txtvwErrorTitle = (TextView) view.findViewById(R.id.txtvwErrorTitle);
        txtvwErrorMesasge = (TextView) view.findViewById(R.id.txtvwErrorMesasge);
        txtvwErrorCode = (TextView) view.findViewById(R.id.txtvwErrorCode);
        layoutErrorHeader = (RelativeLayout) view.findViewById(R.id.layoutErrorHeader);
        // The checklist is shown as one vertical list; fixed size lets the RecyclerView skip
        // re-measuring itself when its items change.
        rvwTab4DS4.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvwTab4DS4.setLayoutManager(layoutManager);
        iTab4DS4eAccessiblityCheckListObserver = this;
        imgTab4backIcon.setOnClickListener(this);
        layoutBreadCrum.setOnClickListener(this);
        updateUI();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Refreshing before the view exists would touch views that are not yet bound, so the
        // refresh runs only after onCreateView.
        if (isVisibleToUser && this.getView() != null) {
            updateUI();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgTab4backIcon:
                onBackPressFragment();
                break;
            case R.id.layoutBreadCrum:
                onBackPressFragment();
                break;

        }
    }

    /**
     * Errors passed in from outside always take the full-screen error view of the host activity
     * and then hide the chyron.
     */
    @Override
    public void showErrorView(com.draravel.guidanz.pic.Exception exception) {
        ((GuidanzBaseActivity) getActivity()).showErrorView(exception);
        hideChyron();
    }

    /**
     * Builds a header list parallel to the section array: entry i is the SRT number of section i,
     * and both are handed to the adapter together.
     */
    private void populateVerificationData(AccessibilityList accessibilityList) {
        _section = accessibilityList.getSections();
        listDataHeader = new ArrayList<>();
        for (int i = 0; i < _section.length; i++) {
            listDataHeader.add(i, _section[i].getSrtNumber());
        }
    }

    /**
     * Turns the subtitle into a two-line hierarchy. For example, "A" and "B" give "A", a line
     * break, then four spaces, "∟ " and "B". Nothing changes when the primary value is null.
     */
    public void populateFeatureHierarchy(String valuePrimary, String valueSecondary) {
        String viewValueWithPrimaryValue, viewValueWithMultiLine, textString;
        if (valuePrimary != null) {
            viewValueWithPrimaryValue = valuePrimary + "\n";
            textString = "    ∟ ";
            viewValueWithMultiLine = viewValueWithPrimaryValue + textString + valueSecondary;
            txtvwSubtTitle.setText(viewValueWithMultiLine);
        }
    }

    @Override
    public void onDataAvailable(final IModelDataOM model) {
        super.onDataAvailable(model);
        // The presenter may answer off the main thread, so all view updates are posted to the UI
        // thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (model instanceof AccessibilityList) {
                    AccessibilityList accessibilityList = (AccessibilityList) model;
                    txtvwTitle.setText(accessibilityList.getSolutionTitle());
                    txtvwSubtTitle.setText(accessibilityList.getSolutionSubTitle());
                    txtvwTab4ComponentsIcon.setText("\uE953");
                    txtvwTab4Components.setText(accessibilityList.getSectionHeader());
                    // Must run before the selection scan below, which reads the _section array
                    // that this call assigns.
                    populateVerificationData(accessibilityList);

                    if (null != accessibilityList.getException()) {
                        // Only these two error codes replace the page with the activity's full
                        // error view; any other exception keeps the page and shows the inline
                        // banner.
                        if (accessibilityList.getException().getErrorCode().equals("e0124")||
                                accessibilityList.getException().getErrorCode().equals("0124")) {
                            ((GuidanzBaseActivity) getActivity()).showErrorView(accessibilityList.getException());
                            hideChyron();
                        } else {
                            setErrorBanner(accessibilityList.getException());
                        }
                    }

                    // An empty or missing linked subtitle leaves the plain subtitle set above.
                    if (null != accessibilityList.getLinkedSolutionSubTitle() &&
                            !accessibilityList.getLinkedSolutionSubTitle().equalsIgnoreCase("")) {
                        populateFeatureHierarchy(accessibilityList.getSolutionSubTitle(), accessibilityList.getLinkedSolutionSubTitle());
                    }
                    if (null != accessibilityList.getSectionDescription() &&
                            !accessibilityList.getSectionDescription().isEmpty()) {
                        descriptionLayout.setVisibility(View.VISIBLE);
                        txtvwHeaderDescription.setText(accessibilityList.getSectionDescription());
                    }
                    if (null != accessibilityList.getDiagnosticSessionState() && !accessibilityList.getDiagnosticSessionState().isEmpty()) {
                        diagnosticSessionState = accessibilityList.getDiagnosticSessionState();
                    }
                    if (null != accessibilityList.getDiagnosticSessionID() && !accessibilityList.getDiagnosticSessionID().isEmpty()) {
                        sessionTGDN = accessibilityList.getDiagnosticSessionID();
                    }
                    // The scan adds the SRT number of each section whose isSelected string parses
                    // as true. An unselected section removes one earlier matching entry, if any.
                    // For example, selected S1 and S2 give "S1,S2," with a trailing comma.
                    List<String> presentAccessibility  =  new ArrayList<>();
                    // Page state is saved only when there are sections. The adapter below is built
                    // even when the section array is empty.
                    if (_section != null && _section.length > 0) {
                        for (Sections checkObj : _section) {
                            if (Boolean.parseBoolean(checkObj.getIsSelected())) {
                                presentAccessibility.add(checkObj.getSrtNumber());
                            }
                            else if(!presentAccessibility.isEmpty()){
                                presentAccessibility.remove(checkObj.getSrtNumber());
                            }
                        }
                        StringBuilder presentAccessibilityList = new StringBuilder();
                        if(!presentAccessibility.isEmpty()){
                            for (String checkObj : presentAccessibility) {
                                presentAccessibilityList.append(checkObj).append(",");
                            }
                        }
                        presentAccessibilityStr = presentAccessibilityList.toString();
                        setPageData();
                    }

                    // The adapter gets the current session state and the selected-SRT list so it
                    // can show the rows that were already chosen.
                    recylelistAdapter = new Tab4DS4eAccessibilityCheckListAdapter(getContext(), _section, listDataHeader,
                            iTab4DS4eAccessiblityCheckListObserver, diagnosticSessionState, solutionNumber, navigateFrom, srtType,presentAccessibility);
                    rvwTab4DS4.setAdapter(recylelistAdapter);
                }
            }
        });
    }

    /**
     * Shows the inline error banner. When the message contains the contact title string, that part
     * of the message becomes a tappable link.
     */
    public void setErrorBanner(com.draravel.guidanz.pic.Exception exception) {
        layoutErrorHeader.setVisibility(View.VISIBLE);
        txtvwErrorTitle.setVisibility(View.VISIBLE);
        txtvwErrorMesasge.setVisibility(View.VISIBLE);
        txtvwErrorCode.setVisibility(View.VISIBLE);
        txtvwErrorTitle.setText(exception.getTitle());
        SpannableString ss;
        String errorMessage;
        // The contains test runs on the raw message, before any underline tags are removed.
        if (!exception.getMessage().equals("") && (exception.getMessage().contains(getString(R.string.str_q4_title)))) {
            errorMessage = exception.getMessage();
            if (errorMessage.contains("<u>") || errorMessage.contains("</u>")) {
                // The underline tags are removed so the text shows plainly; the underline is
                // applied with a span below instead. For example, "Call <u>T</u> now" with title
                // "T" becomes "Call T now", and the span covers index 5 up to 6.
                errorMessage = errorMessage.replace("<u>", "").replace("</u>", "");
            }
            ss = new SpannableString(errorMessage);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    transitionTo(Q4ContactCumminsActivity.class);

                }
            };
            String title = getString(R.string.str_q4_title);
            // Only the first occurrence of the title is made clickable.
            int startIndex = errorMessage.indexOf(title);
            int endIndex = startIndex + title.length();
            // The clickable span opens the contact activity. LinkMovementMethod, set below, is
            // what lets a TextView pass taps on to a ClickableSpan.
            ss.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new UnderlineSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)), startIndex, endIndex, 0);

            txtvwErrorMesasge.setText(ss);
            txtvwErrorMesasge.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            txtvwErrorMesasge.setText(exception.getMessage());
        }
        // The header is set to a fixed text, replacing the section header that onDataAvailable had
        // set.
        txtvwErrorCode.setText(String.valueOf(exception.getErrorCode()));
        txtvwTab4Components.setText("ACCESSIBILITY CHECKLIST");
    }

    @Override
    public void onTabInVisible() {

    }

    @Override
    public void onTabVisible() {
        // Marks the fragment visible, which refreshes once if the view exists, and then refreshes
        // again directly.
        this.setUserVisibleHint(true);
        updateUI();
    }

    /**
     * A previousPage argument takes priority over navigateFrom. If that value matches none of
     * DS4a, DS4b or DS4c, nothing happens. The back stack is popped only when both values are
     * empty and entries exist.
     */
    private void onBackPressFragment() {
        int count = getActivity().getSupportFragmentManager().getBackStackEntryCount();
        if (null != previousPage && !previousPage.isEmpty()) {
            if (previousPage.equalsIgnoreCase("DS4a")) {
                navigation("fromDS4a");
            }
            if (previousPage.equalsIgnoreCase("DS4b")) {
                navigation("fromDS4b");
            }
            if (previousPage.equalsIgnoreCase("DS4c")) {
                navigation("fromDS4c");
            }
        } else if (null != navigateFrom && !navigateFrom.isEmpty()) {
            if (navigateFrom.equalsIgnoreCase("fromDS4a")) {
                navigation("fromDS4a");
            }
            if (navigateFrom.equalsIgnoreCase("fromDS4b")) {
                navigation("fromDS4b");
            }
            if (navigateFrom.equalsIgnoreCase("fromDS4c")) {
                navigation("fromDS4c");
            }
        } else if (count != 0) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void hideChyron() {
        // Posted to the UI thread so that callers on any thread can hide the chyron.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((GuidanzBaseActivity) getActivity()).getChyronManager().hideChyron();
            }
        });
    }

    private void updateUI() {

    }

    /**
     * Forwards the adapter's selection together with this page's fault context (fault code, type,
     * FMI, SPN and PCODE), which the adapter does not hold.
     */
    @Override
    public void callForSRT(String solutionNumber, List<String> selectedSRT, String sessionTGDN) {
        ds4Presenter.callForSRT(solutionNumber, selectedSRT, sessionTGDN, faultCode, faultType, fmi, spn, pCode);
    }

    /**
     * Any value other than fromDS4a or fromDS4b falls through to the DS4c page. Each branch
     * replaces the shared placeholder and adds the change to the back stack, so the back button
     * returns here.
     */
    @Override
    public void navigation(String from) {
        if (from.equalsIgnoreCase("fromDS4a")) {
            Bundle bundleDS4a = new Bundle();
            // Unlike the DS4c branch, the DS4a and DS4b branches take FaultCode from the original
            // arguments rather than from the faultCode field.
            bundleDS4a.putString("FaultCode", bundleDS4.getString("FaultCode"));
            bundleDS4a.putString("SolutionId", solutionId);
            bundleDS4a.putString("SolutionNumber", solutionNumber);
            bundleDS4a.putString(DSArgsConstants.FAULT_TYPE, faultType);
            bundleDS4a.putInt("FMI", fmi);
            bundleDS4a.putInt("SPN", spn);
            bundleDS4a.putString("PCODE", pCode);
            Tab4DS4aVerificationFragment fragment = new Tab4DS4aVerificationFragment();
            fragment.setArguments(bundleDS4a);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frameLayoutPlaceHolderDS4, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else if (from.equalsIgnoreCase("fromDS4b")) {
            Bundle bundleDS4b = new Bundle();
            bundleDS4b.putString("FaultCode", bundleDS4.getString("FaultCode"));
            bundleDS4b.putString("SolutionId", solutionId);
            bundleDS4b.putString("ParentSolutionNumber", parentSolutionNumber);
            bundleDS4b.putString("SolutionNumber", solutionNumber);
            bundleDS4b.putString(DSArgsConstants.FAULT_TYPE, faultType);
            bundleDS4b.putInt("FMI", fmi);
            bundleDS4b.putInt("SPN", spn);
            bundleDS4b.putString("PCODE", pCode);
            Tab4DS4bLinkedSolutionFragment fragment = new Tab4DS4bLinkedSolutionFragment();
            fragment.setArguments(bundleDS4b);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frameLayoutPlaceHolderDS4, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }else {
            Bundle bundleDS4c = new Bundle();
            bundleDS4c.putString("FaultCode", faultCode);
            bundleDS4c.putString("SolutionId", solutionId);
            bundleDS4c.putString("SolutionNumber", solutionNumber);
            bundleDS4c.putString("ParentSolutionNumber", parentSolutionNumber);
            bundleDS4c.putString(DSArgsConstants.FAULT_TYPE, faultType);
            bundleDS4c.putInt("FMI", fmi);
            bundleDS4c.putInt("SPN", spn);
            bundleDS4c.putString("PCODE", pCode);
            Tab4DS4cRepairValidationFragment fragment = new Tab4DS4cRepairValidationFragment();
            fragment.setArguments(bundleDS4c);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frameLayoutPlaceHolderDS4, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void setAccessibilityList(String accessibilityListJson) {
        accessibilityListStr = accessibilityListJson;
    }

    @Override
    public String getAccessibility() {

        return accessibilityListStr;
    }

    /**
     * Saves this page's state through the presenter: the target page is DS4e, it is marked as a
     * child page, auto navigation is turned on, and the session ID comes from the shared
     * DSArgsConstants.GDN value.
     */
    @Override
    public void setPageData() {
        DiagnosticSessionStateDetails diagnosticSessionStateDetails = new DiagnosticSessionStateDetails();
        diagnosticSessionStateDetails.setAutoNavigationRequired(true);
        diagnosticSessionStateDetails.setDiagnosticSessionID(DSArgsConstants.GDN);
        diagnosticSessionStateDetails.setFaultCode(faultCode);
        diagnosticSessionStateDetails.setSolutionNumber(solutionNumber);
        diagnosticSessionStateDetails.setParentSolutionNumber(parentSolutionNumber);
        // The pending selection is joined in front of the stored accessibility string, e.g.
        // "S1,S2," + "," + stored. It is then cleared, so later calls save only the stored string.
        if(null!= presentAccessibilityStr && !presentAccessibilityStr.isEmpty()){
            diagnosticSessionStateDetails.setUnsavedAccessibility(presentAccessibilityStr + "," + getAccessibility());
            presentAccessibilityStr = "";
        } else{
            diagnosticSessionStateDetails.setUnsavedAccessibility(getAccessibility());
        }
        diagnosticSessionStateDetails.setTargetPage("DS4e");
        diagnosticSessionStateDetails.setPageType("Child");
        // Here navigateFrom takes priority over previousPage, the reverse of onBackPressFragment.
        // Values are compared without regard to case, so "Ds4c" also matches "DS4c".
        if (null != navigateFrom && !navigateFrom.isEmpty()) {
            if (navigateFrom.equalsIgnoreCase("fromDS4a")) {
                diagnosticSessionStateDetails.setPreviousPage("DS4a");
            }
            if (navigateFrom.equalsIgnoreCase("fromDS4b")) {
                diagnosticSessionStateDetails.setPreviousPage("DS4b");
            }
            if (navigateFrom.equalsIgnoreCase("fromDS4c")) {
                diagnosticSessionStateDetails.setPreviousPage("DS4c");
            }
        } else if (null != previousPage && !previousPage.isEmpty()) {
            if (previousPage.equalsIgnoreCase("DS4a")) {
                diagnosticSessionStateDetails.setPreviousPage("DS4a");
            }
            if (previousPage.equalsIgnoreCase("DS4b")) {
                diagnosticSessionStateDetails.setPreviousPage("DS4b");
            }
            if (previousPage.equalsIgnoreCase("Ds4c")) {
                diagnosticSessionStateDetails.setPreviousPage("DS4c");
            }
        }
        diagnosticSessionStateDetails.setFMI(String.valueOf(fmi));
        diagnosticSessionStateDetails.setSPN(String.valueOf(spn));
        diagnosticSessionStateDetails.setPCODE(pCode);
        diagnosticSessionStateDetails.setFaultType(faultType);
        ds4Presenter.setDiagnosticSessionStateDetails(diagnosticSessionStateDetails);
    }
}
