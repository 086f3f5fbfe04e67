package com.ixtara.dts;

import asam.d.MCDDbFlashFilter;
import asam.d.MCDException;

/**
 * Implementation of the interface DtsDbFlashFilters.
 * 
 * The generated access functions use JNI calls to access the raw access layer
 * using the internal handles to the object. For each interface an own
 * implementation is generated.
 * 
 */
public class DtsDbFlashFiltersImpl implements ObjMapped,DtsDbFlashFilters,DtsNamedCollection,DtsCollection,DtsObject {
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
        // Released only when the collector finalizes this collection wrapper. Items obtained from
        // it are looked up through ObjMapper from the handles the native calls return.
        ObjMapper.killByHandle(DtsHandle);
    }
    
    /**
     * Constructor for the Java implementation of the interface DtsDbFlashFilters.
     * This constructor is solely called by the ObjMapper as well
     * as by the associated dependent classes.
     */
	DtsDbFlashFiltersImpl(long handle) { DtsHandle = handle; }
	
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
        // Uses the generic DtsCollection native, not the DtsDbFlashFilters one, so the result is
        // typed only as DtsObject. The index is not range-checked in Java.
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
        // No copy is made here; the array from the native call is returned as received.
        return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle, this);
	}
    /**
     * description of method getItemByName:
     * get constraint by name.
     * Parameters:
     * IN: (String)name
     *     termname
     * OUT: (DtsDbFlashFilter)dbFlashFilter
     */
	public DtsDbFlashFilter getItemByNameAsDts(String name)
        throws MCDException
	{
        // Uses the same native lookup as getItemByName, and only the cast differs. The mapped
        // filter must therefore implement both DtsDbFlashFilter and MCDDbFlashFilter. A null or
        // unknown name goes to native code unchecked.
        return (DtsDbFlashFilter)ObjMapper.getObject(JNIDtsApi.DtsDbFlashFilters_getItemByName(DtsHandle, this, name));
	}
    /**
     * description of method getItemByName:
     * get constraint by name.
     * Parameters:
     * IN: (String)name
     *     termname
     * OUT: (MCDDbFlashFilter)dbFlashFilter
     */
	public MCDDbFlashFilter getItemByName(String name)
        throws MCDException
	{
        return (MCDDbFlashFilter)ObjMapper.getObject(JNIDtsApi.DtsDbFlashFilters_getItemByName(DtsHandle, this, name));
	}
    /**
     * description of method getItemByIndex:
     * get constraint by index.
     * Parameters:
     * IN: (long)index
     *     term index.
     * OUT: (DtsDbFlashFilter)dbFlashFilter
     */
	public DtsDbFlashFilter getItemByIndexAsDts(long index)
        throws MCDException
	{
        // The index is passed through without a bounds check; out-of-range handling is left to the
        // native call. Shares that call with getItemByIndex, so both casts must hold.
        return (DtsDbFlashFilter)ObjMapper.getObject(JNIDtsApi.DtsDbFlashFilters_getItemByIndex(DtsHandle, this, index));
	}
    /**
     * description of method getItemByIndex:
     * get constraint by index.
     * Parameters:
     * IN: (long)index
     *     term index.
     * OUT: (MCDDbFlashFilter)dbFlashFilter
     */
	public MCDDbFlashFilter getItemByIndex(long index)
        throws MCDException
	{
        return (MCDDbFlashFilter)ObjMapper.getObject(JNIDtsApi.DtsDbFlashFilters_getItemByIndex(DtsHandle, this, index));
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
        // Read from native code on every call; this wrapper caches nothing.
        return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
	}
}
