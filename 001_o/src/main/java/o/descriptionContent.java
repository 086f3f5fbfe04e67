/*
 * Drives the data monitor screen's requests to the PIC layer and routes their results back to a
 * listener. Each request method builds a setPerformanceInfo with an operation name and parameters,
 * then executes it through the PICAdapter singleton with this object as the callback. Successful
 * results come back through onPICExecutionSucceeded into onDataLoaded, which notifies the listener
 * before the superclass handles success. Favourite group updates share one parameter builder, and
 * the dataLoaded flag records that the monitor groups have been pushed once.
 */
package o;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.datamonitor.model.DataMonitorDashboard;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitorGroupInfo;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;

import java.util.List;

public class descriptionContent extends setPerformanceEndTime {
    private AssessmentHistory listener;
    /**
     * Set to true only by onMonitorGroupsLoaded or setDataLoaded, and read only through
     * isDataLoaded.
     */
    private boolean dataLoaded = false;



    public descriptionContent(AssessmentHistory listener) {
        super(listener);
        this.listener = listener;
    }

    @Override
    public void onPICExecutionSucceeded(Object result) {
        // The cast assumes every successful result delivered to this callback is a
        // supportsFileSharing; any other type throws ClassCastException here.
        onDataLoaded((supportsFileSharing)result);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }

    public void onDataLoaded(supportsFileSharing result){
        // The listener sees the data before the superclass's success handling runs.
        listener.onDataAvailable(result);
        super.onPICExecutionSucceeded(result);
    }

    @Override
    public void requestData() {
        // Passes a progress message built from a string resource, the monitoring tab title and the
        // current display name, then sends the dashboard request.
        super.requestData(listener.getStringFromId(R.string.delay_ind_retrieving_section_data_from, setEsnError.getString(R.string.str_tab5_monitoring), setIsESNMismatch.getInstance().getDisplayName()));

        //set the input parameters
        setPerformanceInfo dataRequest = new setPerformanceInfo("DataMonitorDashboard");

        //execute PIC
        PICAdapter.getInstance().execute(
                dataRequest, DataMonitorDashboard.class, this);
    }

    /**
     * Marks the data as loaded and requests the status data for the given groups.
     * @param dataMonitorResponse the monitor groups to request the status for
     */
    public void onMonitorGroupsLoaded(List<MonitorGroupInfo> dataMonitorResponse) {
        dataLoaded = true;

        // Set input parameters
        setPerformanceInfo requestParameters = buildFavouriteGroupInfo(dataMonitorResponse);

        // Operation 0 goes with the save made once the groups load, while requestStatusData sends
        // the same parameters with operation 2.
        requestParameters.addParameter("Operation", "0");
        PICAdapter.getInstance().execute(requestParameters, StatusData.class, this);
    }

    public void requestStatusData(List<MonitorGroupInfo> groupLst) {
        super.requestData(R.string.delay_ind_retrieving_data);

        setPerformanceInfo requestParameters = buildFavouriteGroupInfo(groupLst);
        requestParameters.addParameter("Operation", "2");
        PICAdapter.getInstance().execute(requestParameters, StatusData.class, this);
    }

    public void deleteGroup(String groupId) {
        super.requestData(R.string.delay_ind_retrieving_data);

        setPerformanceInfo deleteRequest = new setPerformanceInfo("DeleteGroupFromCustomGroupInfo");
        deleteRequest.addParameter("GroupId", groupId);
        PICAdapter.getInstance().execute(deleteRequest, StatusData.class, this);
    }

    public setPerformanceInfo buildFavouriteGroupInfo(List<MonitorGroupInfo> groupLst) {
        // Generate input parameters
        setPerformanceInfo dataRequest = new setPerformanceInfo("UpdateIntoFavouriteGroup");
        // A null or empty list yields a request with no FavGroupIds or FavGroupOrders parameters.
        if (groupLst != null && !groupLst.isEmpty()) {
            StringBuilder groupIds = new StringBuilder();
            StringBuilder groupOrder = new StringBuilder();
            for (int i = 0; i < groupLst.size(); i++) {
                // Groups with an empty id are skipped, but the order value is still the group's
                // index in the full list, so with ids A, empty, C the request carries FavGroupIds
                // A,C and FavGroupOrders 0,2.
                if (!groupLst.get(i).getId().isEmpty()) {
                    if (groupIds.length() == 0) {
                        groupIds.append(groupLst.get(i).getId());
                    } else {
                        groupIds.append(",");
                        groupIds.append(groupLst.get(i).getId());
                    }
                    if (groupOrder.length() == 0) {
                        groupOrder.append(i);
                    } else {
                        groupOrder.append(",");
                        groupOrder.append(i);
                    }
                }
            }
            dataRequest.addParameter("FavGroupIds", groupIds.toString());
            dataRequest.addParameter("FavGroupOrders", groupOrder.toString());
        }
        return dataRequest;
    }


    public boolean isDataLoaded() {
        return dataLoaded;
    }

    public void setDataLoaded(boolean dataLoaded) {
        this.dataLoaded = dataLoaded;
    }
}
