package com.ixtara.dts;

import asam.d.MCDException;

/**
 * This wrapper keeps no Java state except DtsHandle. Every call passes the handle and this object
 * to JNIDtsApi.
 */
public class DtsDbFlashContainerImpl
    implements ObjMapped, DtsDbFlashContainer, DtsDbObject, DtsNamedObject, DtsObject {

	/**
	 * Wraps the native object with the given handle.
	 */
	DtsDbFlashContainerImpl(long handle) {
		// Field initializers run before this body, so the given handle replaces the default 0.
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
		// This runs only when the garbage collector finalizes the wrapper, so the handle reaches
		// ObjMapper.killByHandle at no predictable time.
		ObjMapper.killByHandle(DtsHandle);
	}

	/**
	 * Implementation of DtsDbFlashContainer.exportContent
	 */
	public void exportContent(String FileName, int ExportFlags) throws MCDException {
		JNIDtsApi.DtsDbFlashContainer_exportContent(DtsHandle, this, FileName, ExportFlags);
	}

	/**
	 * Implementation of DtsDbFlashContainer.getDatabaseFile
	 */
	public String getDatabaseFile() throws MCDException {
		// This uses the shared DtsDbObject native entry, the same one the com primitive wrapper
		// calls.
		return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
	}

	/**
	 * Implementation of DtsDbFlashContainer.getDescription
	 */
	public String getDescription() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
	}

	/**
	 * Implementation of DtsDbFlashContainer.getDescriptionID
	 */
	public String getDescriptionID() throws MCDException {
		return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
	}

	/**
	 * Implementation of DtsDbFlashContainer.getDtsHandle
	 */
	public long getDtsHandle() {
		// This reads only the Java field, so unlike the other getters it makes no native call and
		// cannot throw MCDException.
		return DtsHandle;
	}

	/**
	 * Implementation of DtsDbFlashContainer.getLongName
	 */
	public String getLongName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
	}

	/**
	 * Implementation of DtsDbFlashContainer.getLongNameID
	 */
	public String getLongNameID() throws MCDException {
		return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this);
	}

	/**
	 * Implementation of DtsDbFlashContainer.getObjectID
	 */
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	/**
	 * Implementation of DtsDbFlashContainer.getObjectType
	 */
	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	/**
	 * Implementation of DtsDbFlashContainer.getShortName
	 */
	public String getShortName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
	}

	/**
	 * Implementation of DtsDbFlashContainer.getStringID
	 */
	public long getStringID() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
	}

	/**
	 * Implementation of DtsDbFlashContainer.getUniqueObjectIdentifier
	 */
	public String getUniqueObjectIdentifier() throws MCDException {
		return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
	}

	/**
	 * Implementation of DtsDbFlashContainer.importContent
	 */
	public void importContent(
			String FileName, 
			int ImportFlags, 
			boolean IsFlash, 
			boolean Overwrite, 
			boolean StripContentFile) throws MCDException {
		// Native code takes these arguments by position. The booleans must stay in the order
		// IsFlash, Overwrite, StripContentFile.
		JNIDtsApi.DtsDbFlashContainer_importContent(
			DtsHandle, 
			this, 
			FileName,
			ImportFlags, 
			IsFlash, 
			Overwrite, 
			StripContentFile);
	}

}
