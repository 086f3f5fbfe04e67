/*
 * Supports a screen that sets the display order of parameters in a group. It loads the parameter
 * order, either unscoped or for one group, and saves a new order, each as an asynchronous
 * PICAdapter command. Results arrive through this presenter's callbacks, which pass them to the
 * observer before the base class runs its success or failure handling.
 */
package com.draravel.guidanz.ui.features.datamonitor.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.datamonitor.model.GroupParameter;
import com.draravel.guidanz.ui.features.datamonitor.model.ParametersOrder;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.datamonitor.view.IG6ParameterDisplayOrderObserver_2;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

import java.util.List;

public class G6ParameterDisplayOrderPresenter_2 extends BasePresenter<IModelDataOM> {

    private IG6ParameterDisplayOrderObserver_2 ig6ParameterDisplayOrderObserver;
    public G6ParameterDisplayOrderPresenter_2(IG6ParameterDisplayOrderObserver_2 ig6ParameterDisplayOrderObserver) {
        super(ig6ParameterDisplayOrderObserver);
        this.ig6ParameterDisplayOrderObserver = ig6ParameterDisplayOrderObserver;
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM data) {
        // The observer sees the parsed result, whether ParametersOrder or StatusData, before the
        // base class does.
        ig6ParameterDisplayOrderObserver.onDataAvailable(data);
        super.onPICExecutionSucceeded(data);
    }

    @Override
    public void requestData() {
        // The loading message names the monitoring section and the current device.
        super.requestData(ig6ParameterDisplayOrderObserver.getStringFromId(R.string.delay_ind_retrieving_section_data_from, StringProvider.getString(R.string.str_tab5_monitoring), PreferenceHelper.getInstance().getDeviceNameForDelayIndicator()));
        // No GroupId argument is sent here, unlike in requestParameterOrderForGroupId.
        InputBuilder input = new InputBuilder("ParametersOrder");
        PICAdapter.Instance().ExecuteAsync(input, ParametersOrder.class, this);
    }

    public void requestParameterOrderForGroupId(String groupId) {
        super.requestData(R.string.delay_ind_retrieving_data);
        // WithArgument returns the builder, so the argument can be chained onto the constructor.
        InputBuilder input = new InputBuilder("ParametersOrder").WithArgument("GroupId",groupId);
        PICAdapter.Instance().ExecuteAsync(input, ParametersOrder.class, this);
    }

    public void reorderParameter(String groupId,String groupName,List<IModelDataOM> group){
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder input = new InputBuilder("UpdateCustomGroupInfo");
        input.WithArgument("GroupId", groupId);
        input.WithArgument("GroupName", groupName);
        // Operation 4 is sent together with the group's current id and name.
        input.WithArgument("Operation", "4");

        // A null group sends no parameter lists, while an empty one sends two empty strings.
        if(group != null)
        {
            StringBuilder strParametersIds = new StringBuilder();
            StringBuilder strParameterOrderIds = new StringBuilder();
            // Every element must be a GroupParameter or the cast throws ClassCastException. The
            // new order is simply the list position, so parameters with ids 15, 8 and 22 in that
            // order send "15,8,22" and "0,1,2".
            for(int i=0;i<group.size();i++)
            {

                if(strParametersIds.length() == 0)
                {
                    strParametersIds.append(((GroupParameter)group.get(i)).getId());
                }
                else
                {
                    strParametersIds.append(",");
                    strParametersIds.append(((GroupParameter)group.get(i)).getId());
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
}
