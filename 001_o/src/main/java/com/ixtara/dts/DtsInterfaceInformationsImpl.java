package com.ixtara.dts;

import asam.d.MCDException;

/**
 * Implementation of {@link DtsInterfaceInformations}.
 */
public class DtsInterfaceInformationsImpl implements ObjMapped, DtsInterfaceInformations, DtsCollection, DtsObject {

	/** Handle for object mapping. */
	protected long DtsHandle;
	/**
	 * Get the object type associated with this object or collection.
	 * @see com.ixtara.dts.DtsObject#getObjectType()
	 */
	public int getObjectType() throws MCDException {
		// Each native call passes the stored handle together with this wrapper, so the native side
		// gets both the object handle and its Java peer.
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}
	/**
	 * Access the elements of the collection by position.
	 * @see com.ixtara.dts.DtsCollection#getObjectItemByIndex(long)
	 */
	public DtsObject getObjectItemByIndex(long index) throws MCDException {
		// The native call returns only a handle; ObjMapper turns it into the Java wrapper, and the
		// cast throws ClassCastException if that wrapper is not a DtsObject.
		return (DtsObject)ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, index));
	}
	/**
	 * Get the ID of the associated object.
	 * @see com.ixtara.dts.DtsObject#getObjectID()
	 */
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}
	/**
	 * Access the elements of the collection by position.
	 * @see com.ixtara.dts.DtsInterfaceInformations#getItemByIndex(long)
	 */
	public DtsInterfaceInformation getItemByIndex(long index) throws MCDException {
		// Same lookup as getObjectItemByIndex, but through the typed native accessor, so the
		// result is cast to DtsInterfaceInformation.
		return (DtsInterfaceInformation)ObjMapper.getObject(JNIDtsApi.DtsInterfaceInformations_getItemByIndex(DtsHandle, this, index));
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
	 * Get the number of items in the collection.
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
		// Runs when the garbage collector finalizes this wrapper, and releases the mapping kept
		// for its handle.
		ObjMapper.killByHandle(DtsHandle);
	}
	
	/* [internal only] */
	/**
	 * [internal constructor]
	 * <p>
	 * Construct an implementation of {@link DtsInterfaceInformations}.
	 */
	DtsInterfaceInformationsImpl(long pDtsHandle) {
		// The handle is stored unchecked; every later call forwards it to the native side.
		DtsHandle = pDtsHandle;
	}
}
