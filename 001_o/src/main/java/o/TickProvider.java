package o;

/**
 * Gives the tick values of an axis.
 */
public interface TickProvider extends AxisAttachable {
}
