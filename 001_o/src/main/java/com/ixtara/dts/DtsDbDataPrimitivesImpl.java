/*
 * Wraps a native collection handle of data primitives. Every call forwards the handle and this
 * wrapper to JNIDtsApi, and object results are turned back into Java wrappers through ObjMapper
 * before being cast. Lookups by name or index use collection-specific native calls, while
 * getObjectItemByIndex uses the generic collection call. The handle is fixed at construction and
 * passed to ObjMapper.killByHandle on finalization.
 */
package com.ixtara.dts;

import asam.d.MCDDbDataPrimitive;
import asam.d.MCDException;

public class DtsDbDataPrimitivesImpl implements ObjMapped, DtsDbDataPrimitives, DtsNamedCollection, DtsCollection, DtsObject {
	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	/**
	 * Uses the generic collection call and returns only a DtsObject, so callers must cast to the
	 * concrete type themselves.
	 */
	public DtsObject getObjectItemByIndex(long itemIndex) throws MCDException {
		return (DtsObject)ObjMapper.getObject(
				JNIDtsApi.DtsCollection_getObjectItemByIndex(
						DtsHandle, this, itemIndex));
	}

	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	/**
	 * The names array is returned as the native layer provides it.
	 */
	public String[] getNames() throws MCDException {
		return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle, this);
	}

	/**
	 * Both the Dts and MCD name lookups call DtsDbDataPrimitives_getItemByName and differ only in
	 * the cast.
	 */
	@Override
	public DtsDbDataPrimitive getItemByNameAsDts(String itemName) throws MCDException {
		return (DtsDbDataPrimitive)ObjMapper.getObject(
				JNIDtsApi.DtsDbDataPrimitives_getItemByName(DtsHandle, this, itemName));
	}

	@Override
	public MCDDbDataPrimitive getItemByName(String itemName) throws MCDException {
		return (MCDDbDataPrimitive)ObjMapper.getObject(
				JNIDtsApi.DtsDbDataPrimitives_getItemByName(DtsHandle, this, itemName));
	}

	/**
	 * The index is passed to the native side unchecked. Staying within getCount is the caller's
	 * responsibility in Java terms.
	 */
	@Override
	public DtsDbDataPrimitive getItemByIndexAsDts(long itemIndex) throws MCDException {
		return (DtsDbDataPrimitive)ObjMapper.getObject(
				JNIDtsApi.DtsDbDataPrimitives_getItemByIndex(DtsHandle, this, itemIndex));
	}

	@Override
	public MCDDbDataPrimitive getItemByIndex(long itemIndex) throws MCDException {
		return (MCDDbDataPrimitive)ObjMapper.getObject(
				JNIDtsApi.DtsDbDataPrimitives_getItemByIndex(DtsHandle, this, itemIndex));
	}

	public long getDtsHandle() {
		return DtsHandle;
	}

	public long getCount() throws MCDException {
		return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
	}

	/**
	 * Ties the handle's release to garbage collection, so wrappers returned from lookups may
	 * outlive or be collected independently of this collection.
	 */
	protected void finalize() throws Throwable {
		ObjMapper.killByHandle(DtsHandle);
	}

	protected long DtsHandle;

	DtsDbDataPrimitivesImpl(long handle) {
		DtsHandle = handle;
	}
}
