/*
 * Renders numbers in scientific notation as styled text: a mantissa, the letter x, the base, then
 * the exponent in superscript. configure must run before format or formatAlternate, because it
 * sets the base, the separator text and the two pairs of mantissa and exponent patterns that those
 * methods read. Each input pattern is split at its exponent letter into a mantissa part and an
 * exponent part.
 */
package o;

import android.text.SpannableStringBuilder;
import android.text.style.SuperscriptSpan;

public class ExponentFormatter extends ValueFormatter<ExponentFormatSettings> {
    /**
     * Searched in this order, so a lowercase e anywhere in a pattern is used before an earlier
     * uppercase E.
     */
    private static char[] EXPONENT_CHARS = {'e', 'E'};
    private final NumberPatternFormat exponentDisplay;
    private final NumberPatternFormat exponentDisplayAlt;
    private final NumberPatternFormat mantissaDisplay;
    private final NumberPatternFormat mantissaDisplayAlt;
    private final NumberPatternFormat mantissaFormat = new NumberPatternFormat("0");
    private double number;
    private String separator;

    public ExponentFormatter() {
        this.mantissaDisplay = new NumberPatternFormat();
        this.exponentDisplay = new NumberPatternFormat();
        this.mantissaDisplayAlt = new NumberPatternFormat();
        this.exponentDisplayAlt = new NumberPatternFormat();
    }

    private static int indexOfExponent(String str) {
        for (int i = 0; i < EXPONENT_CHARS.length; i++) {
            int index = str.indexOf(EXPONENT_CHARS[i]);
            if (index != -1) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public CharSequence format(double value) {
        return formatWithSeparator(value, this.mantissaDisplay, this.exponentDisplay, this.number, this.separator);
    }

    @Override
    public CharSequence formatAlternate(double value) {
        return formatWithSeparator(value, this.mantissaDisplayAlt, this.exponentDisplayAlt, this.number, this.separator);
    }

    @Override
    public void configure(ExponentFormatSettings input) {
        this.number = input.getBase();
        // base e is shown as "E"
        int compare = Double.compare(this.number, 2.718281828459045d);
        // Only the exact double value of Math.E matches; any other base, including values close to
        // e, is formatted with the "0" pattern.
        this.separator = compare == 0 ? "E" : this.mantissaFormat.format(this.number);
        splitExponent(input.getFormatPattern(), this.mantissaDisplay, this.exponentDisplay);
        splitExponent(input.getAlternateFormatPattern(), this.mantissaDisplayAlt, this.exponentDisplayAlt);
    }

    /**
     * With no e or E, the whole pattern becomes the mantissa and the exponent pattern is empty. A
     * leading plus builds an explicit positive;negative pair, so "0.0E+00" yields mantissa "0.0"
     * and exponent "+00;-00".
     */
    private static void splitExponent(String stringValue, NumberPatternFormat stringFormattersMantissaInput, NumberPatternFormat stringFormattersExponentInput) {
        int index = indexOfExponent(stringValue);
        String exponent = "";
        String mantissa = stringValue;
        if (index != -1) {
            mantissa = stringValue.substring(0, index);
            exponent = stringValue.substring(index + 1);
        }
        stringFormattersMantissaInput.applyPattern(mantissa);
        if (exponent.startsWith("+")) {
            stringFormattersExponentInput.applyPattern(String.format("%s;%s", exponent, exponent.replace('+', '-')));
        } else {
            stringFormattersExponentInput.applyPattern(exponent);
        }
    }

    private static CharSequence formatWithSeparator(double value, NumberPatternFormat stringFormattersMantissa, NumberPatternFormat stringFormattersExponent, double exponentBase, String separatorText) {
        double exp = LogMath.exponent(Math.abs(value), exponentBase);
        // Dividing by the base raised to the exponent from LogMath gives the mantissa; with base
        // 10 and an exponent of 3, 1500 gives 1.5. The sign stays on the mantissa because only the
        // exponent lookup uses the absolute value.
        String mantissa = stringFormattersMantissa.format(value / Math.pow(exponentBase, exp)) + "x";
        String exponent = stringFormattersExponent.format(exp);
        SpannableStringBuilder resultString = new SpannableStringBuilder();
        resultString.append(mantissa).append(separatorText).append(exponent);
        // The span covers only the exponent text, starting after the mantissa, its x and the
        // separator.
        resultString.setSpan(new SuperscriptSpan(), mantissa.length() + separatorText.length(), mantissa.length() + separatorText.length() + exponent.length(), 33);
        return resultString;
    }
}
