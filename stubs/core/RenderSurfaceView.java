package core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the 3D chart's OpenGL render surface, whose drawing is the library's native
 * renderer (not rebuilt). It holds the scene viewer and the renderer it is given, and draws
 * nothing of its own: no frame is ever rendered, so the renderer's frame callbacks never run.
 */
public class RenderSurfaceView extends View {
    private final SceneViewer viewer = new SceneViewer();
    private ChartRenderer3D renderer;

    public RenderSurfaceView(Context context) {
        super(context);
    }

    public RenderSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final SceneViewer getViewer() {
        return viewer;
    }

    public final void setRenderer(ChartRenderer3D renderer) {
        this.renderer = renderer;
    }

    /**
     * Asks for a new frame; the native renderer that would draw it is not there.
     */
    public final void invalidateElement() {
        postInvalidate();
    }
}
