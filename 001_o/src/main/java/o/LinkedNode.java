/*
 * Declares a Linkable node that holds three NodeRef links and two indices, with status, validity,
 * acceptance against a NodeContainer, and release.
 */
package o;
import app.NodeContainer;

public interface LinkedNode extends Node, Linkable {
    NodeStatus getStatus();

    int getFirstIndex();

    NodeRef getFirstRef();

    boolean accepts(NodeContainer<?, ?, ?> container, NodeRef first, NodeRef second, NodeRef third);

    int getSecondIndex();

    void set(NodeRef first, NodeRef second, NodeRef third, int index);

    NodeRef getSecondRef();

    NodeRef getThirdRef();

    boolean isValid();

    void release();
}
