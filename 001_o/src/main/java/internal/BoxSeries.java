/*
 * Renders box series from a DrawConfig node, choosing between a full writer and writeThinSeries by
 * the node's ratio. The full writer needs two icons and two colours, resolves them with the series
 * alpha, and emits either a stash-driven variant or a plain variant. Stroke and fill colours live
 * in holders whose defaults applyDefaults can replace from an InsertRequest.
 */
package internal;
import app.DrawableState;
import app.SchemaNode;
import o.ReferenceType;
import o.ValueNode;

import com.ixvevio.drawing.common.TextureMappingMode;

public class BoxSeries extends BoxSeriesBase {
	/**
	 * Stroke starts as ColorValue(0) and fill as ColorValue(-12156236); applyDefaults replaces
	 * both defaults from the request.
	 */
	protected final Holder<ColorState> strokeHolder = new HolderImpl<>(defaultPath, new ColorValue(0));
	protected final Holder<ColorState> fillHolder = new HolderImpl<>(defaultPath, new ColorValue(-12156236));

	public BoxSeries() {
		this(new DrawConfig(), new BoxPointLocator(), new IntReporter());
	}

	/**
	 * Writes the full box shapes, returning early without output when alpha is zero or the styles
	 * rule it out.
	 */
	private void writeSeries(RenderResources resource, SeriesRenderer seriesRendering, DrawConfig layersConfig) {
		float f = getAlpha();
		if (f == 0f) return;
		IconState first = getPrimaryIcon(), second = getSecondaryIcon();
		ColorState color1 = getStrokeColor(), color2 = getFillColor();
		// All four styles are required, and at least one of them must be visible
		if (first == null || second == null || color1 == null || color2 == null || !first.isVisible() && !second.isVisible() && !color1.isVisible() && !color2.isVisible()) return;
		DrawableState firstDrawable = resource.resolveDrawable(first, f), secondDrawable = resource.resolveDrawable(second, f);
		// Colours use PerPrimitive texture mapping, unlike the per-screen mapping of band series.
		ColorShader color1S = resource.resolveColor(color1, TextureMappingMode.PerPrimitive, f), color2S = resource.resolveColor(color2, TextureMappingMode.PerPrimitive, f);
		ShaderResource linkShader = ShaderRegistry.getLineShader(), markerShader = ShaderRegistry.getTextShader();
		TypeStash colors = getStash();
		// When a stash exists it is unwrapped both as ReferenceType and as UnboundVariable, and
		// both results go to the coloured writer; with no stash the plain writer gets the resolved
		// styles directly.
		if (colors != null) {
			ReferenceType transform = Unwrapper.unwrap(colors, ReferenceType.class);
			UnboundVariable variable = Unwrapper.unwrap(colors, UnboundVariable.class);
			// The second colour and the second drawable are each passed twice, filling both
			// trailing slots of their quads.
			seriesRendering.writeSeriesWithColors(markerShader, new ColorQuad(resource, color1S, color2S, color2S), linkShader, new DrawableQuad(resource, firstDrawable, secondDrawable, secondDrawable), layersConfig.xValues, layersConfig.x1, layersConfig.x2, layersConfig.x3, layersConfig.x4, layersConfig.x5, layersConfig.x6, variable, transform, layersConfig.ratio);
		}
		else seriesRendering.writeSeriesPlain(markerShader, color1S, color2S, linkShader, firstDrawable, secondDrawable, layersConfig.xValues, layersConfig.x1, layersConfig.x2, layersConfig.x3, layersConfig.x4, layersConfig.x5, layersConfig.x6, layersConfig.ratio);
	}

	@Override protected void serializeValue(SerializerContext padding, RenderResources resource, ValueNode serializer) {
		// The serializer must be the DrawConfig node, or the cast throws ClassCastException.
		DrawConfig layersConfig = (DrawConfig) serializer;
		SeriesRenderer seriesRendering = getTypeKey().getTypeHandler(SeriesRenderer.class);
		seriesRendering.writeHeader(padding, layersConfig);
		// Only a ratio above 1 selects the full writer; for example 1.5 takes writeSeries, while
		// 1.0 or 0.5 goes to writeThinSeries.
		if (layersConfig.ratio > 1f) writeSeries(resource, seriesRendering, layersConfig);
		else writeThinSeries(resource, seriesRendering, layersConfig);
		// finish runs even when writeSeries returned early, so every header is still matched by a
		// finish.
		seriesRendering.finish();
	}

	public final void setStrokeColor(ColorState value) { strokeHolder.setValue(value); }
	public final ColorState getFillColor() { return fillHolder.getValue(); }
	public final void setFillColor(ColorState value) { fillHolder.setValue(value); }
	public final ColorState getStrokeColor() { return strokeHolder.getValue(); }

	/**
	 * Superclass defaults are applied first, then fill and stroke defaults are taken from the
	 * request.
	 */
	@Override public void applyDefaults(InsertRequest chunk) {
		super.applyDefaults(chunk);
		fillHolder.setDefault(chunk.getDefaultFill());
		strokeHolder.setDefault(chunk.getDefaultStroke());
	}

	protected BoxSeries(DrawConfig _node, PointLocator element, SchemaNode sampler) {
		super(_node, element, sampler);
	}
}
