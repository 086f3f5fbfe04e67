/*
 * Sends fault-solution requests for the customer information screen and passes each reply on to an
 * IB22CustomerInformationObserver. Each sender builds a PICRequest of string key/value pairs and
 * hands it to the PICAdapter singleton. Asynchronous sends pass this adapter as the callback, so
 * replies come back through onPICExecutionSucceeded or onPICExecutionFailed. On success,
 * notifyDataAvailable runs the base-class handling first and then gives the data model to the
 * observer. getFaultSolutionState is the exception: it blocks on executeSync and returns the state
 * string directly.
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

public class CustomerFaultSolutionDataAdapter extends BaseDataAdapter {

	/**
	 * The same observer object is given to the base class; this typed reference is kept so the
	 * IB22-specific callbacks hideDelayIndicator and onDataAvailable can be reached.
	 */
	private IB22CustomerInformationObserver observer;
	public CustomerFaultSolutionDataAdapter(IB22CustomerInformationObserver dataAdapterObserver) {
		super(dataAdapterObserver);
		observer = dataAdapterObserver;
	}
	
	// Fault solution verification
	public void verifyFaultSolution(final String sFaultCode, final String sSolutionID, final String sSolutionNumber, final String sVerificationStatus, final int iFMI, final int iSPN, final String sPcode) {
		
		// Unlike the other senders in this class, this one does not call requestData first. FMI
		// and SPN are sent as decimal strings, so iFMI = 5 goes out as "5".
		PICRequest oRequest = new PICRequest("FaultSolutionVerification");
		oRequest.addRequestData("FaultCode", sFaultCode);
		oRequest.addRequestData("SolutionId", sSolutionID);
		oRequest.addRequestData("SolutionNumber",sSolutionNumber);
		oRequest.addRequestData("FMI", Integer.toString(iFMI));
		oRequest.addRequestData("SPN", Integer.toString(iSPN));
		oRequest.addRequestData("Pcode", sPcode);
		
		PICAdapter.getInstance().execute(oRequest, FaultSolutionVerification.class, this);
	}
	
	public void addFaultSolutionFeedback(final String sSolutionID,final String sSolutionNumber,final String sFeedbackComments,final String sVerificationStatus,final String sFaultCode, final String refreshBucket, final int fmi, final int spn, final String pCode,final boolean accessibilityStatus) {

		// The base class's requestData runs before the request is built, so it happens before any
		// reply can arrive.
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
		// FeedbackType is fixed and SRT_TYPE is always "1". The checkbox flag is sent as "true" or
		// "false" through String.valueOf.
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
		// other senders here pass no argument.
		super.requestData(ResourceHelper.getString(R.string.delay_ind_b24_connecting_data));

		final PICRequest oRequest = new PICRequest(PICDataFieldsConstants.QsolLinkCommand);
		oRequest.addRequestData(PICDataFieldsConstants.QsolIdDGTableId, sIdDGTabelId);
		oRequest.addRequestData(PICDataFieldsConstants.QsolSolutionId,sSolutionId);
		oRequest.addRequestData(PICDataFieldsConstants.QsolSolutionNumber,sSolutonNumber);
		oRequest.addRequestData("FaultCode",faultCode);
		oRequest.addRequestData("FMI",Integer.toString(fmi));
		oRequest.addRequestData("SPN",Integer.toString(spn));
		oRequest.addRequestData("Pcode", pCode);
		// lastBucket goes out under the literal key "SolutionNumber", alongside the solution
		// number sent under the QsolSolutionNumber constant.
		oRequest.addRequestData("SolutionNumber",lastBucket);


		PICAdapter.getInstance().execute(oRequest, QSOLLinkProvider.class, this);
	}


	/*
	 * Get the Fault solution state 
	 */
	public String getFaultSolutionState(String sSolutionNumber){

		// Blocks the calling thread until executeSync returns, so no callback is involved.
		super.requestData();

		PICRequest oRequest = new PICRequest("DiagnosticSolutionState");
		oRequest.addRequestData("SolutionNumber", sSolutionNumber);
		GenericDataOM genericDataOM = PICAdapter.getInstance().executeSync(oRequest, FaultSolutionState.class);
		// Both branches call hideDelayIndicator before returning. Any status other than SUCCESS
		// returns an empty string rather than a state.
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
		// Every asynchronous reply is cast to DataOM here, so the execute calls must name result
		// classes that are DataOM subtypes, or the cast throws ClassCastException.
		notifyDataAvailable((DataOM) dataOM);
	}

	public void notifyDataAvailable(DataOM dataOM) {
		// The base-class success handling runs before the observer is told, so the observer sees
		// the data only after the base class has dealt with it.
		super.onPICExecutionSucceeded(dataOM);
		observer.onDataAvailable(dataOM);
	}

	@Override
	public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception dataOM) {
		// Failures go only to the base class; nothing in this class notifies the observer of them.
		super.onPICExecutionFailed(dataOM);	
		
	}
	
	public void setDiagnosticSessionStateDetails(DiagnosticSessionStateDetails objDiagnosticSessionStateDetails) {
		
		// The request is sent asynchronously with this adapter as the callback, so its reply
		// reaches the observer through onPICExecutionSucceeded like any other reply.
		// AutoNavigationRequired is always "True".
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
		
		PICAdapter.getInstance().execute(oRequest,
				DiagnosticSessionStateDetails.class, this);
	}

}
