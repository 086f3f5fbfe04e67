/*
 * Observer contract over IModelDataOM that adds one callback receiving an ECMImageDetails model, a
 * type separate from the observed IModelDataOM.
 */
package com.draravel.guidanz.ui.features.ecmimage.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMImageDetails;

public interface IV5CSVExportObserver extends IDataObserver<IModelDataOM> {
    void setECMImagedetailsModel(ECMImageDetails model);
}
