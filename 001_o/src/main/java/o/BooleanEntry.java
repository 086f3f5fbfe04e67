/*
 * Delegates writing and reading a Boolean to an entry store, passing null as the first argument
 * each time.
 */
package o;

import java.io.IOException;

public class BooleanEntry {
    private final EntryStore<Boolean, Void> filter;

    public BooleanEntry(EntryStore<Boolean, Void> io) {
        this.filter = io;
    }

    public void serialize(EntryWriter<Boolean> is) {
        this.filter.write(null, is);
    }

    public boolean read() throws IOException {
        // Unboxing throws NullPointerException if the store returns null.
        return this.filter.read(null).booleanValue();
    }
}
