/*
 * Wraps a native interface link configuration through a single long handle, which the
 * package-private constructor sets. Each accessor and setter passes that handle and this wrapper
 * to a static JNIDtsApi call and returns the native result unchanged, so no link state is cached
 * in Java. assign differs from the others: it first asks ObjMapper for the native handle of the
 * source link information and sends both the handle and the object. When the wrapper is finalized,
 * its handle is handed to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDException;

/**
 * Implementation of {@link DtsInterfaceLinkConfig}.
 */
public class DtsInterfaceLinkConfigImpl implements ObjMapped, DtsInterfaceLinkConfig, DtsObject {

	/** Handle for object mapping. */
	protected long DtsHandle;
	/**
	 * @see com.ixtara.dts.DtsInterfaceLinkConfig#setPduApiLinkType(int)
	 */
	public void setPduApiLinkType(int pPduApiLinkType) throws MCDException {
		// No range or validity check is made here; the int goes straight to the native call
		// together with the handle.
		JNIDtsApi.DtsInterfaceLinkConfig_setPduApiLinkType(DtsHandle, this, pPduApiLinkType);
	}
	/**
	 * @see com.ixtara.dts.DtsInterfaceLinkConfig#setLocalIndex(int)
	 */
	public void setLocalIndex(int pLocalIndex) throws MCDException {
		JNIDtsApi.DtsInterfaceLinkConfig_setLocalIndex(DtsHandle, this, pLocalIndex);
	}
	/**
	 * @see com.ixtara.dts.DtsInterfaceLinkConfig#setLinkType(int)
	 */
	public void setLinkType(int pLinkType) throws MCDException {
		// This is the interface-specific link type, separate from the value set by
		// setPduApiLinkType; each is written through its own native call.
		JNIDtsApi.DtsInterfaceLinkConfig_setLinkType(DtsHandle, this, pLinkType);
	}
	/**
	 * @see com.ixtara.dts.DtsInterfaceLinkConfig#setGlobalIndex(int)
	 */
	public void setGlobalIndex(int pGlobalIndex) throws MCDException {
		JNIDtsApi.DtsInterfaceLinkConfig_setGlobalIndex(DtsHandle, this, pGlobalIndex);
	}
	/**
	 * @see com.ixtara.dts.DtsInterfaceLinkConfig#getVehiclePin(long)
	 */
	public long getVehiclePin(long pPin) throws MCDException {
		// pPin is a pin number on the interface connector, and the result is the vehicle pin
		// attached to it, taken from the native object.
		return JNIDtsApi.DtsInterfaceLinkConfig_getVehiclePin(DtsHandle, this, pPin);
	}
	/**
	 * @see com.ixtara.dts.DtsInterfaceLinkConfig#getString()
	 */
	public String getString() throws MCDException {
		return JNIDtsApi.DtsInterfaceLinkConfig_getString(DtsHandle, this);
	}
	/**
	 * @see com.ixtara.dts.DtsInterfaceLinkConfig#getPinType(long)
	 */
	public int getPinType(long pPin) throws MCDException {
		// Uses the same interface-connector pin numbering as getVehiclePin; getPinCount gives the
		// number of pins on the interface.
		return JNIDtsApi.DtsInterfaceLinkConfig_getPinType(DtsHandle, this, pPin);
	}
	/**
	 * @see com.ixtara.dts.DtsInterfaceLinkConfig#getPinCount()
	 */
	public long getPinCount() throws MCDException {
		return JNIDtsApi.DtsInterfaceLinkConfig_getPinCount(DtsHandle, this);
	}
	/**
	 * @see com.ixtara.dts.DtsInterfaceLinkConfig#getPduApiLinkType()
	 */
	public int getPduApiLinkType() throws MCDException {
		return JNIDtsApi.DtsInterfaceLinkConfig_getPduApiLinkType(DtsHandle, this);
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
	 * @see com.ixtara.dts.DtsInterfaceLinkConfig#getLocalIndex()
	 */
	public int getLocalIndex() throws MCDException {
		// The setter takes an int and this getter returns an int, so values set through
		// setLocalIndex come back without a type change.
		return JNIDtsApi.DtsInterfaceLinkConfig_getLocalIndex(DtsHandle, this);
	}
	/**
	 * @see com.ixtara.dts.DtsInterfaceLinkConfig#getLinkType()
	 */
	public int getLinkType() throws MCDException {
		return JNIDtsApi.DtsInterfaceLinkConfig_getLinkType(DtsHandle, this);
	}
	/**
	 * @see com.ixtara.dts.DtsInterfaceLinkConfig#getGlobalIndex()
	 */
	public int getGlobalIndex() throws MCDException {
		return JNIDtsApi.DtsInterfaceLinkConfig_getGlobalIndex(DtsHandle, this);
	}
	/* [internal only] */
	/**
	 * Get the handle for the associated C++ object.
	 * @see com.ixtara.dts.DtsObject#getDtsHandle()
	 */
	public long getDtsHandle(){
		// Only reads the field: there is no native call here, so unlike the other methods it
		// declares no MCDException.
		return DtsHandle;
	}
	
	/* [internal only] */
	/**
	 * Calls {@link ObjMapper#killByHandle(long)} for internal object management.
	 */
	@SuppressWarnings("unused")
	protected void finalize() throws Throwable{
		// Hands the handle to ObjMapper when the garbage collector finalizes this wrapper; the
		// wrapper must not be used after that.
		ObjMapper.killByHandle(DtsHandle);
	}
	
	/* [internal only] */
	/**
	 * [internal constructor]
	 * <p>
	 * Construct an implementation of {@link DtsInterfaceLinkConfig}.
	 */
	DtsInterfaceLinkConfigImpl(long pDtsHandle) {
		// Within this class the handle is assigned only here, so every later native call targets
		// the object given at construction.
		DtsHandle = pDtsHandle;
	}
	/**
	 * @see com.ixtara.dts.DtsInterfaceLinkConfig#assign(com.ixtara.dts.DtsInterfaceLinkInformation)
	 */
	public void assign(DtsInterfaceLinkInformation pIfLinkInf) throws MCDException {
		// ObjMapper.getHandle converts the Java argument into its native handle; the argument
		// object itself is passed alongside, just as this wrapper is passed with DtsHandle.
		JNIDtsApi.DtsInterfaceLinkConfig_assign(DtsHandle, this, ObjMapper.getHandle(pIfLinkInf), pIfLinkInf);
	}
}
