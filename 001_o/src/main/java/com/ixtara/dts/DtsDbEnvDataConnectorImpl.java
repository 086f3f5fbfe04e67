/*
 * Wraps a native env-data connector, known only by a long handle, behind the MCDDbEnvDataConnector
 * interface and its Dts extensions. Each getter other than getDtsHandle passes the handle and this
 * wrapper to a static JNIDtsApi function. Getters that yield related objects hand the native
 * result to ObjMapper.getObject and cast what comes back, so the caller receives another Java
 * wrapper rather than a raw value. When the wrapper is finalized, the same handle goes to
 * ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDbEnvDataDesc;
import asam.d.MCDDbResponseParameter;
import asam.d.MCDException;

public class DtsDbEnvDataConnectorImpl implements ObjMapped, DtsDbEnvDataConnector, DtsDbObject, DtsNamedObject, DtsObject
{
    /**
     * Native handle this wrapper stands for. It stays zero until the constructor sets it, and it
     * is the first argument of every JNIDtsApi call made here.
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

    /**
     * The AsDts and plain variants of each getter call the same native function and differ only in
     * the cast. If the mapped object did not implement the target type, the cast would throw
     * ClassCastException.
     */
    public DtsDbEnvDataDesc getDbEnvDataDescAsDts() throws MCDException
    {
        return (DtsDbEnvDataDesc) ObjMapper.getObject(JNIDtsApi.DtsDbEnvDataConnector_getDbEnvDataDesc(DtsHandle, this));
    }

    public MCDDbEnvDataDesc getDbEnvDataDesc() throws MCDException
    {
        return (MCDDbEnvDataDesc) ObjMapper.getObject(JNIDtsApi.DtsDbEnvDataConnector_getDbEnvDataDesc(DtsHandle, this));
    }

    public DtsDbResponseParameter getDbEnvDataAsDts() throws MCDException
    {
        return (DtsDbResponseParameter) ObjMapper.getObject(JNIDtsApi.DtsDbEnvDataConnector_getDbEnvData(DtsHandle, this));
    }

    public MCDDbResponseParameter getDbEnvData() throws MCDException
    {
        return (MCDDbResponseParameter) ObjMapper.getObject(JNIDtsApi.DtsDbEnvDataConnector_getDbEnvData(DtsHandle, this));
    }

    public String getDatabaseFile() throws MCDException
    {
        return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
    }

    /**
     * Runs only when the garbage collector finalizes this wrapper, at no fixed time. The handle
     * may therefore reach ObjMapper.killByHandle long after the last call made on it.
     */
    protected void finalize() throws Throwable
    {
        ObjMapper.killByHandle(DtsHandle);
    }

    /**
     * The constructor is package-private, so only code in com.ixtara.dts can create these
     * wrappers. This class never reassigns the handle afterwards.
     */
    DtsDbEnvDataConnectorImpl(long handle)
    {
        DtsHandle = handle;
    }
}
