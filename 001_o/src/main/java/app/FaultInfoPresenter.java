/*
 * Fetches fault details and a fault's FIS link through the PIC adapter and passes the results to a
 * FaultInfoView. requestData builds a "FaultInfo" request whose parameters depend on
 * useFaultCodeAndPcode, and requestFisLink sends a "GetFISLink" request. Both answers come back
 * through onPICExecutionSucceeded, which dispatches on the result's type; the fault details are
 * also kept for getFaultInfo.
 */
package app;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;

public class FaultInfoPresenter extends BasePresenter {
    private com.draravel.guidanz.ui.features.faults.model.FaultInfo faultInfo = null;
    private FaultInfoView view ;
    private String faultCode;
    private String spn;
    private String fmi;
    private String fisMessage;
    private Boolean useFaultCodeAndPcode;
    private String pcode;
    private String pcodeWithFault;
    private String faultCodeOnly;


    /**
     * useFaultCodeAndPcode is unboxed in requestData, so it must not be null.
     */
    public FaultInfoPresenter(FaultInfoView view, String faultCodeOnly, String spn, String fmi, String faultCode, Boolean useFaultCodeAndPcode, String pcode, String pcodeWithFault) {
        super(view);
        this.view = view;
        this.faultCodeOnly = faultCodeOnly;
        this.fmi = fmi;
        this.spn = spn;
        this.faultCode = faultCode;
        this.pcodeWithFault = pcodeWithFault;
        this.useFaultCodeAndPcode = useFaultCodeAndPcode;
        this.pcode = pcode;
    }

    @Override
    public void onPICExecutionSucceeded(Object result) {
        handleResult((PICResponse)result);
    }

    @Override
    public void requestData() {
        PICRequest request = new PICRequest("FaultInfo");

        // In this branch FaultCode and Pcode come from faultCode and pcodeWithFault and are added
        // only when non-empty; SPN and FMI go in only when both are non-null, though either may be
        // empty.
        if (useFaultCodeAndPcode){
            if (faultCode != null && !faultCode.isEmpty())
                request.addParameter("FaultCode", faultCode);
            if (pcodeWithFault != null && !pcodeWithFault.isEmpty())
                request.addParameter("Pcode", pcodeWithFault);
            if (spn != null && fmi != null) {
                request.addParameter("FaultFMI", fmi);
                request.addParameter("FaultSPN", spn);
            }
        } else {
            if (spn != null && fmi != null) {
                request.addParameter("FaultFMI", fmi);
                request.addParameter("FaultSPN", spn);
            }
            if (pcode != null && !pcode.isEmpty())
                request.addParameter("Pcode", pcode);
            // In this branch FaultCode is always added from faultCodeOnly, even when it is null or
            // empty.
            request.addParameter("FaultCode", faultCodeOnly);
        }
        // The class argument tells the adapter which result type to build, and this presenter
        // receives the success or failure callback.
        PICAdapter.getInstance().execute(request, com.draravel.guidanz.ui.features.faults.model.FaultInfo.class, this);
    }

    public void requestFisLink(String fisLink) {
        fisMessage = view.getStringFromId(R.string.str_f1_fis_message);
        // The message is read from the view's string resources and handed to the base class before
        // the request is sent.
        super.requestData(fisMessage);
        PICRequest request = new PICRequest("GetFISLink");
        request.addParameter("FaultCode", fisLink);
        PICAdapter.getInstance().execute(request, com.draravel.guidanz.ui.features.faults.model.FISLinkProvider.class, this);
    }

    public void handleResult(PICResponse result) {
       // The two type checks are independent; a result matching neither still reaches the base
       // success handler below.
       if (result instanceof com.draravel.guidanz.ui.features.faults.model.FaultInfo) {
            faultInfo = (com.draravel.guidanz.ui.features.faults.model.FaultInfo) result;
            view.onDataAvailable(result);
       }
        if (result instanceof com.draravel.guidanz.ui.features.faults.model.FISLinkProvider) {
            com.draravel.guidanz.ui.features.faults.model.FISLinkProvider fisLinkProvider = (com.draravel.guidanz.ui.features.faults.model.FISLinkProvider) result;
            view.onFisLinkAvailable(fisLinkProvider);
        }
        // The base handler runs after the view has been given the result.
        super.onPICExecutionSucceeded(result);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    public com.draravel.guidanz.ui.features.faults.model.FaultInfo getFaultInfo() {
        return faultInfo;
    }
}
