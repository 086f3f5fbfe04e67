/*
 * Declares a collection of vehicle information configurations whose items can be read by index and
 * removed.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsVehicleInformationConfigs extends DtsCollection {

  DtsVehicleInformationConfig getItemByIndex(long index) throws MCDException;

  void removeItem(DtsVehicleInformationConfig Item) throws MCDException;

  DtsObject getObjectItemByIndex(long val0) throws MCDException;
  long getObjectID() throws MCDException;
}
