/*
 * Shows the repair-validation step of a diagnostic session for one fault solution and routes the
 * user to the next step. onCreateView reads the fault and solution identifiers from the fragment
 * arguments, binds the views, and asks Tab4DS4cRepairValidationPresenter for data. The presenter
 * answers through onDataAvailable, which switches to the UI thread and picks a branch by model
 * type: it fills the title and list, opens a link, or navigates. The navigation methods rebuild an
 * argument Bundle from the stored identifiers and replace the current fragment, adding the step to
 * the back stack, so these fields must stay set for the whole life of the fragment.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.GuidanzBaseFragment;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.diagnosticsession.view.DS7DiagnosticSessionHistoryActivity;
import com.draravel.guidanz.ui.features.settings.view.Q4ContactCumminsActivity;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.DSArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.AddFaultSolutionFeedback;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.CloseDiagnosticSession;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.FaultSolutionRepairValidation;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.QSOLLinkProvider;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.Section;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.presenter.Tab4DS4cRepairValidationPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the view the presenter reports to and the observer handed to
 * Tab4DS4cRepairValidationAdapter, so list rows call back into this fragment for feedback, links
 * and navigation.
 */
public class Tab4DS4cRepairValidationFragment extends GuidanzBaseFragment<IModelDataOM> implements View.OnClickListener,ITab4DS4aObserver{
    /**
     * Sections from the latest FaultSolutionRepairValidation, kept in the same order as
     * listDataHeader so index i in both lists refers to the same section.
     */
    private Section[] _section;
    /**
     * Action type of each section, built by populateRepairVerificationData and handed to the
     * adapter next to _section.
     */
    private List<String> listDataHeader;
    private RecyclerView rvwTab4DS4;
    private Tab4DS4cRepairValidationPresenter ds4Presenter;
    private Tab4DS4cRepairValidationAdapter recylelistAdapter;
    private Bundle bundleDS4;
    /**
     * The identifier fields start as empty strings or 0 and keep those values when the arguments
     * lack the matching key, so later string comparisons on them do not start from null.
     */
    private String faultCode="";
    private String solutionId ="";
    private String solutionNumber="";
    private String parentSolutionNumber="";
    private TextView txtvwTitle, txtvwSubtTitle, txtvwTab4Verification;
    private LinearLayout layoutBreadCrum;
    private TextView txtvwTab4VerificationIcon;
    private TextView imgTab4backIcon, txtvwErrorTitle, txtvwErrorMesasge, txtvwErrorCode;
    private RelativeLayout layoutErrorHeader;
    private ScrollView nestedScrollView;
    /**
     * Holds the last non-empty session state from the presenter; an empty or null value in a later
     * response leaves the previous one in place.
     */
    private String diagnosticSessionState="";
    /**
     * Boxed Boolean that only takes a response value when that value is non-null, so a missing
     * flag keeps false and routing after feedback falls through to the non-component screens.
     */
    private Boolean hasComponents=false;
    /**
     * Session identifier from the last response, passed on only when the session is closed.
     */
    private String sessionTGDN="";
    /**
     * True when the arguments came from the linked-solution screen; it decides which parent data
     * is forwarded and whether the saved page type is "Child" or "Parent".
     */
    private boolean isFromDs4b=false;
    private String solutionTitle="", solutionSubTitle="", linkedSolutionTitle="";

    private String faultType="";
    private int fmi=0;
    private int spn=0;
    private String pCode="";
    /**
     * Read from the "fromDS4F" argument and passed to the adapter unchanged.
     */
    private boolean isBackNavigation=false;
    /**
     * Copy of this fragment kept in a field so the Runnable in onDataAvailable can hand the
     * fragment, not the Runnable, to the adapter.
     */
    private ITab4DS4aObserver _iTab4DS4Observer;
    /**
     * Unsaved feedback text and radio choice, filled through the setters and read back by
     * setPageData when the page state is saved.
     */
    protected String userFeedback;
    protected String radioType;

   @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Copies every known argument into a field before the views are bound, because
        // initializeUI reads parentSolutionNumber when it decides whether the breadcrumb is
        // clickable.
        View view=inflater.inflate(R.layout.tab4_diagnostic_session4, container, false);
       ds4Presenter=new Tab4DS4cRepairValidationPresenter(this);
       bundleDS4=this.getArguments();
        // With no arguments at all, every identifier keeps its default, and the request below is
        // sent with empty strings and zeros.
        if (bundleDS4 != null) {
            if (bundleDS4.containsKey("FaultCode")) {
                faultCode = bundleDS4.getString("FaultCode");
            }
            if (bundleDS4.containsKey("SolutionId")) {
                solutionId=bundleDS4.getString("SolutionId");
            }
            if (bundleDS4.containsKey("SolutionNumber")) {
                solutionNumber=bundleDS4.getString("SolutionNumber");
            }
            if (bundleDS4.containsKey("ParentSolutionNumber")) {
                parentSolutionNumber=bundleDS4.getString("ParentSolutionNumber");
            }
            if (bundleDS4.containsKey("fromDS4b")) {
                isFromDs4b = bundleDS4.getBoolean("fromDS4b");
            }
            if (bundleDS4.containsKey(DSArgsConstants.FAULT_TYPE)) {
                faultType=bundleDS4.getString(DSArgsConstants.FAULT_TYPE);
            }
            if (bundleDS4.containsKey("FMI")) {
                fmi=bundleDS4.getInt("FMI");
            }
            if (bundleDS4.containsKey("SPN")) {
                spn=bundleDS4.getInt("SPN");
            }
            if (bundleDS4.containsKey("PCODE")) {
                pCode=bundleDS4.getString("PCODE");
            }
            if (bundleDS4.containsKey("fromDS4F")) {
                isBackNavigation=bundleDS4.getBoolean("fromDS4F");
            }

        }
        // Views are bound before the request goes out, so the presenter's callback finds the text
        // views and the RecyclerView already set.
        initializeUI(view);
        // The reply arrives later in onDataAvailable as a FaultSolutionRepairValidation, which
        // fills the screen.
        ds4Presenter.requestData(faultCode, solutionId, solutionNumber,parentSolutionNumber, faultType, fmi, spn, pCode);
        return view;
    }

    /**
     * Binds every view that later callbacks write to, so it must run before any presenter result
     * can arrive.
     */
    private void initializeUI(View view) {
        imgTab4backIcon = view.findViewById(R.id.imgTab4backIcon);
        txtvwTitle = view.findViewById(R.id.tab4DS4Title);
        layoutBreadCrum = view.findViewById(R.id.layoutBreadCrum);
       txtvwSubtTitle = view.findViewById(R.id.tab4DS4_subTitle);
        txtvwTab4VerificationIcon = view.findViewById(R.id.txtvwTab4VerificationIcon);
        txtvwTab4Verification = view.findViewById(R.id.txtvwTab4Verification);
        rvwTab4DS4 = view.findViewById(R.id.rvwTab4DS4);
        txtvwErrorTitle = view.findViewById(R.id.txtvwErrorTitle);
        txtvwErrorMesasge = view.findViewById(R.id.txtvwErrorMesasge);
        txtvwErrorCode = view.findViewById(R.id.txtvwErrorCode);
        layoutErrorHeader = view.findViewById(R.id.layoutErrorHeader);
        nestedScrollView = view.findViewById(R.id.nestedScrollView);
        // The list gets a vertical LinearLayoutManager here, and the adapter is only attached once
        // data arrives.
        rvwTab4DS4.setHasFixedSize(true);
        RecyclerView.LayoutManager recyclerLayoutManager =new LinearLayoutManager(getContext());
        rvwTab4DS4.setLayoutManager(recyclerLayoutManager);
        _iTab4DS4Observer=this;
        imgTab4backIcon.setOnClickListener(this);

        // The breadcrumb only gets a click listener when there is a parent solution; otherwise
        // taps on it do nothing, because there is no linked-solution screen to return to.
        if(!parentSolutionNumber.equalsIgnoreCase("")){
            layoutBreadCrum.setOnClickListener(this);
        }
        updateUI();
    }

    private void updateUI() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint can be set before the view exists, so the UI is only refreshed once getView()
        // returns a view.
        if (isVisibleToUser && getView() != null) {
            updateUI();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hides the soft keyboard when the screen appears; the view from onCreateView already
        // exists at this point, so getView() can supply the window token.
        InputMethodManager keyboard = (InputMethodManager)
                getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        // Only the breadcrumb and the back icon are registered with this listener, so any other id
        // falls through without action.
        switch (v.getId()) {
            case R.id.layoutBreadCrum:
                navigation("NavigateToDS4b");
                break;
            case R.id.imgTab4backIcon:
                onBackPressFragment();
                break;
        }
    }

    @Override
    public void callingAddFault(String solutionID, String solutionNo, String ratingType, String interruption, String comments) {
        // Sends the rating inputs (interruption and comments) together with this fragment's stored
        // solution and fault identifiers; the presenter's reply comes back as
        // AddFaultSolutionFeedback and drives the routing in onDataAvailable.
        ds4Presenter.addRepairValidationFeedback(solutionId, solutionNumber, interruption, comments,faultCode, faultType, fmi, spn, pCode);
    }
    /**
     * Observer callbacks may arrive off the main thread, so the chyron is hidden through
     * runOnUiThread.
     */
    @Override
    public void hideChyron() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((GuidanzBaseActivity)getActivity()).getChyronManager().hideChyron();
            }
        });
    }

    @Override
    public void callSolution(String solutionNumber) {
        // Reloads this screen's data for another solution, using the number as both id and
        // solution number and an empty parent number; the stored fields are not changed.
        ds4Presenter.requestData(faultCode, solutionNumber, solutionNumber,"",faultType, fmi, spn, pCode);
    }

    @Override
    public void navigateToOtherSolution(String solutionNumber) {
        // Opens the verification screen for the given solution with no parent number, so that
        // screen treats it as a top-level solution.
        Bundle bd = new Bundle();
        bd.putString("FaultCode", faultCode);
        bd.putString("SolutionId", solutionNumber);
        bd.putString("SolutionNumber", solutionNumber);
        bd.putString(DSArgsConstants.FAULT_TYPE, faultType);
        bd.putString("PCODE", pCode);
        bd.putInt("FMI", fmi);
        bd.putInt("SPN", spn);

        Tab4DS4aVerificationFragment tab4DS4aFragment = new Tab4DS4aVerificationFragment();
        tab4DS4aFragment.setArguments(bd);  //Pushing values to bundle to transfer to next screen.

        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Replacing the fragment and adding it to the back stack lets the system back button
        // return to this screen.
        fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, tab4DS4aFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void navigation(String navigateTO) {
       if(navigateTO.equalsIgnoreCase("FAULTCODE_LIST")) {
            Bundle bd = new Bundle();
           bd.putString(DSArgsConstants.FAULT_TYPE, faultType);
           bd.putString("PCODE", pCode);
           bd.putInt("FMI", fmi);
           bd.putInt("SPN", spn);
           // "FromPage" tells the fault code list screen that it was opened from here.
           bd.putString("FromPage", "FromFaultCodeList");
            //navigation
            Tab4DS2Fragment tab4DS2Fragment = new Tab4DS2Fragment();
            tab4DS2Fragment.setArguments(bd);  //Pushing values to bundle to transfer to next screen.
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, tab4DS2Fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }else if(navigateTO.equalsIgnoreCase("SOLUTION_LIST") || navigateTO.equalsIgnoreCase("NavigateToDS3")) {
            Bundle bd = new Bundle();
            bd.putString("FaultCode", faultCode);
            bd.putString(DSArgsConstants.FAULT_TYPE, faultType);
            bd.putInt("FMI", fmi);
            bd.putInt("SPN", spn);
            bd.putString("PCODE", pCode);
            //navigation
            Tab4DS3Fragment tab4DS3Fragment = new Tab4DS3Fragment();
            tab4DS3Fragment.setArguments(bd);  //Pushing values to bundle to transfer to next screen.
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, tab4DS3Fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }else if(navigateTO.equalsIgnoreCase("NavigateToDS4d")){
                Bundle bd = new Bundle();
                bd.putString("FaultCode", faultCode);
                bd.putString("SolutionId", solutionId);
                bd.putString("SolutionNumber", solutionNumber);
                bd.putString(DSArgsConstants.FAULT_TYPE, faultType);
                bd.putInt("FMI", fmi);
                bd.putInt("SPN", spn);
                bd.putString("PCODE", pCode);
                // Parent data is only forwarded when this screen was reached from a linked
                // solution, so the components screen can return to the right chain.
                if(isFromDs4b){
                    bd.putString("ParentSolutionNumber", parentSolutionNumber);
                    bd.putBoolean("fromDS4b", true);
                }
                //navigation
                Tab4DS4dComponentsFragment tab4DS4dFragment = new Tab4DS4dComponentsFragment();
                tab4DS4dFragment.setArguments(bd);  //Pushing values to bundle to transfer to next screen.
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, tab4DS4dFragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
        }else if(navigateTO.equalsIgnoreCase("NavigateToDS4a")){
                Bundle bd = new Bundle();
                // Takes the fault code straight from the original arguments instead of the
                // faultCode field, so this branch expects the arguments to have been set.
                bd.putString("FaultCode", bundleDS4.getString("FaultCode"));
                bd.putString("SolutionId", solutionId);
                // The verification screen receives the parent number as its solution number, so
                // going back from a linked solution shows the parent solution.
                bd.putString("SolutionNumber", parentSolutionNumber);
                bd.putString(DSArgsConstants.FAULT_TYPE, faultType);
                bd.putInt("FMI", fmi);
                bd.putInt("SPN", spn);
                bd.putString("PCODE", pCode);
                //navigation
                Tab4DS4aVerificationFragment tab4DS4aFragment = new Tab4DS4aVerificationFragment();
                tab4DS4aFragment.setArguments(bd);  //Pushing values to bundle to transfer to next screen.

                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, tab4DS4aFragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
        }else if(navigateTO.equalsIgnoreCase("NavigateToDS4b")){
                //navigation
                Bundle bd = new Bundle();
                // Reopens the linked-solution screen with both the current and the parent solution
                // numbers; the breadcrumb click leads here.
                bd.putString("FaultCode", bundleDS4.getString("FaultCode"));
                bd.putString("SolutionId", solutionId);
                bd.putString("SolutionNumber", solutionNumber);
                bd.putString("ParentSolutionNumber", parentSolutionNumber);
                bd.putString(DSArgsConstants.FAULT_TYPE, faultType);
                bd.putInt("FMI", fmi);
                bd.putInt("SPN", spn);
                bd.putString("PCODE", pCode);
                Tab4DS4bLinkedSolutionFragment tab4DS4aFragment = new Tab4DS4bLinkedSolutionFragment();
                tab4DS4aFragment.setArguments(bd);  //Pushing values to bundle to transfer to next screen.

                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, tab4DS4aFragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
        }

        else if(navigateTO.equalsIgnoreCase("CLOSE_SESSION")) {
            //navigation
            Bundle bundle=new Bundle();
            // The session identifier stored from the last response goes along, so the close screen
            // knows which session to end.
            bundle.putString(DSArgsConstants.GDN, sessionTGDN);
            bundle.putString("navigationFrom", "Tab4DS4cFragment");
            bundle.putString("FaultCode", faultCode);
            bundle.putString("SolutionId", solutionId);
            bundle.putString("SolutionNumber", solutionNumber);
            if(isFromDs4b){
                bundle.putString("ParentSolutionNumber", parentSolutionNumber);
                bundle.putBoolean("fromDS4b", true);
            }
            bundle.putString(DSArgsConstants.FAULT_TYPE, faultType);
            bundle.putInt("FMI", fmi);
            bundle.putInt("SPN", spn);
            bundle.putString("PCODE", pCode);
            Tab4DS4fFragment tab4DS4fFragment = new Tab4DS4fFragment();
            tab4DS4fFragment.setArguments(bundle);
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Unlike the list and solution screens, the close and checklist screens replace the
            // frameLayoutPlaceHolderDS4 container.
            fragmentTransaction.replace(R.id.frameLayoutPlaceHolderDS4, tab4DS4fFragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
         else if(navigateTO.equalsIgnoreCase("ACCESSIBILITY_CHECKLIST")) {
            //navigation
            Bundle bd = new Bundle();
            bd.putString("navigationFrom", "fromDS4c");
            bd.putString("FaultCode", bundleDS4.getString("FaultCode"));
            bd.putString("SolutionId", solutionId);
            bd.putString("SolutionNumber", solutionNumber);
            bd.putString("ParentSolutionNumber", parentSolutionNumber);
            // "SRT_TYPE" is "2" here and "1" for session history; this screen passes the values on
            // without reading them.
            bd.putString("SRT_TYPE", "2");
            bd.putString(DSArgsConstants.FAULT_TYPE, faultType);
            bd.putInt("FMI", fmi);
            bd.putInt("SPN", spn);
            bd.putString("PCODE", pCode);
            Tab4DS4eAccessibilityCheckListFragment tab4DS4dFragment = new Tab4DS4eAccessibilityCheckListFragment();
           tab4DS4dFragment.setArguments(bd);  //Pushing values to bundle to transfer to next screen.
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frameLayoutPlaceHolderDS4, tab4DS4dFragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
         else if(navigateTO.equalsIgnoreCase("VIEW_SESSION_HISTORY")) {
            //navigation
            Bundle bd = new Bundle();
            bd.putString("navigationFrom", "fromDS4a");
            bd.putString("FaultCode", bundleDS4.getString("FaultCode"));
            bd.putString("SolutionId", solutionId);
            bd.putString("SolutionNumber", solutionNumber);
            bd.putString("ParentSolutionNumber", parentSolutionNumber);
            bd.putString("SRT_TYPE", "1");
            bd.putString(DSArgsConstants.FAULT_TYPE, faultType);
            bd.putString("PCODE", pCode);
            bd.putInt("FMI", fmi);
            bd.putInt("SPN", spn);
            // Session history is a separate Activity, not a fragment, so the chyron is hidden
            // afterwards on the UI thread, as in hideChyron.
            transitionTo(DS7DiagnosticSessionHistoryActivity.class,bd);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((GuidanzBaseActivity) getActivity()).getChyronManager().hideChyron();
                }
        });
        }
    }

    @Override
    public void showErrorView(final com.draravel.guidanz.pic.Exception exception) {
        ((GuidanzBaseActivity)getActivity()).showErrorView(exception);
    }

    /**
     * Turns the sections into a parallel header list: index i holds the action type of section i,
     * so three sections give three headers in the same order, and an empty section array gives an
     * empty list.
     */
    private void populateRepairVerificationData(FaultSolutionRepairValidation faultSolutionRepairValidation) {
        _section=faultSolutionRepairValidation.getSections();
        listDataHeader = new ArrayList<>();
        for(int index=0;index<_section.length;index++){
            listDataHeader.add(index,_section[index].getActionType());
        }
    }
    @Override
    public void requestPICForLink(String linkType, String referenceType, String technicalReferenceId){
        // The presenter answers with a QSOLLinkProvider, which onDataAvailable either opens as a
        // URL or shows as an error banner.
        ds4Presenter.requestQSOLLink(linkType, referenceType,technicalReferenceId,faultCode, solutionNumber, fmi, spn, pCode);
    }

    /**
     * Shows the error header and fills title, message and code; if the message mentions one of two
     * known link texts, only that text becomes clickable.
     */
    public void setErrorBanner(com.draravel.guidanz.pic.Exception exception) {
        layoutErrorHeader.setVisibility(View.VISIBLE);
        txtvwErrorTitle.setVisibility(View.VISIBLE);
        txtvwErrorMesasge.setVisibility(View.VISIBLE);
        txtvwErrorCode.setVisibility(View.VISIBLE);
        txtvwErrorTitle.setText(exception.getTitle());
        // The check runs on the raw message, but the span position is searched in the message
        // after the underline tags are removed, so tags around the link text do not shift the
        // indexes.
        if (!exception.getMessage().equals("") && exception.getMessage().contains(getString(R.string.str_q4_title))) {
            String msg = exception.getMessage();
            // The <u> tags would show as literal text in a plain SpannableString, so they are
            // stripped and underlining is applied as a span instead.
            if (msg.contains("<u>") || msg.contains("</u>")) {
                msg = msg.replace("<u>", "");
                msg = msg.replace("</u>", "");
            }
            SpannableString spannableString = new SpannableString(msg);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    transitionTo(Q4ContactCumminsActivity.class);
                }
            };
            String sampleString = getString(R.string.str_q4_title);
            // The span runs from the first match to match start plus text length; for a
            // 12-character link text found at index 20 the clickable, underlined and coloured
            // range is [20, 32).
            int startIndexOfLink = msg.indexOf(sampleString);
            spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + sampleString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new UnderlineSpan(), startIndexOfLink, startIndexOfLink + sampleString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The flag 0 applies the colour span with the default span flags.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)),

                    startIndexOfLink,
                    startIndexOfLink + sampleString.length(),
                    0);
            txtvwErrorMesasge.setText(spannableString);
            txtvwErrorMesasge.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (!exception.getMessage().equals("") && exception.getMessage().contains(getString(R.string.str_quick_serve_txt))) {

            String msg = exception.getMessage();
            if (msg.contains("<u>") || msg.contains("</u>")) {
                msg = msg.replace("<u>", "");
                msg = msg.replace("</u>", "");
            }
            SpannableString spannableString = new SpannableString(msg);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://repair-portal.example"));
                    startActivity(i);
                }
            };
            String sampleString = getString(R.string.str_quick_serve_txt);
            int startIndexOfLink = msg.indexOf(sampleString);
            spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + sampleString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new UnderlineSpan(), startIndexOfLink, startIndexOfLink + sampleString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)),

                    startIndexOfLink,
                    startIndexOfLink + sampleString.length(),
                    0);
            txtvwErrorMesasge.setText(spannableString);
            txtvwErrorMesasge.setMovementMethod(LinkMovementMethod.getInstance());

        } else {
            // Messages without either link text are shown as plain text, with no movement method
            // set.
            txtvwErrorMesasge.setText(exception.getMessage());
        }
        // The error code is shown with an "e" prefix, so code 12 shows as "e12".
        txtvwErrorCode.setText("e" + exception.getErrorCode());
        // Scrolls to the top so the banner is visible even when the user has scrolled down the
        // list.
        nestedScrollView.fullScroll(ScrollView.FOCUS_UP);
    }
    @Override
    public void onDataAvailable(IModelDataOM iModelDataOM) {
        // The presenter may call back from a worker thread, so all view changes below are posted
        // to the UI thread.
        super.onDataAvailable(iModelDataOM);
        final IModelDataOM model = iModelDataOM;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
        // The branch depends on the type of the model: a link reply, the page data, a
        // session-close reply or a feedback reply; any other type is ignored.
        if (model instanceof QSOLLinkProvider) {
            if (((QSOLLinkProvider) model).getException() != null) {
                setErrorBanner(((QSOLLinkProvider) model).getException());
            } else {
                // A link reply without an exception is opened in whatever app handles ACTION_VIEW
                // for its endpoint URL.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(((QSOLLinkProvider) model).getEndPointUrl()));
                startActivity(i);
            }
        } else if(model instanceof FaultSolutionRepairValidation) {
                FaultSolutionRepairValidation faultSolutionRepairValidation= ((FaultSolutionRepairValidation) model);
                txtvwTitle.setText(faultSolutionRepairValidation.getSolutionTitle());
                txtvwSubtTitle.setText(faultSolutionRepairValidation.getSolutionSubTitle());
                // Character.toChars builds the icon from a supplementary code point, which takes
                // two UTF-16 chars.
                txtvwTab4VerificationIcon.setText(new String(Character.toChars(0x1F6E0)));
                solutionTitle = faultSolutionRepairValidation.getSolutionTitle();
                solutionSubTitle = faultSolutionRepairValidation.getSolutionSubTitle();
                // The title tree is only shown when there is a linked solution; otherwise the
                // subtitle keeps the plain text set above.
                if(!faultSolutionRepairValidation.getLinkedSolutionSubTitle().isEmpty()){
                    populateFeatureHierarchy(faultSolutionRepairValidation.getSolutionSubTitle(), faultSolutionRepairValidation.getLinkedSolutionSubTitle());
                    linkedSolutionTitle=faultSolutionRepairValidation.getLinkedSolutionSubTitle();
                }
                txtvwTab4Verification.setText(new String(Character.toChars(0x1F60E)));
                txtvwTab4Verification.setText(((FaultSolutionRepairValidation) model).getSectionHeader());
                populateRepairVerificationData((FaultSolutionRepairValidation) model);
                // Session state and session id only replace earlier values when the response
                // carries non-empty ones.
                if (faultSolutionRepairValidation.getDiagnosticSessionState() != null && !faultSolutionRepairValidation.getDiagnosticSessionState().isEmpty()) {
                    diagnosticSessionState = faultSolutionRepairValidation.getDiagnosticSessionState();
                }
                if (faultSolutionRepairValidation.getHasComponentse() != null ) {
                    hasComponents = faultSolutionRepairValidation.getHasComponentse();
                }
                if (faultSolutionRepairValidation.getDiagnosticSessionID() != null && !faultSolutionRepairValidation.getDiagnosticSessionID().isEmpty()) {
                    sessionTGDN=faultSolutionRepairValidation.getDiagnosticSessionID();
                }
                // A new adapter is built on every data response, so the list always shows the
                // latest sections and state flags.
                recylelistAdapter = new Tab4DS4cRepairValidationAdapter(getContext(),_section, listDataHeader,_iTab4DS4Observer,diagnosticSessionState,hasComponents,isBackNavigation);
                rvwTab4DS4.setAdapter(recylelistAdapter);
            } else if (model instanceof CloseDiagnosticSession) {
                // A session-close reply needs no data of its own and leads straight to the close
                // screen.
                navigation("CLOSE_SESSION");
            } else if (model instanceof AddFaultSolutionFeedback) {
                // After feedback is saved: with components the flow goes to the components screen;
                // without them, a linked solution returns to its parent's verification screen, and
                // otherwise to the solution list. For example, hasComponents false and isFromDs4b
                // true leads to "NavigateToDS4a".
                if (hasComponents) {
                    navigation("NavigateToDS4d");
                } else {
                    if (isFromDs4b) {
                        navigation("NavigateToDS4a");
                    } else {
                        navigation("NavigateToDS3");

                    }
                }
            }
        }
    });
    }

    @Override
    public void onTabVisible() {
       // Refreshes the same way as when the tab's visibility hint is set to true.
       setUserVisibleHint(true);
        updateUI();
    }

    @Override
    public void onTabInVisible() {

    }

    /**
     * Picks the back target: the linked-solution screen when this solution has a parent, otherwise
     * the verification screen for this solution.
     */
    private void onBackPressFragment() {
        Bundle bd = new Bundle();
        bd.putString("FaultCode", faultCode);
        bd.putString("SolutionId", solutionId);
        bd.putString("SolutionNumber", solutionNumber);
        bd.putString(DSArgsConstants.FAULT_TYPE, faultType);
        bd.putInt("FMI", fmi);
        bd.putInt("SPN", spn);
        bd.putString("PCODE", pCode);
        // The linked-solution screen is chosen if the flag is set or both numbers are non-empty;
        // for example, parent "" with isFromDs4b false goes to the verification screen.
        if(isFromDs4b || (parentSolutionNumber !=null && solutionNumber!=null&!parentSolutionNumber.isEmpty() && !solutionNumber.isEmpty())){
            bd.putString("ParentSolutionNumber", parentSolutionNumber);
            //navigation
            Tab4DS4bLinkedSolutionFragment tab4DS4aFragment = new Tab4DS4bLinkedSolutionFragment();
            tab4DS4aFragment.setArguments(bd);  //Pushing values to bundle to transfer to next screen.

            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, tab4DS4aFragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }else {
            //navigation
            Tab4DS4aVerificationFragment tab4DS4aFragment = new Tab4DS4aVerificationFragment();
            tab4DS4aFragment.setArguments(bd);  //Pushing values to bundle to transfer to next screen.

            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, tab4DS4aFragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    public void populateFeatureHierarchy(String solutionTitle, String linkedSolutionTitle){
        txtvwSubtTitle.setVisibility(View.VISIBLE);
        String tab4DS4cSolutionTitle=solutionTitle + "\n";
        String solutionText=tab4DS4cSolutionTitle+"    \u221F "+linkedSolutionTitle;
        txtvwSubtTitle.setText(solutionText);
    }

    @Override
    public void setPageData() {
        DiagnosticSessionStateDetails diagnosticSessionStateDetails=new DiagnosticSessionStateDetails();
        diagnosticSessionStateDetails.setAutoNavigationRequired(true);
        diagnosticSessionStateDetails.setDiagnosticSessionID(DSArgsConstants.GDN);
        diagnosticSessionStateDetails.setTargetPage("DS4c");
        diagnosticSessionStateDetails.setPreviousPage("DS4c");
        if(isFromDs4b){
            diagnosticSessionStateDetails.setPageType("Child");
        }else{
            diagnosticSessionStateDetails.setPageType("Parent");
        }
        diagnosticSessionStateDetails.setFaultCode(faultCode);
        diagnosticSessionStateDetails.setSolutionNumber(solutionNumber);
        diagnosticSessionStateDetails.setParentSolutionNumber(parentSolutionNumber);
        // Unsaved radio choice and feedback are stored with the page state so they can be
        // restored; both stay null until their setters are called.
        diagnosticSessionStateDetails.setUnsavedState(getRadioType());
        diagnosticSessionStateDetails.setUnsavedFeedback(getUserFeedback());
        ds4Presenter.setDiagnosticSessionStateDetails(diagnosticSessionStateDetails, fmi, spn, pCode);
    }

    @Override
    public void setChildSolutionNumber(String solutionNumber){

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void setUserFeedback(String userFeedback) {
        this.userFeedback=userFeedback;
    }

    @Override
    public String getUserFeedback() {
        return userFeedback;
    }

    @Override
    public void setRadioType(String radioType) {
        this.radioType=radioType;

    }

    @Override
    public String getRadioType() {
        return radioType;
    }
}
