/*
 * Carries an event's sender, handed to WeakSender, to modifiers through onEvent.
 */
package o;

/**
 * An event of a surface that its modifiers are told of.
 */
public class ChartEvent extends WeakSender {
    public ChartEvent(Object sender) {
        super(sender);
    }
}
