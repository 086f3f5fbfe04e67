/*
 * Observer type that adds no members to IDataObserver over IModelDataOM.
 */
package com.draravel.guidanz.ui.features.specialfeatures.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

public interface IReorderListObserver extends IDataObserver<IModelDataOM> {

}
