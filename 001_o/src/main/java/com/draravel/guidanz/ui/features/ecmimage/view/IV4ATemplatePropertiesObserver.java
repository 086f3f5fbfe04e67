/*
 * Declares no methods of its own and only binds the observed type to IModelDataOM.
 */
package com.draravel.guidanz.ui.features.ecmimage.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

public interface IV4ATemplatePropertiesObserver extends IDataObserver<IModelDataOM> {
}
