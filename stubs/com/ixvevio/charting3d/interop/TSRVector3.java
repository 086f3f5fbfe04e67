package com.ixvevio.charting3d.interop;

/**
 * Stand-in for the 3D renderer's native vector (a wrapper of the native library's 3-float
 * vector): the same vector arithmetic, done in Java.
 */
public class TSRVector3 {
    private float x;
    private float y;
    private float z;

    public TSRVector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getZ() {
        return z;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setZ(float z) {
        this.z = z;
    }

    public float mag() {
        return (float) Math.sqrt(x * x + y * y + z * z);
    }

    public void assign(TSRVector3 other) {
        set(other.x, other.y, other.z);
    }

    /**
     * This = a + b.
     */
    public void add(TSRVector3 a, TSRVector3 b) {
        set(a.x + b.x, a.y + b.y, a.z + b.z);
    }

    /**
     * This = a - b.
     */
    public void subtract(TSRVector3 a, TSRVector3 b) {
        set(a.x - b.x, a.y - b.y, a.z - b.z);
    }

    /**
     * This = a x b.
     */
    public void cross(TSRVector3 a, TSRVector3 b) {
        set(a.y * b.z - a.z * b.y, a.z * b.x - a.x * b.z, a.x * b.y - a.y * b.x);
    }

    public void multiplyBy(float factor) {
        set(x * factor, y * factor, z * factor);
    }

    /**
     * A zero vector stays zero.
     */
    public void normalize() {
        final float length = mag();
        if (length != 0f) {
            multiplyBy(1f / length);
        }
    }

    private void set(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
