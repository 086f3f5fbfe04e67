/*
 * Wraps one native flash session behind a long handle and forwards every query to a static
 * JNIDtsApi call with that handle and this wrapper. Scalar data such as priority, flash key, job
 * name and reference lists return directly; child objects (securities, special data groups,
 * session classes, jobs, expected idents, data blocks, checksums) come back as values that
 * ObjMapper.getObject resolves to wrappers. Most child getters come in pairs, one cast to the Dts
 * type and one to the MCD type, sharing a single native call. When the wrapper is finalized, the
 * handle goes to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDbFlashChecksums;
import asam.d.MCDDbFlashDataBlocks;
import asam.d.MCDDbFlashIdents;
import asam.d.MCDDbFlashJob;
import asam.d.MCDDbFlashSecurities;
import asam.d.MCDDbFlashSessionClasses;
import asam.d.MCDDbLocation;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDException;

/**
 * Besides the handle no state is kept, so repeated calls re-query the native side each time.
 */
public class DtsDbFlashSessionImpl
    implements ObjMapped, DtsDbFlashSession, DtsDbObject, DtsNamedObject, DtsObject
{
    /**
     * Native handle set by the constructor and passed first to every JNIDtsApi call in this class.
     */
    protected long DtsHandle;

    /**
     * Answered entirely by the native layer from the handle.
     */
    public boolean  isDownload() throws MCDException { return JNIDtsApi.DtsDbFlashSession_isDownload(DtsHandle, this); }
    public String  getUniqueObjectIdentifier() throws MCDException { return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this); }
    public long  getStringID() throws MCDException { return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this); }
    public String  getShortName() throws MCDException { return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this); }
    /**
     * Returned as a long straight from the native call, with no range check in Java.
     */
    public long  getPriority() throws MCDException { return JNIDtsApi.DtsDbFlashSession_getPriority(DtsHandle, this); }
    public int  getObjectType() throws MCDException { return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this); }
    public long  getObjectID() throws MCDException { return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this); }
    public String  getLongNameID() throws MCDException { return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this); }
    public String  getLongName() throws MCDException { return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this); }
    public String[]  getLayerReferences() throws MCDException { return JNIDtsApi.DtsDbFlashSession_getLayerReferences(DtsHandle, this); }
    /**
     * The flash key and job name come back as strings from the native side with no conversion
     * here.
     */
    public String  getFlashKey() throws MCDException { return JNIDtsApi.DtsDbFlashSession_getFlashKey(DtsHandle, this); }
    public String  getFlashJobName() throws MCDException { return JNIDtsApi.DtsDbFlashSession_getFlashJobName(DtsHandle, this); }
    public long  getDtsHandle() { return DtsHandle; }
    public String  getDescriptionID() throws MCDException { return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this); }
    public String  getDescription() throws MCDException { return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this); }
    /**
     * The Dts and MCD getters for securities share one native call; the cast decides the static
     * type, and a mismatching object throws ClassCastException.
     */
    public DtsDbFlashSecurities  getDbSecuritiesAsDts() throws MCDException { return (DtsDbFlashSecurities) ObjMapper.getObject(JNIDtsApi.DtsDbFlashSession_getDbSecurities(DtsHandle, this)); }
    public MCDDbFlashSecurities  getDbSecurities() throws MCDException { return (MCDDbFlashSecurities) ObjMapper.getObject(JNIDtsApi.DtsDbFlashSession_getDbSecurities(DtsHandle, this)); }
    public DtsDbSpecialDataGroups  getDbSDGsAsDts() throws MCDException { return (DtsDbSpecialDataGroups) ObjMapper.getObject(JNIDtsApi.DtsDbFlashSession_getDbSDGs(DtsHandle, this)); }
    public MCDDbSpecialDataGroups  getDbSDGs() throws MCDException { return (MCDDbSpecialDataGroups) ObjMapper.getObject(JNIDtsApi.DtsDbFlashSession_getDbSDGs(DtsHandle, this)); }
    public DtsDbFlashSessionClasses  getDbFlashSessionsClassesAsDts() throws MCDException { return (DtsDbFlashSessionClasses) ObjMapper.getObject(JNIDtsApi.DtsDbFlashSession_getDbFlashSessionsClasses(DtsHandle, this)); }
    public MCDDbFlashSessionClasses  getDbFlashSessionsClasses() throws MCDException { return (MCDDbFlashSessionClasses) ObjMapper.getObject(JNIDtsApi.DtsDbFlashSession_getDbFlashSessionsClasses(DtsHandle, this)); }
    /**
     * The location is sent both as its handle from ObjMapper.getHandle and as the object itself,
     * matching how the remove methods in the segment wrapper pass an iterator.
     */
    public DtsDbFlashJob  getDbFlashJobByLocationAsDts(DtsDbLocation location) throws MCDException { return (DtsDbFlashJob) ObjMapper.getObject(JNIDtsApi.DtsDbFlashSession_getDbFlashJobByLocation(DtsHandle, this, ObjMapper.getHandle(location), location)); }
    /**
     * Same native call as the Dts overload, but accepts any MCDDbLocation, whose handle is still
     * looked up through ObjMapper.getHandle.
     */
    public MCDDbFlashJob  getDbFlashJobByLocation(MCDDbLocation location) throws MCDException { return (MCDDbFlashJob) ObjMapper.getObject(JNIDtsApi.DtsDbFlashSession_getDbFlashJobByLocation(DtsHandle, this, ObjMapper.getHandle(location), location)); }
    /**
     * Without a location, the job is fetched by the plain native call and resolved the same way as
     * the location-based lookup.
     */
    public DtsDbFlashJob  getDbFlashJobAsDts() throws MCDException { return (DtsDbFlashJob) ObjMapper.getObject(JNIDtsApi.DtsDbFlashSession_getDbFlashJob(DtsHandle, this)); }
    public MCDDbFlashJob  getDbFlashJob() throws MCDException { return (MCDDbFlashJob) ObjMapper.getObject(JNIDtsApi.DtsDbFlashSession_getDbFlashJob(DtsHandle, this)); }
    public DtsDbFlashIdents  getDbExpectedIdentsAsDts() throws MCDException { return (DtsDbFlashIdents) ObjMapper.getObject(JNIDtsApi.DtsDbFlashSession_getDbExpectedIdents(DtsHandle, this)); }
    public MCDDbFlashIdents  getDbExpectedIdents() throws MCDException { return (MCDDbFlashIdents) ObjMapper.getObject(JNIDtsApi.DtsDbFlashSession_getDbExpectedIdents(DtsHandle, this)); }
    public DtsDbFlashDataBlocks  getDbDataBlocksAsDts() throws MCDException { return (DtsDbFlashDataBlocks) ObjMapper.getObject(JNIDtsApi.DtsDbFlashSession_getDbDataBlocks(DtsHandle, this)); }
    public MCDDbFlashDataBlocks  getDbDataBlocks() throws MCDException { return (MCDDbFlashDataBlocks) ObjMapper.getObject(JNIDtsApi.DtsDbFlashSession_getDbDataBlocks(DtsHandle, this)); }
    public String  getDatabaseFile() throws MCDException { return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this); }
    public DtsDbFlashChecksums  getChecksumsAsDts() throws MCDException { return (DtsDbFlashChecksums) ObjMapper.getObject(JNIDtsApi.DtsDbFlashSession_getChecksums(DtsHandle, this)); }
    public MCDDbFlashChecksums  getChecksums() throws MCDException { return (MCDDbFlashChecksums) ObjMapper.getObject(JNIDtsApi.DtsDbFlashSession_getChecksums(DtsHandle, this)); }
    /**
     * Variant references come back as a string array straight from the native call.
     */
    public String[]  getAllVariantReferences() throws MCDException { return JNIDtsApi.DtsDbFlashSession_getAllVariantReferences(DtsHandle, this); }
    /**
     * Release is tied to garbage collection: the handle is given to ObjMapper.killByHandle only
     * when this wrapper is finalized.
     */
    @Override protected void  finalize() throws Throwable { ObjMapper.killByHandle(DtsHandle); }
    /**
     * Package-private, so only classes in com.ixtara.dts can construct a wrapper. The handle is
     * stored as given.
     */
    @SuppressWarnings("unused")
	DtsDbFlashSessionImpl(long handle) { this.DtsHandle = handle; }
}
