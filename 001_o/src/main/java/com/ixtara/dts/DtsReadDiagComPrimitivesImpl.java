/*
 * Wraps a native handle as a collection of diagnostic communication primitives. Each query passes
 * that handle and this object to a JNIDtsApi call. Calls that return objects get back a handle,
 * which is passed to ObjMapper.getObject, and the result is cast to the declared type.
 */
package com.ixtara.dts;

import asam.d.MCDDiagComPrimitive;
import asam.d.MCDException;

public class DtsReadDiagComPrimitivesImpl implements ObjMapped, DtsReadDiagComPrimitives, DtsCollection, DtsObject
{
	protected long DtsHandle;
	
	/**
	 * returns the ObjectType
	 */
	public int getObjectType() throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectType(this.DtsHandle, this/*DtsObject*/);
	}

	public DtsObject getObjectItemByIndex (long index) throws MCDException
	{
		return (DtsObject)ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(this.DtsHandle, this/*DtsObject*/, index));
	}

	/**
	 * returns the object ID
	 */
	public long getObjectID() throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectID(this.DtsHandle, this/*DtsObject*/);
	}

	public DtsDiagComPrimitive getItemByIndexAsDts (long index) throws MCDException
	{
		// Makes the same native call as getItemByIndex; the two differ only in the type the result
		// is cast to, so both return the item for a given index.
		return (DtsDiagComPrimitive)ObjMapper.getObject(JNIDtsApi.DtsReadDiagComPrimitives_getItemByIndex(this.DtsHandle, this/*DtsObject*/, index));
	}

	public MCDDiagComPrimitive getItemByIndex (long index) throws MCDException
	{
		return (MCDDiagComPrimitive)ObjMapper.getObject(JNIDtsApi.DtsReadDiagComPrimitives_getItemByIndex(this.DtsHandle, this/*DtsObject*/, index));
	}

	public long getDtsHandle()
	{
		return this.DtsHandle;
	}

	
	public long getCount() throws MCDException
	{
		return JNIDtsApi.DtsCollection_getCount(this.DtsHandle, this /*DtsObject*/);
	}

	protected void finalize() throws Throwable
	{
		// Finalization is the only place this class passes its handle to ObjMapper.killByHandle;
		// no method here releases it explicitly.
		ObjMapper.killByHandle(this.DtsHandle);
	}

	/**
	 * Package-private; the handle is stored unchecked and every method above relies on it.
	 */
	DtsReadDiagComPrimitivesImpl(long handle)
	{
		this.DtsHandle = handle;
	}
}
