/*
 * Wraps a native collection of scale constraints by its handle. getCount and the index lookups
 * forward the handle and the wrapper to static JNIDtsApi calls, and items come back through
 * ObjMapper.getObject and a cast. getItemByIndexAsDts and getItemByIndex share one call;
 * getObjectItemByIndex uses the generic collection call.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDScaleConstraint;

public class DtsScaleConstraintsImpl implements ObjMapped, DtsScaleConstraints, DtsCollection, DtsObject
{
	protected long DtsHandle = 0;

	public int getObjectType () throws MCDException
	{
		int ReturnValue = JNIDtsApi.DtsObject_getObjectType(this.DtsHandle, this);
		
		return ReturnValue;
	}
	public DtsObject getObjectItemByIndex(long index) throws MCDException
	{
		// The item is cast only to DtsObject; use getItemByIndexAsDts to get it typed as
		// DtsScaleConstraint.
		Object ReturnValue = ObjMapper.getObject( JNIDtsApi.DtsCollection_getObjectItemByIndex(this.DtsHandle, this, index));
		
		return (DtsObject)ReturnValue;
	}
	public long getObjectID () throws MCDException
	{
		long ReturnValue = JNIDtsApi.DtsObject_getObjectID(this.DtsHandle, this);
		
		return ReturnValue;
	}
	public DtsScaleConstraint  getItemByIndexAsDts(long index) throws MCDException
	{
		Object ReturnValue = ObjMapper.getObject( JNIDtsApi.DtsScaleConstraints_getItemByIndex(this.DtsHandle, this, index));
		
		return (DtsScaleConstraint )ReturnValue;
	}
	public MCDScaleConstraint  getItemByIndex(long index) throws MCDException
	{
		Object ReturnValue = ObjMapper.getObject( JNIDtsApi.DtsScaleConstraints_getItemByIndex(this.DtsHandle, this, index));
		
		return (MCDScaleConstraint )ReturnValue;
	}
	public long getDtsHandle()
	{
		return this.DtsHandle;
	}
	public long getCount() throws MCDException
	{
		// Returned as a long. Any index bound check happens natively, not in Java.
		long ReturnValue = JNIDtsApi.DtsCollection_getCount(this.DtsHandle, this);
		
		return ReturnValue;
	}
	protected void finalize() throws Throwable
	{
		// Runs only when the garbage collector finalizes this wrapper, which has no fixed time.
		ObjMapper.killByHandle(this.DtsHandle);
	}
	DtsScaleConstraintsImpl(long handle) 
	{ 
		this.DtsHandle = handle; 
	}
}
