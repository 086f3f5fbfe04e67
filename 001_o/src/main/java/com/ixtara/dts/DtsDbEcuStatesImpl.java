/*
 * Wraps a named collection of ECU states held behind a handle. Lookups by index or by name call
 * the matching JNIDtsApi function with the handle, this object and the key. The result is turned
 * into a Java object by ObjMapper.getObject and then cast. The names and the count come straight
 * from JNIDtsApi. finalize releases the handle.
 */
package com.ixtara.dts;

import asam.d.MCDDbEcuState;
import asam.d.MCDException;

public class DtsDbEcuStatesImpl implements ObjMapped, DtsDbEcuStates, DtsNamedCollection, DtsCollection, DtsObject {
	protected long DtsHandle;

	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	@Override
	public DtsObject getObjectItemByIndex(long paramLong) throws MCDException {
		return (DtsObject) ObjMapper
				.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, paramLong));
	}

	@Override
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	public String[] getNames() throws MCDException {
		return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle, this);
	}

	@Override
	public DtsDbEcuState getItemByNameAsDts(String paramString) throws MCDException {
		return (DtsDbEcuState) ObjMapper
				.getObject(JNIDtsApi.DtsDbEcuStates_getItemByName(DtsHandle, this, paramString));
	}

	public MCDDbEcuState getItemByName(String paramString) throws MCDException {
		return (MCDDbEcuState) ObjMapper
				.getObject(JNIDtsApi.DtsDbEcuStates_getItemByName(DtsHandle, this, paramString));
	}

	@Override
	public DtsDbEcuState getItemByIndexAsDts(long paramLong) throws MCDException {
		return (DtsDbEcuState) ObjMapper
				.getObject(JNIDtsApi.DtsDbEcuStates_getItemByIndex(DtsHandle, this, paramLong));
	}

	public MCDDbEcuState getItemByIndex(long paramLong) throws MCDException {
		return (MCDDbEcuState) ObjMapper
				.getObject(JNIDtsApi.DtsDbEcuStates_getItemByIndex(DtsHandle, this, paramLong));
	}

	@Override
	public long getDtsHandle() {
		return DtsHandle;
	}

	/**
	 * Queried fresh on each call, so a loop that checks this in its condition asks JNIDtsApi once
	 * per pass.
	 */
	public long getCount() throws MCDException {
		return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
	}

	@Override
	protected void finalize() throws Throwable {
		// The handle is released only at garbage collection, never explicitly from this file.
		ObjMapper.killByHandle(DtsHandle);
	}

	DtsDbEcuStatesImpl(long handle) {
		this.DtsHandle = handle;
	}
}
