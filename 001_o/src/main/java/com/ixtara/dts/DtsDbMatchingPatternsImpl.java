package com.ixtara.dts;

import asam.d.MCDDbMatchingPattern;
import asam.d.MCDException;

/* ********************************************************
   Class:   DtsDbMatchingPatternsImpl
 * ********************************************************/

public class DtsDbMatchingPatternsImpl implements ObjMapped,
		DtsDbMatchingPatterns, DtsCollection, DtsObject {
	/**
	 * Native handle of the matching-pattern collection. It implements DtsCollection but not
	 * DtsNamedCollection.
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
	 * This function shall return the contained element with the index position
	 * 
	 * @param at
	 *            the index position
	 * @return the contained element with the index position
	 * @throws MCDException
	 *             if server does not provide the object dictionary, the
	 *             requested index has not been found or an unspecified error
	 *             occurs
	 * @category DbMatchingPatterns
	 */
	public DtsDbMatchingPattern getItemByIndexAsDts(long at)
			throws MCDException {
		// Shares DtsDbMatchingPatterns_getItemByIndex with getItemByIndex. Only the cast differs.
		return (DtsDbMatchingPattern) ObjMapper
				.getObject(JNIDtsApi.DtsDbMatchingPatterns_getItemByIndex(
						DtsHandle, this, at));
	}

	/**
	 * This function shall return the contained element with the index position
	 * 
	 * @param at
	 *            the index position
	 * @return the contained element with the index position
	 * @throws MCDException
	 *             if server does not provide the object dictionary, the
	 *             requested index has not been found or an unspecified error
	 *             occurs
	 * @category DbMatchingPatterns
	 */
	public MCDDbMatchingPattern getItemByIndex(long at)
			throws MCDException {
		// The MCD-typed twin of getItemByIndexAsDts, built on the same native result.
		return (MCDDbMatchingPattern) ObjMapper
				.getObject(JNIDtsApi.DtsDbMatchingPatterns_getItemByIndex(
						DtsHandle, this, at));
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
	 * Releases the handle through ObjMapper.killByHandle when the garbage collector finalizes this
	 * wrapper.
	 */
	protected void finalize() throws Throwable {
		ObjMapper.killByHandle(DtsHandle);
	}

	DtsDbMatchingPatternsImpl(long h) {
		DtsHandle = h;
	}
}
