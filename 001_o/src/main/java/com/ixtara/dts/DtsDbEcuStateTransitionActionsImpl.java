/*
 * Wraps a collection of state-transition actions addressed by a handle. The count and both kinds
 * of index lookup go through JNIDtsApi with that handle and this object. Index lookups pass the
 * result to ObjMapper.getObject. getItemByIndex and getItemByIndexAsDts make the same
 * action-specific call, while getObjectItemByIndex uses the generic collection call.
 */
package com.ixtara.dts;

import asam.d.MCDDbEcuStateTransitionAction;
import asam.d.MCDException;

public class DtsDbEcuStateTransitionActionsImpl implements ObjMapped, DtsDbEcuStateTransitionActions, DtsCollection, DtsObject {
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

	@Override
	public DtsDbEcuStateTransitionAction getItemByIndexAsDts(long paramLong) throws MCDException {
		return (DtsDbEcuStateTransitionAction) ObjMapper
				.getObject(JNIDtsApi.DtsDbEcuStateTransitionActions_getItemByIndex(DtsHandle, this, paramLong));
	}

	public MCDDbEcuStateTransitionAction getItemByIndex(long paramLong) throws MCDException {
		return (MCDDbEcuStateTransitionAction) ObjMapper
				.getObject(JNIDtsApi.DtsDbEcuStateTransitionActions_getItemByIndex(DtsHandle, this, paramLong));
	}

	@Override
	public long getDtsHandle() {
		return DtsHandle;
	}

	/**
	 * The count is fetched from JNIDtsApi on every call and is not cached here.
	 */
	public long getCount() throws MCDException {
		return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
	}

	@Override
	protected void finalize() throws Throwable {
		// Frees the handle only once the garbage collector reclaims this wrapper.
		ObjMapper.killByHandle(DtsHandle);
	}

	DtsDbEcuStateTransitionActionsImpl(long handle) {
		this.DtsHandle = handle;
	}
}
