/*
 * Holds a bind target and an end padding beside the value passed to the base holder, and exposes
 * both through getters.
 */
package o;

public class BindingHolder extends BaseHolder {

    BindTarget target;
    EndPadding endPadding;

    public BindingHolder(Object value) {
        super(value);
    }

    public final EndPadding getEndPadding() {
        return endPadding;
    }

    public final BindTarget getTarget() {
        return target;
    }

}
