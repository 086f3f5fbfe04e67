/*
 * Dialog that lists sort options in a RecyclerView, with the current choice pre-checked, and
 * reports the tapped option to an ISortOrderObserver. setData must run before the dialog is
 * created, because onCreateDialog builds the adapter from those fields. The adapter calls back
 * into this dialog, which forwards the choice and closes.
 */
package com.draravel.guidanz.ui.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.assessment.model.SortOrderModel;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.List;

public class SortOrderDialog extends GuidanzBaseDialog<SortOrderModel> implements SortOrderDialogAdapter.SelectedOnClickListener {
    private SortOrderDialogAdapter mSortOrderDialogAdapter;
    private RecyclerView recyclerView;
    private String mSetValue;
    private List<SortOrderModel> msSortOrderModelList;
    private SortOrderDialogAdapter.SelectedOnClickListener mSelectedOnClickListener;
    private ISortOrderObserver iSortOrderObserver;
    private String sortedName;

    private Context context;
    /**
     * Stores the context, observer, option list and current value that onCreateDialog later hands
     * to the adapter.
     */
    public void setData(Context context,ISortOrderObserver iSortOrderObserver,List<SortOrderModel> msSortOrderModelList,String mSetValue) {
        this.context = context;
        this.iSortOrderObserver = iSortOrderObserver;
        this.msSortOrderModelList = msSortOrderModelList;
        this.mSetValue = mSetValue;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.common_sort_order, null);
        // The InsiteUtil helper is applied to every TextView in the inflated layout before the
        // list is built.
        InsiteUtil.setAllTextView(getActivity().getApplicationContext(), (ViewGroup) view);
        recyclerView = (RecyclerView)view.findViewById(R.id.rvSortOrder);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        mSelectedOnClickListener = this;
        // The current value is passed to the adapter so the row with that name shows as checked.
        mSortOrderDialogAdapter = new SortOrderDialogAdapter(msSortOrderModelList, mSelectedOnClickListener, mSetValue);
        recyclerView.setAdapter(mSortOrderDialogAdapter);
        TextView textView=(TextView)view.findViewById(R.id.txtvwCancel);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel text closes the dialog without calling the observer.
                dismiss();
            }
        });
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();
        // A touch outside also closes the dialog without a selection.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onSelectedClick(String sortedName, int position) {
        // The choice is forwarded before the dialog closes, so every tap ends the dialog.
        iSortOrderObserver.onSelectedClick(sortedName, position);
        dismiss();
    }
}
