package o;

@setWelcomeMessageState(SolveRo = {"Lcom/instabug/library/util/LimitConstraintApplier;", "", "applyConstraints", "", "originalLimit", "", "instabug-core_defaultUiRelease"}, JNIDtsCfgAndr_getApkName = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\t\n\0\bf\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0003H&J\u0010\u0010\u0002\u001a\u00020\u00052\u0006\u0010\u0004\u001a\u00020\u0005H&\u00a8\u0006\u0006", JNIDtsCfgAndr_getNativeLibPath = 1, JNIDtsCfgAndr_getPduApiInstallPath = {1, 8, 0}, JNIDtsCfgAndr_setNativeLibPath = 48)
public interface PrimitiveArrayDeserializersBooleanDeser {
    int SolveRo(int i);

    long JNIDtsCfgAndr_getApkName(long j);
}
