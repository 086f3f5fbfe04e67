/*
 * Pager adapter with two fixed tabs, whose titles come from a switch and whose fragments come from
 * the supplied PageProvider.
 */
package o;

import androidx.fragment.app.Fragment;

public class FeaturesPagerAdapter extends FragmentPagerBase {
  PageProvider pages;

  public FeaturesPagerAdapter(FragmentManagerHolder fm, PageProvider pages) {
    super(fm);
    this.pages = pages;
  }

  @Override
  public int getCount() {
    return 2;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    switch (position) {
      case 0:
        return "Features";
      case 1:
        return "My features";
    }
    // Positions other than 0 and 1 get an empty title.
    return "";
  }

  @Override
  public Fragment getItem(int position) {
    return pages.getPage(position);
  }
}
