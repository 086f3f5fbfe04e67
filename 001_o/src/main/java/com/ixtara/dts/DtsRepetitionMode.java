package com.ixtara.dts;

/**
 * Plain int constants, so any int compiles where a mode is expected. Only these two are defined.
 */
public class DtsRepetitionMode
{
	/**
	 * one single repetition is excecuted
	 */
	public static final int eSINGLE      = 26113;
	
	/**
	 * repeated execution
	 */
	public static final int eREPEATED    = 26114;
}
