/*
 * Scope that dismisses its fragment on a tap; the second constructor also passes a touch slop to
 * the superclass.
 */
package o;

public class DismissOnTap extends Scope {
    private final DismissibleFragment fragment;

    @Override
    protected void onTap(float x, float y) {
        fragment.dismiss();
    }

    public DismissOnTap(DismissibleFragment fragment) {
        this.fragment = fragment;
    }

    public DismissOnTap(DismissibleFragment fragment, float touchSlop) {
        super(touchSlop);
        this.fragment = fragment;
    }
}
