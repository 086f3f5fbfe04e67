/*
 * Shows the symptom list for one diagnostic session and lets the user pick a symptom by typing a
 * prefix. onCreateView copies the fragment arguments into fields and into Tab4DS8ePresenter,
 * builds the views, then asks the presenter for data. The result comes back through
 * onDataAvailable and updateUI, which fills the list or shows an error banner. Picking a symptom
 * goes through the presenter and ends in transitionToDS8c. Both that path and the back button
 * replace this screen with Tab4DS8cFragment, carrying the fault type, FMI, SPN and PCODE along.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.GuidanzBaseFragment;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.settings.view.Q4ContactCumminsActivity;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.DSArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.ManualSymptoms;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.SymptomDataSeries;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.presenter.Tab4DS8ePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Tab4DS8eFragment extends GuidanzBaseFragment<IModelDataOM> implements ITab4DS8eObserver, View.OnClickListener {


    LinearLayout layoutTab4DS8eSearch;
    TextView txtvwZeroSymptom;
    LinearLayout layoutDS8eScrollFooter;
    SymptomsListAdapter symptomsListAdapter;
    TextView txtvwLevelSymptoms;
    TextView txtvwGdnNumber;
    EditText edttxtTab4DS8eSearch;
    RecyclerView recyclerViewDS8e;
    TextView txtvwTab4DS8eSearchTitle;
    LinearLayout layoutZeroSymptom;
    /**
     * Read from the fragment arguments, and null when their key is absent. gdn is kept only here,
     * not in the presenter, and is used for back navigation and the error banner.
     */
    String symptomType, highlevelSymptom, lowlevelSymptom, gdn;
    /**
     * The full, unfiltered list from the last good response. filter reads it and hands the adapter
     * either this list or a filtered copy; it starts empty until updateUI replaces it.
     */
    List<SymptomDataSeries> symptomDataSeries;
    RelativeLayout layoutErrorHeader;
    TextView txtvwErrorTitle, txtvwErrorCode, txtvwErrorMesasge, imgvwTab4DS8eBack;
    Tab4DS8ePresenter tab4DS8ePresenter;
    private String faultType;
    /**
     * FMI and SPN stay 0, and PCODE stays empty, when the arguments lack them. They are passed on
     * to Tab4DS8cFragment unchanged.
     */
    private int fmi = 0, spn = 0;
    private String pCode = "";

    /**
     * Builds the view and seeds state from the arguments before any data is requested.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab4_ds8e, container, false);
        Bundle args = getArguments();
        // Only while the tab is visible: the diagnostic-session chyron tab is switched on when the
        // current state has an SRV subscription and off otherwise, and is left alone if no state
        // is available. Tab 4 is refreshed and the tabs are rebuilt either way.
        if (getUserVisibleHint()) {
            final GetCurrentState getCurrentState = fetchGetCurrentStateData();
            if (getCurrentState != null) {
                if (getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)) {
                    ((GuidanzBaseActivity) getActivity()).getChyronManager().setChyronTabs(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION, true);
                } else {
                    ((GuidanzBaseActivity) getActivity()).getChyronManager().setChyronTabs(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION, false);
                }
            }
            ((GuidanzBaseActivity) getActivity()).getChyronManager().refreshTab(4);
            ((GuidanzBaseActivity) getActivity()).getChyronManager().prepareChyronTabs();
        }
        // The presenter has to exist before the argument checks below, because each symptom value
        // found is pushed straight into it.
        tab4DS8ePresenter = new Tab4DS8ePresenter(this);
        if (args.containsKey("Symptom_Type")) {
            symptomType = args.getString("Symptom_Type");
            tab4DS8ePresenter.setSymptomType(symptomType);
        }
        if (args.containsKey("High_Level_Symptom")) {
            highlevelSymptom = args.getString("High_Level_Symptom");
            tab4DS8ePresenter.setHighlevelSymptom(highlevelSymptom);
        }
        if (args.containsKey("Low_Level_Symptom")) {
            lowlevelSymptom = args.getString("Low_Level_Symptom");
            tab4DS8ePresenter.setLowlevelSymptom(lowlevelSymptom);
        }
        if (args.containsKey("DiagnosticSessionID")) {
            gdn = args.getString("DiagnosticSessionID");
        }
        if (args != null) {
            if (args.containsKey(DSArgsConstants.FAULT_TYPE)) {
                faultType = args.getString(DSArgsConstants.FAULT_TYPE);
            }
            if (args.containsKey("FMI")) {
                fmi = args.getInt("FMI");
            }
            if (args.containsKey("SPN")) {
                spn = args.getInt("SPN");
            }
            if (args.containsKey("PCODE")) {
                pCode = args.getString("PCODE");
            }
        }
        // The views must exist before requestData, because the response ends up in updateUI, which
        // writes to them.
        initializeUI(view);
        tab4DS8ePresenter.requestData();
        return view;
    }

    private void initializeUI(View view) {

        imgvwTab4DS8eBack = (TextView) view.findViewById(R.id.imgvwTab4DS8eBack);
        imgvwTab4DS8eBack.setOnClickListener(this);
        txtvwGdnNumber = (TextView) view.findViewById(R.id.txtvwGdnNumber);
        txtvwLevelSymptoms = (TextView) view.findViewById(R.id.txtvwLevelSymptoms);
        edttxtTab4DS8eSearch = (EditText) view.findViewById(R.id.edttxtTab4DS8eSearch);
        recyclerViewDS8e = (RecyclerView) view.findViewById(R.id.recyclerViewDS8e);
        layoutDS8eScrollFooter = (LinearLayout) view.findViewById(R.id.layoutDS8eScrollFooter);
        layoutZeroSymptom = (LinearLayout) view.findViewById(R.id.layoutZeroSymptom);
        layoutTab4DS8eSearch = (LinearLayout) view.findViewById(R.id.layoutTab4DS8eSearch);
        txtvwTab4DS8eSearchTitle = (TextView) view.findViewById(R.id.txtvwTab4DS8eSearchTitle);
        txtvwZeroSymptom = (TextView) view.findViewById(R.id.txtvwZeroSymptom);

        // Empty until the first good response, so filtering against it finds nothing.
        symptomDataSeries = new ArrayList<>();
        recyclerViewDS8e.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerViewDS8e.setLayoutManager(layoutManager);
        // After each scroll state change the footer is hidden once the list can no longer scroll
        // down and shown while it still can.
        recyclerViewDS8e.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!recyclerView.canScrollVertically(1)) {
                    layoutDS8eScrollFooter.setVisibility(View.GONE);
                } else {
                    layoutDS8eScrollFooter.setVisibility(View.VISIBLE);
                }
            }
        });

        txtvwErrorTitle = (TextView) view.findViewById(R.id.txtvwErrorTitle);
        txtvwErrorMesasge = (TextView) view.findViewById(R.id.txtvwErrorMesasge);
        txtvwErrorCode = (TextView) view.findViewById(R.id.txtvwErrorCode);
        layoutErrorHeader = (RelativeLayout) view.findViewById(R.id.layoutErrorHeader);
        // Installs the search box listener; the listener exists before any data arrives.
        search();
    }

    public void search() {
        edttxtTab4DS8eSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // No adapter exists until updateUI has run, so typing before the data arrives
                // filters nothing.
                if (symptomsListAdapter != null)
                    filter(charSequence.toString());

                // For non-empty text the list gets a new layout manager that recomputes the footer
                // after layout. The footer is then forced visible unless the zero-results panel is
                // showing.
                if (!charSequence.toString().isEmpty()) {
                    hideScrolltoViewMoreSymptoms(recyclerViewDS8e);
                    if (!(layoutZeroSymptom.getVisibility() == View.VISIBLE)) {
                        layoutDS8eScrollFooter.setVisibility(View.VISIBLE);

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Rebuilds what the adapter shows from the full list for the given search text.
     */
    private void filter(String text) {
        List<SymptomDataSeries> tempList = new ArrayList<>();
        // Empty text restores the full list. The zero-results panel is hidden only when that list
        // has entries, so an empty result set keeps showing it.
        if (text.isEmpty()) {
            layoutDS8eScrollFooter.setVisibility(View.VISIBLE);
            recyclerViewDS8e.setVisibility(View.VISIBLE);
            if (symptomDataSeries.size() > 0) {
                layoutZeroSymptom.setVisibility(View.GONE);
            }
            symptomsListAdapter.filterList(symptomDataSeries);
        } else {
            for (int i = 0; i < symptomDataSeries.size(); i++) {
                // Prefix match, case-sensitive: "Eng" matches "Engine noise" but not "engine
                // noise".
                if (symptomDataSeries.get(i).getSymptomTitle().startsWith(text)) {
                    tempList.add(symptomDataSeries.get(i));
                }
                // The views are set on every pass. tempList only grows, so after the loop they
                // reflect whether any title matched; with an empty full list the loop does not run
                // and the views stay as they were.
                if (!tempList.isEmpty()) {
                    recyclerViewDS8e.setVisibility(View.VISIBLE);
                    txtvwTab4DS8eSearchTitle.setVisibility(View.VISIBLE);
                    layoutZeroSymptom.setVisibility(View.GONE);
                    layoutDS8eScrollFooter.setVisibility(View.VISIBLE);

                } else {
                    recyclerViewDS8e.setVisibility(View.GONE);
                    txtvwTab4DS8eSearchTitle.setVisibility(View.GONE);
                    layoutZeroSymptom.setVisibility(View.VISIBLE);
                    layoutDS8eScrollFooter.setVisibility(View.GONE);
                }
            }

            // Matches are shown in ascending title order by String.compareTo, so uppercase titles
            // sort before lowercase ones.
            Collections.sort(tempList, new Comparator<SymptomDataSeries>() {
                @Override
                public int compare(final SymptomDataSeries object1, final SymptomDataSeries object2) {
                    return object1.getSymptomTitle().compareTo(object2.getSymptomTitle());
                }
            });
            symptomsListAdapter.filterList(tempList);
        }

    }

    @Override
    public void onClick(View view) {

        // Only the back control is wired to this listener.
        if (view.getId() == R.id.imgvwTab4DS8eBack) {
            onBackPressFragment();
        }
    }

    /**
     * Delivered data is handled on the UI thread because updateUI touches views. Any model other
     * than ManualSymptoms is ignored.
     */
    @Override
    public void onDataAvailable(final IModelDataOM modelDataOM) {
        super.onDataAvailable(modelDataOM);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (modelDataOM instanceof ManualSymptoms) {
                    ManualSymptoms symptoms = (ManualSymptoms) modelDataOM;
                    updateUI(symptoms);
                }
            }
        });

    }

    private void updateUI(ManualSymptoms symptoms) {

        // The header reads "1" as high-level and "2" as low-level; any other value leaves the
        // header text unchanged.
        if (tab4DS8ePresenter.getSymptomType() != null && tab4DS8ePresenter.getSymptomType().equals("1"))
            txtvwLevelSymptoms.setText(getString(R.string.str_ds8e_highlevel_symptoms));
        if (tab4DS8ePresenter.getSymptomType() != null && tab4DS8ePresenter.getSymptomType().equals("2"))
            txtvwLevelSymptoms.setText(getString(R.string.str_ds8f_lowlevel_symptoms));

        // A failed response hides the search box, shows the zero-results panel and the footer-free
        // error banner instead of a list.
        if (symptoms.getException() != null) {
            layoutTab4DS8eSearch.setVisibility(View.GONE);
            layoutZeroSymptom.setVisibility(View.VISIBLE);
            txtvwZeroSymptom.setText(R.string.str_ds8e_zero_result);
            layoutDS8eScrollFooter.setVisibility(View.GONE);
            setErrorBanner(symptoms.getException());
        } else {
            layoutTab4DS8eSearch.setVisibility(View.VISIBLE);
            layoutZeroSymptom.setVisibility(View.GONE);
            txtvwGdnNumber.setText(symptoms.getDiagnosticSessionID());
            // The full list and the adapter are both replaced, so any filter typed so far no
            // longer applies until the text changes again.
            symptomDataSeries = symptoms.getSymptomDataSeries();
            symptomsListAdapter = new SymptomsListAdapter(this, symptomDataSeries);
            recyclerViewDS8e.setAdapter(symptomsListAdapter);
            // Installs the layout manager that decides, after layout, whether the footer is
            // needed.
            hideScrolltoViewMoreSymptoms(recyclerViewDS8e);
        }

    }

    /**
     * Back navigation rebuilds the arguments the previous screen needs, including the session ID
     * from this screen's own arguments, and replaces this fragment in the shared placeholder. The
     * transaction goes onto the back stack.
     */
    private void onBackPressFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("DiagnosticSessionID", gdn);
        bundle.putString("FromPage", "DS8e");
        bundle.putString(DSArgsConstants.FAULT_TYPE, faultType);
        bundle.putInt("FMI", fmi);
        bundle.putInt("SPN", spn);
        bundle.putString("PCODE", pCode);
        Tab4DS8cFragment tab4DS8cFragment1 = new Tab4DS8cFragment();
        tab4DS8cFragment1.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, tab4DS8cFragment1);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Records a session state that asks for auto-navigation to DS8e, with DS8e also as the
     * previous page. FMI and SPN are stored as strings, e.g. 0 becomes "0".
     */
    private void setPageData() {
        DiagnosticSessionStateDetails detailsData = new DiagnosticSessionStateDetails();
        detailsData.setAutoNavigationRequired(true);
        detailsData.setDiagnosticSessionID(DSArgsConstants.GDN);
        detailsData.setTargetPage("DS8e");
        detailsData.setPreviousPage("DS8e");
        detailsData.setFMI(String.valueOf(fmi));
        detailsData.setSPN(String.valueOf(spn));
        detailsData.setPCODE(pCode);
        detailsData.setFaultType(faultType);
        tab4DS8ePresenter.setDiagnosticSessionStateDetails(detailsData);
    }

    /**
     * Only the title reaches the presenter, paired with the symptom type from the arguments; id is
     * not passed on.
     */
    @Override
    public void setSymptomIdTitle(String id, String title) {
        tab4DS8ePresenter.setSymptom(symptomType, title);
    }

    /**
     * Saves the page state first, then opens Tab4DS8cFragment. Unlike the back path, the bundle
     * carries no DiagnosticSessionID.
     */
    @Override
    public void transitionToDS8c() {
        setPageData();
        Bundle bundle = new Bundle();
        bundle.putString("FromPage", "DS8e");
        bundle.putString(DSArgsConstants.FAULT_TYPE, faultType);
        bundle.putInt("FMI", fmi);
        bundle.putInt("SPN", spn);
        bundle.putString("PCODE", pCode);
        Tab4DS8cFragment tab4DS8cFragment1 = new Tab4DS8cFragment();
        tab4DS8cFragment1.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayoutPlaceHolder, tab4DS8cFragment1);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Shows all three banner fields. The session number comes from the arguments because the
     * failed response supplies none here.
     */
    private void setErrorBanner(Exception exception) {
        txtvwGdnNumber.setText(gdn);
        layoutErrorHeader.setVisibility(View.VISIBLE);
        txtvwErrorTitle.setVisibility(View.VISIBLE);
        txtvwErrorMesasge.setVisibility(View.VISIBLE);
        txtvwErrorCode.setVisibility(View.VISIBLE);
        txtvwErrorTitle.setText(exception.getTitle());
        // The message becomes a link only when it contains the contact-screen title string; any
        // other message is shown as plain text.
        if (!exception.getMessage().equals("") && exception.getMessage().contains(getString(R.string.str_q4_title))) {
            String message = exception.getMessage();
            // The raw underline tags are removed so they do not show as literal text; the
            // UnderlineSpan below draws the underline instead.
            if (message.contains("<u>") || message.contains("</u>")) {
                message = message.replace("<u>", "");
                message = message.replace("</u>", "");

            }
            SpannableString ss = new SpannableString(message);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    transitionTo(Q4ContactCumminsActivity.class);
                }
            };
            String title = getString(R.string.str_q4_title);
            // The spans cover only the first occurrence of the title: for the message "Please call
            // Support" and title "Support", start is 12 and end is 19.
            final int start = message.indexOf(title);
            int end = start + title.length();
            ss.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)), start, end, 0);
            txtvwErrorMesasge.setText(ss);
            // LinkMovementMethod lets the ClickableSpan receive taps; without it the link text
            // would not respond.
            txtvwErrorMesasge.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            txtvwErrorMesasge.setText(exception.getMessage());
        }

        // The error code is shown with an "e" prefix, so code 42 reads "e42".
        txtvwErrorCode.setText("e" + exception.getErrorCode());
    }

    @Override
    public void onTabVisible() {

    }

    @Override
    public void onTabInVisible() {

    }

    /**
     * Replaces the list's layout manager with one that, after every completed layout, decides
     * whether the "scroll for more" footer is needed.
     */
    public void hideScrolltoViewMoreSymptoms(final RecyclerView rView) {
        rView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {

            @Override
            public void onLayoutCompleted(RecyclerView.State state) {
                super.onLayoutCompleted(state);

                int firstVisibleItemPosition = findFirstVisibleItemPosition();
                int lastVisibleItemPosition = findLastVisibleItemPosition();
                // Inclusive count of visible rows: first 0 and last 5 give 6 shown.
                int itemsShown = lastVisibleItemPosition - firstVisibleItemPosition + 1;
                // Show the footer only while more items exist than are currently on screen
                if (!rView.canScrollVertically(1)) {
                    layoutDS8eScrollFooter.setVisibility(View.GONE);
                } else {
                    // With 10 items and 6 shown the footer appears; with 6 items and 6 shown it is
                    // hidden even though the list reports it can still scroll.
                    layoutDS8eScrollFooter.setVisibility(symptomsListAdapter.getItemCount() > itemsShown ? View.VISIBLE : View.GONE);
                }


            }

        });
    }
}
