/*
 * Wraps one native ECU state, identified by a long handle, behind DtsDbEcuState and the MCD
 * interfaces. Name, ID and database-file getters return native values directly. Restricted
 * primitives and state transitions are mapped to Java objects with ObjMapper.getObject and then
 * cast, and the AsDts and plain forms share one native call. The constructor stores the handle,
 * and finalize releases it through ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDbEcuStateTransitions;
import asam.d.MCDDbPreconditionDefinitions;
import asam.d.MCDException;

public class DtsDbEcuStateImpl
 implements ObjMapped, DtsDbEcuState, DtsDbObject, DtsNamedObject, DtsObject
{

	/**
	 * Native handle set once in the constructor; it is the first argument of every JNI call here.
	 */
	protected long DtsHandle;
	
	public String getUniqueObjectIdentifier()
			throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
	}


	public long getStringID()
			throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
	}


	public String getShortName()
			throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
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


	public long getDtsHandle()
	{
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


	/**
	 * Despite the method name, the result is a precondition-definitions collection, both in this
	 * Dts form and in the MCD form below.
	 */
	public DtsDbPreconditionDefinitions getDbRestrictedDiagComPrimitivesAsDts()
			throws MCDException
	{
		return (DtsDbPreconditionDefinitions)ObjMapper.getObject( JNIDtsApi.DtsDbEcuState_getDbRestrictedDiagComPrimitives(DtsHandle, this) );
	}


	public MCDDbPreconditionDefinitions getDbRestrictedDiagComPrimitives()
			throws MCDException
	{
		return (MCDDbPreconditionDefinitions)ObjMapper.getObject( JNIDtsApi.DtsDbEcuState_getDbRestrictedDiagComPrimitives(DtsHandle, this) );
	}


	/**
	 * Transitions come from a state-specific native function, not the state chart one, called with
	 * this state's own handle.
	 */
	public DtsDbEcuStateTransitions getDbEcuStateTransitionsAsDts()
			throws MCDException
	{
		return (DtsDbEcuStateTransitions)ObjMapper.getObject( JNIDtsApi.DtsDbEcuState_getDbEcuStateTransitions(DtsHandle, this) );
	}


	public MCDDbEcuStateTransitions getDbEcuStateTransitions()
			throws MCDException
	{
		return (MCDDbEcuStateTransitions)ObjMapper.getObject( JNIDtsApi.DtsDbEcuState_getDbEcuStateTransitions(DtsHandle, this) );
	}


	public String getDatabaseFile()
			throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
	}


	protected void finalize()
			throws Throwable
	{
		ObjMapper.killByHandle(DtsHandle);
	}


	DtsDbEcuStateImpl(long DtsHandle)
	{
		this.DtsHandle = DtsHandle;
	}
}
