/*
 * Holds the three limit-type codes, closed, infinite and open, as int constants with no behavior.
 */
package com.ixtara.dts;

public class DtsLimitType
{
	public static final int eLIMIT_CLOSED = 27906;
	public static final int eLIMIT_INFINITE = 27907;
	public static final int eLIMIT_OPEN = 27905;
}
