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

    /**
     * Unchecked cast: a node that is not a ValueNode throws ClassCastException.
     */
    @Override
    public void accept(Object node) {
        visit((ValueNode) node);
    }
}
