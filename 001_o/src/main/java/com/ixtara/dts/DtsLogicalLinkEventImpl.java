/*
 * Exposes a native event through its handle: every accessor calls a JNIDtsApi function with
 * getDtsHandle() and this. Only getObjectType and getObjectID use DtsObject_ functions; all the
 * others use DtsEvent_ ones. Ints, the short progress and strings come back directly, while
 * object-valued fields go through ObjMapper.getObject and are cast to the declared interface.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsLogicalLinkEventImpl implements ObjMapped,
		DtsLogicalLinkEvent, DtsEvent, DtsObject {

	@Override
	public DtsResultState getResultState() throws MCDException {
		// The cast expects ObjMapper to return a DtsResultState; any other type would raise
		// ClassCastException here.
		return (DtsResultState) ObjMapper.getObject(JNIDtsApi
				.DtsEvent_getResultState(getDtsHandle(), this));
	}

	@Override
	public short getProgress() throws MCDException {
		// Progress is a Java short, so the value can only range from -32768 to 32767.
		return JNIDtsApi.DtsEvent_getProgress(getDtsHandle(), this);
	}

	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(getDtsHandle(), this);
	}

	@Override
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(getDtsHandle(), this);
	}

	@Override
	public DtsMonitoringLink getMonitoringLink() throws MCDException {
		return (DtsMonitoringLink) ObjMapper.getObject(JNIDtsApi
				.DtsEvent_getMonitoringLink(getDtsHandle(), this));
	}

	/**
	 * State codes are plain ints passed on as the native side gives them; no range check happens
	 * in Java.
	 */
	@Override
	public int getLogicalLinkState() throws MCDException {
		return JNIDtsApi.DtsEvent_getLogicalLinkState(getDtsHandle(), this);
	}

	@Override
	public DtsLogicalLink getLogicalLink() throws MCDException {
		return (DtsLogicalLink) ObjMapper.getObject(JNIDtsApi
				.DtsEvent_getLogicalLink(getDtsHandle(), this));
	}

	@Override
	public int getLockState() throws MCDException {
		return JNIDtsApi.DtsEvent_getLockState(getDtsHandle(), this);
	}

	@Override
	public String getJobInfo() throws MCDException {
		return JNIDtsApi.DtsEvent_getJobInfo(getDtsHandle(), this);
	}

	@Override
	public int getInterfaceStatus() throws MCDException {
		return JNIDtsApi.DtsEvent_getInterfaceStatus(getDtsHandle(), this);
	}

	@Override
	public DtsInterface getInterface() throws MCDException {
		return (DtsInterface) ObjMapper.getObject(JNIDtsApi
				.DtsEvent_getInterface(getDtsHandle(), this));
	}

	@Override
	public int getEventType() throws MCDException {
		return JNIDtsApi.DtsEvent_getEventType(getDtsHandle(), this);
	}

	@Override
	public int getEventId() throws MCDException {
		return JNIDtsApi.DtsEvent_getEventId(getDtsHandle(), this);
	}

	@Override
	public DtsError getError() throws MCDException {
		// Like the other object getters, getError does no null check of its own; casting null
		// succeeds in Java, so a null from ObjMapper.getObject reaches the caller unchanged.
		return (DtsError) ObjMapper.getObject(JNIDtsApi.DtsEvent_getError(
				getDtsHandle(), this));
	}

	@Override
	public DtsValues getDynIdList() throws MCDException {
		return (DtsValues) ObjMapper.getObject(JNIDtsApi
				.DtsEvent_getDynIdList(getDtsHandle(), this));
	}

	@Override
	public long getDtsHandle() {
		return DtsHandle;
	}

	@Override
	public DtsDiagComPrimitive getDiagComPrimitive() throws MCDException {
		return (DtsDiagComPrimitive) ObjMapper.getObject(JNIDtsApi
				.DtsEvent_getDiagComPrimitive(getDtsHandle(), this));
	}

	@Override
	public DtsConfigurationRecord getConfigurationRecord() throws MCDException {
		return (DtsConfigurationRecord) ObjMapper.getObject(JNIDtsApi
				.DtsEvent_getConfigurationRecord(getDtsHandle(), this));
	}

	@Override
	public int getClampState() throws MCDException {
		return JNIDtsApi.DtsEvent_getClampState(getDtsHandle(), this);
	}

	@Override
	public String getClamp() throws MCDException {
		return JNIDtsApi.DtsEvent_getClamp(getDtsHandle(), this);
	}

	/**
	 * Passing the handle to ObjMapper.killByHandle on finalization ties the release to this
	 * wrapper becoming unreachable.
	 */
	@Override
	protected void finalize() throws Throwable {
		ObjMapper.killByHandle(getDtsHandle());
	}

	protected long DtsHandle;

	DtsLogicalLinkEventImpl(long handle) {
		this.DtsHandle = handle;
	}
}
