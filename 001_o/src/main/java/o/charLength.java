/*
 * Package-private callback adding a Bitmap method and a no-argument method.
 */
package o;

import android.graphics.Bitmap;

interface charLength extends findPropertyTypeResolver.Callback {
    void JNIDtsCfgAndr_getApkName(Bitmap bitmap);

    void JNIDtsCfgAndr_getPduApiInstallPath();
}
