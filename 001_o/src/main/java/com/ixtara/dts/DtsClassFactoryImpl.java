/*
 * Factory wrapper around one handle. createValue, createError and createAccessKey each pass their
 * arguments with DtsHandle to a JNIDtsApi creation call. They then map the returned handle to a
 * Java object with ObjMapper.getObject and cast it to the expected interface.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsClassFactoryImpl implements ObjMapped, DtsClassFactory, DtsObject
{
    DtsClassFactoryImpl(long handle)
    {DtsHandle=handle;}

    public int getObjectType()
    throws MCDException
    {return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);}

    public long getObjectID()
    throws MCDException
    {return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);}

    public long getDtsHandle()
    {return DtsHandle;}

    protected void finalize()
    throws Throwable
    {ObjMapper.killByHandle(DtsHandle);}

    public DtsValue createValue(int DtsValueType)
    throws MCDException
    {return (DtsValue) ObjMapper.getObject(JNIDtsApi.DtsClassFactory_createValue(DtsHandle, this, DtsValueType));}

    public DtsError createError(int errorCode,
                                String errorMessage,
                                int vendorCode,
                                String variantname,
                                int DtsErrorLevel)
                         throws MCDException
    {return (DtsError) ObjMapper.getObject(JNIDtsApi.DtsClassFactory_createError(DtsHandle, this, errorCode, errorMessage, vendorCode, variantname, DtsErrorLevel));}

    /**
     * The cast throws ClassCastException if ObjMapper returns an object that is not a
     * DtsAccessKey; a null result passes through unchanged.
     */
    public DtsAccessKey createAccessKey(String typeName) throws MCDException {
        return (DtsAccessKey) ObjMapper.getObject(
                JNIDtsApi.DtsClassFactory_createAccessKey(DtsHandle, this, typeName));
    }

    protected long DtsHandle;
}
