package com.ixtara.dts;

import asam.d.MCDDbStopCommunication;
import asam.d.MCDException;

/**
 * Adds Dts-typed variants to MCDDbStopCommunication. Each AsDts method narrows the return type of
 * its MCD counterpart to the Dts interface.
 */
public interface DtsDbStopCommunication extends MCDDbStopCommunication
{
	public DtsDbRequest getDbRequestAsDts() throws MCDException;
	public DtsDbResponses getDbResponsesAsDts() throws MCDException;
	public DtsDbResponses getDbResponsesByTypeAsDts( int sorttype ) throws MCDException;

  /**
   * @return the comPrimitiveType
   */
  int getComPrimitiveType() throws MCDException;

  /**
   * @return the ID
   */
  DtsValue getID() throws MCDException;

  /**
   * @return the DID
   */
  DtsValue getDID() throws MCDException;

/** 
 * Returns the value true, if the MCDDbComPrimitive object is addressed via a DID.
 * Otherwise, the return value is false. <br><br>
 *
 * @return true, if the MCDDbComPrimitive object is addressed via a DID. 
 */
 public boolean hasDID() throws MCDException;

/** 
 *  Returns the internal short name of a diagnostic communication primitive object. <br><br>
 * 
 * @return "Internal"/technical (also internally used) shortname.
 */
  public java.lang.String getInternalShortName() throws MCDException;

  public String getDatabaseFile() throws MCDException;
  public boolean supportsPDUInformation() throws MCDException;
  public DtsDbProtocolParameters getDbProtocolParameters() throws MCDException;
  public DtsDbFunctionalClasses getDbFunctionalClassesAsDts() throws MCDException;

  public DtsDbEcuStates getDbPreConditionStatesBySemanticAsDts( String semantic ) throws MCDException;

	/**
	 * Both state-chart lookups take a DtsDbEcuStateChart rather than its MCD base type, so they
	 * accept only Dts-side charts.
	 */
	public DtsDbEcuStates getDbPreConditionStatesByDbObjectAsDts( DtsDbEcuStateChart statechart ) throws MCDException;

	public DtsDbEcuStateTransitions getDbEcuStateTransitionsBySemanticAsDts( String semantic ) throws MCDException;
	public DtsDbEcuStateTransitions getDbEcuStateTransitionsByDbObjectAsDts( DtsDbEcuStateChart ecuPartNumberDatabaseObject ) throws MCDException;

  	/**
  	 * Redeclared so that callers holding only this interface can read the native object and string
  	 * IDs.
  	 */
  	public long getObjectID() throws MCDException;
  	
  	public long getStringID() throws MCDException;
}
