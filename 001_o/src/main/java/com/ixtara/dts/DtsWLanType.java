package com.ixtara.dts;

/** Constants for the type of a WLan connection.
*/
public class  DtsWLanType
{
  /** No Connection.
  */
  public static final int NO_CONNECTION                                   = 0x1000;
  /** Access Point.
  */
  public static final int ACCESS_POINT                                    = 0x1003;
  /** Managed.
  */
  public static final int MANAGED                                         = 0x1005;
}
