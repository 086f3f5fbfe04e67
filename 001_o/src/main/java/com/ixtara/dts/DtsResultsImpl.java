/*
 * Wraps a native collection of results by its handle. The count, the item lookups and both add
 * operations forward the handle and the wrapper to static JNIDtsApi calls. Returned objects pass
 * through ObjMapper.getObject and a cast to DtsResult or MCDResult, and each AsDts form shares its
 * call with the plain form. An object argument, whether an error or a result, is passed both as
 * its ObjMapper handle and as itself.
 */
package com.ixtara.dts;

import asam.d.MCDError;
import asam.d.MCDException;
import asam.d.MCDResult;

public class DtsResultsImpl implements ObjMapped, DtsResults, DtsCollection, DtsObject
{
	/**
	 * Native handle, set by the constructor and sent with every JNIDtsApi call.
	 */
	protected long DtsHandle = 0;

	public int getObjectType () throws MCDException
	{
		int ReturnValue = JNIDtsApi.DtsObject_getObjectType(this.DtsHandle, this);
		
		return ReturnValue;
	}
	public DtsObject getObjectItemByIndex(long index) throws MCDException
	{
		// Generic access through DtsCollection. The mapped item is cast only to DtsObject, unlike
		// getItemByIndexAsDts, which casts it to DtsResult.
		Object ReturnValue = ObjMapper.getObject( JNIDtsApi.DtsCollection_getObjectItemByIndex(this.DtsHandle, this, index));
		
		return (DtsObject)ReturnValue;
	}
	public long getObjectID () throws MCDException
	{
		long ReturnValue = JNIDtsApi.DtsObject_getObjectID(this.DtsHandle, this);
		
		return ReturnValue;
	}
	public DtsResult  getItemByIndexAsDts(long index) throws MCDException
	{
		Object ReturnValue = ObjMapper.getObject( JNIDtsApi.DtsResults_getItemByIndex(this.DtsHandle, this, index));
		
		return (DtsResult )ReturnValue;
	}
	public MCDResult  getItemByIndex(long index) throws MCDException
	{
		Object ReturnValue = ObjMapper.getObject( JNIDtsApi.DtsResults_getItemByIndex(this.DtsHandle, this, index));
		
		return (MCDResult )ReturnValue;
	}
	public long getDtsHandle()
	{
		return this.DtsHandle;
	}
	public long getCount() throws MCDException
	{
		long ReturnValue = JNIDtsApi.DtsCollection_getCount(this.DtsHandle, this);
		
		return ReturnValue;
	}
	protected void finalize() throws Throwable
	{
		// Releases the handle through ObjMapper only when the garbage collector finalizes this
		// wrapper, which has no fixed time.
		ObjMapper.killByHandle(this.DtsHandle);
	}
	public DtsResult  addWithContentAsDts(DtsResult  result) throws MCDException
	{
		// The result passed in goes across both as its ObjMapper handle and as the object. The
		// entry that comes back is mapped again and cast to DtsResult.
		Object ReturnValue = ObjMapper.getObject( JNIDtsApi.DtsResults_addWithContent(this.DtsHandle, this, ObjMapper.getHandle(result), result));
		
		return (DtsResult )ReturnValue;
	}
	public MCDResult  addWithContent(MCDResult  result) throws MCDException
	{
		Object ReturnValue = ObjMapper.getObject( JNIDtsApi.DtsResults_addWithContent(this.DtsHandle, this, ObjMapper.getHandle(result), result));
		
		return (MCDResult )ReturnValue;
	}
	public DtsResult  addAsDts(DtsError  error, int ResultType) throws MCDException
	{
		// ResultType is passed through unchecked, so an int that is not one of the DtsResultType
		// codes reaches JNIDtsApi as it is.
		Object ReturnValue = ObjMapper.getObject( JNIDtsApi.DtsResults_add(this.DtsHandle, this, ObjMapper.getHandle(error), error, ResultType));
		
		return (DtsResult )ReturnValue;
	}
	public MCDResult  add(MCDError  error, int ResultType) throws MCDException
	{
		Object ReturnValue = ObjMapper.getObject( JNIDtsApi.DtsResults_add(this.DtsHandle, this, ObjMapper.getHandle(error), error, ResultType));
		
		return (MCDResult )ReturnValue;
	}
	DtsResultsImpl(long handle) 
	{ 
		this.DtsHandle = handle; 
	}
}
