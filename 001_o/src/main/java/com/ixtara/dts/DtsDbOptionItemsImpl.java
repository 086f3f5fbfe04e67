/*
 * Wraps a native collection of option items behind a single long handle and offers its count, its
 * names, and lookups by name or by index. Each lookup passes the handle, this wrapper and the key
 * to a JNIDtsApi function. The native result is then resolved through ObjMapper.getObject and cast
 * to DtsDbOptionItem, MCDDbOptionItem or DtsObject, depending on the method. The AsDts and MCD
 * forms of each lookup share one native call. finalize removes this handle's mapper records when
 * the wrapper is collected.
 */
package com.ixtara.dts;

import asam.d.MCDDbOptionItem;
import asam.d.MCDException;

//implementation of asam.d.MCDDbOptionItems
//------------------------------------------------------------------

// native Methods are in com.ixtara.dts.JNIDtsApi

@SuppressWarnings("unused")
public class DtsDbOptionItemsImpl
    implements ObjMapped, DtsDbOptionItems,
        DtsNamedCollection, DtsCollection, DtsObject
{
    /**
     * Handle given to the constructor; it is the only field, and every native call and the
     * finalize cleanup use it.
     */
    protected long DtsHandle;

    @Override
    @SuppressWarnings({"boxing", "static-access"})
	public  int getObjectType()
        throws MCDException
    {
        return (JNIDtsApi.DtsObject_getObjectType(
                DtsHandle, this));
    }

    /**
     * Uses the generic DtsCollection_getObjectItemByIndex rather than the option-item lookup, so
     * the result is cast only to DtsObject.
     */
    @Override
    @SuppressWarnings({"boxing", "static-access"})
	public  DtsObject getObjectItemByIndex(long index)
        throws MCDException
    {
        return ((DtsObject)ObjMapper.getObject(
                JNIDtsApi.DtsCollection_getObjectItemByIndex(
                        DtsHandle, this, index)));
    }

    @Override
    @SuppressWarnings({"boxing", "static-access"})
	public  long getObjectID()
        throws MCDException
    {
        return (JNIDtsApi.DtsObject_getObjectID(
                DtsHandle, this));
    }

    /**
     * The names come back from native code as a Java array in a single call, without going through
     * ObjMapper.
     */
    @Override
    @SuppressWarnings({"boxing", "static-access"})
	public  String[] getNames()
        throws MCDException
    {
        return (JNIDtsApi.DtsNamedCollection_getNames(
                DtsHandle, this));
    }

    /**
     * The name is forwarded unchanged and the Java side does no null or empty check, so any such
     * case is left to the native function.
     */
    @Override
    @SuppressWarnings("static-access")
	public  DtsDbOptionItem getItemByNameAsDts(String name)
        throws MCDException
    {
        return ((DtsDbOptionItem)ObjMapper.getObject(
                JNIDtsApi.DtsDbOptionItems_getItemByName(
                        DtsHandle, this, name)));
    }

    @Override
    public  MCDDbOptionItem getItemByName(String name)
        throws MCDException
    {
        return ((MCDDbOptionItem)ObjMapper.getObject(
                JNIDtsApi.DtsDbOptionItems_getItemByName(
                        DtsHandle, this, name)));
    }

    /**
     * The index is a long forwarded unchanged; any range check happens on the native side.
     */
    @Override
    @SuppressWarnings({"boxing", "static-access"})
	public  DtsDbOptionItem getItemByIndexAsDts(long index)
        throws MCDException
    {
        return ((DtsDbOptionItem)ObjMapper.getObject(
                JNIDtsApi.DtsDbOptionItems_getItemByIndex(
                        DtsHandle, this, index)));
    }

    @Override
    public  MCDDbOptionItem getItemByIndex(long index)
        throws MCDException
    {
        return ((MCDDbOptionItem)ObjMapper.getObject(
                JNIDtsApi.DtsDbOptionItems_getItemByIndex(
                        DtsHandle, this, index)));
    }

    @Override
    public  long getDtsHandle()
    {
        return (DtsHandle);
    }

    /**
     * The count is read from native code on every call rather than kept in a field, so it is never
     * cached in Java.
     */
    @Override
    @SuppressWarnings({"boxing", "static-access"})
    public  long getCount()
        throws MCDException
    {
        return (JNIDtsApi.DtsCollection_getCount(
                DtsHandle, this));
    }

    /**
     * Removes the mapper records for this handle when the collector reclaims the wrapper.
     */
    @SuppressWarnings({"boxing", "static-access"})
	@Override
    protected void finalize() throws Throwable
    {
        // Kill instances mapper records for current Object
        ObjMapper.killByHandle(DtsHandle);
    }

    //--------------------
    //Implementation
    //--------------------
    DtsDbOptionItemsImpl(long mapperID)
    {
        // Stores the handle only; it is first checked when a method passes it to native code.
        DtsHandle = mapperID;
    }

}// DtsDbOptionItemsImpl
