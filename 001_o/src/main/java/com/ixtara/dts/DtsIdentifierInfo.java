/*
 * Read-only view of one identifier entry: the identifier, whether it is extended, its type,
 * extended address, ECU name and message name. Every accessor can throw MCDException.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public abstract interface DtsIdentifierInfo
  extends DtsObject
{
  public abstract boolean isExtendedIdentifier()
    throws MCDException;
  
  public abstract long getObjectID()
    throws MCDException;
  
  public abstract String getMessageName()
    throws MCDException;
  
  public abstract int getIdentifierType()
    throws MCDException;
  
  public abstract long getIdentifier()
    throws MCDException;
  
  public abstract int getExtendedAddress()
    throws MCDException;
  
  public abstract String getEcuName()
    throws MCDException;
}
