/*
 * Runs a remote operation using the wrapped DataSource. The first argument must be a ServiceClient
 * and the second a Callback. The current item and the callback go to executeItem. If there is no
 * item, nothing runs.
 */
package common;

import android.os.RemoteException;

final class DataSourceOperation implements RemoteOperation
{
    private final DataSource dataSource;
    
    @Override
    public final void invoke(final Object obj, final Object obj2) throws RemoteException {
        final Callback callback = (Callback)obj2;
        final ServiceClient client = (ServiceClient)obj;
        final ServiceSelector select = ServiceRegistry.SELECTOR;
        final DataSource.Item item = this.dataSource.getItem();
        // When getItem returns null no call is made, so the callback is never invoked for this
        // operation.
        if (item != null) {
            client.executeItem(item, callback);
        }
    }
    
    DataSourceOperation(final DataSource dataSource) {
        this.dataSource = dataSource;
    }
}
