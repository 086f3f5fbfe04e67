/*
 * Implements DtsLogicalLinkConfig over a native handle: each getter and setter passes
 * getDtsHandle() and this to a JNIDtsApi function and returns its result unchanged. Name and
 * description calls go to the shared DtsNamedObjectConfig_ functions, and link-specific properties
 * use DtsLogicalLinkConfig_ functions. The object type and ID come from DtsObject_ functions. On
 * finalization the wrapper's handle is passed to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsLogicalLinkConfigImpl implements ObjMapped,
		DtsLogicalLinkConfig, DtsNamedObjectConfig, DtsObject {

	@Override
	public void setShortName(String shortName) throws MCDException {
		JNIDtsApi.DtsNamedObjectConfig_setShortName(getDtsHandle(), this,
				shortName);
	}

	@Override
	public void setPhysicalVehicleLink(String PhysicalVehicleLink)
			throws MCDException {
		JNIDtsApi.DtsLogicalLinkConfig_setPhysicalVehicleLink(getDtsHandle(),
				this, PhysicalVehicleLink);
	}

	@Override
	public void setManual(boolean Manual) throws MCDException {
		JNIDtsApi.DtsLogicalLinkConfig_setManual(getDtsHandle(), this, Manual);
	}

	@Override
	public void setLongName(String longName) throws MCDException {
		JNIDtsApi.DtsNamedObjectConfig_setLongName(getDtsHandle(), this,
				longName);
	}

	@Override
	public void setIsGateway(boolean Gateway) throws MCDException {
		JNIDtsApi.DtsLogicalLinkConfig_setIsGateway(getDtsHandle(), this,
				Gateway);
	}

	@Override
	public void setGateway(String Gateway) throws MCDException {
		JNIDtsApi.DtsLogicalLinkConfig_setGateway(getDtsHandle(), this, Gateway);
	}

	@Override
	public void setDescription(String description) throws MCDException {
		JNIDtsApi.DtsNamedObjectConfig_setDescription(getDtsHandle(), this,
				description);
	}

	/**
	 * Nothing is cached in this class; every getter goes back to the native side, so two calls can
	 * differ if the native object changes in between.
	 */
	@Override
	public String getShortName() throws MCDException {
		return JNIDtsApi.DtsNamedObjectConfig_getShortName(getDtsHandle(), this);
	}

	@Override
	public String getPhysicalVehicleLink() throws MCDException {
		return JNIDtsApi.DtsLogicalLinkConfig_getPhysicalVehicleLink(
				getDtsHandle(), this);
	}

	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(getDtsHandle(), this);
	}

	@Override
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(getDtsHandle(), this);
	}

	@Override
	public boolean getManual() throws MCDException {
		return JNIDtsApi.DtsLogicalLinkConfig_getManual(getDtsHandle(), this);
	}

	@Override
	public String getLongName() throws MCDException {
		return JNIDtsApi.DtsNamedObjectConfig_getLongName(getDtsHandle(), this);
	}

	@Override
	public boolean getIsGateway() throws MCDException {
		return JNIDtsApi.DtsLogicalLinkConfig_getIsGateway(getDtsHandle(), this);
	}

	@Override
	public String getGateway() throws MCDException {
		return JNIDtsApi.DtsLogicalLinkConfig_getGateway(getDtsHandle(), this);
	}

	@Override
	public long getDtsHandle() {
		return DtsHandle;
	}

	@Override
	public String getDescription() throws MCDException {
		return JNIDtsApi.DtsNamedObjectConfig_getDescription(getDtsHandle(),
				this);
	}

	@Override
	public String getAccessKey() throws MCDException {
		return JNIDtsApi.DtsLogicalLinkConfig_getAccessKey(getDtsHandle(), this);
	}

	/**
	 * The JVM gives no timing guarantee for finalize, so the handle is released only once the
	 * wrapper is unreachable and collected.
	 */
	@Override
	protected void finalize() throws Throwable {
		ObjMapper.killByHandle(getDtsHandle());
	}

	/**
	 * The native handle, assigned only by the constructor and returned by getDtsHandle for every
	 * JNI call.
	 */
	protected long DtsHandle;

	/**
	 * Package-private, so only code in com.ixtara.dts can create a wrapper around a handle.
	 */
	DtsLogicalLinkConfigImpl(long handle) {
		this.DtsHandle = handle;
	}
}
