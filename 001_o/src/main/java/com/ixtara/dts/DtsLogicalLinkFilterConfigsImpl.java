/*
 * Wraps a native collection of filter configurations by handle, forwarding each call to JNIDtsApi
 * with getDtsHandle() and this. createItem, getItemByName and both index lookups pass the native
 * result through ObjMapper.getObject and cast it. removeItem sends both the item's ObjMapper
 * handle and the item itself.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsLogicalLinkFilterConfigsImpl implements
		ObjMapped, DtsLogicalLinkFilterConfigs, DtsCollection,
		DtsObject {

	@Override
	public void removeItem(DtsLogicalLinkFilterConfig item)
			throws MCDException {
		// ObjMapper.getHandle(item) is evaluated before the native call runs, so any exception
		// from that lookup stops the removal before it is attempted.
		JNIDtsApi.DtsLogicalLinkFilterConfigs_removeItem(getDtsHandle(), this,
				ObjMapper.getHandle(item), item);
	}

	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(getDtsHandle(), this);
	}

	@Override
	public DtsObject getObjectItemByIndex(long index) throws MCDException {
		return (DtsObject) ObjMapper.getObject(JNIDtsApi
				.DtsCollection_getObjectItemByIndex(getDtsHandle(), this, index));
	}

	@Override
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(getDtsHandle(), this);
	}

	@Override
	public DtsLogicalLinkFilterConfig getItemByName(String name)
			throws MCDException {
		return (DtsLogicalLinkFilterConfig) ObjMapper
				.getObject(JNIDtsApi
						.DtsLogicalLinkFilterConfigs_getItemByName(
								getDtsHandle(), this, name));
	}

	@Override
	public DtsLogicalLinkFilterConfig getItemByIndex(long index)
			throws MCDException {
		return (DtsLogicalLinkFilterConfig) ObjMapper
				.getObject(JNIDtsApi
						.DtsLogicalLinkFilterConfigs_getItemByIndex(
								getDtsHandle(), this, index));
	}

	@Override
	public long getDtsHandle() {
		return DtsHandle;
	}

	public long getCount() throws MCDException {
		return JNIDtsApi.DtsCollection_getCount(getDtsHandle(), this);
	}

	@Override
	protected void finalize() throws Throwable {
		ObjMapper.killByHandle(getDtsHandle());
	}

	@Override
	public DtsLogicalLinkFilterConfig createItem(String name)
			throws MCDException {
		// The name is passed unchecked; whether an empty or duplicate name is accepted is decided
		// only by the native call.
		return (DtsLogicalLinkFilterConfig) ObjMapper
				.getObject(JNIDtsApi
						.DtsLogicalLinkFilterConfigs_createItem(getDtsHandle(),
								this, name));
	}

	protected long DtsHandle;

	DtsLogicalLinkFilterConfigsImpl(long handle) {
		this.DtsHandle = handle;
	}
}
