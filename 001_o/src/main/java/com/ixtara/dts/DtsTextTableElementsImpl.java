/*
 * Handle-backed collection of text-table elements. The count and each item lookup are read from
 * native code through JNIDtsApi on every call, and ObjMapper.getObject turns returned handles into
 * wrappers.
 */
package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDTextTableElement;

public class DtsTextTableElementsImpl implements ObjMapped,
        DtsTextTableElements, DtsCollection, DtsObject {

    protected long DtsHandle;

    public int getObjectType() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }

    /**
     * Uses the collection-level native function, so the element is typed only as DtsObject.
     * getItemByIndex and getItemByIndexAsDts use the element-specific function instead.
     */
    public DtsObject getObjectItemByIndex(long index) throws MCDException {
        return (DtsObject) ObjMapper.getObject(JNIDtsApi
                .DtsCollection_getObjectItemByIndex(DtsHandle, this, index));
    }

    public long getObjectID() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
    }

    /**
     * Both typed lookups pass the same index to the same native function and differ only in the
     * cast.
     */
    public DtsTextTableElement getItemByIndexAsDts(long index) throws MCDException {
        return (DtsTextTableElement) ObjMapper.getObject(JNIDtsApi
                .DtsTextTableElements_getItemByIndex(DtsHandle, this, index));
    }

    public MCDTextTableElement getItemByIndex(long index) throws MCDException {
        return (MCDTextTableElement) ObjMapper.getObject(JNIDtsApi
                .DtsTextTableElements_getItemByIndex(DtsHandle, this, index));
    }

    public long getDtsHandle() {
        return DtsHandle;
    }

    public long getCount() throws MCDException {
        return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
    }

    DtsTextTableElementsImpl(long handle) {
        DtsHandle = handle;
    }

    /**
     * Hands the handle back to ObjMapper.killByHandle when the wrapper is collected.
     */
    protected void finalize() throws Throwable {
        ObjMapper.killByHandle(DtsHandle);
    }

}
