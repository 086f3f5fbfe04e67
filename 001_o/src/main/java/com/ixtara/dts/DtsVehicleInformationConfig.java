/*
 * Declares a configurable vehicle information entry. Its short name, long name and description can
 * be read and written, and it gives access to its logical link configurations and link mappings.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsVehicleInformationConfig extends DtsNamedObjectConfig {

  DtsLogicalLinkConfigs getLogicalLinkConfigs() throws MCDException;
  DtsLinkMappings       getLinkMappings()       throws MCDException;

  void            setDescription(String description) throws MCDException;
  void            setShortName(String shortName) throws MCDException;
  void            setLongName(String longName) throws MCDException;
  
  String    getDescription() throws MCDException;
  String    getShortName() throws MCDException;
  String    getLongName() throws MCDException;
  long      getObjectID() throws MCDException;
}
