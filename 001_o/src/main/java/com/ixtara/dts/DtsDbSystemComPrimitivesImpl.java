package com.ixtara.dts;

import asam.d.MCDException;

/**
 * Item getters turn native results into Java objects through ObjMapper.getObject and then cast
 * them.
 */
public class DtsDbSystemComPrimitivesImpl
    implements ObjMapped, DtsDbSystemComPrimitives, DtsNamedCollection, DtsCollection, DtsObject {

	/**
	 * Wraps the native object with the given handle.
	 */
	DtsDbSystemComPrimitivesImpl(long handle) {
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
	 * Implementation of DtsDbSystemComPrimitives.getCount
	 */
	public long getCount() throws MCDException {
		return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
	}

	/**
	 * Implementation of DtsDbSystemComPrimitives.getDtsHandle
	 */
	public long getDtsHandle() {
		return DtsHandle;
	}

	/**
	 * Implementation of DtsDbSystemComPrimitives.getItemByIndex
	 */
	public DtsDbSystemComPrimitive getItemByIndex(long Index) throws MCDException {
		// The cast throws ClassCastException if the mapped object is not a
		// DtsDbSystemComPrimitive.
		return (DtsDbSystemComPrimitive) ObjMapper.getObject(JNIDtsApi.DtsDbSystemComPrimitives_getItemByIndex(DtsHandle, this, Index));
	}

	/**
	 * Implementation of DtsDbSystemComPrimitives.getItemByName
	 */
	public DtsDbSystemComPrimitive getItemByName(String Name) throws MCDException {
		return (DtsDbSystemComPrimitive) ObjMapper.getObject(JNIDtsApi.DtsDbSystemComPrimitives_getItemByName(DtsHandle, this, Name));
	}

	/**
	 * Implementation of DtsDbSystemComPrimitives.getNames
	 */
	public String[] getNames() throws MCDException {
		return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle, this);
	}

	/**
	 * Implementation of DtsDbSystemComPrimitives.getObjectID
	 */
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	/**
	 * Implementation of DtsDbSystemComPrimitives.getObjectItemByIndex
	 */
	public DtsObject getObjectItemByIndex(long Index) throws MCDException {
		// This uses the generic DtsCollection native entry, so the result is typed only as
		// DtsObject.
		return (DtsObject) ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, Index));
	}

	/**
	 * Implementation of DtsDbSystemComPrimitives.getObjectType
	 */
	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

}
