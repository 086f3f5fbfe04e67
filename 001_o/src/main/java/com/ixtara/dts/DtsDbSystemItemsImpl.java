/*
 * Wraps a native collection of system items that is identified by a long handle. Each query passes
 * that handle, together with the wrapper itself, to a static JNIDtsApi call. Calls that return
 * objects hand the native result to ObjMapper.getObject and cast it to the requested type. The
 * handle is released through ObjMapper.killByHandle when the garbage collector finalizes the
 * wrapper.
 */
package com.ixtara.dts;

import asam.d.MCDDbSystemItem;
import asam.d.MCDException;

public class DtsDbSystemItemsImpl implements ObjMapped, DtsDbSystemItems, DtsNamedCollection, DtsCollection, DtsObject {
    /**
     * Native handle passed as the first argument of every JNIDtsApi call here; within this class
     * it is assigned only in the constructor.
     */
    protected long DtsHandle;

    @Override
    public int getObjectType() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectType( DtsHandle, this);
    }

    @Override
    public DtsObject getObjectItemByIndex(long index) throws MCDException {
        return (DtsObject)ObjMapper.getObject( JNIDtsApi.DtsCollection_getObjectItemByIndex( DtsHandle, this, index));
    }

    @Override
    public long getObjectID() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectID( DtsHandle, this);
    }

    @Override
    public String[] getNames() throws MCDException {
        return JNIDtsApi.DtsNamedCollection_getNames( DtsHandle, this);
    }

    @Override
    public DtsDbSystemItem getItemByNameAsDts(String name) throws MCDException {
        return (DtsDbSystemItem)ObjMapper.getObject( JNIDtsApi.DtsDbSystemItems_getItemByName( DtsHandle, this, name));
    }
    @Override
    public MCDDbSystemItem getItemByName(String name) throws MCDException {
        // Uses the same native lookup as getItemByNameAsDts, and only the cast differs, so the
        // mapped object must implement both DtsDbSystemItem and MCDDbSystemItem for both getters
        // to succeed.
        return (MCDDbSystemItem)ObjMapper.getObject( JNIDtsApi.DtsDbSystemItems_getItemByName( DtsHandle, this, name));
    }
    @Override
    public DtsDbSystemItem getItemByIndexAsDts(long index) throws MCDException {
        return (DtsDbSystemItem)ObjMapper.getObject( JNIDtsApi.DtsDbSystemItems_getItemByIndex( DtsHandle, this, index));
    }
    @Override
    public MCDDbSystemItem getItemByIndex(long index) throws MCDException {
        return (MCDDbSystemItem)ObjMapper.getObject( JNIDtsApi.DtsDbSystemItems_getItemByIndex( DtsHandle, this, index));
    }

    @Override
    public long getDtsHandle() {
        return this.DtsHandle;
    }

    @Override
    public long getCount() throws MCDException {
        return JNIDtsApi.DtsCollection_getCount( DtsHandle, this);
    }

    @Override
    protected void finalize() throws Throwable {
        ObjMapper.killByHandle( DtsHandle);
     }

    /**
     * The constructor is package-private, so only code in com.ixtara.dts builds these wrappers.
     */
    DtsDbSystemItemsImpl(long DtsHandle) {
        this.DtsHandle = DtsHandle;
     }
}
