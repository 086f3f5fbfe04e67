/*
 * Binds the BaseView contract to SpecialFeaturesDashboard data, adding no methods.
 */
package o;

import com.draravel.guidanz.ui.features.specialfeatures.model.SpecialFeaturesDashboard;

public interface DashboardView extends BaseView<SpecialFeaturesDashboard> {

}
