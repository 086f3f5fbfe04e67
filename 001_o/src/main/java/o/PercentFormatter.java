/*
 * Formats a data value as a percent string, scaling it by a factor from settings fetched on attach
 * and rounding up to two decimals; onAttach must run before format, since the settings field is
 * unset until then and cleared on detach.
 */
package o;
import internal.ValueFormatter;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Locale;

public class PercentFormatter extends ValueFormatter {

    private ScaleSettings valueSerializer;
    private final DecimalFormat decimalFormat;
    private final Locale locale;

    {
        decimalFormat = new DecimalFormat("#.##");
        // CEILING rounds toward positive infinity, so 1.231 becomes "1.24" but -1.239 becomes
        // "-1.23".
        decimalFormat.setRoundingMode(RoundingMode.CEILING);
        locale = Locale.getDefault();
    }

    // Scales the raw value by the configured factor, divides by 3.6 and appends a percent sign
    @Override
    public CharSequence format(DataValue defaultPercentValues) {
        // For example, a value of 10 with factor 1 gives 2.777…, printed as "2.78 %".
        final double speed = defaultPercentValues.getValue() * valueSerializer.factor / 3.6;
        return String.format(locale, "%s %%", decimalFormat.format(speed));
    }

    @Override
    public void onDetach() {
        valueSerializer = null;
        super.onDetach();
    }

    @Override
    public void onAttach(FormatterContext context) {
        super.onAttach(context);
        valueSerializer = ComponentProvider.get(AppScope.current(), ScaleSettings.class);
    }
}
