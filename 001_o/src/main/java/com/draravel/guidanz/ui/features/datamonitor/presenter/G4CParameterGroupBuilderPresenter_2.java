/*
 * Drives a parameter-group editor screen by turning its requests into asynchronous PICAdapter
 * commands. requestData loads the parameters of one group, saveNewGroupName creates or updates a
 * named group, and saveAnonymousGroup creates an unnamed monitoring group. The first two report
 * back through this presenter's own callbacks, which forward the result to the observer. The
 * anonymous save uses its own callback, which navigates onward. Every request first hands the base
 * class a delay-indicator message, and parameter lists are flattened into comma-separated strings
 * for the command arguments.
 */
package com.draravel.guidanz.ui.features.datamonitor.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.IPICCallback;
import com.draravel.guidanz.ui.features.datamonitor.model.AllParameters;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.datamonitor.view.IG4CParameterGroupBuilderObserver_2;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

import java.util.ArrayList;
import java.util.List;

public class G4CParameterGroupBuilderPresenter_2 extends BasePresenter<IModelDataOM> {

    /**
     * Kept separately from the base-class copy so the presenter can call the observer's
     * screen-specific methods, such as onDataAvailable and NavigateG2ForAnonymousMonitoring.
     */
    private IG4CParameterGroupBuilderObserver_2 ig4cParameterGroupBuilderObserver;
    public G4CParameterGroupBuilderPresenter_2(IG4CParameterGroupBuilderObserver_2 ig4cParameterGroupBuilderObserver) {
        super(ig4cParameterGroupBuilderObserver);
        this.ig4cParameterGroupBuilderObserver = ig4cParameterGroupBuilderObserver;
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM data) {
        // The observer gets the data before the base class handles success, so it sees the result
        // first.
        ig4cParameterGroupBuilderObserver.onDataAvailable(data);
        super.onPICExecutionSucceeded(data);

    }

    @Override
    public void requestData(String groupId) {
        // The message names the monitoring section and the current device name, and it is built
        // from resources before the command is queued.
        super.requestData(ig4cParameterGroupBuilderObserver.getStringFromId(R.string.delay_ind_retrieving_section_data_from, StringProvider.getString(R.string.str_tab5_monitoring), PreferenceHelper.getInstance().getDeviceNameForDelayIndicator()));
        InputBuilder input = new InputBuilder("AllParameters");
        input.WithArgument("GroupId", groupId);
        // The response is parsed as AllParameters and delivered to this presenter's
        // onPICExecutionSucceeded or onPICExecutionFailed.
        PICAdapter.Instance().ExecuteAsync(input, AllParameters.class, this);
    }

    public void saveNewGroupName(final String groupId, final String groupName, final List<String> parameterIds) {
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder input = new InputBuilder("CreateNewGroup");

        // An existing group is any non-null, non-empty id other than "0": "12" selects operation
        // 6, while null, "" or "0" select 5. GroupId is still sent below in every case, even when
        // it is null.
        if(groupId != null && !groupId.isEmpty() && groupId.equalsIgnoreCase("0")==false)
        {
            input.WithArgument("Operation", "6");
        }
        else
        {
            //creating new group
            input.WithArgument("Operation", "5");
        }

        input.WithArgument("GroupId", groupId);
        input.WithArgument("GroupName", groupName);

        // A null list sends neither list argument, while an empty list sends both as empty
        // strings.
        if(parameterIds != null)
        {
            StringBuilder strParametersIds = new StringBuilder();
            StringBuilder strParameterOrderIds = new StringBuilder();


            // Ids are joined in list order and each position index is written alongside, so
            // ["7","3","9"] gives GroupParameterIds "7,3,9" and GroupParametersOrder "0,1,2".
            for(int i=0;i<parameterIds.size();i++)
            {
                if(strParametersIds.length() == 0)
                {
                    strParametersIds.append(parameterIds.get(i));
                }
                else
                {
                    strParametersIds.append(",");
                    strParametersIds.append(parameterIds.get(i));
                }



                if(strParameterOrderIds.length() == 0)
                {
                    strParameterOrderIds.append(i);
                }
                else
                {
                    strParameterOrderIds.append(",");
                    strParameterOrderIds.append(i);
                }
            }

            input.WithArgument("GroupParameterIds", strParametersIds.toString());
            input.WithArgument("GroupParametersOrder", strParameterOrderIds.toString());
        }

        PICAdapter.Instance().ExecuteAsync(input, StatusData.class, this);
    }

    public void saveAnonymousGroup(final String strGrpName, final ArrayList<String> parameterIds, final int pidGroupId) {
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder input = new InputBuilder("CreateAnonymousDataMonitoringGroup");

        input.WithArgument("GroupName", strGrpName);
        // The int id is sent as its decimal text, so 42 becomes "42".
        input.WithArgument("GroupId", ""+pidGroupId);

        if(parameterIds != null) {


            StringBuilder strParametersIds = new StringBuilder();
            StringBuilder strParameterOrderIds = new StringBuilder();

            for (int i = 0; i < parameterIds.size(); i++) {

                if (strParametersIds.length() == 0) {
                    strParametersIds.append(parameterIds.get(i));
                } else {
                    strParametersIds.append(",");
                    strParametersIds.append(parameterIds.get(i));
                }


                // the order list is built but not sent
                if (strParameterOrderIds.length() == 0) {
                    strParameterOrderIds.append(i);
                } else {
                    strParameterOrderIds.append(",");
                    strParameterOrderIds.append(i);
                }
            }

            input.WithArgument("GroupParameterIds", strParametersIds.toString());
        }

        // This callback bypasses the presenter's own success handler, so onDataAvailable is not
        // called for this result. Failures still go through the presenter's onPICExecutionFailed.
        PICAdapter.Instance().ExecuteAsync(input, StatusData.class, new IPICCallback(){

            @Override
            public void onPICExecutionSucceeded(Object data) {
                // The cast assumes the adapter delivers the StatusData type requested above.
                StatusData statusData = (StatusData)data;

                // The indicator is hidden here by hand before navigating, and the returned status
                // is passed on to the next screen.
                ig4cParameterGroupBuilderObserver.hideDelayIndicator();
                ig4cParameterGroupBuilderObserver.NavigateG2ForAnonymousMonitoring(statusData);

            }

            @Override
            public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
                G4CParameterGroupBuilderPresenter_2.this.onPICExecutionFailed(e);
            }

            @Override
            public void onMLSAuthorizationRequired(Object data) {
                //ignore
            }
        });
    }
}
