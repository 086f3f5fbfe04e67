package com.ixtara.dts;

import asam.d.MCDDbFlashIdent;
import asam.d.MCDException;

/**
 * Implementation of the interface DtsDbFlashIdents.
 * 
 * The generated access functions use JNI calls to access the raw access layer
 * using the internal handles to the object. For each interface an own
 * implementation is generated.
 * 
 */
public class DtsDbFlashIdentsImpl implements ObjMapped,DtsDbFlashIdents,DtsNamedCollection,DtsCollection,DtsObject {
    /**
     * Handle that is wrapped and used for JNI calls.
     */
	protected long DtsHandle;

    /**
     * This method overrides the finalize method of the Object
     * class. Its purpose is to forward the deletion of the
     * wrapped handle to the raw access.
     */
    protected void finalize()
        throws Throwable
    {
        // Released only when the collector finalizes this collection wrapper; items returned by
        // the lookups below come through ObjMapper.
        ObjMapper.killByHandle(DtsHandle);
    }
    
    /**
     * Constructor for the Java implementation of the interface DtsDbFlashIdents.
     * This constructor is solely called by the ObjMapper as well
     * as by the associated dependent classes.
     */
	DtsDbFlashIdentsImpl(long handle) { DtsHandle = handle; }
	
    /**
     * This method returns the internal handle of the associated raw object. It is exclusively used
     * internally.
     */
	public long getDtsHandle() { return DtsHandle; }
	
    /**
     * description of method getObjectType:
     * 
     * Parameters:
     * OUT: (int)objectType
     *      ObjectType
     */
	public int getObjectType()
        throws MCDException
	{
        return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}
    /**
     * description of method getObjectItemByIndex:
     * 
     * Parameters:
     * IN: (long)index
     *     Index
     * OUT: (DtsObject)item
     *      Item
     */
	public DtsObject getObjectItemByIndex(long index)
        throws MCDException
	{
        // Uses the generic DtsCollection native and is typed only as DtsObject. The typed lookups
        // below use the DtsDbFlashIdents natives instead. The index is not range-checked in Java.
        return (DtsObject)ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, index));
	}
    /**
     * description of method getObjectID:
     * 
     * Parameters:
     * OUT: (long)objectID
     *      ObjectID
     */
	public long getObjectID()
        throws MCDException
	{
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}
    /**
     * description of method getNames:
     * 
     * Parameters:
     * OUT: (String[])names
     *      Names
     */
	public String[] getNames()
        throws MCDException
	{
        // The native array is returned as received, with no copy made here.
        return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle, this);
	}
    /**
     * description of method getItemByName:
     * get constraint by name.
     * Parameters:
     * IN: (String)name
     *     termname
     * OUT: (DtsDbFlashIdent)dbFlashIdent
     */
	public DtsDbFlashIdent getItemByNameAsDts(String name)
        throws MCDException
	{
        // Shares its native lookup with getItemByName, so the mapped ident must implement both
        // DtsDbFlashIdent and MCDDbFlashIdent. The name is not checked in Java.
        return (DtsDbFlashIdent)ObjMapper.getObject(JNIDtsApi.DtsDbFlashIdents_getItemByName(DtsHandle, this, name));
	}
    /**
     * description of method getItemByName:
     * get constraint by name.
     * Parameters:
     * IN: (String)name
     *     termname
     * OUT: (MCDDbFlashIdent)dbFlashIdent
     */
	public MCDDbFlashIdent getItemByName(String name)
        throws MCDException
	{
        return (MCDDbFlashIdent)ObjMapper.getObject(JNIDtsApi.DtsDbFlashIdents_getItemByName(DtsHandle, this, name));
	}
    /**
     * description of method getItemByIndex:
     * get constraint by index.
     * Parameters:
     * IN: (long)index
     *     term index.
     * OUT: (DtsDbFlashIdent)dbFlashIdent
     */
	public DtsDbFlashIdent getItemByIndexAsDts(long index)
        throws MCDException
	{
        // The index goes to the native call without a bounds check. Shares that call with
        // getItemByIndex, so both casts must hold.
        return (DtsDbFlashIdent)ObjMapper.getObject(JNIDtsApi.DtsDbFlashIdents_getItemByIndex(DtsHandle, this, index));
	}
    /**
     * description of method getItemByIndex:
     * get constraint by index.
     * Parameters:
     * IN: (long)index
     *     term index.
     * OUT: (MCDDbFlashIdent)dbFlashIdent
     */
	public MCDDbFlashIdent getItemByIndex(long index)
        throws MCDException
	{
        return (MCDDbFlashIdent)ObjMapper.getObject(JNIDtsApi.DtsDbFlashIdents_getItemByIndex(DtsHandle, this, index));
	}
    /**
     * description of method getCount:
     * 
     * Parameters:
     * OUT: (long)count
     *      Count
     */
	public long getCount()
        throws MCDException
	{
        // Read from native code on every call; nothing is cached in this wrapper.
        return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
	}
}
