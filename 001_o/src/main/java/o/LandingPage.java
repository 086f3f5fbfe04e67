/*
 * Shows the verification step for one fault solution inside a diagnostic session and sends the
 * user to the next screen based on what the presenter returns. onCreateView copies fault and
 * solution identifiers from the fragment arguments into fields and may clear the persisted session
 * state. It then asks the presenter to load verification data. Results arrive in onDataAvailable,
 * which fills the title and section list, shows an error, opens an external link or calls
 * onNavigate. Section rows call back through the DiagnosticSessionListener methods, which forward
 * to the presenter with the same shared fault fields. onNavigate copies those fields into a bundle
 * for the next fragment.
 */
package o;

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

public class LandingPage extends BaseFragment<BaseResponse> implements View.OnClickListener, DiagnosticSessionListener {
    /**
     * unsavedFeedback and unsavedState hold pending user input reached through the listener
     * getters and setters. saveSessionState persists them, and onNavigate resets both to empty
     * before every move. fromPage decides whether onCreateView clears the saved session state.
     */
    protected String unsavedFeedback = "",unsavedState = "",fromPage = "";
    /**
     * These keep their empty-string defaults when the matching argument key is absent.
     * diagnosticSessionState and diagnosticSessionId are filled only from loaded verification
     * data.
     */
    private String faultCode = "",solutionId = "",solutionNumberParent = "",diagnosticSessionState = "",diagnosticSessionId = "",faultType="",pcode="";
    /**
     * Both default to 0 when the arguments omit them. They are forwarded with every presenter call
     * and every navigation bundle except the session-history one.
     */
    private int fmi = 0,spn=0;
    private TextView errorTitle, errorMessage, errorCode;
    private RelativeLayout errorHeader;
    private ScrollView scrollView;
    /**
     * sections and actionTypes are replaced on each verification load. actionTypes holds each
     * section's action type at the same index as the section.
     */
    private Section[] sections;
    private SectionAdapter adapter;
    private TextView title;
    private TextView subTitle;
    private TextView verificationText;
    private TextView verificationIcon;
    private List<String> actionTypes;
    /**
     * Set to this fragment in bindViews and handed to each new SectionAdapter, so section rows
     * call back into this class.
     */
    private DiagnosticSessionListener observer;
    private RecyclerView recyclerView;
    private DiagnosticSessionPresenter presenter;
    /**
     * Kept so several onNavigate branches can reread the original FaultCode argument instead of
     * the faultCode field.
     */
    private Bundle arguments;
    private TextView backIcon;
    /**
     * Set only by setSubSolutionNumber and kept apart from solutionNumberParent. It is sent as
     * SolutionNumber only when opening ChildSolutionFragment.
     */
    private String solutionNumber;
    private static final String MASK = "****";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is created and the views are bound before the load request.
        // onDataAvailable writes straight into these views.
        View view = inflater.inflate(R.layout.tab4_diagnostic_session4, container, false);
        presenter = new DiagnosticSessionPresenter(this);
        bindViews(view);

        try {
            requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        } catch (java.lang.Exception e) { }
        // Each key is read only when present, so absent keys leave the field defaults above in
        // place.
        arguments = getArguments();
        if (arguments != null) {
            if(arguments.containsKey("FaultCode")){
                faultCode = arguments.getString("FaultCode");
            }
            if(arguments.containsKey("SolutionId")){
                solutionId = arguments.getString("SolutionId");
            }
            if(arguments.containsKey("SolutionNumber")){
                solutionNumberParent = arguments.getString("SolutionNumber");
            }
            if(arguments.containsKey("FromPage")){
                fromPage = arguments.getString("FromPage");
            }
            if(arguments.containsKey(AppConstants.FAULT_TYPE)){
                faultType = arguments.getString(AppConstants.FAULT_TYPE);
            }
            if(arguments.containsKey("FMI")){
                fmi = arguments.getInt("FMI");
            }
            if(arguments.containsKey("SPN")){
                spn = arguments.getInt("SPN");
            }
            if(arguments.containsKey("PCODE")){
                pcode = arguments.getString("PCODE");
            }
        }

        // Arriving with FromPage "FromDS4b" blanks the persisted session state before loading. The
        // null check covers a FromPage key stored with a null value.
        if (fromPage != null && fromPage.equals("FromDS4b")) {
            clearSessionState();
        }
        // The loaded data is handled by the FaultSolutionVerification branch of onDataAvailable,
        // which sets the titles and builds the section adapter.
        presenter.loadFaultSolutionVerification(faultCode, solutionId, solutionNumberParent, faultType, fmi, spn, pcode);
        return view;
    }

    /**
     * setHasFixedSize tells the RecyclerView its own size does not change with adapter contents.
     * The vertical LinearLayoutManager lists sections top to bottom.
     */
    private void bindViews(View view) {
        backIcon = view.findViewById(R.id.imgTab4backIcon);
        title = view.findViewById(R.id.tab4DS4Title);
        subTitle = view.findViewById(R.id.tab4DS4_subTitle);
        verificationText = view.findViewById(R.id.txtvwTab4Verification);
        verificationIcon = view.findViewById(R.id.txtvwTab4VerificationIcon);
        recyclerView = view.findViewById(R.id.rvwTab4DS4);
        errorTitle = view.findViewById(R.id.txtvwErrorTitle);
        errorMessage = view.findViewById(R.id.txtvwErrorMesasge);
        errorCode = view.findViewById(R.id.txtvwErrorCode);
        errorHeader = view.findViewById(R.id.layoutErrorHeader);
        scrollView = view.findViewById(R.id.nestedScrollView);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(layoutManager);
        observer = this;
        backIcon.setOnClickListener(this);
        refreshViews();
    }

    private void refreshViews() {
    }


    /**
     * refreshViews runs only when the fragment becomes hidden while its view still exists; the
     * call then passes to the base class.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden && getView() != null) {
            refreshViews();
        }
        super.onHiddenChanged(hidden);
    }

    /**
     * Only the back icon registers this listener. It returns to the solution list marked as coming
     * from this page.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imgTab4backIcon) {
            navigateToDs4a();
        }
    }

    /**
     * Hides the soft keyboard whenever view state is restored, using the window token of this
     * fragment's view.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.getView().getWindowToken(), 0);
    }

    @Override
    public void saveState(String state, String finalState, String SRT_ID, String SRT_TYPE, String feedBack, boolean isDefaultClick) {
        presenter.addFaultSolutionFeedback(solutionId, solutionNumberParent, SRT_TYPE, feedBack, faultCode, faultType,fmi,spn,pcode, isDefaultClick);
    }

    @Override
    public void onSolutionSelected(String solutionNumber) {
    }

    /**
     * Switching solutions stores the new number as the parent and reloads verification. The same
     * number is passed as both the solution id and the solution number.
     */
    @Override
    public void setSolutionNumber(String solutionNumber) {
        solutionNumberParent = solutionNumber;
        presenter.loadFaultSolutionVerification(faultCode, solutionNumber, solutionNumber, faultType,fmi,spn,pcode);
    }

    @Override
    public void setSubSolutionNumber(String solutionNumber) {
        this.solutionNumber = solutionNumber;
    }

    @Override
    public void showErrorView(Exception customException) {
        ((HostActivity) requireActivity()).showErrorView(customException);
    }

    /**
     * Items are inserted at indices 0..n-1 in order, which equals appending. An empty sections
     * array yields an empty actionTypes list.
     */
    private void populateSections(FaultSolutionVerification fs) {
        sections = fs.getSections();
        actionTypes = new ArrayList<>();
        for (int index = 0; index < sections.length; index++) {
            actionTypes.add(index, sections[index].getActionType());
        }
    }

    /**
     * Forwards the row's state change with the parent solution number and the shared fault
     * identifiers.
     */
    @Override
    public void updateState(String state, String finalState, String SRT_ID) {
            presenter.updateSolutionState(state, finalState, SRT_ID, faultCode,solutionNumberParent,fmi,spn,pcode);
    }

    /**
     * The error header and all three error views are made visible. The message is then shown in
     * one of three ways: with an in-app link when it contains the Q4 title text, with a browser
     * link when it contains the quick-serve text, or as plain text.
     */
    public void showError(Exception customException) {
        errorHeader.setVisibility(View.VISIBLE);
        errorTitle.setVisibility(View.VISIBLE);
        errorMessage.setVisibility(View.VISIBLE);
        errorCode.setVisibility(View.VISIBLE);
        errorTitle.setText(customException.getTitle());
        // The empty-message check runs before the contains test. The first branch wins when a
        // message contains both link texts.
        if (!customException.getMessage().equals("") && customException.getMessage().contains(getString(R.string.str_q4_title)))  {
            String errorMsg = customException.getMessage();
            // Underline tags are removed before building the span so the offsets from indexOf
            // match the text actually displayed.
            if (errorMsg.contains("<u>") || errorMsg.contains("</u>")) {
                errorMsg = errorMsg.replace("<u>", "").replace("</u>", "");
            } SpannableString ss = new SpannableString(errorMsg);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // A tap on the linked text opens Q4LinkPage through the base fragment's
                    // transition.
                    transitionTo(Q4LinkPage.class);
                }
            };
            String link1 = getString(R.string.str_q4_title);
            // The span covers the first occurrence, from index up to index plus the link length.
            // For example, link text of 9 characters found at offset 4 gives a span over
            // characters 4 to 13.
            int index = errorMsg.indexOf(link1); int endIndex = index + link1.length();
            ss.setSpan(clickableSpan, index, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new UnderlineSpan(), index, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Flags 0 is used for the colour span while the other two spans use
            // exclusive-exclusive. All three cover the same range.
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)), index, endIndex, 0);
            errorMessage.setText(ss);
            // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            errorMessage.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (!customException.getMessage().equals("") && customException.getMessage().contains(getString(R.string.str_quick_serve_txt))) {
            String errorMsg = customException.getMessage();
            if (errorMsg.contains("<u>") || errorMsg.contains("</u>")) {
                errorMsg = errorMsg.replace("<u>", "").replace("</u>", "");
            } SpannableString ss = new SpannableString(errorMsg);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // A tap on the quick-serve text opens the fixed address in whatever app
                    // handles ACTION_VIEW.
                    Intent intentQSE = new Intent(Intent.ACTION_VIEW, Uri.parse("https://service-portal.example"));
                    startActivity(intentQSE);
                }
            };
            String link1 = getString(R.string.str_quick_serve_txt);
            int index = errorMsg.indexOf(link1); int endIndex = index + link1.length();
            ss.setSpan(clickableSpan, index, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new UnderlineSpan(), index, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)), index, endIndex, 0);
            errorMessage.setText(ss);
            errorMessage.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            errorMessage.setText(customException.getMessage());
        } errorCode.setText("e" + customException.getErrorCode());
        // Scrolls to the top so the newly shown error header is in view.
        scrollView.fullScroll(View.FOCUS_UP);
    }


    /**
     * Both unsaved values are cleared before any branch runs, so none carries into the next
     * screen. Keys are compared ignoring case. CLOSE_SESSION and ACCESSIBILITY_CHECKLIST replace
     * the DS4 placeholder, while the other fragment branches replace the main placeholder. Each
     * fragment transaction is added to the back stack.
     */
    @Override
    public void onNavigate(String navigateTo) {
        setUnsavedState("");
        setUnsavedFeedback("");
        if (navigateTo.equalsIgnoreCase("FAULTCODE_LIST")) {
            Bundle bundle = new Bundle();
            bundle.putString("FromPage", "FromFaultCodeList");
            bundle.putString("FaultCode", faultCode);
            bundle.putString(AppConstants.FAULT_TYPE, faultType);
            bundle.putInt("FMI", fmi);
            bundle.putInt("SPN", spn);
            bundle.putString("PCODE", pcode);
            FaultCodeListFragment faultCodeList = new FaultCodeListFragment();
            faultCodeList.setArguments(bundle);
            FragmentTransaction ft = getParentFragmentManager().beginTransaction();
            ft.replace(R.id.frameLayoutPlaceHolder, faultCodeList);
            ft.addToBackStack(null);
            ft.commit();
        } else if (navigateTo.equalsIgnoreCase("SOLUTION_LIST") || (navigateTo.equalsIgnoreCase("VerificationInSpec")) || navigateTo.equalsIgnoreCase("VerificationNotPerformed") || (navigateTo.equalsIgnoreCase("NavigateToDS3"))) {
            Bundle bundle = new Bundle();
            bundle.putString("FaultCode", faultCode);
            bundle.putString(AppConstants.FAULT_TYPE, faultType);
            bundle.putInt("FMI", fmi);
            bundle.putInt("SPN", spn);
            bundle.putString("PCODE", pcode);
            SolutionListFragment faultCodeSolution = new SolutionListFragment();
            faultCodeSolution.setArguments(bundle);
            FragmentTransaction ft2 = getParentFragmentManager().beginTransaction();
            ft2.replace(R.id.frameLayoutPlaceHolder, faultCodeSolution);
            ft2.addToBackStack(null);
            ft2.commit();
        } else if (navigateTo.equalsIgnoreCase("NavigateToDS4c")) {
            Bundle bundle = new Bundle();
            bundle.putString("FaultCode", faultCode);
            bundle.putString("SolutionId", solutionId);
            bundle.putString("SolutionNumber", solutionNumberParent);
            bundle.putString("navigationFrom", "fromDS4a");
            bundle.putString(AppConstants.FAULT_TYPE, faultType);
            bundle.putInt("FMI", fmi);
            bundle.putInt("SPN", spn);
            bundle.putString("PCODE", pcode);
            SolutionFeedbackFragment solutionFeedback = new SolutionFeedbackFragment();
            solutionFeedback.setArguments(bundle);
            FragmentTransaction ft3 = getParentFragmentManager().beginTransaction();
            ft3.replace(R.id.frameLayoutPlaceHolder, solutionFeedback);
            ft3.addToBackStack(null);
            ft3.commit();
        } else if (navigateTo.equalsIgnoreCase("CLOSE_SESSION")) {
            Bundle bundle = new Bundle();
            bundle.putString(AppConstants.DIAGNOSTIC_SESSION_ID, diagnosticSessionId);
            bundle.putString("navigationFrom", "Tab4DS4aFragment");
            bundle.putString("FaultCode", faultCode);
            bundle.putString("SolutionId", solutionId);
            bundle.putString("SolutionNumber", solutionNumberParent);
            bundle.putString(AppConstants.FAULT_TYPE, faultType);
            bundle.putInt("FMI", fmi);
            bundle.putInt("SPN", spn);
            bundle.putString("PCODE", pcode);
            CloseSessionFragment closeDiagnosticSession = new CloseSessionFragment();
            closeDiagnosticSession.setArguments(bundle);
            FragmentTransaction ft6 = getParentFragmentManager().beginTransaction();
            ft6.replace(R.id.frameLayoutPlaceHolderDS4, closeDiagnosticSession);
            ft6.addToBackStack(null);
            ft6.commit();
        } else if (navigateTo.equalsIgnoreCase("NavigateToDS4b")) {
            clearSessionState();
            Bundle bundle = new Bundle();
            // FaultCode here is reread from the original arguments rather than taken from the
            // faultCode field.
            bundle.putString("FaultCode", arguments.getString("FaultCode"));
            bundle.putString("SolutionId", solutionId);
            bundle.putString("ParentSolutionNumber", solutionNumberParent);
            bundle.putString("SolutionNumber", solutionNumber);
            bundle.putString(AppConstants.FAULT_TYPE, faultType);
            bundle.putInt("FMI", fmi);
            bundle.putInt("SPN", spn);
            bundle.putString("PCODE", pcode);
            ChildSolutionFragment editSave = new ChildSolutionFragment();
            editSave.setArguments(bundle);
            FragmentTransaction ft8 = getParentFragmentManager().beginTransaction();
            ft8.replace(R.id.frameLayoutPlaceHolder, editSave);
            ft8.addToBackStack(null);
            ft8.commit();
        } else if (navigateTo.equalsIgnoreCase("ACCESSIBILITY_CHECKLIST")) {
            Bundle bundle = new Bundle();
            bundle.putString("navigationFrom", "fromDS4a");
            bundle.putString("FaultCode", arguments.getString("FaultCode"));
            bundle.putString("SolutionId", solutionId);
            bundle.putString("SolutionNumber", solutionNumberParent);
            bundle.putString("SRT_TYPE", "1");
            bundle.putString(AppConstants.FAULT_TYPE, faultType);
            bundle.putInt("FMI", fmi);
            bundle.putInt("SPN", spn);
            bundle.putString("PCODE", pcode);
            AccessibilityChecklistFragment accessibilityChecklist = new AccessibilityChecklistFragment();
            accessibilityChecklist.setArguments(bundle);
            FragmentTransaction ft9 = getParentFragmentManager().beginTransaction();
            ft9.replace(R.id.frameLayoutPlaceHolderDS4, accessibilityChecklist);
            ft9.addToBackStack(null);
            ft9.commit();
        } else if (navigateTo.equalsIgnoreCase("VIEW_SESSION_HISTORY")) {
            Bundle bundle = new Bundle();
            bundle.putString("navigationFrom", "fromDS4a");
            bundle.putString("FaultCode", arguments.getString("FaultCode"));
            bundle.putString("SolutionId", solutionId);
            bundle.putString("SolutionNumber", solutionNumberParent);
            bundle.putString("SRT_TYPE", "1");
            // Session history receives only identifiers and SRT_TYPE "1", with no fault type, FMI,
            // SPN or PCODE. It opens through transitionTo rather than a fragment transaction.
            transitionTo(ViewAssessment.class, bundle);
            // The chyron refresh is posted to the UI thread after the transition is started.
            requireActivity().runOnUiThread(() -> {
                ((HostActivity) requireActivity()).getChyronManager().refresh();
            });
        } else {
            // Any key not matched above opens SolutionFeedbackFragment in the main placeholder
            // without a navigationFrom value.
            Bundle bundle = new Bundle();
            bundle.putString("FaultCode", arguments.getString("FaultCode"));
            bundle.putString("SolutionId", solutionId);
            bundle.putString("SolutionNumber", solutionNumberParent);
            bundle.putString(AppConstants.FAULT_TYPE, faultType);
            bundle.putInt("FMI", fmi);
            bundle.putInt("SPN", spn);
            bundle.putString("PCODE", pcode);
            SolutionFeedbackFragment diagnosticEntryForm = new SolutionFeedbackFragment();
            diagnosticEntryForm.setArguments(bundle);
            FragmentTransaction ft = getParentFragmentManager().beginTransaction();
            ft.replace(R.id.frameLayoutPlaceHolder, diagnosticEntryForm);
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    /**
     * Sends FromPage "FromDS4a" under the NavigationKeys.FROM_PAGE key together with the fault
     * identifiers. A SolutionListFragment reached this way can tell it came from this page.
     */
    private void navigateToDs4a() {
        Bundle bundle = new Bundle();
        bundle.putString("FaultCode", faultCode);
        bundle.putString(NavigationKeys.FROM_PAGE, "FromDS4a");
        bundle.putString(AppConstants.FAULT_TYPE, faultType);
        bundle.putInt("FMI", fmi);
        bundle.putInt("SPN", spn);
        bundle.putString("PCODE", pcode);
        SolutionListFragment q4Fragment = new SolutionListFragment();
        q4Fragment.setArguments(bundle);
        FragmentTransaction ft = getParentFragmentManager().beginTransaction();
        ft.replace(R.id.frameLayoutPlaceHolder, q4Fragment);
        ft.addToBackStack(null);
        ft.commit();
    }


    /**
     * The base class sees the data first. The view work is then posted to the UI thread because it
     * touches views. Handling depends on the runtime type, and any type not listed is ignored.
     */
    @Override
    public void onDataAvailable(BaseResponse sharedData) {
        super.onDataAvailable(sharedData);
        requireActivity().runOnUiThread(() -> {
            if (sharedData instanceof QSOLLinkProvider) {
                // A link response carrying an exception shows the inline error. Otherwise its
                // endpoint URL is opened with ACTION_VIEW.
                if (((QSOLLinkProvider) sharedData).getException() != null) {
                    showError(((QSOLLinkProvider) sharedData).getException());
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(((QSOLLinkProvider) sharedData).getEndPointUrl()));
                    startActivity(intent);
                }
            } else if (sharedData instanceof FaultSolutionVerification) {
                FaultSolutionVerification verificationResultData = (FaultSolutionVerification) sharedData;
                title.setText(verificationResultData.getSolutionTitle());
                subTitle.setText(verificationResultData.getSolutionSubTitle());
                verificationIcon.setText("\ue9ff");
                verificationText.setText(((FaultSolutionVerification) sharedData).getSectionHeader());
                populateSections(verificationResultData);
                // State and session id are overwritten only by non-empty values, so a reload
                // without them keeps the earlier values for the adapter and CLOSE_SESSION.
                if(verificationResultData.getDiagnosticSessionState() != null && !verificationResultData.getDiagnosticSessionState().isEmpty()) {
                    diagnosticSessionState = verificationResultData.getDiagnosticSessionState();
                }
                if(verificationResultData.getDiagnosticSessionID() != null && !verificationResultData.getDiagnosticSessionID().isEmpty()) {
                    diagnosticSessionId = verificationResultData.getDiagnosticSessionID();
                }
                // A new adapter is built on every load with the current sections, action types,
                // listener and session state.
                adapter = new SectionAdapter(requireContext(), sections, actionTypes, observer, diagnosticSessionState);
                recyclerView.setAdapter(adapter);
            } else if (sharedData instanceof CloseDiagnosticSession) {
                // A completed close-session response goes straight to the close-session page.
                onNavigate("CLOSE_SESSION");
            } else if (sharedData instanceof AddFaultSolutionFeedback) {
                // After feedback is saved, an unsavedState of VerificationInSpec,
                // VerificationNotPerformed or empty returns to the solution list. Any other value,
                // for example VerificationOutOfSpec, opens the feedback page. onNavigate then
                // clears unsavedState.
                if (getUnsavedState().equalsIgnoreCase("VerificationInSpec") || (getUnsavedState().equalsIgnoreCase("VerificationNotPerformed")) || getUnsavedState().isEmpty()) {
                    onNavigate("NavigateToDS3");
                } else {
                    onNavigate("NavigateToDS4c");
                }
            }
        });
    }

    @Override
    public void onStateSaved() {
    }

    @Override
    public void refresh() {
        // onHiddenChanged(true) calls refreshViews when a view exists and also notifies the base
        // class; refreshViews is then called once more.
        onHiddenChanged(true);
        refreshViews();
    }


    /**
     * Each listed state returns its own name unchanged. Any other string, such as "Pending",
     * returns "RepairNotPerformed".
     */
    private String mapSolutionState(String solutionState) {
        switch (solutionState) {
            case "SolutionNotViewed":
                return "SolutionNotViewed";
            case "RepairSuccessful":
                return "RepairSuccessful";
            case "RepairUnsuccessful":
                return "RepairUnsuccessful";
            case "SolutionViewed":
                return "SolutionViewed";
            case "VerificationNotPerformed":
                return "VerificationNotPerformed";
            case "VerificationInSpec":
                return "VerificationInSpec";
            case "VerificationOutOfSpec":
                return "VerificationOutOfSpec";
            case "RepairSuccessfulWithParts":
                return "RepairSuccessfulWithParts";
            default:
                return "RepairNotPerformed";
        }
    }


    @Override
    public void saveSessionState() {
        // Records this page as target "DS4a" with previous page "DS3" and page type "Parent", with
        // auto-navigation on. The current fault identifiers and the unsaved state and feedback are
        // sent along.
        DiagnosticSessionStateDetails diagnosticSessionStateDetails = new DiagnosticSessionStateDetails();
        diagnosticSessionStateDetails.setAutoNavigationRequired(true);
        diagnosticSessionStateDetails.setDiagnosticSessionID(diagnosticSessionId);
        diagnosticSessionStateDetails.setTargetPage("DS4a");
        diagnosticSessionStateDetails.setPreviousPage("DS3");
        diagnosticSessionStateDetails.setPageType("Parent");
        diagnosticSessionStateDetails.setFaultCode(faultCode);
        diagnosticSessionStateDetails.setFMI(String.valueOf(fmi));
        diagnosticSessionStateDetails.setSPN(String.valueOf(spn));
        diagnosticSessionStateDetails.setPCODE(pcode);
        diagnosticSessionStateDetails.setFaultType(faultType);
        diagnosticSessionStateDetails.setParentSolutionNumber(solutionNumberParent);
        diagnosticSessionStateDetails.setUnsavedState(getUnsavedState());
        diagnosticSessionStateDetails.setUnsavedFeedback(getUnsavedFeedback());
        presenter.saveDiagnosticSessionState(diagnosticSessionStateDetails);
    }

    public void clearSessionState() {
        // Blanks the session id, page fields, fault code, parent solution and unsaved values. It
        // still sends the current FMI, SPN, PCODE and fault type, with auto-navigation set to
        // true.
        DiagnosticSessionStateDetails diagnosticSessionStateDetails = new DiagnosticSessionStateDetails();
        diagnosticSessionStateDetails.setAutoNavigationRequired(true);
        diagnosticSessionStateDetails.setDiagnosticSessionID("");
        diagnosticSessionStateDetails.setTargetPage("");
        diagnosticSessionStateDetails.setPreviousPage("");
        diagnosticSessionStateDetails.setPageType("");
        diagnosticSessionStateDetails.setFaultCode("");
        diagnosticSessionStateDetails.setParentSolutionNumber("");
        diagnosticSessionStateDetails.setUnsavedState("");
        diagnosticSessionStateDetails.setUnsavedFeedback("");
        diagnosticSessionStateDetails.setFMI(String.valueOf(fmi));
        diagnosticSessionStateDetails.setSPN(String.valueOf(spn));
        diagnosticSessionStateDetails.setPCODE(pcode);
        diagnosticSessionStateDetails.setFaultType(faultType);
        presenter.saveDiagnosticSessionState(diagnosticSessionStateDetails);
    }


    @Override
    public void refreshChyron() {
        // The chyron refresh is posted to the UI thread because the host activity's chyron manager
        // updates views.
        requireActivity().runOnUiThread(() -> {
           ((HostActivity) requireActivity()).getChyronManager().refresh();
        });
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
    }

    @Override
    public void setUnsavedFeedback(String feedback) {
        unsavedFeedback = feedback;
    }

    @Override
    public String getUnsavedFeedback() {
        return unsavedFeedback;
    }

    /**
     * These accessors let section rows and onDataAvailable share the unsaved state that decides
     * where navigation goes after feedback is saved.
     */
    @Override
    public void setUnsavedState(String state) {
        unsavedState = state;
    }

    @Override
    public String getUnsavedState() {
        return unsavedState;
    }

}
