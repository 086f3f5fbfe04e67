/*
 * Static helpers that forward list scrolling and scroll checks directly to the ListView's own
 * scrollListBy and canScrollList methods.
 */
package o;

import android.widget.ListView;

@Deprecated
public final class ListViewScroller {
  @Deprecated
  public static void scrollBy(ListView listView, int deltaY) {
    listView.scrollListBy(deltaY);
  }

  @Deprecated
  public static boolean canScroll(ListView listView, int direction) {
    return listView.canScrollList(direction);
  }

  private ListViewScroller() {}
}
