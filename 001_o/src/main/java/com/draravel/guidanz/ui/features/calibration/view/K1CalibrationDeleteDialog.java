package com.draravel.guidanz.ui.features.calibration.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseDialog;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.calibration.presenter.K1CalibrationDeleteDialogPresenter;
import com.draravel.guidanz.utils.InsiteUtil;

/**
 * Dialog asking to confirm deletion of a calibration file
 */

public class K1CalibrationDeleteDialog extends GuidanzBaseDialog implements View.OnClickListener, IK1CalibrationDialogObserver{

    private Bundle bundle;
    private Button btnCancelDialog, btnDeleteDialog;

    private IRefreshK1View iRefreshK1View;

    /**
     * Must be called before the delete button is pressed, because onClick uses this listener
     * without a null check.
     */
    public void setObserver(IRefreshK1View iRefreshK1View){
        this.iRefreshK1View=iRefreshK1View;
    }

    //Public Objects of Presenter Class
    public K1CalibrationDeleteDialogPresenter objK1CalibrationDeleteDialogPresenter;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View rootView = getActivity().getLayoutInflater().inflate( R.layout.dialog_k1e_delete_calibration, null);
        InsiteUtil.setAllTextView(getActivity().getApplicationContext(), (ViewGroup) rootView);


        /*Binding Dialog UI XML Layout Objects with java*/
        btnCancelDialog = (Button)rootView.findViewById(R.id.btnCancelDialog);
        btnDeleteDialog = (Button)rootView.findViewById(R.id.btnDeleteDialog);
        // The arguments must be set and must hold NEW_CAL_FILE_PATH. The path goes to the
        // presenter when the dialog is built, so the presenter exists only after this method has
        // run.
        bundle = getArguments();


        btnCancelDialog.setOnClickListener(this);
        btnDeleteDialog.setOnClickListener(this);

        //Binding Presenter Class with this class for data binding
        objK1CalibrationDeleteDialogPresenter = new K1CalibrationDeleteDialogPresenter(this);
        //Sending Data to Presenter Class for Business Logic
        objK1CalibrationDeleteDialogPresenter.setData(bundle.getString(CalibrationArgsConstants.NEW_CAL_FILE_PATH));

        //return dialog object with this View
        /*
         * Keeping the soft keyboard hidden for this dialog
         * SOFT_INPUT_STATE_ALWAYS_HIDDEN
         * */
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(rootView).create();
        // getWindow() is called on the dialog before it is shown, so the keyboard setting applies
        // from the first display.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        return dialog;
    }

    /**
     * Open dialog from UI layer
     */
    @Override
    public void openDialog() {

    }

    /**
     * Dismiss dialog from UI layer
     */
    @Override
    public void dismissDialog(){
        this.dismiss();
    }

    /**
     * Implementing View interface for click events
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.btnCancelDialog:
                /**Closing the dialog.*/
                dismissDialog();
                break;

            case R.id.btnDeleteDialog:
                /**Deleting the calibration file and passing the result to the K1 view.*/
                com.draravel.guidanz.pic.Exception ex = objK1CalibrationDeleteDialogPresenter.deleteCalFile();  //Delete cal file
                // The presenter's result goes to the host whether or not the delete succeeded. The
                // dialog then closes in both cases.
                iRefreshK1View.refreshK1View(ex);
                dismiss(); //Closing Dialog
                break;
        }
    }

    /**
     * Passing Exception value to K1Activity for Rendering Calibration file info or displaying pic-exceptions.
     */
    public interface IRefreshK1View{
        /**
         * Receives the outcome of the delete. A pic Exception value is handed over as the result
         * rather than thrown.
         */
        void refreshK1View(com.draravel.guidanz.pic.Exception ex);
    }
}
