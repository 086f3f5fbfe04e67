/*
 * Extends the MCD configuration-record interface with Dts-typed getters for its audience state,
 * configuration ID, ID items, data records, option and system items, additional audiences, and
 * read and write DiagComPrimitives. It also adds database file, object ID and string ID.
 */
package com.ixtara.dts;

import asam.d.MCDDbConfigurationRecord;
import asam.d.MCDException;

public interface DtsDbConfigurationRecord extends MCDDbConfigurationRecord
{ DtsAudience getAudienceStateAsDts() throws MCDException;
  DtsValue getConfigurationIDAsDts() throws MCDException;
  String getDatabaseFile() throws MCDException;
  DtsDbConfigurationIdItem getDbConfigurationIdItemAsDts() throws MCDException;
  DtsDbDataIdItem getDbDataIdItemAsDts() throws MCDException;
  DtsDbDataRecords getDbDataRecordsAsDts() throws MCDException;
  DtsDbDataRecord getDbDefaultDataRecordAsDts() throws MCDException;
  DtsDbAdditionalAudiences getDbDisabledAdditionalAudiencesAsDts() throws MCDException;
  DtsDbAdditionalAudiences getDbEnabledAdditionalAudiencesAsDts() throws MCDException;
  DtsDbOptionItems getDbOptionItemsAsDts() throws MCDException;
  /**
   * The read and write DiagComPrimitives lookups are the only members here that take an argument,
   * a DtsDbLocation.
   */
  DtsDbDiagComPrimitives getDbReadDiagComPrimitivesAsDts(DtsDbLocation DbLocation) throws MCDException;
  DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException;
  DtsDbSystemItems getDbSystemItemsAsDts() throws MCDException;
  DtsDbDiagComPrimitives getDbWriteDiagComPrimitivesAsDts(DtsDbLocation DbLocation) throws MCDException;
  long getObjectID() throws MCDException;
  long getStringID() throws MCDException;
}
