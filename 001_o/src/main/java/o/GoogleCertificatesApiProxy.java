/*
 * Client-side Binder proxy for the Google Play services certificates interface named in the
 * constructor. Each method writes its arguments into a Parcel from obtainData, sends a transaction
 * with a fixed code through transactAndReadReply, reads a boolean or a CertificateQueryResult from
 * the reply, and recycles the reply. Every method declares RemoteException for a failed remote
 * call. The transaction codes and the order of written values must match what the remote service
 * reads for each method.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class GoogleCertificatesApiProxy extends BaseInterfaceProxy implements CertificatesApi {
    /**
     * Package-private, so only code in this package wraps a binder in this proxy.
     */
    GoogleCertificatesApiProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override
    public final CertificateQueryResult queryCertificate(CertificateQuery query) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, query);
        // Code 6 serves the first query form, and queryCertificateV2 sends the same argument and
        // reads the same reply type under code 8.
        Parcel reply = transactAndReadReply(6, data);
        CertificateQueryResult result = (CertificateQueryResult) ParcelHelper.readParcelable(reply, CertificateQueryResult.CREATOR);
        // The result is fully read before the reply is recycled, so it does not depend on the
        // recycled parcel.
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isAvailable() throws RemoteException {
        Parcel reply = transactAndReadReply(9, obtainData());
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final CertificateQueryResult queryCertificateV2(CertificateQuery query) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, query);
        Parcel reply = transactAndReadReply(8, data);
        CertificateQueryResult result = (CertificateQueryResult) ParcelHelper.readParcelable(reply, CertificateQueryResult.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isEnabled() throws RemoteException {
        Parcel reply = transactAndReadReply(7, obtainData());
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isSigned(SignatureQuery signatureQuery, IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, signatureQuery);
        // The wrapper goes in as a binder after the query, so the remote side reads them in this
        // order.
        ParcelHelper.writeBinder(data, iObjectWrapper);
        Parcel reply = transactAndReadReply(5, data);
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }
}
