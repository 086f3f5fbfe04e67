/*
 * Walks a fixed list of child nodes against each node it receives; every entry point casts that
 * node to ValueNode first.
 */
package o;

import java.util.List;

public final class NodeListVisitor implements NodeVisitor {
    private final List<? extends ChildNode> children;

    public NodeListVisitor(List<? extends ChildNode> list) {
        this.children = list;
    }

    public void visit(ValueNode valueNode) {
        NodeWalker.walk(this.children, valueNode);
    }

    @Override
    public void visit(TreeNode node) {
        visit((ValueNode) node);
    }

    /**
     * An argument that is not a ValueNode fails here with a ClassCastException.
     */
    public void accept(Object node) {
        visit((ValueNode) node);
    }
}
