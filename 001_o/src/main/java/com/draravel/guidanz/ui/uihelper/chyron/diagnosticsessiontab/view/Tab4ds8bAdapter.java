/*
 * Shows a list of manual fault-code entries in a RecyclerView and records which ones the user
 * picks. Entries of the SPN/FMI type get an expandable header with radio-button rows built in
 * code. PCODE entries and all other entries get a single checkbox. Each pick or unpick is written
 * into a shared insertion-ordered map, keyed by code and holding the entry's read-only flag.
 * parseSelectedFaultCode then hands that map to the observer and asks it to refresh its delete
 * view. Expanding one SPN entry clears the expand flag on every other entry and rebinds the whole
 * list.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.DSArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.FMI;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.ManualFaultCodeSery;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses one view type for every row. onBindViewHolder picks the look from the entry's fault type,
 * compared without regard to case.
 */
public class Tab4ds8bAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for colours, dimensions and strings, and as the context for every FMI view built at
     * bind time.
     */
    private Context _context;
    /**
     * Listeners capture a position at bind time and read this field again when they fire. They
     * therefore index into whatever list the field holds at that moment.
     */
    private List<ManualFaultCodeSery> _manualFaultCodeSeries;
    /**
     * After each user change this observer receives the selection map and then an
     * addDeleteView(false) call.
     */
    private ITab4DS8bManualFaultCodeObserver _ds8bManualFaultCodeObserver;
    /**
     * Keys are a PCODE, a fault code, or "SPN-FMI" such as "1234-3". The value is the entry's
     * read-only flag. Insertion order is kept, and putting an existing key keeps its first
     * position.
     */
    private Map<String,Boolean> selectedFaultCodeIds =new LinkedHashMap<>();
    /**
     * Comma-joined keys whose map value is false, rebuilt by parseSelectedFaultCode. For example,
     * {"1234-3"=false, "P0100"=true, "5678"=false} gives "1234-3,5678", and it is "" when no key
     * qualifies.
     */
    private String selectedFaults;

    /**
     * Keeps the references it is given. The list and observer are read again on every bind and
     * every selection change.
     */
    Tab4ds8bAdapter(Context applicationContext, ITab4DS8bManualFaultCodeObserver observer, List<ManualFaultCodeSery> manualFaultCodeSeries) {
        _context = applicationContext;
        _ds8bManualFaultCodeObserver = observer;
        _manualFaultCodeSeries = manualFaultCodeSeries;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tab4ds8b_text_with_checkbox, parent,false);
        InsiteUtil.setAllTextView(_context.getApplicationContext(), (ViewGroup) view);
        return new CheckBoxViewHolder(view);
    }

    @Override
    public void onBindViewHolder( @NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // With an empty list getItemCount returns 0, and this guard skips all binding work anyway.
        if (_manualFaultCodeSeries.size() > 0) {
            if (_manualFaultCodeSeries.get(position).getFaultType().equalsIgnoreCase(DSArgsConstants.FAULT_TYPE_SPN_FMI)) {
                final CheckBoxViewHolder checkBoxViewHolder1 = (CheckBoxViewHolder) viewHolder;
                // In SPN/FMI mode the checkbox is hidden and the header row takes its place. The
                // checkbox's checked state and id are still set below.
                checkBoxViewHolder1.checkBox.setVisibility(View.GONE);
                checkBoxViewHolder1.checkBox.setTextColor(_context.getResources().getColor(R.color.color_white));
                checkBoxViewHolder1.checkBox.setButtonTintList(ColorStateList.valueOf(_context.getResources().getColor(R.color.color_white)));

                checkBoxViewHolder1.layoutSpnFmi.setVisibility(View.VISIBLE);
                checkBoxViewHolder1.txtvwFMITitle.setText(_manualFaultCodeSeries.get(position).getSPN() + " - " + _manualFaultCodeSeries.get(position).getFaultTitle());
                setlayoutSpnFmiListener(viewHolder, position);

                checkBoxViewHolder1.tvExpandCollapseArrow.setTextColor(Color.WHITE);
                // The model's expand flag picks the panel visibility and the arrow: an up triangle
                // when open, a down arrow when closed. These glyphs match the ones the header
                // click and radio click handlers set.
                if (_manualFaultCodeSeries.get(position).isExpand()) {
                    checkBoxViewHolder1.layoutFMI.setVisibility(View.VISIBLE);
                    checkBoxViewHolder1.tvExpandCollapseArrow.setText("\u25B2");
                } else {
                    checkBoxViewHolder1.layoutFMI.setVisibility(View.GONE);
                    checkBoxViewHolder1.tvExpandCollapseArrow.setText("\u2193");
                }

                checkBoxViewHolder1.checkBox.setChecked(_manualFaultCodeSeries.get(position).isSelected());
                // The SPN must be a decimal integer string, otherwise Integer.parseInt throws
                // NumberFormatException during binding.
                checkBoxViewHolder1.checkBox.setId(Integer.parseInt(_manualFaultCodeSeries.get(position).getSPN()));
                // A fresh container is built on every bind. Its weight sum of 7 equals the row
                // weights below: id 1, description 5, radio 1.
                final LinearLayout mainlinearLayoutFMI = new LinearLayout(_context);
                mainlinearLayoutFMI.setOrientation(LinearLayout.VERTICAL);
                mainlinearLayoutFMI.setWeightSum(7);
                mainlinearLayoutFMI.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));

                // An array lets each listener reach its own button by the captured index innerCnt.
                final RadioButton[] radioBtnFMI = new RadioButton[_manualFaultCodeSeries.get(position).getFMI().size()];

                for (int nFMICnt = 0; nFMICnt < _manualFaultCodeSeries.get(position).getFMI().size(); nFMICnt++) {
                    LinearLayout linearLayoutFMIRow = new LinearLayout(_context);
                    LinearLayout.LayoutParams fmiParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT, 7);
                    // setMargins and setPadding take raw pixels, so the 150 px left indent does
                    // not scale with screen density.
                    fmiParams.setMargins(150, 9, 0, 9);
                    linearLayoutFMIRow.setPadding(5, 9, 5, 9);
                    linearLayoutFMIRow.setGravity(Gravity.RIGHT);
                    linearLayoutFMIRow.setLayoutParams(fmiParams);
                    linearLayoutFMIRow.setOrientation(LinearLayout.HORIZONTAL);

                    LinearLayout.LayoutParams textviewparamFMIId = new LinearLayout.LayoutParams(
                            0,
                            LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                    textviewparamFMIId.gravity = Gravity.RIGHT;
                    LinearLayout.LayoutParams textviewparamFMIDescription = new LinearLayout.LayoutParams(
                            0,
                            LinearLayout.LayoutParams.WRAP_CONTENT, 5);
                    textviewparamFMIDescription.gravity = Gravity.RIGHT;

                    TextView textViewFMIId = new TextView(_context);
                    textViewFMIId.setLayoutParams(textviewparamFMIId);
                    textViewFMIId.setTextColor(Color.WHITE);

                    textViewFMIId.setText(_manualFaultCodeSeries.get(position).getFMI().get(nFMICnt).getFMIId());
                    // getDimension already returns pixels, so COMPLEX_UNIT_PX applies that size
                    // without scaling it a second time.
                    textViewFMIId.setTextSize(TypedValue.COMPLEX_UNIT_PX, _context.getResources().getDimension(R.dimen.largetext_size));
                    linearLayoutFMIRow.addView(textViewFMIId);

                    TextView textViewFMIDescription = new TextView(_context);
                    textViewFMIDescription.setLayoutParams(textviewparamFMIDescription);
                    textViewFMIDescription.setTextColor(Color.WHITE);

                    textViewFMIDescription.setText(_manualFaultCodeSeries.get(position).getFMI().get(nFMICnt).getFMIDescription());
                    textViewFMIDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, _context.getResources().getDimension(R.dimen.largetext_size));
                    linearLayoutFMIRow.addView(textViewFMIDescription);

                    LinearLayout.LayoutParams radiobuttonFMISeleted = new LinearLayout.LayoutParams(
                            0,
                            LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                    radiobuttonFMISeleted.gravity = Gravity.RIGHT;

                    radioBtnFMI[nFMICnt] = new RadioButton(_context);
                    radioBtnFMI[nFMICnt].setVisibility(View.VISIBLE);
                    radioBtnFMI[nFMICnt].setButtonTintList(ColorStateList.valueOf(_context.getResources().getColor(R.color.color_white)));
                    radioBtnFMI[nFMICnt].setLayoutParams(radiobuttonFMISeleted);
                    radioBtnFMI[nFMICnt].setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_START);
                    radioBtnFMI[nFMICnt].setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_START);
                    radioBtnFMI[nFMICnt].setGravity(Gravity.CENTER);
                    // The radio's id is the parsed FMI id, which has the same
                    // NumberFormatException rule as the SPN above.
                    radioBtnFMI[nFMICnt].setId(Integer.parseInt(_manualFaultCodeSeries.get(position).getFMI().get(nFMICnt).getFMIId()));
                    linearLayoutFMIRow.addView(radioBtnFMI[nFMICnt]);

                    // The anonymous listeners need a final copy of the loop index to know which
                    // FMI they belong to.
                    final int innerCnt = nFMICnt;
                    radioBtnFMI[nFMICnt].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                            // Checking an FMI marks that FMI selected and stores "SPN-FMI" with
                            // the FMI's own read-only flag. For SPN "1234" and FMI "3" the key is
                            // "1234-3". Unchecking removes the same key.
                            if (isChecked) {

                                radioBtnFMI[innerCnt].setChecked(true);
                                _manualFaultCodeSeries.get(position).getFMI().get(innerCnt).setSelected(true);
                                selectedFaultCodeIds.put(_manualFaultCodeSeries.get(position).getSPN()+"-"+ (_manualFaultCodeSeries.get(position).getFMI().get(innerCnt).getFMIId()), _manualFaultCodeSeries.get(position).getFMI().get(innerCnt).isReadOnly());
                            } else {
                                selectedFaultCodeIds.remove(_manualFaultCodeSeries.get(position).getSPN()+"-"+ (_manualFaultCodeSeries.get(position).getFMI().get(innerCnt).getFMIId()));
                                radioBtnFMI[innerCnt].setChecked(false);
                                _manualFaultCodeSeries.get(position).setSelected(false);
                            }
                            _manualFaultCodeSeries.get(position).setSelected(false);
                            // Every checked-state change, including one made by setChecked during
                            // binding, republishes the map to the observer.
                            parseSelectedFaultCode();

                        }

                    });

                    checkBoxViewHolder1.tvExpandCollapseArrow.setTextColor(Color.WHITE);
                    // A tap on a RadioButton first sets its checked state, which runs the listener
                    // above, and only then runs this click handler. The handler collapses the
                    // panel on this holder and saves expand=false in the model for the next bind.
                    radioBtnFMI[nFMICnt].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((CheckBoxViewHolder) viewHolder).layoutFMI.setVisibility(View.GONE);
                            ((CheckBoxViewHolder) viewHolder).tvExpandCollapseArrow.setText("\u2193");
                            _manualFaultCodeSeries.get(position).setExpand(false);
                        }
                    });

                    // The listener is already attached here. A new RadioButton starts unchecked,
                    // so setChecked(true) fires it, which puts the key and calls
                    // parseSelectedFaultCode during binding. setChecked(false) changes nothing and
                    // fires nothing.
                    if (_manualFaultCodeSeries.get(position).getFMI().get(nFMICnt).isSelected() || _manualFaultCodeSeries.get(position).isReadOnly() ) {
                        radioBtnFMI[nFMICnt].setChecked(true);
                    } else {
                        radioBtnFMI[nFMICnt].setChecked(false);
                    }

                    // When the whole entry is read-only, every FMI radio is disabled and its texts
                    // turn grey. The check above has already marked each of these radios checked.
                    if (_manualFaultCodeSeries.get(position).isReadOnly()) {
                        radioBtnFMI[nFMICnt].setEnabled(false);
                        textViewFMIId.setTextColor(_context.getResources().getColor(R.color.color_light_gray));
                        radioBtnFMI[nFMICnt].setButtonTintList(ColorStateList.valueOf(_context.getResources().getColor(R.color.color_light_gray)));
                        textViewFMIDescription.setTextColor(_context.getResources().getColor(R.color.color_light_gray));

                    } else {
                        radioBtnFMI[nFMICnt].setEnabled(true);
                        textViewFMIDescription.setTextColor(_context.getResources().getColor(R.color.color_white));
                        textViewFMIId.setTextColor(_context.getResources().getColor(R.color.color_white));
                        radioBtnFMI[nFMICnt].setButtonTintList(ColorStateList.valueOf(_context.getResources().getColor(R.color.color_white)));


                    }
                    // Every row except the last gets a bottom border. For example, with three FMIs
                    // rows 0 and 1 get it and row 2 does not.
                    if (nFMICnt != _manualFaultCodeSeries.get(position).getFMI().size() - 1) {
                        linearLayoutFMIRow.setBackgroundResource(R.drawable.bottom_white_border);
                    }
                    // The note is added only before the first row, so it appears once at the top.
                    // An entry with no FMIs gets neither note nor rows.
                    if (nFMICnt == 0) {
                        LinearLayout.LayoutParams textviewparamFMIlable = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        textviewparamFMIlable.gravity = Gravity.LEFT;
                        textviewparamFMIlable.setMargins(150, 5, 0, 0);

                        TextView textViewNote = new TextView(_context);
                        textViewNote.setLayoutParams(textviewparamFMIlable);
                        textViewNote.setTextColor(Color.WHITE);
                        textViewNote.setText(_context.getString(R.string.str_ds8g3_please_select_fmi));
                        textViewNote.setTextSize(TypedValue.COMPLEX_UNIT_PX, _context.getResources().getDimension(R.dimen.smalltext_size));
                        textViewNote.setTypeface(null, Typeface.ITALIC);
                        textViewNote.setTextColor(_context.getResources().getColor(R.color.color_light_blue));
                        mainlinearLayoutFMI.addView(textViewNote);
                    }
                    mainlinearLayoutFMI.addView(linearLayoutFMIRow);
                }

                ((CheckBoxViewHolder) viewHolder).layoutFMI.addView(mainlinearLayoutFMI);
            } // FMI Checkbox Completed
            else if (_manualFaultCodeSeries.get(position).getFaultType().equalsIgnoreCase(DSArgsConstants.FAULT_TYPE_PCODE)) {
                // In PCODE mode the checkbox shows "PCODE - title", but its id is parsed from
                // getFaultCode, not from the PCODE.
                CheckBoxViewHolder checkBoxViewHolder1=(CheckBoxViewHolder) viewHolder;
                checkBoxViewHolder1.checkBox.setVisibility(View.VISIBLE);
                checkBoxViewHolder1.checkBox.setTextColor(_context.getResources().getColor(R.color.color_white));
                checkBoxViewHolder1.checkBox.setButtonTintList(ColorStateList.valueOf(_context.getResources().getColor(R.color.color_white)));
                checkBoxViewHolder1.layoutSpnFmi.setVisibility(View.GONE);
                checkBoxViewHolder1.checkBox.setText(_manualFaultCodeSeries.get(position).getPCODE() + " - " + _manualFaultCodeSeries.get(position).getFaultTitle());
                checkBoxViewHolder1.checkBox.setChecked(_manualFaultCodeSeries.get(position).isSelected());
                checkBoxViewHolder1.checkBox.setId(Integer.parseInt(_manualFaultCodeSeries.get(position).getFaultCode()));
                // Selected or read-only entries are put into the map at bind time under the PCODE
                // key, without calling parseSelectedFaultCode. The observer sees them with the
                // next user change.
                if (_manualFaultCodeSeries.get(position).isSelected() || _manualFaultCodeSeries.get(position).isReadOnly())
                    selectedFaultCodeIds.put(_manualFaultCodeSeries.get(position).getPCODE(), _manualFaultCodeSeries.get(position).isReadOnly());
                // A read-only entry gets no listener and is made unclickable, so its map entry
                // stays as put above.
                if (_manualFaultCodeSeries.get(position).isReadOnly()) {
                    checkBoxViewHolder1.checkBox.setClickable(false);
                    checkBoxViewHolder1.checkBox.setTextColor(_context.getResources().getColor(R.color.color_light_gray));
                    checkBoxViewHolder1.checkBox.setButtonTintList(ColorStateList.valueOf(_context.getResources().getColor(R.color.color_light_gray)));
                } else {
                    setListener(viewHolder, position);
                }
            } else {
                // Checkbox mode for every fault type other than SPN/FMI and PCODE. It is keyed by
                // the fault code for both the label and the map.
                CheckBoxViewHolder checkBoxViewHolder1=(CheckBoxViewHolder) viewHolder;
                checkBoxViewHolder1.checkBox.setVisibility(View.VISIBLE);
                checkBoxViewHolder1.layoutSpnFmi.setVisibility(View.GONE);
                checkBoxViewHolder1.checkBox.setTextColor(_context.getResources().getColor(R.color.color_white));
                checkBoxViewHolder1.checkBox.setButtonTintList(ColorStateList.valueOf(_context.getResources().getColor(R.color.color_white)));
                checkBoxViewHolder1.checkBox.setText(_manualFaultCodeSeries.get(position).getFaultCode() + " - " + _manualFaultCodeSeries.get(position).getFaultTitle());
                checkBoxViewHolder1.checkBox.setChecked(_manualFaultCodeSeries.get(position).isSelected());
                checkBoxViewHolder1.checkBox.setId(Integer.parseInt(_manualFaultCodeSeries.get(position).getFaultCode()));
                // The same bind-time map update as the PCODE branch, but under the fault-code key.
                if (_manualFaultCodeSeries.get(position).isSelected() || _manualFaultCodeSeries.get(position).isReadOnly())
                    selectedFaultCodeIds.put(_manualFaultCodeSeries.get(position).getFaultCode(), _manualFaultCodeSeries.get(position).isReadOnly());
                if (_manualFaultCodeSeries.get(position).isReadOnly()) {
                    checkBoxViewHolder1.checkBox.setClickable(false);
                    checkBoxViewHolder1.checkBox.setTextColor(_context.getResources().getColor(R.color.color_light_gray));
                    checkBoxViewHolder1.checkBox.setButtonTintList(ColorStateList.valueOf(_context.getResources().getColor(R.color.color_light_gray)));
                } else {
                    setListener(viewHolder, position);
                }
            }
            ((CheckBoxViewHolder) viewHolder).setIsRecyclable(false);
        }
    }

    /**
     * Attached only for entries that were not read-only at bind time. Checking puts the entry
     * under the key its fault type chooses and marks it selected, and unchecking removes that key
     * and clears the flag.
     */
    public void setListener(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ((CheckBoxViewHolder) holder).checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The key choice must mirror the removal branch below, PCODE for PCODE entries
                    // and fault code otherwise, or a remove would miss the stored key.
                    if(_manualFaultCodeSeries.get(position).getFaultType().equalsIgnoreCase(DSArgsConstants.FAULT_TYPE_PCODE) )
                    {
                        selectedFaultCodeIds.put(_manualFaultCodeSeries.get(position).getPCODE(), _manualFaultCodeSeries.get(position).isReadOnly());
                    }else
                    {
                        selectedFaultCodeIds.put(_manualFaultCodeSeries.get(position).getFaultCode(), _manualFaultCodeSeries.get(position).isReadOnly());
                    }
                    _manualFaultCodeSeries.get(position).setSelected(true);
                } else {
                    if(_manualFaultCodeSeries.get(position).getFaultType().equalsIgnoreCase(DSArgsConstants.FAULT_TYPE_PCODE) )
                    {
                        selectedFaultCodeIds.remove(_manualFaultCodeSeries.get(position).getPCODE());
                    }else
                    {
                        selectedFaultCodeIds.remove(_manualFaultCodeSeries.get(position).getFaultCode());
                    }
                    _manualFaultCodeSeries.get(position).setSelected(false);
                }
                // Every change, checked or unchecked, republishes the map and refreshes the
                // observer's delete view.
                parseSelectedFaultCode();
            }
        });
    }
    /**
     * Clicking the SPN header toggles expansion. Opening sets selected and expand on the tapped
     * entry and clears expand on all others. Closing clears both flags on the tapped entry.
     */
    public void setlayoutSpnFmiListener(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ((CheckBoxViewHolder) holder).layoutSpnFmi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The holder's views are updated directly, giving immediate feedback before the
                // full rebind below redraws every row.
                if (!_manualFaultCodeSeries.get(position).isExpand()) {
                    ((CheckBoxViewHolder) holder).layoutFMI.setVisibility(View.VISIBLE);
                    ((CheckBoxViewHolder) holder).tvExpandCollapseArrow.setTextColor(Color.WHITE);
                    ((CheckBoxViewHolder) holder).tvExpandCollapseArrow.setText("\u25B2");
                    _manualFaultCodeSeries.get(position).setSelected(true);
                    _manualFaultCodeSeries.get(position).setExpand(true);
                    // Only the tapped entry stays expanded
                    for (int k = 0; k < _manualFaultCodeSeries.size(); k++) {
                        if (position == k) {
                            _manualFaultCodeSeries.get(k).setExpand(true);
                        } else {
                            _manualFaultCodeSeries.get(k).setExpand(false);
                        }
                    }
                } else {
                    ((CheckBoxViewHolder) holder).layoutFMI.setVisibility(View.GONE);
                    ((CheckBoxViewHolder) holder).tvExpandCollapseArrow.setTextColor(Color.WHITE);
                    ((CheckBoxViewHolder) holder).tvExpandCollapseArrow.setText("\u2193");
                    _manualFaultCodeSeries.get(position).setSelected(false);
                    _manualFaultCodeSeries.get(position).setExpand(false);
                }
                // Rebinding every row closes any other open panel and rebuilds each FMI container
                // from the model flags. That re-fires the radio listeners for FMIs that are
                // checked.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Joins the keys of non-read-only selections into selectedFaults, then hands the same map
     * instance to the observer.
     */
    private void parseSelectedFaultCode()
    {
        StringBuilder selectedfaultbuilder = new StringBuilder();
        selectedFaults = "";
        for (String key : selectedFaultCodeIds.keySet()) {
            // get(key) is unboxed to boolean. A value of false, meaning user-selectable, is
            // included, and true, meaning read-only, is skipped.
            if (!selectedFaultCodeIds.get(key)) {
                selectedfaultbuilder.append(key.toString());
                selectedfaultbuilder.append(",");
            }
        }
        // Only strips the trailing comma when something was appended. On an empty builder
        // deleteCharAt(-1) would throw StringIndexOutOfBoundsException.
        if (!selectedfaultbuilder.toString().isEmpty())
            selectedFaults = selectedfaultbuilder.deleteCharAt(selectedfaultbuilder.length() - 1).toString();
        _ds8bManualFaultCodeObserver.setSelectedfaultMap(selectedFaultCodeIds);
        _ds8bManualFaultCodeObserver.addDeleteView(false);
    }

    /**
     * Replaces the backing list and rebinds all rows, so every listener is set again with
     * positions into the new list.
     */
    public void filterList(List<ManualFaultCodeSery> manualFaultCodeSeries)
    {
        _manualFaultCodeSeries =manualFaultCodeSeries;
        notifyDataSetChanged();
    }

    /**
     * Later puts and removes go into the map passed in. Neither selectedFaults nor the observer is
     * updated until the next selection change.
     */
    public void setSelectedfaultMap(Map<String,Boolean> selectedfaultMap) {
        this.selectedFaultCodeIds=selectedfaultMap;
    }

    /**
     * Zero for an empty list, which is also the case the bind guard checks.
     */
    @Override
    public int getItemCount() {
        return _manualFaultCodeSeries.size();
    }

    /**
     * An inner, non-static class, because its constructor reads the adapter's _context for
     * colours.
     */
    public class CheckBoxViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout layoutSpnFmi,layoutFMI;
        private TextView tvExpandCollapseArrow,txtvwFMITitle;
        public CheckBox checkBox;

        public CheckBoxViewHolder(View view) {
            super(view);
            // The layout must contain all five ids looked up here. Both display modes use the same
            // holder.
            checkBox = view.findViewById(R.id.cbCheckboxView);
            checkBox.setTextColor(_context.getResources().getColor(R.color.color_white));
            checkBox.setButtonTintList(ColorStateList.valueOf(_context.getResources().getColor(R.color.color_white)));
            layoutSpnFmi = view.findViewById(R.id.layout_spn_fmi);
            // The container that receives the FMI views onBindViewHolder builds for SPN/FMI
            // entries.
            layoutFMI = (LinearLayout) view.findViewById(R.id.layoutFMI);
            txtvwFMITitle = (TextView) view.findViewById(R.id.txtvwFMITitle);
            txtvwFMITitle.setTextColor(Color.WHITE);
            tvExpandCollapseArrow = (TextView) view.findViewById(R.id.tvExpandCollapseArrow);
            tvExpandCollapseArrow.setTextColor(Color.WHITE);
        }
    }
}
