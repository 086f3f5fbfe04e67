/*
 * Vertically stacked mountain series, where applyIndices and beforeDraw are final overrides with
 * empty bodies, so neither step does anything.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import internal.RenderAssets;
import internal.RenderContext;
import o.AtomicReferenceSerializer;

public class VerticallyStackedMountainsCollection
  extends VerticallyStackedSeriesCollection<AtomicReferenceSerializer>
{
  @Override
  protected final void applyIndices(int[] indices) {}
  
  @Override
  protected final void beforeDraw(RenderContext renderContext, RenderAssets assets) {}
}
