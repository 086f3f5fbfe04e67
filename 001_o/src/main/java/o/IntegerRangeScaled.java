package o;

/**
 *	Like IntegerRange, but growBy() scales by min and max when the delta is zero
 */
public class IntegerRangeScaled extends RangeBase<Integer> 
{

	/**
	 * Creates a IntegerRangeScaled where Min and Max are both initialized with 0
	 */
	public IntegerRangeScaled()
	{
		this(0, 0);
	}

	/**
	 * Creates a IntegerRangeScaled with values set to {@code min} and {@code max}
	 */
	public IntegerRangeScaled(Integer min, Integer max) 
	{
		super(min, max, RangeMode.DEFAULT);

	}

	@Override
	public void growBy(double fractionMin, double fractionMax) 
	{
		int delta = getDelta();
        // A zero delta would make the growth zero, so each side grows by its own bound instead.
        // For example, min = max = 50 with fractions 0.1 gives 45..55.
        double actualDelta = (delta == 0) ? Double.valueOf(getMin()) : delta;
		int min = getMin();
		// The cast truncates toward zero, so a small product adds nothing. If both bounds are 0,
		// the range stays 0..0.
		int subtrahend = (int)(actualDelta * fractionMin);
		actualDelta = (delta == 0) ? Double.valueOf(getMax()) : delta;
		int max = getMax();
		int addend = (int)(actualDelta * fractionMax);

		// Unlike IntegerRange, the bounds are not swapped before setRange.
		setRange(min - subtrahend, max + addend);
	}

	@Override
	public final Class<Integer> getItemType() {
		return Integer.class;
	}

	@Override
	public IRange<Integer> copy() throws CloneNotSupportedException 
	{
		return new IntegerRangeScaled(this);
	}

	@SuppressWarnings("CloneDoesntDeclareCloneNotSupportedException")

	@Override
	public Object clone() throws CloneNotSupportedException {
		return copy();
	}

	/**
	 * Creates a IntegerRangeScaled with values set to the given {@code IntegerRangeScaled}
	 */
	public IntegerRangeScaled(IntegerRangeScaled range)
	{
		super(range, RangeMode.DEFAULT);
	}
}
