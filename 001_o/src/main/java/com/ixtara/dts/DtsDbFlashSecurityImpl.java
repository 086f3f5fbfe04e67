/*
 * Wraps one native flash-security entry, identified by its handle, and exposes its validity,
 * security method, flashware signature and checksum along with name and identity data. Each value
 * getter forwards DtsHandle and this to JNIDtsApi and maps the returned object through
 * ObjMapper.getObject. Each value comes in two forms over the same native call, one cast to
 * DtsValue and one to MCDValue. String and number getters return native results directly.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDValue;

public class DtsDbFlashSecurityImpl implements ObjMapped, DtsDbFlashSecurity,
		DtsDbObject, DtsNamedObject, DtsObject {

	/**
	 * The handle is set only by the package-private constructor and is released through
	 * ObjMapper.killByHandle in finalize.
	 */
	protected long DtsHandle = 0;

	// JNI call to get the class methods
	public DtsValue getValidityAsDts() throws MCDException {
		// getValidityAsDts and getValidity both rely on the mapped object being a DtsValue that is
		// also an MCDValue. A null mapping result comes back as null from either cast.
		return (DtsValue) ObjMapper.getObject(JNIDtsApi
				.DtsDbFlashSecurity_getValidity(DtsHandle, this));
	}

	public MCDValue getValidity() throws MCDException {
		return (MCDValue) ObjMapper.getObject(JNIDtsApi
				.DtsDbFlashSecurity_getValidity(DtsHandle, this));
	}

	public String getUniqueObjectIdentifier() throws MCDException {
		return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
	}

	public long getStringID() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
	}

	public String getShortName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
	}

	public DtsValue getSecurityMethodAsDts() throws MCDException {
		return (DtsValue) ObjMapper.getObject(JNIDtsApi
				.DtsDbFlashSecurity_getSecurityMethod(DtsHandle, this));
	}

	public MCDValue getSecurityMethod() throws MCDException {
		return (MCDValue) ObjMapper.getObject(JNIDtsApi
				.DtsDbFlashSecurity_getSecurityMethod(DtsHandle, this));
	}

	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	public String getLongNameID() throws MCDException {
		return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this);
	}

	public String getLongName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
	}

	/**
	 * Signature and checksum are each returned as a mapped value object, not as a byte array.
	 */
	public DtsValue getFlashwareSignatureAsDts() throws MCDException {
		return (DtsValue) ObjMapper.getObject(JNIDtsApi
				.DtsDbFlashSecurity_getFlashwareSignature(DtsHandle, this));
	}

	public MCDValue getFlashwareSignature() throws MCDException {
		return (MCDValue) ObjMapper.getObject(JNIDtsApi
				.DtsDbFlashSecurity_getFlashwareSignature(DtsHandle, this));
	}

	public DtsValue getFlashwareChecksumAsDts() throws MCDException {
		return (DtsValue) ObjMapper.getObject(JNIDtsApi
				.DtsDbFlashSecurity_getFlashwareChecksum(DtsHandle, this));
	}

	public MCDValue getFlashwareChecksum() throws MCDException {
		return (MCDValue) ObjMapper.getObject(JNIDtsApi
				.DtsDbFlashSecurity_getFlashwareChecksum(DtsHandle, this));
	}

	public long getDtsHandle() {
		return DtsHandle;
	}

	public String getDescriptionID() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
	}

	public String getDescription() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
	}

	public String getDatabaseFile() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
	}

	// Release the native object when this one is garbage collected
	protected void finalize() throws Throwable {
		ObjMapper.killByHandle(DtsHandle);
	}

	/**
	 * Like the other wrappers, the constructor stores the handle unchecked and makes no native
	 * call.
	 */
	DtsDbFlashSecurityImpl(long objectHandle) {
		DtsHandle = objectHandle;
	}

}
