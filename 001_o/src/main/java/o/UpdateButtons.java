/*
 * Task that passes its onDeleteClick and a second UpdateAllStorageLimitStatus to
 * onDeleteClick.access$4000; any exception is sent to the setInitials callback.
 */
package o;

final class UpdateButtons extends UpdateAllStorageLimitStatus {
    final onDeleteClick click;
    final UpdateAllStorageLimitStatus status;

    UpdateButtons(onDeleteClick ondeleteclick, setInitials setinitials, UpdateAllStorageLimitStatus updateAllStorageLimitStatus) {
        super(setinitials);
        this.click = ondeleteclick;
        this.status = updateAllStorageLimitStatus;
    }

    @Override
    public final void doRun() {
        onDeleteClick.access$4000(this.click, this.status);
    }
}
