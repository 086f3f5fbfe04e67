/*
 * Receives MapDashboard results through the generic Callback and declares no methods of its own.
 */
package o;

import com.draravel.guidanz.ui.features.maps.model.MapDashboard;

public interface MapDashboardListener extends Callback<MapDashboard>
{
}
