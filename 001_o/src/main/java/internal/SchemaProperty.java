package internal;

import com.ixvevio.core.model.FloatValues;

/**
 * Animation that keeps a float buffer next to the target's data. The start, update, cancel and end
 * hooks each call the superclass first, then move values between the buffer and the target data.
 */
public class SchemaProperty<T extends AnimatableData> extends SeriesAnimation<T> {
    private final FloatValues values = new FloatValues();

    @Override
    protected void onUpdate(float progress) {
        super.onUpdate(progress);
        // Interpolation runs on every progress step after the superclass has handled it, using
        // both the target data and the buffer.
        this.interpolate(progress, this.target.data, this.values);
    }

    public SchemaProperty(Class<T> aClass, double v, float progress) {
        super(aClass, v, progress);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Start passes the buffer first and the target data second; onEnd passes them in the
        // reverse order.
        DeltaPublisherOverflow.copy(this.values, this.target.data);
    }

    @Override
    protected void onReset() {
        super.onReset();
        this.resetValues(this.target.data);
    }

    @Override
    protected void onCancel() {
        super.onCancel();
        float progress = this.getFraction();
        // On cancel, the target data is scaled by the fraction reached so far rather than
        // restored.
        DeltaPublisherOverflow.scale(this.target.data, progress);
    }

    @Override
    protected void onEnd() {
        super.onEnd();
        DeltaPublisherOverflow.copy(this.target.data, this.values);
    }
}
