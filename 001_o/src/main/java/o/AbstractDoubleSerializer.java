/*
 * Adapts the generic typed serializer to Double values. It installs a ValueAdapter at
 * construction, boxes doubles into Comparables, builds ranges through RangeFactory, and reports
 * Double and DoubleResource as its types.
 */
package o;

public abstract class AbstractDoubleSerializer
extends TypedSerializer<Double> {
    protected AbstractDoubleSerializer(BinaryResource<Double> binaryresource, ByteStorage iByteStorage) {
        super(binaryresource, iByteStorage);
        this.setAdapter(new ValueAdapter());
    }

    @Override
    protected final Comparable toComparable(double d) {
        return d;
    }

    @Override
    protected Range createRange(RangeContext dHijackManager, double d, double d2) {
        return RangeFactory.create(dHijackManager, d, d2);
    }

    @Override
    protected double toDouble(Comparable object) {
        // Casting to Number rather than Double lets any numeric Comparable, such as an Integer, be
        // read back.
        return ((Number)object).doubleValue();
    }

    @Override
    protected Class<Double> getValueType() {
        return Double.class;
    }

    @Override
    protected Class<? extends BinaryResource<Double>> getResourceClass() {
        return DoubleResource.class;
    }

    @Override
    public boolean isNumeric() {
        return true;
    }
}
