/*
 * Point marker of MarkerType.Pixel whose size is set to zero when it is built.
 */
package o;

import com.ixvevio.charting3d.visuals.pointMarkers.MarkerType;

public class PixelPointMarker extends PointMarkerBase {
    public PixelPointMarker() {
        super(MarkerType.Pixel);
        setSize(0f);
    }
}
