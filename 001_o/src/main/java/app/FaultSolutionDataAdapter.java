/*
 * Sends fault-solution verification, feedback, QSOL link, session close and session-state requests
 * for an IB10b1Inline7AdapterObserver. Each sender puts string key/value pairs into a PICRequest
 * and gives it to the PICAdapter singleton. Asynchronous sends name this adapter as the callback,
 * so onPICExecutionSucceeded casts each reply to DataOM and forwards it through
 * notifyDataAvailable: first to the base class, then to the observer. getFaultSolutionState and
 * setDiagnosticSessionStateDetails use executeSync instead. The first returns a state string, and
 * the second drops the reply.
 */
package app;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.AddFaultSolutionFeedback;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.CloseDiagnosticSession;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.FaultSolutionState;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.FaultSolutionVerification;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.QSOLLinkProvider;

public class FaultSolutionDataAdapter extends BaseDataAdapter {

	/**
	 * Kept with its own type, although the base class receives the same object, so the
	 * observer-specific calls hideDelayIndicator and onDataAvailable can be made.
	 */
	private IB10b1Inline7AdapterObserver observer;
	public FaultSolutionDataAdapter(IB10b1Inline7AdapterObserver dataAdapterObserver) {
		super(dataAdapterObserver);
		observer = dataAdapterObserver;
	}
	
	// Fault solution verification
	public void verifyFaultSolution(final String sFaultCode, final String sSolutionID, final String sSolutionNumber, final String sParentSolutionNumber, final String sVerificationStatus, final int iFMI, final int iSPN, final String sPcode) {
		
		// This verify call starts with the base class's requestData, before the request is built.
		super.requestData();
		
		PICRequest oRequest = new PICRequest("FaultSolutionVerification");
		oRequest.addRequestData("FaultCode", sFaultCode);
		oRequest.addRequestData("FMI", Integer.toString(iFMI));
		oRequest.addRequestData("SPN", Integer.toString(iSPN));
		oRequest.addRequestData("Pcode", sPcode);
		oRequest.addRequestData("SolutionId", sSolutionID);
		oRequest.addRequestData("SolutionNumber",sSolutionNumber);
		// The parent solution number is sent only when it is non-empty. For example, "" leaves the
		// key out of the request entirely. A null value throws NullPointerException at isEmpty, so
		// callers must pass a string.
		if(!sParentSolutionNumber.isEmpty())
			oRequest.addRequestData("ParentSolutionNumber",sParentSolutionNumber);
		    
		
		PICAdapter.getInstance().execute(oRequest, FaultSolutionVerification.class, this);
	}
	
	public void addFaultSolutionFeedback(final String sSolutionID,final String sSolutionNumber,final String  sFeedbackComments,final String sVerificationStatus,final String sFaultCode, final String refreshBucket, final int fmi, final int spn, final String pCode,final boolean accessibilityStatus) {

		// Same payload as the verification feedback: FMI and SPN become decimal strings, and the
		// checkbox flag becomes "true" or "false". FeedbackType and SRT_TYPE are fixed values.
		super.requestData();

		PICRequest oRequest = new PICRequest("AddFaultSolutionFeedback");
		oRequest.addRequestData("FaultCode", sFaultCode);
		oRequest.addRequestData("FMI", Integer.toString(fmi));
		oRequest.addRequestData("SPN", Integer.toString(spn));
		oRequest.addRequestData("Pcode", pCode);
		oRequest.addRequestData("SolutionId", sSolutionID);
		oRequest.addRequestData("SolutionNumber",sSolutionNumber);
		oRequest.addRequestData("FeedbackComments",sFeedbackComments);
		oRequest.addRequestData("Type",sVerificationStatus);
		oRequest.addRequestData("FeedbackType","AddVerificationFeedback");
		oRequest.addRequestData("AccessibilityCBSelected",String.valueOf(accessibilityStatus));
		oRequest.addRequestData("SRT_TYPE", "1");
		PICAdapter.getInstance().execute(oRequest, AddFaultSolutionFeedback.class, this);    


	}

	// Close Diagnostic Session 
	public void closeDiagnosticSession(String sDiagnosticSessionId) {
	
		super.requestData();
		
		PICRequest oRequest = new PICRequest("CloseDiagnosticSession");
		oRequest.addRequestData("DiagnosticSessionId", sDiagnosticSessionId);	
		
		PICAdapter.getInstance().execute(oRequest, CloseDiagnosticSession.class, this);
	}
	// Request the QSOL link for a solution
	
	public void requestQSOLLink(final String sIdDGTabelId, 
			final String sSolutionId, final String sSolutonNumber, final String faultCode,final String lastBucket ,final int fmi, final int spn, final String pCode){

		// Passes the connecting-data string resource to the base class's requestData, where the
		// other senders pass none.
		super.requestData(ResourceHelper.getString(R.string.delay_ind_b24_connecting_data));

		final PICRequest oRequest = new PICRequest(PICDataFieldsConstants.QsolLinkCommand);
		oRequest.addRequestData(PICDataFieldsConstants.QsolIdDGTableId, sIdDGTabelId);
		oRequest.addRequestData(PICDataFieldsConstants.QsolSolutionId,sSolutionId);
		oRequest.addRequestData(PICDataFieldsConstants.QsolSolutionNumber,sSolutonNumber);
		oRequest.addRequestData("FaultCode",faultCode);
		oRequest.addRequestData("FMI",Integer.toString(fmi));
		oRequest.addRequestData("SPN",Integer.toString(spn));
		oRequest.addRequestData("Pcode", pCode);
		// lastBucket is sent under the literal "SolutionNumber" key, next to the solution number
		// sent under the QsolSolutionNumber constant.
		oRequest.addRequestData("SolutionNumber",lastBucket);
		

		PICAdapter.getInstance().execute(oRequest, QSOLLinkProvider.class, this);
	}


	/*
	 * Get the Fault solution state 
	 */
	public String getFaultSolutionState(String sSolutionNumber){

		// Blocks until executeSync returns. The result is read from the returned GenericDataOM,
		// not from a callback.
		super.requestData();

		PICRequest oRequest = new PICRequest("DiagnosticSolutionState");
		oRequest.addRequestData("SolutionNumber", sSolutionNumber);
		GenericDataOM genericDataOM = PICAdapter.getInstance().executeSync(oRequest, FaultSolutionState.class);
		// hideDelayIndicator is called on both paths. A non-SUCCESS header makes the method return
		// an empty string.
		if(genericDataOM.getHeader().getStatus().equals(Header.Status.SUCCESS)){
			observer.hideDelayIndicator();
			FaultSolutionState solutionState = (FaultSolutionState)genericDataOM.getDataOM();
			return solutionState.getSolutionState();
		}else{
			observer.hideDelayIndicator();
			return "";
		}


	}


	@Override
	public void onPICExecutionSucceeded (Object dataOM) {
		// The cast assumes every asynchronous result class named in this adapter is a DataOM.
		notifyDataAvailable((DataOM) dataOM);
	}

	public void notifyDataAvailable(DataOM dataOM) {
		// The base class handles the data before the observer receives it.
		super.onPICExecutionSucceeded(dataOM);
		observer.onDataAvailable(dataOM);
	}

	@Override
	public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception dataOM) {
		// Failure is passed only to the base class; the observer hears nothing from this class.
		super.onPICExecutionFailed(dataOM);	
		
	}
	
	public void setDiagnosticSessionStateDetails(DiagnosticSessionStateDetails objDiagnosticSessionStateDetails) {
		
		PICRequest oRequest = new PICRequest("SetDiagnosticSessionStateDetails");
		oRequest.addRequestData("AutoNavigationRequired",
				"True");
		oRequest.addRequestData("DiagnosticSessionID",
				objDiagnosticSessionStateDetails.getDiagnosticSessionID());
		oRequest.addRequestData("TargetPage",
				objDiagnosticSessionStateDetails.getTargetPage());
		oRequest.addRequestData("FaultCode",
				objDiagnosticSessionStateDetails.getFaultCode());
		oRequest.addRequestData("PageType",
				objDiagnosticSessionStateDetails.getPageType());
		oRequest.addRequestData("SolutionNumber",
				objDiagnosticSessionStateDetails.getSolutionNumber());
		oRequest.addRequestData("ParentSolutionNumber",
				objDiagnosticSessionStateDetails.getParentSolutionNumber());
		oRequest.addRequestData("UnsavedState",
				objDiagnosticSessionStateDetails.getUnsavedState());
		oRequest.addRequestData("UnsavedFeedback",
				objDiagnosticSessionStateDetails.getUnsavedFeedback());
		oRequest.addRequestData("PreviousPage",
				objDiagnosticSessionStateDetails.getPreviousPage());
		oRequest.addRequestData("FMI",
				objDiagnosticSessionStateDetails.getFMI());
		oRequest.addRequestData("SPN",
				objDiagnosticSessionStateDetails.getSPN());
		oRequest.addRequestData("Pcode",
				objDiagnosticSessionStateDetails.getPCODE());
		oRequest.addRequestData(PICDataFieldsConstants.Fault_Type,
				objDiagnosticSessionStateDetails.getFaultType());
		
		// Sent with executeSync and the returned GenericDataOM is not read, so no success or
		// failure callback runs and the observer is not notified. No requestData call comes before
		// it.
		PICAdapter.getInstance().executeSync(oRequest, DiagnosticSessionStateDetails.class);
    }
}
