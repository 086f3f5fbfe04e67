/*
 * Backs a screen for managing monitoring groups: it loads the dashboard, adds or removes favorite
 * groups and deletes a group. Each of these runs as an asynchronous PICAdapter command whose
 * result comes back through this presenter's callbacks and is forwarded to the observer. The add
 * and remove calls share getInputForFavoriteOperations and differ only in the Operation argument.
 * A flag records that addToFavorites has run, and it stays true until the setter clears it.
 */
package com.draravel.guidanz.ui.features.datamonitor.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.datamonitor.model.DataMonitorDashboard;
import com.draravel.guidanz.ui.features.datamonitor.model.MonitorGroupInfo;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.datamonitor.view.IG5ManageParameterGroupsObserver_2;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

import java.util.List;

public class G5ManageParameterGroupsPresenter_2 extends BasePresenter<IModelDataOM> {

    private IG5ManageParameterGroupsObserver_2 ig5ManageParameterGroupsObserver;
    private boolean addToFavCalled = false;

    public G5ManageParameterGroupsPresenter_2(IG5ManageParameterGroupsObserver_2 ig5ManageParameterGroupsObserver) {
        super(ig5ManageParameterGroupsObserver);
        this.ig5ManageParameterGroupsObserver = ig5ManageParameterGroupsObserver;
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM data) {
        // The observer receives the data before base-class success handling runs.
        ig5ManageParameterGroupsObserver.onDataAvailable(data);
        super.onPICExecutionSucceeded(data);
    }

    @Override
    public void requestData() {
        super.requestData(ig5ManageParameterGroupsObserver.getStringFromId(R.string.delay_ind_retrieving_section_data_from, StringProvider.getString(R.string.str_tab5_monitoring), PreferenceHelper.getInstance().getDeviceNameForDelayIndicator()));
        InputBuilder input = new InputBuilder("DataMonitorDashboard");
        PICAdapter.Instance().ExecuteAsync(input, DataMonitorDashboard.class, this);
    }

    public void addToFavorites(List<MonitorGroupInfo> favoritesList) {
        // Set before the command is queued, so it is already true when the result arrives. Unlike
        // the other requests, no delay-indicator message is handed to the base class here.
        addToFavCalled = true;
        InputBuilder input = getInputForFavoriteOperations(favoritesList);

        input.WithArgument("Operation", "0");
        PICAdapter.Instance().ExecuteAsync(input, StatusData.class, this);
    }

    public void removeFromFavorites(List<MonitorGroupInfo> favoritesList) {
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder input = getInputForFavoriteOperations(favoritesList);

        // Uses the same argument set as addToFavorites, with operation 2 instead of 0.
        input.WithArgument("Operation", "2");
        PICAdapter.Instance().ExecuteAsync(input, StatusData.class, this);
    }

    public void deleteGroup(String groupId) {
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder input = new InputBuilder("DeleteGroupFromCustomGroupInfo");
        // The id is passed through unchecked, and the StatusData result reaches the observer via
        // onPICExecutionSucceeded.
        input.WithArgument("GroupId", groupId);
        PICAdapter.Instance().ExecuteAsync(input, StatusData.class, this);
    }

    /**
     * Builds the shared favorite-update command. A null or empty list leaves out both Fav
     * arguments. Entries with an empty id are skipped but keep their original index as their
     * order, so ids ["4","","9"] give FavGroupIds "4,9" and FavGroupOrders "0,2". Each id must be
     * non-null, since isEmpty is called on it.
     */
    public InputBuilder getInputForFavoriteOperations(List<MonitorGroupInfo> favoritesList)
    {
        InputBuilder input = new InputBuilder("UpdateIntoFavouriteGroup");
        if(favoritesList != null && !favoritesList.isEmpty())
        {
            StringBuilder idsBuilder = new StringBuilder();
            StringBuilder ordersBuilder = new StringBuilder();
            for(int i=0;i<favoritesList.size();i++)
            {
                String gId = favoritesList.get(i).getId();
                if(!gId.isEmpty())
                {
                    if(idsBuilder.length() == 0)
                    {
                        idsBuilder.append(favoritesList.get(i).getId());
                    }
                    else
                    {
                        idsBuilder.append(",");
                        idsBuilder.append(favoritesList.get(i).getId());
                    }

                    if(ordersBuilder.length() == 0)
                    {
                        ordersBuilder.append(i);
                    }
                    else
                    {
                        ordersBuilder.append(",");
                        ordersBuilder.append(i);
                    }
                }
            }
            input.WithArgument("FavGroupIds", idsBuilder.toString());
            input.WithArgument("FavGroupOrders", ordersBuilder.toString());
        }
        return input;
    }

    /**
     * True from the first addToFavorites call until setAddToFavCalled(false) is called.
     */
    public boolean isAddToFavCalled() {
        return addToFavCalled;
    }

    public void setAddToFavCalled(boolean addToFavCalled) {
        this.addToFavCalled = addToFavCalled;
    }
}
