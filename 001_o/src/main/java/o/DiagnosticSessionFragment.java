/*
 * Drives one solution page of a diagnostic session: it reads fault and solution identifiers from
 * its arguments, asks a SessionPresenter to load the page, and renders whatever SessionData the
 * presenter returns through onDataAvailable. A FaultSolutionRepairValidation result fills the
 * title, the subtitle and a RecyclerView of sections, while close, feedback and link results lead
 * to navigation or an external viewer. Most navigation builds a fresh Bundle from identifiers held
 * in fields and swaps a new fragment into a placeholder through the child fragment manager, so
 * those fields are state shared between loading, rendering and leaving the page. Unsaved state and
 * feedback strings are kept until saveSessionState sends them with the session details.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.AddFaultSolutionFeedback;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.CloseDiagnosticSession;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.FaultSolutionRepairValidation;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.QSOLLinkProvider;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.Section;

import java.util.ArrayList;
import java.util.List;

/**
 * This fragment shows the DS#4 page of the diagnostic session.
 */
public class DiagnosticSessionFragment extends BaseFragment<SessionData> implements View.OnClickListener, SessionObserver {

    /**
     * Held between setUnsavedFeedback and saveSessionState, which copies it into the saved session
     * details; null until set.
     */
    protected String unsavedFeedback;
    /**
     * Copied into the saved session details as the unsaved state; null until setUnsavedState is
     * called.
     */
    protected String unsavedState;

    /**
     * Set to this fragment in bindViews and passed to each SolutionListAdapter, so list items can
     * call back into the SessionObserver methods below.
     */
    private SessionObserver observer;
    /**
     * Created in onCreateView with this fragment as its callback target; loading, feedback and
     * state saving all go through it.
     */
    private SessionPresenter presenter;
    /**
     * The Bundle given at creation; several navigation branches read FaultCode from it again
     * instead of from the faultCode field, so those branches need it to be non-null.
     */
    private Bundle arguments;

    /**
     * Identifier fields start as empty strings and are overwritten only when the matching argument
     * key is present, so string comparisons and Bundle puts have a value when a key is absent.
     */
    private String faultCode = "";
    private String solutionId = "";
    private String solutionNumber = "";
    /**
     * Taken from the page data's getHasComponentse value; when true, saving feedback leads to the
     * NavigateToDS4d page instead of the parent landing page or the solution list.
     */
    private Boolean checkedFlag = false;
    private String parentSolutionNumber = "";
    private String sessionId = "";

    /**
     * Set from the fromDS4b argument; it decides the back target, the page opened after feedback,
     * the extra keys sent to later pages and the page type saved with the session state.
     */
    private boolean isChild = false;
    private String sessionType = "";
    /**
     * FMI and SPN stay 0 when not supplied and are forwarded unchanged to the presenter and to
     * each page opened through navigate, goBack and openSolutionDetail.
     */
    private int fmi = 0;
    private int spn = 0;
    private String pcode = "";
    /**
     * Diagnostic session state from the page data, handed to the adapter; stays empty when the
     * data carries none.
     */
    private String navTarget = "";
    /**
     * Read from the fromDS4F argument and only passed on to the adapter.
     */
    private boolean fromDs4f = false;

    //The layout items
    private ScrollView scrollView;
    private TextView backIcon;
    private TextView subTitle;
    private TextView title;
    private TextView verificationIcon;
    private TextView verificationText;
    private androidx.recyclerview.widget.RecyclerView solutionList;
    /**
     * Sections of the last loaded page; populateActionTypes fills this and actionTypes in the same
     * order before the adapter is built.
     */
    private Section[] sections;
    private SolutionListAdapter adapter;
    /**
     * One action type per section, at the same index as its section in sections.
     */
    private List<String> actionTypes;
    private TextView errorTitle;
    private TextView errorMessage;
    private TextView errorCode;
    private RelativeLayout errorHeader;
    private LinearLayout breadcrumb;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // view.
        View view = inflater.inflate(R.layout.tab4_diagnostic_session4, container, false);

        // The presenter must exist before initSession at the end of this method; its results come
        // back through onDataAvailable, which writes to the views bound below.
        presenter = new SessionPresenter(this);
        arguments = getArguments();

        // Pans rather than resizes when the keyboard opens; any exception here, such as one from a
        // missing activity, is swallowed so view creation still goes on.
        try {
            getActivity().getWindow()
                    .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        } catch (Exception e) {
        }


        // Each value is copied only when its key is present; for example, a Bundle holding only
        // FaultCode and SPN=3 leaves solutionId empty and fmi at 0.
        if (arguments != null) {
            if (arguments.containsKey("FaultCode"))
                faultCode = arguments.getString("FaultCode");

            if (arguments.containsKey("SolutionId"))
                solutionId = arguments.getString("SolutionId");

            if (arguments.containsKey("SolutionNumber"))
                solutionNumber = arguments.getString("SolutionNumber");

            if (arguments.containsKey("ParentSolutionNumber"))
                parentSolutionNumber = arguments.getString("ParentSolutionNumber");

            if (arguments.containsKey("fromDS4b"))
                isChild = arguments.getBoolean("fromDS4b");

            if (arguments.containsKey(SessionKeys.KEY_SESSION_TYPE))
                sessionType = arguments.getString(SessionKeys.KEY_SESSION_TYPE);

            if (arguments.containsKey("FMI"))
                fmi = arguments.getInt("FMI");

            if (arguments.containsKey("SPN"))
                spn = arguments.getInt("SPN");

            if (arguments.containsKey("PCODE"))
                pcode = arguments.getString("PCODE");

            if (arguments.containsKey("fromDS4F"))
                fromDs4f = arguments.getBoolean("fromDS4F");
        }

        // Views are bound before initSession so that data arriving later finds non-null view
        // fields; bindViews also reads solutionNumber, which must already be set.
        bindViews(view);

        // Starts loading with the identifiers read above; the result arrives later through
        // onDataAvailable.
        presenter.initSession(faultCode, solutionId, solutionNumber, parentSolutionNumber, sessionType, fmi, spn, pcode);

        return view;
    }

    /**
     * Bind the item views and add click listeners.
     *
     * @param view - Parent view to find the child views.
     */
    private void bindViews(View view) {

        backIcon = view.findViewById(R.id.imgTab4backIcon);
        title = view.findViewById(R.id.tab4DS4Title);
        breadcrumb = view.findViewById(R.id.layoutBreadCrum);
        subTitle = view.findViewById(R.id.tab4DS4_subTitle);
        verificationIcon = view.findViewById(R.id.txtvwTab4VerificationIcon);
        verificationText = view.findViewById(R.id.txtvwTab4Verification);
        solutionList = view.findViewById(R.id.rvwTab4DS4);
        errorTitle = view.findViewById(R.id.txtvwErrorTitle);
        errorMessage = view.findViewById(R.id.txtvwErrorMesasge);
        errorCode = view.findViewById(R.id.txtvwErrorCode);
        errorHeader = view.findViewById(R.id.layoutErrorHeader);
        scrollView = view.findViewById(R.id.nestedScrollView);

        // Lets the RecyclerView skip re-measuring itself when its adapter contents change.
        solutionList.setHasFixedSize(true);
        androidx.recyclerview.widget.LinearLayoutManager mLayoutManager = new androidx.recyclerview.widget.LinearLayoutManager(getContext());
        solutionList.setLayoutManager(mLayoutManager);

        // Kept in a field so the Runnable in onDataAvailable can pass this fragment to the
        // adapter.
        observer = this;

        backIcon.setOnClickListener(this);
        // The breadcrumb reaches onClick only when solutionNumber is non-empty; otherwise no
        // listener is set on it here.
        if (!solutionNumber.equalsIgnoreCase("")) {
            breadcrumb.setOnClickListener(this);
        }

        updateTitle();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Updates the title only when the page becomes visible and its view exists; before
        // onCreateView getView returns null and nothing is touched.
        if (isVisibleToUser) {
            if (getView() != null) {
                updateTitle();
            }
        }

        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hides any soft keyboard open on this window; the activity and view must both be present
        // at this point in the lifecycle.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    private void updateTitle() {
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id: the back icon calls goBack and the breadcrumb opens the child
        // solution page; any other id is ignored.
        switch (v.getId()) {
            case R.id.imgTab4backIcon:
                goBack();
                break;

            case R.id.layoutBreadCrum:
                navigate("NavigateToDS4b");
                break;

            default:
                break;
        }
    }

    @Override
    public void openSolution(String faultCode, String solutionID, String solutionTitle, String solutionNumber, String parentSolutionNumber, boolean isChild) {
        // Reloads this page through the presenter's longer initSession overload, which also takes
        // the child flag, combining the held ids with the given solution numbers.
        presenter.initSession(this.solutionId, this.solutionNumber, solutionNumber,
                parentSolutionNumber, this.faultCode, sessionType, fmi, spn, pcode, isChild);
    }

    @Override
    public void onSessionClose() {
    }

    @Override
    public void onSessionMessage(String message) {
    }

    @Override
    public void openChildSolution(String solutionNumber) {
        // Reloads for a child solution, using its number as both solution id and solution number
        // with an empty parent number; the fields of this fragment are not changed.
        presenter.initSession(this.faultCode, solutionNumber, solutionNumber,
                "", sessionType, fmi, spn, pcode);
    }

    @Override
    public void openSolutionDetail(String solutionNumber) {
        // Opens the landing page for the given solution, with its number also sent as SolutionId;
        // the new fragment replaces the main placeholder and is added to the back stack so Back
        // returns here.
        Bundle args = new Bundle();
        args.putString("FaultCode", faultCode);
        args.putString("SolutionId", solutionNumber);
        args.putString("SolutionNumber", solutionNumber);
        args.putString(SessionKeys.KEY_SESSION_TYPE, sessionType);
        args.putString("PCODE", pcode);
        args.putInt("FMI", fmi);
        args.putInt("SPN", spn);
        LandingPage fragment = new LandingPage();
        fragment.setArguments(args);
        PageTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void navigate(String destination) {
        // Names match ignoring case, and an unknown name does nothing. Most branches build a new
        // Bundle from the current fields and replace a placeholder through the child fragment
        // manager, adding the change to the back stack.
        if (destination.equalsIgnoreCase("FAULTCODE_LIST")) {
            Bundle args = new Bundle();
            args.putString(SessionKeys.KEY_SESSION_TYPE, sessionType);
            args.putString("PCODE", pcode);
            args.putInt("FMI", fmi);
            args.putInt("SPN", spn);
            args.putString("FromPage", "FromFaultCodeList");
            FaultCodeListFragment fragment = new FaultCodeListFragment();
            fragment.setArguments(args);
            PageTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else if (destination.equalsIgnoreCase("SOLUTION_LIST") || destination.equalsIgnoreCase("NavigateToDS3")) {
            Bundle args = new Bundle();
            args.putString("FaultCode", faultCode);
            args.putString(SessionKeys.KEY_SESSION_TYPE, sessionType);
            args.putInt("FMI", fmi);
            args.putInt("SPN", spn);
            args.putString("PCODE", pcode);
            SolutionListFragment fragment = new SolutionListFragment();
            fragment.setArguments(args);
            PageTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else if (destination.equalsIgnoreCase("NavigateToDS4d")) {
            Bundle args = new Bundle();
            args.putString("FaultCode", faultCode);
            args.putString("SolutionId", solutionId);
            args.putString("SolutionNumber", solutionNumber);
            args.putString(SessionKeys.KEY_SESSION_TYPE, sessionType);
            args.putInt("FMI", fmi);
            args.putInt("SPN", spn);
            args.putString("PCODE", pcode);
            // For a child solution the parent number and fromDS4b=true are added; for others
            // neither key is set.
            if (isChild) {
                args.putString("ParentSolutionNumber", parentSolutionNumber);
                args.putBoolean("fromDS4b", true);
            }
            FaultSolutionFragment fragment = new FaultSolutionFragment();
            fragment.setArguments(args);
            PageTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else if (destination.equalsIgnoreCase("NavigateToDS4a")) {
            Bundle args = new Bundle();
            // FaultCode comes from the original arguments, and the parent number is sent as
            // SolutionNumber, so the landing page opens on the parent solution.
            args.putString("FaultCode", arguments.getString("FaultCode"));
            args.putString("SolutionId", solutionId);
            args.putString("SolutionNumber", parentSolutionNumber);
            args.putString(SessionKeys.KEY_SESSION_TYPE, sessionType);
            args.putInt("FMI", fmi);
            args.putInt("SPN", spn);
            args.putString("PCODE", pcode);
            LandingPage fragment = new LandingPage();
            fragment.setArguments(args);
            PageTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else if (destination.equalsIgnoreCase("NavigateToDS4b")) {
            Bundle args = new Bundle();
            // The child solution page gets both the solution number and the parent number.
            args.putString("FaultCode", arguments.getString("FaultCode"));
            args.putString("SolutionId", solutionId);
            args.putString("SolutionNumber", solutionNumber);
            args.putString("ParentSolutionNumber", parentSolutionNumber);
            args.putString(SessionKeys.KEY_SESSION_TYPE, sessionType);
            args.putInt("FMI", fmi);
            args.putInt("SPN", spn);
            args.putString("PCODE", pcode);
            ChildSolutionFragment fragment = new ChildSolutionFragment();
            fragment.setArguments(args);
            PageTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else if (destination.equalsIgnoreCase("CLOSE_SESSION")) {
            Bundle args = new Bundle();
            // sessionId is the value from the last page data that carried one, or empty if none
            // did.
            args.putString(SessionKeys.KEY_SESSION_ID, sessionId);
            args.putString("navigationFrom", "Tab4DS4cFragment");
            args.putString("FaultCode", faultCode);
            args.putString("SolutionId", solutionId);
            args.putString("SolutionNumber", solutionNumber);
            if (isChild) {
                args.putString("ParentSolutionNumber", parentSolutionNumber);
                args.putBoolean("fromDS4b", true);
            }
            args.putString(SessionKeys.KEY_SESSION_TYPE, sessionType);
            args.putInt("FMI", fmi);
            args.putInt("SPN", spn);
            args.putString("PCODE", pcode);
            CloseSessionFragment fragment = new CloseSessionFragment();
            fragment.setArguments(args);
            PageTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            // This branch and the accessibility checklist replace frameLayoutPlaceHolderDS4; the
            // other branches use frameLayoutPlaceHolder.
            fragmentTransaction.replace(R.id.frameLayoutPlaceHolderDS4, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else if (destination.equalsIgnoreCase("ACCESSIBILITY_CHECKLIST")) {
            Bundle args = new Bundle();
            args.putString("navigationFrom", "fromDS4c");
            args.putString("FaultCode", arguments.getString("FaultCode"));
            args.putString("SolutionId", solutionId);
            args.putString("SolutionNumber", solutionNumber);
            args.putString("ParentSolutionNumber", parentSolutionNumber);
            // SRT_TYPE is "2" here and "1" in the session history branch.
            args.putString("SRT_TYPE", "2");
            args.putString(SessionKeys.KEY_SESSION_TYPE, sessionType);
            args.putInt("FMI", fmi);
            args.putInt("SPN", spn);
            args.putString("PCODE", pcode);
            AccessibilityChecklistFragment fragment = new AccessibilityChecklistFragment();
            fragment.setArguments(args);
            PageTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frameLayoutPlaceHolderDS4, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else if (destination.equalsIgnoreCase("VIEW_SESSION_HISTORY")) {
            Bundle args = new Bundle();
            args.putString("navigationFrom", "fromDS4a");
            args.putString("FaultCode", arguments.getString("FaultCode"));
            args.putString("SolutionId", solutionId);
            args.putString("SolutionNumber", solutionNumber);
            args.putString("ParentSolutionNumber", parentSolutionNumber);
            args.putString("SRT_TYPE", "1");
            args.putString(SessionKeys.KEY_SESSION_TYPE, sessionType);
            args.putString("PCODE", pcode);
            args.putInt("FMI", fmi);
            args.putInt("SPN", spn);
            // Session history opens through transitionTo instead of a fragment transaction; the
            // chyron refresh after it is posted to the UI thread and casts the host to
            // DiagnosticActivity.
            transitionTo(ViewAssessment.class, args);

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((DiagnosticActivity) getActivity()).getChyronManager().refresh();

                }
            });

        }
    }

    @Override
    public void showErrorView(com.draravel.guidanz.pic.Exception e) {
        ((DiagnosticActivity) getActivity()).showErrorView(e);
    }

    /**
     * Populates  the solutions with their actionTypes into a single list for the adapter object
     *
     * @param container - has all the data for the DS#4
     */
    private void populateActionTypes(FaultSolutionRepairValidation container) {
        // Replaces sections and rebuilds actionTypes from scratch so index i in both describes the
        // same section; an empty section array gives an empty list.
        sections = container.getSections();
        actionTypes = new ArrayList<>();

        for (int i = 0; i < sections.length; i++) {
            actionTypes.add(i, sections[i].getActionType());
        }
    }

    @Override
    public void submitFeedback(String pdfName, String feedback, String sectionId) {
        // Adds the held fault, solution and code values to what the list item supplied; the result
        // comes back as AddFaultSolutionFeedback in onDataAvailable.
        presenter.submitFeedback(pdfName, feedback, sectionId, faultCode, solutionNumber, fmi, spn, pcode);
    }


    /**
     * Show error view when an error message exists.
     */
    public void showError(com.draravel.guidanz.pic.Exception e) {
        // All four error views are made visible, whatever the message holds.
        errorHeader.setVisibility(View.VISIBLE);
        errorTitle.setVisibility(View.VISIBLE);
        errorMessage.setVisibility(View.VISIBLE);
        errorCode.setVisibility(View.VISIBLE);
        errorTitle.setText(e.getTitle());

        // A message mentioning the Q4 title string gets that text made tappable; the quick-serve
        // branch is tried only when this one does not match, so a message holding both texts gets
        // only the Q4 link.
        if (!e.getMessage().equals("") && e.getMessage().contains(getString(R.string.str_q4_title))) {

            String text = e.getMessage();
            // Literal underline tags are removed because a SpannableString would show them as
            // plain text; the underline is added with UnderlineSpan instead.
            if (text.contains("<u>") || text.contains("</u>")) {
                text = text.replace("<u>", "");
                text = text.replace("</u>", "");
            }

            SpannableString sp = new SpannableString(text);

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    transitionTo(Q4Page.class);
                }
            };

            String mText = getString(R.string.str_q4_title);

            // Only the first occurrence is spanned, from idx to idx plus the title length; for
            // example, a title of length 2 found at index 10 spans characters 10 to 12.
            int idx = text.indexOf(mText);

            sp.setSpan(clickableSpan, idx, idx + mText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new UnderlineSpan(), idx, idx + mText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The colour span uses flag 0 but covers the same range as the two spans above.
            sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)),idx,idx+mText.length(), 0);

            errorMessage.setText(sp);
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
            errorMessage.setMovementMethod(LinkMovementMethod.getInstance());

        } else if (!e.getMessage().equals("") && e.getMessage().contains(getString(R.string.str_quick_serve_txt))) {

            String text = e.getMessage();
            if (text.contains("<u>") || text.contains("</u>")) {
                text = text.replace("<u>", "");
                text = text.replace("</u>", "");
            }

            SpannableString sp = new SpannableString(text);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Tapping the quick-serve text opens a fixed web address through an
                    // ACTION_VIEW intent.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example"));
                    startIntent(intent);
                }
            };

            String mText = getString(R.string.str_quick_serve_txt);

            int idx = text.indexOf(mText);
            sp.setSpan(clickableSpan, idx, idx + mText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new UnderlineSpan(), idx, idx + mText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)),idx,idx+mText.length(), 0);

            errorMessage.setText(sp);
            errorMessage.setMovementMethod(LinkMovementMethod.getInstance());

        } else {

            // Any other message is shown as plain text, including any underline tags it contains.
            errorMessage.setText(e.getMessage());
        }

        // The code is prefixed with "e"; for example, code 42 is shown as e42.
        errorCode.setText("e" + e.getCode());
        // Scrolls to the top so the error header is in view.
        scrollView.fullScroll(ScrollView.FOCUS_UP);
    }

    @Override
    public void onDataAvailable(final SessionData data) {
        // The base class handles the data first; rendering is then posted to the UI thread, where
        // view changes must happen.
        super.onDataAvailable(data);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the first matching type is handled, and data of any other type does nothing
                // beyond the base call.
                if (data instanceof QSOLLinkProvider) {
                    // A link result carrying an exception shows the error block; otherwise its
                    // endpoint URL is opened with an ACTION_VIEW intent.
                    if (((QSOLLinkProvider) data).getException() != null) {
                        showError(((QSOLLinkProvider) data).getException());
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(((QSOLLinkProvider) data).getEndPointUrl()));
                        startIntent(intent);
                    }
                } else if (data instanceof FaultSolutionRepairValidation) {
                    title.setText(((FaultSolutionRepairValidation) data).getSolutionTitle());
                    subTitle.setText(((FaultSolutionRepairValidation) data).getSolutionSubTitle());
                    // The code point is above 0xFFFF, so Character.toChars returns two chars,
                    // which are joined into one String.
                    verificationIcon.setText(new String(Character.toChars(0x1F6E0)));
                    // With a non-empty linked subtitle, the subtitle set just above is replaced by
                    // the combined two-line text.
                    if (!((FaultSolutionRepairValidation) data).getLinkedSolutionSubTitle().isEmpty()) {
                        appendLinkedSolution(((FaultSolutionRepairValidation) data).getSolutionSubTitle(),
                                ((FaultSolutionRepairValidation) data).getLinkedSolutionSubTitle());
                    }
                    verificationText.setText(new String(Character.toChars(0x1F60E)));
                    verificationText.setText(((FaultSolutionRepairValidation) data).getSectionHeader());
                    // Must run before the adapter is created, because it fills sections and
                    // actionTypes.
                    populateActionTypes((FaultSolutionRepairValidation) data);
                    // State, component flag and session ID each replace their field only when the
                    // data supplies a usable value, so earlier values survive a result that lacks
                    // them.
                    if((((FaultSolutionRepairValidation) data).getDiagnosticSessionState() != null)
                            && (!((FaultSolutionRepairValidation) data).getDiagnosticSessionState().isEmpty())) {
                        navTarget = (((FaultSolutionRepairValidation) data).getDiagnosticSessionState());
                    }
                    if(((FaultSolutionRepairValidation) data).getHasComponentse() != null) {
                        checkedFlag = (((FaultSolutionRepairValidation) data).getHasComponentse());
                    }
                    if((((FaultSolutionRepairValidation) data).getDiagnosticSessionID() != null)
                            && (!((FaultSolutionRepairValidation) data).getDiagnosticSessionID().isEmpty())) {
                        sessionId = (((FaultSolutionRepairValidation) data).getDiagnosticSessionID());
                    }
                    // A new adapter is built for every validation result and replaces any earlier
                    // one.
                    adapter = new SolutionListAdapter(getContext(), sections, actionTypes, observer, navTarget, checkedFlag, fromDs4f);
                    solutionList.setAdapter(adapter);

                } else if (data instanceof CloseDiagnosticSession) {
                    navigate("CLOSE_SESSION");
                } else if (data instanceof AddFaultSolutionFeedback) {
                    // After feedback is saved: a page with components goes to NavigateToDS4d,
                    // otherwise a child solution returns to its parent landing page, otherwise the
                    // solution list opens.
                    if(checkedFlag) {
                        navigate("NavigateToDS4d");
                    } else if(isChild){
                        navigate("NavigateToDS4a");
                    } else {
                        navigate("NavigateToDS3");
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Runs the visible path, which updates the title when the view exists, then updates it
        // once more.
        setUserVisibleHint(true);
        updateTitle();
    }

    private void goBack() {
        // Both back targets get these base arguments; the child solution page also gets the parent
        // number.
        Bundle args = new Bundle();
        args.putString("FaultCode", faultCode);
        args.putString("SolutionId", solutionId);
        args.putString("SolutionNumber", solutionNumber);
        args.putString(SessionKeys.KEY_SESSION_TYPE, sessionType);
        args.putInt("FMI", fmi);
        args.putInt("SPN", spn);
        args.putString("PCODE", pcode);
        // A child solution, or one with both numbers set, goes back to the child solution page
        if (!isChild && ((parentSolutionNumber == null) || (solutionNumber == null) || parentSolutionNumber.isEmpty() || solutionNumber.isEmpty())) {
            LandingPage fragment = new LandingPage();
            fragment.setArguments(args);
            PageTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else {
            args.putString("ParentSolutionNumber", parentSolutionNumber);
            ChildSolutionFragment fragment = new ChildSolutionFragment();
            fragment.setArguments(args);
            PageTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void refreshChyron() {
        // Posts the chyron refresh to the UI thread; the host activity must be a
        // DiagnosticActivity.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((DiagnosticActivity) getActivity()).getChyronManager().refresh();
            }
        });
    }

    public void appendLinkedSolution(String currentSolution, String linkedSolution) {
        // For example, current "A" and linked "B" give "A", a line break, then four spaces, a
        // right-angle mark and "B", so the linked title sits indented on its own line.
        subTitle.setVisibility(View.VISIBLE);
        currentSolution = currentSolution + "\n";
        linkedSolution = currentSolution + "    \u221f " + linkedSolution;
        subTitle.setText(linkedSolution);
    }

    @Override
    public void saveSessionState() {
        // Turns on auto navigation and names "DS4c" as both target and previous page; the page
        // type is Child or Parent depending on isChild.
        DiagnosticSessionStateDetails details = new DiagnosticSessionStateDetails();
        details.setAutoNavigationRequired(true);
        details.setDiagnosticSessionID(sessionId);
        details.setTargetPage("DS4c");
        details.setPreviousPage("DS4c");
        if(isChild) {
            details.setPageType("Child");
        } else {
            details.setPageType("Parent");
        }

        details.setFaultCode(faultCode);
        details.setSolutionNumber(solutionNumber);
        details.setParentSolutionNumber(parentSolutionNumber);
        details.setUnsavedState(getUnsavedState());
        details.setUnsavedFeedback(getUnsavedFeedback());
        // The unsaved strings are null if their setters were never called.
        presenter.submitSessionState(details, fmi, spn, pcode);
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public void setUnsavedFeedback(String unsavedFeedback) {
        this.unsavedFeedback = unsavedFeedback;
    }

    @Override
    public String getUnsavedFeedback() {
        return unsavedFeedback;
    }

    @Override
    public void setUnsavedState(String unsavedState) {
        this.unsavedState = unsavedState;
    }

    @Override
    public String getUnsavedState() {
        return unsavedState;
    }
}
