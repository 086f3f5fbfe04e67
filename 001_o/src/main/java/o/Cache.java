package o;

import java.util.HashMap;

/**
 * The render pass cache of a RenderView: values kept between frames by key, dropped when the view
 * leaves the window.
 */
final class Cache implements RenderParams {
    private final HashMap<Object, Object> values = new HashMap<>();

    @Override
    public void clear() {
        values.clear();
    }
}
