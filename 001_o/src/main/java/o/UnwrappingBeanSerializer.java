/*
 * Declares a family of void overloads named draw, update, layout, measure and render, plus reset,
 * on top of GooglePlayServicesRepairableException. No method returns a value, so any result has to
 * come back through the arguments or through state the implementer holds. Most overloads open with
 * a setCheckedIconEnabledResource, followed by a setChipBackgroundColor, typeSerializer or
 * StringCollectionSerializer, then runs of FloatValues or DoubleValues and sometimes trailing
 * floats or booleans. Java picks the overload at compile time from argument count and types, so
 * changing one argument type can silently call a different method, and a non-abstract implementer
 * must provide every overload.
 */
package o;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.FloatValues;

public interface UnwrappingBeanSerializer extends GooglePlayServicesRepairableException
{
    /**
     * The shortest draw overload; the next one adds a second setCheckedIconEnabledResource and
     * setChipBackgroundColor pair and two floats.
     */
    void draw(final setCheckedIconEnabledResource p0, final setChipBackgroundColor p1, final FloatValues p2, final FloatValues p3);
    
    void draw(final setCheckedIconEnabledResource p0, final setChipBackgroundColor p1, final setCheckedIconEnabledResource p2, final setChipBackgroundColor p3, final FloatValues p4, final FloatValues p5, final float p6, final float p7);
    
    /**
     * The only draw overload taking a typeSerializer and a _referenceType, with six FloatValues
     * between them.
     */
    void draw(final setCheckedIconEnabledResource p0, final typeSerializer p1, final FloatValues p2, final FloatValues p3, final FloatValues p4, final FloatValues p5, final FloatValues p6, final FloatValues p7, final _referenceType p8);
    
    /**
     * The only draw overload not opened by setCheckedIconEnabledResource; it takes just a
     * setChipEndPadding and a getKeySerializer.
     */
    void draw(final setChipEndPadding p0, final getKeySerializer p1);
    
    /**
     * Takes no arguments, so it can act only on state the implementer holds.
     */
    void reset();
    
    /**
     * Four plain floats and a setChipDrawable; the first layout overload takes the same four
     * floats, then a setCheckableResource before the setChipDrawable.
     */
    void update(final float p0, final float p1, final float p2, final float p3, final setChipDrawable p4);
    
    /**
     * Overloads taking a StringCollectionSerializer, here and in measure and render, also take a
     * pair of DoubleValues.
     */
    void update(final setCheckedIconEnabledResource p0, final StringCollectionSerializer p1, final FloatValues p2, final FloatValues p3, final FloatValues p4, final FloatValues p5, final FloatValues p6, final DoubleValues p7, final DoubleValues p8, final _referenceType p9, final float p10);
    
    void update(final setCheckedIconEnabledResource p0, final setChipBackgroundColor p1, final FloatValues p2, final FloatValues p3, final FloatValues p4);
    
    /**
     * Eleven FloatValues in a row, so the compiler cannot catch two of them being swapped; only
     * argument position tells them apart.
     */
    void update(final setCheckedIconEnabledResource p0, final setChipBackgroundColor p1, final setChipBackgroundColor p2, final FloatValues p3, final FloatValues p4, final FloatValues p5, final FloatValues p6, final FloatValues p7, final FloatValues p8, final FloatValues p9, final FloatValues p10, final FloatValues p11, final FloatValues p12, final FloatValues p13, final boolean p14);
    
    void update(final setCheckedIconEnabledResource p0, final setChipBackgroundColor p1, final setChipBackgroundColor p2, final setCheckedIconEnabledResource p3, final setChipBackgroundColor p4, final setChipBackgroundColor p5, final FloatValues p6, final FloatValues p7, final FloatValues p8, final FloatValues p9, final FloatValues p10, final DoubleValues p11, final DoubleValues p12, final float p13);
    
    /**
     * This overload and the next take a typeSerializer instead of a setChipBackgroundColor; the
     * next repeats the leading pair and adds a withUnboundVariable and two floats.
     */
    void update(final setCheckedIconEnabledResource p0, final typeSerializer p1, final FloatValues p2, final FloatValues p3, final _referenceType p4, final boolean p5, final boolean p6);
    
    void update(final setCheckedIconEnabledResource p0, final typeSerializer p1, final setCheckedIconEnabledResource p2, final typeSerializer p3, final FloatValues p4, final FloatValues p5, final _referenceType p6, final withUnboundVariable p7, final float p8, final float p9);
    
    void layout(final float p0, final float p1, final float p2, final float p3, final setCheckableResource p4, final setChipDrawable p5);
    
    /**
     * This overload and the next differ only in the last parameter, float versus FloatValues, so
     * the type of the final argument decides which one runs.
     */
    void layout(final setCheckedIconEnabledResource p0, final setChipBackgroundColor p1, final FloatValues p2, final FloatValues p3, final float p4);
    
    void layout(final setCheckedIconEnabledResource p0, final setChipBackgroundColor p1, final FloatValues p2, final FloatValues p3, final FloatValues p4);
    
    void layout(final setCheckedIconEnabledResource p0, final setChipBackgroundColor p1, final setChipBackgroundColor p2, final FloatValues p3, final FloatValues p4, final FloatValues p5, final FloatValues p6, final FloatValues p7, final DoubleValues p8, final DoubleValues p9, final float p10);
    
    void layout(final setCheckedIconEnabledResource p0, final typeSerializer p1, final FloatValues p2, final FloatValues p3, final FloatValues p4, final FloatValues p5, final FloatValues p6, final FloatValues p7, final withUnboundVariable p8, final float p9);
    
    void layout(final setCheckedIconEnabledResource p0, final typeSerializer p1, final FloatValues p2, final FloatValues p3, final FloatValues p4, final _referenceType p5);
    
    void measure(final setCheckedIconEnabledResource p0, final StringCollectionSerializer p1, final setCheckedIconEnabledResource p2, final StringCollectionSerializer p3, final FloatValues p4, final FloatValues p5, final FloatValues p6, final FloatValues p7, final FloatValues p8, final DoubleValues p9, final DoubleValues p10, final withUnboundVariable p11, final _referenceType p12, final float p13);
    
    void measure(final setCheckedIconEnabledResource p0, final setChipBackgroundColor p1, final FloatValues p2, final FloatValues p3, final FloatValues p4, final FloatValues p5, final FloatValues p6, final FloatValues p7);
    
    /**
     * This overload and the next differ only by a trailing float; leaving it out selects this one.
     */
    void measure(final setCheckedIconEnabledResource p0, final setChipBackgroundColor p1, final FloatValues p2, final FloatValues p3, final boolean p4, final boolean p5);
    
    void measure(final setCheckedIconEnabledResource p0, final setChipBackgroundColor p1, final FloatValues p2, final FloatValues p3, final boolean p4, final boolean p5, final float p6);
    
    void measure(final setCheckedIconEnabledResource p0, final typeSerializer p1, final FloatValues p2, final FloatValues p3, final _referenceType p4, final float p5);
    
    /**
     * The only method in the interface that takes a rawClass.
     */
    void measure(final setCheckedIconEnabledResource p0, final typeSerializer p1, final FloatValues p2, final FloatValues p3, final rawClass p4);
    
    void measure(final setCheckedIconEnabledResource p0, final typeSerializer p1, final FloatValues p2, final FloatValues p3, final withUnboundVariable p4, final boolean p5, final boolean p6, final float p7);
    
    void measure(final setCheckedIconEnabledResource p0, final typeSerializer p1, final setCheckedIconEnabledResource p2, final typeSerializer p3, final FloatValues p4, final FloatValues p5, final FloatValues p6, final _referenceType p7, final withUnboundVariable p8, final float p9);
    
    /**
     * The only render overload whose second parameter is a StringCollectionSerializer.
     */
    void render(final setCheckedIconEnabledResource p0, final StringCollectionSerializer p1, final FloatValues p2, final FloatValues p3, final FloatValues p4, final DoubleValues p5, final DoubleValues p6, final _referenceType p7);
    
    void render(final setCheckedIconEnabledResource p0, final setChipBackgroundColor p1, final FloatValues p2, final FloatValues p3, final FloatValues p4, final FloatValues p5, final FloatValues p6, final FloatValues p7, final float p8);
    
    void render(final setCheckedIconEnabledResource p0, final setChipBackgroundColor p1, final setCheckedIconEnabledResource p2, final setChipBackgroundColor p3, final FloatValues p4, final FloatValues p5, final FloatValues p6, final float p7);
    
    void render(final setCheckedIconEnabledResource p0, final setChipBackgroundColor p1, final setChipBackgroundColor p2, final FloatValues p3, final FloatValues p4, final FloatValues p5, final DoubleValues p6, final DoubleValues p7);
    
    /**
     * Three trailing booleans of the same type, told apart only by position.
     */
    void render(final setCheckedIconEnabledResource p0, final setChipBackgroundColor p1, final setChipBackgroundColor p2, final FloatValues p3, final FloatValues p4, final FloatValues p5, final boolean p6, final boolean p7, final boolean p8);
    
    void render(final setCheckedIconEnabledResource p0, final typeSerializer p1, final FloatValues p2, final FloatValues p3, final FloatValues p4, final withUnboundVariable p5);
    
    /**
     * The only render overload not opened by setCheckedIconEnabledResource: a
     * setChipEndPaddingResource and five floats.
     */
    void render(final setChipEndPaddingResource p0, final float p1, final float p2, final float p3, final float p4, final float p5);
}
