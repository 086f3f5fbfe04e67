/*
 * Abstract label provider base that records which formatter type it works with.
 */
package o;

/**
 * Base of an axis's label providers: the labels of the axis it is set on are the texts it
 * formats; the formatter type names the kind of formatting it does.
 */
public abstract class AxisLabelProvider implements AxisLabelFormatter {
    /**
     * Fixed at construction and never reassigned.
     */
    protected final Class<? extends AxisLabelFormatter> formatterType;

    protected AxisLabelProvider(Class<? extends AxisLabelFormatter> formatterType) {
        this.formatterType = formatterType;
    }
}
