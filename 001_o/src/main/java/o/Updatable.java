/*
 * A single update hook; ValueAxisBase.bind calls it on the tick coordinates provider before each
 * render.
 */
package o;

/**
 * An axis component that is brought up to date before the axis is drawn.
 */
public interface Updatable {
    void update();
}
