/*
 * Wraps a native fault memory, referenced by a long handle, as MCDDbFaultMemory. Name, ID and file
 * queries return native values directly. The two trouble-code queries return a native result that
 * ObjMapper.getObject maps to a wrapper, then cast to the Dts or the MCD type. Each query
 * therefore exists twice over one shared native function. On finalization the handle goes to
 * ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDbDiagTroubleCode;
import asam.d.MCDDbDiagTroubleCodes;
import asam.d.MCDException;

public class DtsDbFaultMemoryImpl implements ObjMapped, DtsDbFaultMemory, DtsDbObject, DtsNamedObject, DtsObject
{
    /**
     * Zero until the constructor sets it. Every native call made by this wrapper receives it as
     * its first argument.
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
     * Both int arguments reach the native call unchanged, with no range check here. The AsDts and
     * MCD variants share that call and differ only in the cast to a collection of trouble codes.
     */
    public DtsDbDiagTroubleCodes getDbDiagTroubleCodesAsDts(int TroubleCodeType, int FailureClass) throws MCDException
    {
        return (DtsDbDiagTroubleCodes) ObjMapper.getObject(JNIDtsApi.DtsDbFaultMemory_getDbDiagTroubleCodes(DtsHandle, this, TroubleCodeType, FailureClass));
    }

    public MCDDbDiagTroubleCodes getDbDiagTroubleCodes(int TroubleCodeType, int FailureClass) throws MCDException
    {
        return (MCDDbDiagTroubleCodes) ObjMapper.getObject(JNIDtsApi.DtsDbFaultMemory_getDbDiagTroubleCodes(DtsHandle, this, TroubleCodeType, FailureClass));
    }

    /**
     * Looks up a single trouble code by its long value and returns whatever ObjMapper.getObject
     * maps for the native result, cast to the trouble-code wrapper. A mapped object of another
     * type would make the cast throw ClassCastException.
     */
    public DtsDbDiagTroubleCode getDbDiagTroubleCodeByTroubleCodeAsDts(long TroubleCode) throws MCDException
    {
        return (DtsDbDiagTroubleCode) ObjMapper.getObject(JNIDtsApi.DtsDbFaultMemory_getDbDiagTroubleCodeByTroubleCode(DtsHandle, this, TroubleCode));
    }

    public MCDDbDiagTroubleCode getDbDiagTroubleCodeByTroubleCode(long TroubleCode) throws MCDException
    {
        return (MCDDbDiagTroubleCode) ObjMapper.getObject(JNIDtsApi.DtsDbFaultMemory_getDbDiagTroubleCodeByTroubleCode(DtsHandle, this, TroubleCode));
    }

    public String getDatabaseFile() throws MCDException
    {
        return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
    }

    /**
     * Runs only when the garbage collector finalizes this wrapper. Its timing is not fixed, so the
     * handle can reach killByHandle well after the last query.
     */
    protected void finalize() throws Throwable
    {
        ObjMapper.killByHandle(DtsHandle);
    }

    /**
     * The constructor is package-private, so instances come only from within com.ixtara.dts.
     */
    DtsDbFaultMemoryImpl(long handle)
    {
        DtsHandle = handle;
    }
}
