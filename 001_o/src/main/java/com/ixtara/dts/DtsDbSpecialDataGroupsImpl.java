/*
 * Wraps a native handle for a collection of special-data groups. An item can be fetched by index
 * either as a group, through DtsDbSpecialDataGroups_getItemByIndex, or as a generic object,
 * through DtsCollection_getObjectItemByIndex. Both results go through ObjMapper.getObject and a
 * cast. The count comes from the generic collection function, and finalization hands the handle to
 * ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDbSpecialDataGroup;
import asam.d.MCDException;

public class DtsDbSpecialDataGroupsImpl implements ObjMapped,DtsDbSpecialDataGroups,DtsCollection,DtsObject {
	protected long DtsHandle;
    public int getObjectType() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }
    
    /**
     * Uses the generic collection function, so the result is typed only as DtsObject. Callers that
     * need group methods use getItemByIndexAsDts.
     */
    public DtsObject getObjectItemByIndex(long Index) throws MCDException {
        return (DtsObject)ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, Index));
    }
    
    public long getObjectID() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
    }
    
    /**
     * The index is passed unchanged, with no Java-side bounds check against getCount. A mapped
     * object that is not a group makes the cast throw ClassCastException.
     */
    public DtsDbSpecialDataGroup getItemByIndexAsDts(long Index) throws MCDException {
        return (DtsDbSpecialDataGroup)ObjMapper.getObject(JNIDtsApi.DtsDbSpecialDataGroups_getItemByIndex(DtsHandle, this, Index));
    }
    public MCDDbSpecialDataGroup getItemByIndex(long Index) throws MCDException {
        return (MCDDbSpecialDataGroup)ObjMapper.getObject(JNIDtsApi.DtsDbSpecialDataGroups_getItemByIndex(DtsHandle, this, Index));
    }
    
    public long getDtsHandle() {
        return DtsHandle;
    }
    
    public long getCount() throws MCDException {
        return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
    }
    
    protected void finalize() throws Throwable {
	ObjMapper.killByHandle(DtsHandle);
}
	DtsDbSpecialDataGroupsImpl(long handle) {
		DtsHandle = handle;
	}
}
