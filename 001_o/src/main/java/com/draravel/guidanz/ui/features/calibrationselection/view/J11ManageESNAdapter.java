package com.draravel.guidanz.ui.features.calibrationselection.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.searchablerecycleview.GenericViewHolder;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import common.AddEsnListener;
import common.AdapterIndicator;
import common.EsnItem;
import common.EsnSubmitListener;
import common.GenericAdapter;

/**
 * Adapter that shows the items followed by one extra "Add ESN" row, which always takes the last
 * position. With an empty list that row is the only one.
 */
public class J11ManageESNAdapter extends GenericAdapter {

    // Define view type for the Add ESN item
    private static final int VIEW_TYPE_ADD_ESN = 1;
    private AddEsnListener listener;
    public boolean esnEnabled = false;
    public boolean prefilled = false;
    /**
     * State read by AddEsnViewHolder's constructor when prefill is on.
     */
    String esn = "", reason = "", referenceNumber = "", ecmCode = "";
    private Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((GenericViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public J11ManageESNAdapter(int itemsLayoutId, Class itemViewHolderClass, Class headerViewHolderClass, AdapterIndicator adapterIndicator) {
        super(itemsLayoutId, itemViewHolderClass, headerViewHolderClass, adapterIndicator);
        // The indicator must implement AddEsnListener, or this cast throws.
        this.listener = ((AddEsnListener) adapterIndicator);
    }

    public J11ManageESNAdapter(ArrayList<EsnItem> items) {
        super(items);
        // The listener comes from the first item only. A null or empty list, or a first item
        // without a listener, leaves it null.
        if (items != null && !items.isEmpty() && items.get(0) != null && items.get(0).getListener() != null)
            this.listener = ((AddEsnListener) items.get(0).getListener());
    }

    public J11ManageESNAdapter(ArrayList<EsnItem> items, boolean supportsSelection) {
        super(items, supportsSelection);
        if (items != null && !items.isEmpty() && items.get(0) != null && items.get(0).getListener() != null)
            this.listener = ((AddEsnListener) items.get(0).getListener());
    }


    /**
     * The declaration order is the spinner order. An item's ordinal is its spinner position, both
     * lists in AddEsnViewHolder are built in this order, and the prefill switch hard-codes the
     * same positions. Reordering or inserting constants breaks all three.
     */
    public enum ESNDropDown {
        /**
         * Empty label, used as the unselected placeholder state.
         */
        RD00(""),
        RD01("Rombooted ECM/Revision Upgrade"),    // "Rombooted ECM/Revision Upgrade"
        RD02("Campaign"),                // "Campaign"
        RD03("Temporary Repair Procedure"),      // "Temporary Repair Procedure"
        RD04("Account Team Coverage"),       // "Account Team Coverage"
        RD05("Uprate"),                       // "Uprate"
        RD06("Technical Service Bulletin"), // "Technical Service Bulletin"
        RD07("Seeded ECM");                           // "Seeded ECM"

        private String label;

        ESNDropDown(String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            return label;
        }
    }

    /**
     * Decides whether the Continue button is enabled. The ESN must be exactly 8 characters. RD00
     * and RD08 never pass. For RD02, RD03, RD04 and RD06 the reference number must be longer than
     * 3 characters. In every passing case the ECM code must be empty or 6 to 7 characters long.
     * For example, ("12345678", "RD02", "C123", "") passes, but "C12" fails. Null arguments throw.
     */
    public boolean isSubmittable(String esn, String reasonKey, String tsbNumber, String ecmCode) {
        // Return false for invalid ESN length
        if (esn.length() != 8) return false;

        // Return false for empty or default reason
        if (reasonKey.equalsIgnoreCase(J11ManageESNAdapter.ESNDropDown.RD00.name())
                || reasonKey.equalsIgnoreCase("RD08")) {
            // Keep Continue button disabled for the select state
            return false;
        }

        // For the specific reasonKeys where valid state is dependent on tsbNumber length and ecmCode state
        else if (reasonKey.equalsIgnoreCase(J11ManageESNAdapter.ESNDropDown.RD02.name())
                || reasonKey.equalsIgnoreCase(J11ManageESNAdapter.ESNDropDown.RD03.name())
                || reasonKey.equalsIgnoreCase(J11ManageESNAdapter.ESNDropDown.RD04.name())
                || reasonKey.equalsIgnoreCase(J11ManageESNAdapter.ESNDropDown.RD06.name())
        ) {
            // Check if tsbNumber is valid length and ecmCode is empty or valid
            if (tsbNumber.length() > 3) {
                // For example, "TSB1" with no ECM code passes.
                if (ecmCode.isEmpty()) {
                    return true; // Valid when ecmCode is empty
                } else if (ecmCode.length() >= 6 && ecmCode.length() < 8) {
                    return true; // Valid when ecmCode length is between 6 and 8 (exclusive)
                }
            }
        }
        // For all other cases (including "Rombooted ECM/Revision Upgrade" and "Uprate")
        else {
            // Check if ecmCode is empty or has valid length
            if (ecmCode.isEmpty()) {
                return true; // Valid when ecmCode is empty
            } else {
                return ecmCode.length() >= 6 && ecmCode.length() < 8; // Valid when ecmCode length is between 6 and 8 (exclusive)
            }
        }

        // Reached only when a reference-number reason fails its checks.
        return false; // Default to invalid if no specific condition is met
    }


    @Override
    public GenericViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Check if it's the Add ESN item
        if (viewType == VIEW_TYPE_ADD_ESN) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.j11_add_esn_layout, parent, false);
            return new AddEsnViewHolder(view, this.listener); // Return AddEsnViewHolder
        } else {
            // Fallback to the original implementation for other view types
            return super.createItemViewHolder(parent, viewType);
        }
    }

    @Override
    public void bindItemViewHolder(GenericViewHolder viewHolder, int position) {
        // Binding errors are printed and swallowed, so a failing row stays unbound instead of
        // crashing.
        try {
            // Check if it's the AddEsnViewHolder (the next position after items)
            if (viewHolder instanceof AddEsnViewHolder) {
                AddEsnViewHolder addEsnViewHolder = (AddEsnViewHolder) viewHolder;
                // Visibility is taken from esnEnabled on every bind. setEsnEnabled rebinds the
                // last row to apply it.
                addEsnViewHolder.itemView.setVisibility(esnEnabled ? View.VISIBLE : View.GONE);
                // Bind data specific to AddEsnViewHolder if needed
                addEsnViewHolder.bindData(null, position);
            } else {
                // Fallback to the original implementation for other view types
                super.bindItemViewHolder(viewHolder, position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    public void setEsnEnabled(boolean esnEnabled) {
        this.esnEnabled = esnEnabled;
        // The last position is the Add ESN row.
        notifyItemChanged(getItemCount() - 1); // Refresh the Add ESN view
    }

    public void setPrefilledEsn(boolean prefilled, String esn, String reasonKey, String tsbNumber, String ecmCode) {
        this.prefilled = prefilled;
        this.esn = esn;
        reason = reasonKey;
        referenceNumber = tsbNumber;
        this.ecmCode = ecmCode;
        notifyItemChanged(getItemCount() - 1); // Refresh the Add ESN view
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows at all, not even the Add ESN row.
        if (items == null) {
            return 0;
        }
        // If the items list is empty, show only the "Add ESN" view
        if (items.size() == 0) {
            return 1;
        } else {
            return items.size() + 1; // +1 for the "Add ESN" view
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Check if the position is for the Add ESN item (always the last position)
        if (items != null && position == items.size()) {
            return VIEW_TYPE_ADD_ESN; // Return Add ESN view type
        } else {
            return super.getItemViewType(position); // Fallback to the original implementation
        }
    }

    public class AddEsnViewHolder extends GenericViewHolder {
        Spinner reasonSpinner;
        TextView placeholderText;
        LinearLayout ecmCodeLayout, ecmHintLayout, tsbNumberLayout;
        EditText esnEditText;
        EditText tsbEditText;
        EditText ecmEditText;
        TextView tsbNumberLabel;
        TextView dropDownIcon;
        TextView continueButton;

        String prefix = "";
        boolean reasonChosen = false;
        String reasonLabel = "", reasonKey = "";

        public AddEsnViewHolder(View itemView, AddEsnListener listener) {
            super(itemView, listener);

            // Initialize spinner and placeholder text
            reasonSpinner = itemView.findViewById(R.id.spinnerSelect_reason_install_Calibration);
            placeholderText = itemView.findViewById(R.id.spinner_placeholder);
            esnEditText = itemView.findViewById(R.id.edttxtEngineSerialNumber);
            tsbEditText = itemView.findViewById(R.id.edttxTSB);
            ecmCodeLayout = itemView.findViewById(R.id.layoutInstalledECMCode);
            ecmHintLayout = itemView.findViewById(R.id.layoutInstalledECMHint);
            ecmEditText = itemView.findViewById(R.id.edttxtECMCode);
            tsbNumberLabel = itemView.findViewById(R.id.txtvwTSBNumber);
            dropDownIcon = itemView.findViewById(R.id.txtvwDropDownIcon);
            tsbNumberLayout = itemView.findViewById(R.id.linearLayoutTSBNumber);
            continueButton = itemView.findViewById(R.id.txtvwJ11AddESNContinue);

            // Hidden until a reason that needs a reference number is chosen.
            tsbNumberLayout.setVisibility(View.GONE);

            // The context comes from setContext, which must be called before any holder is
            // created, otherwise this throws.
            continueButton.setBackgroundColor(contextOf(J11ManageESNAdapter.this).getResources().getColor(R.color.color_gray));
            // The button starts disabled until the fields satisfy isSubmittable.
            continueButton.setEnabled(false);
            // Set click listener for the continue button
            continueButton.setOnClickListener(v -> ((EsnSubmitListener) contextOf(J11ManageESNAdapter.this)).onEsnSubmit(esnEditText.getText().toString(), reasonKey, tsbEditText.getText().toString(), ecmEditText.getText().toString()));


            // Set click listener for the drop-down icon
            dropDownIcon.setOnClickListener(v -> {
                // The placeholder overlays the spinner, so it is hidden before the dropdown opens.
                placeholderText.setVisibility(View.GONE);
                // Open the spinner's dropdown
                reasonSpinner.performClick();
            });


            // Define spinner items with key/value map
            List<String> dropDownItems = new ArrayList<>();
            // Spinner labels, in enum order.
            for (ESNDropDown item : ESNDropDown.values()) {
                dropDownItems.add(item.toString());
            }

            // Map to store key-value pairs of enum constant's name and its label
            List<Map.Entry<String, String>> keyValueList = new ArrayList<>();
            // Same order as dropDownItems, so a spinner position indexes this list directly.
            for (ESNDropDown item : ESNDropDown.values()) {
                keyValueList.add(new AbstractMap.SimpleEntry<>(item.name(), item.toString()));
            }

            // Create adapter for spinner
            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(contextOf(J11ManageESNAdapter.this),
                    R.layout.spinner_item_reason_calibration, dropDownItems);
            spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
            reasonSpinner.setAdapter(spinnerAdapter);


            // Prefill is applied only here, when the holder is created. bindData does nothing, so
            // a later setPrefilledEsn affects only holders created afterwards.
            if (prefilled) {
                ecmCodeLayout.setVisibility(View.VISIBLE);
                esnEditText.setText(esn);
                placeholderText.setVisibility(View.GONE);
                // The spinner position equals the enum ordinal. Unknown keys fall back to the RD00
                // placeholder.
                switch (reason) {
                    case "RD00":
                        reasonSpinner.setSelection(0);
                        break;
                    case "RD01":
                        reasonSpinner.setSelection(1);
                        break;
                    case "RD02":
                        reasonSpinner.setSelection(2);
                        break;
                    case "RD03":
                        reasonSpinner.setSelection(3);
                        break;
                    case "RD04":
                        reasonSpinner.setSelection(4);
                        break;
                    case "RD05":
                        reasonSpinner.setSelection(5);
                        break;
                    case "RD06":
                        reasonSpinner.setSelection(6);
                        break;
                    case "RD07":
                        reasonSpinner.setSelection(7);
                        break;
                    default:
                        reasonSpinner.setSelection(0);
                }
                // The saved reference is restored only for the reasons that show the reference
                // field.
                if (reason.equals("RD02") || reason.equals("RD03") || reason.equals("RD04") || reason.equals("RD06")) {
                    tsbNumberLayout.setVisibility(View.VISIBLE);
                    tsbEditText.setText(referenceNumber);
                }
            } else
                ecmCodeLayout.setVisibility(View.GONE);
            // Set spinner item selected listener
            reasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Log.e("@@AS@@", "reas" + reasonLabel);
                    // Position maps back to the enum constant name, which is what isSubmittable
                    // and onEsnSubmit receive.
                    reasonKey = keyValueList.get(position).getKey().toString(); // Get the key
                    reasonLabel = keyValueList.get(position).getValue(); // Get the value

                    // The placeholder is shown only while the empty RD00 entry is selected.
                    if (!reasonKey.equals("RD00")) {
                        placeholderText.setVisibility(View.GONE);
                    } else {
                        placeholderText.setVisibility(View.VISIBLE);
                    }


                    // These checks match labels, but isSubmittable matches keys. The four labels
                    // here must stay the labels of RD02, RD03, RD04 and RD06. Otherwise the
                    // reference field stays hidden while a reference is still required.
                    if (reasonLabel.equalsIgnoreCase("Technical Service Bulletin") ||
                            reasonLabel.equalsIgnoreCase("Temporary Repair Procedure") ||
                            reasonLabel.equalsIgnoreCase("Account Team Coverage") || reasonLabel.equalsIgnoreCase("Campaign")) {
                        tsbNumberLayout.setVisibility(View.VISIBLE); // Show the TSB related input.
                        // Update the TSB number field based on the selected TSB type
                        switch (reasonLabel.toString()) {
                            case "Technical Service Bulletin":
                                // The prefix is set before setText so the watcher above accepts
                                // the new text. In the other order, the old prefix would overwrite
                                // it.
                                prefix = "TSB";
                                tsbEditText.setText("TSB");
                                tsbNumberLabel.setText("Provide TSB Number");
                                break;
                            case "Temporary Repair Procedure":
                                prefix = "T";
                                tsbEditText.setText("T");
                                tsbNumberLabel.setText("Provide TRP Number");
                                break;
                            case "Account Team Coverage":
                                prefix = "ATC";
                                tsbEditText.setText("ATC");
                                tsbNumberLabel.setText("Provide ATC Number");
                                break;
                            case "Campaign":
                                prefix = "C";
                                tsbEditText.setText("C");
                                tsbNumberLabel.setText("Provide Campaign Number");
                                break;
                        }
                        // The saved reference replaces the prefix text. If it does not start with
                        // the new prefix, the watcher reduces it to the prefix.
                        if (prefilled) {
                            tsbEditText.setText(referenceNumber);
                        }
                        // Reevaluated here because changing the reason can change the rules
                        // without any text edit.
                        updateContinueButton(esnEditText.getText().toString(), reasonKey, tsbEditText.getText().toString(), ecmEditText.getText().toString());
                    } else {
                        // If the selected reason is not one of the above, clear the TSB field
                        prefix = "";
                        tsbEditText.setText("");
                        tsbNumberLayout.setVisibility(View.GONE);  // Hide the TSB section
                        updateContinueButton(esnEditText.getText().toString(), reasonKey, tsbEditText.getText().toString(), ecmEditText.getText().toString());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // With no selection the button is forced off, matching the RD00 rule.
                    continueButton.setBackgroundColor(contextOf(J11ManageESNAdapter.this).getResources().getColor(R.color.color_gray));
                    continueButton.setEnabled(false);
                    placeholderText.setVisibility(View.VISIBLE);
                }
            });

            // Add a TextWatcher to the TSB number EditText field
            tsbEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Not needed for our logic, but must be implemented
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // While the text is being changed, ensure the prefix remains intact
                    if (!s.toString().startsWith(prefix)) {
                        tsbEditText.setText(prefix);
                        tsbEditText.setSelection(tsbEditText.getText().length());
                    }
                }

                // Each of the three fields rechecks the button after every change, so the enabled
                // state always reflects all current texts.
                @Override
                public void afterTextChanged(Editable s) {
                    // After the text is changed, check if the button state needs updating
                    updateContinueButton(esnEditText.getText().toString(), reasonKey, tsbEditText.getText().toString(), ecmEditText.getText().toString());
                }
            });


            // Add a TextWatcher to the ECM code EditText field
            ecmEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Not needed for our logic, but must be implemented
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // After the text is changed, check if the button state needs updating
                    updateContinueButton(esnEditText.getText().toString(), reasonKey, tsbEditText.getText().toString(), ecmEditText.getText().toString());
                }
            });

            // Add a TextWatcher to the ESN EditText field
            esnEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Not needed for our logic, but must be implemented
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // After the text is changed, check if the button state needs updating
                    updateContinueButton(esnEditText.getText().toString(), reasonKey, tsbEditText.getText().toString(), ecmEditText.getText().toString());
                }
            });
        }

        // Helper method to update the Continue button's appearance
        private void updateContinueButton(String esnNumber, String reasonKey, String tsbNumber, String ecmCode) {

            // Color and enabled state are always changed together, so gray always means disabled.
            if (isSubmittable(esnNumber, reasonKey, tsbNumber, ecmCode)) {
                continueButton.setBackgroundColor(contextOf(J11ManageESNAdapter.this).getResources().getColor(R.color.color_teal));
                continueButton.setEnabled(true);
            } else {
                continueButton.setBackgroundColor(contextOf(J11ManageESNAdapter.this).getResources().getColor(R.color.color_gray));
                continueButton.setEnabled(false);
            }
        }

        /**
         * Empty by design. All wiring happens in the constructor, so rebinding changes only the
         * visibility set by the adapter.
         */
        @Override
        public void bindData(Object data, int position) {
        }
    }

    /**
     * Returns null until setContext has been called.
     */
    static Context contextOf(J11ManageESNAdapter adapter) {
        return adapter.context;
    }
}
