/*
 * Three int mode constants, consecutive from 8192, with no behavior.
 */
package com.ixtara.dts;

public class DtsHexServiceMode
{
  public static final int eNONE = 8192;
  public static final int eASAM_MODE = 8193;
  public static final int eRAW_MODE = 8194;
}
