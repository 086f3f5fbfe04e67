/*
 * Proxies one native collection of service database entries through a stored handle; each call
 * passes that handle and this instance to a JNIDtsApi function. Items fetched by name or index are
 * wrapped by ObjMapper.getObject and returned either as Dts or as MCD service types.
 */
package com.ixtara.dts;

import asam.d.MCDDbService;
import asam.d.MCDException;

public class DtsDbServicesImpl implements ObjMapped, DtsDbServices, DtsNamedCollection, DtsCollection, DtsObject {

	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	@Override
	public DtsObject getObjectItemByIndex(long nIndex) throws MCDException {
		// Uses the generic collection lookup, so the item is cast only to DtsObject rather than to
		// a service type.
		return (DtsObject)ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, nIndex));
	}

	@Override
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	public String[] getNames() throws MCDException {
		return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle, this);
	}
	
	@Override
	public DtsDbService getItemByNameAsDts(String itemShortName) throws MCDException {
		// The short name is passed unchanged; the name and typed lookups share one native function
		// and differ only in the cast.
		return (DtsDbService)ObjMapper.getObject(JNIDtsApi.DtsDbServices_getItemByName(DtsHandle, this, itemShortName));
	}	
	
	public MCDDbService getItemByName(String itemShortName) throws MCDException {
		return (MCDDbService)ObjMapper.getObject(JNIDtsApi.DtsDbServices_getItemByName(DtsHandle, this, itemShortName));
	}	

	@Override
	public DtsDbService getItemByIndexAsDts(long nIndex) throws MCDException {
		// The index is a long passed unchanged to the native side, which judges it against the
		// native count.
		return (DtsDbService)ObjMapper.getObject(JNIDtsApi.DtsDbServices_getItemByIndex(DtsHandle, this, nIndex));
	}
	
	public MCDDbService getItemByIndex(long nIndex) throws MCDException {
		return (MCDDbService)ObjMapper.getObject(JNIDtsApi.DtsDbServices_getItemByIndex(DtsHandle, this, nIndex));
	}

	@Override
	public long getDtsHandle() {
		return DtsHandle;
	}

	public long getCount() throws MCDException {
		return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
	}

	@Override
	protected void finalize() throws Throwable {
		// Releases the mapping for this handle only when the proxy is finalized.
		ObjMapper.killByHandle(DtsHandle);
	}

	// ----- Constructors
	
	protected long DtsHandle;
	
	DtsDbServicesImpl(long handle) {
		this.DtsHandle = handle;
	}
}
