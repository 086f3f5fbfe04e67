package com.ixtara.dts;

import asam.d.MCDException;

/**
 * Named collection of protocol parameters indexed by long values. getItemByIndex and getItemByName
 * return the typed item, while getObjectItemByIndex returns it as a plain DtsObject.
 */
public interface DtsDbProtocolParameters
  extends DtsNamedCollection
{
  /**
   * Access collection item by index
   * @param idx Index of database object
   * @return Collection item
   */
  public DtsDbProtocolParameter getItemByIndex(long idx)
    throws MCDException;

  /**
   * Access collection item by name
   * @param name Name of database object
   * @return Collection item
   */
  public DtsDbProtocolParameter getItemByName(String name)
    throws MCDException;

  /** 
   * @see com.ixtara.dts.DtsObject#getObjectID()
   */
  public long getObjectID() 
      throws MCDException;

  /** 
   * @see com.ixtara.dts.DtsCollection#getObjectItemByIndex(long)
   */
  public DtsObject getObjectItemByIndex(long idx) 
      throws MCDException;

}
