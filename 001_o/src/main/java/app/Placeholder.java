/*
 * Stateless singleton value; the private constructor keeps INSTANCE the only instance.
 */
package app;

public final class Placeholder {
    public static final Placeholder INSTANCE = new Placeholder();

    private Placeholder() {
    }
}
