/*
 * Wraps a native scale constraint by its handle. The flag, the labels, the description and the
 * range info each come straight from a static JNIDtsApi call that receives the handle and the
 * wrapper. The interval is the only object value; it passes through ObjMapper.getObject and is
 * cast to DtsInterval or MCDInterval, and both forms share one call. finalize hands the handle to
 * ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDInterval;

public class DtsScaleConstraintImpl implements ObjMapped, DtsScaleConstraint, DtsObject
{
	protected long DtsHandle = 0;

	public boolean isComputed () throws MCDException
	{
		boolean ReturnValue = JNIDtsApi.DtsScaleConstraint_isComputed(this.DtsHandle, this);
		
		return ReturnValue;
	}
	public String getShortLabelID () throws MCDException
	{
		// The label and its ID come from two separate JNIDtsApi calls, so each getter costs its
		// own call into JNIDtsApi.
		String ReturnValue = JNIDtsApi.DtsScaleConstraint_getShortLabelID(this.DtsHandle, this);
		
		return ReturnValue;
	}
	public String getShortLabel () throws MCDException
	{
		String ReturnValue = JNIDtsApi.DtsScaleConstraint_getShortLabel(this.DtsHandle, this);
		
		return ReturnValue;
	}
	public int getRangeInfo () throws MCDException
	{
		// An int code returned as given; it is not checked or converted here.
		int ReturnValue = JNIDtsApi.DtsScaleConstraint_getRangeInfo(this.DtsHandle, this);
		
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
	public DtsInterval  getIntervalAsDts() throws MCDException
	{
		// The cast throws ClassCastException if the mapped interval is not a DtsInterval.
		// getInterval makes the same call with an MCDInterval cast.
		Object ReturnValue = ObjMapper.getObject( JNIDtsApi.DtsScaleConstraint_getInterval(this.DtsHandle, this));
		
		return (DtsInterval )ReturnValue;
	}
	public MCDInterval  getInterval() throws MCDException
	{
		Object ReturnValue = ObjMapper.getObject( JNIDtsApi.DtsScaleConstraint_getInterval(this.DtsHandle, this));
		
		return (MCDInterval )ReturnValue;
	}
	public long getDtsHandle()
	{
		return this.DtsHandle;
	}
	public String getDescriptionID () throws MCDException
	{
		// Like the label pair, the description and its ID are fetched by separate calls.
		String ReturnValue = JNIDtsApi.DtsScaleConstraint_getDescriptionID(this.DtsHandle, this);
		
		return ReturnValue;
	}
	public String getDescription () throws MCDException
	{
		String ReturnValue = JNIDtsApi.DtsScaleConstraint_getDescription(this.DtsHandle, this);
		
		return ReturnValue;
	}
	protected void finalize() throws Throwable
	{
		ObjMapper.killByHandle(this.DtsHandle);
	}
	DtsScaleConstraintImpl(long handle) 
	{ 
		this.DtsHandle = handle; 
	}
}
