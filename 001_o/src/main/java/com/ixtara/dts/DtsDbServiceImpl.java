/*
 * Acts as a Java proxy for one native diagnostic-service database object, identified by the long
 * handle it stores and by nothing else. Each query calls a static JNIDtsApi function with that
 * handle and this instance. Queries that return objects pass the native result through
 * ObjMapper.getObject and cast it. Many come in pairs: an AsDts form typed to the Dts interfaces
 * and a plain form typed to the asam.d MCD interfaces, both calling the same native function. An
 * instance is built only by the package-private constructor and releases its mapping through
 * ObjMapper.killByHandle when finalized.
 */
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
 * A single instance satisfies the service, diag-service, data-primitive, diag-com-primitive,
 * object and named-object contracts at once, so a caller holding any of those types reaches the
 * same handle and the same native functions.
 */
public class DtsDbServiceImpl implements ObjMapped, DtsDbService, DtsDbDiagService, DtsDbDataPrimitive, DtsDbDiagComPrimitive, DtsDbObject, DtsNamedObject, DtsObject {

	@Override
	public boolean supportsPDUInformation() throws MCDException {
		// The JNIDtsApi function is named after the interface that declares the query, not after
		// this class, so inherited queries such as this one go through the diag-com-primitive
		// entry point.
		return JNIDtsApi.DtsDbDiagComPrimitive_supportsPDUInformation(DtsHandle, this);
	}

	public boolean isNoOperation() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_isNoOperation(DtsHandle, this);
	}

	public boolean isApiExecutable() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_isApiExecutable(DtsHandle, this);
	}

	@Override
	public boolean hasSuppressPositiveResponseCapability() throws MCDException {
		return JNIDtsApi.DtsDbService_hasSuppressPositiveResponseCapability(DtsHandle, this);
	}

	@Override
	public boolean hasDID() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_hasDID(DtsHandle, this);
	}

	public String getUniqueObjectIdentifier() throws MCDException {
		// Returns whatever string the native side produces for the handle; no caching happens
		// here, so repeated calls each cross the native boundary.
		return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
	}

	public int getTransmissionMode() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_getTransmissionMode(DtsHandle, this);
	}

	@Override
	public long getStringID() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
	}

	public String getShortName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
	}

	public String getSemantic() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_getSemantic(DtsHandle, this);
	}

	public int getRuntimeMode() throws MCDException {
		return JNIDtsApi.DtsDbDiagService_getRuntimeMode(DtsHandle, this);
	}

	@Override
	public long getRepetitionTime() throws MCDException {
		return JNIDtsApi.DtsDbDataPrimitive_getRepetitionTime(DtsHandle, this);
	}

	public int getRepetitionMode() throws MCDException {
		return JNIDtsApi.DtsDbDataPrimitive_getRepetitionMode(DtsHandle, this);
	}

	@Override
	public DtsDbDataPrimitives getRelatedDataPrimitivesAsDts(String parameterName) throws MCDException {
		// The parameter name goes to the native side unchanged, and its result is cast to
		// DtsDbDataPrimitives. If the mapped object does not implement that type, the cast fails
		// with ClassCastException rather than MCDException.
		return (DtsDbDataPrimitives)ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getRelatedDataPrimitives(DtsHandle, this, parameterName));
	}
	
	/**
	 * Calls the same native function as getRelatedDataPrimitivesAsDts and differs only in the
	 * cast, so both forms return the same mapped object for the same name.
	 */
	public MCDDbDataPrimitives getRelatedDataPrimitives(String parameterName) throws MCDException {
		return (MCDDbDataPrimitives)ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getRelatedDataPrimitives(DtsHandle, this, parameterName));
	}

	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	@Override
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	public String getLongNameID() throws MCDException {
		return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this);
	}

	public String getLongName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
	}

	@Override
	public String getInternalShortName() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_getInternalShortName(DtsHandle, this);
	}

	@Override
	public DtsValue getID() throws MCDException {
		// Has no MCD-typed twin; the native result is only ever cast to DtsValue.
		return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getID(DtsHandle, this));
	}

	@Override
	public long getDtsHandle() {
		return DtsHandle;
	}

	public String getDescriptionID() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
	}

	public String getDescription() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
	}

	@Override
	public DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException {
		return (DtsDbSpecialDataGroups)ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbSDGs(DtsHandle, this));
	}
	
	public MCDDbSpecialDataGroups getDbSDGs() throws MCDException {
		return (MCDDbSpecialDataGroups)ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbSDGs(DtsHandle, this));
	}

	@Override
	public DtsDbResponses getDbResponsesByTypeAsDts(int responseType) throws MCDException {
		// The response type is passed on as a plain int with no range check in Java; choosing
		// among positive, negative and other response kinds happens on the native side.
		return (DtsDbResponses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponsesByType(DtsHandle, this, responseType));
	}
	
	/**
	 * Same native call as getDbResponsesByTypeAsDts, so a given responseType yields the same
	 * collection in both forms, typed to MCDDbResponses here.
	 */
	public MCDDbResponses getDbResponsesByType(int responseType) throws MCDException {
		return (MCDDbResponses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponsesByType(DtsHandle, this, responseType));
	}

	@Override
	public DtsDbResponses getDbResponsesAsDts() throws MCDException {
		return (DtsDbResponses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponses(DtsHandle, this));
	}
	
	public MCDDbResponses getDbResponses() throws MCDException {
		return (MCDDbResponses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponses(DtsHandle, this));
	}

	@Override
	public DtsDbRequest getDbRequestAsDts() throws MCDException {
		return (DtsDbRequest)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbRequest(DtsHandle, this));
	}
	
	public MCDDbRequest getDbRequest() throws MCDException {
		return (MCDDbRequest)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbRequest(DtsHandle, this));
	}	

	@Override
	public DtsDbProtocolParameters getDbProtocolParameters() throws MCDException {
		// Only a Dts-typed form exists; the interface declares this name without the AsDts suffix.
		return (DtsDbProtocolParameters)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbProtocolParameters(DtsHandle, this));
	}

	@Override
	public DtsDbEcuStates getDbPreConditionStatesBySemanticAsDts(String ecuStateSemantic) throws MCDException {
		return (DtsDbEcuStates)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic(DtsHandle, this, ecuStateSemantic));
	}
	
	public MCDDbEcuStates getDbPreConditionStatesBySemantic(String ecuStateSemantic) throws MCDException {
		return (MCDDbEcuStates)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic(DtsHandle, this, ecuStateSemantic));
	}

	@Override
	public DtsDbEcuStates getDbPreConditionStatesByDbObjectAsDts(DtsDbEcuStateChart ecuSToDB) throws MCDException {
		// The chart is sent twice: once as the handle that ObjMapper.getHandle resolves for it and
		// once as the Java object, so the native side receives both the chart's handle and its
		// instance.
		return (DtsDbEcuStates)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject(DtsHandle, this, ObjMapper.getHandle(ecuSToDB), ecuSToDB));
	}
	
	public MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart ecuSToDB) throws MCDException {
		// Accepts any MCDDbEcuStateChart, but it still goes through ObjMapper.getHandle, so the
		// chart's handle is looked up there exactly as in the Dts-typed variant.
		return (MCDDbEcuStates)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject(DtsHandle, this, ObjMapper.getHandle(ecuSToDB), ecuSToDB));
	}

	@Override
	public DtsDbFunctionalClasses getDbFunctionalClassesAsDts() throws MCDException {
		return (DtsDbFunctionalClasses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbFunctionalClasses(DtsHandle, this));
	}
	
	public MCDDbFunctionalClasses getDbFunctionalClasses() throws MCDException {
		return (MCDDbFunctionalClasses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbFunctionalClasses(DtsHandle, this));
	}		

	@Override
	public DtsDbAdditionalAudiences getDbEnabledAdditionalAudiencesAsDts() throws MCDException {
		return (DtsDbAdditionalAudiences)ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbEnabledAdditionalAudiences(DtsHandle, this));
	}

	public MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences() throws MCDException {
		return (MCDDbAdditionalAudiences)ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbEnabledAdditionalAudiences(DtsHandle, this));
	}	

	@Override
	public DtsDbEcuStateTransitions getDbEcuStateTransitionsBySemanticAsDts(String ecuStateSemantic) throws MCDException {
		return (DtsDbEcuStateTransitions)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic(DtsHandle, this, ecuStateSemantic));
	}
	
	public MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic(String ecuStateSemantic) throws MCDException {
		return (MCDDbEcuStateTransitions)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic(DtsHandle, this, ecuStateSemantic));
	}	

	@Override
	public DtsDbEcuStateTransitions getDbEcuStateTransitionsByDbObjectAsDts(DtsDbEcuStateChart ecuSToDB) throws MCDException {
		// Uses the same handle-plus-object argument scheme as
		// getDbPreConditionStatesByDbObjectAsDts, but with the transitions native function.
		return (DtsDbEcuStateTransitions)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject(DtsHandle, this, ObjMapper.getHandle(ecuSToDB), ecuSToDB));
	}
	
	public MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(MCDDbEcuStateChart ecuSToDB) throws MCDException {
		return (MCDDbEcuStateTransitions)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject(DtsHandle, this, ObjMapper.getHandle(ecuSToDB), ecuSToDB));
	}	

	@Override
	public DtsDbAdditionalAudiences getDbDisabledAdditionalAudiencesAsDts() throws MCDException {
		return (DtsDbAdditionalAudiences)ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbDisabledAdditionalAudiences(DtsHandle, this));
	}
	
	public MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences() throws MCDException {
		return (MCDDbAdditionalAudiences)ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbDisabledAdditionalAudiences(DtsHandle, this));
	}	

	@Override
	public String getDatabaseFile() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
	}

	@Override
	public DtsValue getDID() throws MCDException {
		// The result is cast to DtsValue with no null check in Java; hasDID reports through a
		// separate native call whether a DID is available.
		return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDID(DtsHandle, this));
	}

	@Override
	public int getComPrimitiveType() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_getComPrimitiveType(DtsHandle, this);
	}

	@Override
	public DtsAudience getAudienceStateAsDts() throws MCDException {
		return (DtsAudience)ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getAudienceState(DtsHandle, this));
	}
	
	public MCDAudience getAudienceState() throws MCDException {
		return (MCDAudience)ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getAudienceState(DtsHandle, this));
	}

	public int getAddressingMode() throws MCDException {
		return JNIDtsApi.DtsDbService_getAddressingMode(DtsHandle, this);
	}

	@Override
	public DtsDbAccessLevel getAccessLevelAsDts() throws MCDException {
		return (DtsDbAccessLevel)ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getAccessLevel(DtsHandle, this));
	}
	
	public MCDDbAccessLevel getAccessLevel() throws MCDException {
		return (MCDDbAccessLevel)ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getAccessLevel(DtsHandle, this));
	}	

	@Override
	public DtsResult generateResult(byte[] data, byte[] buffer) throws MCDException {
		// Both byte arrays are passed straight to the native side with no length or null check
		// here. The native result is wrapped and cast to DtsResult, so any checking of data
		// against buffer takes place in native code.
		return (DtsResult)ObjMapper.getObject(JNIDtsApi.DtsDbService_generateResult(DtsHandle, this, data, buffer));
	}

	@Override
	protected void finalize() throws Throwable {
		// Runs only when the garbage collector finalizes this proxy, so the mapping for this
		// handle is released at an unspecified time after the last reference is dropped, not when
		// the caller stops using it.
		ObjMapper.killByHandle(DtsHandle);
	}

	// ----- Constructors
	
	protected long DtsHandle;
	
	/**
	 * Package-private, so only code in com.ixtara.dts can wrap a handle. The value is stored
	 * without any check.
	 */
	DtsDbServiceImpl(long handle) {
		// The handle is fixed at construction, and every later native call uses it; nothing in
		// this class changes it afterwards.
		this.DtsHandle = handle;
	}
}
