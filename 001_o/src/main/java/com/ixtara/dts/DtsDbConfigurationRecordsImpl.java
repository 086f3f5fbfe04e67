/*
 * Wraps a collection of configuration records held as one long handle. Count, names and item
 * lookups are forwarded to static JNIDtsApi methods together with the handle and the wrapper
 * itself. Lookups by name, index or configuration ID each come as a Dts-typed and an MCD-typed
 * variant. Both variants share one JNIDtsApi call and differ only in how the ObjMapper.getObject
 * result is cast. Finalization passes the handle to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDbConfigurationRecord;
import asam.d.MCDException;
import asam.d.MCDValue;

public class DtsDbConfigurationRecordsImpl implements ObjMapped, DtsDbConfigurationRecords, DtsNamedCollection, DtsCollection, DtsObject {

	DtsDbConfigurationRecordsImpl(long handle) {
		DtsHandle = handle;
	}
	
	@Override
	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	@Override
	public DtsObject getObjectItemByIndex(long index) throws MCDException {
		// Uses the generic collection call rather than the record-specific one, so the result is
		// only cast to DtsObject and may need a further cast by the caller.
		return (DtsObject)ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, index));
	}

	@Override
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	@Override
	public String[] getNames() throws MCDException {
		return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle, this);
	}

	@Override
	public DtsDbConfigurationRecord getItemByNameAsDts(String name) throws MCDException {
		return (DtsDbConfigurationRecord)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationRecords_getItemByName(DtsHandle, this, name));
	}

	@Override
	public MCDDbConfigurationRecord getItemByName(String name) throws MCDException {
		return (MCDDbConfigurationRecord)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationRecords_getItemByName(DtsHandle, this, name));
	}

	@Override
	public DtsDbConfigurationRecord getItemByIndexAsDts(long index) throws MCDException {
		// No bounds check against getCount is made here; the index reaches JNIDtsApi exactly as
		// given.
		return (DtsDbConfigurationRecord)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationRecords_getItemByIndex(DtsHandle, this, index));
	}

	@Override
	public MCDDbConfigurationRecord getItemByIndex(long index) throws MCDException {
		return (MCDDbConfigurationRecord)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationRecords_getItemByIndex(DtsHandle, this, index));
	}

	@Override
	public DtsDbConfigurationRecord getItemByConfigurationIDAsDts(DtsValue configurationID) throws MCDException {
		// The configuration ID is sent both as its ObjMapper handle and as the object, the same
		// way location arguments are passed in the record wrapper.
		return (DtsDbConfigurationRecord)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationRecords_getItemByConfigurationID(DtsHandle, this, ObjMapper.getHandle(configurationID), configurationID));
	}

	@Override
	public MCDDbConfigurationRecord getItemByConfigurationID(MCDValue configurationID) throws MCDException {
		return (MCDDbConfigurationRecord)ObjMapper.getObject(JNIDtsApi.DtsDbConfigurationRecords_getItemByConfigurationID(DtsHandle, this, ObjMapper.getHandle(configurationID), configurationID));
	}

	@Override
	public long getDtsHandle() {
		return DtsHandle;
	}

	@Override
	public long getCount() throws MCDException {
		return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
	}

	@Override
	protected void finalize() throws Throwable {
		// Same release path as the record wrapper: the handle goes to ObjMapper.killByHandle
		// whenever the collector finalizes this object.
		ObjMapper.killByHandle(DtsHandle);
	}

	protected long DtsHandle;
}
