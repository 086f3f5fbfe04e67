/*
 * Wraps a native result state by its handle. The flag, the int state codes and the result count
 * each come from a static JNIDtsApi call that receives the handle and the wrapper. Only getError
 * maps its value, through ObjMapper.getObject and a cast to DtsError. finalize hands the handle to
 * ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsResultStateImpl implements ObjMapped, DtsResultState, DtsObject
{
	protected long DtsHandle = 0;

	public boolean hasError () throws MCDException
	{
		boolean ReturnValue = JNIDtsApi.DtsResultState_hasError(this.DtsHandle, this);
		
		return ReturnValue;
	}
	public int getRepetitionState () throws MCDException
	{
		// The int code is returned exactly as JNIDtsApi gives it; nothing here checks it against
		// any set of constants.
		int ReturnValue = JNIDtsApi.DtsResultState_getRepetitionState(this.DtsHandle, this);
		
		return ReturnValue;
	}
	public int getObjectType () throws MCDException
	{
		int ReturnValue = JNIDtsApi.DtsObject_getObjectType(this.DtsHandle, this);
		
		return ReturnValue;
	}
	public long getObjectID () throws MCDException
	{
		long ReturnValue = JNIDtsApi.DtsObject_getObjectID(this.DtsHandle, this);
		
		return ReturnValue;
	}
	public int getNoOfResults () throws MCDException
	{
		// Returned as an int, whereas the collection wrappers report getCount as a long.
		int ReturnValue = JNIDtsApi.DtsResultState_getNoOfResults(this.DtsHandle, this);
		
		return ReturnValue;
	}
	public int getLogicalLinkState () throws MCDException
	{
		int ReturnValue = JNIDtsApi.DtsResultState_getLogicalLinkState(this.DtsHandle, this);
		
		return ReturnValue;
	}
	public int getLogicalLinkLockState () throws MCDException
	{
		int ReturnValue = JNIDtsApi.DtsResultState_getLogicalLinkLockState(this.DtsHandle, this);
		
		return ReturnValue;
	}
	public int getExecutionState () throws MCDException
	{
		int ReturnValue = JNIDtsApi.DtsResultState_getExecutionState(this.DtsHandle, this);
		
		return ReturnValue;
	}
	public DtsError  getError() throws MCDException
	{
		// Returns DtsError directly. This class has no separate MCD-typed error getter.
		Object ReturnValue = ObjMapper.getObject( JNIDtsApi.DtsResultState_getError(this.DtsHandle, this));
		
		return (DtsError )ReturnValue;
	}
	public long getDtsHandle()
	{
		return this.DtsHandle;
	}
	protected void finalize() throws Throwable
	{
		ObjMapper.killByHandle(this.DtsHandle);
	}
	DtsResultStateImpl(long handle) 
	{ 
		this.DtsHandle = handle; 
	}
}
