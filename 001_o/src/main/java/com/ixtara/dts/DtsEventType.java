/*
 * Integer codes for seven kinds of event, numbered consecutively from 0x1b00 to 0x1b06, a range
 * separate from the event ids.
 */
package com.ixtara.dts;

public class DtsEventType {
  public static final int ePRIMITIVE_EVENT = 0x1b00;
  public static final int eLINK_EVENT = 0x1b01;
  public static final int eSYSTEM_EVENT = 0x1b02;
  public static final int eCONFIGURATION_RECORD_EVENT = 0x1b03;
  public static final int eINTERFACE_EVENT = 0x1b04;
  public static final int eMONITORING_EVENT = 0x1b05;
  public static final int eSTATIC_INTERFACE_EVENT = 0x1b06;
}
