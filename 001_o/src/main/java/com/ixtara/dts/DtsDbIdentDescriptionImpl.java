/*
 * Wraps a native ident-description database object by its handle and forwards each query to
 * JNIDtsApi along with the handle and this wrapper. Its three lookups are the response parameter,
 * the data primitive, and the data primitive by location. Each has a Dts-typed and an MCD-typed
 * method that share one native call and differ only in the cast applied after ObjMapper.getObject.
 * When the wrapper is finalized, the handle goes to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDbDataPrimitive;
import asam.d.MCDDbLocation;
import asam.d.MCDDbResponseParameter;
import asam.d.MCDException;

public class DtsDbIdentDescriptionImpl implements ObjMapped, DtsDbIdentDescription,  DtsObject { 
	protected long DtsHandle;
	
	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}
	public long getDtsHandle() {
		return this.DtsHandle;
	}
	public DtsDbResponseParameter getDbResponseParameterAsDts() throws MCDException {
		return (DtsDbResponseParameter) ObjMapper.getObject(JNIDtsApi.DtsDbIdentDescription_getDbResponseParameter(DtsHandle, this));
	}
	public MCDDbResponseParameter getDbResponseParameter() throws MCDException {
		return (MCDDbResponseParameter) ObjMapper.getObject(JNIDtsApi.DtsDbIdentDescription_getDbResponseParameter(DtsHandle, this));
	}
	/**
	 * The location is passed twice: as the handle from ObjMapper.getHandle and as the object
	 * itself.
	 */
	public DtsDbDataPrimitive getDbDataPrimitiveByLocationAsDts(DtsDbLocation dbLocation) throws MCDException {
		return (DtsDbDataPrimitive) ObjMapper.getObject(JNIDtsApi.DtsDbIdentDescription_getDbDataPrimitiveByLocation(DtsHandle, this, ObjMapper.getHandle(dbLocation), dbLocation));
	}
	public MCDDbDataPrimitive getDbDataPrimitiveByLocation(MCDDbLocation dbLocation) throws MCDException {
		return (MCDDbDataPrimitive) ObjMapper.getObject(JNIDtsApi.DtsDbIdentDescription_getDbDataPrimitiveByLocation(DtsHandle, this, ObjMapper.getHandle(dbLocation), dbLocation));
	}
	public DtsDbDataPrimitive getDbDataPrimitiveAsDts() throws MCDException {
		return (DtsDbDataPrimitive) ObjMapper.getObject(JNIDtsApi.DtsDbIdentDescription_getDbDataPrimitive(DtsHandle, this));
	}
	public MCDDbDataPrimitive getDbDataPrimitive() throws MCDException {
		return (MCDDbDataPrimitive) ObjMapper.getObject(JNIDtsApi.DtsDbIdentDescription_getDbDataPrimitive(DtsHandle, this));
	}

	@Override
	protected void finalize() throws Throwable {
		ObjMapper.killByHandle(DtsHandle);
	}

	/**
	 * Package-private constructor. The handle is stored without a check and is released only
	 * through finalize.
	 */
	DtsDbIdentDescriptionImpl(long Handle) {
		DtsHandle = Handle;
	}
};
