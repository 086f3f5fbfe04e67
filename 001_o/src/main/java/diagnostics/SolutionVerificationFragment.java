/*
 * Shows one solution's verification step in a diagnostic session. The fragment reads fault and
 * solution identifiers from its arguments and asks the presenter to load the verification data. It
 * then renders the returned title, subtitle and sections into a list whose adapter calls back
 * through the session-observer methods. Presenter replies arrive in onDataAvailable, which
 * switches on the response type to render data, open an external link, show an inline error or
 * route onward through onNavigate. onNavigate maps a target string to the next screen and forwards
 * the same fault identifiers so that screen can rebuild its own request. Pending state and
 * feedback strings live on the fragment, are cleared on every navigation and are written out by
 * saveDetails.
 */
package diagnostics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.AddFaultSolutionFeedback;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.CloseDiagnosticSession;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.FaultSolutionVerification;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.QSOLLinkProvider;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.Section;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for SolutionVerificationPresenter and as the SessionActionObserver given to
 * the section adapter, so actions taken inside a section row come back into this fragment's
 * updateSession, updateSolution, updateFeedback and onNavigate.
 */
public class SolutionVerificationFragment extends BaseFragment<ResponseModel> implements View.OnClickListener, SessionActionObserver {
    /**
     * Both strings are set through the observer setters while a section is being filled in.
     * unsavedState decides where an AddFaultSolutionFeedback reply routes, and saveDetails stores
     * both strings with the session snapshot.
     */
    protected String unsavedFeedback;
    protected String unsavedState;
    private TextView title;
    private SolutionSectionAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Parallel to sections: index i holds sections[i].getActionType(). Both are rebuilt together
     * in loadSections.
     */
    private List<String> actionTypes;
    private LinearLayout breadCrumb;
    private Bundle arguments;
    /**
     * Set to this in bindViews and handed to each new adapter, so row callbacks reach this
     * fragment.
     */
    private SessionActionObserver observer;
    private Section [] sections;
    private TextView verification;
    private TextView verificationIcon;
    /**
     * Holds the last two-line text built by showSubtitle and stays "" until a linked subtitle
     * arrives.
     */
    String combinedSubtitle = "";
    private TextView subtitle;
    private TextView errorTitle, errorMessage, errorCode;
    private SolutionVerificationPresenter presenter;
    private RelativeLayout errorHeader;
    private ScrollView scrollView;
    private TextView backIcon;
    /**
     * These identifiers default to "" or 0 when the argument key is absent. They are copied
     * unchanged into almost every outgoing bundle, so the next screen can repeat the same lookup.
     */
    private String faultCode = "";
    private String solutionId = "";
    private String parentSolutionNumber = "";
    private String solutionNumber = "";
    /**
     * Filled only from a FaultSolutionVerification reply carrying non-empty values. Until then
     * both stay "", so CLOSE_SESSION and saveDetails before a load send an empty session id.
     */
    private String sessionId = "", sessionState = "";
    private int fmi = 0;
    private int spn = 0;
    private String pcode= "";
    private String faultType = "";
    private static final String PLACEHOLDER = "****";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound and the presenter created before the arguments are read. The load
        // request goes out last, once every field holds its argument value or default.
        View view = inflater.inflate(R.layout.tab4_diagnostic_session4, container, false);
        bindViews(view);
        presenter = new SolutionVerificationPresenter( this);
        arguments = getArguments();
        // A failure to reach the host window is swallowed here, so the screen still reads its
        // arguments and loads even if the soft-input mode cannot be set.
        try {
            requireHostActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }catch (java.lang.Exception ex){ }
        // Each key is read only when present, so a missing string key keeps its "" default instead
        // of becoming null from getString.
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
            if (arguments.containsKey(AppConstants.FAULT_TYPE)) {
                faultType = arguments.getString(AppConstants.FAULT_TYPE);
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
        // The presenter receives the solution id, number and parent number together with the fault
        // identifiers. Its reply is delivered later through onDataAvailable.
        presenter.loadSolutionVerification(faultCode, solutionId, solutionNumber, parentSolutionNumber, faultType, fmi, spn, pcode);
        return view;

    }

    private void bindViews(View view) {
        backIcon = view.findViewById(R.id.imgTab4backIcon);
        breadCrumb = view.findViewById(R.id.layoutBreadCrum);
        title = view.findViewById(R.id.tab4DS4Title);
        subtitle = view.findViewById(R.id.tab4DS4_subTitle);
        verification = view.findViewById(R.id.txtvwTab4Verification);
        verificationIcon = view.findViewById(R.id.txtvwTab4VerificationIcon);
        recyclerView = view.findViewById(R.id.rvwTab4DS4);
        errorTitle = view.findViewById(R.id.txtvwErrorTitle);
        errorMessage = view.findViewById(R.id.txtvwErrorMesasge);
        errorCode = view.findViewById(R.id.txtvwErrorCode);
        errorHeader = view.findViewById(R.id.layoutErrorHeader);
        scrollView = view.findViewById(R.id.nestedScrollView);
        // The list's own size is declared independent of adapter content, so swapping adapters on
        // each load does not trigger a re-measure of the RecyclerView itself.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireHostContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        observer=this;
        // The back icon and the breadcrumb share this fragment as click listener and lead to the
        // same place in onClick.
        backIcon.setOnClickListener(this);breadCrumb.setOnClickListener(this);
        refreshViews();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Refreshes only when becoming visible after the view exists. Before onCreateView,
        // getView() is null and bindViews has not run.
        if (isVisibleToUser && getView() != null)
        {
            refreshViews();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        InputMethodManager inputMethodManager = (InputMethodManager) requireHostActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides any keyboard left open from the previous screen. getView() is non-null here
        // because onCreateView has already returned the inflated layout.
        inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }
    @Override
    public void onClick(View view) {
        // Any other clicked id falls through and does nothing.
        switch (view.getId()) {
            case R.id.imgTab4backIcon:
            case R.id.layoutBreadCrum:
                navigateBack();
                break;
        }
    }
    /**
     * The target is matched case-insensitively against each known name in turn. Any string
     * matching none of them falls to the final else, which opens SolutionDetailFragment exactly as
     * NavigateToDS4c does. For example, "solution_list" matches SOLUTION_LIST, while an unknown
     * "DS5" opens the solution detail screen.
     */
    @Override
    public void onNavigate(String targetShell) {
        // Cleared before any branch runs, so a draft state or comment never carries over to the
        // screen being opened.
        setUnsavedState("");
        setUnsavedFeedback("");
        if (targetShell.equalsIgnoreCase("FAULTCODE_LIST"))
        {
            Bundle bundle = new Bundle();
            // The FromPage marker tells the fault-code list it was reached from here. The
            // solution-list branches below send no such marker.
            bundle.putString("FromPage", "FromFaultCodeList");
            bundle.putString("FaultCode", faultCode);
            bundle.putString(AppConstants.FAULT_TYPE, faultType);
            bundle.putInt("FMI", fmi);
            bundle.putInt("SPN", spn);
            bundle.putString("PCODE", pcode);
            FaultCodeListFragment fragment = new FaultCodeListFragment();
            fragment.setArguments(bundle);
            // Each fragment branch replaces the main placeholder and adds the change to the back
            // stack, so the system back action returns to this screen.
            ScreenTransaction t = getHostFragmentManager().beginTransaction();
            t.replace(R.id.frameLayoutPlaceHolder, fragment);
            t.addToBackStack(null);
            t.commit();
        }
        else if (targetShell.equalsIgnoreCase("SOLUTION_LIST")) {
            Bundle bundle = new Bundle();
            bundle.putString("FaultCode", faultCode);
            bundle.putString(AppConstants.FAULT_TYPE, faultType);
            bundle.putInt("FMI", fmi);
            bundle.putInt("SPN", spn);
            bundle.putString("PCODE", pcode);
            SolutionListFragment chooseSolutionFragment = new SolutionListFragment();
            chooseSolutionFragment.setArguments(bundle);
            ScreenTransaction t = getHostFragmentManager().beginTransaction();
            t.replace(R.id.frameLayoutPlaceHolder, chooseSolutionFragment);
            t.addToBackStack(null);
            t.commit();
        } else if (targetShell.equalsIgnoreCase("VerificationInSpec")
                || targetShell.equalsIgnoreCase("VerificationNotPerformed") || targetShell.equalsIgnoreCase("NavigateToDS3")) {
            Bundle bundle = new Bundle();
            bundle.putString("FaultCode", faultCode);
            bundle.putString(AppConstants.FAULT_TYPE, faultType);
            bundle.putInt("FMI", fmi);
            bundle.putInt("SPN", spn);
            bundle.putString("PCODE", pcode);
            SolutionListFragment chooseSolutionFragment =  new SolutionListFragment();
            chooseSolutionFragment.setArguments(bundle);
            ScreenTransaction t = getHostFragmentManager().beginTransaction();
            t.replace(R.id.frameLayoutPlaceHolder, chooseSolutionFragment);
            t.addToBackStack(null);
            t.commit();
        } else if (targetShell.equalsIgnoreCase("NavigateToDS4c")) {
            Bundle bundle = new Bundle();
            bundle.putString("FaultCode", faultCode);
            bundle.putString("SolutionId", solutionId);
            bundle.putString("SolutionNumber", solutionNumber);
            bundle.putString("ParentSolutionNumber", parentSolutionNumber);
            // fromDS4b marks the detail screen's entry point, alongside the full set of solution
            // numbers.
            bundle.putBoolean("fromDS4b", true);
            bundle.putString(AppConstants.FAULT_TYPE, faultType);
            bundle.putInt("FMI", fmi);
            bundle.putInt("SPN", spn);
            bundle.putString("PCODE", pcode);
            SolutionDetailFragment checkForUpdate = new SolutionDetailFragment();
            checkForUpdate.setArguments(bundle);
            ScreenTransaction t = getHostFragmentManager().beginTransaction();
            t.replace(R.id.frameLayoutPlaceHolder, checkForUpdate);
            t.addToBackStack(null);
            t.commit();

        } else if (targetShell.equalsIgnoreCase("CLOSE_SESSION")) {
            Bundle bundle = new Bundle();
            // The session id is whatever the last load supplied, or "" if none did.
            bundle.putString(AppConstants.DIAGNOSTIC_SESSION_ID, sessionId);
            bundle.putString("navigationFrom", "Tab4DS4bFragment");
            // The fault code is taken straight from the arguments rather than the field, so a
            // missing key gives null here where the field would hold "".
            bundle.putString("FaultCode", arguments.getString("FaultCode"));
            bundle.putString("SolutionId", solutionId);
            bundle.putString("ParentSolutionNumber", parentSolutionNumber);
            bundle.putString("SolutionNumber", solutionNumber);
            bundle.putString(AppConstants.FAULT_TYPE, faultType);
            bundle.putInt("FMI", fmi);
            bundle.putInt("SPN", spn);
            bundle.putString("PCODE", pcode);
            CloseSessionFragment closeSessionFragment = new CloseSessionFragment();
            closeSessionFragment.setArguments(bundle);
            ScreenTransaction t = getHostFragmentManager().beginTransaction();
            // Unlike the branches above, this one and the checklist branch load into the DS4
            // placeholder rather than the main one.
            t.replace(R.id.frameLayoutPlaceHolderDS4, closeSessionFragment);
            t.addToBackStack(null);
            t.commit();
        } else if (targetShell.equalsIgnoreCase("ACCESSIBILITY_CHECKLIST")) {
            Bundle bundle = new Bundle();
            bundle.putString("navigationFrom", "fromDS4b");
            bundle.putString("FaultCode", faultCode);
            bundle.putString("SolutionId", solutionId);
            bundle.putString("SolutionNumber", solutionNumber);
            bundle.putString("ParentSolutionNumber", parentSolutionNumber);
            // SRT_TYPE "1" is passed as a string, together with navigationFrom "fromDS4b".
            bundle.putString("SRT_TYPE", "1");
            bundle.putString(AppConstants.FAULT_TYPE, faultType);
            bundle.putInt("FMI", fmi);
            bundle.putInt("SPN", spn);
            bundle.putString("PCODE", pcode);
            AccessibilityChecklistFragment checkForUpdate = new AccessibilityChecklistFragment();
            checkForUpdate.setArguments(bundle);
            ScreenTransaction t = getHostFragmentManager().beginTransaction();
            t.replace(R.id.frameLayoutPlaceHolderDS4, checkForUpdate);
            t.addToBackStack(null);
            t.commit();
        } else if (targetShell.equalsIgnoreCase("VIEW_SESSION_HISTORY")) {
            Bundle bundle = new Bundle();
            bundle.putString("navigationFrom", "fromDS4a");
            bundle.putString("FaultCode", arguments.getString("FaultCode"));
            bundle.putString("SolutionId", solutionId);
            bundle.putString("SolutionNumber", solutionNumber);
            bundle.putString("ParentSolutionNumber", parentSolutionNumber);
            bundle.putString("SRT_TYPE", "1");
            // Opens a separate activity instead of swapping a fragment. Fault type, FMI, SPN and
            // PCODE are not included in this bundle.
            transitionTo(ViewAssessment.class, bundle);
            // The chyron refresh is posted to the UI thread because it updates host views.
            requireHostActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((HostActivity) requireHostActivity()).getChyronManager().refresh();
                }
            });
        } else if(targetShell.equalsIgnoreCase("NavigateToDS4a"))  {
            // NavigateToDS4a reuses the back path to the landing page.
            navigateBack();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("FaultCode", faultCode);
            bundle.putString("SolutionId", solutionId);
            bundle.putString("SolutionNumber", solutionNumber);
            bundle.putString("ParentSolutionNumber", parentSolutionNumber);
            bundle.putBoolean("fromDS4b", true);
            bundle.putString(AppConstants.FAULT_TYPE, faultType);
            bundle.putInt("FMI", fmi);
            bundle.putInt("SPN", spn);
            bundle.putString("PCODE", pcode);
            SolutionDetailFragment checkForUpdate = new SolutionDetailFragment();
            checkForUpdate.setArguments(bundle);
            ScreenTransaction t = getHostFragmentManager().beginTransaction();
            t.replace(R.id.frameLayoutPlaceHolder, checkForUpdate);
            t.addToBackStack(null);
            t.commit();

        }
    }

    @Override
    public void updateSession(String solutionID, String solutionName,String solutionDetails, String solutionNumber,String parentSolutionNumber, boolean isSolution) {
        // The presenter gets this fragment's solutionId and current solutionNumber, plus the row's
        // solutionNumber, parentSolutionNumber and isSolution flag. The row's id, name and details
        // arguments are not forwarded.
        presenter.updateSolutionStatus(solutionId, this.solutionNumber, solutionNumber, parentSolutionNumber, faultCode,faultType, fmi, spn, pcode, isSolution);

    }

    @Override
    public void updateSolution(String chosenSolutionNumber) {
        // Reloads the screen for the chosen solution, using its number as both the id and the
        // number and sending an empty parent. The fields are not updated, so later navigations
        // still carry the numbers this fragment was opened with.
        presenter.loadSolutionVerification(faultCode,chosenSolutionNumber,chosenSolutionNumber,"",faultType, fmi, spn, pcode);
    }

    @Override
    public void openLandingPage(String solutionNumberChosen) {
        Bundle bundle = new Bundle();
        bundle.putString("FaultCode", faultCode);
        bundle.putString("SolutionId", solutionId);
        bundle.putString("SolutionNumber", solutionNumberChosen);
        bundle.putString(AppConstants.FAULT_TYPE, faultType);
        bundle.putInt("FMI", fmi);
        bundle.putInt("SPN", spn);
        bundle.putString("PCODE", pcode);
        LandingPage landingPage = new LandingPage();
        landingPage.setArguments(bundle);
        ScreenTransaction t = getHostFragmentManager().beginTransaction();
        t.replace(R.id.frameLayoutPlaceHolder, landingPage);
        t.addToBackStack(null);
        t.commit();
    }

    @Override
    public void updateFeedback(String comment, String eventStatus, String device) {
        // The presenter answers with an AddFaultSolutionFeedback, which onDataAvailable routes
        // using getUnsavedState.
        presenter.addFeedback(comment, eventStatus,device, faultCode, solutionNumber,fmi,spn,pcode);
    }
    /**
     * Shows the error inline in this screen's header, unlike showErrorView, which hands the
     * exception to the host activity. When the message contains the Q4 title string, that text
     * becomes a tappable link to Q4Screen.
     */
    public void showErrorMessage(Exception exception) {
        errorHeader.setVisibility(View.VISIBLE);
        errorTitle.setVisibility(View.VISIBLE);
        errorMessage.setVisibility(View.VISIBLE);
        errorCode.setVisibility(View.VISIBLE);
        errorTitle.setText(exception.getTitle());
        if (!exception.getMessage().equals("") && exception.getMessage().contains(getStringResource(R.string.str_q4_title)))
        {
            String errMsg = exception.getMessage();
            // Underline tags are stripped first so the span indices below are measured on the text
            // actually displayed. For example, "Open <u>X</u> now" becomes "Open X now", placing X
            // at index 5.
            if (errMsg.contains("<u>") || errMsg.contains("</u>"))
            {
                errMsg = errMsg.replace("<u>", "").replace("</u>", "");
            }
            // The title text inside the message becomes a link
            SpannableString errorSpan = new SpannableString(errMsg);
            ClickableSpan clickableSpan = new ClickableSpan() {

                @Override
                public void onClick(View textView) {
                    transitionTo(Q4Screen.class);
                }

            };
            String clickableText = getStringResource(
                    R.string.str_q4_title);
            // indexOf finds only the first occurrence, so only that copy of the title becomes the
            // link. The earlier contains check keeps the index at 0 or above.
            int startIndexOfLink = errMsg.indexOf(clickableText);
            int endIndexOfLink = startIndexOfLink + clickableText.length();
            errorSpan.setSpan(clickableSpan, startIndexOfLink,
                    endIndexOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            UnderlineSpan underlineSpan = new UnderlineSpan();
            errorSpan.setSpan(underlineSpan, startIndexOfLink,
                    endIndexOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Link color, underline and click target all share the same start and end range.
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                    getHostResources().getColor(
                            R.color.color_black));
            errorSpan.setSpan(foregroundColorSpan, startIndexOfLink,
                    endIndexOfLink,
                    0);
            errorMessage.setText(errorSpan);
            // LinkMovementMethod is required for the ClickableSpan to receive taps on the
            // TextView.
            errorMessage.setMovementMethod(LinkMovementMethod
                    .getInstance());
        }
        else
        {
            errorMessage.setText(exception.getMessage());
        }
        // The code is shown with an "e" prefix; error code 42 is displayed as "e42".
        errorCode.setText( "e" + exception.getErrorCode());
        // Scrolls to the top so the newly shown error header is in view.
        scrollView.fullScroll(ScrollView.FOCUS_UP);
    }

    @Override
    public void showErrorView(Exception exception) {
        ((HostActivity) requireHostActivity()).showErrorView(exception);
    }

    /**
     * Replaces sections with the latest reply and rebuilds actionTypes in the same order. An empty
     * sections array yields an empty list.
     */
    private void loadSections(FaultSolutionVerification faultSolutionVerification) {
        sections = faultSolutionVerification.getSections();
        actionTypes = new ArrayList<>();
        for (int i = 0; i < sections.length; i++) {
            actionTypes.add(i, sections[i].getActionType());
        }
    }

    @Override
    public void onDataAvailable(ResponseModel data) {
        super.onDataAvailable(data);
        requireHostActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (data instanceof QSOLLinkProvider) {
                    // A link reply either carries an exception, shown inline, or an endpoint URL,
                    // opened with an ACTION_VIEW intent.
                    if (((QSOLLinkProvider) data).getException() != null ) {
                        showErrorMessage(((QSOLLinkProvider) data).getException());
                    }
                    else {
                        Intent QSOL;
                        QSOL = new Intent(Intent.ACTION_VIEW, Uri.parse(((QSOLLinkProvider) data).getEndPointUrl()));
                        launchIntent(QSOL);
                    }
                } else if (data instanceof FaultSolutionVerification) {
                    FaultSolutionVerification faultSolutionVerification = (FaultSolutionVerification) data;
                    title.setText(faultSolutionVerification.getSolutionTitle());
                    // The plain subtitle is set first. When a linked subtitle is present,
                    // showSubtitle replaces it with a two-line version.
                    subtitle.setText(faultSolutionVerification.getSolutionSubTitle());
                    if (!faultSolutionVerification.getLinkedSolutionSubTitle().isEmpty()) {
                        showSubtitle(faultSolutionVerification.getSolutionSubTitle(), faultSolutionVerification.getLinkedSolutionSubTitle());
                    }
                    // Icon-font glyph
                    verificationIcon.setText("\ue9ff");
                    verification.setText(((FaultSolutionVerification) data).getSectionHeader());
                    loadSections(faultSolutionVerification);
                    // Session state and id are overwritten only by non-empty values, so a reply
                    // lacking them keeps the previous ones.
                    if(faultSolutionVerification.getDiagnosticSessionState() != null && !faultSolutionVerification.getDiagnosticSessionState().isEmpty()) {
                        sessionState = faultSolutionVerification.getDiagnosticSessionState();
                    }
                    if(faultSolutionVerification.getDiagnosticSessionID() != null && !faultSolutionVerification.getDiagnosticSessionID().isEmpty()) {
                        sessionId = faultSolutionVerification.getDiagnosticSessionID();
                    }
                    // A new adapter is built on every load so rows see the current sections,
                    // action types and session state.
                    adapter = new SolutionSectionAdapter(requireHostContext(), sections, actionTypes, observer, sessionState);
                    recyclerView.setAdapter(adapter);
                }
                else if ( data instanceof  CloseDiagnosticSession ) {
                    // A closed-session reply opens the close-session screen with the current
                    // identifiers.
                    onNavigate("CLOSE_SESSION");
                }
                else if (data instanceof  AddFaultSolutionFeedback){
                    // A state of VerificationInSpec or VerificationNotPerformed, or an empty
                    // state, returns to the landing page through NavigateToDS4a. Any other state
                    // lets the presenter pick the next target from solutionNumber, which then goes
                    // through onNavigate's matching.
                    if (getUnsavedState().equalsIgnoreCase("VerificationInSpec") || getUnsavedState().equalsIgnoreCase("VerificationNotPerformed") || getUnsavedState().isEmpty()) {
                        onNavigate("NavigateToDS4a");
                    } else {
                        onNavigate(presenter.getNextNavigation(solutionNumber));
                    }
                }
            }
        });
    }

    @Override
    public void refresh() {
        // Marking the fragment visible also calls refreshViews once the view exists, so
        // refreshViews can run twice here.
        setUserVisibleHint(true);
        refreshViews();
    }

    /**
     * Returns to the landing page for the parent solution: parentSolutionNumber is sent as
     * SolutionNumber and FromPage is set to "FromDS4b".
     */
    private void navigateBack() {
        Bundle bundle = new Bundle();
        bundle.putString("FaultCode", arguments.getString("FaultCode"));
        bundle.putString("SolutionId", solutionId);
        bundle.putString("SolutionNumber", parentSolutionNumber);
        bundle.putString("FromPage", "FromDS4b");
        bundle.putString(AppConstants.FAULT_TYPE, faultType);
        bundle.putInt("FMI", fmi);
        bundle.putInt("SPN", spn);
        bundle.putString("PCODE", pcode);
        LandingPage landingPage = new LandingPage();
        landingPage.setArguments(bundle);
        ScreenTransaction t = getHostFragmentManager().beginTransaction();
        t.replace(R.id.frameLayoutPlaceHolder, landingPage);
        t.addToBackStack(null);
        t.commit();
    }

    public void showSubtitle(String solnaName, String solnaNo) {
        subtitle.setVisibility(View.VISIBLE);
        // It is called with the solution subtitle and the linked subtitle. For ("Replace sensor",
        // "Check wiring"), the result is "Replace sensor" on the first line and an indented corner
        // mark before "Check wiring" on the second.
        combinedSubtitle = solnaName + "\n" + "    \u221F " + solnaNo;
        subtitle.setText(combinedSubtitle);
    }
    @Override
    public void refreshChyron() {
        // Posted to the UI thread because the chyron refresh updates host views and this may be
        // called from elsewhere.
        requireHostActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((HostActivity) requireHostActivity()).getChyronManager().refresh();
            }
        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void saveDetails() {
        DiagnosticSessionStateDetails d = new DiagnosticSessionStateDetails();
        d.setAutoNavigationRequired(true);
        d.setDiagnosticSessionID(sessionId);
        d.setTargetPage("DS4b");
        d.setPreviousPage("DS4b");
        d.setPageType("Child");
        d.setFaultCode(faultCode);
        d.setSolutionNumber(solutionNumber);
        d.setParentSolutionNumber(parentSolutionNumber);
        d.setUnsavedState(getUnsavedState());
        d.setUnsavedFeedback(getUnsavedFeedback());
        // FMI and SPN are stored as strings; fmi 3 is saved as "3", and an unset value is saved as
        // "0".
        d.setFMI(String.valueOf(fmi));
        d.setSPN(String.valueOf(spn));
        d.setPCODE(pcode);
        d.setFaultType(faultType);
        presenter.saveSessionState(d);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * Set by section rows and cleared by onNavigate; saved with the session snapshot.
     */
    @Override
    public void setUnsavedFeedback(String data) {
        this.unsavedFeedback = data;
    }

    @Override
    public String getUnsavedFeedback() {
        return unsavedFeedback;
    }
    @Override
    public void setUnsavedState(String data) {
        this.unsavedState = data;
    }
    @Override
    public String getUnsavedState() {
        return unsavedState;
    }
    private void refreshViews() {}

}
