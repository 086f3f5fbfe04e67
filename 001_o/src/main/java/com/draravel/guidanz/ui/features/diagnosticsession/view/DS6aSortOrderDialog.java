/*
 * Shows a dialog of four sort options for diagnostic sessions, pre-checks the option named in the
 * arguments, and hands the user's pick back to the hosting activity. Ticking a checkbox or tapping
 * its surrounding row sends a code from "0" to "3" to DS6aSortOrderPresenter, which is built with
 * this dialog as its observer. The observer callback returnSelectionToActivity passes the value on
 * to the activity's OnSortOrderSelectedListener and closes the dialog. The listener has to be
 * stored by onAttach before any selection comes back.
 */
package com.draravel.guidanz.ui.features.diagnosticsession.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.EmptyDataOM;
import com.draravel.guidanz.ui.common.GuidanzBaseDialog;
import com.draravel.guidanz.ui.features.diagnosticsession.DSEquimentInformationConstants;
import com.draravel.guidanz.ui.features.diagnosticsession.presenter.DS6aSortOrderPresenter;

public class DS6aSortOrderDialog extends GuidanzBaseDialog<EmptyDataOM> implements View.OnClickListener,
        IDS6aSortOrderObserver {
    AlertDialog sortOrderDialog;
    /**
     * Created in onCreateDialog with this dialog as its observer; every checkbox change and row
     * click delegates to it.
     */
    private DS6aSortOrderPresenter d1aSortOrderPresenter;
    /**
     * Set in onAttach from the host activity; receives the final sort value.
     */
    private OnSortOrderSelectedListener onSortOrderSelectedListener;
    CheckBox chbxSortNewestSessionFirst, chkbxSortByESN, checkboxOldestSessionFirst, checkboxCreatedByMe;
    /**
     * Sort value from the arguments, compared against the four sort-order string resources to
     * decide which checkbox starts checked.
     */
    private String sortOrder;


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent because the AlertDialog supplies its own container through
        // setView below.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_ds6a_sort_order, null);
        // Built before any listener is attached, so the callbacks below always find it set.
        d1aSortOrderPresenter = new DS6aSortOrderPresenter(this);
        /* References to the DS6a Ui Elements*/
        chbxSortNewestSessionFirst = (CheckBox) view.findViewById(R.id.chbxSortNewestSessionFirst);
        chkbxSortByESN = (CheckBox) view.findViewById(R.id.chkbxSortByESN);
        checkboxOldestSessionFirst = (CheckBox) view.findViewById(R.id.checkboxOldestSessionFirst);
        checkboxCreatedByMe = (CheckBox) view.findViewById(R.id.checkboxCreatedByMeFirst);

        /*Getting the sort order value from the arguments and assigning checks to relevant checkboxes */
        Bundle bundle = getArguments();
        // Without arguments nothing is pre-checked and all four boxes start cleared.
        if (bundle != null) {
            sortOrder = bundle.getString(DSEquimentInformationConstants.SORT_ORDER);
            Log.e("**AB**", "Sort Order in Dialog: " + sortOrder);
            // Matching is by the exact text of the string resources, so the argument must carry
            // the same string; a value that matches none of the four leaves every box unchecked.
            if (sortOrder.equals(getString(R.string.str_ds6a_sort_order_newest_first))) {
                chbxSortNewestSessionFirst.setChecked(true);
            } else if (sortOrder.equals(getString(R.string.str_ds6a_sort_order_esn))) {
                chkbxSortByESN.setChecked(true);
            } else if (sortOrder.equals(getString(R.string.str_ds6a_sort_order_oldest_first))) {
                checkboxOldestSessionFirst.setChecked(true);
            } else if (sortOrder.equals(getString(R.string.str_ds6a_sort_order_created_by_me))) {
                checkboxCreatedByMe.setChecked(true);
            }
        }

        // Listeners are attached only after the initial setChecked calls, so pre-checking the
        // current order does not itself trigger a selection. The callback ignores isChecked, so
        // unchecking a box sends its code as well.
        chbxSortNewestSessionFirst.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                d1aSortOrderPresenter.onSortOrderSelected("0");
            }
        });
        chkbxSortByESN.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                d1aSortOrderPresenter.onSortOrderSelected("1");
            }
        });
        checkboxOldestSessionFirst.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                d1aSortOrderPresenter.onSortOrderSelected("2");
            }
        });
        checkboxCreatedByMe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                d1aSortOrderPresenter.onSortOrderSelected("3");
            }
        });
        // Cancel closes the dialog without reporting any selection.
        Button btnD1aCancelDialog = (Button) view.findViewById(R.id.btnD1aCancelDialog);
        btnD1aCancelDialog.setOnClickListener(this);

        /*Event listeners for Relative Layouts inside Dialog.*/
        ((RelativeLayout) view.findViewById(R.id.layoutSortNewestSessionFirst)).setOnClickListener(this);
        ((RelativeLayout) view.findViewById(R.id.layoutSortByESN)).setOnClickListener(this);
        ((RelativeLayout) view.findViewById(R.id.layoutSortOldestSessionFirst)).setOnClickListener(this);
        ((RelativeLayout) view.findViewById(R.id.layoutSortCreatedByMeFirst)).setOnClickListener(this);
        // No builder buttons are set; the cancel button and rows in the inflated layout carry all
        // actions.
        sortOrderDialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();
        return sortOrderDialog;
    }


    @Override
    public void onClick(View clickedView) {
        // Row clicks mirror the checkbox listeners, so tapping anywhere on a row sends the same
        // code as toggling its checkbox. For example, the oldest-first row sends "2", just like
        // checkboxOldestSessionFirst.
        switch (clickedView.getId()) {
            case R.id.btnD1aCancelDialog:
                dismiss();
                break;
            case R.id.layoutSortNewestSessionFirst:
                d1aSortOrderPresenter.onSortOrderSelected("0");
                break;
            case R.id.layoutSortOldestSessionFirst:
                d1aSortOrderPresenter.onSortOrderSelected("2");
                break;
            case R.id.layoutSortByESN:
                d1aSortOrderPresenter.onSortOrderSelected("1");
                break;
            case R.id.layoutSortCreatedByMeFirst:
                d1aSortOrderPresenter.onSortOrderSelected("3");
                break;
        }
    }

    /**
     * Observer callback: forwards the chosen value unchanged to the activity and then closes, so a
     * single selection ends the dialog.
     */
    @Override
    public void returnSelectionToActivity(String returnValue) {
        onSortOrderSelectedListener.onSortOrderSelected(returnValue);
        dismiss();
    }


    /**
     *
     * Container Activity must implement this interface
     */
    public interface OnSortOrderSelectedListener {
        /**
         * Function to return the value selected by user to the activity
         *
         * @param sortOrderValueSelected the selected sort order value
         */
        public void onSortOrderSelected(String sortOrderValueSelected);
    }


    /**
     * Override onAttach to make sure that the container activity has implemented
     * the callback interface. If not, it Throws an exception.
     */
    @Override
    public void onAttach(Activity activity) {
        // A host activity that does not implement the interface fails here at attach time, before
        // the dialog is ever built, rather than later when a selection is made.
        super.onAttach(activity);
        try {
            onSortOrderSelectedListener = (OnSortOrderSelectedListener) activity;

        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnSortOrderSelectedListener");
        }

    }


}
