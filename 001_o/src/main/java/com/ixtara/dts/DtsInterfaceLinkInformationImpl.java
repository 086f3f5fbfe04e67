package com.ixtara.dts;

import asam.d.MCDException;

/**
 * Implementation of {@link DtsInterfaceLinkInformation}.
 */
public class DtsInterfaceLinkInformationImpl implements ObjMapped, DtsInterfaceLinkInformation, DtsObject {

	/** Handle for object mapping. */
	protected long DtsHandle;
	/**
	 * @see com.ixtara.dts.DtsInterfaceLinkInformation#getString()
	 */
	public String getString() throws MCDException {
		// The text is produced natively on every call and is not cached here.
		return JNIDtsApi.DtsInterfaceLinkInformation_getString(DtsHandle, this);
	}
	/**
	 * @see com.ixtara.dts.DtsInterfaceLinkInformation#getPduApiLinkType()
	 */
	public int getPduApiLinkType() throws MCDException {
		return JNIDtsApi.DtsInterfaceLinkInformation_getPduApiLinkType(DtsHandle, this);
	}
	/**
	 * @see com.ixtara.dts.DtsObject#getObjectType()
	 */
	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}
	/**
	 * @see com.ixtara.dts.DtsObject#getObjectID()
	 */
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}
	/**
	 * @see com.ixtara.dts.DtsInterfaceLinkInformation#getLocalIndex()
	 */
	public long getLocalIndex() throws MCDException {
		// The local index is returned as a long here, while DtsInterfaceLinkConfig reads and sets
		// it as an int.
		return JNIDtsApi.DtsInterfaceLinkInformation_getLocalIndex(DtsHandle, this);
	}
	/**
	 * @see com.ixtara.dts.DtsInterfaceLinkInformation#getLinkType()
	 */
	public int getLinkType() throws MCDException {
		return JNIDtsApi.DtsInterfaceLinkInformation_getLinkType(DtsHandle, this);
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
	 * @see com.ixtara.dts.DtsInterfaceLinkInformation#getConnectorPins()
	 */
	public DtsDbInterfaceConnectorPins getConnectorPins() throws MCDException {
		// The connector pins come back as a native handle mapped through ObjMapper. The cast
		// requires the wrapper to be DtsDbInterfaceConnectorPins.
		return (DtsDbInterfaceConnectorPins)ObjMapper.getObject(JNIDtsApi.DtsInterfaceLinkInformation_getConnectorPins(DtsHandle, this));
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
	 * Construct an implementation of {@link DtsInterfaceLinkInformation}.
	 */
	DtsInterfaceLinkInformationImpl(long pDtsHandle) {
		// Package-private; the handle is stored unchecked and used by every native call.
		DtsHandle = pDtsHandle;
	}
}
