/*
 * Post-processes the base formatter's text so that everything after the first 'e' or 'E' is drawn
 * as a superscript, with the option of replacing that letter with "x10". format and formatRounded
 * run the same step on the result of the matching super call.
 */
package o;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.SuperscriptSpan;

public class SuperscriptExponentFormatter<T extends NumericValue> extends BaseFormatter<T> {

	private final boolean useX10;

	public SuperscriptExponentFormatter(boolean useX10) {
		this.useX10 = useX10;
	}

	/**
	 * For example, "1.5E3" becomes "1.5E3" with "3" in superscript; with useX10 it becomes
	 * "1.5x103", and the span covers index 6 to 7.
	 */
	private static CharSequence applySuperscript(CharSequence sequence, boolean useX10) {
		int index = indexOfExponent(sequence);
		// Text with no exponent is returned as is, without any span.
		if (index == -1) {
			return sequence;
		}

		SpannableStringBuilder builder = new SpannableStringBuilder();
		CharSequence number = sequence.subSequence(0, index);
		// Everything after the marker is raised, including a sign: "1.5E-3" raises "-3".
		CharSequence superscript = sequence.subSequence(index + 1, sequence.length());
		// Without useX10 the marker keeps its original case, so "2e5" stays "2e5" with "5" raised.
		CharSequence str = useX10 ? "x10" : String.valueOf(sequence.charAt(index));
		builder.append(number).append(str).append(superscript);
		int start = number.length() + str.length();
		int end = start + superscript.length();
		builder.setSpan(new SuperscriptSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		return builder;
	}

	@Override
	public CharSequence format(double value) {
		return applySuperscript(super.format(value), useX10);
	}

	@Override
	public CharSequence formatRounded(double value) {
		return applySuperscript(super.formatRounded(value), useX10);
	}

	/**
	 * Only the first 'e' or 'E' counts; everything after it is put in superscript.
	 */
	private static int indexOfExponent(CharSequence sequence) {
		final int length = sequence.length();
		for (int i = 0; i < length; i++) {
			char c = sequence.charAt(i);
			if (c == 'e' || c == 'E') {
				return i;
			}
		}

		return -1;
	}
}
