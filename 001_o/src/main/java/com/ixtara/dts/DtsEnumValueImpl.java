/*
 * Wraps a native DTS enum value by its handle. It forwards string-to-enum and enum-to-string
 * conversion, object type and object ID queries to JNIDtsApi.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsEnumValueImpl implements ObjMapped, DtsEnumValue, DtsObject {

	protected long DtsHandle; // references to the DTS layer

	DtsEnumValueImpl(long DtsHandle) {
		this.DtsHandle = DtsHandle;
	}

	public long getDtsHandle() {
		return DtsHandle;
	}

	/**
	 * With no listeners to release, finalization only drops this handle's entry from ObjMapper.
	 */
	protected void finalize() throws Throwable {
		// now kill the reference to this object
		ObjMapper.killByHandle(DtsHandle);
	}

	public int getEnumFromString(String input) throws MCDException {
		return JNIDtsApi.DtsEnumValue_getEnumFromString(DtsHandle, this, input);
	}

	public String getStringFromEnum(int lEnumValue) throws MCDException {
		return JNIDtsApi.DtsEnumValue_getStringFromEnum(DtsHandle, this, lEnumValue);
	}

	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

}
