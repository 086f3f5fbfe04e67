package internal;

/**
 * Contract for formatting a double as text in two forms, formatValue and formatOther.
 */
public interface ValueFormatter {
	CharSequence formatValue(double val);

	CharSequence formatOther(double val);
}
