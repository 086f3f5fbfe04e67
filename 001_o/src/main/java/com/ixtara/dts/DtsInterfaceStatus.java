package com.ixtara.dts;

/**
 * Constants for the status of an interface.
 */
public class DtsInterfaceStatus {
	/**
	 * Interface is ready.
	 */
	public static final int eREADY = 0x7300;
	/**
	 * Interface is not ready.
	 */
	public static final int eNOT_READY = 0x7301;
	/**
	 * Interface is available.
	 */
	public static final int eAVAILABLE = 0x7302;
	/**
	 * Interface is not available.
	 */
	public static final int eNOT_AVAILABLE = 0x7303;
}
