/*
 * Wraps a native env-data description, referenced by a long handle, as MCDDbEnvDataDesc. Name, ID
 * and file queries return native values directly. The three env-data queries (common, specific to
 * a trouble code, complete for a trouble code) return a native result that ObjMapper.getObject
 * turns into a response-parameter collection. Each of the three appears twice, typed once for the
 * Dts interfaces and once for the MCD interfaces, and both variants call the same native function.
 * On finalization the handle goes to ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDbResponseParameters;
import asam.d.MCDException;

public class DtsDbEnvDataDescImpl implements ObjMapped, DtsDbEnvDataDesc, DtsDbObject, DtsNamedObject, DtsObject
{
    /**
     * Zero until the constructor runs. Every native call receives it together with this wrapper.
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

    /**
     * The trouble code is passed through as a long without any check here. The specific lookup and
     * the complete lookup differ only in which native function they call.
     */
    public DtsDbResponseParameters getSpecificDbEnvDatasForDiagTroubleCodeAsDts(long DiagTroubleCode) throws MCDException
    {
        return (DtsDbResponseParameters) ObjMapper.getObject(JNIDtsApi.DtsDbEnvDataDesc_getSpecificDbEnvDatasForDiagTroubleCode(DtsHandle, this, DiagTroubleCode));
    }

    public MCDDbResponseParameters getSpecificDbEnvDatasForDiagTroubleCode(long DiagTroubleCode) throws MCDException
    {
        return (MCDDbResponseParameters) ObjMapper.getObject(JNIDtsApi.DtsDbEnvDataDesc_getSpecificDbEnvDatasForDiagTroubleCode(DtsHandle, this, DiagTroubleCode));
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

    public String getDatabaseFile() throws MCDException
    {
        return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
    }

    /**
     * Same pattern as the specific lookup. The native result goes through ObjMapper.getObject, and
     * the cast to DtsDbResponseParameters throws ClassCastException if the mapped object is of
     * another type.
     */
    public DtsDbResponseParameters getCompleteDbEnvDatasByDiagTroubleCodeAsDts(long DiagTroubleCode) throws MCDException
    {
        return (DtsDbResponseParameters) ObjMapper.getObject(JNIDtsApi.DtsDbEnvDataDesc_getCompleteDbEnvDatasByDiagTroubleCode(DtsHandle, this, DiagTroubleCode));
    }

    public MCDDbResponseParameters getCompleteDbEnvDatasByDiagTroubleCode(long DiagTroubleCode) throws MCDException
    {
        return (MCDDbResponseParameters) ObjMapper.getObject(JNIDtsApi.DtsDbEnvDataDesc_getCompleteDbEnvDatasByDiagTroubleCode(DtsHandle, this, DiagTroubleCode));
    }

    /**
     * Takes no trouble code, unlike the other two env-data queries; only the handle and this
     * wrapper reach the native call.
     */
    public DtsDbResponseParameters getCommonDbEnvDatasAsDts() throws MCDException
    {
        return (DtsDbResponseParameters) ObjMapper.getObject(JNIDtsApi.DtsDbEnvDataDesc_getCommonDbEnvDatas(DtsHandle, this));
    }

    public MCDDbResponseParameters getCommonDbEnvDatas() throws MCDException
    {
        return (MCDDbResponseParameters) ObjMapper.getObject(JNIDtsApi.DtsDbEnvDataDesc_getCommonDbEnvDatas(DtsHandle, this));
    }

    /**
     * Finalization timing depends on the garbage collector, so the handle can reach
     * ObjMapper.killByHandle well after the wrapper was last used.
     */
    protected void finalize() throws Throwable
    {
        ObjMapper.killByHandle(DtsHandle);
    }

    /**
     * The constructor is package-private, so instances come only from within com.ixtara.dts.
     */
    DtsDbEnvDataDescImpl(long handle)
    {
        DtsHandle = handle;
    }
}
