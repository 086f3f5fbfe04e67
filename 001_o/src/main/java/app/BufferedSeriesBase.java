/*
 * Base for 3D series handlers that build a SeriesFormat from the rendered series' Context and the
 * subclass's series info. createDefaultFormat delegates to createFormat with
 * ByteBufferBackedInputStream as the class. createFormat gathers the Context and the
 * getSeriesInfo() result, then hands both to the subclass's createFormats.
 */
package app;
import internal.RenderableSeries3D;
import o.ByteBufferBackedInputStream;

import android.content.Context;

public abstract class BufferedSeriesBase<TRenderableSeries3D extends RenderableSeries3D, TSeriesInfo3D extends SeriesInfo3D<? extends TRenderableSeries3D>>
    extends BeanSerializerBase1<TRenderableSeries3D> implements SeriesInfo3DProvider {
  protected BufferedSeriesBase(final Class<TRenderableSeries3D> clazz) {
    super(clazz);
  }

  @Override
  public final SeriesInfo3D getCurrentSeriesInfo() {
    return this.getSeriesInfo();
  }

  @Override
  public final SeriesFormat createDefaultFormat() {
    return this.createFormat(ByteBufferBackedInputStream.class);
  }

  @Override
  public final SeriesFormat createFormat(final Class<?> clazz) {
    // renderableSeries is inherited and must be set before any format is created, or this line
    // throws.
    final Context context = this.renderableSeries.getContext();
    final TSeriesInfo3D seriesInfo = this.getSeriesInfo();
    return this.createFormats(context, seriesInfo, clazz);
  }

  protected abstract SeriesFormat createFormats(
      final Context context, final TSeriesInfo3D seriesInfo,
      final Class<?> clazz);

  protected abstract TSeriesInfo3D getSeriesInfo();
}
