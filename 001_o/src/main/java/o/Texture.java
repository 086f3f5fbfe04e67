/*
 * getSize gives the larger side as a float: for 256 by 128 it returns 256.0.
 */
package o;

/**
 * An image a RenderContext draws.
 */
public interface Texture {
    int getWidth();

    int getHeight();

    void dispose();

    default float getSize() {
        return Math.max(getWidth(), getHeight());
    }
}
