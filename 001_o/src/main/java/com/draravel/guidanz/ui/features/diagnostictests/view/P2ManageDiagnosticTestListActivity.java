/*
 * Shows the diagnostic tests in manage mode. It uses the same presenter method names and result
 * type as P1DiagnosticTestActivity, but with the ManageListView list type and the manage flag set
 * to "True". Reordering favourites opens P6ReorderFavoritesListActivity. getHintModel builds the
 * same hint placeholder row as the dashboard.
 */
package com.draravel.guidanz.ui.features.diagnostictests.view;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.IFeatureChildContainer;
import com.draravel.guidanz.ui.features.diagnostictests.model.DiagnosticTestDashboard;
import com.draravel.guidanz.ui.features.diagnostictests.model.DiagnosticTestGroupInfo;
import com.draravel.guidanz.ui.features.specialfeatures.view.ManageListActivity;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.StringProvider;

/**
 * Class for P2ManageDiagnostictest list
 */
public class P2ManageDiagnosticTestListActivity extends ManageListActivity<DiagnosticTestDashboard> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ManageListView here, instead of the PlainListView used by the dashboard, selects the
        // list type before super.onCreate runs.
        prepareActivity(this, Constant.ListAdapterViewTypes.ManageListView,StringProvider.getString(R.string.str_p1_favourite_section_hint));
        super.onCreate(savedInstanceState);
        setTitle(getResources().getString(R.string.str_p1_header_managetest), true, 59769);
        manageListPresenter.setMethodNames("DiagnosticTestDashboard", "UpdateTestIntoFavorites", DiagnosticTestDashboard.class,StringProvider.getString(R.string.str_p1_pagetitle));
        manageListPresenter.setIsManageFeature("True");
    }


    /**
     * run when user clicks on reorder favorites
     * @param setScreenLock this is a boolean param
     */
    @Override
    public void navigateToReorderFavoritesPage(boolean setScreenLock) {
        Bundle bundle = new Bundle();
        // The screen-lock flag passes through the bundle unchanged, under the key
        // "CALLED_FROM_CHANGE_POSITION", for the reorder screen to read.
        bundle.putBoolean("CALLED_FROM_CHANGE_POSITION", setScreenLock);
        transitionTo(P6ReorderFavoritesListActivity.class, bundle);
    }

    /**
     *  interface method to get hint model  used by otherclasses
     * @return diagnostic test group info
     */
    @Override
    public IFeatureChildContainer getHintModel() {
        // Uses the same hint text, order 0 and id "0" as the dashboard's hint row, so both screens
        // show an identical placeholder.
        DiagnosticTestGroupInfo info = new DiagnosticTestGroupInfo(StringProvider.getString(R.string.str_p1_favourite_section_hint), true);
        info.setOrder(0);
        info.setId("0");
        return info;
    }


}
