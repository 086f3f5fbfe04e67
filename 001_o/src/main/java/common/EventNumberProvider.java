/*
 * Holds a shared EventNumber, set to a DefaultEventNumber during class initialization, and returns
 * it from getInstance.
 */
package common;

public final class EventNumberProvider
{
    private static final EventNumber EMPTY;
    /**
     * Volatile, so every thread reads the latest reference that was written.
     */
    private static volatile EventNumber instance;
    
    static {
        EMPTY = new DefaultEventNumber();
        EventNumberProvider.instance = EventNumberProvider.EMPTY;
    }
    
    public static EventNumber getInstance() {
        return EventNumberProvider.instance;
    }
}
