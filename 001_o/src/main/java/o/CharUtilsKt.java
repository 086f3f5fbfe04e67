package o;

@KotlinMetadataAnnotation(JNIDtsCfgAndr_getApkName = {"kotlin/text/CharsKt__CharJVMKt", "kotlin/text/CharsKt__CharKt"}, JNIDtsCfgAndr_getNativeLibPath = 4, JNIDtsCfgAndr_getPduApiInstallPath = {1, 9, 0}, JNIDtsCfgAndr_setNativeLibPath = 49)
public final class CharUtilsKt extends AnnotationCollection {
    // The private constructor keeps this holder class from being instantiated.
    private CharUtilsKt() {
    }
}
