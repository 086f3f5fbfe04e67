/*
 * Extends MCDValues with index lookups that return Dts-typed items, and with an object ID for the
 * value collection.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDValues;

public interface DtsValues extends MCDValues {

  DtsValue getItemByIndexAsDts(long index) throws MCDException;

  DtsObject getObjectItemByIndex(long val0) throws MCDException;
  long getObjectID() throws MCDException;
}
