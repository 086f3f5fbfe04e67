/*
 * Int lock-state constants: unlocked is 513, this object 514 and another object 515.
 */
package com.ixtara.dts;

public class DtsLockState {
	public static final int eLOCKED_BY_ANOTHER_OBJECT = 515;

	public static final int eLOCKED_BY_THIS_OBJECT = 514;

	public static final int eUNLOCKED = 513;

}
