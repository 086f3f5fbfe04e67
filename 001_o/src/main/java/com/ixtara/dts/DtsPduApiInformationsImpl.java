package com.ixtara.dts;

import asam.d.MCDException;

/**
 * Collection wrapper. Count and items are fetched from native on every call and mapped through
 * ObjMapper, and nothing is cached here.
 */
public class DtsPduApiInformationsImpl
   implements ObjMapped, DtsPduApiInformations, DtsCollection, DtsObject
{
	protected long DtsHandle;

	/**
	 * get the type of the described object
	 */
	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	/**
	 * Access an object contained in a collection. Returns a reference to the i'th
	 * object in this collection. Seen from the outside, it is possible that
	 * both Item() or ObjectItem() return the very same object, having a
	 * different view onto it and each giving back another interface reference.
	 */
	public DtsObject getObjectItemByIndex(long index) throws MCDException {
		// index is passed on unchecked. The cast throws ClassCastException if the mapped object is
		// not a DtsObject.
		return (DtsObject) ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, index));
	}

	/**
	 * get the Object-ID for this object
	 */
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	/**
	 * Access an object contained in this collection.
	 */
	public DtsPduApiInformation getItemByIndex(long index) throws MCDException {
		// Same unchecked index, with the result cast to DtsPduApiInformation.
		return (DtsPduApiInformation) ObjMapper.getObject(JNIDtsApi.DtsPduApiInformations_getItemByIndex(DtsHandle, this, index));
	}

	public long getDtsHandle() {
		return DtsHandle;
	}

	/**
	 * get the number of object items in a collection
	 */
	public long getCount() throws MCDException {
		return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
	}

	/**
	 * Runs at most once, when the garbage collector chooses, or never.
	 */
	@Override
	protected void finalize() throws Throwable {
		ObjMapper.killByHandle(DtsHandle);
	}

	/**
	 * constructor
	 */
	DtsPduApiInformationsImpl (long aId) {
		DtsHandle = aId;
	}
}
