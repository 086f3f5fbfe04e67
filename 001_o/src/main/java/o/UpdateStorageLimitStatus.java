/*
 * Task that unbinds an Android service held by an onDeleteClick, then clears its bound flag,
 * service and connection, and finally calls afterUnbind.
 */
package o;

import android.content.ServiceConnection;
import android.os.IInterface;

final class UpdateStorageLimitStatus extends UpdateAllStorageLimitStatus {
    final onDeleteClick click;

    /**
     * Built without a callback, so the base class catches any exception from doRun and drops it.
     */
    UpdateStorageLimitStatus(onDeleteClick ondeleteclick) {
        super();
        this.click = ondeleteclick;
    }

    @Override
    public final void doRun() {
        // afterUnbind runs whether or not a service was held.
        if (onDeleteClick.getService(this.click) != null) {
            onDeleteClick.getLogger(this.click).log("Unbind from service.");
            onDeleteClick.getContext(this.click).unbindService(onDeleteClick.getServiceConnection(this.click));
            onDeleteClick.setBound(this.click, false);
            onDeleteClick.setService(this.click, (IInterface) null);
            onDeleteClick.setServiceConnection(this.click, (ServiceConnection) null);
        }
        this.click.afterUnbind();
    }
}
