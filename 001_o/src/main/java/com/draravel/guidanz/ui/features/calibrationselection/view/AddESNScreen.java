/*
 * Builds one form row in which the user types an engine serial number, picks a reason from a
 * spinner backed by the ESNDropDown enum, and fills in an optional reference number and ECM code.
 * Picking a reason shows or hides the reference-number block and seeds it with a fixed prefix,
 * which a text watcher then keeps in place. Every spinner pick and every edit in any of the three
 * text fields rebuilds an ESNEntry from the current field texts plus the selected enum key. That
 * entry is stored in the entries map under this row's position, and the whole map is passed to the
 * ESNSelectionListener. The installed-ECM block is hidden again on every reason pick and is shown
 * only through showInstalledEcmLayout.
 */
package com.draravel.guidanz.ui.features.calibrationselection.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.ESNEntry;
import common.ESNSelectionListener;

public class AddESNScreen extends LinearLayout{
    private View rowView; private Context context;
    Spinner reasonSpinner;
    EditText esnEditText, tsbEditText, ecmCodeEditText; TextView tsbNumberTextView, dropDownIconView;
    LinearLayout tsbNumberLayout, ecmHintLayout;
    /**
     * This row's own layout; showInstalledEcmLayout() and the hide in onItemSelected act on it.
     */
    private LinearLayout installedEcmLayout;
    String selectedReason = "", selectedReasonKey = "";
    private ESNSelectionListener listener = null;
    /**
     * Holds at most one entry, because every writer in this class uses the same key,
     * String.valueOf(position). The listener is handed this map itself on each change.
     */
    HashMap<String, ESNEntry> entries = null;
    /**
     * Row index used as the map key; it is assigned after initViews, so it reads 0 for any
     * callback that runs before the constructor finishes.
     */
    int position;
    /**
     * Prefix the reference-number field must start with. It is empty when the reason needs no
     * reference, and then any text passes the startsWith check.
     */
    String referenceType = "";
    ArrayList<ESNEntry> entryList = new ArrayList<ESNEntry>();

    public AddESNScreen(Activity activity, ESNSelectionListener listener, int position) {
        super(activity);
        this.context = activity;
        this.listener = listener;
        // initViews runs before entries and position are assigned, so the listeners it registers
        // depend on firing only after the constructor returns; a callback fired earlier would find
        // entries still null.
        initViews();
        this.entries = new HashMap<String, ESNEntry>();
        tsbNumberLayout.setVisibility(GONE);
        this.position = position;
    }

    private void initViews() {
        rowView = inflate(context, R.layout.j1_row_add_esn_code, this);
        // Initialize views
        reasonSpinner = rowView.findViewById(R.id.spinnerSelect_reason_install_Calibration);
        esnEditText = rowView.findViewById(R.id.edttxtEngineSerialNumber);
        tsbEditText = rowView.findViewById(R.id.edttxTSB);
        installedEcmLayout = rowView.findViewById(R.id.layoutInstalledECMCode);
        ecmHintLayout = rowView.findViewById(R.id.layoutInstalledECMHint);
        ecmCodeEditText = rowView.findViewById(R.id.edttxtECMCode);
        tsbNumberTextView = rowView.findViewById(R.id.txtvwTSBNumber);
        dropDownIconView = rowView.findViewById(R.id.txtvwDropDownIcon);
        tsbNumberLayout = rowView.findViewById(R.id.linearLayoutTSBNumber);

        dropDownIconView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                reasonSpinner.performClick();
            }
        });

        // Labels in enum declaration order. Index i here matches index i in reasonPairs, which is
        // how onItemSelected turns a spinner position back into an enum key.
        List<String> displayNames = new ArrayList<>();
        for (ESNDropDown e : ESNDropDown.values()) {
            displayNames.add(e.toString());
        }

        final List<Map.Entry<String, String>> reasonPairs = new ArrayList<>();
        for (ESNDropDown e : ESNDropDown.values()) {
            reasonPairs.add(new AbstractMap.SimpleEntry<>(e.name(), e.toString())); // key → value
        }

        // The last item is the hint; it is left out of the count so it does not show in the list.
        ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(
                        context, R.layout.spinner_item_reason_calibration, displayNames) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        TextView view = (TextView) super.getView(position, convertView, parent);
                        // The hint item is recognised by its text matching the hint string
                        // resource, not by its position.
                        if (view.getText().toString().equals(getResources().getString(R.string.str_j1b_select_reason_hint))) {

                            view.setTypeface(
                                    view.getTypeface(), Typeface.ITALIC);

                            // All theme branches set the same color. In Automatic mode, a night
                            // mode that is neither yes nor no leaves the current color unchanged.
                            String theme = PreferenceHelper.getInstance().getAppThemeMode();  // Get the current theme setting from ThemeSettings

                            // Apply colors based on the selected theme
                            if (theme.equals("Dark_mode")) { // Dark mode
                                // Set dark mode-specific colors
                                view.setTextColor(getResources().getColor(R.color.color_light_blue));
                            } else if (theme.equals("Light_mode")) { // Light mode
                                // Set light mode-specific colors
                                view.setTextColor(getResources().getColor(R.color.color_light_blue));

                            } else if (theme.equals("Automatic")) { // Automatic mode (system default)
                                // Check the current system theme and apply colors accordingly
                                int currentNightMode = getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
                                switch (currentNightMode) {
                                    case android.content.res.Configuration.UI_MODE_NIGHT_NO: // Light Mode
                                        view.setTextColor(getResources().getColor(R.color.color_light_blue));
                                        // Set light mode color
                                        break;
                                    case android.content.res.Configuration.UI_MODE_NIGHT_YES: // Dark Mode
                                        view.setTextColor(getResources().getColor(R.color.color_light_blue));
                                        break;
                                }
                            }
                        } else {
                            // Views are recycled and may still carry the hint's italic style and
                            // color, so non-hint items reset both here.
                            view.setTypeface(
                                    view.getTypeface(), Typeface.NORMAL);
                            view.setTextColor(getResources().getColor(R.color.color_black));
                        }
                        view.setText(getItem(position));

                        return view;
                    }

                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
                        view.setText(getItem(position));
                        return view;
                    }

                    @Override
                    public int getCount() {
                        int count = super.getCount();
                        // With the nine enum constants this returns 8, so positions 0 to 7 appear
                        // in the list and the last constant is never offered.
                        return count > 0 ? count - 1 : count;
                    }
                };

        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        reasonSpinner.setAdapter(adapter);
        // getCount() is 8 at this point, which is the index of the hidden last item, so the
        // spinner starts on that item rather than on a real reason.
        reasonSpinner.setSelection(adapter.getCount());

        reasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any pick hides the installed-ECM block, undoing an earlier
                // showInstalledEcmLayout call.
                installedEcmLayout.setVisibility(GONE);
                // Runs before the fields are updated, so it logs the previously selected label.
                Log.e("@@AS@@", "reas" + selectedReason);
                // The enum name is what goes into ESNEntry (for example RD06 for position 6); the
                // label is used only for the checks below.
                selectedReasonKey = reasonPairs.get(position).getKey().toString();
                selectedReason = reasonPairs.get(position).getValue();

                if (selectedReason.equalsIgnoreCase("Technical Service Bulletin")
                        || selectedReason.equalsIgnoreCase("Temporary Repair Procedure")
                        || selectedReason.equalsIgnoreCase("Account Team Coverage")
                        || selectedReason.equalsIgnoreCase("Campaign")) {
                    tsbNumberLayout.setVisibility(VISIBLE);
                    // For example, picking position 2 (Campaign) sets referenceType to C, puts C
                    // into the field and sets the prompt text. The switch is case-sensitive, but
                    // the labels it tests match the enum labels exactly.
                    switch (selectedReason) {
                        case "Technical Service Bulletin":
                            referenceType = "TSB";
                            tsbEditText.setText(referenceType);
                            tsbNumberTextView.setText("Provide TSB Number");
                            break;
                        case "Temporary Repair Procedure":
                            referenceType = "T";
                            tsbEditText.setText(referenceType);
                            tsbNumberTextView.setText("Provide TRP Number");
                            break;
                        case "Campaign":
                            referenceType = "C";
                            tsbEditText.setText(referenceType);
                            tsbNumberTextView.setText("Provide Campaign Number");
                            break;
                        case "Account Team Coverage":
                            referenceType = "ATC";
                            tsbEditText.setText(referenceType);
                            tsbNumberTextView.setText("Provide ATC Number");
                            break;
                    }
                } else {
                    // referenceType is cleared before the field is. If the order were reversed,
                    // clearing the field while the old prefix (say C) was still set would fail the
                    // watcher's startsWith check and put C straight back.
                    tsbNumberTextView.setText("");
                    referenceType = "";
                    tsbEditText.setText("");
                    tsbNumberLayout.setVisibility(GONE);
                }


                // The parameter named position shadows the field here, hence the qualified
                // AddESNScreen.this.position.
                entries.put(String.valueOf(AddESNScreen.this.position), new ESNEntry(esnEditText.getText().toString(),
                        selectedReasonKey, tsbEditText.getText().toString(),
                        ecmCodeEditText.getText().toString()));
                listener.onEntriesChanged(entries);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing
            }
        });

        tsbEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // This method is called before the text is changed
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // If the user deletes part of the prefix, for example turning C12 into 12, the
                // field is reset to just C and the typed digits are lost.
                if (!s.toString().startsWith(referenceType)) {
                    // Prevent changes to the reference prefix
                    tsbEditText.setText(referenceType);
                    tsbEditText.setSelection(tsbEditText.getText().length()); // Move the cursor to the end
                }
            }

            // Here position means the field, since TextWatcher has no parameter of that name. The
            // entry is rebuilt from all three fields, so an edit in one field does not drop the
            // others.
            @Override
            public void afterTextChanged(Editable s) {
                // This method is called after the text has changed
                entries.put(String.valueOf(position), new ESNEntry(esnEditText.getText().toString(),
                        selectedReasonKey, tsbEditText.getText().toString(),
                        ecmCodeEditText.getText().toString()));
                listener.onEntriesChanged(entries);
            }
        });

        ecmCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sourceText, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sourceText, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable sourceText) {
                // Same rebuild as the reference watcher: the ECM code edit replaces this row's
                // entry and notifies the listener.
                entries.put(String.valueOf(position), new ESNEntry(esnEditText.getText().toString(),
                        selectedReasonKey, tsbEditText.getText().toString(),
                        ecmCodeEditText.getText().toString()));
                listener.onEntriesChanged(entries);
            }
        });

        esnEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sourceText, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sourceText, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable sourceText) {
                // ESN edits follow the same path, so the listener sees every keystroke in any
                // field.
                entries.put(String.valueOf(position), new ESNEntry(esnEditText.getText().toString(),
                        selectedReasonKey, tsbEditText.getText().toString(),
                        ecmCodeEditText.getText().toString()));
                listener.onEntriesChanged(entries);
            }
        });
        InsiteUtil.setAllTextView(context, this);
    }

    /**
     * A later reason pick hides this layout again, so this call only stays in effect until the
     * next pick.
     */
    public void showInstalledEcmLayout() {
        installedEcmLayout.setVisibility(View.VISIBLE);
    }

    private void clearEsnState() {
    }

    /**
     * name() supplies the stored key and toString() the shown label. Declaration order fixes the
     * spinner positions, so reordering constants changes which index maps to which key and which
     * item the getCount trim hides.
     */
    public enum ESNDropDown {
        RD00(""),
        RD01("Rombooted ECM/Revision Upgrade"),
        RD02("Campaign"),
        RD03("Temporary Repair Procedure"),
        RD04("Account Team Coverage"),
        RD05("Uprate"),
        RD06("Technical Service Bulletin"),
        RD07("Seeded ECM"),
        RD08("Select a Reason");

        private String label;

        ESNDropDown(String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            return label;
        }
    }
}
