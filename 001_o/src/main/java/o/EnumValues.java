/*
 * Provider that also exposes a collection of 3D scene entities.
 */
package o;

import com.ixvevio.charting3d.model.SceneEntitiesCollection;

public interface EnumValues extends Provider {
    SceneEntitiesCollection getEntities();
}
