/*
 * View contract for PasswordStateRequest; adds the hook it calls on an UnlockDevice result.
 */
package app;

public interface PasswordStateListener extends BaseView<BaseDataOM> {
   void onUnlockRequested();
}
