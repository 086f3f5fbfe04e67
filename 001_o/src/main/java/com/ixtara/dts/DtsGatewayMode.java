/*
 * Defines three public int gateway-mode codes, from 0x6E01 to 0x6E03, as constants.
 */
package com.ixtara.dts;

public class DtsGatewayMode 
{
  public static final int eTRANSPARENT_GATEWAY = 0x6E01;  public static final int eVISIBLE_GATEWAY = 0x6E02;  public static final int eNO_GATEWAY = 0x6E03;  
}
