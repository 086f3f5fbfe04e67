/*
 * Supports a screen for reordering favorite monitoring groups. requestData loads the same
 * dashboard command that the group-management presenter uses, and reorderFavorites saves the order
 * shown on screen. Both run asynchronously through PICAdapter and report through this presenter's
 * callbacks, which give the result to the observer before the base class handles it.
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
import com.draravel.guidanz.ui.features.datamonitor.view.IG7FavoritesDisplayOrderObserver_2;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

import java.util.List;

public class G7FavoritesDisplayOrderPresenter_2 extends BasePresenter<IModelDataOM> {

    private IG7FavoritesDisplayOrderObserver_2 ig7FavoritesDisplayOrderObserver;
    public G7FavoritesDisplayOrderPresenter_2(IG7FavoritesDisplayOrderObserver_2 ig7FavoritesDisplayOrderObserver) {
        super(ig7FavoritesDisplayOrderObserver);
        this.ig7FavoritesDisplayOrderObserver = ig7FavoritesDisplayOrderObserver;
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM data) {
        // Called for both the dashboard load and the reorder status, so the observer receives both
        // DataMonitorDashboard and StatusData results here.
        ig7FavoritesDisplayOrderObserver.onDataAvailable(data);
        super.onPICExecutionSucceeded(data);
    }

    @Override
    public void requestData() {
        super.requestData(ig7FavoritesDisplayOrderObserver.getStringFromId(R.string.delay_ind_retrieving_section_data_from, StringProvider.getString(R.string.str_tab5_monitoring), PreferenceHelper.getInstance().getDeviceNameForDelayIndicator()));
        InputBuilder input = new InputBuilder("DataMonitorDashboard");
        PICAdapter.Instance().ExecuteAsync(input, DataMonitorDashboard.class, this);
    }

    public void reorderFavorites(List<IModelDataOM> groups){
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder input = new InputBuilder("UpdateIntoFavouriteGroup");
        // Uses operation 1 on the same UpdateIntoFavouriteGroup command that the group-management
        // presenter sends with operations 0 and 2.
        input.WithArgument("Operation", "1");

        // A null list sends no Fav arguments, while an empty one sends both as empty strings,
        // unlike getInputForFavoriteOperations, which sends none for an empty list.
        if(groups != null)
        {
            StringBuilder strFavoriteGroupIds = new StringBuilder();
            StringBuilder strFavoriteGroupOrders = new StringBuilder();
            // Each element must be a MonitorGroupInfo. Empty ids are not skipped, so the orders
            // always run from 0 to n-1: groups with ids "3" and "1" send FavGroupIds "3,1" and
            // FavGroupOrders "0,1".
            for(int i=0;i<groups.size();i++)
            {
                if(strFavoriteGroupIds.length() == 0)
                {
                    strFavoriteGroupIds.append(((MonitorGroupInfo)groups.get(i)).getId());
                }
                else
                {
                    strFavoriteGroupIds.append(",");
                    strFavoriteGroupIds.append(((MonitorGroupInfo)groups.get(i)).getId());
                }

                if(strFavoriteGroupOrders.length() == 0)
                {
                    strFavoriteGroupOrders.append(i);
                }
                else
                {
                    strFavoriteGroupOrders.append(",");
                    strFavoriteGroupOrders.append(i);
                }
            }
            input.WithArgument("FavGroupIds", strFavoriteGroupIds.toString());
            input.WithArgument("FavGroupOrders", strFavoriteGroupOrders.toString());
        }

        PICAdapter.Instance().ExecuteAsync(input, StatusData.class, this);
    }
}
