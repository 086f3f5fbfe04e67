/*
 * Builds a Double min/max range and validates the builder before creating the range.
 */
package o;

public class TypeDeserializerBase
extends TypeVisibleBase {
    @Override
    protected MinMaxRange<Double> createBuilder(double min, double max, int i, int j) {
        RangeTypeResolverBuilder rangeTypeResolverBuilder = new RangeTypeResolverBuilder(min, max, i, j);
        rangeTypeResolverBuilder.validate();
        return rangeTypeResolverBuilder.create();
    }
}
