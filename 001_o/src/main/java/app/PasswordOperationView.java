/*
 * Marker view contract for password operations; adds nothing to BaseView.
 */
package app;

public interface PasswordOperationView extends BaseView<BaseDataOM> {
}
