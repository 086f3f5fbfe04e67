/*
 * A named node with a string match test and a list of children.
 */
package o;

import java.util.List;

public interface ModuleSelector<T> {
    String getName();
    boolean isItem(String item);
    List<T> getChildren();
}
