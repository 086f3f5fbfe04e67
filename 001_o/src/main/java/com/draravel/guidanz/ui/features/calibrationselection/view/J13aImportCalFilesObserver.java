/*
 * Observer for the import screen that receives any IModelDataOM through IDataObserver.
 */
package com.draravel.guidanz.ui.features.calibrationselection.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

public interface J13aImportCalFilesObserver extends IDataObserver<IModelDataOM> {

}
