package com.ixtara.dts;

/**
 * Plain int constants, so any int compiles where a state is expected. Only these two are defined.
 */
public class DtsRepetitionState
{
	/**
	 * repetition is not active
	 */
	public static final int eNOT_REPEATING = 26369;
	
	/**
	 * repetition is active
	 */
	public static final int eREPEATING     = 26370;
}
