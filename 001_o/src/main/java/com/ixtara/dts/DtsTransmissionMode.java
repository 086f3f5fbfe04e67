/*
 * Five int constants naming transmission modes, with consecutive codes from 27137 to 27141.
 */
package com.ixtara.dts;

public class DtsTransmissionMode {
  public static final int eNO_TRANSMISSION     = 27137;
  public static final int eRECEIVE             = 27138;
  public static final int eSEND                = 27139;
  public static final int eSEND_AND_RECEIVE    = 27140;
  public static final int eSEND_OR_RECEIVE     = 27141;
}
