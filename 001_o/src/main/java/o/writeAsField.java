/*
 * Declares a contract of abstract methods with no bodies or fields, so all behavior and state come
 * from implementing classes. It merges five parent interfaces and adds many overloads of a few
 * method names. Several void methods take a type that a no-argument method returns, such as
 * setChipIcon with getChipIcon. No call order is stated here.
 */
package o;

import com.ixvevio.data.numerics.ResamplingMode;

public interface writeAsField extends WritableObjectId, setCheckedIconEnabled, constructMapType, insertArray, constructGeneralizedType {
    void SolveRo(TypeBindingsTypeParamStash arg1);

    void SolveRo(expectArrayFormat arg1);

    getKeySerializer GetApkName();

    getFalse GetPduApiTracePath();

    expectArrayFormat GetDtsInstallPath();

    String IconCompatParcelizer();

    String MediaBrowserCompatSearchResultReceiver();

    /**
     * The JNIDtsCfgAndr_getApkName overloads are chosen at compile time by argument count and
     * static types, so a null argument may need a cast to pick one.
     */
    void JNIDtsCfgAndr_getApkName(getFallbackKeySerializer arg1, float arg2, float arg3, float arg4);

    void JNIDtsCfgAndr_getApkName(changeProperties arg1, changeProperties arg2, constructRawMapType arg3);

    void JNIDtsCfgAndr_getDtsInstallPath(getFallbackKeySerializer arg1, float arg2, float arg3);

    void JNIDtsCfgAndr_getNativeLibPath(getFallbackKeySerializer arg1, float arg2, float arg3);

    void JNIDtsCfgAndr_getNativeLibPath(ResamplingMode arg1);

    void JNIDtsCfgAndr_getPduApiInstallPath(String arg1);

    changeProperties read();

    setChipIcon getChipIcon();

    void JNIDtsCfgAndr_getApkName(isDefaultSerializer arg1);

    void JNIDtsCfgAndr_getApkName(setChipIcon arg1);

    void JNIDtsCfgAndr_getDtsInstallPath(String arg1);

    void JNIDtsCfgAndr_getDtsInstallPath(emptyMap arg1);

    /**
     * This takes setContentScrimResource parameterized with Double, while the methods at the next
     * line and below return it raw, so assigning those results to a parameterized variable is an
     * unchecked conversion.
     */
    void JNIDtsCfgAndr_getDtsInstallPath(setContentScrimResource<Double> arg1);

    setContentScrimResource JNIDtsCfgAndr_getNativeLibPath(_typeFromId arg1, boolean arg2);

    void JNIDtsCfgAndr_getNativeLibPath(constructMapLikeType arg1);

    ResamplingMode SetPduApiInstallPath();

    /**
     * read and write both return changeProperties, the same type that one JNIDtsCfgAndr_getApkName
     * overload takes twice.
     */
    changeProperties write();

    void MediaBrowserCompatCustomActionResultReceiver();

    setContentScrimResource MediaBrowserCompatItemReceiver();

    boolean MediaDescriptionCompat();

    TypeBindingsTypeParamStash SetNativeLibPath();

    emptyMap SetDtsInstallPath();

    isDefaultSerializer RemoteActionCompatParcelizer();

    setContentScrimResource JNIDtsCfgAndr_setDtsInstallPath();

    int JNIDtsCfgAndr_setNativeLibPath();

    constructMapLikeType SetSamtecPduApiOptionStr();

    getFalse SetPduApiTracePath();
}
