/*
 * Adds Dts-typed lookups by name, index and configuration ID to the MCD configuration-record
 * collection, plus the object ID and access to entries as generic DtsObject.
 */
package com.ixtara.dts;

import asam.d.MCDDbConfigurationRecords;
import asam.d.MCDException;

public interface DtsDbConfigurationRecords extends MCDDbConfigurationRecords {
	DtsDbConfigurationRecord getItemByNameAsDts(String name) throws MCDException;

	DtsDbConfigurationRecord getItemByIndexAsDts(long index) throws MCDException;

	DtsDbConfigurationRecord getItemByConfigurationIDAsDts(DtsValue configurationID) throws MCDException;

	long getObjectID() throws MCDException;

	DtsObject getObjectItemByIndex(long index) throws MCDException;
}
