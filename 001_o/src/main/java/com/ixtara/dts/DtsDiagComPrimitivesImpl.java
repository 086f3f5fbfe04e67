/*
 * Wraps a native primitive collection handle. Count and items are read from the native side on
 * every call, and each returned item handle is mapped to a Java wrapper through ObjMapper.
 * getItemByIndexAsDts and getItemByIndex share one native call and differ only in the cast.
 */
package com.ixtara.dts;

import asam.d.MCDDiagComPrimitive;
import asam.d.MCDException;

public class DtsDiagComPrimitivesImpl implements ObjMapped,
						   DtsDiagComPrimitives,
						   DtsCollection,
						   DtsObject
{

	public int getObjectType() throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

    public DtsObject getObjectItemByIndex(long Index) throws MCDException
	{
		return (DtsObject)ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, Index));		
	}

    public long getObjectID() throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	public DtsDiagComPrimitive getItemByIndexAsDts(long Index) throws MCDException
	{
		return (DtsDiagComPrimitive)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitives_getItemByIndex(DtsHandle, this, Index));		
	}
    public MCDDiagComPrimitive getItemByIndex(long Index) throws MCDException
	{
		return (MCDDiagComPrimitive)ObjMapper.getObject(JNIDtsApi.DtsDiagComPrimitives_getItemByIndex(DtsHandle, this, Index));		
	}
	

	public long getDtsHandle()
	{
		return DtsHandle;
	}

    public long getCount() throws MCDException
	{
		return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
	}

	/**
	 * No listeners exist here, so finalize only releases the handle in ObjMapper.
	 */
	protected void finalize() throws Throwable
	{
		ObjMapper.killByHandle(DtsHandle);
	}

	
	/**
	 * Native collection handle, set once by the package-private constructor.
	 */
	protected long DtsHandle;

	DtsDiagComPrimitivesImpl(long DtsHandle)
	{
		this.DtsHandle = DtsHandle;
	}

}
