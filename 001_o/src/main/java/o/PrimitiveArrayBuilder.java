/*
 * Handles a buffer event by storing two indices from the buffer. When a float builder can be
 * found, it also resolves a three-component value at those indices. The converted components are
 * written into the inherited SolveRo parser. Each parser component then goes through the matching
 * calculator of a LinkedNode, and the three results are handed on together. The index fields keep
 * the latest buffer's values even when no builder is found.
 */
package o;

public class PrimitiveArrayBuilder extends resetAndStart<asParser> {
    public int JNIDtsCfgAndr_getApkName;
    public int JNIDtsCfgAndr_getDtsInstallPath;

    public PrimitiveArrayBuilder(asParser pointSeries) {
        super(pointSeries);
    }

    @Override
    public void SolveRo(ObjectBuffer buffer) {
        super.SolveRo(buffer);
        this.JNIDtsCfgAndr_getApkName = buffer.SolveRo;
        this.JNIDtsCfgAndr_getDtsInstallPath = buffer.JNIDtsCfgAndr_getDtsInstallPath;
        ArrayBuildersFloatBuilder builder = unwrap.JNIDtsCfgAndr_getApkName(JNIDtsCfgAndr_setSamtecPduApiOptionStr.JNIDtsCfgAndr_getPduApiInstallPath(), ArrayBuildersFloatBuilder.class);
        // With no builder the method stops after storing the indices, and the parser keeps its
        // previous contents.
        if (builder != null) {
            JNIDtsCfgAndr_getPduApiInstallPath(this.SolveRo, builder, this.JNIDtsCfgAndr_getApkName, this.JNIDtsCfgAndr_getDtsInstallPath);
            LinkedNode node = JNIDtsCfgAndr_setSamtecPduApiOptionStr.JNIDtsCfgAndr_getNativeLibPath();
            _typeFromId xCalc = node.JNIDtsCfgAndr_getDtsInstallPath();
            _typeFromId yCalc = node.JNIDtsCfgAndr_getPduApiTracePath();
            _typeFromId zCalc = node.JNIDtsCfgAndr_getSamtecPduApiOptionStr();
            JNIDtsCfgAndr_getNativeLibPath.JNIDtsCfgAndr_getNativeLibPath(xCalc.JNIDtsCfgAndr_getApkName(this.SolveRo.JNIDtsCfgAndr_getNativeLibPath), yCalc.JNIDtsCfgAndr_getApkName(this.SolveRo.SolveRo), zCalc.JNIDtsCfgAndr_getApkName(this.SolveRo.JNIDtsCfgAndr_getDtsInstallPath));
        }
    }

    /**
     * Reads x from index i alone, z from i2 alone and y from both. Each value is converted through
     * the builder's own mapper for that axis, and the converted triple is stored into parser in x,
     * y, z order.
     */
    private static <TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>> void JNIDtsCfgAndr_getPduApiInstallPath(TypeParser parser, ArrayBuildersFloatBuilder<TX, TY, TZ> builder, int i, int i2) {
        TX x = builder.JNIDtsCfgAndr_getApkName(i);
        TY y = builder.SolveRo(i, i2);
        TZ z = builder.JNIDtsCfgAndr_getDtsInstallPath(i2);
        parser.SolveRo(builder.SolveRo().JNIDtsCfgAndr_getApkName(x), builder.JNIDtsCfgAndr_getDtsInstallPath().JNIDtsCfgAndr_getApkName(y), builder.JNIDtsCfgAndr_setDtsInstallPath().JNIDtsCfgAndr_getApkName(z));
    }
}
