/*
 * Extends MCDControlPrimitive with accessors typed with com.ixtara.dts interfaces, an internal
 * short name, and three synchronous execution methods. These return a result state, a single
 * DtsResult or a DtsResults collection. It also registers a DtsEventHandler and yields a long ID.
 */
package com.ixtara.dts;

import asam.d.MCDControlPrimitive;
import asam.d.MCDException;

public interface DtsControlPrimitive
  extends MCDControlPrimitive 
{

  public com.ixtara.dts.DtsDbDiagComPrimitive getDbObjectAsDts ()
    throws MCDException;

  public java.lang.String getInternalShortName ()
    throws MCDException;

  public long getObjectID ()
    throws MCDException;

  public com.ixtara.dts.DtsErrors getErrorsAsDts ()
    throws MCDException;

  public com.ixtara.dts.DtsRequest getRequestAsDts ()
    throws MCDException;

  public DtsResultState executeSyncWithResultState ()
    throws MCDException;

  public com.ixtara.dts.DtsResult executeSyncAsDts ()
    throws MCDException;

  public com.ixtara.dts.DtsResults executeSyncWithResults ()
    throws MCDException;

  public long setEventHandlerAsDts (
      DtsEventHandler callBack)
    throws MCDException;

  public com.ixtara.dts.DtsObject getParentAsDts ()
    throws MCDException;


}
