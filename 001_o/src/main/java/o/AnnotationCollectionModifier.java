/*
 * Keeps one selectable element per chart annotation and adds or removes a value label on the host
 * for each element according to the selection state. The projection builds elements through an
 * ElementFactory from the host's series collection. Its change handler detaches the elements found
 * in the event's SolveRo list and initialises those in its JNIDtsCfgAndr_getApkName list with this
 * modifier's native ids, but only while the modifier is attached. When an element is selected, its
 * ChartLabel goes into the host's label collection. On each update the label asks its labeler to
 * hide it or to fill in axis ids, value, colour and formatted text.
 */
package o;
import chart.ChartElement;

import android.content.Context;

import com.ixvevio.charting.model.RenderableSeriesCollection;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ObservableCollection;
import com.ixvevio.core.observable.ProjectionCollection;

public class AnnotationCollectionModifier extends AnnotationModifierBase {
    /**
     * Holds one ChartLabel, which exists only between initLabel and clearLabel, and so between
     * onInit and detach.
     */
    public static class AnnotationEntry extends AnnotationEntryBase {

        public AnnotationEntry(final ChartAnnotation annotation, final ViewMatcher<ChartAnnotation> matcher) {
            super(annotation, matcher);
        }

        @Override
        protected void clearLabel() {
            label = null;
        }

        private ChartLabel label;

        protected ChartLabel createLabel(final Context context) {
            return new ChartLabel(context, new ValueLabeler(annotation, matcher));
        }

        @Override
        protected void addLabel(final AnnotationHost host) {
            // Adds through wrapHelper rather than directly, unlike removeLabel, which calls remove
            // on the host collection.
            wrapHelper.addTo(host.getLabels(), label);
        }

        @Override
        protected final void initLabel(final Context context) {
            label = createLabel(context);
        }

        @Override
        protected void removeLabel(final AnnotationHost host) {
            host.getLabels().remove(label);
        }
    }

    public interface AnnotationElement extends ChartElement {
        void setSelected(boolean value);
    }

    /**
     * Selection is stored here, but labels are added or removed only while the native ids report
     * the element as attached.
     */
    public static abstract class AnnotationEntryBase implements AnnotationElement {
        protected final NativeIds ids = new NativeIds();
        protected final ChartAnnotation annotation;
        protected final ViewMatcher<ChartAnnotation> matcher;

        protected AnnotationEntryBase(final ChartAnnotation annotation, final ViewMatcher<ChartAnnotation> matcher) {
            this.annotation = annotation;
            this.matcher = matcher;
        }

        /**
         * Runs on every selection change and once at the end of onInit, so the host's labels
         * follow the latest selected value.
         */
        private void updateState() {
            if (!isAttached()) {
                return;
            }

            if (selected) {
                addLabel(host);
            } else {
                removeLabel(host);
            }
        }

        @Override
        public void detach() {
            // The label is removed while host is still set, then host is cleared. Swapping these
            // lines would pass null to removeLabel.
            removeLabel(host);
            clearLabel();
            host = null;
            ids.detach();
        }

        private boolean selected;

        @Override
        public void setSelected(final boolean value) {
            // A value set before onInit is overwritten there by the SelectionState provider, so it
            // has no lasting effect.
            selected = value;
            updateState();
        }

        private AnnotationHost host;

        @Override
        public void onInit(final ServiceProvider services) {
            // ids must be initialised first, because the getProvider calls below read from it.
            ids.onInit(services);
            selected = ids.getProvider(SelectionState.class).isEnabled();
            host = ids.getProvider(AnnotationHost.class);
            // host must be assigned before this line, since the label is built with the host's
            // context.
            initLabel(host.getContext());
            updateState();
        }

        @Override
        public final boolean isAttached() {
            return ids.isAttached();
        }

        protected abstract void clearLabel();

        protected abstract void addLabel(AnnotationHost host);

        protected abstract void initLabel(Context context);

        protected abstract void removeLabel(AnnotationHost host);
    }

    public interface ElementFactory {
        AnnotationElement createElement(ChartAnnotation annotation);
    }

    /**
     * Turns an annotation's current value format into label properties and decides whether the
     * label is shown.
     */
    public static class AnnotationLabeler<TLabel extends LabelProperties> {
        public final ChartAnnotation annotation;

        public AnnotationLabeler(final ChartAnnotation annotation, final ViewMatcher<ChartAnnotation> matcher) {
            this.annotation = annotation;
            this.matcher = matcher;
        }

        private final ViewMatcher<ChartAnnotation> matcher;

        protected CharSequence formatValue(final ValueFormatter formatter, final Comparable<?> y) {
            return formatter.format(y);
        }

        protected void applyStyle(final TLabel label, final Comparable<?> y, final int background) {
            label.setXAxisId(annotation.getXAxisId());
            label.setYAxisId(annotation.getYAxisId());
            label.setY1(y);
            label.setBackgroundColor(background);
        }

        public final void applyTo(final TLabel label) {
            // The label lock is disabled for the whole update and released in the finally block,
            // even on the early returns below.
            final LabelLock lock = label.getLock();

            try {
                lock.setEnabled(false);

                final ChartAnnotation annotation = this.annotation;

                // A null annotation leaves the hidden flag as it was, unlike a null format, which
                // hides the label.
                if (annotation == null) {
                    return;
                }

                final ValueFormat<?, ?> format = annotation.getFormat();

                if (format == null) {
                    label.setIsHidden(true);
                    return;
                }

                final FormatLock formatLock = format.lock();
                formatLock.acquire();
                try {
                    // The && short-circuits, so applyValue never touches the label unless the
                    // annotation is labelable. A false result from either check hides the label.
                    label.setIsHidden(!(isLabelable(annotation, format) && applyValue(label, annotation, format)));
                } finally {
                    formatLock.release();
                }
            } finally {
                lock.release();
            }
        }

        protected boolean isLabelable(final ChartAnnotation annotation, final ValueFormat<?, ?> format) {
            // With DEFAULT_MATCHER the matcher accepts everything, so this reduces to a visible
            // annotation with a non-empty format.
            return annotation.isVisible() && format != null && format.size() > 0 && matcher.matches(annotation);
        }

        protected boolean applyValue(final TLabel label, final ChartAnnotation annotation, final ValueFormat<?, ?> format) {
            if (format instanceof DualValueFormat) {
                final DualValueFormat<?, ?> values = (DualValueFormat<?, ?>) format;

                final Comparable<?> y = wrapHelper.toComparable(values.getValue());

                final UpDownStyle intervals = unwrapHelper.findAnnotation(annotation, UpDownStyle.class);

                if (intervals != null) {
                    // Example: a value of 5 against a reference of 3 uses the up style's colour, 2
                    // uses the down style, and exactly 3 also counts as up because the test is >=.
                    final double threshold = NumberUtils.toDouble(wrapHelper.toComparable(values.getReferenceValue()));

                    // the colour depends on whether the value reaches its reference value
                    applyStyle(label, y, (NumberUtils.toDouble(y) >= threshold ? intervals.getUpStyle() : intervals.getDownStyle()).getColor());
                } else {
                    // Without an UpDownStyle annotation, dual values take the annotation's own
                    // background colour.
                    applyStyle(label, y, annotation.getBackgroundColor());
                }
            } else if (format instanceof SingleValueFormat) {
                final SingleValueFormat value = (SingleValueFormat) format;

                applyStyle(label, (Comparable) wrapHelper.convertValue(value.getValue()), annotation.getBackgroundColor());
            } else {
                // Formats that are neither dual nor single return false, so applyTo hides the
                // label.
                return false;
            }

            return true;
        }
    }

    public static class ChartLabel extends ChartLabelBase {

        private final AnnotationLabeler<ChartLabel> labeler;

        public ChartLabel(final Context context, final AnnotationLabeler<ChartLabel> labeler) {
            super(context);
            this.labeler = labeler;
        }

        @Override
        public void update(final ValueFormatter prev, final ValueFormatter formatter) {
            // The labeler runs before the base update, so the base class sees the hidden flag,
            // value and colour already set for this pass.
            labeler.applyTo(this);
            super.update(prev, formatter);
        }

        @Override
        public void onInit(final ServiceProvider services) {
            final ChartAnnotation annotation = labeler.annotation;

            // Axis ids are copied before super.onInit, so base initialisation already sees the
            // annotation's axes.
            setXAxisId(annotation.getXAxisId());
            setYAxisId(annotation.getYAxisId());

            super.onInit(services);
        }
    }

    public static class ValueLabeler extends AnnotationLabeler {
        public ValueLabeler(final ChartAnnotation annotation, final ViewMatcher<ChartAnnotation> matcher) {
            super(annotation, matcher);
        }

        @Override
        protected void applyStyle(final LabelProperties label, final Comparable comparable, final int backgroundColor) {
            // The raw override casts to ChartLabel, so this labeler works only with ChartLabel
            // instances, as AnnotationEntry creates them.
            applyStyleTo((ChartLabel) label, comparable, backgroundColor);
        }

        protected void applyStyleTo(final ChartLabel label, final Comparable<?> y, final int background) {
            super.applyStyle(label, y, background);

            final ValueFormatter formatter = annotation.getFormatter();
            // With no formatter, the label's formatted text is left unchanged.
            if (formatter != null) {
                label.setFormattedValue(formatValue(formatter, y));
            }
        }
    }

    /**
     * Maps each ChartAnnotation to the AnnotationElement made by the factory.
     */
    private final ProjectionCollection<AnnotationElement, ChartAnnotation> annotations;

    protected void clearAnnotations() {
        // Passes null as the source collection. syncAnnotations later passes the host's series
        // instead.
        annotations.JNIDtsCfgAndr_getApkName((ObservableCollection<ChartAnnotation>) null);
    }

    private void syncAnnotations() {
        final AnnotationHost host = getHost();
        if (host == null) {
            return;
        }

        final RenderableSeriesCollection series = host.getSeries();
        if (series == null) {
            return;
        }

        // Nothing happens while there is no host or no series, so the projection keeps its
        // previous source.
        annotations.JNIDtsCfgAndr_getApkName(series);
    }

    @Override
    public void attach() {
        super.attach();

        // The projection is cleared and then refilled from the host only after the base attach has
        // succeeded.
        if (isAttached()) {
            clearAnnotations();
            syncAnnotations();
        }
    }

    @Override
    protected void setActive(final boolean active) {
        super.setActive(active);

        // Active state becomes each element's selection, which adds or removes its label when the
        // element is attached.
        for (int i = 0, count = annotations.size(); i < count; i++) {
            annotations.get(i).setSelected(active);
        }
    }

    @Override
    public void onInit(final ServiceProvider services) {
        super.onInit(services);

        syncAnnotations();
    }

    private static final ViewMatcher<ChartAnnotation> DEFAULT_MATCHER = (final ChartAnnotation source) -> {
        return true;
    };

    @Override
    public void detach() {
        // Runs while the modifier is still attached, because onAnnotationsChanged ignores every
        // change once isAttached is false.
        clearAnnotations();
        super.detach();
    }

    public AnnotationCollectionModifier(final ElementFactory factory) {
        // Elements are created by the factory, and onAnnotationsChanged is registered as the
        // handler for changes to the projection.
        annotations = new ProjectionCollection<>(factory::createElement);

        final AnnotationCollectionModifier self = this;

        annotations.JNIDtsCfgAndr_getApkName(self::onAnnotationsChanged);
    }

    private void onAnnotationsChanged(final ObservableCollection<? extends AnnotationElement> sender, final CollectionChangedEventArgs<? extends AnnotationElement> args) throws Exception {
        if (!isAttached()) {
            return;
        }

        final NativeIds ids = this.nativeIds;

        // Elements in the SolveRo list are detached before those in the JNIDtsCfgAndr_getApkName
        // list are initialised with this modifier's native ids.
        for (final AnnotationElement it : args.SolveRo()) {
            it.detach();
        }

        for (final AnnotationElement it : args.JNIDtsCfgAndr_getApkName()) {
            it.onInit(ids);
        }
    }

    public AnnotationCollectionModifier(final ViewMatcher<ChartAnnotation> annotationsMatcher) {
        this(new MatcherElementFactory(annotationsMatcher));
    }

    public AnnotationCollectionModifier() {
        this(new MatcherElementFactory(DEFAULT_MATCHER));
    }

    public static class MatcherElementFactory implements ElementFactory {
        private final ViewMatcher<ChartAnnotation> matcher;

        public MatcherElementFactory(final ViewMatcher<ChartAnnotation> matcher) {
            this.matcher = matcher;
        }

        @Override
        public AnnotationElement createElement(final ChartAnnotation source) {
            return new AnnotationEntry(source, matcher);
        }
    }
}
