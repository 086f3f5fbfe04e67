/*
 * Gesture handler that passes tap positions to a collection of getPrefix items and notifies each
 * of them on a long press. On attach, the TypeKey overload of JNIDtsCfgAndr_getNativeLibPath looks
 * up a getEnclosingClass and registers this handler with it; the no-argument
 * JNIDtsCfgAndr_getApkName unregisters it and clears the reference before calling super. A
 * confirmed single tap stores its coordinates in a reused PointF, runs the inherited two-argument
 * handler, then offers the point to every item, while a long press calls SetPduApiTracePath on
 * each item. Both paths do nothing if JNIDtsCfgAndr_getPduApiTracePath() or its item collection is
 * null.
 */
package o;

import android.graphics.PointF;
import android.view.MotionEvent;

import com.ixvevio.core.observable.ObservableCollection;

public class checkAndFixAccess extends isGroovyMetaClassGetter {

    /**
     * One buffer is reused by every item call in the tap loop; its JNIDtsCfgAndr_getApkName flag
     * is read right after each fill, before the next item overwrites it.
     */
    private final ObjectBuffer JNIDtsCfgAndr_getDtsInstallPath = new ObjectBuffer();
    /**
     * Starts as (NaN, NaN) and is overwritten in place on each confirmed tap, so no PointF is
     * allocated per event.
     */
    private final PointF JNIDtsCfgAndr_getPduApiInstallPath = new PointF(Float.NaN, Float.NaN);
    private getEnclosingClass SolveRo;

    @Override // o.isGroovyMetaClassGetter
    public void JNIDtsCfgAndr_getApkName() {
        this.SolveRo.JNIDtsCfgAndr_getNativeLibPath(this);
        this.SolveRo = null;
        super.JNIDtsCfgAndr_getApkName();
    }

    @Override // o.isGroovyMetaClassGetter
    public void JNIDtsCfgAndr_getNativeLibPath(TypeKey typeKey) {
        super.JNIDtsCfgAndr_getNativeLibPath(typeKey);
        this.SolveRo = typeKey.JNIDtsCfgAndr_getDtsInstallPath(getEnclosingClass.class);
        this.SolveRo.JNIDtsCfgAndr_getDtsInstallPath(this);
    }

    protected void JNIDtsCfgAndr_getPduApiInstallPath(PointF pointF) {
        isBogusClass JNIDtsCfgAndr_getPduApiTracePath = JNIDtsCfgAndr_getPduApiTracePath();
        if (JNIDtsCfgAndr_getPduApiTracePath != null) {
            ObservableCollection<getPrefix> JNIDtsCfgAndr_setDtsInstallPath = JNIDtsCfgAndr_getPduApiTracePath.JNIDtsCfgAndr_setDtsInstallPath();
            if (JNIDtsCfgAndr_setDtsInstallPath != null) {
                // Computed once per tap from x and y and shared by every item.
                long JNIDtsCfgAndr_getNativeLibPath = getDeclaredFields.JNIDtsCfgAndr_getNativeLibPath(pointF.x, pointF.y);
                for (int i = 0; i < JNIDtsCfgAndr_setDtsInstallPath.size(); i++) {
                    getPrefix getprefix = JNIDtsCfgAndr_setDtsInstallPath.get(i);
                    getprefix.JNIDtsCfgAndr_getPduApiInstallPath(this.JNIDtsCfgAndr_getDtsInstallPath, JNIDtsCfgAndr_getNativeLibPath);
                    if (this.JNIDtsCfgAndr_getDtsInstallPath.JNIDtsCfgAndr_getApkName) {
                        getprefix.JNIDtsCfgAndr_getApkName(this.JNIDtsCfgAndr_getDtsInstallPath);
                    }
                }
            }
        }
    }

    protected void JNIDtsCfgAndr_setNativeLibPath() {
        isBogusClass JNIDtsCfgAndr_getPduApiTracePath = JNIDtsCfgAndr_getPduApiTracePath();
        if (JNIDtsCfgAndr_getPduApiTracePath != null) {
            ObservableCollection<getPrefix> JNIDtsCfgAndr_setDtsInstallPath = JNIDtsCfgAndr_getPduApiTracePath.JNIDtsCfgAndr_setDtsInstallPath();
            if (JNIDtsCfgAndr_setDtsInstallPath != null) {
                for (int i = 0; i < JNIDtsCfgAndr_setDtsInstallPath.size(); i++) {
                    JNIDtsCfgAndr_setDtsInstallPath.get(i).SetPduApiTracePath();
                }
            }
        }
    }

    @Override // o.isGroovyMetaClassGetter
    public void refresh() {
        super.refresh();
        // Needs a prior attach, because SolveRo is null before attach and after detach.
        this.SolveRo.JNIDtsCfgAndr_getDtsInstallPath(this);
    }

    @Override // o.isGroovyMetaClassGetter, android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public void onLongPress(MotionEvent motionEvent) {
        super.onLongPress(motionEvent);
        JNIDtsCfgAndr_setNativeLibPath();
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        this.JNIDtsCfgAndr_getPduApiInstallPath.set(motionEvent.getX(), motionEvent.getY());
        JNIDtsCfgAndr_getPduApiInstallPath(this.JNIDtsCfgAndr_getPduApiInstallPath, JNIDtsCfgAndr_setApkName());
        JNIDtsCfgAndr_getPduApiInstallPath(this.JNIDtsCfgAndr_getPduApiInstallPath);
        // Always reports the tap as consumed.
        return true;
    }
}
