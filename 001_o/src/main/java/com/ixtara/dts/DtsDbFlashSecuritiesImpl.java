/*
 * Wraps a native collection of flash-security entries by handle. It forwards count, names and item
 * lookups to JNIDtsApi and maps returned objects to Java wrappers through ObjMapper.getObject.
 * Index and name lookups each come in a Dts-typed and an MCD-typed form that make the same native
 * call, and finalize releases the handle through ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDbFlashSecurity;
import asam.d.MCDException;

public class DtsDbFlashSecuritiesImpl implements ObjMapped, DtsDbFlashSecurities,
		DtsNamedCollection, DtsCollection, DtsObject {

	protected long DtsHandle = 0;

	// JNI call to get the class methods
	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	public DtsObject getObjectItemByIndex(long arg0) throws MCDException {
		// Uses the generic DtsCollection_ item call rather than the flash-security one, so the
		// result is only typed as DtsObject.
		return (DtsObject) ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, arg0));
	}

	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	public String[] getNames() throws MCDException {
		return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle, this);
	}

	public DtsDbFlashSecurity getItemByNameAsDts(String arg0)
			throws MCDException {
		return (DtsDbFlashSecurity) ObjMapper.getObject(JNIDtsApi.DtsDbFlashSecurities_getItemByName(DtsHandle, this, arg0));
	}

	public MCDDbFlashSecurity getItemByName(String arg0) throws MCDException {
		return (MCDDbFlashSecurity) ObjMapper.getObject(JNIDtsApi.DtsDbFlashSecurities_getItemByName(DtsHandle, this, arg0));
	}

	public DtsDbFlashSecurity getItemByIndexAsDts(long arg0)
			throws MCDException {
		return (DtsDbFlashSecurity) ObjMapper.getObject(JNIDtsApi.DtsDbFlashSecurities_getItemByIndex(DtsHandle, this, arg0));
	}

	public MCDDbFlashSecurity getItemByIndex(long arg0) throws MCDException {
		return (MCDDbFlashSecurity) ObjMapper.getObject(JNIDtsApi.DtsDbFlashSecurities_getItemByIndex(DtsHandle, this, arg0));
	}

	public long getDtsHandle() {
		return DtsHandle;
	}

	/**
	 * The count comes back as a long, and the index getters also take a long with no bounds check
	 * against it here.
	 */
	public long getCount() throws MCDException {
		return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
	}

	// Release the native object when this one is garbage collected
	protected void finalize() throws Throwable {
		ObjMapper.killByHandle(DtsHandle);
	}

	DtsDbFlashSecuritiesImpl(long objectHandle) {
		DtsHandle = objectHandle;
	}

}
