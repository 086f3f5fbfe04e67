/*
 * Shows a screen for choosing a high-level and a low-level symptom within a diagnostic session,
 * and moves between the neighbouring screens of that flow. onCreateView reads the session ID,
 * fault type, FMI, SPN and PCODE from the arguments, builds the views, may ask Tab4DS8cPresenter
 * for symptom data, and hands the presenter a page-state record. The presenter answers through
 * onDataAvailable, which either fills the labels or opens Tab4DS2Fragment, or through
 * transitionToDS2. The fault values are shared fragment state, forwarded in the arguments of every
 * fragment this screen opens, and each move replaces frameLayoutPlaceHolder and adds to the back
 * stack.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.res.ResourcesCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.ManualSymptoms;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.SymptomDataSeries;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.presenter.Tab4DS8cPresenter;
import com.draravel.guidanz.utils.StringProvider;

/**
 * Guidanz UC Tab4DS8cFragment.
 * <p/>
 * Framework is following the MVP concept. Host view that does the following,
 * <p/>
 * Creates tab4_ds8c UI layout.
 * <p/>
 * create the object of the Tab4DS8cPresenter.
 * <p/>
 * UI interaction are performed in response to the variety of user events.
 * <p/>
 * It has an explicit reference to, and initiates interaction with the tab4DS8cPresenter.
 */

public class Tab4DS8cFragment extends GuidanzBaseFragment<IModelDataOM> implements ITab4DS8cObserver, View.OnClickListener {

    // UI Declarations.
    TextView imgvwTab4DS8cBack, imgvwChooseHighLevelSymptom, txtvwChooseHighLevelSymptom, txtvwSymptomHinttext,
            txtvwAddSymptoms, imgvwChooseLowLevelSymptom, txtvwChooseLowLevelSymptom, txtvwGdnNumber;
    /**
     * layoutAddSymptom acts as the add button; updateUI enables it and turns it teal only once a
     * real low-level symptom title is shown, otherwise it is gray and disabled.
     */
    LinearLayout layoutAddSymptom, layoutWhiteLine3;
    /**
     * Each row opens the symptom picker; once its title holds a real choice, updateUI removes the
     * row's listener so only the icon next to it reopens the picker.
     */
    RelativeLayout layoutChooseLowLevelSymptom, layoutChooseHighLevelSymptom;
    /**
     * fmi and spn stay 0 and pCode stays empty when the arguments lack their keys; whatever they
     * hold is copied into the arguments of each fragment opened from here.
     */
    private int fmi = 0;
    private int spn = 0;
    private String pCode = "";

    // Global Variable.
    String gdn;
    /**
     * Created anew on every onCreateView call, with this fragment passed in as its observer.
     */
    Tab4DS8cPresenter tab4DS8cPresenter;
    /**
     * Read without a key check, so it is null when the arguments carry no fault type, and it is
     * forwarded as is.
     */
    private String faultType;

    /**
     * Builds the view, sets up the chyron tabs when visible, loads the arguments, and then wires
     * the presenter; initializeUI must run before requestData so the views exist before the
     * presenter answers.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Obtaining the new root view by inflating XML layout.
        View view = inflater.inflate(R.layout.tab4_ds8c, container, false);

        // Tab setup happens only when the fragment is visible to the user; the diagnostic session
        // tab is enabled only if the current state lists the SRV subscription.
        if (getUserVisibleHint()) {
            GetCurrentState currentState = fetchGetCurrentStateData();
            // With no current state the tab's enabled flag is left as it was, but the tabs are
            // still refreshed and prepared.
            if (null != currentState) {
                if (currentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV))
                    ((GuidanzBaseActivity) getActivity()).getChyronManager().setChyronTabs(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION, true);
                else
                    ((GuidanzBaseActivity) getActivity()).getChyronManager().setChyronTabs(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION, false);
            }

            ((GuidanzBaseActivity) getActivity()).getChyronManager().refreshTab(4);
            ((GuidanzBaseActivity) getActivity()).getChyronManager().prepareChyronTabs();
        }

        //Tab4DS8cPresenter class object creation
        tab4DS8cPresenter = new Tab4DS8cPresenter(this);
        Bundle args = getArguments();
        // Without this key gdn stays null, and initializeUI then sets the session number label
        // with a null value.
        if (null != args && args.containsKey("DiagnosticSessionID")) {
            gdn = args.getString("DiagnosticSessionID");
        }

        // Each key is checked on its own, so a bundle carrying only SPN keeps fmi at 0 and pCode
        // empty.
        if (null != args) {
            faultType = args.getString(DSArgsConstants.FAULT_TYPE);
            if ((args.containsKey("FMI")))
                fmi = args.getInt("FMI");
            if (args.containsKey("SPN"))
                spn = args.getInt("SPN");
            if (args.containsKey("PCODE"))
                pCode = args.getString("PCODE");

        }

        //Calling UI widgets initialization method.
        initializeUI(view);

        // Symptom data is requested only when FromPage is present and is not "DS8a"; with no
        // FromPage, or coming from DS8a, no request is made and the labels keep their layout text.
        if (null != args && args.containsKey("FromPage") && !args.getString("FromPage").equals("DS8a")) {
            //Request the symptom data through the presenter
            tab4DS8cPresenter.requestData();
        }

        // Pass the details of the current fragment to the tab4DS8cPresenter.
        setPageData();
        // setPageData has already run, so the presenter holds the page state before the view is
        // returned.
        return view;
    }

    /**
     * Shows the session number and the chosen symptom titles from the presenter's data, then sets
     * the add button's state from the low-level label.
     */
    private void updateUI(ManualSymptoms manualSymptoms) {

        // GDN Number. // Text set.
        if (null != manualSymptoms && null != manualSymptoms.getDiagnosticSessionID()) {
            // A non-null session ID in the data replaces the one taken from the arguments;
            // otherwise the earlier gdn is shown again.
            gdn = manualSymptoms.getDiagnosticSessionID();
        }
        txtvwGdnNumber.setText(gdn);

        // A series with a non-empty symptomId is taken as the low-level choice, any other as the
        // high-level one; with several of each, the last one wins. Example: [{id "", title "A"},
        // {id "12", title "B"}] sets high to "A", low to "B" and the presenter's symptomId to
        // "12".
        if (null != manualSymptoms.getSymptomDataSeries() && !manualSymptoms.getSymptomDataSeries().isEmpty()) {
            for (SymptomDataSeries symptomDataSeries : manualSymptoms.getSymptomDataSeries()) {
                if (null != symptomDataSeries.getSymptomId() && !symptomDataSeries.getSymptomId().isEmpty()) {
                    tab4DS8cPresenter.setSymptomId(symptomDataSeries.getSymptomId());
                    txtvwChooseLowLevelSymptom.setText(symptomDataSeries.getSymptomTitle());
                } else {
                    txtvwChooseHighLevelSymptom.setText(symptomDataSeries.getSymptomTitle());
                }
            }
        }
        // A label counts as chosen only when it is neither empty nor the placeholder string.
        if (!txtvwChooseHighLevelSymptom.getText().toString().equals("") && !txtvwChooseHighLevelSymptom.getText().toString().equals(getString(R.string.str_ds8c_choose_symptoms))) {
            layoutChooseHighLevelSymptom.setOnClickListener(null);

            imgvwChooseHighLevelSymptom.setOnClickListener(this);
            // Turns the icon into code point 9999 drawn in the app's icon font and colours it
            // light blue, marking the row as filled.
            imgvwChooseHighLevelSymptom.setText(new String(Character.toChars(9999)));
            imgvwChooseHighLevelSymptom.setTypeface(ResourcesCompat.getFont(getContext(), R.font.cmi_mobile_icon_font));
            imgvwChooseHighLevelSymptom.setTextColor(getResources().getColor(R.color.color_light_blue));
            txtvwChooseHighLevelSymptom.setBackground(null);
            txtvwChooseHighLevelSymptom.setTextColor(Color.parseColor(StringProvider.getString(R.color.color_white)));
        }
        // A chosen low-level symptom is what unlocks the add button and shows the white divider
        // line.
        if (!txtvwChooseLowLevelSymptom.getText().toString().equals("") && !txtvwChooseLowLevelSymptom.getText().toString().equals(getString(R.string.str_ds8c_choose_symptoms))) {
            imgvwChooseLowLevelSymptom.setTextColor(getResources().getColor(R.color.color_light_blue));
            imgvwChooseLowLevelSymptom.setTypeface(ResourcesCompat.getFont(getContext(), R.font.cmi_mobile_icon_font));
            imgvwChooseLowLevelSymptom.setText(new String(Character.toChars(9999)));
            layoutChooseLowLevelSymptom.setOnClickListener(null);
            imgvwChooseLowLevelSymptom.setOnClickListener(this);
            txtvwChooseLowLevelSymptom.setBackground(null);
            txtvwChooseLowLevelSymptom.setTextColor(Color.parseColor(StringProvider.getString(R.color.color_white)));
            layoutAddSymptom.setEnabled(true);
            layoutAddSymptom.setClickable(true);
            layoutAddSymptom.setBackgroundColor(Color.parseColor(StringProvider.getString(R.color.color_teal)));
            layoutWhiteLine3.setVisibility(View.VISIBLE);
        } else {
            layoutAddSymptom.setEnabled(false);
            layoutAddSymptom.setClickable(false);
            layoutAddSymptom.setBackgroundColor(Color.parseColor(StringProvider.getString(R.color.color_gray)));
        }
    }

    /**
     * Method for initialize the UI.
     *
     * @param view root view of the inflated layout
     */
    private void initializeUI(View view) {

        // Obtain references of the UI components through View root and Resource ID.
        imgvwTab4DS8cBack = (TextView) view.findViewById(R.id.imgvwTab4DS8cBack);
        // The back control gets a listener at once, and so do the low-level icon and both rows;
        // the high-level icon gets one only in updateUI, after a high-level title is set.
        imgvwTab4DS8cBack.setOnClickListener(this);

        imgvwChooseHighLevelSymptom = (TextView) view.findViewById(R.id.imgvwChooseHighLevelSymptom);
        txtvwChooseHighLevelSymptom = (TextView) view.findViewById(R.id.txtvwChooseHighLevelSymptom);

        imgvwChooseLowLevelSymptom = (TextView) view.findViewById(R.id.imgvwChooseLowLevelSymptom);
        imgvwChooseLowLevelSymptom.setOnClickListener(this);
        txtvwChooseLowLevelSymptom = (TextView) view.findViewById(R.id.txtvwChooseLowLevelSymptom);

        txtvwSymptomHinttext = (TextView) view.findViewById(R.id.txtvwSymptomHinttext);
        layoutAddSymptom = (LinearLayout) view.findViewById(R.id.layoutAddSymptom);

        txtvwAddSymptoms = (TextView) view.findViewById(R.id.txtvwAddSymptoms);
        layoutAddSymptom.setOnClickListener(this);

        layoutWhiteLine3 = (LinearLayout) view.findViewById(R.id.layoutWhiteLine3);

        txtvwGdnNumber = (TextView) view.findViewById(R.id.txtvwGdnNumber);

        layoutChooseLowLevelSymptom = (RelativeLayout) view.findViewById(R.id.layoutChooseLowLevelSymptom);
        layoutChooseLowLevelSymptom.setOnClickListener(this);
        layoutChooseHighLevelSymptom = (RelativeLayout) view.findViewById(R.id.layoutChooseHighLevelSymptom);
        layoutChooseHighLevelSymptom.setOnClickListener(this);

        // Shows the session ID from the arguments; updateUI may replace it later.
        txtvwGdnNumber.setText(gdn);


    }

    /**
     * Routes clicks by view ID; the ID cases go back, add a symptom, or open Tab4DS8eFragment as
     * the picker for one of the two levels.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgvwTab4DS8cBack:
                onBackPressFragment();
                break;

            case R.id.layoutAddSymptom:
                // The presenter adds the symptom; the button is clickable only after a low-level
                // choice has been shown.
                tab4DS8cPresenter.addSymptom();
                break;

            // The high-level row and its icon both open the picker with Symptom_Type "1".
            case R.id.layoutChooseHighLevelSymptom:
            case R.id.imgvwChooseHighLevelSymptom:
                Bundle highLevelSymptomArgs = new Bundle();
                highLevelSymptomArgs.putString("Symptom_Type", "1");
                highLevelSymptomArgs.putString(DSArgsConstants.FAULT_TYPE, faultType);
                highLevelSymptomArgs.putInt("FMI", fmi);
                highLevelSymptomArgs.putInt("SPN", spn);
                highLevelSymptomArgs.putString("PCODE", pCode);
                // The current low-level title goes along only when it is a real choice, not empty
                // and not the placeholder.
                if (txtvwChooseLowLevelSymptom.getText() != null && !txtvwChooseLowLevelSymptom.getText().toString().equals("") && !txtvwChooseLowLevelSymptom.getText().toString().equals(getString(R.string.str_ds8c_choose_symptoms))) {
                    highLevelSymptomArgs.putString("Low_Level_Symptom", txtvwChooseLowLevelSymptom.getText().toString());
                }

                highLevelSymptomArgs.putString("DiagnosticSessionID", gdn);
                highLevelSymptomArgs.putString(DSArgsConstants.FAULT_TYPE, faultType);
                highLevelSymptomArgs.putInt("FMI", fmi);
                highLevelSymptomArgs.putInt("SPN", spn);
                highLevelSymptomArgs.putString("PCODE", pCode);
                Tab4DS8eFragment tab4DS8eFragment = new Tab4DS8eFragment();
                tab4DS8eFragment.setArguments(highLevelSymptomArgs);
                // Replaces the placeholder container and adds to the back stack, so the system
                // back action returns to this screen.
                FragmentTransaction highLevelSymptomFragmentTransaction = getFragmentManager().beginTransaction();
                highLevelSymptomFragmentTransaction.replace(R.id.frameLayoutPlaceHolder, tab4DS8eFragment);
                highLevelSymptomFragmentTransaction.addToBackStack(null);
                highLevelSymptomFragmentTransaction.commit();
                break;

            // The low-level row and its icon open the same picker with Symptom_Type "2", passing
            // the high-level title when one is chosen.
            case R.id.layoutChooseLowLevelSymptom:
            case R.id.imgvwChooseLowLevelSymptom:
                Bundle lowLevelSymptomArgs = new Bundle();
                lowLevelSymptomArgs.putString("Symptom_Type", "2");
                if (txtvwChooseHighLevelSymptom.getText() != null && !txtvwChooseHighLevelSymptom.getText().toString().equals("") && !txtvwChooseHighLevelSymptom.getText().toString().equals(getString(R.string.str_ds8c_choose_symptoms))) {
                    lowLevelSymptomArgs.putString("High_Level_Symptom", txtvwChooseHighLevelSymptom.getText().toString());
                }

                // gdn may be null here if neither the arguments nor the data supplied a session
                // ID.
                lowLevelSymptomArgs.putString("DiagnosticSessionID", gdn);
                lowLevelSymptomArgs.putString(DSArgsConstants.FAULT_TYPE, faultType);
                lowLevelSymptomArgs.putInt("FMI", fmi);
                lowLevelSymptomArgs.putInt("SPN", spn);
                lowLevelSymptomArgs.putString("PCODE", pCode);
                Tab4DS8eFragment tab4DS8eFragmentLow = new Tab4DS8eFragment();
                tab4DS8eFragmentLow.setArguments(lowLevelSymptomArgs);
                FragmentTransaction fragmentTransactionLow = getFragmentManager().beginTransaction();
                fragmentTransactionLow.replace(R.id.frameLayoutPlaceHolder, tab4DS8eFragmentLow);
                fragmentTransactionLow.addToBackStack(null);
                fragmentTransactionLow.commit();
                break;
        }
    }


    /**
     * Presenter callback; after super, the view work is posted with runOnUiThread so it runs on
     * the UI thread whichever thread delivers the model.
     */
    @Override
    public void onDataAvailable(final IModelDataOM model) {
        super.onDataAvailable(model);
        // Update the UI.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (model instanceof ManualSymptoms) {
                    // Resets the low-level label to the placeholder and grays the add button
                    // before updateUI, so data without a low-level symptom leaves the button
                    // disabled.
                    txtvwChooseLowLevelSymptom.setText(getString(R.string.str_ds8c_choose_symptoms));
                    layoutAddSymptom.setEnabled(false);
                    layoutAddSymptom.setClickable(false);
                    layoutAddSymptom.setBackgroundColor(Color.parseColor(StringProvider.getString(R.color.color_gray)));
                    updateUI((ManualSymptoms) model);
                } else {
                    Tab4DS2Fragment tab4DS2Fragment = new Tab4DS2Fragment();
                    Bundle args = new Bundle();
                    args.putString("FromPage", "FromFaultCodeList");
                    args.putString(DSArgsConstants.FAULT_TYPE, faultType);
                    args.putInt("FMI", fmi);
                    args.putInt("SPN", spn);
                    args.putString("PCODE", pCode);

                    tab4DS2Fragment.setArguments(args);
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, tab4DS2Fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();

                }

            }
        });
    }

    /**
     * Does not pop the back stack; it pushes a new Tab4DS8aFragment with FromPage "FromDS8c". The
     * session ID goes under the DSArgsConstants.GDN key, not "DiagnosticSessionID".
     */
    private void onBackPressFragment() {
        Bundle tab4DS8aArgs = new Bundle();
        tab4DS8aArgs.putString("FromPage", "FromDS8c");
        tab4DS8aArgs.putString(DSArgsConstants.GDN, gdn);
        tab4DS8aArgs.putString(DSArgsConstants.FAULT_TYPE, faultType);
        tab4DS8aArgs.putInt("FMI", fmi);
        tab4DS8aArgs.putInt("SPN", spn);
        tab4DS8aArgs.putString("PCODE", pCode);
        Tab4DS8aFragment tab4DS8aFragment = new Tab4DS8aFragment();
        tab4DS8aFragment.setArguments(tab4DS8aArgs);
        FragmentTransaction fragmentTransactionBack = getFragmentManager().beginTransaction();
        fragmentTransactionBack.replace(R.id.frameLayoutPlaceHolder, tab4DS8aFragment);
        fragmentTransactionBack.addToBackStack(null);
        fragmentTransactionBack.commit();
    }

    /**
     * Builds the page-state record for the presenter, with DS8c as both the target and the
     * previous page and auto navigation turned on.
     */
    private void setPageData() {
        DiagnosticSessionStateDetails diagnosticSessionStateDetailsDetails = new DiagnosticSessionStateDetails();

        diagnosticSessionStateDetailsDetails.setAutoNavigationRequired(true);
        diagnosticSessionStateDetailsDetails.setDiagnosticSessionID(DSArgsConstants.GDN);
        diagnosticSessionStateDetailsDetails.setTargetPage("DS8c");
        diagnosticSessionStateDetailsDetails.setPreviousPage("DS8c");

        // The integer codes are stored as strings, so defaults become "0" and "0"; pCode and
        // faultType pass through unchanged, null included.
        diagnosticSessionStateDetailsDetails.setFMI(String.valueOf(fmi));
        diagnosticSessionStateDetailsDetails.setSPN(String.valueOf(spn));
        diagnosticSessionStateDetailsDetails.setPCODE(pCode);
        diagnosticSessionStateDetailsDetails.setFaultType(faultType);
        tab4DS8cPresenter.setDiagnosticSessionStateDetails(diagnosticSessionStateDetailsDetails);
    }

    /**
     * Called by the presenter through the observer interface; unlike the DS2 path in
     * onDataAvailable, it marks the source as "FromDS8c" and does not post to the UI thread
     * itself.
     */
    @Override
    public void transitionToDS2() {
        Bundle tab4DS2Args = new Bundle();
        tab4DS2Args.putString("FromPage", "FromDS8c");
        tab4DS2Args.putString(DSArgsConstants.FAULT_TYPE, faultType);
        tab4DS2Args.putInt("FMI", fmi);
        tab4DS2Args.putInt("SPN", spn);
        tab4DS2Args.putString("PCODE", pCode);
        Tab4DS2Fragment tab4DS2Fragment = new Tab4DS2Fragment();
        tab4DS2Fragment.setArguments(tab4DS2Args);
        FragmentTransaction fragmentDS2Transaction = getFragmentManager().beginTransaction();
        fragmentDS2Transaction.replace(R.id.frameLayoutPlaceHolder, tab4DS2Fragment);
        fragmentDS2Transaction.addToBackStack(null);
        fragmentDS2Transaction.commit();
    }

    /**
     * Tab visibility changes need no work on this screen.
     */
    @Override
    public void onTabVisible() {
    }

    @Override
    public void onTabInVisible() {
    }
}
