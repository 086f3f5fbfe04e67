/*
 * Sets up a family of builders that each wrap one newly created 3D series and forward setter calls
 * to it. Each nested builder passes its own series to the package-private constructor and
 * overrides buildSelf to return itself, which is what the base setters cast to TBuilder.
 * FunctionBuilderBase adds dimension setters that convert values through TypedValue.applyDimension
 * before forwarding them. Most subclasses override setStroke(float) only to call the base
 * setOffset(float), so that path always ends in the series setDepth.
 */
package o;
import app.BaseBuilder;

import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.ixvevio.charting3d.visuals.axes.AxisDirection3D;
import com.ixvevio.charting3d.visuals.renderableSeries.columns.ColumnSpacingMode;
import com.ixvevio.charting3d.visuals.renderableSeries.data.DrawMeshAs;
import com.ixvevio.charting3d.visuals.renderableSeries.data.MeshPaletteMode;
import com.ixvevio.charting3d.visuals.renderableSeries.freeSurface.FreeSurfacePaletteMinMaxMode;
import com.ixvevio.charting3d.visuals.renderableSeries.surfaceMesh.MeshResolution;
import com.ixvevio.charting3d.visuals.renderableSeries.waterfall.WaterfallClipMode;
import com.ixvevio.charting3d.visuals.rendering.IxveVioMeshTemplate;

/**
 * Fluent base for 3D series builders. Each setter writes to the wrapped series and returns the
 * builder so calls can be chained. A setter's name does not always match the series setter it
 * reaches, so check the forwarded call before renaming or merging overloads.
 */
public abstract class Series3DBuilderBase<TSeries extends Series3D, TBuilder extends Series3DBuilderBase<TSeries, TBuilder>> extends BaseBuilder {
    /**
     * The argument type picks the series property. A float here goes to the series setWidth, while
     * configure(int) goes to setFill, so configure(2) and configure(2f) change different things.
     */
    public TBuilder configure(float value) {
        ((Series3D) this.target).setWidth(value);
        // This cast is unchecked. It relies on every concrete subclass returning itself from
        // buildSelf; if one does not, the ClassCastException is thrown at the caller, not here.
        return (TBuilder) buildSelf();
    }

    public TBuilder configure(int value) {
        ((Series3D) this.target).setFill(value);
        return (TBuilder) buildSelf();
    }

    public TBuilder configure(ArrayData provider) {
        ((Series3D) this.target).configure(provider);
        return (TBuilder) buildSelf();
    }

    /**
     * Reaches the series setOffset, not setWidth. Other setWidth overloads in the subclasses reach
     * other series methods again, so the argument type decides the target.
     */
    public TBuilder setWidth(int value) {
        ((Series3D) this.target).setOffset(value);
        return (TBuilder) buildSelf();
    }

    /**
     * Returns BaseBuilder to match the method it overrides, so a chain continuing after it sees
     * only BaseBuilder's methods unless the result is cast.
     */
    @Override
    public BaseBuilder setStroke(float value) {
        // Routes through setOffset(float), so a float stroke ends up as the series depth.
        return setOffset(value);
    }

    /**
     * SerializedData goes to the series setOffset, while BufferData in the next overload goes to
     * the series configure, so these two setStroke overloads change different series state.
     */
    public TBuilder setStroke(SerializedData provider) {
        ((Series3D) this.target).setOffset(provider);
        return (TBuilder) buildSelf();
    }

    public TBuilder setStroke(BufferData provider) {
        ((Series3D) this.target).configure(provider);
        return (TBuilder) buildSelf();
    }

    public TBuilder setFill(float value) {
        ((Series3D) this.target).setFill(value);
        return (TBuilder) buildSelf();
    }

    /**
     * setFill(float) sets the series fill, but setFill(int) sets the series width. That is the
     * mirror image of configure(float) and configure(int).
     */
    public TBuilder setFill(int value) {
        ((Series3D) this.target).setWidth(value);
        return (TBuilder) buildSelf();
    }

    public TBuilder setFill(MethodData method) {
        ((Series3D) this.target).setFill(method);
        return (TBuilder) buildSelf();
    }

    /**
     * Every setStroke(float) override below ends up here, so changing the target setter changes
     * all of them.
     */
    public TBuilder setOffset(float value) {
        ((Series3D) this.target).setDepth(value);
        return (TBuilder) buildSelf();
    }

    /**
     * Extends the raw base type, so inherited setters return Series3DBuilderBase. Chaining one
     * of them loses the ReverseBuilder type and its own setters.
     */
    public static class ReverseBuilder extends Series3DBuilderBase {
        /**
         * Creates a fresh ReverseSeries for every builder, so each builder configures its own
         * series.
         */
        ReverseBuilder(DisplayMetrics m) {
            super(new ReverseSeries(), m);
        }

        /**
         * buildSelf returns this through self(), which makes the unchecked TBuilder cast in the
         * inherited setters succeed at run time.
         */
        @Override
        protected BaseBuilder buildSelf() {
            return self();
        }

        /**
         * Typed helper, so the setters declared here can return ReverseBuilder without a cast.
         */
        protected ReverseBuilder self() {
            return this;
        }

        public ReverseBuilder configure(IxveVioMeshTemplate meshTemplate) {
            ((ReverseSeries) this.target).configure(meshTemplate);
            return self();
        }

        /**
         * Forwards to the series configure, not setWidth; only the ColumnSpacingMode overload
         * below reaches the series setWidth.
         */
        public ReverseBuilder setWidth(float value) {
            ((ReverseSeries) this.target).configure(value);
            return self();
        }

        public ReverseBuilder setWidth(ColumnSpacingMode columnSpacingMode) {
            ((ReverseSeries) this.target).setWidth(columnSpacingMode);
            return self();
        }

        @Override
        public BaseBuilder setStroke(float value) {
            // The super call pins this to the base setOffset(float), even though this class
            // declares setOffset(double) and setOffset(int).
            return super.setOffset(value);
        }

        /**
         * setStroke(double) reaches the series configure, while setStroke(float) sets the depth.
         * setStroke(2.0) binds here, but setStroke(2.0f) and setStroke(2) both bind to the float
         * form, because int widens to float first.
         */
        public ReverseBuilder setStroke(double value) {
            ((ReverseSeries) this.target).configure(value);
            return self();
        }

        public ReverseBuilder setOffset(double value) {
            ((ReverseSeries) this.target).setOffset(value);
            return self();
        }

        /**
         * setOffset(5) binds to this int form and reaches the series setStroke, whereas
         * setOffset(5.0) reaches the series setOffset.
         */
        public ReverseBuilder setOffset(int value) {
            ((ReverseSeries) this.target).setStroke(value);
            return self();
        }

        /**
         * Sets the series width. A float argument such as 1.5f binds instead to the inherited
         * setFill(float), which sets the series fill.
         */
        public ReverseBuilder setFill(double value) {
            ((ReverseSeries) this.target).setWidth(value);
            return self();
        }
    }

    /**
     * Subclasses extend this type raw, so the TBuilder returned by these setters erases to
     * FunctionBuilderBase for them.
     */
    public static abstract class FunctionBuilderBase<TFunction extends FunctionSeries, TBuilder extends FunctionBuilderBase<TFunction, TBuilder>> extends Series3DBuilderBase {
        FunctionBuilderBase(TFunction function, DisplayMetrics displayMetrics) {
            super(function, displayMetrics);
        }

        /**
         * Because this calls super.setOffset rather than setOffset, a subclass that overrides
         * setOffset(float) still leaves setStroke(float) setting the series depth.
         */
        @Override
        public BaseBuilder setStroke(float value) {
            return super.setOffset(value);
        }

        /**
         * Sets the series stroke despite its name; setStroke(int) below reaches the same-named
         * series method with an int.
         */
        public TBuilder setWidth(float value) {
            ((FunctionSeries) this.target).setStroke(value);
            return (TBuilder) buildSelf();
        }

        public TBuilder setWidth(DrawMeshAs value) {
            ((FunctionSeries) this.target).setOffset(value);
            return (TBuilder) buildSelf();
        }

        public TBuilder setStroke(int value) {
            ((FunctionSeries) this.target).setStroke(value);
            return (TBuilder) buildSelf();
        }

        public TBuilder setStroke(MeshPaletteMode value) {
            ((FunctionSeries) this.target).setStroke(value);
            return (TBuilder) buildSelf();
        }

        /**
         * setOffset(3) binds here and reaches the series configure(int) without any unit
         * conversion, whereas setOffset(3f, 1) converts from dp and passes pixels to the series
         * configure.
         */
        public TBuilder setOffset(int value) {
            ((FunctionSeries) this.target).configure(value);
            return (TBuilder) buildSelf();
        }

        public TBuilder setOffset(GoogleSignInAccount account) {
            ((FunctionSeries) this.target).setOffset(account);
            return (TBuilder) buildSelf();
        }

        public TBuilder setOffset(ChainedData provider) {
            ((FunctionSeries) this.target).setOffset(provider);
            return (TBuilder) buildSelf();
        }

        /**
         * Passes the raw value to the series setHeight, while setSpacing(float, int) converts it
         * and passes it to the series setSpacing; setDepth uses the second form.
         */
        public TBuilder setSpacing(float value) {
            ((FunctionSeries) this.target).setHeight(value);
            return (TBuilder) buildSelf();
        }

        public TBuilder setPadding(float value) {
            ((FunctionSeries) this.target).setPadding(value);
            return (TBuilder) buildSelf();
        }

        /**
         * Forwards to the series setOffset(float) with no conversion.
         */
        public TBuilder setHeight(float value) {
            ((FunctionSeries) this.target).setOffset(value);
            return (TBuilder) buildSelf();
        }

        public TBuilder setDepth(float value) {
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the value is taken in dp and converted
            // before it reaches the series spacing.
            return setSpacing(value, 1);
        }

        public TBuilder setMargin(float value) {
            // Same dp conversion as setDepth, but the pixel value goes to the series
            // configure(float).
            return setOffset(value, 1);
        }

        public TBuilder setOffset(float value, int unit) {
            // applyDimension returns pixels. At a DisplayMetrics density of 2.0, 3 dp gives 6.0.
            // Unit 0 (px) passes the value through unchanged, and an unrecognised unit yields 0.
            float dimension = TypedValue.applyDimension(unit, value, this.m);
            ((FunctionSeries) this.target).configure(dimension);
            return (TBuilder) buildSelf();
        }

        /**
         * Converts from the given unit the same way as setOffset(float, int); for example, 4 with
         * unit 0 stays 4. The result goes to the series setSpacing.
         */
        public TBuilder setSpacing(float value, int unit) {
            float dimension = TypedValue.applyDimension(unit, value, this.m);
            ((FunctionSeries) this.target).setSpacing(dimension);
            return (TBuilder) buildSelf();
        }
    }

    /**
     * Creates a new FreeSurfaceSeries per builder, so one builder configures exactly one series.
     */
    public static class FreeSurfaceBuilder extends FunctionBuilderBase {
        FreeSurfaceBuilder(DisplayMetrics m) {
            super(new FreeSurfaceSeries(), m);
        }

        @Override
        protected BaseBuilder buildSelf() {
            return self();
        }

        protected FreeSurfaceBuilder self() {
            return this;
        }

        /**
         * Setters in this class return this, which is the same object self() returns, so chaining
         * keeps the FreeSurfaceBuilder type.
         */
        public FreeSurfaceBuilder configure(AxisDirection3D direction) {
            ((FreeSurfaceSeries) this.target).setFill(direction);
            return this;
        }

        /**
         * The three TokenizerData setters reach three different series methods: configure here,
         * setWidth, and setFill through setStroke.
         */
        public FreeSurfaceBuilder configure(TokenizerData tokenizer) {
            ((FreeSurfaceSeries) this.target).configure(tokenizer);
            return this;
        }

        public FreeSurfaceBuilder setScale(float value) {
            ((FreeSurfaceSeries) this.target).setScale(value);
            return this;
        }

        public FreeSurfaceBuilder setWidth(TokenizerData tokenizer) {
            ((FreeSurfaceSeries) this.target).setWidth(tokenizer);
            return this;
        }

        public FreeSurfaceBuilder setStroke(TokenizerData tokenizer) {
            ((FreeSurfaceSeries) this.target).setFill(tokenizer);
            return this;
        }

        /**
         * Reaches the series setOffset, while setFill(boolean) below reaches the series setFill.
         */
        public FreeSurfaceBuilder setFill(FreeSurfacePaletteMinMaxMode paletteMinMaxMode) {
            ((FreeSurfaceSeries) this.target).setOffset(paletteMinMaxMode);
            return this;
        }

        public FreeSurfaceBuilder setFill(boolean value) {
            ((FreeSurfaceSeries) this.target).setFill(value);
            return this;
        }

        /**
         * Sets the series margin from the raw value, while the inherited setMargin converts from
         * dp and reaches the series configure instead.
         */
        public FreeSurfaceBuilder setRadius(float value) {
            ((FreeSurfaceSeries) this.target).setMargin(value);
            return this;
        }

        public FreeSurfaceBuilder setAlpha(float value) {
            ((FreeSurfaceSeries) this.target).setAlpha(value);
            return this;
        }
    }

    /**
     * Both of its own setters reach the series configure: setWidth with a float and setStroke with
     * an int.
     */
    public static class MapBuilder extends Series3DBuilderBase {
        MapBuilder(DisplayMetrics m) {
            super(new MapSeries(), m);
        }

        @Override
        protected BaseBuilder buildSelf() {
            return self();
        }

        protected MapBuilder self() {
            return this;
        }

        public MapBuilder setWidth(float value) {
            ((MapSeries) this.target).configure(value);
            return self();
        }

        @Override
        public BaseBuilder setStroke(float value) {
            return super.setOffset(value);
        }

        /**
         * setStroke(3) binds here and calls the series configure, while setStroke(3f) sets the
         * series depth.
         */
        public MapBuilder setStroke(int value) {
            ((MapSeries) this.target).configure(value);
            return self();
        }
    }

    public static class FormatBuilder extends Series3DBuilderBase {
        FormatBuilder(DisplayMetrics m) {
            super(new FormatSeries(), m);
        }

        @Override
        protected BaseBuilder buildSelf() {
            return self();
        }

        protected FormatBuilder self() {
            return this;
        }

        /**
         * Unlike the inherited one-argument configure(float), which passes the raw value to the
         * series setWidth, this converts from the given unit and passes pixels to the series
         * configure.
         */
        public FormatBuilder configure(float value, int unit) {
            float w = TypedValue.applyDimension(unit, value, this.m);
            ((FormatSeries) this.target).configure(w);
            return self();
        }

        /**
         * Reaches the series setOffset, while setFill(boolean) reaches the series setFill.
         */
        public FormatBuilder configure(boolean value) {
            ((FormatSeries) this.target).setOffset(value);
            return self();
        }

        public FormatBuilder setWidth(float value) {
            // Takes dp. For example, 10 dp at density 1.5 becomes 15 px.
            return configure(value, 1);
        }

        @Override
        public BaseBuilder setStroke(float value) {
            return super.setOffset(value);
        }

        /**
         * Reaches the series configure(int), separately from configure(float, int), which passes
         * converted pixels; the inherited setOffset(float) still sets the depth.
         */
        public FormatBuilder setOffset(int value) {
            ((FormatSeries) this.target).configure(value);
            return self();
        }

        public FormatBuilder setFill(boolean value) {
            ((FormatSeries) this.target).setFill(value);
            return self();
        }
    }

    /**
     * Declares no setters of its own. It only fixes buildSelf and the setStroke(float) path, so
     * every other call comes from the base with base return types.
     */
    public static class LenientBuilder extends Series3DBuilderBase {
        LenientBuilder(DisplayMetrics m) {
            super(new LenientSeries(), m);
        }

        @Override
        protected BaseBuilder buildSelf() {
            return self();
        }

        protected LenientBuilder self() {
            return this;
        }

        @Override
        public BaseBuilder setStroke(float value) {
            return super.setOffset(value);
        }
    }

    /**
     * Like FreeSurfaceBuilder, this extends FunctionBuilderBase raw, so only setters declared here
     * keep the IsoBuilder return type.
     */
    public static class IsoBuilder extends FunctionBuilderBase {
        IsoBuilder(DisplayMetrics m) {
            super(new IsoSeries(), m);
        }

        @Override
        protected BaseBuilder buildSelf() {
            return self();
        }

        protected IsoBuilder self() {
            return this;
        }

        /**
         * Reaches the series setFill, while setFill(double) reaches the series setWidth. An int
         * argument such as configure(2) binds instead to the inherited configure(int).
         */
        public IsoBuilder configure(double value) {
            ((IsoSeries) this.target).setFill(value);
            return this;
        }

        /**
         * setScale reaches the series setMargin, and setRadius below reaches the series setScale.
         */
        public IsoBuilder setScale(float value) {
            ((IsoSeries) this.target).setMargin(value);
            return this;
        }

        /**
         * Reaches the series setFill, whereas the inherited setWidth(float) reaches the series
         * setStroke.
         */
        public IsoBuilder setWidth(boolean value) {
            ((IsoSeries) this.target).setFill(value);
            return this;
        }

        public IsoBuilder setOffset(MeshResolution meshResolution) {
            ((IsoSeries) this.target).setOffset(meshResolution);
            return this;
        }

        public IsoBuilder setFill(double value) {
            ((IsoSeries) this.target).setWidth(value);
            return this;
        }

        public IsoBuilder setRadius(float value) {
            ((IsoSeries) this.target).setScale(value);
            return this;
        }
    }

    public static class ParserBuilder extends Series3DBuilderBase {
        ParserBuilder(DisplayMetrics m) {
            super(new ParserSeries(), m);
        }

        @Override
        protected BaseBuilder buildSelf() {
            return self();
        }

        protected ParserBuilder self() {
            return this;
        }

        /**
         * The five ChainedData setters each reach a different series method: configure goes to
         * setStroke, setWidth to setWidth, setStroke to setOffset, setOffset to configure, and
         * setFill to setFill.
         */
        public ParserBuilder configure(ChainedData provider) {
            ((ParserSeries) this.target).setStroke(provider);
            return this;
        }

        /**
         * Both this and setWidth(WaterfallClipMode) reach a series setOffset overload.
         */
        public ParserBuilder setWidth(float value) {
            ((ParserSeries) this.target).setOffset(value);
            return this;
        }

        public ParserBuilder setWidth(WaterfallClipMode mode) {
            ((ParserSeries) this.target).setOffset(mode);
            return this;
        }

        public ParserBuilder setWidth(ChainedData provider) {
            ((ParserSeries) this.target).setWidth(provider);
            return this;
        }

        @Override
        public BaseBuilder setStroke(float value) {
            return super.setOffset(value);
        }

        /**
         * setStroke(2) binds here and calls the series configure, while setStroke(2f) sets the
         * depth through the base setOffset(float).
         */
        public ParserBuilder setStroke(int value) {
            ((ParserSeries) this.target).configure(value);
            return this;
        }

        public ParserBuilder setStroke(ChainedData provider) {
            ((ParserSeries) this.target).setOffset(provider);
            return this;
        }

        public ParserBuilder setOffset(ChainedData provider) {
            ((ParserSeries) this.target).configure(provider);
            return this;
        }

        public ParserBuilder setFill(ChainedData provider) {
            ((ParserSeries) this.target).setFill(provider);
            return this;
        }

        /**
         * Takes dp and reaches the series setStroke through setFill(value, 1), not the series
         * padding.
         */
        public ParserBuilder setPadding(float value) {
            return setFill(value, 1);
        }

        /**
         * Kept only as an alias of setPadding, so the value is also treated as dp.
         */
        @Deprecated
        public ParserBuilder setHeight(float value) {
            return setPadding(value);
        }

        /**
         * Distinct from the inherited one-argument setFill(float), which sets the series fill
         * without conversion. This one converts and sets the series stroke instead.
         */
        public ParserBuilder setFill(float value, int unit) {
            // setPadding(8) arrives here with unit 1, so 8 is converted as dp before the series
            // setStroke receives it.
            float w = TypedValue.applyDimension(unit, value, this.m);
            ((ParserSeries) this.target).setStroke(w);
            return self();
        }
    }

    /**
     * Package-private, so only builders in this package can be created. Each subclass passes in
     * its own new series instance.
     */
    Series3DBuilderBase(TSeries series, DisplayMetrics displayMetrics) {
        super(series, displayMetrics);
    }
}
