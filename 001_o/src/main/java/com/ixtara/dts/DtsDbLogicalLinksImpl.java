package com.ixtara.dts;

import asam.d.MCDDbLogicalLink;
import asam.d.MCDException;

/* ********************************************************
   Class:   DtsDbLogicalLinksImpl
 * ********************************************************/

public class DtsDbLogicalLinksImpl implements ObjMapped, DtsDbLogicalLinks,
		DtsNamedCollection, DtsCollection, DtsObject {
	/**
	 * Native handle of the logical-link collection. Every call passes it unchanged to JNIDtsApi
	 * together with this wrapper.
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
	public DtsObject getObjectItemByIndex(long at) throws MCDException {
		// The index goes to the native side without a Java bounds check. The cast throws
		// ClassCastException if the result is not a DtsObject.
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
		// Names come straight from the native side as a String array.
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
	public DtsDbLogicalLink getItemByNameAsDts(String name)
			throws MCDException {
		// Uses the same native lookup as getItemByName. Only the declared type of the cast
		// differs.
		return (DtsDbLogicalLink) ObjMapper.getObject(JNIDtsApi
				.DtsDbLogicalLinks_getItemByName(DtsHandle, this, name));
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
	public MCDDbLogicalLink getItemByName(String name)
			throws MCDException {
		// The MCD-typed twin of getItemByNameAsDts, built on the same native result.
		return (MCDDbLogicalLink) ObjMapper.getObject(JNIDtsApi
				.DtsDbLogicalLinks_getItemByName(DtsHandle, this, name));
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
	public DtsDbLogicalLink getItemByIndexAsDts(long at)
			throws MCDException {
		// Shares DtsDbLogicalLinks_getItemByIndex with getItemByIndex. Only the cast applied to
		// the mapper's result differs.
		return (DtsDbLogicalLink) ObjMapper.getObject(JNIDtsApi
				.DtsDbLogicalLinks_getItemByIndex(DtsHandle, this, at));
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
	public MCDDbLogicalLink getItemByIndex(long at)
			throws MCDException {
		// The MCD-typed twin of getItemByIndexAsDts, built on the same native result.
		return (MCDDbLogicalLink) ObjMapper.getObject(JNIDtsApi
				.DtsDbLogicalLinks_getItemByIndex(DtsHandle, this, at));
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
		return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
	}

	/**
	 * Runs when the garbage collector finalizes this wrapper and hands the handle to
	 * ObjMapper.killByHandle.
	 */
	protected void finalize() throws Throwable {
		ObjMapper.killByHandle(DtsHandle);
	}

	/**
	 * The constructor is package-private, so only com.ixtara.dts creates these wrappers. The
	 * handle is stored as given.
	 */
	DtsDbLogicalLinksImpl(long h) {
		DtsHandle = h;
	}
}
