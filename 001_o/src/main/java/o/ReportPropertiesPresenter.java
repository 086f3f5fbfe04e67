/*
 * Loads and saves one report's properties through asynchronous PICAdapter requests and passes the
 * results to the view. requestData sends GetSARProperties with this presenter as the callback.
 * Success then arrives at onPICExecutionSucceeded and goes through onSarResponse, first to the
 * base class and then to view.onDataAvailable. saveReport sends only the header's report id and
 * notes. On success it asks the view to refresh on the UI thread, and its failures go to this
 * presenter's own failure handler.
 */
package o;

import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.IPICCallback;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.eatonsar.model.EatonSARHeader;

public class ReportPropertiesPresenter extends BasePresenter<IModelDataOM> {
    private IDataObserver view;
    private String reportId;
    private EatonSARHeader header;

    public ReportPropertiesPresenter(IDataObserver view) {
        super(view);
        // The view is kept in this class's own field as well as in the base class, so the
        // anonymous save callback can reach refreshView.
        this.view = view;
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM result) {
        onSarResponse(result);
    }

    public void requestData(String reportId) {
        // Uses the reportId argument, not the field set by setReportId.
        InputBuilder request = new InputBuilder("GetSARProperties");
        request.WithArgument("reportId", reportId);
        PICAdapter.Instance().ExecuteAsync(request, EatonSARHeader.class, this);
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void saveReport(EatonSARHeader header) {
        InputBuilder request = new InputBuilder("SaveSARProperties");
        request.WithArgument("reportId", header.getReportID());
        request.WithArgument("notes", header.getNotes());
        // A separate callback keeps the save result out of onSarResponse. The StatusData result is
        // never handed to the view; only a refresh is triggered.
        PICAdapter.Instance().ExecuteAsync(request, StatusData.class, new IPICCallback() {
            @Override
            public void onPICExecutionSucceeded(Object result) {
                // The view must be the properties screen. The refresh is posted with runOnUiThread
                // because view updates belong on the UI thread.
                EatonSarPropertiesActivity context = (EatonSarPropertiesActivity) view;
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.refreshView();
                    }
                });
            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
                // The call is qualified with the outer class because an unqualified call here
                // would resolve to this callback's own method and call itself.
                ReportPropertiesPresenter.this.onPICExecutionFailed(e);
            }

            @Override
            public void onMLSAuthorizationRequired(Object result) {

            }
        });
    }


    public void onSarResponse(IModelDataOM result)
    {
        // The base class handles the result before the view receives it.
        super.onPICExecutionSucceeded(result);
        view.onDataAvailable(result);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }
}
