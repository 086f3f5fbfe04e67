/*
 * Defines four public int constants naming flash data formats, with consecutive values starting at
 * 0x6B01.
 */
package com.ixtara.dts;

public class DtsFlashDataFormat {
  public static final int eBINARY = 0x6B01;  public static final int eINTEL_HEX = 0x6B02;  public static final int eMOTOROLA_S = 0x6B03;  public static final int eUSER_DEFINED = 0x6B04;  
}
