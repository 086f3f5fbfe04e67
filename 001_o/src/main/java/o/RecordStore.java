/*
 * Stores RecordItems, finds ids by name and type, lists items, and clears.
 */
package o;

import java.util.List;

public interface RecordStore {
    long insert(RecordItem item, String currentTextFilter);

    void setMode(int i);

    int lookupId(String name, int type);

    void clear();

    List getItems(String mCurrentFilter);
}
