/*
 * Holds an executeOn value for the orbit modifier; nothing in this class reads it except the
 * getter.
 */
package com.ixvevio.charting3d.modifiers;

/**
 * The orbit modifier of a 3D chart, with the touches it takes (executeOn). The 3D surface hands
 * its modifiers no touches, so it moves no camera.
 */
public class OrbitModifier3D extends ChartModifierBase3D {
    private int executeOn;

    public final int getExecuteOn() {
        return executeOn;
    }

    public final void setExecuteOn(int executeOn) {
        this.executeOn = executeOn;
    }
}
