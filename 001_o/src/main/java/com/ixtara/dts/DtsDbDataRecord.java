/*
 * Declares a data record interface extending the MCD data record with Dts-typed variants of its
 * accessors (special data groups, coding data, audience state, enabled and disabled audiences and
 * the data ID), plus object ID, string ID and database file queries.
 */
package com.ixtara.dts;

import asam.d.MCDDbDataRecord;
import asam.d.MCDException;

public interface DtsDbDataRecord extends MCDDbDataRecord {


	public DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException;


	public long getObjectID() throws MCDException;


	public DtsDbCodingData getDbCodingDataAsDts() throws MCDException;


	public String getDatabaseFile() throws MCDException;


	public DtsAudience getAudienceStateAsDts() throws MCDException;


	public DtsDbAdditionalAudiences getDbEnabledAdditionalAudiencesAsDts()
			throws MCDException;


	public DtsDbAdditionalAudiences getDbDisabledAdditionalAudiencesAsDts()
			throws MCDException;


	public long getStringID() throws MCDException;


	/**
	 * Returns the data ID as a DtsValue rather than a plain primitive.
	 */
	public DtsValue getDataIDAsDts() throws MCDException;


}
