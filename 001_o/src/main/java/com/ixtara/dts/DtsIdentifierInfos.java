/*
 * Collection of identifier entries that can load and unload named databases. Entries are returned
 * by index or by the combination of identifier value, extended flag and identifier type.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public abstract interface DtsIdentifierInfos
  extends DtsCollection
{
  public abstract void unloadDatabase(String databaseName)
    throws MCDException;
  
  public abstract void unloadAll()
    throws MCDException;
  
  public abstract void loadDatabase(String databaseName)
    throws MCDException;
  
  public abstract long getObjectID()
    throws MCDException;
  
  public abstract DtsObject getObjectItemByIndex(long index)
    throws MCDException;
  
  public abstract DtsIdentifierInfo getItemByIndex(long index)
    throws MCDException;
  
  public abstract DtsIdentifierInfo getItemByIdentifier(long identifier, boolean extendedIdentifier, int identifierType)
    throws MCDException;
}
