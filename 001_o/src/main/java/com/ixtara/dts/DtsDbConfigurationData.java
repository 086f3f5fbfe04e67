/*
 * Extends the MCD configuration-data interface with Dts-typed getters for the version,
 * configuration records, additional audiences, special data groups, ECU variants and base
 * variants, together with accessors for the database file, string ID and object ID.
 */
package com.ixtara.dts;

import asam.d.MCDDbConfigurationData;
import asam.d.MCDException;

public interface DtsDbConfigurationData extends MCDDbConfigurationData {
	public String getDatabaseFile() throws MCDException;
	public DtsVersion getVersionAsDts() throws MCDException;
	public DtsDbConfigurationRecords getDbConfigurationRecordsAsDts() throws MCDException;
	public DtsDbAdditionalAudiences getDbAdditionalAudiencesAsDts() throws MCDException;
	public DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException;
	public DtsDbEcuVariants getDbEcuVariantsAsDts() throws MCDException;
	public DtsDbEcuBaseVariants getDbEcuBaseVariantsAsDts() throws MCDException;
	public long getStringID() throws MCDException;
	public long getObjectID() throws MCDException;
}
