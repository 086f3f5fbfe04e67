/*
 * Extends the standard MCDOptionItem with Dts-typed variants: setters that take a DtsValue or
 * DtsDbItemValue, getters that return DtsValue, DtsDbItemValue, DtsError and
 * DtsDbConfigurationItem, and string and object ID getters.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDOptionItem;

public interface DtsOptionItem
extends MCDOptionItem
{
  /**
   * Declared separately from setItemValueDts even though both take the same DtsValue argument.
   */
  public void setItemValueDtsAsDts ( DtsValue value )
   throws MCDException;
  public void setItemValueDts ( DtsValue value )
   throws MCDException;
  public void setItemValueByDbObjectAsDts ( DtsDbItemValue value )
   throws MCDException;
  public void setItemValueAsDts ( DtsValue item )
   throws MCDException;
  public long getStringID ( )
   throws MCDException;
  public long getObjectID ( )
   throws MCDException;
  public DtsValue getItemValueDts ( )
   throws MCDException;
  public DtsValue getItemValueAsDts ( )
   throws MCDException;
  public DtsDbItemValue getMatchingDbItemValueAsDts ( )
   throws MCDException;
  public DtsError getErrorAsDts ( )
   throws MCDException;
  public DtsDbConfigurationItem getDbObjectAsDts ( )
   throws MCDException;
}
