/*
 * Declares access to the object that sent a message or event.
 */
package o;

public interface Sender {
    Object getSender();
}
