/*
 * Severity levels as plain integer constants, ordered from message up to terminate.
 */
package com.ixtara.dts;

public class DtsSeverity {
    public static final int eERROR = 2051;
    public static final int eFATAL_ERROR = 2052;
    public static final int eMESSAGE = 2049;
    public static final int eTERMINATE = 2053;
    public static final int eWARNING = 2050;
}
