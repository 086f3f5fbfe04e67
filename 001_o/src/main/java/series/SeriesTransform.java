/*
 * Keeps float caches for the six component arrays of a SeriesData source and moves values between
 * them and the source by overriding SeriesContainer hooks. Source arrays are copied or scaled into
 * the caches, can all be filled with one computed value, and the caches are written back into the
 * source when finishing.
 */
package series;
import o.SeriesData;

import com.ixvevio.core.model.FloatValues;

public class SeriesTransform<T extends SeriesData> extends SeriesContainer<T> {

    /**
     * Each of the six caches pairs with one source array, but not by name: tData goes to wValues,
     * uData to tValues and wData to uValues, and every method here keeps that same pairing.
     */
    private final FloatValues xValues = new FloatValues();
    private final FloatValues yValues = new FloatValues();
    private final FloatValues zValues = new FloatValues();
    private final FloatValues wValues = new FloatValues();
    private final FloatValues tValues = new FloatValues();
    private final FloatValues uValues = new FloatValues();

    public SeriesTransform(Class<T> sClass, double d) {
        super(sClass, d);
    }

    @Override
    protected void applyScale(float v) {
        scaleInto(v, source.xData, xValues);
        scaleInto(v, source.yData,  yValues);
        scaleInto(v, source.zData, zValues);
        scaleInto(v, source.tData, wValues);
        scaleInto(v, source.uData, tValues);
        scaleInto(v, source.wData, uValues);
    }

    @Override
    protected void copyToFloatValues() {
        FloatValuesUtil.copyInto(xValues, source.xData);
        FloatValuesUtil.copyInto(yValues, source.yData);
        FloatValuesUtil.copyInto(zValues, source.zData);
        FloatValuesUtil.copyInto(wValues, source.tData);
        FloatValuesUtil.copyInto(tValues, source.uData);
        FloatValuesUtil.copyInto(uValues, source.wData);
    }

    @Override
    protected void updateIfValid() {
        // An invalid source adds nothing, so no array reaches addValue.
        if ( !source.isValid() )
            return;

        addValue(source.xData);
        addValue(source.yData);
        addValue(source.zData);
        addValue(source.tData);
        addValue(source.uData);
        addValue(source.wData);
    }

    @Override
    protected void fillFrom() {
        // The scale is computed once, so all six source arrays receive the same value.
        float v = computeScale();
        FloatValuesUtil.setAll(source.xData, v);
        FloatValuesUtil.setAll(source.yData, v);
        FloatValuesUtil.setAll(source.zData, v);
        FloatValuesUtil.setAll(source.tData, v);
        FloatValuesUtil.setAll(source.uData, v);
        FloatValuesUtil.setAll(source.wData, v);
    }

    @Override
    protected void finish() {
        // The base finish runs while the source still holds its current arrays, before the caches
        // overwrite them.
        super.finish();

        // Write the cached values back into the source
        FloatValuesUtil.copyInto(source.xData, xValues);
        FloatValuesUtil.copyInto(source.yData, yValues);
        FloatValuesUtil.copyInto(source.zData, zValues);
        FloatValuesUtil.copyInto(source.tData, wValues);
        FloatValuesUtil.copyInto(source.uData, tValues);
        FloatValuesUtil.copyInto(source.wData, uValues);
    }

}
