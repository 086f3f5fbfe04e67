/*
 * Reports whether content can scroll further up or down.
 */
package o;

public interface ScrollState {

    boolean canScrollUp();
    boolean canScrollDown();
}
