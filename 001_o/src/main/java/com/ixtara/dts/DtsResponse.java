/*
 * Extends MCDResponse with variants that take or return DTS types. It also adds response details
 * returned as plain longs, such as the CAN identifier, location address and response time.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDResponse;

public abstract interface DtsResponse
  extends MCDResponse
{
  public abstract void setErrorAsDts(DtsError paramDtsError)
    throws MCDException;

  public abstract DtsValue getResponseMessageAsDts()
    throws MCDException;

  public abstract DtsAccessKey getAccessKeyOfLocationAsDts()
    throws MCDException;

  public abstract DtsValue getContainedResponseMessageAsDts()
    throws MCDException;

  public abstract void enterPDUAsDts(DtsValue paramDtsValue)
    throws MCDException;

  public abstract DtsDbResponse getDbObjectAsDts()
    throws MCDException;

  public abstract DtsResponseParameters getResponseParametersAsDts()
    throws MCDException;

  public abstract DtsObject getParentAsDts()
    throws MCDException;

  public abstract long getObjectID()
    throws MCDException;

  public abstract long getStringID()
    throws MCDException;

  public abstract DtsError getErrorAsDts()
    throws MCDException;

  /**
   * Declared with a DtsValue parameter just like enterPDUAsDts, so both names accept only the DTS
   * type.
   */
  public abstract void enterPDU(DtsValue paramDtsValue)
    throws MCDException;

  public abstract long getCANIdentifier()
    throws MCDException;

  public abstract long getLocationAddress()
    throws MCDException;

  public abstract long getResponseTime()
    throws MCDException;

  public abstract boolean hasResponseMessage()
    throws MCDException;
}
