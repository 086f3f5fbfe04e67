/*
 * Stateless singleton: the private constructor leaves INSTANCE the sole instance.
 */
package core;

public final class Holder {
    public static final Holder INSTANCE = new Holder();
    private Holder() {
    }
}
