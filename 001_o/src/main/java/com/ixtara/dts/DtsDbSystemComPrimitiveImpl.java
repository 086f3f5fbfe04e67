/*
 * Implements the system communication primitive as a thin Java wrapper over a native object
 * identified by a long handle. Each method forwards to a static JNIDtsApi function, passing the
 * handle and this. The native entry points it uses are those named for the parent types DtsObject,
 * DtsNamedObject, DtsDbObject and DtsDbDiagComPrimitive, with none named for this class. Methods
 * that return objects hand the returned handle to ObjMapper.getObject and cast the result. Many
 * lookups come in pairs typed with asam.d MCD interfaces or with Dts interfaces, and each pair
 * shares one native call.
 */
package com.ixtara.dts;

import asam.d.MCDDbEcuStateChart;
import asam.d.MCDDbEcuStateTransitions;
import asam.d.MCDDbEcuStates;
import asam.d.MCDDbFunctionalClasses;
import asam.d.MCDDbRequest;
import asam.d.MCDDbResponses;
import asam.d.MCDException;

public class DtsDbSystemComPrimitiveImpl
    implements ObjMapped, DtsDbSystemComPrimitive, DtsDbDiagComPrimitive, DtsDbObject, DtsNamedObject, DtsObject {

	/**
	 * Wraps the native object with the given handle.
	 */
	DtsDbSystemComPrimitiveImpl(long handle) {
		// Instance field initializers run before the constructor body, so the = 0 default on
		// DtsHandle never overwrites this value: a handle of 7 is still 7 after construction. The
		// constructor is package-private, so only code in com.ixtara.dts can create instances.
		DtsHandle = handle;
	}

	/**
	 * Remote handle of the object behind this Java object.
	 */
	protected long DtsHandle = 0;

	/**
	 * do a final cleanup
	 */
	protected void finalize() throws Throwable {
		// Runs on the JVM's finalizer thread at an unpredictable time after this wrapper becomes
		// unreachable, so the handle reaches ObjMapper.killByHandle late or not at all; nothing
		// may rely on prompt release.
		ObjMapper.killByHandle(DtsHandle);
	}

	/**
	 * Implementation of DtsDbSystemComPrimitive.getComPrimitiveType
	 */
	public int getComPrimitiveType() throws MCDException {
		// The type comes back from the native side as a raw int code, and nothing here maps it to
		// named values.
		return JNIDtsApi.DtsDbDiagComPrimitive_getComPrimitiveType(DtsHandle, this);
	}

	/**
	 * Implementation of DtsDbSystemComPrimitive.getDID
	 */
	public DtsValue getDID() throws MCDException {
		// The native call yields a handle, not an object; ObjMapper.getObject turns it into a Java
		// wrapper, and the cast throws ClassCastException if that wrapper is not a DtsValue.
		return (DtsValue) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDID(DtsHandle, this));
	}

	/**
	 * Implementation of DtsDbSystemComPrimitive.getDatabaseFile
	 */
	public String getDatabaseFile() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
	}

	/**
	 * Implementation of DtsDbSystemComPrimitive.getDbEcuStateTransitionsByDbObject
	 */
	public MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(MCDDbEcuStateChart StateChartRef) throws MCDException {
		// The state chart crosses the native boundary in two forms, as the handle from
		// ObjMapper.getHandle and as the Java reference itself, so the native side receives both.
		return (MCDDbEcuStateTransitions) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject(DtsHandle, this, ObjMapper.getHandle(StateChartRef), StateChartRef));
	}

	/**
	 * Implementation of DtsDbSystemComPrimitive.getDbEcuStateTransitionsByDbObjectAsDts
	 */
	public DtsDbEcuStateTransitions getDbEcuStateTransitionsByDbObjectAsDts(DtsDbEcuStateChart StateChartRef) throws MCDException {
		// Makes the same native call as getDbEcuStateTransitionsByDbObject, and only the parameter
		// and cast types differ, so any change to the call or its arguments must go into both
		// methods to keep the two variants in step.
		return (DtsDbEcuStateTransitions) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject(DtsHandle, this, ObjMapper.getHandle(StateChartRef), StateChartRef));
	}

	/**
	 * Implementation of DtsDbSystemComPrimitive.getDbEcuStateTransitionsBySemantic
	 */
	public MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic(String Semantic) throws MCDException {
		// Semantic goes to the native side unchanged, and this method does no check for null or
		// empty text.
		return (MCDDbEcuStateTransitions) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic(DtsHandle, this, Semantic));
	}

	/**
	 * Implementation of DtsDbSystemComPrimitive.getDbEcuStateTransitionsBySemanticAsDts
	 */
	public DtsDbEcuStateTransitions getDbEcuStateTransitionsBySemanticAsDts(String Semantic) throws MCDException {
		return (DtsDbEcuStateTransitions) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic(DtsHandle, this, Semantic));
	}

	/**
	 * Implementation of DtsDbSystemComPrimitive.getDbFunctionalClasses
	 */
	public MCDDbFunctionalClasses getDbFunctionalClasses() throws MCDException {
		return (MCDDbFunctionalClasses) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbFunctionalClasses(DtsHandle, this));
	}

	/**
	 * Implementation of DtsDbSystemComPrimitive.getDbFunctionalClassesAsDts
	 */
	public DtsDbFunctionalClasses getDbFunctionalClassesAsDts() throws MCDException {
		// Shares its native call with getDbFunctionalClasses; the cast to the Dts type instead of
		// the MCD type is the only difference.
		return (DtsDbFunctionalClasses) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbFunctionalClasses(DtsHandle, this));
	}

	/**
	 * Implementation of DtsDbSystemComPrimitive.getDbPreConditionStatesByDbObject
	 */
	public MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart StateChartRef) throws MCDException {
		return (MCDDbEcuStates) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject(DtsHandle, this, ObjMapper.getHandle(StateChartRef), StateChartRef));
	}

	/**
	 * Implementation of DtsDbSystemComPrimitive.getDbPreConditionStatesByDbObjectAsDts
	 */
	public DtsDbEcuStates getDbPreConditionStatesByDbObjectAsDts(DtsDbEcuStateChart StateChartRef) throws MCDException {
		// As in the transitions lookup by state chart, StateChartRef goes over as both handle and
		// object before the returned handle is mapped and cast.
		return (DtsDbEcuStates) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject(DtsHandle, this, ObjMapper.getHandle(StateChartRef), StateChartRef));
	}

	/**
	 * Implementation of DtsDbSystemComPrimitive.getDbPreConditionStatesBySemantic
	 */
	public MCDDbEcuStates getDbPreConditionStatesBySemantic(String Semantic) throws MCDException {
		return (MCDDbEcuStates) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic(DtsHandle, this, Semantic));
	}

	/**
	 * Implementation of DtsDbSystemComPrimitive.getDbPreConditionStatesBySemanticAsDts
	 */
	public DtsDbEcuStates getDbPreConditionStatesBySemanticAsDts(String Semantic) throws MCDException {
		return (DtsDbEcuStates) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic(DtsHandle, this, Semantic));
	}

	/**
	 * Implementation of DtsDbSystemComPrimitive.getDbProtocolParameters
	 */
	public DtsDbProtocolParameters getDbProtocolParameters() throws MCDException {
		// Has no MCD-typed twin in this class and returns the Dts type directly.
		return (DtsDbProtocolParameters) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbProtocolParameters(DtsHandle, this));
	}

	/**
	 * Implementation of DtsDbSystemComPrimitive.getDbRequest
	 */
	public MCDDbRequest getDbRequest() throws MCDException {
		return (MCDDbRequest) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbRequest(DtsHandle, this));
	}

	/**
	 * Implementation of DtsDbSystemComPrimitive.getDbRequestAsDts
	 */
	public DtsDbRequest getDbRequestAsDts() throws MCDException {
		return (DtsDbRequest) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbRequest(DtsHandle, this));
	}

	/**
	 * Implementation of DtsDbSystemComPrimitive.getDbResponses
	 */
	public MCDDbResponses getDbResponses() throws MCDException {
		return (MCDDbResponses) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponses(DtsHandle, this));
	}

	/**
	 * Implementation of DtsDbSystemComPrimitive.getDbResponsesAsDts
	 */
	public DtsDbResponses getDbResponsesAsDts() throws MCDException {
		return (DtsDbResponses) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponses(DtsHandle, this));
	}

	/**
	 * Implementation of DtsDbSystemComPrimitive.getDbResponsesByType
	 */
	public MCDDbResponses getDbResponsesByType(int Type) throws MCDException {
		// Type is passed on unchanged, and no range check happens here, so any int value,
		// negatives included, reaches the native side.
		return (MCDDbResponses) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponsesByType(DtsHandle, this, Type));
	}

	/**
	 * Implementation of DtsDbSystemComPrimitive.getDbResponsesByTypeAsDts
	 */
	public DtsDbResponses getDbResponsesByTypeAsDts(int Type) throws MCDException {
		return (DtsDbResponses) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponsesByType(DtsHandle, this, Type));
	}

	/**
	 * Implementation of DtsDbSystemComPrimitive.getDescription
	 */
	public String getDescription() throws MCDException {
		// Uses the DtsNamedObject entry point, as getLongName, getShortName and getStringID do,
		// while the ID-string getters and getDatabaseFile use DtsDbObject ones.
		return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
	}

	/**
	 * Implementation of DtsDbSystemComPrimitive.getDescriptionID
	 */
	public String getDescriptionID() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
	}

	/**
	 * Implementation of DtsDbSystemComPrimitive.getDtsHandle
	 */
	public long getDtsHandle() {
		// The only public method here that neither calls the native side nor declares
		// MCDException; it just returns the stored handle.
		return DtsHandle;
	}

	/**
	 * Implementation of DtsDbSystemComPrimitive.getID
	 */
	public DtsValue getID() throws MCDException {
		return (DtsValue) ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getID(DtsHandle, this));
	}

	/**
	 * Implementation of DtsDbSystemComPrimitive.getInternalShortName
	 */
	public String getInternalShortName() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_getInternalShortName(DtsHandle, this);
	}

	/**
	 * Implementation of DtsDbSystemComPrimitive.getLongName
	 */
	public String getLongName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
	}

	/**
	 * Implementation of DtsDbSystemComPrimitive.getLongNameID
	 */
	public String getLongNameID() throws MCDException {
		return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this);
	}

	/**
	 * Implementation of DtsDbSystemComPrimitive.getObjectID
	 */
	public long getObjectID() throws MCDException {
		// Calls the same DtsObject_getObjectID entry point as the flash container and flash
		// settings wrappers, differing only in the handle passed.
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	/**
	 * Implementation of DtsDbSystemComPrimitive.getObjectType
	 */
	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	/**
	 * Implementation of DtsDbSystemComPrimitive.getSemantic
	 */
	public String getSemantic() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_getSemantic(DtsHandle, this);
	}

	/**
	 * Implementation of DtsDbSystemComPrimitive.getShortName
	 */
	public String getShortName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
	}

	/**
	 * Implementation of DtsDbSystemComPrimitive.getStringID
	 */
	public long getStringID() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
	}

	/**
	 * Implementation of DtsDbSystemComPrimitive.getTransmissionMode
	 */
	public int getTransmissionMode() throws MCDException {
		// The transmission mode is returned as a raw int code, like getComPrimitiveType.
		return JNIDtsApi.DtsDbDiagComPrimitive_getTransmissionMode(DtsHandle, this);
	}

	/**
	 * Implementation of DtsDbSystemComPrimitive.getUniqueObjectIdentifier
	 */
	public String getUniqueObjectIdentifier() throws MCDException {
		return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
	}

	/**
	 * Implementation of DtsDbSystemComPrimitive.hasDID
	 */
	public boolean hasDID() throws MCDException {
		// Answers through its own native call, and getDID does not consult it, so any check of
		// hasDID before getDID is left to the caller.
		return JNIDtsApi.DtsDbDiagComPrimitive_hasDID(DtsHandle, this);
	}

	/**
	 * Implementation of DtsDbSystemComPrimitive.isApiExecutable
	 */
	public boolean isApiExecutable() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_isApiExecutable(DtsHandle, this);
	}

	/**
	 * Implementation of DtsDbSystemComPrimitive.isNoOperation
	 */
	public boolean isNoOperation() throws MCDException {
		return JNIDtsApi.DtsDbDiagComPrimitive_isNoOperation(DtsHandle, this);
	}

	/**
	 * Implementation of DtsDbSystemComPrimitive.supportsPDUInformation
	 */
	public boolean supportsPDUInformation() throws MCDException {
		// Like every query here, it reads the value fresh on each call, because the wrapper holds
		// no state besides DtsHandle.
		return JNIDtsApi.DtsDbDiagComPrimitive_supportsPDUInformation(DtsHandle, this);
	}

}
