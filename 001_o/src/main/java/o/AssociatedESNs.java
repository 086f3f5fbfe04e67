package o;

import com.draravel.guidanz.pic.EmptyDataOM;

public class AssociatedESNs extends BasePresenter<EmptyDataOM>
{
	private String esn;
	private CampaignInfoCallback campaignInfo;

	public AssociatedESNs(CampaignInfoCallback callback)
	{
		super(callback);
		this.campaignInfo = callback;
	}

	public void sendEsn(String esn){
		// The ESN is forwarded without being stored in this object.
		this.campaignInfo.onEsn(esn);
	}
}
