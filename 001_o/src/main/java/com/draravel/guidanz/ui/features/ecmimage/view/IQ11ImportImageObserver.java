/*
 * Observer for importing an image: it receives model data plus a callback for handling an
 * exception.
 */
package com.draravel.guidanz.ui.features.ecmimage.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

public interface IQ11ImportImageObserver extends IDataObserver<IModelDataOM> {

	void onExceptionHandle();

}
