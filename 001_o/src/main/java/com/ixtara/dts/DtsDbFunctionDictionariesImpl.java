package com.ixtara.dts;

import asam.d.MCDDbFunctionDictionary;
import asam.d.MCDException;

/**
 * DtsDbFunctionDictionaries
 * 
 */

public class DtsDbFunctionDictionariesImpl
    implements ObjMapped, DtsDbFunctionDictionaries, DtsNamedCollection, DtsCollection, DtsObject
{
    /**
     * Native handle of the wrapped collection. Every method except getDtsHandle passes it, with
     * this wrapper, to a native call.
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
        // Uses the generic collection call, so the result is typed only as DtsObject.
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
        // Each call reaches the native side; nothing is cached here.
        return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle, this);
    }

    /**
     * Retrieve a member of the collection by name.
     * @param name name of the member to return
     * @return selected member
     */
    public DtsDbFunctionDictionary getItemByNameAsDts(java.lang.String name) 
        throws MCDException
    {
        return (DtsDbFunctionDictionary) ObjMapper.getObject(JNIDtsApi.DtsDbFunctionDictionaries_getItemByName(DtsHandle, this, name));
    }
    /**
     * Retrieve a member of the collection by name.
     * @param name name of the member to return
     * @return selected member
     */
    public MCDDbFunctionDictionary getItemByName(java.lang.String name) 
        throws MCDException
    {
        // The same native lookup as getItemByNameAsDts, cast to the standard interface type.
        return (MCDDbFunctionDictionary) ObjMapper.getObject(JNIDtsApi.DtsDbFunctionDictionaries_getItemByName(DtsHandle, this, name));
    }

    /**
     * Retrieve a member of the collection by index.
     * @param index zero-based index of the member to return
     * @return selected member
     */
    public DtsDbFunctionDictionary getItemByIndexAsDts(long index) 
        throws MCDException
    {
        return (DtsDbFunctionDictionary) ObjMapper.getObject(JNIDtsApi.DtsDbFunctionDictionaries_getItemByIndex(DtsHandle, this, index));
    }
    /**
     * Retrieve a member of the collection by index.
     * @param index zero-based index of the member to return
     * @return selected member
     */
    public MCDDbFunctionDictionary getItemByIndex(long index) 
        throws MCDException
    {
        // Shares the native call with getItemByIndexAsDts; keep both in step.
        return (MCDDbFunctionDictionary) ObjMapper.getObject(JNIDtsApi.DtsDbFunctionDictionaries_getItemByIndex(DtsHandle, this, index));
    }

    /**
     * Gives access to the D-System handle of the wrapped object.
     * @return the D-System object handle
     */
    public long getDtsHandle()
    {
        // A field read only, so it cannot throw.
        return DtsHandle;
    }

    /**
     * Gets the number of members in the collection.
     * @return number of members
     */
    public long getCount() 
        throws MCDException
    {
        return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
    }

    /**
     * Called at most once, when the garbage collector reclaims this wrapper. It passes the handle
     * to ObjMapper.killByHandle.
     */
    @Override protected void finalize() throws Throwable
    {
        ObjMapper.killByHandle(DtsHandle);
    }

    DtsDbFunctionDictionariesImpl(long handle)
    {
        // Package-private: only this package builds wrappers from native handles.
        this.DtsHandle = handle;
    }
}
