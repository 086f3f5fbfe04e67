/*
 * Sends tab selections to analytics, labelled with the tag given at construction; unselect and
 * reselect events are ignored.
 */
package o;

public class TabSelectionLogger implements TabController.Listener {
    private final String tag;

    public TabSelectionLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void onTabSelected(TabController.Tab tab) {
        // The position is shown one-based, so tag Home and a tab at position 0 give "Home -
        // <simple class name> #1".
        Analytics.getTracker().track("TAB_SELECT", this.tag + " - " + tab.getClass().getSimpleName() + " #" + (tab.getPosition() + 1), tab.getClass().getName(), null);
    }

    @Override
    public void onTabUnselected(TabController.Tab tab) {
    }

    @Override
    public void onTabReselected(TabController.Tab tab) {
    }
}
