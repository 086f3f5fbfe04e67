package com.ixtara.dts;

import asam.d.MCDDbDiagService;
import asam.d.MCDException;

/**
 * Dts-typed view of a diagnostic service. Most members repeat those of the communication
 * primitive; audience, access level, SDG and repetition-time queries are added here.
 */
public interface DtsDbDiagService extends MCDDbDiagService {
	/** 
	 * Returns the string identifier for the short name
	 * 
	 * @return Identifier of the String for the short name
	 * @exception MCDException
	 */
	long getStringID() throws MCDException;

	/** 
	 * Returns the unique identifier of the database object in the database.
	 * 
	 * This identifier is unique only within an ODXFILE.
	 * 
	 * @return ID
	 * @exception MCDException
	 */
	long getObjectID() throws MCDException;

	/**
	 * Checks, whether the service specifies a DID 
	 * 
	 * @return true, if the Service is specified by a DID, false otherwise
	 * @exception MCDException
	 */
	boolean hasDID() throws MCDException;

	/**
	 * Audience state of the service, returned as a Dts wrapper type.
	 */
	DtsAudience getAudienceStateAsDts() throws MCDException;

	/**
	 * Enabled and disabled additional audiences are separate collections. Read both to get the
	 * full audience setup.
	 */
	DtsDbAdditionalAudiences getDbEnabledAdditionalAudiencesAsDts() throws MCDException;

	DtsDbAdditionalAudiences getDbDisabledAdditionalAudiencesAsDts() throws MCDException;

	/**
	 * Gets the internal short name from the database
	 * 
	 * @return The internal short name
	 * @exception MCDException
	 */
	String getInternalShortName() throws MCDException;

	/**
	 * Retrieves the access level object for this service
	 */
	DtsDbAccessLevel getAccessLevelAsDts() throws MCDException;

	/**
	 * Retrieves an DbSDGs object.
	 * 
	 * @return DbSDGs object
	 * @exception MCDException
	 */
	DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException;

	long getRepetitionTime() throws MCDException;

	/**
	 * Returns the ID of the communication primitive 
	 * 
	 * @return ID object
	 * @exception MCDException
	 */
	DtsValue getID() throws MCDException;

	/**
	 * Returns the data primitives related to a parameter which defines the service's ID
	 * 
	 * @return The data primitives
	 * @exception MCDException
	 */
	DtsDbDataPrimitives getRelatedDataPrimitivesAsDts( String shortName) throws MCDException;

	/**
	 * Returns a reference to the DbRequest Object.
	 * 
	 * @return DbRequest Object
	 * @exception MCDException
	 */
	DtsDbRequest getDbRequestAsDts() throws MCDException;

	/**
	 * Returns a reference to the DbProtocolParameter list object of this DiagComPrimitive
	 * 
	 * @return DbProtocolParameter list object
	 * @exception MCDException
	 */
	DtsDbProtocolParameters getDbProtocolParameters() throws MCDException;

	/**
	 * Filters the service's responses by type: positive, negative, physical or functional, as in
	 * the primitive.
	 */
	DtsDbResponses getDbResponsesByTypeAsDts( int responseType) throws MCDException;

	/**
	 * Receives reference to DbResponses collection containing
	 * all related DbResponse objects
	 * 
	 * @exception MCDException
	 */
	DtsDbResponses getDbResponsesAsDts() throws MCDException;

	/**
	 * Returns a list of preconditions for the service
	 * 
	 * @return The preconditions
	 * @exception MCDException
	 */
	DtsDbEcuStates getDbPreConditionStatesBySemanticAsDts( String semantic) throws MCDException;

	/**
	 * Returns a list of preconditions for the service
	 * 
	 * @return The preconditions
	 * @exception MCDException
	 */
	DtsDbEcuStates getDbPreConditionStatesByDbObjectAsDts( DtsDbEcuStateChart pDbEcuStateChart) throws MCDException;

	/**
	 * Receives a collection with all functional classes of the DiagComPrimitive
	 * 
	 * @return The collection with all functional classes of the DiagComPrimitive
	 * @exception MCDException
	 */
	DtsDbFunctionalClasses getDbFunctionalClassesAsDts() throws MCDException;

	/**
	 * Returns a reference to the DbEcuStateTransitions Object that match with a given semantic
	 * 
	 * @return The DbEcuStateTransitions Object
	 * @exception MCDException
	 */
	DtsDbEcuStateTransitions getDbEcuStateTransitionsBySemanticAsDts( String Semantic) throws MCDException;

	/**
	 * Takes a Dts-typed chart. In the primitive implementation, the chart is passed to native code
	 * both as its handle and as the object.
	 */
	DtsDbEcuStateTransitions getDbEcuStateTransitionsByDbObjectAsDts( DtsDbEcuStateChart pDbEcuStateChart) throws MCDException;

	/**
	 * Returns the name of the opened database
	 * 
	 * @return The name of the opened database
	 * @exception MCDException
	 */
	String getDatabaseFile() throws MCDException;

	/**
	 * Checks, if the communication primitive has PDU related information
	 * 
	 * @exception MCDException
	 */
	boolean supportsPDUInformation() throws MCDException;

	/**
	 * Short cut for GetID()->(Get(MVT_UINT_2)->(unsigned short)
	 * 
	 * @return The DID (Diagnostic Identifier)
	 * @exception MCDException
	 */
	DtsValue getDID() throws MCDException;

	/**
	 * Returns the type of the communication primitive 
	 * 
	 * @return	 DiagService, DiagJob, DiagVariant
	 * @exception MCDException
	 */
	int getComPrimitiveType() throws MCDException;
}
