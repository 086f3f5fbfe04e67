package com.ixtara.dts;

import asam.d.MCDException;

/**
 * Wraps one native audience handle. Each is-flag and the object type and id are read through a
 * JNIDtsApi call on DtsHandle every time; nothing is cached in Java.
 */
public class DtsAudienceImpl implements ObjMapped, DtsAudience, DtsObject {

	protected long DtsHandle;

	public boolean isSupplier() throws MCDException {
		return JNIDtsApi.DtsAudience_isSupplier(DtsHandle, this);
	}

	public boolean isManufacturing() throws MCDException {
		return JNIDtsApi.DtsAudience_isManufacturing(DtsHandle, this);
	}

	public boolean isDevelopment() throws MCDException {
		return JNIDtsApi.DtsAudience_isDevelopment(DtsHandle, this);
	}

	public boolean isAfterSales() throws MCDException {
		return JNIDtsApi.DtsAudience_isAfterSales(DtsHandle, this);
	}

	public boolean isAfterMarket() throws MCDException {
		return JNIDtsApi.DtsAudience_isAfterMarket(DtsHandle, this);
	}

	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

    public long getDtsHandle() { return DtsHandle; }

	/**
	 * When the wrapper is garbage collected, this removes the ObjMapper entry keyed by its handle.
	 */
	@Override
	protected void finalize() throws Throwable {
		/** Release instance within ObjMapper */
		ObjMapper.killByHandle(DtsHandle);

	}

	/**
	 * Package-private and stores the handle as given, with no check for zero.
	 */
	DtsAudienceImpl(long DtsHandle) {
        this.DtsHandle = DtsHandle;
	}

}
