/*
 * Dts extension of the MCD location collection, adding lookups by index or short name that return
 * Dts-typed locations and objects.
 */
package com.ixtara.dts;

import asam.d.MCDDbLocations;
import asam.d.MCDException;

public interface DtsDbLocations extends MCDDbLocations {
	public DtsDbLocation getItemByIndexAsDts(long index) throws MCDException;

	public DtsDbLocation getItemByNameAsDts(String shortName) throws MCDException;

	public long getObjectID() throws MCDException;

	public DtsObject getObjectItemByIndex(long index) throws MCDException;
}
