/*
 * Observer that receives PostTestWarning data through IDataObserver and adds no methods of its
 * own.
 */
package com.draravel.guidanz.ui.features.diagnostictests.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.diagnostictests.model.PostTestWarning;

public interface IP8TestWarningsObserver extends IDataObserver<PostTestWarning> {
}
