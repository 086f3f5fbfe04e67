/*
 * Favourites management page built on ManageListActivity. It sets the manage list view type and
 * empty hint, then tells the shared presenter which dashboard methods and model class to use.
 * Reordering opens N7ReorderFavoritesListActivity, and getHintModel supplies the fixed row shown
 * for an empty favourites section.
 */
package com.draravel.guidanz.ui.features.specialfeatures.view;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.IFeatureChildContainer;
import com.draravel.guidanz.ui.features.specialfeatures.model.SpecialFeaturesDashboard;
import com.draravel.guidanz.ui.features.specialfeatures.model.SpecialFeaturesGroupInfos;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.StringProvider;

/**
 * List of special features for managing favorites. Rows are selectable, and reordering moves to
 * N7ReorderFavoritesListActivity.
 */
public class N2ManageFeatureListActivity extends ManageListActivity<SpecialFeaturesDashboard> {

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
	    // This runs before super.onCreate, so the list type and empty hint are set before the base
	    // class's creation runs.
	    prepareActivity(this, Constant.ListAdapterViewTypes.ManageListView,
			    StringProvider.getString(R.string.str_n2_empty_favorite_list_hint));
	    super.onCreate(savedInstanceState);
        setTitle(this.getResources().getString(R.string.str_n1_header_managefeatures),true, 59800 );

	    // Passes two method name strings, the SpecialFeaturesDashboard model class and the page
	    // title, which reuses the N1 page title string.
	    manageListPresenter.setMethodNames("SpecialFeatureDashboard", "UpdateFeatureIntoFavorites",
			    SpecialFeaturesDashboard.class, this.getResources().getString(R.string.str_n1_page_title));

	    // The flag is the string "True", not a boolean.
	    manageListPresenter.setIsManageFeature("True");
    }

	@Override
	public void navigateToReorderFavoritesPage(boolean callType)
	{
		Bundle args = new Bundle();
		// callType is passed on unchanged as CALLED_FROM_CHANGE_POSITION.
		args.putBoolean("CALLED_FROM_CHANGE_POSITION", callType);
		transitionTo(N7ReorderFavoritesListActivity.class, args);
	}

	/**
	 * A new row is built on every call, so callers never share one hint instance.
	 */
	@Override
	public IFeatureChildContainer getHintModel() {

		// A single fixed favourites section with order 0 and id "0".
		SpecialFeaturesGroupInfos mGroupInfos = new SpecialFeaturesGroupInfos(StringProvider.getString(R.string.str_n1_favourite_section_hint),true);
		mGroupInfos.setOrder(0);
		mGroupInfos.setId("0");
		return mGroupInfos;
	}

}
