/*
 * Wraps a native collection of flash session classes behind a handle. Count and names are read
 * from the native side on each call; lookups by index or name resolve the native result through
 * ObjMapper.getObject and cast it to either the Dts or the MCD type, each pair sharing one native
 * call. When the wrapper is finalized, the handle goes to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDbFlashSessionClass;
import asam.d.MCDException;

public class DtsDbFlashSessionClassesImpl
    implements ObjMapped, DtsDbFlashSessionClasses, DtsNamedCollection, DtsCollection, DtsObject
{
    protected long DtsHandle;

    public int  getObjectType() throws MCDException { return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this); }
    /**
     * The generic DtsCollection lookup is used here, so the result is typed only as DtsObject.
     */
    public DtsObject  getObjectItemByIndex(long index) throws MCDException { return (DtsObject) ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, index)); }
    public long  getObjectID() throws MCDException { return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this); }
    public String[]  getNames() throws MCDException { return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle, this); }
    /**
     * The name goes to the native side unchanged, and the lookup outcome for unknown names is
     * decided there.
     */
    public DtsDbFlashSessionClass  getItemByNameAsDts(String name) throws MCDException { return (DtsDbFlashSessionClass) ObjMapper.getObject(JNIDtsApi.DtsDbFlashSessionClasses_getItemByName(DtsHandle, this, name)); }
    public MCDDbFlashSessionClass  getItemByName(String name) throws MCDException { return (MCDDbFlashSessionClass) ObjMapper.getObject(JNIDtsApi.DtsDbFlashSessionClasses_getItemByName(DtsHandle, this, name)); }
    public DtsDbFlashSessionClass  getItemByIndexAsDts(long index) throws MCDException { return (DtsDbFlashSessionClass) ObjMapper.getObject(JNIDtsApi.DtsDbFlashSessionClasses_getItemByIndex(DtsHandle, this, index)); }
    public MCDDbFlashSessionClass  getItemByIndex(long index) throws MCDException { return (MCDDbFlashSessionClass) ObjMapper.getObject(JNIDtsApi.DtsDbFlashSessionClasses_getItemByIndex(DtsHandle, this, index)); }
    public long  getDtsHandle() { return DtsHandle; }
    public long  getCount() throws MCDException { return JNIDtsApi.DtsCollection_getCount(DtsHandle, this); }
    /**
     * Hands the handle to ObjMapper.killByHandle when the collector finalizes this wrapper.
     */
    @Override protected void  finalize() throws Throwable { ObjMapper.killByHandle(DtsHandle); }
    @SuppressWarnings("unused")
	DtsDbFlashSessionClassesImpl(long handle) { this.DtsHandle = handle; }
}
