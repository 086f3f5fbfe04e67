package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDRequestParameter;

/***
 * <p><b>DTS RequestParameter</b>
 * <p>Description: represents a request parameter<p>
 */
public interface DtsRequestParameter extends MCDRequestParameter
{


	/**
	 * method to set the value PDU
	 * conform (checks all constraints, for precedence rules see MCDParameter)
	 * @param pPDU : the value PDU
	 */
	public void setValuePDUConformAsDts (DtsValue pPDU) throws MCDException;

	/**
	 * method to set the physical value as PDU without any checks
	 * @param pPDU : the value PDU
	 */
	public void setValueUncheckedAsDts (DtsValue pPDU) throws MCDException;

	/**
	 * returns the long name ID of the parameter for cataloguing purposes
	 */
	public java.lang.String getLongNameID () throws MCDException;

	/**
	 * method to get the parameters
	 */
	public DtsNamedCollection getDtsParameters () throws MCDException;

	/**
	 * returns the Reference to the Database Object
	 */
	public DtsDbParameter getDbObjectAsDts () throws MCDException;
	
	/**
	 * Returns the length key typed as DtsParameter, while getLengthKeyAsDts returns it as
	 * DtsRequestParameter.
	 */
	public DtsParameter getDtsLengthKey () throws MCDException;

	/**
	 * method to read a coded PDU from the parameter
	 */
	public DtsValue getCodedValueAsDts () throws MCDException;

	/**
	 * returns TRUE if the parameterhave a real value (maybe default value), else returns FALSE.
	 * ( for example only if the attribute PhysicalDefaultValue of parameter available )
	 */
	public boolean hasValue () throws MCDException;

	/**
	 * method to read a request PDU from the parameter
	 */
	public DtsValue getValueAsDts () throws MCDException;

	/**
	 * returns the value text ID
	 */
	public java.lang.String getValueTextID () throws MCDException;

	/**
	 * RequestParameters
	 */
	public DtsRequestParameters getParametersAsDts () throws MCDException;

	/**
	 * returns the internal scale constraint of the coded value of the parameter
	 */
	public DtsScaleConstraint getInternalScaleConstraintAsDts () throws MCDException;

	/**
	 * returns the String ID
	 */
	public long getStringID () throws MCDException;

	/**
	 * returns the semantics
	 */
	public java.lang.String getSemantic () throws MCDException;

	/**
	 * method to get the length key parameter of a dynamically sized parameter
	 */
	public DtsRequestParameter getLengthKeyAsDts () throws MCDException;

	/**
	 * returns the object ID
	 */
	public long getObjectID () throws MCDException;

	/**
	 * returns the physical scale constraint of the coded value of the parameter
	 */
	public DtsScaleConstraint getPhysicalScaleConstraintAsDts () throws MCDException;

	/**
	 * method to set the value PDU
	 * @param pPDU : the value PDU
	 */
	public void setValueAsDts (DtsValue pPDU) throws MCDException;

	/**
	 * returns the coded type of information
	 */
	public int getCodedType () throws MCDException;

	/**
	 * method to set the coded PDU to the parameter
	 */
	public void setCodedValueAsDts (DtsValue pPDU) throws MCDException;

	/**
	 * creates an empty value for this parameter (e.g. to set the default value or value PDU)
	 */
	public DtsValue createValueAsDts () throws MCDException;

	/**
	 * returns the unit text ID
	 */
	public java.lang.String getUnitTextID () throws MCDException;

	/**
	 * Separate from the inherited MCD methods, so implementations must provide both.
	 */
	public boolean isDtsVariableLength() throws MCDException;
	/**
	 * Separate from createValueAsDts, which also returns a DtsValue. Implementations must provide
	 * both.
	 */
	public DtsValue createDtsValue() throws MCDException;
    /**
     * Takes a raw long rather than a collection object, unlike getDtsParameters, which returns
     * DtsNamedCollection.
     */
    public void addDtsParameters(long parameters) throws MCDException;	
}
