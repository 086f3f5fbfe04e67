/*
 * Gives an object's width and height as ints.
 */
package o;

public interface SizeProvider {
    int getWidth();

    int getHeight();
}
