/*
 * Wraps a collection of flash data blocks behind a long handle, answering count, names and lookups
 * through static JNIDtsApi calls keyed by DtsHandle and this. Lookups map the returned value with
 * ObjMapper.getObject and cast it, following the same pattern as the checksum collection, and
 * finalize passes the handle to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDbFlashDataBlock;
import asam.d.MCDException;

public class DtsDbFlashDataBlocksImpl implements ObjMapped, DtsDbFlashDataBlocks, DtsNamedCollection,
		DtsCollection, DtsObject {

	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	/**
	 * Goes through the generic collection call, so the result is only cast to DtsObject and not to
	 * DtsDbFlashDataBlock.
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

	public DtsDbFlashDataBlock getItemByNameAsDts(String objectName) throws MCDException {
		return (DtsDbFlashDataBlock)ObjMapper.getObject(JNIDtsApi.DtsDbFlashDataBlocks_getItemByName(DtsHandle, this, objectName));
	}

	public MCDDbFlashDataBlock getItemByName(String objectName) throws MCDException {
		return (MCDDbFlashDataBlock)ObjMapper.getObject(JNIDtsApi.DtsDbFlashDataBlocks_getItemByName(DtsHandle, this, objectName));
	}

	public DtsDbFlashDataBlock getItemByIndexAsDts(long index) throws MCDException {
		return (DtsDbFlashDataBlock)ObjMapper.getObject(JNIDtsApi.DtsDbFlashDataBlocks_getItemByIndex(DtsHandle, this, index));
	}

	public MCDDbFlashDataBlock getItemByIndex(long index) throws MCDException {
		return (MCDDbFlashDataBlock)ObjMapper.getObject(JNIDtsApi.DtsDbFlashDataBlocks_getItemByIndex(DtsHandle, this, index));
	}

	public long getDtsHandle() {
		return DtsHandle;
	}

	/**
	 * Reads the count through JNIDtsApi on each call; this wrapper caches nothing, so the value is
	 * whatever the call returns at that moment.
	 */
	public long getCount() throws MCDException {
		return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
	}

	protected void finalize() throws Throwable {
		ObjMapper.killByHandle(DtsHandle);
	}

	DtsDbFlashDataBlocksImpl(long handle) {
		DtsHandle = handle;
	}

	protected long DtsHandle;

}
