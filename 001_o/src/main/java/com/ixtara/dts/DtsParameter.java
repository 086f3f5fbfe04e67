/*
 * Extends MCDParameter with Dts-typed value access, coded value access, text IDs, scale
 * constraints, a length key parameter, nested parameters, and creation of a DtsValue for this
 * parameter.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDParameter;

public interface DtsParameter
extends MCDParameter
{
  public void setValueAsDts ( com.ixtara.dts.DtsValue param )
   throws MCDException;
  public void setCodedValueAsDts ( DtsValue value )
   throws MCDException;
  public long getStringID ( )
   throws MCDException;
  public String getSemantic ( )
   throws MCDException;
  public long getObjectID ( )
   throws MCDException;
  public String getLongNameID ( )
   throws MCDException;
  public int getCodedType ( )
   throws MCDException;
  public DtsValue getCodedValueAsDts ( )
   throws MCDException;
  public String getUnitTextID ( )
   throws MCDException;
  /**
   * Returns another parameter of the same kind, not a number.
   */
  public DtsParameter getDtsLengthKey ( )
   throws MCDException;
  public DtsDbParameter getDbObjectAsDts ( )
   throws MCDException;
  public boolean isDtsVariableLength()
   throws MCDException;
  public boolean hasValue()
   throws MCDException;
  public String getValueTextID()
   throws MCDException;
  public com.ixtara.dts.DtsValue getValueAsDts ( )
   throws MCDException;
  /**
   * Nested parameters are exposed only as a DtsNamedCollection, not as a typed collection.
   */
  public DtsNamedCollection getDtsParameters()
   throws MCDException;
  public DtsScaleConstraint getPhysicalScaleConstraintAsDts()
   throws MCDException;
  public DtsScaleConstraint getInternalScaleConstraintAsDts()
   throws MCDException;
  /**
   * Produces a new DtsValue through the parameter rather than through a separate factory.
   */
  public DtsValue createDtsValue()
    throws MCDException;
  /**
   * Takes a raw native handle as a long, not a wrapper object.
   */
  public void addDtsParameters(long instHandle)
    throws MCDException;
}
