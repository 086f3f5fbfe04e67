/*
 * State updater for StateItem that sets both enabled and visible from the item count on entry and
 * on exit.
 */
package o;

public class VisibilityUpdater extends BaseStateUpdater<StateItem> {

    public VisibilityUpdater() {
        super(StateItem.class);
    }

    private static void update(ViewState viewState) {
        boolean z = true;
        // A count of zero disables and hides the view. Any other count enables and shows it.
        if (viewState.count == 0) {
            z = false;
        }
        viewState.enabled = z;
        viewState.visible = z;
    }

    @Override
    public void onEnter(ViewState viewState) {
        update(viewState);
    }

    @Override
    public void onExit(ViewState viewState) {
        update(viewState);
    }
}
