/*
 * Fluent builders configure and launch an Android Animator for an animation target. The abstract
 * base holds the shared timing settings: keyframe values, duration, start delay, interpolator and
 * evaluator. Each setter returns self(), so calls chain while keeping the concrete builder type.
 * Content-based subclasses store one ContentValue, chosen through defaultValue, value, key or
 * range, and createAnimator passes that content with the timing settings to AnimatorFactory;
 * DirectBuilder passes the settings without content. start() acquires a target handle, builds the
 * animator, ties handle.prepare() to the animator's start callback and posts a cancel-then-start
 * through Dispatcher.
 */
package o;

import android.animation.Animator;
import android.animation.FloatEvaluator;
import android.animation.TimeInterpolator;
import android.animation.TypeEvaluator;
import android.view.animation.LinearInterpolator;

/**
 * The self-bounded type parameter lets setters declared here return the concrete subclass, so a
 * chain such as setDuration(500).key(2) on a ContentBuilder subclass compiles without a cast.
 */
public abstract class AnimationBuilder<TBuilder extends AnimationBuilder<TBuilder>> {
    /**
     * Set once in the constructor and read by start() to acquire a handle and by createAnimator
     * implementations to build the animator.
     */
    final AnimationTarget target;

    /**
     * Defaults animate from 0 to 1 with no start delay. Each builder instance gets its own
     * interpolator and evaluator objects, so separate builders never share them.
     */
    float[] values = new float[] {0f, 1f};
    long duration = 1000;
    long startDelay = 0;
    TimeInterpolator interpolator = new LinearInterpolator();
    TypeEvaluator<Number> evaluator = new FloatEvaluator();

    public AnimationBuilder(AnimationTarget target) {
        this.target = target;
    }

    /**
     * None of the five setters validate their argument; an empty or null array, a negative
     * duration or a null interpolator is stored as given and reaches AnimatorFactory only when
     * createAnimator runs. A varargs array passed in directly is kept by reference, so later
     * changes to it are seen here.
     */
    public final TBuilder setValues(float... values) {
        this.values = values;
        return self();
    }

    public final TBuilder setDuration(long duration) {
        this.duration = duration;
        return self();
    }

    public final TBuilder setStartDelay(long startDelay) {
        this.startDelay = startDelay;
        return self();
    }

    public final TBuilder setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return self();
    }

    public final TBuilder setEvaluator(TypeEvaluator<Number> evaluator) {
        this.evaluator = evaluator;
        return self();
    }

    /**
     * Each call acquires a new handle and builds a new animator, so calling start() twice produces
     * two independent animators. The listener is attached before the runnable is posted so the
     * start callback cannot be missed.
     */
    public void start() {
        final TargetHandle handle = target.acquireHandle();
        final Animator animator = createAnimator();

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The handle is captured from the enclosing start() call, so each animator
                // prepares only the handle acquired for it, and only once its own start callback
                // fires inside the posted runnable.
                handle.prepare();
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // Restart the animator from scratch via the dispatcher
        Dispatcher.post(new Runnable() {
            @Override
            public void run() {
                // cancel() ends any run of this animator already in progress before start() begins
                // a new run from the first keyframe value.
                animator.cancel();
                animator.start();
            }
        });
    }

    /**
     * Called exactly once per start(), after the handle is acquired; subclasses read the shared
     * fields at that moment, so setters called after start() do not affect that run.
     */
    public abstract Animator createAnimator();

    /**
     * Implemented in every subclass by delegating to builder(), which returns this; the setters
     * return whatever it yields.
     */
    protected abstract TBuilder self();

    /**
     * Adds a single content slot that the selector methods fill. content stays null until a
     * selector or staticTyped is called, and createAnimator passes whatever is stored at that
     * time.
     */
    public static abstract class ContentBuilder<TBuilder extends AnimationBuilder<TBuilder>> extends AnimationBuilder<TBuilder> {
        /**
         * Every selector overwrites this field, so only the last content call in a chain takes
         * effect.
         */
        ContentValue content;

        ContentBuilder(AnimationTarget target) {
            super(target);
        }

        /**
         * The four selectors differ by argument: defaultValue takes none, value takes a float, key
         * takes a double, and range takes a double key plus a float weight.
         */
        public abstract TBuilder defaultValue();

        public abstract TBuilder value(float value);

        public abstract TBuilder key(double value);

        public abstract TBuilder range(double value, float weight);

        /**
         * Default for subclasses that do not override it; NumberBuilder and IntLikeBuilder replace
         * it with their own content types.
         */
        public TBuilder staticTyped(float value) {
            content = new StaticTypedContent<>(RawSerializer.class, value);
            return self();
        }

        @Override
        public Animator createAnimator() {
            return AnimatorFactory.create(target, content, duration, startDelay, interpolator, evaluator, values);
        }

        /**
         * Shorthand for key(0); in NumberBuilder, for example, it stores a KeyContent built with
         * key 0.
         */
        public final TBuilder keyZero() {
            return key(0);
        }

        /**
         * Fixes the key at 0 and the weight at 0.5; for example, MapBuilder stores a
         * RangeContent(0, 0.5f).
         */
        public final TBuilder defaultRange() {
            return range(0, 0.5f);
        }

        /**
         * Keeps the 0.5 weight but takes the key: rangeHalf(3.0) becomes range(3.0, 0.5f).
         */
        public final TBuilder rangeHalf(double start) {
            return range(start, 0.5f);
        }

        /**
         * Keeps the key at 0 and takes the weight: weighted(0.25f) becomes range(0, 0.25f).
         */
        public final TBuilder weighted(float weightedPoint) {
            return range(0, weightedPoint);
        }
    }

    /**
     * Every content type here is built with NullSerializer. defaultValue throws instead of
     * selecting content, so a chain that calls it stops and content keeps its previous value.
     */
    public static class NullBuilder extends ContentBuilder<NullBuilder> {
        NullBuilder(BaseTarget target) {
            super(target);
        }

        @Override
        protected NullBuilder self() {
            // Every subclass routes self() through a protected builder() returning this;
            // overriding builder() changes what all chained setters return.
            return builder();
        }

        @Override
        public NullBuilder defaultValue() {
            return unsupported();
        }

        @Override
        public NullBuilder value(float value) {
            return withContent(value);
        }

        @Override
        public NullBuilder key(double key) {
            return withContent(key);
        }

        @Override
        public NullBuilder range(double key, float weightedPoint) {
            return withContent(key, weightedPoint);
        }

        protected NullBuilder builder() {
            return this;
        }

        /**
         * range maps here, storing the key and weighted point together in a SelfRangeContent.
         */
        public NullBuilder withContent(double key, float weightedPoint){
            content = new SelfRangeContent<>(NullSerializer.class, key, weightedPoint);
            return this;
        }

        /**
         * Declared to return the builder only so defaultValue can return its result; it always
         * throws UnsupportedOperationException and never returns.
         */
        public NullBuilder unsupported() {
            throw new UnsupportedOperationException("Sweep transformation isn't supported with OhlcRenderableSeriesBase and inheritors");
        }

        /**
         * Overloads are chosen by the static argument type: withContent(2.0) takes this double
         * version, while withContent(2f) and even withContent(2) take the float version, because
         * an int argument prefers float over double.
         */
        public NullBuilder withContent(double key) {
            content = new IndexedDoubleContent<>(NullSerializer.class, key);
            return this;
        }

        public NullBuilder withContent(float index) {
            content = new IndexedFloatContent<>(NullSerializer.class, index);
            return this;
        }
    }

    /**
     * All content here is built with NumberSerializersBase. This builder overrides every selector
     * and staticTyped, so no path stores the inherited StaticTypedContent.
     */
    public static class NumberBuilder extends ContentBuilder<NumberBuilder> {
        NumberBuilder(AnimationTarget target) {
            super(target);
        }

        @Override
        protected NumberBuilder self() {
            return builder();
        }

        @Override
        public NumberBuilder defaultValue() {
            // Unlike NullBuilder, defaultValue here succeeds and stores a MapContent with no
            // numeric argument.
            return withMapContent();
        }

        @Override
        public NumberBuilder value(float value) {
            // value(float) goes to CustomContent, whereas staticTyped with the same float goes
            // through withContent(float) to ConvertingContent, so the two calls store different
            // content types.
            return withCustomContent(value);
        }

        @Override
        public NumberBuilder key(double key) {
            return withContent(key);
        }

        @Override
        public NumberBuilder range(double key, float weightedPoint) {
            return withContent(key, weightedPoint);
        }

        @Override
        public NumberBuilder staticTyped(float value) {
            return withContent(value);
        }

        protected NumberBuilder builder() {
            return this;
        }

        public NumberBuilder withContent(float index) {
            content = new ConvertingContent<>(NumberSerializersBase.class, index);
            return this;
        }

        public NumberBuilder withMapContent() {
            content = new MapContent<>(NumberSerializersBase.class);
            return this;
        }

        public NumberBuilder withCustomContent(float value) {
            content = new CustomContent<>(NumberSerializersBase.class, value);
            return this;
        }

        public NumberBuilder withContent(double key) {
            content = new KeyContent<>(NumberSerializersBase.class, key);
            return this;
        }

        public NumberBuilder withContent(double key, float weightedPoint) {
            content = new CreatedTypeContent<>(NumberSerializersBase.class, key, weightedPoint);
            return this;
        }
    }

    /**
     * Uses MapSerializer, built from a DefaultNameStrategy target; defaultValue stores an
     * AnnotatedContent rather than throwing.
     */
    public static class MapBuilder extends ContentBuilder<MapBuilder> {

        MapBuilder(DefaultNameStrategy defaultTarget) {
            super(defaultTarget);
        }

        @Override
        protected MapBuilder self() {
            return builder();
        }

        @Override
        public MapBuilder defaultValue() {
            return withAnnotatedContent();
        }

        @Override
        public MapBuilder value(float value) {
            // The float argument resolves to withContent(float), storing a PrimaryFloatContent.
            return withContent(value);
        }

        @Override
        public MapBuilder key(double key) {
            return withContent(key);
        }

        @Override
        public MapBuilder range(double key, float weightedPoint) {
            return withContent(key, weightedPoint);
        }

        protected MapBuilder builder() {
            return this;
        }

        public MapBuilder withContent(float index) {
            content = new PrimaryFloatContent<>(MapSerializer.class, index);
            return this;
        }

        public MapBuilder withAnnotatedContent() {
            content = new AnnotatedContent<>(MapSerializer.class);
            return this;
        }

        public MapBuilder withContent(double key, float weightedPoint) {
            content = new RangeContent<>(MapSerializer.class, key, weightedPoint);
            return this;
        }

        public MapBuilder withContent(double key) {
            content = new KeyDoubleContent<>(MapSerializer.class, key);
            return this;
        }
    }

    /**
     * Uses NumberSerializersIntLikeSerializer with an IndexedTarget; staticTyped is redirected to
     * OptionalContent, and defaultValue stores an IteratorContent.
     */
    public static class IntLikeBuilder extends ContentBuilder<IntLikeBuilder> {
        IntLikeBuilder(IndexedTarget defaultTarget) {
            super(defaultTarget);
        }

        @Override
        protected IntLikeBuilder self() {
            return builder();
        }

        @Override
        public IntLikeBuilder defaultValue() {
            return withIteratorContent();
        }

        @Override
        public IntLikeBuilder value(float value) {
            return withContent(value);
        }

        @Override
        public IntLikeBuilder key(double key) {
            return withContent(key);
        }

        @Override
        public IntLikeBuilder range(double key, float weightedPoint) {
            return withContent(key, weightedPoint);
        }

        @Override
        public IntLikeBuilder staticTyped(float value) {
            return withOptionalContent(value);
        }

        protected IntLikeBuilder builder() {
            return this;
        }

        public IntLikeBuilder withContent(float index) {
            content = new LookupContent<>(NumberSerializersIntLikeSerializer.class, index);
            return this;
        }

        public IntLikeBuilder withIteratorContent() {
            content = new IteratorContent<>(NumberSerializersIntLikeSerializer.class);
            return this;
        }

        public IntLikeBuilder withContent(double key) {
            content = new MapEntryContent<>(NumberSerializersIntLikeSerializer.class, key);
            return this;
        }

        public IntLikeBuilder withContent(double key, float weightedPoint) {
            content = new CreatedRangeContent<>(NumberSerializersIntLikeSerializer.class, key, weightedPoint);
            return this;
        }

        public IntLikeBuilder withOptionalContent(float value) {
            content = new OptionalContent<>(NumberSerializersIntLikeSerializer.class, value);
            return this;
        }
    }

    /**
     * Uses SqlTimeSerializer with an IndexedTarget. Each selector maps to a different content
     * type: defaultValue to AnnotationContent, value to FieldContent, key to EnumContent and range
     * to PropertyRangeContent.
     */
    public static class SqlTimeBuilder extends ContentBuilder<SqlTimeBuilder> {
        SqlTimeBuilder(IndexedTarget defaultTarget) {
            super(defaultTarget);
        }

        @Override
        protected SqlTimeBuilder self() {
            return builder();
        }

        @Override
        public SqlTimeBuilder defaultValue() {
            return withAnnotatedContent();
        }

        @Override
        public SqlTimeBuilder value(float value) {
            return withContent(value);
        }

        @Override
        public SqlTimeBuilder key(double key) {
            return withContent(key);
        }

        @Override
        public SqlTimeBuilder range(double key, float weightedPoint) {
            return withContent(key, weightedPoint);
        }

        protected SqlTimeBuilder builder() {
            return this;
        }

        public SqlTimeBuilder withContent(double key, float weightedPoint) {
            content = new PropertyRangeContent<>(SqlTimeSerializer.class, key, weightedPoint);
            return this;
        }

        public SqlTimeBuilder withAnnotatedContent() {
            content = new AnnotationContent<>(SqlTimeSerializer.class);
            return this;
        }

        public SqlTimeBuilder withContent(float index) {
            content = new FieldContent<>(SqlTimeSerializer.class, index);
            return this;
        }

        public SqlTimeBuilder withContent(double key) {
            content = new EnumContent<>(SqlTimeSerializer.class, key);
            return this;
        }
    }

    /**
     * Uses SqlDateSerializer with an EnumValuesTarget. AnnotatedContent, BasicContent and
     * InternalRangeContent are the same content types SerializableBuilder uses, differing only in
     * serializer class; key stores an IterableContent.
     */
    public static class SqlDateBuilder extends ContentBuilder<SqlDateBuilder> {
        SqlDateBuilder(EnumValuesTarget defaultTarget) {
            super(defaultTarget);
        }

        @Override
        protected SqlDateBuilder self() {
            return builder();
        }

        @Override
        public SqlDateBuilder defaultValue() {
            return withAnnotatedContent();
        }

        @Override
        public SqlDateBuilder value(float value) {
            return withContent(value);
        }

        @Override
        public SqlDateBuilder key(double key) {
            return withContent(key);
        }

        @Override
        public SqlDateBuilder range(double key, float weightedPoint) {
            return withContent(key, weightedPoint);
        }

        protected SqlDateBuilder builder() {
            return this;
        }

        public SqlDateBuilder withContent(double key, float weightedPoint) {
            content = new InternalRangeContent<>(SqlDateSerializer.class, key, weightedPoint);
            return this;
        }

        public SqlDateBuilder withAnnotatedContent() {
            content = new AnnotatedContent<>(SqlDateSerializer.class);
            return this;
        }

        public SqlDateBuilder withContent(double key) {
            content = new IterableContent<>(SqlDateSerializer.class, key);
            return this;
        }

        public SqlDateBuilder withContent(float index) {
            content = new BasicContent<>(SqlDateSerializer.class, index);
            return this;
        }
    }

    /**
     * Uses NumberSerializersLongSerializer; as in NullBuilder, defaultValue throws, so only value,
     * key, range or staticTyped can set content.
     */
    public static class LongBuilder extends ContentBuilder<LongBuilder> {
        LongBuilder(AnimationTarget defaultTarget) {
            super(defaultTarget);
        }

        @Override
        protected LongBuilder self() {
            return builder();
        }

        @Override
        public LongBuilder defaultValue() {
            return unsupported();
        }

        @Override
        public LongBuilder value(float value) {
            return withContent(value);
        }

        @Override
        public LongBuilder key(double key) {
            return withContent(key);
        }

        @Override
        public LongBuilder range(double key, float weightedPoint) {
            return withContent(key, weightedPoint);
        }

        protected LongBuilder builder() {
            return this;
        }

        public LongBuilder withContent(double key, float weightedPoint) {
            // range stores both the key and the weighted point in one SchemaRangeContent.
            content = new SchemaRangeContent<>(NumberSerializersLongSerializer.class, key, weightedPoint);
            return this;
        }

        public LongBuilder unsupported() {
            throw new UnsupportedOperationException("Sweep transformation isn't supported with Stacked Series and inheritors");
        }

        public LongBuilder withContent(double key) {
            content = new EnumSetContent<>(NumberSerializersLongSerializer.class, key);
            return this;
        }

        public LongBuilder withContent(float index) {
            content = new SuppressableContent<>(NumberSerializersLongSerializer.class, index);
            return this;
        }
    }

    /**
     * value, key and range store the same content types with the same MapSerializer as MapBuilder;
     * the differences are the WrappedTarget constructor argument and a defaultValue that throws
     * instead of storing AnnotatedContent.
     */
    public static class MapValueBuilder extends ContentBuilder<MapValueBuilder> {
        MapValueBuilder(WrappedTarget defaultTarget) {
            super(defaultTarget);
        }

        @Override
        protected MapValueBuilder self() {
            return builder();
        }

        @Override
        public MapValueBuilder defaultValue() {
            return unsupported();
        }

        @Override
        public MapValueBuilder value(float value) {
            return withContent(value);
        }

        @Override
        public MapValueBuilder key(double key) {
            return withContent(key);
        }

        @Override
        public MapValueBuilder range(double key, float weightedPoint) {
            return withContent(key, weightedPoint);
        }

        protected MapValueBuilder builder() {
            return this;
        }

        public MapValueBuilder withContent(double key, float weightedPoint) {
            // Identical to MapBuilder.withContent(double, float), so the same range call gives the
            // same content in either builder.
            content = new RangeContent<>(MapSerializer.class, key, weightedPoint);
            return this;
        }

        public MapValueBuilder withContent(double key) {
            content = new KeyDoubleContent<>(MapSerializer.class, key);
            return this;
        }

        public MapValueBuilder withContent(float index) {
            content = new PrimaryFloatContent<>(MapSerializer.class, index);
            return this;
        }

        public MapValueBuilder unsupported() {
            throw new UnsupportedOperationException("Sweep transformation isn't supported with HlRenderableSeriesBase and inheritors");
        }
    }

    /**
     * Uses SerializableSerializer with an EnumTarget; key is the only selector whose content type,
     * CollectionContent, is not also used by SqlDateBuilder.
     */
    public static class SerializableBuilder extends ContentBuilder<SerializableBuilder> {

        SerializableBuilder(EnumTarget defaultTarget) {
            super(defaultTarget);
        }

        @Override
        protected SerializableBuilder self() {
            return builder();
        }

        @Override
        public SerializableBuilder defaultValue() {
            return withAnnotatedContent();
        }

        @Override
        public SerializableBuilder value(float value) {
            return withContent(value);
        }

        @Override
        public SerializableBuilder key(double key) {
            // The double argument picks withContent(double) rather than the float overload.
            return withContent(key);

        }

        @Override
        public SerializableBuilder range(double key, float weightedPoint) {
            return withContent(key, weightedPoint);
        }

        protected SerializableBuilder builder() {
            return this;
        }

        public SerializableBuilder withContent(float index) {
            content = new BasicContent<>(SerializableSerializer.class, index);
            return this;
        }

        public SerializableBuilder withAnnotatedContent() {
            content = new AnnotatedContent<>(SerializableSerializer.class);
            return this;
        }

        public SerializableBuilder withContent(double key) {
            content = new CollectionContent<>(SerializableSerializer.class, key);
            return this;
        }

        public SerializableBuilder withContent(double key, float weightedPoint) {
            content = new InternalRangeContent<>(SerializableSerializer.class, key, weightedPoint);
            return this;
        }
    }

    /**
     * Extends AnimationBuilder directly, so it has no content slot or selector methods; it uses
     * only the shared timing settings.
     */
    public static class DirectBuilder extends AnimationBuilder<DirectBuilder> {
        DirectBuilder(AnimationTarget target) {
            super(target);
        }

        @Override
        protected DirectBuilder self() {
            return builder();
        }

        protected DirectBuilder builder() {
            return this;
        }

        @Override
        public Animator createAnimator() {
            // Uses the AnimatorFactory.create overload without a content argument, passing the
            // same target, timing, interpolator, evaluator and values as the content builders.
            return AnimatorFactory.create(target, duration, startDelay, interpolator, evaluator, values);
        }
    }
}
