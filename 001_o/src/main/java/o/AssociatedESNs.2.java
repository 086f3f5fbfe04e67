package o;

import com.draravel.guidanz.pic.EmptyDataOM;

/**
 * Handler whose forward hands raw server text straight to the ResponseInfo it was built with.
 */
public class AssociatedESNs extends ResponseHandler<EmptyDataOM> {

    /**
     * Response Info object
     */
    private ResponseInfo responseInfo;

    public AssociatedESNs(ResponseInfo responseInfo) {
        super(responseInfo);
        this.responseInfo = responseInfo;
    }
    /**
     * Forwards the server response.
     */
    public void forward(String serverData) {
        responseInfo.onResponse(serverData);
    }

}
