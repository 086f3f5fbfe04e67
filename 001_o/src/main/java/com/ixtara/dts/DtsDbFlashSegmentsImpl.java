/*
 * Wraps a native collection of flash segments behind a handle and forwards count, names and item
 * lookups to JNIDtsApi. Lookups by index or by name return a value that ObjMapper.getObject
 * resolves to a wrapper, which is cast to the Dts or the MCD segment type; each such pair shares
 * one native call. When the wrapper is finalized, the handle goes to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDbFlashSegment;
import asam.d.MCDException;

public class DtsDbFlashSegmentsImpl
    implements ObjMapped, DtsDbFlashSegments, DtsNamedCollection, DtsCollection, DtsObject
{
    protected long DtsHandle;

    public int  getObjectType() throws MCDException { return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this); }
    /**
     * Uses the generic DtsCollection lookup rather than the segment-specific one, so the result is
     * typed only as DtsObject.
     */
    public DtsObject  getObjectItemByIndex(long index) throws MCDException { return (DtsObject) ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, index)); }
    public long  getObjectID() throws MCDException { return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this); }
    public String[]  getNames() throws MCDException { return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle, this); }
    /**
     * The name is passed to the native side unchanged; what happens on an unknown or null name is
     * decided there.
     */
    public DtsDbFlashSegment  getItemByNameAsDts(String name) throws MCDException { return (DtsDbFlashSegment) ObjMapper.getObject(JNIDtsApi.DtsDbFlashSegments_getItemByName(DtsHandle, this, name)); }
    public MCDDbFlashSegment  getItemByName(String name) throws MCDException { return (MCDDbFlashSegment) ObjMapper.getObject(JNIDtsApi.DtsDbFlashSegments_getItemByName(DtsHandle, this, name)); }
    public DtsDbFlashSegment  getItemByIndexAsDts(long index) throws MCDException { return (DtsDbFlashSegment) ObjMapper.getObject(JNIDtsApi.DtsDbFlashSegments_getItemByIndex(DtsHandle, this, index)); }
    public MCDDbFlashSegment  getItemByIndex(long index) throws MCDException { return (MCDDbFlashSegment) ObjMapper.getObject(JNIDtsApi.DtsDbFlashSegments_getItemByIndex(DtsHandle, this, index)); }
    public long  getDtsHandle() { return DtsHandle; }
    /**
     * The count is read from the native collection on each call and not cached here.
     */
    public long  getCount() throws MCDException { return JNIDtsApi.DtsCollection_getCount(DtsHandle, this); }
    @Override protected void  finalize() throws Throwable { ObjMapper.killByHandle(DtsHandle); }
    @SuppressWarnings("unused")
	DtsDbFlashSegmentsImpl(long handle) { this.DtsHandle = handle; }
}
