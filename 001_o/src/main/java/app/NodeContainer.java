/*
 * Contract for adding, anchored adding, detaching, removing and clearing nodes in a container.
 */
package app;
import o.Anchor;

public interface NodeContainer extends BaseContainer {
    void add(Node node);

    void add(Node node, Anchor first, Anchor second, boolean flag);

    void clear();

    void detach(Node node);

    void remove(Node node);
}
