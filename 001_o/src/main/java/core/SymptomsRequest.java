/*
 * Sends symptom-related requests through the PICAdapter singleton and passes the outcomes to a
 * RequestCallback. requestData asks for the selected symptoms as ManualSymptoms with this object
 * as the listener, so the reply reaches onPICExecutionSucceeded and then handleResponse, which
 * runs base success handling before it notifies the callback. addSymptoms sends the symptom id
 * held in result, so setResult has to be called first, and it uses its own anonymous listener.
 * setDiagnosticSessionStateDetails sends session state silently and reports nothing back.
 */
package core;

import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.ManualSymptoms;

public class SymptomsRequest extends BaseRequest {

    /**
     * The same callback given to the base constructor, used here for onDataAvailable and
     * onSymptomsAdded.
     */
    private RequestCallback  callback;
    /**
     * Symptom id that addSymptoms sends; it stays null until setResult is called.
     */
    private String result;



    @Override
    public void onPICExecutionSucceeded(Object o) {
        // The cast is unconditional, so a reply of any other type raises ClassCastException.
        handleResponse((BaseResponse) o);
    }

    public SymptomsRequest(RequestCallback  cb){
        super(cb);
        callback = cb;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String a) {
        this.result = a;
    }

    @Override
    public void requestData(){
        // Base handling runs before the request is sent.
        super.requestData();

        RequestInfo mRevList = new RequestInfo("GetSelectedSymptoms");
        // Passing this as the listener routes the reply to onPICExecutionSucceeded above.
        PICAdapter.getInstance().execute(mRevList,
                ManualSymptoms.class, this);
    }


    public void addSymptoms() {


        RequestInfo mRevList = new RequestInfo("AddSymptoms");
        // Reads result at call time, so setResult has to be called before this.
        mRevList.addParameter("Symptom_ID",getResult());
        // The session id comes from shared global state rather than from this request.
        mRevList.addParameter("DiagnosticSessionId",GlobalConstants.diagnosticSessionId);

        // Success reaches the callback and failure goes through this request's failure handling.
        // On authorization-required, the caller gets no notice.
        PICAdapter.getInstance().execute(mRevList,
                BaseResponse.class, new PICResponseListener() {

                    @Override
                    public void onPICExecutionSucceeded(Object o) {
                     // Signals success only; the response object is not passed on.
                     callback.onSymptomsAdded();
                    }

                    @Override
                    public void onMLSAuthorizationRequired(Object o) {

                    }

                    @Override
                    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
                        // Calls the outer instance, so failures from adding symptoms take the same
                        // path as failures from requestData.
                        SymptomsRequest.this.onPICExecutionFailed(e);
                    }
                });
    }

    public void handleResponse(BaseResponse response){
        // Base success handling runs first, then the callback receives the same response.
        super.onPICExecutionSucceeded(response);
        callback.onDataAvailable(response);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        // Adds nothing to the base, but a subclass that overrides it also changes the failure path
        // of addSymptoms.
        super.onPICExecutionFailed(e);
    }

    public void setDiagnosticSessionStateDetails(DiagnosticSessionStateDetails
                                                        diagnosticSessionStateDetails) {
        // Copies each detail into a named parameter; AutoNavigationRequired and PageType are fixed
        // values, not taken from the details.
        RequestInfo mRevList = new RequestInfo("SetDiagnosticSessionStateDetails");
        mRevList.addParameter("AutoNavigationRequired","True");
        mRevList.addParameter("DiagnosticSessionID",
                diagnosticSessionStateDetails.getDiagnosticSessionID());
        mRevList.addParameter("TargetPage", diagnosticSessionStateDetails.getTargetPage());
        mRevList.addParameter("LastFaultBucket",
                diagnosticSessionStateDetails.getLastFaultBucket());
        mRevList.addParameter("FaultCode",
                diagnosticSessionStateDetails.getFaultCode());
        mRevList.addParameter("PageType", "Parent");
        mRevList.addParameter("SolutionNumber",
                diagnosticSessionStateDetails.getSolutionNumber());
        mRevList.addParameter("ParentSolutionNumber",
                diagnosticSessionStateDetails.getParentSolutionNumber());
        mRevList.addParameter("UnsavedState",
                diagnosticSessionStateDetails.getUnsavedState());
        mRevList.addParameter("UnsavedFeedback",
                diagnosticSessionStateDetails.getUnsavedFeedback());
        mRevList.addParameter("UnsavedComponents",
                diagnosticSessionStateDetails.getUnsavedComponents());
        mRevList.addParameter("UnsavedAccessibility",
                diagnosticSessionStateDetails.getUnsavedAccessibility());
        mRevList.addParameter("PreviousPage",
                diagnosticSessionStateDetails.getPreviousPage());
        mRevList.addParameter("UnsavedFaultCodes",
                diagnosticSessionStateDetails.getUnsavedFaultCodes());
        mRevList.addParameter("FMI",
                diagnosticSessionStateDetails.getFMI());
        mRevList.addParameter("SPN",
                diagnosticSessionStateDetails.getSPN());

        mRevList.addParameter("Pcode",
                diagnosticSessionStateDetails.getPCODE());
        // The key name for the fault type comes from GlobalConstants, unlike the literal keys
        // above.
        mRevList.addParameter(GlobalConstants.FAULT_TYPE_KEY,
                diagnosticSessionStateDetails.getFaultType());


        // No listener is passed, so neither this request nor its callback is told of success or
        // failure.
        PICAdapter.getInstance().executeSilently(mRevList,
                DiagnosticSessionStateDetails.class);

    }

}
