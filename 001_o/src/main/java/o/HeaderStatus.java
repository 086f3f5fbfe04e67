/*
 * Keeps a fixed min and max and a current level that can change, and mirrors the level into a
 * value object that PICAdapterMessageType builds on first use. setCurrent stores the level, pushes
 * it into that object and then notifies the single listener, in that order. When the object's
 * delegate reports a min or max change, it calls onMinChanged or onMaxChanged, which do nothing
 * unless a subclass overrides them.
 */
package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class HeaderStatus 
{
	private int current;
	private final int min, max;
	private Object cachedValue;
	private Listener listener;
	
	public HeaderStatus(final int min, final int max, final int current) 
	{
		this.min = min;
		this.max = max;
		this.current = current;
	}
	
	public final int getCurrent() 
	{
		return current;
	}
	
	public final int getMin() 
	{
		return min;
	}
	
	public final int getMax() 
	{
		return max;
	}
	
	public final void setCurrent(final int current) 
	{
		this.current = current;
		
		final Object valueObject = getValueObject();
		
		if (valueObject != null) 
		{
			PICAdapterMessageType.setCurrent(valueObject, current);
		}
		
		if (listener != null) 
		{
			listener.onChanged(this);
		}
	}
	
	public void setListener(final Listener listener) 
	{
		this.listener = listener;
	}
	
	public Object getValueObject() 
	{
		// If createObject returns null, creation is tried again on every later call; the object
		// starts from the current value at the time it is created and gets later values only
		// through setCurrent.
		if (cachedValue == null) 
		{
			cachedValue = PICAdapterMessageType.createObject(min, max, current, new PICAdapterMessageType.Delegate() 
			{
				@Override
				public void onMinSet(final int min) 
				{
					onMinChanged(min);
				}
				
				@Override
				public void onMaxSet(final int max) 
				{
					onMaxChanged(max);
				}
			});
		}
		return cachedValue;
	}
	
	public void onMinChanged(final int newMin) 
	{
	
	}
	
	public void onMaxChanged(final int newMax) 
	{}
	
	public abstract static class Listener  
	{
		public abstract void onChanged(HeaderStatus object);
	}	
	@Retention(RetentionPolicy.SOURCE)
	public @interface Tag 
	{}
	
	public static final int LEVEL_HIGH = 2;
	public static final int LEVEL_LOW = 0;
	public static final int LEVEL_MID = 1;
}
