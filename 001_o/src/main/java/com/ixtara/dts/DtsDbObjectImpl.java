/*
 * Wraps a database object held by the native diagnostic server as a Java object identified only by
 * a long handle. Each accessor passes that handle, together with this instance, to a static native
 * call in JNIDtsApi and returns the result unchanged. The package-private constructor sets the
 * handle and no method here changes it. When the wrapper is garbage-collected, finalize removes
 * the object's records from ObjMapper. No other state is kept in Java, so every value is fetched
 * from native code on each call.
 */
package com.ixtara.dts;

import asam.d.MCDException;

//------------------------------------------------------------------
// Communication with MCDServer :
//------------------------------------------------------------------
//DtsHandle for Dts-Server
//DtsObjectID for MCD-Server
//------------------------------------------------------------------
//implementation of asam.d.MCDDbObject
//------------------------------------------------------------------

// native Methods are in com.ixtara.dts.JNIDtsApi

public class DtsDbObjectImpl
    implements ObjMapped, DtsDbObject, DtsNamedObject, DtsObject
{
    /**
     * Handle passed to the constructor and the only Java-side state; every native call and the
     * ObjMapper cleanup in finalize are keyed by it.
     */
    protected long DtsHandle;

    @Override
    @SuppressWarnings("static-access")
    public  long getDtsHandle()
    {
        return (DtsHandle);
    }

    /**
     * The getters below all follow one pattern: the native call receives the handle and this
     * wrapper, and any MCDException it raises reaches the caller unchanged.
     */
    @Override
    public  String getUniqueObjectIdentifier()
        throws MCDException
    {
        return (JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(
                DtsHandle, this));
    }

    @Override
    public  long getStringID()
        throws MCDException
    {
        return (JNIDtsApi.DtsNamedObject_getStringID(
                DtsHandle, this));
    }

    @Override
    public  String getShortName()
        throws MCDException
    {
        return (JNIDtsApi.DtsNamedObject_getShortName(
                DtsHandle, this));
    }

    /**
     * The object type is an int code and the object ID a long, both returned directly without any
     * mapping through ObjMapper.
     */
    @Override
    public  int getObjectType()
        throws MCDException
    {
        return (JNIDtsApi.DtsObject_getObjectType(
                DtsHandle, this));
    }

    @Override
    public  long getObjectID()
        throws MCDException
    {
        return (JNIDtsApi.DtsObject_getObjectID(
                DtsHandle, this));
    }

    @Override
    public  String getLongNameID()
        throws MCDException
    {
        return (JNIDtsApi.DtsDbObject_getLongNameID (
                DtsHandle, this));
    }

    @Override
    public  String getLongName()
        throws MCDException
    {
        return (JNIDtsApi.DtsNamedObject_getLongName (
                DtsHandle, this));
    }

    @Override
    public  String getDescriptionID()
        throws MCDException
    {
        return (JNIDtsApi.DtsDbObject_getDescriptionID(
                DtsHandle, this));
    }

    @Override
    public  String getDescription()
        throws MCDException
    {
        return (JNIDtsApi.DtsNamedObject_getDescription(
                DtsHandle, this));
    }

    @Override
    public  String getDatabaseFile()
        throws MCDException
    {
        return (JNIDtsApi.DtsDbObject_getDatabaseFile(
                DtsHandle, this));
    }

    /**
     * Runs when the collector reclaims the wrapper, and at most once per instance, so the mapper
     * records for this handle are dropped only after no references to the wrapper remain; when
     * that happens depends on the garbage collector.
     */
    @SuppressWarnings("static-access")
	@Override
    protected void finalize() throws Throwable
    {
        // Kill instances mapper records for current Object
        ObjMapper.killByHandle(DtsHandle);
    }

//------------------------------------------------------------------
// Implementation
//------------------------------------------------------------------
    DtsDbObjectImpl(long mapperID)
    {
        // Package-private, so only code in com.ixtara.dts can create instances.
        DtsHandle = mapperID;
    }

}
