package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDInterfaceResource;

/**
 * Implementation of {@link DtsInterfaceResources}.
 */
public class DtsInterfaceResourcesImpl implements ObjMapped, DtsInterfaceResources, DtsNamedCollection, DtsCollection, DtsObject {

	/** Handle for object mapping. */
	protected long DtsHandle;
	/**
	 * @see com.ixtara.dts.DtsObject#getObjectType()
	 */
	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}
	/**
	 * @see com.ixtara.dts.DtsCollection#getObjectItemByIndex(long)
	 */
	public DtsObject getObjectItemByIndex(long index) throws MCDException {
		return (DtsObject)ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, index));
	}
	/**
	 * @see com.ixtara.dts.DtsObject#getObjectID()
	 */
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}
	/**
	 * @see com.ixtara.dts.DtsNamedCollection#getNames()
	 */
	public String[] getNames() throws MCDException {
		// The names come straight from the native collection as a String array.
		return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle, this);
	}
	/**
	 * @see com.ixtara.dts.DtsInterfaceResources#getItemByName(java.lang.String)
	 */
	public DtsInterfaceResource getItemByNameAsDts(String pShortname) throws MCDException {
		// Lookup by short name happens natively. The AsDts and MCD variants share one native call
		// and differ only in the cast.
		return (DtsInterfaceResource)ObjMapper.getObject(JNIDtsApi.DtsInterfaceResources_getItemByName(DtsHandle, this, pShortname));
	}
	/**
	 * @see com.ixtara.dts.DtsInterfaceResources#getItemByName(java.lang.String)
	 */
	public MCDInterfaceResource getItemByName(String pShortname) throws MCDException {
		// This method satisfies MCDInterfaceResources, and the mapped wrapper must implement
		// MCDInterfaceResource.
		return (MCDInterfaceResource)ObjMapper.getObject(JNIDtsApi.DtsInterfaceResources_getItemByName(DtsHandle, this, pShortname));
	}
	/**
	 * @see com.ixtara.dts.DtsInterfaceResources#getItemByIndex(long)
	 */
	public DtsInterfaceResource getItemByIndexAsDts(long index) throws MCDException {
		// Positional access uses the same native accessor as getItemByIndex, cast to the DTS type.
		return (DtsInterfaceResource)ObjMapper.getObject(JNIDtsApi.DtsInterfaceResources_getItemByIndex(DtsHandle, this, index));
	}
	/**
	 * @see com.ixtara.dts.DtsInterfaceResources#getItemByIndex(long)
	 */
	public MCDInterfaceResource getItemByIndex(long index) throws MCDException {
		// This is the MCD-typed variant of getItemByIndexAsDts, backed by the same native call.
		return (MCDInterfaceResource)ObjMapper.getObject(JNIDtsApi.DtsInterfaceResources_getItemByIndex(DtsHandle, this, index));
	}
	/* [internal only] */
	/**
	 * Get the handle for the associated C++ object.
	 * @see com.ixtara.dts.DtsObject#getDtsHandle()
	 */
	public long getDtsHandle(){
		return DtsHandle;
	}
	/**
	 * @see com.ixtara.dts.DtsCollection#getCount()
	 */
	public long getCount() throws MCDException {
		return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
	}
	
	/* [internal only] */
	/**
	 * Calls {@link ObjMapper#killByHandle(long)} for internal object management.
	 */
	@SuppressWarnings("unused")
	protected void finalize() throws Throwable{
		// Runs on garbage collection and releases the ObjMapper entry for this handle.
		ObjMapper.killByHandle(DtsHandle);
	}
	
	/* [internal only] */
	/**
	 * [internal constructor]
	 * <p>
	 * Construct an implementation of {@link DtsInterfaceResources}.
	 */
	DtsInterfaceResourcesImpl(long pDtsHandle) {
		// Package-private; the handle is stored unchecked.
		DtsHandle = pDtsHandle;
	}
}
