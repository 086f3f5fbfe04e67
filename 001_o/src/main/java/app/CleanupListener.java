/*
 * View contract adding a single hook for a cleanup request.
 */
package app;

public interface CleanupListener extends BaseView<BaseDataOM> {
   void onCleanupRequested();
}
