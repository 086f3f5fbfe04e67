/*
 * Progressively writes a piecewise curve into the target's eleven float series, up to a cut point
 * along its length. The target's series pair with local copies through findSerializerByAddonType.
 * accumulateLengths sums the segment lengths measured by the removeAll helper, and GetApkName
 * writes every segment that fits within that total times SolveRo(). Each segment joins point i-1
 * to point i through two further X/Y points, and keeps a second set of control values for the Y1
 * value held per point in lambdaValues. Whole segments are written once and tracked through
 * lastIndex and accumulatedLength. The segment crossing the cut is split at a fraction and
 * rewritten on each update.
 */
package o;

import android.graphics.PointF;

import com.ixvevio.core.model.FloatValues;

/**
 * Every use of the inherited JNIDtsCfgAndr_getDtsInstallPath field casts it to
 * NumberSerializersIntLikeSerializer to reach the series written here.
 */
public class SplineSerializerFactory<T extends NumberSerializersIntLikeSerializer> extends BasicSerializerFactory<T> {
    /**
     * Sum of the lengths of segments written in full since the last reset; a split segment is
     * never added, so this stays the start offset for the next update.
     */
    private float accumulatedLength;
    /**
     * Scratch outputs for helper.SolveRo(...). Every call overwrites all four, so values
     * that must survive a second call are copied out first.
     */
    private final PointF pointA;
    private final PointF pointB;
    private final PointF pointC;
    private final PointF pointD;
    /**
     * Sum of all X/Y segment lengths of the local curve, rebuilt by accumulateLengths; multiplied
     * by SolveRo() it gives the cut distance.
     */
    private float totalLength;
    /**
     * Index of the last point whose segment was written in full; GetApkName resumes at lastIndex +
     * 1 so finished segments are not measured again.
     */
    private int lastIndex;
    /**
     * Per-point series: xValues, yValues and lambdaValues have one entry per point, entry 0 being
     * the start point copied in by resetTransformedData.
     */
    private final FloatValues xValues;
    private final FloatValues yValues;
    /**
     * Per-segment series: entry i-1 of hValues/alphaValues and muValues/zValues holds the two
     * further points of the X/Y segment from point i-1 to point i; sValues/tValues and
     * uValues/vValues hold those of the Y1 segment.
     */
    private final FloatValues hValues;
    private final FloatValues alphaValues;
    private final FloatValues muValues;
    private final FloatValues zValues;
    private final FloatValues lambdaValues;
    private final FloatValues sValues;
    private final FloatValues tValues;
    private final FloatValues uValues;
    private final FloatValues vValues;
    /**
     * Its four PointF fields take a segment's start, end and two further points; its no-argument
     * JNIDtsCfgAndr_getDtsInstallPath() gives the length used here, and SolveRo splits the loaded
     * segment at a fraction.
     */
    private final removeAll helper;

    /**
     * Creates empty series and scratch points once; all are final and reused across every update.
     */
    public SplineSerializerFactory(final Class<T> clazz) {
        super(clazz);
        this.xValues = new FloatValues();
        this.yValues = new FloatValues();
        this.hValues = new FloatValues();
        this.alphaValues = new FloatValues();
        this.muValues = new FloatValues();
        this.zValues = new FloatValues();
        this.lambdaValues = new FloatValues();
        this.sValues = new FloatValues();
        this.tValues = new FloatValues();
        this.uValues = new FloatValues();
        this.vValues = new FloatValues();
        this.helper = new removeAll();
        this.pointA = new PointF();
        this.pointB = new PointF();
        this.pointC = new PointF();
        this.pointD = new PointF();
    }
    
    /**
     * Measures only the X/Y segments, using xValues' size as the point count; with fewer than two
     * points the loop does not run and totalLength stays zero.
     */
    private void accumulateLengths() {
        this.totalLength = 0.0f;
        for (int size = this.xValues.size(), i = 1; i < size; ++i) {
            // All four helper points are reloaded for each segment because the helper holds only
            // one segment at a time.
            this.helper.JNIDtsCfgAndr_getDtsInstallPath.set(this.xValues.get(i - 1), this.yValues.get(i - 1));
            this.helper.JNIDtsCfgAndr_getApkName.set(this.xValues.get(i), this.yValues.get(i));
            this.helper.JNIDtsCfgAndr_getNativeLibPath.set(this.hValues.get(i - 1), this.alphaValues.get(i - 1));
            this.helper.SolveRo.set(this.muValues.get(i - 1), this.zValues.get(i - 1));
            this.totalLength += this.helper.JNIDtsCfgAndr_getDtsInstallPath();
        }
    }
    
    /**
     * Extends the target's curve up to the current cut, writing whole segments and at most one
     * split segment per call.
     */
    @Override
    protected final void GetApkName() {
      // When the target's check is false, nothing is written and lastIndex and accumulatedLength
      // stay as they were.
      if (!((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_setDtsInstallPath()) {
            return;
        }
        // Cut distance along the curve: with totalLength 10 and SolveRo() returning 0.45 this is
        // 4.5, so segments of lengths 2 and 3 give one whole segment and one split one.
        final float n = this.totalLength * this.SolveRo();
        // Starts after the last whole segment, so a segment split on the previous call is measured
        // again here.
        for (int size = this.xValues.size(), i = this.lastIndex + 1; i < size; ++i) {
            this.helper.JNIDtsCfgAndr_getDtsInstallPath.set(this.xValues.get(i - 1), this.yValues.get(i - 1));
            this.helper.JNIDtsCfgAndr_getApkName.set(this.xValues.get(i), this.yValues.get(i));
            this.helper.JNIDtsCfgAndr_getNativeLibPath.set(this.hValues.get(i - 1), this.alphaValues.get(i - 1));
            this.helper.SolveRo.set(this.muValues.get(i - 1), this.zValues.get(i - 1));
            final float segmentLength = this.helper.JNIDtsCfgAndr_getDtsInstallPath();
            // The crossing segment is split at the share still needed: accumulated 2, length 3 and
            // cut 4.5 give (4.5 - 2) / 3 ≈ 0.83; lastIndex is not advanced, so the next call
            // revisits that segment.
            if (this.accumulatedLength + segmentLength > n) {
                this.applyPartialSegment(i, (n - this.accumulatedLength) / segmentLength);
                break;
            }
            // Fully covered segment: written, then counted so that later calls skip it.
            this.applySegment(i);
            this.accumulatedLength += segmentLength;
            this.lastIndex = i;
        }
    }
    
    /**
     * Copies point n and the control values of segment n-1 unchanged into the target; when the
     * target holds n points and n-1 control entries, both writes append.
     */
    protected void applySegment(final int n) {
        this.setPoint(n, this.xValues.get(n), this.yValues.get(n), this.lambdaValues.get(n));
        this.setCoefficients(n - 1, this.hValues.get(n - 1), this.alphaValues.get(n - 1), this.muValues.get(n - 1), this.zValues.get(n - 1), this.sValues.get(n - 1), this.tValues.get(n - 1), this.uValues.get(n - 1), this.vValues.get(n - 1));
    }
    
    // Splits the segment ending at index n at the given fraction, first for the Y curve and then for the Y1 curve.
    protected void applyPartialSegment(final int n, final float n2) {
        this.helper.JNIDtsCfgAndr_getDtsInstallPath.set(this.xValues.get(n - 1), this.yValues.get(n - 1));
        this.helper.JNIDtsCfgAndr_getApkName.set(this.xValues.get(n), this.yValues.get(n));
        this.helper.JNIDtsCfgAndr_getNativeLibPath.set(this.hValues.get(n - 1), this.alphaValues.get(n - 1));
        this.helper.SolveRo.set(this.muValues.get(n - 1), this.zValues.get(n - 1));
        // Splits the X/Y segment at fraction n2 into pointA to pointD.
        this.helper.SolveRo(n2, this.pointA, this.pointB, this.pointC, this.pointD);
        // These reads must stay before the second SolveRo call; below it, the points and control
        // values would come from the Y1 split instead.
        final float x = this.pointA.x;
        final float y = this.pointA.y;
        final float x2 = this.pointD.x;
        final float y2 = this.pointD.y;
        final float x3 = this.pointB.x;
        final float y3 = this.pointB.y;
        final float x4 = this.pointC.x;
        final float y4 = this.pointC.y;
        // Only the y parts of the end points are replaced with Y1 values; the x parts keep
        // whatever the helper holds after the first split.
        this.helper.JNIDtsCfgAndr_getDtsInstallPath.y = this.lambdaValues.get(n - 1);
        this.helper.JNIDtsCfgAndr_getApkName.y = this.lambdaValues.get(n);
        this.helper.JNIDtsCfgAndr_getNativeLibPath.set(this.sValues.get(n - 1), this.tValues.get(n - 1));
        this.helper.SolveRo.set(this.uValues.get(n - 1), this.vValues.get(n - 1));
        this.helper.SolveRo(n2, this.pointA, this.pointB, this.pointC, this.pointD);
        // Both end points take x and y from the X/Y split and their Y1 value from the y of the Y1
        // split's pointA and pointD. Point n-1 already exists and is overwritten; point n is
        // appended the first time and overwritten on later calls.
        this.setPoint(n - 1, x, y, this.pointA.y);
        this.setPoint(n, x2, y2, this.pointD.y);
        // Control entry n-1 gets pointB and pointC of both splits, in the same h, alpha, mu, z, s,
        // t, u, v order that applySegment passes.
        this.setCoefficients(n - 1, x3, y3, x4, y4, this.pointB.x, this.pointB.y, this.pointC.x, this.pointC.y);
    }
    
    /**
     * After the base handling, totalLength is recomputed, but only when the target's check passes.
     */
    @Override
    public void JNIDtsCfgAndr_getNativeLibPath(final TypeKey typeKey) {
        super.JNIDtsCfgAndr_getNativeLibPath(typeKey);
      if (!((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_setDtsInstallPath()) {
            return;
        }
        this.accumulateLengths();
    }
    
    /**
     * Pairs each local series with the matching target series through findSerializerByAddonType,
     * without the check; JNIDtsCfgAndr_setPduApiInstallPath makes the same calls with the
     * arguments swapped.
     */
    @Override
    protected void JNIDtsCfgAndr_getPduApiTracePath() {
        findSerializerByAddonType.JNIDtsCfgAndr_getDtsInstallPath(this.xValues, ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).GetSamtecPduApiOptionStr);
        findSerializerByAddonType.JNIDtsCfgAndr_getDtsInstallPath(this.yValues, ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).GetPduApiTracePath);
        findSerializerByAddonType.JNIDtsCfgAndr_getDtsInstallPath(this.hValues, ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_getDtsInstallPath);
        findSerializerByAddonType.JNIDtsCfgAndr_getDtsInstallPath(this.alphaValues, ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_setDtsInstallPath);
        findSerializerByAddonType.JNIDtsCfgAndr_getDtsInstallPath(this.muValues, ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_getNativeLibPath);
        findSerializerByAddonType.JNIDtsCfgAndr_getDtsInstallPath(this.zValues, ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_getPduApiTracePath);
        findSerializerByAddonType.JNIDtsCfgAndr_getDtsInstallPath(this.lambdaValues, ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_getSamtecPduApiOptionStr);
        findSerializerByAddonType.JNIDtsCfgAndr_getDtsInstallPath(this.sValues, ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).SolveRo);
        findSerializerByAddonType.JNIDtsCfgAndr_getDtsInstallPath(this.tValues, ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_setApkName);
        findSerializerByAddonType.JNIDtsCfgAndr_getDtsInstallPath(this.uValues, ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_getApkName);
        findSerializerByAddonType.JNIDtsCfgAndr_getDtsInstallPath(this.vValues, ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_setNativeLibPath);
    }
    
    /**
     * Full recompute: the target restarts from point 0, totalLength is measured again, then the
     * cut is applied anew. Only this path handles a smaller SolveRo() factor, since GetApkName
     * never moves lastIndex back.
     */
    @Override
    protected void JNIDtsCfgAndr_getSamtecPduApiOptionStr() {
        this.resetTransformedData();
        this.accumulateLengths();
        this.GetApkName();
    }
    
    /**
     * Runs the base step first, then clears what the target holds, but only when the check passes.
     */
    @Override
    protected final void JNIDtsCfgAndr_setApkName() {
        super.JNIDtsCfgAndr_setApkName();
        if (!((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_setDtsInstallPath()) {
            return;
        }
        this.resetTransformedData();
    }
    
    /**
     * Afterwards the target holds one point and no control entries, the size relation that
     * setPoint and setCoefficients rely on: n points before point n and n-1 control entries before
     * entry n-1.
     */
    protected void resetTransformedData() {
        // Zeroing both counters makes the next GetApkName start again at segment 1 with nothing
        // measured.
        this.lastIndex = 0;
        this.accumulatedLength = 0.0f;
        ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).GetSamtecPduApiOptionStr.clear();
        ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).GetPduApiTracePath.clear();
        ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_getSamtecPduApiOptionStr.clear();
        ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_getDtsInstallPath.clear();
        ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_setDtsInstallPath.clear();
        ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_getNativeLibPath.clear();
        ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_getPduApiTracePath.clear();
        ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).SolveRo.clear();
        ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_setApkName.clear();
        ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_getApkName.clear();
        ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_setNativeLibPath.clear();
        ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).GetSamtecPduApiOptionStr.add(this.xValues.get(0));
        ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).GetPduApiTracePath.add(this.yValues.get(0));
        ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_getSamtecPduApiOptionStr.add(this.lambdaValues.get(0));
    }
    
    /**
     * The local series are refilled only when the check passes; the target's series come first in
     * each call, the reverse of JNIDtsCfgAndr_getPduApiTracePath.
     */
    @Override
    protected void JNIDtsCfgAndr_setPduApiInstallPath() {
      if (!((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_setDtsInstallPath()) {
            return;
        }
        findSerializerByAddonType.JNIDtsCfgAndr_getDtsInstallPath(((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).GetSamtecPduApiOptionStr, this.xValues);
        findSerializerByAddonType.JNIDtsCfgAndr_getDtsInstallPath(((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).GetPduApiTracePath, this.yValues);
        findSerializerByAddonType.JNIDtsCfgAndr_getDtsInstallPath(((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_getDtsInstallPath, this.hValues);
        findSerializerByAddonType.JNIDtsCfgAndr_getDtsInstallPath(((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_setDtsInstallPath, this.alphaValues);
        findSerializerByAddonType.JNIDtsCfgAndr_getDtsInstallPath(((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_getNativeLibPath, this.muValues);
        findSerializerByAddonType.JNIDtsCfgAndr_getDtsInstallPath(((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_getPduApiTracePath, this.zValues);
        findSerializerByAddonType.JNIDtsCfgAndr_getDtsInstallPath(((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_getSamtecPduApiOptionStr, this.lambdaValues);
        findSerializerByAddonType.JNIDtsCfgAndr_getDtsInstallPath(((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).SolveRo, this.sValues);
        findSerializerByAddonType.JNIDtsCfgAndr_getDtsInstallPath(((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_setApkName, this.tValues);
        findSerializerByAddonType.JNIDtsCfgAndr_getDtsInstallPath(((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_getApkName, this.uValues);
        findSerializerByAddonType.JNIDtsCfgAndr_getDtsInstallPath(((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_setNativeLibPath, this.vValues);
    }
    
    /**
     * Appends when n equals the target's current point count and overwrites index n otherwise, so
     * writing the same point twice leaves one entry; the three parallel point series stay the same
     * length.
     */
    private void setPoint(final int n, final float n2, final float n3, final float n4) {
        if (((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).GetSamtecPduApiOptionStr.size() == n) {
            ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).GetSamtecPduApiOptionStr.add(n2);
            ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).GetPduApiTracePath.add(n3);
            ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_getSamtecPduApiOptionStr.add(n4);
        }
        else {
            ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).GetSamtecPduApiOptionStr.set(n, n2);
            ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).GetPduApiTracePath.set(n, n3);
            ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_getSamtecPduApiOptionStr.set(n, n4);
        }
    }
    
    /**
     * Same append-or-overwrite rule for segment n: append when n equals the control count, so a
     * split segment rewritten on later calls keeps a single entry in each of the eight series.
     */
    private void setCoefficients(final int n, final float n2, final float n3, final float n4, final float n5, final float n6, final float n7, final float n8, final float n9) {
        if (((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_getDtsInstallPath.size() == n) {
            ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_getDtsInstallPath.add(n2);
            ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_setDtsInstallPath.add(n3);
            ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_getNativeLibPath.add(n4);
            ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_getPduApiTracePath.add(n5);
            ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).SolveRo.add(n6);
            ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_setApkName.add(n7);
            ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_getApkName.add(n8);
            ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_setNativeLibPath.add(n9);
        }
        else {
            ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_getDtsInstallPath.set(n, n2);
            ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_setDtsInstallPath.set(n, n3);
            ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_getNativeLibPath.set(n, n4);
            ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_getPduApiTracePath.set(n, n5);
            ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).SolveRo.set(n, n6);
            ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_setApkName.set(n, n7);
            ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_getApkName.set(n, n8);
            ((NumberSerializersIntLikeSerializer) this.JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_setNativeLibPath.set(n, n9);
        }
    }
}
