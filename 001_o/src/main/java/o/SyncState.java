/*
 * Plain mutable holder of three flags and two counts, all starting as false or zero.
 */
package o;

public class SyncState
{
    public boolean isReady;
    public boolean isLimited;
    public boolean isSynced;
    public int readyCount;
    public int syncCount;
    
    public SyncState() {
        super();
    }
}
