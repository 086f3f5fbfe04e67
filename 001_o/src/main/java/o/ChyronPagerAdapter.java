/*
 * Supplies a tab pager with its fragments from a shared ChyronManager: getItem turns the page
 * position into a GuidanzTab constant by ordinal and returns the fragment stored for that tab in
 * tabEntries, while the page count is whatever index the DO_NOT_USE_LAST constant reports.
 */
package o;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;

public class ChyronPagerAdapter extends TabFragmentAdapter {

    private ChyronManager chyronManager;

    public ChyronPagerAdapter(FragmentHostManager fm, ChyronManager chyronManager) {
        super(fm);
        this.chyronManager = chyronManager;
    }

    /**
     * Return the Fragment associated with a specified position.
     *
     * @param position int - index position
     * @return Fragment
     */
    @Override
    public Fragment getItem(int position) {
        // position must be a valid ordinal of GuidanzTab, otherwise values()[position] throws
        // ArrayIndexOutOfBoundsException before any lookup happens.
        return chyronManager.tabEntries.get(ChyronManager.GuidanzTab.values()[position]).fragment;
    }

    @Override
    public int getCount() {
        return ChyronManager.GuidanzTab.DO_NOT_USE_LAST.getIndex();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
