package com.ixtara.dts;

import asam.d.MCDException;

/**
 * The interface that is linked to the target ecu
 */
public class DtsPhysicalInterfaceLinkImpl implements ObjMapped, DtsPhysicalInterfaceLink, DtsObject
{
	/**
	 * Native handle, set once by the package-private constructor.
	 */
	protected long DtsHandle;

	/**
	 * get the type of the described object
	 */
	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	/**
	 * get the Object-ID for this object
	 */
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	/**
	 * Returns the physical interface description, the link refers to.
	 */
	public DtsInterface getInterface() throws MCDException {
		// The result is cast to DtsInterface. A mapped object of another type throws
		// ClassCastException, and a null result passes through.
		return (DtsInterface) ObjMapper.getObject(JNIDtsApi.DtsPhysicalInterfaceLink_getInterface(DtsHandle, this));
	}

	public long getDtsHandle() {
		return DtsHandle;
	}

	/**
	 * Runs at most once, when the garbage collector chooses, or never.
	 */
	@Override
	protected void finalize() throws Throwable {
		ObjMapper.killByHandle(DtsHandle);
	}

	/**
	 * constructor
	 */
	DtsPhysicalInterfaceLinkImpl (long aId) {
		DtsHandle = aId;
	}
}
