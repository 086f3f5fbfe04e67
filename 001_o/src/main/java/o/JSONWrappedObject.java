/*
 * Adds quotient and remainder of the low int by node size minus one; size 5 and low 11 give 2
 * remainder 3.
 */
package o;

public abstract class JSONWrappedObject<T extends SizedNode> extends JSONPObject<T> {

    protected JSONWrappedObject(Class<T> nodeClass) {
        super(nodeClass);
    }

    @Override
    public void splitInto(ObjectBuffer objectBuffer, long value) {
        super.splitInto(objectBuffer, value);

        int delta = objectBuffer.low;
        int moduloValue = node.size - 1;

        objectBuffer.remainder = delta % moduloValue;
        objectBuffer.quotient = delta / moduloValue;
    }
}
