/*
 * Declares read-only metadata for a parameter: length and value bounds, a default value, decimal
 * places, radix, unit, parameter type, text table elements, and string and object IDs, all read
 * through getters that may throw MCDException.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsParameterMetaInfo
extends DtsNamedObject
{
  public int getMaxLength ( )
   throws MCDException;
  public int getDecimalPlaces ( )
   throws MCDException;
  public DtsValue getDefaultValue ( )
   throws MCDException;
  public long getStringID ( )
   throws MCDException;
  public int getParameterType ( )
   throws MCDException;
  public String getUnit ( )
   throws MCDException;
  public long getObjectID ( )
   throws MCDException;
  public DtsValue getMinValue ( )
   throws MCDException;
  public int getMinLength ( )
   throws MCDException;
  public DtsValue getMaxValue ( )
   throws MCDException;
  public DtsTextTableElements getTextTableElements ( )
   throws MCDException;
  public int getRadix ( )
   throws MCDException;
}
