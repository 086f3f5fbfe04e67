package o;

public class ViewState extends BaseState {
    public float pivotX;

    public float pivotY;

    @Override
    public void clear() {
        super.clear();
        // NaN marks the pivot as unset, since 0 is a valid coordinate.
        pivotX = Float.NaN;
        pivotY = Float.NaN;
    }
}
