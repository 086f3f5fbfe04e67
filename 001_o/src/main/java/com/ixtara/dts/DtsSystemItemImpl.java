/*
 * Wraps a native system item identified by a long handle and forwards every query to a static
 * JNIDtsApi function, passing the handle plus this wrapper. Calls that yield another object get a
 * handle back, which ObjMapper.getObject turns into a Java object that is then cast to the
 * declared return type. The handle is set once by the package-private constructor. finalize
 * releases the mapping through ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDbConfigurationItem;
import asam.d.MCDError;
import asam.d.MCDException;
import asam.d.MCDValue;

public class DtsSystemItemImpl implements ObjMapped, DtsSystemItem,
        DtsConfigurationItem, DtsNamedObject, DtsObject {

    /**
     * Native handle passed as the first argument of every JNIDtsApi call; this class sets it only
     * in the constructor.
     */
    protected long DtsHandle;

    public boolean hasError() throws MCDException {
        return JNIDtsApi.DtsConfigurationItem_hasError(DtsHandle, this);
    }

    public long getStringID() throws MCDException {
        return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
    }

    public String getShortName() throws MCDException {
        return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
    }

    public int getObjectType() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }

    public long getObjectID() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
    }

    public String getLongName() throws MCDException {
        return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
    }

    /**
     * getItemValueAsDts and getItemValue call the same native function and differ only in the
     * cast. If ObjMapper returns an object that doesn't implement the target type, the call fails
     * with ClassCastException.
     */
    public DtsValue getItemValueAsDts() throws MCDException {
        return (DtsValue) ObjMapper.getObject(JNIDtsApi
                .DtsConfigurationItem_getItemValue(DtsHandle, this));
    }

    public MCDValue getItemValue() throws MCDException {
        return (MCDValue) ObjMapper.getObject(JNIDtsApi
                .DtsConfigurationItem_getItemValue(DtsHandle, this));
    }

    /**
     * Same pattern as the value getters: one native call, and two public methods that differ only
     * in the cast to DtsError or MCDError.
     */
    public DtsError getErrorAsDts() throws MCDException {
        return (DtsError) ObjMapper.getObject(JNIDtsApi
                .DtsConfigurationItem_getError(DtsHandle, this));
    }

    public MCDError getError() throws MCDException {
        return (MCDError) ObjMapper.getObject(JNIDtsApi
                .DtsConfigurationItem_getError(DtsHandle, this));
    }

    public long getDtsHandle() {
        return DtsHandle;
    }

    public String getDescription() throws MCDException {
        return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
    }

    /**
     * The database object comes back as a handle and is mapped through ObjMapper before the cast.
     */
    public DtsDbConfigurationItem getDbObjectAsDts() throws MCDException {
        return (DtsDbConfigurationItem) ObjMapper.getObject(JNIDtsApi
                .DtsConfigurationItem_getDbObject(DtsHandle, this));
    }

    public MCDDbConfigurationItem getDbObject() throws MCDException {
        return (MCDDbConfigurationItem) ObjMapper.getObject(JNIDtsApi
                .DtsConfigurationItem_getDbObject(DtsHandle, this));
    }

    /**
     * Package-private, so instances are created only from within com.ixtara.dts.
     */
    DtsSystemItemImpl(long handle) {
        DtsHandle = handle;
    }

    /**
     * Runs when the garbage collector reclaims this wrapper and asks ObjMapper to drop what it
     * keeps for this handle.
     */
    protected void finalize() throws Throwable {
        ObjMapper.killByHandle(DtsHandle);
    }
}
