/*
 * Extends MCDHexService with methods returning Dts-typed objects, alongside service-ID accessors,
 * cyclic sending and a factory for DtsDatatypeAsciiStrings.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDHexService;

public abstract interface DtsHexService extends MCDHexService
{
  public abstract DtsObject getParentAsDts()
    throws MCDException;

  public abstract DtsResult executeSyncAsDts()
    throws MCDException;

  public abstract long setEventHandlerAsDts(DtsEventHandler eventHandler)
    throws MCDException;

  public abstract DtsRequest getRequestAsDts()
    throws MCDException;

  public abstract DtsErrors getErrorsAsDts()
    throws MCDException;

  public abstract DtsDbDiagComPrimitive getDbObjectAsDts()
    throws MCDException;

  public abstract DtsResultState executeSyncWithResultState()
    throws MCDException;

  /**
   * Takes a long period and an int count; the interface fixes only these types, not their units.
   */
  public abstract void startCyclicSend(long period, int count)
    throws MCDException;

  public abstract DtsDatatypeAsciiStrings getNewAsciiStringsAsDts()
    throws MCDException;

  public abstract DtsResultState getResultStateAsDts()
    throws MCDException;

  public abstract DtsResults executeSyncWithResults()
    throws MCDException;

  /**
   * Service IDs are read and written as long values, matching setServiceID below.
   */
  public abstract long getServiceID()
    throws MCDException;

  public abstract long getObjectID()
    throws MCDException;

  public abstract String getInternalShortName()
    throws MCDException;

  /**
   * The int mode is passed by callers as is; the interface leaves its accepted values open.
   */
  public abstract DtsResults fetchResultsAsDts(int mode)
    throws MCDException;

  public abstract void setServiceID(long serviceID)
    throws MCDException;
}
