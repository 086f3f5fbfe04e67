/*
 * Adapts SeriesStateHandler to NumberSerializersIntegerSerializer series. It passes
 * SeriesStateUtil one series-wide float together with the list value at the state's index.
 */
package o;

public class SizedSeriesStateHandler extends SeriesStateHandler<NumberSerializersIntegerSerializer> {
    public SizedSeriesStateHandler() {
        super(NumberSerializersIntegerSerializer.class);
    }

    @Override
    public void updateFromPoint(SeriesState state) {
        int i = state.index;
        NumberSerializersIntegerSerializer integerSerializer = series;
        float f = integerSerializer.JNIDtsCfgAndr_getPduApiInstallPath;
        // state.index must be a valid position in this list.
        float value = integerSerializer.JNIDtsCfgAndr_getApkName.get(i);
        SeriesStateUtil.applyValue(state, series, f, value);
    }

    @Override
    public void updateLayout(SeriesState state) {
        state.resolved = SeriesStateUtil.resolve(state.source, parent, series);
        // A series value of 10 gives an offset of 5.0.
        NumberSerializersIntegerSerializer integerSerializer = series;
        // Half of the series size is used as the offset.
        state.resolvedWithOffset = SeriesStateUtil.resolveWithOffset(state, (RawSerializer) integerSerializer,
                integerSerializer.JNIDtsCfgAndr_getPduApiInstallPath / 2.0F);
    }
}
