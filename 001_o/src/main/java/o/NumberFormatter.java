/*
 * Formats an integer string with the default locale's number format, but always with a comma as
 * the grouping separator.
 */
package o;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public abstract class NumberFormatter {
    public static String formatWithGrouping(String str) {
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
        decimalFormatSymbols.setGroupingSeparator(',');
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        // The text is parsed as an int, so "1234567" becomes "1,234,567"; text that is not an
        // integer, or is out of int range, throws NumberFormatException.
        return decimalFormat.format(Integer.parseInt(str));
    }
}
