/*
 * Wraps a native, named collection of project descriptions held by a long handle. Items can be
 * found by index or by name. The typed lookups use the DtsDbProjectDescriptions native calls,
 * while getObjectItemByIndex uses the generic DtsCollection call. ObjMapper.getObject turns each
 * native result into a Java object that is then cast. getNames and getCount come from the native
 * collection on each call, and the handle is handed to ObjMapper.killByHandle on finalization.
 */
package com.ixtara.dts;

import asam.d.MCDDbProjectDescription;
import asam.d.MCDException;

public class DtsDbProjectDescriptionsImpl implements 
														ObjMapped, 
														DtsDbProjectDescriptions,
														DtsNamedCollection,
														DtsCollection,
														DtsObject
	{
	protected long DtsHandle;
	
	public int getObjectType() throws MCDException 
		{
		return JNIDtsApi.DtsObject_getObjectType( DtsHandle, this );
		}

	public DtsObject getObjectItemByIndex(long mcdIndex) throws MCDException 
		{
		return (DtsObject) ObjMapper.getObject( JNIDtsApi.DtsCollection_getObjectItemByIndex( DtsHandle, this, mcdIndex) );
		}

	public long getObjectID() throws MCDException 
		{
		return JNIDtsApi.DtsObject_getObjectID( DtsHandle, this );
		}

	public String[] getNames() throws MCDException 
		{
		// The array comes straight from native code; nothing here sets its order or ties it to
		// index order.
		return JNIDtsApi.DtsNamedCollection_getNames( DtsHandle, this );
		}

	public DtsDbProjectDescription getItemByNameAsDts(String name) throws MCDException 
		{
		// The name reaches native code unchanged; how an unknown name is handled is decided there,
		// not in Java.
		return (DtsDbProjectDescription) ObjMapper.getObject( JNIDtsApi.DtsDbProjectDescriptions_getItemByName( DtsHandle, this, name) );
		}

	public MCDDbProjectDescription getItemByName(String name) throws MCDException 
		{
		return (MCDDbProjectDescription) ObjMapper.getObject( JNIDtsApi.DtsDbProjectDescriptions_getItemByName( DtsHandle, this, name) );
		}

	public DtsDbProjectDescription getItemByIndexAsDts(long mcdIndex) throws MCDException 
		{
		// No index bounds check happens in Java; the index goes to native code unchanged.
		return (DtsDbProjectDescription) ObjMapper.getObject( JNIDtsApi.DtsDbProjectDescriptions_getItemByIndex( DtsHandle, this, mcdIndex) );
		}

	public MCDDbProjectDescription getItemByIndex(long mcdIndex) throws MCDException 
		{
		return (MCDDbProjectDescription) ObjMapper.getObject( JNIDtsApi.DtsDbProjectDescriptions_getItemByIndex( DtsHandle, this, mcdIndex) );
		}

	public long getDtsHandle() 
		{
		return this.DtsHandle;
		}

	public long getCount() throws MCDException 
		{
		return JNIDtsApi.DtsCollection_getCount( DtsHandle, this );
		}

	protected void finalize() throws Throwable 
		{
		ObjMapper.killByHandle( DtsHandle );
		}

	
	DtsDbProjectDescriptionsImpl(long dtsHandle) //Package Access
		{
		this.DtsHandle = dtsHandle;
		}
	};
