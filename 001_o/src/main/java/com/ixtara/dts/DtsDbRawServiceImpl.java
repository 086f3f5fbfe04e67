/*
 * Wraps one native diagnostic-database object, identified by a long handle, and answers each query
 * by passing that handle and this wrapper to a static JNIDtsApi function. Scalar and string
 * results are returned as they come back. Object results come back as a native value that
 * ObjMapper.getObject turns into a Java object, which is then cast to the requested type. Most
 * object getters exist twice, one returning the Dts interface (the AsDts names) and one the asam.d
 * MCD interface, and each pair calls the same native function. The handle is fixed at construction
 * and handed to ObjMapper.killByHandle when the wrapper is finalized.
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
 * One instance can be used as any of eight interfaces. The prefix of each native function
 * (DtsDbDiagComPrimitive_, DtsDbDataPrimitive_, DtsNamedObject_ and others) names the layer that
 * answers the call, but the handle passed is always this wrapper's own.
 */
public class DtsDbRawServiceImpl implements ObjMapped, DtsDbRawService, DtsDbDiagService,
		DtsDbDataPrimitive, DtsDbDiagComPrimitive, DtsDbObject, DtsNamedObject, DtsObject {

	/**
	 * Native handle of the wrapped object, set only by the constructor and passed first to every
	 * JNIDtsApi call here, so every getter reads through it. Being protected, it is visible to
	 * subclasses and to the package.
	 */
	protected long DtsHandle;

	/**
	 * Shows the pattern every native getter follows: the native side receives the raw handle and
	 * also the Java wrapper itself.
	 */
	@Override
	public boolean supportsPDUInformation() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_supportsPDUInformation(DtsHandle, this);
	}

	public boolean isNoOperation() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_isNoOperation(DtsHandle, this);
	}

	public boolean isApiExecutable() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_isApiExecutable(DtsHandle, this);
	}

	@Override
	public boolean hasDID() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_hasDID(DtsHandle, this);
	}

	public String getUniqueObjectIdentifier() throws MCDException {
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

	/**
	 * The semantic string goes to the native call unchanged. If ObjMapper yields an object that is
	 * not a DtsDbDataPrimitives, the cast throws ClassCastException rather than MCDException.
	 */
	@Override
	public DtsDbDataPrimitives getRelatedDataPrimitivesAsDts(String semantic)
			throws MCDException {
		return (DtsDbDataPrimitives) ObjMapper
				.getObject(JNIDtsApi.DtsDbDataPrimitive_getRelatedDataPrimitives(DtsHandle, this, semantic));
	}

	/**
	 * Makes the same native call with the same semantic as getRelatedDataPrimitivesAsDts, casting
	 * to the MCD interface instead, so a change to one belongs in both.
	 */
	public MCDDbDataPrimitives getRelatedDataPrimitives(String semantic)
			throws MCDException {
		return (MCDDbDataPrimitives) ObjMapper
				.getObject(JNIDtsApi.DtsDbDataPrimitive_getRelatedDataPrimitives(DtsHandle, this, semantic));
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

	/**
	 * The identifier is returned as a mapped DtsValue object, not as a primitive, and goes through
	 * the same mapping and cast as the other object getters.
	 */
	@Override
	public DtsValue getID() throws MCDException {
		return (DtsValue) ObjMapper
				.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getID(DtsHandle, this));
	}

	/**
	 * This is the only getter here that does not cross into native code, so it never throws
	 * MCDException.
	 */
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

	/**
	 * Special data groups are fetched through the DtsDbDataPrimitive_ native function, while
	 * DtsDbRequestImpl uses its own DtsDbRequest_ variant for the same getter name.
	 */
	@Override
	public DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException {
		return (DtsDbSpecialDataGroups) ObjMapper
				.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbSDGs(DtsHandle, this));
	}

	public MCDDbSpecialDataGroups getDbSDGs() throws MCDException {
		return (MCDDbSpecialDataGroups) ObjMapper
				.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbSDGs(DtsHandle, this));
	}

	/**
	 * The response type int is forwarded with no range check in Java; any validation happens on
	 * the native side or shows up as MCDException.
	 */
	@Override
	public DtsDbResponses getDbResponsesByTypeAsDts(int responseType)
			throws MCDException {
		return (DtsDbResponses) ObjMapper.getObject(
				JNIDtsApi.DtsDbDiagComPrimitive_getDbResponsesByType(DtsHandle, this, responseType));
	}

	public MCDDbResponses getDbResponsesByType(int responseType)
			throws MCDException {
		return (MCDDbResponses) ObjMapper.getObject(
				JNIDtsApi.DtsDbDiagComPrimitive_getDbResponsesByType(DtsHandle, this, responseType));
	}

	@Override
	public DtsDbResponses getDbResponsesAsDts() throws MCDException {
		return (DtsDbResponses) ObjMapper
				.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponses(DtsHandle, this));
	}

	public MCDDbResponses getDbResponses() throws MCDException {
		return (MCDDbResponses) ObjMapper
				.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponses(DtsHandle, this));
	}

	@Override
	public DtsDbRequest getDbRequestAsDts() throws MCDException {
		return (DtsDbRequest) ObjMapper
				.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbRequest(DtsHandle, this));
	}

	public MCDDbRequest getDbRequest() throws MCDException {
		return (MCDDbRequest) ObjMapper
				.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbRequest(DtsHandle, this));
	}

	/**
	 * Only one variant exists in this class, and it returns the Dts type even though its name has
	 * no AsDts suffix.
	 */
	@Override
	public DtsDbProtocolParameters getDbProtocolParameters() throws MCDException {
		return (DtsDbProtocolParameters) ObjMapper
				.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbProtocolParameters(DtsHandle, this));
	}

	@Override
	public DtsDbEcuStates getDbPreConditionStatesBySemanticAsDts(String semantic)
			throws MCDException {
		return (DtsDbEcuStates) ObjMapper
				.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic(DtsHandle, this, semantic));
	}

	public MCDDbEcuStates getDbPreConditionStatesBySemantic(String semantic)
			throws MCDException {
		return (MCDDbEcuStates) ObjMapper
				.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic(DtsHandle, this, semantic));
	}

	/**
	 * The chart is sent in two forms, its handle from ObjMapper.getHandle and the object itself,
	 * matching how DtsHandle and this are sent for the receiver.
	 */
	@Override
	public DtsDbEcuStates getDbPreConditionStatesByDbObjectAsDts(DtsDbEcuStateChart reference)
			throws MCDException {
		return (DtsDbEcuStates) ObjMapper.getObject(
				JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject(DtsHandle, this, ObjMapper.getHandle(reference), reference));
	}

	/**
	 * Accepts the wider MCDDbEcuStateChart type but reaches the same native function through the
	 * same ObjMapper.getHandle lookup as the Dts overload.
	 */
	public MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart reference)
			throws MCDException {
		return (MCDDbEcuStates) ObjMapper.getObject(
				JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject(DtsHandle, this, ObjMapper.getHandle(reference), reference));
	}

	@Override
	public DtsDbFunctionalClasses getDbFunctionalClassesAsDts() throws MCDException {
		return (DtsDbFunctionalClasses) ObjMapper
				.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbFunctionalClasses(DtsHandle, this));
	}

	public MCDDbFunctionalClasses getDbFunctionalClasses() throws MCDException {
		return (MCDDbFunctionalClasses) ObjMapper
				.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbFunctionalClasses(DtsHandle, this));
	}

	/**
	 * Enabled and disabled audiences come from two separate native functions; the disabled pair
	 * appears further down.
	 */
	@Override
	public DtsDbAdditionalAudiences getDbEnabledAdditionalAudiencesAsDts()
			throws MCDException {
		return (DtsDbAdditionalAudiences) ObjMapper
				.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbEnabledAdditionalAudiences(DtsHandle, this));
	}

	public MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences()
			throws MCDException {
		return (MCDDbAdditionalAudiences) ObjMapper
				.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbEnabledAdditionalAudiences(DtsHandle, this));
	}

	@Override
	public DtsDbEcuStateTransitions getDbEcuStateTransitionsBySemanticAsDts(
			String semantic) throws MCDException {
		return (DtsDbEcuStateTransitions) ObjMapper
				.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic(DtsHandle, this, semantic));
	}

	public MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic(
			String semantic) throws MCDException {
		return (MCDDbEcuStateTransitions) ObjMapper
				.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic(DtsHandle, this, semantic));
	}

	/**
	 * The state chart goes in as a handle plus object, the same way as in the precondition-state
	 * lookup by chart above.
	 */
	@Override
	public DtsDbEcuStateTransitions getDbEcuStateTransitionsByDbObjectAsDts(
			DtsDbEcuStateChart stateChart) throws MCDException {
		return (DtsDbEcuStateTransitions) ObjMapper
				.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject(DtsHandle, this, ObjMapper.getHandle(stateChart), stateChart));
	}

	public MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(
			MCDDbEcuStateChart stateChart) throws MCDException {
		return (MCDDbEcuStateTransitions) ObjMapper
				.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject(DtsHandle, this, ObjMapper.getHandle(stateChart), stateChart));
	}

	@Override
	public DtsDbAdditionalAudiences getDbDisabledAdditionalAudiencesAsDts()
			throws MCDException {
		return (DtsDbAdditionalAudiences) ObjMapper
				.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbDisabledAdditionalAudiences(DtsHandle, this));
	}

	public MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences()
			throws MCDException {
		return (MCDDbAdditionalAudiences) ObjMapper
				.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbDisabledAdditionalAudiences(DtsHandle, this));
	}

	@Override
	public String getDatabaseFile() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
	}

	/**
	 * The identifier is returned as a mapped DtsValue; hasDID is the separate boolean query for
	 * whether one exists.
	 */
	@Override
	public DtsValue getDID() throws MCDException {
		return (DtsValue) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDID(DtsHandle, this));
	}

	@Override
	public int getComPrimitiveType() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_getComPrimitiveType(DtsHandle, this);
	}

	@Override
	public DtsAudience getAudienceStateAsDts() throws MCDException {
		return (DtsAudience) ObjMapper
				.getObject(JNIDtsApi.DtsDbDataPrimitive_getAudienceState(DtsHandle, this));
	}

	public MCDAudience getAudienceState() throws MCDException {
		return (MCDAudience) ObjMapper
				.getObject(JNIDtsApi.DtsDbDataPrimitive_getAudienceState(DtsHandle, this));
	}

	@Override
	public DtsDbAccessLevel getAccessLevelAsDts() throws MCDException {
		return (DtsDbAccessLevel) ObjMapper
				.getObject(JNIDtsApi.DtsDbDataPrimitive_getAccessLevel(DtsHandle, this));
	}

	public MCDDbAccessLevel getAccessLevel() throws MCDException {
		return (MCDDbAccessLevel) ObjMapper
				.getObject(JNIDtsApi.DtsDbDataPrimitive_getAccessLevel(DtsHandle, this));
	}

	/**
	 * Runs at most once, when the garbage collector finalizes this wrapper, at a time the JVM
	 * chooses. In this class it is the only place the handle reaches ObjMapper.killByHandle.
	 */
	@Override
	protected void finalize() throws Throwable {
		ObjMapper.killByHandle(DtsHandle);
	}

	/**
	 * Package-private, so only code in com.ixtara.dts creates wrappers and supplies the handle.
	 */
	DtsDbRawServiceImpl(long handle) {
		// The handle is stored without any check, and every getter depends on it.
		DtsHandle = handle;
	}

}
