package o;

import java.io.File;

/**
 * Extension to get actual free space available to the storage.
 *
 */
public class StorageFile extends BaseFile
{

    public StorageFile(File file)
    {
        super(file);
    }

    @Override
    public long getFreeSpace()
    {
        long fsUsed = StorageUtils.getUsedSpace(getFile());
        // A used size of -1 falls back to the base value. Otherwise free space is total bytes
        // minus used.
        return fsUsed == -1 ? super.getFreeSpace() : StatFsUtils.getTotalBytes() - fsUsed;
    }
}
