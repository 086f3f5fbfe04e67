/*
 * Wraps a native collection of responses behind a long handle, which the package-private
 * constructor sets and each JNIDtsApi call receives together with this wrapper. Lookup results go
 * through ObjMapper.getObject and are cast to DtsDbResponse or MCDDbResponse, and both variants
 * share one native function per lookup.
 */
package com.ixtara.dts;

import asam.d.MCDDbResponse;
import asam.d.MCDException;

public class DtsDbResponsesImpl implements ObjMapped, DtsDbResponses, DtsNamedCollection, DtsCollection, DtsObject {
    
    public int getObjectType() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectType( DtsHandle, this );
    }
    
    @Override
    public DtsObject getObjectItemByIndex(long index) throws MCDException {
        // A generic lookup through the DtsCollection_ call, cast only to DtsObject, so the item is
        // not checked against the response type as it is in getItemByIndexAsDts.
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
    public DtsDbResponse getItemByNameAsDts(String name) throws MCDException {
        return (DtsDbResponse) ObjMapper.getObject( JNIDtsApi.DtsDbResponses_getItemByName( DtsHandle, this, name ) );
    }
    
    public MCDDbResponse getItemByName(String name) throws MCDException {
        return (MCDDbResponse) ObjMapper.getObject( JNIDtsApi.DtsDbResponses_getItemByName( DtsHandle, this, name ) );
    }
    
    @Override
    public DtsDbResponse getItemByIndexAsDts(long index) throws MCDException {
        return (DtsDbResponse) ObjMapper.getObject( JNIDtsApi.DtsDbResponses_getItemByIndex( DtsHandle, this, index ) );
    }
    
    public MCDDbResponse getItemByIndex(long index) throws MCDException {
        return (MCDDbResponse) ObjMapper.getObject( JNIDtsApi.DtsDbResponses_getItemByIndex( DtsHandle, this, index ) );
    }
    
    @Override
    public long getDtsHandle() {
        return DtsHandle;
    }
    
    /**
     * Returns the count as a long, the same type the index lookups take.
     */
    public long getCount() throws MCDException {
        return JNIDtsApi.DtsCollection_getCount( DtsHandle, this );
    }
    
    DtsDbResponsesImpl(long handle) {
        DtsHandle = handle;
    }
    
    /**
     * Finalization hands the handle to ObjMapper.killByHandle, and when that runs is up to the
     * garbage collector.
     */
    @Override
    protected void finalize() throws Throwable {
        ObjMapper.killByHandle(DtsHandle);
    }
    
    protected long DtsHandle;
}
