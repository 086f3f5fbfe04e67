/*
 * Wraps a native collection of response parameters behind a long handle. Count, names and type
 * queries return the JNIDtsApi results directly, while item lookups pass the native result through
 * ObjMapper.getObject and cast it. The AsDts and MCD variants of each lookup call the same native
 * function.
 */
package com.ixtara.dts;

import asam.d.MCDDbResponseParameter;
import asam.d.MCDException;

public class DtsDbResponseParametersImpl implements ObjMapped, DtsDbResponseParameters, DtsNamedCollection, DtsCollection, DtsObject {

	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType( DtsHandle, this );
    }

    @Override
	public DtsObject getObjectItemByIndex(long index) throws MCDException {
		// Uses the generic DtsCollection_ entry point and casts only to DtsObject, unlike
		// getItemByIndexAsDts, which uses the response-parameter-specific call.
		return (DtsObject) ObjMapper.getObject( JNIDtsApi.DtsCollection_getObjectItemByIndex( DtsHandle, this, index ) );
    }

    @Override
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID( DtsHandle, this );
    }

	public String[] getNames() throws MCDException {
		return JNIDtsApi.DtsNamedCollection_getNames( DtsHandle, this );
    }

    @Override
	public DtsDbResponseParameter getItemByNameAsDts(String name) throws MCDException {
		return (DtsDbResponseParameter) ObjMapper.getObject( JNIDtsApi.DtsDbResponseParameters_getItemByName( DtsHandle, this, name ) );
    }

    public MCDDbResponseParameter getItemByName(String name) throws MCDException {
		return (MCDDbResponseParameter) ObjMapper.getObject( JNIDtsApi.DtsDbResponseParameters_getItemByName( DtsHandle, this, name ) );
    }

    @Override
	public DtsDbResponseParameter getItemByIndexAsDts(long index) throws MCDException {
		return (DtsDbResponseParameter) ObjMapper.getObject( JNIDtsApi.DtsDbResponseParameters_getItemByIndex( DtsHandle, this, index ) );
    }

    public MCDDbResponseParameter getItemByIndex(long index) throws MCDException {
		return (MCDDbResponseParameter) ObjMapper.getObject( JNIDtsApi.DtsDbResponseParameters_getItemByIndex( DtsHandle, this, index ) );
    }

    @Override
	public long getDtsHandle() {
		return DtsHandle;
    }

	/**
	 * Returns the count as a long, matching the long index the lookups take.
	 */
	public long getCount() throws MCDException {
		return JNIDtsApi.DtsCollection_getCount( DtsHandle, this );
    }

    @Override
    protected void finalize() throws Throwable {
        ObjMapper.killByHandle(DtsHandle);
    }

    protected long DtsHandle;

    DtsDbResponseParametersImpl(long handle) {
        DtsHandle = handle;
    }
}
