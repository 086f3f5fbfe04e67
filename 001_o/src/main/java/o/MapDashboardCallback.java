/*
 * A callback for MapDashboard results that adds nothing to the generic Callback.
 */
package o;

import com.draravel.guidanz.ui.features.maps.model.MapDashboard;

public interface MapDashboardCallback extends Callback<MapDashboard>
{
}
