/*
 * Bus system interface types as int constants. The seven values run without a gap from 7424 for
 * eBUSSYSTEMINTERFACE_UNDEF to 7430 for eBUSSYSTEMINTERFACE_SOVD, though they are declared by
 * name, not by value.
 */
package com.ixtara.dts;

public class DtsBusSystemInterfaceType {

	public static final int eBUSSYSTEMINTERFACE_DAG          = 7427;
	public static final int eBUSSYSTEMINTERFACE_INCA         = 7429;
	public static final int eBUSSYSTEMINTERFACE_PDUAPI       = 7425;
	public static final int eBUSSYSTEMINTERFACE_SIMULATION   = 7428;
	public static final int eBUSSYSTEMINTERFACE_SOVD         = 7430;
	public static final int eBUSSYSTEMINTERFACE_UNDEF        = 7424;
	public static final int eBUSSYSTEMINTERFACE_VECOM        = 7426;
}
