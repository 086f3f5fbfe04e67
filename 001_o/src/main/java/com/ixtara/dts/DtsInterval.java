package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDInterval;

/**
 * An interval with a lower and an upper limit.
 * @see com.ixtara.dts.DtsIntervalImpl
 */
public interface DtsInterval extends MCDInterval {
	
	/**
	 * The lower limit for the interval.
	 * @see DtsValue
	 */
	public DtsValue getLowerLimitAsDts() throws MCDException;
	/**
	 * Get the ID of the associated object.
	 * @see com.ixtara.dts.DtsObject#getObjectID()
	 */
	public long getObjectID() throws MCDException;
	/**
	 * The upper limit for the interval.
	 * @see DtsValue
	 */
	public DtsValue getUpperLimitAsDts() throws MCDException;

}
