/*
 * A contract for consuming a Payload through one handling method.
 */
package app;

public interface PayloadHandler {
    void handle(Payload payload);
}
