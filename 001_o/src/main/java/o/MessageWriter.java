/*
 * Sink that accepts one string per write call.
 */
package o;

public interface MessageWriter {
    void write(String str);
}
