/*
 * Shows a confirmation dialog for deleting a named event folder. onCreateDialog reads the folder
 * name from the arguments, fills in the message and wires both buttons to onClick. Delete hands
 * the name to an EventFolderDeleter, which reports back through onDeleteFinished. That call is
 * forwarded to the host activity, which onAttach requires to implement OnFolderDeletedListener.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;

public class DeleteEventFolderDialog extends BaseDialogFragment<StatusData> implements View.OnClickListener, FolderDeleteCallback {
    OnFolderDeletedListener listener;
    private EventFolderDeleter eventFolderDeleter;
    private String folderName;

    public interface OnFolderDeletedListener {
        void onFolderDeleted();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View mediaControlLayout = requireActivity().getLayoutInflater().inflate(R.layout.dialog_d1e_event_folder_delete_confirmation, null);
        Bundle mArgs = getArguments();
        // Without arguments the folder name stays null and the message text is not set, so Delete
        // would pass null to the deleter.
        if (mArgs != null) {
            this.folderName = mArgs.getString(EventFolderArgsConstants.FOLDER_NAME);
            ((TextView) mediaControlLayout.findViewById(R.id.txtvwD1eDesc)).setText(getStringFromId(R.string.str_d1_delete_message, this.folderName));
        }
        this.eventFolderDeleter = new EventFolderDeleter(this);
        ((Button) mediaControlLayout.findViewById(R.id.btnD1eCancelDialog)).setOnClickListener(this);
        ((Button) mediaControlLayout.findViewById(R.id.btnD1eDelete)).setOnClickListener(this);
        return new AlertDialog.Builder(requireActivity()).setView(mediaControlLayout).create();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement the listener; otherwise attaching fails with a
            // ClassCastException.
            this.listener = (OnFolderDeletedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnSortOrderSelectedListener");
        }
    }

    @Override
    public void onDeleteFinished() {
        this.listener.onFolderDeleted();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnD1eCancelDialog:
                dismiss();
                return;
            case R.id.btnD1eDelete:
                // The dialog dismisses right after delete is called; completion reaches the
                // activity through onDeleteFinished.
                this.eventFolderDeleter.delete(this.folderName);
                dismiss();
                return;
            default:
                return;
        }
    }
}
