/*
 * Narrows the MCD configuration-item getters to Dts return types and adds database file, object ID
 * and string ID; DtsDbConfigurationIdItem declares the same members.
 */
package com.ixtara.dts;

import asam.d.MCDDbConfigurationItem;
import asam.d.MCDException;

public interface DtsDbConfigurationItem extends MCDDbConfigurationItem
{ String getDatabaseFile() throws MCDException;
  DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException;
  DtsDbUnit getDbUnitAsDts() throws MCDException;
  DtsConstraint getInternalConstraintAsDts() throws MCDException;
  DtsInterval getIntervalAsDts() throws MCDException;
  long getObjectID() throws MCDException;
  long getStringID() throws MCDException;
  DtsTextTableElements getTextTableElementsAsDts() throws MCDException;
}
