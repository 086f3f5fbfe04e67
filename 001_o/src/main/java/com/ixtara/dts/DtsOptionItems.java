/*
 * Extends MCDOptionItems with lookups by short name and by index that return DtsOptionItem, and
 * with a generic DtsObject lookup by index.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDOptionItems;

public interface DtsOptionItems
extends MCDOptionItems
{
  public DtsOptionItem getItemByNameAsDts ( java.lang.String short_name )
   throws MCDException;
  public DtsOptionItem getItemByIndexAsDts ( long index )
   throws MCDException;
  public long getObjectID ( )
   throws MCDException;
  public DtsObject getObjectItemByIndex ( long index )
   throws MCDException;
}
