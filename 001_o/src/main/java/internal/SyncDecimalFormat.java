/*
 * Wraps one DecimalFormat so pattern changes and formatting from several threads take turns on the
 * same lock. The no-argument constructor starts from the default locale's pattern, and the other
 * from the given pattern.
 */
package internal;

import java.text.DecimalFormat;

public final class SyncDecimalFormat {
	// DecimalFormat is not thread-safe, so every use holds its lock
	private final DecimalFormat format;

	public SyncDecimalFormat() {
		format = new DecimalFormat();
	}

	public final void setPattern(String val) {
		synchronized (format) {
			format.applyPattern(val);
		}
	}

	public final String formatValue(double val) {
		synchronized (format) {
			return format.format(val);
		}
	}

	public SyncDecimalFormat(String pattern) {
		format = new DecimalFormat(pattern);
	}
}
