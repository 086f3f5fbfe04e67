/*
 * Shows the diagnostic-session page where a user chooses to add fault codes or symptoms for one
 * session, and routes them to the next page. onCreateView reads the fragment arguments, binds the
 * views, creates the presenter, and configures the chyron tabs when the page is visible. It then
 * saves this page's state and asks the presenter for the session's fault type. The fault type and
 * the FMI, SPN and PCODE values live in fields; each navigation copies them into a new Bundle, so
 * they travel forward and back between pages.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.GuidanzBaseFragment;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.DSArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionFaultsInfo;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.presenter.Tab4DS8aPresenter;

public class Tab4DS8aFragment extends GuidanzBaseFragment<IModelDataOM> implements View.OnClickListener,
                                                                                   ITab4DS8aObserver {

    private RelativeLayout layout_ds8a_title;

    private TextView imgvw_ds8a_previous;

    private TextView txtvwTab4DS8aTitle;

    private TextView gdnNumber;

    private TextView txtvwAddCumminsFaultCode;

    private TextView txtvwAddSymptoms;

    private RelativeLayout layoutAddCumminsFaultCode;

    private RelativeLayout layoutAddSymptoms;

    private LinearLayout layoutWhiteLine;

    private String gdnId;

    private String faultType;

    /**
     * Arguments from the page that opened this one; null when none were set, in which case every
     * bundle-driven step below is skipped.
     */
    private Bundle bundleDS8a;
    /**
     * fmi, spn and pCode keep these defaults (0, 0, "") unless the arguments carry both a
     * "FromPage" key and the matching value key.
     */
    private int fmi = 0;
    private int spn = 0;
    private String pCode = "";

    // Reference to the presenter
    private Tab4DS8aPresenter ds8aPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {

        // Inflate the layout for this fragment
        View view = layoutInflater.inflate(R.layout.tab4_ds8a, container, false);

        // Arguments must be read before initializeUI, which takes gdnId and faultType from them.
        bundleDS8a = getArguments();


        initializeUI(view);

        // The presenter is created after initializeUI and before setPageData, which passes its
        // state object to the presenter.
        ds8aPresenter = new Tab4DS8aPresenter(this);

        // Tab setup is done only while the page is visible. The diagnostic-session tab is passed
        // true when the subscriptions include SRV and false otherwise, and tab 4 is refreshed
        // before the tabs are rebuilt.
        if (getUserVisibleHint()) {
            GetCurrentState getCurrentState = fetchGetCurrentStateData();
            if (getCurrentState != null) {
                // Check if srv subscription is available and set the chyron item accordingly
                if (getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)) {
                    ((GuidanzBaseActivity) getActivity()).getChyronManager().setChyronTabs(ChyronManager
                            .GuidanzTab.TAB_DIAGNOSTICSESSION, true);
                } else {
                    ((GuidanzBaseActivity) getActivity()).getChyronManager().setChyronTabs(ChyronManager
                            .GuidanzTab.TAB_DIAGNOSTICSESSION, false);
                }
            }
            ((GuidanzBaseActivity) getActivity()).getChyronManager().refreshTab(4);
            ((GuidanzBaseActivity) getActivity()).getChyronManager().prepareChyronTabs();
        }


        // Coming back from DS8c clears all symptoms.
        if (bundleDS8a != null && bundleDS8a.containsKey("FromPage") && bundleDS8a.getString("FromPage").equals(
                "FromDS8c")) {
            // Only a return from DS8c ("FromPage" equal to "FromDS8c") clears the symptoms;
            // arriving from any other page keeps them.
            ds8aPresenter.clearSymptoms();
        }


        // FMI, SPN and PCODE are read only when "FromPage" is present. For example, arguments with
        // FMI=5 and no "FromPage" key leave fmi at 0.
        if (bundleDS8a != null && bundleDS8a.containsKey("FromPage")) {
            if (bundleDS8a.containsKey("FMI")) {
                fmi = bundleDS8a.getInt("FMI");
            }

            if (bundleDS8a.containsKey("SPN")) {
                spn = bundleDS8a.getInt("SPN");
            }

            if (bundleDS8a.containsKey("PCODE")) {
                pCode = bundleDS8a.getString("PCODE");
            }
        }

        // Runs after FMI, SPN and PCODE are parsed, so the saved state holds the incoming values
        // rather than the defaults.
        setPageData();

        // The presenter needs the GDN before the fault-type lookup. When a
        // DiagnosticSessionFaultsInfo model reaches onDataAvailable, it replaces faultType and the
        // label.
        ds8aPresenter.setGDNForFaultType(gdnId);
        ds8aPresenter.getESNFaultType();


        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hides any soft keyboard still open from the previous page. getView() is non-null here
        // because onCreateView returned the inflated view.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.getView().getWindowToken(), 0);
    }

    private void initializeUI(View view) {

        layout_ds8a_title = (RelativeLayout) view.findViewById(R.id.layout_ds8a_title);
        imgvw_ds8a_previous = (TextView) view.findViewById(R.id.imgvw_ds8a_previous);
        txtvwTab4DS8aTitle = (TextView) view.findViewById(R.id.txtvwTab4DS8aTitle);
        gdnNumber = (TextView) view.findViewById(R.id.gdnNumber);
        txtvwAddCumminsFaultCode = (TextView) view.findViewById(R.id.txtvwAddCumminsFaultCode);
        txtvwAddSymptoms = (TextView) view.findViewById(R.id.txtvwAddSymptoms);
        layoutWhiteLine = (LinearLayout) view.findViewById(R.id.layoutWhiteLine);
        layoutAddCumminsFaultCode = (RelativeLayout) view.findViewById(R.id.layoutAddCumminsFaultCode);
        layoutAddSymptoms = (RelativeLayout) view.findViewById(R.id.layoutAddSymptoms);
        // Only the previous button uses this fragment's onClick. The two add rows get their own
        // anonymous listeners below.
        imgvw_ds8a_previous.setOnClickListener(this);

        if (bundleDS8a != null) {
            // The same GDN argument supplies both gdnId for the presenter and the shown number,
            // which navigateToDS8c later reads back as the session ID.
            gdnId = bundleDS8a.getString(DSArgsConstants.GDN);
            gdnNumber.setText(bundleDS8a.getString(DSArgsConstants.GDN));
        }

        if (bundleDS8a != null && bundleDS8a.containsKey(DSArgsConstants.FAULT_TYPE)) {
            faultType = bundleDS8a.getString(DSArgsConstants.FAULT_TYPE);

            // The add-fault row's label depends on the fault type. For example, FAULT_TYPE_PCODE
            // selects the "add faults by PCODE" string. A value matching none of the three leaves
            // the layout's own text.
            if (faultType.equalsIgnoreCase(DSArgsConstants.FAULT_TYPE_FAULT_CODE)) {
                txtvwAddCumminsFaultCode.setText(R.string.str_ds8a_add_cummins_fault_codes);
            } else if (faultType.equalsIgnoreCase(DSArgsConstants.FAULT_TYPE_SPN_FMI)) {
                txtvwAddCumminsFaultCode.setText(R.string.str_ds8a_add_faults_by_spn_fmi);
            } else if (faultType.equalsIgnoreCase(DSArgsConstants.FAULT_TYPE_PCODE)) {
                txtvwAddCumminsFaultCode.setText(R.string.str_ds8a_add_faults_by_pcode);
            }
        }

        layoutAddCumminsFaultCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToDS8b();

            }
        });

        layoutAddSymptoms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToDS8c();

            }
        });
    }

    private void navigateToDS8b() {
        // DS8b Screen
        Bundle ds8bFaultCodeBundle = new Bundle();
        // DS8b is told it came from "FromFaultCodeList" and receives the current fault type and
        // FMI, SPN and PCODE values.
        ds8bFaultCodeBundle.putString("FromPage", "FromFaultCodeList");
        ds8bFaultCodeBundle.putString(DSArgsConstants.FAULT_TYPE, faultType);
        ds8bFaultCodeBundle.putInt("FMI", fmi);
        ds8bFaultCodeBundle.putInt("SPN", spn);
        ds8bFaultCodeBundle.putString("PCODE", pCode);

        Tab4DS8bManualFaultCodeFragment tab4DS8bManualFaultCodeFragment = new Tab4DS8bManualFaultCodeFragment();
        tab4DS8bManualFaultCodeFragment.setArguments(ds8bFaultCodeBundle);

        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, tab4DS8bManualFaultCodeFragment);
        // Adding to the back stack lets system back return to this page instead of leaving the
        // tab.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    private void navigateToDS8c() {
        // DS8c Screen
        Bundle ds8cfragmentBundle = new Bundle();
        // The session ID is taken from the displayed GDN text, not from gdnId.
        ds8cfragmentBundle.putString("DiagnosticSessionID", gdnNumber.getText().toString());
        // DS8c gets "DS8a" as its source; a later return from DS8c tagged "FromDS8c" clears
        // symptoms in onCreateView.
        ds8cfragmentBundle.putString("FromPage", "DS8a");
        ds8cfragmentBundle.putString(DSArgsConstants.FAULT_TYPE, faultType);
        ds8cfragmentBundle.putInt("FMI", fmi);
        ds8cfragmentBundle.putInt("SPN", spn);
        ds8cfragmentBundle.putString("PCODE", pCode);

        Tab4DS8cFragment tab4DS8cFragment = new Tab4DS8cFragment();

        tab4DS8cFragment.setArguments(ds8cfragmentBundle);
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, tab4DS8cFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void showErrorView(com.draravel.guidanz.pic.Exception exception) {
        ((GuidanzBaseActivity) getActivity()).showErrorView(exception);
    }

    @Override
    public void onTabVisible() {
    }

    @Override
    public void onTabInVisible() {

    }

    @Override
    public void onClick(View v) {
        // Only the previous button is matched; any other view ID falls through and does nothing.
        switch (v.getId()) {
            case R.id.imgvw_ds8a_previous:
                onBackPressFragment();
                break;
        }
    }

    /**
     * Going back does not pop the back stack. It pushes a new DS2 page tagged "FromDS8a" with the
     * current fault values, so that DS2 can rebuild its state.
     */
    private void onBackPressFragment() {
        Bundle ds8aPreviousBundle = new Bundle();
        ds8aPreviousBundle.putString("FromPage", "FromDS8a");
        ds8aPreviousBundle.putString(DSArgsConstants.FAULT_TYPE, faultType);
        ds8aPreviousBundle.putInt("FMI", fmi);
        ds8aPreviousBundle.putInt("SPN", spn);
        ds8aPreviousBundle.putString("PCODE", pCode);

        Tab4DS2Fragment tab4DS2Fragment = new Tab4DS2Fragment();
        tab4DS2Fragment.setArguments(ds8aPreviousBundle);
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, tab4DS2Fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Stores the page specific data
     */
    private void setPageData() {
        DiagnosticSessionStateDetails stateDetails = new DiagnosticSessionStateDetails();
        // The state marks DS8a as both target and previous page and asks for automatic navigation.
        // FMI and SPN are stored as strings, so the defaults become "0". faultType may still be
        // null here when the arguments had no FAULT_TYPE.
        stateDetails.setAutoNavigationRequired(true);
        stateDetails.setDiagnosticSessionID(DSArgsConstants.GDN);
        stateDetails.setTargetPage("DS8a");
        stateDetails.setPreviousPage("DS8a");
        stateDetails.setFMI(String.valueOf(fmi));
        stateDetails.setSPN(String.valueOf(spn));
        stateDetails.setPCODE(pCode);
        stateDetails.setFaultType(faultType);
        ds8aPresenter.setDiagnosticSessionStateDetails(stateDetails);
    }


    @Override
    public void onDataAvailable(IModelDataOM model) {
        super.onDataAvailable(model);
        if (model instanceof DiagnosticSessionFaultsInfo) {
            // The label is a view, so the update is posted to the UI thread. It overwrites
            // faultType, and later navigations carry the presenter's value. The state already
            // saved by setPageData is not updated.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    faultType = ((DiagnosticSessionFaultsInfo) model).getFaultType();
                    if (faultType.equalsIgnoreCase(DSArgsConstants.FAULT_TYPE_FAULT_CODE)) {
                        txtvwAddCumminsFaultCode.setText(R.string.str_ds8a_add_cummins_fault_codes);
                    } else if (faultType.equalsIgnoreCase(DSArgsConstants.FAULT_TYPE_SPN_FMI)) {
                        txtvwAddCumminsFaultCode.setText(R.string.str_ds8a_add_faults_by_spn_fmi);
                    } else if (faultType.equalsIgnoreCase(DSArgsConstants.FAULT_TYPE_PCODE)) {
                        txtvwAddCumminsFaultCode.setText(R.string.str_ds8a_add_faults_by_pcode);
                    }

                }
            });
        }
    }
}
