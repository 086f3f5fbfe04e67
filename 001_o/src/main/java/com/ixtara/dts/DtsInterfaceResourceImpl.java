/*
 * Wraps a native interface resource through a long handle set by the package-private constructor.
 * The name and description queries go through the shared DtsNamedObject native calls, while the
 * availability, in-use and protocol queries use resource-specific calls. Two pairs of methods,
 * getInterface/getInterfaceAsDts and getDbPhysicalInterfaceLink/getDbPhysicalInterfaceLinkAsDts,
 * each share one native call. Within each pair, the returned handle is mapped back to a Java
 * object by ObjMapper.getObject, and the methods differ only in the type they cast that object to.
 */
package com.ixtara.dts;

import asam.d.MCDDbPhysicalVehicleLinkOrInterface;
import asam.d.MCDException;
import asam.d.MCDInterface;

/**
 * Implementation of {@link DtsInterfaceResource}.
 */
public class DtsInterfaceResourceImpl implements ObjMapped, DtsInterfaceResource, DtsNamedObject, DtsObject {

	/** Handle for object mapping. */
	protected long DtsHandle;
	/**
	 * @see com.ixtara.dts.DtsInterfaceResource#isInUse()
	 */
	public boolean isInUse() throws MCDException {
		// Reported by the native resource on each call; nothing is cached, so two calls may give
		// different answers.
		return JNIDtsApi.DtsInterfaceResource_isInUse(DtsHandle, this);
	}
	/**
	 * @see com.ixtara.dts.DtsInterfaceResource#isAvailable()
	 */
	public boolean isAvailable() throws MCDException {
		return JNIDtsApi.DtsInterfaceResource_isAvailable(DtsHandle, this);
	}
	/**
	 * @see com.ixtara.dts.DtsInterfaceResource#getStringID()
	 */
	public long getStringID() throws MCDException {
		// Uses the generic DtsNamedObject entry rather than a resource-specific one, matching the
		// short and long name getters.
		return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
	}
	/**
	 * @see com.ixtara.dts.DtsNamedObject#getShortName()
	 */
	public String getShortName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
	}
	/**
	 * @see com.ixtara.dts.DtsInterfaceResource#getProtocolType()
	 */
	public String getProtocolType() throws MCDException {
		return JNIDtsApi.DtsInterfaceResource_getProtocolType(DtsHandle, this);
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
	 * @see com.ixtara.dts.DtsNamedObject#getLongName()
	 */
	public String getLongName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
	}
	/**
	 * @see com.ixtara.dts.DtsInterfaceResource#getInterface()
	 */
	public DtsInterface getInterfaceAsDts() throws MCDException {
		// This method and getInterface both call DtsInterfaceResource_getInterface;
		// ObjMapper.getObject turns the returned handle into a Java object, and the cast here
		// throws ClassCastException if that object is not a DtsInterface.
		return (DtsInterface)ObjMapper.getObject(JNIDtsApi.DtsInterfaceResource_getInterface(DtsHandle, this));
	}
	/**
	 * @see com.ixtara.dts.DtsInterfaceResource#getInterface()
	 */
	public MCDInterface getInterface() throws MCDException {
		// Same native call and mapping as getInterfaceAsDts, but cast to the MCDInterface type
		// that the MCDInterfaceResource contract requires.
		return (MCDInterface)ObjMapper.getObject(JNIDtsApi.DtsInterfaceResource_getInterface(DtsHandle, this));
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
	 * @see com.ixtara.dts.DtsNamedObject#getDescription()
	 */
	public String getDescription() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
	}
	/**
	 * @see com.ixtara.dts.DtsInterfaceResource#getDbPhysicalInterfaceLink()
	 */
	public DtsDbPhysicalVehicleLinkOrInterface getDbPhysicalInterfaceLinkAsDts() throws MCDException {
		// Shares its native call with getDbPhysicalInterfaceLink; only the cast target differs.
		return (DtsDbPhysicalVehicleLinkOrInterface)ObjMapper.getObject(JNIDtsApi.DtsInterfaceResource_getDbPhysicalInterfaceLink(DtsHandle, this));
	}
	/**
	 * @see com.ixtara.dts.DtsInterfaceResource#getDbPhysicalInterfaceLink()
	 */
	public MCDDbPhysicalVehicleLinkOrInterface getDbPhysicalInterfaceLink() throws MCDException {
		return (MCDDbPhysicalVehicleLinkOrInterface)ObjMapper.getObject(JNIDtsApi.DtsInterfaceResource_getDbPhysicalInterfaceLink(DtsHandle, this));
	}
	
	/* [internal only] */
	/**
	 * Calls {@link ObjMapper#killByHandle(long)} for internal object management.
	 */
	@SuppressWarnings("unused")
	protected void finalize() throws Throwable{
		// Releases this wrapper's handle in ObjMapper when the wrapper is finalized.
		ObjMapper.killByHandle(DtsHandle);
	}
	
	/* [internal only] */
	/**
	 * [internal constructor]
	 * <p>
	 * Construct an implementation of {@link DtsInterfaceResource}.
	 */
	DtsInterfaceResourceImpl(long pDtsHandle) {
		// The handle is never reassigned in this class; every native call above depends on it.
		DtsHandle = pDtsHandle;
	}
}
