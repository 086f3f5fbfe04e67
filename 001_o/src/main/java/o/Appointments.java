/*
 * Loads the data monitor groups for GroupsScreen and opens the detail screen for a chosen group.
 * requestData shows a progress message built from the monitoring section name and the current ECM
 * name, then queries with this presenter as the callback. A successful reply is cast to
 * DataMonitorGroups and given to the screen, after which the base class handles it. Failures are
 * passed straight to the base class.
 */
package o;

import android.os.Bundle;
import android.util.Log;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.datamonitor.model.DataMonitorGroups;
import com.draravel.guidanz.utils.Constant;

public class Appointments extends BasePresenter {

    private GroupsScreen groupsScreen;


    public Appointments(GroupsScreen groupsScreen) {
        super(groupsScreen);
        this.groupsScreen = groupsScreen;
    }


    @Override
    public void onPICExecutionSucceeded(final Object modelData) {

        showGroups((DataMonitorGroups) modelData);
    }


    public void showGroups(final DataMonitorGroups dataMonitorGroups) {


        groupsScreen.onDataAvailable(dataMonitorGroups);

        super.onPICExecutionSucceeded(dataMonitorGroups);

    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {

        super.onPICExecutionFailed(exception);
    }


    /**
     * The id travels under the key "GroupID" in the bundle handed to GroupDetailScreen, and it is
     * also logged at error level.
     */
    public void openGroup(int groupID) {
        Bundle bundle = new Bundle();
        bundle.putInt("GroupID", groupID);
        Log.e("*****gr id in g1*****", "" + groupID);
        groupsScreen.transitionTo(GroupDetailScreen.class, bundle);
    }

    @Override
    public void requestData() {
        // The section label here comes from an enum constant's toString rather than from a string
        // resource.
        super.requestData(groupsScreen.getStringFromId(R.string.delay_ind_retrieving_section_data_from,
                Constant.SectionNames.MONITORING.toString(),
                EsnMismatchHelper.getInstance().getEcmName()));
        PICRequestInfo picRequestInfo = new PICRequestInfo("DataMonitorGroups");
        PICAdapter.getInstance().query(picRequestInfo, DataMonitorGroups.class, this);
    }
}
