/*
 * Wraps a native error object identified by a long handle. Each getter passes DtsHandle and this
 * wrapper to a static JNIDtsApi method. The code, description and severity getters swallow
 * MCDException and return 0 or null, while the parent, type and ID lookups let it propagate.
 * Parent handles are turned back into Java objects through ObjMapper.getObject.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDObject;

public class DtsErrorImpl implements ObjMapped, DtsError, DtsObject {

	protected long DtsHandle = 0L;

	public String getVendorCodeDescription() {
		try {
			return JNIDtsApi.DtsError_getVendorCodeDescription(this.DtsHandle,
					this);
		} catch (MCDException e) {
			return null;
		}
	}

	/**
	 * A failed native call returns 0 here, the same value as DtsErrorCodes.eNO_ERROR.
	 */
	public int getVendorCode() {
		try {
			return JNIDtsApi.DtsError_getVendorCode(this.DtsHandle, this);
		} catch (MCDException e) {
			return 0;
		}
	}

	public int getSeverity() {
		try {
			return JNIDtsApi.DtsError_getSeverity(this.DtsHandle, this);
		} catch (MCDException e) {
			return 0;
		}
	}

	public DtsObject getParentAsDts() throws MCDException {
		return (DtsObject) ObjMapper.getObject(JNIDtsApi
				.DtsError_getParent(this.DtsHandle, this));
	}

	public MCDObject getParent() throws MCDException {
		return (MCDObject) ObjMapper.getObject(JNIDtsApi
				.DtsError_getParent(this.DtsHandle, this));
	}

	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(this.DtsHandle, this);
	}

	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(this.DtsHandle, this);
	}

	public long getDtsHandle() {
		return this.DtsHandle;
	}

	@Override
	public String getCodeDescription() {
		try {
			return JNIDtsApi.DtsError_getCodeDescription(this.DtsHandle, this);
		} catch (MCDException e) {
			return null;
		}
	}

	@Override
	public int getCode() {
		try {
			return JNIDtsApi.DtsError_getCode(this.DtsHandle, this);
		} catch (MCDException e) {
			return 0;
		}

	}

	@Override
	protected void finalize() throws Throwable {
		// When the garbage collector finalizes this wrapper, its handle is passed to
		// ObjMapper.killByHandle.
		ObjMapper.killByHandle(this.DtsHandle);
	}

	/**
	 * The constructor is package-private, so only classes in com.ixtara.dts can create a wrapper
	 * from a handle.
	 */
	DtsErrorImpl(long hDts) {
		this.DtsHandle = hDts;
	}

}
