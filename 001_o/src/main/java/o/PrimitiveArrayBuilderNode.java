/*
 * Extends LRUMap with two IntegerValues lists and one FloatValues list that follow the map's
 * lifecycle. The release hook disposes their items after the parent's release runs, and clear
 * empties them after the parent is cleared.
 */
package o;

import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.model.IntegerValues;

public class PrimitiveArrayBuilderNode extends LRUMap {
    public final IntegerValues JNIDtsCfgAndr_getPduApiInstallPath = new IntegerValues();
    public final IntegerValues JNIDtsCfgAndr_getDtsInstallPath = new IntegerValues();
    public final FloatValues GetDtsInstallPath = new FloatValues();

    @Override
    public void JNIDtsCfgAndr_getNativeLibPath() {
        super.JNIDtsCfgAndr_getNativeLibPath();
        this.JNIDtsCfgAndr_getPduApiInstallPath.disposeItems();
        this.JNIDtsCfgAndr_getDtsInstallPath.disposeItems();
        this.GetDtsInstallPath.disposeItems();
    }

    @Override
    public void clear() {
        // The parent is cleared first and then the three lists, so the map and all lists are empty
        // afterwards.
        super.clear();
        this.JNIDtsCfgAndr_getPduApiInstallPath.clear();
        this.JNIDtsCfgAndr_getDtsInstallPath.clear();
        this.GetDtsInstallPath.clear();
    }
}
