/*
 * Thin subclass of ChartSurface3D that only passes the Android Context to its parent constructor.
 */
package o;
import core.ChartSurface3D;

import android.content.Context;

public class ChartContainer extends ChartSurface3D {
    public ChartContainer(Context context) {
        super(context);
    }
}
