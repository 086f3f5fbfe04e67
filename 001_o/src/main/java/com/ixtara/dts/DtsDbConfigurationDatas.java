/*
 * Adds Dts-typed lookups by index and name, an object ID and untyped index access to the MCD
 * configuration-data collection interface.
 */
package com.ixtara.dts;

import asam.d.MCDDbConfigurationDatas;
import asam.d.MCDException;

public interface DtsDbConfigurationDatas extends MCDDbConfigurationDatas
{ DtsDbConfigurationData getItemByIndexAsDts(long Index) throws MCDException;
  DtsDbConfigurationData getItemByNameAsDts(String Name) throws MCDException;
  long getObjectID() throws MCDException;
  DtsObject getObjectItemByIndex(long Index) throws MCDException;
}
