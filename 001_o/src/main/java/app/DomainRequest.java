/*
 * Builds PIC commands for one domain and sends their results to a DomainView. requestData and
 * requestUnlock run asynchronously with this object as the listener, so their outcomes come back
 * through onPICExecutionSucceeded or onPICExecutionFailed. fetchDomainInfo blocks instead and
 * returns the DomainInfo directly. Set domainId and functionName before any request, because each
 * command reads them when it is built.
 */
package app;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.mls.model.DomainInfo;
import com.draravel.guidanz.ui.features.mls.model.UnlockDevice;

public class DomainRequest extends BaseRequest
{
	private DomainView view;
	private int domainId;
	/**
	 * Defaults to empty, so the FunctionName parameter goes out as an empty value when
	 * setFunctionName is never called.
	 */
	private String functionName = "";

	public DomainRequest(DomainView view)
	{
		super(view);
		this.view = view;
	}

	public void setDomainId(int domainId)
	{
		this.domainId = domainId;
	}

	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}

	@Override
	public void requestData() {
		super.requestData(R.string.delay_ind_retrieving_data);
		
		PICCommand pif = new PICCommand("DomainInfo");
		pif.addParameter("DomainId", String.valueOf(domainId));
		pif.addParameter("FunctionName", functionName);
		PICAdapter.getInstance().executeAsync(pif, DomainInfo.class, this);
	}

	public DomainInfo fetchDomainInfo() {
		PICCommand pif = new PICCommand("DomainInfo");
		pif.addParameter("DomainId", String.valueOf(domainId));
		pif.addParameter("FunctionName", functionName);
		return (DomainInfo) PICAdapter.getInstance().execute(pif, DomainInfo.class)
				.getDataOM();
	}
	
	@Override
	public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) 
	{
		view.hideDelayIndicator();

		// Only these two error codes go to onDomainError, and every other failure gets the base
		// handling. The delay indicator is hidden first on both paths.
		if(exception.getErrorCode().equals("0056") || exception.getErrorCode().equals("0091")){
			view.onDomainError(exception);
			return;
		}
		
		super.onPICExecutionFailed(exception);
	}
	
	public void handleResult(DataModel dataModel) {
		view.onDataAvailable(dataModel);	
		super.onPICExecutionSucceeded(dataModel);

		// UnlockDevice results from requestUnlock also reach onUnlockResult, after the view has
		// already received the model above.
		if(dataModel instanceof DomainInfo){
			view.onDataAvailable(dataModel);
		}
		else if (dataModel instanceof UnlockDevice) {
			view.onUnlockResult((UnlockDevice)dataModel);
		}
	}
	
	@Override
	public void onPICExecutionSucceeded(Object dataModel) {
		handleResult((DataModel) dataModel);
	}
	
	public void sendPassword(String password) {
		this.view.onPasswordReceived(password);	
	}

	public void requestUnlock(String password, boolean fixAfterUnlock)
	{
		super.requestData(R.string.delay_ind_retrieving_data);

		PICCommand pif = new PICCommand("UnlockDomain");
		// The domain id is reused as the password type, so domainId 3 sends "_password_type"="3".
		pif.addParameter("_password_type", String.valueOf(domainId));
		pif.addParameter("_password", password);
		
		if(fixAfterUnlock)
			pif.addParameter("FixAfterUnlock", "True");
		else
			pif.addParameter("FixAfterUnlock", "False");

		PICAdapter.getInstance().executeAsync(pif, UnlockDevice.class, this);
	}
}
