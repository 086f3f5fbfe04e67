/*
 * Adds Dts-typed lookups to MCDDbFunctionNodes: items by name or index as DtsDbFunctionNode, raw
 * items as DtsObject, and the object ID.
 */
package com.ixtara.dts;

import asam.d.MCDDbFunctionNodes;
import asam.d.MCDException;

public interface DtsDbFunctionNodes extends MCDDbFunctionNodes {
  DtsObject getObjectItemByIndex(long index) throws MCDException;
  long getObjectID() throws MCDException;
  DtsDbFunctionNode getItemByNameAsDts(final String name) throws MCDException;
  DtsDbFunctionNode getItemByIndexAsDts(final long index) throws MCDException;
}
