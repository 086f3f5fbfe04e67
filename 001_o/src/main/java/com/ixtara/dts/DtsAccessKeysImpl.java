/*
 * Wraps a native collection of access keys. Count and items come from JNIDtsApi calls on
 * DtsHandle, and each returned item handle is turned into its Java wrapper by ObjMapper.getObject
 * before being cast.
 */
package com.ixtara.dts;

import asam.d.MCDAccessKey;
import asam.d.MCDException;

public class DtsAccessKeysImpl implements ObjMapped, DtsAccessKeys, DtsCollection, DtsObject {

	protected long DtsHandle;

	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	public DtsObject getObjectItemByIndex(long index) throws MCDException {
		return (DtsObject) ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, index));
	}

	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	/**
	 * Uses the same native call as getItemByIndex; the two differ only in declared return type.
	 */
	public DtsAccessKey getItemByIndexAsDts(long index) throws MCDException {
		return (DtsAccessKey) ObjMapper.getObject(JNIDtsApi.DtsAccessKeys_getItemByIndex(DtsHandle, this, index));
	}


	/**
	 * The index goes to the native call unchecked. The cast throws ClassCastException if ObjMapper
	 * yields an object that is not an MCDAccessKey.
	 */
	public MCDAccessKey getItemByIndex(long index) throws MCDException {
		return (MCDAccessKey) ObjMapper.getObject(JNIDtsApi.DtsAccessKeys_getItemByIndex(DtsHandle, this, index));
	}

    public long getDtsHandle() { return DtsHandle; }

	public long getCount() throws MCDException {
		return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
	}

	@Override
	protected void finalize() throws Throwable {
		/** Release instance within ObjMapper */
		ObjMapper.killByHandle(DtsHandle);

	}

	DtsAccessKeysImpl(long DtsHandle) {
        this.DtsHandle = DtsHandle;
	}

}
