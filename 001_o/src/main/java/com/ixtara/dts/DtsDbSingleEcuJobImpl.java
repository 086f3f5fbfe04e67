/*
 * Wraps a native handle for a single-ECU job database object and exposes its properties through
 * both the ASAM MCD interfaces and the Dts interfaces. Every query except getDtsHandle forwards to
 * a static JNIDtsApi function and passes it the stored handle together with this wrapper. Calls
 * that yield objects take the value returned by native code, pass it through ObjMapper.getObject
 * and cast the result. Most of these come in pairs: an AsDts variant typed with the Dts interface
 * and a plain variant typed with the MCD interface, both backed by the same native function. The
 * constructor sets the handle, and finalization hands it to ObjMapper.killByHandle.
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
 * Implements one interface for each layer of the native object hierarchy. Each method calls the
 * JNIDtsApi function named after the layer that declares it, for example DtsDbJob_getVersion for
 * the job layer and DtsNamedObject_getShortName for the naming layer.
 */
public class DtsDbSingleEcuJobImpl implements ObjMapped,DtsDbSingleEcuJob,DtsDbJob,DtsDbDataPrimitive,DtsDbDiagComPrimitive,DtsDbObject,DtsNamedObject,DtsObject {
	/**
	 * Native handle for the wrapped object. Every JNIDtsApi call in this class takes it as its
	 * first argument, and getDtsHandle and finalize read it. It is protected and not final, so
	 * subclasses can reassign it.
	 */
	protected long DtsHandle;
    @Override
    public boolean supportsPDUInformation() throws MCDException {
        return JNIDtsApi.DtsDbDiagComPrimitive_supportsPDUInformation(DtsHandle, this);
    }
    
    /**
     * Reduced-result support is read from the job layer, while the neighbouring flags come from
     * the diag-com-primitive layer.
     */
    public boolean isReducedResultEnabled() throws MCDException {
        return JNIDtsApi.DtsDbJob_isReducedResultEnabled(DtsHandle, this);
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
    
    /**
     * getVersionAsDts and getVersion call the same native function and differ only in the cast. If
     * the mapped object does not implement the requested type, the cast throws ClassCastException,
     * not MCDException.
     */
    public DtsVersion getVersionAsDts() throws MCDException {
        return (DtsVersion)ObjMapper.getObject(JNIDtsApi.DtsDbJob_getVersion(DtsHandle, this));
    }
    public MCDVersion getVersion() throws MCDException {
        return (MCDVersion)ObjMapper.getObject(JNIDtsApi.DtsDbJob_getVersion(DtsHandle, this));
    }
    
    public String getUniqueObjectIdentifier() throws MCDException {
        return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
    }
    
    /**
     * The transmission mode is returned as the raw int from native code, with no mapping to named
     * constants in Java.
     */
    public int getTransmissionMode() throws MCDException {
        return JNIDtsApi.DtsDbDiagComPrimitive_getTransmissionMode(DtsHandle, this);
    }
    
    public long getStringID() throws MCDException {
        return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
    }
    
    public String getSourceFilePath() throws MCDException {
        return JNIDtsApi.DtsDbJob_getSourceFilePath(DtsHandle, this);
    }
    
    public String getShortName() throws MCDException {
        return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
    }
    
    public String getSemantic() throws MCDException {
        return JNIDtsApi.DtsDbDiagComPrimitive_getSemantic(DtsHandle, this);
    }
    
    /**
     * Repetition time and repetition mode come from the data-primitive layer as a raw long and
     * int, with no unit conversion or validation here.
     */
    public long getRepetitionTime() throws MCDException {
        return JNIDtsApi.DtsDbDataPrimitive_getRepetitionTime(DtsHandle, this);
    }
    
    public int getRepetitionMode() throws MCDException {
        return JNIDtsApi.DtsDbDataPrimitive_getRepetitionMode(DtsHandle, this);
    }
    
    /**
     * RelationType goes to native code unchanged. Nothing in Java checks it for null or empty.
     */
    public DtsDbDataPrimitives getRelatedDataPrimitivesAsDts(String RelationType) throws MCDException {
        return (DtsDbDataPrimitives)ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getRelatedDataPrimitives(DtsHandle, this, RelationType));
    }
    public MCDDbDataPrimitives getRelatedDataPrimitives(String RelationType) throws MCDException {
        return (MCDDbDataPrimitives)ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getRelatedDataPrimitives(DtsHandle, this, RelationType));
    }
    
    /**
     * The parent name and the source file path both come from the job layer, not the generic
     * database-object layer.
     */
    public String getParentName() throws MCDException {
        return JNIDtsApi.DtsDbJob_getParentName(DtsHandle, this);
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
     * Only a Dts-typed accessor exists for the identifier, and the mapped result is cast straight
     * to DtsValue.
     */
    public DtsValue getID() throws MCDException {
        return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getID(DtsHandle, this));
    }
    
    /**
     * The only accessor that does not cross into native code. It returns the raw field and
     * declares no MCDException.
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
    
    public DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException {
        return (DtsDbSpecialDataGroups)ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbSDGs(DtsHandle, this));
    }
    public MCDDbSpecialDataGroups getDbSDGs() throws MCDException {
        return (MCDDbSpecialDataGroups)ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbSDGs(DtsHandle, this));
    }
    
    /**
     * ResponseType is an int passed unchanged to native code, with no range check in Java.
     * getDbResponses below uses a separate native function with no filter argument.
     */
    public DtsDbResponses getDbResponsesByTypeAsDts(int ResponseType) throws MCDException {
        return (DtsDbResponses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponsesByType(DtsHandle, this, ResponseType));
    }
    public MCDDbResponses getDbResponsesByType(int ResponseType) throws MCDException {
        return (MCDDbResponses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponsesByType(DtsHandle, this, ResponseType));
    }
    
    public DtsDbResponses getDbResponsesAsDts() throws MCDException {
        return (DtsDbResponses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponses(DtsHandle, this));
    }
    public MCDDbResponses getDbResponses() throws MCDException {
        return (MCDDbResponses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponses(DtsHandle, this));
    }
    
    public DtsDbRequest getDbRequestAsDts() throws MCDException {
        return (DtsDbRequest)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbRequest(DtsHandle, this));
    }
    public MCDDbRequest getDbRequest() throws MCDException {
        return (MCDDbRequest)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbRequest(DtsHandle, this));
    }
    
    /**
     * Unlike its neighbours, this accessor has no MCD-typed twin and declares only the Dts
     * collection type.
     */
    public DtsDbProtocolParameters getDbProtocolParameters() throws MCDException {
        return (DtsDbProtocolParameters)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbProtocolParameters(DtsHandle, this));
    }
    
    public DtsDbEcuStates getDbPreConditionStatesBySemanticAsDts(String StateSemantic) throws MCDException {
        return (DtsDbEcuStates)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic(DtsHandle, this, StateSemantic));
    }
    public MCDDbEcuStates getDbPreConditionStatesBySemantic(String StateSemantic) throws MCDException {
        return (MCDDbEcuStates)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic(DtsHandle, this, StateSemantic));
    }
    
    /**
     * The state chart reaches native code twice: as the handle that ObjMapper.getHandle extracts
     * from it and as the Java object itself. The MCD-typed overload below follows the same path,
     * but its argument reaches getHandle typed only as MCDDbEcuStateChart.
     */
    public DtsDbEcuStates getDbPreConditionStatesByDbObjectAsDts(DtsDbEcuStateChart StateChart) throws MCDException {
        return (DtsDbEcuStates)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject(DtsHandle, this, ObjMapper.getHandle(StateChart), StateChart));
    }
    public MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart StateChart) throws MCDException {
        return (MCDDbEcuStates)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject(DtsHandle, this, ObjMapper.getHandle(StateChart), StateChart));
    }
    
    public DtsDbFunctionalClasses getDbFunctionalClassesAsDts() throws MCDException {
        return (DtsDbFunctionalClasses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbFunctionalClasses(DtsHandle, this));
    }
    public MCDDbFunctionalClasses getDbFunctionalClasses() throws MCDException {
        return (MCDDbFunctionalClasses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbFunctionalClasses(DtsHandle, this));
    }
    
    /**
     * Enabled and disabled additional audiences come from two distinct native functions on the
     * data-primitive layer. Java never derives one list from the other.
     */
    public DtsDbAdditionalAudiences getDbEnabledAdditionalAudiencesAsDts() throws MCDException {
        return (DtsDbAdditionalAudiences)ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbEnabledAdditionalAudiences(DtsHandle, this));
    }
    public MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences() throws MCDException {
        return (MCDDbAdditionalAudiences)ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbEnabledAdditionalAudiences(DtsHandle, this));
    }
    
    public DtsDbEcuStateTransitions getDbEcuStateTransitionsBySemanticAsDts(String TransitionSemantic) throws MCDException {
        return (DtsDbEcuStateTransitions)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic(DtsHandle, this, TransitionSemantic));
    }
    public MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic(String TransitionSemantic) throws MCDException {
        return (MCDDbEcuStateTransitions)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic(DtsHandle, this, TransitionSemantic));
    }
    
    /**
     * Passes its arguments the same way as the precondition-state lookup, as a handle from
     * ObjMapper.getHandle plus the chart object.
     */
    public DtsDbEcuStateTransitions getDbEcuStateTransitionsByDbObjectAsDts(DtsDbEcuStateChart StateChart) throws MCDException {
        return (DtsDbEcuStateTransitions)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject(DtsHandle, this, ObjMapper.getHandle(StateChart), StateChart));
    }
    public MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(MCDDbEcuStateChart StateChart) throws MCDException {
        return (MCDDbEcuStateTransitions)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject(DtsHandle, this, ObjMapper.getHandle(StateChart), StateChart));
    }
    
    public DtsDbAdditionalAudiences getDbDisabledAdditionalAudiencesAsDts() throws MCDException {
        return (DtsDbAdditionalAudiences)ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbDisabledAdditionalAudiences(DtsHandle, this));
    }
    public MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences() throws MCDException {
        return (MCDDbAdditionalAudiences)ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getDbDisabledAdditionalAudiences(DtsHandle, this));
    }
    
    /**
     * Code informations are fetched through the job layer's native function, and both variants
     * share it.
     */
    public DtsDbCodeInformations getDbCodeInformationsAsDts() throws MCDException {
        return (DtsDbCodeInformations)ObjMapper.getObject(JNIDtsApi.DtsDbJob_getDbCodeInformations(DtsHandle, this));
    }
    public MCDDbCodeInformations getDbCodeInformations() throws MCDException {
        return (MCDDbCodeInformations)ObjMapper.getObject(JNIDtsApi.DtsDbJob_getDbCodeInformations(DtsHandle, this));
    }
    
    public String getDatabaseFile() throws MCDException {
        return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
    }
    
    /**
     * Shares the DtsValue cast with getID. hasDID is a separate native call, and nothing here
     * consults it before fetching.
     */
    public DtsValue getDID() throws MCDException {
        return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDID(DtsHandle, this));
    }
    
    public int getComPrimitiveType() throws MCDException {
        return JNIDtsApi.DtsDbDiagComPrimitive_getComPrimitiveType(DtsHandle, this);
    }
    
    /**
     * The audience state is a single mapped object, not a collection, and is cast to DtsAudience
     * or MCDAudience depending on the variant.
     */
    public DtsAudience getAudienceStateAsDts() throws MCDException {
        return (DtsAudience)ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getAudienceState(DtsHandle, this));
    }
    public MCDAudience getAudienceState() throws MCDException {
        return (MCDAudience)ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getAudienceState(DtsHandle, this));
    }
    
    public DtsDbAccessLevel getAccessLevelAsDts() throws MCDException {
        return (DtsDbAccessLevel)ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getAccessLevel(DtsHandle, this));
    }
    public MCDDbAccessLevel getAccessLevel() throws MCDException {
        return (MCDDbAccessLevel)ObjMapper.getObject(JNIDtsApi.DtsDbDataPrimitive_getAccessLevel(DtsHandle, this));
    }
    
    /**
     * Runs when the garbage collector finalizes this wrapper, at a time the JVM chooses. It passes
     * the handle to ObjMapper.killByHandle and leaves the field unchanged.
     */
    protected void finalize() throws Throwable {
	ObjMapper.killByHandle(DtsHandle);
}
	/**
	 * Package-private, so only code in com.ixtara.dts creates these wrappers. The handle is
	 * stored as given, with no check for zero.
	 */
	DtsDbSingleEcuJobImpl(long handle) {
		DtsHandle = handle;
	}
}
