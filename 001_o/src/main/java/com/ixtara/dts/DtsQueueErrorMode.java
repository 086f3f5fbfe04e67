package com.ixtara.dts;

/**
 * 
 * 	This enumeration defines constants for request queue error mode
 * 
 */
public class DtsQueueErrorMode
{
	/**
	 * Two distinct int codes. Compare against these constants rather than literal numbers.
	 */
	static public final int eQUEUE_BREAK_ON_ERROR = 25601;
	static public final int eQUEUE_IGNORE_ERRORS = 25602;
}
