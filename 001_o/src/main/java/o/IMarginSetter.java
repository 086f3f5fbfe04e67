/*
 * Sets four margin fractions of type T in one call, together with an int flag that has three named
 * constants.
 */
package o;

public interface IMarginSetter<T extends Comparable<T>>
{
	public static final int FLAG_ZERO = 0;
	public static final int FLAG_ONE = 1;
	public static final int FLAG_TWO = 2;

	void setMargins(T leftFraction, T rightFraction, T bottomFraction, T topFraction, int flag);
}
