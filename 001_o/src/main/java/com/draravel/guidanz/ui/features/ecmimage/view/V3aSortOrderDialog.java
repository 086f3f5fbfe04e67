/*
 * Shows a dialog offering three sort orders and returns the chosen one to the hosting activity.
 * onCreateDialog inflates the view and pre-checks the box matching the SORT_ORDER string in the
 * arguments. It then wires each checkbox and its surrounding row so that a tap sends a code to the
 * presenter: "0" newest first, "1" template name, "2" oldest first. The presenter is built with
 * this dialog as its IV3aSortOrderObserver. returnSelectionToActivity is that observer callback:
 * it passes the code to the host's OnSortOrderSelectedListener and closes the dialog. onAttach
 * must succeed first, because it is where the host is bound as that listener.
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
import com.draravel.guidanz.ui.features.ecmimage.ECMTemplateArgsConstants;
import com.draravel.guidanz.ui.features.ecmimage.presenter.V3aSortOrderPresenter;

public class V3aSortOrderDialog extends GuidanzBaseDialog<EmptyDataOM> implements View.OnClickListener, IV3aSortOrderObserver
{
    private V3aSortOrderPresenter v3aSortOrderPresenter;

    /**
     * Set in onAttach from the host activity. It is used only by returnSelectionToActivity.
     */
    private OnSortOrderSelectedListener onSortOrderSelectedListener;
    CheckBox checkBox1;
    CheckBox checkBox2;
    CheckBox checkBox3;
    /**
     * Compared with localized display strings, not with the numeric codes sent to the presenter.
     */
    private  String sortOrder;
    AlertDialog sortOrderDialog;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) 
    {
        AlertDialog dialog;

        LayoutInflater inflator = getActivity().getLayoutInflater();
        // Inflated with no parent because the AlertDialog builder supplies the container through
        // setView.
        final View sortOrderView = inflator.inflate(R.layout.dialog_v3a_sort_order, null);

        // A new presenter is made each time the dialog is created, with this dialog as its
        // observer.
        v3aSortOrderPresenter = new V3aSortOrderPresenter(this);
        checkBox1=(CheckBox)sortOrderView.findViewById(R.id.chkbxSortNewestFirst);
        checkBox2=(CheckBox)sortOrderView.findViewById(R.id.chkbxtemplateName);
        checkBox3=(CheckBox)sortOrderView.findViewById(R.id.chkbxSortOldestFirst);

        // With no arguments, no box starts checked and sortOrder stays null.
        Bundle bundle=getArguments();
        if (bundle != null)
        {
            sortOrder=bundle.getString(ECMTemplateArgsConstants.SORT_ORDER);

            // Example: if the argument equals the str_v3_newest string, only checkBox1 is checked.
            // A value matching none of the three strings leaves all boxes unchecked.
            if(sortOrder.equals(getString(R.string.str_v3_newest)))
            {
                checkBox1.setChecked(true);
            }
            else if(sortOrder.equals(getString(R.string.str_v3_template_name_sort)))
            {
                checkBox2.setChecked(true);
            }
            if(sortOrder.equals(getString(R.string.str_v3_oldest)))
            {
                checkBox3.setChecked(true);
            }
        }
        // Listeners are attached after the initial setChecked calls, so pre-checking the current
        // order does not itself report a selection.
        checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The new state b is not read, so any change of this box, checked or unchecked,
                // sends "0".
                v3aSortOrderPresenter.onSortOrderSelected("0");
            }
        });
        checkBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                v3aSortOrderPresenter.onSortOrderSelected("1");
            }
        });

        checkBox3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                v3aSortOrderPresenter.onSortOrderSelected("2");
            }
        });

        // The cancel button and the three rows all share this dialog's onClick.
        final Button cancelButton = (Button)sortOrderView.findViewById(R.id.btnD1aCancelDialog);
        cancelButton.setOnClickListener(this);
        RelativeLayout sortNewestFirstRelativeLayout=(RelativeLayout)sortOrderView.findViewById(R.id.layoutSortNewestFirst);
        sortNewestFirstRelativeLayout.setOnClickListener(this);

        RelativeLayout sortByTemplateNameRelativeLayout=(RelativeLayout)sortOrderView.findViewById(R.id.layoutSortByTemplateName);
        sortByTemplateNameRelativeLayout.setOnClickListener(this);

        RelativeLayout sortOldestFirstRelativeLayout=(RelativeLayout)sortOrderView.findViewById(R.id.layoutSortOldestFirst);
        sortOldestFirstRelativeLayout.setOnClickListener(this);

        AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
        builder.setView(sortOrderView);
        // Kept in the sortOrderDialog field as well as returned to the framework.
        sortOrderDialog=builder.create();
        dialog = sortOrderDialog;
        return dialog;
    }

    @Override
    public void onClick(View v)
    {
        // Row taps send the same codes as their checkboxes, so tapping a row and tapping its box
        // give the same result.
        switch(v.getId())
        {
            // Cancel closes without notifying the listener, so the host's sort order is left
            // unchanged.
            case R.id.btnD1aCancelDialog:
            {
                this.dismiss();
            }
            break;

                // Sort by Newest First button tap functionality
            case R.id.layoutSortNewestFirst:
            {
                v3aSortOrderPresenter.onSortOrderSelected("0");
            }
            break;

            // Sort by Template Name button tap functionality
            case R.id.layoutSortByTemplateName:
            {
                v3aSortOrderPresenter.onSortOrderSelected("1");
            }
            break;

            //Sort by Oldest First  button tap functionality
            case R.id.layoutSortOldestFirst:
            {
                v3aSortOrderPresenter.onSortOrderSelected("2");
            }
            break;
        }
    }

    @Override
    public void returnSelectionToActivity(String sortOrder)
    {
        // The host is notified before the dialog is dismissed.
        onSortOrderSelectedListener.onSortOrderSelected(sortOrder);
        this.dismiss();
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);

        try
        {
            // Any host that does not implement the interface fails here, and the exception message
            // names that activity.
            onSortOrderSelectedListener = (OnSortOrderSelectedListener) activity;
        }
        catch (ClassCastException e)
        {
            throw new ClassCastException(activity.toString() + " must implement OnSortOrderSelectedListener");
        }
    }

    /**
     * The host activity receives the sort code string: "0", "1" or "2".
     */
    public interface OnSortOrderSelectedListener
    {
        void onSortOrderSelected(String sortOrder);
    }
}
