package com.ixtara.dts;

import asam.d.MCDException;

/**
 * Wraps a native collection of CAN filter entries. Every method forwards DtsHandle and this to
 * JNIDtsApi, and any native handle that comes back is turned into its Java wrapper by
 * ObjMapper.getObject before the cast.
 */
public class DtsCanFilterEntriesImpl implements ObjMapped, DtsCanFilterEntries, DtsCollection, DtsObject {

	protected long DtsHandle;

	/**
	 * Sends both the item's native handle, looked up through ObjMapper.getHandle, and the item
	 * itself to the native remove.
	 */
	public void removeItem(DtsCanFilterEntry item) throws MCDException {
		JNIDtsApi.DtsCanFilterEntries_removeItem(DtsHandle, this, ObjMapper.getHandle(item), item);
	}

	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	public DtsObject getObjectItemByIndex(long index) throws MCDException {
		return (DtsObject) ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, index));
	}

	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	public DtsCanFilterEntry getItemByIndex(long index) throws MCDException {
		return (DtsCanFilterEntry) ObjMapper
				.getObject(JNIDtsApi.DtsCanFilterEntries_getItemByIndex(DtsHandle, this, index));
	}

	/**
	 * The new entry comes back as a native handle and is wrapped through ObjMapper.getObject.
	 */
	public DtsCanFilterEntry createItem() throws MCDException {
		return (DtsCanFilterEntry) ObjMapper.getObject(JNIDtsApi.DtsCanFilterEntries_createItem(DtsHandle, this));
	}

    public long getDtsHandle() { return DtsHandle; }

	public long getCount() throws MCDException {
		return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
	}

	/**
	 * When the wrapper is garbage collected, this removes the ObjMapper entry keyed by its handle.
	 */
	@Override
	protected void finalize() throws Throwable {
		/** Release instance within ObjMapper */
		ObjMapper.killByHandle(DtsHandle);

	}

	/**
	 * Package-private and stores the handle as given.
	 */
	DtsCanFilterEntriesImpl(long DtsHandle) {
        this.DtsHandle = DtsHandle;
	}

}
