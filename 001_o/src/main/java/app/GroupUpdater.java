/*
 * Loads the parameter list for an existing group and sends an updated name and parameter list for
 * it. Both requests go through PICAdapter with this object as the callback. Every reply is
 * therefore cast in onPICExecutionSucceeded, passed to the DataMonitorScreen, and then given to
 * the base success handler. The loading path matches GroupCreator's, except that IsEditGroupSelect
 * is "True".
 */
package app;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.datamonitor.model.AllParameters;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;

import java.util.ArrayList;

public class GroupUpdater extends BaseCallback {

    private DataMonitorScreen screen;

    public GroupUpdater(DataMonitorScreen screen) {
        super(screen);
        this.screen = screen;
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception pPICException) {
        super.onPICExecutionFailed(pPICException);
    }

    @Override
    public void onPICExecutionSucceeded(Object o) {
        // Throws ClassCastException unless the reply is a ResponseData; both the AllParameters and
        // StatusData replies come through here.
        this.handleResult((ResponseData) o);
    }

    public void handleResult(ResponseData data){
        // The screen receives the data before the base success handling.
        screen.onDataAvailable(data);
        super.onPICExecutionSucceeded(data);
    }

    @Override
    public void requestData(String custGrpId){
        // The heading uses the monitoring tab title and the current profile name, not the group
        // id.
        String heading = screen.getStringFromId(
                R.string.delay_ind_retrieving_section_data_from,
                StringProvider.getString(R.string.str_tab5_monitoring),
                AppContext.getInstance().getCurrentProfileName());
        super.requestData(heading);

        RequestInfo requestInfo = new RequestInfo("AllParameters");
        requestInfo.addParam("GroupId", custGrpId);
        requestInfo.addParam("IsEditGroupSelect", "True");
        PICAdapter.getInstance().executeRequest(requestInfo, AllParameters.class, this);
    }

    public void updateGroup(String grpId, String grpName, ArrayList<String> grpParameterIds){
        super.requestData(R.string.delay_ind_retrieving_data);
        RequestInfo requestInfo = new RequestInfo("UpdateCustomGroupInfo");
        requestInfo.addParam("GroupId", grpId);
        requestInfo.addParam("GroupName", grpName);
        // Operation is always "3" here, whatever the id; GroupCreator instead picks between two
        // codes.
        requestInfo.addParam("Operation", "3");
        // Ids [p, q] give GroupParameterIds "p,q" and GroupParametersOrder "0,1". An empty list
        // sends empty strings, and a null list omits both parameters.
        if(grpParameterIds != null) {
            StringBuilder str = new StringBuilder();
            StringBuilder str2 = new StringBuilder();
            for (int i = 0; i < grpParameterIds.size(); i++) {
                if (str.length() == 0) {
                    str.append(grpParameterIds.get(i));
                } else {
                    // Append the separator first.
                    str.append(",");
                    str.append(grpParameterIds.get(i));
                }

                if (str2.length() == 0) {
                    str2.append(i);
                } else {
                    // Append the separator first.
                    str2.append(",");
                    str2.append(i);
                }
            }
            requestInfo.addParam("GroupParameterIds", str.toString());
            requestInfo.addParam("GroupParametersOrder", str2.toString());
        }
        PICAdapter.getInstance().executeRequest(requestInfo, StatusData.class, this);
    }
}
