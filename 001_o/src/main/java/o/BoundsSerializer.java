package o;

public class BoundsSerializer extends ValueSetter<SetterTarget> {
    public BoundsSerializer() {
        super(SetterTarget.class);
    }

    @Override
    public void setValues(FloatHolder target, float first, float second, float third) {
        // The first two values go through the base class, the third is stored directly.
        setLeadingValues(target, first, second);
        target.lastValue = third;
    }
}
