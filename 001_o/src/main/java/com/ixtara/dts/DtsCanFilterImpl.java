/*
 * Wraps one native CAN filter handle. The setters, save, reloadFromFile, isChanged and the getters
 * each forward to one JNIDtsApi call on DtsHandle. getFilterEntries gets a collection handle from
 * the native side and wraps it through ObjMapper.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsCanFilterImpl implements ObjMapped, DtsCanFilter, DtsObject {

	protected long DtsHandle;

	public void setShortName(String arg0) throws MCDException {
		JNIDtsApi.DtsCanFilter_setShortName(DtsHandle, this, arg0);
	}

	public void setDescription(String arg0) throws MCDException {
		JNIDtsApi.DtsCanFilter_setDescription(DtsHandle, this, arg0);
	}

	public void save() throws MCDException {
		JNIDtsApi.DtsCanFilter_save(DtsHandle, this);
	}

	public void reloadFromFile() throws MCDException {
		JNIDtsApi.DtsCanFilter_reloadFromFile(DtsHandle, this);
	}

	public boolean isChanged() throws MCDException {
		return JNIDtsApi.DtsCanFilter_isChanged(DtsHandle, this);
	}

	public int getType() throws MCDException {
		return JNIDtsApi.DtsCanFilter_getType(DtsHandle, this);
	}

	public String getShortName() throws MCDException {
		return JNIDtsApi.DtsCanFilter_getShortName(DtsHandle, this);
	}

	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	/**
	 * Returns the entries for the given mode as a DtsCanFilterEntries wrapper; the cast throws if
	 * ObjMapper yields another type.
	 */
	public DtsCanFilterEntries getFilterEntries(long eFilterMode) throws MCDException {
		return (DtsCanFilterEntries) ObjMapper
				.getObject(JNIDtsApi.DtsCanFilter_getFilterEntries(DtsHandle, this, eFilterMode));
	}

	public String getFile() throws MCDException {
		return JNIDtsApi.DtsCanFilter_getFile(DtsHandle, this);
	}

    public long getDtsHandle() { return DtsHandle; }

	public String getDescription() throws MCDException {
		return JNIDtsApi.DtsCanFilter_getDescription(DtsHandle, this);
	}

	/**
	 * When the wrapper is garbage collected, this removes the ObjMapper entry keyed by its handle.
	 */
	@Override
	protected void finalize() throws Throwable {
		/** Release instance within ObjMapper */
		ObjMapper.killByHandle(DtsHandle);

	}

	/**
	 * Package-private, so only code in com.ixtara.dts can wrap a handle. The handle is stored
	 * unchecked.
	 */
	DtsCanFilterImpl(long DtsHandle) {
        this.DtsHandle = DtsHandle;
	}

}
