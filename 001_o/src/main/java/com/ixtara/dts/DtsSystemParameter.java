package com.ixtara.dts;

/**
 * Integer codes for system parameters. eTIMEZONE is 3329, one below eYEAR at 3330, so numeric
 * order differs from declaration order.
 */
public class DtsSystemParameter {

    public static final int eYEAR = 3330;
    public static final int eMONTH = 3331;
    public static final int eDAY = 3332;
    public static final int eHOUR = 3333;
    public static final int eMINUTE = 3334;
    public static final int eSECOND = 3335;
    public static final int eTIMEZONE = 3329;
    public static final int eTESTERID = 3336;
    public static final int eUSERID = 3337;

}
