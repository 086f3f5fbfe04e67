/*
 * Wraps a native collection of ODX file objects behind a long handle and forwards count, names and
 * item lookups to JNIDtsApi. Items come back through ObjMapper.getObject, either as DtsDbODXFile
 * or as a plain DtsObject.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsDbODXFilesImpl implements ObjMapped, DtsDbODXFiles, DtsNamedCollection, DtsCollection, DtsObject {

	DtsDbODXFilesImpl(long aDtsHandle) { this.DtsHandle = aDtsHandle; }

	protected long DtsHandle;

	public long getDtsHandle() { return this.DtsHandle; }

	public int getObjectType() throws MCDException {
		int rc = 0;
		rc = JNIDtsApi.DtsObject_getObjectType(this.DtsHandle, this);
		return rc;
	}

	/**
	 * Uses the generic DtsCollection_ call, whereas getItemByIndex uses the ODX-specific call.
	 * aIndex goes to the native side with no range check against getCount here.
	 */
	public DtsObject getObjectItemByIndex(long aIndex) throws MCDException {
		return (DtsObject) ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(this.DtsHandle, this, aIndex));
	}

	public long getObjectID() throws MCDException {
		long rc = 0;
		rc = JNIDtsApi.DtsObject_getObjectID(this.DtsHandle, this);
		return rc;
	}

	/**
	 * The names array comes straight from the native call; this class does not copy or filter it.
	 */
	public String[] getNames() throws MCDException {
		String[] rc = null;
		rc = JNIDtsApi.DtsNamedCollection_getNames(this.DtsHandle, this);
		return rc;
	}

	public DtsDbODXFile getItemByIndex(long aIndex) throws MCDException {
		return (DtsDbODXFile) ObjMapper.getObject(JNIDtsApi.DtsDbODXFiles_getItemByIndex(this.DtsHandle, this, aIndex));
	}

	public long getCount() throws MCDException {
		long rc = 0;
		rc = JNIDtsApi.DtsCollection_getCount(this.DtsHandle, this);
		return rc;
	}

	protected void finalize() throws Throwable {
		ObjMapper.killByHandle(DtsHandle);
	}

}
