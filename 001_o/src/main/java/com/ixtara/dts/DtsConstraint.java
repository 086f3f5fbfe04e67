/*
 * Adds to MCDConstraint accessors that return the com.ixtara.dts types for scale constraints and
 * interval, and redeclares getObjectID.
 */
package com.ixtara.dts;

import asam.d.MCDConstraint;
import asam.d.MCDException;

public interface DtsConstraint 
  extends MCDConstraint 
{

  public com.ixtara.dts.DtsScaleConstraints getScaleConstraintsAsDts ()
    throws MCDException;

  /*#
    * Returns the ID of this object.
    */
  public long getObjectID ()
    throws MCDException;

  public com.ixtara.dts.DtsInterval getIntervalAsDts ()
    throws MCDException;


}
