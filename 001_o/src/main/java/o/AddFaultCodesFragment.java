/*
 * Shows the step where, for a chosen fault type, the user either adds fault codes or adds
 * symptoms, and forwards the fault type, FMI, SPN and PCODE values to the next screen.
 * onCreateView binds the views and creates the presenter. It then updates the tab bar if the
 * session is active, copies the fault values from the arguments, records the session state on the
 * presenter and finally starts it. The presenter reports back through onDataAvailable, which may
 * replace the fault type and the title. Each navigation builds a Bundle with the same fault fields
 * and swaps the placeholder frame for a new fragment, keeping this one on the back stack.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionFaultsInfo;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;

public class AddFaultCodesFragment extends BaseFragment<SessionData> implements View.OnClickListener, RefreshListener {

    private FaultCodePresenter presenter;

    private String faultType;
    /**
     * fmi, spn and pcode keep these defaults (0, 0, "") unless the arguments supply them, and the
     * defaults are what get saved and forwarded in that case.
     */
    private int fmi = 0;
    private int spn = 0;
    private String pcode = "";

    private RelativeLayout addFaultCodesLayout;
    private RelativeLayout addSymptomsLayout;
    private TextView previousButton;
    private TextView numberView;
    /**
     * Cached so bindViews can read it; it must be assigned before bindViews runs.
     */
    private Bundle arguments;
    private String sessionId;
    private TextView faultTitleView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tab4_ds8a, container, false);
        // Must come before bindViews, which reads arguments to set sessionId, the number text and
        // the title.
        arguments = getArguments();

        bindViews(rootView);

        // Created after bindViews but before saveSessionState, which hands its details to this
        // presenter.
        presenter = new FaultCodePresenter(this);

        if (isSessionActive()) {
            GetCurrentState state = getCurrentState();
            if (state != null) {
                // The diagnostic session tab is enabled only when the subscriptions include SRV.
                // If the state is null the enabled flag is left as it was, but tab 4 is still
                // selected and the bar refreshed.
                if (state.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)) {
                    ((GuidanzActivity)getHostActivity()).getChyronManager().setTabEnabled(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION, true);
                } else {
                    ((GuidanzActivity)getHostActivity()).getChyronManager().setTabEnabled(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION, false);
                }
            }
            ((GuidanzActivity)getHostActivity()).getChyronManager().setSelectedTab(4);
            ((GuidanzActivity)getHostActivity()).getChyronManager().refresh();
        }

        // Asks the presenter to refresh only when returning from the "FromDS8c" page; this happens
        // before setSessionId and start are called.
        if (arguments != null && arguments.containsKey("FromPage")
                && arguments.getString("FromPage").equals("FromDS8c")) {
            presenter.refresh();
        }

        // The fault values are copied only when a FromPage key is present, so a fresh entry
        // without it keeps the field defaults.
        if (arguments != null && arguments.containsKey("FromPage")) {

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

        // Must follow both bindViews, which sets sessionId, and the argument reads above, so the
        // saved state holds the current values. For example, FMI 3 is saved as "3".
        saveSessionState();
        presenter.setSessionId(sessionId);
        presenter.start();

        return rootView;
    }

    @Override
    public void onResume() {

    }

    /**
     * Refresh callbacks do nothing here; reloading is driven by presenter.refresh() in
     * onCreateView.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hides the keyboard once the fragment's view exists; getView() is available here because
        // onCreateView has already returned it.
        InputMethodManager imm = (InputMethodManager) getHostActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    private void bindViews(View view) {
        previousButton = view.findViewById(R.id.imgvw_ds8a_previous);
        numberView = view.findViewById(R.id.gdnNumber);
        faultTitleView = view.findViewById(R.id.txtvwAddCumminsFaultCode);
        addFaultCodesLayout = view.findViewById(R.id.layoutAddCumminsFaultCode);
        addSymptomsLayout = view.findViewById(R.id.layoutAddSymptoms);
        previousButton.setOnClickListener(this);

        // The same session id argument fills both the field and the visible number.
        // navigateToUpdate later reads the id back from that number view's text.
        if(arguments != null) {
            sessionId = arguments.getString(FaultConstants.KEY_DIAGNOSTIC_SESSION_ID);
            numberView.setText(arguments.getString(FaultConstants.KEY_DIAGNOSTIC_SESSION_ID));
        }

        // The match ignores case. A fault type matching none of the three constants leaves the
        // title at its layout text.
        if (arguments != null && arguments.containsKey(FaultConstants.KEY_FAULT_TYPE)) {
            faultType = arguments.getString(FaultConstants.KEY_FAULT_TYPE);
            if (faultType.equalsIgnoreCase(FaultConstants.FAULT_TYPE_CODES)) {
                faultTitleView.setText(R.string.str_ds8a_add_cummins_fault_codes);
            } else if (faultType.equalsIgnoreCase(FaultConstants.FAULT_TYPE_SPN_FMI)) {
                faultTitleView.setText(R.string.str_ds8a_add_faults_by_spn_fmi);
            } else if (faultType.equalsIgnoreCase(FaultConstants.FAULT_TYPE_PCODE)) {
                faultTitleView.setText(R.string.str_ds8a_add_faults_by_pcode);
            }
        }

        addFaultCodesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToAssessment();
            }
        });

        addSymptomsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToUpdate();
            }
        });

    }

    /**
     * Tags the page it came from as "FromFaultCodeList" so the assessment screen knows where it
     * was opened from.
     */
    private void navigateToAssessment() {
        // Sending the fault details
        Bundle bundle = new Bundle();

        bundle.putString("FromPage", "FromFaultCodeList");
        bundle.putString(FaultConstants.KEY_FAULT_TYPE, faultType);
        bundle.putInt("FMI", fmi);
        bundle.putInt("SPN", spn);
        bundle.putString("PCODE", pcode);

        NewAssessmentFragment newAssessmentFragment = new NewAssessmentFragment();
        newAssessmentFragment.setArguments(bundle);
        //Navigate to Assessment page
        TransactionBuilder transactionBuilder = getFragmentNavigator().beginTransaction();
        // Replaces whatever is in the placeholder frame; addToBackStack(null) lets Back return to
        // this screen.
        transactionBuilder.replace(R.id.frameLayoutPlaceHolder, newAssessmentFragment);
        transactionBuilder.addToBackStack(null);
        transactionBuilder.commit();
    }

    private void navigateToUpdate() {

        // Builds and commits the transaction on the UI thread. The session id is taken from
        // numberView's text, not from sessionId, so with null arguments it is whatever text the
        // layout holds.
        getHostActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Bundle dataOnActivityCreation = new Bundle();
                dataOnActivityCreation.putString("DiagnosticSessionID", numberView.getText().toString());
                dataOnActivityCreation.putString("FromPage", "DS8a");

                dataOnActivityCreation.putString(FaultConstants.KEY_FAULT_TYPE, faultType);
                dataOnActivityCreation.putInt("FMI", fmi);
                dataOnActivityCreation.putInt("SPN", spn);
                dataOnActivityCreation.putString("PCODE", pcode);

                FaultDetailsFragment fragment = new FaultDetailsFragment();
                fragment.setArguments(dataOnActivityCreation);
                TransactionBuilder transactionBuilder = getFragmentNavigator().beginTransaction();
                transactionBuilder.replace(R.id.frameLayoutPlaceHolder, fragment);
                transactionBuilder.addToBackStack(null);
                transactionBuilder.commit();
            }
        });

    }

    @Override
    public void showErrorView(Exception exception) {
        ((GuidanzActivity)getHostActivity()).showErrorView(exception);
    }

    @Override
    public void onClick(View v) {
        // Only the previous button is routed through this listener; the two option layouts have
        // their own listeners set in bindViews.
        switch (v.getId()) {
            case R.id.imgvw_ds8a_previous:
                navigateToFaultList();
                break;
            default:
                break;
        }
    }

    private void navigateToFaultList() {
        Bundle dataOnActivityCreation = new Bundle();

        // Marks the origin as "FromDS8a" so the fault list can tell it was reached by going back
        // from here.
        dataOnActivityCreation.putString("FromPage", "FromDS8a");
        dataOnActivityCreation.putString(FaultConstants.KEY_FAULT_TYPE, faultType);
        dataOnActivityCreation.putInt("FMI", fmi);
        dataOnActivityCreation.putInt("SPN", spn);
        dataOnActivityCreation.putString("PCODE", pcode);

        FaultListFragment fragment = new FaultListFragment();
        fragment.setArguments(dataOnActivityCreation);

        TransactionBuilder transactionBuilder = getFragmentNavigator().beginTransaction();
        transactionBuilder.replace(R.id.frameLayoutPlaceHolder, fragment);
        transactionBuilder.addToBackStack(null);
        transactionBuilder.commit();
    }

    /**
     * Records this page as both target and previous page with auto-navigation on. The id, fault
     * type and fault values are stored as strings, so default values are saved as "0", "0" and "".
     */
    private void saveSessionState() {
        DiagnosticSessionStateDetails sessionStateDetails = new DiagnosticSessionStateDetails();
        sessionStateDetails.setAutoNavigationRequired(true);
        sessionStateDetails.setDiagnosticSessionID(sessionId);
        sessionStateDetails.setTargetPage("DS8a");
        sessionStateDetails.setPreviousPage("DS8a");
        sessionStateDetails.setFMI(String.valueOf(fmi));
        sessionStateDetails.setSPN(String.valueOf(spn));
        sessionStateDetails.setPCODE(pcode);
        sessionStateDetails.setFaultType(faultType);
        presenter.setDetails(sessionStateDetails);
    }

    @Override
    public void onDataAvailable(SessionData data) {
        super.onDataAvailable(data);
        // Only fault info is handled here; other SessionData goes only to the superclass. The new
        // faultType replaces the earlier one and is what later navigations forward.
        if (data instanceof DiagnosticSessionFaultsInfo) {
            getHostActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    faultType = ((DiagnosticSessionFaultsInfo) data).getFaultType();
                    if (faultType.equalsIgnoreCase(FaultConstants.FAULT_TYPE_CODES)) {
                        faultTitleView.setText(R.string.str_ds8a_add_cummins_fault_codes);
                    } else if (faultType.equalsIgnoreCase(FaultConstants.FAULT_TYPE_SPN_FMI)) {
                        faultTitleView.setText(R.string.str_ds8a_add_faults_by_spn_fmi);
                    } else if (faultType.equalsIgnoreCase(FaultConstants.FAULT_TYPE_PCODE)) {
                        faultTitleView.setText(R.string.str_ds8a_add_faults_by_pcode);
                    }
                }
            });

        }
    }
}
