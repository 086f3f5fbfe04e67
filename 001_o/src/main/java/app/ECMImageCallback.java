/*
 * View callback for ECMImageData that also reports load completion and the module information
 * received.
 */
package app;

import com.draravel.guidanz.ui.features.ecmimage.model.ECMImageData;
import com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo;

public interface ECMImageCallback extends BaseView<ECMImageData> {
    void onLoadComplete();

    void onModulesInfo(ModulesInfo modulesInfo);
}
