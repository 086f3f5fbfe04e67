/*
 * Redeclares, each with @Override, methods that protocol parameters inherit through
 * DtsRequestParameter, so this interface adds no new method. Value access is declared in Dts-typed
 * forms, and coded values are exposed through getCodedType and getCodedValueAsDts. Every member
 * declares MCDException.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsProtocolParameter extends DtsRequestParameter {
  @Override
  public int getCodedType() throws MCDException;
  @Override
  public DtsValue getCodedValueAsDts() throws MCDException;
  @Override
  public void setCodedValueAsDts(DtsValue value) throws MCDException;
  @Override
  public void setValueAsDts(DtsValue value) throws MCDException;
  @Override
  public void setValueUncheckedAsDts(DtsValue value) throws MCDException;
  @Override
  public void setValuePDUConformAsDts(DtsValue value) throws MCDException;
  @Override
  public DtsParameter getDtsLengthKey() throws MCDException;
  @Override
  public DtsNamedCollection getDtsParameters() throws MCDException;
  @Override
  public boolean isDtsVariableLength() throws MCDException;
  /**
   * Takes the parameters as a raw long rather than as a wrapper object.
   */
  @Override
  public void addDtsParameters(long parameters) throws MCDException;
  @Override
  public boolean hasValue() throws MCDException;
  /**
   * Two value factories are declared here, createValueAsDts and createDtsValue, and both return
   * DtsValue.
   */
  @Override
  public DtsValue createValueAsDts() throws MCDException;
  @Override
  public DtsValue createDtsValue() throws MCDException;
  /**
   * The return types name Dts wrappers such as DtsDbParameter and DtsScaleConstraint rather than
   * MCD types.
   */
  @Override
  public DtsDbParameter getDbObjectAsDts() throws MCDException;
  @Override
  public DtsRequestParameter getLengthKeyAsDts() throws MCDException;
  @Override
  public DtsScaleConstraint getPhysicalScaleConstraintAsDts() throws MCDException;
  @Override
  public DtsScaleConstraint getInternalScaleConstraintAsDts() throws MCDException;
  @Override
  public String getUnitTextID() throws MCDException;
  @Override
  public String getSemantic() throws MCDException;
  @Override
  public String getValueTextID() throws MCDException;
  @Override
  public DtsValue getValueAsDts() throws MCDException;
  @Override
  public String getLongNameID() throws MCDException;
  @Override
  public long getStringID() throws MCDException;
  @Override
  public long getObjectID() throws MCDException;
  @Override
  public DtsRequestParameters getParametersAsDts() throws MCDException;
}
