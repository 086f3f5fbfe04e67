/*
 * Wraps one native diagnostic-database object, a dynamic-identifier definition com primitive,
 * behind the MCD and Dts interfaces. Every query passes the stored handle and the wrapper itself
 * to a matching static JNIDtsApi function. Scalar and string results come back unchanged, while
 * object results go through ObjMapper.getObject and are cast to the type asked for. Most object
 * getters come in pairs: an AsDts form returning the Dts type and a plain form returning the MCD
 * type, both backed by the same native call. The handle is set in the package-private constructor,
 * and finalization passes it to ObjMapper.killByHandle.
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
import asam.d.MCDDatatypeAsciiStrings;
import asam.d.MCDException;

/**
 * Implements the full set of Dts and MCD views so one wrapper can be handed out wherever any of
 * them is expected. Each method calls the JNIDtsApi function prefixed with the interface group
 * that declares it, for example DtsNamedObject_ for names and DtsDbDataPrimitive_ for audiences
 * and repetition.
 */
public class DtsDbDynIdDefineComPrimitiveImpl implements ObjMapped,
		DtsDbDynIdDefineComPrimitive, DtsDbDiagService, DtsDbDataPrimitive,
		DtsDbDiagComPrimitive, DtsDbObject, DtsNamedObject, DtsObject {

	/**
	 * Native handle of the wrapped object, assigned only by the constructor and sent as the first
	 * argument of every native query, so all results depend on it.
	 */
	protected long DtsHandle;

	public boolean supportsPDUInformation() throws MCDException {
		// Sends the wrapper along with its handle, the same two leading arguments every JNIDtsApi
		// call in this class uses.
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

	public long getStringID() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getStringID(this.DtsHandle, this);
	}

	public String getShortName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getShortName(this.DtsHandle, this);
	}

	public String getSemantic() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_getSemantic(this.DtsHandle, this);
	}

	public int getRuntimeMode() throws MCDException {
		return JNIDtsApi.DtsDbDiagService_getRuntimeMode(this.DtsHandle, this);
	}

	public long getRepetitionTime() throws MCDException {
		return JNIDtsApi.DtsDbDataPrimitive_getRepetitionTime(this.DtsHandle, this);
	}

	public int getRepetitionMode() throws MCDException {
		return JNIDtsApi.DtsDbDataPrimitive_getRepetitionMode(this.DtsHandle, this);
	}

	public DtsDbDataPrimitives getRelatedDataPrimitivesAsDts(String shortName) throws MCDException {
		// Forwards shortName unchanged to the native side and maps the returned value through
		// ObjMapper.getObject. If the mapped object is not a DtsDbDataPrimitives, the cast throws
		// ClassCastException.
		return ((DtsDbDataPrimitives) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getRelatedDataPrimitives(this.DtsHandle, this, shortName)));
	}

	public MCDDbDataPrimitives getRelatedDataPrimitives(String shortName) throws MCDException {
		// Uses the same native function as getRelatedDataPrimitivesAsDts and differs only in the
		// cast, so the two forms must stay on one JNIDtsApi function to keep returning the same
		// object.
		return ((MCDDbDataPrimitives) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getRelatedDataPrimitives(this.DtsHandle, this, shortName)));
	}

	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(this.DtsHandle, this);
	}

	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(this.DtsHandle, this);
	}

	public String getLongNameID() throws MCDException {
		return JNIDtsApi.DtsDbObject_getLongNameID(this.DtsHandle, this);
	}

	public String getLongName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getLongName(this.DtsHandle, this);
	}

	public String getInternalShortName() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_getInternalShortName(this.DtsHandle, this);
	}

	public DtsValue getID() throws MCDException {
		// Has a single DtsValue form with no MCD counterpart, unlike most object getters here.
		return ((DtsValue) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getID(this.DtsHandle, this)));
	}

	public long getDtsHandle() {
		// Plain field read. It is the only method here that neither calls native code nor declares
		// MCDException.
		return this.DtsHandle;
	}

	public String getDescriptionID() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDescriptionID(this.DtsHandle, this);
	}

	public String getDescription() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getDescription(this.DtsHandle, this);
	}

	public DtsDatatypeAsciiStrings getDefinitionModesAsDts() throws MCDException {
		// These two getters are the only ones backed by the DtsDbDynIdDefineComPrimitive group of
		// native functions. Every other method reuses the general primitive, service, object and
		// named-object functions.
		return ((DtsDatatypeAsciiStrings) ObjMapper.getObject(JNIDtsApi.DtsDbDynIdDefineComPrimitive_getDefinitionModes(this.DtsHandle, this)));
	}

	public MCDDatatypeAsciiStrings getDefinitionModes() throws MCDException {
		return ((MCDDatatypeAsciiStrings) ObjMapper.getObject(JNIDtsApi.DtsDbDynIdDefineComPrimitive_getDefinitionModes(this.DtsHandle, this)));
	}

	public DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException {
		return ((DtsDbSpecialDataGroups) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbSDGs(this.DtsHandle, this)));
	}

	public MCDDbSpecialDataGroups getDbSDGs() throws MCDException {
		return ((MCDDbSpecialDataGroups) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbSDGs(this.DtsHandle, this)));
	}

	public DtsDbResponses getDbResponsesByTypeAsDts(int responseType) throws MCDException {
		// Passes responseType straight to the native call with no range check on this side.
		return ((DtsDbResponses) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponsesByType(this.DtsHandle, this, responseType)));
	}

	public MCDDbResponses getDbResponsesByType(int responseType) throws MCDException {
		return ((MCDDbResponses) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponsesByType(this.DtsHandle, this, responseType)));
	}

	public DtsDbResponses getDbResponsesAsDts() throws MCDException {
		return ((DtsDbResponses) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponses(this.DtsHandle, this)));
	}

	public MCDDbResponses getDbResponses() throws MCDException {
		return ((MCDDbResponses) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponses(this.DtsHandle, this)));
	}

	public DtsDbRequest getDbRequestAsDts() throws MCDException {
		return ((DtsDbRequest) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbRequest(this.DtsHandle, this)));
	}

	public MCDDbRequest getDbRequest() throws MCDException {
		return ((MCDDbRequest) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbRequest(this.DtsHandle, this)));
	}

	public DtsDbProtocolParameters getDbProtocolParameters() throws MCDException {
		// Has only a Dts-typed form, and it carries no AsDts suffix, unlike the paired getters
		// around it.
		return ((DtsDbProtocolParameters) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbProtocolParameters(this.DtsHandle, this)));
	}

	public DtsDbEcuStates getDbPreConditionStatesBySemanticAsDts(String object) throws MCDException {
		return ((DtsDbEcuStates) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic(this.DtsHandle, this, object)));
	}

	public MCDDbEcuStates getDbPreConditionStatesBySemantic(String object) throws MCDException {
		return ((MCDDbEcuStates) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic(this.DtsHandle, this, object)));
	}

	public DtsDbEcuStates getDbPreConditionStatesByDbObjectAsDts(DtsDbEcuStateChart object) throws MCDException {
		// Resolves the state chart to its native handle with ObjMapper.getHandle and sends both
		// that handle and the object, mirroring how this wrapper sends its own handle and itself.
		return ((DtsDbEcuStates) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject(this.DtsHandle, this, ObjMapper.getHandle(object), object)));
	}

	public MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart object) throws MCDException {
		// Accepts any MCDDbEcuStateChart, yet still resolves it through ObjMapper.getHandle
		// exactly as the Dts-typed overload does.
		return ((MCDDbEcuStates) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject(this.DtsHandle, this, ObjMapper.getHandle(object), object)));
	}

	public DtsDbFunctionalClasses getDbFunctionalClassesAsDts() throws MCDException {
		return ((DtsDbFunctionalClasses) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbFunctionalClasses(this.DtsHandle, this)));
	}

	public MCDDbFunctionalClasses getDbFunctionalClasses() throws MCDException {
		return ((MCDDbFunctionalClasses) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbFunctionalClasses(this.DtsHandle, this)));
	}

	public DtsDbAdditionalAudiences getDbEnabledAdditionalAudiencesAsDts() throws MCDException {
		return ((DtsDbAdditionalAudiences) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbEnabledAdditionalAudiences(this.DtsHandle, this)));
	}

	public MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences() throws MCDException {
		return ((MCDDbAdditionalAudiences) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbEnabledAdditionalAudiences(this.DtsHandle, this)));
	}

	public DtsDbEcuStateTransitions getDbEcuStateTransitionsBySemanticAsDts(String object) throws MCDException {
		return ((DtsDbEcuStateTransitions) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic(this.DtsHandle, this, object)));
	}

	public MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic(String object) throws MCDException {
		return ((MCDDbEcuStateTransitions) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic(this.DtsHandle, this, object)));
	}

	public DtsDbEcuStateTransitions getDbEcuStateTransitionsByDbObjectAsDts(DtsDbEcuStateChart object) throws MCDException {
		// Same handle-and-object argument pattern as the precondition-state lookup by state chart.
		return ((DtsDbEcuStateTransitions) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject(this.DtsHandle, this, ObjMapper.getHandle(object), object)));
	}

	public MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(MCDDbEcuStateChart object) throws MCDException {
		return ((MCDDbEcuStateTransitions) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject(this.DtsHandle, this, ObjMapper.getHandle(object), object)));
	}

	public DtsDbAdditionalAudiences getDbDisabledAdditionalAudiencesAsDts() throws MCDException {
		return ((DtsDbAdditionalAudiences) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbDisabledAdditionalAudiences(this.DtsHandle, this)));
	}

	public MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences() throws MCDException {
		return ((MCDDbAdditionalAudiences) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbDisabledAdditionalAudiences(this.DtsHandle, this)));
	}

	public String getDatabaseFile() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDatabaseFile(this.DtsHandle, this);
	}

	public DtsValue getDID() throws MCDException {
		// Like getID, returns only a DtsValue, mapped from the native result through
		// ObjMapper.getObject.
		return ((DtsValue) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDID(this.DtsHandle, this)));
	}

	public int getComPrimitiveType() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_getComPrimitiveType(this.DtsHandle, this);
	}

	public DtsAudience getAudienceStateAsDts() throws MCDException {
		return ((DtsAudience) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getAudienceState(this.DtsHandle, this)));
	}

	public MCDAudience getAudienceState() throws MCDException {
		return ((MCDAudience) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getAudienceState(this.DtsHandle, this)));
	}

	public DtsDbAccessLevel getAccessLevelAsDts() throws MCDException {
		return ((DtsDbAccessLevel) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getAccessLevel(this.DtsHandle, this)));
	}

	public MCDDbAccessLevel getAccessLevel() throws MCDException {
		return ((MCDDbAccessLevel) ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getAccessLevel(this.DtsHandle, this)));
	}

	@Override
	protected void finalize() throws Throwable {
        // Runs only when the garbage collector finalizes this wrapper. Releasing the handle
        // through ObjMapper.killByHandle therefore happens at no fixed time after the last
        // reference is dropped.
        ObjMapper.killByHandle(this.DtsHandle);
    }

	/**
	 * Package-private, so wrappers can only be created inside com.ixtara.dts, which keeps
	 * handle-to-wrapper creation within that package.
	 */
	DtsDbDynIdDefineComPrimitiveImpl(long handle){
		// Stores the handle exactly as given, with no check on its value.
		this.DtsHandle = handle;
	}

}
