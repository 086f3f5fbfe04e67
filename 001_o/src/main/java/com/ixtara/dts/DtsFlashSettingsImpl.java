package com.ixtara.dts;

import asam.d.MCDException;

/**
 * No value is cached in Java. Getters ask native code on every call, and setters write straight
 * through.
 */
public class DtsFlashSettingsImpl
    implements ObjMapped, DtsFlashSettings, DtsObject {

	/**
	 * Wraps the native object with the given handle.
	 */
	DtsFlashSettingsImpl(long handle) {
		// Field initializers run first, so this assignment overrides the default 0.
		DtsHandle = handle;
	}

	/**
	 * Remote handle of the object behind this Java object.
	 */
	protected long DtsHandle = 0;

	/**
	 * do a final cleanup
	 */
	protected void finalize() throws Throwable {
		// The handle reaches ObjMapper.killByHandle only when the garbage collector finalizes this
		// wrapper.
		ObjMapper.killByHandle(DtsHandle);
	}

	/**
	 * Implementation of DtsFlashSettings.getAutoGenerateFlashSegments
	 */
	public boolean getAutoGenerateFlashSegments() throws MCDException {
		return JNIDtsApi.DtsFlashSettings_getAutoGenerateFlashSegments(DtsHandle, this);
	}

	/**
	 * Implementation of DtsFlashSettings.getDtsHandle
	 */
	public long getDtsHandle() {
		return DtsHandle;
	}

	/**
	 * Implementation of DtsFlashSettings.getIgnoreOdxSegmentSize
	 */
	public boolean getIgnoreOdxSegmentSize() throws MCDException {
		return JNIDtsApi.DtsFlashSettings_getIgnoreOdxSegmentSize(DtsHandle, this);
	}

	/**
	 * Implementation of DtsFlashSettings.getObjectID
	 */
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	/**
	 * Implementation of DtsFlashSettings.getObjectType
	 */
	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	/**
	 * Implementation of DtsFlashSettings.setAutoGenerateFlashSegments
	 */
	public void setAutoGenerateFlashSegments(boolean AutoGenerate) throws MCDException {
		// The flag goes to native code as given, with no Java-side check.
		JNIDtsApi.DtsFlashSettings_setAutoGenerateFlashSegments(DtsHandle, this, AutoGenerate);
	}

	/**
	 * Implementation of DtsFlashSettings.setIgnoreOdxSegmentSize
	 */
	public void setIgnoreOdxSegmentSize(boolean Ignore) throws MCDException {
		// The flag goes to native code as given, with no Java-side check.
		JNIDtsApi.DtsFlashSettings_setIgnoreOdxSegmentSize(DtsHandle, this, Ignore);
	}

}
