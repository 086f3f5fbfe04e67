package com.ixtara.dts;

import asam.d.MCDException;

/**
 * Wrapper for one native PDU-API entry. Every member except getDtsHandle goes to JNIDtsApi with
 * DtsHandle and this, and may throw MCDException.
 */
public class DtsPduApiInformationImpl
   implements ObjMapped, DtsPduApiInformation, DtsNamedObject, DtsObject
{
	protected long DtsHandle;

	/**
	 * Determines whether this PDUAPIInfo-Object is valid and available.
	 */
	public void setEnabled(boolean value) throws MCDException {
		// The only setter here. The value goes straight to the native object and nothing is kept
		// on the Java side, so getEnabled reads it back from native.
		JNIDtsApi.DtsPduApiInformation_setEnabled(DtsHandle, this, value);
	}

	/**
	 * Retrieve the String-ID
	 */
	public long getStringID() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
	}

	/**
	 * Retrieve the short name
	 */
	public String getShortName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
	}

	/**
	 * Returns the version of the PDU-API supported
	 */
	public String getPDUAPIVersion() throws MCDException {
		return JNIDtsApi.DtsPduApiInformation_getPDUAPIVersion(DtsHandle, this);
	}

	/**
	 * get the type of the described object
	 */
	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	/**
	 * get the Object-ID for this object
	 */
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	/**
	 * Retrieve the long name
	 */
	public String getLongName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
	}

	/**
	 * returns the name of a dynamic library fulfilling the PDU-API interface
	 */
	public String getLibraryFile() throws MCDException {
		return JNIDtsApi.DtsPduApiInformation_getLibraryFile(DtsHandle, this);
	}

	/**
	 * Determines whether this PDUAPIInfo-Object is valid and available.
	 */
	public boolean getEnabled() throws MCDException {
		return JNIDtsApi.DtsPduApiInformation_getEnabled(DtsHandle, this);
	}

	public long getDtsHandle() {
		return DtsHandle;
	}

	/**
	 * Retrieve the description
	 */
	public String getDescription() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
	}

	/**
	 * Runs at most once, at a time the garbage collector chooses, or never.
	 */
	@Override
	protected void finalize() throws Throwable {
		ObjMapper.killByHandle(DtsHandle);
	}

	/**
	 * constructor
	 */
	DtsPduApiInformationImpl (long aId) {
		// aId is stored as the handle unchecked.
		DtsHandle = aId;
	}
}
