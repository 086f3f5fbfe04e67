/*
 * Extends the MCD request-parameter collection with Dts-typed name and index lookups, an untyped
 * lookup by index, and the native object ID.
 */
package com.ixtara.dts;

import asam.d.MCDDbRequestParameters;
import asam.d.MCDException;

public abstract interface DtsDbRequestParameters
  extends MCDDbRequestParameters
{
  public abstract DtsDbRequestParameter getItemByNameAsDts(String name)
    throws MCDException;
  
  public abstract DtsDbRequestParameter getItemByIndexAsDts(long index)
    throws MCDException;
  
  public abstract DtsObject getObjectItemByIndex(long index)
    throws MCDException;
  
  public abstract long getObjectID()
    throws MCDException;
}
