/*
 * Disables the internal error state. If settings hold a non-blank saved value, it is passed to a
 * PendingValueHandler, whose callback enables the state again. With no saved value, the state
 * stays disabled.
 */
package o;

import com.draravel.guidanz.pic.Action;

public final class InternalErrorReset implements Action {
    private static final void restoreInternalErrorState() {
        InternalErrorState.setEnabled(true);
    }

    @Override
    public void execute() {
        InternalErrorState.setEnabled(false);
        String savedValue = SettingsManager.getSavedValue();
        if (!(savedValue == null || StringUtils.isBlank(savedValue))) {
            PendingValueHandler pendingValueHandler = new PendingValueHandler();
            pendingValueHandler.handle(savedValue, () -> restoreInternalErrorState());
        }
    }
}
