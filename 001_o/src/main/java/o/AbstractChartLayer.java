/*
 * Implements a pie-style chart layer that turns an observable collection of segments into
 * per-segment angles and draws them through a subclass. Properties, collection changes and segment
 * listeners set a dirty flag and ask the host to redraw or re-lay out. On the next draw, the
 * render data is rebuilt under a write lock, and hit testing reads it under a read lock. The host,
 * theme and helper objects are bound in attachTo and released in detach, and a validator run in
 * the constructor and in attachTo decides whether the layer may draw.
 */
package o;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.animation.LinearInterpolator;

import com.ixvevio.charting.SizingMode;
import com.ixvevio.charting.model.PieSegmentCollection;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ObservableCollection;

import java.util.ArrayList;

public abstract class AbstractChartLayer extends ChartComponentBase implements ChartLayer
{
	public static final int DEGREES_IN_CIRCLE = 360;

	private volatile boolean dataChanged;
	private LayerHost host;
	private SegmentPaletteProvider paletteProvider;
	private SegmentAnimator animator;

	// set by LicenseValidator; the layer is drawn only while it is true
	private boolean hitTestEnabled;

	/**
	 * Changes that only need a redraw go through this callback; size, padding and sizing mode use
	 * the layout callback because they feed layout().
	 */
	protected final InvalidateElementCallback invalidateElementCallback = new InvalidateElementCallback(this);
	protected final InvalidateLayoutCallback invalidateLayoutCallback = new InvalidateLayoutCallback(this);

	// Start angle and spacing are copied into the render data, so a change marks the data changed.
	private final PropertyChangedCallback dataChangedCallback = new PropertyChangedCallback()
	{
		@Override
		public void onPropertyChanged()
		{
			AbstractChartLayer.this.dataChanged = true;
			AbstractChartLayer.this.invalidateElement();
		}
	};

	protected final BooleanProperty enabledProperty = new SimpleBooleanProperty(invalidateElementCallback, true);
	protected final FloatProperty startAngleProperty = new SimpleFloatProperty(dataChangedCallback, 0f);
	protected final FloatProperty sizeProperty = new SimpleFloatProperty(invalidateLayoutCallback, 1f);
	protected final FloatProperty paddingProperty = new SimpleFloatProperty(invalidateLayoutCallback, 10f);
	protected final ValueProperty<SizingMode> sizingModeProperty = new SimpleValueProperty<>(invalidateLayoutCallback, SizingMode.Relative);
	protected final FloatProperty spacingProperty = new SimpleFloatProperty(dataChangedCallback, 5f);
	/**
	 * This inline callback does the same as dataChangedCallback, so a change of angle scale marks
	 * the data changed and forces the angles to be recomputed.
	 */
	protected final FloatProperty angleScaleProperty = new SimpleFloatProperty(new PropertyChangedCallback()
	{
		@Override
		public void onPropertyChanged()
		{
			AbstractChartLayer.this.dataChanged = true;
			AbstractChartLayer.this.invalidateElement();
		}
	}, 1f);
	protected final ValueProperty<String> titleProperty = new SimpleValueProperty<>(invalidateElementCallback);

	private final PieSegmentCollection selectedSegments = new PieSegmentCollection();
	private PieSegmentCollection dataSeries;

	protected final PointF center = new PointF();
	protected float radius;

	private final LayerRenderData renderData;
	private final HitTestHelper hitTestHelper;

	/**
	 * The attach helper's overrides route each added segment to attachSegment and each removed one
	 * to detachSegment, so every segment in the current series carries this layer's listeners.
	 */
	private final CollectionAttachHelper<SeriesSegment> dataSeriesAttachHelper = new CollectionAttachHelper<SeriesSegment>(this, 2)
	{
		@Override
		protected void detachItem(final SeriesSegment dataSeries)
		{
			AbstractChartLayer.this.detachSegment(dataSeries);
		}

		@Override
		protected void onCollectionChanged()
		{
			// The flag is set before the base handling runs, so any redraw the base triggers
			// already sees the data as changed.
			AbstractChartLayer.this.dataChanged = true;

			super.onCollectionChanged();
		}

		@Override
		protected void attachItem(final SeriesSegment dataSeries, final ServiceContainer args)
		{
			AbstractChartLayer.this.attachSegment(dataSeries);
		}
	};

	/**
	 * The selection flag is computed from the previously selected segments plus this one;
	 * afterwards the segment is added to or removed from the selected set, whose observer raises
	 * the selection event.
	 */
	private final SegmentListener selectionChangedListener = new SegmentListener()
	{
		@Override
		public void onSegmentChanged(final SeriesSegment args)
		{
			AbstractChartLayer.this.setSelected(CollectionUtil.anyMatch(selectedSegments, isSelectedPredicate) || args.isSelected());

			if (args.isSelected())
				selectedSegments.add(args);
			else
				selectedSegments.remove(args);

			AbstractChartLayer.this.dataChanged = true;
			AbstractChartLayer.this.invalidateElement();
		}
	};

	private final SegmentListener segmentChangedListener = new SegmentListener()
	{
		@Override
		public void onSegmentChanged(final SeriesSegment series)
		{
			AbstractChartLayer.this.dataChanged = true;
			AbstractChartLayer.this.invalidateElement();
		}
	};

	private final ItemPredicate<SeriesSegment> isSelectedPredicate = new ItemPredicate<SeriesSegment>()
	{
		@Override
		public boolean matches(final SeriesSegment series)
		{
			return series.isSelected();
		}
	};

	private SegmentStyleProvider styleProvider;

	/**
	 * The constructor registers the layer as a ChartLayer service before installing defaults. The
	 * default setters call invalidateElement, which does nothing here because no host is bound
	 * yet.
	 */
	protected AbstractChartLayer(final LayerRenderData targetAxes, final HitTestHelper drawable)
	{
		this.renderData = targetAxes;
		this.hitTestHelper = drawable;

		this.services.registerService(ChartLayer.class, this);

		this.setDataSeries(new PieSegmentCollection());							// initialize with empty data series.
		this.setPaletteProvider(new DefaultSegmentPaletteProvider());										// initialize with default palette provider.
		this.setAnimator(new DefaultSegmentAnimator());										// initialize with default animator.
		this.setStyleProvider(new DefaultSegmentStyleProvider());										// initialize with default style provider.

		// The observer passed here forwards every change of the selected set to the host's
		// ChartEventDispatcher as event 3.
		this.selectedSegments.JNIDtsCfgAndr_getApkName(new CollectionObserver<SeriesSegment>()
		{
			@Override
			public void onCollectionChanged(final ObservableCollection<SeriesSegment> sender, final CollectionChangedEventArgs<SeriesSegment> args) throws java.lang.Exception
			{
				services.getService(ChartEventDispatcher.class).dispatch(3, args);
			}
		});

		new LicenseValidator().validate(this);
	}

	protected void resetRenderData()
	{
		renderData.reset();
	}

	/**
	 * The render data is rebuilt when a property or segment marked it changed, or when it was
	 * reset or never filled.
	 */
	protected boolean needsUpdate()
	{
		return dataChanged || !renderData.isValid();
	}

	protected abstract void internalDraw(final Canvas canvas, LayerRenderData viewportSize);

	/**
	 * The segment list is appended to rather than replaced, so callers must clear the render data
	 * first, as ensureRenderDataUpToDate does. Worked example: values 1, 1 and 2 give total 4 and
	 * anglePerUnit 90. With start angle 0 and angle scale 1, the sweeps are 90, 90 and 180 and the
	 * start angles are 0, 90 and 180. With angle scale 0.5, the sweeps halve and the pie covers
	 * 180 degrees.
	 */
	protected void calculateRenderData(LayerRenderData viewportSize){
		final SegmentRenderData coordinatesContext = (SegmentRenderData) viewportSize;

		final PieSegmentCollection dataSeries = this.getDataSeries();
		final SegmentsLock verticalSlices = dataSeries.JNIDtsCfgAndr_getDtsInstallPath;

		// The series lock is held for both passes, so the total and the per-segment angles come
		// from the same contents.
		verticalSlices.acquire();

		try
		{
			double total = 0d;

			//	Get the sum of the values of all segments
			for (int i = 0; i < dataSeries.size(); i++)
				total += dataSeries.get(i).getValue();

			//	Fill the coordinates calculation context
			coordinatesContext.anglePerUnit = (float)(360.0 / total);
			coordinatesContext.startAngle = this.getStartAngle();
			coordinatesContext.center.set(this.center);
			coordinatesContext.radius = this.radius;
			coordinatesContext.spacing = this.getSpacing();

			//	get cumulative and calculate angle for each segment
			float cumulativeAngle = coordinatesContext.startAngle;
			final ArrayList<SegmentCoordinates> horizontalCoordinates = coordinatesContext.segmentCoordinates;

			for (int i = 0, size = dataSeries.size(); i < size; i++)
			{
				final SeriesSegment item = dataSeries.get(i);
				final float angle = (float)(item.getValue() * coordinatesContext.anglePerUnit) * this.getAngleScale();

				final SegmentCoordinates horizontalCoordinate = new SegmentCoordinates();
				horizontalCoordinate.startAngle = cumulativeAngle;
				horizontalCoordinate.sweepAngle = angle;
				horizontalCoordinate.title = item.getTitle();
				horizontalCoordinate.fillStyle = item.getFillStyle();
				horizontalCoordinate.strokeStyle = item.getStrokeStyle();
				horizontalCoordinate.isSelected = item.isSelected();

				// The style provider is queried per segment on every rebuild; style changes only
				// appear after the data is marked changed.
				horizontalCoordinate.style = this.styleProvider.getStyle(item);

				horizontalCoordinates.add(horizontalCoordinate);

				cumulativeAngle += angle;
			}
		}
		finally
		{
			verticalSlices.release();
		}
	}

	/**
	 * Layers are stacked outward: each layer adds its thickness to the shared currentRadius and
	 * takes the new value as its outer radius. Example: currentRadius 50, size 0.5, Relative mode
	 * and referenceSize 200 give a thickness of 100, so radius and currentRadius both become 150.
	 * In the other mode, size is used as is.
	 */
	@Override
	public void layout(final LayerLayoutContext value)
	{
		this.center.set(value.center);

		float points = this.getSize();

		if (this.getSizingMode() == SizingMode.Relative)
			points *= value.referenceSize;

		this.radius = value.currentRadius += points;

		// Center and radius are copied into the render data, so a new layout must trigger a
		// rebuild.
		this.dataChanged = true;
	}

	@Override
	public void invalidateElement()
	{
		if (this.host != null)
			this.host.invalidateElement();
	}

	@Override
	public void animate(final long timeMs)
	{
		this.animate(timeMs, new LinearInterpolator());
	}

	/**
	 * Any running animation is cancelled first, so only the newest request drives the animator.
	 */
	@Override
	public void animate(final long animationMs, TimeInterpolator interpolator)
	{
		this.animator.cancel();
		this.animator.animate(animationMs, interpolator);
	}

	@Override
	public final void setSize(final float secondsTime)
	{
		this.sizeProperty.setValue(secondsTime);
	}

	/**
	 * The render data is brought up to date even when the layer then skips drawing. Painting needs
	 * valid data, a non-empty visible series and the validator's flag.
	 */
	@Override
	public final void draw(final Canvas canvas)
	{
		this.ensureRenderDataUpToDate();

		if (this.canDraw() && this.isHitTestEnabled())
			this.internalDraw(canvas, this.renderData);
	}

	private boolean isHitTestEnabled()
	{
		return this.hitTestEnabled;
	}

	@Override
	public final void setSpacing(final float secondsDelta)
	{
		this.spacingProperty.setValue(secondsDelta);
	}

	@Override
	public final void setStartAngle(final float secondsDelta)
	{
		this.startAngleProperty.setValue(secondsDelta);
	}

	@Override
	public final void setPadding(final float secondsTime)
	{
		this.paddingProperty.setValue(secondsTime);
	}

	/**
	 * Passing the current collection again is a no-op. Otherwise the old segments lose their
	 * listeners and the new ones gain them.
	 */
	public final void setDataSeries(final PieSegmentCollection dataSeries)
	{
		final PieSegmentCollection oldSeries = this.dataSeries;
		if (oldSeries == dataSeries)
			return;

		this.dataSeries = dataSeries;

		this.dataSeriesAttachHelper.replaceCollection(oldSeries, dataSeries);
	}

	/**
	 * Dropping the host makes invalidateElement and invalidateLayout no-ops and makes getContext
	 * return null until the layer is attached again.
	 */
	@Override
	public void detach()
	{
		AttachHelper.detach(this, this.styleProvider);
		AttachHelper.detach(this, this.hitTestHelper);
		AttachHelper.detach(this, this.paletteProvider);
		AttachHelper.detach(this, this.animator);

		this.host = null;

		super.detach();

		this.resetRenderData();
	}

	@Override
	public final void setAngleScale(final float xTime)
	{
		this.angleScaleProperty.setValue(xTime);
	}

	@Override
	public final void setPaletteProvider(final SegmentPaletteProvider indexToColorValueConverter)
	{
		if (this.paletteProvider == indexToColorValueConverter)
			return;

		AttachHelper.detach(this, this.paletteProvider);
		this.paletteProvider = indexToColorValueConverter;
		AttachHelper.attach(this, this.paletteProvider);

		this.invalidateElement();
	}

	@Override
	public final void setEnabled(final boolean value)
	{
		this.enabledProperty.setValue(value);
	}

	/**
	 * The validator runs again on attach, so the draw flag reflects the checker's state at that
	 * moment.
	 */
	@Override
	public void attachTo(ServiceContainer args)
	{
		new LicenseValidator().validate(this);

		super.attachTo(args);

		this.host = args.getService(LayerHost.class);

		// The theme is applied only when a provider can be built from the host's theme. It goes to
		// each segment of the current series, not to segments added later.
		ThemeProvider layerCallback = ThemeProviders.fromTheme(this.host.getTheme());

		if (layerCallback != null)
			this.applyTheme(layerCallback);

		AttachHelper.attach(this, this.animator);
		AttachHelper.attach(this, this.paletteProvider);
		AttachHelper.attach(this, this.hitTestHelper);
		AttachHelper.attach(this, this.styleProvider);

		// Resetting leaves the render data invalid, so the first draw after attach rebuilds it
		// with the new host's state.
		this.resetRenderData();
	}

	@Override
	public void applyTheme(final ThemeProvider callback)
	{
		final int count = this.dataSeries.size();
		for (int i = 0; i < count; i++)
			this.dataSeries.get(i).applyTheme(callback);
	}

	@Override
	public final void setTitle(final String title)
	{
		this.titleProperty.setValue(title);
	}

	@Override
	public final String getTitle()
	{
		return this.titleProperty.getValue();
	}

	@Override
	public final void setSizingMode(final SizingMode mode)
	{
		this.sizingModeProperty.setValue(mode);
	}

	/**
	 * The result is cleared first, so an empty series or invalid render data yields an empty
	 * result rather than stale hits. The read lock keeps a concurrent rebuild from changing the
	 * data mid-test.
	 */
	@Override
	public final void hitTest(final SegmentHitTestResult hitTestResult, final float x, final float y)
	{
		ArgumentChecks.requireNotNull(hitTestResult, "hitTestResult");

		hitTestResult.clear();

		if (!this.hasData())
			return;

		final RenderDataLock mutex = this.renderData.getLock();
		mutex.lockRead();

		try
		{
			if (this.renderData.isValid())
				hitTestHelper.hitTest(hitTestResult, x, y);
		}
		finally
		{
			mutex.unlockRead();
		}
	}

	@Override
	public void setStyleProvider(final SegmentStyleProvider style)
	{
		if (this.styleProvider == style)
			return;

		AttachHelper.detach(this, styleProvider);
		this.styleProvider = style;
		AttachHelper.attach(this, this.styleProvider);

		this.invalidateElement();
	}

	@Override
	public final SegmentStyleProvider getStyleProvider()
	{
		return this.styleProvider;
	}

	@Override
	public void invalidateLayout()
	{
		if (this.host != null)
			this.host.invalidateLayout();
	}

	@Override
	public final SizingMode getSizingMode()
	{
		return this.sizingModeProperty.getValue();
	}

	@Override
	public final LayerRenderData getRenderData()
	{
		return this.renderData;
	}

	@Override
	public final float getAngleScale()
	{
		return this.angleScaleProperty.getValue();
	}

	@Override
	public final SegmentPaletteProvider getPaletteProvider()
	{
		return this.paletteProvider;
	}

	@Override
	public final float getSpacing()
	{
		return this.spacingProperty.getValue();
	}

	@Override
	public final float getPadding()
	{
		return this.paddingProperty.getValue();
	}

	@Override
	public final float getStartAngle()
	{
		return this.startAngleProperty.getValue();
	}

	@Override
	public final Context getContext()
	{
		return this.host != null ? this.host.getContext() : null;
	}

	/**
	 * Clear, rebuild and end-update all happen under the write lock. The dirty flag is cleared
	 * only after the rebuild completes, so a failing rebuild leaves it set.
	 */
	private void ensureRenderDataUpToDate()
	{
		if (!this.needsUpdate())
			return;

		final RenderDataLock mutex = this.renderData.getLock();
		mutex.lockWrite();

		try
		{
			this.renderData.clear();
			this.renderData.beginUpdate();
			this.calculateRenderData(this.renderData);
			this.renderData.endUpdate();
		}
		finally
		{
			mutex.unlockWrite();
		}

		this.dataChanged = false;
	}

	/**
	 * Removing each listener before adding it keeps a segment from holding two registrations if it
	 * is attached twice. The contains check keeps the selected set free of duplicates.
	 */
	private void attachSegment(final SeriesSegment dataSeries)
	{
		dataSeries.removeSelectionListener(this.selectionChangedListener);
		dataSeries.addSelectionListener(this.selectionChangedListener);

		dataSeries.removeChangeListener(this.segmentChangedListener);
		dataSeries.addChangeListener(this.segmentChangedListener);

		if (dataSeries.isSelected() && !this.selectedSegments.contains(dataSeries))
			this.selectedSegments.add(dataSeries);
	}

	/**
	 * A segment leaving the series also leaves the selected set, which fires the selection event
	 * through the observer.
	 */
	private void detachSegment(final SeriesSegment dataSeries)
	{
		dataSeries.removeSelectionListener(this.selectionChangedListener);
		dataSeries.removeChangeListener(this.segmentChangedListener);

		this.selectedSegments.remove(dataSeries);
	}

	@Override
	public final PieSegmentCollection getSelectedSegments()
	{
		return this.selectedSegments;
	}

	@Override
	public boolean canDraw()
	{
		return this.renderData.isValid() && this.isReadyToDraw();
	}

	@Override
	public final boolean hasData()
	{
		final ObservableCollection dataSeries = this.dataSeries;
		return dataSeries != null && dataSeries.size() > 0;
	}

	@Override
	public boolean isReadyToDraw()
	{
		return this.hasData() && this.isVisible();
	}

	@Override
	public final boolean isEnabled()
	{
		return this.enabledProperty.getValue();
	}

	@Override
	public final float getSize()
	{
		return this.sizeProperty.getValue();
	}

	@Override
	public final LayerHost getHost()
	{
		return this.host;
	}

	@Override
	public final PieSegmentCollection getDataSeries()
	{
		return this.dataSeries;
	}

	protected final SegmentAnimator getAnimator()
	{
		return this.animator;
	}

	/**
	 * Unlike the palette and style setters, this one rejects null, since animate() calls the
	 * animator unconditionally.
	 */
	protected final void setAnimator(final SegmentAnimator animator)
	{
		ArgumentChecks.requireNotNull(animator, "SeriesAnimator should not be null.");

		if (this.animator == animator)
			return;

		AttachHelper.detach(this, this.animator);
		this.animator = animator;
		AttachHelper.attach(this, this.animator);

		this.invalidateElement();
	}

	/**
	 * Sets the layer's draw flag to true only when the checker reports itself valid and grants the
	 * default feature. Instances of any other type are ignored.
	 */
	static final class LicenseValidator extends LicenseChecker implements InstanceValidator
	{
		private LicenseValidator()
		{
		}

		@Override
		public void validate(final Object instance)
		{
			if (instance instanceof AbstractChartLayer)
			{
				final AbstractChartLayer layer = (AbstractChartLayer) instance;
				layer.hitTestEnabled = this.isValid() && this.hasFeature(LicenseChecker.DEFAULT_FEATURE);
			}
		}
	}
}
