package com.ixtara.dts;

/**
 * Integer codes for system states. eUNINITIALIZED is 2559, outside the consecutive run from 2305
 * to 2308 that holds the others.
 */
public class DtsSystemState {

    public static final int eUNINITIALIZED = 2559;
    public static final int eINITIALIZED = 2305;
    public static final int ePROJECT_SELECTED = 2306;
    public static final int eDBPROJECT_CONFIGURATION = 2307;
    public static final int eLOGICALLY_CONNECTED = 2308;

}
