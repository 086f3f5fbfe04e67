package dtsserver;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.w3c.dom.Element;

/**
 * Part of the stand-in of the diagnostic server (see DtsServer): one object of the server, known to
 * the Java side only by its handle. The properties are named after the getters that read them
 * (getState reads "state"); a property holding a Node is handed out as that node's handle.
 */
final class Node {

    final long handle;
    final String kind;
    final String name;
    final Map<String, Object> props = new ConcurrentHashMap<>();
    /** the members of a collection */
    final List<Node> items = new CopyOnWriteArrayList<>();
    /** listener id -> the Java object whose onEvent(long, long) receives the events of this node */
    final Map<Long, Object> listeners = new ConcurrentHashMap<>();
    /** the element of the project data this node was made from, if any */
    final Element def;

    Node(long handle, String kind, String name, Element def) {
        this.handle = handle;
        this.kind = kind;
        this.name = name;
        this.def = def;
    }

    Node node(String key) {
        return (Node) props.get(key);
    }

    Node item(String itemName) {
        for (Node n : items) {
            if (n.name != null && n.name.equals(itemName)) return n;
        }
        return null;
    }
}
