package o;

/**
 * Class representing a range of integers as a combination of min and max values.
 */
public class IntegerRange extends AbstractRange<Integer> {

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
		super(min, max, MathProviders.INTEGER_MATH);

	}

	@Override
	public void growBy(double fractionMin, double fractionMax) 
	{
		int delta = getDiff();
		// a flipped range grows relative to its own bounds instead of the delta
		boolean flipped = delta == 0;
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

		setMinMax(min, max);
	}

	@Override
	public final Class<Integer> getValueType() {
		return Integer.class;
	}

	@Override
	public ValueRange<Integer> cloneRange() throws CloneNotSupportedException 
	{
		// Copies through the copy constructor, which always uses MathProviders.INTEGER_MATH.
		return new IntegerRange(this);
	}

	@SuppressWarnings("CloneDoesntDeclareCloneNotSupportedException")

	@Override
	public Object clone() throws CloneNotSupportedException {
		return cloneRange();
	}

	/**
	 * Creates a IntegerRange with values set to the given {@code IntegerRange}
	 */
	public IntegerRange(IntegerRange range) 
	{
		super(range, MathProviders.INTEGER_MATH);
	}

	@Override
	public boolean isValidRange() 
	{
		// This type also rejects a negative min or max.
		return  super.isValidRange() && getMin() >= 0 && getMax() >= 0;
	}
}
