/*
 * Passes completion events from a sharing request to its SharingCallback, with or without a status
 * string.
 */
package o;

public class SharingRequest extends PicRequestHandler<ResponseData> {

    private SharingCallback callback;

    public SharingRequest(SharingCallback calibrationActivity) {
        super(calibrationActivity);
        this.callback = calibrationActivity;
    }

    public void complete(){
        callback.onComplete();
    }

    public void completeWith(String status){callback.onCompleteWith(status);}
}
