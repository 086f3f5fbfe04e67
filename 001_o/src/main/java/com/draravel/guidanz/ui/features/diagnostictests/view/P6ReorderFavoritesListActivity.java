/*
 * Reorder screen for the favorite diagnostic tests, built on the generic ReorderListActivity with
 * DiagnosticTestDashboard items. onCreate sets the title and gives the shared list presenter the
 * dashboard and update method names, the item type and the P1 page title, then marks it as a
 * manage feature. navigateToManageListPage passes a status message on to the manage-list screen
 * and closes this one.
 */
package com.draravel.guidanz.ui.features.diagnostictests.view;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.model.DiagnosticTestDashboard;
import com.draravel.guidanz.ui.features.specialfeatures.view.ReorderListActivity;

/**
 * P6ReorderFavoritesListActivity class is used to reorder the favorite diagnostic tests list
 */
public class P6ReorderFavoritesListActivity extends ReorderListActivity<DiagnosticTestDashboard> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        prepareActivity(this);

        super.onCreate(savedInstanceState);

        setTitle(getResources().getString(R.string.str_p6_page_title),
                true, 59769);

        manageListPresenter.setMethodNames("DiagnosticTestDashboard", "UpdateTestIntoFavorites", DiagnosticTestDashboard.class
                , getResources().getString(R.string.str_p1_pagetitle));

        manageListPresenter.setIsManageFeature("True");
    }

    @Override
    public void navigateToManageListPage(String messageBar) {
        Bundle bundleNavigateP2 = new Bundle();
        bundleNavigateP2.putString("StatusMessage", messageBar);

        // finish() runs after the transition so this screen leaves the back stack and Back does
        // not return to the reorder list.
        transitionTo(P2ManageDiagnosticTestListActivity.class, bundleNavigateP2);
        finish();
    }

}
