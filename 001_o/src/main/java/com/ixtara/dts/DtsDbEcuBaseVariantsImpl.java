/*
 * Wraps a native collection of base variants by handle. Count, names and items are fetched from
 * JNIDtsApi on every call, with no Java-side copy. Item lookups by index or name map the native
 * result through ObjMapper.getObject and cast it to either the Dts or the MCD element type.
 * getObjectItemByIndex uses the generic DtsCollection entry instead of the base-variant one and
 * yields a DtsObject.
 */
package com.ixtara.dts;

import asam.d.MCDDbEcuBaseVariant;
import asam.d.MCDException;

public class DtsDbEcuBaseVariantsImpl implements ObjMapped, DtsDbEcuBaseVariants, DtsNamedCollection, DtsCollection,
		DtsObject
{

	protected long DtsHandle;

	@Override
	public int getObjectType() throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}
	@Override
	public DtsObject getObjectItemByIndex(long index) throws MCDException
	{	
		// Generic index lookup through DtsCollection; the long index is passed unchanged, and no
		// bounds check against getCount is made here.
		return (DtsObject) ObjMapper.getObject(
		JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this,index));
	}
	@Override
	public long getObjectID() throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}
	@Override
	public String[] getNames() throws MCDException
	{
		return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle, this);
	}
	@Override
	public DtsDbEcuBaseVariant getItemByNameAsDts(String name) throws MCDException
	{	
		return (DtsDbEcuBaseVariant) ObjMapper.getObject(
		JNIDtsApi.DtsDbEcuBaseVariants_getItemByName(DtsHandle, this,name));
	}
	@Override
	public MCDDbEcuBaseVariant getItemByName(String name) throws MCDException
	{	
		return (MCDDbEcuBaseVariant) ObjMapper.getObject(
		JNIDtsApi.DtsDbEcuBaseVariants_getItemByName(DtsHandle, this,name));
	}
	@Override
	public DtsDbEcuBaseVariant getItemByIndexAsDts(long index) throws MCDException
	{	
		// Both typed index forms share one native entry and differ only in the cast.
		return (DtsDbEcuBaseVariant) ObjMapper.getObject(
		JNIDtsApi.DtsDbEcuBaseVariants_getItemByIndex(DtsHandle, this,index));
	}
	@Override
	public MCDDbEcuBaseVariant getItemByIndex(long index) throws MCDException
	{	
		return (MCDDbEcuBaseVariant) ObjMapper.getObject(
		JNIDtsApi.DtsDbEcuBaseVariants_getItemByIndex(DtsHandle, this,index));
	}
	@Override
	public long getDtsHandle()
	{
		return DtsHandle;
	}
	@Override
	public long getCount() throws MCDException
	{
		return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
	}
	protected void finalize() throws Throwable {
		ObjMapper.killByHandle(DtsHandle);
	}
	DtsDbEcuBaseVariantsImpl(long handle) {
		DtsHandle = handle;
	}

}
