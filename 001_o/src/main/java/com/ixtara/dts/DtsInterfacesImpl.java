package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDInterface;

/**
 * Implementation of {@link DtsInterfaces}.
 */
public class DtsInterfacesImpl implements ObjMapped, DtsInterfaces, DtsNamedCollection, DtsCollection, DtsObject {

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
	 * @see com.ixtara.dts.DtsInterfaces#getItemByName(java.lang.String)
	 */
	public DtsInterface getItemByNameAsDts(String pShortname) throws MCDException {
		// Lookup by short name happens natively. This variant and getItemByName share one native
		// call and differ only in the cast.
		return (DtsInterface)ObjMapper.getObject(JNIDtsApi.DtsInterfaces_getItemByName(DtsHandle, this, pShortname));
	}
	/**
	 * @see com.ixtara.dts.DtsInterfaces#getItemByName(java.lang.String)
	 */
	public MCDInterface getItemByName(String pShortname) throws MCDException {
		// This method satisfies MCDInterfaces, and the mapped wrapper must implement MCDInterface.
		return (MCDInterface)ObjMapper.getObject(JNIDtsApi.DtsInterfaces_getItemByName(DtsHandle, this, pShortname));
	}
	/**
	 * @see com.ixtara.dts.DtsInterfaces#getItemByIndex(long)
	 */
	public DtsInterface getItemByIndexAsDts(long index) throws MCDException {
		// Positional access uses the same native accessor as getItemByIndex, cast to DtsInterface.
		return (DtsInterface)ObjMapper.getObject(JNIDtsApi.DtsInterfaces_getItemByIndex(DtsHandle, this, index));
	}
	/**
	 * @see com.ixtara.dts.DtsInterfaces#getItemByIndex(long)
	 */
	public MCDInterface getItemByIndex(long index) throws MCDException {
		// This is the MCD-typed variant of getItemByIndexAsDts, backed by the same native call.
		return (MCDInterface)ObjMapper.getObject(JNIDtsApi.DtsInterfaces_getItemByIndex(DtsHandle, this, index));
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
	 * Construct an implementation of {@link DtsInterfaces}.
	 */
	DtsInterfacesImpl(long pDtsHandle) {
		// Package-private; the handle is kept as given for all native calls.
		DtsHandle = pDtsHandle;
	}
}
