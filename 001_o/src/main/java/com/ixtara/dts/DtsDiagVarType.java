/*
 * Integer codes for four diagnostic variable kinds, kept as constants.
 */
package com.ixtara.dts;

public class DtsDiagVarType
{
    public static final int eCURRENT = 27649;
    public static final int eSTATIC = 27651;
    public static final int eSTORED = 27650;
    public static final int eSUBSTITUTE = 27652;
}
