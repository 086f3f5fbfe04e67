/*
 * Wraps a native collection of interface cables by handle. Count, names and item lookups are all
 * JNIDtsApi calls that take the handle and this wrapper. Item lookups return objects mapped by
 * ObjMapper.getObject and cast to the cable type. When the wrapper is finalized, the handle goes
 * to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDbInterfaceCable;
import asam.d.MCDException;

public class DtsDbInterfaceCablesImpl implements ObjMapped, DtsDbInterfaceCables,   DtsNamedCollection,  DtsCollection,  DtsObject{ 
	protected long DtsHandle;
	
	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}
	/**
	 * Uses the generic collection call, so the result is cast only to DtsObject. getItemByIndex
	 * uses the cable-specific native call instead.
	 */
	public DtsObject getObjectItemByIndex(long index) throws MCDException {
		return (DtsObject) ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, index));
	}
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}
	public String[] getNames() throws MCDException {
		return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle, this);
	}
	public DtsDbInterfaceCable getItemByNameAsDts(String name) throws MCDException {
		return (DtsDbInterfaceCable) ObjMapper.getObject(JNIDtsApi.DtsDbInterfaceCables_getItemByName(DtsHandle, this, name));
	}
	public MCDDbInterfaceCable getItemByName(String name) throws MCDException {
		return (MCDDbInterfaceCable) ObjMapper.getObject(JNIDtsApi.DtsDbInterfaceCables_getItemByName(DtsHandle, this, name));
	}
	/**
	 * The long index is forwarded with no bounds check on the Java side; getCount gives the size
	 * to compare against.
	 */
	public DtsDbInterfaceCable getItemByIndexAsDts(long index) throws MCDException {
		return (DtsDbInterfaceCable) ObjMapper.getObject(JNIDtsApi.DtsDbInterfaceCables_getItemByIndex(DtsHandle, this, index));
	}
	public MCDDbInterfaceCable getItemByIndex(long index) throws MCDException {
		return (MCDDbInterfaceCable) ObjMapper.getObject(JNIDtsApi.DtsDbInterfaceCables_getItemByIndex(DtsHandle, this, index));
	}
	public long getDtsHandle() {
		return this.DtsHandle;
	}
	public long getCount() throws MCDException {
		return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
	}

	@Override
	protected void finalize() throws Throwable {
		ObjMapper.killByHandle(DtsHandle);
	}

	DtsDbInterfaceCablesImpl(long Handle) {
		DtsHandle = Handle;
	}
};
