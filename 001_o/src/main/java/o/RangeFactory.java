/*
 * Creates and copies value ranges by element type. Each public factory constant builds a new,
 * empty range of one concrete kind. The static TYPES map links the boxed numeric classes and Date
 * to those factories, so create can pick one from a Class. copy goes through the range's own
 * cloneRange instead of the map.
 */
package o;

import com.ixvevio.core.utility.IxveVioDebugLogger;
import com.ixvevio.data.model.DateRange;
import com.ixvevio.data.model.DoubleRange;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class RangeFactory 
{
	/**
	 * Each factory constant returns a new range on every create call, so ranges made from one
	 * constant are never shared.
	 */
	public static final ValueFactory<ValueRange> TYPE_DATE = new ValueFactory<ValueRange>() 
	{
		@Override
		public ValueRange create() 
		{
			return new DateRange();
		}
	};
	
	public static final ValueFactory<ValueRange> TYPE_DOUBLE = new ValueFactory<ValueRange>()
	{
		@Override
		public ValueRange create() 
		{
			return new DoubleRange();
		}
	};
	
	public static final ValueFactory<ValueRange> TYPE_FLOAT = new ValueFactory<ValueRange>()
	{
		@Override
		public ValueRange create() 
		{
			return new FloatRange();
		}
	};
	
	public static final ValueFactory<ValueRange> TYPE_INTEGER = new ValueFactory<ValueRange>()
	{
		@Override
		public ValueRange create() 
		{
			return new IntegerRange();
		}
	};
	
	public static final ValueFactory<ValueRange> TYPE_LONG = new ValueFactory<ValueRange>()
	{
		@Override
		public ValueRange create() 
		{
			return new LongValueRange();
		}
	};
	
	public static final ValueFactory<ValueRange> TYPE_SHORT = new ValueFactory<ValueRange>()
	{
		@Override
		public ValueRange create() 
		{
			return new ShortRange();
		}
	};
	
	/**
	 * Lookup matches the exact class only, so a subclass such as a Date subtype finds no factory.
	 */
	private static final Map<Class<? extends Comparable>, ValueFactory<ValueRange>> TYPES = new HashMap<Class<? extends Comparable>, ValueFactory<ValueRange>>();
	
	/**
	 * The map is filled once when the class loads, and nothing else in this class writes to it.
	 * create therefore supports exactly these six types, and a new type must be registered here.
	 */
	static
	{
		TYPES.put(Double.class, TYPE_DOUBLE);
		TYPES.put(Float.class, TYPE_FLOAT);
		TYPES.put(Integer.class, TYPE_INTEGER);
		TYPES.put(Short.class, TYPE_SHORT);
		TYPES.put(Long.class, TYPE_LONG);
		TYPES.put(Date.class, TYPE_DATE);
	}
	
	@SuppressWarnings("unchecked")
	public static <T extends Comparable<T>> ValueRange<T> copy(final ValueRange<T> r) 
	{
		ValueRange<T> clone = null;
		
		try 
		{
			// On CloneNotSupportedException the exception goes to the debug logger and null is
			// returned, so callers of copy must handle null.
			clone = r.cloneRange();
		} 
		catch (CloneNotSupportedException e) 
		{
			IxveVioDebugLogger.instance().handleException(e);
		}
		return clone;
	}
	
	/**
	 * A fresh range is created on each call, and null is returned for any type not registered in
	 * TYPES.
	 */
	public static <T extends Comparable<T>> ValueRange<T> create(final Class<T> type) 
	{
		// Example: create(Integer.class) returns a new IntegerRange with no bounds set, while
		// create(Byte.class) returns null.
		final ValueFactory<ValueRange> factory = TYPES.get(type);
		return factory != null ? factory.create() : null;
	}

	/**
	 * Bounds are set right after creation, so a non-null result always holds min and max. An
	 * unregistered type gives null, and the bounds are dropped.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends Comparable<T>> ValueRange<T> create(final Class<T> type, final T min, final T max) 
	{
		ValueRange<T> range = null;
		
		final ValueFactory<ValueRange> factory = TYPES.get(type);
		
		if (factory != null) {
			range = factory.create();
			// min and max are passed on unchecked here.
			range.setMinMax(min, max);
		}
		return range;
	}
}
