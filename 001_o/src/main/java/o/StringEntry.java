/*
 * Delegates writing and reading a String to an entry store, passing null as the first argument
 * each time.
 */
package o;

import java.io.IOException;

public class StringEntry {
    private final EntryStore<String, Void> filter;

    public StringEntry(EntryStore<String, Void> io) {
        this.filter = io;
    }

    public void serialize(EntryWriter<String> is) {
        this.filter.write(null, is);
    }

    public String read() throws IOException {
        return this.filter.read(null);
    }
}
