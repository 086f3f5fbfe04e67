package o;

import android.content.Context;

import com.ixvevio.extensions.builders.LineSeriesBuilder;
import com.ixvevio.extensions.builders.ModifierGroupBuilder;
import com.ixvevio.extensions.builders.NumericAxisBuilder;
import com.ixvevio.extensions.builders.SeriesAnimatorBuilder;
import com.ixvevio.extensions.builders.TextAnnotationBuilder;
import com.ixvevio.extensions.builders.XyDataSeriesBuilder;

/**
 * Final subclass of BaseTransientBottomBarBehavior with one process-wide instance. Every factory
 * override builds a new object on each call and caches nothing, so two calls never return the same
 * object. Results built from this.context or this.displayMetrics share
 * that inherited state. Results built only from arguments read no instance state.
 */
public final class ChartBuilder extends BaseTransientBottomBarBehavior {
    /**
     * Written only by init and clearInstance. The field is neither volatile nor guarded, so
     * another thread is not guaranteed to see a newly stored value.
     */
    private static ChartBuilder INSTANCE;

    /**
     * Private, so init is the only way to create an instance. The context goes to the superclass
     * unchanged.
     */
    private ChartBuilder(Context context) {
        super(context);
    }

    /**
     * Returns null before init has run and again after clearInstance. Callers must ensure init ran
     * first or check for null.
     */
    public static ChartBuilder instance() {
        return INSTANCE;
    }

    /**
     * Drops only the static reference. Objects already returned by the factory methods keep the
     * state they were built from.
     */
    public static void clearInstance() {
        INSTANCE = null;
    }

    /**
     * Each call creates a new instance and replaces the previous one. References taken earlier
     * from instance keep pointing at the old instance.
     */
    public static void init(Context context) {
        INSTANCE = new ChartBuilder(context);
    }

    /**
     * Reads the inherited context field at each call; newNumericAxis does the same.
     */
    public TextAnnotationBuilder newTextAnnotation() {
        return new TextAnnotationBuilder(this.context);
    }

    /**
     * The class tokens pass straight through. Each type parameter must be Comparable to itself, so
     * a raw or mismatched class fails at compile time.
     */
    public <TX extends Comparable<TX>, TY extends Comparable<TY>> XyDataSeriesBuilder<TX, TY> newXyDataSeries(Class<TX> cls, Class<TY> cls2) {
        return new XyDataSeriesBuilder<>(cls, cls2);
    }

    /**
     * Same source as newTextAnnotation, so both builders see one Context object.
     */
    public NumericAxisBuilder newNumericAxis() {
        return new NumericAxisBuilder(this.context);
    }

    /**
     * displayMetrics is read at call time, so the builder gets whatever the inherited field holds
     * then.
     */
    public LineSeriesBuilder newLineSeries() {
        return new LineSeriesBuilder(this.displayMetrics);
    }

    /**
     * Each call yields a distinct object.
     */
    public ModifierGroupBuilder newModifierGroup() {
        return new ModifierGroupBuilder();
    }

    /**
     * Like every animator builder, this is built from the argument alone and reads no instance
     * field.
     */
    public SeriesAnimatorBuilder newAnimator(BaseColumnRenderableSeries field) {
        // The series is passed on as given; a null goes to the builder's constructor unchecked.
        return new SeriesAnimatorBuilder(field);
    }
}
