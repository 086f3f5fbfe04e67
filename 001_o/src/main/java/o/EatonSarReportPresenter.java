package o;

import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.eatonsar.model.EatonSARHeader;

public class EatonSarReportPresenter extends BasePicPresenter {
    private SarView view;
    private String reportId;
    private EatonSARHeader header;

    public EatonSarReportPresenter(SarView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void onPICExecutionSucceeded(Object result) {
        // The result is cast to SarResponse, so any other result type throws ClassCastException.
        onSarResponse((SarResponse) result);
    }

    @Override
    public void requestData(String reportId) {
        // Uses the reportId argument, not the field set by setReportId.
        PicRequest request = new PicRequest("GetSARProperties");
        request.addParam("reportId", reportId);
        PICAdapter.getInstance().execute(request, EatonSARHeader.class, this);
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void saveReport(EatonSARHeader header) {
        PicRequest request = new PicRequest("SaveSARProperties");
        request.addParam("reportId", header.getReportID());
        request.addParam("notes", header.getNotes());
        PICAdapter.getInstance().execute(request, SarResponse.class, new PicCallback() {
            @Override
            public void onPICExecutionSucceeded(Object result) {
                // The view must be a CalibrationActivity. The refresh is posted with runOnUiThread
                // because view updates belong on the UI thread.
                CalibrationActivity context = (CalibrationActivity) view;
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.refresh();
                    }
                });
            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {

            }

            @Override
            public void onMLSAuthorizationRequired(Object result) {

            }
        });
    }


    public void onSarResponse(SarResponse result)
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
