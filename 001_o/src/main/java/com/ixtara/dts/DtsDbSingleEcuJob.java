package com.ixtara.dts;

import asam.d.MCDDbSingleEcuJob;
import asam.d.MCDException;

/**
 * Dts-typed view of a single ECU job. It carries most of the DtsDbService accessors: access level,
 * responses (all or by int type), enabled and disabled audiences, ECU state lookups by chart or by
 * semantic, protocol parameters, related data primitives, repetition time, and the three
 * identifiers getID, getStringID and getObjectID. Unlike DtsDbService, it declares no
 * generateResult and no suppress-positive-response flag. It adds code informations, the source
 * file path, the file version and the parent short name. Methods ending in AsDts return Dts
 * interface types, and every accessor may raise MCDException.
 */
public interface DtsDbSingleEcuJob extends MCDDbSingleEcuJob {

	/**
	 * Defines the access level required for the single ECU job.
	 * 
	 * @return Specifies the access level as an object of type MCD item
	 */
	public DtsDbAccessLevel getAccessLevelAsDts() throws MCDException;

	/**
	 * @return Provides the type of DiagComPrimitive.
	 */
	public int getComPrimitiveType() throws MCDException;

	/**
	 * 
	 * @return code information of single ECU job as a collection of type
	 *         MCDDbCodeInformations
	 */
	public DtsDbCodeInformations getDbCodeInformationsAsDts() throws MCDException;

	/**
	 * @return DtsDbResponses Provide all the defined responses
	 */
	public DtsDbResponses getDbResponsesAsDts() throws MCDException;

	/**
	 * @param type
	 *            the response type to select the responses by
	 * @return DtsDbResponses Service objects DtsDbResponses
	 */
	public DtsDbResponses getDbResponsesByTypeAsDts(int type) throws MCDException;

	/**
	 * @return DtsDbAdditionalAudiences Enabled Audiences for a data primitive
	 */
	public DtsDbAdditionalAudiences getDbEnabledAdditionalAudiencesAsDts() throws MCDException;

	/**
	 * @return DtsDbAdditionalAudiences Disabled Audiences for a data primitive
	 */
	public DtsDbAdditionalAudiences getDbDisabledAdditionalAudiencesAsDts() throws MCDException;

	/**
	 * @return DtsDbRequest Get request for the object
	 */
	public DtsDbRequest getDbRequestAsDts() throws MCDException;

	/**
	 * @return DtsDbSpecialDataGroups Specified special data groups
	 */
	public DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException;

	/**
	 * @return Defines the audience services that execute the methods specified.
	 */
	public DtsAudience getAudienceStateAsDts() throws MCDException;

	/**
	 * @return Defines the DID of a service.
	 */
	public DtsValue getDID() throws MCDException;

	/**
	 * @param ecuSToDB
	 *            Defines the object of type EcuStateChartDict to be tested for
	 *            the requested ECU state transitions.
	 * @return Define possible transitions for the specified ECU state
	 *         transitions.
	 */
	public DtsDbEcuStateTransitions getDbEcuStateTransitionsByDbObjectAsDts(DtsDbEcuStateChart ecuSToDB) throws MCDException;

	/**
	 * @param ecuStateSemantic
	 *            Define for which state transitions the request applies.
	 * @return Define possible transitions for the specified ECU state
	 *         transitions.
	 */
	public DtsDbEcuStateTransitions getDbEcuStateTransitionsBySemanticAsDts(java.lang.String ecuStateSemantic) throws MCDException;

	/**
	 * @return Returns the associated functional classes of a specific service
	 */
	public DtsDbFunctionalClasses getDbFunctionalClassesAsDts() throws MCDException;

	/**
	 * @param ecuSToDB
	 *            Defines the object of type EcuStateChartDict to be tested for
	 *            the requested precondition ECU states.
	 * @return Define possible states at the beginning of communication possible
	 */
	public DtsDbEcuStates getDbPreConditionStatesByDbObjectAsDts(DtsDbEcuStateChart ecuSToDB) throws MCDException;

	/**
	 * @param ecuStateSemantic
	 *            Define for which state transitions the request applies.
	 * @return Define possible states at the beginning of communication possible
	 */
	public DtsDbEcuStates getDbPreConditionStatesBySemanticAsDts(java.lang.String ecuStateSemantic) throws MCDException;

	/**
	 * @return ProtocolParameters associated to a DiagComPrimitive
	 */
	public DtsDbProtocolParameters getDbProtocolParameters() throws MCDException;

	/**
	 * @param parameterName
	 *            Request data primitive corresponding to response data primitive
	 *            specified by parameterName
	 * @return DtsDbDataPrimitives Return requested data primitives for
	 *         specified parameter name
	 */
	public DtsDbDataPrimitives getRelatedDataPrimitivesAsDts(java.lang.String parameterName) throws MCDException;

	/**
	 * @return Return ShortName
	 */
	public String getInternalShortName() throws MCDException;

	/**
	 * @return Transmission period for the repetition of the service
	 */
	public long getRepetitionTime() throws MCDException;

	/**
	 * @return Returns the path of this item's database file
	 */
	String getDatabaseFile() throws MCDException;

	/**
	 * @return Returns a string containing detailed information about the source
	 *         file path the item is defined in
	 */
	String getSourceFilePath() throws MCDException;

	/**
	 * @return Returns the version of the file
	 */
	DtsVersion getVersionAsDts() throws MCDException;

	/**
	 * This method should return the short name of the parent item of this item.
	 * 
	 * @return String with short name of parent
	 */
	String getParentName() throws MCDException;

	/**
	 * @return Access the uniquely identifiable ID
	 */
	DtsValue getID() throws MCDException;

	/**
	 * @return Access the database identifiable unique ID
	 */
	long getStringID() throws MCDException;

	/**
	 * @return Returns the unique ObjectID.
	 */
	long getObjectID() throws MCDException;

	/**
	 * @return Returns true if PDU Information is available for this item,
	 *         otherwise false
	 */
	boolean supportsPDUInformation() throws MCDException;

	/**
	 * @return Returns true if DID is available for this item, otherwise false
	 */
	boolean hasDID() throws MCDException;

}
