/*
 * Presents four sort choices in a RecyclerView as a dialog built on GuidanzBaseDialog, using
 * DialogD16SortOrderAdapter. Callers hand in a context and the current value through
 * d16SortOrderDialogData before the dialog is shown. Picking an option saves its name, calls
 * sortOrderClick on the hosting D16AssessmentHistoryListActivity with the name and position, and
 * dismisses. Cancel dismisses the dialog, while taps outside it do not.
 */
package com.draravel.guidanz.ui.features.assessment.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.GuidanzBaseDialog;
import com.draravel.guidanz.ui.features.assessment.model.SortOrderModel;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.ArrayList;
import java.util.List;

public class D16SortOrderDialog extends GuidanzBaseDialog implements DialogD16SortOrderAdapter.selectedOnClickListener,ID16SortOrderDialogObserver {

    /**
     * Holds this dialog as the adapter's selection callback, set in onCreateDialog.
     */
    private DialogD16SortOrderAdapter.selectedOnClickListener selectedOnClickListener;
    private List<SortOrderModel> sortOrderModelList=new ArrayList<>();
    private Context context;
    private RecyclerView recyclerView;
    private String sortedName;
    /**
     * The current value handed to the adapter; it stays null if d16SortOrderDialogData was never
     * called.
     */
    private String setValue;
    private TextView textView;

    public D16SortOrderDialog() {
    }

    /**
     * Must run before the dialog is created for setValue to reach the adapter.
     */
    public void d16SortOrderDialogData(Context context,String setValues) {
        this.context=context;
        setValue=setValues;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Falls back to the activity when no context was supplied, because sortOrderList and the
        // layout manager both need one.
        if (context == null) {
            context = getActivity();
        }
        View view = inflater.inflate(R.layout.dialog_d16_sort_order, null);
        InsiteUtil.setAllTextView(getActivity().getApplicationContext(), (ViewGroup) view);
        recyclerView=(RecyclerView)view.findViewById(R.id.rvSortOrder);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        selectedOnClickListener=this;
        // A fresh option list is built every time the dialog is created.
        DialogD16SortOrderAdapter dialogD16SortOrderAdapter=new DialogD16SortOrderAdapter(sortOrderList(),selectedOnClickListener,setValue);
        recyclerView.setAdapter(dialogD16SortOrderAdapter);
        TextView textView=(TextView)view.findViewById(R.id.txtvwCancel);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });

        // Build the dialog with the custom view
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setView(view).create();
        // Keeps the soft keyboard hidden while the dialog is open.
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        alertDialog.setCanceledOnTouchOutside(false);
        return alertDialog;
    }

    @Override
    public void onSelectedClick(String sortedValue,int selctposition) {
       this.sortedName=sortedValue;
       ((D16AssessmentHistoryListActivity)(GuidanzBaseActivity)getActivity()).sortOrderClick(this.sortedName,selctposition);
        dismiss();
    }
    @Override
    public void dismissDialog() {
        dismiss();
    }
    @Override
    public void openDialog() {
    }

    /**
     * Rebuilds the list in a fixed order: by date, A to Z, new assessments, oldest assessment.
     * Every entry starts unselected, and context must be non-null at this point.
     */
    public List<SortOrderModel> sortOrderList() {
        sortOrderModelList = new ArrayList<>();
        sortOrderModelList.add(new SortOrderModel(context.getString(R.string.str_d16_equip_by_date), false));
        sortOrderModelList.add(new SortOrderModel(context.getString(R.string.str_d16_equip_AZ), false));
        sortOrderModelList.add(new SortOrderModel(context.getString(R.string.str_d16_new_assessments), false));
        sortOrderModelList.add(new SortOrderModel(context.getString(R.string.str_d16_oldest_assessment), false));
        return sortOrderModelList;
    }
}
