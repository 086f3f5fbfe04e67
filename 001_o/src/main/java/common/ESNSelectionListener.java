/*
 * A single callback; each call hands over a HashMap of ESNEntry values rather than one ESNEntry.
 */
package common;

import java.util.HashMap;

/**
 * Told by each Add ESN row (AddESNScreen) whenever one of its fields changes: the rows' entries,
 * keyed by row position.
 */
public interface ESNSelectionListener {
    void onEntriesChanged(HashMap<String, ESNEntry> entries);
}
