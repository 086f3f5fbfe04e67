/*
 * An Attachable listener with four viewport lifecycle callbacks and four per-frame callbacks, each
 * frame callback taking that frame's timestamp.
 */
package core;

import o.Attachable;

/**
 * Follows a 3D surface's render surface: told of each frame and of the viewport's life.
 */
public interface ViewportManager3D extends Attachable {
    void onViewportCreated();

    void onViewportResumed();

    void onViewportPaused();

    void onViewportDestroyed();

    void onFrameStarted(long timestamp);

    void onFrameUpdated(long timestamp);

    void onFrameRendered(long timestamp);

    void onFrameFinished(long timestamp);
}
