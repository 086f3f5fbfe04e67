/*
 * Declares a limit object exposing its value as a DtsValue, an int type, an interval-type flag and
 * an object ID.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public abstract interface DtsDbLimit
  extends DtsObject
{
  public abstract boolean hasIntervalType()
    throws MCDException;
  
  public abstract DtsValue getValue()
    throws MCDException;
  
  public abstract int getType()
    throws MCDException;
  
  public abstract long getObjectID()
    throws MCDException;
}
