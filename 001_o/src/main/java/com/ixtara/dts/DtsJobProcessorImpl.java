/*
 * Job-processor implementation whose native calls take no handle or object argument, so every
 * instance reaches the same native state; returned handles become Java objects through
 * ObjMapper.getObject.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDObject;

public class DtsJobProcessorImpl implements ObjMapped, DtsJobProcessor
{
	public DtsJob waitForJob() throws MCDException 
	{
		return (DtsJob)ObjMapper.getObject( JNIDtsApi.DtsJobProcessor_waitForJob() );
	}
	public DtsJavaProgCodeInfo getProgCodeInfo() throws MCDException 
	{
		return (DtsJavaProgCodeInfo)ObjMapper.getObject( JNIDtsApi.DtsJobProcessor_getProgCodeInfo() );
	}
	public MCDObject getParent() throws MCDException 
	{
		// getParent is not supported here: it always throws a DtsException created natively
		// through the job API with a fixed explanatory message.
		throw (DtsException )ObjMapper.getObject ( JNIDtsApi.DtsJobApi_createException ( DtsHandle, this, 1063, 0, "This ASAM MCD Method is not implemented in the DTS Base System.", 0, "Please refer to the manual of DTS for information on not implemented ASAM MCD methods!", 2050) );
	}
	public DtsValue getOutputValue() throws MCDException 
	{
		return (DtsValue)ObjMapper.getObject( JNIDtsApi.DtsJobProcessor_getOutputValue() );
	}
	public DtsJob getNextJob() throws MCDException 
	{
		return (DtsJob)ObjMapper.getObject( JNIDtsApi.DtsJobProcessor_getNextJob() );
	}
	public DtsValue getInputValue() throws MCDException 
	{
		return (DtsValue)ObjMapper.getObject( JNIDtsApi.DtsJobProcessor_getInputValue() );
	}
	public long getDtsHandle()
	{
		return DtsHandle;
	}
	/**
	 * finalize does nothing, so unlike the other wrappers no handle is passed to
	 * ObjMapper.killByHandle.
	 */
	protected void finalize()
		throws Throwable
	{
	}
	/**
	 * Returns a fixed type code without a native call; it equals the value of the handle field.
	 */
	public int getObjectType() throws MCDException 
	{
		return -17;
	}
	/**
	 * Public no-argument constructor, unlike the package-private, handle-taking constructors of
	 * the other wrappers.
	 */
	public DtsJobProcessorImpl()
		throws MCDException
	{
	}
	protected long DtsHandle = -17L;
}
