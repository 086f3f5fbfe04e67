/*
 * Lets the user choose how long one kind of stored file is kept, from a radio group of fixed
 * periods. setData maps the caller's row title onto the dialog's own title and description and
 * keeps the current limit and a parameter; all four values survive recreation through the saved
 * state. Save passes the title, the checked radio button id and the parameter to the presenter. A
 * result arriving in onDataAvailable clears the selection and, when it is present, reloads the
 * host screen and closes the dialog.
 */
package com.draravel.guidanz.ui.features.settings.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseDialog;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.presenter.R12StorageLimitDialogPresenter;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.StringProvider;

import o.StorageLimitActivity;

/**
 * Storage-limit picker. setData must run before the dialog is first created: onCreateDialog reads
 * the title, description and selected limit it sets, and a null selected limit throws in
 * updateView. A recreated dialog reads them back from its saved state.
 */
public class R12StorageLimitDialog extends GuidanzBaseDialog<IModelDataOM> implements IR12StorageLimitDialogObserver {

    private RadioGroup storageLimitRadioGroup;
    private String mDialogTitle, mDialogDescription,mStorageLimitparameter;
    private String mSelectedStorageLimit;
    private Context mContext;
    private R12StorageLimitDialogPresenter r12StorageLimitDialogPresenter;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // A recreated fragment starts with empty fields, so the bundle restores them here. The
        // keys must match those written in onSaveInstanceState.
        if (savedInstanceState != null) {
            mDialogTitle = savedInstanceState.getString("r12DialogTitle");
            mDialogDescription = savedInstanceState.getString("r12DialogDescription");
            mSelectedStorageLimit = savedInstanceState.getString("r12SelectedStorageLimit");
            mStorageLimitparameter = savedInstanceState.getString("r12StorageLimitParameter");
        }
        View promptView = getActivity().getLayoutInflater().inflate(R.layout.dialog_r12_storage_limits, null);
        InsiteUtil.setAllTextView(getActivity().getApplicationContext(), (ViewGroup) promptView);
        storageLimitRadioGroup = (RadioGroup) promptView.findViewById(R.id.rdogrpR12StorageLimit);
        TextView txtHeader = (TextView) promptView.findViewById(R.id.txtvwR12DialogHeader);
        TextView txtDesc = (TextView) promptView.findViewById(R.id.txtvwR11DialogDescription);
        txtHeader.setText(mDialogTitle);
        txtDesc.setText(mDialogDescription);
        RadioButton select1Month = (RadioButton)promptView.findViewById(R.id.rdobtnR121Month);
        // One month is checked as the default before updateView runs. A limit matching none of the
        // five constants leaves this default in place.
        select1Month.setChecked(true);

        // Captured before the presenter is built; the presenter receives it together with this
        // dialog as its observer.
        mContext = getActivity();
        r12StorageLimitDialogPresenter = new R12StorageLimitDialogPresenter(mContext,this);
        promptView.findViewById(R.id.txtvwR12Save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // getCheckedRadioButtonId returns -1 when nothing is checked, which is the
                    // case after a null result in onDataAvailable clears the group.
                    r12StorageLimitDialogPresenter.onSaveClick(mDialogTitle, storageLimitRadioGroup.getCheckedRadioButtonId(),mStorageLimitparameter);
            }
        });

        promptView.findViewById(R.id.txtvwR12Cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                     r12StorageLimitDialogPresenter.onCancelClick();

            }
        });

        updateView(mSelectedStorageLimit);

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(promptView)
                .create();
        // Touches outside the dialog do not close it; Cancel goes through the presenter instead.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    /**
     * The description starts as the lowercased input title and is replaced when a known title is
     * found. The title is set only on a match and otherwise keeps its earlier value. The checks
     * run in order and each match overwrites the previous one, so the all-files check, tested last
     * with contains, wins over any earlier match. Example: a title equal to the assessment history
     * title sets the assessment-file title and description. A null dialogTitle throws at
     * toLowerCase.
     */
    public void setData(String dialogTitle, String selectedStorageLimit,String storageLmitparameter) {
        this.mDialogDescription = dialogTitle.toLowerCase();
        if (dialogTitle.contains(StringProvider.getString(R.string.str_r12a_assessment_storage_limit)) || dialogTitle.equals(StringProvider.getString(R.string.str_d16_assessment_history_title))) {
            mDialogTitle = StringProvider.getString(R.string.str_r12_dialog_assessmentFile_title);
            mDialogDescription = StringProvider.getString(R.string.str_r12_dialog_description);
        }

        if (dialogTitle.contains(StringProvider.getString(R.string.str_r12a_calibration_storage_limit)) || dialogTitle.equals(StringProvider.getString(R.string.str_r12_calibrationFiles_rowTitle))) {
            mDialogTitle = StringProvider.getString(R.string.str_r12_dialog_calibrationFile_title);
            mDialogDescription = StringProvider.getString(R.string.str_r12_dialog_calibrationFile_subTitle);
        }

        if (dialogTitle.contains(StringProvider.getString(R.string.str_r12a_trim_recovery_storage_limit)) || dialogTitle.equals(StringProvider.getString(R.string.str_d2_trim_recovery_file))) {
            mDialogTitle = StringProvider.getString(R.string.str_r12_dialog_trimRecoveryFile_title);
            mDialogDescription = StringProvider.getString(R.string.str_r12_dialog_trimRecoveryFile_subTitle);
        }

        if (dialogTitle.contains(StringProvider.getString(R.string.str_r12_dialog_allFiles_title))) {
            mDialogTitle = StringProvider.getString(R.string.str_r12_dialog_allFiles_title);
            mDialogDescription=StringProvider.getString(R.string.str_r12_dialog_allFiles_subTitle);
        }

        // Stored as given; updateView later compares it against the storage limit constants.
        this.mSelectedStorageLimit = selectedStorageLimit;
        this.mStorageLimitparameter = storageLmitparameter;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same keys that onCreateDialog reads back.
        outState.putString("r12DialogTitle", mDialogTitle);
        outState.putString("r12DialogDescription", mDialogDescription);
        outState.putString("r12SelectedStorageLimit", mSelectedStorageLimit);
        outState.putString("r12StorageLimitParameter", mStorageLimitparameter);
    }

    @Override
    public void hideDialog() {
        dismiss();
    }

    @Override
    public void onDataAvailable(final IModelDataOM object) {
        // The selection is cleared first. A non-null result refreshes the host, which must be an
        // StorageLimitActivity or the cast throws, and then closes the dialog. A null result
        // leaves the dialog open with nothing checked.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                storageLimitRadioGroup.clearCheck();
                if(object!=null) {
                    Log.e("****update setting****", "success got");
                   ((StorageLimitActivity)getActivity()).reloadData();
                    dismiss();
                }
            }
        });

    }

    @Override
    public void updateStorageLimit(String newStorageLimit) {

    }

    /**
     * Checks the radio button for the first constant that equals storageLimit, and checking one
     * button in the RadioGroup unchecks the others. A value matching none changes nothing, so the
     * button already checked stays checked.
     */
    public void updateView(String storageLimit)
    {
        if(storageLimit.equals(SettingArgsConstants.STORAGE_LIMIT_1_MONTH))
        {
            RadioButton rdo_1_Month =  (RadioButton)storageLimitRadioGroup.findViewById(R.id.rdobtnR121Month);
            rdo_1_Month.setChecked(true);
        }
        else  if(storageLimit.equals(SettingArgsConstants.STORAGE_LIMIT_3_DAYS))
        {
            RadioButton rdo_3_days =   (RadioButton)storageLimitRadioGroup.findViewById(R.id.rdobtnR123Days);
            rdo_3_days.setChecked(true);
        }
        else  if(storageLimit.equals(SettingArgsConstants.STORAGE_LIMIT_2_WEEK))
        {
            RadioButton rdo_2_week =   (RadioButton)storageLimitRadioGroup.findViewById(R.id.rdobtnR122Week);
            rdo_2_week.setChecked(true);
        }
        else  if(storageLimit.equals(SettingArgsConstants.STORAGE_LIMIT_1_WEEK))
        {
            RadioButton rdo_1_week =   (RadioButton)storageLimitRadioGroup.findViewById(R.id.rdobtnR121Week);
            rdo_1_week.setChecked(true);
        }
        else  if(storageLimit.equals(SettingArgsConstants.STORAGE_LIMIT_FOREVER))
        {
            RadioButton rdo_forever =   (RadioButton)storageLimitRadioGroup.findViewById(R.id.rdobtnR12Forever);
            rdo_forever.setChecked(true);
        }
    }

    @Override
    public void transitionTo(Class activity) {

    }

    @Override
    public void transitionTo(Class activity, Bundle bundle) {

    }
}
