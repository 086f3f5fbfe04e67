/*
 * Renderer over ConfigData that also draws points against a y-axis maximum.
 */
package o;
import app.ConfigData;
import core.Renderer;

import java.util.List;

public interface PointsRenderer extends Renderer<ConfigData> {

    void draw(List<PointData> points, float yAxisMax);

}
