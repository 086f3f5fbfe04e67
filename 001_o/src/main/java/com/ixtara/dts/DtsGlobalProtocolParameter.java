/*
 * Declares a request-parameter interface, extending DtsRequestParameter, that reads and writes its
 * value as DtsValue objects in several forms. Its setters come as plain, coded, unchecked and
 * PDU-conform versions. Getters cover the plain and coded value, and two factory methods create
 * new values. Further accessors expose the database parameter, a length key, scale constraints, an
 * active flag and a parameter collection.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsGlobalProtocolParameter extends DtsRequestParameter {
  public void setCodedValueAsDts(DtsValue value) throws MCDException;  
  
  
  public DtsParameter getDtsLengthKey() throws MCDException;  
  
  
  
  public DtsDbParameter getDbObjectAsDts() throws MCDException;  
  
  
  /**
   * Takes the parameters as a long reference ID rather than as an object.
   */
  public void addDtsParameters(long parametersRefID) throws MCDException;  
  
  
  public void setValueUncheckedAsDts(DtsValue value) throws MCDException;  
  
  
  /**
   * createValueAsDts and createDtsValue below both take no arguments and both return a DtsValue.
   */
  public DtsValue createValueAsDts() throws MCDException;  
  
  
  public boolean getActive() throws MCDException;  
  
  
  public void setValueAsDts(DtsValue value) throws MCDException;  
  
  
  public DtsRequestParameters getParametersAsDts() throws MCDException;  
  
  
  public DtsValue getValueAsDts() throws MCDException;  
  
  
  
  public void setValuePDUConformAsDts(DtsValue value) throws MCDException;  
  
  
  public DtsScaleConstraint getPhysicalScaleConstraintAsDts() throws MCDException;  
  
  
  /**
   * Two length-key accessors exist side by side: getDtsLengthKey returns a DtsParameter, while
   * this one returns a DtsRequestParameter.
   */
  public DtsRequestParameter getLengthKeyAsDts() throws MCDException;  
  
  
  public void setActive(boolean active) throws MCDException;  
  
  
  public DtsValue createDtsValue() throws MCDException;  
  
  
  public DtsNamedCollection getDtsParameters() throws MCDException;  
  
  
  public DtsScaleConstraint getInternalScaleConstraintAsDts() throws MCDException;  
  
  
  public DtsValue getCodedValueAsDts() throws MCDException;  
  
  
  /**
   * The coded type comes back as a bare int code rather than as an object.
   */
  public int getCodedType() throws MCDException;  
  
  
  public String getLongNameID() throws MCDException;  
  
  
  public long getObjectID() throws MCDException;  
  
  
  public String getSemantic() throws MCDException;  
  
  
  public long getStringID() throws MCDException;  
  
  
  public String getUnitTextID() throws MCDException;  
  
  
  public String getValueTextID() throws MCDException;  
  
  
  public boolean hasValue() throws MCDException;  
  
  
  public boolean isDtsVariableLength() throws MCDException;  
}
