/*
 * Integer codes for the two primitive states, idle and pending.
 */
package com.ixtara.dts;

public class DtsDiagComPrimitiveState 
{
	public static final int eIDLE = 25089;
	public static final int ePENDING = 25090;
}
