/*
 * Builds a dialog that offers share, delete and note-editing actions for one history entry of an
 * event folder. onCreateDialog inflates the layout, wires the click and text listeners, and copies
 * the arguments bundle into fields that onClick and the callbacks read later. onClick sends each
 * action to a HistoryOptionsPresenter. The presenter answers through showDetailsDialog or
 * notifyHistoryChanged, or it delivers shareable file paths to onDataAvailable. The host activity
 * is cast both to ShareActivity and to HistoryOptionsListener, so it has to be both.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.model.EventFile;
import com.draravel.guidanz.ui.features.eventfolder.model.EventFolderDetails;
import com.draravel.guidanz.ui.features.eventfolder.model.HistoryItem;
import com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles;

import java.util.ArrayList;

public class HistoryOptionsDialog extends BasePresenterDialog<PresenterData> implements View.OnClickListener, HistoryOptionsView {
    private TextView descriptionView;
    private HistoryOptionsPresenter presenter;
    private HistoryOptionsListener listener;
    private String folderId;
    private EditText noteEditText;
    private String historyType;
    private String eventFolderName;
    private EventFolderDetails eventFolderDetails;
    /**
     * Set only when the arguments contain HISTORY_ITEM; otherwise it stays null and image sharing
     * sends nothing.
     */
    private HistoryItem historyItem;
    private ShareActivity shareActivity;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = getHostActivity().getLayoutInflater();
        View dialogView = inflater.inflate(com.draravel.guidanz.R.layout.dialog_d2e_history_options, null);
        // Resolved once here; the watcher reuses these color ints, so Save switches between them
        // without resolving the theme again.
        TypedValue textColorPrimary = new TypedValue();
        getHostActivity().getTheme().
                resolveAttribute(com.draravel.guidanz.R.attr.baseThemeTextColor,
                        textColorPrimary, true);
        TypedValue textColorLightGray = new TypedValue();
        getHostActivity().getTheme().
                resolveAttribute(com.draravel.guidanz.R.attr.lightGrayColor,
                        textColorLightGray, true);
        presenter = new HistoryOptionsPresenter(this);
        descriptionView = dialogView.findViewById(com.draravel.guidanz.R.id.txtvwD2eDesc);
        // The cast throws ClassCastException if the host activity is not a ShareActivity.
        shareActivity = (ShareActivity) getHostActivity();
        RelativeLayout shareLayout = dialogView.findViewById(com.draravel.guidanz.R.id.layoutD2eShare);
        shareLayout.setOnClickListener(this);
        RelativeLayout deleteLayout = dialogView.findViewById(com.draravel.guidanz.R.id.layoutD2eDelete);
        deleteLayout.setOnClickListener(this);
        Button cancelButton = dialogView.findViewById(com.draravel.guidanz.R.id.btnD2eCancelDialog);
        cancelButton.setOnClickListener(this);
        Button btnSave = dialogView.findViewById(com.draravel.guidanz.R.id.btnD2eSave);
        btnSave.setOnClickListener(this);
        // Save starts disabled and gray; afterTextChanged enables it once the note holds
        // non-whitespace text.
        btnSave.setEnabled(false);
        btnSave.setTextColor(textColorLightGray.data);

        noteEditText = dialogView.findViewById(com.draravel.guidanz.R.id.edttxtD2eNote);

        noteEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes a whitespace-only note count as empty, so "   " keeps Save
                // disabled.
                if (noteEditText.getText().toString().trim().isEmpty()) {
                    btnSave.setTextColor(textColorLightGray.data);
                    btnSave.setEnabled(false);
                } else {
                    btnSave.setTextColor(textColorPrimary.data);
                    btnSave.setEnabled(true);
                }
            }
        });

        // Without arguments, the description and note stay blank and the fields stay null.
        Bundle argument = getDialogArguments();
        if (argument != null) {
            historyType = argument.getString(EventFolderArgsConstants.HISTORY_TYPE);
            eventFolderName = argument.getString(EventFolderArgsConstants.EVENT_FOLDER_NAME);
            folderId = argument.getString(EventFolderArgsConstants.FOLDER_ID);
            String eventNumber = argument.getString(EventFolderArgsConstants.EVENT_NUMBER);
            // Read by a literal key, unlike the other values, which use EventFolderArgsConstants.
            eventFolderDetails = (EventFolderDetails) argument.getSerializable("EventFolderDetails");
            String historyName = argument.getString(EventFolderArgsConstants.HISTORY_NAME);
            if (argument.containsKey(EventFolderArgsConstants.HISTORY_ITEM)) {
                historyItem = (HistoryItem) argument.getSerializable(EventFolderArgsConstants.HISTORY_ITEM);
            }
            String description = getFormattedString(com.draravel.guidanz.R.string.str_d2_history_option_summary,
                    eventNumber, historyName);
            descriptionView.setText(description);
            String note = argument.getString(EventFolderArgsConstants.HISTORY_NOTE);
            // Runs after the watcher is attached, so a non-blank stored note enables Save at once.
            noteEditText.setText(note);
        }

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getHostActivity())
                .setView(dialogView);
        return alertDialog.create();
    }

    @Override
    public void onDataAvailable(final PresenterData data) {
        super.onDataAvailable(data);
        // The thread that delivers the data is not assumed, so the share call is posted to the UI
        // thread; other PresenterData types only reach super.
        shareActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (data instanceof ShareableFiles) {
                    // The share title joins folder name and label, e.g. "Site A" gives "Site A - "
                    // followed by the localized event-details string.
                    shareActivity.customizedShareEventFolderDetails(eventFolderDetails, historyItem, ((ShareableFiles) data).getFilePaths(),
                            eventFolderName + " - " + AppStrings.get(com.draravel.guidanz.R.string.str_d2_event_details));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.draravel.guidanz.R.id.btnD2eSave:
                // The untrimmed text is sent, and the dialog closes without waiting for the
                // presenter.
                String note = noteEditText.getText().toString();
                presenter.saveNote(note, folderId);
                dismiss();
                break;
            case com.draravel.guidanz.R.id.btnD2eCancelDialog:
                dismiss();
                break;
            case com.draravel.guidanz.R.id.layoutD2eDelete:
                presenter.deleteHistory();
                dismiss();
                break;
            case com.draravel.guidanz.R.id.layoutD2eShare:
                // "ECMImage" in any letter case shares the item's files; every other type shares
                // the whole folder.
                if (historyType.equalsIgnoreCase("ECMImage")) {
                    // With no item or no files nothing is shared, but the dialog still dismisses
                    // below.
                    if (historyItem != null && historyItem.getHistoryFiles() != null && !historyItem.getHistoryFiles().isEmpty()) {
                        // Files with a null id are skipped; the remaining ids go to the presenter
                        // as one formatted argument.
                        ArrayList<String> fileId = new ArrayList<>();
                        for (EventFile file : historyItem.getHistoryFiles()) {
                            if (file.getFileId() != null) {
                                fileId.add(file.getFileId());
                            }
                        }
                        presenter.shareFiles(folderId, ListFormatter.format(fileId));
                    }
                } else {
                    presenter.shareFolder(folderId);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // Fails at attach time when the host lacks the listener, before any callback could
            // need it.
            listener = (HistoryOptionsListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnSortOrderSelectedListener");
        }
    }

    @Override
    public void showDetailsDialog() {
        // Opens a details dialog carrying the folder id, the shown description, the history type
        // and the source tag "D2e".
        HistoryDetailsDialog detailsDialog = new HistoryDetailsDialog();
        Bundle bundle = new Bundle();
        bundle.putString(EventFolderArgsConstants.FOLDER_ID, folderId);
        bundle.putString(EventFolderArgsConstants.DIALOG_SOURCE, "D2e");
        bundle.putString(EventFolderArgsConstants.DESCRIPTION, descriptionView.getText().toString());
        bundle.putString(EventFolderArgsConstants.HISTORY_TYPE, historyType);
        detailsDialog.setDialogArguments(bundle);
        detailsDialog.showDialog(getDialogFragmentManager(), "D2dDialog");
    }

    @Override
    public void notifyHistoryChanged() {
        // Passes the presenter's change notice on to the host activity.
        listener.onHistoryOptionsChanged();
    }

    // The host activity must implement this interface.
    public interface HistoryOptionsListener {
        void onHistoryOptionsChanged();
    }
}
