/*
 * Contract for adding, replacing, clearing and scale-filtering a raw list of items.
 */
package o;

import java.util.List;

public interface ItemHandler {
    void addItems(List items);
    void setItems(List items);
    int resolveCode(int requestCode);
    List filterByScale(float scale);
    void clear();
}
