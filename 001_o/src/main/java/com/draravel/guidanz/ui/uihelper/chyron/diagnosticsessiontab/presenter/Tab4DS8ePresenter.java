/*
 * Builds a symptom query from three stored fields and loads the matching symptoms asynchronously
 * into the observer. requestSelectedSymptomData first reads the symptoms already selected and
 * fills those fields from them, then reruns requestData on the fragment's UI thread; it does so
 * after a failure too, so the query runs either way. setSymptom saves a symptom and then moves the
 * observer on, and session state details are written synchronously as in the sibling presenters.
 * The observer has to be a Tab4DS8eFragment, because the UI-thread step casts it to that class.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.presenter;

import android.app.Activity;

import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.IPICCallback;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.DSArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.ManualSymptoms;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.SymptomDataSeries;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view.ITab4DS8eObserver;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view.Tab4DS8eFragment;

public class Tab4DS8ePresenter extends BasePresenter<IModelDataOM> {

    /**
     * These three fields are the inputs to GetSymptoms. Callers set them, or
     * requestSelectedSymptomData does, and they are never reset, so a value from an earlier run
     * stays until it is overwritten.
     */
    private String symptomType;
    private String highlevelSymptom;
    private String lowlevelSymptom;

    /**
     * The same object given to super; requestDataOnUiThread casts it to Tab4DS8eFragment.
     */
    private ITab4DS8eObserver iTab4DS8cObserver;
    public Tab4DS8ePresenter(ITab4DS8eObserver iTab4DS8cObserver) {
        super(iTab4DS8cObserver);
        this.iTab4DS8cObserver = iTab4DS8cObserver;
    }

    public String getSymptomType() {
        return symptomType;
    }

    public void setSymptomType(String symptomType) {
        this.symptomType = symptomType;
    }

    public String getHighlevelSymptom() {
        return highlevelSymptom;
    }

    public void setHighlevelSymptom(String highlevelSymptom) {
        this.highlevelSymptom = highlevelSymptom;
    }

    public String getLowlevelSymptom() {
        return lowlevelSymptom;
    }

    public void setLowlevelSymptom(String lowlevelSymptom) {
        this.lowlevelSymptom = lowlevelSymptom;
    }

    /**
     * The high-level and low-level arguments are added only when non-null and non-empty. For
     * example, high Engine and low empty send High_Level_Symptom=Engine plus Symptom_Type, with no
     * Low_Level_Symptom argument.
     */
    @Override
    public void requestData(){
        super.requestData();
        InputBuilder inputBuilder = new InputBuilder("GetSymptoms");

        if (getHighlevelSymptom() != null && !getHighlevelSymptom().equals("")) {
            inputBuilder.WithArgument("High_Level_Symptom",getHighlevelSymptom());
        }
        if (getLowlevelSymptom() != null && !getLowlevelSymptom().equals("")) {
            inputBuilder.WithArgument("Low_Level_Symptom",getLowlevelSymptom());

        }

        // Always added, even when the type is null.
        inputBuilder.WithArgument("Symptom_Type",getSymptomType());
        PICAdapter.Instance().ExecuteAsync(inputBuilder,ManualSymptoms.class,this);
    }

    /**
     * Base handling first, then the observer; only GetSymptoms results arrive here, because the
     * other async calls use their own callbacks.
     */
    @Override
    public void onPICExecutionSucceeded(IModelDataOM iModelDataOM) {
        super.onPICExecutionSucceeded(iModelDataOM);
        iTab4DS8cObserver.onDataAvailable(iModelDataOM);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    /**
     * Same fields and fixed values as the other session-state writers; it runs synchronously and
     * the result is not read.
     */
    public void setDiagnosticSessionStateDetails(DiagnosticSessionStateDetails diagnosticSessionStateDetails) {

        InputBuilder getInputBuilder = new InputBuilder("SetDiagnosticSessionStateDetails");
        getInputBuilder.WithArgument("AutoNavigationRequired", "True");
        getInputBuilder.WithArgument("DiagnosticSessionID", diagnosticSessionStateDetails.getDiagnosticSessionID());
        getInputBuilder.WithArgument("TargetPage", diagnosticSessionStateDetails.getTargetPage());

        getInputBuilder.WithArgument("LastFaultBucket", diagnosticSessionStateDetails.getLastFaultBucket());

        getInputBuilder.WithArgument("FaultCode", diagnosticSessionStateDetails.getFaultCode());
        getInputBuilder.WithArgument("PageType", "Parent");
        getInputBuilder.WithArgument("SolutionNumber", diagnosticSessionStateDetails.getSolutionNumber());
        getInputBuilder.WithArgument("ParentSolutionNumber", diagnosticSessionStateDetails.getParentSolutionNumber());
        getInputBuilder.WithArgument("UnsavedState", diagnosticSessionStateDetails.getUnsavedState());
        getInputBuilder.WithArgument("UnsavedFeedback", diagnosticSessionStateDetails.getUnsavedFeedback());
        getInputBuilder.WithArgument("UnsavedComponents", diagnosticSessionStateDetails.getUnsavedComponents());
        getInputBuilder.WithArgument("UnsavedAccessibility", diagnosticSessionStateDetails.getUnsavedAccessibility());
        getInputBuilder.WithArgument("PreviousPage", diagnosticSessionStateDetails.getPreviousPage());
        getInputBuilder.WithArgument("UnsavedFaultCodes", diagnosticSessionStateDetails.getUnsavedFaultCodes());
        getInputBuilder.WithArgument("FMI", diagnosticSessionStateDetails.getFMI());
        getInputBuilder.WithArgument("SPN", diagnosticSessionStateDetails.getSPN());
        getInputBuilder.WithArgument("Pcode", diagnosticSessionStateDetails.getPCODE());
        getInputBuilder.WithArgument(DSArgsConstants.FAULT_TYPE, diagnosticSessionStateDetails.getFaultType());

        PICAdapter.Instance().Execute(getInputBuilder, DiagnosticSessionStateDetails.class);
    }

    /**
     * Uses its parameters rather than the stored query fields, and stores nothing in them.
     */
    public void setSymptom(String symptomType, String symptom){
        InputBuilder inputBuilder = new InputBuilder("SetSymptoms");
        inputBuilder.WithArgument("Symptom_Type", symptomType);
        inputBuilder.WithArgument("Symptom", symptom);

        PICAdapter.Instance().ExecuteAsync(inputBuilder,StatusData.class,new IPICCallback() {
            @Override
            public void onPICExecutionSucceeded(Object data) {
                // The payload is not inspected; any success moves the observer on.
                iTab4DS8cObserver.transitionToDS8c();
            }

            // Both this handler and the failure handler below are empty, so a failed or
            // unauthorized save causes no observer change and no base handling.
            @Override
            public void onMLSAuthorizationRequired(Object exception) {

            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {

            }
        });

    }

    /**
     * Seeds the query fields from the symptoms already selected, then runs requestData with them.
     */
    public void requestSelectedSymptomData(){
        InputBuilder inputBuilder = new InputBuilder("GetSelectedSymptoms");

        PICAdapter.Instance().ExecuteAsync(inputBuilder, ManualSymptoms.class, new IPICCallback() {
            @Override
            public void onPICExecutionSucceeded(Object data) {
                ManualSymptoms manualSymptoms = (ManualSymptoms) data;

                if (null != manualSymptoms.getSymptomDataSeries() && !manualSymptoms.getSymptomDataSeries().isEmpty()) {
                    // Every entry overwrites the fields, so the last entry decides the type. An
                    // entry with a non-empty id sets the low level and type 1; otherwise it sets
                    // the high level and type 2. Example: A with an empty id, then B with id 7,
                    // gives high = A's title, low = B's title and type 1. Fields that no entry
                    // sets keep their earlier values.
                    for (SymptomDataSeries symptom : manualSymptoms.getSymptomDataSeries()) {
                        if (null != symptom.getSymptomId() && !symptom.getSymptomId().isEmpty()) {
                            setLowlevelSymptom(symptom.getSymptomTitle());
                            setSymptomType("1");
                        } else {
                            setHighlevelSymptom(symptom.getSymptomTitle());
                            setSymptomType("2");
                        }
                    }
                }
                // Runs whether or not any series came back, so the query still goes out with the
                // current field values.
                requestDataOnUiThread();

            }

            @Override
            public void onMLSAuthorizationRequired(Object exception) {

            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
                // On failure the query still runs, using whatever the fields already hold.
                requestDataOnUiThread();
            }
        });

    }

    /**
     * requestData is sent to the UI thread from the async callback. If the fragment returns no
     * activity, the request is dropped silently.
     */
    private void requestDataOnUiThread() {
        Activity activity = ((Tab4DS8eFragment) iTab4DS8cObserver).getActivity();
        if (activity == null) {
            return;
        }
        // runOnUiThread runs the task at once when already on the UI thread and otherwise posts it
        // to that thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        });
    }
}
