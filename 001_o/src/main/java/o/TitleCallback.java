/*
 * Stateless singleton invocation that casts the client to ServiceClient and the result to
 * ResultSource, then issues a request with default options, passing that source.
 */
package o;

import android.os.RemoteException;

final class TitleCallback implements RemoteInvocation {
    static final TitleCallback INSTANCE = new TitleCallback();

    @Override
    public final void accept(Object client, Object result) throws RemoteException {
        ResultSource source = (ResultSource)result;
        ((ServiceClient)client).request((new RequestOptions.Builder()).build(), source);
    }

    private TitleCallback() {
    }
}
