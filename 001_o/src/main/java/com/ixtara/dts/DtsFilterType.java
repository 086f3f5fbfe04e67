/*
 * Defines two public int codes, STOPFILTER and PASSFILTER, as constants.
 */
package com.ixtara.dts;

public class DtsFilterType {
  public static final int STOPFILTER = 0x8200;  public static final int PASSFILTER = 0x8201;  
}
