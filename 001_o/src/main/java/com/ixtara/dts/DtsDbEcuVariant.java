/*
 * Declares the Dts-typed view of an ECU variant: the database file, its base variant and its
 * locations as Dts types, an object ID and a string ID.
 */
package com.ixtara.dts;

import asam.d.MCDDbEcuVariant;
import asam.d.MCDException;

public interface DtsDbEcuVariant extends MCDDbEcuVariant {
	public abstract String getDatabaseFile() throws MCDException;

	public abstract DtsDbEcuBaseVariant getDbEcuBaseVariantAsDts() throws MCDException;

	public abstract DtsDbLocations getDbLocationsAsDts() throws MCDException;

	public abstract long getObjectID() throws MCDException;

	public abstract long getStringID() throws MCDException;
}
