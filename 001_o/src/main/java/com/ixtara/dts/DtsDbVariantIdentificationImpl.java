/*
 * Acts as the Java-side proxy for a native database object implementing the variant-identification
 * and diag-com-primitive interfaces. It keeps one handle and routes each query to a JNIDtsApi
 * static function along with this object. Primitive and string answers return directly. Object
 * answers are looked up through ObjMapper.getObject and cast. Several lookups exist twice, once
 * typed to this package's Dts interfaces and once to the asam.d interfaces, with both forms
 * calling the same native function. The package-private constructor sets the handle, and finalize
 * releases it through ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDbEcuStateChart;
import asam.d.MCDDbEcuStateTransitions;
import asam.d.MCDDbEcuStates;
import asam.d.MCDDbFunctionalClasses;
import asam.d.MCDDbRequest;
import asam.d.MCDDbResponses;
import asam.d.MCDException;

public class DtsDbVariantIdentificationImpl implements ObjMapped, DtsDbVariantIdentification, DtsDbControlPrimitive, DtsDbDiagComPrimitive, DtsDbObject, DtsNamedObject, DtsObject {
    /**
     * Handle of the native object. Every native call here receives it together with this, and
     * finalize hands it to ObjMapper.
     */
    protected long DtsHandle;

    public boolean supportsPDUInformation()
    throws MCDException
	{
        // This and the other boolean getters return the native answer unchanged; an MCDException
        // thrown by the native call propagates to the caller.
        return JNIDtsApi.DtsDbDiagComPrimitive_supportsPDUInformation(DtsHandle, this);
    }

    public boolean isNoOperation()
        throws MCDException
	{
        return JNIDtsApi.DtsDbDiagComPrimitive_isNoOperation(DtsHandle, this);
    }

    public boolean isApiExecutable()
        throws MCDException
	{
        return JNIDtsApi.DtsDbDiagComPrimitive_isApiExecutable(DtsHandle, this);
    }

    public boolean hasDID()
        throws MCDException
	{
        return JNIDtsApi.DtsDbDiagComPrimitive_hasDID(DtsHandle, this);
    }

    public String getUniqueObjectIdentifier()
        throws MCDException
	{
        return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
    }

    public int getTransmissionMode()
        throws MCDException
	{
        return JNIDtsApi.DtsDbDiagComPrimitive_getTransmissionMode(DtsHandle, this);
    }

    public long getStringID()
        throws MCDException
    {
        // Yields a numeric ID from the named-object native function; getObjectID gets its value
        // from the DtsObject function instead.
        return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
    }

    public String getShortName()
        throws MCDException
	{
        return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
    }

    public String getSemantic()
        throws MCDException
	{
        return JNIDtsApi.DtsDbDiagComPrimitive_getSemantic(DtsHandle, this);
    }

    public int getObjectType()
        throws MCDException
	{
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }

    public long getObjectID()
        throws MCDException
	{
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
    }

    public String getLongNameID()
        throws MCDException
	{
        return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this);
    }

    public String getLongName()
        throws MCDException
	{
        return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
    }

    public String getInternalShortName()
        throws MCDException
	{
        return JNIDtsApi.DtsDbDiagComPrimitive_getInternalShortName(DtsHandle, this);
    }

    public DtsValue getID()
        throws MCDException
	{
        // Passes the native result to ObjMapper.getObject and casts to DtsValue; a mapped object
        // of another type makes the cast throw ClassCastException.
        return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getID(DtsHandle, this));
    }

    public long getDtsHandle()
	{
        // Reads the field directly; this is the one getter that never crosses into native code.
        return DtsHandle;
    }

    public String getDescriptionID()
        throws MCDException
	{
        return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
    }

    public String getDescription()
        throws MCDException
	{
        return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
    }

    public DtsDbResponses getDbResponsesByTypeAsDts(int nType)
        throws MCDException
	{
        // The type code reaches native code unchecked, so valid values are defined there.
        return (DtsDbResponses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponsesByType(DtsHandle, this, nType));
    }

    public MCDDbResponses getDbResponsesByType(int nType)
            throws MCDException
    {
        // Makes the same native call as the AsDts variant above, casting the mapped object to
        // MCDDbResponses instead, which succeeds only if the object implements that type.
        return (MCDDbResponses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponsesByType(DtsHandle, this, nType));
    }

    public DtsDbResponses getDbResponsesAsDts()
            throws MCDException
	{
        return (DtsDbResponses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponses(DtsHandle, this));
    }

    public MCDDbResponses getDbResponses()
            throws MCDException
    {
        return (MCDDbResponses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbResponses(DtsHandle, this));
    }

    public DtsDbRequest getDbRequestAsDts()
        throws MCDException
	{
        return (DtsDbRequest)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbRequest(DtsHandle, this));
    }

    public MCDDbRequest getDbRequest()
            throws MCDException
    {
        return (MCDDbRequest)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbRequest(DtsHandle, this));
    }

    public DtsDbProtocolParameters getDbProtocolParameters()
        throws MCDException
	{
        // Has no asam.d-typed twin in this class; the result is cast to DtsDbProtocolParameters.
        return (DtsDbProtocolParameters)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbProtocolParameters(DtsHandle, this));
    }

    public DtsDbEcuStates getDbPreConditionStatesBySemanticAsDts(String szSemantic)
        throws MCDException
	{
        // The semantic string is forwarded without a null or empty check.
        return (DtsDbEcuStates)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic(DtsHandle, this, szSemantic));
    }

    public MCDDbEcuStates getDbPreConditionStatesBySemantic(String szSemantic)
            throws MCDException
    {
        return (MCDDbEcuStates)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic(DtsHandle, this, szSemantic));
    }

    public DtsDbEcuStates getDbPreConditionStatesByDbObjectAsDts(DtsDbEcuStateChart poEcuStateChart)
        throws MCDException
	{
        // Sends both the chart's handle, from ObjMapper.getHandle, and the chart object, following
        // the same handle-plus-object convention used for this.
        return (DtsDbEcuStates)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject(DtsHandle, this, ObjMapper.getHandle(poEcuStateChart), poEcuStateChart));
    }

    public MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart poEcuStateChart)
            throws MCDException
    {
        // Takes any MCDDbEcuStateChart; its handle is resolved through ObjMapper.getHandle before
        // the call.
        return (MCDDbEcuStates)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject(DtsHandle, this, ObjMapper.getHandle(poEcuStateChart), poEcuStateChart));
    }

    public DtsDbFunctionalClasses getDbFunctionalClassesAsDts()
            throws MCDException
    {
        return (DtsDbFunctionalClasses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbFunctionalClasses(DtsHandle, this));
    }

    public MCDDbFunctionalClasses getDbFunctionalClasses()
        throws MCDException
	{
        return (MCDDbFunctionalClasses)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbFunctionalClasses(DtsHandle, this));
    }

    public DtsDbEcuStateTransitions getDbEcuStateTransitionsBySemanticAsDts(String szSemantic)
        throws MCDException
	{
        // Returns state transitions through a native function separate from the precondition-state
        // lookup by semantic.
        return (DtsDbEcuStateTransitions)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic(DtsHandle, this, szSemantic));
    }

    public MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic(String szSemantic)
            throws MCDException
    {
        return (MCDDbEcuStateTransitions)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic(DtsHandle, this, szSemantic));
    }

    public DtsDbEcuStateTransitions getDbEcuStateTransitionsByDbObjectAsDts(DtsDbEcuStateChart poEcuStateChart)
        throws MCDException
	{
        return (DtsDbEcuStateTransitions)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject(DtsHandle, this, ObjMapper.getHandle(poEcuStateChart), poEcuStateChart));
    }

    public MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(MCDDbEcuStateChart poEcuStateChart)
            throws MCDException
    {
        return (MCDDbEcuStateTransitions)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject(DtsHandle, this, ObjMapper.getHandle(poEcuStateChart), poEcuStateChart));
    }

    public String getDatabaseFile()
        throws MCDException
	{
        // Goes through the DtsDbObject native function, as do the unique-identifier, long-name-ID
        // and description-ID getters.
        return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
    }

    public DtsValue getDID()
        throws MCDException
	{
        return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsDbDiagComPrimitive_getDID(DtsHandle, this));
    }

    public int getComPrimitiveType()
        throws MCDException
	{
        // The int is returned as the native layer gives it; no mapping happens here.
        return JNIDtsApi.DtsDbDiagComPrimitive_getComPrimitiveType(DtsHandle, this);
    }

    protected void finalize()
        throws java.lang.Throwable
	{
        // Called by the garbage collector; hands the handle to ObjMapper.killByHandle, so the
        // release waits on collection.
        ObjMapper.killByHandle(DtsHandle);
    }

    DtsDbVariantIdentificationImpl(long nHandle)
	{
        // The constructor is package-private and only stores the handle, with no native call.
        DtsHandle = nHandle;
    }
}
