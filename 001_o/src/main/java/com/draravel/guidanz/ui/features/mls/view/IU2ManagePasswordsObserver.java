/*
 * IDataObserver typed to PasswordState models. It adds no methods of its own.
 */
package com.draravel.guidanz.ui.features.mls.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.mls.model.PasswordState;

public interface IU2ManagePasswordsObserver extends IDataObserver<PasswordState> {
}
