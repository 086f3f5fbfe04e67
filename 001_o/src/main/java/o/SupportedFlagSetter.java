/*
 * Acts as a one-argument function that, when invoked, null-checks its argument and marks value 1
 * of the held holder as true if the support check passes, then returns EmptyResult.INSTANCE.
 */
package o;

public final class SupportedFlagSetter implements ObjectFunction {
    private final ValueHolder name;
    private final SupportCheck supported;

    @Override
    public Object invoke(Object verticalAnchor) {
        // Any argument that is not an EmptyResult fails this cast.
        run((EmptyResult) verticalAnchor);
        return EmptyResult.INSTANCE;
    }

    public void run(EmptyResult verticalAnchor) {
        NullChecks.checkNotNull(verticalAnchor, "");
        setValueIfSupported();
    }

    // Sets value 1 to true only when the check reports support.
    private void setValueIfSupported() {
        ValueHolder axis = name;
        if (!supported.isSupported()) axis = null;
        if (axis != null) axis.setValue(1, Boolean.TRUE);
    }

    public SupportedFlagSetter(ValueHolder name, SupportCheck supported) {
        NullChecks.checkNotNull(name, "");
        NullChecks.checkNotNull(supported, "");
        this.name = name;
        this.supported = supported;
    }
}
