/*
 * Integer codes for the two service types, standard and micro-sequence.
 */
package com.ixtara.dts;

public class DtsServiceType
{
  public static final int eMICRO_SEQUENCE = 4610;
  public static final int eSTANDARD = 4609;
}
