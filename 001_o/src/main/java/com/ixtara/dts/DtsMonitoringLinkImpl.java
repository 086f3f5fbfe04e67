/*
 * Java-side wrapper for a monitoring link that holds one native handle and forwards every call to
 * a matching static JNIDtsApi function, passing both the handle and this object. Calls that yield
 * native objects get back a handle, which ObjMapper.getObject turns into a Java object that is
 * then cast to either the Dts or the MCD interface type. The link can be started and stopped, can
 * write a file trace through open, start, stop and close calls, and can hand over captured frames
 * as strings or raw bytes. This class enforces no call order itself.
 */
package com.ixtara.dts;

import asam.d.MCDDatatypeAsciiStrings;
import asam.d.MCDException;
import asam.d.MCDInterfaceResource;
import asam.d.MCDMessageFilters;

public class DtsMonitoringLinkImpl
	implements ObjMapped, DtsMonitoringLink, DtsNamedObject, DtsObject 
{
	/**
	 * Set by the package-private constructor and never reassigned in this class; every native call
	 * receives it as its first argument.
	 */
	protected long DtsHandle;

	public void stopFileTrace() throws MCDException
	{
		JNIDtsApi.DtsMonitoringLink_stopFileTrace(this.DtsHandle,this);
	}

	public void stop() throws MCDException
	{
		JNIDtsApi.DtsMonitoringLink_stop(this.DtsHandle,this);
	}

	public void startFileTrace() throws MCDException
	{
		JNIDtsApi.DtsMonitoringLink_startFileTrace(this.DtsHandle,this);
	}

	public void start() throws MCDException
	{
		JNIDtsApi.DtsMonitoringLink_start(this.DtsHandle,this);
	}

	/**
	 * The value goes to the native call unchanged, with no range check or unit conversion in Java;
	 * setNoOfSampleToFireEvent behaves the same way for its sample count.
	 */
	public void setTimeToFireEvent(int time) throws MCDException
	{
		JNIDtsApi.DtsMonitoringLink_setTimeToFireEvent(this.DtsHandle, this, time);
	}

	public void setNoOfSampleToFireEvent(int samples) throws MCDException
	{
		JNIDtsApi.DtsMonitoringLink_setNoOfSampleToFireEvent(this.DtsHandle, this, samples);
	}

	public void openFileTrace(String fileName) throws MCDException
	{
		JNIDtsApi.DtsMonitoringLink_openFileTrace(this.DtsHandle, this, fileName);
	}

	public long getStringID() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getStringID(this.DtsHandle,this);
	}

	public String getShortName() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getShortName(this.DtsHandle,this);
	}

	public int getObjectType() throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectType(this.DtsHandle,this); 
	}

	public long getObjectID() throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectID(this.DtsHandle,this); 
	}

	/**
	 * The native layer is asked for the filter handle on every call and the handle is resolved
	 * through ObjMapper. This method and getMessageFilters differ only in the cast applied to the
	 * same object.
	 */
	public DtsMessageFilters getMessageFiltersAsDts() throws MCDException
	{ 
		return (DtsMessageFilters)(ObjMapper.getObject(JNIDtsApi.DtsMonitoringLink_getMessageFilters(this.DtsHandle,this))); 
	}

	public MCDMessageFilters getMessageFilters() throws MCDException
	{
		return (MCDMessageFilters)(ObjMapper.getObject(JNIDtsApi.DtsMonitoringLink_getMessageFilters(this.DtsHandle,this)));  
	}

	public String getLongName() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getLongName(this.DtsHandle,this); 
	}

	public DtsInterfaceResource getInterfaceResourceAsDts() throws MCDException 
	{ 
		return (DtsInterfaceResource)(ObjMapper.getObject(JNIDtsApi.DtsMonitoringLink_getInterfaceResource(this.DtsHandle,this))); 
	}

	public MCDInterfaceResource getInterfaceResource() throws MCDException 
	{ 
		return (MCDInterfaceResource)(ObjMapper.getObject(JNIDtsApi.DtsMonitoringLink_getInterfaceResource(this.DtsHandle,this))); 
	}

	public long getDtsHandle()
	{ 
		return this.DtsHandle; 
	}

	public String getDescription() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getDescription(this.DtsHandle,this); 
	}

	/**
	 * Runs when the collector reclaims this wrapper and passes the handle to
	 * ObjMapper.killByHandle. It does not call stop or closeFileTrace first.
	 */
	protected void finalize() throws Throwable 
	{
		ObjMapper.killByHandle(this.DtsHandle);
	}

	/**
	 * count is passed to the native call unchanged. The frames come back as a handle that is
	 * resolved into an ascii-strings collection.
	 */
	public DtsDatatypeAsciiStrings fetchMonitoringFramesAsDts(long count) throws MCDException 
	{ 
		return (DtsDatatypeAsciiStrings)(ObjMapper.getObject(JNIDtsApi.DtsMonitoringLink_fetchMonitoringFrames(this.DtsHandle, this, count))); 
	}

	public MCDDatatypeAsciiStrings fetchMonitoringFrames(long count) throws MCDException 
	{ 
		return (MCDDatatypeAsciiStrings)(ObjMapper.getObject(JNIDtsApi.DtsMonitoringLink_fetchMonitoringFrames(this.DtsHandle, this, count))); 
	}

	/**
	 * Unlike the two fetchMonitoringFrames variants, this returns the frames as a byte array taken
	 * straight from the native call, with no ObjMapper lookup.
	 */
	public byte[] fetchDtsMonitorFrames(long count) throws MCDException 
	{ 
		return JNIDtsApi.DtsMonitoringLink_fetchDtsMonitorFrames(this.DtsHandle, this, count); 
	}

	public void closeFileTrace() throws MCDException 
	{
		JNIDtsApi.DtsMonitoringLink_closeFileTrace(this.DtsHandle,this); 
	}

	/**
	 * Package-private, so instances can only be created by code in this package that already holds
	 * a native handle.
	 */
	DtsMonitoringLinkImpl(long handle) 
	{
		this.DtsHandle = handle;
		return;
	}

}
