/*
 * Vector3 is a three-float vector built on the native TSRVector3 base, adding value equality, a
 * hash that agrees with it, and text output. The copy constructor takes any TSRVector3's three
 * components as they are at that moment.
 */
package com.ixvevio.charting3d.common.math;

import com.ixvevio.charting3d.interop.TSRVector3;

import o.ModuleLoader;

import java.util.Locale;

public class Vector3 extends TSRVector3 {
    static {
        // The native library is loaded once, before any instance of this class exists.
        ModuleLoader.loadCoreAndCharting3d();
    }

    public Vector3(float x, float y, float z) {
        super(x, y, z);
    }

    /**
     * Reads the three float components, so later changes to the source do not reach this vector.
     */
    public Vector3(TSRVector3 tsrVector3) {
        super(tsrVector3.getX(), tsrVector3.getY(), tsrVector3.getZ());
    }

    public Vector3() {
        this(0f, 0f, 0f);
    }

    /**
     * Both zeros hash to 0. equals tells 0.0f and -0.0f apart, so they may collide, but equal
     * vectors still hash alike.
     */
    private final static int floatBits(float f) {
        return f != 0.0f ? Float.floatToIntBits(f) : 0;
    }

    public final float length() {
        return mag();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a Vector3 never equals a plain TSRVector3 or an
        // instance of a subclass, even when the components match.
        if (o == null || getClass() != o.getClass()) return false;

        Vector3 vector3 = (Vector3) o;
        // Float.compare treats NaN as equal to NaN, and treats 0.0f as unequal to -0.0f.
        return Float.compare(vector3.getX(), getX()) == 0
                && Float.compare(vector3.getY(), getY()) == 0
                && Float.compare(vector3.getZ(), getZ()) == 0;
    }

    @Override
    public int hashCode() {
        int result = floatBits(getX());
        result = 31 * result + floatBits(getY());
        result = 31 * result + floatBits(getZ());
        return result;
    }

    @Override
    public String toString() {
        // Output follows the default locale, so the decimal separator may be a comma.
        return String.format(Locale.getDefault(), "%f %f %f", getX(), getY(), getZ());
    }
}
