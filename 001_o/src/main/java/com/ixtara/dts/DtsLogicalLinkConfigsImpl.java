/*
 * Wraps a native collection of logical link configurations by handle. getCount and both index
 * lookups call JNIDtsApi with the handle and this. The lookups pass the native result to
 * ObjMapper.getObject and cast it, so getItemByIndex yields a DtsLogicalLinkConfig and
 * getObjectItemByIndex a DtsObject.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsLogicalLinkConfigsImpl implements ObjMapped,
		DtsLogicalLinkConfigs, DtsCollection, DtsObject {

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
	public DtsLogicalLinkConfig getItemByIndex(long index) throws MCDException {
		return (DtsLogicalLinkConfig) ObjMapper
				.getObject(JNIDtsApi.DtsLogicalLinkConfigs_getItemByIndex(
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

	/**
	 * Handle set once by the package-private constructor and read through getDtsHandle.
	 */
	protected long DtsHandle;

	DtsLogicalLinkConfigsImpl(long handle) {
		this.DtsHandle = handle;
	}
}
