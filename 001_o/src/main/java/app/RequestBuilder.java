/*
 * Builds a list of chart modifiers through a fluent API. Each factory method, such as colorBuilder
 * or boundsBuilder, returns an inner builder that wraps a new modifier object. The builder's
 * setters change that object and return the builder, and done() adds the object to this
 * RequestBuilder's ModifierList and returns the RequestBuilder so more builders can be chained. A
 * modifier whose builder never reaches done() is not added. setText and setFlag set values on the
 * list itself, and getModifiers returns that list.
 */
package app;
import com.ixvevio.charting3d.common.math.Vector3;
import o.Setter;

import android.content.Context;

import com.ixvevio.charting.modifiers.SourceMode;
import com.ixvevio.charting3d.modifiers.CrosshairMode;
import com.ixvevio.charting3d.modifiers.ProjectionMode;

public class RequestBuilder {
    /**
     * Used only by IntBuilder's no-argument constructor to create its SizeModifier.
     */
    private final Context context;
    private final ModifierList modifiers;

    RequestBuilder(final Context context) {
        this.context = context;
        // One list per RequestBuilder; addModifier and every done() call append to it.
        this.modifiers = new ModifierList();
    }

    public ShapeBuilder shapeBuilder() {
        return new ShapeBuilder();
    }

    public FloatBuilder floatBuilder() {
        return new FloatBuilder();
    }

    /**
     * Appends with no check for null or duplicates, so a modifier added twice appears twice.
     */
    public RequestBuilder addModifier(final Modifier modifier) {
        this.modifiers.getList().add(modifier);
        return this;
    }

    public RequestBuilder setText(final String text) {
        this.modifiers.setText(text);
        return this;
    }

    public RequestBuilder setFlag(final boolean flag) {
        this.modifiers.setFlag(flag);
        return this;
    }

    public ModifierList getModifiers() {
        return this.modifiers;
    }

    public BoundsBuilder boundsBuilder() {
        return new BoundsBuilder();
    }

    public ColorBuilder colorBuilder() {
        return new ColorBuilder();
    }

    public PositionBuilder positionBuilder() {
        return new PositionBuilder();
    }

    public IntBuilder intBuilder() {
        return new IntBuilder();
    }

    /**
     * Unlike intBuilder, creates the SizeModifier from the given source instead of the stored
     * Context.
     */
    public IntBuilder paddingBuilder(final ContextSource source) {
        return new IntBuilder(source);
    }

    public SizeBuilder sizeBuilder() {
        return new SizeBuilder();
    }

    /**
     * Self-typed generic: TBuilder is the concrete builder, and each subclass's build() returns
     * that builder. Shared setters such as setRequired therefore return the subclass type, and
     * chaining can go on with the subclass's own setters.
     */
    public abstract class BaseBuilder<TModifier extends Callbacks, TBuilder extends BaseBuilder<TModifier, TBuilder>> {
        protected final TModifier target;

        protected BaseBuilder(final TModifier target) {
            this.target = target;
        }

        public TBuilder setRequired(final boolean required) {
            this.target.setRequired(required);
            return this.build();
        }

        public TBuilder setActive(final boolean active) {
            this.target.setActive(active);
            return this.build();
        }

        protected abstract TBuilder build();

        /**
         * Passes the wrapped target itself to addModifier, so calling done() twice on one builder
         * adds the same instance twice.
         */
        public RequestBuilder done() {
            return RequestBuilder.this.addModifier(this.target);
        }
    }

    public class PositionBuilder extends BaseBuilder<Padder, PositionBuilder> {

        protected PositionBuilder buildSelf() {
            return this;
        }

        public PositionBuilder setRotation(final int rotation) {
            ((Padder)this.target).setRotation(rotation);
            // Like every setter in these builders, returns buildSelf() so calls can be chained.
            return this.buildSelf();
        }

        @Override
        protected PositionBuilder build() {
            return this.buildSelf();
        }

        public PositionBuilder setX(final float x) {
            ((Padder)this.target).setX(x);
            return this.buildSelf();
        }

        /**
         * Private, so these builders are created only through the factory methods of the enclosing
         * RequestBuilder.
         */
        private PositionBuilder() {
            super(new Padder());
        }
    }

    public class BoundsBuilder extends BaseBuilder<Bounder, BoundsBuilder> {
        protected BoundsBuilder buildSelf() {
            return this;
        }

        @Override
        protected BoundsBuilder build() {
            return this.buildSelf();
        }

        public BoundsBuilder setLimit(final Vector3 limit) {
            ((Bounder)this.target).setLimit(limit);
            return this.buildSelf();
        }

        public BoundsBuilder setRange(final Vector3 range) {
            ((Bounder)this.target).setRange(range);
            return this.buildSelf();
        }

        public BoundsBuilder setScale(final long scale) {
            ((Bounder)this.target).setScale(scale);
            return this.buildSelf();
        }

        /**
         * Packs the three floats into a Vector3 and stores it as the range; setOffset below does
         * the same for the limit.
         */
        public BoundsBuilder setSize(final float size0, final float size1, final float size2) {
            return setRange(new Vector3(size0,size1, size2));
        }

        public BoundsBuilder setOffset(final float offset0, final float offset1, final float offset2) {
            return setLimit(new Vector3(offset0, offset1, offset2));
        }

        private BoundsBuilder() {
            super(new Bounder());
        }
    }

    /**
     * Adds setLevel for targets bounded by Getter; ColorBuilder is the subclass that uses it here.
     */
    public abstract class GenericBuilder<TModifier extends Getter, TBuilder extends GenericBuilder<TModifier, TBuilder>>
            extends BaseBuilder<TModifier,TBuilder> {
        protected GenericBuilder(final TModifier target) {
            super(target);
        }

        /**
         * Returns through build(), which in each subclass returns the builder itself.
         */
        public TBuilder setLevel(final int level) {
            Getter getter = (Getter)this.target;
            getter.setLevel(level);
            return this.build();
        }
    }

    public class FloatBuilder extends BaseBuilder<Scaler, FloatBuilder> {
        protected FloatBuilder buildSelf() {
            return this;
        }

        public FloatBuilder setOffset(final int offset) {
            ((Scaler)this.target).setOffset(offset);
            return this.buildSelf();
        }

        public FloatBuilder setScale(final float scale) {
            ((Scaler)this.target).setScale(scale);
            return this.buildSelf();
        }

        private FloatBuilder() {
            super(new Scaler());
        }

        @Override
        protected FloatBuilder build() {
            return this.buildSelf();
        }
    }

    /**
     * Wraps an o.Setter target and, through GenericBuilder, also offers setLevel alongside its own
     * setters.
     */
    public class ColorBuilder extends GenericBuilder<Setter, ColorBuilder> {
        public ColorBuilder setTint(final int tint) {
            ((Setter)this.target).setTint(tint);
            return this.buildSelf();
        }

        public ColorBuilder setAlpha(final int alpha) {
            ((Setter)this.target).setAlpha(alpha);
            return this.buildSelf();
        }

        public ColorBuilder setMode(final CrosshairMode mode) {
            ((Setter)this.target).setMode(mode);
            return this.buildSelf();
        }

        public ColorBuilder setProjection(final ProjectionMode projection) {
            ((Setter)this.target).setProjection(projection);
            return this.buildSelf();
        }

        public ColorBuilder setVisible(final boolean visible) {
            ((Setter)this.target).setVisible(visible);
            return this.buildSelf();
        }

        private ColorBuilder() {
            super(new Setter());
        }

        protected ColorBuilder buildSelf() {
            return this;
        }

        @Override
        protected ColorBuilder build() {
            return this.buildSelf();
        }
    }

    /**
     * Offers only the shared setRequired and setActive before done(); SizeBuilder below is the
     * same.
     */
    public class ShapeBuilder extends BaseBuilder<Shaper, ShapeBuilder> {
        protected ShapeBuilder buildSelf() {
            return this;
        }

        @Override
        protected ShapeBuilder build() {
            return this.buildSelf();
        }

        private ShapeBuilder() {
            super(new Shaper());
        }
    }

    public class IntBuilder extends BaseBuilder<SizeModifier, IntBuilder> {
        protected IntBuilder buildSelf() {
            return this;
        }

        public IntBuilder setSize(final int width, final int height) {
            ((SizeModifier)this.target).setSize(width, height);
            return this.buildSelf();
        }

        public IntBuilder setEnabled(final boolean enabled) {
            ((SizeModifier)this.target).setEnabled(enabled);
            return this.buildSelf();
        }

        public IntBuilder setMode(final SourceMode mode) {
            ((SizeModifier)this.target).setMode(mode);
            return this.buildSelf();
        }

        public IntBuilder setCount(final int count) {
            ((SizeModifier)this.target).setCount(count);
            return this.buildSelf();
        }

        public IntBuilder setVisible(final boolean visible) {
            ((SizeModifier)this.target).setVisible(visible);
            return this.buildSelf();
        }

        /**
         * Creates the SizeModifier from the enclosing RequestBuilder's Context.
         */
        private IntBuilder() {
            this(new SizeModifier(RequestBuilder.this.context));
        }

        private IntBuilder(final ContextSource source) {
            this(new SizeModifier(source));
        }

        /**
         * Both other constructors chain here, so setManaged(true) runs on every IntBuilder's
         * modifier before any setter is called.
         */
        private IntBuilder(final SizeModifier modifier) {
            super(modifier);
            modifier.setManaged(true);
        }

        @Override
        protected IntBuilder build() {
            return this.buildSelf();
        }
    }

    public class SizeBuilder extends BaseBuilder<Sizer, SizeBuilder> {
        @Override
        protected SizeBuilder build() {
            return this.buildSelf();
        }

        private SizeBuilder() {
            super(new Sizer());
        }

        /**
         * Backs build() so the shared setters return this SizeBuilder for chaining.
         */
        protected SizeBuilder buildSelf() {
            return this;
        }
    }
}
