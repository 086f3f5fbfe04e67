/*
 * Subclass whose two factory methods both end up creating a ToStringSerializer around the
 * inherited SolveRo field, cast to EnumSerializer.
 */
package o;

public class TimeZoneSerializer extends all {
    @Override
    protected withKeyType JNIDtsCfgAndr_getPduApiInstallPath() {
        return JNIDtsCfgAndr_getNativeLibPath();
    }

    @Override
    protected TypeBindings<? extends EnumSerializer> JNIDtsCfgAndr_getNativeLibPath() {
        return new ToStringSerializer((EnumSerializer) SolveRo);
    }
}
