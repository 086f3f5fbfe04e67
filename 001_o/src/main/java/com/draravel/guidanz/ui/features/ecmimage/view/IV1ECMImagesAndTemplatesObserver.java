package com.draravel.guidanz.ui.features.ecmimage.view;

import com.draravel.guidanz.pic.EmptyDataOM;
import com.draravel.guidanz.ui.common.IDataObserver;

/**
 * IV1ECMImagesAndTemplatesObserver is an interface which acts as an observer to
 * listen for data in V1 screen
 *
 */
public interface IV1ECMImagesAndTemplatesObserver extends IDataObserver<EmptyDataOM>{
}
