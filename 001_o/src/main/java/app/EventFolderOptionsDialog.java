/*
 * A dialog that offers share, delete and cancel for one event folder; the folder path and file
 * name arrive as dialog arguments. Clicks are passed to an EventFolderOptionsPresenter: share asks
 * it to share the folder path, and delete asks it to delete the folder and then closes the dialog.
 * Results come back through the view callbacks. Folder details are stored and followed by a data
 * request, and when ShareableFiles arrive, the host activity shares them together with the stored
 * details and the dialog closes. onConfigurationChanged opens a delete confirmation dialog for the
 * same folder path.
 */
package app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.model.EventFolderDetails;
import com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles;

/**
 * Event Folder Options Dialog.
 */
public class EventFolderOptionsDialog extends DataDialogFragment<DataModel> implements View.OnClickListener,
        EventFolderOptionsView {

    private BaseActivity hostActivity;
    private EventFolderOptionsPresenter listener;
    private String folderPath;
    private EventFolderDetails eventFolderDetails;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getHostActivity().getLayoutInflater().inflate(R.layout.dialog_d1d_event_folder_options, null);
        // The host must be a BaseActivity; later steps use it for runOnUiThread and
        // customizedShare.
        hostActivity = (BaseActivity) getHostActivity();
        Bundle args = getDialogArguments();
        // Without arguments, folderPath stays null and the description keeps its layout text, so
        // share would pass null to the presenter.
        if (args != null) {
            folderPath = args.getString(EventFolderArgsConstants.FOLDER_PATH);
            String fileName = args.getString(EventFolderArgsConstants.FILE_NAME);
            TextView notificationDesc = (TextView) view.findViewById(R.id.txtvwD1dDesc);
            notificationDesc.setText(getStringFromId(R.string.str_d1_event_folder_option_message,
                    new String[]{folderPath, fileName}));
        }

        listener = new EventFolderOptionsPresenter(this);

        Button btnCancel = (Button) view.findViewById(R.id.btnD1dCancelDialog);
        btnCancel.setOnClickListener(this);
        RelativeLayout shareLayout = (RelativeLayout) view.findViewById(R.id.layoutD1dShare);
        shareLayout.setOnClickListener(this);
        RelativeLayout deleteLayout = (RelativeLayout) view.findViewById(R.id.layoutD1dDelete);
        deleteLayout.setOnClickListener(this);

        AlertDialog alertDialog =  new AlertDialog.Builder(getHostActivity())
                .setView(view)
                .create();

        return alertDialog;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutD1dShare:
                listener.shareFolder(folderPath);
                break;

            // Delete closes the dialog right away, while share leaves it open until
            // onDataAvailable receives the files and dismisses it.
            case R.id.layoutD1dDelete:
                listener.deleteFolder();
                dismissDialog();
                break;

            case R.id.btnD1dCancelDialog:
                dismissDialog();
                break;

            default:
                break;
        }
    }

    @Override
    public void onDataAvailable(final DataModel data) {
        super.onDataAvailable(data);
        // Only ShareableFiles start sharing; other data goes only to the superclass. Sharing runs
        // on the UI thread because it shows UI and closes the dialog.
        if (data instanceof ShareableFiles) {
            hostActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hostActivity.customizedShare(eventFolderDetails,
                            ((ShareableFiles) data).getFilePaths(), "");
                    dismissDialog();
                }
            });
        }
    }

    @Override
    public void onConfigurationChanged() {
        // Show event folder delete confirmation dialog
        Bundle bundle = new Bundle();
        // The confirmation dialog receives only the folder path, not the file name.
        bundle.putString(EventFolderArgsConstants.FOLDER_PATH, folderPath);
        EventFolderDeleteConfirmationDialog confirmationDialog = new EventFolderDeleteConfirmationDialog();
        confirmationDialog.setDialogArguments(bundle);
        confirmationDialog.showDialog(getHostFragmentManager(), "d1eEventFolderDeleteConfirmationDialog");
    }

    @Override
    public void onEventFolderDetailsLoaded(EventFolderDetails eventFolderDetails) {
        this.eventFolderDetails = eventFolderDetails;
        // The details are stored before data is requested, so a later ShareableFiles result is
        // shared together with these details.
        hostActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.requestData();
            }
        });
    }
}
