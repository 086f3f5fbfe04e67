/*
 * Declares the Dts-typed form of MCDVariantIdentification. It adds synchronous execution that
 * returns results, a result state or a single result, an event handler setter that returns a
 * handle, and typed accessors for the request, parent, errors and database object.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDVariantIdentification;

public interface DtsVariantIdentification extends MCDVariantIdentification {

  long setEventHandlerAsDts(DtsEventHandler eventHandler)
  throws MCDException;

  DtsResults executeSyncWithResults()
  throws MCDException;

  DtsResultState executeSyncWithResultState()
  throws MCDException;

  DtsResult executeSyncAsDts()
  throws MCDException;

  DtsRequest getRequestAsDts()
  throws MCDException;

  DtsObject getParentAsDts()
  throws MCDException;

  DtsErrors getErrorsAsDts()
  throws MCDException;

  long getObjectID() throws MCDException;
  String getInternalShortName() throws MCDException;
  DtsDbDiagComPrimitive getDbObjectAsDts() throws MCDException;
}
