/*
 * Handles formatting and binding by handing them to a NotationDeserializer chosen for the current
 * ScientificNotation; subclasses supply each delegate through createDeserializer. The delegate
 * starts with the None notation, and bind replaces it when the holder's notation differs. Format
 * calls therefore follow the notation from the most recent bind.
 */
package app;

import com.ixvevio.charting.visuals.axes.ScientificNotation;

public abstract class NotationDeserializers<T extends NotationHolder> extends SimpleDeserializers<T> {
    private NotationDeserializer<T> notationDeserializer;
    private ScientificNotation currentNotation;

    /**
     * createDeserializer runs here, before any subclass constructor body, so implementations must
     * not depend on subclass instance fields.
     */
    protected NotationDeserializers() {
        currentNotation = ScientificNotation.None;
        notationDeserializer = createDeserializer(currentNotation);
    }

    protected abstract NotationDeserializer<T> createDeserializer(ScientificNotation cumulative);

    @Override
    public CharSequence formatValue(final double value) {
        return notationDeserializer.formatValue(value);
    }

    @Override
    public CharSequence formatLabel(final double value) {
        return notationDeserializer.formatLabel(value);
    }

    @Override
    public void bind(final T holder) {
        final ScientificNotation scientificNotation = holder.getNotation();
        // The delegate is rebuilt only when the notation changes, so repeated binds with the same
        // notation reuse it.
        if (currentNotation != scientificNotation) {
            notationDeserializer = createDeserializer(scientificNotation);
            currentNotation = scientificNotation;
        }

        notationDeserializer.bind(holder);
    }
}
