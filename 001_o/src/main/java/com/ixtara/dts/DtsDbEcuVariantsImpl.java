/*
 * Wraps a named collection of ECU variants behind a handle. Lookups by name or index pass the
 * handle, this object and the key to JNIDtsApi and hand the result to ObjMapper.getObject. The
 * result is cast to DtsDbEcuVariant or to the asam MCDDbEcuVariant, depending on the accessor.
 * getNames and getCount return JNIDtsApi results directly, and finalize releases the handle.
 */
package com.ixtara.dts;

import asam.d.MCDDbEcuVariant;
import asam.d.MCDException;

public class DtsDbEcuVariantsImpl implements ObjMapped, DtsDbEcuVariants, DtsNamedCollection, DtsCollection, DtsObject {
	protected long DtsHandle;

	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	@Override
	public DtsObject getObjectItemByIndex(long paramLong) throws MCDException {
		return (DtsObject) ObjMapper
				.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, paramLong));
	}

	@Override
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	/**
	 * Returns the array JNIDtsApi gives back, with no copying or sorting in this file.
	 */
	public String[] getNames() throws MCDException {
		return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle, this);
	}

	@Override
	public DtsDbEcuVariant getItemByNameAsDts(String paramString) throws MCDException {
		return (DtsDbEcuVariant) ObjMapper
				.getObject(JNIDtsApi.DtsDbEcuVariants_getItemByName(DtsHandle, this, paramString));
	}

	public MCDDbEcuVariant getItemByName(String paramString) throws MCDException {
		return (MCDDbEcuVariant) ObjMapper
				.getObject(JNIDtsApi.DtsDbEcuVariants_getItemByName(DtsHandle, this, paramString));
	}

	@Override
	public DtsDbEcuVariant getItemByIndexAsDts(long paramLong) throws MCDException {
		return (DtsDbEcuVariant) ObjMapper
				.getObject(JNIDtsApi.DtsDbEcuVariants_getItemByIndex(DtsHandle, this, paramLong));
	}

	public MCDDbEcuVariant getItemByIndex(long paramLong) throws MCDException {
		return (MCDDbEcuVariant) ObjMapper
				.getObject(JNIDtsApi.DtsDbEcuVariants_getItemByIndex(DtsHandle, this, paramLong));
	}

	@Override
	public long getDtsHandle() {
		return DtsHandle;
	}

	public long getCount() throws MCDException {
		return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
	}

	@Override
	protected void finalize() throws Throwable {
		// The handle is freed only when the garbage collector reclaims this wrapper.
		ObjMapper.killByHandle(DtsHandle);
	}

	DtsDbEcuVariantsImpl(long handle) {
		this.DtsHandle = handle;
	}
}
