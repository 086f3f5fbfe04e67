/*
 * Shows one diagnostic solution page. It reads fault and solution details from the page arguments,
 * asks the presenter to load that solution's components, and fills the header views and a list of
 * sections when the data comes back. The fragment is also the presenter's view, so data, session
 * actions and navigation requests come back through its callbacks. Incoming data is handled on the
 * UI thread; each response either builds the section list, opens the close-session page, or sends
 * the user back to a solution page. The fault fields read at creation are carried forward in every
 * bundle built for the next page.
 */
package app;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.FaultSolutionComponents;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.Section;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.SectionContent;

import java.util.ArrayList;
import java.util.List;

public class Tab4DS4Fragment extends BaseDataFragment<ResponseData> implements View.OnClickListener, DiagnosticSessionView {

    private static final String MASK = "****";
    LinearLayout headerDescriptionLayout;
    /**
     * Pending id, selected id and selected components are only stored and returned through the
     * view interface's setters and getters; selectedComponents is also added to the unsaved list
     * in reportSessionState.
     */
    protected String pendingSolutionId;
    protected String selectedSolutionId;
    protected String selectedComponents;
    /**
     * Comma-separated types of the section contents marked selected in the last loaded data, each
     * followed by a comma; cleared once reportSessionState has sent it.
     */
    protected String unsavedComponents;

    /**
     * Set to this fragment in bindViews and handed to the SectionAdapter, so the list's actions
     * come back through onSessionAction and the other callbacks.
     */
    private DiagnosticSessionView observer;
    private androidx.recyclerview.widget.RecyclerView recyclerView;
    private TextView backIcon;

    private TextView titleText;
    private LinearLayout breadCrumbLayout;
    private TextView subtitleText;
    private TextView verificationIcon;
    private TextView verificationText;
    private TextView descriptionText;
    /**
     * Built in populateSections: the entry at index i is the action type of sections[i].
     */
    private List<String> actionTypes;
    private DiagnosticSessionPresenter presenter;
    private SectionAdapter sectionAdapter;
    private Bundle arguments;
    private Section[] sections;

    /**
     * Each of these defaults to an empty string or zero, so a missing argument never leaves the
     * field null when the argument key is absent.
     */
    private String faultCode = "";
    private String solutionId = "";
    private String solutionNumber = "";
    private String parentSolutionNumber = "";
    private boolean fromDs4b = false;
    /**
     * Filled from loaded data only when the response carries a non-empty value, so an empty value
     * keeps the previous one.
     */
    private String diagnosticSessionState = "";
    private String diagnosticSessionId = "";
    private String faultType="";
    private int fmi=0;
    private int spn=0;
    private String pcode="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tab4_diagnostic_session4, container, false);
        presenter = new DiagnosticSessionPresenter(this);

        // The presenter is created first and components are loaded only after bindViews, so the
        // views already exist when onDataAvailable writes to them.
        arguments = getPageArguments();
        // Each key is read only when present, so a missing key keeps the field's default instead
        // of putting in null.
        if (arguments != null) {
            if (arguments.containsKey("FaultCode")) {
                faultCode = arguments.getString("FaultCode");
            }
            if (arguments.containsKey("SolutionId")) {
                solutionId = arguments.getString("SolutionId");
            }
            if (arguments.containsKey("SolutionNumber")) {
                solutionNumber = arguments.getString("SolutionNumber");
            }
            if (arguments.containsKey("ParentSolutionNumber")) {
                parentSolutionNumber = arguments.getString("ParentSolutionNumber");
            }
            if (arguments.containsKey("fromDS4b")) {
                fromDs4b = arguments.getBoolean("fromDS4b");
            }
            if (arguments.containsKey(SessionConstants.FAULT_TYPE)) {
                faultType = arguments.getString(SessionConstants.FAULT_TYPE);
            }
            if (arguments.containsKey("FMI")) {
                fmi = arguments.getInt("FMI");
            }
            if (arguments.containsKey("SPN")) {
                spn = arguments.getInt("SPN");
            }
            if (arguments.containsKey("PCODE")) {
                pcode = arguments.getString("PCODE");
            }
        }
        // bindViews needs parentSolutionNumber already read, because it decides whether the bread
        // crumb gets a click listener.
        bindViews(rootView);
        // The result does not come back here; it arrives later through onDataAvailable.
        presenter.loadSolutionComponents(faultCode,solutionId,solutionNumber,parentSolutionNumber,faultType,fmi,spn,pcode);
        return rootView;
    }


    private void bindViews(View v) {
        backIcon = v.findViewById(R.id.imgTab4backIcon);
        titleText = v.findViewById(R.id.tab4DS4Title);
        breadCrumbLayout = v.findViewById(R.id.layoutBreadCrum);
        subtitleText = v.findViewById(R.id.tab4DS4_subTitle);
        verificationText = v.findViewById(R.id.txtvwTab4Verification);
        verificationIcon = v.findViewById(R.id.txtvwTab4VerificationIcon);
        headerDescriptionLayout = v.findViewById(R.id.layoutHeaderdescription);
        descriptionText = v.findViewById(R.id.txtvwTab4description);

        recyclerView = v.findViewById(R.id.rvwTab4DS4);
        // Fixed size lets the list skip relayout of the RecyclerView itself when the adapter's
        // content changes.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getPageContext());
        recyclerView.setLayoutManager(llm);

        observer = this;

        backIcon.setOnClickListener(this);
        // The bread crumb only leads back when there is a parent solution
        if(!parentSolutionNumber.equalsIgnoreCase("")) {
            breadCrumbLayout.setOnClickListener(this);
        }

        refreshVerification();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The view check skips the refresh when the hint arrives before the view exists or after
        // it is gone.
        if (isVisibleToUser && getView() != null) {
            refreshVerification();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }


    private void refreshVerification() {}

    @Override
    public void onActivityCreated(@SuppressWarnings({"NullableProblems"}) Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hides the soft keyboard against this page's window token once the host activity exists.
        InputMethodManager inputMethodManager = (InputMethodManager) getHostActivity().getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);

    }

    @Override
    public void onClick(View v) {
        // The bread crumb case is reached only when bindViews attached the listener, that is, when
        // a parent solution number is known.
        switch (v.getId()) {
            case R.id.imgTab4backIcon:
                openParentSession();
                break;
            case R.id.layoutBreadCrum:
                navigateTo("NavigateToDS4a");
                break;
        }
    }

    @Override
    public void onSessionAction(String type, String solutionName, String currentComponent, String displayComponentName, String solution, boolean multimodal) {
        // Only the action type is used; the fault and solution details forwarded are this page's
        // stored ones, not the callback's other arguments.
        presenter.handleSessionAction(type,solutionNumber,faultCode,faultType,fmi,spn,pcode);
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void navigateTo(String navigateTo) {
        // Each branch builds a bundle from the stored fault fields, puts the new page in the main
        // placeholder and adds it to the back stack, so Back returns here; a value that matches no
        // branch does nothing.
        if (navigateTo.equalsIgnoreCase("FAULTCODE_LIST")) {
            Bundle bundle = new Bundle();
            bundle.putString("FromPage", "FromFaultCodeList");
            bundle.putString("FaultCode", faultCode);
            bundle.putString(SessionConstants.FAULT_TYPE, faultType);
            bundle.putInt("FMI", fmi);
            bundle.putInt("SPN", spn);
            bundle.putString("PCODE", pcode);
            FaultCodeListFragment fragment = new FaultCodeListFragment();
            fragment.setPageArguments(bundle);
            PageTransaction cValue = getPageManager().beginTransaction();
            cValue.replace(R.id.frameLayoutPlaceHolder, fragment);
            cValue.addToBackStack(null);
            cValue.commit();
        } else if (navigateTo.equalsIgnoreCase("SOLUTION_LIST") || navigateTo.equalsIgnoreCase("NavigateToDS3")) {
            Bundle bundle = new Bundle();
            bundle.putString("FaultCode", faultCode);
            bundle.putString(SessionConstants.FAULT_TYPE, faultType);
            bundle.putInt("FMI", fmi);
            bundle.putInt("SPN", spn);
            bundle.putString("PCODE", pcode);
            SolutionListFragment fragment = new SolutionListFragment();
            fragment.setPageArguments(bundle);
            PageTransaction cValue = getPageManager().beginTransaction();
            cValue.replace(R.id.frameLayoutPlaceHolder, fragment);
            cValue.addToBackStack(null);
            cValue.commit();
        }  else if (navigateTo.equalsIgnoreCase("NavigateToDS4a")) {
            Bundle bundle = new Bundle();
            // The fault code is read again from the original arguments, not from the faultCode
            // field, and the parent solution number is passed as SolutionNumber, so the landing
            // page opens on the parent solution.
            bundle.putString("FaultCode", arguments.getString("FaultCode"));
            bundle.putString("SolutionId", solutionId);
            bundle.putString("SolutionNumber", parentSolutionNumber);
            bundle.putString(SessionConstants.FAULT_TYPE, faultType);
            bundle.putInt("FMI", fmi);
            bundle.putInt("SPN", spn);
            bundle.putString("PCODE", pcode);
            LandingPage fragment = new LandingPage();
            fragment.setPageArguments(bundle);
            PageTransaction cValue = getPageManager().beginTransaction();
            cValue.replace(R.id.frameLayoutPlaceHolder, fragment);
            cValue.addToBackStack(null);
            cValue.commit();
        } else if (navigateTo.equalsIgnoreCase("CLOSE_SESSION")) {
            Bundle bundle = new Bundle();
            bundle.putString(SessionConstants.DIAGNOSTIC_SESSION_ID, diagnosticSessionId);
            bundle.putString("navigationFrom", "Tab4DS4dFragment");
            bundle.putString("FaultCode", faultCode);
            bundle.putString("SolutionId", solutionId);
            bundle.putString("SolutionNumber", solutionNumber);
            bundle.putString("ParentSolutionNumber", parentSolutionNumber);
            if (fromDs4b) {
                bundle.putBoolean("fromDS4b", true);
            }
            bundle.putString(SessionConstants.FAULT_TYPE, faultType);
            bundle.putInt("FMI", fmi);
            bundle.putInt("SPN", spn);
            bundle.putString("PCODE", pcode);
            CloseSessionFragment fragment = new CloseSessionFragment();
            fragment.setPageArguments(bundle);
            PageTransaction cValue = getPageManager().beginTransaction();
            cValue.replace(R.id.frameLayoutPlaceHolderDS4, fragment);
            cValue.addToBackStack(null);
            cValue.commit();
        } else if (navigateTo.equalsIgnoreCase("VIEW_SESSION_HISTORY")) {
            Bundle bundle = new Bundle();
            bundle.putString("navigationFrom", "fromDS4a");
            bundle.putString("FaultCode", arguments.getString("FaultCode"));
            bundle.putString("SolutionId", solutionId);
            bundle.putString("SolutionNumber", solutionNumber);
            bundle.putString("ParentSolutionNumber", parentSolutionNumber);
            bundle.putString("SRT_TYPE", "1");
            // After moving to the assessment history page, the chyron refresh is posted to the UI
            // thread of the host activity.
            transitionTo(ViewAssessment.class, bundle);

            getHostActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((HostActivity) getHostActivity()).getChyronManager().refresh();
                }
            });
        }
    }

    @Override
    public void showErrorView(com.draravel.guidanz.pic.Exception error) {
        ((HostActivity) getHostActivity()).showErrorView(error);
    }

    /**
     * The sections array is kept as loaded, not copied; an empty array gives an empty actionTypes
     * list.
     */
    private void populateSections(FaultSolutionComponents components) {
        sections = components.getSections();
        actionTypes = new ArrayList<String>();
        for (int i = 0; i < sections.length; i++) {
            actionTypes.add(i, sections[i].getActionType());
        }
    }

    /**
     * Example: subtitle "Sub" and linked title "Link" give "Sub" on one line and the corner mark
     * and "Link" on the next, indented by four spaces; a null subtitle leaves the text unchanged.
     */
    public void showLinkedSubtitle(String subTitle, String linkedTitle) {
        if (subTitle != null) {
            String formattedString = subTitle + "\n";
            formattedString = formattedString + "    \u221F " + linkedTitle;
            subtitleText.setText(formattedString);
        }
    }

    @Override
    public void onDataAvailable(final ResponseData data) {
        super.onDataAvailable(data);
        // Views may only be touched on the UI thread, so all handling of the response is posted
        // there; the response type decides which of three paths runs.
        getHostActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (data instanceof FaultSolutionComponents) {
                    FaultSolutionComponents components = (FaultSolutionComponents) data;
                    titleText.setText(components.getSolutionTitle());
                    subtitleText.setText(components.getSolutionSubTitle());
                    verificationIcon.setText("\ue956");
                    verificationText.setText(((FaultSolutionComponents) data).getSectionHeader());

                    populateSections(components);

                    // The linked subtitle replaces the plain subtitle set just above only when it
                    // is non-empty.
                    if (components.getLinkedSolutionSubTitle() != null && !components.getLinkedSolutionSubTitle().isEmpty()) {
                        showLinkedSubtitle(components.getSolutionSubTitle(), components.getLinkedSolutionSubTitle());
                    }
                    // The description layout is only ever made visible here, never hidden again,
                    // so it stays shown on later loads that lack a description.
                    if (components.getSectionDescription() != null && !components.getSectionDescription().isEmpty()) {
                        headerDescriptionLayout.setVisibility(View.VISIBLE);
                        descriptionText.setText(components.getSectionDescription());
                    }
                    if (components.getDiagnosticSessionState() != null && !components.getDiagnosticSessionState().isEmpty()) {
                        diagnosticSessionState = components.getDiagnosticSessionState();
                    }
                    if (components.getDiagnosticSessionID() != null && !components.getDiagnosticSessionID().isEmpty()) {
                        diagnosticSessionId = components.getDiagnosticSessionID();
                    }

                    List<String> componentList = new ArrayList<>();
                    // With no sections, the component list stays empty and no session state is
                    // reported, but the adapter is still built below.
                    if (sections != null && sections.length > 0) {

                        // Collect the types of all selected section contents
                        for (Section section : sections) {
                            // Contents are walked in order: a selected one adds its type, an
                            // unselected one removes one earlier copy of the same type. Example: A
                            // selected, B selected, A unselected gives the list [B].
                            for (SectionContent sectionContent : section.getSectionContent()) {
                                if (sectionContent.getIsSelected()) {
                                    componentList.add(sectionContent.getType());
                                } else {
                                    if (!componentList.isEmpty()) {
                                        componentList.remove(sectionContent.getType());
                                    }
                                }
                            }
                        }

                        // The list is joined with a comma after every entry, so [B, C] becomes
                        // "B,C," and an empty list becomes an empty string.
                        StringBuilder builder = new StringBuilder();
                        if (!componentList.isEmpty()) {
                            for (String s : componentList) {
                                builder.append(s).append(",");
                            }
                        }
                        unsavedComponents = builder.toString();
                        // Runs after unsavedComponents is set, so this first report after loading
                        // carries the selected types.
                        reportSessionState();
                    }
                    // The adapter receives the session state and the selected types so the list
                    // can show which components are already chosen.
                    sectionAdapter = new SectionAdapter(getPageContext(), sections, actionTypes, observer, diagnosticSessionState, componentList);
                    recyclerView.setAdapter(sectionAdapter);
                } else if (data instanceof com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.CloseDiagnosticSession) {
                    // Marks the session closed before opening the close-session page.
                    diagnosticSessionState = "CLOSE_SESSION";
                    navigateTo("CLOSE_SESSION");
                } else if (data instanceof com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.AddFaultSolutionComponents) {
                    // After components are added, a page reached from the child path returns to
                    // the parent landing page; otherwise it returns to the solution list.
                    if (fromDs4b) {
                        navigateTo("NavigateToDS4a");
                    } else {
                        navigateTo("NavigateToDS3");
                    }

                }
            }
        });

    }


    @Override
    public void onRefresh() {
        // Calling setUserVisibleHint with true runs refreshVerification once there when the view
        // exists, and it is then called again directly.
        setUserVisibleHint(true);
        refreshVerification();
    }

    @Override
    public void showSolution(String solutionId) {
        // The given id is passed as both the solution id and the solution number, and the page's
        // stored solution fields are not changed.
        presenter.loadSolutionComponents(faultCode,solutionId,solutionId,parentSolutionNumber,faultType,fmi,spn,pcode);
    }

    @Override
    public void openSolution(String solutionNo) {
        // The same number is used as SolutionId and SolutionNumber, and no parent solution number
        // is passed, so the new landing page starts without a bread crumb link.
        Bundle bundle = new Bundle();
        bundle.putString("FaultCode", faultCode);
        bundle.putString("SolutionId", solutionNo);
        bundle.putString("SolutionNumber", solutionNo);
        bundle.putString(SessionConstants.FAULT_TYPE, faultType);
        bundle.putInt("FMI", fmi);
        bundle.putInt("SPN", spn);
        bundle.putString("PCODE", pcode);
        LandingPage fragment = new LandingPage();
        fragment.setPageArguments(bundle);
        PageTransaction cValue = getPageManager().beginTransaction();
        cValue.replace(R.id.frameLayoutPlaceHolder, fragment);
        cValue.addToBackStack(null);
        cValue.commit();
    }


    private void openParentSession() {

        Bundle bundle = new Bundle();
        bundle.putString("FaultCode", faultCode);
        bundle.putString("SolutionId", solutionId);
        bundle.putString("SolutionNumber", solutionNumber);
        // The parent number and child flag are forwarded only on the child path, so the parent
        // page can tell which path it was opened from.
        if (fromDs4b) {
            bundle.putString("ParentSolutionNumber", parentSolutionNumber);
            bundle.putBoolean("fromDS4b", true);
        }
        bundle.putString(SessionConstants.FAULT_TYPE, faultType);
        bundle.putInt("FMI", fmi);
        bundle.putInt("SPN", spn);
        bundle.putString("PCODE", pcode);
        ParentSessionFragment fragment = new ParentSessionFragment();
        fragment.setPageArguments(bundle);
        PageTransaction cValue = getPageManager().beginTransaction();
        cValue.replace(R.id.frameLayoutPlaceHolder, fragment);
        cValue.addToBackStack(null);
        cValue.commit();
    }

    @Override
    public void refreshChyron() {
        // Posted to the UI thread because the chyron refresh updates host activity views and this
        // may be called from elsewhere.
        getHostActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((HostActivity) getHostActivity()).getChyronManager().refresh();
            }
        });
    }

    @Override
    public void reportSessionState() {
        DiagnosticSessionStateDetails stateDetails = new DiagnosticSessionStateDetails();
        stateDetails.setAutoNavigationRequired(true);
        stateDetails.setDiagnosticSessionID(diagnosticSessionId);
        stateDetails.setTargetPage("DS4d");
        stateDetails.setPreviousPage("DS4d");
        if (fromDs4b) {
            stateDetails.setPageType("Child");
        } else {
            stateDetails.setPageType("Parent");
        }
        stateDetails.setFaultCode(faultCode);
        stateDetails.setSolutionNumber(solutionNumber);
        stateDetails.setParentSolutionNumber(parentSolutionNumber);

        // Unsaved types are sent together with the stored selected components and then cleared, so
        // later reports send only getSelectedComponents. Example: "A," and selected "X" give
        // "A,,X".
        if (unsavedComponents != null && !unsavedComponents.isEmpty()) {
            stateDetails.setUnsavedComponents(unsavedComponents + "," + getSelectedComponents());
            unsavedComponents = "";
        } else {
            stateDetails.setUnsavedComponents(getSelectedComponents());
        }
        // FMI and SPN are sent as decimal strings; zero is sent as "0" when they were not in the
        // arguments.
        stateDetails.setFMI(String.valueOf(fmi));
        stateDetails.setSPN(String.valueOf(spn));
        stateDetails.setPCODE(pcode);
        stateDetails.setFaultType(faultType);
        presenter.saveSessionState(stateDetails);
    }

    @Override
    public void setPendingSolutionId(String solutionId) {
        pendingSolutionId = solutionId;
    }

    @Override
    public String getPendingSolutionId() {
        return pendingSolutionId;
    }

    @Override
    public void setSelectedSolutionId(String solutionId) {
        selectedSolutionId = solutionId;
    }

    @Override
    public String getSelectedSolutionId() {
        return selectedSolutionId;
    }

    @Override
    public String getSelectedComponents() {
        return selectedComponents;
    }

    @Override
    public void setSelectedComponents(String components) {
        selectedComponents = components;
    }


}
