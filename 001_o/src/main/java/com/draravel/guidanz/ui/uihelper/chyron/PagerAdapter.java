/*
 * Feeds a ViewPager from ChyronManager's tabs. Each page position maps to the GuidanzTab constant
 * with the same ordinal, and that tab's fragment is looked up in the manager's tabsInfo map.
 * Because it extends FragmentStatePagerAdapter, fragment state for off-screen pages is saved and
 * restored.
 */
package com.draravel.guidanz.ui.uihelper.chyron;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

public class PagerAdapter extends FragmentStatePagerAdapter {

	private ChyronManager chyronManager;
	
	public PagerAdapter(FragmentManager fm,
			ChyronManager chyronManager) {
		super(fm);
		this.chyronManager = chyronManager;
	}

	@Override
	public Fragment getItem(int position) {
		// The position indexes GuidanzTab.values(), so page order follows the enum's declaration
		// order; for example, position 0 gives the first declared tab.
		return chyronManager.tabsInfo.get(
				ChyronManager.GuidanzTab.values()[position]).fragment;
	}

	@Override
	public int getCount() {
		// The count is the DO_NOT_USE_LAST sentinel's value, so valid positions run from 0 to that
		// value minus one.
		return ChyronManager.GuidanzTab.DO_NOT_USE_LAST.getValue();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return super.instantiateItem(container, position);
	}

	/**
	 * Set the currently selected page. 
	 */
	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		super.setPrimaryItem(container, position, object);
	}
}
