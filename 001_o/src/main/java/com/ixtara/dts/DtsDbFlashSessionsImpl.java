package com.ixtara.dts;

import asam.d.MCDDbFlashSession;
import asam.d.MCDException;

/**
 * DtsDbFlashSessions
 * 
 */

public class DtsDbFlashSessionsImpl
    implements ObjMapped, DtsDbFlashSessions, DtsNamedCollection, DtsCollection, DtsObject
{
    /**
     * Native handle of the wrapped collection. Only the constructor sets it, and every native call
     * receives it together with this wrapper.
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
        // Goes through the generic collection entry point, not the flash-session one, so the
        // result is typed only as DtsObject. If the mapped object is not a DtsObject, the cast
        // throws ClassCastException rather than MCDException.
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
        return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle, this);
    }

    /**
     * Retrieve a member of the collection by name.
     * @param name name of the member to return
     * @return selected member
     */
    public DtsDbFlashSession getItemByNameAsDts(java.lang.String name) 
        throws MCDException
    {
        return (DtsDbFlashSession) ObjMapper.getObject(JNIDtsApi.DtsDbFlashSessions_getItemByName(DtsHandle, this, name));
    }
    /**
     * Retrieve a member of the collection by name.
     * @param name name of the member to return
     * @return selected member
     */
    public MCDDbFlashSession getItemByName(java.lang.String name) 
        throws MCDException
    {
        // Makes the same native call as getItemByNameAsDts. Only the declared return type differs,
        // so both methods see the same lookup and the same MCDException.
        return (MCDDbFlashSession) ObjMapper.getObject(JNIDtsApi.DtsDbFlashSessions_getItemByName(DtsHandle, this, name));
    }

    /**
     * Retrieve a member of the collection by index.
     * @param index zero-based index of the member to return
     * @return selected member
     */
    public DtsDbFlashSession getItemByIndexAsDts(long index) 
        throws MCDException
    {
        return (DtsDbFlashSession) ObjMapper.getObject(JNIDtsApi.DtsDbFlashSessions_getItemByIndex(DtsHandle, this, index));
    }
    /**
     * Retrieve a member of the collection by index.
     * @param index zero-based index of the member to return
     * @return selected member
     */
    public MCDDbFlashSession getItemByIndex(long index) 
        throws MCDException
    {
        // Shares the native call with getItemByIndexAsDts; the MCD-typed result lets callers stay
        // on the standard interface.
        return (MCDDbFlashSession) ObjMapper.getObject(JNIDtsApi.DtsDbFlashSessions_getItemByIndex(DtsHandle, this, index));
    }

    /**
     * Get the priority of the given FlashJobID (if available).
     * @param flashkey flash job identifier
     * @return priority
     */
    public long getFlashKeyPriority(java.lang.String flashkey) 
        throws MCDException
    {
        // The result is a primitive long, so there is no null result. A failure can reach the
        // caller only as MCDException.
        return JNIDtsApi.DtsDbFlashSessions_getFlashKeyPriority(DtsHandle, this, flashkey);
    }

    /**
     * Gives access to the D-System handle of the wrapped object.
     * @return the D-System object handle
     */
    public long getDtsHandle()
    {
        // A plain field read with no native call, so unlike the other methods it never throws
        // MCDException.
        return DtsHandle;
    }

    /**
     * Get the FlashSession associated to the given FlashJobRef node.
     * @param flashkey flash task identifier
     * @return flash session
     */
    public DtsDbFlashSession getDbFlashSessionByFlashKeyAsDts(java.lang.String flashkey) 
        throws MCDException
    {
        return (DtsDbFlashSession) ObjMapper.getObject(JNIDtsApi.DtsDbFlashSessions_getDbFlashSessionByFlashKey(DtsHandle, this, flashkey));
    }
    /**
     * Get the FlashSession associated to the given FlashJobRef node.
     * @param flashkey flash task identifier
     * @return flash session
     */
    public MCDDbFlashSession getDbFlashSessionByFlashKey(java.lang.String flashkey) 
        throws MCDException
    {
        // Same native lookup as getDbFlashSessionByFlashKeyAsDts; only the cast target differs.
        return (MCDDbFlashSession) ObjMapper.getObject(JNIDtsApi.DtsDbFlashSessions_getDbFlashSessionByFlashKey(DtsHandle, this, flashkey));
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
     * Runs at most once, when the garbage collector reclaims this wrapper, at no fixed time. It
     * passes the handle to ObjMapper.killByHandle.
     */
    @Override protected void finalize() throws Throwable
    {
        ObjMapper.killByHandle(DtsHandle);
    }

    /**
     * Package-private, so wrappers are created only inside this package from a native handle.
     */
    DtsDbFlashSessionsImpl(long handle)
    {
        this.DtsHandle = handle;
    }
}
