/*
 * Dialog for picking one of three list sort orders. It pre-ticks the checkbox whose label matches
 * the sort order string passed in its arguments. Ticking a box or tapping its row sends a code of
 * "0", "1" or "2" to the presenter, which reports back through returnSelectionToActivity. That
 * method hands the result to the hosting activity and closes the dialog. onAttach requires the
 * host activity to implement OnSortOrderSelectedListener.
 */
package com.draravel.guidanz.ui.features.eventfolder.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.EmptyDataOM;
import com.draravel.guidanz.ui.common.GuidanzBaseDialog;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.presenter.D1aSortOrderPresenter;

public class D1aSortOrderDialog extends GuidanzBaseDialog<EmptyDataOM> implements View.OnClickListener, ID1aSortOrderObserver {
    AlertDialog sortOrderDialog;
    CheckBox checkBox1, checkBox2, checkBox3;
    /**
     * Holds the current sort order as a display label, because it is compared against string
     * resources and not against the numeric codes sent on selection.
     */
    private String sortOrder;
    private OnSortOrderSelectedListener onSortOrderSelectedListener;
    private D1aSortOrderPresenter d1aSortOrderPresenter;

    /**
     * Implemented by the hosting activity, which receives the chosen sort order string.
     */
    public interface OnSortOrderSelectedListener {
        void onSortOrderSelected(String sortOrder);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_d1a_sort_order, null);
        // Created before any listener is registered, because every listener below calls it.
        d1aSortOrderPresenter = new D1aSortOrderPresenter(this);
        checkBox1 = (CheckBox) view.findViewById(R.id.chkbxSortNewestFirst);
        checkBox2 = (CheckBox) view.findViewById(R.id.chkbxequipmentId);
        checkBox3 = (CheckBox) view.findViewById(R.id.checkboxOldestEventFolder);

        Bundle bundle = this.getArguments();

        if(bundle != null) {
            // The current order is matched by equality with localized labels, so the caller must
            // pass one of those labels.
            sortOrder = bundle.getString(EventFolderArgsConstants.SORT_ORDER);

            if (sortOrder.equals(getString(R.string.str_d1_sort_order_newest_first))) {
                checkBox1.setChecked(true);
            } else if (sortOrder.equals(getString(R.string.str_d1_sort_order_vin))) {
                checkBox2.setChecked(true);
            }
            if (sortOrder.equals(getString(R.string.str_d1_sort_order_oldest_first))) {
                checkBox3.setChecked(true);
            }
        }
        // Listeners are attached only after the pre-ticking above, so that setChecked does not
        // fire a selection while the dialog is being built. The callback ignores isChecked, so
        // unticking a box sends its code as well.
        checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                d1aSortOrderPresenter.onSortOrderSelected("0");
            }
        });
        checkBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                d1aSortOrderPresenter.onSortOrderSelected("1");
            }
        });
        checkBox3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                d1aSortOrderPresenter.onSortOrderSelected("2");
            }
        });
        Button btnCancel = (Button) view.findViewById(R.id.btnD1aCancelDialog);
        btnCancel.setOnClickListener(this);

        // Tapping a whole row has the same effect as its checkbox and is handled in onClick with
        // the same codes.
        RelativeLayout layoutSortNewestFirst = (RelativeLayout) view.findViewById(R.id.layoutSortNewestFirst);
        layoutSortNewestFirst.setOnClickListener(this);
        RelativeLayout layoutSortByVIN = (RelativeLayout) view.findViewById(R.id.layoutSortByVIN);
        layoutSortByVIN.setOnClickListener(this);

        RelativeLayout layoutSortOldestFirst = (RelativeLayout) view.findViewById(R.id.layoutSortOldestFirst);
        layoutSortOldestFirst.setOnClickListener(this);

        sortOrderDialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();

        return sortOrderDialog;
    }

    @Override
    public void onClick(View v) {
        // The codes are the same as in the checkbox listeners: "0" newest first, "1" by VIN, "2"
        // oldest first.
        switch (v.getId()) {
            case R.id.btnD1aCancelDialog:
                dismiss();
                break;
            case R.id.layoutSortNewestFirst:
                d1aSortOrderPresenter.onSortOrderSelected("0");
                break;
            case R.id.layoutSortByVIN:
                d1aSortOrderPresenter.onSortOrderSelected("1");
                break;
            case R.id.layoutSortOldestFirst:
                d1aSortOrderPresenter.onSortOrderSelected("2");
                break;
            default:
                break;
        }
    }

    @Override
    public void returnSelectionToActivity(String sortOrder){
        // The listener comes from onAttach, so this relies on the dialog being attached to a host
        // that implements the interface.
        onSortOrderSelectedListener.onSortOrderSelected(sortOrder);
        dismiss();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            onSortOrderSelectedListener = (OnSortOrderSelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnSortOrderSelectedListener");
        }
    }

}
