package o;

/**
 * Class representing a range of integers as a combination of min and max values.
 */
public class IntegerRange extends RangeBase<Integer> {

	/**
	 * Creates a IntegerRange where Min and Max are both initialized with 0
	 */
	public IntegerRange()
	{
		this(0, 0);
	}

	/**
	 * Creates a IntegerRange with values set to {@code min} and {@code max}
	 */
	public IntegerRange(Integer min, Integer max) 
	{
		super(min, max, RangeMode.DEFAULT);

	}

	@Override
	public void growBy(double fractionMin, double fractionMax) 
	{
		int delta = getDelta();
		// a flipped range grows relative to its own bounds instead of the delta
		boolean flipped = isFlipped();
		// The cast truncates toward zero. With delta 10, fraction 0.1 moves min by 1, but fraction
		// 0.05 gives 0.5, which becomes 0, so nothing changes.
		Integer min = getMin() - (int)(fractionMin * (flipped ? getMin() : delta));
		Integer max = getMax() + (int)(fractionMax * (flipped ? getMax() : delta));

		// If the bounds meet or cross, they are swapped so setRange gets min before max.
		if (min >= max) {
			Integer tmp = min;
			min = max;
			max = tmp;
		}

		setRange(min, max);
	}

	@Override
	public final Class<Integer> getItemType() {
		return Integer.class;
	}

	@Override
	public IRange<Integer> copy() throws CloneNotSupportedException 
	{
		// Copies through the copy constructor, which always uses RangeMode.DEFAULT.
		return new IntegerRange(this);
	}

	@SuppressWarnings("CloneDoesntDeclareCloneNotSupportedException")

	@Override
	public Object clone() throws CloneNotSupportedException {
		return copy();
	}

	/**
	 * Creates a IntegerRange with values set to the given {@code IntegerRange}
	 */
	public IntegerRange(IntegerRange range) 
	{
		super(range, RangeMode.DEFAULT);
	}

	@Override
	public boolean isValid() 
	{
		// This type also rejects a negative min or max.
		return  super.isValid() && getMin() >= 0 && getMax() >= 0;
	}
}
