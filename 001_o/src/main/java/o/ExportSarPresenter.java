/*
 * Presenter that requests shareable report files through the PICAdapter singleton and hands the
 * results to its view. The constructor keeps the view for its own calls and also passes it to
 * PicPresenter. exportAsXml gives its request a private callback, so its result goes to
 * showShareableFiles. requestReport registers this presenter as the callback, so its result comes
 * back through onPICExecutionSucceeded and then handleShareResult.
 */
package o;

import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;

public class ExportSarPresenter extends PicPresenter {
    private ExportSarView view;

    @Override // o.PicPresenter
    public void onPICExecutionSucceeded(Object data) {
        // Receives the result of requestReport, because that method passes this presenter as its
        // callback; the data is cast to FileSharingData before being handed on.
        handleShareResult((FileSharingData) data);
    }

    public ExportSarPresenter(ExportSarView viewContract) {
        super(viewContract);
        this.view = viewContract;
    }

    /**
     * The reportId is sent as the only request parameter, and the result never passes through
     * handleShareResult or the superclass success handling.
     */
    public void exportAsXml(String reportId) {
        // Runs before the request is executed; the success callback below calls hideDelayIndicator
        // on the view, and a failure goes to the presenter's failure handling.
        super.requestData(com.draravel.guidanz.R.string.delay_ind_reading_data);
        PicRequest requestById = new PicRequest("ExportSARasXML");
        requestById.addParameter("reportId", reportId);
        PICAdapter.getInstance().execute(requestById, com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles.class, new PicCallback() {
            @Override // o.PicCallback
            public void onPICExecutionSucceeded(Object data) {
                ExportSarPresenter.this.view.hideDelayIndicator();
                ExportSarPresenter.this.view.showShareableFiles((com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles) data);
            }

            @Override // o.PicCallback
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exc) {
                // Failures of the XML export use the presenter's failure handling.
                ExportSarPresenter.this.onPICExecutionFailed(exc);
            }

            @Override // o.PicCallback
            public void onMLSAuthorizationRequired(Object data) {
                // No authorization handling for the XML export.
            }
        });
    }

    public void requestReport(String projectName) {
        // The delay message is one resource string formatted with a second resource string as its
        // argument.
        super.requestData(ResourceStrings.getString(com.draravel.guidanz.R.string.delay_indicator_trip_info_report, ResourceStrings.getString(com.draravel.guidanz.R.string.str_g1_data_monitoring)));
        PicRequest requestById = new PicRequest(EventFolderArgsConstants.REPORT_REQUEST);
        requestById.addParameter(EventFolderArgsConstants.PROJECT_KEY, projectName);
        PICAdapter.getInstance().execute(requestById, com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles.class, this);
    }

    @Override // o.PicPresenter
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exc) {
        super.onPICExecutionFailed(exc);
    }

    /**
     * The view gets the files first, and only then does the superclass success handling run.
     */
    public void handleShareResult(FileSharingData files) {
        this.view.onDataAvailable(files);
        super.onPICExecutionSucceeded(files);
    }

    public void refreshMenu() {
        this.view.invalidateMenu();
    }
}
