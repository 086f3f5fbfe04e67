package com.ixtara.dts;

import asam.d.MCDAudience;
import asam.d.MCDDbAccessLevel;
import asam.d.MCDDbAdditionalAudiences;
import asam.d.MCDDbDataPrimitives;
import asam.d.MCDDbEcuStateChart;
import asam.d.MCDDbEcuStateTransitions;
import asam.d.MCDDbEcuStates;
import asam.d.MCDDbFunctionalClasses;
import asam.d.MCDDbRequest;
import asam.d.MCDDbResponses;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDException;

/**
 * Java wrapper around one native diagnostic service object. It holds nothing but the handle, so
 * every attribute and relation is read through JNIDtsApi again on each call and never cached here.
 */
public class DtsDbDiagServiceImpl implements ObjMapped, DtsDbDiagService, DtsDbDataPrimitive, DtsDbDiagComPrimitive, DtsDbObject, DtsNamedObject, DtsObject
{
	/**
	 * Native handle of the wrapped object. It is zero until the constructor sets it and is not
	 * reassigned afterwards, so a wrapper always addresses the same native object.
	 */
	protected long DtsHandle = 0;

	/**
	 * Get the DTS handle
	 * for internal use
	 */
	public long getDtsHandle() { return DtsHandle; }

	/**
	 * finalize doesn't actually delete the object
	 * it notifies the mapper to reduce the reference count
	 * an delete the object for real when no more references to it are used
	 */
	protected void finalize()
		throws Throwable
	{
		// This runs on the finalizer thread whenever the garbage collector decides. Releasing the
		// native side is therefore not tied to the moment the last Java reference is dropped. The
		// handle is handed over as is and is not reset to zero.
		ObjMapper.killByHandle(DtsHandle);
	}

	/**
	 * Package-private, so only code in com.ixtara.dts can bind a wrapper to a handle.
	 */
	DtsDbDiagServiceImpl(long h)
	{
		DtsHandle = h;
	}

	/**
	* 
	* returns value of MCDDbDataPrimitive attribute Semantic
	*/
	public String getSemantic()
		throws MCDException
	{
		// Every getter passes both the handle and this wrapper to the native call. The JNIDtsApi
		// prefix shows which interface level answers: DtsDbDiagComPrimitive here, DtsNamedObject
		// for getShortName, DtsDbObject for getDatabaseFile.
		return JNIDtsApi.DtsDbDiagComPrimitive_getSemantic(DtsHandle, this);
	}

	/**
	* 
	* returns value of MCDDbDataPrimitive attribute IsApiExecutable
	*/
	public boolean isApiExecutable()
		throws MCDException
	{
		return JNIDtsApi.DtsDbDiagComPrimitive_isApiExecutable(DtsHandle, this);
	}

	/**
	* 
	* returns value of MCDDbDataPrimitive attribute HasDID
	*/
	public boolean hasDID()
		throws MCDException
	{
		return JNIDtsApi.DtsDbDiagComPrimitive_hasDID(DtsHandle, this);
	}

	/**
	* 
	* returns value of MCDDbDataPrimitive attribute UniqueObjectIdentifier
	*/
	public String getUniqueObjectIdentifier()
		throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
	}

	/**
	* 
	* returns value of MCDDbDataPrimitive attribute TransmissionMode
	*/
	public int getTransmissionMode()
		throws MCDException
	{
		return JNIDtsApi.DtsDbDiagComPrimitive_getTransmissionMode(DtsHandle, this);
	}

	/**
	* 
	* returns value of MCDDbDataPrimitive attribute StringID
	*/
	public long getStringID()
		throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
	}

	/**
	* 
	* returns value of MCDDbDataPrimitive attribute ShortName
	*/
	public String getShortName()
		throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
	}

	/**
	* 
	* returns value of MCDDbDataPrimitive attribute RuntimeMode
	*/
	public int getRuntimeMode()
		throws MCDException
	{
		// This is the only getter here that is answered by a DtsDbDiagService entry point. The
		// others go to the primitive, object or named-object level.
		return JNIDtsApi.DtsDbDiagService_getRuntimeMode(DtsHandle, this);
	}

	/**
	* 
	* returns value of MCDDbDataPrimitive attribute RepetitionTime
	*/
	public long getRepetitionTime()
		throws MCDException
	{
		// Repetition time and mode are read from the DtsDbDataPrimitive level, not the
		// com-primitive level.
		return JNIDtsApi.DtsDbDataPrimitive_getRepetitionTime(DtsHandle, this);
	}

	/**
	* 
	* returns value of MCDDbDataPrimitive attribute RepetitionMode
	*/
	public int getRepetitionMode()
		throws MCDException
	{
		return JNIDtsApi.DtsDbDataPrimitive_getRepetitionMode(DtsHandle, this);
	}

	/**
	* 
	* returns value of MCDDbObject attribute ObjectType
	*/
	public int getObjectType()
		throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	/**
	* 
	* returns value of MCDDbObject attribute ObjectID
	*/
	public long getObjectID()
		throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	/**
	* 
	* returns value of MCDDbObject attribute LongNameID
	*/
	public String getLongNameID()
		throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this);
	}

	/**
	* 
	* returns value of MCDDbObject attribute LongName
	*/
	public String getLongName()
		throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
	}

	/**
	* 
	* returns value of MCDDbObject attribute InternalShortName
	*/
	public String getInternalShortName()
		throws MCDException
	{
		return JNIDtsApi.DtsDbDiagComPrimitive_getInternalShortName(DtsHandle, this);
	}

	/**
	* 
	* returns value of MCDDbObject attribute DescriptionID
	*/
	public String getDescriptionID()
		throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
	}

	/**
	* 
	* returns value of MCDDbObject attribute Description
	*/
	public String getDescription()
		throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
	}

	/**
	* 
	* returns value of MCDDbObject attribute DatabaseFile
	*/
	public String getDatabaseFile()
		throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
	}

	// attribute ComPrimitiveType

	/**
	* 
	* returns value of MCDDbDiagComPrimitive attribute ComPrimitiveType
	*/
	public int getComPrimitiveType()
		throws MCDException
	{
		// Returned as a plain int code. No mapping to a named constant happens in this class.
		return JNIDtsApi.DtsDbDiagComPrimitive_getComPrimitiveType(DtsHandle, this);
	}

	// attribute ID

	/**
	* reads ID from database
	* @return DtsValue
	*/
	public DtsValue getID()
		throws MCDException
	{
		// The native result is turned into its Java wrapper by ObjMapper.getObject on every call.
		// A null from the mapper passes the cast and is returned as null.
		return (DtsValue) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getID(DtsHandle, this));
	}

	// attribute DID

	/**
	* reads DID from database
	* @return DtsValue
	*/
	public DtsValue getDID()
		throws MCDException
	{
		return (DtsValue) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDID(DtsHandle, this));
	}

	// relation DbRequest

	/**
	* relation DbRequest as MCDDbRequest object 
	* @return MCDDbRequest
	* @exception MCDException in case of Db error 
	*/
	public MCDDbRequest getDbRequest()
		throws MCDException
	{
		// Each MCD-typed accessor and its AsDts twin call the same native function and differ only
		// in the cast. If the mapped object does not implement the requested type, the cast throws
		// ClassCastException.
		return (MCDDbRequest) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbRequest(DtsHandle, this));
	}

	/**
	* relation DbRequest as DtsDbRequest object 
	* @return DtsDbRequest
	* @exception MCDException in case of Db error 
	*/
	public DtsDbRequest getDbRequestAsDts()
		throws MCDException
	{
		// The mapped object must also implement DtsDbRequest. Otherwise this cast throws where
		// getDbRequest would succeed.
		return (DtsDbRequest) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbRequest(DtsHandle, this));
	}

	// relation DbResponses

	/**
	* relation DbResponses as MCDDbResponses object 
	* @return MCDDbResponses
	* @exception MCDException in case of Db error 
	*/
	public MCDDbResponses getDbResponses()
		throws MCDException
	{
		return (MCDDbResponses) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponses(DtsHandle, this));
	}

	/**
	* relation DbResponses as DtsDbResponses object 
	* @return DtsDbResponses
	* @exception MCDException in case of Db error 
	*/
	public DtsDbResponses getDbResponsesAsDts()
		throws MCDException
	{
		return (DtsDbResponses) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponses(DtsHandle, this));
	}

	/**
	* relation DbResponses as MCDDbResponses object
	* @param responsetype 
	* @return MCDDbResponses
	* @exception MCDException in case of Db error 
	*/
	public MCDDbResponses getDbResponsesByType(int responsetype)
		throws MCDException
	{
		// responsetype is forwarded unchecked; this class applies no range test to it.
		return (MCDDbResponses) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponsesByType(DtsHandle, this, responsetype));
	}

	/**
	* relation DbResponses as DtsDbResponses object
	* @param responsetype 
	* @return DtsDbResponses
	* @exception MCDException in case of Db error 
	*/
	public DtsDbResponses getDbResponsesByTypeAsDts(int responsetype)
		throws MCDException
	{
		return (DtsDbResponses) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponsesByType(DtsHandle, this, responsetype));
	}

	// relation DBPreConditionStatesWithSemantic

	/**
	* relation DBPreConditionStatesWithSemantic as MCDDbEcuStates object
	* @param Semantic 
	* @return MCDDbEcuStates
	* @exception MCDException in case of Db error 
	*/
	public MCDDbEcuStates getDbPreConditionStatesBySemantic(String Semantic)
		throws MCDException
	{
		// Semantic is forwarded without any null or empty check.
		return (MCDDbEcuStates) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic(DtsHandle, this, Semantic));
	}

	/**
	* relation DBPreConditionStatesWithSemantic as DtsDbEcuStates object
	* @param Semantic 
	* @return DtsDbEcuStates
	* @exception MCDException in case of Db error 
	*/
	public DtsDbEcuStates getDbPreConditionStatesBySemanticAsDts(String Semantic)
		throws MCDException
	{
		return (DtsDbEcuStates) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic(DtsHandle, this, Semantic));
	}

	// relation DBPreConditionStatesWithSemanticUnique

	/**
	* relation DBPreConditionStatesWithSemantic as MCDDbEcuStates object
	* @param p_oDbEcuStateChart 
	* @return MCDDbEcuStates
	* @exception MCDException in case of Db error 
	*/
	public MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart p_oDbEcuStateChart)
		throws MCDException
	{
		// The chart is passed twice: once as the handle that ObjMapper.getHandle resolves for it,
		// and once as the Java object itself. The handle is looked up before the native call is
		// made.
		return (MCDDbEcuStates) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject(DtsHandle, this, ObjMapper.getHandle(p_oDbEcuStateChart), p_oDbEcuStateChart));
	}

	/**
	* relation DBPreConditionStatesWithSemanticUnique as DtsDbEcuStates object
	* @param p_oDbEcuStateChart 
	* @return DtsDbEcuStates
	* @exception MCDException in case of Db error 
	*/
	public DtsDbEcuStates getDbPreConditionStatesByDbObjectAsDts(DtsDbEcuStateChart p_oDbEcuStateChart)
		throws MCDException
	{
		// Accepts the narrower DtsDbEcuStateChart, yet reaches the same native function as
		// getDbPreConditionStatesByDbObject.
		return (DtsDbEcuStates) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject(DtsHandle, this, ObjMapper.getHandle(p_oDbEcuStateChart), p_oDbEcuStateChart));
	}

	// relation DbFunctionalClasses

	/**
	* relation DbFunctionalClasses as MCDDbFunctionalClasses object
	* @return MCDDbFunctionalClasses
	* @exception MCDException in case of Db error 
	*/
	public MCDDbFunctionalClasses getDbFunctionalClasses()
		throws MCDException
	{
		return (MCDDbFunctionalClasses) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbFunctionalClasses(DtsHandle, this));
	}

	/**
	* relation DbFunctionalClasses as DtsDbFunctionalClasses object
	* @return DtsDbFunctionalClasses
	* @exception MCDException in case of Db error 
	*/
	public DtsDbFunctionalClasses getDbFunctionalClassesAsDts()
		throws MCDException
	{
		return (DtsDbFunctionalClasses) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbFunctionalClasses(DtsHandle, this));
	}

	// relation DbEnabledAdditionalAudiences

	/**
	* relation DbEnabledAdditionalAudiences as MCDDbAdditionalAudiences object 
	* @return MCDDbAdditionalAudiences
	* @exception MCDException in case of Db error 
	*/
	public MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences()
		throws MCDException
	{
		// Enabled and disabled audiences come from two separate native functions at the
		// DtsDbDataPrimitive level. Each returns a collection that is resolved through the mapper.
		return (MCDDbAdditionalAudiences) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbEnabledAdditionalAudiences(DtsHandle, this));
	}

	/**
	* relation DbEnabledAdditionalAudiences as DtsDbAdditionalAudiences object 
	* @return DtsDbAdditionalAudiences
	* @exception MCDException in case of Db error 
	*/
	public DtsDbAdditionalAudiences getDbEnabledAdditionalAudiencesAsDts()
		throws MCDException
	{
		return (DtsDbAdditionalAudiences) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbEnabledAdditionalAudiences(DtsHandle, this));
	}

	// relation DbEcuStateTransitionsWithSemantic

	/**
	* relation DbEcuStateTransitionsWithSemantic as MCDDbEcuStateTransitions
	* @param Semantic
	* @return MCDDbEcuStateTransitions
	* @exception MCDException in case of Db error 
	*/
	public MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic(String Semantic)
		throws MCDException
	{
		return (MCDDbEcuStateTransitions) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic(DtsHandle, this, Semantic));
	}

	/**
	* relation DbEcuStateTransitionsWithSemantic as DtsDbEcuStateTransitions
	* @param Semantic
	* @return DtsDbEcuStateTransitions
	* @exception MCDException in case of Db error 
	*/
	public DtsDbEcuStateTransitions getDbEcuStateTransitionsBySemanticAsDts(String Semantic)
		throws MCDException
	{
		return (DtsDbEcuStateTransitions) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic(DtsHandle, this, Semantic));
	}

	// relation DbEcuStateTransitionsWithSemanticUnique

	/**
	* relation DbEcuStateTransitionsWithSemanticUnique as MCDDbEcuStateTransitions
	* @param p_oDbDiagStateChart
	* @return MCDDbEcuStateTransitions
	* @exception MCDException in case of Db error 
	*/
	public MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(MCDDbEcuStateChart p_oDbDiagStateChart)
		throws MCDException
	{
		// Same pattern as the precondition lookup: both the chart's resolved handle and the chart
		// object are handed to the native side.
		return (MCDDbEcuStateTransitions) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject(DtsHandle, this, ObjMapper.getHandle(p_oDbDiagStateChart), p_oDbDiagStateChart));
	}

	/**
	* relation DbEcuStateTransitionsWithSemanticUnique as DtsDbEcuStateTransitions
	* @param p_oDbDiagStateChart
	* @return DtsDbEcuStateTransitions
	* @exception MCDException in case of Db error 
	*/
	public DtsDbEcuStateTransitions getDbEcuStateTransitionsByDbObjectAsDts(DtsDbEcuStateChart p_oDbDiagStateChart)
		throws MCDException
	{
		return (DtsDbEcuStateTransitions) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject(DtsHandle, this, ObjMapper.getHandle(p_oDbDiagStateChart), p_oDbDiagStateChart));
	}

	// relation DbDisabledAdditionalAudiences

	/**
	* relation DbDisabledAdditionalAudiences as MCDDbAdditionalAudiences 
	* @return MCDDbAdditionalAudiences
	* @exception MCDException in case of Db error 
	*/
	public MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences()
		throws MCDException
	{
		return (MCDDbAdditionalAudiences) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbDisabledAdditionalAudiences(DtsHandle, this));
	}

	/**
	* relation DbDisabledAdditionalAudiences as DtsDbAdditionalAudiences 
	* @return DtsDbAdditionalAudiences
	* @exception MCDException in case of Db error 
	*/
	public DtsDbAdditionalAudiences getDbDisabledAdditionalAudiencesAsDts()
		throws MCDException
	{
		return (DtsDbAdditionalAudiences) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbDisabledAdditionalAudiences(DtsHandle, this));
	}

	// relation AudienceState

	/**
	* relation AudienceState as MCDAudience object 
	* @return MCDAudience
	* @exception MCDException in case of Db error 
	*/
	public MCDAudience getAudienceState()
		throws MCDException
	{
		// AudienceState is read as a mapped object, not as a flag, so it can be null if the mapper
		// yields nothing.
		return (MCDAudience) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getAudienceState(DtsHandle, this));
	}

	/**
	* relation AudienceState as DtsAudience object 
	* @return DtsAudience
	* @exception MCDException in case of Db error 
	*/
	public DtsAudience getAudienceStateAsDts()
		throws MCDException
	{
		return (DtsAudience) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getAudienceState(DtsHandle, this));
	}

	// relation RelatedDataPrimitives

	/**
	* relation RelatedDataPrimitives as MCDDbDataPrimitives object 
	* @param RelationType
	* @return MCDDbDataPrimitives
	* @exception MCDException in case of Db error 
	*/
	public MCDDbDataPrimitives getRelatedDataPrimitives(String RelationType)
		throws MCDException
	{
		// RelationType is a free string passed straight through. No list of allowed values is kept
		// here.
		return (MCDDbDataPrimitives) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getRelatedDataPrimitives(DtsHandle, this, RelationType));
	}

	/**
	* relation RelatedDataPrimitives as DtsDbDataPrimitives object 
	* @param RelationType
	* @return DtsDbDataPrimitives
	* @exception MCDException in case of Db error 
	*/
	public DtsDbDataPrimitives getRelatedDataPrimitivesAsDts(String RelationType)
		throws MCDException
	{
		return (DtsDbDataPrimitives) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getRelatedDataPrimitives(DtsHandle, this, RelationType));
	}

	// relation AccessLevel

	/**
	* relation AccessLevel as MCDDbAccessLevel object 
	* @return MCDDbAccessLevel
	* @exception MCDException in case of Db error 
	*/
	public MCDDbAccessLevel getAccessLevel()
		throws MCDException
	{
		return (MCDDbAccessLevel) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getAccessLevel(DtsHandle, this));
	}

	/**
	* relation AccessLevel as DtsDbAccessLevel object 
	* @return DtsDbAccessLevel
	* @exception MCDException in case of Db error 
	*/
	public DtsDbAccessLevel getAccessLevelAsDts()
		throws MCDException
	{
		return (DtsDbAccessLevel) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getAccessLevel(DtsHandle, this));
	}

	// relation DbSDGs

	/**
	* relation DbSDGs as MCDDbSpecialDataGroups object 
	* @return MCDDbSpecialDataGroups
	* @exception MCDException in case of Db error 
	*/
	public MCDDbSpecialDataGroups getDbSDGs()
		throws MCDException
	{
		return (MCDDbSpecialDataGroups) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbSDGs(DtsHandle, this));
	}

	/**
	* relation DbSDGs as DtsDbSpecialDataGroups object 
	* @return DtsDbSpecialDataGroups
	* @exception MCDException in case of Db error 
	*/
	public DtsDbSpecialDataGroups getDbSDGsAsDts()
		throws MCDException
	{
		return (DtsDbSpecialDataGroups) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbSDGs(DtsHandle, this));
	}

	// relation DbProtocolParameters

	/**
	* relation DbProtocolParameters as DtsDbProtocolParameters object 
	* @return DtsDbProtocolParameters
	* @exception MCDException in case of Db error 
	*/
	public DtsDbProtocolParameters getDbProtocolParameters()
		throws MCDException
	{
		// Protocol parameters have only a DTS-typed accessor. There is no MCD-typed twin in this
		// class.
		return (DtsDbProtocolParameters) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbProtocolParameters(DtsHandle, this));
	}

	// extension

	/**
	* checks if the ComPrimitiv has associated PDU information
	* @return boolean
	* @exception MCDException in case of Db error 
	*/
	public boolean supportsPDUInformation()
		throws MCDException
	{
		// This and isNoOperation are DTS extensions. They return plain booleans straight from the
		// native layer, with no mapper involved.
		return JNIDtsApi.DtsDbDiagComPrimitive_supportsPDUInformation(DtsHandle, this);
	}

	/**
	* checks if the ComPrimitiv is "NoOp"
	* @return boolean
	* @exception MCDException in case of Db error 
	*/
	public boolean isNoOperation()
		throws MCDException
	{
		return JNIDtsApi.DtsDbDiagComPrimitive_isNoOperation(DtsHandle, this);
	}


}
