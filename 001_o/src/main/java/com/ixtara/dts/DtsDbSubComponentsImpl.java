/*
 * Wraps a handle for a collection of sub-components and forwards each query to JNIDtsApi with that
 * handle and this wrapper. Besides count, names and index or name lookups, it can list the
 * semantics and filter by a semantic attribute. The filter returns a handle that
 * ObjMapper.getObject maps to another collection wrapper. Because that result is itself a
 * DtsDbSubComponents, filters can be applied to it in turn. finalize passes the handle to
 * ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDbSubComponent;
import asam.d.MCDDbSubComponents;
import asam.d.MCDException;

public class DtsDbSubComponentsImpl
	implements ObjMapped, DtsDbSubComponents, DtsNamedCollection, DtsCollection, DtsObject
{
	
	protected long DtsHandle;

	/**
	 * The only getter here without an asam.d-typed twin; the mapped object is cast to
	 * DtsDatatypeAsciiStrings.
	 */
	public DtsDatatypeAsciiStrings getSemantics()
	throws MCDException
	{	
		return (DtsDatatypeAsciiStrings) ObjMapper.getObject(
			JNIDtsApi.DtsDbSubComponents_getSemantics(DtsHandle, this));
	}

	public int getObjectType()
	throws MCDException
	{	
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	/**
	 * Goes through the generic DtsCollection function, so the item is typed only as DtsObject.
	 */
	public DtsObject getObjectItemByIndex(long index)
	throws MCDException
	{	
		return (DtsObject) ObjMapper.getObject(
			JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, index));
	}

	public long getObjectID()
	throws MCDException
	{	
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	public String[] getNames()
	throws MCDException
	{	
		return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle, this);
	}

	/**
	 * The semantic string reaches JNIDtsApi unchanged. The result is a collection rather than a
	 * single item, and both variants share the same call.
	 */
	public DtsDbSubComponents getItemsBySemanticAttributeAsDts(String semantic)
	throws MCDException
	{	
		return (DtsDbSubComponents) ObjMapper.getObject(
			JNIDtsApi.DtsDbSubComponents_getItemsBySemanticAttribute(DtsHandle, this, semantic));
	}

	public MCDDbSubComponents getItemsBySemanticAttribute(String semantic)
	throws MCDException
	{	
		return (MCDDbSubComponents) ObjMapper.getObject(
			JNIDtsApi.DtsDbSubComponents_getItemsBySemanticAttribute(DtsHandle, this, semantic));
	}

	public DtsDbSubComponent getItemByNameAsDts(String name)
	throws MCDException
	{	
		return (DtsDbSubComponent) ObjMapper.getObject(
			JNIDtsApi.DtsDbSubComponents_getItemByName(DtsHandle, this, name));
	}

	public MCDDbSubComponent getItemByName(String name)
	throws MCDException
	{	
		return (MCDDbSubComponent) ObjMapper.getObject(
			JNIDtsApi.DtsDbSubComponents_getItemByName(DtsHandle, this, name));
	}

	/**
	 * No range check is made here; the index goes straight to JNIDtsApi, and both index variants
	 * differ only in the cast.
	 */
	public DtsDbSubComponent getItemByIndexAsDts(long index)
	throws MCDException
	{	
		return (DtsDbSubComponent) ObjMapper.getObject(
			JNIDtsApi.DtsDbSubComponents_getItemByIndex(DtsHandle, this, index));
	}

	public MCDDbSubComponent getItemByIndex(long index)
	throws MCDException
	{	
		return (MCDDbSubComponent) ObjMapper.getObject(
			JNIDtsApi.DtsDbSubComponents_getItemByIndex(DtsHandle, this, index));
	}

	public long getDtsHandle()
	{
		return DtsHandle;
	};

	public long getCount()
	throws MCDException
	{	
		return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
	}

	protected void finalize()
	throws Throwable
	{
		ObjMapper.killByHandle(DtsHandle);
	}

	DtsDbSubComponentsImpl(long handle)
	{
		DtsHandle = handle;
	}

}
