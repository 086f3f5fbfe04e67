/*
 * Adds to MCDDbEcuBaseVariant Dts-typed getters for matching patterns, Ecu variants and locations,
 * plus the database file name and numeric object and string ids.
 */
package com.ixtara.dts;

import asam.d.MCDDbEcuBaseVariant;
import asam.d.MCDException;

public interface DtsDbEcuBaseVariant extends MCDDbEcuBaseVariant
{

	public String getDatabaseFile() throws MCDException;
	public DtsDbMatchingPatterns getDbBaseVariantPatterns() throws MCDException;
	public DtsDbEcuVariants getDbEcuVariantsAsDts() throws MCDException;
	public DtsDbLocations getDbLocationsAsDts() throws MCDException;
	public long getObjectID() throws MCDException;
	public long getStringID() throws MCDException;

}
