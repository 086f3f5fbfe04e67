/*
 * Picks a label formatter for numeric axes from the notation setting. LogarithmicBase gets a
 * logarithmic formatter. Normalized gets a scientific one with flag true, and E gets one with flag
 * false. Anything else gets the default.
 */
package o;

import com.ixvevio.charting.visuals.axes.ScientificNotation;

public class ValueInstantiatorFactory extends NotationFormatterFactory<NumericAxisModel> {
    @Override
    protected LabelFormatter<NumericAxisModel> createFormatter(
        ScientificNotation type
    ) {
        switch (type) {
            case LogarithmicBase:
                return new LogarithmicLabelFormatter();
            case Normalized:
                return new ScientificLabelFormatter<>(true);
            case E:
                return new ScientificLabelFormatter<>(false);
            default:
                return new DefaultLabelFormatter<>();
        }
    }

}
