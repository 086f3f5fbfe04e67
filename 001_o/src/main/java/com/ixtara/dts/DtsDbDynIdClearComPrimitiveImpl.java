/*
 * Wraps one native database object of the DynIdClear com-primitive kind, identified by a long
 * handle, so that it can be used through both the asam.d MCD interfaces and the package's Dts
 * interfaces. Every query passes the stored handle and the wrapper itself to a static JNIDtsApi
 * function. Scalar and string results are returned directly. Object results go through
 * ObjMapper.getObject and are cast to the interface the caller asked for. When the wrapper is
 * finalized, its handle is given to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDAudience;
import asam.d.MCDDatatypeAsciiStrings;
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
 * One instance satisfies all of these interface types at once. The only state it keeps is the
 * handle, so every accessor except getDtsHandle asks the native side again rather than returning a
 * cached value.
 */
public class DtsDbDynIdClearComPrimitiveImpl implements ObjMapped,
		DtsDbDynIdClearComPrimitive, DtsDbDiagService, DtsDbDataPrimitive,
		DtsDbDiagComPrimitive, DtsDbObject, DtsNamedObject, DtsObject {
	/**
	 * Native handle that identifies the wrapped object. It is the first argument of every
	 * JNIDtsApi call in this class and the key passed to ObjMapper.killByHandle during
	 * finalization. It is not final, but within this class only the constructor writes it.
	 */
	protected long DtsHandle;

	/**
	 * Boolean, numeric and string queries like this one hand back the native result unchanged. The
	 * declared MCDException is the only checked exception a caller must handle.
	 */
	public boolean supportsPDUInformation() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_supportsPDUInformation(
				DtsHandle, this);
	}

	public boolean isNoOperation() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_isNoOperation(DtsHandle, this);
	}

	public boolean isApiExecutable() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_isApiExecutable(DtsHandle, this);
	}

	public boolean hasDID() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_hasDID(DtsHandle, this);
	}

	public String getUniqueObjectIdentifier() throws MCDException {
		return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
	}

	/**
	 * The mode comes back as a raw int code from the native layer; this class neither maps nor
	 * range-checks it.
	 */
	public int getTransmissionMode() throws MCDException {
		return JNIDtsApi
				.DtsDbDiagComPrimitive_getTransmissionMode(DtsHandle, this);
	}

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

	public long getRepetitionTime() throws MCDException {
		return JNIDtsApi.DtsDbDataPrimitive_getRepetitionTime(DtsHandle, this);
	}

	public int getRepetitionMode() throws MCDException {
		return JNIDtsApi.DtsDbDataPrimitive_getRepetitionMode(DtsHandle, this);
	}

	/**
	 * Each AsDts method and its plain counterpart call the same native function with the same
	 * arguments, and only the cast of the ObjMapper.getObject result differs. A mapped object that
	 * does not implement the target type therefore fails with ClassCastException at the cast, not
	 * inside the native call.
	 */
	public DtsDbDataPrimitives getRelatedDataPrimitivesAsDts(String relation)
			throws MCDException {
		return (DtsDbDataPrimitives) ObjMapper.getObject(JNIDtsApi
				.DtsDbDataPrimitive_getRelatedDataPrimitives(DtsHandle, this,
						relation));
	}

	/**
	 * The relation string is forwarded as given; a null or unknown relation is not checked here
	 * before the native call.
	 */
	public MCDDbDataPrimitives getRelatedDataPrimitives(String relation)
			throws MCDException {
		return (MCDDbDataPrimitives) ObjMapper.getObject(JNIDtsApi
				.DtsDbDataPrimitive_getRelatedDataPrimitives(DtsHandle, this,
						relation));
	}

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
		return JNIDtsApi
				.DtsDbDiagComPrimitive_getInternalShortName(DtsHandle, this);
	}

	/**
	 * The identifier has only a Dts-typed form, and the mapped result is cast straight to
	 * DtsValue.
	 */
	public DtsValue getID() throws MCDException {
		return (DtsValue) ObjMapper.getObject(JNIDtsApi
				.DtsDbDiagComPrimitive_getID(DtsHandle, this));
	}

	/**
	 * Returns the stored handle without any native call, which makes it the only accessor here
	 * that declares no MCDException.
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

	public DtsDatatypeAsciiStrings getDefinitionModesAsDts()
			throws MCDException {
		return (DtsDatatypeAsciiStrings) ObjMapper.getObject(JNIDtsApi
				.DtsDbDynIdClearComPrimitive_getDefinitionModes(DtsHandle, this));
	}

	public MCDDatatypeAsciiStrings getDefinitionModes() throws MCDException {
		return (MCDDatatypeAsciiStrings) ObjMapper.getObject(JNIDtsApi
				.DtsDbDynIdClearComPrimitive_getDefinitionModes(DtsHandle, this));
	}

	public DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException {
		return (DtsDbSpecialDataGroups) ObjMapper.getObject(JNIDtsApi
				.DtsDbDataPrimitive_getDbSDGs(DtsHandle, this));
	}

	public MCDDbSpecialDataGroups getDbSDGs() throws MCDException {
		return (MCDDbSpecialDataGroups) ObjMapper.getObject(JNIDtsApi
				.DtsDbDataPrimitive_getDbSDGs(DtsHandle, this));
	}

	/**
	 * responseType is forwarded as a raw int, with no range check before the native call.
	 */
	public DtsDbResponses getDbResponsesByTypeAsDts(int responseType)
			throws MCDException {
		return (DtsDbResponses) ObjMapper.getObject(JNIDtsApi
				.DtsDbDiagComPrimitive_getDbResponsesByType(DtsHandle, this,
						responseType));
	}

	public MCDDbResponses getDbResponsesByType(int responseType)
			throws MCDException {
		return (MCDDbResponses) ObjMapper.getObject(JNIDtsApi
				.DtsDbDiagComPrimitive_getDbResponsesByType(DtsHandle, this,
						responseType));
	}

	public DtsDbResponses getDbResponsesAsDts() throws MCDException {
		return (DtsDbResponses) ObjMapper.getObject(JNIDtsApi
				.DtsDbDiagComPrimitive_getDbResponses(DtsHandle, this));
	}

	public MCDDbResponses getDbResponses() throws MCDException {
		return (MCDDbResponses) ObjMapper.getObject(JNIDtsApi
				.DtsDbDiagComPrimitive_getDbResponses(DtsHandle, this));
	}

	public DtsDbRequest getDbRequestAsDts() throws MCDException {
		return (DtsDbRequest) ObjMapper.getObject(JNIDtsApi
				.DtsDbDiagComPrimitive_getDbRequest(DtsHandle, this));
	}

	public MCDDbRequest getDbRequest() throws MCDException {
		return (MCDDbRequest) ObjMapper.getObject(JNIDtsApi
				.DtsDbDiagComPrimitive_getDbRequest(DtsHandle, this));
	}

	/**
	 * Unlike its neighbours, this lookup exists only in Dts-typed form, with no MCD-typed
	 * counterpart in this class.
	 */
	public DtsDbProtocolParameters getDbProtocolParameters() throws MCDException {
		return (DtsDbProtocolParameters) ObjMapper.getObject(JNIDtsApi
				.DtsDbDiagComPrimitive_getDbProtocolParameters(DtsHandle, this));
	}

	public DtsDbEcuStates getDbPreConditionStatesBySemanticAsDts(
			String stateSemantic) throws MCDException {
		return (DtsDbEcuStates) ObjMapper.getObject(JNIDtsApi
				.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic(
						DtsHandle, this, stateSemantic));
	}

	public MCDDbEcuStates getDbPreConditionStatesBySemantic(String stateSemantic)
			throws MCDException {
		return (MCDDbEcuStates) ObjMapper.getObject(JNIDtsApi
				.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic(
						DtsHandle, this, stateSemantic));
	}

	/**
	 * The state chart is passed twice, as a handle resolved by ObjMapper.getHandle and as the
	 * object itself, in the same way this wrapper passes DtsHandle together with this. stateChart
	 * reaches getHandle exactly as given, so a null chart is not caught here.
	 */
	public DtsDbEcuStates getDbPreConditionStatesByDbObjectAsDts(
			DtsDbEcuStateChart stateChart) throws MCDException {
		return (DtsDbEcuStates) ObjMapper.getObject(JNIDtsApi
				.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject(
						DtsHandle, this, ObjMapper.getHandle(stateChart), stateChart));
	}

	/**
	 * Accepts the wider MCDDbEcuStateChart type but follows the same path as the Dts variant, with
	 * ObjMapper.getHandle resolving the handle from whatever chart object is supplied.
	 */
	public MCDDbEcuStates getDbPreConditionStatesByDbObject(
			MCDDbEcuStateChart stateChart) throws MCDException {
		return (MCDDbEcuStates) ObjMapper.getObject(JNIDtsApi
				.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject(
						DtsHandle, this, ObjMapper.getHandle(stateChart), stateChart));
	}

	public DtsDbFunctionalClasses getDbFunctionalClassesAsDts()
			throws MCDException {
		return (DtsDbFunctionalClasses) ObjMapper.getObject(JNIDtsApi
				.DtsDbDiagComPrimitive_getDbFunctionalClasses(DtsHandle, this));
	}

	public MCDDbFunctionalClasses getDbFunctionalClasses() throws MCDException {
		return (MCDDbFunctionalClasses) ObjMapper.getObject(JNIDtsApi
				.DtsDbDiagComPrimitive_getDbFunctionalClasses(DtsHandle, this));
	}

	/**
	 * Enabled and disabled audiences use two separate native calls, and each plain and AsDts pair
	 * shares one of them.
	 */
	public DtsDbAdditionalAudiences getDbEnabledAdditionalAudiencesAsDts()
			throws MCDException {
		return (DtsDbAdditionalAudiences) ObjMapper.getObject(JNIDtsApi
				.DtsDbDataPrimitive_getDbEnabledAdditionalAudiences(DtsHandle,
						this));
	}

	public MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences()
			throws MCDException {
		return (MCDDbAdditionalAudiences) ObjMapper.getObject(JNIDtsApi
				.DtsDbDataPrimitive_getDbEnabledAdditionalAudiences(DtsHandle,
						this));
	}

	/**
	 * Works like the pre-condition lookup by semantic: the semantic string is forwarded unchecked
	 * and the result is mapped and cast.
	 */
	public DtsDbEcuStateTransitions getDbEcuStateTransitionsBySemanticAsDts(
			String stateSemantic) throws MCDException {
		return (DtsDbEcuStateTransitions) ObjMapper.getObject(JNIDtsApi
				.DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic(
						DtsHandle, this, stateSemantic));
	}

	public MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic(
			String stateSemantic) throws MCDException {
		return (MCDDbEcuStateTransitions) ObjMapper.getObject(JNIDtsApi
				.DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic(
						DtsHandle, this, stateSemantic));
	}

	public DtsDbEcuStateTransitions getDbEcuStateTransitionsByDbObjectAsDts(
			DtsDbEcuStateChart stateChart) throws MCDException {
		return (DtsDbEcuStateTransitions) ObjMapper.getObject(JNIDtsApi
				.DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject(
						DtsHandle, this, ObjMapper.getHandle(stateChart), stateChart));
	}

	public MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(
			MCDDbEcuStateChart stateChart) throws MCDException {
		return (MCDDbEcuStateTransitions) ObjMapper.getObject(JNIDtsApi
				.DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject(
						DtsHandle, this, ObjMapper.getHandle(stateChart), stateChart));
	}

	public DtsDbAdditionalAudiences getDbDisabledAdditionalAudiencesAsDts()
			throws MCDException {
		return (DtsDbAdditionalAudiences) ObjMapper.getObject(JNIDtsApi
				.DtsDbDataPrimitive_getDbDisabledAdditionalAudiences(DtsHandle,
						this));
	}

	public MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences()
			throws MCDException {
		return (MCDDbAdditionalAudiences) ObjMapper.getObject(JNIDtsApi
				.DtsDbDataPrimitive_getDbDisabledAdditionalAudiences(DtsHandle,
						this));
	}

	public String getDatabaseFile() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
	}

	/**
	 * Does not consult hasDID first; whatever the native call returns is mapped and cast to
	 * DtsValue unchanged.
	 */
	public DtsValue getDID() throws MCDException {
		return (DtsValue) ObjMapper.getObject(JNIDtsApi
				.DtsDbDiagComPrimitive_getDID(DtsHandle, this));
	}

	public int getComPrimitiveType() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_getComPrimitiveType(DtsHandle,
				this);
	}

	public DtsAudience getAudienceStateAsDts() throws MCDException {
		return (DtsAudience) ObjMapper.getObject(JNIDtsApi
				.DtsDbDataPrimitive_getAudienceState(DtsHandle, this));
	}

	public MCDAudience getAudienceState() throws MCDException {
		return (MCDAudience) ObjMapper.getObject(JNIDtsApi
				.DtsDbDataPrimitive_getAudienceState(DtsHandle, this));
	}

	public DtsDbAccessLevel getAccessLevelAsDts() throws MCDException {
		return (DtsDbAccessLevel) ObjMapper.getObject(JNIDtsApi
				.DtsDbDataPrimitive_getAccessLevel(DtsHandle, this));
	}

	public MCDDbAccessLevel getAccessLevel() throws MCDException {
		return (MCDDbAccessLevel) ObjMapper.getObject(JNIDtsApi
				.DtsDbDataPrimitive_getAccessLevel(DtsHandle, this));
	}

	/**
	 * Runs when the garbage collector finalizes this wrapper, at an unspecified time or possibly
	 * never, and hands the handle to ObjMapper.killByHandle so the mapper can drop its entry for
	 * it.
	 */
	protected void finalize() throws Throwable {
		ObjMapper.killByHandle(DtsHandle);
	}

	/**
	 * Package-private, so instances are created only inside com.ixtara.dts. The handle is stored
	 * exactly as it is given.
	 */
	DtsDbDynIdClearComPrimitiveImpl(long handle) {
		DtsHandle = handle;
	}
}
