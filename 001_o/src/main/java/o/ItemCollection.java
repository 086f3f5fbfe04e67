/*
 * Contract for a refreshable list of untyped items that can also receive parse errors.
 */
package o;

import java.util.Collection;
import java.util.List;

public interface ItemCollection {
    void clear();

    void setItems(List items);

    void refresh();

    List getItems();

    void addItems(Collection items);

    void onError(ParseError parseError);
}
