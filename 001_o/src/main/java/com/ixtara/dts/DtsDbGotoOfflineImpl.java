/*
 * Wraps a native go-offline primitive handle and implements the diagnostic-primitive,
 * database-object, named-object and object interfaces on top of it. Each method forwards this
 * handle and the wrapper to a JNIDtsApi function named after the interface that declares the
 * behaviour. Nothing besides the handle is held, so every value is read from the native side on
 * each call. Calls returning database objects get a native result back and resolve it through
 * ObjMapper.getObject. Calls taking a state chart first look up the chart's handle through
 * ObjMapper.getHandle and pass both that handle and the chart. Paired asam.d and Dts methods share
 * one native call and differ only in the cast.
 */
package com.ixtara.dts;

public class DtsDbGotoOfflineImpl implements ObjMapped,
		com.ixtara.dts.DtsDbGotoOffline,
		com.ixtara.dts.DtsDbControlPrimitive, 
		com.ixtara.dts.DtsDbDiagComPrimitive, 
		com.ixtara.dts.DtsDbObject,
		com.ixtara.dts.DtsNamedObject, 
		com.ixtara.dts.DtsObject
{
	
	public boolean supportsPDUInformation() throws asam.d.MCDException
	{
		// Answered by the generic diagnostic-primitive native function, as are the other flags
		// below; no go-offline specific logic exists on the Java side.
		return com.ixtara.dts.JNIDtsApi.DtsDbDiagComPrimitive_supportsPDUInformation(DtsHandle, this);
	}
	
	public boolean isNoOperation() throws asam.d.MCDException
	{
		return com.ixtara.dts.JNIDtsApi.DtsDbDiagComPrimitive_isNoOperation(DtsHandle, this);
	}
	
	
	public boolean isApiExecutable() throws asam.d.MCDException
	{
		return com.ixtara.dts.JNIDtsApi.DtsDbDiagComPrimitive_isApiExecutable(DtsHandle, this);
	}
	
	
	public boolean hasDID() throws asam.d.MCDException
	{
		// hasDID and getDID reach separate native functions, so this flag is not worked out from
		// the DID value on the Java side.
		return com.ixtara.dts.JNIDtsApi.DtsDbDiagComPrimitive_hasDID(DtsHandle, this);
	}
	
	
	public java.lang.String getUniqueObjectIdentifier() throws asam.d.MCDException
	{
		return com.ixtara.dts.JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
	}
	
	
	public int getTransmissionMode() throws asam.d.MCDException
	{
		// The mode arrives as a raw int; no conversion to a Java type happens here.
		return com.ixtara.dts.JNIDtsApi.DtsDbDiagComPrimitive_getTransmissionMode(DtsHandle, this);
	}
	
	
	public long getStringID() throws asam.d.MCDException
	{
		return com.ixtara.dts.JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
	}
	
	
	public java.lang.String getShortName() throws asam.d.MCDException
	{
		return com.ixtara.dts.JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
	}

	
	public java.lang.String getSemantic() throws asam.d.MCDException
	{
		return com.ixtara.dts.JNIDtsApi.DtsDbDiagComPrimitive_getSemantic(DtsHandle, this);
	}
	
	
	public int getObjectType() throws asam.d.MCDException
	{
		// Object type is a raw int from the native object layer, the same call the collection
		// wrappers use.
		return com.ixtara.dts.JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}
	
	
	public long getObjectID() throws asam.d.MCDException
	{
		return com.ixtara.dts.JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}
	
	
	public java.lang.String getLongNameID() throws asam.d.MCDException
	{
		return com.ixtara.dts.JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this);
	}
	
	
	public java.lang.String getLongName() throws asam.d.MCDException
	{
		return com.ixtara.dts.JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
	}
	
	
	public java.lang.String getInternalShortName() throws asam.d.MCDException
	{
		return com.ixtara.dts.JNIDtsApi.DtsDbDiagComPrimitive_getInternalShortName(DtsHandle, this);
	}
	
	
	public com.ixtara.dts.DtsValue getID() throws asam.d.MCDException
	{
		// The ID arrives as a native result and is resolved to a DtsValue through ObjMapper,
		// unlike the plain long from getObjectID.
		return ((com.ixtara.dts.DtsValue) com.ixtara.dts.ObjMapper.getObject(
				com.ixtara.dts.JNIDtsApi.DtsDbDiagComPrimitive_getID(DtsHandle, this)));
	}
	
	public long getDtsHandle()
	{
		return DtsHandle;
	}
	
	
	public java.lang.String getDescriptionID() throws asam.d.MCDException
	{
		return com.ixtara.dts.JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
	}
	
	
	public java.lang.String getDescription() throws asam.d.MCDException
	{
		return com.ixtara.dts.JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
	}
	
	
	public com.ixtara.dts.DtsDbResponses getDbResponsesByTypeAsDts( int filter ) throws asam.d.MCDException
	{
		// The filter int is passed through unchanged; this method and getDbResponsesByType share
		// one native call and differ only in the result cast.
		return ((com.ixtara.dts.DtsDbResponses) com.ixtara.dts.ObjMapper.getObject(
				com.ixtara.dts.JNIDtsApi.DtsDbDiagComPrimitive_getDbResponsesByType(DtsHandle, this, filter)));
	}
	
	public asam.d.MCDDbResponses getDbResponsesByType( int filter ) throws asam.d.MCDException
	{
		return ((asam.d.MCDDbResponses) com.ixtara.dts.ObjMapper.getObject(
				com.ixtara.dts.JNIDtsApi.DtsDbDiagComPrimitive_getDbResponsesByType(DtsHandle, this, filter)));
	}
	
	
	public com.ixtara.dts.DtsDbResponses getDbResponsesAsDts() throws asam.d.MCDException
	{
		// Returns every response with no filter, through a different native function from the
		// filtered lookup above.
		return ((com.ixtara.dts.DtsDbResponses) com.ixtara.dts.ObjMapper.getObject(
				com.ixtara.dts.JNIDtsApi.DtsDbDiagComPrimitive_getDbResponses(DtsHandle, this)));
	}
	
	public asam.d.MCDDbResponses getDbResponses() throws asam.d.MCDException
	{
		return ((asam.d.MCDDbResponses) com.ixtara.dts.ObjMapper.getObject(
				com.ixtara.dts.JNIDtsApi.DtsDbDiagComPrimitive_getDbResponses(DtsHandle, this)));
	}
	
	
	public com.ixtara.dts.DtsDbRequest getDbRequestAsDts() throws asam.d.MCDException
	{
		// The request is resolved from the native result through ObjMapper; getDbRequest below
		// makes the same call and casts to the asam.d type.
		return ((com.ixtara.dts.DtsDbRequest) com.ixtara.dts.ObjMapper.getObject(
				com.ixtara.dts.JNIDtsApi.DtsDbDiagComPrimitive_getDbRequest(DtsHandle, this)));
	}
	
	public asam.d.MCDDbRequest getDbRequest() throws asam.d.MCDException
	{
		return ((asam.d.MCDDbRequest) com.ixtara.dts.ObjMapper.getObject(
				com.ixtara.dts.JNIDtsApi.DtsDbDiagComPrimitive_getDbRequest(DtsHandle, this)));
	}
	
	
	public com.ixtara.dts.DtsDbProtocolParameters getDbProtocolParameters() throws asam.d.MCDException
	{
		// A single method covers this query; this class defines no separate asam.d-typed twin.
		return ((com.ixtara.dts.DtsDbProtocolParameters) com.ixtara.dts.ObjMapper.getObject(
				com.ixtara.dts.JNIDtsApi.DtsDbDiagComPrimitive_getDbProtocolParameters(DtsHandle, this)));
	}
	
	
	public com.ixtara.dts.DtsDbEcuStates getDbPreConditionStatesBySemanticAsDts( java.lang.String semantic ) throws asam.d.MCDException
	{
		// The semantic string goes to native code unchanged, so matching is decided on the native
		// side.
		return ((com.ixtara.dts.DtsDbEcuStates) com.ixtara.dts.ObjMapper.getObject(
				com.ixtara.dts.JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic(DtsHandle, this, semantic)));
	}
	
	public asam.d.MCDDbEcuStates getDbPreConditionStatesBySemantic( java.lang.String semantic ) throws asam.d.MCDException
	{
		return ((asam.d.MCDDbEcuStates) com.ixtara.dts.ObjMapper.getObject(
				com.ixtara.dts.JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesBySemantic(DtsHandle, this, semantic)));
	}
	
	
	public com.ixtara.dts.DtsDbEcuStates getDbPreConditionStatesByDbObjectAsDts( com.ixtara.dts.DtsDbEcuStateChart item ) throws asam.d.MCDException
	{
		// Both the chart's native handle from ObjMapper.getHandle and the chart object itself are
		// passed, matching the handle-plus-object pair used for this wrapper.
		return ((com.ixtara.dts.DtsDbEcuStates) com.ixtara.dts.ObjMapper.getObject(
				com.ixtara.dts.JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject(DtsHandle, this, com.ixtara.dts.ObjMapper.getHandle( item), item)));
	}
	
	public asam.d.MCDDbEcuStates getDbPreConditionStatesByDbObject( asam.d.MCDDbEcuStateChart item ) throws asam.d.MCDException
	{
		// Accepts any asam.d state chart but still relies on ObjMapper.getHandle to find a native
		// handle for the chart it is given.
		return ((asam.d.MCDDbEcuStates) com.ixtara.dts.ObjMapper.getObject(
				com.ixtara.dts.JNIDtsApi.DtsDbDiagComPrimitive_getDbPreConditionStatesByDbObject(DtsHandle, this, com.ixtara.dts.ObjMapper.getHandle( item), item)));
	}
	
	
	public com.ixtara.dts.DtsDbFunctionalClasses getDbFunctionalClassesAsDts() throws asam.d.MCDException
	{
		// The result is cast to the DtsDbFunctionalClasses interface, whose elements are then
		// fetched by index or name through their own handle.
		return ((com.ixtara.dts.DtsDbFunctionalClasses) com.ixtara.dts.ObjMapper.getObject(
				com.ixtara.dts.JNIDtsApi.DtsDbDiagComPrimitive_getDbFunctionalClasses(DtsHandle, this)));
	}
	
	public asam.d.MCDDbFunctionalClasses getDbFunctionalClasses() throws asam.d.MCDException
	{
		return ((asam.d.MCDDbFunctionalClasses) com.ixtara.dts.ObjMapper.getObject(
				com.ixtara.dts.JNIDtsApi.DtsDbDiagComPrimitive_getDbFunctionalClasses(DtsHandle, this)));
	}
	
	
	public com.ixtara.dts.DtsDbEcuStateTransitions getDbEcuStateTransitionsBySemanticAsDts( java.lang.String semantic ) throws asam.d.MCDException
	{
		// Same pattern as the precondition lookup by semantic, but it yields state transitions
		// instead of states.
		return ((com.ixtara.dts.DtsDbEcuStateTransitions) com.ixtara.dts.ObjMapper.getObject(
				com.ixtara.dts.JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic(DtsHandle, this, semantic)));
	}
	
	public asam.d.MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic( java.lang.String semantic ) throws asam.d.MCDException
	{
		return ((asam.d.MCDDbEcuStateTransitions) com.ixtara.dts.ObjMapper.getObject(
				com.ixtara.dts.JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsBySemantic(DtsHandle, this, semantic)));
	}


	public com.ixtara.dts.DtsDbEcuStateTransitions getDbEcuStateTransitionsByDbObjectAsDts( com.ixtara.dts.DtsDbEcuStateChart item ) throws asam.d.MCDException
	{
		// Resolves the chart's handle the same way as the precondition lookup by chart, then
		// passes handle and chart together.
		return ((com.ixtara.dts.DtsDbEcuStateTransitions) com.ixtara.dts.ObjMapper.getObject(
				com.ixtara.dts.JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject(DtsHandle, this, com.ixtara.dts.ObjMapper.getHandle( item), item)));
	}
	
	public asam.d.MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject( asam.d.MCDDbEcuStateChart item ) throws asam.d.MCDException
	{
		return ((asam.d.MCDDbEcuStateTransitions) com.ixtara.dts.ObjMapper.getObject(
				com.ixtara.dts.JNIDtsApi.DtsDbDiagComPrimitive_getDbEcuStateTransitionsByDbObject(DtsHandle, this, com.ixtara.dts.ObjMapper.getHandle( item), item)));
	}
	
	
	public java.lang.String getDatabaseFile() throws asam.d.MCDException
	{
		return com.ixtara.dts.JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
	}
	
	
	public com.ixtara.dts.DtsValue getDID() throws asam.d.MCDException
	{
		// The DID is resolved through ObjMapper like getID, but it comes from a separate native
		// function.
		return ((com.ixtara.dts.DtsValue) com.ixtara.dts.ObjMapper.getObject(
				com.ixtara.dts.JNIDtsApi.DtsDbDiagComPrimitive_getDID(DtsHandle, this)));
	}
	

	public int getComPrimitiveType() throws asam.d.MCDException
	{
		// The primitive type comes back as a raw int straight from the native side.
		return com.ixtara.dts.JNIDtsApi.DtsDbDiagComPrimitive_getComPrimitiveType(DtsHandle, this);
	}
	
	
	/**
	 * Handle for the native go-offline object; this class assigns it only in the constructor and
	 * uses it in every forwarded call.
	 */
	protected long DtsHandle;
	/**
	 * Wraps the given native handle.
	 */
	DtsDbGotoOfflineImpl( final long handle )
	{
		DtsHandle = handle;
	}
	
	/**
	 * Drops the native mapping for this handle.
	 */
	protected void finalize() throws Throwable
	{
		// Runs only after the wrapper is unreachable, so the mapping stays in place for as long as
		// any method here can be called.
		ObjMapper.killByHandle(DtsHandle);
	}


}
