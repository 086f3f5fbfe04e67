package com.ixtara.dts;

import asam.d.MCDDbLocation;
import asam.d.MCDException;

/* ********************************************************
   Class:   DtsDbLocationsImpl
 * ********************************************************/

public class DtsDbLocationsImpl implements ObjMapped, DtsDbLocations,
		DtsNamedCollection, DtsCollection, DtsObject {
	/**
	 * Native handle of the wrapped locations collection. Every call below passes it unchanged to
	 * JNIDtsApi together with this wrapper, and nothing is cached in Java.
	 */
	protected long DtsHandle;

	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	/**
	 * returns the contained element with the index position
	 * 
	 * @param at
	 *            the index position
	 * @return the contained element with the index position
	 * @throws MCDException
	 *             an exception or error occurred during the operation
	 * @category Collection
	 */
	public DtsObject getObjectItemByIndex(long at)
			throws MCDException {
		// The index goes to the native side without a bounds check here. The cast throws
		// ClassCastException if the mapper returns an object that is not a DtsObject.
		return (DtsObject) ObjMapper
				.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(
						DtsHandle, this, at));
	}

	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	/**
	 * returns the names of the collection values in string format
	 * 
	 * @return the elementnames
	 * @throws MCDException
	 *             an exception or error occurred during the operation
	 * @category NamedCollection
	 */
	public String[] getNames() throws MCDException {
		return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle, this);
	}

	/**
	 * returns the contained element with the name
	 * 
	 * @param name
	 *            the name of the element
	 * @return The element with the required name
	 * @throws MCDException
	 *             an exception or error occurred during the operation
	 * @category NamedCollection
	 */
	public DtsDbLocation getItemByNameAsDts(String name)
			throws MCDException {
		// Uses the same native lookup as getItemByName. The two methods differ only in the
		// declared type of the cast.
		return (DtsDbLocation) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocations_getItemByName(DtsHandle, this, name));
	}

	/**
	 * returns the contained element with the name
	 * 
	 * @param name
	 *            the name of the element
	 * @return The element with the required name
	 * @throws MCDException
	 *             an exception or error occurred during the operation
	 * @category NamedCollection
	 */
	public MCDDbLocation getItemByName(String name)
			throws MCDException {
		return (MCDDbLocation) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocations_getItemByName(DtsHandle, this, name));
	}

	/**
	 * returns the contained element with the index position
	 * 
	 * @param at
	 *            the index position
	 * @return the contained element with the index position
	 * @throws MCDException
	 *             an exception or error occurred during the operation
	 * @category Collection
	 */
	public DtsDbLocation getItemByIndexAsDts(long at)
			throws MCDException {
		// Shares DtsDbLocations_getItemByIndex with getItemByIndex. Only the cast applied to the
		// mapper's result differs.
		return (DtsDbLocation) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocations_getItemByIndex(DtsHandle, this, at));
	}

	/**
	 * returns the contained element with the index position
	 * 
	 * @param at
	 *            the index position
	 * @return the contained element with the index position
	 * @throws MCDException
	 *             an exception or error occurred during the operation
	 * @category Collection
	 */
	public MCDDbLocation getItemByIndex(long at)
			throws MCDException {
		return (MCDDbLocation) ObjMapper.getObject(JNIDtsApi
				.DtsDbLocations_getItemByIndex(DtsHandle, this, at));
	}

	public long getDtsHandle() {
		return DtsHandle;
	}

	/**
	 * returns the number of elements in this collection
	 * 
	 * @return the number of elements in this collection
	 * @throws MCDException
	 *             an exception or error occurred during the operation
	 * @category Collection
	 */
	public long getCount() throws MCDException {
		// The count is a long, matching the long index taken by the item getters.
		return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
	}

	/**
	 * Runs when the garbage collector finalizes this wrapper. It hands the handle to
	 * ObjMapper.killByHandle, so the handle must not be used through this object afterwards.
	 */
	protected void finalize() throws Throwable {
		ObjMapper.killByHandle(DtsHandle);
	}

	/**
	 * The constructor is package-private, so only code in com.ixtara.dts creates these wrappers.
	 * The handle is stored exactly as given.
	 */
	DtsDbLocationsImpl(long h) {
		DtsHandle = h;
	}
}
