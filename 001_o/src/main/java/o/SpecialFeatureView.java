/*
 * Callback contract that a special-feature screen implements for its presenter: back navigation,
 * refresh, loading and busy indicators, showing a loaded feature or an error, visibility and
 * enablement, value changes, and supplying request parameters as a name-to-value map.
 */
package o;

import com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo;
import com.draravel.guidanz.ui.features.specialfeatures.model.LoadSpecialFeature;

import java.util.HashMap;

public interface SpecialFeatureView extends BaseView<DaoModel> {

    void onBack();

    void refresh();

    void hideLoading();

    void showLoading();

    void showFeature(LoadSpecialFeature loadSpecialFeature);

    void setVisible(Boolean aBoolean);

    void setEnabled(boolean b);

    void onValueChanged(String name, String val);

    HashMap<String, String> getParameters();

    void setBusy(boolean b);

    void showError();

    void setControlInfo(ControlInfo controlInfo);
}
