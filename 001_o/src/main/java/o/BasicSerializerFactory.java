/*
 * Holds a float value on top of constructFromCanonical. The deprecated setter stores the value,
 * marks it set and, once started, notifies through GetApkName inside a guard. getDelta reports the
 * change since its previous call.
 */
package o;

public abstract class BasicSerializerFactory<TRenderPassData extends getKeySerializer> extends constructFromCanonical<TRenderPassData> implements _findContentSerializer {
    private boolean valueSet;
    private float currentValue;
    private float previousValue;

    protected BasicSerializerFactory(Class<TRenderPassData> type) {
        super(type);
    }

    public final float getCurrentValue() {
        return currentValue;
    }

    @Override
    public final void JNIDtsCfgAndr_getDtsInstallPath(float value) {
        this.currentValue = value;
    }

    public final float getDelta() {
        final float currentValue = this.currentValue;
        final float previousValue = this.previousValue;
        // Each call consumes the delta: with current 5 and previous 2 the first call returns 3,
        // and an immediate second call returns 0.
        this.previousValue = currentValue;
        return currentValue - previousValue;
    }

    @Deprecated
    @Override
    public final void JNIDtsCfgAndr_getNativeLibPath(float value) {
        this.currentValue = value;
        this.valueSet = true;

        if (isStarted()) {
            notifyValueChanged();
        }
    }

    @Override
    public void JNIDtsCfgAndr_getPduApiInstallPath() {
        valueSet = false;

        if (isStarted()) {
            currentValue = 0f;
            previousValue = 0f;
        }
    }

    protected void notifyValueChanged() {
        final getFalse guard = JNIDtsCfgAndr_getDtsInstallPath.SolveRo();
        guard.JNIDtsCfgAndr_getNativeLibPath();
        try {
            GetApkName();
        } finally {
            guard.SolveRo();
        }
    }

    @Override
    protected boolean JNIDtsCfgAndr_setNativeLibPath() {
        // Ready only when the parent is ready and a value has been set since the last reset.
        return super.JNIDtsCfgAndr_setNativeLibPath() && valueSet;
    }
}
