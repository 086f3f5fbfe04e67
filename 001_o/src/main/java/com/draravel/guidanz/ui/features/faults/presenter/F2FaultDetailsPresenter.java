/*
 * Loads the details of one fault, and its FIS link on request, through the PIC adapter. The
 * constructor fixes the fault identifiers and a flag. The flag makes requestData send either the
 * related fault codes or the fault's own codes. A FaultInfo reply is cached for getModel and, like
 * a FIS link reply, forwarded to the view.
 */
package com.draravel.guidanz.ui.features.faults.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.faults.model.FISLinkProvider;
import com.draravel.guidanz.ui.features.faults.model.FaultInfo;
import com.draravel.guidanz.ui.features.faults.view.IF2FaultsDetailsObserver;

public class F2FaultDetailsPresenter extends BasePresenter<IModelDataOM> {

    private IF2FaultsDetailsObserver if2FaultsDetailsObserver;
    private String faultCode;
    private String faultFMI;
    private String faultSPN;
    private String relativeFaultCode = null;
    private String relativeFaultPCode = null;
    private String faultPcode;
    /**
     * Null until the first FaultInfo reply arrives.
     */
    private FaultInfo model = null;
    /**
     * Chooses whether requestData sends the related codes or the fault's own codes.
     */
    private Boolean isCallingF2a = false;
    private String delayMessage;


    /**
     * Public constructor
     *
     * @param if2FaultsDetailsObserver fault details view reference
     */
    public F2FaultDetailsPresenter(IF2FaultsDetailsObserver if2FaultsDetailsObserver, String mFaultCode, String mFaultSPN, String mFaultFMI, String mAllRelativeFaultCode, Boolean mIsCallFromF2a, String mFaultPcode, String mAllRelativeFaultPCode) {
        super(if2FaultsDetailsObserver);
        this.if2FaultsDetailsObserver = if2FaultsDetailsObserver;
        this.faultCode = mFaultCode;
        this.faultFMI = mFaultFMI;
        this.faultSPN = mFaultSPN;
        this.relativeFaultCode = mAllRelativeFaultCode;
        this.relativeFaultPCode = mAllRelativeFaultPCode;
        this.isCallingF2a = mIsCallFromF2a;
        this.faultPcode = mFaultPcode;
    }

    /**
     * Gets the data from server using PIC call and pass it on to View for updating the UI
     */
    @Override
    public void requestData() {

        InputBuilder builder = new InputBuilder("FaultInfo");
        // Related codes are sent only when non-empty. FMI and SPN are sent only when both are
        // non-null. For example, SPN "100" with FMI null sends neither.
        if (isCallingF2a) {
            if( relativeFaultCode != null && !relativeFaultCode.isEmpty() ) {
                builder.WithArgument("FaultCode", relativeFaultCode);
            }
            if( relativeFaultPCode != null && !relativeFaultPCode.isEmpty() ) {
                builder.WithArgument("Pcode", relativeFaultPCode);
            }
            if(faultSPN != null && faultFMI != null) {
                builder.WithArgument("FaultFMI", faultFMI);
                builder.WithArgument("FaultSPN", faultSPN);
            }

        } else{
            // Own-code branch: FaultCode is always added, even when it is null or empty, while
            // Pcode needs a non-empty value.
            if(faultSPN != null && faultFMI != null) {
                builder.WithArgument("FaultFMI", faultFMI);
                builder.WithArgument("FaultSPN", faultSPN);
            }
            if( faultPcode != null && !faultPcode.isEmpty() ) {
                builder.WithArgument("Pcode", faultPcode);
            }
            builder.WithArgument("FaultCode", faultCode);
        }

        PICAdapter.Instance().ExecuteAsync(builder, FaultInfo.class, this);
    }

    /**
     * Requests the FIS link for the given fault code
     *
     */
    public void requestFIS(String faultCode) {
        // Shows the FIS delay message before the async link request.
        delayMessage = if2FaultsDetailsObserver.getStringFromId(R.string.str_f1_fis_message);
        super.requestData(delayMessage);
        InputBuilder builder = new InputBuilder("GetFISLink");
        builder.WithArgument("FaultCode", faultCode);
        PICAdapter.Instance().ExecuteAsync(builder, FISLinkProvider.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM input) {

        // The types are checked separately; each reply still reaches the base handler.
        if (input instanceof FaultInfo) {
            model = ((FaultInfo) input);
            if2FaultsDetailsObserver.onDataAvailable(input);
        }
        if (input instanceof FISLinkProvider) {

            FISLinkProvider fisLinkProvider=(FISLinkProvider) input;
            if2FaultsDetailsObserver.FISOpenBrowser(fisLinkProvider);
        }

        super.onPICExecutionSucceeded(input);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    /**
     * Returns the last FaultInfo received, or null before any reply.
     */
    public FaultInfo getModel() {
        return model;
    }
}
