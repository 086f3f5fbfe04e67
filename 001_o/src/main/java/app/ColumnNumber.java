package app;

import android.os.RemoteException;

/**
 * Column section loaded through a service. The item must be a ColumnResult holding a ColumnValue,
 * or the casts throw.
 */
final class ColumnNumber extends ColumnSection {
    ColumnNumber(ColumnDescription columnDescription, ColumnParameters rowAddView) {
        super(rowAddView);
    }

    // Asks the bound service for the value; the answer is delivered to the callback.
    @Override
    protected final void callService(ColumnApi.Item item) throws RemoteException {
        ((ColumnValue) ((ColumnResult) item).getValue()).loadValue(new ColumnCallback(this));
    }
}
