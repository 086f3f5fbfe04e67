/*
 * Task created with a timestamp that, when run, passes its stored InfoHolder and
 * CriticalOperationId to the static InfoHolder.execute.
 */
package o;

final class EquipmentDataplate extends BaseTask {
    final InfoHolder info;
    final CriticalOperationId operationId;

    EquipmentDataplate(EditHandle handle, Timestamp timestamp, InfoHolder infoHolder, CriticalOperationId operationID) {
        super(timestamp);
        this.info = infoHolder;
        this.operationId = operationID;
    }

    @Override
    public final void run() {
        InfoHolder.execute(this.info, this.operationId);
    }
}
