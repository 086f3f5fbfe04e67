/*
 * View contract narrowed to PasswordState data, used by PasswordStateLoader.
 */
package app;

import com.draravel.guidanz.ui.features.mls.model.PasswordState;

public interface PasswordStateOutput extends BaseView<PasswordState> {
}
