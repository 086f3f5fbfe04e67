/*
 * Wraps a native collection of precondition definitions held by a long handle, forwarding count,
 * index lookups and object metadata to JNIDtsApi. The typed lookups use the
 * DtsDbPreconditionDefinitions_getItemByIndex native call, while getObjectItemByIndex uses the
 * generic DtsCollection one. ObjMapper.getObject maps each native result to a Java object before
 * the cast. The handle is handed to ObjMapper.killByHandle when the wrapper is finalized.
 */
package com.ixtara.dts;

import asam.d.MCDDbPreconditionDefinition;
import asam.d.MCDException;

public class DtsDbPreconditionDefinitionsImpl implements 
														ObjMapped, 
														DtsDbPreconditionDefinitions,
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
		// The result is only cast to DtsObject, so a caller needs getObjectType before narrowing
		// it further.
		return (DtsObject) ObjMapper.getObject( JNIDtsApi.DtsCollection_getObjectItemByIndex( DtsHandle, this, mcdIndex) );
		}

	public long getObjectID() throws MCDException 
		{
		return JNIDtsApi.DtsObject_getObjectID( DtsHandle, this );
		}

	public DtsDbPreconditionDefinition getItemByIndexAsDts(long mcdIndex) throws MCDException 
		{
		// No index bounds check happens in Java; the index goes to native code unchanged.
		return (DtsDbPreconditionDefinition) ObjMapper.getObject( JNIDtsApi.DtsDbPreconditionDefinitions_getItemByIndex( DtsHandle, this, mcdIndex) );
		}

	public MCDDbPreconditionDefinition getItemByIndex(long mcdIndex) throws MCDException 
		{
		return (MCDDbPreconditionDefinition) ObjMapper.getObject( JNIDtsApi.DtsDbPreconditionDefinitions_getItemByIndex( DtsHandle, this, mcdIndex) );
		}

	public long getDtsHandle() 
		{
		return this.DtsHandle;
		}

	public long getCount() throws MCDException 
		{
		// Not cached, so each call reflects the native collection at that moment.
		return JNIDtsApi.DtsCollection_getCount( DtsHandle, this );
		}

	protected void finalize() throws Throwable 
		{
		ObjMapper.killByHandle( DtsHandle );
		}

	
	DtsDbPreconditionDefinitionsImpl(long dtsHandle) //Package Access
		{
		this.DtsHandle = dtsHandle;
		}
	};
