/*
 * Fluent builders that each create one chart annotation and set its properties before it is handed
 * back through annotation(). Every setter writes its value straight onto the annotation the
 * builder holds and then returns self(). Each nested concrete builder overrides self() to return
 * itself, so a chain can mix base-class and subclass methods without casts. Abstract middle layers
 * add anchor points, stroke styling and labels. Settings take effect as soon as each call is made;
 * nothing is validated or deferred until annotation() is called.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.ixvevio.charting.Direction2D;
import com.ixvevio.charting.visuals.annotations.AnnotationCoordinateMode;
import com.ixvevio.charting.visuals.annotations.AnnotationSurfaceEnum;
import com.ixvevio.charting.visuals.annotations.HorizontalAnchorPoint;
import com.ixvevio.charting.visuals.annotations.LabelPlacement;
import com.ixvevio.charting.visuals.annotations.VerticalAnchorPoint;

/**
 * The recursive bound on TBuilder lets base-class methods such as x1 or zIndex return the concrete
 * builder type. So builder.x1(a).stroke(s) compiles without a cast when the concrete builder has a
 * stroke method.
 */
public abstract class AnnotationBuilder<TAnnotation extends BaseAnnotation, TBuilder extends AnnotationBuilder<TAnnotation, TBuilder>> {
    /**
     * This is the single instance every setter mutates. The field is final, so one builder only
     * ever configures the annotation it was constructed with.
     */
    protected final TAnnotation annotation;

    // Returns the concrete builder so that chained calls keep its type.
    protected abstract TBuilder self();

    /**
     * The constructor is package-private, so only code in package o can create builders. Each
     * concrete builder passes in an annotation it has just constructed from a Context.
     */
    AnnotationBuilder(TAnnotation annotation) {
        this.annotation = annotation;
    }

    /**
     * This returns the live instance the builder keeps modifying, so builder calls made after
     * retrieval still change the returned annotation.
     */
    public TAnnotation annotation() {
        return this.annotation;
    }

    public TBuilder annotationSurface(AnnotationSurfaceEnum annotationSurfaceEnum) {
        this.annotation.setAnnotationSurface(annotationSurfaceEnum);
        return self();
    }

    public TBuilder backgroundColor(int i) {
        this.annotation.setBackgroundColor(i);
        return self();
    }

    public TBuilder backgroundResource(int i) {
        this.annotation.setBackgroundResource(i);
        return self();
    }

    /**
     * The arguments go in the order x1, y1, x2, y2 through the public setters. For example,
     * bounds(0, 10, 5, 20) gives x1=0, y1=10, x2=5, y2=20.
     */
    public TBuilder bounds(Comparable comparable, Comparable comparable2, Comparable comparable3, Comparable comparable4) {
        return self().x1(comparable).y1(comparable2).x2(comparable3).y2(comparable4);
    }

    public TBuilder coordinateMode(AnnotationCoordinateMode annotationCoordinateMode) {
        this.annotation.setCoordinateMode(annotationCoordinateMode);
        return self();
    }

    public TBuilder dragDirections(Direction2D direction2D) {
        this.annotation.setDragDirections(direction2D);
        return self();
    }

    public TBuilder dragListener(AnnotationDragListener listener) {
        this.annotation.setOnAnnotationDragListener(listener);
        return self();
    }

    public TBuilder editable(boolean z) {
        this.annotation.setIsEditable(z);
        return self();
    }

    public TBuilder hidden(boolean z) {
        this.annotation.setIsHidden(z);
        return self();
    }

    /**
     * Only the first corner is set, through x1 and y1. Any x2 or y2 already set stays unchanged.
     */
    public TBuilder position(Comparable comparable, Comparable comparable2) {
        return self().x1(comparable).y1(comparable2);
    }

    public TBuilder resizeDirections(Direction2D direction2D) {
        this.annotation.setResizeDirections(direction2D);
        return self();
    }

    public TBuilder resizingGrip(ResizingGrip grip) {
        this.annotation.setResizingGrip(grip);
        return self();
    }

    public TBuilder selectionDrawable(SelectionDrawable drawable) {
        this.annotation.setAnnotationSelectionDrawable(drawable);
        return self();
    }

    public TBuilder x1(Comparable comparable) {
        this.annotation.setX1(comparable);
        return self();
    }

    public TBuilder x2(Comparable comparable) {
        this.annotation.setX2(comparable);
        return self();
    }

    public TBuilder xAxisId(String str) {
        this.annotation.setXAxisId(str);
        return self();
    }

    public TBuilder y1(Comparable comparable) {
        this.annotation.setY1(comparable);
        return self();
    }

    public TBuilder y2(Comparable comparable) {
        this.annotation.setY2(comparable);
        return self();
    }

    public TBuilder yAxisId(String str) {
        this.annotation.setYAxisId(str);
        return self();
    }

    public TBuilder zIndex(int i) {
        this.annotation.setZIndex(i);
        return self();
    }

    /**
     * This layer adds horizontal and vertical anchor points for annotations positioned around an
     * anchor. The text, padded-text and anchored-view builders extend it.
     */
    public static abstract class AnchoredAnnotationBuilder<TAnnotation extends AnchoredAnnotation, TBuilder extends AnchoredAnnotationBuilder<TAnnotation, TBuilder>> extends AnnotationBuilder<TAnnotation, TBuilder> {
        AnchoredAnnotationBuilder(TAnnotation annotation) {
            super(annotation);
        }

        public TBuilder horizontalAnchorPoint(HorizontalAnchorPoint horizontalAnchorPoint) {
            ((AnchoredAnnotation) this.annotation).setHorizontalAnchorPoint(horizontalAnchorPoint);
            return (TBuilder) self();
        }

        public TBuilder verticalAnchorPoint(VerticalAnchorPoint verticalAnchorPoint) {
            ((AnchoredAnnotation) this.annotation).setVerticalAnchorPoint(verticalAnchorPoint);
            return (TBuilder) self();
        }
    }

    /**
     * This layer adds stroke styling. It is shared by the arrow and stroke builders and, through
     * LabeledAnnotationBuilder, by the line and vertical-label builders.
     */
    protected static abstract class StrokedAnnotationBuilder<TAnnotation extends StrokedAnnotation, TBuilder extends StrokedAnnotationBuilder<TAnnotation, TBuilder>> extends AnnotationBuilder<TAnnotation, TBuilder> {
        StrokedAnnotationBuilder(TAnnotation annotation) {
            super(annotation);
        }

        public TBuilder stroke(StrokeStyle strokeStyle) {
            ((StrokedAnnotation) this.annotation).setStroke(strokeStyle);
            return (TBuilder) self();
        }

        /**
         * The thickness f goes to the style builder unchanged and is not converted from dp here,
         * unlike padding and the arrow head sizes. The result replaces any stroke set earlier
         * through stroke(StrokeStyle).
         */
        public TBuilder stroke(float f, int i) {
            return stroke(((StrokeStyles.Builder) new StrokeStyles.Builder(((StrokedAnnotation) this.annotation).getContext()).thickness(f)).color(i).build());
        }
    }

    /**
     * This extends the stroked layer, so labeled builders also get both stroke overloads.
     */
    protected static abstract class LabeledAnnotationBuilder<TAnnotation extends LabeledAnnotation, TBuilder extends LabeledAnnotationBuilder<TAnnotation, TBuilder>> extends StrokedAnnotationBuilder<TAnnotation, TBuilder> {
        LabeledAnnotationBuilder(TAnnotation annotation) {
            super(annotation);
        }

        /**
         * The label overloads narrow step by step to addLabel. label() means Auto placement, no
         * text and a rotation angle of 0.
         */
        public TBuilder label() {
            return label(LabelPlacement.Auto);
        }

        public TBuilder label(LabelPlacement labelPlacement) {
            return label(labelPlacement, null);
        }

        public TBuilder label(LabelPlacement labelPlacement, CharSequence charSequence) {
            return addLabel(labelPlacement, charSequence, 0.0f);
        }

        /**
         * Each call constructs a new AnnotationLabel from the annotation's Context and appends it
         * to the labels collection. Calling label() twice leaves two labels, because nothing
         * removes or merges existing ones. The angle f is stored as given.
         */
        public TBuilder addLabel(LabelPlacement labelPlacement, CharSequence charSequence, float f) {
            AnnotationLabel label = new AnnotationLabel(((LabeledAnnotation) this.annotation).getContext());
            label.setLabelPlacement(labelPlacement);
            label.setRotationAngle(f);
            // When the text is null, setText is skipped, so the label keeps whatever text it
            // starts with. label() and label(placement) both take this path.
            if (charSequence != null) {
                label.setText(charSequence);
            }
            ((LabeledAnnotation) this.annotation).labels.add(label);
            return (TBuilder) self();
        }
    }

    /**
     * This builds a FormattedTextAnnotation, whose displayed content is set through
     * formattedValue.
     */
    public static class TextAnnotationBuilder extends AnchoredAnnotationBuilder<FormattedTextAnnotation, TextAnnotationBuilder> {
        TextAnnotationBuilder(Context context) {
            super(new FormattedTextAnnotation(context));
        }

        @Override
        protected TextAnnotationBuilder self() {
            return thisBuilder();
        }

        public TextAnnotationBuilder formattedValue(CharSequence charSequence) {
            ((FormattedTextAnnotation) this.annotation).setFormattedValue(charSequence);
            return thisBuilder();
        }

        public TextAnnotationBuilder fontStyle(FontStyle fontStyle) {
            ((FormattedTextAnnotation) this.annotation).setFontStyle(fontStyle);
            return thisBuilder();
        }

        /**
         * The size f is taken in sp. For example, font(Typeface.DEFAULT, 14f, color) builds a
         * style with 14sp text and that color. Because the result goes through fontStyle, it
         * replaces any style set earlier rather than merging with it.
         */
        public TextAnnotationBuilder font(Typeface typeface, float f, int i) {
            TextAnnotationBuilder thisBuilder = thisBuilder();
            // 2 = TypedValue.COMPLEX_UNIT_SP
            return thisBuilder.fontStyle(new FontStyleBuilder(((FormattedTextAnnotation) this.annotation).getContext()).typeface(typeface).textSize(f, 2).color(i).build());
        }

        /**
         * This is a shorthand for the three-argument font with Typeface.DEFAULT.
         */
        public TextAnnotationBuilder font(float f, int i) {
            return thisBuilder().font(Typeface.DEFAULT, f, i);
        }

        /**
         * Each concrete builder's self() delegates to its thisBuilder(), which returns this
         * already typed as the concrete class.
         */
        protected TextAnnotationBuilder thisBuilder() {
            return this;
        }
    }

    /**
     * This builds a PaddedTextAnnotation with editable text, rotation, padding and text gravity.
     */
    public static class PaddedTextAnnotationBuilder extends AnchoredAnnotationBuilder<PaddedTextAnnotation, PaddedTextAnnotationBuilder> {
        PaddedTextAnnotationBuilder(Context context) {
            super(new PaddedTextAnnotation(context));
        }

        @Override
        protected PaddedTextAnnotationBuilder self() {
            return thisBuilder();
        }

        public PaddedTextAnnotationBuilder rotationAngle(float f) {
            ((PaddedTextAnnotation) this.annotation).setRotationAngle(f);
            return thisBuilder();
        }

        public PaddedTextAnnotationBuilder canEditText(boolean z) {
            ((PaddedTextAnnotation) this.annotation).setCanEditText(z);
            return thisBuilder();
        }

        // Padding values are given in dp (unit 1 = TypedValue.COMPLEX_UNIT_DIP) and converted to pixels.
        public PaddedTextAnnotationBuilder padding(int i, int i2, int i3, int i4) {
            // The display metrics come from the annotation's Context, so the density is that of
            // its resources. Each value is converted and rounded separately, then passed to
            // setPadding in the same positional order. At density 2.0, padding(4, 8, 4, 8) gives
            // 8, 16, 8, 16 px; at density 1.5, 3 dp is 4.5 and rounds to 5.
            DisplayMetrics displayMetrics = ((PaddedTextAnnotation) this.annotation).getContext().getResources().getDisplayMetrics();
            ((PaddedTextAnnotation) this.annotation).setPadding(Math.round(TypedValue.applyDimension(1, i, displayMetrics)), Math.round(TypedValue.applyDimension(1, i2, displayMetrics)), Math.round(TypedValue.applyDimension(1, i3, displayMetrics)), Math.round(TypedValue.applyDimension(1, i4, displayMetrics)));
            return thisBuilder();
        }

        public PaddedTextAnnotationBuilder text(String str) {
            ((PaddedTextAnnotation) this.annotation).setText(str);
            return thisBuilder();
        }

        public PaddedTextAnnotationBuilder fontStyle(FontStyle fontStyle) {
            ((PaddedTextAnnotation) this.annotation).setFontStyle(fontStyle);
            return thisBuilder();
        }

        /**
         * The gravity int is passed through unchanged.
         */
        public PaddedTextAnnotationBuilder textGravity(int i) {
            ((PaddedTextAnnotation) this.annotation).setTextGravity(i);
            return thisBuilder();
        }

        /**
         * As in TextAnnotationBuilder.font, this replaces the whole font style, with the size
         * taken in sp.
         */
        public PaddedTextAnnotationBuilder font(Typeface typeface, float f, int i) {
            // 2 = TypedValue.COMPLEX_UNIT_SP
            return thisBuilder().fontStyle(new FontStyleBuilder(((PaddedTextAnnotation) this.annotation).getContext()).typeface(typeface).textSize(f, 2).color(i).build());
        }

        public PaddedTextAnnotationBuilder font(float f, int i) {
            return thisBuilder().font(Typeface.DEFAULT, f, i);
        }

        /**
         * This applies the same dp value to all four sides and uses the same conversion and
         * rounding as the four-argument form.
         */
        public PaddedTextAnnotationBuilder padding(int i) {
            return padding(i, i, i, i);
        }

        protected PaddedTextAnnotationBuilder thisBuilder() {
            return this;
        }
    }

    /**
     * This builds an anchored annotation whose content comes from either a layout id or a View
     * instance.
     */
    public static class AnchoredViewAnnotationBuilder extends AnchoredAnnotationBuilder<AnchoredViewAnnotation, AnchoredViewAnnotationBuilder> {
        AnchoredViewAnnotationBuilder(Context context) {
            super(new AnchoredViewAnnotation(context));
        }

        @Override
        protected AnchoredViewAnnotationBuilder self() {
            return thisBuilder();
        }

        public AnchoredViewAnnotationBuilder contentId(int i) {
            ((AnchoredViewAnnotation) this.annotation).setContentId(i);
            return thisBuilder();
        }

        public AnchoredViewAnnotationBuilder contentView(View view) {
            ((AnchoredViewAnnotation) this.annotation).setContentView(view);
            return thisBuilder();
        }

        protected AnchoredViewAnnotationBuilder thisBuilder() {
            return this;
        }
    }

    /**
     * This extends AnnotationBuilder directly, so it has no anchor-point methods, unlike
     * AnchoredViewAnnotationBuilder.
     */
    public static class ViewAnnotationBuilder extends AnnotationBuilder<ViewAnnotation, ViewAnnotationBuilder> {
        ViewAnnotationBuilder(Context context) {
            super(new ViewAnnotation(context));
        }

        @Override
        protected ViewAnnotationBuilder self() {
            return thisBuilder();
        }

        public ViewAnnotationBuilder contentId(int i) {
            ((ViewAnnotation) this.annotation).setContentId(i);
            return thisBuilder();
        }

        public ViewAnnotationBuilder contentView(View view) {
            ((ViewAnnotation) this.annotation).setContentView(view);
            return thisBuilder();
        }

        protected ViewAnnotationBuilder thisBuilder() {
            return this;
        }
    }

    /**
     * This builds an arrow annotation with stroke styling plus head dimensions given in dp.
     */
    public static class ArrowAnnotationBuilder extends StrokedAnnotationBuilder<ArrowAnnotation, ArrowAnnotationBuilder> {
        ArrowAnnotationBuilder(Context context) {
            super(new ArrowAnnotation(context));
        }

        @Override
        protected ArrowAnnotationBuilder self() {
            return thisBuilder();
        }

        // Length in dp (unit 1 = TypedValue.COMPLEX_UNIT_DIP), converted to pixels.
        public ArrowAnnotationBuilder headLength(float f) {
            ((ArrowAnnotation) this.annotation).setHeadLength(TypedValue.applyDimension(1, f, ((ArrowAnnotation) this.annotation).getContext().getResources().getDisplayMetrics()));
            // The converted pixel value stays a float with no rounding, unlike padding. For
            // example, 10 dp at density 3.0 gives 30.0, and 2.5 dp at density 1.5 gives 3.75.
            return thisBuilder();
        }

        // Width in dp (unit 1 = TypedValue.COMPLEX_UNIT_DIP), converted to pixels.
        public ArrowAnnotationBuilder headWidth(float f) {
            ((ArrowAnnotation) this.annotation).setHeadWidth(TypedValue.applyDimension(1, f, ((ArrowAnnotation) this.annotation).getContext().getResources().getDisplayMetrics()));
            return thisBuilder();
        }

        protected ArrowAnnotationBuilder thisBuilder() {
            return this;
        }
    }

    /**
     * This builder adds nothing beyond the shared position, behaviour and stroke settings.
     */
    public static class StrokeAnnotationBuilder extends StrokedAnnotationBuilder<StrokeAnnotation, StrokeAnnotationBuilder> {
        StrokeAnnotationBuilder(Context context) {
            super(new StrokeAnnotation(context));
        }

        @Override
        protected StrokeAnnotationBuilder self() {
            return thisBuilder();
        }

        protected StrokeAnnotationBuilder thisBuilder() {
            return this;
        }
    }

    /**
     * This builds a line annotation with labels and stroke. It returns this directly from its own
     * setters, which gives the same builder type that self() would.
     */
    public static class LineAnnotationBuilder extends LabeledAnnotationBuilder<LineAnnotation, LineAnnotationBuilder> {
        LineAnnotationBuilder(Context context) {
            super(new LineAnnotation(context));
        }

        @Override
        protected LineAnnotationBuilder self() {
            return thisBuilder();
        }

        public LineAnnotationBuilder horizontalGravity(int i) {
            ((LineAnnotation) this.annotation).setHorizontalGravity(i);
            return this;
        }

        /**
         * y sets only y1. The base-class y1 does the same, so the two are interchangeable here.
         */
        public LineAnnotationBuilder y(Comparable comparable) {
            ((LineAnnotation) this.annotation).setY1(comparable);
            return this;
        }

        protected LineAnnotationBuilder thisBuilder() {
            return this;
        }
    }

    /**
     * Unlike the other concrete builders, this constructor is public, so code outside package o
     * can create this builder directly.
     */
    public static class VerticalLabelAnnotationBuilder extends LabeledAnnotationBuilder<VerticalLabelAnnotation, VerticalLabelAnnotationBuilder> {
        public VerticalLabelAnnotationBuilder(Context context) {
            super(new VerticalLabelAnnotation(context));
        }

        @Override
        protected VerticalLabelAnnotationBuilder self() {
            return thisBuilder();
        }

        public VerticalLabelAnnotationBuilder verticalGravity(int i) {
            ((VerticalLabelAnnotation) this.annotation).setVerticalGravity(i);
            return this;
        }

        /**
         * x sets only x1, which is the same effect as the base-class x1.
         */
        public VerticalLabelAnnotationBuilder x(Comparable comparable) {
            ((VerticalLabelAnnotation) this.annotation).setX1(comparable);
            return this;
        }

        protected VerticalLabelAnnotationBuilder thisBuilder() {
            return this;
        }
    }
}
