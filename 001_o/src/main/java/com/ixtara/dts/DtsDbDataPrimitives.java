/*
 * Declares a data primitive collection with Dts-typed lookups by index and by name, a generic
 * object lookup by index, and the object ID.
 */
package com.ixtara.dts;

import asam.d.MCDDbDataPrimitives;
import asam.d.MCDException;

public interface DtsDbDataPrimitives extends MCDDbDataPrimitives {


	public DtsDbDataPrimitive getItemByIndexAsDts(final long itemIndex) throws MCDException;


	public long getObjectID() throws MCDException;


	public DtsDbDataPrimitive getItemByNameAsDts(final String itemName) throws MCDException;


	public DtsObject getObjectItemByIndex(final long itemIndex) throws MCDException;


}
