/*
 * Declares a PropertyTypeResolver listener that holds entries, with size, clearing, position
 * getters and bulk addition by type.
 */
package o;

import java.util.ArrayList;

public interface EntryList
        extends
        PropertyTypeResolver.Listener {
    int size();

    void clear();

    int getStart();

    void addEntries(final String type, final boolean recurse, final ArrayList names);

    int getEnd();

    int getLength();

    int getLine();
}
