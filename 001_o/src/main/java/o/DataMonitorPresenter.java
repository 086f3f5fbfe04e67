/*
 * Loads the data-monitor dashboard and saves the order of favourite groups, both through the PIC
 * adapter singleton with this presenter as the result callback. Each request first calls the base
 * requestData with a progress message. Successful responses from either request come back through
 * onPICExecutionSucceeded. They are handed to the DataLine view before the base class handles
 * them, and failures go straight to the base class.
 */
package o;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.datamonitor.model.DataMonitorDashboard;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitorGroupInfo;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;

import java.util.List;

public class DataMonitorPresenter extends BasePresenter {
    private DataLine dataLine;

    public DataMonitorPresenter(DataLine dataLine) {
        super(dataLine);
        this.dataLine = dataLine;
    }

    /**
     * Casts unconditionally, so every success payload, including the StatusData from
     * updateFavouriteGroups, must be a ResponseModel.
     */
    @Override
    public void onPICExecutionSucceeded(Object data) {
        onDataLoaded((ResponseModel) data);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        super.onPICExecutionFailed(exception);
    }

    /**
     * The view receives the data first, so it is updated before any base-class completion handling
     * runs.
     */
    public void onDataLoaded(ResponseModel monitorDashboard) {
        dataLine.onDataAvailable(monitorDashboard);
        super.onPICExecutionSucceeded(monitorDashboard);
    }

    @Override
    public void requestData() {
        // The progress text combines the monitoring tab name with the current session source name.
        super.requestData(dataLine.getStringFromId(R.string.delay_ind_retrieving_section_data_from, StringResources.getString(R.string.str_tab5_monitoring), SessionState.getInstance().getSourceName()));

        PicRequest request = new PicRequest("DataMonitorDashboard");
        PICAdapter.getInstance().execute(request, DataMonitorDashboard.class, this);
    }

    /**
     * This method updates moving favorite group information
     *
     * @param favouriteGroupList list of updation favorite group list
     */
    public void updateFavouriteGroups(List<ResponseModel> favouriteGroupList) {

        super.requestData(R.string.delay_ind_retrieving_data);
        PicRequest request = new PicRequest("UpdateIntoFavouriteGroup");
        request.addParam("Operation", "1");

        if (favouriteGroupList != null) {
            StringBuilder favGroupIds = new StringBuilder();
            StringBuilder favGroupOrders = new StringBuilder();
            // Builds two parallel comma-joined lists, where each group's order is its list index;
            // for example, ids 7, 3 and 9 give FavGroupIds "7,3,9" and FavGroupOrders "0,1,2".
            // Each element must be a MonitorGroupInfo, otherwise the cast throws
            // ClassCastException.
            for (int i = 0; i < favouriteGroupList.size(); i++) {
                if (favGroupIds.length() == 0) {
                    favGroupIds.append(((MonitorGroupInfo) favouriteGroupList.get(i)).getId());
                } else {
                    favGroupIds.append(",").append(((MonitorGroupInfo) favouriteGroupList.get(i)).getId());
                }

                if (favGroupOrders.length() == 0) {
                    favGroupOrders.append(i);
                } else {
                    favGroupOrders.append(",").append(i);
                }
            }

            // An empty list sends both params as empty strings, while a null list sends neither,
            // only Operation.
            request.addParam("FavGroupIds", favGroupIds.toString());
            request.addParam("FavGroupOrders", favGroupOrders.toString());
        }

        PICAdapter.getInstance().execute(request, StatusData.class, this);
    }


}
