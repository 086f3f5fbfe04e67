/*
 * Static helpers that act on a target only when its an_() state allows. A key is pushed into a
 * target whose an_() is false, and JNIDtsCfgAndr_getApkName is called on a target whose an_() is
 * true.
 */
package o;

import com.google.android.gms.common.GooglePlayServicesIncorrectManifestValueException;

public final class DynamiteApi {

    public static <T extends findTypeId & GooglePlayServicesIncorrectManifestValueException> void propagateKey(T t, GooglePlayServicesIncorrectManifestValueException target) {
        // The key comes from t.p_() and is copied only when t.an_() is true, the target is
        // non-null and its an_() is false. A null target is skipped.
        if(t.an_() && target != null && !target.an_())
            target.JNIDtsCfgAndr_getNativeLibPath(t.p_());
    }

    public static void propagateKeyIfInactive(TypeKey typekey, GooglePlayServicesIncorrectManifestValueException target) {
        if(target != null && !target.an_())
            target.JNIDtsCfgAndr_getNativeLibPath(typekey);
    }

    public static void releaseIfActive(GooglePlayServicesIncorrectManifestValueException target) {
        if(target != null && target.an_())
            target.JNIDtsCfgAndr_getApkName();
    }

    public static void releaseIfBothActive(GooglePlayServicesIncorrectManifestValueException source, GooglePlayServicesIncorrectManifestValueException target) {
        // source gets no null check and must be non-null, while a null target is ignored.
        if(source.an_() && target != null && target.an_())
            target.JNIDtsCfgAndr_getApkName();
    }
}
