/*
 * Carries only its sender, which it passes to WeakSender, and adds no fields of its own.
 */
package o;

/**
 * Asks the surface's modifiers to draw what they show.
 */
public class RenderRequest extends WeakSender {
    public RenderRequest(Object sender) {
        super(sender);
    }
}
