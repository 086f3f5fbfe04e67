/*
 * Activity states as plain int constants, with consecutive values from 25857 to 25859.
 */
package com.ixtara.dts;

public class DtsActivityState {

	public static final int eACTIVITY_IDLE      = 25857;
	public static final int eACTIVITY_RUNNING   = 25858;
	public static final int eACTIVITY_SUSPENDED = 25859;
}
