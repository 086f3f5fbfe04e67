/*
 * Wraps a native link-mapping collection behind a long handle: each method passes that handle and
 * this object to a static JNIDtsApi call. Calls that return objects hand the native result to
 * ObjMapper.getObject and cast it to the expected interface. Items are added with createItem and
 * dropped with removeItem, while getCount and the two by-index lookups read the collection.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsLinkMappingsImpl implements ObjMapped,
		DtsLinkMappings, DtsCollection, DtsObject {

	@Override
	public void removeItem(DtsLinkMapping item) throws MCDException {
		// The item goes to the native call twice, as its ObjMapper handle and as the Java object,
		// so the native side receives both forms.
		JNIDtsApi.DtsLinkMappings_removeItem(getDtsHandle(), this, ObjMapper
				.getHandle(item), item);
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
	public DtsLinkMapping getItemByIndex(long index) throws MCDException {
		return (DtsLinkMapping) ObjMapper.getObject(JNIDtsApi
				.DtsLinkMappings_getItemByIndex(getDtsHandle(), this, index));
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
	public DtsLinkMapping createItem() throws MCDException {
		return (DtsLinkMapping) ObjMapper.getObject(JNIDtsApi
				.DtsLinkMappings_createItem(getDtsHandle(), this));
	}

	protected long DtsHandle;

	DtsLinkMappingsImpl(long handle) {
		this.DtsHandle = handle;
	}
}
