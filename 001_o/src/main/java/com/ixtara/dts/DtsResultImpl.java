/*
 * Wraps one native result by its long handle. Every query and both error setters forward the
 * handle and the wrapper itself to static JNIDtsApi calls. Object values come back through
 * ObjMapper.getObject and are cast, either to a Dts interface in the AsDts forms or to an asam.d
 * MCD interface in the plain forms; each pair shares one JNIDtsApi call. The request end time is
 * the only value converted in Java, into a BigInteger. The handle is the only state, and finalize
 * passes it to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDError;
import asam.d.MCDException;
import asam.d.MCDResponses;
import asam.d.MCDResultState;

import java.math.BigInteger;

public class DtsResultImpl implements ObjMapped, DtsResult, DtsObject
{
	/**
	 * Set by the constructor and sent with every JNIDtsApi call. No Java-side copy of the result's
	 * contents is kept.
	 */
	protected long DtsHandle = 0;

	public void setErrorAsDts(DtsError  value) throws MCDException
	{
		// The error goes across both as its ObjMapper handle and as the object itself. setError
		// below reaches the same JNIDtsApi call.
		JNIDtsApi.DtsResult_setError(this.DtsHandle, this, ObjMapper.getHandle(value), value);
	}
	public void setError(MCDError  value) throws MCDException
	{
		JNIDtsApi.DtsResult_setError(this.DtsHandle, this, ObjMapper.getHandle(value), value);
	}
	public boolean hasRequestMessage () throws MCDException
	{
		boolean ReturnValue = JNIDtsApi.DtsResult_hasRequestMessage(this.DtsHandle, this);
		
		return ReturnValue;
	}
	public boolean hasError () throws MCDException
	{
		boolean ReturnValue = JNIDtsApi.DtsResult_hasError(this.DtsHandle, this);
		
		return ReturnValue;
	}
	public int getType () throws MCDException
	{
		int ReturnValue = JNIDtsApi.DtsResult_getType(this.DtsHandle, this);
		
		return ReturnValue;
	}
	public String getServiceShortName () throws MCDException
	{
		String ReturnValue = JNIDtsApi.DtsResult_getServiceShortName(this.DtsHandle, this);
		
		return ReturnValue;
	}
	public String getServiceLongName () throws MCDException
	{
		String ReturnValue = JNIDtsApi.DtsResult_getServiceLongName(this.DtsHandle, this);
		
		return ReturnValue;
	}
	public DtsResultState  getResultStateAsDts() throws MCDException
	{
		Object ReturnValue = ObjMapper.getObject( JNIDtsApi.DtsResult_getResultState(this.DtsHandle, this));
		
		return (DtsResultState )ReturnValue;
	}
	public MCDResultState  getResultState() throws MCDException
	{
		Object ReturnValue = ObjMapper.getObject( JNIDtsApi.DtsResult_getResultState(this.DtsHandle, this));
		
		return (MCDResultState )ReturnValue;
	}
	public DtsResponses  getResponsesAsDts() throws MCDException
	{
		Object ReturnValue = ObjMapper.getObject( JNIDtsApi.DtsResult_getResponses(this.DtsHandle, this));
		
		return (DtsResponses )ReturnValue;
	}
	public MCDResponses  getResponses() throws MCDException
	{
		Object ReturnValue = ObjMapper.getObject( JNIDtsApi.DtsResult_getResponses(this.DtsHandle, this));
		
		return (MCDResponses )ReturnValue;
	}
	public long getRequestTime () throws MCDException
	{
		// Returned as a plain long, unlike getRequestEndTime, which builds a BigInteger.
		long ReturnValue = JNIDtsApi.DtsResult_getRequestTime(this.DtsHandle, this);
		
		return ReturnValue;
	}
	public DtsRequestParameters  getRequestParameters() throws MCDException
	{
		Object ReturnValue = ObjMapper.getObject( JNIDtsApi.DtsResult_getRequestParameters(this.DtsHandle, this));
		
		return (DtsRequestParameters )ReturnValue;
	}
	public DtsValue  getRequestMessage() throws MCDException
	{
		Object ReturnValue = ObjMapper.getObject( JNIDtsApi.DtsResult_getRequestMessage(this.DtsHandle, this));
		
		return (DtsValue )ReturnValue;
	}
	public BigInteger getRequestEndTime () throws MCDException
	{
		// The BigInteger constructor throws NullPointerException if JNIDtsApi returns null, so
		// this method never returns null.
		BigInteger ReturnValue = new BigInteger(JNIDtsApi.DtsResult_getRequestEndTime(this.DtsHandle, this));
		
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
	public DtsError  getErrorAsDts() throws MCDException
	{
		// The cast throws ClassCastException if the mapped object is not a DtsError. getError
		// below makes the same call with an MCDError cast.
		Object ReturnValue = ObjMapper.getObject( JNIDtsApi.DtsResult_getError(this.DtsHandle, this));
		
		return (DtsError )ReturnValue;
	}
	public MCDError  getError() throws MCDException
	{
		Object ReturnValue = ObjMapper.getObject( JNIDtsApi.DtsResult_getError(this.DtsHandle, this));
		
		return (MCDError )ReturnValue;
	}
	public long getDtsHandle()
	{
		return this.DtsHandle;
	}
	public long getCANIdentifier () throws MCDException
	{
		// Passed straight through as a long. Java makes no range or sign check.
		long ReturnValue = JNIDtsApi.DtsResult_getCANIdentifier(this.DtsHandle, this);
		
		return ReturnValue;
	}
	protected void finalize() throws Throwable
	{
		// The garbage collector decides if and when this runs, so the handle is released through
		// ObjMapper at no fixed time.
		ObjMapper.killByHandle(this.DtsHandle);
	}
	/**
	 * Package-private, so only code in com.ixtara.dts creates these wrappers around an existing
	 * handle.
	 */
	DtsResultImpl(long handle) 
	{ 
		this.DtsHandle = handle; 
	}
}
