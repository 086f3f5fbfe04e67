/*
 * Exposes a native smart communication primitive through a long handle. Each query passes
 * DtsHandle and this to its JNIDtsApi function. Strings and ints come back directly, while the
 * access key arrives as a handle that ObjMapper maps to a Java object. No event listeners are
 * kept, so finalize only removes the handle mapping.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsSmartComPrimitiveImpl implements 
    ObjMapped,
    DtsSmartComPrimitive,
    DtsObject{

    public String getVariantLongName() throws MCDException {
        return JNIDtsApi.DtsSmartComPrimitive_getVariantLongName(DtsHandle, this);
    }
    
    public String getPhysicalInterfaceName() throws MCDException {
        return JNIDtsApi.DtsSmartComPrimitive_getPhysicalInterfaceName(DtsHandle, this);
    }

    /**
     * Native handle that every query sends. The constructor assigns it, and nothing in this class
     * changes it afterwards.
     */
    protected long DtsHandle;
    
    public int getObjectType() throws MCDException {        
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }

    public long getObjectID() throws MCDException {        
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
    }

    public String getLogicalLinkShortName() throws MCDException
    {
        return JNIDtsApi.DtsSmartComPrimitive_getLogicalLinkShortName(DtsHandle, this);
    }

    public String getLogicalLinkLongName() throws MCDException
    {
        return JNIDtsApi.DtsSmartComPrimitive_getLogicalLinkLongName(DtsHandle, this);
    }

    @Override
    public long getDtsHandle() {
        return DtsHandle;
    }

    public String getDescription() throws MCDException {
        return JNIDtsApi.DtsSmartComPrimitive_getDescription(DtsHandle, this);
    }

    public int getComPrimitiveType() throws MCDException {
        return JNIDtsApi.DtsSmartComPrimitive_getComPrimitiveType(DtsHandle, this);
    }

    public DtsAccessKey getAccessKey() throws MCDException {
        // Maps the returned native handle through ObjMapper. The cast raises a ClassCastException
        // if the mapped object is not a DtsAccessKey.
        return (DtsAccessKey)ObjMapper.getObject(JNIDtsApi.DtsSmartComPrimitive_getAccessKey(DtsHandle, this));
    }

    /**
     * Unlike the job class, this class has no listeners to destroy, so only the handle mapping is
     * removed.
     */
    @Override
    protected void finalize /*destructor*/ () throws Throwable
    {
        ObjMapper.killByHandle(DtsHandle);
    }

    /**
     * Package-private, so instances are created only from within com.ixtara.dts.
     */
    DtsSmartComPrimitiveImpl(long Handle)
    {
        DtsHandle = Handle;
    }
}
