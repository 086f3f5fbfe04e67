/*
 * Defines five trace level codes as consecutive int constants, rising by one from None through
 * Error, Warning and Info to Debug.
 */
package com.ixtara.dts;

public class DtsDebugTraceLevel {

    public static final int DebugTraceLevel_None =  33536;

    public static final int DebugTraceLevel_Error =  33537;

    public static final int DebugTraceLevel_Warning =  33538;

    public static final int DebugTraceLevel_Info =  33539;

    public static final int DebugTraceLevel_Debug =  33540;

}
