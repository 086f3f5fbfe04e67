/*
 * Fetches the map dashboard through PICAdapter and passes it to the listener. requestData first
 * hands the base class a progress message built from string resources, the map label and the
 * session display name. It then runs a MAP_DASHBOARD request that is parsed into MapDashboard.
 * Success goes through onDashboardLoaded, and failure goes straight to the base class.
 */
package o;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.maps.model.MapDashboard;

public class MapDashboardAdapter extends PICDataRequest {

    private DataRequestListener dataListener;

    public MapDashboardAdapter(DataRequestListener clientDataListener) {
        super(clientDataListener);
        this.dataListener = clientDataListener;
    }

    @Override
    public void requestData() {
        super.requestData(this.dataListener.getStringFromId(R.string.delay_ind_retrieving_section_data_from, AppStrings.getString(R.string.str_map), ActiveSession.getInstance().getDisplayName()));
        PICRequestInfo requestInfo = new PICRequestInfo(PICRequestType.MAP_DASHBOARD);
        PICAdapter.getInstance().execute(requestInfo, MapDashboard.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(Object object) {
        onDashboardLoaded((MapDashboard)object);
    }

    @Override
    public void onPICExecutionFailed(Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    /**
     * The listener receives the item before the base class handles the success.
     */
    public void onDashboardLoaded(MapDashboard item) {
        this.dataListener.onDataAvailable(item);
        super.onPICExecutionSucceeded(item);
    }
}
