/*
 * Out-parameter collection in which an item is chosen by name or index together with a
 * DtsDbLocation. The locations holding a given item can also be listed.
 */
package com.ixtara.dts;

import asam.d.MCDDbFunctionOutParameters;
import asam.d.MCDException;

public interface DtsDbFunctionOutParameters extends MCDDbFunctionOutParameters {
  DtsObject getObjectItemByIndex(long index) throws MCDException;
  long getObjectID() throws MCDException;
  DtsDbLocations getDbLocationsForItemByNameAsDts(final String name) throws MCDException;
  DtsDbLocations getDbLocationsForItemByIndexAsDts(final long index) throws MCDException;
  DtsDbFunctionOutParameter getItemByNameAsDts(final String name, final DtsDbLocation location) throws MCDException;
  DtsDbFunctionOutParameter getItemByIndexAsDts(final long index, final DtsDbLocation location) throws MCDException;
}
