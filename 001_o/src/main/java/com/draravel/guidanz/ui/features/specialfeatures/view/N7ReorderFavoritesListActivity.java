/*
 * Reorder screen for the special-features favourites list, built on ReorderListActivity. onCreate
 * points the list presenter at the SpecialFeatureDashboard and UpdateFeatureIntoFavorites methods,
 * using the dashboard model class, and marks the list as a manage-feature list.
 */
package com.draravel.guidanz.ui.features.specialfeatures.view;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.specialfeatures.model.SpecialFeaturesDashboard;

public class N7ReorderFavoritesListActivity extends ReorderListActivity<SpecialFeaturesDashboard>{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		prepareActivity(this);
		super.onCreate(savedInstanceState);
		setTitle(getResources().getString(R.string.str_p6_page_title), true, 59800);
		manageListPresenter.setMethodNames("SpecialFeatureDashboard", "UpdateFeatureIntoFavorites", SpecialFeaturesDashboard.class, getResources().getString(R.string.str_n1_page_title));
		manageListPresenter.setIsManageFeature("True");
	}
	
	/**
     * Navigates to the manage feature list page, passing on the given status message.
     */
    @Override
    public void navigateToManageListPage(String msg) {
    	Bundle b = new Bundle();
    	b.putString("StatusMessage", msg);
    	transitionTo(N2ManageFeatureListActivity.class, b);
    	// Finishing removes the reorder screen, so Back from the manage page does not return here.
    	finish();
    }
	
}
