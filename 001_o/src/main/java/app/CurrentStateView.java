/*
 * A view that observes GetCurrentState values and can be asked to refresh itself.
 */
package app;

public interface CurrentStateView extends StateObserver<com.draravel.guidanz.ui.common.GetCurrentState> {
    void refresh();
}
