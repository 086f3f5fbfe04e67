/*
 * ActionCallback that, when invoked, runs execute on the serializer task given to its constructor
 * and does nothing else.
 */
package o;

final class SetNativeLibPathAction implements ActionCallback {
    private final SerializerTask serializer;

    public SetNativeLibPathAction(SerializerTask serializer) {
        this.serializer = serializer;
    }

    @Override // o.ActionCallback
    public void invoke() {
        this.serializer.execute();
    }
}
