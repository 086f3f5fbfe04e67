/*
 * Describes one file by path, short name and version. Each is exposed as a getter and setter pair
 * that may throw MCDException, alongside the object id of the underlying Dts object.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface
DtsFileLocation
extends DtsObject {
  public String getFilePath()
  throws MCDException;

  public void setFilePath(final String i_sFilePath)
  throws MCDException;

  public String getShortName()
  throws MCDException;

  public void setShortName(final String i_sShortName)
  throws MCDException;

  public String getVersion()
  throws MCDException;

  public void setVersion(final String i_sVersion)
  throws MCDException;

  /**
   * Returns the identifier of the Dts object.
   *
   * @return 64bit unique identifier.
   */
  public long getObjectID()
  throws MCDException;
}
