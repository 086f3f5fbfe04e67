/*
 * Requests the order of monitoring parameters and saves a reordered custom group, with this object
 * as the PICAdapter callback for all three requests. Each reply is cast to ResponseData and given
 * to the MonitorView before the base success handling. requestData loads the order without a group
 * id, while requestParametersOrder adds one. updateCustomGroup sends the group's parameter ids in
 * list order, together with their positions.
 */
package app;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.datamonitor.model.GroupParameter;
import com.draravel.guidanz.ui.features.datamonitor.model.ParametersOrder;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;

import java.util.List;

public class ParametersOrderRequest extends BaseCallback {

    private MonitorView view;

    public ParametersOrderRequest(MonitorView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception pPICException) {
        super.onPICExecutionFailed(pPICException);
    }

    @Override
    public void onPICExecutionSucceeded(Object o) {
        this.handleResult((ResponseData) o);
    }

    public void handleResult(ResponseData data){
        view.onDataAvailable(data);
        super.onPICExecutionSucceeded(data);
    }

    @Override
    public void requestData(){
        String heading = view.getStringFromId(
                R.string.delay_ind_retrieving_section_data_from,
                StringProvider.getString(R.string.str_tab5_monitoring),
                AppContext.getInstance().getCurrentProfileName()
        );
        super.requestData(heading);
        RequestInfo info = new RequestInfo("ParametersOrder");
        PICAdapter.getInstance().executeRequest(
                info,
                ParametersOrder.class,
                this
        );
    }

    public void requestParametersOrder(String groupId){
        super.requestData(R.string.delay_ind_retrieving_data);
        // addParam returns the RequestInfo, so the request is built in a single chained
        // expression.
        RequestInfo requestInfo = new RequestInfo("ParametersOrder").addParam("GroupId", groupId);
        PICAdapter.getInstance().executeRequest(
                requestInfo,
                ParametersOrder.class,
                this
        );
    }

    public void updateCustomGroup(String groupId, String grpName, List<ResponseData> objData){
        super.requestData(R.string.delay_ind_retrieving_data);
        RequestInfo requestInfo = new RequestInfo("UpdateCustomGroupInfo");
        requestInfo.addParam("GroupId", groupId);
        requestInfo.addParam("GroupName", grpName);
        // Operation "4" is sent here, while GroupUpdater sends "3" with the same request name.
        requestInfo.addParam("Operation", "4");
        // Each element must be a GroupParameter, or the cast throws ClassCastException. Items with
        // ids 7, 3 and 9 send "7,3,9" and "0,1,2", so the new order is carried by the list order
        // itself. A null list omits both parameters.
        if(objData != null) {
            StringBuilder str = new StringBuilder();
            StringBuilder str2 = new StringBuilder();
            for (int i = 0; i < objData.size(); i++) {
                if (str.length() == 0) {
                    str.append(((GroupParameter)objData.get(i)).getId());
                } else {
                    // Append the separator first.
                    str.append(",");
                    str.append(((GroupParameter)objData.get(i)).getId());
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
        // The StatusData reply also goes through handleResult, so the view receives it via
        // onDataAvailable.
        PICAdapter.getInstance().executeRequest(requestInfo, StatusData.class, this);
    }
}
