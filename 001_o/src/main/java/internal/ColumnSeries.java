/*
 * Renders column series from a FilterConfig node. applyTypeMapping computes the node's ratio and
 * its child's offset, and serializeValue reads both later, so mapping must happen first. A ratio
 * above 1 draws via writeLines, needing an icon and a fill style. Otherwise writeBars needs only a
 * visible icon. Each path picks a stash-aware writer or a plain fallback.
 */
package internal;
import app.DrawableState;
import app.SchemaNode;
import o.ReferenceType;
import o.ValueNode;

public class ColumnSeries extends ColumnSeriesBase {
	public ColumnSeries() {
		this(new FilterConfig(), new ColumnPointLocator(), new ColumnSchemaNode());
	}

	/**
	 * Multiplies the helper's result for the config's xValues and type size by getOpacityValue,
	 * then narrows the double product to float.
	 */
	private float computeScale(FilterConfig layersConfig) {
		TypeId dimension = layersConfig.getTypeId();
		return (float) (com.ixvevio.charting.visuals.renderableSeries.DrawingHelper.JNIDtsCfgAndr_getPduApiInstallPath(layersConfig.xValues, dimension.getSize()) * getOpacityValue());
	}

	/**
	 * Draws bars from the icon alone; the fill style is not consulted on this path.
	 */
	private void writeBars(RenderResources resource, SeriesRenderer seriesRendering, FilterConfig layersConfig) {
		float f = getAlpha();
		if (f == 0f) return;
		IconState drawable = getChipIcon();
		if (drawable == null || !drawable.isVisible()) return;
		DrawableState chipDrawable = resource.resolveDrawable(drawable, f);
		ShaderResource barsShader = ShaderRegistry.getLineShader();
		TypeStash variableAxisValues = getStash();
		// The stash is used only when it is itself a ReferenceType; any other stash, or none,
		// takes writeBarsFallback.
		if (variableAxisValues instanceof ReferenceType) seriesRendering.writeSeries(barsShader, new ResourceDrawable(resource, chipDrawable), layersConfig.xValues, layersConfig.yValues, (ReferenceType) variableAxisValues, layersConfig.offset);
		else seriesRendering.writeBarsFallback(barsShader, chipDrawable, layersConfig.xValues, layersConfig.yValues, layersConfig.offset);
	}

	@Override protected void serializeValue(SerializerContext padding, RenderResources resource, ValueNode serializer) {
		SeriesRenderer seriesRendering = getTypeKey().getTypeHandler(SeriesRenderer.class);
		FilterConfig layersConfig = (FilterConfig) serializer;
		seriesRendering.writeHeader(padding, serializer);
		// A ratio above 1, e.g. 2.0, takes writeLines; 1.0 or less takes writeBars.
		if (layersConfig.ratio > 1f) writeLines(resource, seriesRendering, layersConfig);
		else writeBars(resource, seriesRendering, layersConfig);
		// finish runs even when the chosen writer returned early, keeping it paired with
		// writeHeader.
		seriesRendering.finish();
	}

	@Override protected void applyTypeMapping(RenderResources resource, TypeMapping type) {
		super.applyTypeMapping(resource, type);
		FilterConfig layersConfig = (FilterConfig) getValueNode();
		// ratio comes from this config and offset from its child config, both through the same
		// scale computation.
		layersConfig.ratio = computeScale(layersConfig);
		layersConfig.offset = computeScale(layersConfig.getChild());
	}

	protected ColumnSeries(FilterConfig _node, PointLocator element, SchemaNode sampler) {
		super(_node, element, sampler);
	}

	/**
	 * Draws columns with borders, returning early when alpha is zero or both styles are absent or
	 * invisible.
	 */
	private void writeLines(RenderResources resource, SeriesRenderer seriesRendering, FilterConfig layersConfig) {
		float alpha = getAlpha();
		if (alpha == 0f) return;
		IconState drawable = getChipIcon();
		ColorState color = getFillStyle();
		// Both the icon and the fill style must be non-null, and at least one must be visible.
		if (drawable == null || color == null || !drawable.isVisible() && !color.isVisible()) return;
		DrawableState chipDrawable = resource.resolveDrawable(drawable, alpha);
		// Unlike writeBars, the texture mapping mode comes from getTextureMode instead of being
		// fixed.
		ColorShader lineColor = resource.resolveColor(color, getTextureMode(), alpha);
		ShaderResource lineShader = ShaderRegistry.getBorderShader(), chipShader = ShaderRegistry.getTextShader();
		TypeStash lineStash = getStash();
		// Any non-null stash is unwrapped into its ReferenceType and UnboundVariable parts, unlike
		// writeBars' direct instanceof check.
		if (lineStash != null) {
			ReferenceType colors = Unwrapper.unwrap(lineStash, ReferenceType.class);
			UnboundVariable variable = Unwrapper.unwrap(lineStash, UnboundVariable.class);
			seriesRendering.writeSeriesWithVariable(chipShader, new ShaderPair(resource, lineColor), lineShader, new ResourceDrawable(resource, chipDrawable), layersConfig.xValues, layersConfig.yValues, colors, variable, layersConfig.offset, layersConfig.ratio);
		}
		else seriesRendering.writeColumns(chipShader, lineColor, lineShader, chipDrawable, layersConfig.xValues, layersConfig.yValues, layersConfig.offset, layersConfig.ratio);
	}
}
