/*
 * Lists the favourite diagnostic tests and lets their positions be changed. onCreate sets up the
 * manage-list adapter, runs the base setup and sets the title. It then asks the presenter for
 * DiagnosticTestDashboard data and marks the request as favourites. createGroupInfo supplies the
 * favourites group with order 0 and id "0". onPositionChanged opens ChangePositionActivity.
 */
package o;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.model.DiagnosticTestDashboard;
import com.draravel.guidanz.ui.features.diagnostictests.model.DiagnosticTestGroupInfo;
import com.draravel.guidanz.utils.Constant;

/**
 * Favorite Test Activity - Its list all favorite test and also allow you to change the position of test.
 */

public class TestFavoritesActivity extends BaseDashboardActivity<DiagnosticTestDashboard> {
    @Override
    protected void onCreate(Bundle bundle) {
        // The adapter is configured before super.onCreate, so its view type and section hint exist
        // when the base setup runs.
        setupAdapter(this,
                Constant.ListAdapterViewTypes.ManageListView,
                StringUtils.getString(R.string.str_p1_favourite_section_hint));
        super.onCreate(bundle);
        setTitle(getResources().getString(R.string.str_p1_header_managetest), true,
                59769);
        presenter.callService("DiagnosticTestDashboard", "UpdateTestIntoFavorites",
                DiagnosticTestDashboard.class, StringUtils.getString(R.string.str_p1_pagetitle));
        presenter.setFavorite("True");

    }

    @Override
    public TestGroup createGroupInfo() {
        DiagnosticTestGroupInfo groupInfo = new DiagnosticTestGroupInfo(
                StringUtils.getString(R.string.str_p1_favourite_section_hint), true);
        groupInfo.setOrder(0);
        groupInfo.setId("0");
        return groupInfo;
    }

    @Override
    public void onPositionChanged(boolean status) {
        Bundle dataBundle = new Bundle();
        // The status is passed to ChangePositionActivity under the CALLED_FROM_CHANGE_POSITION
        // key.
        dataBundle.putBoolean("CALLED_FROM_CHANGE_POSITION", status);
        transitionTo(ChangePositionActivity.class, dataBundle);
    }
}
