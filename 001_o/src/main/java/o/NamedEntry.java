/*
 * Holds a name and a numeric id; publish passes the id to the current EntryTracker only when one
 * exists.
 */
package o;

public class NamedEntry {
    private String name;
    private long id;
    public void publish()
    {
        if (EntryTracker.getCurrent() != null)
            EntryTracker.getCurrent().track(this.id);
    }

    public void setName(String str) {
        this.name = str;
    }

    public String getName() {
        return this.name;
    }

    public NamedEntry(long j, String str) {
        this.name = str;
        this.id = j;
    }
}
