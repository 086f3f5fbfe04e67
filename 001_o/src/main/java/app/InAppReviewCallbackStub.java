/*
 * Receiving side of a binder callback that turns transaction code 2 into an onResult call carrying
 * a Bundle.
 */
package app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import o.ParcelHelper;
import o.BinderStub;

public abstract class InAppReviewCallbackStub extends BinderStub implements ReviewCallback {
    public InAppReviewCallbackStub() {
        super("com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
    }

    @Override
    protected final boolean onCustomTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 2) {
            // Reads the result bundle and hands it to the callback
            Bundle bundle = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
            ParcelHelper.verifyFullyRead(data);
            onResult(bundle);
            return true;
        }
        // Any other transaction code is left unhandled and reports false.
        return false;
    }
}
