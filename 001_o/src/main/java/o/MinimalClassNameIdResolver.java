/*
 * Maps between values and fractional positions on a scale of i evenly spaced points. Both
 * endpoints pass through SolveRo first. step is the value covered by one interval, and scale is
 * its reciprocal, so the two conversions undo each other. The offset JNIDtsCfgAndr_setApkName
 * shifts every position.
 */
package o;

class MinimalClassNameIdResolver extends StdSubtypeResolver {
    private final double end;
    private final int intervalCount;
    private final float scale;
    private final double start;
    private final double step;

    MinimalClassNameIdResolver(int i, double d, double d1, double d2, boolean z, boolean z1, boolean z2, int i1) {
        super(i, d, d1, z1, z, z2, i1, d2);
        this.start = SolveRo(d);
        this.end = SolveRo(d1);
        double range = this.end - this.start;
        this.intervalCount = i - 1;
        this.scale = this.intervalCount / (float) range;
        // With i = 5, start 0 and end 100, intervalCount is 4, step is 25 and scale is 0.04.
        this.step = range / this.intervalCount;
    }

    @Override // o.StdSubtypeResolver
    public final double JNIDtsCfgAndr_getApkName(float f) {
        return JNIDtsCfgAndr_getNativeLibPath(((f - JNIDtsCfgAndr_setApkName) * this.step) + this.start);
    }

    @Override // o.StdSubtypeResolver
    public final void JNIDtsCfgAndr_getNativeLibPath(setContentScrimResource resource, float f) {
        double first = SolveRo(resource.JNIDtsCfgAndr_getApkName());
        double second = SolveRo(resource.SolveRo());
        double d = this.JNIDtsCfgAndr_getNativeLibPath ? -this.step : this.step;
        // Both bounds move by f intervals, and the shift goes downward when the inherited flag is
        // set.
        double offset = f * d;
        resource.SolveRo(JNIDtsCfgAndr_getNativeLibPath(first + offset), JNIDtsCfgAndr_getNativeLibPath(second + offset));
    }

    @Override // o.StdSubtypeResolver
    public final float JNIDtsCfgAndr_getApkName(double d) {
        // Inverse of JNIDtsCfgAndr_getApkName(float). With the 5-point example and SolveRo leaving
        // 50 unchanged, the result is 4 - 50 * 0.04 + offset = 2 + offset, and position 2 + offset
        // maps back to 50.
        return this.intervalCount - ((float) (this.end - SolveRo(d))) * this.scale + this.JNIDtsCfgAndr_setApkName;
    }
}
