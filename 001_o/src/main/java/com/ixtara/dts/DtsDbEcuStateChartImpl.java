/*
 * Wraps one native state chart, identified by a long handle, behind DtsDbEcuStateChart and the MCD
 * interfaces. Every getter except getDtsHandle forwards the handle and this wrapper to a static
 * JNIDtsApi function. Strings and numbers return as they are, while object results pass through
 * ObjMapper.getObject and a cast. Paired getters such as getDbEcuStates and getDbEcuStatesAsDts
 * call the same native function and differ only in their declared return type. The constructor
 * stores the handle, and finalize passes it to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDbDiagComPrimitives;
import asam.d.MCDDbEcuState;
import asam.d.MCDDbEcuStateTransitions;
import asam.d.MCDDbEcuStates;
import asam.d.MCDException;

public class DtsDbEcuStateChartImpl
 implements ObjMapped, DtsDbEcuStateChart, DtsDbObject, DtsNamedObject, DtsObject
{

	/**
	 * Native handle fixed at construction; all JNI calls and the finalizer read it.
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


	/**
	 * The shared name and ID getters use generic native functions, but the semantic comes from a
	 * state-chart-specific one.
	 */
	public String getSemantic()
			throws MCDException
	{
		return JNIDtsApi.DtsDbEcuStateChart_getSemantic(DtsHandle, this);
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
	 * The state-transition primitives here and the precondition-state primitives below come from
	 * separate native functions but share the DtsDbDiagComPrimitives type. Callers can tell the
	 * two apart only by which getter they used.
	 */
	public DtsDbDiagComPrimitives getDbStateTransitionDiagComPrimitivesAsDts()
			throws MCDException
	{
		return (DtsDbDiagComPrimitives)ObjMapper.getObject( JNIDtsApi.DtsDbEcuStateChart_getDbStateTransitionDiagComPrimitives(DtsHandle, this) );
	}


	public MCDDbDiagComPrimitives getDbStateTransitionDiagComPrimitives()
			throws MCDException
	{
		return (MCDDbDiagComPrimitives)ObjMapper.getObject( JNIDtsApi.DtsDbEcuStateChart_getDbStateTransitionDiagComPrimitives(DtsHandle, this) );
	}


	/**
	 * Returns a single state, not a collection; the cast throws ClassCastException if the mapped
	 * object has another type.
	 */
	public DtsDbEcuState getDbStartStateAsDts()
			throws MCDException
	{
		return (DtsDbEcuState)ObjMapper.getObject( JNIDtsApi.DtsDbEcuStateChart_getDbStartState(DtsHandle, this) );
	}


	public MCDDbEcuState getDbStartState()
			throws MCDException
	{
		return (MCDDbEcuState)ObjMapper.getObject( JNIDtsApi.DtsDbEcuStateChart_getDbStartState(DtsHandle, this) );
	}


	public DtsDbDiagComPrimitives getDbPreConditionStateDiagComPrimitivesAsDts()
			throws MCDException
	{
		return (DtsDbDiagComPrimitives)ObjMapper.getObject( JNIDtsApi.DtsDbEcuStateChart_getDbPreConditionStateDiagComPrimitives(DtsHandle, this) );
	}


	public MCDDbDiagComPrimitives getDbPreConditionStateDiagComPrimitives()
			throws MCDException
	{
		return (MCDDbDiagComPrimitives)ObjMapper.getObject( JNIDtsApi.DtsDbEcuStateChart_getDbPreConditionStateDiagComPrimitives(DtsHandle, this) );
	}


	public DtsDbEcuStates getDbEcuStatesAsDts()
			throws MCDException
	{
		return (DtsDbEcuStates)ObjMapper.getObject( JNIDtsApi.DtsDbEcuStateChart_getDbEcuStates(DtsHandle, this) );
	}


	public MCDDbEcuStates getDbEcuStates()
			throws MCDException
	{
		return (MCDDbEcuStates)ObjMapper.getObject( JNIDtsApi.DtsDbEcuStateChart_getDbEcuStates(DtsHandle, this) );
	}


	public DtsDbEcuStateTransitions getDbEcuStateTransitionsAsDts()
			throws MCDException
	{
		return (DtsDbEcuStateTransitions)ObjMapper.getObject( JNIDtsApi.DtsDbEcuStateChart_getDbEcuStateTransitions(DtsHandle, this) );
	}


	public MCDDbEcuStateTransitions getDbEcuStateTransitions()
			throws MCDException
	{
		return (MCDDbEcuStateTransitions)ObjMapper.getObject( JNIDtsApi.DtsDbEcuStateChart_getDbEcuStateTransitions(DtsHandle, this) );
	}


	public String getDatabaseFile()
			throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
	}


	/**
	 * Runs when the garbage collector finalizes the wrapper and releases the handle through
	 * ObjMapper.killByHandle.
	 */
	protected void finalize()
			throws Throwable
	{
		ObjMapper.killByHandle(DtsHandle);
	}


	/**
	 * Package-private constructor; callers inside com.ixtara.dts supply the native handle.
	 */
	DtsDbEcuStateChartImpl(long DtsHandle)
	{
		this.DtsHandle = DtsHandle;
	}
}
