/*
 * Builds PIC adapter requests for diagnostic symptoms: reading the currently selected symptoms,
 * fetching symptom data for them, saving a symptom and sending session state. requestSymptoms
 * fills the high-level, low-level and type fields from the selection, then calls requestData on
 * the UI thread, which turns those fields into GetSymptoms parameters. Responses reach the
 * listener given to the constructor through deliverResult, and a saved symptom is reported through
 * onSymptomsSaved.
 */
package o;

import android.app.Activity;

import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.ManualSymptoms;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.SymptomDataSeries;

public class SymptomDataRequest extends PicDataRequest {
    private String highLevelSymptom;
    private String symptomType;
    private String lowLevelSymptom;
    /**
     * The same listener handed to the superclass, kept for onDataAvailable, onSymptomsSaved and
     * the host activity lookup; requestDataOnUiThread casts it to HostActivityProvider, so it must
     * implement that too.
     */
    private DataAvailableListener callback;

    /**
     * Registered as the callback in requestData, so GetSymptoms responses arrive here; the cast
     * assumes a PicResponse.
     */
    @Override
    public void onPICExecutionSucceeded(Object response) {
        deliverResult((PicResponse) response);
    }

    public SymptomDataRequest(DataAvailableListener onDataAvailableListener) {
        super(onDataAvailableListener);
        callback = onDataAvailableListener;
    }

    public String getSymptomType() {
        return symptomType;
    }

    public void setSymptomType(String symptomType) {
        this.symptomType = symptomType;
    }

    public String getHighLevelSymptom() {
        return highLevelSymptom;
    }

    public void setHighLevelSymptom(String highLevelSymptom) {
        this.highLevelSymptom = highLevelSymptom;
    }

    public String getLowLevelSymptom() {
        return lowLevelSymptom;
    }

    public void setLowLevelSymptom(String lowLevelSymptom) {
        this.lowLevelSymptom = lowLevelSymptom;
    }

    /**
     * Null or empty high- and low-level symptoms are left out of GetSymptoms, while Symptom_Type
     * is always added, even when null. Example: high "A", low "", type "2" sends only
     * High_Level_Symptom and Symptom_Type.
     */
    @Override
    public void requestData() {
        super.requestData();
        PicRequestParameters parameters = new PicRequestParameters("GetSymptoms");

        if (getHighLevelSymptom() != null && !getHighLevelSymptom().equals(""))
            parameters.addParameter("High_Level_Symptom", getHighLevelSymptom());
        if (getLowLevelSymptom() != null && !getLowLevelSymptom().equals(""))
            parameters.addParameter("Low_Level_Symptom", getLowLevelSymptom());
        parameters.addParameter("Symptom_Type", getSymptomType());

        PICAdapter.getInstance().execute(parameters,
                ManualSymptoms.class, this);
    }

    /**
     * Runs the superclass success handling first, then hands the same response to the listener.
     */
    public void deliverResult(PicResponse response) {
        super.onPICExecutionSucceeded(response);
        callback.onDataAvailable(response);
    }

    @Override
    public void onPICExecutionFailed(Exception e) {
        super.onPICExecutionFailed(e);
    }

    /**
     * Builds SetDiagnosticSessionStateDetails from non-null details, with AutoNavigationRequired
     * fixed to True and PageType to Parent, and sends it without a result callback.
     */
    public void sendSessionState(DiagnosticSessionStateDetails itemToBeSent) {
        PicRequestParameters parameters = new PicRequestParameters("SetDiagnosticSessionStateDetails");

        parameters.addParameter("AutoNavigationRequired", "True");
        parameters.addParameter("DiagnosticSessionID", itemToBeSent.getDiagnosticSessionID());
        parameters.addParameter("TargetPage", itemToBeSent.getTargetPage());
        parameters.addParameter("LastFaultBucket", itemToBeSent.getLastFaultBucket());
        parameters.addParameter("FaultCode", itemToBeSent.getFaultCode());
        parameters.addParameter("PageType", "Parent");
        parameters.addParameter("SolutionNumber", itemToBeSent.getSolutionNumber());
        parameters.addParameter("ParentSolutionNumber", itemToBeSent.getParentSolutionNumber());
        parameters.addParameter("UnsavedState", itemToBeSent.getUnsavedState());
        parameters.addParameter("UnsavedFeedback", itemToBeSent.getUnsavedFeedback());
        parameters.addParameter("UnsavedComponents", itemToBeSent.getUnsavedComponents());
        parameters.addParameter("UnsavedAccessibility", itemToBeSent.getUnsavedAccessibility());
        parameters.addParameter("PreviousPage", itemToBeSent.getPreviousPage());
        parameters.addParameter("UnsavedFaultCodes", itemToBeSent.getUnsavedFaultCodes());
        parameters.addParameter("FMI", itemToBeSent.getFMI());
        parameters.addParameter("SPN", itemToBeSent.getSPN());
        parameters.addParameter("Pcode", itemToBeSent.getPCODE());
        parameters.addParameter(PicParameterKeys.FAULT_TYPE, itemToBeSent.getFaultType());

        PICAdapter.getInstance().send(parameters, DiagnosticSessionStateDetails.class);
    }

    /**
     * Saves one symptom through SetSymptoms; only success reaches the listener, as
     * onSymptomsSaved, while failure and authorization requests leave it uncalled.
     */
    public void sendSymptom(String symptomType, String symptomName) {
        PicRequestParameters parameters = new PicRequestParameters("SetSymptoms");


        parameters.addParameter("Symptom_Type", symptomType);
        parameters.addParameter("Symptom", symptomName);


        PICAdapter.getInstance().execute(parameters, StatusData.class, new PicExecutionCallback() {
            @Override
            public void onPICExecutionSucceeded(Object o) {
                callback.onSymptomsSaved();
            }

            @Override
            public void onMLSAuthorizationRequired(Object o) {

            }

            @Override
            public void onPICExecutionFailed(Exception e) {

            }
        });

    }


    /**
     * Reads the current selection, then re-requests symptom data whether that read succeeds or
     * fails.
     */
    public void requestSymptoms() {
        PicRequestParameters parameters = new PicRequestParameters("GetSelectedSymptoms");

        PICAdapter.getInstance().execute(parameters, ManualSymptoms.class, new PicExecutionCallback() {
            @Override
            public void onPICExecutionSucceeded(Object o) {
                ManualSymptoms result = (ManualSymptoms) o;
                if (result.getSymptomDataSeries() != null && !result.getSymptomDataSeries().isEmpty()) {
                    // Each series overwrites the fields, so the last of each kind wins and the
                    // type follows the last series seen: a series with a symptom ID sets the low
                    // level and type 1, one without sets the high level and type 2. With a null or
                    // empty list, earlier field values stay.
                    for (SymptomDataSeries sds : result.getSymptomDataSeries()) {
                        if (sds.getSymptomId() != null && !sds.getSymptomId().isEmpty()) {
                            setLowLevelSymptom(sds.getSymptomTitle());
                            setSymptomType("1");
                        } else {
                            setHighLevelSymptom(sds.getSymptomTitle());
                            setSymptomType("2");
                        }
                    }
                }
                requestDataOnUiThread();
            }

            @Override
            public void onMLSAuthorizationRequired(Object o) {

            }

            @Override
            public void onPICExecutionFailed(Exception e) {
                requestDataOnUiThread();
            }
        });


    }

    /**
     * Does nothing when the host activity is null; otherwise posts requestData to that activity's
     * UI thread.
     */
    private void requestDataOnUiThread() {
        Activity host = ((HostActivityProvider) callback).getHostActivity();
        if (host == null) {
            return;
        }
        host.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                requestData();
            }
        });
    }
}
