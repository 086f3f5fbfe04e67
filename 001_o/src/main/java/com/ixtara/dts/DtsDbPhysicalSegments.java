/*
 * Extends the MCD physical-segments collection with an object ID, generic index access and item
 * lookups that return the Dts segment type.
 */
package com.ixtara.dts;

import asam.d.MCDDbPhysicalSegments;
import asam.d.MCDException;

public	interface	DtsDbPhysicalSegments
	extends MCDDbPhysicalSegments
{
	public	long getObjectID() throws MCDException;

	public	DtsObject	getObjectItemByIndex( long i_nIndex ) throws MCDException;

	public	DtsDbPhysicalSegment	getItemByIndexAsDts( long i_nIndex ) throws MCDException;

	public	DtsDbPhysicalSegment	getItemByNameAsDts( String i_Name ) throws MCDException;

};
