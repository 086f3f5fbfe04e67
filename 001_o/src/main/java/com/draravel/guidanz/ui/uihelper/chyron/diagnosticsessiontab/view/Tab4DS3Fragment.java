/*
 * Shows the list of solutions for one fault inside a tab and routes the user to the next
 * diagnostic step. onCreateView reads the fault identifiers from the arguments bundle and asks
 * Tab4DS3Presenter for data. The presenter answers through onDataAvailable, which on the UI thread
 * rebuilds the list, adds footer rows and hands a session-state record back to the presenter. The
 * fault fields (faultCode, faultTitle, faultType, fmi, spn, pCode) are shared state copied into
 * each outgoing bundle, so every navigation method relies on onCreateView having filled them
 * first. Tapping a row, a footer or the previous button replaces this fragment or opens the
 * history activity.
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
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.GuidanzBaseFragment;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.diagnosticsession.DSEquimentInformationConstants;
import com.draravel.guidanz.ui.features.diagnosticsession.view.DS7DiagnosticSessionHistoryActivity;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.DSArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.FaultSolutionList;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.SolutionList;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.presenter.Tab4DS3Presenter;

import java.util.ArrayList;

/**
 * This fragment is responsible to show solution(s) and
 * session history.
 * <p/>
 * It contains one SolutionListAdapter that show solution(s) on view.
 */
public class Tab4DS3Fragment extends GuidanzBaseFragment<IModelDataOM> implements View.OnClickListener, ITab4DS3Observer {
    private TextView txtvwTab4DSTitle;
    private LinearLayout layoutZeroDataFound, layoutSessionHistory, layout_close_session;
    private TextView txtvwNoSolutionsFound;
    private ListView list_ds3;
    private TextView imgvw_ds3_previous;
    private ArrayList<SolutionList> solutionList;
    private SolutionListAdapter solutionListAdapter;
    /**
     * faultCode and faultTitle start as null, while sessionState and faultType start as empty
     * strings, so a missing bundle key leaves different defaults.
     */
    private String faultCode, faultTitle, sessionState = "", faultType = "";
    /**
     * fmi and spn stay 0 when the bundle lacks them; setPageData later sends them as text, so a
     * missing SPN is recorded as "0".
     */
    private int fmi = 0, spn = 0;
    private String pCode = "";
    private Bundle bundleDS3;
    private Tab4DS3Presenter ds3Presenter;

    /**
     * Initializing all the UI elements and assign I/O callbacks.
     *
     * @param inflater           This is the LayoutInflater object that can be used to
     *                           inflate any views in the fragment,
     * @param container          This is the parent view that the fragment's
     *                           UI should be attached to. The fragment should not add the view itself,
     *                           but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     * @return the fragment's view
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.tab4_ds3, container, false);
        // Views are bound before the presenter is created and asked for data, so updateUI finds
        // its views set when the result arrives.
        initializeUI(v);
        bundleDS3 = getArguments();
        // The presenter receives this fragment as its observer, which is how onDataAvailable,
        // showErrorView and hideChyron get called back.
        ds3Presenter = new Tab4DS3Presenter(Tab4DS3Fragment.this);
        // With no arguments no request is made, the fault fields keep their defaults and the list
        // stays empty.
        if(null != bundleDS3) {
            if (bundleDS3.containsKey("FaultCode"))
                faultCode = bundleDS3.getString("FaultCode");
            if (bundleDS3.containsKey(DSEquimentInformationConstants.b_FAULT_TITLE))
                faultTitle = bundleDS3.getString(DSEquimentInformationConstants.b_FAULT_TITLE);
            if (bundleDS3.containsKey(DSArgsConstants.FAULT_TYPE))
                faultType = bundleDS3.getString(DSArgsConstants.FAULT_TYPE);
            if (bundleDS3.containsKey("FMI"))
                fmi = bundleDS3.getInt("FMI");
            if (bundleDS3.containsKey("SPN"))
                spn = bundleDS3.getInt("SPN");
            if (bundleDS3.containsKey("PCODE"))
                pCode = bundleDS3.getString("PCODE");
            // Without a fault code the fault title is used instead
            if (faultCode == null || faultCode.isEmpty()) {
                // When there is no fault code the title is sent as the lookup key with the flag
                // "true"; with a code the flag is "false".
                ds3Presenter.requestData(faultTitle, faultType, fmi, spn, pCode, "true");
                // The title then replaces faultCode so later bundles and the session record carry
                // it, e.g. faultCode null and title "X" gives requestData("X", …, "true") and
                // faultCode becomes "X".
                faultCode = faultTitle;
            } else
                ds3Presenter.requestData(faultCode, faultType, fmi, spn, pCode, "false");
        }
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hides any soft keyboard left open by the previous screen; getView is non-null here
        // because onCreateView has already returned the inflated view.
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    /**
     * Initializing UI elements.
     *
     * @param v This is the View object that contains UI elements.
     */
    private void initializeUI(View v) {
        txtvwTab4DSTitle = (TextView) v.findViewById(R.id.txtvwTab4DSTitle);
        layoutZeroDataFound = (LinearLayout) v.findViewById(R.id.layoutZeroDataFound);
        txtvwNoSolutionsFound = (TextView) v.findViewById(R.id.txtvwNoSolutionsFound);
        list_ds3 = (ListView) v.findViewById(R.id.list_ds3);
        imgvw_ds3_previous = (TextView) v.findViewById(R.id.imgvw_ds3_previous);
        imgvw_ds3_previous.setOnClickListener(this);
        // Row positions index straight into solutionList, which is the same list the adapter was
        // built from in updateUI, so each tap resolves to the matching solution id and number.
        list_ds3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View itemView,
                                    int position, long id) {
                String sSolutionID = solutionList.get(position).getSolutionId();
                String sSolutionNumber = solutionList.get(position).getSolutionNumber();
                navigateToDS4(sSolutionID, sSolutionNumber);
            }
        });
    }

    /**
     * Opens the session history activity with the marker "fromDS4a" and SRT_TYPE "1", passing only
     * the fault code.
     */
    private void navigateToDS7() {
        Bundle bundleTab4DS8 = new Bundle();
        bundleTab4DS8.putString("navigationFrom", "fromDS4a");
        bundleTab4DS8.putString("FaultCode", faultCode);
        bundleTab4DS8.putString("SRT_TYPE", "1");
        transitionTo(DS7DiagnosticSessionHistoryActivity.class, bundleTab4DS8);
        // The chyron is hidden through the hosting activity on the UI thread once the transition
        // has been requested.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((GuidanzBaseActivity)getActivity()).getChyronManager().hideChyron();
            }
        });
    }

    /**
     * Builds the session-state record after data arrives, so it carries faultCode as it stands
     * after a possible swap for the title. Target and previous page are both "DS3", and the
     * session id is the DSArgsConstants.GDN constant.
     */
    private void setPageData() {
        DiagnosticSessionStateDetails diagnosticSessionStateDetails = new DiagnosticSessionStateDetails();
        diagnosticSessionStateDetails.setAutoNavigationRequired(true);
        diagnosticSessionStateDetails.setDiagnosticSessionID(DSArgsConstants.GDN);
        diagnosticSessionStateDetails.setFaultCode(faultCode);
        diagnosticSessionStateDetails.setFMI(String.valueOf(fmi));
        diagnosticSessionStateDetails.setSPN(String.valueOf(spn));
        diagnosticSessionStateDetails.setPCODE(pCode);
        diagnosticSessionStateDetails.setFaultType(faultType);
        diagnosticSessionStateDetails.setTargetPage("DS3");
        diagnosticSessionStateDetails.setPreviousPage("DS3");
        ds3Presenter.setDiagnosticSessionStateDetails(diagnosticSessionStateDetails);
    }

    /**
     * Reached from the close-session footer; unlike navigateToDS4 it also passes the fault title
     * and a GDN key so the next fragment gets the full fault context.
     */
    public void navigateToDS4f() {
        Bundle bundle = new Bundle();
        bundle.putString(DSArgsConstants.GDN, DSArgsConstants.GDN);
        bundle.putString("navigationFrom", "Tab4DS3Fragment");
        bundle.putString("FaultCode", faultCode);
        bundle.putString(DSEquimentInformationConstants.b_FAULT_TITLE, faultTitle);
        bundle.putString(DSArgsConstants.FAULT_TYPE, faultType);
        bundle.putInt("FMI", fmi);
        bundle.putInt("SPN", spn);
        bundle.putString("PCODE", pCode);
        Tab4DS4fFragment tab4DS4fFragment = new Tab4DS4fFragment();
        tab4DS4fFragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, tab4DS4fFragment);
        // Adding to the back stack lets system back restore this solution list.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }


    /**
     * This method used to navigate user to the Tab4DS4a verification fragment.
     *
     * @param iSolutionID This is the String object that contains solution id.
     */
    private void navigateToDS4(String iSolutionID, String sSolutionNumber) {
        // The bundle carries the chosen solution's id and number plus the fault identifiers, but
        // not the fault title.
        Bundle bundle = new Bundle();
        bundle.putString("FaultCode", faultCode);
        bundle.putString("SolutionId", iSolutionID);
        bundle.putString("SolutionNumber", sSolutionNumber);
        bundle.putString(DSArgsConstants.FAULT_TYPE, faultType);
        bundle.putInt("FMI", fmi);
        bundle.putInt("SPN", spn);
        bundle.putString("PCODE", pCode);
        Tab4DS4aVerificationFragment fragmentDS4a = new Tab4DS4aVerificationFragment();
        fragmentDS4a.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, fragmentDS4a);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            View view = getView();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * This is the onClick method, used to detect when user clicked in the UI.
     *
     * @param v This is the View instance.
     */
    @Override
    public void onClick(View v) {
        // Only the previous button is registered with this listener in initializeUI, so it is the
        // one case handled.
        switch (v.getId()) {
            case R.id.imgvw_ds3_previous:
                onBackPressFragment();
                break;
        }
    }

    /**
     * Errors from the presenter are forwarded to the hosting activity, which is cast to
     * GuidanzBaseActivity.
     */
    @Override
    public void showErrorView(com.draravel.guidanz.pic.Exception exception) {
        ((GuidanzBaseActivity) getActivity()).showErrorView(exception);
    }

    @Override
    public void onDataAvailable(final IModelDataOM model) {
        // The base class sees the model first; the UI work is then posted to the UI thread.
        super.onDataAvailable(model);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null model leaves the current list, footers and sessionState unchanged.
                if (model == null)
                    return;
                updateUI((FaultSolutionList) model);
                if (model != null)
                    sessionState = ((FaultSolutionList) model).getDiagnosticSessionState();

            }
        });

    }

    @Override
    public void onTabVisible() {
        // A tab switch is routed through setUserVisibleHint(true), so it is handled like a
        // visibility hint from the pager.
        this.setUserVisibleHint(true);
    }

    @Override
    public void onTabInVisible() {

    }

    public void updateList(final ArrayList<SolutionList> solutionList1) {

    }

    private void updateUI(FaultSolutionList faultSolutionList) {
        // Each update starts a fresh list; every entry is rebuilt through the five-field
        // SolutionList constructor, so the adapter holds its own objects rather than the model's.
        solutionList = new ArrayList<>();
        txtvwTab4DSTitle.setText(faultSolutionList.getTitle());
        for (SolutionList sl : faultSolutionList.getSolutionList()) {
            solutionList.add(new SolutionList(sl.getSolutionState(), sl.getSolutionId(),
                    sl.getSelectable(), sl.getSolutionName(), sl.getSolutionNumber()));
        }
        solutionListAdapter = new SolutionListAdapter(getContext(), R.layout.row_ds3, solutionList);
        // An empty solution list shows the zero-data panel with the str_zero_solutions message;
        // any entries hide it again.
        if (solutionListAdapter.getCount() == 0) {
            layoutZeroDataFound.setVisibility(View.VISIBLE);
            txtvwNoSolutionsFound.setText(getResources().getString(R.string.str_zero_solutions));
        } else
            layoutZeroDataFound.setVisibility(View.GONE);
        list_ds3.setAdapter(solutionListAdapter);
        // Footer rows are added after the adapter is set, and setPageData runs last so the record
        // reflects the final fault values.
        addFooterView(faultSolutionList.getDiagnosticSessionState());
        setPageData();
    }

    /**
     * Back button Pressed
     */
    private void onBackPressFragment() {
        // Returns to the DS2 step by replacing this fragment with a new Tab4DS2Fragment rather
        // than popping the back stack; "FromPage" set to "FromDS3" tells the next fragment where
        // the user came from.
        Bundle bundleDS2 = new Bundle();
        bundleDS2.putString("FromPage", "FromDS3");
        bundleDS2.putString("FaultCode", faultCode);
        bundleDS2.putString(DSArgsConstants.FAULT_TYPE, faultType);
        bundleDS2.putInt("FMI", fmi);
        bundleDS2.putInt("SPN", spn);
        bundleDS2.putString("PCODE", pCode);
        Tab4DS2Fragment fragmentDS2 = new Tab4DS2Fragment();
        fragmentDS2.setArguments(bundleDS2);
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, fragmentDS2);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void hideChyron() {
        // Posted to the UI thread so the chyron can be hidden even when the presenter calls from
        // another thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((GuidanzBaseActivity) getActivity()).getChyronManager().hideChyron();
            }
        });
    }

    private void addFooterView(String sessionState) {
        // The comparison ignores case, so "Open" or "OPEN" adds the close-session row above the
        // history row; any other state adds only the history row.
        if (sessionState.equalsIgnoreCase("Open")) {
            LayoutInflater layoutInflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null root so the row is not attached here; the list attaches it as a
            // footer.
            View layoutCloseSession = layoutInflater.inflate(R.layout.row_close_session, null, false);
            list_ds3.addFooterView(layoutCloseSession);
            layoutCloseSession.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    navigateToDS4f();
                }
            });
        }
        // The session history row is added for every session state and opens the history activity
        // through navigateToDS7.
        LayoutInflater layoutInflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layoutSessionHistory = layoutInflater.inflate(R.layout.row_session_history, null, false);
        list_ds3.addFooterView(layoutSessionHistory);
        layoutSessionHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                navigateToDS7();
            }
        });
    }


}
