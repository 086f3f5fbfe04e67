/*
 * Shows a diagnostic session's manual fault-code series in a searchable list and keeps the user's
 * picks as removable chips under it. onCreateView creates the presenter, binds the views and asks
 * for data; onDataAvailable then fills selectionMap, builds the adapter and draws the chips.
 * selectionMap is keyed by fault code, PCODE or "SPN-FMI" text. A true value marks a read-only
 * entry, drawn as a disabled chip, and false marks a pending one, which can be removed and feeds
 * the unsaved lists. Removing a chip, pressing add or going back all pass the current selection on
 * through the presenter or fragment arguments.
 */
package o;

import android.os.Bundle;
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
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.ManualFaultCodeSery;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ManualFaultCodesFragment extends BaseDataFragment<DataModel> implements View.OnClickListener, ManualFaultCodesView
{

    private androidx.recyclerview.widget.RecyclerView faultRecyclerView;
    private Button addFaultsButton;
    /**
     * Comes from the arguments and chooses the search box and the unsaved list used by
     * saveSessionState.
     */
    private String faultType;
    private ManualFaultCodesView observer;
    /**
     * The list that filterFaultCodes searches and that removeFaultSelection marks unselected; it
     * is set in onDataAvailable and can be replaced through setFaultSeries.
     */
    List<com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.ManualFaultCodeSery> faultSeries;
    /**
     * Full series list shown when the search text is empty, and scanned by buildUnsavedLists and
     * getSelectionFaultType to map keys back to their series.
     */
    List<com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.ManualFaultCodeSery> allFaultSeries;
    private com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.ManualFaultCodes manualFaultCodes;
    private TextView subTitle;
    private TextView pageTitle;
    private LinearLayout checkedFaultLayout;
    private TableLayout faultButtonTable;
    private TextView backIcon;
    private ManualFaultCodesPresenter presenter;
    private EditText faultSearchInput;
    private EditText pcodeSearchInput;
    private LinearLayout faultSearchLayout;
    private LinearLayout pcodeSearchLayout;
    private TextView faultCodeDesc;
    private TextView errorTitle;
    private TextView errorMessage;
    private TextView errorCode;
    private RelativeLayout errorHeader;
    private LinearLayout resultsLayout;
    private LinearLayout zeroLayout;
    private ManualFaultCodeAdapter faultAdapter;
    /**
     * Fault codes the model reports as already selected; onDataAvailable turns each one into a
     * selectionMap key in the format of faultType.
     */
    private List<String> selectedNames;
    private TextView scrollTillEndText;
    private ScrollContainer scrollView;
    private LinearLayout footerLayout;
    /**
     * Comma-joined selectionMap keys whose value is false, rebuilt by buildUnsavedLists; it
     * decides whether the add button is clickable and is what the add button sends.
     */
    private String unsavedFaultCodes="";
    /**
     * For PCODE keys, the fault codes of the matching series joined with commas; saveSessionState
     * stores this instead of unsavedFaultCodes when faultType is PCODE.
     */
    private String unsavedFaultCodeNames="";

    /**
     * Ordered selection: key to read-only flag. Chips are drawn in the map's iteration order,
     * which this LinkedHashMap keeps as insertion order until onSelectionChanged swaps in the
     * caller's map.
     */
    private Map<String, Boolean> selectionMap = new LinkedHashMap<>();
    /**
     * Chips added to the table row being built; the inner loop of refreshSelectedFaults stops at 2
     * and resets it to 0 after each row.
     */
    private int buttonsInRow = 0;
    /**
     * fmi, spn and pcode come from the arguments when present (else 0, 0 and "") and are passed
     * unchanged into outgoing bundles and the saved session state.
     */
    private int fmi=0;
    private int spn=0;
    private String pcode="";
    /**
     * Guard for the PCODE watcher: cleared once a typed character is accepted so the later length
     * checks in the same onTextChanged call are skipped, and set again in afterTextChanged.
     */
    boolean isInputOpen=true;
    /**
     * Each accepted PCODE text is inserted at the index of its last character, clamped to the list
     * size.
     */
    ArrayList<String> typedChars = new ArrayList<String>();

    // region Android methods

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // initViews runs before requestData so the views that onDataAvailable writes to are
        // already bound when data arrives.
        View view = inflater.inflate(com.draravel.guidanz.R.layout.tab4_ds8b, container, false);
        presenter = new ManualFaultCodesPresenter(this);

        initViews(view);
        presenter.requestData();

        return view;
    }

    public void initViews(View view)
    {
        // The FMI, SPN and PCODE keys are each optional and missing ones keep their defaults.
        // setupSearchWatchers calls equalsIgnoreCase on faultType, so the arguments need to carry
        // KEY_FAULT_TYPE.
        if (getArguments() != null)
        {
            Bundle bundle = getArguments();

            faultType = bundle.getString(AppConstants.KEY_FAULT_TYPE);
            if (bundle.containsKey("FMI") )
            {
                fmi =bundle.getInt("FMI");
            }
            if (bundle.containsKey("SPN") )
            {
                spn =bundle.getInt("SPN");
            }
            if (bundle.containsKey("PCODE") )
            {
                pcode =bundle.getString("PCODE");
            }
        }

        // Handed to the adapter so its selection callbacks come back to this fragment.
        observer = this;

        faultRecyclerView = view.findViewById(com.draravel.guidanz.R.id.lvFaultSelectionList);
        subTitle = view.findViewById(com.draravel.guidanz.R.id.tab4DS8bsubTitle);
        pageTitle = view.findViewById(com.draravel.guidanz.R.id.pageTitle);
        faultButtonTable = view.findViewById(com.draravel.guidanz.R.id.addordeleteView);
        faultButtonTable.setGravity(Gravity.CENTER);
        faultSearchInput = view.findViewById(com.draravel.guidanz.R.id.edttxtSearchFault);
        pcodeSearchInput = view.findViewById(com.draravel.guidanz.R.id.edttxtSearchPCODE);
        faultSearchLayout = view.findViewById(com.draravel.guidanz.R.id.searchlayoutFault);
        pcodeSearchLayout = view.findViewById(com.draravel.guidanz.R.id.searchlayoutPCODE);
        faultCodeDesc = view.findViewById(com.draravel.guidanz.R.id.txtvwFaultCodeDesc);
        checkedFaultLayout = view.findViewById(com.draravel.guidanz.R.id.checkedfault);
        checkedFaultLayout.setGravity(Gravity.CENTER);
        addFaultsButton = view.findViewById(com.draravel.guidanz.R.id.txtvwDS8bAddFaults);
        scrollTillEndText = view.findViewById(com.draravel.guidanz.R.id.txtvwscrolltillEnd);
        backIcon = view.findViewById(com.draravel.guidanz.R.id.imgds8bbackIcon);
        resultsLayout = view.findViewById(com.draravel.guidanz.R.id.layoutryvw);
        zeroLayout = view.findViewById(com.draravel.guidanz.R.id.layoutZero);
        errorTitle = view.findViewById(com.draravel.guidanz.R.id.txtvwErrorTitle);
        errorMessage = view.findViewById(com.draravel.guidanz.R.id.txtvwErrorMesasge);
        errorCode = view.findViewById(com.draravel.guidanz.R.id.txtvwErrorCode);
        errorHeader = view.findViewById(com.draravel.guidanz.R.id.layoutErrorHeader);
        scrollView = view.findViewById(com.draravel.guidanz.R.id.nestedScrollView);
        footerLayout=view.findViewById(com.draravel.guidanz.R.id.footer);

        backIcon.setOnClickListener(this);
        addFaultsButton.setOnClickListener(this);
        // This must follow setOnClickListener, because registering a listener makes a view
        // clickable again; updateAddButton enables it once there are unsaved codes.
        addFaultsButton.setClickable(false);
        setupSearchWatchers();
        faultRecyclerView.setHasFixedSize(false);
        androidx.recyclerview.widget.LinearLayoutManager layoutManager = new androidx.recyclerview.widget.LinearLayoutManager(getContext());
        faultRecyclerView.setLayoutManager(layoutManager);
        faultRecyclerView.addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(androidx.recyclerview.widget.RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
                // Direction 1 means downward, so the hint stays visible while more rows lie below
                // and is hidden at the bottom; it is only re-evaluated when the scroll state
                // changes.
                if (!recyclerView.canScrollVertically(1))
                {
                    scrollTillEndText.setVisibility(View.GONE);
                }
                else
                {
                    scrollTillEndText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void setupSearchWatchers()
    {
        // Only one search box is shown: the PCODE box for PCODE sessions, and the fault box for
        // every other type.
        if (faultType.equalsIgnoreCase(AppConstants.FAULT_TYPE_PCODE))
        {
            faultSearchLayout.setVisibility(View.GONE);
            pcodeSearchLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            faultSearchLayout.setVisibility(View.VISIBLE);
            pcodeSearchLayout.setVisibility(View.GONE);
        }

        faultSearchInput.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Before data arrives faultAdapter is null, so anything typed is ignored until
                // onDataAvailable builds the adapter.
                if (faultAdapter != null)
                {
                    filterFaultCodes(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

        // Each PCODE character is checked against the pattern allowed at its position;
        // an invalid character is removed again.
        pcodeSearchInput.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

                // Clearing the box restores the full list through the empty-query branch of
                // filterFaultCodes.
                if (isInputOpen && pcodeSearchInput.getText().length() == 0)
                {
                    filterFaultCodes("");
                }


                // The first character must be one of B, C, P or U; anything else clears the box,
                // which fires this watcher again with empty text.
                if (isInputOpen && pcodeSearchInput.getText().length() == 1)
                {
                    Pattern pp= Pattern.compile("^[BCPU]");
                    Matcher m = pp.matcher(pcodeSearchInput.getText().toString().substring(0));
                    if(m.matches()) {
                        if(isInputOpen) {
                            isInputOpen=false;
                            filterFaultCodes(s.toString());
                            typedChars.add(0,s.toString());
                        }
                    }else {
                        pcodeSearchInput.setText("");
                    }
                }


                // The second character must be a decimal digit. If it is not, only the last
                // character is dropped and the cursor is moved to the end; setText re-enters this
                // watcher with the shorter text before returning.
                if (isInputOpen && pcodeSearchInput.getText().length() == 2)
                {
                    Pattern pp= Pattern.compile("[0-9]");
                    Matcher m = pp.matcher(pcodeSearchInput.getText().toString().substring(1));
                    if(m.matches()){
                        if(isInputOpen) {
                            isInputOpen=false;
                            filterFaultCodes(s.toString());
                            // Math.min keeps the insert index within the list; on an empty list,
                            // for example, it inserts at 0 rather than throwing.
                            typedChars.add(Math.min(1, typedChars.size()),s.toString());
                        }
                    }
                    else {
                        pcodeSearchInput.setText(pcodeSearchInput.getText().toString().substring(0,pcodeSearchInput.getText().toString().length()-1));
                        pcodeSearchInput.setSelection(pcodeSearchInput.getText().length());
                    }
                }

                // Positions three to five accept one character from A-F or 0-9, so "P0A1" passes
                // every check while "P0G" is cut back to "P0". A sixth or later character meets no
                // branch, so it is kept and no filtering runs.
                if (isInputOpen && pcodeSearchInput.getText().length() == 3)
                {
                    Pattern pp= Pattern.compile("[A-F0-9]");
                    Matcher m = pp.matcher(pcodeSearchInput.getText().toString().substring(2));
                    if(m.matches()){
                        if(isInputOpen) {
                            isInputOpen=false;
                            filterFaultCodes(s.toString());
                            typedChars.add(Math.min(2, typedChars.size()),s.toString());
                        }
                    } else {
                        pcodeSearchInput.setText(pcodeSearchInput.getText().toString().substring(0,pcodeSearchInput.getText().toString().length()-1));
                        pcodeSearchInput.setSelection(pcodeSearchInput.getText().length());
                    }
                }


                if (isInputOpen && pcodeSearchInput.getText().length() == 4)
                {
                    Pattern pp= Pattern.compile("[A-F0-9]");
                    Matcher m = pp.matcher(pcodeSearchInput.getText().toString().substring(3));
                    if(m.matches()){
                        if(isInputOpen) {
                            isInputOpen=false;
                            filterFaultCodes(s.toString());
                            typedChars.add(Math.min(3, typedChars.size()),s.toString());
                        }
                    } else {
                        pcodeSearchInput.setText(pcodeSearchInput.getText().toString().substring(0,pcodeSearchInput.getText().toString().length()-1));
                        pcodeSearchInput.setSelection(pcodeSearchInput.getText().length());
                    }
                }

                if (isInputOpen && pcodeSearchInput.getText().length() == 5)
                {
                    Pattern pp= Pattern.compile("[A-F0-9]");
                    Matcher m = pp.matcher(pcodeSearchInput.getText().toString().substring(4));
                    if(m.matches()){
                        if(isInputOpen) {
                            isInputOpen=false;
                            filterFaultCodes(s.toString());
                            typedChars.add(Math.min(4, typedChars.size()),s.toString());
                        }
                    } else {
                        pcodeSearchInput.setText(pcodeSearchInput.getText().toString().substring(0,pcodeSearchInput.getText().toString().length()-1));
                        pcodeSearchInput.setSelection(pcodeSearchInput.getText().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Any length from 0 to 5 reopens the guard after the edit settles, so the next
                // typed character is checked again.
                if(!isInputOpen && pcodeSearchInput.getText().length() == 0) {
                    isInputOpen = true;
                }
                if(!isInputOpen && pcodeSearchInput.getText().length() == 1) {
                    isInputOpen = true;
                }
                if(!isInputOpen && pcodeSearchInput.getText().length() == 2) {
                     isInputOpen = true;
                }
                if(!isInputOpen && pcodeSearchInput.getText().length() == 3) {
                    isInputOpen = true;
                }
                if(!isInputOpen && pcodeSearchInput.getText().length() == 4) {
                    isInputOpen = true;
                }
                if(!isInputOpen && pcodeSearchInput.getText().length() == 5) {
                    isInputOpen = true;
                }
            }
        });
    }

    private void filterFaultCodes(String query)
    {
        List<ManualFaultCodeSery> filteredList = new ArrayList<>();

        // An empty query shows allFaultSeries and turns the hint back on; a non-empty one rebuilds
        // the list from faultSeries.
        if (query.isEmpty())
        {
            scrollTillEndText.setVisibility(View.VISIBLE);
            resultsLayout.setVisibility(View.VISIBLE);
            zeroLayout.setVisibility(View.GONE);
            faultAdapter.updateList(allFaultSeries);
        }
        else
        {
            for (int i = 0; i <= faultSeries.size() - 1; i++)
            {
                // Each series is matched on the field its own type uses: PCODE, SPN, or fault code
                // for any other type. startsWith is case-sensitive, so "P01" matches "P0101" but
                // not "p0101".
                if (faultSeries.get(i).getFaultType().equalsIgnoreCase(AppConstants.FAULT_TYPE_PCODE))
                {
                    if (faultSeries.get(i).getPCODE().startsWith(query) )
                    {
                        filteredList.add(faultSeries.get(i));
                    }
                    // Visibility is reset on every pass through the loop, so only the state after
                    // the last series counts: the zero layout shows if nothing matched up to then.
                    // An empty faultSeries leaves visibility unchanged.
                    if(filteredList.isEmpty())
                    {
                        resultsLayout.setVisibility(View.GONE);
                        zeroLayout.setVisibility(View.VISIBLE);
                        scrollTillEndText.setVisibility(View.GONE);
                    }
                    else
                    {
                        resultsLayout.setVisibility(View.VISIBLE);
                        zeroLayout.setVisibility(View.GONE);
                        scrollTillEndText.setVisibility(View.VISIBLE);
                    }
                    // Past two characters the hint is hidden even when results remain.
                    if(query.length()>2)
                    {
                        scrollTillEndText.setVisibility(View.GONE);
                    }
                }
                else if (faultSeries.get(i).getFaultType().equalsIgnoreCase(AppConstants.FAULT_TYPE_SPN_FMI) )
                {
                    if (faultSeries.get(i).getSPN().startsWith(query))
                    {
                        filteredList.add(faultSeries.get(i));
                    }
                    if(filteredList.isEmpty())
                    {
                        resultsLayout.setVisibility(View.GONE);
                        zeroLayout.setVisibility(View.VISIBLE);
                        scrollTillEndText.setVisibility(View.GONE);
                    }
                    else
                    {
                        resultsLayout.setVisibility(View.VISIBLE);
                        zeroLayout.setVisibility(View.GONE);
                        scrollTillEndText.setVisibility(View.VISIBLE);
                    }
                    if(query.length()>2)
                    {
                        scrollTillEndText.setVisibility(View.GONE);
                    }
                }
                else
                {
                    if (faultSeries.get(i).getFaultCode().startsWith(query))
                    {
                        filteredList.add(faultSeries.get(i));
                    }
                    if(filteredList.isEmpty())
                    {
                        resultsLayout.setVisibility(View.GONE);
                        zeroLayout.setVisibility(View.VISIBLE);
                        scrollTillEndText.setVisibility(View.GONE);
                    }
                    if(!filteredList.isEmpty())
                    {
                        resultsLayout.setVisibility(View.VISIBLE);
                        zeroLayout.setVisibility(View.GONE);
                        scrollTillEndText.setVisibility(View.VISIBLE);
                    }
                    if(query.length()>2)
                    {
                        scrollTillEndText.setVisibility(View.GONE);
                    }
                }
            }
            // The adapter gets the filtered list even when it is empty, so the list clears while
            // the zero layout is shown.
            faultAdapter.updateList(filteredList);
        }
    }

    @Override
    public void onDataAvailable(DataModel data)
    {
        super.onDataAvailable(data);
        // The view updates are posted to the UI thread because this callback is not assumed to run
        // there.
        getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // Data of any other type is ignored.
                if (data instanceof com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.ManualFaultCodes)
                {
                    // A reported exception shows the error panel, but the series in the same model
                    // are still loaded below.
                    if (((com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.ManualFaultCodes) data).getException() != null)
                    {
                        showError(((com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.ManualFaultCodes) data).getException());
                    }
                    else
                    {
                        errorHeader.setVisibility(View.GONE);
                        errorMessage.setVisibility(View.GONE);
                    }
                    scrollView.setVisibility(View.VISIBLE);
                    footerLayout.setVisibility(View.VISIBLE);
                    manualFaultCodes = (com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.ManualFaultCodes) data;
                    pageTitle.setText(manualFaultCodes.getSectionHeader());
                    subTitle.setText(manualFaultCodes.getDiagnosticSessionID());
                    selectedNames = manualFaultCodes.getSelectedfaultCode();
                    faultCodeDesc.setText(manualFaultCodes.getSectionDescription());

                        // With no series the list is hidden and faultAdapter stays null, which
                        // also disables fault-box filtering.
                        if (((com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.ManualFaultCodes) data).getManualFaultCodeSeries().size() > 0)
                        {
                            faultSeries = ((com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.ManualFaultCodes) data).getManualFaultCodeSeries();
                            allFaultSeries = ((com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.ManualFaultCodes) data).getManualFaultCodeSeries();

                            for (ManualFaultCodeSery fc : ((com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.ManualFaultCodes) data).getManualFaultCodeSeries())
                            {
                                // Read-only PCODE and fault-code series become true entries.
                                // SPN-FMI series add one "SPN-FMI" key per read-only FMI, whatever
                                // the series' own flag; SPN "100" with FMI "3" gives "100-3".
                                if (fc.isReadOnly())
                                {
                                    if (fc.getFaultType().equalsIgnoreCase(AppConstants.FAULT_TYPE_PCODE))
                                    {
                                        selectionMap.put(fc.getPCODE(), fc.isReadOnly());
                                    }
                                    else if (fc.getFaultType().equalsIgnoreCase(AppConstants.FAULT_TYPE_FAULT_CODE))
                                    {
                                        selectionMap.put(fc.getFaultCode(), fc.isReadOnly());
                                    }
                                }

                                if ( fc.getFaultType().equalsIgnoreCase(AppConstants.FAULT_TYPE_SPN_FMI))
                                {
                                    for(int j=0;j<fc.getFMI().size();j++)
                                    {
                                        if(fc.getFMI().get(j).isReadOnly())
                                        {
                                            selectionMap.put(fc.getSPN()+"-"+fc.getFMI().get(j).getFMIId(), fc.getFMI().get(j).isReadOnly());
                                        }
                                    }
                                }
                            }


                            // Previous selections are matched by fault code and stored as false
                            // entries in the key format of faultType. Putting a key that already
                            // exists keeps its place in the LinkedHashMap but replaces a true
                            // value with false.
                            for (String faultname : selectedNames)
                            {
                                if (faultType.equalsIgnoreCase(AppConstants.FAULT_TYPE_SPN_FMI) )
                                {
                                    for (com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.ManualFaultCodeSery fault : ((com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.ManualFaultCodes) data).getManualFaultCodeSeries())
                                    {
                                            if (fault.getFaultCode().equalsIgnoreCase(faultname))
                                            {
                                                // Only the first FMI of a matching series is used,
                                                // and with no break every series sharing that fault
                                                // code adds its own key.
                                                if(fault.getFMI().size()>0) {
                                                    selectionMap.put(fault.getSPN() + "-" + fault.getFMI().get(0).getFMIId(), false);
                                                }

                                            }
                                    }
                                }
                                else if (  faultType.equalsIgnoreCase(AppConstants.FAULT_TYPE_PCODE))
                                {
                                    for (com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.ManualFaultCodeSery fault : ((com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.ManualFaultCodes) data).getManualFaultCodeSeries())
                                    {
                                        // For PCODE sessions only the first series whose fault
                                        // code matches is used.
                                        if (fault.getFaultCode().equalsIgnoreCase(faultname))
                                        {
                                            selectionMap.put( fault.getPCODE(), false);
                                            break;
                                        }
                                    }
                                }
                                else
                                {
                                    selectionMap.put(faultname, false);
                                }
                            }

                            // updateFaultList runs before setAdapter, so the adapter already holds
                            // the selection when the list first binds.
                            faultAdapter = new ManualFaultCodeAdapter(getContext(), observer, manualFaultCodes.getManualFaultCodeSeries());
                            updateFaultList();
                            faultAdapter.setHasStableIds(false);
                            faultRecyclerView.setAdapter(faultAdapter);
                            faultAdapter.notifyDataSetChanged();

                        }
                        else
                        {
                            faultRecyclerView.setVisibility(View.GONE);
                        }
                }
            }
        });
    }
    public void updateFaultList()
    {
        // selectionMap is passed to onSelectionChanged, which reassigns it and may schedule the
        // scroll to the chips. The chips are then redrawn with clear true, so loading does not
        // save session state.
        onSelectionChanged(selectionMap);
        faultAdapter.setSelectedFaults(selectionMap);
        refreshSelectedFaults(true);
    }

    @Override
    public void onRefreshRequested()
    {
        // Redraws the chips without saving, because clear is true.
        refreshSelectedFaults(true);
    }

    // endregion

    // region View.OnClickListener methods

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case com.draravel.guidanz.R.id.imgds8bbackIcon:
                showCalibrationFiles();
            break;
            case com.draravel.guidanz.R.id.txtvwDS8bAddFaults:
                // The session ID is read from the subtitle, which onDataAvailable set. The unsaved
                // ids are cleared before saving, so non-PCODE sessions save an empty list, while
                // PCODE sessions save unsavedFaultCodeNames, which is not cleared here.
                presenter.addFaultCodes(unsavedFaultCodes, subTitle.getText().toString());
                unsavedFaultCodes="";
                saveSessionState();
                break;
        }
    }

    private void showCalibrationFiles()
    {
        // Forwards the session ID, fault type and fmi/spn/pcode so the previous page can be
        // rebuilt. The transaction joins the back stack so going back returns here.
        Bundle bundle = new Bundle();
        bundle.putString(AppConstants.DIAGNOSTIC_SESSION_ID, subTitle.getText().toString());
        bundle.putString(AppConstants.KEY_FAULT_TYPE, faultType);
        bundle.putInt("FMI", fmi);
        bundle.putInt("SPN", spn);
        bundle.putString("PCODE", pcode);
        CalibrationFilesFragment fragmentB8 = new CalibrationFilesFragment();
        fragmentB8.setArguments(bundle);
        PageTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(com.draravel.guidanz.R.id.frameLayoutPlaceHolder, fragmentB8);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    // endregion

    // region ManualFaultCodesView methods

    @Override
    public void showFaultDetails()
    {
        // Same arguments as showCalibrationFiles but without the session ID; "FromPage" tells the
        // details page it was opened from this list.
        Bundle bundle = new Bundle();
        bundle.putString("FromPage", "FromFaultCodeList");
        bundle.putString(AppConstants.KEY_FAULT_TYPE, faultType);
        bundle.putInt("FMI", fmi);
        bundle.putInt("SPN", spn);
        bundle.putString("PCODE", pcode);
        FaultDetailsFragment fragmentB4 = new FaultDetailsFragment();
        fragmentB4.setArguments(bundle);
        PageTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(com.draravel.guidanz.R.id.frameLayoutPlaceHolder, fragmentB4);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void saveSessionState()
    {
        DiagnosticSessionStateDetails diagnosticSessionStateDetails = new DiagnosticSessionStateDetails();
        // The saved state points back to this page and asks for automatic navigation, so the
        // session can return here with the pending codes.
        diagnosticSessionStateDetails.setAutoNavigationRequired(true);
        diagnosticSessionStateDetails.setDiagnosticSessionID(subTitle.getText().toString());
        diagnosticSessionStateDetails.setTargetPage("DS8b");
        diagnosticSessionStateDetails.setPreviousPage("DS8b");
        diagnosticSessionStateDetails.setPageType("Parent");
        diagnosticSessionStateDetails.setFMI(String.valueOf(fmi));
        diagnosticSessionStateDetails.setSPN(String.valueOf(spn));
        diagnosticSessionStateDetails.setPCODE(pcode);
        diagnosticSessionStateDetails.setFaultType(faultType);
        // PCODE sessions store the fault codes behind the selected PCODEs; other types store the
        // selectionMap keys.
        if (faultType.equalsIgnoreCase(AppConstants.FAULT_TYPE_PCODE))
        {
            diagnosticSessionStateDetails.setUnsavedFaultCodes(unsavedFaultCodeNames);
        }
        else
        {
            diagnosticSessionStateDetails.setUnsavedFaultCodes(unsavedFaultCodes);
        }
        presenter.updateSessionState(diagnosticSessionStateDetails);

    }

    @Override
    public void setUnsavedFaultCodes(String faultCode)
    {
        // Overwritten again by buildUnsavedLists the next time refreshSelectedFaults runs.
        unsavedFaultCodes = faultCode ;
    }

    public void updateAddButton()
    {
        // The button is enabled only when pending codes exist, and its gray or teal background
        // shows which state it is in.
        if(unsavedFaultCodes.isEmpty())
        {
            addFaultsButton.setClickable(false);
            addFaultsButton.setBackgroundResource(R.color.color_gray);
        }
        else
        {
            addFaultsButton.setClickable(true);
            addFaultsButton.setBackgroundResource(R.color.color_teal);
        }
    }

    private void buildUnsavedLists()
    {
        unsavedFaultCodes="";
        unsavedFaultCodeNames = "";
        StringBuilder faultCodeIds = new StringBuilder();
        StringBuilder faultCodeNames = new StringBuilder();
        // First pass: all keys whose value is false, in map order. A read-only (true) key is never
        // added.
        for (String faultName : selectionMap.keySet())
        {
            if (!selectionMap.get(faultName))
            {
                faultCodeIds.append(faultName.toString()).append(",");
            }
        }
        // Second pass: each key is looked up in allFaultSeries by PCODE, ignoring case, and the
        // first match's fault code is added if the key is unsaved. Series without a matching
        // PCODE, including non-PCODE ones, add nothing, so this list stays empty outside PCODE
        // sessions.
        for (String faultName : selectionMap.keySet())
        {
            for( ManualFaultCodeSery faultCode : allFaultSeries)
            {
                if(faultName.equalsIgnoreCase(faultCode.getPCODE()))
                {
                    if (!selectionMap.get(faultName))
                    {
                        faultCodeNames.append(faultCode.getFaultCode().toString()).append(",");
                    }
                    break;
                }
            }
        }

        // Removes the trailing comma: {P0101:false, P0200:false} gives "P0101,P0200". With no
        // unsaved keys both strings stay empty. allFaultSeries must already be set before this
        // runs.
        if(!faultCodeIds.toString().isEmpty()) {
            unsavedFaultCodes = faultCodeIds.deleteCharAt(faultCodeIds.length() - 1).toString();
        }
        if(!faultCodeNames.toString().isEmpty()) {
            unsavedFaultCodeNames = faultCodeNames.deleteCharAt(faultCodeNames.length() - 1).toString();
        }
    }

    private String getSelectionFaultType(String key)
    {
        // The first series that matches decides the type. A PCODE series is matched by equal
        // PCODE, an SPN-FMI series by the key starting with its SPN and "-" ("100-3" matches SPN
        // "100"), and any other series by equal fault code. If nothing matches, the fragment's own
        // faultType is used.
        for (ManualFaultCodeSery fc : allFaultSeries)
        {
            if (fc.getFaultType().equalsIgnoreCase(AppConstants.FAULT_TYPE_PCODE))
            {
                if (key.equals(fc.getPCODE()))
                {
                    return fc.getFaultType();
                }
            }
            else if (fc.getFaultType().equalsIgnoreCase(AppConstants.FAULT_TYPE_SPN_FMI))
            {
                if (key.startsWith(fc.getSPN() + "-"))
                {
                    return fc.getFaultType();
                }
            }
            else if (key.equals(fc.getFaultCode()))
            {
                return fc.getFaultType();
            }
        }
        return faultType;
    }

    @Override
    public void refreshSelectedFaults(boolean clear)
    {
        getQuarterScreenWidth();
        // The unsaved strings and add-button state are rebuilt from selectionMap before the chips
        // are drawn.
        buildUnsavedLists();
        updateAddButton();
        // Keys copied in map order, so index m names the same entry that selectionMap.get looks up
        // below.
        List<String> selectedFaultNames = new ArrayList<>();
        for (Map.Entry<String, Boolean> faultCode : selectionMap.entrySet())
        {
            selectedFaultNames.add(faultCode.getKey().toString());
        }
        if (selectionMap.isEmpty())
        {
            checkedFaultLayout.setVisibility(View.GONE);
        }
        else
        {
            checkedFaultLayout.setVisibility(View.VISIBLE);
            faultButtonTable.removeAllViews();
            int m=0;
            // Two buttons per table row
            for (int i=0;i<(selectionMap.size()/2) +1 ;i++)
            {
                // The loop makes size/2+1 rows, so three keys give two rows and four keys give
                // three, the last one empty.
                TableRow tableRow = new TableRow(getContext());
                TableRow.LayoutParams lparams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
                lparams.gravity = Gravity.CENTER;
                lparams.setMargins(5, 10, 5, 10);
                tableRow.setLayoutParams(lparams);

                // m is shared by all rows and continues where the previous row stopped. The row
                // ends when it holds two chips or the keys run out, so four keys fill rows [0,1]
                // and [2,3].
                for (; m <= selectionMap.size() - 1;m++)
                {
                    if (buttonsInRow ==2 )
                    {
                        break;
                    }
                     LinearLayout.LayoutParams blparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                     blparams.setMargins(10, 18, 10, 18);

                     Button button = new Button(getContext());
                     button.setLayoutParams(lparams);
                     button.setTextColor(getContext().getResources().getColor(R.color.color_white));
                     button.setGravity(Gravity.CENTER);
                     String chipFaultType=getSelectionFaultType(selectedFaultNames.get(m));
                    if (chipFaultType.equalsIgnoreCase(AppConstants.FAULT_TYPE_PCODE))
                    {

                        // The id is the row index plus one.
                        button.setId(i+1);
                        button.setText(selectedFaultNames.get(m));
                    }
                    else if(chipFaultType.equalsIgnoreCase(AppConstants.FAULT_TYPE_SPN_FMI ))
                    {
                        // An SPN-FMI key is split at "-". The chip reads " label spn label fmi ",
                        // with both labels taken from string resources.
                        String[] buttonText12=selectedFaultNames.get(m).split("\\-");
                        String spnV=buttonText12[0];
                        String fmiV=buttonText12[1];
                        button.setId(i+1);
                        String spn = getString(com.draravel.guidanz.R.string.str_f2_spn);
                        String fmi = getString(com.draravel.guidanz.R.string.str_f2_FMI);
                        Spannable span = new SpannableString(" "+spn+" "+spnV+" "+fmi+" "+fmiV+" ");
                        // Offsets follow the spaces in the text: with three-character labels, SPN
                        // "100" and FMI "3", the styles cover 0-3 (space and label), 5-7, 9-11 and
                        // 13.
                        span.setSpan(new TextAppearanceSpan(getContext(), R.style.LightBlueSmallTextStyle), 0,spn.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        span.setSpan(new TextAppearanceSpan(getContext(), R.style.LargeTextStyleWhite), spn.length() + 2, spn.length() + 2 + spnV.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        span.setSpan(new TextAppearanceSpan(getContext(), R.style.LightBlueSmallTextStyle), spn.length() + 2 + spnV.length() + 1, spn.length() + 2 + spnV.length() + 1 + fmi.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        span.setSpan(new TextAppearanceSpan(getContext(), R.style.LargeTextStyleWhite), spn.length() + 2 + spnV.length() + 1 + fmi.length() + 1, spn.length() + 2 + spnV.length() + 1 + fmi.length() + 1 + fmiV.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        button.setText(span);
                    }
                    else
                    {
                         button.setId(i+1);
                         button.setText(selectedFaultNames.get(m));
                    }
                    button.setBackgroundResource(R.drawable.layout_white_border);
                    button.setPadding(25, 0, 25, 0);
                    button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_small_trash, 0, 0, 0);

                    // Read-only chips are grayed, cannot be clicked and get no listener, so they
                    // cannot be removed.
                    if (selectionMap.get(selectedFaultNames.get(m)))
                    {
                        button.setClickable(false);
                        button.setTextColor(getContext().getResources().getColor(R.color.color_light_gray));
                        button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_small_trash_disabled, 0, 0, 0);
                        button.setBackgroundResource(R.drawable.layout_gray_border);
                    }
                    else
                    {
                        Button finalButton = button;
                        button.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                // The chip's own fault type, found when it is drawn, decides
                                // how its key is rebuilt.
                                if (chipFaultType.equalsIgnoreCase(AppConstants.FAULT_TYPE_SPN_FMI ))
                                {
                                    // Splitting the chip text on whitespace gives ["", label, spn,
                                    // label, fmi] because of the leading space, so parts 2 and 4
                                    // rebuild the key. This holds only while each label is a
                                    // single word.
                                    String assv = finalButton.getText().toString();
                                    String[] part = assv.split("\\s+");

                                    removeFaultSelection(part[2]+"-"+part[4]);
                                }
                                else
                                    {
                                        // For other chips the text is the key itself.
                                        removeFaultSelection(finalButton.getText().toString());
                                    }
                                // removeFaultSelection has already rebuilt the whole table through
                                // refreshSelectedFaults, so this only detaches the clicked chip
                                // from its original row.
                                tableRow.removeView(finalButton);
                            }
                        });
                    }
                    tableRow.addView(button);
                    buttonsInRow++;
                }
                // Reset so the next row can take two chips again.
                buttonsInRow=0;
                faultButtonTable.addView(tableRow);
            }

            // Only redraws caused by user changes (clear false) save session state; loading and
            // refresh requests skip the save.
            if (!clear)
            {
                saveSessionState();
            }
        }
    }

    public void removeFaultSelection(String faultname)
    {
        // The adapter receives the updated map before the series flags below are cleared.
        selectionMap.remove(faultname);
        faultAdapter.setSelectedFaults(selectionMap);
        StringBuilder faultCodeIds = new StringBuilder();
        for (String faultCode : selectionMap.keySet())
        {
            // All remaining keys are joined, read-only ones included. This value is used by the
            // saveSessionState call below and is then replaced by buildUnsavedLists inside
            // refreshSelectedFaults.
            faultCodeIds.append(faultCode.toString()).append(",");
        }
        String selectedFaultCodes="";
        if (!faultCodeIds.toString().isEmpty())
        {
            selectedFaultCodes = faultCodeIds.deleteCharAt(faultCodeIds.length() - 1).toString();
        }
        else
        {
            checkedFaultLayout.setVisibility(View.GONE);
        }
        setUnsavedFaultCodes(selectedFaultCodes);
        // Each series is checked in the same three ways as in filterFaultCodes to clear the
        // selected flag of the removed entry. For SPN-FMI both the series and the matching FMI are
        // cleared.
        for (int i=0;i<faultSeries.size();i++)
        {
            if (faultSeries.get(i).getFaultType().equalsIgnoreCase(AppConstants.FAULT_TYPE_PCODE))
            {
                if (faultSeries.get(i).getPCODE().equals(faultname))
                {
                    faultSeries.get(i).setSelected(false);
                    new ManualFaultCodeAdapter(getContext(), observer, faultSeries);
                    faultAdapter.notifyDataSetChanged();
                    break;
                }
            }
            else if (faultSeries.get(i).getFaultType().equalsIgnoreCase(AppConstants.FAULT_TYPE_SPN_FMI ))
            {

                // SPN-FMI series need a name containing "-", which chip keys of that type always
                // have.
                String[] buttonText12=faultname.split("\\-");
                String spnV=buttonText12[0];
                String fmiV=buttonText12[1];

                if (faultSeries.get(i).getSPN().equals(spnV))
                {
                    for(int j=0;j<faultSeries.get(i).getFMI().size();j++)
                    {

                        if(faultSeries.get(i).getFMI().get(j).getFMIId().equals(fmiV))
                        {
                            faultSeries.get(i).setSelected(false);
                            faultSeries.get(i).getFMI().get(j).setSelected(false);
                            new ManualFaultCodeAdapter(getContext(), observer, faultSeries);
                            faultAdapter.notifyDataSetChanged();
                            // This break leaves only the FMI loop; the scan over the remaining
                            // series continues.
                            break;

                        }
                    }

                }
            }
            else
            {
                if (faultSeries.get(i).getFaultCode().equals(faultname))
                {
                    faultSeries.get(i).setSelected(false);
                    new ManualFaultCodeAdapter(getContext(), observer, faultSeries);
                    faultAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
        // State is saved here and then again inside refreshSelectedFaults(false), which also
        // redraws the chips from the reduced map.
        saveSessionState();
        refreshSelectedFaults(false);
    }

    // endregion

    public void showError(com.draravel.guidanz.pic.Exception exception)
    {
        errorHeader.setVisibility(View.VISIBLE);
        errorTitle.setVisibility(View.VISIBLE);
        errorMessage.setVisibility(View.VISIBLE);
        errorCode.setVisibility(View.VISIBLE);
        errorTitle.setText(exception.getTitle());
        // When the message contains the link title string, that part becomes a link. <u> tags are
        // removed first so the search below runs on the text that is actually displayed.
        if (!exception.getMessage().equals("") && exception.getMessage().contains(getString(com.draravel.guidanz.R.string.str_q4_title)))
        {
            String message = exception.getMessage();
            if (message.contains("<u>") || message.contains("</u>"))
            {
                message = message.replace("<u>", "").replace("</u>", "");
            }
            final SpannableString linkText = new SpannableString(message);
            ClickableSpan clickableSpan = new ClickableSpan()
            {
                @Override
                public void onClick(View view)
                {
                    transitionTo(ErrorLinkActivity.class);
                }
            };
            String subString = getString(com.draravel.guidanz.R.string.str_q4_title);
            int startOfSubString = message.indexOf(subString);
            int endOfSubString = startOfSubString + subString.length();
            // The span is clickable, underlined and black; LinkMovementMethod below is what passes
            // touches on the text to the ClickableSpan.
            linkText.setSpan(clickableSpan, startOfSubString, endOfSubString, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            linkText.setSpan(new UnderlineSpan(), startOfSubString, endOfSubString, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            linkText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_black)), startOfSubString, endOfSubString, 0);
            errorMessage.setText(linkText);
            errorMessage.setMovementMethod(LinkMovementMethod.getInstance());
        }
        else
        {
            errorMessage.setText(exception.getMessage());
        }
        // The error code is shown with an "e" prefix, so code 12 displays as "e12".
        errorCode.setText("e" + exception.getErrorCode());
    }

    @Override
    public void setFaultSeries(List<com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.ManualFaultCodeSery> faultCode)
    {
        // Only the list used for filtering and removal changes; allFaultSeries stays as loaded.
        faultSeries = faultCode;
    }

    @Override
    public void onSaveCompleted()
    {

    }

    @Override
    public void onSelectionChanged(Map<String, Boolean> selectedFaultList)
    {
        // The passed map itself becomes selectionMap, so any later changes to it show up here.
        selectionMap=selectedFaultList;
        if (selectedFaultList != null && selectedFaultList.size()>2)
        {
           // The scroll is posted so it runs after layout, when the chip area has a measured
           // height; a height of 500 px scrolls to y 300. With two or fewer entries no scroll
           // happens.
           scrollView.post(new Runnable()
           {
                @Override
                public void run()
                {
                    if (checkedFaultLayout != null && scrollView != null)
                    {
                        scrollView.scrollTo(0, checkedFaultLayout.getHeight()-200);
                    }
                }
            });
        }
    }

    public int getQuarterScreenWidth()
    {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // A quarter of the display width in pixels, so 1080 px gives 270.
        return displayMetrics.widthPixels / 4;
    }
}
