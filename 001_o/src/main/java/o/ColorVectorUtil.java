/*
 * Converts a packed int color into four floats and writes them into a TSRVector4 or TSRColor4 that
 * the caller supplies and that is modified in place.
 */
package o;

import com.ixvevio.charting3d.interop.TSRColor4;
import com.ixvevio.charting3d.interop.TSRVector4;

public class ColorVectorUtil {
    // Scales a 0-255 color channel to the 0-1 range
    private static final float k;

    static {
        asBinder.JNIDtsCfgAndr_getApkName();
        // Example: a channel value of 255 times k gives 1.0, and 128 gives about 0.502.
        k = 1.0F / 255.0F;
    }

    public static void toVector4(int color, TSRVector4 outVector4) {
        float r = setCustomSize.JNIDtsCfgAndr_setDtsInstallPath(color) * k;
        float g = setCustomSize.SolveRo(color) * k;
        float b = setCustomSize.JNIDtsCfgAndr_getApkName(color) * k;
        float a = setCustomSize.JNIDtsCfgAndr_getDtsInstallPath(color) * k;
        outVector4.assign(r, g, b, a);
    }

    /**
     * Computes exactly as toVector4 does; only the output type differs.
     */
    public static void toColor4(int color, TSRColor4 outColor4) {
        float r = setCustomSize.JNIDtsCfgAndr_setDtsInstallPath(color) * k;
        float g = setCustomSize.SolveRo(color) * k;
        float b = setCustomSize.JNIDtsCfgAndr_getApkName(color) * k;
        float a = setCustomSize.JNIDtsCfgAndr_getDtsInstallPath(color) * k;
        outColor4.assign(r, g, b, a);
    }

}
