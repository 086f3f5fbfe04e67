/*
 * Extends the MCD response description with Dts-typed access to its response parameters and
 * special data groups, plus its object and string IDs, database file, negative-response flag and
 * ID value.
 */
package com.ixtara.dts;

import asam.d.MCDDbResponse;
import asam.d.MCDException;

public abstract interface DtsDbResponse
  extends MCDDbResponse
{
  public abstract long getObjectID()
    throws MCDException;
  
  public abstract long getStringID()
    throws MCDException;
  
  public abstract String getDatabaseFile()
    throws MCDException;
  
  public abstract boolean isNegativeResponse()
    throws MCDException;
  
  public abstract DtsValue getID()
    throws MCDException;
  
  public abstract DtsDbResponseParameters getDbResponseParametersAsDts()
    throws MCDException;
  
  public abstract DtsDbSpecialDataGroups getDbSDGsAsDts()
    throws MCDException;
}
