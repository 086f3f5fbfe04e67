/*
 * Cache of asset entities whose clear() deletes each entity's file from disk, logging its path and
 * the delete result, before emptying the map.
 */
package o;

import com.instabug.library.model.AssetEntity;

public class FileCache extends CacheMap<String, AssetEntity> {
    public FileCache(String name) {
        super(name);
    }

    @Override
    public void clear() {
        for (AssetEntity entity : values()) {
            SdkLogger.d("IBG-Core", "Delete file: " + entity.getFile().getPath() + "," + entity.getFile().delete());
        }
        super.clear();
    }
}
