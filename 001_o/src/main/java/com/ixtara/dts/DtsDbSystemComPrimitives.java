/*
 * Declares a named collection whose items are fetched as system communication primitives by index
 * or name, or as plain DtsObject by index.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsDbSystemComPrimitives extends DtsNamedCollection {

	public DtsDbSystemComPrimitive getItemByIndex(long Index) throws MCDException;

	public DtsDbSystemComPrimitive getItemByName(String Name) throws MCDException;

	public long getObjectID() throws MCDException;

	public DtsObject getObjectItemByIndex(long Index) throws MCDException;

}
