/*
 * Extends MCDResponseParameter with methods that take or return DTS types. It adds queries for
 * text IDs, semantic, coded type and variable-length status, and methods to create a value and to
 * add parameters by raw handle.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDResponseParameter;

public abstract interface DtsResponseParameter
  extends MCDResponseParameter
{
  public abstract DtsValue getValueAsDts()
    throws MCDException;

  public abstract void setCodedValueAsDts(DtsValue paramDtsValue)
    throws MCDException;

  public abstract DtsValue getCodedValueAsDts()
    throws MCDException;

  public abstract void setValueAsDts(DtsValue paramDtsValue)
    throws MCDException;

  /**
   * DtsResponse declares an error setter of the same shape; this one sets the error on a single
   * parameter.
   */
  public abstract void setErrorAsDts(DtsError paramDtsError)
    throws MCDException;

  public abstract DtsScaleConstraint getPhysicalScaleConstraintAsDts()
    throws MCDException;

  public abstract DtsScaleConstraint getInternalScaleConstraintAsDts()
    throws MCDException;

  public abstract DtsError getErrorAsDts()
    throws MCDException;

  /**
   * Typed as DtsResponseParameters, as is getResponseParameters, while getDtsParameters returns
   * the wider DtsNamedCollection.
   */
  public abstract DtsResponseParameters getParametersAsDts()
    throws MCDException;

  /**
   * Returns a DtsResponseParameter, whereas getDtsLengthKey returns the more general DtsParameter.
   */
  public abstract DtsResponseParameter getLengthKeyAsDts()
    throws MCDException;

  public abstract DtsParameter getDtsLengthKey()
    throws MCDException;

  public abstract DtsDbParameter getDbObjectAsDts()
    throws MCDException;

  public abstract DtsObject getParentAsDts()
    throws MCDException;

  public abstract DtsDbDiagTroubleCode getDbDTCAsDts()
    throws MCDException;

  public abstract DtsNamedCollection getDtsParameters()
    throws MCDException;

  public abstract long getObjectID()
    throws MCDException;

  public abstract long getStringID()
    throws MCDException;

  /**
   * Takes a raw long handle rather than a wrapper object.
   */
  public abstract void addDtsParameters(long paramLong)
    throws MCDException;

  public abstract DtsValue createDtsValue()
    throws MCDException;

  public abstract int getCodedType()
    throws MCDException;

  public abstract String getLongNameID()
    throws MCDException;

  public abstract DtsResponseParameters getResponseParameters()
    throws MCDException;

  public abstract String getSemantic()
    throws MCDException;

  public abstract String getUnitTextID()
    throws MCDException;

  public abstract String getValueTextID()
    throws MCDException;

  public abstract boolean hasValue()
    throws MCDException;

  public abstract boolean isDtsVariableLength()
    throws MCDException;
}
