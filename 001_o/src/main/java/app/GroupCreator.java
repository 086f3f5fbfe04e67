/*
 * Builds data-monitor group requests, sends them through the PICAdapter singleton and routes the
 * replies to a DataMonitorView. Loading a group's parameters and creating a numbered group both
 * pass this object as the callback. Their replies therefore go through handleResult, which hands
 * the ResponseData to the view before the base class's success handling runs. Creating an
 * anonymous group instead passes an inner callback, which shows the StatusData on the view and
 * sends failures back to this class's failure handler. Each request starts with a call to a base
 * requestData overload that takes either a heading string or a string resource.
 */
package app;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.datamonitor.model.AllParameters;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;

import java.util.ArrayList;
import java.util.List;

public class GroupCreator extends BaseCallback {

    private DataMonitorView view;

    public GroupCreator(DataMonitorView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception pPICException) {
        super.onPICExecutionFailed(pPICException);
    }

    @Override
    public void onPICExecutionSucceeded(Object o) {
        // The cast throws ClassCastException if the reply is not a ResponseData; both the
        // AllParameters and the StatusData replies requested below arrive through it.
        this.handleResult((ResponseData) o);
    }

    public void handleResult(ResponseData data){
        // The view receives the data before the base class's success handling runs.
        view.onDataAvailable(data);
        super.onPICExecutionSucceeded(data);
    }

    @Override
    public void requestData(String custGrpId){
        // The heading is built from a format resource, the monitoring tab title and the current
        // profile name; the group id itself is used only in the request below.
        String heading = view.getStringFromId(
                R.string.delay_ind_retrieving_section_data_from,
                StringProvider.getString(R.string.str_tab5_monitoring),
                AppContext.getInstance().getCurrentProfileName());
        // The base requestData receives the heading text, not the group id.
        super.requestData(heading);

        RequestInfo requestInfo = new RequestInfo("AllParameters");
        requestInfo.addParam("GroupId", custGrpId);
        // GroupUpdater sends this same AllParameters request with "True" here.
        requestInfo.addParam("IsEditGroupSelect", "False");
        PICAdapter.getInstance().executeRequest(requestInfo, AllParameters.class, this);
    }

    public void createGroup(String groupId, String grpName, List<String> grpParameterIds){
        super.requestData(R.string.delay_ind_retrieving_data);

        RequestInfo requestInfo = new RequestInfo("CreateNewGroup");

        if( groupId == null || groupId.isEmpty() || groupId.equalsIgnoreCase("0") ) {
            requestInfo.addParam("Operation", "5"); // no existing group id
        }else {
            requestInfo.addParam("Operation", "6"); // existing group id
        }
        // GroupId is sent exactly as given in both branches, so a null or empty id is sent as
        // well.
        requestInfo.addParam("GroupId", groupId);
        requestInfo.addParam("GroupName", grpName);

        // For ids [a, b, c] the loop builds GroupParameterIds "a,b,c" and GroupParametersOrder
        // "0,1,2". An empty list sends two empty strings, and a null list sends neither parameter.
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
        // The view is closed as soon as the request is issued, without waiting for the reply,
        // which is still delivered to this object's handleResult.
        view.close();
    }

    public void createAnonymousGroup(String grpName, ArrayList<String> grpParameterIds, int groupId){
        super.requestData(R.string.delay_ind_retrieving_data);

        RequestInfo requestInfo = new RequestInfo("CreateAnonymousDataMonitoringGroup");

        requestInfo.addParam("GroupName", grpName);
        // The int is sent as its decimal text; for example, 12 becomes "12".
        requestInfo.addParam("GroupId", ""+groupId);

        // The ids are joined with commas just as in createGroup, but only GroupParameterIds is
        // added to the request.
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
        }
        // This anonymous callback gets the result, not this class, so handleResult is not called
        // for this request; a failure is passed on to this class's failure handler.
        PICAdapter.getInstance().executeRequest(requestInfo, StatusData.class, new PICResponseCallback() {
            @Override
            public void onMLSAuthorizationRequired(Object o) {

            }

            @Override
            public void onPICExecutionSucceeded(Object o) {
                view.hideDelayIndicator();

                // The cast assumes the reply is a StatusData, which is the result type passed to
                // executeRequest.
                view.showStatusData((StatusData)o);
            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
                view.hideDelayIndicator();
                GroupCreator.this.onPICExecutionFailed(exception);
            }
        });
    }
}
