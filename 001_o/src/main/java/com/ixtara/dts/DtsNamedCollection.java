/*
 * Adds an object-id getter and index-based access that returns Dts objects to the standard named
 * collection contract.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDNamedCollection;

public abstract interface DtsNamedCollection extends MCDNamedCollection
{   
  public abstract long getObjectID()
    throws MCDException;

  public abstract DtsObject getObjectItemByIndex(long index)
    throws MCDException;
}
