/*
 * Backs a collection of global protocol parameter sets with a long handle. Each call forwards the
 * handle and this to a static JNIDtsApi function, and object results are mapped through
 * ObjMapper.getObject and cast.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsGlobalProtocolParameterSetsImpl implements ObjMapped, DtsGlobalProtocolParameterSets, DtsNamedCollection, DtsCollection, DtsObject {

	protected long DtsHandle;
	
	DtsGlobalProtocolParameterSetsImpl(long handle) {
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
	 * This uses the generic DtsCollection_getObjectItemByIndex and casts only to DtsObject.
	 * getItemByIndex below calls the set-specific function and casts to
	 * DtsGlobalProtocolParameterSet.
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
	 * The name is passed on unchanged. If the mapped result is not a
	 * DtsGlobalProtocolParameterSet, the cast throws ClassCastException.
	 */
	@Override
	public DtsGlobalProtocolParameterSet getItemByName(String name) throws MCDException {
		return (DtsGlobalProtocolParameterSet)ObjMapper.getObject( JNIDtsApi.DtsGlobalProtocolParameterSets_getItemByName( DtsHandle , this , name ) );
	}

	@Override
	public DtsGlobalProtocolParameterSet getItemByIndex(long index) throws MCDException {
		return (DtsGlobalProtocolParameterSet)ObjMapper.getObject( JNIDtsApi.DtsGlobalProtocolParameterSets_getItemByIndex( DtsHandle , this , index ) );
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
