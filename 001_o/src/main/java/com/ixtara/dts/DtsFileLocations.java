package com.ixtara.dts;

import asam.d.MCDException;

public interface
DtsFileLocations
extends DtsCollection {
  /**
   * Takes the same zero-based index as getObjectItemByIndex but returns the item typed as
   * DtsFileLocation; an unknown index throws MCDException.
   */
  public DtsFileLocation getItemByIndex(long i_lIndex)
  throws MCDException;

  /**
   * Access to the identifier of the Dts object's base interface.
   *
   * @return 64bit unique identifier.
   */
  public long getObjectID()
  throws MCDException;

  /**
   * Returns the Dts base interface (first in hierarchy) of another
   * collection item identified by index.
   *
   * @param i_lIndex  Zero-based index of an item in the collection.
   * @return the Dts base interface of another collection item.
   * @exception MCDException Collection item not found.
   */
  public DtsObject getObjectItemByIndex(long i_lIndex)
  throws MCDException;
}
