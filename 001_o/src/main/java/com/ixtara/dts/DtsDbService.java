package com.ixtara.dts;

import asam.d.MCDDbService;
import asam.d.MCDException;

/**
 * Dts-typed view of a database service. Methods ending in AsDts hand back Dts interface types
 * rather than the MCD ones, and every accessor may raise MCDException. getID, getStringID and
 * getObjectID are three separate identifiers, a DtsValue and two longs, each read through its own
 * native entry point in DtsDbServiceImpl. generateResult hands both byte arrays to the native call
 * in DtsDbServiceImpl without copying them first.
 */
public interface DtsDbService extends MCDDbService {

	/**
	 * Generates a result based on communication items
	 * 
	 * @param data
	 *            data contains a valid byte array object. Generates a new result
	 *            for response bytes.
	 * @return DRESULT result object totaling information of a request and
	 *         response processing.
	 * @throws MCDException
	 */
	public DtsResult generateResult(byte[] data, byte[] buffer) throws MCDException;

	/**
	 * Defines the access level required for the specific service.
	 * 
	 * @return Specifies the access level as an object of type MCD item
	 */
	public DtsDbAccessLevel getAccessLevelAsDts() throws MCDException;

	/**
	 * @return Defines the audience services that execute the methods specified.
	 */
	public DtsAudience getAudienceStateAsDts() throws MCDException;

	/**
	 * @return Provides the type of DiagComPrimitive.
	 */
	public int getComPrimitiveType() throws MCDException;

	/**
	 * @return Defines the DID of a service.
	 */
	public DtsValue getDID() throws MCDException;

	/**
	 * @return Returns the full path of this item's database
	 */
	public String getDatabaseFile() throws MCDException;

	/**
	 * @return DtsDbAdditionalAudiences Disabled Audiences for a data primitive
	 */
	public DtsDbAdditionalAudiences getDbDisabledAdditionalAudiencesAsDts() throws MCDException;

	/**
	 * @return Define possible transitions for the specified ECU state
	 *         transitions.
	 */
	public DtsDbEcuStateTransitions getDbEcuStateTransitionsByDbObjectAsDts(DtsDbEcuStateChart ecuSToDB) throws MCDException;

	/**
	 * @return Define possible transitions for the specified ECU state
	 *         transitions.
	 */
	public DtsDbEcuStateTransitions getDbEcuStateTransitionsBySemanticAsDts(String ecuStateSemantic) throws MCDException;

	/**
	 * @return DtsDbAdditionalAudiences Enabled Audiences for a data primitive
	 */
	public DtsDbAdditionalAudiences getDbEnabledAdditionalAudiencesAsDts() throws MCDException;

	/**
	 * @return Returns the associated functional classes of a specific service
	 */
	public DtsDbFunctionalClasses getDbFunctionalClassesAsDts() throws MCDException;

	/**
	 * @return Define possible states at the beginning of communication possible
	 */
	public DtsDbEcuStates getDbPreConditionStatesByDbObjectAsDts(DtsDbEcuStateChart ecuSToDB) throws MCDException;

	/**
	 * @return Define possible states at the beginning of communication possible
	 */
	public DtsDbEcuStates getDbPreConditionStatesBySemanticAsDts(String ecuStateSemantic) throws MCDException;

	/**
	 * @return ProtocolParameters associated to a DiagComPrimitive
	 */
	public DtsDbProtocolParameters getDbProtocolParameters() throws MCDException;

	/**
	 * @return Specifies the request definition for the specific data primitive
	 */
	public DtsDbRequest getDbRequestAsDts() throws MCDException;

	/**
	 * Method to fetch all the response objects.
	 * 
	 * @return DtsDbResponses Get possible responses for the data primitive
	 */
	public DtsDbResponses getDbResponsesAsDts() throws MCDException;

	/**
	 * Method to fetch the responses based on the response types i.e. Positive,
	 * NRC, Global NRC etc.
	 * 
	 * @param responseType
	 *            the response type to select the responses by
	 * @return DtsDbResponses Service objects DtsDbResponses
	 */
	public DtsDbResponses getDbResponsesByTypeAsDts(int responseType) throws MCDException;

	/**
	 * @return DtsDbSpecialDataGroups Specified special data groups
	 */
	public DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException;

	/**
	 * 
	 * @return Return ShortName
	 */
	public String getInternalShortName() throws MCDException;

	/**
	 * Returns a collection of data primitives related to the service by
	 * using the provided parameter name
	 * 
	 * @param parameterName
	 *            name of the parameter
	 * @return DtsDbDataPrimitives Return data primitives for specified
	 *         parameter name
	 * 
	 */
	public DtsDbDataPrimitives getRelatedDataPrimitivesAsDts(String parameterName) throws MCDException;

	/**
	 * Repetition period of the service. DtsDbServiceImpl returns the native long as is, with no
	 * unit conversion or range check.
	 */
	public long getRepetitionTime() throws MCDException;

	/**
	 * @return Has suppress positive response capability of this service
	 */
	public boolean hasSuppressPositiveResponseCapability() throws MCDException;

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
