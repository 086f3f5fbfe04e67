/*
 * Callback that receives one result value of any type.
 */
package o;

public interface ResultHandler {

    void handle(Object o);
}
