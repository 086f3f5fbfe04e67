package o;

@KotlinMetadataAnnotation(JNIDtsCfgAndr_getApkName = {"kotlin/ranges/RangesKt__RangesKt",
        "kotlin/ranges/RangesKt___RangesKt"}, JNIDtsCfgAndr_getNativeLibPath = 4, JNIDtsCfgAndr_getPduApiInstallPath = {1,
        9, 0}, JNIDtsCfgAndr_setNativeLibPath = 49)
public final class RangesKt extends RangesKtPart {
    // A private constructor and a final class mean no instances or subclasses can exist.
    private RangesKt() {}
}
