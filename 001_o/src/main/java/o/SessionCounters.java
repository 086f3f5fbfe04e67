/*
 * Holds five integer counters for sessions, requests, syncs, errors and retries. Calling clear,
 * from Clearable, sets all five back to their starting value of zero.
 */
package o;

public final class SessionCounters implements Clearable
{
    public int sessionCount;
    public int requestCount;
    public int syncCount;
    public int errorCount;
    public int retryCount;
    
    public SessionCounters() {
        super();
    }
    
    @Override
    public void clear() {
        this.requestCount = 0;
        this.errorCount = 0;
        this.syncCount = 0;
        this.sessionCount = 0;
        this.retryCount = 0;
    }
}
