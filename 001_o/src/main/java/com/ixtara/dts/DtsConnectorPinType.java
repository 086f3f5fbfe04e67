/*
 * Int constants naming connector pin kinds, declared out of numeric order. Values run from 0x7400
 * to 0x740C, eUndefined_ConnectorPinType is 0x740F, and 0x740D and 0x740E are unassigned.
 */
package com.ixtara.dts;

public class DtsConnectorPinType 
{

  public static final int eL = 0x7403;

  public static final int eTX = 0x7404;

  public static final int ePLUS = 0x7406;

  public static final int eMINUS = 0x7407;

  public static final int eSINGLEWIRE = 0x7408;

  public static final int eTX_PLUS = 0x740A;

  public static final int eRX_PLUS = 0x740C;

  public static final int eHI = 0x7400;

  public static final int eLOW = 0x7401;

  public static final int eRX = 0x7405;

  public static final int eTX_MINUS = 0x7409;

  public static final int eRX_MINUS = 0x740B;

  public static final int eK = 0x7402;

  public static final int eUndefined_ConnectorPinType = 0x740F;

}
