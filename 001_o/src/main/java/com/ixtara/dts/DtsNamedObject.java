/*
 * Extends the standard named object with getters for a string id and an object id.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDNamedObject;

public abstract interface DtsNamedObject extends MCDNamedObject
{
  public abstract long getStringID()
    throws MCDException;

  public abstract long getObjectID()
    throws MCDException;
}
