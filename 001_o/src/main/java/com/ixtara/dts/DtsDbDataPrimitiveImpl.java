/*
 * Backs a data primitive with a native handle held in DtsHandle. Every query passes that handle
 * and this wrapper to a static JNIDtsApi function. Primitive results (booleans, ints, longs,
 * strings) are returned as they come. Object results go through ObjMapper.getObject and are then
 * cast to the requested interface. Each Dts/MCD accessor pair issues the same native call and
 * differs only in the cast. The handle is set once by the constructor and is handed to
 * ObjMapper.killByHandle when the object is finalized.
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
 * The prefix of each native function matches the interface that declares the getter
 * (DtsDbDataPrimitive_, DtsDbDiagComPrimitive_, DtsDbObject_, DtsNamedObject_, DtsObject_). That
 * tells a maintainer which native entry to use when adding a method.
 */
public class DtsDbDataPrimitiveImpl implements ObjMapped, DtsDbDataPrimitive, DtsDbDiagComPrimitive, DtsDbObject, DtsNamedObject, DtsObject {
	/**
	 * The steps are always: native call, then ObjMapper lookup, then cast. If the mapper yields an
	 * object of another type, the cast throws ClassCastException instead of MCDException.
	 */
	@Override
	public DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException {
		return (DtsDbSpecialDataGroups)ObjMapper.getObject(
				JNIDtsApi.DtsDbDataPrimitive_getDbSDGs(this.DtsHandle, this));
	}
	
	/**
	 * Same native call as getDbSDGsAsDts; only the static return type differs, so changes to one
	 * should be mirrored in the other.
	 */
	@Override
	public MCDDbSpecialDataGroups getDbSDGs() throws MCDException {
		return (MCDDbSpecialDataGroups)ObjMapper.getObject(
				JNIDtsApi.DtsDbDataPrimitive_getDbSDGs(this.DtsHandle, this));
	}

	/**
	 * Boolean results come straight from the native layer with no mapping step.
	 */
	public boolean supportsPDUInformation() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_supportsPDUInformation(this.DtsHandle, this);
	}

	public boolean isNoOperation() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_isNoOperation(this.DtsHandle, this);
	}

	public boolean isApiExecutable() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_isApiExecutable(this.DtsHandle, this);
	}

	public boolean hasDID() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_hasDID(this.DtsHandle, this);
	}

	public String getUniqueObjectIdentifier() throws MCDException {
		return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(this.DtsHandle, this);
	}

	public int getTransmissionMode() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_getTransmissionMode(this.DtsHandle, this);
	}

	/**
	 * The numeric ID is returned as the raw long from the native side, not wrapped in a Dts
	 * object.
	 */
	public long getStringID() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getStringID(this.DtsHandle, this);
	}

	public String getShortName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getShortName(this.DtsHandle, this);
	}

	public String getSemantic() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_getSemantic(this.DtsHandle, this);
	}

	public long getRepetitionTime() throws MCDException {
		return JNIDtsApi.DtsDbDataPrimitive_getRepetitionTime(this.DtsHandle, this);
	}

	public int getRepetitionMode() throws MCDException {
		return JNIDtsApi.DtsDbDataPrimitive_getRepetitionMode(this.DtsHandle, this);
	}

	/**
	 * The semantic is forwarded as given. No null or empty check happens in Java, so any such
	 * handling is left to the native side.
	 */
	@Override
	public DtsDbDataPrimitives getRelatedDataPrimitivesAsDts(String semantic) throws MCDException {
		return (DtsDbDataPrimitives)ObjMapper.getObject(
				JNIDtsApi.DtsDbDataPrimitive_getRelatedDataPrimitives(this.DtsHandle, this, semantic));
	}

	@Override
	public MCDDbDataPrimitives getRelatedDataPrimitives(String semantic)
			throws MCDException {
		return (MCDDbDataPrimitives)ObjMapper.getObject(
				JNIDtsApi.DtsDbDataPrimitive_getRelatedDataPrimitives(this.DtsHandle, this, semantic));
	}

	/**
	 * Uses the field directly rather than this.DtsHandle; both read the same handle.
	 */
	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	public String getLongNameID() throws MCDException {
		return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this);
	}

	public String getLongName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
	}

	public String getInternalShortName() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_getInternalShortName(DtsHandle, this);
	}

	@Override
	public DtsValue getID() throws MCDException {
		return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getID(this.DtsHandle, this));
	}

	/**
	 * The only accessor that makes no native call, which is why it declares no MCDException.
	 */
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
	public DtsDbResponses getDbResponsesByTypeAsDts(int responseType)
			throws MCDException {
		return (DtsDbResponses)ObjMapper.getObject(
				JNIDtsApi.DtsDbDiagComPrimitive_getDbResponsesByType(
						DtsHandle, this, responseType));
	}
	
	@Override
	public MCDDbResponses getDbResponsesByType(int responseType) throws MCDException {
		return (MCDDbResponses)ObjMapper.getObject(
				JNIDtsApi.DtsDbDiagComPrimitive_getDbResponsesByType(
						DtsHandle, this, responseType));
	}

	@Override
	public DtsDbResponses getDbResponsesAsDts() throws MCDException {
		return (DtsDbResponses)ObjMapper.getObject(
				JNIDtsApi.DtsDbDiagComPrimitive_getDbResponses(
						DtsHandle, this));
	}
	
	@Override
	public MCDDbResponses getDbResponses() throws MCDException {
		return (MCDDbResponses)ObjMapper.getObject(
				JNIDtsApi.DtsDbDiagComPrimitive_getDbResponses(
						DtsHandle, this));
	}

	@Override
	public DtsDbRequest getDbRequestAsDts() throws MCDException {
		return (DtsDbRequest)ObjMapper.getObject(
				JNIDtsApi.DtsDbDiagComPrimitive_getDbRequest(
						DtsHandle, this));
	}
	
	@Override
	public MCDDbRequest getDbRequest() throws MCDException {
		return (MCDDbRequest)ObjMapper.getObject(
				JNIDtsApi.DtsDbDiagComPrimitive_getDbRequest(
						DtsHandle, this));
	}

	@Override
	public DtsDbProtocolParameters getDbProtocolParameters()
			throws MCDException {
		return (DtsDbProtocolParameters)ObjMapper.getObject(
				JNIDtsApi.DtsDbDiagComPrimitive_getDbProtocolParameters(
						DtsHandle, this));
	}

	@Override
	public DtsDbEcuStates getDbPreConditionStatesBySemanticAsDts(
			String semantic) throws MCDException {
		return (DtsDbEcuStates)ObjMapper.getObject(
				JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic(
						DtsHandle, this, semantic));
	}

	@Override
	public MCDDbEcuStates getDbPreConditionStatesBySemantic(String semantic)
			throws MCDException {
		return (MCDDbEcuStates)ObjMapper.getObject(
				JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic(
						DtsHandle, this, semantic));
	}

	/**
	 * Both the chart's native handle (looked up through ObjMapper.getHandle) and the chart object
	 * itself are passed, so the native side gets the query target and the argument in the same
	 * handle-plus-wrapper form.
	 */
	@Override
	public DtsDbEcuStates getDbPreConditionStatesByDbObjectAsDts(
			DtsDbEcuStateChart ecuStateChart) throws MCDException {
		return (DtsDbEcuStates)ObjMapper.getObject(
				JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject(
						DtsHandle, this, ObjMapper.getHandle(ecuStateChart), ecuStateChart));
	}

	/**
	 * Accepts any MCDDbEcuStateChart. Resolving it to a handle depends entirely on
	 * ObjMapper.getHandle recognising the object.
	 */
	@Override
	public MCDDbEcuStates getDbPreConditionStatesByDbObject(
			MCDDbEcuStateChart ecuStateChart) throws MCDException {
		return (MCDDbEcuStates)ObjMapper.getObject(
				JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject(
						DtsHandle, this, ObjMapper.getHandle(ecuStateChart), ecuStateChart));
	}

	@Override
	public DtsDbFunctionalClasses getDbFunctionalClassesAsDts()
			throws MCDException {
		return (DtsDbFunctionalClasses)ObjMapper.getObject(
				JNIDtsApi.DtsDbDiagComPrimitive_getDbFunctionalClasses(
						DtsHandle, this));
	}

	@Override
	public MCDDbFunctionalClasses getDbFunctionalClasses() throws MCDException {
		return (MCDDbFunctionalClasses)ObjMapper.getObject(
				JNIDtsApi.DtsDbDiagComPrimitive_getDbFunctionalClasses(
						DtsHandle, this));
	}

	@Override
	public DtsDbAdditionalAudiences getDbEnabledAdditionalAudiencesAsDts()
			throws MCDException {
		return (DtsDbAdditionalAudiences)ObjMapper.getObject(
				JNIDtsApi.DtsDbDataPrimitive_getDbEnabledAdditionalAudiences(
						DtsHandle, this));
	}

	@Override
	public MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences()
			throws MCDException {
		return (MCDDbAdditionalAudiences)ObjMapper.getObject(
				JNIDtsApi.DtsDbDataPrimitive_getDbEnabledAdditionalAudiences(
						DtsHandle, this));
	}

	/**
	 * Same shape as the precondition-state lookups: this overload filters by a semantic string,
	 * and the next pair filters by a chart object resolved through ObjMapper.getHandle.
	 */
	@Override
	public DtsDbEcuStateTransitions getDbEcuStateTransitionsBySemanticAsDts(
			String semantic) throws MCDException {
		return (DtsDbEcuStateTransitions)ObjMapper.getObject(
				JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic(
						DtsHandle, this, semantic));
	}

	@Override
	public MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic(
			String semantic) throws MCDException {
		return (MCDDbEcuStateTransitions)ObjMapper.getObject(
				JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic(
						DtsHandle, this, semantic));
	}

	@Override
	public DtsDbEcuStateTransitions getDbEcuStateTransitionsByDbObjectAsDts(
			DtsDbEcuStateChart ecuStateChart) throws MCDException {
		return (DtsDbEcuStateTransitions)ObjMapper.getObject(
				JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject(
						DtsHandle, this, ObjMapper.getHandle(ecuStateChart), ecuStateChart));
	}

	@Override
	public MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(
			MCDDbEcuStateChart ecuStateChart) throws MCDException {
		return (MCDDbEcuStateTransitions)ObjMapper.getObject(
				JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject(
						DtsHandle, this, ObjMapper.getHandle(ecuStateChart), ecuStateChart));
	}

	@Override
	public DtsDbAdditionalAudiences getDbDisabledAdditionalAudiencesAsDts()
			throws MCDException {
		return (DtsDbAdditionalAudiences)ObjMapper.getObject(
				JNIDtsApi.DtsDbDataPrimitive_getDbDisabledAdditionalAudiences(
						DtsHandle, this));
	}

	@Override
	public MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences()
			throws MCDException {
		return (MCDDbAdditionalAudiences)ObjMapper.getObject(
				JNIDtsApi.DtsDbDataPrimitive_getDbDisabledAdditionalAudiences(
						DtsHandle, this));
	}

	@Override
	public String getDatabaseFile() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
	}

	@Override
	public DtsValue getDID() throws MCDException {
		return (DtsValue)ObjMapper.getObject(
				JNIDtsApi.DtsDbDiagComPrimitive_getDID(DtsHandle, this));
	}

	/**
	 * Returns the type code as a plain int from the native layer; its meaning is defined there.
	 */
	@Override
	public int getComPrimitiveType() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_getComPrimitiveType(
				DtsHandle, this);
	}

	@Override
	public DtsAudience getAudienceStateAsDts() throws MCDException {
		return (DtsAudience)ObjMapper.getObject(
				JNIDtsApi.DtsDbDataPrimitive_getAudienceState(DtsHandle, this));
	}

	@Override
	public MCDAudience getAudienceState() throws MCDException {
		return (MCDAudience)ObjMapper.getObject(
				JNIDtsApi.DtsDbDataPrimitive_getAudienceState(DtsHandle, this));
	}

	@Override
	public DtsDbAccessLevel getAccessLevelAsDts() throws MCDException {
		return (DtsDbAccessLevel)ObjMapper.getObject(
				JNIDtsApi.DtsDbDataPrimitive_getAccessLevel(DtsHandle, this));
	}

	@Override
	public MCDDbAccessLevel getAccessLevel() throws MCDException {
		return (MCDDbAccessLevel)ObjMapper.getObject(
				JNIDtsApi.DtsDbDataPrimitive_getAccessLevel(DtsHandle, this));
	}

	/**
	 * Runs only when the garbage collector finalizes this wrapper, so the handle's release through
	 * ObjMapper.killByHandle is tied to collection timing, not to any explicit close call.
	 */
	protected void finalize() throws Throwable {
		ObjMapper.killByHandle(DtsHandle);
	}

	/**
	 * Identifies the native object for every call above. In the shown code it is assigned only in
	 * the constructor.
	 */
	protected long DtsHandle;

	/**
	 * Package-private, so only code in com.ixtara.dts can wrap a handle. The handle value is
	 * stored without any check.
	 */
	DtsDbDataPrimitiveImpl(long handle) {
		DtsHandle = handle;
	}


}
