/*
 * LRUMap subclass holding a float collection, an integer collection and one float that both reset
 * paths set back to NaN.
 */
package o;

import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.model.IntegerValues;

public class chainedTransformer extends LRUMap {
    public final FloatValues GetDtsInstallPath = new FloatValues();
    public final IntegerValues JNIDtsCfgAndr_getDtsInstallPath = new IntegerValues();
    public float JNIDtsCfgAndr_getPduApiInstallPath;

    @Override // o.LRUMap
    public void JNIDtsCfgAndr_getNativeLibPath() {
        super.JNIDtsCfgAndr_getNativeLibPath();
        // Kept in step with clear(), so either reset leaves this float undefined rather than
        // stale.
        this.JNIDtsCfgAndr_getPduApiInstallPath = Float.NaN;
    }

    @Override // o.LRUMap
    public void clear() {
        super.clear();
        this.JNIDtsCfgAndr_getPduApiInstallPath = Float.NaN;
    }
}
