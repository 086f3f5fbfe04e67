/*
 * Loads the parameter list of a custom group and saves an edited list back. requestData shows a
 * delay title and sends an asynchronous AllParameters request for the group. saveNewParameterList
 * sends UpdateCustomGroupInfo with the group id, name, operation code, the joined parameter ids
 * and their order. Both requests use this presenter as the callback, so either reply (the
 * parameter list or a StatusData result) reaches the observer through onPICExecutionSucceeded,
 * which is typed to the shared IModelDataOM.
 */
package com.draravel.guidanz.ui.features.datamonitor.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.datamonitor.model.AllParameters;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.datamonitor.view.IG4BEditParameterGroupObserver_2;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

import java.util.ArrayList;

/**
 * Presenter for editing the parameters of a custom group.
 */

public class G4BEditParameterGroupPresenter_2 extends BasePresenter<IModelDataOM>
{
    private IG4BEditParameterGroupObserver_2 ig4BEditParameterGroupObserver;

    public G4BEditParameterGroupPresenter_2(IG4BEditParameterGroupObserver_2 ig4BEditParameterGroupObserver) {
        super(ig4BEditParameterGroupObserver);
        this.ig4BEditParameterGroupObserver = ig4BEditParameterGroupObserver;
    }

    /** Callback for failure of the PIC request. */
    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception pEx)
    {
        super.onPICExecutionFailed(pEx);
    }

    /** Callback for success of the PIC request. */
    @Override
    public void onPICExecutionSucceeded(IModelDataOM allParameters)
    {
        // The observer has to tell the two reply types apart, because both requests end up here.
        ig4BEditParameterGroupObserver.onDataAvailable(allParameters);
        super.onPICExecutionSucceeded(allParameters);
    }

    /**
     * Method to requestData API from PIC
     * @param groupId group id whose parameters are requested
     */
    @Override
    public void requestData(String groupId)
    {
        String title = ig4BEditParameterGroupObserver.getStringFromId(R.string.delay_ind_retrieving_section_data_from, StringProvider.getString(R.string.str_tab5_monitoring), PreferenceHelper.getInstance().getDeviceNameForDelayIndicator());
        super.requestData(title);
        InputBuilder ib = new InputBuilder("AllParameters");
        ib.WithArgument("GroupId",groupId);
        PICAdapter.Instance().ExecuteAsync(ib, AllParameters.class, this);
    }

    /**
     * Method to save the updated parameter list
     */
    public void saveNewParameterList(String groupID, String groupName, ArrayList<String> newParameterIDList)
    {
        // The delay indicator here uses a fixed string resource rather than the section title.
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder ib = new InputBuilder("UpdateCustomGroupInfo");
        ib.WithArgument("GroupId", groupID);
        ib.WithArgument("GroupName", groupName);
        ib.WithArgument("Operation", "3");
        // With a null list, neither GroupParameterIds nor GroupParametersOrder is sent.
        if (newParameterIDList != null)
        {
            StringBuilder sb = new StringBuilder();
            StringBuilder sortBuilder = new StringBuilder();

            for (int i = 0; i < newParameterIDList.size(); i++)
            {
                // A comma is added only when something is already in the builder. So ids "12",
                // "5", "40" join to "12,5,40".
                if(sb.length() == 0)
                {
                    sb.append(newParameterIDList.get(i));
                } else {
                    sb.append(",");
                    sb.append(newParameterIDList.get(i));
                }

                // The order is each id's list position, so the same three ids give
                // GroupParametersOrder "0,1,2".
                if (sortBuilder.length() == 0) {
                    sortBuilder.append(i);
                } else {
                    sortBuilder.append(",");
                    sortBuilder.append(i);
                }
            }
            ib.WithArgument("GroupParameterIds", sb.toString());
            ib.WithArgument("GroupParametersOrder", sortBuilder.toString());
        }

        PICAdapter.Instance().ExecuteAsync(ib, StatusData.class, this);
    }
}
