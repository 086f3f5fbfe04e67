/*
 * Forwards each RenderRequest it receives straight to the ChartModifierCollection given at
 * construction, and holds nothing else.
 */
package o;

import com.ixvevio.charting.model.ChartModifierCollection;

/**
 * Hands the render requests of a surface to its modifiers.
 */
public final class RenderListener implements MessageHandler<RenderRequest> {
    private final ChartModifierCollection owner;

    public RenderListener(ChartModifierCollection owner) {
        this.owner = owner;
    }

    @Override
    public void handle(RenderRequest request) {
        owner.dispatchRender(request);
    }
}
