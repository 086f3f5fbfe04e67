/*
 * Exposes one response definition from the diagnostic database as a Java object backed by a native
 * handle. Every accessor except getDtsHandle passes the handle and the object itself to a static
 * JNIDtsApi call. Accessors that yield objects pass the native result through ObjMapper.getObject
 * and cast it to the declared type. Finalization releases the handle through ObjMapper.
 */
package com.ixtara.dts;

import asam.d.MCDDbResponseParameters;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDException;

public class DtsDbResponseImpl implements ObjMapped, DtsDbResponse, DtsDbObject, DtsNamedObject, DtsObject {

    /**
     * The native handle is assigned only by the constructor. Every native call and the finalizer
     * use it to identify the object.
     */
    protected long DtsHandle;

    public boolean isNegativeResponse() throws MCDException {
        return JNIDtsApi.DtsDbResponse_isNegativeResponse(DtsHandle, this);
    }

    public String getUniqueObjectIdentifier() throws MCDException {
        return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
    }

    public long getStringID() throws MCDException {
        return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
    }

    public String getShortName() throws MCDException {
        return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
    }

    public int getResponseType() throws MCDException {
        return JNIDtsApi.DtsDbResponse_getResponseType(DtsHandle, this);
    }

    public int getObjectType() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }

    public long getObjectID() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
    }

    public String getLongNameID() throws MCDException {
        return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this);
    }

    public String getLongName() throws MCDException {
        return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
    }

    /**
     * ObjMapper.getObject turns the native result into a Java object. The cast throws
     * ClassCastException if that object is not a DtsValue.
     */
    public DtsValue getID() throws MCDException {
        return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsDbResponse_getID(DtsHandle, this));
    }

    public long getDtsHandle() {
        return DtsHandle;
    }

    public String getDescriptionID() throws MCDException {
        return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
    }

    public String getDescription() throws MCDException {
        return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
    }

    /**
     * getDbSDGsAsDts and getDbSDGs make the same native call and differ only in the type they cast
     * the mapped object to. The two response-parameter getters below follow the same pattern.
     */
    public DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException {
        return (DtsDbSpecialDataGroups)ObjMapper.getObject(JNIDtsApi.DtsDbResponse_getDbSDGs(DtsHandle, this));
    }

    public MCDDbSpecialDataGroups getDbSDGs() throws MCDException {
        return (MCDDbSpecialDataGroups)ObjMapper.getObject(JNIDtsApi.DtsDbResponse_getDbSDGs(DtsHandle, this));
    }

    public DtsDbResponseParameters getDbResponseParametersAsDts() throws MCDException {
        return (DtsDbResponseParameters)ObjMapper.getObject(JNIDtsApi.DtsDbResponse_getDbResponseParameters(DtsHandle, this));
    }

    public MCDDbResponseParameters getDbResponseParameters() throws MCDException {
        return (MCDDbResponseParameters)ObjMapper.getObject(JNIDtsApi.DtsDbResponse_getDbResponseParameters(DtsHandle, this));
    }

    public String getDatabaseFile() throws MCDException {
        return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
    }

    /**
     * This runs only when the garbage collector finalizes the object, so the ObjMapper entry for
     * this handle is dropped no earlier than collection.
     */
    protected void finalize() throws Throwable {
        ObjMapper.killByHandle(DtsHandle);
    }

    /**
     * The constructor is package-private, so only code in com.ixtara.dts can wrap a handle in this
     * class.
     */
    DtsDbResponseImpl(long dtsHandle) {
        DtsHandle = dtsHandle;
    }


}
