/*
 * Wraps one native object, identified by a long handle, behind the Dts and ASAM MCD (asam.d)
 * interfaces this class implements. Every query forwards the stored handle together with this to a
 * static JNIDtsApi function. Plain values (booleans, ints, longs, strings) come back directly,
 * while object results pass through ObjMapper.getObject and are cast to the declared return type.
 * Most object queries exist in pairs, an AsDts form and an MCD form, that make the identical
 * native call and differ only in the cast. The handle is fixed by the package-private constructor
 * and handed to ObjMapper.killByHandle on finalization.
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

public class DtsDbDynIdReadComPrimitiveImpl implements ObjMapped, DtsDbDynIdReadComPrimitive, DtsDbDiagService,
		DtsDbDataPrimitive, DtsDbDiagComPrimitive, DtsDbObject, DtsNamedObject, DtsObject
{

	/**
	 * Native handle identifying the wrapped object; every JNIDtsApi call receives it together with
	 * this, getDtsHandle returns it, and finalize hands it to ObjMapper.killByHandle. Within this
	 * class it is assigned only in the constructor.
	 */
	protected long DtsHandle;

	@Override
	public boolean supportsPDUInformation() throws MCDException
	{
		// Each boolean, int, long and String query in this class returns the native result as is,
		// with no caching, so every call crosses into native code again.
		return JNIDtsApi.DtsDbDiagComPrimitive_supportsPDUInformation(DtsHandle, this);
	}
	@Override
	public boolean isNoOperation() throws MCDException
	{
		return JNIDtsApi.DtsDbDiagComPrimitive_isNoOperation(DtsHandle, this);
	}
	@Override
	public boolean isApiExecutable() throws MCDException
	{
		return JNIDtsApi.DtsDbDiagComPrimitive_isApiExecutable(DtsHandle, this);
	}
	@Override
	public boolean hasDID() throws MCDException
	{
		return JNIDtsApi.DtsDbDiagComPrimitive_hasDID(DtsHandle, this);
	}
	@Override
	public String getUniqueObjectIdentifier() throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
	}
	@Override
	public int getTransmissionMode() throws MCDException
	{
		// The transmission mode comes back as a raw int code; this class neither interprets nor
		// validates it.
		return JNIDtsApi.DtsDbDiagComPrimitive_getTransmissionMode(DtsHandle, this);
	}
	@Override
	public long getStringID() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
	}
	@Override
	public String getShortName() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
	}
	@Override
	public String getSemantic() throws MCDException
	{
		return JNIDtsApi.DtsDbDiagComPrimitive_getSemantic(DtsHandle, this);
	}
	@Override
	public int getRuntimeMode() throws MCDException
	{
		// Reads through the DtsDbDiagService entry point, whereas the other scalar queries use the
		// DtsDbDiagComPrimitive, DtsDbDataPrimitive, DtsDbObject, DtsNamedObject or DtsObject
		// entries, matching the interfaces this class implements.
		return JNIDtsApi.DtsDbDiagService_getRuntimeMode(DtsHandle, this);
	}
	@Override
	public long getRepetitionTime() throws MCDException
	{
		// Repetition time is a long and repetition mode an int, both taken straight from the
		// DtsDbDataPrimitive native entry.
		return JNIDtsApi.DtsDbDataPrimitive_getRepetitionTime(DtsHandle, this);
	}
	@Override
	public int getRepetitionMode() throws MCDException
	{
		return JNIDtsApi.DtsDbDataPrimitive_getRepetitionMode(DtsHandle, this);
	}
	@Override
	public DtsDbDataPrimitives getRelatedDataPrimitivesAsDts(String name) throws MCDException
	{	
		// Pattern for every AsDts/MCD pair below: the same native function is called with the same
		// arguments, ObjMapper.getObject turns its return value into a Java object, and only the
		// cast differs. If that object does not implement the cast type, Java throws
		// ClassCastException. The name string is passed through unchanged.
		return (DtsDbDataPrimitives) ObjMapper.getObject(
		JNIDtsApi.DtsDbDataPrimitive_getRelatedDataPrimitives(DtsHandle, this, name));
	}
	@Override
	public MCDDbDataPrimitives getRelatedDataPrimitives(String name) throws MCDException
	{	
		return (MCDDbDataPrimitives) ObjMapper.getObject(
		JNIDtsApi.DtsDbDataPrimitive_getRelatedDataPrimitives(DtsHandle, this, name));
	}
	@Override
	public int getObjectType() throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}
	@Override
	public long getObjectID() throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}
	@Override
	public String getLongNameID() throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this);
	}
	@Override
	public String getLongName() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
	}
	@Override
	public String getInternalShortName() throws MCDException
	{
		return JNIDtsApi.DtsDbDiagComPrimitive_getInternalShortName(DtsHandle, this);
	}
	@Override
	public DtsValue getID() throws MCDException
	{	
		// getID has no MCD twin in this class; the mapped object is cast to DtsValue.
		return (DtsValue) ObjMapper.getObject(
		JNIDtsApi.DtsDbDiagComPrimitive_getID(DtsHandle, this));
	}
	@Override
	public long getDtsHandle()
	{
		// Unlike the other getters, this reads the field directly and makes no native call.
		return DtsHandle;
	}
	@Override
	public String getDescriptionID() throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
	}
	@Override
	public String getDescription() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
	}
	@Override
	public DtsDatatypeAsciiStrings getDefinitionModesAsDts() throws MCDException
	{	
		// Definition modes come from the DtsDbDynIdReadComPrimitive native entry, the only native
		// entry in this class specific to that interface.
		return (DtsDatatypeAsciiStrings) ObjMapper.getObject(
		JNIDtsApi.DtsDbDynIdReadComPrimitive_getDefinitionModes(DtsHandle, this));
	}
	@Override
	public MCDDatatypeAsciiStrings getDefinitionModes() throws MCDException
	{	
		return (MCDDatatypeAsciiStrings) ObjMapper.getObject(
		JNIDtsApi.DtsDbDynIdReadComPrimitive_getDefinitionModes(DtsHandle, this));
	}
	@Override
	public DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException
	{	
		return (DtsDbSpecialDataGroups) ObjMapper.getObject(
		JNIDtsApi.DtsDbDataPrimitive_getDbSDGs(DtsHandle, this));
	}
	@Override
	public MCDDbSpecialDataGroups getDbSDGs() throws MCDException
	{	
		return (MCDDbSpecialDataGroups) ObjMapper.getObject(
		JNIDtsApi.DtsDbDataPrimitive_getDbSDGs(DtsHandle, this));
	}
	@Override
	public DtsDbResponses getDbResponsesByTypeAsDts(int type) throws MCDException
	{	
		// The type code is forwarded unchanged; no range check is made here, so any int reaches
		// the native call.
		return (DtsDbResponses) ObjMapper.getObject(
		JNIDtsApi.DtsDbDiagComPrimitive_getDbResponsesByType(DtsHandle, this,type));
	}
	@Override
	public MCDDbResponses getDbResponsesByType(int type) throws MCDException
	{	
		return (MCDDbResponses) ObjMapper.getObject(
		JNIDtsApi.DtsDbDiagComPrimitive_getDbResponsesByType(DtsHandle, this,type));
	}
	@Override
	public DtsDbResponses getDbResponsesAsDts() throws MCDException
	{	
		// Without a type argument, the responses come from a separate native entry.
		return (DtsDbResponses) ObjMapper.getObject(
		JNIDtsApi.DtsDbDiagComPrimitive_getDbResponses(DtsHandle, this));
	}
	@Override
	public MCDDbResponses getDbResponses() throws MCDException
	{	
		return (MCDDbResponses) ObjMapper.getObject(
		JNIDtsApi.DtsDbDiagComPrimitive_getDbResponses(DtsHandle, this));
	}
	@Override
	public DtsDbRequest getDbRequestAsDts() throws MCDException
	{	
		return (DtsDbRequest) ObjMapper.getObject(
		JNIDtsApi.DtsDbDiagComPrimitive_getDbRequest(DtsHandle, this));
	}
	@Override
	public MCDDbRequest getDbRequest() throws MCDException
	{	
		return (MCDDbRequest) ObjMapper.getObject(
		JNIDtsApi.DtsDbDiagComPrimitive_getDbRequest(DtsHandle, this));
	}
	@Override
	public DtsDbProtocolParameters getDbProtocolParameters() throws MCDException
	{	
		// Protocol parameters have only a Dts-typed form, and its name carries no AsDts suffix.
		return (DtsDbProtocolParameters) ObjMapper.getObject(
		JNIDtsApi.DtsDbDiagComPrimitive_getDbProtocolParameters(DtsHandle, this));
	}
	@Override
	public DtsDbEcuStates getDbPreConditionStatesBySemanticAsDts(String semantic) throws MCDException
	{	
		return (DtsDbEcuStates) ObjMapper.getObject(
		JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic(DtsHandle, this,semantic));
	}
	@Override
	public MCDDbEcuStates getDbPreConditionStatesBySemantic(String semantic) throws MCDException
	{	
		return (MCDDbEcuStates) ObjMapper.getObject(
		JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic(DtsHandle, this,semantic));
	}
	@Override
	public DtsDbEcuStates getDbPreConditionStatesByDbObjectAsDts(DtsDbEcuStateChart chart) throws MCDException
	{	
		// Chart overloads pass both the handle that ObjMapper.getHandle looks up for chart and the
		// chart object itself, so the native side receives the chart in two forms.
		return (DtsDbEcuStates) ObjMapper.getObject(
		JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject
				(DtsHandle, this,ObjMapper.getHandle(chart),chart));
	}
	@Override
	public MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart chart) throws MCDException
	{	
		// Because the parameter has the ASAM MCDDbEcuStateChart type, whatever implementation the
		// caller supplies goes to ObjMapper.getHandle; the native call is identical to the
		// Dts-typed overload.
		return (MCDDbEcuStates) ObjMapper.getObject(
		JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject
				(DtsHandle, this,ObjMapper.getHandle(chart),chart));
	}
	@Override
	public DtsDbFunctionalClasses getDbFunctionalClassesAsDts() throws MCDException
	{	
		return (DtsDbFunctionalClasses) ObjMapper.getObject(
		JNIDtsApi.DtsDbDiagComPrimitive_getDbFunctionalClasses(DtsHandle, this));
	}
	@Override
	public MCDDbFunctionalClasses getDbFunctionalClasses() throws MCDException
	{	
		return (MCDDbFunctionalClasses) ObjMapper.getObject(
		JNIDtsApi.DtsDbDiagComPrimitive_getDbFunctionalClasses(DtsHandle, this));
	}
	@Override
	public DtsDbAdditionalAudiences getDbEnabledAdditionalAudiencesAsDts() throws MCDException
	{	
		// Enabled and disabled additional audiences use separate native entries but share the same
		// return types.
		return (DtsDbAdditionalAudiences) ObjMapper.getObject(
		JNIDtsApi.DtsDbDataPrimitive_getDbEnabledAdditionalAudiences(DtsHandle, this));
	}
	@Override
	public MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences() throws MCDException
	{	
		return (MCDDbAdditionalAudiences) ObjMapper.getObject(
		JNIDtsApi.DtsDbDataPrimitive_getDbEnabledAdditionalAudiences(DtsHandle, this));
	}
	@Override
	public DtsDbEcuStateTransitions getDbEcuStateTransitionsBySemanticAsDts(String semantic) throws MCDException
	{	
		// Transitions by semantic and by chart mirror the precondition-state queries above, with
		// DtsDbEcuStateTransitions as the result type.
		return (DtsDbEcuStateTransitions) ObjMapper.getObject(
		JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic(DtsHandle, this,semantic));
	}
	@Override
	public MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic(String semantic) throws MCDException
	{	
		return (MCDDbEcuStateTransitions) ObjMapper.getObject(
		JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic(DtsHandle, this,semantic));
	}
	@Override
	public DtsDbEcuStateTransitions getDbEcuStateTransitionsByDbObjectAsDts(DtsDbEcuStateChart chart) throws MCDException
	{	
		return (DtsDbEcuStateTransitions) ObjMapper.getObject(
		JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject
				(DtsHandle, this,ObjMapper.getHandle(chart), chart));
	}
	@Override
	public MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(MCDDbEcuStateChart chart) throws MCDException
	{	
		return (MCDDbEcuStateTransitions) ObjMapper.getObject(
		JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject
				(DtsHandle, this,ObjMapper.getHandle(chart), chart));
	}
	@Override
	public DtsDbAdditionalAudiences getDbDisabledAdditionalAudiencesAsDts() throws MCDException
	{	
		return (DtsDbAdditionalAudiences) ObjMapper.getObject(
		JNIDtsApi.DtsDbDataPrimitive_getDbDisabledAdditionalAudiences(DtsHandle, this));
	}
	@Override
	public MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences() throws MCDException
	{	
		return (MCDDbAdditionalAudiences) ObjMapper.getObject(
		JNIDtsApi.DtsDbDataPrimitive_getDbDisabledAdditionalAudiences(DtsHandle, this));
	}
	@Override
	public String getDatabaseFile() throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
	}
	@Override
	public DtsValue getDID() throws MCDException
	{	
		// Like getID, this returns a DtsValue with no MCD counterpart, but it uses the DID native
		// entry; hasDID is a separate boolean query.
		return (DtsValue) ObjMapper.getObject(
		JNIDtsApi.DtsDbDiagComPrimitive_getDID(DtsHandle, this));
	}
	@Override
	public int getComPrimitiveType() throws MCDException
	{
		return JNIDtsApi.DtsDbDiagComPrimitive_getComPrimitiveType(DtsHandle, this);
	}
	@Override
	public DtsAudience getAudienceStateAsDts() throws MCDException
	{	
		// Audience state and access level follow the same paired pattern, through
		// DtsDbDataPrimitive native entries.
		return (DtsAudience) ObjMapper.getObject(
		JNIDtsApi.DtsDbDataPrimitive_getAudienceState(DtsHandle, this));
	}
	@Override
	public MCDAudience getAudienceState() throws MCDException
	{	
		return (MCDAudience) ObjMapper.getObject(
		JNIDtsApi.DtsDbDataPrimitive_getAudienceState(DtsHandle, this));
	}
	@Override
	public DtsDbAccessLevel getAccessLevelAsDts() throws MCDException
	{	
		return (DtsDbAccessLevel) ObjMapper.getObject(
		JNIDtsApi.DtsDbDataPrimitive_getAccessLevel(DtsHandle, this));
	}
	@Override
	public MCDDbAccessLevel getAccessLevel() throws MCDException
	{	
		return (MCDDbAccessLevel) ObjMapper.getObject(
		JNIDtsApi.DtsDbDataPrimitive_getAccessLevel(DtsHandle, this));
	}
	protected void finalize() throws Throwable {
		// Runs when the garbage collector finalizes this wrapper and passes the handle to
		// ObjMapper.killByHandle; Java gives no guarantee of when, or whether, that happens.
		ObjMapper.killByHandle(DtsHandle);
	}
	/**
	 * Package-private, so only classes in com.ixtara.dts can wrap a handle. The value is stored
	 * without any check.
	 */
	DtsDbDynIdReadComPrimitiveImpl(long handle) {
		DtsHandle = handle;
	}

}
