/*
 * Broad interface extending nine others, whose members are mostly void setter-like methods paired
 * with typed getters. Several pairs are linked only by type: AxisAlignment, AxisTitlePlacement and
 * AxisTitleOrientation each have exactly one void method taking them and one method returning
 * them. Many calls come in two forms, where the second adds a trailing long argument.
 */
package o;

import com.ixvevio.charting.ClipModeTarget;

import java.util.Map;

public interface changeProperties extends modifyKeySerializer, setCheckedIconEnabled, modifyEnumSerializer, getRemoteResource, getRemoteContext, constructMapType, JsonAnyFormatVisitorBase, constructGeneralizedType, iterateChildren {
    setContentScrimResource SolveRo(Map<String, _typeFromId> map);

    /**
     * Same float and ClipMode pair as the three-argument JNIDtsCfgAndr_getDtsInstallPath below,
     * which adds a trailing long.
     */
    void SolveRo(float value, com.ixvevio.charting.ClipMode clipMode);

    void SolveRo(int value);

    void SolveRo(com.ixvevio.charting.visuals.axes.AxisAlignment alignment);

    findBeanProperties GetApkName();

    int GetDtsInstallPath();

    int GetNativeLibPath();

    int GetPduApiTracePath();

    void JNIDtsCfgAndr_getApkName(double first, double second);

    void JNIDtsCfgAndr_getApkName(float first, float second);

    void JNIDtsCfgAndr_getApkName(float first, float second, long duration);

    void JNIDtsCfgAndr_getApkName(int value);

    void JNIDtsCfgAndr_getApkName(com.ixvevio.charting.visuals.axes.AxisTitlePlacement placement);

    /**
     * Matches JNIDtsCfgAndr_getApkName(double, double) with an extra long, just as the float pair
     * above has a two- and a three-argument form.
     */
    void JNIDtsCfgAndr_getDtsInstallPath(double first, double second, long duration);

    void JNIDtsCfgAndr_getDtsInstallPath(float value, com.ixvevio.charting.ClipMode clipMode, long duration);

    void JNIDtsCfgAndr_getDtsInstallPath(int left, int top, int right, int bottom);

    /**
     * JNIDtsCfgAndr_setApkName() is the only member returning modifyMapLikeSerializer, the type
     * this overload takes.
     */
    void JNIDtsCfgAndr_getDtsInstallPath(constructRawMapType mapType);

    void JNIDtsCfgAndr_getDtsInstallPath(modifyMapLikeSerializer serializer);

    void JNIDtsCfgAndr_getDtsInstallPath(setRippleColorResource resource);

    void JNIDtsCfgAndr_getNativeLibPath(float value, com.ixvevio.charting.ClipMode clipMode, ClipModeTarget target);

    /**
     * Same as the three-argument form plus a trailing long.
     */
    void JNIDtsCfgAndr_getNativeLibPath(float value, com.ixvevio.charting.ClipMode clipMode, ClipModeTarget target, long duration);

    /**
     * Deprecated, unlike the int overloads JNIDtsCfgAndr_getApkName(int) and
     * JNIDtsCfgAndr_getPduApiInstallPath(int).
     */
    @Deprecated
    void JNIDtsCfgAndr_getNativeLibPath(int value);

    /**
     * Deprecated, while JNIDtsCfgAndr_getDtsInstallPath has the same four-int signature and is
     * not.
     */
    @Deprecated
    void JNIDtsCfgAndr_getNativeLibPath(int left, int top, int right, int bottom);

    void JNIDtsCfgAndr_getNativeLibPath(com.ixvevio.charting.visuals.axes.AxisTitleOrientation orientation);

    /**
     * setRippleColorResource has two void methods taking it and two no-argument methods returning
     * it.
     */
    void JNIDtsCfgAndr_getNativeLibPath(setRippleColorResource resource);

    /**
     * Unlike the other overloads of this name it returns a value, a filterBeanProperties for a raw
     * Comparable argument.
     */
    filterBeanProperties JNIDtsCfgAndr_getPduApiInstallPath(Comparable value);

    void JNIDtsCfgAndr_getPduApiInstallPath(int value);

    /**
     * JNIDtsCfgAndr_setPduApiTracePath() is the only member returning findReferenceSerializer.
     */
    void JNIDtsCfgAndr_getPduApiInstallPath(findReferenceSerializer serializer);

    void JNIDtsCfgAndr_getPduApiInstallPath(boolean enabled);

    com.ixvevio.charting.visuals.axes.AxisAlignment JNIDtsCfgAndr_getSamtecPduApiOptionStr();

    void JNIDtsCfgAndr_getSamtecPduApiOptionStr(boolean enabled);

    modifyMapLikeSerializer JNIDtsCfgAndr_setApkName();

    void JNIDtsCfgAndr_setApkName(boolean enabled);

    void JNIDtsCfgAndr_setDtsInstallPath(boolean enabled);

    void JNIDtsCfgAndr_setNativeLibPath(boolean enabled);

    boolean JNIDtsCfgAndr_setNativeLibPath();

    getContentSerializer JNIDtsCfgAndr_setPduApiInstallPath();

    findReferenceSerializer JNIDtsCfgAndr_setPduApiTracePath();

    setRippleColorResource MediaBrowserCompatCustomActionResultReceiver();

    setRippleColorResource MediaBrowserCompatItemReceiver();

    int MediaBrowserCompatMediaItem();

    boolean MediaBrowserCompatSearchResultReceiver();

    boolean MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();

    boolean MediaMetadataCompat();

    boolean MediaSessionCompatQueueItem();

    boolean MediaSessionCompatResultReceiverWrapper();

    void PlaybackStateCompat();

    boolean RemoteActionCompatParcelizer();

    int SetDtsInstallPath();

    com.ixvevio.charting.visuals.axes.AxisTitleOrientation SetNativeLibPath();

    int SetPduApiInstallPath();

    com.ixvevio.charting.visuals.axes.AxisTitlePlacement SetPduApiTracePath();

    int SetSamtecPduApiOptionStr();

    boolean isFlagSet();

    orderProperties read();
}
