/*
 * Wraps a handle to an unnamed object. Its type and ID come from JNIDtsApi calls keyed on that
 * handle, and the handle's ObjMapper entry is removed on finalization.
 */
package com.ixtara.dts;

import asam.d.MCDException;

/**
 * Internal implementation of the DtsObject interface.
 * 
 */
@SuppressWarnings("all")
public class DtsObjectImpl implements ObjMapped, DtsObject {
	protected long DtsHandle;

	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	public long getDtsHandle() {
		return DtsHandle;
	}

	@Override
	protected void finalize() throws Throwable {
		// Uses the same handle key that the constructor stored.
		ObjMapper.killByHandle(DtsHandle);
	}

	DtsObjectImpl(long DtsHandle) {
		super();
		this.DtsHandle = DtsHandle;
	}

}
