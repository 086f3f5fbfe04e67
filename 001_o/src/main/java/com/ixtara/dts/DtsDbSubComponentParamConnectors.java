/*
 * Adds to the asam.d connector collection the object ID, index and name lookups returning
 * Dts-typed connectors, and an untyped index lookup returning DtsObject.
 */
package com.ixtara.dts;

import asam.d.MCDDbSubComponentParamConnectors;
import asam.d.MCDException;

public interface DtsDbSubComponentParamConnectors
	extends MCDDbSubComponentParamConnectors
{
	
	public long getObjectID()
	throws MCDException;

	public DtsDbSubComponentParamConnector getItemByIndexAsDts(long index)
	throws MCDException;

	public DtsDbSubComponentParamConnector getItemByNameAsDts(String name)
	throws MCDException;

	public DtsObject getObjectItemByIndex(long index)
	throws MCDException;

}
