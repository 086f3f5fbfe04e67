/*
 * Turns scroll gestures into an orbit of the chart camera around its destination point. onScroll
 * passes the second event and pointerCount to getDefaultSchemaNode.SolveRo, and when that returns
 * true it hands the scroll distances to rotateView. rotateView reads destination, source vector
 * and distance from the chart, rotates the vector, and writes a new camera position back. All of
 * this runs between SetApkName and the call on its result in finally. The matrix and vector fields
 * are shared scratch space, so calls must not overlap.
 */
package o;

import android.opengl.Matrix;
import android.view.MotionEvent;

import com.ixvevio.charting3d.interop.TSRVector3;

public class BeanUtil extends isGroovyMetaClassGetter {
    /**
     * Degrees of rotation per unit of scroll distance: a scroll of 10 gives 2 degrees at the
     * default 0.2.
     */
    private float rotationScale = 0.2f;
    private int pointerCount = 1;
    private final float[] rotationMatrix = new float[16];
    private final float[] direction = new float[4];
    private final float[] rotatedDirection = new float[4];
    private final TypeParserMyTokenizer cameraPosition = new TypeParserMyTokenizer();
    private final TypeParserMyTokenizer tempDirection = new TypeParserMyTokenizer();

    private void rotateView(float deltaX, float deltaY) {
        CompactStringObjectMap chart = JNIDtsCfgAndr_getNativeLibPath();
        // With no chart there is nothing to orbit, so the scroll is dropped.
        if (chart == null) {
            return;
        }
        isGooglePlayServicesAvailable lock = chart.SetApkName();
        try {
            float rotationScale = this.rotationScale;

            TSRVector3 destination = chart.JNIDtsCfgAndr_setPduApiInstallPath();
            TSRVector3 source = chart.JNIDtsCfgAndr_setDtsInstallPath();
            float cameraDistance = chart.GetNativeLibPath();

            final float destinationX = destination.getX();
            final float destinationY = destination.getY();
            final float destinationZ = destination.getZ();

            direction[0] = source.getX();
            direction[1] = source.getY();
            direction[2] = source.getZ();

            Matrix.setIdentityM(rotationMatrix, 0);
            // translate matrix by destination vector
            Matrix.translateM(rotationMatrix, 0, -destinationX, -destinationY, -destinationZ);
            // Horizontal distance turns about the Y axis and vertical distance about the X axis,
            // each negated.
            Matrix.rotateM(rotationMatrix, 0, -deltaX * rotationScale, 0f, 1f, 0f);
            Matrix.rotateM(rotationMatrix, 0, -deltaY * rotationScale, 1f, 0f, 0f);
            // translate matrix back
            Matrix.translateM(rotationMatrix, 0, destinationX, destinationY, destinationZ);

            // direction[3] is never written and stays 0, so the translations drop out and only the
            // rotation reaches rotatedDirection.
            Matrix.multiplyMV(rotatedDirection, 0, rotationMatrix, 0, direction, 0);
            // update direction vector, and then apply it to camera
            tempDirection.assign(rotatedDirection[0], rotatedDirection[1], rotatedDirection[2]);
            tempDirection.normalize();

            cameraPosition.assign(destinationX, destinationY, destinationZ);
            // The position starts at destination and is combined through addWeighted with the unit
            // direction, using cameraDistance as the weight.
            cameraPosition.addWeighted(tempDirection, cameraDistance);

            chart.JNIDtsCfgAndr_getPduApiInstallPath(cameraPosition);
        } finally {
            // Runs even when a step above throws, so the object from SetApkName always gets this
            // call.
            lock.JNIDtsCfgAndr_getNativeLibPath();
        }
    }

    public final void setRotationScale(float value) {
        this.rotationScale = value;
    }

    public final void setPointerCount(int value) {
        this.pointerCount = value;
    }

    public final float getRotationScale() {
        return rotationScale;
    }

    public final int getPointerCount() {
        return pointerCount;
    }

    @Override
    public boolean onScroll(MotionEvent bFile, MotionEvent aFile, float l, float l2) {
        if (getDefaultSchemaNode.SolveRo(aFile, pointerCount)) {
            rotateView(l, l2);
        }
        // Returns true whether or not a rotation happened.
        return true;
    }
}
