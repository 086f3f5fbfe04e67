package com.ixtara.dts;

import asam.d.MCDException;

/**
 * Every item getter turns the native result into a Java object through ObjMapper.getObject and
 * then casts it.
 */
public class DtsDbFlashContainersImpl
    implements ObjMapped, DtsDbFlashContainers, DtsNamedCollection, DtsCollection, DtsObject {

	/**
	 * Wraps the native object with the given handle.
	 */
	DtsDbFlashContainersImpl(long handle) {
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
	 * Implementation of DtsDbFlashContainers.addItemByName
	 */
	public DtsDbFlashContainer addItemByName(String Name) throws MCDException {
		// The cast throws ClassCastException if ObjMapper maps the returned handle to an object
		// that is not a DtsDbFlashContainer.
		return (DtsDbFlashContainer) ObjMapper.getObject(JNIDtsApi.DtsDbFlashContainers_addItemByName(DtsHandle, this, Name));
	}

	/**
	 * Implementation of DtsDbFlashContainers.addItemByPath
	 */
	public DtsDbFlashContainer addItemByPath(String Path) throws MCDException {
		return (DtsDbFlashContainer) ObjMapper.getObject(JNIDtsApi.DtsDbFlashContainers_addItemByPath(DtsHandle, this, Path));
	}

	/**
	 * Implementation of DtsDbFlashContainers.getCount
	 */
	public long getCount() throws MCDException {
		return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
	}

	/**
	 * Implementation of DtsDbFlashContainers.getDtsHandle
	 */
	public long getDtsHandle() {
		// This makes no native call, so it cannot throw MCDException.
		return DtsHandle;
	}

	/**
	 * Implementation of DtsDbFlashContainers.getItemByIndex
	 */
	public DtsDbFlashContainer getItemByIndex(long Index) throws MCDException {
		return (DtsDbFlashContainer) ObjMapper.getObject(JNIDtsApi.DtsDbFlashContainers_getItemByIndex(DtsHandle, this, Index));
	}

	/**
	 * Implementation of DtsDbFlashContainers.getItemByName
	 */
	public DtsDbFlashContainer getItemByName(String Name) throws MCDException {
		return (DtsDbFlashContainer) ObjMapper.getObject(JNIDtsApi.DtsDbFlashContainers_getItemByName(DtsHandle, this, Name));
	}

	/**
	 * Implementation of DtsDbFlashContainers.getNames
	 */
	public String[] getNames() throws MCDException {
		return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle, this);
	}

	/**
	 * Implementation of DtsDbFlashContainers.getObjectID
	 */
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	/**
	 * Implementation of DtsDbFlashContainers.getObjectItemByIndex
	 */
	public DtsObject getObjectItemByIndex(long Index) throws MCDException {
		// This uses the generic DtsCollection native entry, so the result is typed only as
		// DtsObject.
		return (DtsObject) ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, Index));
	}

	/**
	 * Implementation of DtsDbFlashContainers.getObjectType
	 */
	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	/**
	 * Implementation of DtsDbFlashContainers.removeItemByName
	 */
	public void removeItemByName(String Name) throws MCDException {
		// Removal is by name alone. This method does not touch ObjMapper or wrappers already
		// handed out for that item.
		JNIDtsApi.DtsDbFlashContainers_removeItemByName(DtsHandle, this, Name);
	}

}
