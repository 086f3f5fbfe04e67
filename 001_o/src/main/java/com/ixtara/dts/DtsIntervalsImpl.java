/*
 * Wraps a native interval collection reached through a long handle, and each method forwards that
 * handle and this wrapper to a JNIDtsApi call. Calls that yield objects get back a native value,
 * which ObjMapper.getObject turns into a Java object before the cast. When the wrapper is
 * garbage-collected, finalize hands the handle to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDInterval;

public class DtsIntervalsImpl
	implements ObjMapped, DtsIntervals, DtsCollection, DtsObject
{
	protected long DtsHandle;

	DtsIntervalsImpl(long handle) { DtsHandle = handle; }

	public int getObjectType () throws MCDException { return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this); }
	public DtsObject getObjectItemByIndex (long index) throws MCDException { return (DtsObject)ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, index)); }
	public long getObjectID () throws MCDException { return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this); }
	public MCDInterval getItemByIndex (long index) throws MCDException { return (MCDInterval)ObjMapper.getObject(JNIDtsApi.DtsIntervals_getItemByIndex(DtsHandle, this, index)); }
	/**
	 * Calls the same native function as getItemByIndex; only the cast differs, so a mapped object
	 * that is not a DtsInterval throws ClassCastException here.
	 */
	public DtsInterval getItemByIndexAsDts (long index) throws MCDException { return (DtsInterval)ObjMapper.getObject(JNIDtsApi.DtsIntervals_getItemByIndex(DtsHandle, this, index)); }
	public long getCount () throws MCDException { return JNIDtsApi.DtsCollection_getCount(DtsHandle, this); }

	public long getDtsHandle() { return DtsHandle; }

	protected void finalize() throws Throwable { ObjMapper.killByHandle(DtsHandle); }
}
