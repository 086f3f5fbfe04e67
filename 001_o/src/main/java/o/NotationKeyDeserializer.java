/*
 * Picks a numeric axis label formatter from the scientific notation setting: Normalized gives a
 * scientific formatter with true and E gives one with false.
 */
package o;

import com.ixvevio.charting.visuals.axes.ScientificNotation;

public class NotationKeyDeserializer extends NotationFormatterFactory<NumericAxisModel> {

    @Override
    protected LabelFormatter<NumericAxisModel> createFormatter(ScientificNotation scientificNotation) {
        switch (scientificNotation){
            case Normalized:
                return new ScientificLabelFormatter<>(true);
            case E:
                return new ScientificLabelFormatter<>(false);
        }

        // Any other notation value falls through to a plain formatter.
        return new PlainLabelFormatter<>();
    }
}
