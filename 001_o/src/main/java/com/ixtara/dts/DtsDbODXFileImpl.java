/*
 * Wraps one native ODX file object behind its long handle and forwards each getter to JNIDtsApi
 * with the handle and this object. File name, file version and the generic name, description and
 * ID fields come back directly as plain values. The ODX version is the one object result and is
 * resolved through ObjMapper.getObject. Only three native functions here are specific to the ODX
 * file (file name, file version, ODX version); the others are the shared DtsObject, DtsNamedObject
 * and DtsDbObject ones.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsDbODXFileImpl implements ObjMapped, DtsDbODXFile, DtsDbObject, DtsNamedObject, DtsObject {

	DtsDbODXFileImpl(long aDtsHandle) { this.DtsHandle = aDtsHandle; }

	protected long DtsHandle;

	/**
	 * Exposes the stored handle; no getter in this class changes it.
	 */
	public long getDtsHandle() { return this.DtsHandle; }

	public String getUniqueObjectIdentifier() throws MCDException {
		String rc = null;
		rc = JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(this.DtsHandle, this);
		return rc;
	}

	public long getStringID() throws MCDException {
		long rc = 0;
		rc = JNIDtsApi.DtsNamedObject_getStringID(this.DtsHandle, this);
		return rc;
	}

	public String getShortName() throws MCDException {
		String rc = null;
		rc = JNIDtsApi.DtsNamedObject_getShortName(this.DtsHandle, this);
		return rc;
	}

	public int getObjectType() throws MCDException {
		int rc = 0;
		rc = JNIDtsApi.DtsObject_getObjectType(this.DtsHandle, this);
		return rc;
	}

	public long getObjectID() throws MCDException {
		long rc = 0;
		rc = JNIDtsApi.DtsObject_getObjectID(this.DtsHandle, this);
		return rc;
	}

	/**
	 * The cast throws ClassCastException if ObjMapper maps the result to something other than a
	 * DtsVersion; a null result is returned as null.
	 */
	public DtsVersion getODXVersion() throws MCDException {
		return (DtsVersion) ObjMapper.getObject(JNIDtsApi.DtsDbODXFile_getODXVersion(this.DtsHandle, this));
	}

	public String getLongNameID() throws MCDException {
		String rc = null;
		rc = JNIDtsApi.DtsDbObject_getLongNameID(this.DtsHandle, this);
		return rc;
	}

	public String getLongName() throws MCDException {
		String rc = null;
		rc = JNIDtsApi.DtsNamedObject_getLongName(this.DtsHandle, this);
		return rc;
	}

	public String getFileVersion() throws MCDException {
		String rc = null;
		rc = JNIDtsApi.DtsDbODXFile_getFileVersion(this.DtsHandle, this);
		return rc;
	}

	public String getFileName() throws MCDException {
		String rc = null;
		rc = JNIDtsApi.DtsDbODXFile_getFileName(this.DtsHandle, this);
		return rc;
	}

	public String getDescriptionID() throws MCDException {
		String rc = null;
		rc = JNIDtsApi.DtsDbObject_getDescriptionID(this.DtsHandle, this);
		return rc;
	}

	public String getDescription() throws MCDException {
		String rc = null;
		rc = JNIDtsApi.DtsNamedObject_getDescription(this.DtsHandle, this);
		return rc;
	}

	public String getDatabaseFile() throws MCDException {
		String rc = null;
		rc = JNIDtsApi.DtsDbObject_getDatabaseFile(this.DtsHandle, this);
		return rc;
	}

	/**
	 * Runs only when the collector finalizes this wrapper, at no fixed time, and passes the stored
	 * handle to ObjMapper.killByHandle.
	 */
	protected void finalize() throws Throwable {
		ObjMapper.killByHandle(DtsHandle);
	}

}
