/*
 * Narrows the MCD configuration-ID item getters to Dts return types and adds database file, object
 * ID and string ID; its members are the same as those of DtsDbConfigurationItem.
 */
package com.ixtara.dts;

import asam.d.MCDDbConfigurationIdItem;
import asam.d.MCDException;

public interface DtsDbConfigurationIdItem extends MCDDbConfigurationIdItem
{ String getDatabaseFile() throws MCDException;
  DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException;
  DtsDbUnit getDbUnitAsDts() throws MCDException;
  DtsConstraint getInternalConstraintAsDts() throws MCDException;
  DtsInterval getIntervalAsDts() throws MCDException;
  long getObjectID() throws MCDException;
  long getStringID() throws MCDException;
  DtsTextTableElements getTextTableElementsAsDts() throws MCDException;
}
