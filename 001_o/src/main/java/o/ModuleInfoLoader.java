/*
 * Sends module requests through the shared PICAdapter and reloads a held EsnRequest. selectModule
 * posts the module, system and feature values as a SelectModule request. fetchModulesInfo asks for
 * the module list and unwraps it only on success, and refresh forwards to the request's load.
 */
package o;

import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.dashboard.model.DeviceInfo;
import com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo;
import com.draravel.guidanz.utils.SelectModule;

public class ModuleInfoLoader extends BaseResponseHandler<DeviceInfo> {
    EsnRequest esnRequest;

    public ModuleInfoLoader(EsnRequest esnRequest) {
        this.esnRequest = esnRequest;
    }

    public void selectModule(String sourceAddress, String manufacturer, String systemLevelFeature) {
        RequestInfo requestInfo = new RequestInfo("SelectModule");
        requestInfo.put("ModuleId", sourceAddress);
        requestInfo.put("SystemId", manufacturer);
        // A null or empty feature is sent as the literal NONE, so the request always carries a
        // SystemLevelFeature entry.
        if(systemLevelFeature == null || systemLevelFeature.isEmpty()) {
            systemLevelFeature = "NONE";
        }
        requestInfo.put("SystemLevelFeature", systemLevelFeature);
        PICAdapter.getInstance().request(requestInfo, SelectModule.class);
    }

    public ModulesInfo fetchModulesInfo() {
        RequestInfo requestInfo = new RequestInfo("ModulesInfo");
        GenericDataOM genericDataOM =
                PICAdapter.getInstance().request(requestInfo, ModulesInfo.class);
        // A missing response, a missing header or a non-SUCCESS status all yield null, which
        // callers must handle.
        if (genericDataOM != null
                && genericDataOM.getHeader() != null
                && genericDataOM.getHeader().getStatus() == Header.Status.SUCCESS) {
            return (ModulesInfo) genericDataOM.getDataOM();
        }
        return null;
    }

    public void refresh() {
        esnRequest.load();
    }
}
