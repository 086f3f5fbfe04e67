/*
 * Confirmation dialog for deleting event-folder files that handles three variants chosen by the
 * DIALOG_TYPE argument: "D2c", "D2f" and "D2e". createDialog reads each variant's file names, file
 * type and texts from the arguments into fields. onClick later uses those fields to pick which
 * DeletePresenter call to make. The host activity must implement OnCancelListener, which is
 * checked on attach, and a back press is forwarded to it.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;

import java.util.Objects;

public class DeleteDialogFragment extends BaseDialogFragment<StatusData> implements View.OnClickListener, BackPressListener {

    /**
     * Set in onAttachActivity and used by onBackPressed, so a back press before attach would find
     * it null.
     */
    OnCancelListener listener;
    private String fileType;
    private String fileName;
    private String primaryFileName;
    private String secondaryFileName;
    private DeletePresenter deleteHandler;
    private String dialogType;

    @Override
    public Dialog createDialog(Bundle savedInstance) {
        View dialogView = getHostActivity().getLayoutInflater().inflate(R.layout.dialog_d2d_guard_condition, null);
        // A new presenter is created each time the dialog is built, with this fragment as its
        // view.
        deleteHandler = new DeletePresenter(this);

        Button btnCancel = dialogView.findViewById(R.id.btnD2dCancelDialog);
        btnCancel.setOnClickListener(this);

        Button btnDelete = dialogView.findViewById(R.id.btnD2dDelete);
        btnDelete.setOnClickListener(this);

        // When there are no arguments, dialogType stays null and no texts are set, so a Delete
        // click falls into the final branch of onClick.
        Bundle arguments = getDialogArguments();
        if (arguments != null) {
            dialogType = arguments.getString(EventFolderArgsConstants.DIALOG_TYPE);
            final TextView tvTitle = dialogView.findViewById(R.id.txtvwD2dTitle);
            // Objects.equals keeps a missing DIALOG_TYPE from throwing; an unrecognised type
            // leaves the default title and only sets the description.
            if (Objects.equals(dialogType, "D2c")) {
                primaryFileName = arguments.getString(EventFolderArgsConstants.PRIMARY_FILE_NAME);
                fileType = arguments.getString(EventFolderArgsConstants.FILE_TYPE);
                tvTitle.setText(R.string.str_d2_delete_file_title);
            } else if (Objects.equals(dialogType, "D2f")) {
                tvTitle.setText(R.string.str_d2_delete_file_title);
                primaryFileName = arguments.getString(EventFolderArgsConstants.PRIMARY_FILE_NAME);
                int numberOfFiles = arguments.getInt(EventFolderArgsConstants.NUMBER_OF_FILES);
                String logFileDescription = arguments.getString(EventFolderArgsConstants.LOG_FILE_DESCRIPTION);
                String trimFileDescription = arguments.getString(EventFolderArgsConstants.TRIM_FILE_DESCRIPTION);
                final TextView txtLogFileDesc = dialogView.findViewById(R.id.txtvwD2dDescLogFile);
                final TextView txtTrimFileDesc = dialogView.findViewById(R.id.txtvwD2dDescTrimFile);
                // Both descriptions must be present in the arguments, because requireNonNull
                // throws NullPointerException for a missing one; an empty string leaves that line
                // hidden.
                if (!Objects.requireNonNull(logFileDescription).isEmpty()) {
                    txtLogFileDesc.setVisibility(View.VISIBLE);
                    txtLogFileDesc.setText(logFileDescription);
                }
                if (!Objects.requireNonNull(trimFileDescription).isEmpty()) {
                    txtTrimFileDesc.setVisibility(View.VISIBLE);
                    txtTrimFileDesc.setText(trimFileDescription);
                }
                // getInt returns 0 when NUMBER_OF_FILES is absent, so the two-file title and
                // separator appear only when exactly 2 is passed.
                if (numberOfFiles == 2) {
                    tvTitle.setText(R.string.str_d2_title_d2f);
                    LinearLayout layoutDesc = dialogView.findViewById(R.id.layoutD2dTextSeparator);
                    layoutDesc.setVisibility(View.VISIBLE);
                }
                // This secondary name is the one onClick deletes for "D2f", not the primary one
                // read above.
                secondaryFileName = arguments.getString(EventFolderArgsConstants.SECONDARY_FILE_NAME);
            } else if (Objects.equals(dialogType, "D2e")) {
                fileType = arguments.getString(EventFolderArgsConstants.FILE_TYPE);
                fileName = arguments.getString(EventFolderArgsConstants.FILE_NAME);
                tvTitle.setText(R.string.str_d2_delete_history_file_title);
            }
            // The general description is applied for every variant, including unrecognised ones.
            String description = arguments.getString(EventFolderArgsConstants.DESCRIPTION);
            TextView tvDescription = dialogView.findViewById(R.id.txtvwD2dDesc);
            tvDescription.setText(description);
        }
        return new AlertDialog.Builder(getHostActivity()).setView(dialogView).create();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnD2dCancelDialog:
                dismissDialog();
                break;
            // The request is dispatched, and then the dialog closes at once without waiting for
            // the delete result.
            case R.id.btnD2dDelete:
                if (dialogType != null && Objects.equals(dialogType, "D2c")) {
                    // The file type is compared case-insensitively, so a matching
                    // ALTERNATE_FILE_TYPE in any case routes to deleteAlternateFile with the
                    // primary file name.
                    if (fileType != null && fileType.equalsIgnoreCase(EventFolderArgsConstants.ALTERNATE_FILE_TYPE)) {
                        deleteHandler.deleteAlternateFile(dialogType, primaryFileName);
                    } else {
                        deleteHandler.deleteFile(dialogType, primaryFileName);
                    }
                } else if (Objects.equals(dialogType, "D2f")) {
                    deleteHandler.deleteFile(dialogType, secondaryFileName);
                } else {
                    if (fileType.equalsIgnoreCase("ECMImage")) {
                        deleteHandler.deleteImageFile(dialogType, fileName);
                    } else {
                        deleteHandler.deleteFile(dialogType, fileName);
                    }
                }
                dismissDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttachActivity(Activity activity) {
        super.onAttachActivity(activity);
        try {
            // The cast is checked here, so a host activity that lacks OnCancelListener fails as
            // soon as it attaches rather than on a later back press.
            listener = (OnCancelListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    activity.toString() + " must implement OnSortOrderSelectedListener");
        }
    }

    @Override
    public void onBackPressed() {
        listener.onCancel();
    }

    /**
     * Implemented by the host activity to learn that the user backed out of the dialog.
     */
    public interface OnCancelListener {
        void onCancel();
    }

}
