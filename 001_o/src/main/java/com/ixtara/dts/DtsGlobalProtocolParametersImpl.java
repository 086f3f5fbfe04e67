/*
 * Backs a collection of global protocol parameters with a long handle. Each call forwards the
 * handle and this to a static JNIDtsApi function, and object results are mapped through
 * ObjMapper.getObject and cast.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsGlobalProtocolParametersImpl implements ObjMapped, DtsGlobalProtocolParameters, DtsNamedCollection, DtsCollection, DtsObject {

	protected long DtsHandle;
	
	DtsGlobalProtocolParametersImpl(long handle) {
		this.DtsHandle = handle;
	}

	@Override
	public long getDtsHandle() {
		return DtsHandle;
	}

	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType( DtsHandle , this );
	}

	/**
	 * This uses the generic DtsCollection_getObjectItemByIndex and casts to DtsObject.
	 * getItemByIndex below uses DtsGlobalProtocolParameters_getItemByIndex and casts to
	 * DtsGlobalProtocolParameter.
	 */
	@Override
	public DtsObject getObjectItemByIndex(long index) throws MCDException {
		return (DtsObject)ObjMapper.getObject( JNIDtsApi.DtsCollection_getObjectItemByIndex( DtsHandle , this , index ) );
	}

	@Override
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID( DtsHandle , this );
	}

	public long getCount() throws MCDException {
		return JNIDtsApi.DtsCollection_getCount( DtsHandle , this );
	}

	public String[] getNames() throws MCDException {
		return JNIDtsApi.DtsNamedCollection_getNames( DtsHandle , this );
	}

	/**
	 * The name is passed on unchanged. If the mapped result is not a DtsGlobalProtocolParameter,
	 * the cast throws ClassCastException.
	 */
	@Override
	public DtsGlobalProtocolParameter getItemByName(String name) throws MCDException {
		return (DtsGlobalProtocolParameter)ObjMapper.getObject( JNIDtsApi.DtsGlobalProtocolParameters_getItemByName( DtsHandle , this , name ) );
	}

	@Override
	public DtsGlobalProtocolParameter getItemByIndex(long index) throws MCDException {
		return (DtsGlobalProtocolParameter)ObjMapper.getObject( JNIDtsApi.DtsGlobalProtocolParameters_getItemByIndex( DtsHandle , this , index ) );
	}

	/**
	 * This releases the handle through ObjMapper.killByHandle when the garbage collector finalizes
	 * this object.
	 */
	@Override
	protected void finalize() throws Throwable {
		ObjMapper.killByHandle( this.DtsHandle );
	}

}
