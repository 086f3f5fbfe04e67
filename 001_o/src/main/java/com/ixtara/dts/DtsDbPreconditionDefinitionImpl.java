/*
 * Wraps a native precondition definition held by a long handle, and forwards each getter to a
 * JNIDtsApi call that takes the handle and this wrapper. Object results go through
 * ObjMapper.getObject and are then cast to either the Dts or the MCD interface type. The handle is
 * set once by the constructor and handed to ObjMapper.killByHandle when the wrapper is finalized.
 */
package com.ixtara.dts;

import asam.d.MCDDbDiagComPrimitive;
import asam.d.MCDDbRequestParameter;
import asam.d.MCDException;
import asam.d.MCDValue;

public class DtsDbPreconditionDefinitionImpl implements 
														ObjMapped, 
														DtsDbPreconditionDefinition,
														DtsObject
	{
	/**
	 * Native handle passed to every JNI call here; set by the constructor and given to
	 * ObjMapper.killByHandle in finalize.
	 */
	protected long DtsHandle;
	
	public DtsValue getValueAsDts() throws MCDException 
		{
		// Uses the same native call as getValue; the two differ only in the declared return type
		// of the cast.
		return (DtsValue) ObjMapper.getObject( JNIDtsApi.DtsDbPreconditionDefinition_getValue( DtsHandle, this) );
		}

	public MCDValue getValue() throws MCDException 
		{
		return (MCDValue) ObjMapper.getObject( JNIDtsApi.DtsDbPreconditionDefinition_getValue( DtsHandle, this) );
		}

	public int getObjectType() throws MCDException 
		{
		return JNIDtsApi.DtsObject_getObjectType( DtsHandle, this );
		}

	public long getObjectID() throws MCDException 
		{
		return JNIDtsApi.DtsObject_getObjectID( DtsHandle, this );
		}

	public long getDtsHandle() 
		{
		return this.DtsHandle;
		}

	public DtsDbRequestParameter getDbRequestParameterAsDts() throws MCDException 
		{
		return (DtsDbRequestParameter) ObjMapper.getObject( JNIDtsApi.DtsDbPreconditionDefinition_getDbRequestParameter( DtsHandle, this) );
		}

	public MCDDbRequestParameter getDbRequestParameter() throws MCDException 
		{
		return (MCDDbRequestParameter) ObjMapper.getObject( JNIDtsApi.DtsDbPreconditionDefinition_getDbRequestParameter( DtsHandle, this) );
		}

	public DtsDbDiagComPrimitive getDbDiagComPrimitiveAsDts() throws MCDException 
		{
		return (DtsDbDiagComPrimitive) ObjMapper.getObject( JNIDtsApi.DtsDbPreconditionDefinition_getDbDiagComPrimitive( DtsHandle, this) );
		}

	public MCDDbDiagComPrimitive getDbDiagComPrimitive() throws MCDException 
		{
		return (MCDDbDiagComPrimitive) ObjMapper.getObject( JNIDtsApi.DtsDbPreconditionDefinition_getDbDiagComPrimitive( DtsHandle, this) );
		}
	
	/**
	 * The garbage collector calls this, not user code, so the time at which ObjMapper.killByHandle
	 * sees this handle cannot be predicted.
	 */
	protected void finalize() throws Throwable 
		{
		ObjMapper.killByHandle( DtsHandle );
		}

	
	/**
	 * Package-private, so only code in com.ixtara.dts can wrap a raw handle.
	 */
	DtsDbPreconditionDefinitionImpl(long dtsHandle) //Package Access
		{
		this.DtsHandle = dtsHandle;
		}
	};
