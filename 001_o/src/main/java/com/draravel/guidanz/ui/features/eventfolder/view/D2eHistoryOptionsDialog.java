/*
 * Shows a dialog for one event folder history entry, offering share, delete and an editable note.
 * onCreateDialog wires the clicks and copies the arguments (file type, equipment id, history id,
 * folder details, optional history item, note) into fields that the later callbacks read. onClick
 * hands each choice to the presenter and closes the dialog. The presenter answers through the
 * observer methods: shareable files go to the host activity's share routine, showD2dDialog opens
 * the guard-condition dialog, and refreshUIForNote forwards to the host activity. onAttach
 * requires the host activity to implement ID2eAddNoteDataObserver.
 */
package com.draravel.guidanz.ui.features.eventfolder.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.GuidanzBaseDialog;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.model.EventFile;
import com.draravel.guidanz.ui.features.eventfolder.model.EventFolderDetails;
import com.draravel.guidanz.ui.features.eventfolder.model.HistoryItem;
import com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles;
import com.draravel.guidanz.ui.features.eventfolder.presenter.D2eHistoryOptionsPresenter;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.StringProvider;

import java.util.ArrayList;

/**
 * Class that shows the options when D2e button is clicked
 * Its used to share, delete and add a note to Event Folder History
 */
@SuppressWarnings("FieldCanBeLocal")
public class D2eHistoryOptionsDialog extends GuidanzBaseDialog<IModelDataOM> implements
        View.OnClickListener, ID2eHistoryOptionsObserver {

    private TextView txtvwD2eDesc;
    private D2eHistoryOptionsPresenter d2eHistoryOptionsPresenter;
    /**
     * Taken from the arguments; sent to the presenter on share and save, and passed on to the
     * guard-condition dialog.
     */
    private String eventHistoryId;
    private EventFolderDetails eventFolderDetails;
    /**
     * Host activity, cast in onAttach; refreshUIForNote forwards to it.
     */
    private ID2eAddNoteDataObserver iD2eAddNoteDataObserver;
    private EditText edttxtD2eNote;
    private GuidanzBaseActivity guidanzBaseActivity;
    /**
     * Read from FILE_TYPE; onClick compares it without a null check, so the arguments must supply
     * it.
     */
    private String fileType;
    private String equipmentID;
    /**
     * Set only when the arguments contain HISTORY_ITEM; while it is null, an ECMImage share sends
     * nothing.
     */
    private HistoryItem historyItem;

    @Override
    public @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {

        View convertView = getActivity().
                getLayoutInflater().inflate(R.layout.dialog_d2e_history_options,
                null);

        // Resolves a theme attribute to a concrete color in data, so Save can be shown as enabled
        // or disabled.
        final TypedValue baseThemeColor = new TypedValue();
        getActivity().getTheme().resolveAttribute(R.attr.baseThemeTextColor, baseThemeColor, true);

        final TypedValue lightGrayColor = new TypedValue();
        getActivity().getTheme().resolveAttribute(R.attr.lightGrayColor, lightGrayColor, true);

        //Initializing presenter
        d2eHistoryOptionsPresenter = new D2eHistoryOptionsPresenter(this);

        txtvwD2eDesc = (TextView) convertView.findViewById(R.id.txtvwD2eDesc);
        guidanzBaseActivity = (GuidanzBaseActivity) getActivity();

        RelativeLayout layoutD2eShare = (RelativeLayout) convertView
                .findViewById(R.id.layoutD2eShare);
        layoutD2eShare.setOnClickListener(this);

        RelativeLayout layoutD2eDelete = (RelativeLayout) convertView
                .findViewById(R.id.layoutD2eDelete);
        layoutD2eDelete.setOnClickListener(this);

        Button btnD2eCancelDialog = (Button) convertView.findViewById(R.id.btnD2eCancelDialog);
        btnD2eCancelDialog.setOnClickListener(this);

        final Button btnD2eSave = (Button) convertView.findViewById(R.id.btnD2eSave);
        btnD2eSave.setOnClickListener(this);
        // Save starts disabled and grey; the watcher below is its only way to become enabled.
        btnD2eSave.setEnabled(false);
        btnD2eSave.setTextColor(lightGrayColor.data);

        edttxtD2eNote = (EditText) convertView.findViewById(R.id.edttxtD2eNote);
        edttxtD2eNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means a note of "   " keeps Save disabled, while " ok " enables it.
                if (edttxtD2eNote.getText().toString().trim().isEmpty()) {
                    btnD2eSave.setTextColor(lightGrayColor.data);
                    btnD2eSave.setEnabled(false);
                } else {
                    btnD2eSave.setTextColor(baseThemeColor.data);
                    btnD2eSave.setEnabled(true);
                }
            }
        });

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            fileType = bundle.getString(EventFolderArgsConstants.FILE_TYPE);
            equipmentID = bundle.getString(EventFolderArgsConstants.EQUIPMENT_ID);
            eventHistoryId = bundle.getString(
                    EventFolderArgsConstants.EVENT_FOLDER_HISTORY_ID);
            String eventFolderId = bundle.getString(
                    EventFolderArgsConstants.EVENT_FOLDER_ID);
            // Uses a literal key rather than a constant from EventFolderArgsConstants.
            eventFolderDetails = (EventFolderDetails)
                    bundle.getSerializable("EventFolderDetails");

            String date = bundle.getString(EventFolderArgsConstants.DATE);

            if (bundle.containsKey(EventFolderArgsConstants.HISTORY_ITEM)) {
                historyItem = (HistoryItem)
                        bundle.getSerializable(EventFolderArgsConstants.HISTORY_ITEM);
            }

            // Fills the summary resource with the folder id and the date from the arguments.
            String desc = getString(R.string.str_d2_history_option_summary,
                    eventFolderId, date);

            txtvwD2eDesc.setText(desc);

            String note = bundle.getString(EventFolderArgsConstants.NOTE);
            // Runs after the watcher is attached, so a stored note that is not blank enables Save
            // as soon as the dialog opens.
            edttxtD2eNote.setText(note);
        }

        // Plain AlertDialog around the custom view; all buttons come from the layout.
        return new AlertDialog.Builder(getActivity())
                .setView(convertView)
                .create();
    }


    @Override
    public void onDataAvailable(final IModelDataOM model) {
        super.onDataAvailable(model);

        // Touches views, so the callback is run on the UI thread, whatever thread the presenter
        // reports from.
        guidanzBaseActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only ShareableFiles leads to sharing; any other model is ignored here. The share
                // subject is the equipment id, " - ", and the event-details string.
                if (model instanceof ShareableFiles) {
                    guidanzBaseActivity.customizedShareEventFolderDetails(eventFolderDetails,
                            historyItem,
                            ((ShareableFiles)model).getFilePaths(),
                            equipmentID + " - " + StringProvider.getString(R.string.str_d2_event_details));
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutD2eShare:
                // Case-insensitive match; ECMImage entries are shared by the ids of their files,
                // and every other type by the history id alone.
                if (fileType.equalsIgnoreCase("ECMImage")) {
                    if (historyItem != null &&
                            historyItem.getHistoryFiles() != null &&
                            !historyItem.getHistoryFiles().isEmpty()) {
                        ArrayList<String> parameterIds = new ArrayList<>();
                        for (EventFile eventFile : historyItem.getHistoryFiles()) {
                            // Files without an id are skipped; if every id is null, an empty list
                            // is still passed on.
                            if (eventFile.getFileId() != null) {
                                parameterIds.add(eventFile.getFileId());
                            }
                        }
                        d2eHistoryOptionsPresenter.shareECMImage(eventHistoryId,
                                InsiteUtil.getParameterIds(parameterIds));
                    }

                } else {
                    d2eHistoryOptionsPresenter.onShareClicked(eventHistoryId);
                }
                // The dialog closes even when the ECMImage branch sent nothing.
                dismiss();
                break;
            case R.id.layoutD2eDelete:
                // Deletion goes through the presenter; this dialog's showD2dDialog is the callback
                // that opens the confirmation.
                d2eHistoryOptionsPresenter.onDeleteClicked();
                dismiss();
                break;
            case R.id.btnD2eCancelDialog:
                dismiss();
                break;
            case R.id.btnD2eSave:
                // The untrimmed note text is sent; trimming only decides whether Save is enabled.
                d2eHistoryOptionsPresenter.onSaveClicked(edttxtD2eNote.getText().toString(),
                        eventHistoryId);
                dismiss();
                break;
            default:
                break;
        }


    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // Fails at attach time if the host cannot receive note updates, instead of failing
            // later in refreshUIForNote.
            iD2eAddNoteDataObserver = (D2eHistoryOptionsDialog.ID2eAddNoteDataObserver) activity;

        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnSortOrderSelectedListener");
        }
    }

    /**
     * Implemented by the host activity; refreshUIForNote calls it once the presenter reports a
     * saved note.
     */
    public interface ID2eAddNoteDataObserver {
        void updateUIForNote();
    }

    @Override
    public void showD2dDialog() {
        D2dGuardConditionDialog d2dGuardConditionDialog = new D2dGuardConditionDialog();
        Bundle bundle = new Bundle();
        bundle.putString(EventFolderArgsConstants.EVENT_FOLDER_HISTORY_ID,eventHistoryId);
        // The origin tag "D2e" tells the guard-condition dialog which screen opened it; the
        // description is the summary text as currently shown.
        bundle.putString(EventFolderArgsConstants.LOADED_FROM_DIALOG,"D2e");
        bundle.putString(EventFolderArgsConstants.DIALOG_DESC,txtvwD2eDesc.getText().toString());
        bundle.putString(EventFolderArgsConstants.FILE_TYPE,fileType);
        d2dGuardConditionDialog.setArguments(bundle);
        d2dGuardConditionDialog.show(getFragmentManager(), "D2dDialog");
    }

    @Override
    public void refreshUIForNote() {
        // Relies on onAttach having set the observer.
        iD2eAddNoteDataObserver.updateUIForNote();
    }

}
