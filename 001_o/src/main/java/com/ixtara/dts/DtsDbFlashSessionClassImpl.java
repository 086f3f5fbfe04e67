/*
 * Wraps one native flash session class behind a handle; each getter forwards the handle and this
 * wrapper to JNIDtsApi. Its child collection of flash sessions is resolved through
 * ObjMapper.getObject, and finalize gives the handle to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDbFlashSessions;
import asam.d.MCDException;

public class DtsDbFlashSessionClassImpl
    implements ObjMapped, DtsDbFlashSessionClass, DtsDbObject, DtsNamedObject, DtsObject
{
    /**
     * Native handle set by the constructor and passed as the first argument of every native call
     * in this class.
     */
    protected long DtsHandle;

    public String  getUniqueObjectIdentifier() throws MCDException { return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this); }
    public long  getStringID() throws MCDException { return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this); }
    public String  getShortName() throws MCDException { return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this); }
    public int  getObjectType() throws MCDException { return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this); }
    public long  getObjectID() throws MCDException { return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this); }
    public String  getLongNameID() throws MCDException { return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this); }
    public String  getLongName() throws MCDException { return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this); }
    public long  getDtsHandle() { return DtsHandle; }
    public String  getDescriptionID() throws MCDException { return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this); }
    public String  getDescription() throws MCDException { return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this); }
    /**
     * Both session getters share one native call and differ only in the cast; a resolved object of
     * another type would throw ClassCastException.
     */
    public DtsDbFlashSessions  getDbFlashSessionsAsDts() throws MCDException { return (DtsDbFlashSessions) ObjMapper.getObject(JNIDtsApi.DtsDbFlashSessionClass_getDbFlashSessions(DtsHandle, this)); }
    public MCDDbFlashSessions  getDbFlashSessions() throws MCDException { return (MCDDbFlashSessions) ObjMapper.getObject(JNIDtsApi.DtsDbFlashSessionClass_getDbFlashSessions(DtsHandle, this)); }
    public String  getDatabaseFile() throws MCDException { return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this); }
    /**
     * Release depends on garbage collection, not on an explicit call.
     */
    @Override protected void  finalize() throws Throwable { ObjMapper.killByHandle(DtsHandle); }
    @SuppressWarnings("unused")
	DtsDbFlashSessionClassImpl(long handle) { this.DtsHandle = handle; }
}
