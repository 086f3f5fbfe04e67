/*
 * Builds PIC requests for a diagnostic session's critical information, its intake readings and its
 * navigation state, and hands them to the PICAdapter singleton. Requests sent with execute name
 * this presenter as the listener, so a success arrives at onPICExecutionSucceeded, is cast to
 * PicResult, goes through the base class and then reaches the view. Requests sent with send pass
 * no listener, so nothing comes back to this class from them. The view is kept here as well as
 * given to the base constructor, so this class can call showDelayIndicator and onDataAvailable on
 * it.
 */
package o;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.dataintake.model.SetIntakeInfo;
import com.draravel.guidanz.ui.features.diagnosticsession.model.CriticalInformation;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;

public class CriticalInformationPresenter extends PicPresenter {
    /**
     * The same object handed to the base constructor, kept here with its DiagnosticSessionView
     * type.
     */
    private DiagnosticSessionView view;

    @Override
    public void onPICExecutionSucceeded(Object obj) {
        // A result of any other type throws ClassCastException here, before the base class or the
        // view sees it.
        handleResult((PicResult) obj);
    }

    public CriticalInformationPresenter(DiagnosticSessionView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void requestData(String sessionId) {
        // Only the session id goes into this request, and no delay indicator is shown for it,
        // unlike requestCriticalInfo.
        PicRequest request = new PicRequest(PicConstants.ACTION_GET_CRITICAL_INFO);
        request.put(PicConstants.KEY_SESSION_ID, sessionId);
        PICAdapter.getInstance().execute(request, CriticalInformation.class, this);
    }

    /**
     * sessionId is the ninth parameter; the other values map to request keys by matching name.
     */
    public void requestCriticalInfo(String firstField, String secondField, String thirdField, String fourthField, String fifthField, String sixthField, String seventhField, String eighthField, String sessionId, String tenthField, String eleventhField, String twelfthField, String thirteenthField) {
        // The delay indicator is shown before either request is built, whichever path runs.
        this.view.showDelayIndicator(R.string.str_d015_delay_indicator_message);
        // Without a session id a new record is created; otherwise the existing one is updated
        if (sessionId == null || sessionId.isEmpty()) {
            // The create request carries no session id; CriticalInformation is the expected
            // response type.
            PicRequest request = new PicRequest(PicConstants.ACTION_CREATE_CRITICAL_INFO);
            // No value is checked before it is put, so null or empty fields are passed on exactly
            // as the caller gave them.
            request.put(PicConstants.KEY_FIRST_FIELD, firstField);
            request.put(PicConstants.KEY_SECOND_FIELD, secondField);
            request.put(PicConstants.KEY_THIRD_FIELD, thirdField);
            request.put(PicConstants.KEY_FOURTH_FIELD, fourthField);
            request.put(PicConstants.KEY_FIFTH_FIELD, fifthField);
            request.put(PicConstants.KEY_SIXTH_FIELD, sixthField);
            request.put(PicConstants.KEY_TENTH_FIELD, tenthField);
            request.put(PicConstants.KEY_TWELFTH_FIELD, twelfthField);
            request.put(PicConstants.KEY_ELEVENTH_FIELD, eleventhField);
            request.put(PicConstants.KEY_SEVENTH_FIELD, seventhField);
            request.put(PicConstants.KEY_EIGHTH_FIELD, eighthField);
            request.put(PicConstants.KEY_THIRTEENTH_FIELD, thirteenthField);
            // The return keeps the update request from also being built and sent for the same
            // call.
            PICAdapter.getInstance().execute(request, CriticalInformation.class, this);
            return;
        }
        // Session id goes first so the update targets the existing record.
        PicRequest request = new PicRequest(PicConstants.ACTION_UPDATE_CRITICAL_INFO);
        request.put(PicConstants.KEY_SESSION_ID, sessionId);
        request.put(PicConstants.KEY_FIRST_FIELD, firstField);
        request.put(PicConstants.KEY_SECOND_FIELD, secondField);
        request.put(PicConstants.KEY_FOURTH_FIELD, fourthField);
        request.put(PicConstants.KEY_TENTH_FIELD, tenthField);
        request.put(PicConstants.KEY_FIFTH_FIELD, fifthField);
        request.put(PicConstants.KEY_SIXTH_FIELD, sixthField);
        request.put(PicConstants.KEY_SEVENTH_FIELD, seventhField);
        request.put(PicConstants.KEY_TENTH_FIELD, tenthField);
        request.put(PicConstants.KEY_TWELFTH_FIELD, twelfthField);
        request.put(PicConstants.KEY_ELEVENTH_FIELD, eleventhField);
        request.put(PicConstants.KEY_THIRTEENTH_FIELD, thirteenthField);
        // Same response type and listener as the create path, so the result of either path reaches
        // handleResult.
        PICAdapter.getInstance().execute(request, CriticalInformation.class, this);
    }

    /**
     * Keys come from IntakeKeys rather than PicConstants, and the action is
     * ACTION_SET_INTAKE_INFO.
     */
    public void requestReadingData(String firstField, String secondField, String thirdField, String fourthField, String fifthField, String sixthField, String seventhField, boolean flag) {
        // The seventh field and the flag are not put into the request.
        this.view.showDelayIndicator(R.string.delay_ind_reading_data);
        PicRequest request = new PicRequest(PicConstants.ACTION_SET_INTAKE_INFO);
        request.put(IntakeKeys.KEY_FIRST_FIELD, firstField);
        request.put(IntakeKeys.KEY_SECOND_FIELD, secondField);
        request.put(IntakeKeys.KEY_SIXTH_FIELD, sixthField);
        request.put(IntakeKeys.KEY_THIRD_FIELD, thirdField);
        request.put(IntakeKeys.KEY_FOURTH_FIELD, fourthField);
        request.put(IntakeKeys.KEY_FIFTH_FIELD, fifthField);
        // Uses send with no listener, unlike execute, so this presenter is not handed the result
        // here.
        PICAdapter.getInstance().send(request, SetIntakeInfo.class);
    }

    /**
     * onPICExecutionSucceeded routes every successful result here after casting it.
     */
    public void handleResult(PicResult result) {
        // The base class handles the result before the view receives it.
        super.onPICExecutionSucceeded(result);
        // The view receives the same result object the base class was given.
        this.view.onDataAvailable(result);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exc) {
        // Only delegates; the view is not told about the failure here.
        super.onPICExecutionFailed(exc);
    }

    /**
     * A null argument throws when its getters are called, before any request is sent.
     */
    public void requestDiagnosticSessionState(DiagnosticSessionStateDetails diagnosticSessionStateDetails) {
        // The action name is a literal string here, not a PicConstants entry.
        PicRequest request = new PicRequest("SetDiagnosticSessionStateDetails");
        // AutoNavigationRequired and PageType are fixed values for every call; keys are literal
        // strings, not PicConstants.
        request.put("AutoNavigationRequired", "True");
        request.put("DiagnosticSessionID", diagnosticSessionStateDetails.getDiagnosticSessionID());
        request.put("TargetPage", diagnosticSessionStateDetails.getTargetPage());
        request.put("LastFaultBucket", diagnosticSessionStateDetails.getLastFaultBucket());
        request.put("PreviousPage", diagnosticSessionStateDetails.getPreviousPage());
        request.put("PageType", "Parent");
        // Expects a DiagnosticSessionStateDetails response and, like requestReadingData, sends no
        // delay indicator to the view.
        PICAdapter.getInstance().send(request, DiagnosticSessionStateDetails.class);
    }
}
