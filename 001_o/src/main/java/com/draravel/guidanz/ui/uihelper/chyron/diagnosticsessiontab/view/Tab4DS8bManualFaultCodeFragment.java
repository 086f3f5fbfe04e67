/*
 * Lists the manual fault codes of a diagnostic session, lets the user narrow them by typed prefix,
 * shows chosen codes as removable chips and submits the removable ones through the presenter.
 * onCreateView wires the views and asks the presenter for data. onDataAvailable moves to the UI
 * thread, seeds selectedFaultCodeMap from read-only rows and saved selections, then builds the
 * adapter with this fragment as its observer and draws the chips. That map is the shared state:
 * parseMap turns it into comma-joined strings, addDeleteView draws it, removeview edits it and
 * setPageData saves those strings. Searching has no effect until the adapter exists.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseFragment;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.settings.view.Q4ContactCumminsActivity;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.DSArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.ManualFaultCodeSery;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.ManualFaultCodes;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.presenter.Tab4DS8bManualFaultCodePresenter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Is both the view handed to the presenter's constructor and the observer handed to each adapter
 * it builds, so callbacks from either side land on the same fields.
 */
public class Tab4DS8bManualFaultCodeFragment extends GuidanzBaseFragment<IModelDataOM> implements View.OnClickListener, ITab4DS8bManualFaultCodeObserver {
    /**
     * Holds this fragment, set in initializeUI, and is passed to every adapter built here so row
     * callbacks come back to this instance.
     */
    private ITab4DS8bManualFaultCodeObserver iDS8bObserver;
    private Tab4DS8bManualFaultCodePresenter ds8bPresenter;
    private RecyclerView rvwTab4DS8b;
    private Tab4ds8bAdapter tab4ds8bAdapter;
    /**
     * Last fault-code model received; its row list is what the adapter is built on.
     */
    private ManualFaultCodes manualFaultCodes;
    /**
     * Rows walked by a non-empty search and by removeview; setManualfaultCodeSeries can replace
     * this reference on its own.
     */
    List<ManualFaultCodeSery> manualFaultCodeSery;
    /**
     * Rows shown when the search text is cleared, and the rows parseMap searches to turn a PCODE
     * key into its fault code.
     */
    List<ManualFaultCodeSery> manualFaultCodeSerySearch;
    private TextView DsId;
    private TextView pageTitle;
    /**
     * Comma-joined keys of the removable (false) map entries as rebuilt by parseMap; whether it is
     * empty decides if the add button is live. Example: {P0100=true, P0200=false, P0300=false}
     * gives "P0200,P0300".
     */
    private String selectedFaultCode = "";
    /**
     * Fault codes of the rows whose PCODE is a removable key, in map order; setPageData saves this
     * instead of selectedFaultCode when the screen's fault type is PCODE.
     */
    private String selectedFaultCodeList = "";
    private TableLayout addDeletedView;
    /**
     * Each key is a PCODE, a fault code or an "SPN-FMI" pair; true marks a read-only entry drawn
     * grey with no delete action, false a removable one. Insertion order fixes chip order and the
     * order inside the comma strings, and a later put on an existing key changes its value but
     * keeps its place.
     */
    private Map<String, Boolean> selectedFaultCodeMap = new LinkedHashMap<>();
    /**
     * Chips already placed in the current table row; addDeleteView closes a row at 2 and resets
     * this to 0 before starting the next.
     */
    private int rowCount = 0;
    /**
     * fmi, spn and pCode come from the arguments when present, else stay 0, 0 and empty, and are
     * passed on unchanged to the next screens and to saved page state.
     */
    private int fmi = 0;
    private int spn = 0;
    private String pCode = "";
    private EditText textToSearchFault,textToSearchPCODE;
    private LinearLayout searchlayoutFault,searchlayoutPCODE;
    private TextView txtvwFaultCodeDesc;
    private LinearLayout addDeleteLayout;
    private Button btnAddFault;
    /**
     * Screen-level fault type read from the arguments; search() calls a method on it, so it has to
     * be set before initializeUI reaches that call. It picks the visible search box, the chip
     * format and which code string setPageData saves.
     */
    private String faultType ;
    private TextView scrollToView;
    /**
     * Fault codes the model reports as already chosen; onDataAvailable re-adds each one to the map
     * as a removable entry.
     */
    private List<String> selectedFaultIDsStateMaintain;
    private TextView imgback;
    private Bundle bundleDS4;
    private TextView txtvwErrorMesasge;
    private RelativeLayout layoutErrorHeader;
    private TextView txtvwErrorCode;
    private TextView txtvwErrorTitle;
    private LinearLayout footerView;
    StringBuffer stringBuffer = new StringBuffer();
    /**
     * Gates the PCODE watcher: onTextChanged validates only while this is true and sets it false
     * after accepting a character, and afterTextChanged sets it back to true for text lengths 0 to
     * 5.
     */
    boolean ignoreNextTextChange = true;
    /**
     * Each accepted PCODE prefix is inserted at the index equal to its length minus one, or
     * appended when the list is shorter.
     */
    ArrayList<String> strings = new ArrayList<String>();
    /**
     * onDataAvailable makes this and the footer visible whenever a fault-code model arrives, with
     * or without an error.
     */
    private ScrollView ScrollView;
    /**
     * layoutryvw holds the list and layoutZero the no-match view; filter leaves exactly one of
     * them visible.
     */
    private LinearLayout layoutryvw,layoutZero;


    /**
     * The presenter is created before initializeUI and data is requested last, so every view field
     * the model callback writes to is already looked up when the request is made.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab4_ds8b, container, false);
        ds8bPresenter = new Tab4DS8bManualFaultCodePresenter(this);
        initializeUI(view);
        ds8bPresenter.requestData();
        return view;
    }

    /**
     * Reads the arguments, looks up every view, sets the click listeners, the search watchers and
     * the list's layout manager; it has to finish before any model is delivered, because
     * onDataAvailable writes to these fields.
     */
    public void initializeUI(View view) {
        Bundle arg = getArguments();
        // faultType is read only from the arguments, and search() below calls a method on it.
        if (arg != null) {
            faultType = arg.getString(DSArgsConstants.FAULT_TYPE);
            if (arg.containsKey("FMI") && arg != null)
                fmi = arg.getInt("FMI");
            if (arg.containsKey("SPN") && arg != null)
                spn = arg.getInt("SPN");
            if (arg.containsKey("PCODE") && arg != null)
                pCode = arg.getString("PCODE");
        }
        iDS8bObserver = this;
        rvwTab4DS8b = (RecyclerView) view.findViewById(R.id.lvFaultSelectionList);
        DsId = (TextView) view.findViewById(R.id.tab4DS8bsubTitle);
        pageTitle = (TextView) view.findViewById(R.id.pageTitle);
        addDeletedView = (TableLayout) view.findViewById(R.id.addordeleteView);
        addDeletedView.setGravity(Gravity.CENTER);
        textToSearchFault = (EditText) view.findViewById(R.id.edttxtSearchFault);
        textToSearchPCODE = (EditText) view.findViewById(R.id.edttxtSearchPCODE);
        searchlayoutFault = (LinearLayout) view.findViewById(R.id.searchlayoutFault);
        searchlayoutPCODE = (LinearLayout) view.findViewById(R.id.searchlayoutPCODE);
        txtvwFaultCodeDesc = (TextView) view.findViewById(R.id.txtvwFaultCodeDesc);
        addDeleteLayout = (LinearLayout) view.findViewById(R.id.checkedfault);
        addDeleteLayout.setGravity(Gravity.CENTER);
        btnAddFault = (Button) view.findViewById(R.id.txtvwDS8bAddFaults);
        scrollToView = (TextView) view.findViewById(R.id.txtvwscrolltillEnd);
        imgback = (TextView) view.findViewById(R.id.imgds8bbackIcon);
        layoutryvw = (LinearLayout) view.findViewById(R.id.layoutryvw);
        layoutZero = (LinearLayout) view.findViewById(R.id.layoutZero);
        txtvwErrorTitle = (TextView) view.findViewById(R.id.txtvwErrorTitle);
        txtvwErrorMesasge = (TextView) view.findViewById(R.id.txtvwErrorMesasge);
        txtvwErrorCode = (TextView) view.findViewById(R.id.txtvwErrorCode);
        layoutErrorHeader = (RelativeLayout) view.findViewById(R.id.layoutErrorHeader);
        ScrollView = (ScrollView) view.findViewById(R.id.nestedScrollView);
        footerView = (LinearLayout) view.findViewById(R.id.footer);
        imgback.setOnClickListener(this);
        btnAddFault.setOnClickListener(this);
        // setOnClickListener marks a view clickable, so disabling has to come after it; the button
        // then stays off until setButtoncliable finds removable codes.
        btnAddFault.setClickable(false);
        // Runs before the adapter exists; typing at this stage still validates PCODE input but
        // filter returns early, so nothing is filtered until data arrives.
        search();
        rvwTab4DS8b.setHasFixedSize(false);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        rvwTab4DS8b.setLayoutManager(llm);
        rvwTab4DS8b.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                            @Override
                                            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                                super.onScrollStateChanged(recyclerView, newState);
                                                // canScrollVertically(1) is false once the list
                                                // rests at its bottom, so the scroll hint is hidden
                                                // there and shown otherwise.
                                                if (!recyclerView.canScrollVertically(1)) {
                                                    scrollToView.setVisibility(View.GONE);
                                                } else {
                                                    scrollToView.setVisibility(View.VISIBLE);
                                                }

                                            }
                                        }
        );
    }

    /**
     * Shows the PCODE box when the screen's fault type is PCODE and the fault-code box otherwise,
     * then attaches one text watcher to each box.
     */
    public void search() {
        if (faultType.equalsIgnoreCase(DSArgsConstants.FAULT_TYPE_PCODE)) {
            searchlayoutFault.setVisibility(View.GONE);
            searchlayoutPCODE.setVisibility(View.VISIBLE);
        } else {
            searchlayoutFault.setVisibility(View.VISIBLE);
            searchlayoutPCODE.setVisibility(View.GONE);
        }
        // Filters on every change once the adapter exists; input in this box gets no character
        // check.
        textToSearchFault.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (tab4ds8bAdapter != null)
                    filter(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Accepts a PCODE one character at a time: first B, C, P or U, second a digit, third to
        // fifth 0-9 or A-F, uppercase only. Each branch tests only the newest character; a
        // rejected one is cut off with setText, which re-enters this watcher with the shorter
        // text, so that prefix is checked and filtered again. Example: typing P, 0, then g leaves
        // "P0" with the list filtered by "P0".
        textToSearchPCODE.addTextChangedListener(new TextWatcher() {
            @Override

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box restores the full list.
                if (ignoreNextTextChange && textToSearchPCODE.getText().length() == 0) {
                    filter("");
                }
                if (ignoreNextTextChange && textToSearchPCODE.getText().length() == 1) {
                    // matches() has to cover the whole one-character text, so only a single
                    // uppercase B, C, P or U passes; anything else empties the box.
                    Pattern Pcode1 = Pattern.compile("^[BCPU]");
                    Matcher matcherPcode1 = Pcode1.matcher(textToSearchPCODE.getText().toString().substring(0));
                    if(matcherPcode1.matches()){
                        if (ignoreNextTextChange) {
                            ignoreNextTextChange = false;
                            filter(s.toString());
                            strings.add(0, s.toString());

                        }
                    }else {
                        textToSearchPCODE.setText("");
                    }
                }
                if (ignoreNextTextChange && textToSearchPCODE.getText().length() == 2) {
                    Pattern Pcode2 = Pattern.compile("[0-9]");
                    // substring(1) of a two-character text is only the new character, checked
                    // against a single digit.
                    Matcher matcherPcode2 = Pcode2.matcher(textToSearchPCODE.getText().toString().substring(1));
                    if(matcherPcode2.matches()){
                        if (ignoreNextTextChange) {
                            ignoreNextTextChange = false;
                            filter(s.toString());
                            strings.add(Math.min(1, strings.size()), s.toString());
                        }
                    }else {
                        // Drops the rejected last character; setText resets the cursor, so it is
                        // moved back to the end.
                        textToSearchPCODE.setText(textToSearchPCODE.getText().toString().substring(0, textToSearchPCODE.getText().toString().length() - 1));
                        textToSearchPCODE.setSelection(textToSearchPCODE.getText().length());

                    }
                }
                if (ignoreNextTextChange && textToSearchPCODE.getText().length() == 3) {
                    // Third to fifth characters share one rule, one of 0-9 or A-F in uppercase;
                    // substring(2) here is just the new character.
                    Pattern Pcode3 = Pattern.compile("[A-F0-9]");
                    Matcher matcherPcode3 = Pcode3.matcher(textToSearchPCODE.getText().toString().substring(2));
                    if(matcherPcode3.matches()){
                        if (ignoreNextTextChange) {
                            ignoreNextTextChange = false;
                            filter(s.toString());
                            strings.add(Math.min(2, strings.size()), s.toString());
                        }
                    }else {
                        textToSearchPCODE.setText(textToSearchPCODE.getText().toString().substring(0, textToSearchPCODE.getText().toString().length() - 1));
                        textToSearchPCODE.setSelection(textToSearchPCODE.getText().length());

                    }
                }
                if (ignoreNextTextChange && textToSearchPCODE.getText().length() == 4) {
                    Pattern Pcode4 = Pattern.compile("[A-F0-9]");
                    Matcher matcherPcode4 = Pcode4.matcher(textToSearchPCODE.getText().toString().substring(3));
                    if(matcherPcode4.matches()){
                        if (ignoreNextTextChange) {
                            ignoreNextTextChange = false;
                            filter(s.toString());
                            strings.add(Math.min(3, strings.size()), s.toString());
                        }
                    }else {
                        textToSearchPCODE.setText(textToSearchPCODE.getText().toString().substring(0, textToSearchPCODE.getText().toString().length() - 1));
                        textToSearchPCODE.setSelection(textToSearchPCODE.getText().length());

                    }
                }
                // Text longer than five characters matches none of these branches, so this watcher
                // neither checks nor filters it.
                if (ignoreNextTextChange && textToSearchPCODE.getText().length() == 5) {
                    Pattern Pcode5 = Pattern.compile("[A-F0-9]");
                    Matcher matcherPcode5 = Pcode5.matcher(textToSearchPCODE.getText().toString().substring(4));
                    if(matcherPcode5.matches()){
                        if (ignoreNextTextChange) {
                            ignoreNextTextChange = false;
                            filter(s.toString());
                            strings.add(Math.min(4, strings.size()), s.toString());
                        }
                    }else {
                        textToSearchPCODE.setText(textToSearchPCODE.getText().toString().substring(0, textToSearchPCODE.getText().toString().length() - 1));
                        textToSearchPCODE.setSelection(textToSearchPCODE.getText().length());
                    }

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!ignoreNextTextChange && textToSearchPCODE.getText().length() == 0) {
                    ignoreNextTextChange = true;
                }
                if (!ignoreNextTextChange && textToSearchPCODE.getText().length() == 1) {
                    ignoreNextTextChange = true;
                }
                if (!ignoreNextTextChange && textToSearchPCODE.getText().length() == 2) {
                    ignoreNextTextChange = true;
                }
                if (!ignoreNextTextChange && textToSearchPCODE.getText().length() == 3) {
                    ignoreNextTextChange = true;
                }
                if (!ignoreNextTextChange && textToSearchPCODE.getText().length() == 4) {
                    ignoreNextTextChange = true;
                }
                if (!ignoreNextTextChange && textToSearchPCODE.getText().length() == 5) {
                    ignoreNextTextChange = true;
                }
            }

        });
    }

    /**
     * Empty text restores the full manualFaultCodeSerySearch list. Otherwise each row is matched
     * by a case-sensitive prefix on its PCODE, SPN or fault code, chosen by that row's own type.
     * Does nothing until onDataAvailable has set the lists and the adapter.
     */
    private void filter(String text) {
        if (tab4ds8bAdapter == null) return;
        List<ManualFaultCodeSery> manualFaultCodeSeries = new ArrayList<>();
        // The empty case shows manualFaultCodeSerySearch while matching below walks
        // manualFaultCodeSery; these differ only once setManualfaultCodeSeries has replaced the
        // latter.
        if (text.isEmpty() == true) {
            scrollToView.setVisibility(View.VISIBLE);
            layoutryvw.setVisibility(View.VISIBLE);
            layoutZero.setVisibility(View.GONE);
            tab4ds8bAdapter.filterList(manualFaultCodeSerySearch);
        } else {
            // Visibility is reset after every row, so the state after the last row decides: no
            // match yet shows layoutZero, any match shows the list. Example: text "P01" with a
            // single matching row anywhere shows the list, and because the text is longer than two
            // characters the scroll hint is hidden.
            for (int i = 0; i <= manualFaultCodeSery.size() - 1; i++) {
                if (manualFaultCodeSery.get(i).getFaultType().equalsIgnoreCase(DSArgsConstants.FAULT_TYPE_PCODE)) {
                    if (manualFaultCodeSery.get(i).getPCODE().startsWith(text)) {
                        manualFaultCodeSeries.add(manualFaultCodeSery.get(i));
                    }

                    if (manualFaultCodeSeries.isEmpty() == true) {
                        layoutryvw.setVisibility(View.GONE);
                        layoutZero.setVisibility(View.VISIBLE);
                        scrollToView.setVisibility(View.GONE);
                    }

                    if (manualFaultCodeSeries.isEmpty() != true) {
                        layoutryvw.setVisibility(View.VISIBLE);
                        layoutZero.setVisibility(View.GONE);
                        scrollToView.setVisibility(View.VISIBLE);
                    }

                    if (text.length() > 2) {
                        scrollToView.setVisibility(View.GONE);
                    }

                } else if (manualFaultCodeSery.get(i).getFaultType().equalsIgnoreCase(DSArgsConstants.FAULT_TYPE_SPN_FMI)) {
                    if (manualFaultCodeSery.get(i).getSPN().startsWith(text)) {
                        manualFaultCodeSeries.add(manualFaultCodeSery.get(i));

                    }

                    if (manualFaultCodeSeries.isEmpty() == true) {
                        layoutryvw.setVisibility(View.GONE);
                        layoutZero.setVisibility(View.VISIBLE);
                        scrollToView.setVisibility(View.GONE);

                    }
                    if (manualFaultCodeSeries.isEmpty() != true) {
                        layoutryvw.setVisibility(View.VISIBLE);
                        layoutZero.setVisibility(View.GONE);
                        scrollToView.setVisibility(View.VISIBLE);
                    }
                    if (text.length() > 2) {
                        scrollToView.setVisibility(View.GONE);
                    }
                } else {
                    if (manualFaultCodeSery.get(i).getFaultCode().startsWith(text)) {
                        manualFaultCodeSeries.add(manualFaultCodeSery.get(i));
                    }
                        if (manualFaultCodeSeries.isEmpty() == true) {
                            layoutryvw.setVisibility(View.GONE);
                            layoutZero.setVisibility(View.VISIBLE);
                            scrollToView.setVisibility(View.GONE);
                        }
                        if (manualFaultCodeSeries.isEmpty() != true) {
                            layoutryvw.setVisibility(View.VISIBLE);
                            layoutZero.setVisibility(View.GONE);
                            scrollToView.setVisibility(View.VISIBLE);
                            }
                        if (text.length() > 2) {
                            scrollToView.setVisibility(View.GONE);
                        }
                }
            }
            // The adapter gets a new list, so neither source list is changed by filtering.
            tab4ds8bAdapter.filterList(manualFaultCodeSeries);
        }
    }

    /**
     * runOnUiThread runs the block at once on the UI thread and posts it otherwise, so this
     * callback works from any thread; models of other types are ignored.
     */
    @Override
    public void onDataAvailable(final IModelDataOM model) {
        super.onDataAvailable(model);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (model instanceof ManualFaultCodes) {
                    // An error only adds the banner; the rest of the page is still filled from the
                    // same model.
                    if (((ManualFaultCodes) model).getException() != null) {
                        setErrorBanner(((ManualFaultCodes) model).getException());
                    } else {
                        layoutErrorHeader.setVisibility(View.GONE);
                        txtvwErrorMesasge.setVisibility(View.GONE);
                    }
                    ScrollView.setVisibility(View.VISIBLE);
                    footerView.setVisibility(View.VISIBLE);
                    manualFaultCodes = (ManualFaultCodes) model;
                    pageTitle.setText(manualFaultCodes.getSectionHeader());
                    DsId.setText(manualFaultCodes.getDiagnosticSessionID());
                    selectedFaultIDsStateMaintain = manualFaultCodes.getSelectedfaultCode();
                    txtvwFaultCodeDesc.setText(manualFaultCodes.getSectionDescription());
                    // With no rows no adapter is made, so filtering does nothing and the chips are
                    // never drawn.
                    if (((ManualFaultCodes) model).getManualFaultCodeSeries().size() > 0) {
                        manualFaultCodeSery = ((ManualFaultCodes) model).getManualFaultCodeSeries();
                        manualFaultCodeSerySearch =((ManualFaultCodes) model).getManualFaultCodeSeries();
                        // First pass: read-only PCODE and fault-code rows become locked (true)
                        // entries keyed by that code; for SPN-FMI rows each read-only FMI becomes
                        // an "SPN-FMI" key, e.g. SPN 100 with read-only FMI 4 gives "100-4".
                        for (ManualFaultCodeSery faultSeries : ((ManualFaultCodes) model).getManualFaultCodeSeries()) {
                            if (faultSeries.isReadOnly()) {
                                if (faultSeries.getFaultType().equalsIgnoreCase(DSArgsConstants.FAULT_TYPE_PCODE)) {
                                    selectedFaultCodeMap.put(faultSeries.getPCODE(), faultSeries.isReadOnly());
                                } else if (faultSeries.getFaultType().equalsIgnoreCase(DSArgsConstants.FAULT_TYPE_FAULT_CODE)) {
                                    selectedFaultCodeMap.put(faultSeries.getFaultCode(), faultSeries.isReadOnly());
                                }
                            }
                            if (faultSeries.getFaultType().equalsIgnoreCase(DSArgsConstants.FAULT_TYPE_SPN_FMI)) {
                                for (int i = 0; i < faultSeries.getFMI().size(); i++) {
                                    if (faultSeries.getFMI().get(i).isReadOnly()) {
                                        selectedFaultCodeMap.put(faultSeries.getSPN() + "-" + faultSeries.getFMI().get(i).getFMIId(), faultSeries.getFMI().get(i).isReadOnly());
                                    }
                                }

                            }
                        }
                        // Second pass: each saved fault code is added as removable (false), keyed
                        // by the screen's fault type. SPN-FMI uses the row's first FMI, PCODE
                        // stops at the first row with that fault code, and any other type stores
                        // the code itself. A put on a key locked in the first pass turns it
                        // removable.
                        for (String faultId : selectedFaultIDsStateMaintain) {
                            if (faultType.equalsIgnoreCase(DSArgsConstants.FAULT_TYPE_SPN_FMI)) {
                                for (ManualFaultCodeSery faultSeries : ((ManualFaultCodes) model).getManualFaultCodeSeries()) {
                                    if (faultSeries.getFaultCode().equalsIgnoreCase(faultId) && faultSeries.getFMI().size() > 0) {
                                        selectedFaultCodeMap.put(faultSeries.getSPN() + "-" + faultSeries.getFMI().get(0).getFMIId(), false);
                                    }
                                }
                            } else if (faultType.equalsIgnoreCase(DSArgsConstants.FAULT_TYPE_PCODE)) {
                                for (ManualFaultCodeSery faultSeries : ((ManualFaultCodes) model).getManualFaultCodeSeries()) {
                                    if (faultSeries.getFaultCode().equalsIgnoreCase(faultId)) {
                                        selectedFaultCodeMap.put(faultSeries.getPCODE(), false);
                                        break;
                                    }
                                }
                            } else {
                                selectedFaultCodeMap.put(faultId, false);
                            }
                        }

                        // The selection map reaches the adapter before setAdapter, so the rows are
                        // first bound with it already in place.
                        tab4ds8bAdapter = new Tab4ds8bAdapter(getContext(), iDS8bObserver, manualFaultCodes.getManualFaultCodeSeries());
                        setSelectedFaultCodeId();
                        rvwTab4DS8b.setAdapter(tab4ds8bAdapter);
                        tab4ds8bAdapter.notifyDataSetChanged();
                    } else {
                        rvwTab4DS8b.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Gives the adapter the same map object and draws the chips as an on-load pass, which does not
     * save page state.
     */
    public void setSelectedFaultCodeId() {
        setSelectedfaultMap(selectedFaultCodeMap);
        tab4ds8bAdapter.setSelectedfaultMap(selectedFaultCodeMap);
        addDeleteView(true);


    }

    @Override
    public void onTabInVisible() {
    }

    /**
     * Only marks the fragment as visible to the user; no data is reloaded.
     */
    @Override
    public void onTabVisible() {
        this.setUserVisibleHint(true);
    }

    /**
     * Covers the add button and the back icon; chip taps use their own listeners set in
     * addDeleteView.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtvwDS8bAddFaults:
                // Sends the comma-joined removable codes built by parseMap. The codes are then
                // cleared before the state is saved, so the saved unsaved-codes value drops the
                // added codes.
                ds8bPresenter.AddManalFaultCode(selectedFaultCode, DsId.getText().toString());
                selectedFaultCode = "";
                selectedFaultCodeList = "";
                setButtoncliable();
                setPageData();
                break;
            case R.id.imgds8bbackIcon:
                onBackPressFragment();
        }
    }

    /**
     * Opens Tab4DS8aFragment with the displayed session ID, the fault type and FMI, SPN and PCODE
     * in place of this screen; addToBackStack lets system back return here.
     */
    private void onBackPressFragment() {
        Bundle bundle = new Bundle();
        bundle.putString(DSArgsConstants.GDN, DsId.getText().toString());
        bundle.putString(DSArgsConstants.FAULT_TYPE, faultType);
        bundle.putInt("FMI",fmi);
        bundle.putInt("SPN", spn);
        bundle.putString("PCODE", pCode);
        Tab4DS8aFragment tab4DS8aFragment = new Tab4DS8aFragment();
        tab4DS8aFragment.setArguments(bundle);
        FragmentTransaction fTransaction = getFragmentManager().beginTransaction();
        fTransaction.replace(R.id.frameLayoutPlaceHolder, tab4DS8aFragment);
        fTransaction.addToBackStack(null);
        fTransaction.commit();
    }

    /**
     * Opens Tab4DS2Fragment tagged FromPage=FromFaultCodeList with the fault type and FMI, SPN and
     * PCODE; unlike the back path it passes no session ID.
     */
    @Override
    public void naviagateTo() {
        Bundle bundle = new Bundle();
        bundle.putString("FromPage","FromFaultCodeList");
        bundle.putString(DSArgsConstants.FAULT_TYPE, faultType);
        bundle.putInt("FMI",fmi);
        bundle.putInt("SPN", spn);
        bundle.putString("PCODE", pCode);
        Tab4DS2Fragment tab4DS2Fragment = new Tab4DS2Fragment();
        tab4DS2Fragment.setArguments(bundle);
        FragmentTransaction fTransaction = getFragmentManager().beginTransaction();
        fTransaction.replace(R.id.frameLayoutPlaceHolder, tab4DS2Fragment);
        fTransaction.addToBackStack(null);
        fTransaction.commit();

    }

    /**
     * Builds session state that restores this same page (target and previous page DS8b, auto
     * navigation on) with the current FMI, SPN, PCODE and fault type, and hands it to the
     * presenter. fmi and spn are stored as strings, e.g. 0 becomes "0".
     */
    @Override
    public void setPageData() {
        DiagnosticSessionStateDetails dSDetails = new DiagnosticSessionStateDetails();
        dSDetails.setAutoNavigationRequired(true);
        dSDetails.setDiagnosticSessionID(DSArgsConstants.GDN);
        dSDetails.setTargetPage("DS8b");
        dSDetails.setPreviousPage("DS8b");
        dSDetails.setPageType("Parent");
        dSDetails.setFMI(String.valueOf(fmi));
        dSDetails.setSPN(String.valueOf(spn));
        dSDetails.setPCODE(pCode);
        dSDetails.setFaultType(faultType);
        // PCODE screens save the fault codes mapped from the PCODE keys, other screens save the
        // keys themselves; selectedFaultCode may hold a value set by removeview or
        // setSelectedFaultCode after the last parseMap.
        if (faultType.equalsIgnoreCase(DSArgsConstants.FAULT_TYPE_PCODE))
            dSDetails.setUnsavedFaultCodes(selectedFaultCodeList);
        else
            dSDetails.setUnsavedFaultCodes(selectedFaultCode);
        ds8bPresenter.setDiagnosticSessionStateDetails(dSDetails);
    }

    /**
     * Stores the string as given; the add button only follows it when setButtoncliable next runs,
     * and the next addDeleteView overwrites it through parseMap.
     */
    @Override
    public void setSelectedFaultCode(final String faultCode) {
        this.selectedFaultCode = faultCode;
    }

    /**
     * The add button is live and teal only while selectedFaultCode is non-empty; otherwise it is
     * turned off and grey.
     */
    public void setButtoncliable() {
        if (selectedFaultCode.isEmpty() != true) {
            btnAddFault.setClickable(true);
            btnAddFault.setBackgroundResource(R.color.color_teal);
        } else {
            btnAddFault.setClickable(false);
            btnAddFault.setBackgroundResource(R.color.color_gray);
        }
    }

    /**
     * Rebuilds both comma strings from the map, skipping locked entries. For each removable key
     * the second pass takes the fault code of the first row in manualFaultCodeSerySearch whose
     * PCODE equals the key ignoring case; a key with no such row adds nothing. Example:
     * {P0100=true, P0200=false}, with row P0200 having fault code 123, gives "P0200" and "123".
     */
    private void parseMap() {
        selectedFaultCode = "";
        selectedFaultCodeList = "";
        StringBuilder faultCodes = new StringBuilder();
        StringBuilder faultcodeList = new StringBuilder();
        for (String fault : selectedFaultCodeMap.keySet()) {
            if (!selectedFaultCodeMap.get(fault))
                faultCodes.append(fault.toString()).append(",");
        }
        for (String fault : selectedFaultCodeMap.keySet()) {
            for (ManualFaultCodeSery faultSeries : manualFaultCodeSerySearch) {
                if (fault.equalsIgnoreCase(faultSeries.getPCODE())) {
                    if (!selectedFaultCodeMap.get(fault)) {
                        faultcodeList.append(faultSeries.getFaultCode().toString()).append(",");
                    }
                    // The break also applies to a locked key, so each key contributes at most one
                    // fault code.
                    break;
                }
            }
        }
        // The trailing comma is removed only when something was appended; otherwise both strings
        // stay empty as set at the top.
        if (!faultCodes.toString().isEmpty()) {
            selectedFaultCode = faultCodes.deleteCharAt(faultCodes.length() - 1).toString();
        }
        if (!faultcodeList.toString().isEmpty()) {
            selectedFaultCodeList = faultcodeList.deleteCharAt(faultcodeList.length() - 1).toString();
        }
    }

    /**
     * Recomputes the comma strings and the button state, then rebuilds the chip table from the
     * map. fromOnload true skips saving page state; removeview passes false, so a removal is
     * saved.
     */
    @Override
    public void addDeleteView(boolean fromOnload) {
        getDeviceWidth();
        TableRow.LayoutParams layoutParams;
        // Keys are copied to a list so chips can be taken by index in map order.
        List<String> list = new ArrayList<String>();
        parseMap();
        setButtoncliable();
        for (Map.Entry<String, Boolean> entry : selectedFaultCodeMap.entrySet()) {
            list.add(entry.getKey().toString());
        }
        // An empty map only hides the chip area, and no page state is saved in that case.
        if (selectedFaultCodeMap.isEmpty()) {
            addDeleteLayout.setVisibility(View.GONE);
        } else {
            addDeleteLayout.setVisibility(View.VISIBLE);
            // Old rows are removed first so every call redraws the whole map.
            addDeletedView.removeAllViews();
            // Chips are laid out two per table row
            for (int i = 0, j = 0; j < (selectedFaultCodeMap.size() / 2) + 1; j++) {
                final TableRow row = new TableRow(getContext());
                layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.setMargins(5, 10, 5, 10);
                row.setLayoutParams(layoutParams);

                // Resumes at i, which carries across rows, and stops once the row holds two chips.
                // Example: 5 entries give 5/2+1 = 3 rows holding 2, 2 and 1 chips.
                for (; i <= selectedFaultCodeMap.size() - 1; i++) {
                    if (rowCount == 2)
                        break;
                    LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    linearLayoutParams.setMargins(10, 18, 10, 18);

                    final Button addDeleteView = new Button(getContext());
                    addDeleteView.setLayoutParams(layoutParams);
                    addDeleteView.setTextColor(getContext().getResources().getColor(R.color.color_white));
                    addDeleteView.setGravity(Gravity.CENTER);
                    // The chip is drawn by the screen's fault type, which the chip click handler
                    // also reads.
                    if (faultType.equalsIgnoreCase(DSArgsConstants.FAULT_TYPE_PCODE)) {
                        // Ids are the row number plus one, so both chips in a row share an id.
                        addDeleteView.setId(j + 1);
                        addDeleteView.setText(list.get(i));
                    } else if (faultType.equalsIgnoreCase(DSArgsConstants.FAULT_TYPE_SPN_FMI)) {
                        // The key is split on its hyphen and shown as " label SPN label FMI ",
                        // with small labels and large values. Example with three-letter labels,
                        // SPN 100 and FMI 4: the spans cover 0-4, 5-8, 9-12 and 13-14.
                        String pvalue[] = list.get(i).split("\\-");
                        String spn = pvalue[0];
                        String fmi = pvalue[1];
                        addDeleteView.setId(j + 1);
                        CharSequence signalName = getString(R.string.str_f2_spn);
                        CharSequence icuVersion = getString(R.string.str_f2_FMI);
                        Spannable pcsv_spannable_Text = new SpannableString(" " + signalName + " " + spn + " " + icuVersion + " " + fmi + " ");
                        pcsv_spannable_Text.setSpan(new TextAppearanceSpan(getContext(), R.style.LightBlueSmallTextStyle), 0, signalName.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        pcsv_spannable_Text.setSpan(new TextAppearanceSpan(getContext(), R.style.LargeTextStyleWhite), signalName.length() + 2, signalName.length() + 2 + spn.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        pcsv_spannable_Text.setSpan(new TextAppearanceSpan(getContext(), R.style.LightBlueSmallTextStyle), signalName.length() + 2 + spn.length() + 1, signalName.length() + 2 + spn.length() + 1 + icuVersion.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        pcsv_spannable_Text.setSpan(new TextAppearanceSpan(getContext(), R.style.LargeTextStyleWhite), signalName.length() + 2 + spn.length() + 1 + icuVersion.length() + 1, signalName.length() + 2 + spn.length() + 1 + icuVersion.length() + 1 + fmi.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        addDeleteView.setText(pcsv_spannable_Text);
                    } else {
                        addDeleteView.setId(j + 1);
                        addDeleteView.setText(list.get(i));
                    }
                    addDeleteView.setBackgroundResource(R.drawable.layout_white_border);
                    addDeleteView.setPadding(25, 0, 25, 0);
                    addDeleteView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_small_trash, 0, 0, 0);
                    // Locked entries get grey text and border, the disabled trash icon and no
                    // click listener.
                    if (selectedFaultCodeMap.get(list.get(i))) {
                        addDeleteView.setClickable(false);
                        addDeleteView.setTextColor(getContext().getResources().getColor(R.color.color_light_gray));
                        addDeleteView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_small_trash_disabled, 0, 0, 0);
                        addDeleteView.setBackgroundResource(R.drawable.layout_gray_border);
                    } else {
                        // The chip text is mapped back to a map key; for SPN-FMI text the leading
                        // space makes the first whitespace token empty, so words[2] is the SPN and
                        // words[4] the FMI, which needs each label to be a single word.
                        addDeleteView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (faultType.equalsIgnoreCase(DSArgsConstants.FAULT_TYPE_SPN_FMI)) {
                                    String[] words = addDeleteView.getText().toString().split("\\s+");
                                    removeview(words[2] + "-" + words[4]);
                                } else {
                                    removeview(addDeleteView.getText().toString());
                                }
                                // Runs after removeview, which rebuilds the whole table whenever
                                // any entries remain.
                                row.removeView(addDeleteView);
                            }
                        });
                    }
                    row.addView(addDeleteView);
                    rowCount++;
                }

                rowCount = 0;
                addDeletedView.addView(row);
            }
            // Only non-load passes save page state, after the chips are drawn.
            if (!fromOnload)
                setPageData();

        }
    }

    /**
     * Removes one key, resyncs the adapter, deselects the matching row, saves state and redraws
     * the chips. Keys are compared with equals, so the text must match the stored key exactly.
     */
    public void removeview(String faultView) {
        selectedFaultCodeMap.remove(faultView);
        tab4ds8bAdapter.setSelectedfaultMap(selectedFaultCodeMap);
        // Unlike parseMap this joins every remaining key, locked ones included; the parseMap
        // inside addDeleteView later replaces it with removable keys only.
        StringBuilder faultCode = new StringBuilder();
        String selectedCodes = "";
        for (String faultCodeSeries : selectedFaultCodeMap.keySet()) {
            faultCode.append(faultCodeSeries.toString()).append(",");
        }
        if (!faultCode.toString().isEmpty()) {
            selectedCodes = faultCode.deleteCharAt(faultCode.length() - 1).toString();
        } else {
            addDeleteLayout.setVisibility(View.GONE);
        }
        setSelectedFaultCode(selectedCodes);

        // Each row is tested by its own type. A PCODE or fault-code row must equal the whole key,
        // and a match ends the walk; an SPN-FMI row matches when its SPN equals the part before
        // the hyphen and one of its FMIs the part after, and then both are deselected but only the
        // FMI loop ends, so later rows are still checked.
        for (int i = 0; i < manualFaultCodeSery.size(); i++) {
            if (manualFaultCodeSery.get(i).getFaultType().equalsIgnoreCase(DSArgsConstants.FAULT_TYPE_PCODE)) {
                if (manualFaultCodeSery.get(i).getPCODE().equals(faultView)) {
                    manualFaultCodeSery.get(i).setSelected(false);
                    new Tab4ds8bAdapter(getContext(), iDS8bObserver, manualFaultCodeSery);
                    tab4ds8bAdapter.notifyDataSetChanged();
                    break;
                }
            } else if (manualFaultCodeSery.get(i).getFaultType().equalsIgnoreCase(DSArgsConstants.FAULT_TYPE_SPN_FMI)) {
                // The split assumes the key holds a hyphen, as the SPN-FMI keys built in
                // onDataAvailable do.
                String pvalue[] = faultView.split("\\-");
                String spn = pvalue[0];
                String fmi = pvalue[1];
                if (manualFaultCodeSery.get(i).getSPN().equals(spn)) {
                    for (int j = 0; j < manualFaultCodeSery.get(i).getFMI().size(); j++) {
                        if (manualFaultCodeSery.get(i).getFMI().get(j).getFMIId().equals(fmi)) {
                            manualFaultCodeSery.get(i).setSelected(false);
                            manualFaultCodeSery.get(i).getFMI().get(j).setSelected(false);
                            new Tab4ds8bAdapter(getContext(), iDS8bObserver, manualFaultCodeSery);
                            tab4ds8bAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }

            } else {
                if (manualFaultCodeSery.get(i).getFaultCode().equals(faultView)) {
                    manualFaultCodeSery.get(i).setSelected(false);
                    new Tab4ds8bAdapter(getContext(), iDS8bObserver, manualFaultCodeSery);
                    tab4ds8bAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
        // State is saved first with the string built above; addDeleteView(false) then re-parses
        // and saves again when entries remain.
        setPageData();
        addDeleteView(false);

    }


    /**
     * Shows the banner's title, message and code rows. A non-empty message containing the
     * str_q4_title string has its <u> tags stripped, then that title becomes an underlined black
     * link that opens the contact activity on tap.
     */
    public void setErrorBanner(final com.draravel.guidanz.pic.Exception exception) {
        layoutErrorHeader.setVisibility(View.VISIBLE);
        txtvwErrorTitle.setVisibility(View.VISIBLE);
        txtvwErrorMesasge.setVisibility(View.VISIBLE);
        txtvwErrorCode.setVisibility(View.VISIBLE);
        txtvwErrorTitle.setText(exception.getTitle());
        if (!(exception.getMessage().equals("")) && (exception.getMessage().contains(getString(R.string.str_q4_title)))) {
            String pcsv_description_Text = exception.getMessage();
            if (pcsv_description_Text.contains("<u>") || pcsv_description_Text.contains("</u>"))
                pcsv_description_Text = pcsv_description_Text.replace("<u>", "").replace("</u>", "");
            Spannable pcsv_spannable_Text = new SpannableString(pcsv_description_Text);
            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(final View widget) {
                    transitionTo(Q4ContactCumminsActivity.class);
                }
            };
            CharSequence q4_title = getString(R.string.str_q4_title);
            // The position is taken from the tag-free text, because the spans index into that
            // string.
            int q4TitleStartPos = pcsv_description_Text.indexOf(q4_title.toString());
            int q4TitleEndPos = q4TitleStartPos + q4_title.length();
            pcsv_spannable_Text.setSpan(clickableSpan1, q4TitleStartPos, q4TitleEndPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            pcsv_spannable_Text.setSpan(new UnderlineSpan(), q4TitleStartPos, q4TitleEndPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            pcsv_spannable_Text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)), q4TitleStartPos, q4TitleEndPos, 0);
            txtvwErrorMesasge.setText(pcsv_spannable_Text);
            // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            txtvwErrorMesasge.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            txtvwErrorMesasge.setText(exception.getMessage());
        }
        // The code gets an e prefix, e.g. 42 becomes "e42".
        txtvwErrorCode.setText("e" + exception.getErrorCode());


    }

    /**
     * Replaces only the list used by non-empty searches and removeview; manualFaultCodeSerySearch
     * keeps the list set in onDataAvailable.
     */
    @Override
    public void setManualfaultCodeSeries(List<ManualFaultCodeSery> manualFaultCodeSery) {
        this.manualFaultCodeSery = manualFaultCodeSery;

    }

    /**
     * Keeps the passed map itself rather than a copy, so later chip edits change that same object;
     * setSelectedFaultCodeId passes the fragment's own map, so there it changes nothing.
     */
    @Override
    public void setSelectedfaultMap(Map<String, Boolean> selectedFaultCodeMap) {
        this.selectedFaultCodeMap = selectedFaultCodeMap;
    }

    /**
     * Returns a quarter of the display width in pixels, e.g. 1080 gives 270.
     */
    public int getDeviceWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels / 4;
    }

}
