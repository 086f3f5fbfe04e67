package com.ixtara.dts;

import asam.d.MCDDbFunctionDiagComConnector;
import asam.d.MCDException;

/**
 * DtsDbFunctionDiagComConnectors
 * 
 */

public class DtsDbFunctionDiagComConnectorsImpl
    implements ObjMapped, DtsDbFunctionDiagComConnectors, DtsNamedCollection, DtsCollection, DtsObject
{
    /**
     * Native handle of the wrapped collection, passed with this wrapper to each native call.
     */
    protected long DtsHandle;

    /** Get the type of the object.
     */
    public int getObjectType() 
        throws MCDException
    {
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
    }

    /**
     * Retrieve a member of the collection by index.
     * @param index zero-based index of the member to return
     * @return selected member
     */
    public DtsObject getObjectItemByIndex(long index) 
        throws MCDException
    {
        // Generic collection lookup, typed only as DtsObject. Use getItemByIndexAsDts for a typed
        // connector.
        return (DtsObject) ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, index));
    }

    /**
     * Returns the ASAM-ODX <code>ID</code> attribute of
     * the element. 
     * @return Value of the <code>ID</code> attribute of
     * the element.
     */
    public long getObjectID() throws MCDException
    {
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
    }

    /**
     * Retrieve the names of all members of the collection.
     * The order of names matches the sequence used by <code>getItemByIndex</code>.
     * @return an array of names
     */
    public java.lang.String[] getNames() 
        throws MCDException
    {
        // Each call goes to the native side; the array is not cached in this wrapper.
        return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle, this);
    }

    /**
     * Retrieve a member of the collection by name.
     * @param name name of the member to return
     * @return selected member
     */
    public DtsDbFunctionDiagComConnector getItemByNameAsDts(java.lang.String name) 
        throws MCDException
    {
        return (DtsDbFunctionDiagComConnector) ObjMapper.getObject(JNIDtsApi.DtsDbFunctionDiagComConnectors_getItemByName(DtsHandle, this, name));
    }
    /**
     * Retrieve a member of the collection by name.
     * @param name name of the member to return
     * @return selected member
     */
    public MCDDbFunctionDiagComConnector getItemByName(java.lang.String name) 
        throws MCDException
    {
        // Same native call as getItemByNameAsDts, cast to the standard interface type instead.
        return (MCDDbFunctionDiagComConnector) ObjMapper.getObject(JNIDtsApi.DtsDbFunctionDiagComConnectors_getItemByName(DtsHandle, this, name));
    }

    /**
     * Retrieve a member of the collection by index.
     * @param index zero-based index of the member to return
     * @return selected member
     */
    public DtsDbFunctionDiagComConnector getItemByIndexAsDts(long index) 
        throws MCDException
    {
        return (DtsDbFunctionDiagComConnector) ObjMapper.getObject(JNIDtsApi.DtsDbFunctionDiagComConnectors_getItemByIndex(DtsHandle, this, index));
    }
    /**
     * Retrieve a member of the collection by index.
     * @param index zero-based index of the member to return
     * @return selected member
     */
    public MCDDbFunctionDiagComConnector getItemByIndex(long index) 
        throws MCDException
    {
        // Shares the native call with getItemByIndexAsDts; only the declared result type differs.
        return (MCDDbFunctionDiagComConnector) ObjMapper.getObject(JNIDtsApi.DtsDbFunctionDiagComConnectors_getItemByIndex(DtsHandle, this, index));
    }

    /**
     * Gives access to the D-System handle of the wrapped object.
     * @return the D-System object handle
     */
    public long getDtsHandle()
    {
        // No native call, so this never throws MCDException.
        return DtsHandle;
    }

    /**
     * Gets the number of members in the collection.
     * @return number of members
     */
    public long getCount() 
        throws MCDException
    {
        // The count is a long, matching the long index taken by the item getters.
        return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
    }

    /**
     * Runs at most once, when this wrapper is collected. It hands the handle to
     * ObjMapper.killByHandle.
     */
    @Override protected void finalize() throws Throwable
    {
        ObjMapper.killByHandle(DtsHandle);
    }

    DtsDbFunctionDiagComConnectorsImpl(long handle)
    {
        // Stored once; no method reassigns it.
        this.DtsHandle = handle;
    }
}
