/*
 * Fluent builders that configure 3D chart series. Each concrete builder creates one new series
 * object in its constructor, and every with method passes a value to a setter on that held series,
 * then returns the builder so calls can be chained. The self-referencing TBuilder type parameter
 * lets setters declared in a base builder return the concrete builder type; each concrete builder
 * supplies that type through a getThis override that returns itself. Thickness setters that take a
 * unit convert the value to pixels with the DisplayMetrics given at construction before storing
 * it. ContourMeshRenderableSeries3DBaseBuilder holds the stroke, contour and palette setters
 * shared by the surface mesh and free surface builders.
 */
package com.ixvevio.extensions3d.builders;

import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.ixvevio.charting3d.common.math.Vector3;
import com.ixvevio.charting3d.model.dataSeries.IDataSeries3D;
import com.ixvevio.charting3d.visuals.axes.AxisDirection3D;
import com.ixvevio.charting3d.visuals.pointMarkers.BasePointMarker3D;
import com.ixvevio.charting3d.visuals.renderableSeries.BaseRenderableSeries3D;
import com.ixvevio.charting3d.visuals.renderableSeries.ContourMeshRenderableSeries3DBase;
import com.ixvevio.charting3d.visuals.renderableSeries.columns.ColumnRenderableSeries3D;
import com.ixvevio.charting3d.visuals.renderableSeries.columns.ColumnSpacingMode;
import com.ixvevio.charting3d.visuals.renderableSeries.data.DrawMeshAs;
import com.ixvevio.charting3d.visuals.renderableSeries.data.MeshColorPalette;
import com.ixvevio.charting3d.visuals.renderableSeries.data.MeshPaletteMode;
import com.ixvevio.charting3d.visuals.renderableSeries.freeSurface.FreeSurfacePaletteMinMaxMode;
import com.ixvevio.charting3d.visuals.renderableSeries.freeSurface.FreeSurfaceRenderableSeries3D;
import com.ixvevio.charting3d.visuals.renderableSeries.hitTest.ISeriesInfo3DProvider;
import com.ixvevio.charting3d.visuals.renderableSeries.impulse.ImpulseRenderableSeries3D;
import com.ixvevio.charting3d.visuals.renderableSeries.metadataProviders.IMetadataProvider3D;
import com.ixvevio.charting3d.visuals.renderableSeries.pointLine.PointLineRenderableSeries3D;
import com.ixvevio.charting3d.visuals.renderableSeries.scatter.ScatterRenderableSeries3D;
import com.ixvevio.charting3d.visuals.renderableSeries.surfaceMesh.MeshResolution;
import com.ixvevio.charting3d.visuals.renderableSeries.surfaceMesh.SurfaceMeshRenderableSeries3D;
import com.ixvevio.charting3d.visuals.renderableSeries.waterfall.WaterfallClipMode;
import com.ixvevio.charting3d.visuals.renderableSeries.waterfall.WaterfallRenderableSeries3D;
import com.ixvevio.charting3d.visuals.rendering.IxveVioMeshTemplate;
import com.ixvevio.core.common.Size;
import com.ixvevio.extensions.builders.base.RenderableSeriesCoreBuilder;

/**
 * Root of the builders here, holding the setters common to every BaseRenderableSeries3D subtype.
 * TRenderableSeries3D fixes which series class the builder configures, so subclass setters can
 * call type-specific setters on renderableSeries without casts. TBuilder is the concrete builder,
 * returned from every setter so that subclass-only setters stay reachable after a shared one.
 */
public abstract class RenderableSeries3DBuilder<TRenderableSeries3D extends BaseRenderableSeries3D, TBuilder extends RenderableSeries3DBuilder<TRenderableSeries3D, TBuilder>> extends RenderableSeriesCoreBuilder<TRenderableSeries3D, TBuilder> {

    /**
     * Package-private, so builders can only be constructed by code in this package. The series and
     * metrics are handed to the core builder, and subclasses read them back as the inherited
     * renderableSeries and displayMetrics.
     */
    RenderableSeries3DBuilder(TRenderableSeries3D renderableSeries, DisplayMetrics displayMetrics) {
        super(renderableSeries, displayMetrics);
    }

    /**
     * Overrides the core builder's opacity setter to route the value to the 3D series. The 0 to 1
     * range is an annotation for lint checks and is not enforced at run time, so out-of-range
     * values reach setOpacity unchanged.
     */
    @Override
    public TBuilder withOpacity(@FloatRange(from = 0, to = 1) final float opacity) {
        renderableSeries.setOpacity(opacity);
        return getThis();
    }

    /**
     * Sets the {@link IDataSeries3D} that is going to be rendered by this {@link BaseRenderableSeries3D}
     *
     * @param dataSeries - the data model with 3D information
     */
    public TBuilder withDataSeries(final IDataSeries3D dataSeries) {
        renderableSeries.setDataSeries(dataSeries);
        return getThis();
    }

    /**
     * Sets the {@link IMetadataProvider3D} instance to the {@link BaseRenderableSeries3D} Renderable Series
     *
     * @param provider - the metadata provider
     */
    public TBuilder withMetadataProvider(final IMetadataProvider3D provider) {
        renderableSeries.setMetadataProvider(provider);
        return getThis();
    }

    /**
     * Sets the {@link BasePointMarker3D} to mark points in the {@link BaseRenderableSeries3D} Renderable Series
     *
     * @param pointMarker - the pointMarker instance to mark points
     */
    public TBuilder withPointMarker(final BasePointMarker3D pointMarker) {
        renderableSeries.setPointMarker(pointMarker);
        return getThis();
    }

    /**
     * Sets the shininess of this Renderable Series
     *
     * @param shininess - the shininess of this object
     */
    public TBuilder withShininess(final float shininess) {
        renderableSeries.setShininess(shininess);
        return getThis();
    }

    /**
     * Sets the specular strength of this Renderable Series
     *
     * @param specularStrength - the specular strength
     */
    public TBuilder withSpecularStrength(final float specularStrength) {
        renderableSeries.setSpecularStrength(specularStrength);
        return getThis();
    }

    public TBuilder withDiffuseColor(@ColorInt int diffuseColor) {
        renderableSeries.setDiffuseColor(diffuseColor);
        return getThis();
    }

    public TBuilder withSpecularColor(@ColorInt int specularColor) {
        renderableSeries.setSpecularColor(specularColor);
        return getThis();
    }

    public TBuilder withSelectedVertexColor(@ColorInt int selectedVertexColor) {
        renderableSeries.setSelectedVertexColor(selectedVertexColor);
        return getThis();
    }

    /**
     * The provider is stored on the series as given; this builder does not create a default one.
     */
    public TBuilder withSeriesInfoProvider(final ISeriesInfo3DProvider seriesInfoProvider) {
        renderableSeries.setSeriesInfoProvider(seriesInfoProvider);
        return getThis();
    }
    /**
     * Builder for waterfall series, adding stroke, clipping, slice thickness and the Y, Z and
     * selection palette settings to the shared 3D setters.
     */
    public static class WaterfallRenderableSeries3DBuilder extends RenderableSeries3DBuilder<WaterfallRenderableSeries3D, WaterfallRenderableSeries3DBuilder> {
        WaterfallRenderableSeries3DBuilder(DisplayMetrics displayMetrics) {
            super(new WaterfallRenderableSeries3D(), displayMetrics);
        }

        public WaterfallRenderableSeries3DBuilder withStroke(@ColorInt int stroke) {
            renderableSeries.setStroke(stroke);
            // Returning this is the same as returning getThis here, because this class's getThis
            // returns this.
            return this;
        }

        /**
         * Shorthand that treats the value as density-independent pixels and delegates to the
         * two-argument overload.
         */
        public WaterfallRenderableSeries3DBuilder withStrokeThicknes(@FloatRange(from = 0) final float strokeThickness) {
            return withStrokeThickness(strokeThickness, TypedValue.COMPLEX_UNIT_DIP);
        }

        public WaterfallRenderableSeries3DBuilder withStrokeThickness(@FloatRange(from = 0) final float strokeThickness, int unit) {
            // applyDimension scales by unit: with COMPLEX_UNIT_DIP it multiplies by
            // displayMetrics.density, so 1.5 at density 2.0 gives 3 px, while COMPLEX_UNIT_PX
            // leaves the value unchanged. The series therefore always receives pixels.
            final float strokeThicknessPx = TypedValue.applyDimension(unit, strokeThickness, displayMetrics);
            renderableSeries.setStrokeThickness(strokeThicknessPx);
            return getThis();
        }

        public WaterfallRenderableSeries3DBuilder withClipMode(@NonNull final WaterfallClipMode clipMode) {
            renderableSeries.setClipMode(clipMode);
            return this;
        }

        /**
         * Each palette setter from here on passes its MeshColorPalette straight to its own setter
         * on the series; nothing here relates the Y, Z, selected and stroke mappings to each
         * other.
         */
        public WaterfallRenderableSeries3DBuilder withYColorMapping(final MeshColorPalette yMeshColorPalette) {
            renderableSeries.setYColorMapping(yMeshColorPalette);
            return this;
        }

        public WaterfallRenderableSeries3DBuilder withZColorMapping(final MeshColorPalette zMeshColorPalette) {
            renderableSeries.setZColorMapping(zMeshColorPalette);
            return this;
        }

        public WaterfallRenderableSeries3DBuilder withSelectedColorMapping(final MeshColorPalette selectedMeshColorPalette) {
            renderableSeries.setSelectedColorMapping(selectedMeshColorPalette);
            return this;
        }

        public WaterfallRenderableSeries3DBuilder withYStrokeColorMapping(final MeshColorPalette yStrokeMeshColorPalette) {
            renderableSeries.setYStrokeColorMapping(yStrokeMeshColorPalette);
            return this;
        }

        public WaterfallRenderableSeries3DBuilder withZStrokeColorMapping(final MeshColorPalette zStrokeMeshColorPalette) {
            renderableSeries.setZStrokeColorMapping(zStrokeMeshColorPalette);
            return this;
        }

        /**
         * Unlike stroke thickness, slice thickness is stored as given, with no unit conversion
         * through displayMetrics.
         */
        public WaterfallRenderableSeries3DBuilder withSliceThickness(@FloatRange(from = 0) final float sliceThickness) {
            renderableSeries.setSliceThickness(sliceThickness);
            return this;
        }

        /**
         * Ties the TBuilder parameter to this class, so shared setters inherited from
         * RenderableSeries3DBuilder return a WaterfallRenderableSeries3DBuilder.
         */
        @Override
        protected WaterfallRenderableSeries3DBuilder getThis() {
            return this;
        }
    }

    /**
     * Builder for surface mesh series. It inherits the stroke, contour and palette setters from
     * ContourMeshRenderableSeries3DBaseBuilder and adds skirt, value range, resolution, height
     * scale and Y offset settings.
     */
    public static class SurfaceMeshRenderableSeries3DBuilder extends ContourMeshRenderableSeries3DBaseBuilder<SurfaceMeshRenderableSeries3D, SurfaceMeshRenderableSeries3DBuilder> {
        SurfaceMeshRenderableSeries3DBuilder(@NonNull DisplayMetrics displayMetrics) {
            super(new SurfaceMeshRenderableSeries3D(), displayMetrics);
        }

        public SurfaceMeshRenderableSeries3DBuilder withDrawSkirt(boolean drawSkirt) {
            renderableSeries.setDrawSkirt(drawSkirt);
            return this;
        }

        /**
         * Minimum and maximum are set independently; nothing here checks that the minimum is below
         * the maximum.
         */
        public SurfaceMeshRenderableSeries3DBuilder withMinimum(double minimum) {
            renderableSeries.setMinimum(minimum);
            return this;
        }

        public SurfaceMeshRenderableSeries3DBuilder withMaximum(double maximum) {
            renderableSeries.setMaximum(maximum);
            return this;
        }

        public SurfaceMeshRenderableSeries3DBuilder withMeshResolution(@NonNull MeshResolution meshResolution) {
            renderableSeries.setMeshResolution(meshResolution);
            return this;
        }

        /**
         * Height scale factor and Y offset are raw floats passed without unit conversion.
         */
        public SurfaceMeshRenderableSeries3DBuilder withHeightScaleFactor(float heightScaleFactor) {
            renderableSeries.setHeightScaleFactor(heightScaleFactor);
            return this;
        }

        public SurfaceMeshRenderableSeries3DBuilder withYOffset(float yOffset) {
            renderableSeries.setYOffset(yOffset);
            return this;
        }

        @Override
        protected SurfaceMeshRenderableSeries3DBuilder getThis() {
            return this;
        }
    }

    /**
     * Builder for free surface series. On top of the contour mesh setters it adds the contour
     * axis, back side drawing and the palette range and factor settings.
     */
    public static class FreeSurfaceRenderableSeries3DBuilder extends ContourMeshRenderableSeries3DBaseBuilder<FreeSurfaceRenderableSeries3D, FreeSurfaceRenderableSeries3DBuilder> {
        FreeSurfaceRenderableSeries3DBuilder(@NonNull DisplayMetrics displayMetrics) {
            super(new FreeSurfaceRenderableSeries3D(), displayMetrics);
        }
        public FreeSurfaceRenderableSeries3DBuilder withContourAxis(@NonNull AxisDirection3D contourAxis) {
            renderableSeries.setContourAxis(contourAxis);
            return this;
        }

        /**
         * The palette mode, minimum and maximum are three separate settings; the builder stores
         * each one and does not check them against each other.
         */
        public FreeSurfaceRenderableSeries3DBuilder withPaletteMinMaxMode(@NonNull FreeSurfacePaletteMinMaxMode paletteMinMaxMode) {
            renderableSeries.setPaletteMinMaxMode(paletteMinMaxMode);
            return this;
        }

        /**
         * The Vector3 instance is handed to the series as given.
         */
        public FreeSurfaceRenderableSeries3DBuilder withPaletteMinimum(@NonNull Vector3 paletteMinimum) {
            renderableSeries.setPaletteMinimum(paletteMinimum);
            return this;
        }

        public FreeSurfaceRenderableSeries3DBuilder withPaletteMaximum(@NonNull Vector3 paletteMaximum) {
            renderableSeries.setPaletteMaximum(paletteMaximum);
            return this;
        }

        public FreeSurfaceRenderableSeries3DBuilder withPaletteRadialFactor(float paletteRadialFactor) {
            renderableSeries.setPaletteRadialFactor(paletteRadialFactor);
            return this;
        }

        /**
         * Takes a Vector3, whereas the radial, azimuthal and polar palette factors each take a
         * single float.
         */
        public FreeSurfaceRenderableSeries3DBuilder withPaleteeAxialFactor(@NonNull Vector3 axialFactor) {
            renderableSeries.setPaletteAxialFactor(axialFactor);
            return this;
        }

        public FreeSurfaceRenderableSeries3DBuilder withPaletteAzimuthalFactor(float paletteAzimuthalFactor) {
            renderableSeries.setPaletteAzimuthalFactor(paletteAzimuthalFactor);
            return this;
        }

        public FreeSurfaceRenderableSeries3DBuilder withPalettePolarFactor(float palettePolarFactor) {
            renderableSeries.setPalettePolarFactor(palettePolarFactor);
            return this;
        }

        /**
         * Stored as given on the series; this builder applies no default of its own.
         */
        public FreeSurfaceRenderableSeries3DBuilder withDrawBackSide(boolean drawBackSide) {
            renderableSeries.setDrawBackSide(drawBackSide);
            return this;
        }

        @Override
        protected FreeSurfaceRenderableSeries3DBuilder getThis() {
            return this;
        }
    }

    /**
     * Shared base for builders of ContourMeshRenderableSeries3DBase subtypes. It declares no
     * getThis, so the getThis overrides in the concrete subclasses provide the return value, and a
     * chain such as withStroke followed by withDrawSkirt still compiles on a surface mesh builder.
     */
    public abstract static class ContourMeshRenderableSeries3DBaseBuilder<TRenderableSeries3D extends ContourMeshRenderableSeries3DBase, TBuilder extends ContourMeshRenderableSeries3DBaseBuilder<TRenderableSeries3D, TBuilder>>
            extends RenderableSeries3DBuilder<TRenderableSeries3D, TBuilder> {

        ContourMeshRenderableSeries3DBaseBuilder(TRenderableSeries3D renderableSeriesBase, DisplayMetrics displayMetrics) {
            super(renderableSeriesBase, displayMetrics);
        }

        public TBuilder withStroke(@ColorInt int stroke) {
            renderableSeries.setStroke(stroke);
            return getThis();
        }

        /**
         * Shorthand that interprets the thickness as density-independent pixels and delegates to
         * the overload below.
         */
        public TBuilder withStrokeThicknes(@FloatRange(from = 0) final float strokeThickness) {
            return withStrokeThickness(strokeThickness, TypedValue.COMPLEX_UNIT_DIP);
        }

        public TBuilder withStrokeThickness(@FloatRange(from = 0) final float strokeThickness, int unit) {
            // Converted to pixels the same way as the waterfall stroke: 2 dip at density 3.0
            // becomes 6 px before it is stored.
            final float strokeThicknessPx = TypedValue.applyDimension(unit, strokeThickness, displayMetrics);
            renderableSeries.setStrokeThickness(strokeThicknessPx);
            return getThis();
        }

        /**
         * Contour lines have their own thickness, separate from the mesh stroke, with the same dip
         * default.
         */
        public TBuilder withContourStrokeThickness(@FloatRange(from = 0) final float contourStrokeThickness) {
            return withContourStrokeThickness(contourStrokeThickness, TypedValue.COMPLEX_UNIT_DIP);
        }

        public TBuilder withContourStrokeThickness(@FloatRange(from = 0) final float contourStrokeThickness, int unit) {
            // The unit may be any TypedValue complex unit; at density 1.0 a dip value stays the
            // same number of pixels.
            final float contourStrokeThicknessPx = TypedValue.applyDimension(unit, contourStrokeThickness, displayMetrics);
            renderableSeries.setContourStrokeThickness(contourStrokeThicknessPx);
            return getThis();
        }

        public TBuilder withDrawMeshAs(@NonNull DrawMeshAs drawMeshAs) {
            renderableSeries.setDrawMeshAs(drawMeshAs);
            return getThis();
        }

        public TBuilder withContourStroke(@ColorInt int contourStroke) {
            renderableSeries.setContourStroke(contourStroke);
            return getThis();
        }

        /**
         * Contour offset and interval are raw floats passed without unit conversion and without
         * checks for zero or negative values.
         */
        public TBuilder withContourOffset(float contourOffset) {
            renderableSeries.setContourOffset(contourOffset);
            return getThis();
        }

        public TBuilder withContourInterval(float contourInterval) {
            renderableSeries.setContourInterval(contourInterval);
            return getThis();
        }

        public TBuilder withMeshColorPalette(@NonNull MeshColorPalette meshColorPalette) {
            renderableSeries.setMeshColorPalette(meshColorPalette);
            return getThis();
        }

        /**
         * The palette size is a Size passed as given; nothing here checks its dimensions.
         */
        public TBuilder withMeshColorPaletteSize(@NonNull Size meshColorPaletteSize) {
            renderableSeries.setMeshColorPaletteSize(meshColorPaletteSize);
            return getThis();
        }

        public TBuilder withMeshPaletteMode(@NonNull MeshPaletteMode meshPaletteMode) {
            renderableSeries.setMeshPaletteMode(meshPaletteMode);
            return getThis();
        }

        public TBuilder withLightingFactor(float lightingFactor) {
            renderableSeries.setLightingFactor(lightingFactor);
            return getThis();
        }

        /**
         * The 0 to 1 range is only an annotation; the value is passed on unchecked.
         */
        public TBuilder withHighlight(@FloatRange(from = 0, to = 1) float highlight) {
            renderableSeries.setHighlight(highlight);
            return getThis();
        }
    }

    /**
     * Builder for impulse series, adding stroke color and thickness to the shared 3D setters.
     */
    public static class ImpulseRenderableSeries3DBuilder extends RenderableSeries3DBuilder<ImpulseRenderableSeries3D, ImpulseRenderableSeries3DBuilder> {
        ImpulseRenderableSeries3DBuilder(DisplayMetrics displayMetrics) {
            super(new ImpulseRenderableSeries3D(), displayMetrics);
        }

        public ImpulseRenderableSeries3DBuilder withStroke(@ColorInt int stroke) {
            renderableSeries.setStroke(stroke);
            return getThis();
        }

        public ImpulseRenderableSeries3DBuilder withStrokeThicknes(@FloatRange(from = 0) final float strokeThickness) {
            // Here the thickness goes to the series as given, without applyDimension, unlike the
            // same-named method in the waterfall, contour mesh and point-line builders, and there
            // is no overload that takes a unit.
            renderableSeries.setStrokeThickness(strokeThickness);
            return getThis();
        }

        @Override
        protected ImpulseRenderableSeries3DBuilder getThis() {
            return this;
        }
    }

    /**
     * Builder for column series, adding fill, per-axis data point widths, column shape, spacing
     * mode and a fixed size.
     */
    public static class ColumnRenderableSeries3DBuilder extends RenderableSeries3DBuilder<ColumnRenderableSeries3D, ColumnRenderableSeries3DBuilder> {
        ColumnRenderableSeries3DBuilder(DisplayMetrics displayMetrics) {
            super(new ColumnRenderableSeries3D(), displayMetrics);
        }

        public ColumnRenderableSeries3DBuilder withFill(int fill) {
            renderableSeries.setFill(fill);
            return getThis();
        }

        /**
         * The X and Z widths and the single width factor below are three separate setters on the
         * series; this builder does not combine them.
         */
        public ColumnRenderableSeries3DBuilder withDataPointWidthX(double dataPointWidthX) {
            renderableSeries.setDataPointWidthX(dataPointWidthX);
            return getThis();
        }

        public ColumnRenderableSeries3DBuilder withDataPointWidthZ(double dataPointWidthZ) {
            renderableSeries.setDataPointWidthZ(dataPointWidthZ);
            return getThis();
        }

        public ColumnRenderableSeries3DBuilder withDataPointWidth(double widthFactor) {
            renderableSeries.setDataPointWidth(widthFactor);
            return getThis();
        }

        public ColumnRenderableSeries3DBuilder withColumnShape(@NonNull IxveVioMeshTemplate columnShape) {
            renderableSeries.setColumnShape(columnShape);
            return getThis();
        }

        /**
         * The spacing mode and fixed size are stored separately; the builder does not make one
         * depend on the other.
         */
        public ColumnRenderableSeries3DBuilder withColumnSpacingMode(@NonNull ColumnSpacingMode columnSpacingMode) {
            renderableSeries.setColumnSpacingMode(columnSpacingMode);
            return getThis();
        }

        /**
         * Not converted through displayMetrics, unlike the stroke thickness setters.
         */
        public ColumnRenderableSeries3DBuilder withColumnFixedSize(@FloatRange(from = 0) float columnFixedSize) {
            renderableSeries.setColumnFixedSize(columnFixedSize);
            return getThis();
        }

        @Override
        protected ColumnRenderableSeries3DBuilder getThis() {
            return this;
        }
    }

    /**
     * Builder for scatter series. It adds no setters of its own, so only the shared 3D setters
     * such as withPointMarker and withDataSeries apply.
     */
    public static class ScatterRenderableSeries3DBuilder extends RenderableSeries3DBuilder<ScatterRenderableSeries3D, ScatterRenderableSeries3DBuilder> {
        ScatterRenderableSeries3DBuilder(DisplayMetrics displayMetrics) {
            super(new ScatterRenderableSeries3D(), displayMetrics);
        }

        @Override
        protected ScatterRenderableSeries3DBuilder getThis() {
            return this;
        }
    }

    /**
     * Builder for point-line series, adding stroke color, unit-aware stroke thickness,
     * antialiasing and the line-strip flag.
     */
    public static class PointLineRenderableSeries3DBuilder extends RenderableSeries3DBuilder<PointLineRenderableSeries3D, PointLineRenderableSeries3DBuilder> {

        PointLineRenderableSeries3DBuilder(DisplayMetrics displayMetrics) {
            super(new PointLineRenderableSeries3D(), displayMetrics);
        }

        public PointLineRenderableSeries3DBuilder withStroke(@ColorInt int stroke) {
            renderableSeries.setStroke(stroke);
            return getThis();
        }

        public PointLineRenderableSeries3DBuilder withStrokeThicknes(@FloatRange(from = 0) final float strokeThickness) {
            // Defaults to density-independent pixels by delegating to the overload that takes a
            // unit.
            return withStrokeThickness(strokeThickness, TypedValue.COMPLEX_UNIT_DIP);
        }

        public PointLineRenderableSeries3DBuilder withStrokeThickness(@FloatRange(from = 0) final float strokeThickness, int unit) {
            // A value of 0 stays 0 in any unit, since applyDimension only multiplies by a
            // unit-dependent factor.
            final float strokeThicknessPx = TypedValue.applyDimension(unit, strokeThickness, displayMetrics);
            renderableSeries.setStrokeThickness(strokeThicknessPx);
            return getThis();
        }

        /**
         * The antialiasing and line-strip flags are passed to the series as given, with no default
         * set by the builder.
         */
        public PointLineRenderableSeries3DBuilder withIsAntialiased(boolean isAntialiased) {
            renderableSeries.setIsAntialiased(isAntialiased);
            return getThis();
        }

        public PointLineRenderableSeries3DBuilder withIsLineStrips(boolean isLineStrips) {
            renderableSeries.setIsLineStrips(isLineStrips);
            return getThis();
        }

        @Override
        protected PointLineRenderableSeries3DBuilder getThis() {
            return this;
        }
    }
}
