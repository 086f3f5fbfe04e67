/*
 * A pager adapter that serves fragments by position from a list the caller owns.
 */
package o;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * The list is kept by reference, so later changes to it show in getItem and getCount.
 */
public class FragmentPagerListAdapter extends BaseFragmentAdapter {
    List<Fragment> fragments;

    public FragmentPagerListAdapter(FragmentManagerHolder fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException from List.get.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
