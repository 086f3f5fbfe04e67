/*
 * Wraps one flash checksum held behind a long handle: every getter passes DtsHandle and this to a
 * static JNIDtsApi call and returns the result, converting it where the interface wants an object
 * or a BigInteger. Object-valued results go through ObjMapper.getObject and then a cast, and
 * finalize hands the handle to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDValue;

import java.math.BigInteger;

public class DtsDbFlashChecksumImpl implements ObjMapped, DtsDbFlashChecksum, DtsDbObject, DtsNamedObject, DtsObject {

	public String getUniqueObjectIdentifier() throws MCDException {
		return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
	}

	/**
	 * Wraps the returned value in a BigInteger, which can hold values above Long.MAX_VALUE, unlike
	 * the long returned by getUncompressedSize; the other getters ending in 64 follow the same
	 * pattern.
	 */
	public BigInteger getUncompressedSize64() throws MCDException {
		return new BigInteger(JNIDtsApi.DtsDbFlashChecksum_getUncompressedSize64(DtsHandle, this));
	}

	public long getUncompressedSize() throws MCDException {
		return JNIDtsApi.DtsDbFlashChecksum_getUncompressedSize(DtsHandle, this);
	}

	public long getStringID() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
	}

	public BigInteger getSourceStartAddress64() throws MCDException {
		return new BigInteger(JNIDtsApi.DtsDbFlashChecksum_getSourceStartAddress64(DtsHandle, this));
	}

	public long getSourceStartAddress() throws MCDException {
		return JNIDtsApi.DtsDbFlashChecksum_getSourceStartAddress(DtsHandle, this);
	}

	public BigInteger getSourceEndAddress64() throws MCDException {
		return new BigInteger(JNIDtsApi.DtsDbFlashChecksum_getSourceEndAddress64(DtsHandle, this));
	}

	public long getSourceEndAddress() throws MCDException {
		return JNIDtsApi.DtsDbFlashChecksum_getSourceEndAddress(DtsHandle, this);
	}

	public String getShortName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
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

	public byte[] getFillByte() throws MCDException {
		return JNIDtsApi.DtsDbFlashChecksum_getFillByte(DtsHandle, this);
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

	public BigInteger getCompressedSize64() throws MCDException {
		return new BigInteger(JNIDtsApi.DtsDbFlashChecksum_getCompressedSize64(DtsHandle, this));
	}

	public long getCompressedSize() throws MCDException {
		return JNIDtsApi.DtsDbFlashChecksum_getCompressedSize(DtsHandle, this);
	}

	/**
	 * Makes the same JNIDtsApi call as getChecksumResult and differs only in the cast; if
	 * ObjMapper.getObject returns an object that is not a DtsValue, the cast throws
	 * ClassCastException.
	 */
	public DtsValue getChecksumResultAsDts() throws MCDException {
		return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsDbFlashChecksum_getChecksumResult(DtsHandle, this));
	}

	public MCDValue getChecksumResult() throws MCDException {
		return (MCDValue)ObjMapper.getObject(JNIDtsApi.DtsDbFlashChecksum_getChecksumResult(DtsHandle, this));
	}

	public String getChecksumAlgorithm() throws MCDException {
		return JNIDtsApi.DtsDbFlashChecksum_getChecksumAlgorithm(DtsHandle, this);
	}

	/**
	 * Runs only when the garbage collector finalizes this wrapper, so the handle reaches
	 * killByHandle at no predictable moment, and Java does not guarantee the call happens at all.
	 */
	protected void finalize() throws Throwable {
		ObjMapper.killByHandle(DtsHandle);
	}

	/**
	 * Package-private, so only code in com.ixtara.dts creates these wrappers; the handle is stored
	 * as given, with no check.
	 */
	DtsDbFlashChecksumImpl(long handle) {
		DtsHandle = handle;
	}

	/**
	 * Sent as the first argument of every JNIDtsApi call in this class and returned unchanged by
	 * getDtsHandle.
	 */
	protected long DtsHandle;

}
