/*
 * Dialog fragment that shows the choices of one drop-down control in a vertical RecyclerView
 * backed by CustomAdapter. Before showing it, the caller stores the ControlInfo in the arguments
 * bundle under DROP_DOWN_DIALOG_ARRAY_LIST and sets a DropDownDialogItemClickListener. When a row
 * is tapped, CustomAdapter calls that listener and dismisses the dialog. The dialog has no title
 * and ignores touches outside it; the cancel text closes it.
 */
package com.draravel.guidanz.ui.features.diagnostictests.view;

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
import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;
import com.draravel.guidanz.utils.InsiteUtil;

public class DropDownViewDialog extends GuidanzBaseDialog<IModelDataOM> {
    private RecyclerView listvwDropDownView;
    private ControlInfo controlInfo;
    private CustomAdapter customAdapter;
    /**
     * Package-private so CustomAdapter, in the same package, can call it directly.
     */
    DropDownDialogItemClickListener dropDownDialogItemClickListener;

    public void setDropDownDialogItemClickListener(DropDownDialogItemClickListener dropDownDialogItemClickListener) {
        this.dropDownDialogItemClickListener = dropDownDialogItemClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Recreated by the framework (e.g. on rotation), the dialog has lost the listener its control
        // set: it closes, and the control opens it again.
        if (dropDownDialogItemClickListener == null) {
            dismiss();
        }
        View view;
        view = inflater.inflate(R.layout.row_p4_drop_down_control_dialog, null);
        InsiteUtil.setAllTextView(getContext(), (ViewGroup) view);

        // The cancel text closes the dialog without calling the listener, so the control's value
        // stays unchanged.
        TextView txtvwCancelDropDownView = (TextView) view.findViewById(R.id.txtvwCancelDropDownView);

        txtvwCancelDropDownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        listvwDropDownView = (RecyclerView) view.findViewById(R.id.listvwDropDownView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listvwDropDownView.setLayoutManager(linearLayoutManager);

        // The arguments must be set, and the stored value must be a ControlInfo, or this line
        // throws.
        controlInfo = (ControlInfo) getArguments().getSerializable(DiagnosticTestConstants.DROP_DOWN_DIALOG_ARRAY_LIST);

        // The adapter receives this dialog so each row can reach the listener and dismiss it.
        customAdapter = new CustomAdapter(this, controlInfo);
        listvwDropDownView.setAdapter(customAdapter);

        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before the dialog's content is set, so it is done
        // here, right after the dialog is created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With this off, a tap outside the dialog does not close it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Called with the control the dialog showed and the text of the chosen row.
     */
    public interface DropDownDialogItemClickListener {
        void onDialogItemClick(ControlInfo controlInfo, String contentValue);
    }
}
