/*
 * Shows the component list for one diagnostic solution inside a session tab. It reads fault and
 * solution identifiers from the fragment arguments, asks the presenter for data, and renders the
 * reply in a RecyclerView. The presenter answers through onDataAvailable with one of three model
 * types. One type fills the screen, and the other two lead straight to another screen. Every
 * navigation path copies the stored fault code, fault type, FMI, SPN and PCODE into the new
 * fragment's arguments and replaces a placeholder container, adding the change to the back stack.
 * The adapter reports the user's selections back through the observer setters, and setPageData
 * folds them into session state details sent to the presenter.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.GuidanzBaseFragment;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.diagnosticsession.view.DS7DiagnosticSessionHistoryActivity;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.DSArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.AddFaultSolutionComponents;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.CloseDiagnosticSession;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.FaultSolutionComponents;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.Section;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.SectionContent;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.presenter.Tab4DS4dComponentsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener and as the observer handed to the adapter, so list events come
 * back to this fragment.
 */
public class Tab4DS4dComponentsFragment extends GuidanzBaseFragment<IModelDataOM> implements View.OnClickListener,
        ITabDS4dObserver {

    private static final String TAG = "****";
    // Interface
    private ITabDS4dObserver iTabDS4dObserver;

    //Tab4Data
    private Tab4DS4dComponentsAdapter recylelistAdapter;

    /**
     * Sections of the latest FaultSolutionComponents; null until the first data arrives, set by
     * populateVerificationData.
     */
    private Section[] _section;

    /**
     * One action type per section, in the same order, so index i belongs to _section[i].
     */
    private  List<String> listDataHeader;

    // UI - layout
    private TextView imgTab4backIcon, txtvwTitle, txtvwSubtTitle, txtvwTab4Components, txtvwHeaderDescription,
            txtvwTab4ComponentsIcon;

    //for Faults
    protected String componentIDs;

    /**
     * Comma-terminated type list built in onDataAvailable, e.g. "A,B,"; setPageData empties it
     * after sending it once.
     */
    protected String presentComponentIDs;

    protected String userFeedback;

    protected String radioType;

    private RecyclerView rvwTab4DS4;

    private LinearLayout layoutBreadCrum;
    private Tab4DS4dComponentsPresenter ds4Presenter;

    /**
     * These identifiers default to empty strings, or zero for FMI and SPN, when an argument key is
     * missing; the defaults are then forwarded as they are.
     */
    private String faultCode = "";

    private String solutionId = "";

    private String solutionNumber = "";

    private String parentSolutionNumber = "";

    /**
     * Decides where back and add-fault navigation go and whether setPageData reports a Child or
     * Parent page.
     */
    private boolean isFromDs4b = false;

    private Bundle bundleDS4;
    /**
     * Keeps the last non-empty state from the model; set to "CLOSE_SESSION" when the close model
     * arrives; handed to the adapter.
     */
    private String diagnosticSessionState = "";

    /**
     * Session ID taken from the model and sent under the GDN key when opening the close-session
     * screen.
     */
    private String sessionTGDN = "";

    private String faultType = "";

    private int fmi = 0;

    private int spn = 0;

    private String pCode = "";

    LinearLayout descriptionLayout;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.tab4_diagnostic_session4, container, false);

        // Created before requestData so it holds this fragment as the target for onDataAvailable
        // and showErrorView.
        ds4Presenter = new Tab4DS4dComponentsPresenter(this);

        // Each key is read only when present, so a missing key keeps the field default; the keys
        // match those written by the navigation methods below.
        bundleDS4 = getArguments();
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

            if (bundleDS4.containsKey("fromDS4b")) {
                isFromDs4b = bundleDS4.getBoolean("fromDS4b");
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

        // Runs after the arguments are read because it checks parentSolutionNumber to decide
        // whether the breadcrumb is clickable.
        initializeUI(view);

        // The reply comes back through onDataAvailable, which does the UI work on the main thread.
        ds4Presenter.requestData(faultCode, solutionId, solutionNumber, parentSolutionNumber, faultType, fmi, spn, pCode);
        return view;
    }

    @Override
    public void onTabVisible() {
        // setUserVisibleHint(true) already calls updateUI once the view exists, so updateUI runs
        // twice here.
        setUserVisibleHint(true);
        updateUI();
    }

    @Override
    public void onTabInVisible() {

    }

    // initializing UIControls (UI - layout)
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
        // Tells the RecyclerView that its own size does not change with adapter contents.
        rvwTab4DS4.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvwTab4DS4.setLayoutManager(layoutManager);
        iTabDS4dObserver = this;

        imgTab4backIcon.setOnClickListener(this);
        // Only a child solution has a parent number, so only then does tapping the breadcrumb open
        // DS4a.
        if (!parentSolutionNumber.equalsIgnoreCase("")) {
            layoutBreadCrum.setOnClickListener(this);
        }
        updateUI();
    }

    private void updateUI() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // getView is null before onCreateView returns; the check keeps updateUI away from views
        // that do not exist yet.
        if (isVisibleToUser && getView() != null) {
            updateUI();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hides any soft keyboard left open, using this fragment's window token.
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        // The back icon opens the repair validation screen; the breadcrumb opens DS4a.
        switch (v.getId()) {
            case R.id.imgTab4backIcon:
                onBackPressFragment();
                break;
            case R.id.layoutBreadCrum:
                navigation("NavigateToDS4a");
        }
    }

    @Override
    public void callingAddFault(String componentIDs, String userFeedback, String radioType, String narrationText, String imagePath) {
        // Forwards only the component IDs, plus this fragment's solution number and fault
        // identifiers; the AddFaultSolutionComponents reply then triggers navigation in
        // onDataAvailable.
        ds4Presenter.addFaultSolutionComponents(componentIDs, solutionNumber, faultCode, faultType, fmi, spn, pCode);
    }

    @Override
    public void navigation(String id) {
        // IDs are compared case-insensitively; an ID that matches no branch does nothing.
        if (id.equalsIgnoreCase("FAULTCODE_LIST")) {
            Bundle arg = new Bundle();
            arg.putString("FromPage", "FromFaultCodeList");
            arg.putString("FaultCode", faultCode);
            arg.putString(DSArgsConstants.FAULT_TYPE, faultType);
            arg.putInt("FMI", fmi);
            arg.putInt("SPN", spn);
            arg.putString("PCODE", pCode);
            Tab4DS2Fragment tab4DS2Fragment = new Tab4DS2Fragment();
            tab4DS2Fragment.setArguments(arg);
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Replacing the shared placeholder and adding to the back stack lets system Back
            // return to this fragment.
            fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, tab4DS2Fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else if (id.equalsIgnoreCase("SOLUTION_LIST") || id.equalsIgnoreCase("NavigateToDS3")) {
            Bundle arg = new Bundle();
            arg.putString("FaultCode", faultCode);
            arg.putString(DSArgsConstants.FAULT_TYPE, faultType);
            arg.putInt("FMI", fmi);
            arg.putInt("SPN", spn);
            arg.putString("PCODE", pCode);
            Tab4DS3Fragment tab4DS3Fragment = new Tab4DS3Fragment();
            tab4DS3Fragment.setArguments(arg);
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, tab4DS3Fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else if (id.equalsIgnoreCase("NavigateToDS4a")) {
            Bundle arg = new Bundle();
            // The fault code here comes from the original arguments, not from the faultCode field.
            arg.putString("FaultCode", bundleDS4.getString("FaultCode"));
            arg.putString("SolutionId", solutionId);
            // The parent solution number goes in as SolutionNumber, so DS4a opens the parent
            // solution.
            arg.putString("SolutionNumber", parentSolutionNumber);
            arg.putString(DSArgsConstants.FAULT_TYPE, faultType);
            arg.putInt("FMI", fmi);
            arg.putInt("SPN", spn);
            arg.putString("PCODE", pCode);

            Tab4DS4aVerificationFragment tab4VerificationFragment = new Tab4DS4aVerificationFragment();
            tab4VerificationFragment.setArguments(arg);
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, tab4VerificationFragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else if (id.equalsIgnoreCase("CLOSE_SESSION")) {
            Bundle arg = new Bundle();
            arg.putString(DSArgsConstants.GDN, sessionTGDN);
            arg.putString("navigationFrom", "Tab4DS4dFragment");
            arg.putString("FaultCode", faultCode);
            arg.putString("SolutionId", solutionId);
            arg.putString("SolutionNumber", solutionNumber);
            arg.putString("ParentSolutionNumber", parentSolutionNumber);
            // fromDS4b is added only when true; otherwise the receiving fragment sees no key.
            if(isFromDs4b){
                arg.putBoolean("fromDS4b",true);
            }
            arg.putString(DSArgsConstants.FAULT_TYPE, faultType);
            arg.putInt("FMI", fmi);
            arg.putInt("SPN", spn);
            arg.putString("PCODE", pCode);

            Tab4DS4fFragment tab4DS4fFragment = new Tab4DS4fFragment();
            tab4DS4fFragment.setArguments(arg);
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Unlike the other branches, this replaces the frameLayoutPlaceHolderDS4 container.
            fragmentTransaction.replace(R.id.frameLayoutPlaceHolderDS4, tab4DS4fFragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else if (id.equalsIgnoreCase("VIEW_SESSION_HISTORY")) {
            Bundle arg = new Bundle();
            arg.putString("navigationFrom", "fromDS4a");
            arg.putString("FaultCode", bundleDS4.getString("FaultCode"));
            arg.putString("SolutionId", solutionId);
            arg.putString("SolutionNumber", solutionNumber);
            arg.putString("ParentSolutionNumber", parentSolutionNumber);
            // SRT_TYPE is passed as the string "1", not an int.
            arg.putString("SRT_TYPE", "1");

            // Leaves for an activity instead of swapping fragments, then hides the chyron on the
            // UI thread.
            transitionTo(DS7DiagnosticSessionHistoryActivity.class,arg);

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((GuidanzBaseActivity) getActivity()).getChyronManager().hideChyron();
                }
            });
        }
    }

    @Override
    public void showErrorView(com.draravel.guidanz.pic.Exception exception) {
        ((GuidanzBaseActivity) getActivity()).showErrorView(exception);
    }

    /*
     Populating Fault Data from PojoClass
    */
    private void populateVerificationData(FaultSolutionComponents mfaultSolutionComponents) {
        // Takes the sections from the model and collects each section's action type in order; zero
        // sections give an empty header list.
        _section = mfaultSolutionComponents.getSections();
        listDataHeader = new ArrayList<String>();
        for (int i = 0; i < _section.length; i++) {
            listDataHeader.add(i, _section[i].getActionType());
        }
    }

    /**
     * Builds a two-line subtitle: the subtitle, then four spaces, a marker character and the
     * hierarchy. For example, "Pump" and "Fuel" give "Pump\n    <marker> Fuel". A null subtitle
     * leaves the text set earlier.
     */
    public void populateFeatureHierarchy(String solutionSubTitle,String featureHierarchy) {
        if (solutionSubTitle != null) {
            solutionSubTitle = solutionSubTitle+"\n";
            featureHierarchy = "    "+"\u221F "+featureHierarchy;
            solutionSubTitle = solutionSubTitle+featureHierarchy;
            txtvwSubtTitle.setText(solutionSubTitle);
        }
    }

    @Override
    public void onDataAvailable(final IModelDataOM model) {
        super.onDataAvailable(model);
        // Runs on the UI thread because every branch touches views or fragment transactions.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (model instanceof FaultSolutionComponents) {
                    // Only this model type fills the screen; the other two only navigate.
                    FaultSolutionComponents mfaultSolutionComponents =(FaultSolutionComponents) model;
                    txtvwTitle.setText(mfaultSolutionComponents.getSolutionTitle());
                    txtvwSubtTitle.setText(mfaultSolutionComponents.getSolutionSubTitle());

                    // Update Layout with respective text and icons
                    txtvwTab4ComponentsIcon.setText("\uE956");
                    // The icon text above and this header are set on each data arrival.
                    txtvwTab4Components.setText(((FaultSolutionComponents) model).getSectionHeader());

                    // Must run before the selection loop and the adapter, since both read
                    // _section.
                    populateVerificationData(mfaultSolutionComponents);

                    // Replaces the plain subtitle set above with the two-line form when a linked
                    // subtitle exists.
                    if(mfaultSolutionComponents.getLinkedSolutionSubTitle()!=null && !mfaultSolutionComponents.getLinkedSolutionSubTitle().isEmpty()) {
                        populateFeatureHierarchy(mfaultSolutionComponents.getSolutionSubTitle(),mfaultSolutionComponents.getLinkedSolutionSubTitle());
                    }
                    // The description layout is only ever made visible, never hidden again, by
                    // this code.
                    if (mfaultSolutionComponents.getSectionDescription()!=null && !mfaultSolutionComponents.getSectionDescription().isEmpty()) {
                        descriptionLayout.setVisibility(View.VISIBLE);
                        txtvwHeaderDescription.setText(mfaultSolutionComponents.getSectionDescription());
                    }
                    // Empty or null state and ID values keep the previously stored ones.
                    if (mfaultSolutionComponents.getDiagnosticSessionState()!=null && !mfaultSolutionComponents.getDiagnosticSessionState().isEmpty()) {
                        diagnosticSessionState = mfaultSolutionComponents.getDiagnosticSessionState();
                    }
                    if (mfaultSolutionComponents.getDiagnosticSessionID()!=null && !mfaultSolutionComponents.getDiagnosticSessionID().isEmpty()) {
                        sessionTGDN = mfaultSolutionComponents.getDiagnosticSessionID();
                    }

                    // Walks every content item in order: a selected item adds its type, duplicates
                    // included, and an unselected one removes the first match. For example, A
                    // selected, B selected, A unselected gives [B].
                    List<String> presentComponentList = new ArrayList<>();
                    if (_section != null && _section.length >0) {
                        for(Section section : _section) {
                            for (SectionContent sectionContent : section.getSectionContent()) {
                                if(sectionContent.getIsSelected()) {
                                    presentComponentList.add(sectionContent.getType());
                                } else if(!presentComponentList.isEmpty()) {
                                    presentComponentList.remove(sectionContent.getType());
                                }
                            }
                        }
                        StringBuilder components = new StringBuilder();
                        if(!presentComponentList.isEmpty()){
                            for (String presentComponent : presentComponentList) {
                                components.append(presentComponent);
                                // Every entry is followed by a comma, so [A, B] becomes "A,B,".
                                components.append(",");                            }
                        }
                        presentComponentIDs = components.toString();
                        // Session details are sent only when the model has at least one section.
                        setPageData();
                    }

                    // A new adapter is built on each arrival with the current sections, state and
                    // selected types.
                    recylelistAdapter = new Tab4DS4dComponentsAdapter(getContext(), _section, listDataHeader, iTabDS4dObserver, diagnosticSessionState, presentComponentList);
                    rvwTab4DS4.setAdapter(recylelistAdapter);
                } else if (model instanceof CloseDiagnosticSession){
                    // State is marked closed before opening the close-session screen.
                    diagnosticSessionState = "CLOSE_SESSION";
                    navigation("CLOSE_SESSION");
                } else if(model instanceof AddFaultSolutionComponents) {
                    // After components are added, a child solution returns to DS4a and a parent
                    // one to the solution list.
                    if (isFromDs4b) {
                        navigation("NavigateToDS4a");
                    } else {
                        navigation("NavigateToDS3");
                    }
                }
            }
        });
    }

    @Override
    public void callSolution(String solutionId) {
        // Requests data for the given ID as both solution ID and number; the stored solutionId and
        // solutionNumber fields stay unchanged.
        ds4Presenter.requestData(faultCode,solutionId,solutionId,parentSolutionNumber, faultType, fmi, spn, pCode);
    }

    @Override
    public void navigateToOtherSolution(String otherSolutionNo) {
        // Opens DS4a for another solution with the fault identifiers only; no parent number or
        // fromDS4b flag is passed.
        Bundle arg = new Bundle();
        arg.putString("FaultCode", faultCode);
        arg.putString("SolutionId", otherSolutionNo);
        arg.putString("SolutionNumber", otherSolutionNo);
        arg.putString(DSArgsConstants.FAULT_TYPE, faultType);
        arg.putInt("FMI", fmi);
        arg.putInt("SPN", spn);
        arg.putString("PCODE", pCode);

        Tab4DS4aVerificationFragment tab4DS4aVerificationFragment = new Tab4DS4aVerificationFragment();
        tab4DS4aVerificationFragment.setArguments(arg);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, tab4DS4aVerificationFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Back pushes a new repair validation fragment onto the back stack instead of popping this
     * one.
     */
    private void onBackPressFragment() {
        Bundle arg = new Bundle();
        arg.putString("FaultCode", faultCode);
        arg.putString("SolutionId", solutionId);
        arg.putString("SolutionNumber", solutionNumber);
        // Parent number and flag are passed only for a child solution, so DS4c can route the same
        // way.
        if(isFromDs4b) {
            arg.putString("ParentSolutionNumber", parentSolutionNumber);
            arg.putBoolean("fromDS4b",true);
        }
        arg.putString(DSArgsConstants.FAULT_TYPE, faultType);
        arg.putInt("FMI", fmi);
        arg.putInt("SPN", spn);
        arg.putString("PCODE", pCode);

        Tab4DS4cRepairValidationFragment tab4DS4cRepairValidationFragment = new Tab4DS4cRepairValidationFragment();
        tab4DS4cRepairValidationFragment.setArguments(arg);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, tab4DS4cRepairValidationFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void hideChyron() {
        // Posted to the UI thread so it can be called from any thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((GuidanzBaseActivity) getActivity()).getChyronManager().hideChyron();
            }
        });
    }

    @Override
    public void setPageData() {
        // Gathers the page state into one details object for the presenter: auto navigation on,
        // DS4d as both target and previous page.
        DiagnosticSessionStateDetails details = new DiagnosticSessionStateDetails();
        details.setAutoNavigationRequired(true);
        details.setDiagnosticSessionID(DSArgsConstants.GDN);
        details.setTargetPage("DS4d");
        details.setPreviousPage("DS4d");
        // Page type follows isFromDs4b: Child when set, Parent otherwise.
        if (isFromDs4b) {
            details.setPageType("Child");
        } else {
            details.setPageType("Parent");
        }
        details.setFaultCode(faultCode);
        details.setSolutionNumber(solutionNumber);
        details.setParentSolutionNumber(parentSolutionNumber);
        if (presentComponentIDs != null && !presentComponentIDs.isEmpty()) {
            // Present types come first, then the adapter's componentIDs; for example "B," with
            // null IDs gives "B,", and with "C" gives "B,,C".
            details.setUnsavedComponents(getComponentIDs() == null ? presentComponentIDs : presentComponentIDs + "," + getComponentIDs());
            // Cleared so a later call without fresh data sends only componentIDs.
            presentComponentIDs = "";
        } else {
            details.setUnsavedComponents(getComponentIDs());
        }
        // FMI and SPN are sent as decimal strings, e.g. 3 becomes "3".
        details.setFMI(String.valueOf(fmi));
        details.setSPN(String.valueOf(spn));
        details.setPCODE(pCode);
        details.setFaultType(faultType);
        ds4Presenter.setDiagnosticSessionStateDetails(details);
    }

    @Override
    public void setUserFeedback(String userFeedback) {
        // Stored for the adapter to read back later through getUserFeedback.
        this.userFeedback = userFeedback;
    }

    @Override
    public String getUserFeedback() {
        return userFeedback;
    }

    @Override
    public void setRadioType(String radioType) {
        // Stored for the adapter to read back later through getRadioType.
        this.radioType = radioType;
    }

    @Override
    public String getRadioType() {
        return radioType;
    }

    @Override
    public String getComponentIDs() {
        // Set by the adapter through setComponentIDs; may be null, which setPageData handles.
        return componentIDs;
    }

    @Override
    public void setComponentIDs(String componentIDs) {
        this.componentIDs = componentIDs;
    }
}
