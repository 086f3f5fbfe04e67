/*
 * Callback narrowed to Payload values, adding no methods of its own.
 */
package o;

public interface PayloadCallback extends Callback<Payload> {
}
