package com.ixtara.dts;

import asam.d.MCDDbControlPrimitive;
import asam.d.MCDException;

/**
  *  MCDDbControlPrimitives serves as container for MCDDbControlPrimitive objects. 
  */
public class DtsDbControlPrimitivesImpl implements ObjMapped,
	DtsDbControlPrimitives,
	DtsNamedCollection,
	DtsCollection,
	DtsObject
{
	/**
	 * Native handle of the collection, passed with this object on every lookup.
	 */
	protected long DtsHandle;

	/**
	 * Get MCD object type 
	 */
	public int getObjectType() throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectType( DtsHandle, this);
	}
	
	/**
	 * Get the contained object at the given index. 
	 */
	public DtsObject getObjectItemByIndex(long index) throws MCDException
	{
		// The element comes back as a generic DtsObject, and the caller casts it to a concrete
		// type.
		return (DtsObject)ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex( DtsHandle, this, index));
	}
	
	/**
	 * Method in order to support access to object identifier in a MCD-database. 
	 */
	public long getObjectID() throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectID( DtsHandle, this);
	}
	
	/**
	 * Returns the array of names of the contained objects.
	 */
	public String[] getNames() throws MCDException
	{
		return JNIDtsApi.DtsNamedCollection_getNames( DtsHandle, this);
	}
	
	/**
	 * Get the MCDDbControlPrimitive by type. 
	 */
	public DtsDbControlPrimitive getItemByTypeAsDts(int type) throws MCDException
	{
		// The AsDts and MCD forms of each lookup share one native call and differ only in the cast
		// applied to ObjMapper's result.
		return (DtsDbControlPrimitive)ObjMapper.getObject(JNIDtsApi.DtsDbControlPrimitives_getItemByType( DtsHandle, this, type));
	}
	public MCDDbControlPrimitive getItemByType(int type) throws MCDException
	{
		return (MCDDbControlPrimitive)ObjMapper.getObject(JNIDtsApi.DtsDbControlPrimitives_getItemByType( DtsHandle, this, type));
	}
	
	/**
	 * Get the MCDControlPrimitive object by short name. 
	 */
	public DtsDbControlPrimitive getItemByNameAsDts(String Name) throws MCDException
	{
		return (DtsDbControlPrimitive)ObjMapper.getObject(JNIDtsApi.DtsDbControlPrimitives_getItemByName( DtsHandle, this, Name));
	}
	public MCDDbControlPrimitive getItemByName(String Name) throws MCDException
	{
		return (MCDDbControlPrimitive)ObjMapper.getObject(JNIDtsApi.DtsDbControlPrimitives_getItemByName( DtsHandle, this, Name));
	}
	
	/**
	 * Method in order to support access to control primitives with index. 
	 */
	public DtsDbControlPrimitive getItemByIndexAsDts(long index) throws MCDException
	{
		// The index is a long, like the value from getCount. This class passes it to the native
		// call without a range check.
		return (DtsDbControlPrimitive)ObjMapper.getObject(JNIDtsApi.DtsDbControlPrimitives_getItemByIndex( DtsHandle, this, index));
	}
	public MCDDbControlPrimitive getItemByIndex(long index) throws MCDException
	{
		return (MCDDbControlPrimitive)ObjMapper.getObject(JNIDtsApi.DtsDbControlPrimitives_getItemByIndex( DtsHandle, this, index));
	}
	
	/**
	 * Get the handle to the native DTS object. 
	 */
	public long getDtsHandle()
	{
		return DtsHandle;
	}
	
	/**
	 * Returns the number of contained objects.
	 */
	public long getCount() throws MCDException
	{
		return JNIDtsApi.DtsCollection_getCount( DtsHandle, this);
	}

	/**
	 * Package-private constructor that stores the handle without checking it.
	 */
	DtsDbControlPrimitivesImpl(long dtsHandle)
	{
		this.DtsHandle = dtsHandle;
	}

	/**
	 * Hands the handle to ObjMapper.killByHandle when the garbage collector finalizes this
	 * wrapper.
	 */
	protected void finalize() throws Throwable
	{
		ObjMapper.killByHandle(this.DtsHandle);
	}

}
