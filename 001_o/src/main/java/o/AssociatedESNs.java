package o;

import com.draravel.guidanz.pic.EmptyDataOM;

/**
 * Also a handler whose forward hands raw server text straight to the ResponseInfo it was built with.
 */
public class AssociatedESNs extends BasePresenter<EmptyDataOM>
{
	private String esn;
	private CampaignInfoCallback campaignInfo;
	/**
	 * Response Info object
	 */
	private ResponseInfo responseInfo;

	public AssociatedESNs(CampaignInfoCallback callback)
	{
		super(callback);
		this.campaignInfo = callback;
	}

	public AssociatedESNs(ResponseInfo responseInfo) {
		super(responseInfo);
		this.responseInfo = responseInfo;
	}

	public void sendEsn(String esn){
		// The ESN is forwarded without being stored in this object.
		this.campaignInfo.onEsn(esn);
	}

	/**
	 * Forwards the server response.
	 */
	public void forward(String serverData) {
		responseInfo.onResponse(serverData);
	}
}
