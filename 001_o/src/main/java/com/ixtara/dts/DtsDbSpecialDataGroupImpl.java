/*
 * Wraps a native handle for a special-data group, which is itself a special-data item and gives
 * access to further items by index. getCount reports the size. getItemByIndex and
 * getItemByIndexAsDts fetch an item through the same native call and ObjMapper.getObject, and the
 * caption is fetched the same way. Every call passes the stored handle and this wrapper to
 * JNIDtsApi.
 */
package com.ixtara.dts;

import asam.d.MCDDbSpecialData;
import asam.d.MCDDbSpecialDataGroupCaption;
import asam.d.MCDException;

public class DtsDbSpecialDataGroupImpl implements ObjMapped,DtsDbSpecialDataGroup,DtsDbSpecialData,DtsObject {
	protected long DtsHandle;
    public boolean hasCaption() throws MCDException {
        return JNIDtsApi.DtsDbSpecialDataGroup_hasCaption(DtsHandle, this);
    }
    
    public String getSemanticInformation() throws MCDException {
        return JNIDtsApi.DtsDbSpecialData_getSemanticInformation(DtsHandle, this);
    }
    
    public int getObjectType() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }
    
    public long getObjectID() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
    }
    
    /**
     * Index is a long passed unchanged to native code, and Java does no bounds check against
     * getCount here. Both variants map the same native result and differ only in the cast, so a
     * mapped object of the wrong type throws ClassCastException.
     */
    public DtsDbSpecialData getItemByIndexAsDts(long Index) throws MCDException {
        return (DtsDbSpecialData)ObjMapper.getObject(JNIDtsApi.DtsDbSpecialDataGroup_getItemByIndex(DtsHandle, this, Index));
    }
    public MCDDbSpecialData getItemByIndex(long Index) throws MCDException {
        return (MCDDbSpecialData)ObjMapper.getObject(JNIDtsApi.DtsDbSpecialDataGroup_getItemByIndex(DtsHandle, this, Index));
    }
    
    public long getDtsHandle() {
        return DtsHandle;
    }
    
    /**
     * The count comes from the group's own native function, not from the generic collection
     * function used by DtsDbSpecialDataGroupsImpl.
     */
    public long getCount() throws MCDException {
        return JNIDtsApi.DtsDbSpecialDataGroup_getCount(DtsHandle, this);
    }
    
    /**
     * hasCaption is a separate native query, and neither caption accessor consults it first. What
     * comes back for a group without a caption therefore depends on native code and ObjMapper.
     */
    public DtsDbSpecialDataGroupCaption getCaptionAsDts() throws MCDException {
        return (DtsDbSpecialDataGroupCaption)ObjMapper.getObject(JNIDtsApi.DtsDbSpecialDataGroup_getCaption(DtsHandle, this));
    }
    public MCDDbSpecialDataGroupCaption getCaption() throws MCDException {
        return (MCDDbSpecialDataGroupCaption)ObjMapper.getObject(JNIDtsApi.DtsDbSpecialDataGroup_getCaption(DtsHandle, this));
    }
    
    protected void finalize() throws Throwable {
	ObjMapper.killByHandle(DtsHandle);
}
	DtsDbSpecialDataGroupImpl(long handle) {
		DtsHandle = handle;
	}
}
