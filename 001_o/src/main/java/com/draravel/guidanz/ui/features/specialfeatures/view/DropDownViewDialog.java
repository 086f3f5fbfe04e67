/*
 * Modal list from which the user picks one string. Its item list and ControlInfo come only from
 * the arguments Bundle, so it has to be created with setArguments. The pick callback is set by the
 * caller through setDropDownDialogItemClickListener before show. onCreateView hands this dialog,
 * the list and the ControlInfo to CustomAdapter; the title is removed and outside touches do not
 * close it.
 */
package com.draravel.guidanz.ui.features.specialfeatures.view;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseDialog;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.diagnostictests.DiagnosticTestConstants;
import com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.ArrayList;

public class DropDownViewDialog extends GuidanzBaseDialog<IModelDataOM>{

    private RecyclerView listvwDropDownView;
    ControlInfo controlInfo;
    DropDownDialogItemClickListener dropDownDialogItemClickListener;
    private ArrayList<String> dropDownArrayList;
    private CustomAdapter customAdapter;

    public DropDownViewDialog() {
    }

    public void setDropDownDialogItemClickListener (DropDownDialogItemClickListener dropDownDialogItemClickListener){
        this.dropDownDialogItemClickListener = dropDownDialogItemClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Recreated by the framework (e.g. on rotation), the dialog has lost the listener its control
        // set: it closes, and the control opens it again.
        if (dropDownDialogItemClickListener == null) {
            dismiss();
        }
        View rootView = inflater.inflate(R.layout.row_p4_drop_down_control_dialog, null);

        InsiteUtil.setAllTextView(getContext(), (ViewGroup) rootView);

        TextView txtvwCancelDropDownView = (TextView) rootView.findViewById(R.id.txtvwCancelDropDownView);
        // The cancel text closes the dialog without calling the listener.
        txtvwCancelDropDownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        listvwDropDownView = (RecyclerView) rootView.findViewById(R.id.listvwDropDownView);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        listvwDropDownView.setLayoutManager(llm);

        // Unchecked casts; the keys must match those DropDownView uses when it fills the Bundle.
        dropDownArrayList = (ArrayList<String>)getArguments().getSerializable(DiagnosticTestConstants.DROP_DOWN_DIALOG_ARRAY_LIST);
        controlInfo = (ControlInfo)getArguments().getSerializable("ControlInfo");

        customAdapter = new CustomAdapter(this, dropDownArrayList, controlInfo);
        listvwDropDownView.setAdapter(customAdapter);

        return rootView;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only outside touches are blocked; the Back key still cancels, since setCancelable is
        // left at its default.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    /**
     * Receives the chosen item's text; DropDownView forwards it to its presenter and dismisses the
     * dialog.
     */
    public interface DropDownDialogItemClickListener {
        public void onDialogItemClick(String item);
    }


}
