/*
 * Adds to the MCD component-connector interface getters typed with Dts interfaces, plus the object
 * ID; the diag-object-connector lookup takes a Dts location.
 */
package com.ixtara.dts;

import asam.d.MCDDbComponentConnector;
import asam.d.MCDException;

public interface DtsDbComponentConnector extends MCDDbComponentConnector {
	public DtsDbLocations getDbLocationsForDiagObjectConnectorAsDts() throws MCDException;
	public long getObjectID() throws MCDException;
	public DtsDbEcuVariants getDbEcuVariantsAsDts() throws MCDException;
	public DtsDbEcuBaseVariant getDbEcuBaseVariantAsDts() throws MCDException;
	public DtsDbDiagObjectConnector getDbDiagObjectConnectorAsDts(DtsDbLocation location) throws MCDException;
}
