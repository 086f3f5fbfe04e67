/*
 * Declares no methods of its own and only fixes the observed data type to TemplateOperationResult.
 */
package com.draravel.guidanz.ui.features.ecmimage.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.ecmimage.model.TemplateOperationResult;

public interface IV3dWriteECMTemplateProgressObserver extends IDataObserver<TemplateOperationResult> {
}
