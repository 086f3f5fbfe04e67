/*
 * Executing reads the node's value at that moment and hands it to ValueHandler.
 */
package o;

public class NodeValueAction
implements Action {
    private final ValueSource node;

    public NodeValueAction(ValueSource node) {
        this.node = node;
    }

    @Override
    public void execute() {
        ValueHandler.handle(this.node.getValue());
    }
}
