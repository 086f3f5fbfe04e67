package com.ixtara.dts;

import asam.d.MCDException;

/**
 * Wraps one native CAN filter entry. Setters write to the native object at once and getters read
 * back from it, so the handle is the only state held in Java.
 */
public class DtsCanFilterEntryImpl implements ObjMapped, DtsCanFilterEntry, DtsObject {

	protected long DtsHandle;

	/**
	 * arg0 goes to the native call as a long, with no range check on the Java side.
	 */
	public void setIdentifier(long arg0) throws MCDException {
		JNIDtsApi.DtsCanFilterEntry_setIdentifier(DtsHandle, this, arg0);
	}

	public void setExtended(boolean arg0) throws MCDException {
		JNIDtsApi.DtsCanFilterEntry_setExtended(DtsHandle, this, arg0);
	}

	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	public long getIdentifier() throws MCDException {
		return JNIDtsApi.DtsCanFilterEntry_getIdentifier(DtsHandle, this);
	}

	public boolean getExtended() throws MCDException {
		return JNIDtsApi.DtsCanFilterEntry_getExtended(DtsHandle, this);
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

	DtsCanFilterEntryImpl(long DtsHandle) {
        this.DtsHandle = DtsHandle;
	}

}
