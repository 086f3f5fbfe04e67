/*
 * Declares the Dts-typed view of a collection of database function input parameters: lookups by
 * name or by index that take a DtsDbLocation and return Dts types, plus the DtsDbLocations for an
 * item given by name or index.
 */
package com.ixtara.dts;

import asam.d.MCDDbFunctionInParameters;
import asam.d.MCDException;

public interface DtsDbFunctionInParameters extends MCDDbFunctionInParameters {
  DtsDbFunctionInParameter getItemByNameAsDts(String s, DtsDbLocation dtsdblocation)
    throws MCDException;
  DtsDbFunctionInParameter getItemByIndexAsDts(long l, DtsDbLocation dtsdblocation)
    throws MCDException;
  long getObjectID() throws MCDException;
  DtsObject getObjectItemByIndex(long l) throws MCDException;
  DtsDbLocations getDbLocationsForItemByNameAsDts(String s)
    throws MCDException;
  DtsDbLocations getDbLocationsForItemByIndexAsDts(long l)
    throws MCDException;
}
