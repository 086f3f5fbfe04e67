package o;

@KotlinMetadataAnnotation(d2 = {"yield", "", "(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        "kotlinx-coroutines-core"}, d1 = "\0\n\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u001a\u0011\u0010\0\u001a\u00020\u0001H\u0086@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0002\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\u0003", k = 2, mv = {1,
        8, 0}, xi = 48)
public final class Yield {
    public static final Object yield(InstabugCustomTextPlaceHolderKeyb<? super setBitmap> continuation) {
        Object applyCustomParsedValue;
        InstabugCustomTextPlaceHolderKeyc context = continuation.aI_();
        VerticallyStackedSeriesCollection.JNIDtsCfgAndr_getPduApiInstallPath(context);
        InstabugCustomTextPlaceHolderKeyb intercepted = InstabugCustomTextPlaceHolderKeyi.JNIDtsCfgAndr_getApkName(continuation);
        getDepthWriteDisabledState dispatched = intercepted instanceof getDepthWriteDisabledState ? (getDepthWriteDisabledState) intercepted : null;
        if (dispatched == null) {
            applyCustomParsedValue = setBitmap.JNIDtsCfgAndr_getDtsInstallPath;
        } else if (dispatched.SolveRo.JNIDtsCfgAndr_getApkName(context)) {
            dispatched.JNIDtsCfgAndr_getNativeLibPath(context, setBitmap.JNIDtsCfgAndr_getDtsInstallPath);
            applyCustomParsedValue = InstabugCustomTextPlaceHolderKeyi.JNIDtsCfgAndr_getPduApiInstallPath();
        } else {
            renderRaw marker = new renderRaw();
            dispatched.JNIDtsCfgAndr_getNativeLibPath(context.plus(marker), setBitmap.JNIDtsCfgAndr_getDtsInstallPath);
            if (marker.SolveRo) {
                applyCustomParsedValue = getDefaultDepthState.JNIDtsCfgAndr_getApkName(dispatched) ? InstabugCustomTextPlaceHolderKeyi.JNIDtsCfgAndr_getPduApiInstallPath() : setBitmap.JNIDtsCfgAndr_getDtsInstallPath;
            } else {
                applyCustomParsedValue = InstabugCustomTextPlaceHolderKeyi.JNIDtsCfgAndr_getPduApiInstallPath();
            }
        }
        if (applyCustomParsedValue == InstabugCustomTextPlaceHolderKeyi.JNIDtsCfgAndr_getPduApiInstallPath()) {
            BugType.JNIDtsCfgAndr_getApkName(continuation);
        }
        return applyCustomParsedValue == InstabugCustomTextPlaceHolderKeyi.JNIDtsCfgAndr_getPduApiInstallPath() ? applyCustomParsedValue : setBitmap.JNIDtsCfgAndr_getDtsInstallPath;
    }
}
