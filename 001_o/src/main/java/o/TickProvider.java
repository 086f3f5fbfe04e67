/*
 * Computes the tick values of the axis it is attached to and hands them out as a TickData.
 */
package o;

/**
 * Computes the ticks of the axis it is attached to.
 */
public interface TickProvider extends AxisAttachable, Updatable {
    TickData getTicks();
}
