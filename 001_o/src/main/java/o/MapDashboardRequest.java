/*
 * Fetches the map dashboard in one request: requestData gives the superclass a progress message
 * built from the map label and the current equipment name, then asks PICAdapter to run the
 * MapDashboard request with this object as callback. On success the result goes to the view and
 * then to the superclass; failures go only to the superclass.
 */
package o;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.maps.model.MapDashboard;

/**
 * A data handler for the map dashboard.  Requests the dashboard data and passes the result on to
 * the view.
 */

public class MapDashboardRequest extends PicRequestHandler {

    private MapDashboardView host;

    public MapDashboardRequest(MapDashboardView mapView) {
        super(mapView);
        host = mapView;
    }

    @Override
    public void onPICExecutionSucceeded(Object result) {
        // The cast relies on the adapter returning the MapDashboard class named in requestData;
        // any other type throws ClassCastException.
        onMapLoaded((MapDashboard) result);
    }

    @Override
    public void requestData() {
        super.requestData(host.getStringFromId(R.string.delay_ind_retrieving_section_data_from, StringResources.getString(R.string.str_map), EquipmentSession.getInstance().getEquipmentName()));
        PicRequestInfo mapDashboardInfo = new PicRequestInfo(MapConstants.MAP_DASHBOARD);
        //get the actual map data
        PICAdapter.getInstance().execute(mapDashboardInfo, MapDashboard.class, this);
    }

    public void onMapLoaded(MapDashboard mapDashboard) {
        host.onDataAvailable(mapDashboard);
        super.onPICExecutionSucceeded(mapDashboard);
    }

    @Override
    public void onPICExecutionFailed(Exception e) {
        super.onPICExecutionFailed(e);
        return;
    }
}
