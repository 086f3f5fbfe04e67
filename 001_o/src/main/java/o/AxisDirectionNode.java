/*
 * An integer node that also carries an AxisDirection3D. When its value is written, it casts the
 * writer to NodeSerializer and writes a newly created factory node and then the direction; the
 * default path writes an empty entry.
 */
package o;

import com.ixvevio.charting3d.visuals.axes.AxisDirection3D;

public class AxisDirectionNode extends IntNode {
    private final AxisDirection3D axisDirection;

    public AxisDirectionNode(JsonNodeFactory factory, int value, AxisDirection3D direction) {
        super(factory, value);
        this.axisDirection = direction;
    }

    @Override
    protected void writeValue(Object writer) {
        this.serializeWithDirection((NodeSerializer) writer);
    }

    @Override
    protected void writeDefault(Object writer) {
        this.serialize((NodeSerializer) writer);
    }

    protected void serialize(NodeSerializer writer) {
        writer.writeEmpty();
    }

    protected void serializeWithDirection(NodeSerializer writer) {
        writer.write(nodeFactory.createNode());
        writer.write(this.axisDirection);
    }
}
