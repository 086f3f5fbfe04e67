/*
 * Decides on each draw call whether a 3D series must be rebuilt and, if so, updates and commits
 * the shared series collection between a suspend and a resume. Change is tracked in two ways: a
 * volatile dirty boolean set by markDirty and setRenderable, and a synchronized bit set in
 * DirtyFlags fed by applyHost and data series changes; draw takes and clears both. The renderable,
 * palette, annotations and data series setters detach the old object, attach the new one and then
 * request a redraw. onAttach obtains the surface holder and registers the buffer holder with its
 * store, and onDetach undoes these steps in reverse order.
 */
package o;

import android.content.Context;

import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.model.IntegerValues;

import java.util.Arrays;

public abstract class BaseRenderableSeries
		extends SeriesBase implements IRenderableSeries, IRenderableSeriesParent {

	protected static final String TAG = "RenderableSeries3D";

	protected final InvalidateAction invalidateAction;
	protected final MarkDirtyAction markDirtyAction;

	/**
	 * Hands disposal to the renderable when getAs finds it to be an IAnnotationsWriter; otherwise
	 * the items of values are disposed directly.
	 */
	protected static void disposeValues(
			IRenderable renderable,
			IntegerValues values
	) {
		final IAnnotationsWriter annotationsWriter = SeriesUtils.getAs(renderable, IAnnotationsWriter.class);
		if (annotationsWriter != null) {
			annotationsWriter.disposeValues(values);
		} else {
			values.disposeItems();
		}
	}

	/**
	 * An IFillable renderable fills both buffers itself and size is then unused; otherwise every
	 * one of the first size indices becomes index and every value becomes value, e.g. index 2,
	 * value 0.5, size 3 gives indices [2,2,2] and values [0.5,0.5,0.5].
	 */
	protected static void fillValues(
			IRenderable renderable,
			IntegerValues indices,
			FloatValues values,
			int index,
			float value,
			int size
	) {
		final IFillable fillable = SeriesUtils.getAs(renderable, IFillable.class);
		if (fillable != null) {
			fillable.fill(indices, values, index, value);
		} else {
			fillIndices(indices, index, size);
			values.setSize(size);
			final float[] data = values.getItemsArray();
			for (int i = 0; i < size; i++) {
				data[i] = value;
			}
		}
	}

	/**
	 * Same fallback rule as fillValues, but for the index buffer alone: an IIndexed renderable
	 * chooses the indices, otherwise all size slots get index.
	 */
	protected static void fillIndices(
			IRenderable renderable,
			IntegerValues indices,
			int index,
			int size
	) {
		final IIndexed indexed = SeriesUtils.getAs(renderable, IIndexed.class);
		if (indexed != null) {
			indexed.fillIndices(indices, index);
		} else {
			fillIndices(indices, index, size);
		}
	}

	/**
	 * Draw treats a null index or one with a single entry as nothing to draw and clears the
	 * collection.
	 */
	private static boolean hasMultipleIndices(IDataIndex dataIndex) {
		return dataIndex != null && dataIndex.size() > 1;
	}

	/**
	 * An IRangeFiller renderable writes the range from index; otherwise the result holds size
	 * copies of index.
	 */
	protected static void fillIndexRange(IRenderable renderable, IntegerValues result, int index, int size) {
		final IRangeFiller rangeFiller = SeriesUtils.getAs(renderable, IRangeFiller.class);
		if (rangeFiller != null) {
			rangeFiller.fillRange(result, index);
		} else {
			fillIndices(result, index, size);
		}
	}

	protected final IFloatProperty thicknessProperty;
	protected final IFloatProperty opacityProperty;

	protected final IIntProperty strokeColorProperty;
	protected final IIntProperty colorProperty;
	protected final IIntProperty fillColorProperty;

	/**
	 * Volatile so that a set made on one thread is seen by draw on another; draw clears it once it
	 * has decided to redraw.
	 */
	private volatile boolean isDirty;

	private IRenderable renderable;
	private IAnnotations annotations;
	private IRenderPalette palette;
	private IDataSeries dataSeries;

	private final IBufferHolder bufferHolder;
	private final ISeriesCollection seriesCollection;
	private ISurfaceHolder surfaceHolder;

	private final DirtyFlags dirtyFlags;

	protected BaseRenderableSeries(
			ISeriesCollection seriesCollection,
			IBufferHolder bufferHolder
	) {
		this.invalidateAction = new InvalidateAction(this);
		this.markDirtyAction = new MarkDirtyAction(this);

		this.dirtyFlags = new DirtyFlags();

		this.thicknessProperty = new FloatProperty(propertyChangeListener, 64.0f);
		this.opacityProperty = new FloatProperty(propertyChangeListener, 1.0f);

		this.strokeColorProperty = new IntProperty(propertyChangeListener, 0xFF666666);
		this.colorProperty = new IntProperty(propertyChangeListener, 0xFFFFFFFF);
		this.fillColorProperty = new IntProperty(propertyChangeListener, 0xFFFFFFFF);

		this.seriesCollection = seriesCollection;
		this.bufferHolder = bufferHolder;

		// Runs while the object is still being built, before any subclass constructor body.
		SeriesRegistry.register(IRenderableSeries.class, this);
	}

	@Override
	public final Context getContext() {
		final IParentSurface surface = surfaceHolder;
		return surface != null ? surface.getContext() : null;
	}

	/**
	 * Indices are compared by reference, so a redraw is needed when flags are pending, the dirty
	 * boolean is set, or write returned a different index object; e.g. flags 0 and isDirty false
	 * still give true if a new x index object comes back.
	 */
	protected boolean isDirtyFor(
			IDataIndex first,
			IDataIndex second,
			IDataIndex third,
			int flags
	) {
		return flags != 0 ||
				isDirty ||
				seriesCollection.getFirst() != first ||
				seriesCollection.getSecond() != second ||
				seriesCollection.getThird() != third;
	}

	@Override
	public final void draw(
			IValueProvider xValues,
			IValueProvider yValues,
			IValueProvider zValues,
			final IUpdateToken updateToken
	) {
		// The default accepts every token; subclasses may override to skip the draw.
		if (!canUpdate(updateToken)) {
			return;
		}

		// The three write calls run before the dirty check, so they happen on every accepted draw
		// even when nothing is redrawn.
		final IDataIndex firstIndex = xValues.write();
		final IDataIndex secondIndex = yValues.write();
		final IDataIndex thirdIndex = zValues.write();

		// takeFlags resets the pending bits atomically, so bits marked after this point stay for
		// the next draw.
		final int dirtyFlags = this.dirtyFlags.takeFlags();
		if (!isDirtyFor(firstIndex, secondIndex, thirdIndex, dirtyFlags)) {
			return;
		}
		// Cleared before the work, on every path past the dirty check, including a cleared or
		// failed draw, so a markDirty made while drawing still counts for the next draw.
		isDirty = false;

		// Both are read once so the whole draw works on the same objects even if a setter runs
		// meanwhile.
		final IDataSeries dataSeries = getDataSeries();
		final IRenderable renderable = getRenderable();

		final ISuspender suspender = seriesCollection.getSuspender();
		// resume sits in finally, so the suspender is balanced even when the update throws
		// something other than an Exception.
		suspender.suspend();
		try {
			if (canDraw() &&
					hasMultipleIndices(firstIndex) &&
					hasMultipleIndices(secondIndex) &&
					seriesCollection.matches(dataSeries, firstIndex, secondIndex, thirdIndex)) {
				// On an exception the error is logged and the collection cleared, so a partly
				// updated collection is not kept; commit and onRenderableChanged are then skipped.
				try {
					seriesCollection.update(firstIndex, secondIndex, thirdIndex, dirtyFlags);
					onDrawSeries(seriesCollection, dataSeries, dirtyFlags);
					seriesCollection.commit();
					onRenderableChanged(seriesCollection, renderable);
				} catch (java.lang.Exception e) {
					SeriesLogger.getInstance().error(e);
					seriesCollection.clear();
				}
			} else {
				seriesCollection.clear();
			}
		} finally {
			suspender.resume();
		}

		// Reached after the collection was updated, cleared, or cleared after a caught exception.
		bufferHolder.release();
	}

	protected boolean canUpdate(IUpdateToken updateToken) {
		return true;
	}

	protected abstract void onDrawSeries(
			ISeriesCollection seriesCollection,
			IDataSeries<?, ?, ?> dataSeries,
			int dirtyFlags
	);

	protected abstract void onRenderableChanged(
			ISeriesCollection seriesCollection,
			IRenderable renderable
	);

	@Override
	public final ISeriesCollection getSeriesCollection() {
		return seriesCollection;
	}

	@Override
	public final void setValue(
			BufferKey bufferHolder,
			long value
	) {
		this.bufferHolder.setValue(bufferHolder, value);
	}

	@Override
	public final void setPackedValue(
			BufferKey bufferHolder,
			float u,
			float v
	) {
		// Both floats go into one long, stored under the key just as setValue stores a raw long.
		final long value = ValuePacker.pack(u, v);
		this.bufferHolder.setValue(bufferHolder, value);
	}

	/**
	 * Unlike invalidate, this releases the buffers first; setPalette and InvalidateAction go
	 * through it.
	 */
	public final void invalidateSeries() {
		bufferHolder.release();
		invalidate();
	}

	@Override
	public final IBufferHolder getBufferHolder() {
		return bufferHolder;
	}

	/**
	 * Runs markDirty on its owner when invoked as an IAction.
	 */
	protected static class MarkDirtyAction implements IAction {

		private final BaseRenderableSeries owner;

		MarkDirtyAction(BaseRenderableSeries owner) {
			this.owner = owner;
		}

		@Override
		public void run() {
			owner.markDirty();
		}
	}

	/**
	 * Runs invalidateSeries on its owner when invoked as an IAction.
	 */
	protected static class InvalidateAction implements IAction {

		private final BaseRenderableSeries owner;

		InvalidateAction(BaseRenderableSeries owner) {
			this.owner = owner;
		}

		@Override
		public void run() {
			owner.invalidateSeries();
		}
	}

	/**
	 * Passing the current instance does nothing. A non-null series is validated before the old one
	 * is detached, so a rejected series leaves the current one attached; null simply detaches.
	 */
	@Override
	public final void setDataSeries(IDataSeries dataSeries) {
		if (this.dataSeries == dataSeries) {
			return;
		}

		if (dataSeries != null && !isValidDataSeries(dataSeries)) {
			throw new UnsupportedOperationException(
					String.format("%s is not valid DataSeries type", dataSeries.getClass().getSimpleName()));
		}

		if (this.dataSeries != null) {
			this.dataSeries.detachFrom(this);
		}

		this.dataSeries = dataSeries;
		if (this.dataSeries != null) {
			this.dataSeries.attachTo(this);
		}

		notifyHostChanged(dataSeries);
	}

	@Override
	public final IDataSeries getDataSeries() {
		return dataSeries;
	}

	@Override
	public final boolean hasDataSeries() {
		return this.dataSeries != null;
	}

	private void notifyHostChanged(ISeriesHost seriesHost) {
		// -1 sets every bit, so the next draw treats everything as dirty.
		dirtyFlags.mark(-1);

		final IRenderable renderable = this.renderable;
		if (renderable != null) {
			renderable.setHost(seriesHost);
		}

		invalidate();
	}

	@Override
	public void applyHost(ISeriesHost seriesHost, int flags) {
		// Flags are ORed in, so bits from several calls before one draw accumulate.
		dirtyFlags.mark(flags);

		final IRenderableSeriesParent renderable = this.renderable;
		if (renderable != null) {
			renderable.applyHost(seriesHost, flags);
		}

		invalidate();
	}

	@Override
	public final void setRenderable(IRenderable renderable) {
		if (this.renderable == renderable) {
			return;
		}

		SeriesAttacher.detach(this, this.renderable);
		this.renderable = renderable;
		SeriesAttacher.attach(this, renderable);

		// Marks the boolean, not the flags, so the next draw redraws with flags 0 unless other
		// bits are pending.
		isDirty = true;
		invalidate();
	}

	@Override
	public final IRenderable getRenderable() {
		return renderable;
	}

	@Override
	public final void setPalette(IRenderPalette palette) {
		if (this.palette == palette) {
			return;
		}

		SeriesAttacher.detach(this, this.palette);
		this.palette = palette;
		SeriesAttacher.attach(this, palette);

		invalidateSeries();
	}

	@Override
	public final IRenderPalette getPalette() {
		return palette;
	}

	@Override
	public final void setAnnotations(IAnnotations annotations) {
		if (this.annotations == annotations) {
			return;
		}

		SeriesAttacher.detach(this, this.annotations);
		this.annotations = annotations;
		SeriesAttacher.attach(this, annotations);

		invalidate();
	}

	@Override
	public final IAnnotations getAnnotations() {
		return annotations;
	}

	@Override
	public ISuspender getSuspender() {
		return seriesCollection.getSuspender();
	}

	@Override
	public final ISurfaceHolder getParentSurface() {
		return surfaceHolder;
	}

	@Override
	public final ISuspender getSeriesSuspender() {
		// Dereferences the data series, so one must be set first.
		return dataSeries.getSuspender();
	}

	@Override
	public final void processUpdate(IUpdateToken updateToken) {
		// onUpdate, empty by default, runs only when the collection reports changes.
		if (seriesCollection.hasChanges()) {
			onUpdate(updateToken);
		}
	}

	protected void onUpdate(IUpdateToken updateToken) {
	}

	@Override
	public boolean canDraw() {
		// The field is read once so the null check and hasValues see the same object.
		final ISeriesHost dataSeries = this.dataSeries;
		return dataSeries != null && dataSeries.hasValues() && isAttached();
	}

	@Override
	public boolean isRenderReady() {
		return seriesCollection.hasChanges() && canDraw();
	}

	@Override
	public final void markDirty() {
		isDirty = true;
		invalidate();
	}

	@Override
	public final void setColor(int color) {
		this.colorProperty.set(color);
	}

	@Override
	public final void setStrokeColor(int color) {
		this.strokeColorProperty.set(color);
	}

	public final void setFillColor(int color) {
		this.fillColorProperty.set(color);
	}

	@Override
	public final void setThickness(float thickness) {
		thicknessProperty.setValue(thickness);
	}

	@Override
	public final void setOpacity(float opacity) {
		opacityProperty.setValue(opacity);
	}

	@Override
	public final int getColor() {
		return colorProperty.get();
	}

	@Override
	public final int getStrokeColor() {
		return strokeColorProperty.get();
	}

	public final int getFillColor() {
		return fillColorProperty.get();
	}

	@Override
	public final float getThickness() {
		return thicknessProperty.getValue();
	}

	@Override
	public final float getOpacity() {
		return opacityProperty.getValue();
	}

	@Override
	public void invalidate() {
		// While suspended the request is dropped with a warning, not queued; with no surface
		// holder nothing happens.
		if (isSuspended()) {
			SeriesLogger.getInstance().warn(TAG, "IsSuspended=true. Ignoring InvalidateElement() call");
		} else {
			final IParentSurface surfaceHolder = this.surfaceHolder;
			if (surfaceHolder != null) {
				surfaceHolder.invalidate();
			}
		}
	}

	@Override
	public void onAttach(SeriesKey seriesKey) {
		super.onAttach(seriesKey);

		// getParent must return a holder, as it is dereferenced at once; the buffer store is
		// attached before onInsertion and before anything is attached to this series.
		this.surfaceHolder = seriesKey.getParent(ISurfaceHolder.class);
		this.surfaceHolder.getSeriesStore().attachBuffer(bufferHolder);

		final SeriesInserter seriesInserter = SeriesInserters.find(surfaceHolder.read());
		if (seriesInserter != null) {
			onInsertion(seriesInserter);
		}

		SeriesAttacher.attach(this, bufferHolder);
		SeriesAttacher.attach(this, annotations);
		SeriesAttacher.attach(this, renderable);
	}

	@Override
	public void onInsertion(SeriesInserter seriesInserter) {
	}

	/**
	 * Must follow onAttach, since the surface holder is dereferenced; clearing it afterwards makes
	 * getContext return null and invalidate do nothing.
	 */
	@Override
	public void onDetach() {
		SeriesAttacher.detach(this, renderable);
		SeriesAttacher.detach(this, annotations);
		SeriesAttacher.detach(this, bufferHolder);

		surfaceHolder.getSeriesStore().removeBuffer(bufferHolder);
		surfaceHolder = null;

		super.onDetach();
	}

	/**
	 * Bits shared between markers and draw; both methods lock the instance so a mark cannot fall
	 * between reading and clearing.
	 */
	static final class DirtyFlags {

		private int flags;

		private DirtyFlags() {
			this.flags = 0;
		}

		final void mark(int flags) {
			synchronized (this) {
				this.flags |= flags;
			}
		}

		int takeFlags() {
			synchronized (this) {
				final int oldFlags = this.flags;
				this.flags = 0;
				return oldFlags;
			}
		}
	}

	/**
	 * Called only for non-null series from setDataSeries; returning false makes it throw.
	 */
	protected abstract boolean isValidDataSeries(IDataSeries dataSeries);

	/**
	 * Fallback for the helpers above: sets the size, then writes index into the first size slots,
	 * e.g. index 4, size 2 gives [4,4].
	 */
	private static void fillIndices(
			IntegerValues values,
			int index,
			int size
	) {
		values.setSize(size);
		Arrays.fill(values.getItemsArray(), 0, size, index);
	}
}
