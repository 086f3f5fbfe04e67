package com.ixtara.dts;

import asam.d.MCDException;

/**
 * Implementation of {@link DtsInterfaceLinkConfigs}.
 */
public class DtsInterfaceLinkConfigsImpl implements ObjMapped, DtsInterfaceLinkConfigs, DtsCollection, DtsObject {

	/** Handle for object mapping. */
	protected long DtsHandle;
	/**
	 * @see com.ixtara.dts.DtsInterfaceLinkConfigs#remove(com.ixtara.dts.DtsInterfaceLinkConfig)
	 */
	public void remove(DtsInterfaceLinkConfig pInterfaceLinkConfig) throws MCDException {
		// The item to remove reaches the native side as its mapped handle, with the Java object
		// passed alongside.
		JNIDtsApi.DtsInterfaceLinkConfigs_remove(DtsHandle, this, ObjMapper.getHandle(pInterfaceLinkConfig), pInterfaceLinkConfig);
	}
	/**
	 * @see com.ixtara.dts.DtsObject#getObjectType()
	 */
	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}
	/**
	 * @see com.ixtara.dts.DtsCollection#getObjectItemByIndex(long)
	 */
	public DtsObject getObjectItemByIndex(long index) throws MCDException {
		// This is the untyped counterpart of getItemByIndex, and the cast only requires the mapped
		// wrapper to be a DtsObject.
		return (DtsObject)ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, index));
	}
	/**
	 * @see com.ixtara.dts.DtsObject#getObjectID()
	 */
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}
	/**
	 * @see com.ixtara.dts.DtsInterfaceLinkConfigs#getItemByIndex(long)
	 */
	public DtsInterfaceLinkConfig getItemByIndex(long index) throws MCDException {
		// Typed access through its own native accessor; the cast needs the mapped wrapper to be a
		// DtsInterfaceLinkConfig.
		return (DtsInterfaceLinkConfig)ObjMapper.getObject(JNIDtsApi.DtsInterfaceLinkConfigs_getItemByIndex(DtsHandle, this, index));
	}
	/* [internal only] */
	/**
	 * Get the handle for the associated C++ object.
	 * @see com.ixtara.dts.DtsObject#getDtsHandle()
	 */
	public long getDtsHandle(){
		return DtsHandle;
	}
	/**
	 * @see com.ixtara.dts.DtsCollection#getCount()
	 */
	public long getCount() throws MCDException {
		return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
	}
	
	/* [internal only] */
	/**
	 * Calls {@link ObjMapper#killByHandle(long)} for internal object management.
	 */
	@SuppressWarnings("unused")
	protected void finalize() throws Throwable{
		// Runs on garbage collection and releases the ObjMapper entry for this handle.
		ObjMapper.killByHandle(DtsHandle);
	}
	
	/* [internal only] */
	/**
	 * [internal constructor]
	 * <p>
	 * Construct an implementation of {@link DtsInterfaceLinkConfigs}.
	 */
	DtsInterfaceLinkConfigsImpl(long pDtsHandle) {
		DtsHandle = pDtsHandle;
	}
	/**
	 * @see com.ixtara.dts.DtsInterfaceLinkConfigs#createInterfaceLink()
	 */
	public DtsInterfaceLinkConfig createInterfaceLink() throws MCDException {
		// The new link is created natively. Only its handle comes back, and that handle is mapped
		// to a wrapper here.
		return (DtsInterfaceLinkConfig)ObjMapper.getObject(JNIDtsApi.DtsInterfaceLinkConfigs_createInterfaceLink(DtsHandle, this));
	}
}
