/*
 * Wraps a native collection of responses that is identified by a long handle. Each method forwards
 * that handle and the wrapper itself to a static JNIDtsApi call. Any object that comes back passes
 * through ObjMapper.getObject and a cast. The parent, name, index and add operations each exist
 * twice: an AsDts form typed with Dts interfaces and a plain form typed with the asam.d MCD
 * interfaces, and both forms make the same JNIDtsApi call.
 */
package com.ixtara.dts;

import asam.d.MCDDbLocation;
import asam.d.MCDException;
import asam.d.MCDObject;
import asam.d.MCDResponse;

public class DtsResponsesImpl implements ObjMapped, DtsResponses, DtsCollection, DtsObject
{
	/**
	 * Handle of the native collection. The constructor sets it, and every JNIDtsApi call receives
	 * it as its first argument.
	 */
	protected long DtsHandle = 0;

	public void removeByIndex (long index) throws MCDException
	{
		// This wrapper holds no copy of the items, so the removal and any index check happen
		// entirely inside JNIDtsApi.
		JNIDtsApi.DtsResponses_removeByIndex(this.DtsHandle, this, index);
	}
	public DtsObject  getParentAsDts() throws MCDException
	{
		Object ReturnValue = ObjMapper.getObject( JNIDtsApi.DtsResponses_getParent(this.DtsHandle, this));
		
		// The cast throws ClassCastException if the mapped parent does not implement DtsObject.
		// getParent below makes the same call but casts to MCDObject.
		return (DtsObject )ReturnValue;
	}
	public MCDObject  getParent() throws MCDException
	{
		Object ReturnValue = ObjMapper.getObject( JNIDtsApi.DtsResponses_getParent(this.DtsHandle, this));
		
		return (MCDObject )ReturnValue;
	}
	public int getObjectType () throws MCDException
	{
		int ReturnValue = JNIDtsApi.DtsObject_getObjectType(this.DtsHandle, this);
		
		return ReturnValue;
	}
	public DtsObject getObjectItemByIndex(long index) throws MCDException
	{
		Object ReturnValue = ObjMapper.getObject( JNIDtsApi.DtsCollection_getObjectItemByIndex(this.DtsHandle, this, index));
		
		return (DtsObject)ReturnValue;
	}
	public long getObjectID () throws MCDException
	{
		long ReturnValue = JNIDtsApi.DtsObject_getObjectID(this.DtsHandle, this);
		
		return ReturnValue;
	}
	public DtsResponse  getItemByNameAsDts(String name) throws MCDException
	{
		// Both name lookups share one JNIDtsApi call and differ only in the cast applied to the
		// mapped response.
		Object ReturnValue = ObjMapper.getObject( JNIDtsApi.DtsResponses_getItemByName(this.DtsHandle, this, name));
		
		return (DtsResponse )ReturnValue;
	}
	public MCDResponse  getItemByName(String name) throws MCDException
	{
		Object ReturnValue = ObjMapper.getObject( JNIDtsApi.DtsResponses_getItemByName(this.DtsHandle, this, name));
		
		return (MCDResponse )ReturnValue;
	}
	public DtsResponse  getItemByIndexAsDts(long index) throws MCDException
	{
		Object ReturnValue = ObjMapper.getObject( JNIDtsApi.DtsResponses_getItemByIndex(this.DtsHandle, this, index));
		
		return (DtsResponse )ReturnValue;
	}
	public MCDResponse  getItemByIndex(long index) throws MCDException
	{
		Object ReturnValue = ObjMapper.getObject( JNIDtsApi.DtsResponses_getItemByIndex(this.DtsHandle, this, index));
		
		return (MCDResponse )ReturnValue;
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
		// Runs only if and when the garbage collector finalizes this wrapper, so the handle
		// reaches ObjMapper.killByHandle at no fixed time.
		ObjMapper.killByHandle(this.DtsHandle);
	}
	public DtsResponse  addAsDts(DtsDbLocation  location, boolean teOverlay) throws MCDException
	{
		// The location is passed both as its ObjMapper handle and as the object itself. The new
		// response comes back mapped and cast like the getters.
		Object ReturnValue = ObjMapper.getObject( JNIDtsApi.DtsResponses_add(this.DtsHandle, this, ObjMapper.getHandle(location), location, teOverlay));
		
		return (DtsResponse )ReturnValue;
	}
	public MCDResponse  add(MCDDbLocation  location, boolean teOverlay) throws MCDException
	{
		Object ReturnValue = ObjMapper.getObject( JNIDtsApi.DtsResponses_add(this.DtsHandle, this, ObjMapper.getHandle(location), location, teOverlay));
		
		return (MCDResponse )ReturnValue;
	}
	/**
	 * Package-private, so only code in com.ixtara.dts wraps an existing handle.
	 */
	DtsResponsesImpl(long handle) 
	{ 
		this.DtsHandle = handle; 
	}
}
