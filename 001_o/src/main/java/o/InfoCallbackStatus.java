/*
 * Forwards an operation status to an InfoInternal's dispatcher, holding the target weakly so a
 * pending callback does not keep it alive; if it was collected, the status is dropped.
 */
package o;

import java.lang.ref.WeakReference;

final class InfoCallbackStatus extends SignOutStatus {
    private final WeakReference infoRef;

    InfoCallbackStatus(InfoInternal infoInternal) {
        this.infoRef = new WeakReference(infoInternal);
    }

    @Override
    public final void execute(OperationStatus status) {
        InfoInternal infoInternal = (InfoInternal) this.infoRef.get();
        if (infoInternal != null) {
            InfoInternal.getDispatcher(infoInternal).dispatch(new EquipmentDataplate(this, infoInternal, infoInternal, status));
        }
    }
}
