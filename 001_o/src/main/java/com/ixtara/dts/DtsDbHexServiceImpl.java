/*
 * Wraps one native diagnostic-service database object, known by a long handle, behind the ASAM MCD
 * interfaces and several Dts interfaces at once. Every accessor except getDtsHandle forwards to a
 * static JNIDtsApi function and passes it the stored handle together with this wrapper. An
 * object-valued result comes back from the native call, goes through ObjMapper.getObject, and is
 * cast to the declared return type. Most object getters come in pairs: an AsDts variant and an
 * MCD-typed variant that make the same native call and differ only in the cast. When the wrapper
 * is finalized, its handle is given to ObjMapper.killByHandle.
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

public class DtsDbHexServiceImpl implements ObjMapped, DtsDbHexService,  DtsDbDiagService,  DtsDbDataPrimitive,  DtsDbDiagComPrimitive,  DtsDbObject,  DtsNamedObject,  DtsObject {
	/**
	 * Native handle this wrapper stands for. Every JNIDtsApi call below receives it as its first
	 * argument, and finalize passes it to ObjMapper.killByHandle. In the shown code only the
	 * constructor writes it.
	 */
	protected long DtsHandle;
	
	/**
	 * Boolean and numeric queries like this one return the native result directly, with no
	 * ObjMapper step. No method here catches anything, so any MCDException from the JNIDtsApi call
	 * reaches the caller unchanged.
	 */
	public boolean supportsPDUInformation() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_supportsPDUInformation(DtsHandle, this);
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
	public int getTransmissionMode() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_getTransmissionMode(DtsHandle, this);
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
	 * Both getRelatedDataPrimitives variants pass the service short name straight to the native
	 * call. The result is then mapped and cast, so a mapped object of some other type raises
	 * ClassCastException here rather than in the caller.
	 */
	public DtsDbDataPrimitives getRelatedDataPrimitivesAsDts(String diagServiceShortName) throws MCDException {
		return (DtsDbDataPrimitives) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getRelatedDataPrimitives(DtsHandle, this, diagServiceShortName));
	}
	public MCDDbDataPrimitives getRelatedDataPrimitives(String diagServiceShortName) throws MCDException {
		return (MCDDbDataPrimitives) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getRelatedDataPrimitives(DtsHandle, this, diagServiceShortName));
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
		return JNIDtsApi.DtsDbDiagComPrimitive_getInternalShortName(DtsHandle, this);
	}
	/**
	 * getID and getDID exist only in this form, returning DtsValue with no MCD-typed twin. The
	 * mapped object is cast to DtsValue.
	 */
	public DtsValue getID() throws MCDException {
		return (DtsValue) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getID(DtsHandle, this));
	}
	/**
	 * Only this member skips JNIDtsApi. It declares no MCDException and just returns the stored
	 * handle, so it needs no native call.
	 */
	public long getDtsHandle() {
		return this.DtsHandle;
	}
	public String getDescriptionID() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
	}
	public String getDescription() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
	}
	public DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException {
		return (DtsDbSpecialDataGroups) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbSDGs(DtsHandle, this));
	}
	public MCDDbSpecialDataGroups getDbSDGs() throws MCDException {
		return (MCDDbSpecialDataGroups) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbSDGs(DtsHandle, this));
	}
	public DtsDbResponses getDbResponsesByTypeAsDts(int respType) throws MCDException {
		return (DtsDbResponses) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponsesByType(DtsHandle, this, respType));
	}
	/**
	 * respType is forwarded exactly as given, with no range check on the Java side.
	 */
	public MCDDbResponses getDbResponsesByType(int respType) throws MCDException {
		return (MCDDbResponses) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponsesByType(DtsHandle, this, respType));
	}
	public DtsDbResponses getDbResponsesAsDts() throws MCDException {
		return (DtsDbResponses) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponses(DtsHandle, this));
	}
	public MCDDbResponses getDbResponses() throws MCDException {
		return (MCDDbResponses) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponses(DtsHandle, this));
	}
	public DtsDbRequest getDbRequestAsDts() throws MCDException {
		return (DtsDbRequest) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbRequest(DtsHandle, this));
	}
	public MCDDbRequest getDbRequest() throws MCDException {
		return (MCDDbRequest) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbRequest(DtsHandle, this));
	}
	/**
	 * Unlike most object getters here, protocol parameters have a single accessor. Its cast
	 * targets the Dts type DtsDbProtocolParameters directly.
	 */
	public DtsDbProtocolParameters getDbProtocolParameters() throws MCDException {
		return (DtsDbProtocolParameters) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbProtocolParameters(DtsHandle, this));
	}
	/**
	 * The semantic string is forwarded as given. The lookup by semantic and the lookup by
	 * state-chart object go to different native functions.
	 */
	public DtsDbEcuStates getDbPreConditionStatesBySemanticAsDts(String semantic) throws MCDException {
		return (DtsDbEcuStates) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic(DtsHandle, this, semantic));
	}
	public MCDDbEcuStates getDbPreConditionStatesBySemantic(String semantic) throws MCDException {
		return (MCDDbEcuStates) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic(DtsHandle, this, semantic));
	}
	/**
	 * The state chart reaches the native call twice: once as the handle ObjMapper.getHandle
	 * extracts from it, and once as the object itself. Both getDbEcuStateTransitionsByDbObject
	 * variants below use the same pattern.
	 */
	public DtsDbEcuStates getDbPreConditionStatesByDbObjectAsDts(DtsDbEcuStateChart dbEcuStateChart) throws MCDException {
		return (DtsDbEcuStates) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject(DtsHandle, this, ObjMapper.getHandle(dbEcuStateChart), dbEcuStateChart));
	}
	/**
	 * Takes the wider MCDDbEcuStateChart type but converts it the same way, through
	 * ObjMapper.getHandle.
	 */
	public MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart dbEcuStateChart) throws MCDException {
		return (MCDDbEcuStates) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject(DtsHandle, this, ObjMapper.getHandle(dbEcuStateChart), dbEcuStateChart));
	}
	public DtsDbFunctionalClasses getDbFunctionalClassesAsDts() throws MCDException {
		return (DtsDbFunctionalClasses) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbFunctionalClasses(DtsHandle, this));
	}
	public MCDDbFunctionalClasses getDbFunctionalClasses() throws MCDException {
		return (MCDDbFunctionalClasses) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbFunctionalClasses(DtsHandle, this));
	}
	/**
	 * The enabled and disabled additional-audience lookups call separate native functions but
	 * share the same mapping and cast scheme.
	 */
	public DtsDbAdditionalAudiences getDbEnabledAdditionalAudiencesAsDts() throws MCDException {
		return (DtsDbAdditionalAudiences) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbEnabledAdditionalAudiences(DtsHandle, this));
	}
	public MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences() throws MCDException {
		return (MCDDbAdditionalAudiences) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbEnabledAdditionalAudiences(DtsHandle, this));
	}
	public DtsDbEcuStateTransitions getDbEcuStateTransitionsBySemanticAsDts(String semantic) throws MCDException {
		return (DtsDbEcuStateTransitions) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic(DtsHandle, this, semantic));
	}
	public MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic(String semantic) throws MCDException {
		return (MCDDbEcuStateTransitions) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic(DtsHandle, this, semantic));
	}
	public DtsDbEcuStateTransitions getDbEcuStateTransitionsByDbObjectAsDts(DtsDbEcuStateChart dbEcuStateChart) throws MCDException {
		return (DtsDbEcuStateTransitions) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject(DtsHandle, this, ObjMapper.getHandle(dbEcuStateChart), dbEcuStateChart));
	}
	public MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(MCDDbEcuStateChart dbEcuStateChart) throws MCDException {
		return (MCDDbEcuStateTransitions) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject(DtsHandle, this, ObjMapper.getHandle(dbEcuStateChart), dbEcuStateChart));
	}
	public DtsDbAdditionalAudiences getDbDisabledAdditionalAudiencesAsDts() throws MCDException {
		return (DtsDbAdditionalAudiences) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbDisabledAdditionalAudiences(DtsHandle, this));
	}
	public MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences() throws MCDException {
		return (MCDDbAdditionalAudiences) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbDisabledAdditionalAudiences(DtsHandle, this));
	}
	public String getDatabaseFile() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
	}
	public DtsValue getDID() throws MCDException {
		return (DtsValue) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDID(DtsHandle, this));
	}
	public int getComPrimitiveType() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_getComPrimitiveType(DtsHandle, this);
	}
	public DtsAudience getAudienceStateAsDts() throws MCDException {
		return (DtsAudience) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getAudienceState(DtsHandle, this));
	}
	public MCDAudience getAudienceState() throws MCDException {
		return (MCDAudience) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getAudienceState(DtsHandle, this));
	}
	public DtsDbAccessLevel getAccessLevelAsDts() throws MCDException {
		return (DtsDbAccessLevel) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getAccessLevel(DtsHandle, this));
	}
	public MCDDbAccessLevel getAccessLevel() throws MCDException {
		return (MCDDbAccessLevel) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getAccessLevel(DtsHandle, this));
	}

	/**
	 * The garbage collector invokes finalize, so when ObjMapper.killByHandle runs depends on
	 * garbage collection, not on any explicit call in this class.
	 */
	@Override
	protected void finalize() throws Throwable {
		ObjMapper.killByHandle(DtsHandle);
	}

	/**
	 * Package-private, so only code in com.ixtara.dts creates these wrappers. The handle is
	 * stored without any check.
	 */
	DtsDbHexServiceImpl(long Handle) {
		// The handle is kept exactly as given. Two wrappers built from the same handle would share
		// it, and each finalizer would pass it to killByHandle.
		DtsHandle = Handle;
	}
};
