/*
 * begin and drawText return a TextDrawer so the calls can chain, and end closes the run.
 */
package o;

/**
 * Draws text in one font and colour, from begin to end.
 */
public interface TextDrawer {
    TextDrawer begin(Font font, int argb);

    TextDrawer drawText(float x, float y, String text);

    void end();
}
