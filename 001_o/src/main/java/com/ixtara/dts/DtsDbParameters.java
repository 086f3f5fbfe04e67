/*
 * Extends MCDDbParameters with Dts-typed lookups by name and index, generic object access by
 * index, and an object ID.
 */
package com.ixtara.dts;

import asam.d.MCDDbParameters;
import asam.d.MCDException;

public interface DtsDbParameters extends MCDDbParameters 
{
	public DtsDbParameter getItemByNameAsDts(String parameterName) throws MCDException;
	
	public DtsDbParameter getItemByIndexAsDts(long parameterIndex) throws MCDException;
	
	public DtsObject getObjectItemByIndex(long in_index) throws MCDException;
	
	public long getObjectID() throws MCDException;
}
