/*
 * Keeps two projected collections of modifier instances, one for a primary and one for a secondary
 * source of Modifier items, and drives them from the view behavior's gesture callbacks. Both
 * projections are built with this object as their ItemConverter, and convert turns a Modifier into
 * an instance through createSerializer. Begin and update events pass instances to the subclass
 * hooks applyPrimary and applySecondary when the guard in applyAll allows it. End and reset
 * restore every instance from its own defaults, and applyCanvas pushes a given canvas to both
 * sets.
 */
package app;

import android.graphics.PointF;

import com.ixvevio.core.observable.ObservableCollection;
import com.ixvevio.core.observable.ProjectionCollection;

public abstract class ModifierProjectionBase<T extends ModifiableView> extends ViewBehaviorBase<T> implements ItemConverter {
    private final ProjectionCollection<ModifierInstance, Modifier> primaryProjection = new ProjectionCollection<ModifierInstance, Modifier>(this);
    private final ProjectionCollection<ModifierInstance, Modifier> secondaryProjection = new ProjectionCollection<ModifierInstance, Modifier>(this);
    private ObservableCollection<Modifier> primarySource;
    private ObservableCollection<Modifier> secondarySource;

    protected ModifierProjectionBase(Class<T> viewClass) {
        super(viewClass);
    }

    @Override
    public void onBegin(PointF pointF, boolean isInEditMode) {
        super.onBegin(pointF, isInEditMode);
        // Runs after the base class's onBegin; isInEditMode is passed on as the flag that decides
        // in applyAll whether secondary instances are applied as well.
        applyAll(pointF, isInEditMode);
    }

    @Override
    public void onEnd(PointF pointF, boolean isLastPointerDown) {
        super.onEnd(pointF, isLastPointerDown);
        // Ending a gesture restores every primary instance and then every secondary one, each to a
        // canvas built from that instance's own defaults.
        restoreAll();
    }

    @Override
    public void onUpdate(PointF pointF, boolean isInnerAnnotationModifier) {
        super.onUpdate(pointF, isInnerAnnotationModifier);
        applyAll(pointF, isInnerAnnotationModifier);
    }

    @Override
    public void reset() {
        super.reset();
        restoreAll();
    }

    @Override
    public void applyCanvas(RenderCanvas canvas) {
        super.applyCanvas(canvas);

        // Primary instances receive the canvas before secondary ones, and subclasses overriding
        // applyInsert see calls in that order.
        for (ModifierInstance serializer : primaryProjection)
            applyInsert(canvas, serializer);

        for (ModifierInstance serializer : secondaryProjection)
            applyInsert(canvas, serializer);
    }

    @Override
    public Object convert(Object item) {
        // The item must be a Modifier; any other type fails the cast with a ClassCastException.
        return createSerializer((Modifier) item);
    }

    public final void setPrimarySource(ObservableCollection<Modifier> modifiers) {
        // Reference comparison: passing the same collection again, including null twice, skips the
        // call on the projection entirely.
        if (this.primarySource == modifiers)
            return;

        this.primarySource = modifiers;
        this.primaryProjection.JNIDtsCfgAndr_getApkName(modifiers);
    }

    public final ObservableCollection<Modifier> getPrimarySource() {
        return primarySource;
    }

    public final void setSecondarySource(ObservableCollection<Modifier> modifiers) {
        if (this.secondarySource == modifiers)
            return;

        this.secondarySource = modifiers;
        this.secondaryProjection.JNIDtsCfgAndr_getApkName(modifiers);
    }

    public final ObservableCollection<Modifier> getSecondarySource() {
        return secondarySource;
    }

    public ModifierInstance createSerializer(Modifier modifier) {
        // The factory builds the instance for the current target, and it is immediately applied to
        // a fresh canvas made from the render context's current value, so a new instance starts
        // from that state rather than from its defaults.
        ModifierInstance serializer = modifier.getFactory().create(target);
        RenderCanvas defaultCanvas = CanvasFactory.create(renderContext.read());
        applyInsert(defaultCanvas, serializer);
        return serializer;
    }

    protected void applyInsert(RenderCanvas canvas, ModifierInstance serializer) {
        serializer.apply(canvas);
    }

    protected void clearSerializer(ModifierInstance serializer) {
        serializer.apply(serializer.getDefaults().toCanvas());
    }

    protected void restoreSerializer(ModifierInstance serializer) {
        serializer.restore(serializer.getDefaults().toCanvas());
    }

    private void applyAll(PointF pointF, boolean isInnerAnnotationModifier) {
        // Nothing is applied unless isEmpty() and isAttached() both return true; primary instances
        // are then all applied, secondary ones only when the flag is true, so an onBegin with
        // isInEditMode false touches only the primary projection.
        if (isEmpty() && isAttached()) {
            for (ModifierInstance serializer : this.primaryProjection)
                applyPrimary(serializer, pointF);

            if (isInnerAnnotationModifier) {
                for (ModifierInstance serializer : this.secondaryProjection)
                    applySecondary(serializer, pointF);
            }
        }
    }

    private void restoreAll() {
        for (ModifierInstance serializer : this.primaryProjection)
            restoreSerializer(serializer);

        for (ModifierInstance serializer : this.secondaryProjection)
            restoreSerializer(serializer);
    }

    protected abstract void applyPrimary(ModifierInstance serializer, PointF pointF);

    protected abstract void applySecondary(ModifierInstance serializer, PointF pointF);
}
