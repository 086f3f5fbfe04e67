/*
 * Two int constants for unit group categories, with codes 3840 and 3841.
 */
package com.ixtara.dts;

public class DtsUnitGroupCategory {
  public static final int eCOUNTRY             = 3840;
  public static final int eEQUIVALENT_UNITS    = 3841;
}
