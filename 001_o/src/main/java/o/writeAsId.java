/*
 * Declares one method mapping an UnknownSerializer to a CharSequence, on top of the inherited
 * type's members.
 */
package o;

import com.google.android.gms.common.GooglePlayServicesIncorrectManifestValueException;

public interface writeAsId extends GooglePlayServicesIncorrectManifestValueException {
    public CharSequence JNIDtsCfgAndr_getApkName(UnknownSerializer arg1);
}
