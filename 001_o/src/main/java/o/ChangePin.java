/*
 * A file-options dialog with share, delete and cancel rows. onCreateDialog reads the arguments
 * bundle into fields, hides the delete row for image files and for active SAR reports, and shows a
 * bold HTML summary. Clicks pass to a DialogActionHandler built around this object, then call
 * j_(). The share callbacks move to the ShareHost's UI thread and pass file paths and the subject
 * "title - subjectLine". Every other method reads fields set in onCreateDialog, so that method
 * must run first.
 */
package o;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.eatonsar.model.EatonSARDetails;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles;

public class ChangePin extends ShowData<ShareData> implements View.OnClickListener, ShareCallback {
    /**
     * Created in onCreateDialog with this object, which receives the share results through the
     * ShareCallback methods.
     */
    private DialogActionHandler actionHandler;
    private com.draravel.guidanz.ui.features.eventfolder.model.EventFolderDetails eventFolderDetails;
    private String eventFolderId;
    /**
     * Set from the arguments bundle; onClick and invalidateMenu call methods on it, so they throw
     * if the arguments were missing or had no file type.
     */
    String fileType;
    private String subjectLine;
    private ShareData shareData;
    private TextView descriptionView;
    private ShareHost shareHost;
    String title;

    @Override
    public Dialog onCreateDialog(Bundle goto_dest) {
        String str;
        View iv = U_().getLayoutInflater().inflate(R.layout.dialog_d2c_file_options, null);
        actionHandler = new DialogActionHandler(this);
        // The host returned by U_() must implement ShareHost, or this cast throws
        // ClassCastException.
        shareHost = (ShareHost)U_();
        descriptionView = (TextView)iv.findViewById(R.id.txtvwD2cDesc);
        ((RelativeLayout)iv.findViewById(R.id.layoutD2cShare)).setOnClickListener(this);
        RelativeLayout layoutD2dDelete = (RelativeLayout)iv.findViewById(R.id.layoutD2cDelete);
        layoutD2dDelete.setOnClickListener(this);
        ((Button)iv.findViewById(R.id.btnD2cCancelDialog)).setOnClickListener(this);
        Bundle args = X_();
        if (args != null) {
            fileType = args.getString(EventFolderArgsConstants.FILE_TYPE);
            // Image files get no delete action, so the delete row and its divider line are hidden
            // together.
            if (fileType.equalsIgnoreCase(this.getResources().getString(R.string.str_d2_ecm_image))) {
                layoutD2dDelete.setVisibility(View.GONE);
                ((LinearLayout) iv.findViewById(R.id.layoutD2cDeleteBottomLine)).setVisibility(View.GONE);
            }
            subjectLine = args.getString("SubjectLine");
            eventFolderId = args.getString(EventFolderArgsConstants.EVENT_FOLDER_ID);
            String uploadTimeStamp = args.getString(EventFolderArgsConstants.UPLOAD_TIME_STAMP);
            title = args.getString(EventFolderArgsConstants.TITLE);
            eventFolderDetails = (com.draravel.guidanz.ui.features.eventfolder.model.EventFolderDetails)args.getSerializable("EventFolderDetails");
            String eventFolderDescription = args.getString(EventFolderArgsConstants.EVENT_FOLDER_DESCRIPTION);
            // shareData is only replaced when the key is present; otherwise it keeps its previous
            // value, null for a fresh dialog.
            if (args.containsKey(EventFolderArgsConstants.SHARE_DATA)) {
                shareData = (ShareData)args.getSerializable(EventFolderArgsConstants.SHARE_DATA);
            }
            // For the SAR file type, the subject becomes the SAR title. shareData must then be an
            // EatonSARDetails and eventFolderDetails must be non-null, or this block throws.
            if (fileType.equalsIgnoreCase(this.getResources().getString(R.string.str_eaton_sar_title))) {
                subjectLine = this.getResources().getString(R.string.str_eaton_sar_title);
                ((com.draravel.guidanz.ui.features.eatonsar.model.EatonSARDetails)shareData).eventFolderDetails = eventFolderDetails.toString(true);
                // Active reports can't be deleted here, so the delete row and divider are hidden,
                // as for images.
                if (((com.draravel.guidanz.ui.features.eatonsar.model.EatonSARDetails)shareData).getReportStatus().equalsIgnoreCase("Active")) {
                    layoutD2dDelete.setVisibility(View.GONE);
                    LinearLayout deleteBottomLine = (LinearLayout)iv.findViewById(R.id.layoutD2cDeleteBottomLine);
                    deleteBottomLine.setVisibility(View.GONE);
                }
            }

            // Title and description are wrapped in bold tags before formatting, so "Log" becomes
            // <b>Log</b>, and a null description is shown as the word null in bold.
            str = "<b>"+eventFolderDescription+"</b>";
            Spanned parsedSummaryText = Html.fromHtml(getString(R.string.str_d2_file_option_summary,fileType,uploadTimeStamp,"<b>"+title+"</b>",str));
            descriptionView.setText(parsedSummaryText);
        }
        // No builder buttons are added; the layout's own cancel button handles closing.
        AlertDialog dialog = new AlertDialog.Builder(U_()).setView(iv).create();
        return dialog;
    }

    @Override
    public void onDataAvailable(final ShareData data) {
        super.onDataAvailable(data);
        shareHost.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (data instanceof ShareableFiles) {
                    shareHost.customizedShareEventFolderDetails(eventFolderDetails, shareData, ((ShareableFiles)data).getFilePaths(), title + " - " + subjectLine);
                }
            }
        });
    }

    @Override
    public void onShareableFilesReady(final ShareableFiles shareableFiles) {
        shareHost.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                shareHost.customizedShare((EatonSARDetails)shareData, shareableFiles.getFilePaths(), title + " - " + subjectLine);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutD2cShare:
                // Chooses SAR or event-folder sharing by comparing the file type with the
                // EATON_SAR_FILE_TYPE constant, ignoring case.
                if (fileType.equalsIgnoreCase(EventFolderArgsConstants.EATON_SAR_FILE_TYPE)) {
                    actionHandler.shareEatonSar(eventFolderId);
                } else {
                    actionHandler.shareEventFolder(eventFolderId);
                }
                j_();
                break;
            // Delete, like share, calls j_() right after handing off to the action handler.
            case R.id.layoutD2cDelete:
                actionHandler.delete();
                j_();
                break;
            case R.id.btnD2cCancelDialog:
                j_();
                break;
        }
    }

    @Override
    public void invalidateMenu() {
        DialogNavigator dialogNavigator = new DialogNavigator();
        Bundle bundle = new Bundle();
        if (fileType.equalsIgnoreCase(EventFolderArgsConstants.EATON_SAR_FILE_TYPE)) {
            bundle.putString(EventFolderArgsConstants.EVENT_FOLDER_ID, ((EatonSARDetails) shareData).getEatonGUID());
            bundle.putString(EventFolderArgsConstants.FILE_TYPE, fileType);
        } else {
            bundle.putString(EventFolderArgsConstants.EVENT_FOLDER_ID, eventFolderId);
        }

        bundle.putString(EventFolderArgsConstants.SOURCE, "D2c");
        bundle.putString(EventFolderArgsConstants.DIALOG_DESCRIPTION, descriptionView.getText().toString());
        dialogNavigator.setArguments(bundle);
        dialogNavigator.show(SetSamtecPduApiOptionStr(), "D2dDialog");
    }
}
