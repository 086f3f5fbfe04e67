/*
 * Shows a dialog that lets the user pick one of three list sort orders: newest first, by engine
 * serial number, or oldest first. The current order arrives as a string argument and pre-checks
 * the matching box. A tap on a box or its row passes a code ("0", "1" or "2") to a
 * V2aSortOrderPresenter, which is built with this dialog as its observer.
 * returnSelectionToActivity is the observer callback that hands a chosen order to the host
 * activity and then closes the dialog; onAttach requires that host to implement
 * OnSortOrderSelectedListener.
 */
package com.draravel.guidanz.ui.features.ecmimage.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.EmptyDataOM;
import com.draravel.guidanz.ui.common.GuidanzBaseDialog;
import com.draravel.guidanz.ui.features.ecmimage.presenter.V2aSortOrderPresenter;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;

public class V2aSortOrderDialog extends GuidanzBaseDialog<EmptyDataOM> implements View.OnClickListener,IV2aSortOrderObserver
{
    private V2aSortOrderPresenter v2aSortOrderPresenter;
    private OnSortOrderSelectedListener onSortOrderSelectedListener;
    AlertDialog sortOrderDialog;
    CheckBox checkBox1,checkBox2,checkBox3;
    private String sortOrder;

    /**
     * Implemented by the hosting activity to receive the selected order as a string.
     */
    public interface OnSortOrderSelectedListener
    {
        void onSortOrderSelected(String strSortOrder);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle bundle)
    {
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.dialog_v2a_sort_order, null);
        v2aSortOrderPresenter = new V2aSortOrderPresenter(this);
        checkBox1 = view.findViewById(R.id.chkbxSortNewestFirst);
        checkBox2 = view.findViewById(R.id.chkbxequipmentId);
        checkBox3 = view.findViewById(R.id.checkboxOldestEventFolder);
        // Without arguments no box is pre-checked; the stored order is compared with the localized
        // label strings, so it has to equal one of them for a box to be checked.
        final Bundle intent = getArguments();
        if (intent != null) {

            sortOrder = intent.getString(EventFolderArgsConstants.SORT_ORDER);
            if(sortOrder.equals(getString(R.string.str_v2_newest)))
            {
                checkBox1.setChecked(true);
            }
            else if(sortOrder.equals(getString(R.string.str_v2_engine_serial)))
            {
                checkBox2.setChecked(true);
            }
            if(sortOrder.equals(getString(R.string.str_v2_oldest)))
            {
                checkBox3.setChecked(true);
            }
        }

        // These listeners are attached after the pre-checking above, so setting the initial state
        // sends no selection; each calls the presenter on any change, checked or unchecked, with
        // its box's fixed code.
        checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                v2aSortOrderPresenter.onSortOrderSelected("0");
            }
        });
        checkBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                v2aSortOrderPresenter.onSortOrderSelected("1");

            }
        });
        checkBox3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                v2aSortOrderPresenter.onSortOrderSelected("2");

            }
        });

        Button btnD1aCancelDialog = view.findViewById(R.id.btnD1aCancelDialog);
        btnD1aCancelDialog.setOnClickListener(this);

        RelativeLayout layoutSortNewestFirst = view.findViewById(R.id.layoutSortNewestFirst);
        layoutSortNewestFirst.setOnClickListener(this);

        RelativeLayout layoutSortByESN = view.findViewById(R.id.layoutSortByESN);
        layoutSortByESN.setOnClickListener(this);

        RelativeLayout layoutSortOldestFirst = view.findViewById(R.id.layoutSortOldestFirst);
        layoutSortOldestFirst.setOnClickListener(this);

        sortOrderDialog = new AlertDialog.Builder(getActivity()).setView(view).create();
        return sortOrderDialog;
    }



    @Override
    public void onClick(View v)
    {
        // Rows send the same codes as their checkboxes (newest 0, ESN 1, oldest 2), while the
        // cancel button closes the dialog without a selection.
        switch (v.getId())
        {
            case R.id.btnD1aCancelDialog:
                dismiss();
                break;
            case R.id.layoutSortNewestFirst:
                v2aSortOrderPresenter.onSortOrderSelected("0");
                break;
            case R.id.layoutSortByESN:
                v2aSortOrderPresenter.onSortOrderSelected("1");
                break;
            case R.id.layoutSortOldestFirst:
                v2aSortOrderPresenter.onSortOrderSelected("2");
                break;
        }
    }

    @Override
    public void returnSelectionToActivity(String strSortOrder)
    {
        // Forwards to the listener captured in onAttach, then dismisses the dialog.
        onSortOrderSelectedListener.onSortOrderSelected(strSortOrder);
        dismiss();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement the listener fails at attach time with a
        // ClassCastException naming the activity, rather than later when a selection is made.
        try {
            onSortOrderSelectedListener = (OnSortOrderSelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnSortOrderSelectedListener");
        }
    }

}
