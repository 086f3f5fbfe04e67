/*
 * Wraps a native external-access-method object behind MCDDbExternalAccessMethod by way of one long
 * handle. Every getter returns a native value directly; none goes through ObjMapper.getObject, so
 * no other wrappers are produced here. Finalization passes the handle to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsDbExternalAccessMethodImpl implements ObjMapped, DtsDbExternalAccessMethod, DtsDbObject, DtsNamedObject, DtsObject
{
    /**
     * Set once by the constructor, and zero before that. It is passed with this wrapper to each
     * native call.
     */
    protected long DtsHandle = 0;

    public String getUniqueObjectIdentifier() throws MCDException
    {
        return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
    }

    public long getStringID() throws MCDException
    {
        return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
    }

    public String getShortName() throws MCDException
    {
        return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
    }

    public int getObjectType() throws MCDException
    {
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }

    public long getObjectID() throws MCDException
    {
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
    }

    /**
     * The only native function specific to this type. The other getters call the shared
     * DtsDbObject, DtsNamedObject and DtsObject functions.
     */
    public String getMethod() throws MCDException
    {
        return JNIDtsApi.DtsDbExternalAccessMethod_getMethod(DtsHandle, this);
    }

    public String getLongNameID() throws MCDException
    {
        return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this);
    }

    public String getLongName() throws MCDException
    {
        return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
    }

    public long getDtsHandle()
    {
        return DtsHandle;
    }

    public String getDescriptionID() throws MCDException
    {
        return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
    }

    public String getDescription() throws MCDException
    {
        return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
    }

    public String getDatabaseFile() throws MCDException
    {
        return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
    }

    /**
     * Called by the garbage collector at an unpredictable time, so the handle may reach
     * killByHandle long after the last getter call.
     */
    protected void finalize() throws Throwable
    {
        ObjMapper.killByHandle(DtsHandle);
    }

    /**
     * The constructor is package-private, so only com.ixtara.dts creates these wrappers.
     */
    DtsDbExternalAccessMethodImpl(long handle)
    {
        DtsHandle = handle;
    }
}
