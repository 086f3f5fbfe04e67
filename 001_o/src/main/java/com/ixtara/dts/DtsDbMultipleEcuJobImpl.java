/*
 * Wraps one native multiple-ECU job object, identified by a long handle, in a Java object that
 * answers every query with a call into JNIDtsApi. Each method passes the handle together with this
 * object. Scalar results come back directly, while object results go through ObjMapper.getObject
 * and are cast to the requested type. Most database-object getters exist twice, once returning the
 * Dts type and once the MCD type, and each pair shares one native call. The instance holds nothing
 * but the handle and caches no result, so every getter asks the native side again.
 */
package com.ixtara.dts;

import asam.d.MCDAudience;
import asam.d.MCDDbAccessLevel;
import asam.d.MCDDbAdditionalAudiences;
import asam.d.MCDDbCodeInformations;
import asam.d.MCDDbDataPrimitives;
import asam.d.MCDDbEcuStateChart;
import asam.d.MCDDbEcuStateTransitions;
import asam.d.MCDDbEcuStates;
import asam.d.MCDDbFunctionalClasses;
import asam.d.MCDDbLocations;
import asam.d.MCDDbRequest;
import asam.d.MCDDbResponses;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDException;
import asam.d.MCDVersion;

/**
 * The native functions it calls are grouped by the interfaces listed here: DtsDbDiagComPrimitive,
 * DtsDbJob, DtsDbDataPrimitive, DtsDbObject, DtsNamedObject and DtsObject. Only getDbLocations
 * uses a function specific to the multiple-ECU job.
 */
public class DtsDbMultipleEcuJobImpl implements ObjMapped, DtsDbMultipleEcuJob, DtsDbJob, DtsDbDataPrimitive, DtsDbDiagComPrimitive, DtsDbObject, DtsNamedObject, DtsObject {

	/**
	 * Package-private, so instances can only be built inside com.ixtara.dts. The handle is stored
	 * as given with no check, which leaves its validity to the native calls that receive it.
	 */
	DtsDbMultipleEcuJobImpl(long aDtsHandle) { this.DtsHandle = aDtsHandle; }

	/**
	 * Native handle of the wrapped object. Every JNI call in this class receives it as its first
	 * argument, and this class never reassigns it after construction.
	 */
	protected long DtsHandle;

	public long getDtsHandle() { return this.DtsHandle; }

	/**
	 * Scalar getters follow one pattern: rc is overwritten with the native result straight away,
	 * so its starting value is never returned. Nothing here catches exceptions, so an MCDException
	 * from the native call reaches the caller unchanged.
	 */
	public boolean supportsPDUInformation() throws MCDException {
		boolean rc = false;
		rc = JNIDtsApi.DtsDbDiagComPrimitive_supportsPDUInformation(this.DtsHandle, this);
		return rc;
	}

	/**
	 * Reduced-result state comes from the DtsDbJob_ native functions, not from the
	 * DtsDbDiagComPrimitive_ functions used by the neighbouring flags.
	 */
	public boolean isReducedResultEnabled() throws MCDException {
		boolean rc = false;
		rc = JNIDtsApi.DtsDbJob_isReducedResultEnabled(this.DtsHandle, this);
		return rc;
	}

	public boolean isNoOperation() throws MCDException {
		boolean rc = false;
		rc = JNIDtsApi.DtsDbDiagComPrimitive_isNoOperation(this.DtsHandle, this);
		return rc;
	}

	public boolean isApiExecutable() throws MCDException {
		boolean rc = false;
		rc = JNIDtsApi.DtsDbDiagComPrimitive_isApiExecutable(this.DtsHandle, this);
		return rc;
	}

	public boolean hasDID() throws MCDException {
		boolean rc = false;
		rc = JNIDtsApi.DtsDbDiagComPrimitive_hasDID(this.DtsHandle, this);
		return rc;
	}

	public DtsVersion getVersionAsDts() throws MCDException {
		// ObjMapper.getObject turns the native result into a Java object. The cast throws
		// ClassCastException if that object is not a DtsVersion; a null result passes the cast and
		// is returned as null.
		return (DtsVersion) ObjMapper.getObject(JNIDtsApi.DtsDbJob_getVersion(this.DtsHandle, this));
	}

	/**
	 * Uses the same native call as getVersionAsDts and differs only in the cast, so a change to
	 * that call has to be made in both methods.
	 */
	public MCDVersion getVersion() throws MCDException {
		return (MCDVersion) ObjMapper.getObject(JNIDtsApi.DtsDbJob_getVersion(this.DtsHandle, this));
	}

	public String getUniqueObjectIdentifier() throws MCDException {
		String rc = null;
		rc = JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(this.DtsHandle, this);
		return rc;
	}

	public int getTransmissionMode() throws MCDException {
		int rc = 0;
		rc = JNIDtsApi.DtsDbDiagComPrimitive_getTransmissionMode(this.DtsHandle, this);
		return rc;
	}

	/**
	 * The string ID is a long from the DtsNamedObject_ functions, separate from the object ID that
	 * getObjectID reads through DtsObject_.
	 */
	public long getStringID() throws MCDException {
		long rc = 0;
		rc = JNIDtsApi.DtsNamedObject_getStringID(this.DtsHandle, this);
		return rc;
	}

	public String getSourceFilePath() throws MCDException {
		String rc = null;
		rc = JNIDtsApi.DtsDbJob_getSourceFilePath(this.DtsHandle, this);
		return rc;
	}

	public String getShortName() throws MCDException {
		String rc = null;
		rc = JNIDtsApi.DtsNamedObject_getShortName(this.DtsHandle, this);
		return rc;
	}

	public String getSemantic() throws MCDException {
		String rc = null;
		rc = JNIDtsApi.DtsDbDiagComPrimitive_getSemantic(this.DtsHandle, this);
		return rc;
	}

	public long getRepetitionTime() throws MCDException {
		long rc = 0;
		rc = JNIDtsApi.DtsDbDataPrimitive_getRepetitionTime(this.DtsHandle, this);
		return rc;
	}

	public int getRepetitionMode() throws MCDException {
		int rc = 0;
		rc = JNIDtsApi.DtsDbDataPrimitive_getRepetitionMode(this.DtsHandle, this);
		return rc;
	}

	public DtsDbDataPrimitives getRelatedDataPrimitivesAsDts(String aRelatedEcuQualifier) throws MCDException {
		// The qualifier is passed on as the third native argument exactly as received, with no
		// null check or trimming here.
		return (DtsDbDataPrimitives) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getRelatedDataPrimitives(this.DtsHandle, this, aRelatedEcuQualifier));
	}

	public MCDDbDataPrimitives getRelatedDataPrimitives(String aRelatedEcuQualifier) throws MCDException {
		return (MCDDbDataPrimitives) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getRelatedDataPrimitives(this.DtsHandle, this, aRelatedEcuQualifier));
	}

	public String getParentName() throws MCDException {
		String rc = null;
		rc = JNIDtsApi.DtsDbJob_getParentName(this.DtsHandle, this);
		return rc;
	}

	public int getObjectType() throws MCDException {
		int rc = 0;
		rc = JNIDtsApi.DtsObject_getObjectType(this.DtsHandle, this);
		return rc;
	}

	public long getObjectID() throws MCDException {
		long rc = 0;
		rc = JNIDtsApi.DtsObject_getObjectID(this.DtsHandle, this);
		return rc;
	}

	public String getLongNameID() throws MCDException {
		String rc = null;
		rc = JNIDtsApi.DtsDbObject_getLongNameID(this.DtsHandle, this);
		return rc;
	}

	public String getLongName() throws MCDException {
		String rc = null;
		rc = JNIDtsApi.DtsNamedObject_getLongName(this.DtsHandle, this);
		return rc;
	}

	public String getInternalShortName() throws MCDException {
		String rc = null;
		rc = JNIDtsApi.DtsDbDiagComPrimitive_getInternalShortName(this.DtsHandle, this);
		return rc;
	}

	/**
	 * getID has no MCD-typed twin in this class and always casts the mapped result to DtsValue.
	 */
	public DtsValue getID() throws MCDException {
		return (DtsValue) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getID(this.DtsHandle, this));
	}

	public String getDescriptionID() throws MCDException {
		String rc = null;
		rc = JNIDtsApi.DtsDbObject_getDescriptionID(this.DtsHandle, this);
		return rc;
	}

	public String getDescription() throws MCDException {
		String rc = null;
		rc = JNIDtsApi.DtsNamedObject_getDescription(this.DtsHandle, this);
		return rc;
	}

	public DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException {
		return (DtsDbSpecialDataGroups) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbSDGs(this.DtsHandle, this));
	}

	public MCDDbSpecialDataGroups getDbSDGs() throws MCDException {
		return (MCDDbSpecialDataGroups) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbSDGs(this.DtsHandle, this));
	}

	public DtsDbResponses getDbResponsesByTypeAsDts(int aResponseType) throws MCDException {
		return (DtsDbResponses) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponsesByType(this.DtsHandle, this, aResponseType));
	}

	public MCDDbResponses getDbResponsesByType(int aResponseType) throws MCDException {
		return (MCDDbResponses) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponsesByType(this.DtsHandle, this, aResponseType));
	}

	public DtsDbResponses getDbResponsesAsDts() throws MCDException {
		return (DtsDbResponses) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponses(this.DtsHandle, this));
	}

	public MCDDbResponses getDbResponses() throws MCDException {
		return (MCDDbResponses) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponses(this.DtsHandle, this));
	}

	public DtsDbRequest getDbRequestAsDts() throws MCDException {
		return (DtsDbRequest) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbRequest(this.DtsHandle, this));
	}

	public MCDDbRequest getDbRequest() throws MCDException {
		return (MCDDbRequest) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbRequest(this.DtsHandle, this));
	}

	/**
	 * Unlike the other object getters, this one exists only in the Dts-typed form and has no AsDts
	 * suffix.
	 */
	public DtsDbProtocolParameters getDbProtocolParameters() throws MCDException {
		return (DtsDbProtocolParameters) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbProtocolParameters(this.DtsHandle, this));
	}

	public DtsDbEcuStates getDbPreConditionStatesBySemanticAsDts(String aSemantic) throws MCDException {
		return (DtsDbEcuStates) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic(this.DtsHandle, this, aSemantic));
	}

	public MCDDbEcuStates getDbPreConditionStatesBySemantic(String aSemantic) throws MCDException {
		return (MCDDbEcuStates) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic(this.DtsHandle, this, aSemantic));
	}

	public DtsDbEcuStates getDbPreConditionStatesByDbObjectAsDts(DtsDbEcuStateChart apDbEcuStateChart) throws MCDException {
		// The chart argument is sent to the native side twice, once as the handle from
		// ObjMapper.getHandle and once as the object itself, so the call receives both the native
		// handle and the Java wrapper.
		return (DtsDbEcuStates) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject(this.DtsHandle, this, ObjMapper.getHandle(apDbEcuStateChart), apDbEcuStateChart));
	}

	public MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart apDbEcuStateChart) throws MCDException {
		// Accepts any MCDDbEcuStateChart and resolves its handle through ObjMapper.getHandle,
		// exactly as the Dts-typed overload does, so both overloads pass the same pair of values.
		return (MCDDbEcuStates) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject(this.DtsHandle, this, ObjMapper.getHandle(apDbEcuStateChart), apDbEcuStateChart));
	}

	public DtsDbLocations getDbLocationsAsDts() throws MCDException {
		// The only method here that calls a DtsDbMultipleEcuJob_ native function. Both the Dts and
		// the MCD return types take the job's locations from that job-specific call.
		return (DtsDbLocations) ObjMapper.getObject(JNIDtsApi.DtsDbMultipleEcuJob_getDbLocations(this.DtsHandle, this));
	}

	public MCDDbLocations getDbLocations() throws MCDException {
		return (MCDDbLocations) ObjMapper.getObject(JNIDtsApi.DtsDbMultipleEcuJob_getDbLocations(this.DtsHandle, this));
	}

	public DtsDbFunctionalClasses getDbFunctionalClassesAsDts() throws MCDException {
		return (DtsDbFunctionalClasses) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbFunctionalClasses(this.DtsHandle, this));
	}

	public MCDDbFunctionalClasses getDbFunctionalClasses() throws MCDException {
		return (MCDDbFunctionalClasses) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbFunctionalClasses(this.DtsHandle, this));
	}

	/**
	 * Enabled and disabled additional audiences come from two separate DtsDbDataPrimitive_ calls,
	 * so each list is fetched on its own request.
	 */
	public DtsDbAdditionalAudiences getDbEnabledAdditionalAudiencesAsDts() throws MCDException {
		return (DtsDbAdditionalAudiences) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbEnabledAdditionalAudiences(this.DtsHandle, this));
	}

	public MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences() throws MCDException {
		return (MCDDbAdditionalAudiences) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbEnabledAdditionalAudiences(this.DtsHandle, this));
	}

	public DtsDbEcuStateTransitions getDbEcuStateTransitionsBySemanticAsDts(String aSemantic) throws MCDException {
		return (DtsDbEcuStateTransitions) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic(this.DtsHandle, this, aSemantic));
	}

	public MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic(String aSemantic) throws MCDException {
		return (MCDDbEcuStateTransitions) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic(this.DtsHandle, this, aSemantic));
	}

	public DtsDbEcuStateTransitions getDbEcuStateTransitionsByDbObjectAsDts(DtsDbEcuStateChart apDbEcuStateChart) throws MCDException {
		// Follows the same two-argument pattern as the pre-condition lookup by chart, here for
		// state transitions.
		return (DtsDbEcuStateTransitions) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject(this.DtsHandle, this, ObjMapper.getHandle(apDbEcuStateChart), apDbEcuStateChart));
	}

	public MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(MCDDbEcuStateChart apDbEcuStateChart) throws MCDException {
		return (MCDDbEcuStateTransitions) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject(this.DtsHandle, this, ObjMapper.getHandle(apDbEcuStateChart), apDbEcuStateChart));
	}

	public DtsDbAdditionalAudiences getDbDisabledAdditionalAudiencesAsDts() throws MCDException {
		return (DtsDbAdditionalAudiences) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbDisabledAdditionalAudiences(this.DtsHandle, this));
	}

	public MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences() throws MCDException {
		return (MCDDbAdditionalAudiences) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbDisabledAdditionalAudiences(this.DtsHandle, this));
	}

	public DtsDbCodeInformations getDbCodeInformationsAsDts() throws MCDException {
		return (DtsDbCodeInformations) ObjMapper.getObject(JNIDtsApi.DtsDbJob_getDbCodeInformations(this.DtsHandle, this));
	}

	public MCDDbCodeInformations getDbCodeInformations() throws MCDException {
		return (MCDDbCodeInformations) ObjMapper.getObject(JNIDtsApi.DtsDbJob_getDbCodeInformations(this.DtsHandle, this));
	}

	public String getDatabaseFile() throws MCDException {
		String rc = null;
		rc = JNIDtsApi.DtsDbObject_getDatabaseFile(this.DtsHandle, this);
		return rc;
	}

	/**
	 * getDID, like getID, returns only a DtsValue and has no MCD-typed twin.
	 */
	public DtsValue getDID() throws MCDException {
		return (DtsValue) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDID(this.DtsHandle, this));
	}

	/**
	 * Returns the primitive-type code as the native side reports it; this class does no mapping or
	 * range check on the int.
	 */
	public int getComPrimitiveType() throws MCDException {
		int rc = 0;
		rc = JNIDtsApi.DtsDbDiagComPrimitive_getComPrimitiveType(this.DtsHandle, this);
		return rc;
	}

	/**
	 * Audience state and access level come from DtsDbDataPrimitive_ functions and are cast after
	 * mapping in the same way as the other object getters.
	 */
	public DtsAudience getAudienceStateAsDts() throws MCDException {
		return (DtsAudience) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getAudienceState(this.DtsHandle, this));
	}

	public MCDAudience getAudienceState() throws MCDException {
		return (MCDAudience) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getAudienceState(this.DtsHandle, this));
	}

	public DtsDbAccessLevel getAccessLevelAsDts() throws MCDException {
		return (DtsDbAccessLevel) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getAccessLevel(this.DtsHandle, this));
	}

	public MCDDbAccessLevel getAccessLevel() throws MCDException {
		return (MCDDbAccessLevel) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getAccessLevel(this.DtsHandle, this));
	}

	/**
	 * The garbage collector runs this finalizer at a time the language does not fix, and possibly
	 * never before the program exits. It is the only place where this class passes its handle to
	 * ObjMapper.killByHandle.
	 */
	protected void finalize() throws Throwable {
		ObjMapper.killByHandle(DtsHandle);
	}

}
