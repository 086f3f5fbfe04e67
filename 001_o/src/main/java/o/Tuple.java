/*
 * Exposes the default connection status prefix as this source's value.
 */
package o;

public final class Tuple implements Source {
    public Prefix getPrefix() {
        return ConnectionStatus.DEFAULT.getPrefix();
    }

    @Override
    public Object getValue() {
        return getPrefix();
    }
}
