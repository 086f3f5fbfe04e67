package com.draravel.guidanz.ui.features.ecmimage.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.ecmimage.model.CreateECMImageProgress;

/**
 * interface to get information of current ECM write process status
 * 
 *
 */
public interface IECMImageProgressObserver extends IDataObserver<CreateECMImageProgress> {

}
