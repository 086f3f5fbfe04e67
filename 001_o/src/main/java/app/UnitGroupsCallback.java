/*
 * Loads the unit groups into a view and sets the chosen group by id through PIC commands.
 * requestData shows a delay indicator and queues GET_UNIT_GROUPS with this object as callback.
 * Unlike most success paths in these controllers, the view receives the UnitGroups before the base
 * success handler runs. setUnitGroup blocks on a synchronous request and ignores the response, and
 * refresh only asks the view to reload without sending a request.
 */
package app;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import com.draravel.guidanz.ui.features.settings.model.SetUnitGroupInfo;
import com.draravel.guidanz.ui.features.settings.model.UnitGroups;

public class UnitGroupsCallback extends PICController {

    private UnitGroupsView adapter;

    @Override
    public void onPICExecutionSucceeded(Object data) {
        // The cast holds because requestData asks for UnitGroups.class.
        onUnitGroupsReceived((UnitGroups) data);
    }

    public UnitGroupsCallback(UnitGroupsView view) {
        super(view);
        adapter = view;
    }

    public void refresh(){
        adapter.reloadUnitGroups();
    }

    @Override
    public void requestData() {
        super.requestData(R.string.delay_ind_retrieving_data);
        PICInput input = new PICInput(SettingArgsConstants.GET_UNIT_GROUPS);
        PICAdapter.getInstance().execute(input, UnitGroups.class, this);
    }

    public void setUnitGroup(int id) {
        PICInput input = new PICInput(SettingArgsConstants.SET_UNIT_GROUP);
        // The id is sent as a decimal string, so 3 becomes "3".
        input.addParameter(SettingArgsConstants.UNIT_GROUP_ID, String.valueOf(id));
        // Blocks until the response arrives; the result is dropped, so failures are not reported
        // to the caller.
        PICAdapter.getInstance().executeSync(input, SetUnitGroupInfo.class);
    }

    public void onUnitGroupsReceived(UnitGroups response) {
        // The view is updated before the base handler runs, the reverse of the other controllers
        // here.
        adapter.onDataAvailable(response);
        super.onPICExecutionSucceeded(response);
    }

    @Override
    public void onPICExecutionFailed(Exception exception) {
        super.onPICExecutionFailed(exception);
    }
}
