/*
 * Wraps a named collection of state transitions addressed by a handle. Items can be found by index
 * or by name. Each lookup sends the handle, this object and the key to JNIDtsApi, passes the
 * result to ObjMapper.getObject and casts it to the Dts or asam type, depending on the accessor.
 * getNames and getCount return JNIDtsApi results directly, and finalize releases the handle.
 */
package com.ixtara.dts;

import asam.d.MCDDbEcuStateTransition;
import asam.d.MCDException;

public class DtsDbEcuStateTransitionsImpl
		implements ObjMapped, DtsDbEcuStateTransitions, DtsNamedCollection, DtsCollection, DtsObject {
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

	/**
	 * The names array comes straight from JNIDtsApi; this file does not tie its order to index
	 * lookup.
	 */
	public String[] getNames() throws MCDException {
		return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle, this);
	}

	@Override
	public DtsDbEcuStateTransition getItemByNameAsDts(String paramString) throws MCDException {
		return (DtsDbEcuStateTransition) ObjMapper
				.getObject(JNIDtsApi.DtsDbEcuStateTransitions_getItemByName(DtsHandle, this, paramString));
	}

	public MCDDbEcuStateTransition getItemByName(String paramString) throws MCDException {
		return (MCDDbEcuStateTransition) ObjMapper
				.getObject(JNIDtsApi.DtsDbEcuStateTransitions_getItemByName(DtsHandle, this, paramString));
	}

	@Override
	public DtsDbEcuStateTransition getItemByIndexAsDts(long paramLong) throws MCDException {
		return (DtsDbEcuStateTransition) ObjMapper
				.getObject(JNIDtsApi.DtsDbEcuStateTransitions_getItemByIndex(DtsHandle, this, paramLong));
	}

	public MCDDbEcuStateTransition getItemByIndex(long paramLong) throws MCDException {
		return (MCDDbEcuStateTransition) ObjMapper
				.getObject(JNIDtsApi.DtsDbEcuStateTransitions_getItemByIndex(DtsHandle, this, paramLong));
	}

	@Override
	public long getDtsHandle() {
		return DtsHandle;
	}

	public long getCount() throws MCDException {
		return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
	}

	@Override
	protected void finalize() throws Throwable {
		// Frees the handle only when the garbage collector reclaims this wrapper.
		ObjMapper.killByHandle(DtsHandle);
	}

	DtsDbEcuStateTransitionsImpl(long handle) {
		this.DtsHandle = handle;
	}
}
