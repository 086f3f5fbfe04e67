/*
 * Row view holder for the option picker list: it binds one SelectionItem to a name label and a
 * radio button and reports taps to the host screen. The constructor casts the adapter's
 * IDataObserver to IOptionPickerObserver, so the adapter must be built with an observer
 * implementing that interface or building a row throws ClassCastException. bindData reinstalls
 * both click listeners on each bind, so a recycled holder always reports the item it currently
 * shows.
 */
package com.draravel.guidanz.ui.features.FnP.view;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.searchablerecycleview.GenericViewHolder;
import com.draravel.guidanz.ui.features.FnP.model.SelectionItem;

public class OptionPickerViewModel extends GenericViewHolder {
    private TextView optionPickerName;
    private RadioButton optionPickerRadioBtn;
    private LinearLayout layoutOptionPicker;
    private SelectionItem mSelectionItem;
    /**
     * Stays -1 until a tap records the holder's adapter position.
     */
    private int lastSelectedPosition = -1;
    private IOptionPickerObserver mIOptionPickerObserver;

    public OptionPickerViewModel(View itemView, IDataObserver iDataObserver) {
        super(itemView, iDataObserver);
        mIOptionPickerObserver = (IOptionPickerObserver) iDataObserver;

        optionPickerName = (TextView) itemView.findViewById(R.id.optionPickerNameTxtvw);
        optionPickerRadioBtn = (RadioButton) itemView.findViewById(R.id.optionPickerRadioButton);
        layoutOptionPicker = (LinearLayout) itemView.findViewById(R.id.layoutOptionPicker);


    }

    @Override
    public void bindData(Object data, int position) {
        // Kept in a field so the click listeners below report the item bound last.
        mSelectionItem = (SelectionItem) data;
        optionPickerName.setText(mSelectionItem.getDisplayValue());

        // Checked state comes from the model on every bind, so a recycled row does not keep the
        // radio state of the row it showed before.
        optionPickerRadioBtn.setChecked(mSelectionItem.isChecked());

        optionPickerRadioBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.e("Clicked", "Radio Buttons");
                lastSelectedPosition = getAdapterPosition();

                mIOptionPickerObserver.onSelectedClickListener(mSelectionItem);
            }
        });
        // Tapping anywhere on the row does the same as tapping the radio button itself.
        layoutOptionPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lastSelectedPosition = getAdapterPosition();

                mIOptionPickerObserver.onSelectedClickListener(mSelectionItem);
            }
        });
    }
}
