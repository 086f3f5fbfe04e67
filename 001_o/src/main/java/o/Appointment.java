/*
 * View contract driven by AppState, adding two ways to display make info.
 */
package o;

import com.draravel.guidanz.ui.features.dataintake.model.MakeInfo;

public interface Appointment extends DataObserver<ModelData> {

    void showMakeInfo(MakeInfo value);

    void showMakeInfo(String value, MakeInfo makeInfo, ModelData modelData);
}
