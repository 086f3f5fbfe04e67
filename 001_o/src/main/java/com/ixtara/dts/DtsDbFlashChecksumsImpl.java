/*
 * Wraps a collection of flash checksums behind a long handle, answering count, names and item
 * lookups through static JNIDtsApi calls keyed by DtsHandle and this. Each lookup hands the
 * returned value to ObjMapper.getObject and casts it, and finalize passes the handle to
 * ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDbFlashChecksum;
import asam.d.MCDException;

public class DtsDbFlashChecksumsImpl implements ObjMapped, DtsDbFlashChecksums, DtsNamedCollection,
		DtsCollection, DtsObject {

	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	/**
	 * Uses the generic collection call rather than the checksum-specific one, so the result is
	 * only cast to DtsObject and is not guaranteed to be a DtsDbFlashChecksum.
	 */
	public DtsObject getObjectItemByIndex(long index) throws MCDException {
		return (DtsObject)ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, index));
	}

	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	public String[] getNames() throws MCDException {
		return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle, this);
	}

	/**
	 * Shares its JNIDtsApi call with getItemByName; the two differ only in the type named in the
	 * cast.
	 */
	public DtsDbFlashChecksum getItemByNameAsDts(String name) throws MCDException {
		return (DtsDbFlashChecksum)ObjMapper.getObject(JNIDtsApi.DtsDbFlashChecksums_getItemByName(DtsHandle, this, name));
	}

	public MCDDbFlashChecksum getItemByName(String name) throws MCDException {
		return (MCDDbFlashChecksum)ObjMapper.getObject(JNIDtsApi.DtsDbFlashChecksums_getItemByName(DtsHandle, this, name));
	}

	public DtsDbFlashChecksum getItemByIndexAsDts(long index) throws MCDException {
		return (DtsDbFlashChecksum)ObjMapper.getObject(JNIDtsApi.DtsDbFlashChecksums_getItemByIndex(DtsHandle, this, index));
	}

	public MCDDbFlashChecksum getItemByIndex(long index) throws MCDException {
		return (MCDDbFlashChecksum)ObjMapper.getObject(JNIDtsApi.DtsDbFlashChecksums_getItemByIndex(DtsHandle, this, index));
	}

	public long getDtsHandle() {
		return DtsHandle;
	}

	public long getCount() throws MCDException {
		return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
	}

	protected void finalize() throws Throwable {
		ObjMapper.killByHandle(DtsHandle);
	}

	DtsDbFlashChecksumsImpl(long handle) {
		DtsHandle = handle;
	}

	protected long DtsHandle;

}
