/*
 * Shows one linked solution within a diagnostic session. It reads fault and solution identifiers
 * from its arguments, asks the presenter for that solution, and renders the returned sections in a
 * list. Replies arrive through onDataAvailable, which switches on the model type to fill the
 * titles, open a link, show an error banner or navigate. Every navigation packs the fault context
 * (fault code, fault type, FMI, SPN, PCODE) into a new Bundle and replaces a placeholder
 * container, adding the change to the back stack. radioType and userFeedback hold the user's
 * pending verification choice: navigation clears them, and setPageData records them as unsaved
 * state.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.FaultSolutionVerification;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.QSOLLinkProvider;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.Section;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.presenter.Tab4DS4bLinkedSolutionPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for the linked solution details screen.
 */

public class Tab4DS4bLinkedSolutionFragment extends GuidanzBaseFragment<IModelDataOM> implements View.OnClickListener,ITab4DS4bObserver {


    private static final String TAG = "****";

    private TextView imgTab4backIcon;
    private TextView txtvwTab4Verification,txtvwTab4VerificationIcon;
    private TextView txtvwTitle,txtvwSubtTitle;

    private RecyclerView rvwTab4DS4;

    /**
     * One action type per entry of _section, at the same index, rebuilt by
     * populateVerificationData each time verification data arrives.
     */
    private List<String> listDataHeader;
    private Section[] _section;
    private Tab4DS4bLinkedSoltionAdapter recylelistAdapter;

    private Tab4DS4bLinkedSolutionPresenter ds4Presenter;

    /**
     * Set to this fragment in initializeUI and handed to each new adapter, so list rows report
     * user actions back through the observer interface this fragment implements.
     */
    private ITab4DS4bObserver _iTab4DS4bObserver;

    /**
     * Kept after onCreateView because CLOSE_SESSION, VIEW_SESSION_HISTORY and onBackPressFragment
     * read "FaultCode" from these arguments again rather than from the faultCode field.
     */
    private Bundle bundleDS4;

    private TextView txtvwErrorTitle,txtvwErrorMesasge,txtvwErrorCode;

    private RelativeLayout layoutErrorHeader;

    private ScrollView nestedScrollView;

    /**
     * Pending verification option. An empty value, "VerificationInSpec" or
     * "VerificationNotPerformed" sends the user back to DS4a after feedback is saved; any other
     * value lets the presenter choose the next screen.
     */
    protected String radioType;

    protected String userFeedback;

    private LinearLayout layoutBreadCrum;

    /**
     * Two-line title built by populateFeatureHierarchy from the solution subtitle and the linked
     * solution subtitle.
     */
    String breadCrum ="";

    /**
     * These identifiers keep their empty or zero defaults when the matching argument is missing,
     * and they are copied into every outgoing Bundle.
     */
    private String faultCode = "";

    private String solutionId = "";

    private String parentSolutionNumber ="";

    /**
     * Number of the solution shown here; parentSolutionNumber is the one the back action returns
     * to.
     */
    private String childSolutionNumber = "";

    /**
     * Last non-empty session state from the server, passed to the adapter when it is created.
     */
    private String diagnosticSessionState = "";

    /**
     * Session ID from the last verification reply that carried one; CLOSE_SESSION sends it under
     * DSArgsConstants.GDN.
     */
    private String sessionTGDN = "";

    private String solutionTitle = "";

    private String solutionSubTitle = "";

    private String linkedSolutionTitle = "";

    private String faultType = "";

    private int fmi = 0;

    private int spn = 0;

    private String pCode = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to its
        // container.
        View rootView = inflater.inflate(R.layout.tab4_diagnostic_session4, container, false);

        // Views are bound before the request goes out, so the reply in onDataAvailable always
        // finds the TextViews and the RecyclerView ready.
        initializeUI(rootView);

            // The presenter gets this fragment as the receiver of its results.
            ds4Presenter = new Tab4DS4bLinkedSolutionPresenter(this);

            bundleDS4 = getArguments() ;

        // Each key is read only when present, so a missing key keeps the field default rather than
        // becoming null or zero.
        if(bundleDS4 != null){
            if(bundleDS4.containsKey("FaultCode")){
              faultCode = bundleDS4.getString("FaultCode");
            }
            if(bundleDS4.containsKey("SolutionId")){
                solutionId = bundleDS4.getString("SolutionId");
            }

            // The "SolutionNumber" argument names the solution this screen shows, so it is stored
            // as the child number.
            if(bundleDS4.containsKey("SolutionNumber")){
                childSolutionNumber = bundleDS4.getString("SolutionNumber");
            }

            if(bundleDS4.containsKey("ParentSolutionNumber")){
                parentSolutionNumber = bundleDS4.getString("ParentSolutionNumber");
            }

            if(bundleDS4.containsKey(DSArgsConstants.FAULT_TYPE)){
                faultType = bundleDS4.getString(DSArgsConstants.FAULT_TYPE);
            }

            if(bundleDS4.containsKey("FMI")){
                fmi = bundleDS4.getInt("FMI");
            }

            if(bundleDS4.containsKey("SPN")){
                spn = bundleDS4.getInt("SPN");
            }

            if(bundleDS4.containsKey("PCODE")){
                pCode = bundleDS4.getString("PCODE");
            }

        }


        // The request goes out even without arguments, using the empty and zero defaults.
        ds4Presenter.requestData(faultCode,solutionId,childSolutionNumber,parentSolutionNumber,faultType,fmi,spn,pCode);

        return rootView;
    }

    /**
     * Initialize the controls.
     *
     * @param rootview
     */
    private void initializeUI(final View rootview) {

        imgTab4backIcon = (TextView) rootview.findViewById(R.id.imgTab4backIcon);
        layoutBreadCrum = (LinearLayout) rootview.findViewById(R.id.layoutBreadCrum);
        txtvwTitle =(TextView) rootview.findViewById(R.id.tab4DS4Title);
        txtvwSubtTitle =(TextView) rootview.findViewById(R.id.tab4DS4_subTitle);
        txtvwTab4Verification =(TextView) rootview.findViewById(R.id.txtvwTab4Verification);
        txtvwTab4VerificationIcon =(TextView) rootview.findViewById(R.id.txtvwTab4VerificationIcon);
        rvwTab4DS4 =(RecyclerView) rootview.findViewById(R.id.rvwTab4DS4);
        txtvwErrorTitle =(TextView) rootview.findViewById(R.id.txtvwErrorTitle);
        txtvwErrorMesasge =(TextView) rootview.findViewById(R.id.txtvwErrorMesasge);
        txtvwErrorCode =(TextView) rootview.findViewById(R.id.txtvwErrorCode);
        layoutErrorHeader =(RelativeLayout) rootview.findViewById(R.id.layoutErrorHeader);
        nestedScrollView =(ScrollView) rootview.findViewById(R.id.nestedScrollView);
        // Setting up recyclerView
        rvwTab4DS4.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvwTab4DS4.setLayoutManager(layoutManager);

        _iTab4DS4bObserver = this;
        // The back icon and the breadcrumb row share one handler, and both return to the DS4a
        // screen.
        imgTab4backIcon.setOnClickListener(this);
        layoutBreadCrum.setOnClickListener(this);

        updateUI();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // setUserVisibleHint can be called before onCreateView, so the refresh runs only once a
        // view exists.
        if (isVisibleToUser && getView() != null) {
            updateUI();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }


    @Override
    public void onTabInVisible() {

    }

    @Override
    public void onActivityCreated(Bundle guidanzSettings) {
        // Hides any open soft keyboard, using the window token of the view created in
        // onCreateView.
        super.onActivityCreated(guidanzSettings);
        ((InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getView().getWindowToken(), 0);

    }

    /**
     * Click event for the controls.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.imgTab4backIcon:
            case R.id.layoutBreadCrum:
                onBackPressFragment();
                break;

        }
    }

    /**
     * Maps a case-insensitive navigation key to the next screen. Pending radio and feedback are
     * cleared first so they are not saved as unsaved state for the next page.
     */
    @Override
    public void navigation(String navigate){
        setRadioType("");
        setUserFeedback("");
        // Returns to the fault code list; FromPage tells that screen where the user came from.
        if(navigate.equalsIgnoreCase("FAULTCODE_LIST")){

            Bundle bundle = new Bundle();
            bundle.putString("FromPage", "FromFaultCodeList");
            bundle.putString("FaultCode", faultCode);
            bundle.putString(DSArgsConstants.FAULT_TYPE,faultType);
            bundle.putInt("FMI",fmi);
            bundle.putInt("SPN",spn);
            bundle.putString("PCODE",pCode);
            Tab4DS2Fragment fragment = new Tab4DS2Fragment();
            fragment.setArguments(bundle);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }else if(navigate.equalsIgnoreCase("SOLUTION_LIST")){

            Bundle bundle = new Bundle();
            bundle.putString("FaultCode", faultCode);
            bundle.putString(DSArgsConstants.FAULT_TYPE,faultType);
            bundle.putInt("FMI",fmi);
            bundle.putInt("SPN",spn);
            bundle.putString("PCODE",pCode);
            Tab4DS3Fragment fragment = new Tab4DS3Fragment();
            fragment.setArguments(bundle);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();

        }else if(navigate.equalsIgnoreCase("VerificationInSpec") ||
                navigate.equalsIgnoreCase("VerificationNotPerformed") ||
                navigate.equalsIgnoreCase("NavigateToDS3")){

            Bundle bundle = new Bundle();
            bundle.putString("FaultCode", faultCode);
            bundle.putString(DSArgsConstants.FAULT_TYPE,faultType);
            bundle.putInt("FMI",fmi);
            bundle.putInt("SPN",spn);
            bundle.putString("PCODE",pCode);
            Tab4DS3Fragment fragment = new Tab4DS3Fragment();
            fragment.setArguments(bundle);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }else if(navigate.equalsIgnoreCase("NavigateToDS4c")){
            // call DS4c
            Bundle bundle = new Bundle();
            bundle.putString("FaultCode", faultCode);
            bundle.putString("SolutionId", solutionId);
            bundle.putString("SolutionNumber", childSolutionNumber);
            bundle.putString("ParentSolutionNumber", parentSolutionNumber);
            bundle.putBoolean("fromDS4b", true);
            bundle.putString(DSArgsConstants.FAULT_TYPE,faultType);
            bundle.putInt("FMI",fmi);
            bundle.putInt("SPN",spn);
            bundle.putString("PCODE",pCode);
            Tab4DS4cRepairValidationFragment fragment = new Tab4DS4cRepairValidationFragment();
            fragment.setArguments(bundle);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }else if(navigate.equalsIgnoreCase("CLOSE_SESSION")){

            Bundle bundle = new Bundle();
            bundle.putString(DSArgsConstants.GDN, sessionTGDN);
            bundle.putString("navigationFrom", "Tab4DS4bFragment");
            bundle.putString("FaultCode", bundleDS4.getString("FaultCode"));
            bundle.putString("SolutionId", solutionId);
            bundle.putString("ParentSolutionNumber", parentSolutionNumber);
            bundle.putString("SolutionNumber", childSolutionNumber);
            bundle.putString(DSArgsConstants.FAULT_TYPE,faultType);
            bundle.putInt("FMI",fmi);
            bundle.putInt("SPN",spn);
            bundle.putString("PCODE",pCode);
            Tab4DS4fFragment fragment= new Tab4DS4fFragment();
            fragment.setArguments(bundle);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frameLayoutPlaceHolderDS4, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();

        }else if(navigate.equalsIgnoreCase("ACCESSIBILITY_CHECKLIST")){

            Bundle bundle = new Bundle();
            bundle.putString("navigationFrom", "fromDS4b");
            bundle.putString("FaultCode", faultCode);
            bundle.putString("SolutionId", solutionId);
            bundle.putString("SolutionNumber", childSolutionNumber);
            bundle.putString("ParentSolutionNumber", parentSolutionNumber);
            // SRT_TYPE "1" is passed along unchanged to the checklist screen.
            bundle.putString("SRT_TYPE","1");
            bundle.putString(DSArgsConstants.FAULT_TYPE,faultType);
            bundle.putInt("FMI",fmi);
            bundle.putInt("SPN",spn);
            bundle.putString("PCODE",pCode);
            Tab4DS4eAccessibilityCheckListFragment fragment = new Tab4DS4eAccessibilityCheckListFragment();
            fragment.setArguments(bundle);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frameLayoutPlaceHolderDS4, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();

        }else if(navigate.equalsIgnoreCase("VIEW_SESSION_HISTORY")){

            Bundle bundle = new Bundle();
            bundle.putString("navigationFrom", "fromDS4a");
            bundle.putString("FaultCode", bundleDS4.getString("FaultCode"));
            bundle.putString("SolutionId", solutionId);
            bundle.putString("SolutionNumber", childSolutionNumber);
            bundle.putString("ParentSolutionNumber", parentSolutionNumber);
            bundle.putString("SRT_TYPE","1");
            transitionTo(DS7DiagnosticSessionHistoryActivity.class, bundle);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((GuidanzBaseActivity) getActivity()).getChyronManager().hideChyron();

                }
            });
        }else if(navigate.equalsIgnoreCase("NavigateToDS4a")){
            // Goes back to DS4a through the same path as the back icon.
            onBackPressFragment();
        }else{

            Bundle bundle= new Bundle();
            bundle.putString("FaultCode", faultCode);
            bundle.putString("SolutionId", solutionId);
            bundle.putString("SolutionNumber", childSolutionNumber);
            bundle.putString("ParentSolutionNumber", parentSolutionNumber);
            bundle.putBoolean("fromDS4b", true);
            bundle.putString(DSArgsConstants.FAULT_TYPE,faultType);
            bundle.putInt("FMI",fmi);
            bundle.putInt("SPN",spn);
            bundle.putString("PCODE",pCode);
            Tab4DS4cRepairValidationFragment fragment = new Tab4DS4cRepairValidationFragment();
            fragment.setArguments(bundle);
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }

    }

    /**
     * Sends only radio and feedback, along with this screen's solution and fault identifiers; the
     * reply is handled in onDataAvailable.
     */
    @Override
    public void callingAddFault(String textAreaFeedback, String faultSolutionSuggestionGroupTracking, String faultSolutionSuggestionNumber, String radio, String feedback){

        ds4Presenter.requestDataVerification(solutionId,childSolutionNumber,radio,feedback,faultCode,faultType,fmi,spn,pCode);
    }

    /**
     * Reloads this screen's data for another solution, using solutionNumber as both solution ID
     * and child number with no parent number. The fields used by later navigation are left
     * unchanged.
     */
    @Override
    public void callSolution(String solutionNumber) {
        ds4Presenter.requestData(faultCode,solutionNumber,solutionNumber,"",faultType,fmi,spn,pCode);
    }

    /**
     * Opens DS4a for the given solution number while keeping the current solutionId. No parent
     * number is passed.
     */
    @Override
    public void navigateToOtherSolution(String solutionNumber){
        Bundle bundle= new Bundle();
        bundle.putString("FaultCode", faultCode);
        bundle.putString("SolutionId", solutionId);
        bundle.putString("SolutionNumber", solutionNumber);
        bundle.putString(DSArgsConstants.FAULT_TYPE,faultType);
        bundle.putInt("FMI",fmi);
        bundle.putInt("SPN",spn);
        bundle.putString("PCODE",pCode);
        Tab4DS4aVerificationFragment fragment = new Tab4DS4aVerificationFragment();
        fragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Asks the presenter for the target of a link in the solution content. A QSOLLinkProvider
     * reply then opens it or shows an error banner.
     */
    @Override
    public void requestPICForLink(String cnt, String link, String s) {

        ds4Presenter.requestQSOLLink(cnt, link, s,faultCode,childSolutionNumber,fmi,spn,pCode);
    }

    /**
     * Shows an inline error banner at the top of this screen, where showErrorView uses the
     * activity's error view.
     */
    public void setErrorBanner(com.draravel.guidanz.pic.Exception exception) {

        layoutErrorHeader.setVisibility(View.VISIBLE);
        txtvwErrorTitle.setVisibility(View.VISIBLE);
        txtvwErrorMesasge.setVisibility(View.VISIBLE);
        txtvwErrorCode.setVisibility(View.VISIBLE);
        txtvwErrorTitle.setText(exception.getTitle());

        // Make the contact link underlined and clickable
        if (!exception.getMessage().equals("") && exception.getMessage().contains(getString(R.string.str_q4_title))) {

            String errorMessage = exception.getMessage();
            // The underline tags are removed so they do not appear as literal text; the
            // UnderlineSpan below underlines the title instead.
            if (errorMessage.contains("<u>") || errorMessage.contains("</u>")) {
                errorMessage = errorMessage.replace("<u>", "");
                errorMessage = errorMessage.replace("</u>", "");
            }

            SpannableString spannableString = new SpannableString(errorMessage);
            ClickableSpan clickableSpan = new ClickableSpan() {

                @Override
                public void onClick(View textView) {

                    transitionTo(Q4ContactCumminsActivity.class);
                }
            };

            String Q4errorMessage = getString(R.string.str_q4_title);
            // indexOf finds the first occurrence. For example, if the title is 10 characters long
            // and starts at index 11, the clickable, underline and colour spans all cover 11 up to
            // 21, exclusive.
            int startIndexOfLink = errorMessage.indexOf(Q4errorMessage);

            spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + Q4errorMessage.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new UnderlineSpan(), startIndexOfLink, startIndexOfLink + Q4errorMessage.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)), startIndexOfLink,
                    startIndexOfLink + Q4errorMessage.length(), 0);

            txtvwErrorMesasge.setText(spannableString);
            // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan.
            txtvwErrorMesasge.setMovementMethod(LinkMovementMethod.getInstance());

        } else {
            txtvwErrorMesasge.setText(exception.getMessage());
        }

        // The numeric error code is shown with an "e" prefix, so code 42 reads "e42".
        txtvwErrorCode.setText("e" + exception.getErrorCode());
        // Scrolls to the top so the newly shown banner is visible.
        nestedScrollView.fullScroll(View.FOCUS_UP);
    }

    @Override
    public void showErrorView(com.draravel.guidanz.pic.Exception exception) {
        ((GuidanzBaseActivity) getActivity()).showErrorView(exception);
    }

    /**
     * Takes the sections from the reply and builds a header list in step with them. An empty
     * sections array gives an empty header list.
     */
    private void populateVerificationData(FaultSolutionVerification faultSolutionVerification) {

        _section = faultSolutionVerification.getSections();

        listDataHeader = new ArrayList<>();

        for (int i=0; i<_section.length; i++){

            // Inserting at index i of a list of size i is the same as appending, so header i
            // always matches _section[i].
            listDataHeader.add(i,_section[i].getActionType());
        }
    }

    @Override
    public void onDataAvailable(final IModelDataOM model) {
        super.onDataAvailable(model);

        // Replies may arrive off the main thread, so all view changes are posted to the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (model instanceof QSOLLinkProvider) {
                    if (((QSOLLinkProvider) model).getException() != null) {
                        setErrorBanner(((QSOLLinkProvider) model).getException());
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The endpoint URL is opened with a generic ACTION_VIEW intent, so a
                        // browser or another registered app handles it.
                        intent.setData(Uri.parse(((QSOLLinkProvider) model).getEndPointUrl()));
                        startActivity(intent);
                    }
                } else if(model instanceof FaultSolutionVerification){

                    FaultSolutionVerification faultSolutionVerification = (FaultSolutionVerification) model;

                    txtvwTitle.setText(faultSolutionVerification.getSolutionTitle());
                    txtvwSubtTitle.setText(faultSolutionVerification.getSolutionSubTitle());
                    solutionTitle = faultSolutionVerification.getSolutionTitle();
                    solutionSubTitle = faultSolutionVerification.getSolutionSubTitle();

                    // When a linked subtitle exists, the subtitle view is overwritten with the
                    // two-line breadcrumb built from the parent subtitle and the linked subtitle.
                    if(!faultSolutionVerification.getLinkedSolutionSubTitle().isEmpty()){
                        populateFeatureHierarchy(faultSolutionVerification.getSolutionSubTitle(),
                                faultSolutionVerification.getLinkedSolutionSubTitle());
                        linkedSolutionTitle = faultSolutionVerification.getLinkedSolutionSubTitle();
                    }

                    txtvwTab4VerificationIcon.setText("\ue9ff");
                    txtvwTab4Verification.setText(((FaultSolutionVerification) model).getSectionHeader());
                    populateVerificationData(faultSolutionVerification);

                    // State and session ID are replaced only by non-empty values, so a reply
                    // without them keeps what an earlier reply set.
                    if(faultSolutionVerification.getDiagnosticSessionState() != null
                            && !faultSolutionVerification.getDiagnosticSessionState().isEmpty()){
                        diagnosticSessionState = faultSolutionVerification.getDiagnosticSessionState();
                    }

                    if(faultSolutionVerification.getDiagnosticSessionID() != null
                            && !faultSolutionVerification.getDiagnosticSessionID().isEmpty()){

                        sessionTGDN = faultSolutionVerification.getDiagnosticSessionID();
                    }

                    // A new adapter is created on every verification reply, so the list always
                    // reflects the latest sections and session state.
                    recylelistAdapter = new Tab4DS4bLinkedSoltionAdapter(getContext(), _section, listDataHeader,_iTab4DS4bObserver,diagnosticSessionState);
                    rvwTab4DS4.setAdapter(recylelistAdapter);
                }else if(model instanceof CloseDiagnosticSession){

                    // The session was closed, so the closing screen is shown.
                    navigation("CLOSE_SESSION");
                } else if(model instanceof AddFaultSolutionFeedback){

                    // With radio "VerificationInSpec", "VerificationNotPerformed" or empty, the
                    // user goes back to DS4a. Otherwise the presenter turns the child solution
                    // number into a navigation key, and any key not listed in navigation leads to
                    // repair validation.
                    if(getRadioType().equalsIgnoreCase("VerificationInSpec") ||
                            getRadioType().equalsIgnoreCase("VerificationNotPerformed") ||
                            getRadioType().isEmpty()){

                        navigation("NavigateToDS4a");

                    }else {
                        navigation(ds4Presenter.fetchSolutionState(childSolutionNumber));
                    }


                }

            }
        });


    }

    /**
     * Executed when a tab is visible
     */
    @Override
    public void onTabVisible() {
        // setUserVisibleHint refreshes only when the view exists; updateUI is then called once
        // more here without that check.
        setUserVisibleHint(true);
        updateUI();
    }

    private void updateUI() {

    }

    /**
     * Going back is a new transaction to DS4a rather than a pop. It passes the parent number as
     * SolutionNumber and FromPage "FromDS4b", and is itself added to the back stack.
     */
    private void onBackPressFragment() {

        Bundle bundle = new Bundle();
        bundle.putString("FaultCode", bundleDS4.getString("FaultCode"));
        bundle.putString("SolutionId", solutionId);
        bundle.putString("SolutionNumber", parentSolutionNumber);
        bundle.putString("FromPage", "FromDS4b");
        bundle.putString(DSArgsConstants.FAULT_TYPE,faultType);
        bundle.putInt("FMI",fmi);
        bundle.putInt("SPN",spn);
        bundle.putString("PCODE",pCode);
        Tab4DS4aVerificationFragment fragment = new Tab4DS4aVerificationFragment();
        fragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
    /**
     * Builds a two-line breadcrumb. For example, title "A" and subTitle "B" give "A", a line
     * break, then four spaces, "∟ B".
     */
    public void populateFeatureHierarchy(String title, String subTitle)
    {

        txtvwSubtTitle.setVisibility(View.VISIBLE);

        String breadCrumTitle =title+"\n";

        String breadCrumSubTitle = "    ∟ "+subTitle;

        breadCrum = breadCrumTitle+breadCrumSubTitle;

        txtvwSubtTitle.setText(breadCrum);
    }

    @Override
    public void hideChyron() {
    // May be called from a background thread, so hiding the chyron is posted to the UI thread.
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

    /**
     * Builds a snapshot of this page for the presenter: both target and previous page are "DS4b"
     * with page type "Child", the current identifiers, and the pending radio and feedback as
     * unsaved state. FMI and SPN are stored as strings, so a default 0 becomes "0".
     */
    @Override
    public void setPageData() {
        DiagnosticSessionStateDetails diagnosticSessionStateDetails = new DiagnosticSessionStateDetails();
        diagnosticSessionStateDetails.setAutoNavigationRequired(true);
        // Passes the DSArgsConstants.GDN constant itself, not sessionTGDN.
        diagnosticSessionStateDetails.setDiagnosticSessionID(DSArgsConstants.GDN);
        diagnosticSessionStateDetails.setTargetPage("DS4b");
        diagnosticSessionStateDetails.setPreviousPage("DS4b");
        diagnosticSessionStateDetails.setPageType("Child");
        diagnosticSessionStateDetails.setFaultCode(faultCode);
        diagnosticSessionStateDetails.setSolutionNumber(childSolutionNumber);
        diagnosticSessionStateDetails.setParentSolutionNumber(parentSolutionNumber);
        diagnosticSessionStateDetails.setUnsavedState(getRadioType());
        diagnosticSessionStateDetails.setUnsavedFeedback(getUserFeedback());
        diagnosticSessionStateDetails.setFMI(String.valueOf(fmi));
        diagnosticSessionStateDetails.setSPN(String.valueOf(spn));
        diagnosticSessionStateDetails.setPCODE(pCode);
        diagnosticSessionStateDetails.setFaultType(faultType);
        ds4Presenter.setDiagnosticSessionStateDetails(diagnosticSessionStateDetails);
    }

    @Override
    public void setUserFeedback(String userFeedback){
        this.userFeedback = userFeedback;
    }
    @Override
    public String getUserFeedback(){
        return userFeedback;
    }

    /**
     * Holds null until first set; navigation resets it to an empty string.
     */
    @Override
    public void setRadioType(String selectedRadioType){

        this.radioType  = selectedRadioType;
    }

    @Override
    public String getRadioType(){

        return radioType;
    }
}
