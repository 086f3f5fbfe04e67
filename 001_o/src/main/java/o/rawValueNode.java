/*
 * Final subclass of onTransact that only passes its object to the superclass constructor.
 */
package o;

public final class rawValueNode extends onTransact {

    public rawValueNode(Object obj) {
        super(obj);
    }
}
