package com.ixtara.dts;

import asam.d.MCDException;

/**
 * Implementation of {@link DtsInterfaceLinkInformations}.
 */
public class DtsInterfaceLinkInformationsImpl implements ObjMapped, DtsInterfaceLinkInformations, DtsCollection, DtsObject {

	/** Handle for object mapping. */
	protected long DtsHandle;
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
		// This is the untyped counterpart of getItemByIndex, and the cast only requires a
		// DtsObject.
		return (DtsObject)ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, index));
	}
	/**
	 * @see com.ixtara.dts.DtsObject#getObjectID()
	 */
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}
	/**
	 * @see com.ixtara.dts.DtsInterfaceLinkInformations#getItemByIndex(long)
	 */
	public DtsInterfaceLinkInformation getItemByIndex(long index) throws MCDException {
		// The native accessor returns a handle, and the mapped wrapper must be a
		// DtsInterfaceLinkInformation for this cast.
		return (DtsInterfaceLinkInformation)ObjMapper.getObject(JNIDtsApi.DtsInterfaceLinkInformations_getItemByIndex(DtsHandle, this, index));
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
	 * Construct an implementation of {@link DtsInterfaceLinkInformations}.
	 */
	DtsInterfaceLinkInformationsImpl(long pDtsHandle) {
		// Package-private; the handle is kept as given for all native calls.
		DtsHandle = pDtsHandle;
	}
}
