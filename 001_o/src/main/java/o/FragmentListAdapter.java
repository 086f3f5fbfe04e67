/*
 * Pager adapter that serves pages straight from the list passed in at construction. The count is
 * the list size, and each position returns its element.
 */
package o;

import androidx.fragment.app.Fragment;

import java.util.List;

public class FragmentListAdapter
extends BaseFragmentPagerAdapter {
    private List fragments;

    @Override
    public Fragment getItem(int position) {
        return this.getFragment(position);
    }

    public BasePageFragment getFragment(int position) {
        // Throws ClassCastException for an element that is not a BasePageFragment, and
        // IndexOutOfBoundsException for a position outside the list.
        return (BasePageFragment)this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    public FragmentListAdapter(PagerFragmentManager fragmentManager, List list) {
        super(fragmentManager);
        this.fragments = list;
    }
}
