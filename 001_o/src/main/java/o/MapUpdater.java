/*
 * Declares a boolean hasChanges query and an update that receives a raw Map.
 */
package o;

import java.util.Map;

public interface MapUpdater {
    boolean hasChanges();

    void update(Map map);
}
