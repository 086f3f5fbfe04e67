/*
 * Declares the Dts-typed operations of a go-online control primitive on top of
 * DtsControlPrimitive: accessors for request, parent, errors and database object, plus synchronous
 * execution returning Dts results.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public abstract interface DtsGotoOnline extends DtsControlPrimitive
{
  public abstract DtsRequest getRequestAsDts()
    throws MCDException;

  public abstract DtsResult executeSyncAsDts()
    throws MCDException;

  public abstract DtsDbDiagComPrimitive getDbObjectAsDts()
    throws MCDException;

  public abstract DtsResultState executeSyncWithResultState()
    throws MCDException;

  public abstract DtsObject getParentAsDts()
    throws MCDException;

  /**
   * Returns a long id; in DtsGotoOnlineImpl it is the listener id later given to
   * releaseEventHandler.
   */
  public abstract long setEventHandlerAsDts(DtsEventHandler eventHandler)
    throws MCDException;

  public abstract DtsResults executeSyncWithResults()
    throws MCDException;

  public abstract long getObjectID()
    throws MCDException;

  public abstract String getInternalShortName()
    throws MCDException;

  public abstract DtsErrors getErrorsAsDts()
    throws MCDException;
}
