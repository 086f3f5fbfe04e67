/*
 * A line annotation that owns a collection of label views and keeps them in step with its own
 * lifecycle. A collection listener attaches added labels and detaches removed ones, while attach,
 * detach, onAttached and onDetached pass the same calls on to every label. Coordinate changes
 * rebuild the label text from X1 or Y1, depending on the axis, through the label value provider,
 * then ask each label to update its layout. LabelHitTester lays out each label entry at its
 * resolved placement and tests the labels for hits after the annotation itself.
 */
package o;
import app.CollectionChangeListener;

import android.content.Context;
import android.util.AttributeSet;

import com.ixvevio.charting.visuals.annotations.AnnotationLabelCollection;
import com.ixvevio.charting.visuals.annotations.AnnotationSurfaceEnum;
import com.ixvevio.charting.visuals.annotations.LabelPlacement;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ObservableCollection;

import java.util.List;

public abstract class LabeledAnnotationView extends LineAnnotationView {
	/**
	 * Starts with a DefaultLabelValueProvider; updateLabelValue reads it through
	 * getFormattedLabelValueProvider and writes no text while it is null.
	 */
	protected final ValueProperty<LabelValueProvider> labelFormatter = new ValueProperty<>(
			new DefaultLabelValueProvider());
	/**
	 * Receives formatted text through setComputedValue in updateLabelValue, while setLabelValue
	 * writes through setValue.
	 */
	protected final ValueProperty<CharSequence> labelValue = new ValueProperty<>();
	public final AnnotationLabelCollection labels = new AnnotationLabelCollection();
	/**
	 * Cached AxisValue that updateLabelValue reuses while it belongs to the same axis and replaces
	 * when the axis differs.
	 */
	private AxisValue labelBeanProperty;
	/**
	 * Runs through updateLabels, so collection changes made before the view is ready change no
	 * attachment.
	 */
	private final CollectionChangeListener<AnnotationLabelView> labelsListener = new CollectionChangeListener<AnnotationLabelView>() {
		@Override
		public void onCollectionChanged(ObservableCollection<AnnotationLabelView> collection, CollectionChangedEventArgs<AnnotationLabelView> args)
				throws Exception {
			// The first list gets detached, the second one attached
			updateLabels(args.SolveRo(), args
					.JNIDtsCfgAndr_getApkName());
		}
	};

	protected LabeledAnnotationView(Context context) {
		super(context);
		// Every constructor registers the listener, so later edits to labels reach updateLabels.
		initLabels();
	}

	protected LabeledAnnotationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initLabels();
	}

	protected LabeledAnnotationView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initLabels();
	}

	protected LabeledAnnotationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initLabels();
	}

	private void attachLabels(List<AnnotationLabelView> labelList) {
		// All labels share the one context from getTypeKey and attach in list order.
		AttachContext attachContext = getTypeKey();
		int size = labelList.size();
		for (int i = 0; i < size; i++)
			labelList.get(i).attachTo(attachContext);

	}

	private void detachLabels(List<AnnotationLabelView> labelList) {
		int size = labelList.size();
		for (int i = 0; i < size; i++)
			labelList.get(i).detach();

	}

	private void initLabels() {
		this.labels.JNIDtsCfgAndr_getApkName(this.labelsListener);
	}

	private void notifyLabelsAttached() {
		int size = this.labels.size();
		for (int i = 0; i < size; i++)
			this.labels.get(i).onAttached();

	}

	private void notifyLabelsDetached() {
		int size = this.labels.size();
		for (int i = 0; i < size; i++)
			this.labels.get(i).onDetached();

	}

	private void updateLabelValue() {
		// With no axis the value stays null and nothing is written, so labelValue keeps its last
		// text; on an X axis the text comes from X1, otherwise from Y1.
		ChartAxis axis = getPropertyProvider();
		Comparable value;
		if (axis != null) {
			if (axis.isXAxis())
				value = getX1();
			else
				value = getY1();
		} else {
			value = null;
		}
		LabelValueProvider provider = getFormattedLabelValueProvider();
		AxisValue axisValue;
		if ((value != null) && (provider != null)) {
			axisValue = this.labelBeanProperty;
			if (axisValue == null) {
				// First use: no cached AxisValue yet, so the axis builds one from the value.
				this.labelBeanProperty = axis.createAxisValue(value);
			} else if (axisValue.getAxis() == axis) {
				// Same axis as before, so the cached object is updated in place and no new one is
				// created.
				this.labelBeanProperty.setValue(value);
			} else {
				this.labelBeanProperty = axis.createAxisValue(value);
			}
			this.labelValue.setComputedValue(provider.formatLabelValue(this.labelBeanProperty));
		}
	}

	private void updateLabels(List<AnnotationLabelView> removedLabels, List<AnnotationLabelView> addedLabels) {
		// Until the view is ready, collection changes neither detach nor attach labels.
		if (!isReady())
			return;
		detachLabels(removedLabels);
		attachLabels(addedLabels);
	}

	@Override
	protected void onXAxisChanged() {
		super.onXAxisChanged();
		// Passing the same collection twice detaches every label and then attaches it again, so
		// each label re-binds after the axis change.
		updateLabels(this.labels, this.labels);
	}

	final LabelContainer getPlacementSerializer(LabelPlacement placement) {
		// Auto is resolved first; Axis places the label in the axis label container, otherwise a
		// BelowChart surface uses the underlay and any other surface the overlay.
		if (resolvePlacement(placement) == LabelPlacement.Axis)
			return getPropertyProvider().getLabelContainer();
		SurfaceLayers layers = getSurfaceLayers();
		if (getAnnotationSurface() == AnnotationSurfaceEnum.BelowChart)
			return layers.getUnderlayContainer();
		return layers.getOverlayContainer();
	}

	protected abstract LabelPlacement getDefaultPlacement();

	public final LabelValueProvider getFormattedLabelValueProvider() {
		return this.labelFormatter.getValue();
	}

	public final CharSequence getLabelValue() {
		return this.labelValue.getValue();
	}

	protected abstract ChartAxis getPropertyProvider();

	@Override
	public void detach() {
		// Labels are detached before the annotation itself, the reverse of attachTo, which
		// attaches them after super.
		detachLabels(this.labels);
		super.detach();
	}

	@Override
	public void attachTo(AttachContext attachContext) {
		super.attachTo(attachContext);
		attachLabels(this.labels);
	}

	@Override
	protected void onCoordinatesChanged(AnnotationCoordinates first, AnnotationCoordinates second) {
		super.onCoordinatesChanged(first, second);
		// The label text is refreshed before any label runs updateLayout.
		updateLabelValue();
		int size = this.labels.size();
		for (int i = 0; i < size; i++)
			this.labels.get(i).updateLayout();

	}

	@Override
	public void applyTheme(ThemeSettings theme) {
		super.applyTheme(theme);
		int i = 0;
		// The size is read again on every pass rather than cached.
		while (i < this.labels.size()) {
			this.labels.get(i).applyTheme(theme);
			i++;
		}
	}

	@Override
	protected void applyStrokeStyle(StrokeStyle strokeStyle) {
		// The base call sets up the line paint, and then each label is told the stroke style
		// changed.
		super.applyStrokeStyle(strokeStyle);
		int i = 0;
		while (i < this.labels.size()) {
			this.labels.get(i).onStrokeStyleChanged();
			i++;
		}
	}

	@Override
	public void onAttached() {
		super.onAttached();
		notifyLabelsAttached();
	}

	@Override
	public void onDetached() {
		super.onDetached();
		notifyLabelsDetached();
	}

	@Override
	protected void onYAxisChanged() {
		super.onYAxisChanged();
		updateLabels(this.labels, this.labels);
	}

	final LabelPlacement resolvePlacement(LabelPlacement placement) {
		// Only Auto is replaced by the subclass default; every other placement is returned as
		// given.
		if (placement == LabelPlacement.Auto)
			placement = getDefaultPlacement();
		return placement;
	}

	public final void setFormattedLabelValueProvider(LabelValueProvider provider) {
		this.labelFormatter.setValue(provider);
	}

	public final void setLabelValue(CharSequence value) {
		this.labelValue.setValue(value);
	}

	/**
	 * Extends the annotation's hit testing to its labels; subclasses choose how a label is added
	 * to layout and what result a label hit yields.
	 */
	protected static abstract class LabelHitTester<T extends LabeledAnnotationView> extends BaseAnnotationView.HitTester<T> {
		protected LabelHitTester(T annotation, boolean enabled) {
			super(annotation, enabled);
		}

		protected abstract void addLabel(LayoutContext context, LabelLayout.Entry entry,
				LabelPlacement placement);

		@Override
		public void layout(LayoutContext context, LabelLayout.Entry entry) {
			// After the annotation's own layout, each label's layout entry is added with its
			// placement resolved, so Auto becomes the subclass default.
			super.layout(context, entry);
			ObservableCollection<AnnotationLabelView> labelCollection = ((LabeledAnnotationView) this.annotation).labels;
			int i = 0;
			while (i < labelCollection.size()) {
				AnnotationLabelView label = (AnnotationLabelView) labelCollection.get(i);
				addLabel(context, label.layoutEntry,
						((LabeledAnnotationView) this.annotation).resolvePlacement(label.getLabelPlacement()));
				i++;
			}
		}

		@Override
		public HitTestResult hitTest(float x, float y, HitTestOptions options) {
			// A hit on the annotation itself wins; labels are then tested in collection order, the
			// first hit is returned, and null means nothing was hit.
			HitTestResult result = super.hitTest(x, y, options);
			if (result != null)
				return result;
			ObservableCollection<AnnotationLabelView> labelCollection = ((LabeledAnnotationView) this.annotation).labels;
			int i = 0;
			while (i < labelCollection.size()) {
				AnnotationLabelView label = (AnnotationLabelView) labelCollection.get(i);
				if (ViewBoundsUtils.isHit(label, x, y, options))
					return getLabelHit(label);
				i++;
			}
			return null;
		}

		protected abstract HitTestResult getLabelHit(AnnotationLabelView label);
	}
}
