/*
 * Declares the Dts-typed view of a collection of function node groups, with lookups by name or
 * index and raw access to items as DtsObject.
 */
package com.ixtara.dts;

import asam.d.MCDDbFunctionNodeGroups;
import asam.d.MCDException;

public interface DtsDbFunctionNodeGroups extends MCDDbFunctionNodeGroups{
  DtsDbFunctionNodeGroup getItemByNameAsDts(String s) throws MCDException;
  DtsDbFunctionNodeGroup getItemByIndexAsDts(long l)throws MCDException;
  long getObjectID()throws MCDException;
  DtsObject getObjectItemByIndex(long l)throws MCDException;
}
