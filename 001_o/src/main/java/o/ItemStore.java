/*
 * Declares item storage operations, adding, updating, removing and saving entries, plus querying
 * and listing them as raw untyped lists.
 */
package o;

import java.util.List;

public interface ItemStore {
    void addItem(String item);

    void updateItems(List items, String columns, String whereClause);

    void removeItem(String table, String whereArgs);

    void saveItem(ItemValue value);

    List queryItems(String... args);

    public List getItems();
}
