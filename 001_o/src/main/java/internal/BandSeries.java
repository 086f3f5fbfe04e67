/*
 * Renders a band series whose fill lies between two value arrays sharing one x array.
 * applyTypeMapping copies the enabled flag and the closed-lines draw mode into the shared
 * BandPassData node. serializeValue later reads those fields, so applyTypeMapping must run first
 * for them to reflect current state. It then writes the fill points, and one stroke line and one
 * label set along each band edge. The enabled state lives in a FlagHolder that starts as false.
 */
package internal;
import app.DrawableState;
import app.FlagHolder;
import app.SchemaNode;
import o.ValueNode;

import com.ixvevio.drawing.common.TextureMappingMode;

public class BandSeries extends BandSeriesBase {
	protected final FlagHolder flag = new DefaultFlagHolder(defaultPath, false);

	public BandSeries() {
		this(new BandPassData(), new ArrayContentsWriter(new KeyTypeHandler(), new ValueTypeHandler()), new ReportingHandler());
	}

	@Override protected void serializeValue(SerializerContext padding, RenderResources resource, ValueNode serializer) {
		float f = getAlpha();
		// A fully transparent series writes nothing at all, not even the header.
		if (f == 0f) return;
		IconState chipIcon = getChipIcon(), secondIcon = getSecondIcon();
		ColorState color = getColor(), secondColor = getSecondColor();
		// Nothing to draw when no stroke or fill is visible
		if ((chipIcon == null || !chipIcon.isVisible()) && (color == null || !color.isVisible()) && (secondIcon == null || !secondIcon.isVisible()) && (secondColor == null || !secondColor.isVisible())) return;
		// The serializer must be the BandPassData node; any other ValueNode type throws
		// ClassCastException here.
		BandPassData pointData = (BandPassData) serializer;
		ShaderResource pointShader = ShaderRegistry.getFillShader(), lineShader = ShaderRegistry.getStrokeShader();
		SeriesRenderer seriesRendering = getTypeKey().getTypeHandler(SeriesRenderer.class);
		// writeHeader and the later finish call bracket every write for this series.
		seriesRendering.writeHeader(padding, pointData);
		boolean visible = pointData.visible, closed = pointData.closed, dirty = pointData.getBounds().isDirty();
		// Both colours use PerScreen texture mapping and carry the series alpha.
		ColorShader colorShader = resource.resolveColor(color, TextureMappingMode.PerScreen, f), secondColorShader = resource.resolveColor(secondColor, TextureMappingMode.PerScreen, f);
		seriesRendering.writePoints(pointShader, colorShader, secondColorShader, pointData.xOffset, pointData.yOffset, pointData.zOffset, visible, closed, dirty);
		DrawableState chipDrawable = resource.resolveDrawable(chipIcon, f), secondChipDrawable = resource.resolveDrawable(secondIcon, f);
		// Each stroke pairs xOffset with one edge array: the first icon draws along yOffset, the
		// second along zOffset.
		seriesRendering.writeSeries(lineShader, chipDrawable, pointData.xOffset, pointData.yOffset, visible, closed);
		seriesRendering.writeSeries(lineShader, secondChipDrawable, pointData.xOffset, pointData.zOffset, visible, closed);
		seriesRendering.finish();
		// Labels are written twice, once for each band edge, in the same order as the strokes.
		writeLabels(padding, resource, pointData.xOffset, pointData.yOffset);
		writeLabels(padding, resource, pointData.xOffset, pointData.zOffset);
	}

	@Override protected void applyTypeMapping(RenderResources resource, TypeMapping type) {
		super.applyTypeMapping(resource, type);
		BandPassData pointData = (BandPassData) getValueNode();
		pointData.visible = isEnabled();
		// closed is true only for the ClosedLines draw mode; every other mode leaves the band
		// open.
		pointData.closed = getNodeType() == com.ixvevio.charting.visuals.renderableSeries.LineDrawMode.ClosedLines;
	}

	public final void setEnabled(boolean value) { flag.setValue(value); }
	public final boolean isEnabled() { return flag.getValue(); }

	/**
	 * Lets subclasses supply their own node, point locator and schema node.
	 */
	protected BandSeries(BandPassData _node, PointLocator element, SchemaNode sampler) {
		super(_node, element, sampler);
		// This runs during construction, before any subclass field initializers have run.
		serializeValue(new BandSeriesAddon());
	}
}
