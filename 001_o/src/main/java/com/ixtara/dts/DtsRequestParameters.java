/*
 * Extends MCDRequestParameters with lookups by index or name that return the DTS parameter type,
 * plus an object ID and untyped object access by index.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDRequestParameters;

public abstract interface DtsRequestParameters
  extends MCDRequestParameters
{
  public abstract DtsRequestParameter getItemByIndexAsDts(long paramLong)
    throws MCDException;
  
  public abstract DtsRequestParameter getItemByNameAsDts(String paramString)
    throws MCDException;

  public abstract long getObjectID()
    throws MCDException;

  public abstract DtsObject getObjectItemByIndex(long paramLong)
    throws MCDException;
}
