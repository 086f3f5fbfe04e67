/*
 * Read-only width and height of something that has been measured.
 */
package o;

public interface Dimensions {
    int getHeight();

    int getWidth();
}
