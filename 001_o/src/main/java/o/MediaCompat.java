/*
 * Interface made only of parameterless accessors for implementations to supply. They return
 * ChipIcon, RippleColor, RippleColorResource and Ignorals values, plus several int and float
 * values. It declares no default methods, so every implementation must provide each value itself.
 * Two icon accessors, legacyIcon and customActionIcon, are marked deprecated.
 */
package o;

public interface MediaCompat {

    ChipIcon nativeLibIcon();

    RippleColor nativeLibColor();

    ChipIcon dtsInstallIcon();

    RippleColor dtsInstallColor();

    ChipIcon pduApiInstallIcon();

    int pduApiInstallCode();

    RippleColor pduApiTraceColor();

    ChipIcon pduApiTraceIcon();

    Ignorals samtecOptionIgnorals();

    ChipIcon samtecOptionIcon();

    RippleColor apkNameColor();

    RippleColorResource apkNameResource();

    RippleColorResource dtsInstallResource();

    int iconCode();

    RippleColor nativeLibSetColor();

    /**
     * Despite the "set" prefix, this and the other set-named members take no argument and return a
     * value, just like their get-style counterparts.
     */
    RippleColor setNativeLibColor();

    ChipIcon dtsInstallSetIcon();

    RippleColor setDtsInstallColor();

    ChipIcon pduApiInstallSetIcon();

    int writeCode();

    ChipIcon pduApiTraceSetIcon();

    ChipIcon setPduApiTraceIcon();

    RippleColorResource setSamtecOptionResource();

    RippleColor samtecOptionSetColor();

    RippleColorResource setApkNameResource();

    RippleColorResource apkNameSetResource();

    RippleColorResource setPduApiInstallResource();

    @Deprecated
    ChipIcon legacyIcon();

    ChipIcon readIcon();

    RippleColorResource playbackStateResource();

    RippleColor metadataColor();

    @Deprecated
    ChipIcon customActionIcon();

    ChipIcon itemReceiverIcon();

    float searchResultScale();

    RippleColor extraBinderColor();

    float descriptionScale();

    ChipIcon mediaItemIcon();

    int queueItemCode();

    ChipIcon resultWrapperIcon();

    int volumeInfoCode();

    ChipIcon ratingIcon();

    ChipIcon remoteActionIcon();
}
