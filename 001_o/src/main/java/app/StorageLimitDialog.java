/*
 * Shows a dialog where the user picks how long one kind of stored file is kept, and passes that
 * choice to a StorageLimitPresenter. Call setDialogContent before the dialog is shown. It picks
 * the title and description from the item label. onCreateDialog then shows those texts, checks the
 * radio button that matches the current option, and connects Save and Cancel to the presenter. The
 * presenter answers through onDataAvailable or close. Title, description, option and path survive
 * recreation through four saved-state keys.
 */
package app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;

/**
 * <p/>
 * This class sets up and displays the popup window for choosing the storage limit of a settings item.
 *
 */

public class StorageLimitDialog extends BaseDialogFragment<SettingResult> implements StorageLimitView {

    private RadioGroup storageLimitGroup;
    /**
     * Set by setDialogContent or restored from saved state, then matched against the
     * SettingArgsConstants values in selectStorageLimit.
     */
    private String selectedOption;

    /**
     * Created in onCreateDialog, so it is null until the dialog has been built.
     */
    private StorageLimitPresenter saver;
    private Context context;
    private String dialogTitle;
    private String dialogDescription;
    /**
     * Not used here except to pass it unchanged to saveStorageLimit.
     */
    private String installPath;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // A recreated fragment has lost the fields set by setDialogContent, so they are read back
        // from the keys written in onSaveInstanceState; on first creation the bundle is null and
        // the fields already hold those values.
        if (savedInstanceState != null) {
            dialogTitle = savedInstanceState.getString("r12DialogTitle");
            dialogDescription = savedInstanceState.getString("r12DialogDescription");
            selectedOption = savedInstanceState.getString("r12SelectedStorageLimit");
            installPath = savedInstanceState.getString("r12StorageLimitParameter");
        }
        View layout = requireActivity().getLayoutInflater().inflate(R.layout.dialog_r12_storage_limits, null);
        ViewStyler.apply(requireActivity().getApplicationContext(), (ViewGroup) layout);

        storageLimitGroup = (RadioGroup) layout.findViewById(R.id.rdogrpR12StorageLimit);

        TextView headerView = (TextView) layout.findViewById(R.id.txtvwR12DialogHeader);
        TextView textDescriptionView = (TextView) layout.findViewById(R.id.txtvwR11DialogDescription);

        headerView.setText(dialogTitle);
        textDescriptionView.setText(dialogDescription);

        // One month is checked as a fallback; selectStorageLimit below overrides it only when
        // selectedOption equals one of its five constants.
        RadioButton defaultButton = (RadioButton) layout.findViewById(R.id.rdobtnR121Month);
        defaultButton.setChecked(true);

        context = requireActivity();
        saver = new StorageLimitPresenter(context, this);

        // Save button and OnClickListener for save button
        View saveButton = layout.findViewById(R.id.txtvwR12Save);
        saveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Sends the checked button's view id, not an option constant;
                // getCheckedRadioButtonId gives -1 when nothing is checked.
                saver.saveStorageLimit(dialogTitle, storageLimitGroup.getCheckedRadioButtonId(), installPath);
            }
        });

        // Cancel button and OnClickListener for Cancel button
        View cancelButton = layout.findViewById(R.id.txtvwR12Cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                saver.cancel();
            }
        });

        selectStorageLimit(selectedOption);

        AlertDialog dialog = new AlertDialog.Builder(requireActivity())
                .setView(layout)  // Add custom layout to the dialog
                .create();
        // Touches outside the dialog do not close it; Cancel goes through the presenter instead.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    /**
     * Call this before the dialog is shown. onCreateDialog reads the title, description, option
     * and path set here, and a null selectedItem or selectedOption throws. A recreated dialog reads
     * them back from its saved state.
     */
    public void setDialogContent(String selectedItem, String selectedOption, String installPath){
        // The lowercased label stays as the description only when none of the four checks below
        // match, and then dialogTitle keeps whatever it held before.
        this.dialogDescription = selectedItem.toLowerCase();

        // These are separate ifs, not else-if, so a label that matches several checks ends up with
        // the last match; for example, a label containing both the assessment string and the
        // all-files title gets the all-files texts.
        if((selectedItem.contains(StringResources.get(R.string.str_r12a_assessment_storage_limit)))
                || (selectedItem.equals(StringResources.get(R.string.str_d16_assessment_history_title)))){
            this.dialogTitle = StringResources.get(R.string.str_r12_dialog_assessmentFile_title);
            this.dialogDescription = StringResources.get(R.string.str_r12_dialog_description);
        }
        if((selectedItem.contains(StringResources.get(R.string.str_r12a_calibration_storage_limit)))
                || (selectedItem.equals(StringResources.get(R.string.str_r12_calibrationFiles_rowTitle)))){
            this.dialogTitle = StringResources.get(R.string.str_r12_dialog_calibrationFile_title);
            this.dialogDescription = StringResources.get(R.string.str_r12_dialog_calibrationFile_subTitle);
        }
        if((selectedItem.contains(StringResources.get(R.string.str_r12a_trim_recovery_storage_limit)))
                || (selectedItem.equals(StringResources.get(R.string.str_d2_trim_recovery_file)))) {
            this.dialogTitle = StringResources.get(R.string.str_r12_dialog_trimRecoveryFile_title);
            this.dialogDescription = StringResources.get(R.string.str_r12_dialog_trimRecoveryFile_subTitle);
        }
        if(selectedItem.contains(StringResources.get(R.string.str_r12_dialog_allFiles_title))) {
            this.dialogTitle = StringResources.get(R.string.str_r12_dialog_allFiles_title);
            this.dialogDescription = StringResources.get(R.string.str_r12_dialog_allFiles_subTitle);
        }
        this.selectedOption = selectedOption;
        this.installPath = installPath;

    }

    @Override
    public void showMessage(String installPath) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreateDialog, or a recreated dialog shows null
        // texts.
        outState.putString("r12DialogTitle", dialogTitle);
        outState.putString("r12DialogDescription", dialogDescription);
        outState.putString("r12SelectedStorageLimit", selectedOption);
        outState.putString("r12StorageLimitParameter", installPath);
    }

    /**
     * Close the dialog
     */
    @Override
    public void close() {
        dismiss();
    }

    @Override
    public void onDataAvailable(final SettingResult data) {
        // runOnUiThread runs the view changes on the main thread whatever thread the presenter
        // calls from.
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The check is cleared even when data is null; the dialog then stays open with
                // nothing selected, so a second Save would send -1.
                storageLimitGroup.clearCheck();

                if (data != null) {
                    Log.e("****update setting****", "success got");
                    ((SettingsActivity) requireActivity()).refreshSettings();
                    dismiss();
                }
            }
        });
    }

    @Override
    public void transitionTo(Class cls) {

    }

    @Override
    public void transitionTo(Class cls, Bundle bundle) {

    }

    /**
     * Calls equals on selectedOption, so a null option throws NullPointerException; a string
     * matching none of the constants leaves the current check unchanged.
     */
    public void selectStorageLimit(String selectedOption){
        if(selectedOption.equals(SettingArgsConstants.ONE_MONTH)){
            RadioButton limit = (RadioButton) storageLimitGroup.findViewById(R.id.rdobtnR121Month);
            limit.setChecked(true);
        }else if(selectedOption.equals(SettingArgsConstants.THREE_DAYS)){
            RadioButton limit = (RadioButton) storageLimitGroup.findViewById(R.id.rdobtnR123Days);
            limit.setChecked(true);
        }else if(selectedOption.equals(SettingArgsConstants.TWO_WEEKS)) {
            RadioButton limit = (RadioButton) storageLimitGroup.findViewById(R.id.rdobtnR122Week);
            limit.setChecked(true);
        }else if(selectedOption.equals(SettingArgsConstants.ONE_WEEK)) {
            RadioButton limit = (RadioButton) storageLimitGroup.findViewById(R.id.rdobtnR121Week);
            limit.setChecked(true);
        }else if(selectedOption.equals(SettingArgsConstants.FOREVER)) {
            RadioButton limit = (RadioButton) storageLimitGroup.findViewById(R.id.rdobtnR12Forever);
            limit.setChecked(true);
        }
    }
}
