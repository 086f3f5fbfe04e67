/*
 * Wraps one native flash-job object, named by a long handle, behind the Dts and asam.d MCD
 * interfaces. Each getter except getDtsHandle passes DtsHandle and this to a static JNIDtsApi
 * function. Primitive and string results come back as they are, while object results go through
 * ObjMapper.getObject and are cast. Most object getters come in pairs that make the same native
 * call: the AsDts one casts to the Dts type and the other to the MCD type. Wrapper arguments are
 * sent both as their ObjMapper.getHandle handle and as the object itself. The handle is set by the
 * constructor and goes to ObjMapper.killByHandle on finalization.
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
import asam.d.MCDDbRequest;
import asam.d.MCDDbResponses;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDException;
import asam.d.MCDVersion;

/**
 * The JNIDtsApi function each getter calls is prefixed with one of the implemented interface
 * names, such as DtsDbJob_, DtsDbDiagComPrimitive_, DtsDbDataPrimitive_, DtsDbObject_,
 * DtsNamedObject_ or DtsObject_, so one object answers calls from all of those levels.
 */
public class DtsDbFlashJobImpl implements ObjMapped, DtsDbFlashJob, DtsDbJob, DtsDbDataPrimitive,
                                   DtsDbDiagComPrimitive,DtsDbObject, DtsNamedObject,
                                   DtsObject {
	
	/**
	 * Native handle for this job. It stays 0 until the package-private constructor assigns it, and
	 * the shown code assigns it nowhere else. It is the first argument of every JNIDtsApi call
	 * here and the key given to ObjMapper.killByHandle in finalize.
	 */
	protected long DtsHandle = 0;

	//JNI call to get the class methods
	public boolean supportsPDUInformation() throws MCDException{
		// Boolean and other primitive results are returned straight from the native call with no
		// mapping. Any MCDException it raises propagates unchanged, since nothing in this class
		// catches it.
		return JNIDtsApi.DtsDbDiagComPrimitive_supportsPDUInformation (DtsHandle, this);
	}
	public boolean isReducedResultEnabled() throws MCDException{
		return JNIDtsApi.DtsDbJob_isReducedResultEnabled(DtsHandle, this);
	}
	public boolean isNoOperation() throws MCDException{
		return JNIDtsApi.DtsDbDiagComPrimitive_isNoOperation (DtsHandle, this);
	}
	public boolean isApiExecutable() throws MCDException{
		return JNIDtsApi.DtsDbDiagComPrimitive_isApiExecutable(DtsHandle, this);
	}
	public boolean hasDID() throws MCDException{
		return JNIDtsApi.DtsDbDiagComPrimitive_hasDID(DtsHandle, this);
	}
	public DtsVersion getVersionAsDts() throws MCDException{
		// Shares its native call with getVersion, and only the cast differs. The object
		// ObjMapper.getObject returns must implement DtsVersion here and MCDVersion there, or a
		// ClassCastException is thrown; a null result passes through either cast as null.
		return (DtsVersion) ObjMapper.getObject (JNIDtsApi.DtsDbJob_getVersion (DtsHandle, this));
	}
	public MCDVersion getVersion() throws MCDException{
		return (MCDVersion) ObjMapper.getObject (JNIDtsApi.DtsDbJob_getVersion (DtsHandle, this));
	}
	public String getUniqueObjectIdentifier() throws MCDException{
		return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
	}
	public int getTransmissionMode() throws MCDException{
		return JNIDtsApi.DtsDbDiagComPrimitive_getTransmissionMode(DtsHandle, this);
	}
	public long getStringID() throws MCDException{
		return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
	}
	public String getSourceFilePath() throws MCDException{
		return JNIDtsApi.DtsDbJob_getSourceFilePath (DtsHandle, this);
	}
	public String getShortName() throws MCDException{
		return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
	}
	public String getSemantic() throws MCDException{
		return JNIDtsApi.DtsDbDiagComPrimitive_getSemantic(DtsHandle, this);
	}
	public long getRepetitionTime() throws MCDException{
		return JNIDtsApi.DtsDbDataPrimitive_getRepetitionTime(DtsHandle, this);
	}
	public int getRepetitionMode() throws MCDException{
		return JNIDtsApi.DtsDbDataPrimitive_getRepetitionMode(DtsHandle, this);
	}
	public DtsDbDataPrimitives getRelatedDataPrimitivesAsDts(String arg0) throws MCDException{
		// The filter string reaches the native call unchanged; no null or empty check is made on
		// this side.
		return (DtsDbDataPrimitives) ObjMapper.getObject (JNIDtsApi.DtsDbDataPrimitive_getRelatedDataPrimitives (DtsHandle, this, arg0));
	}
	public MCDDbDataPrimitives getRelatedDataPrimitives(String arg0) throws MCDException{
		return (MCDDbDataPrimitives) ObjMapper.getObject (JNIDtsApi.DtsDbDataPrimitive_getRelatedDataPrimitives (DtsHandle, this, arg0));
	}
	public String getParentName() throws MCDException{
		return JNIDtsApi.DtsDbJob_getParentName(DtsHandle, this);
	}
	public int getObjectType() throws MCDException{
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}
	public long getObjectID() throws MCDException{
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}
	public String getLongNameID() throws MCDException{
		return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this);
	}
	public String getLongName() throws MCDException{
		return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
	}
	public String getInternalShortName() throws MCDException{
		return JNIDtsApi.DtsDbDiagComPrimitive_getInternalShortName(DtsHandle, this);
	}
	/**
	 * This class has no MCD-typed twin for this getter, so callers always receive the result cast
	 * to DtsValue.
	 */
	public DtsValue getID() throws MCDException{
		return (DtsValue)ObjMapper.getObject (JNIDtsApi.DtsDbDiagComPrimitive_getID (DtsHandle, this));
	}
	/**
	 * The only member that makes no native call and declares no MCDException; it just reports the
	 * stored handle. Because finalize later releases that handle, a copied handle must not be used
	 * after this wrapper is collected.
	 */
	public long getDtsHandle() {
		return DtsHandle;
	}
	public String getDescriptionID() throws MCDException{
		return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
	}
	public String getDescription() throws MCDException{
		return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
	}
	public DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException{
		return (DtsDbSpecialDataGroups) ObjMapper.getObject (JNIDtsApi.DtsDbDataPrimitive_getDbSDGs (DtsHandle, this));
	}
	/**
	 * Both getDbSDGs and getDbSDGsAsDts go through the DtsDbDataPrimitive_ native function.
	 */
	public MCDDbSpecialDataGroups getDbSDGs() throws MCDException {
		return (MCDDbSpecialDataGroups) ObjMapper.getObject (JNIDtsApi.DtsDbDataPrimitive_getDbSDGs (DtsHandle, this));
	}
	public DtsDbResponses getDbResponsesByTypeAsDts(int arg0) throws MCDException{
		// The int response type is forwarded as is, with no range check made here.
		return (DtsDbResponses) ObjMapper.getObject (JNIDtsApi.DtsDbDiagComPrimitive_getDbResponsesByType (DtsHandle, this, arg0));
    }  
	public MCDDbResponses getDbResponsesByType(int arg0) throws MCDException{
		return (MCDDbResponses) ObjMapper.getObject (JNIDtsApi.DtsDbDiagComPrimitive_getDbResponsesByType (DtsHandle, this, arg0));
    }  
	public DtsDbResponses getDbResponsesAsDts() throws MCDException{
		return (DtsDbResponses) ObjMapper.getObject (JNIDtsApi.DtsDbDiagComPrimitive_getDbResponses (DtsHandle, this));
	}
	public MCDDbResponses getDbResponses() throws MCDException{
		return (MCDDbResponses) ObjMapper.getObject (JNIDtsApi.DtsDbDiagComPrimitive_getDbResponses (DtsHandle, this));
	}
	public DtsDbRequest getDbRequestAsDts() throws MCDException{
		return (DtsDbRequest)ObjMapper.getObject (JNIDtsApi.DtsDbDiagComPrimitive_getDbRequest (DtsHandle, this));
	}
	public MCDDbRequest getDbRequest() throws MCDException{
		return (MCDDbRequest)ObjMapper.getObject (JNIDtsApi.DtsDbDiagComPrimitive_getDbRequest (DtsHandle, this));
	}
	/**
	 * Unlike most object getters, this one has only a Dts-typed form and is cast to
	 * DtsDbProtocolParameters.
	 */
	public DtsDbProtocolParameters getDbProtocolParameters() throws MCDException{
		return (DtsDbProtocolParameters)ObjMapper.getObject (JNIDtsApi.DtsDbDiagComPrimitive_getDbProtocolParameters (DtsHandle, this));
	}
	public DtsDbEcuStates getDbPreConditionStatesBySemanticAsDts(String arg0) throws MCDException {
		return (DtsDbEcuStates) ObjMapper.getObject (JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic (DtsHandle, this, arg0));
	}
	public MCDDbEcuStates getDbPreConditionStatesBySemantic(String arg0) throws MCDException {
		return (MCDDbEcuStates) ObjMapper.getObject (JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic (DtsHandle, this, arg0));
	}
	public DtsDbEcuStates getDbPreConditionStatesByDbObjectAsDts(DtsDbEcuStateChart arg0) throws MCDException {
		// The chart argument is sent twice, as its handle from ObjMapper.getHandle and as the
		// object itself. The returned value is then mapped like any other object result.
		return (DtsDbEcuStates)ObjMapper.getObject (JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject (DtsHandle, this, ObjMapper.getHandle (arg0), arg0));
	}	
	/**
	 * Accepts any MCDDbEcuStateChart, not only the Dts type, but passes it to the same
	 * ObjMapper.getHandle call. That call must therefore resolve a handle from an MCD-typed
	 * argument.
	 */
	public MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart arg0) throws MCDException {
		return (MCDDbEcuStates)ObjMapper.getObject (JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject (DtsHandle, this, ObjMapper.getHandle (arg0), arg0));
	}	
	public DtsDbFunctionalClasses getDbFunctionalClassesAsDts() throws MCDException{
		return (DtsDbFunctionalClasses) ObjMapper.getObject (JNIDtsApi.DtsDbDiagComPrimitive_getDbFunctionalClasses (DtsHandle, this));
	}
	public MCDDbFunctionalClasses getDbFunctionalClasses() throws MCDException{
		return (MCDDbFunctionalClasses) ObjMapper.getObject (JNIDtsApi.DtsDbDiagComPrimitive_getDbFunctionalClasses (DtsHandle, this));
	}
	public DtsDbAdditionalAudiences getDbEnabledAdditionalAudiencesAsDts() throws MCDException{
		return (DtsDbAdditionalAudiences) ObjMapper.getObject (JNIDtsApi.DtsDbDataPrimitive_getDbEnabledAdditionalAudiences (DtsHandle, this));
	}
	public MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences() throws MCDException{
		return (MCDDbAdditionalAudiences) ObjMapper.getObject (JNIDtsApi.DtsDbDataPrimitive_getDbEnabledAdditionalAudiences (DtsHandle, this));
	}
	public DtsDbEcuStateTransitions getDbEcuStateTransitionsBySemanticAsDts(String arg0) throws MCDException{
		return (DtsDbEcuStateTransitions) ObjMapper.getObject (JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic (DtsHandle, this, arg0));
	}
	public MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic(String arg0) throws MCDException{
		return (MCDDbEcuStateTransitions) ObjMapper.getObject (JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic (DtsHandle, this, arg0));
	}
	public DtsDbEcuStateTransitions getDbEcuStateTransitionsByDbObjectAsDts(DtsDbEcuStateChart arg0) throws MCDException{
		// Passes the chart argument both ways, handle and object, just as
		// getDbPreConditionStatesByDbObjectAsDts does, but asks for state transitions.
		return (DtsDbEcuStateTransitions) ObjMapper.getObject (JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject (DtsHandle, this, ObjMapper.getHandle (arg0), arg0));
	}
	public MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(MCDDbEcuStateChart arg0) throws MCDException{
		return (MCDDbEcuStateTransitions) ObjMapper.getObject (JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject (DtsHandle, this, ObjMapper.getHandle (arg0), arg0));
	}
	public DtsDbAdditionalAudiences getDbDisabledAdditionalAudiencesAsDts() throws MCDException {
		return (DtsDbAdditionalAudiences) ObjMapper.getObject (JNIDtsApi.DtsDbDataPrimitive_getDbDisabledAdditionalAudiences (DtsHandle, this));
    }
	public MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences() throws MCDException {
		return (MCDDbAdditionalAudiences) ObjMapper.getObject (JNIDtsApi.DtsDbDataPrimitive_getDbDisabledAdditionalAudiences (DtsHandle, this));
    }
	public DtsDbCodeInformations getDbCodeInformationsAsDts() throws MCDException{
		// Code informations come from a DtsDbJob_ function rather than a diag-com or
		// data-primitive one.
		return (DtsDbCodeInformations) ObjMapper.getObject(JNIDtsApi.DtsDbJob_getDbCodeInformations(DtsHandle, this));
	}
	public MCDDbCodeInformations getDbCodeInformations() throws MCDException{
		return (MCDDbCodeInformations) ObjMapper.getObject(JNIDtsApi.DtsDbJob_getDbCodeInformations(DtsHandle, this));
	}
	public String getDatabaseFile() throws MCDException{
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

	// Release the native object when this one is garbage collected
	protected  void finalize() throws Throwable {
		// Runs on the finalizer thread whenever the garbage collector chooses, so the moment the
		// native object is released cannot be predicted. The release is keyed only by the handle
		// value.
		ObjMapper.killByHandle (DtsHandle);
	}
		
    /**
     * Package-private, so wrappers are created only inside com.ixtara.dts. The handle is stored
     * as given, with no check for zero.
     */
    DtsDbFlashJobImpl (long objectHandle) {
    	 // Construction makes no native call; the handle is first used by whichever getter is
    	 // called first.
    	 DtsHandle = objectHandle;
    }

}
