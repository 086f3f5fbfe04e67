/*
 * Wraps a native project configuration held by a long handle and forwards loading, unloading,
 * closing and queries to JNIDtsApi. load and loadAsDts call the same native load with the database
 * file path and map the result through ObjMapper.getObject, differing only in the cast. The
 * active-project and ECU-MEM-name getters follow the same pairing. On finalization the handle is
 * handed to ObjMapper.killByHandle, apart from close, which is an explicit native call.
 */
package com.ixtara.dts;

import asam.d.MCDDatatypeAsciiStrings;
import asam.d.MCDDbProject;
import asam.d.MCDException;

public class DtsDbProjectConfigurationImpl implements 
														ObjMapped, 
														DtsDbProjectConfiguration,
														DtsObject
	{
	protected long DtsHandle;
	
	/**
	 * Unloading goes through the native layer only; this wrapper keeps its handle afterwards.
	 */
	public void unloadConfigurationProject() throws MCDException 
		{
		JNIDtsApi.DtsDbProjectConfiguration_unloadConfigurationProject( DtsHandle, this );
		}

	/**
	 * databaseFile reaches native code unchanged, and failures are reported through the declared
	 * MCDException.
	 */
	public DtsDbProject loadAsDts(String databaseFile) throws MCDException 
		{
		return (DtsDbProject) ObjMapper.getObject( JNIDtsApi.DtsDbProjectConfiguration_load( DtsHandle, this, databaseFile) );
		}

	public MCDDbProject load(String databaseFile) throws MCDException 
		{
		return (MCDDbProject) ObjMapper.getObject( JNIDtsApi.DtsDbProjectConfiguration_load( DtsHandle, this, databaseFile) );
		}

	public int getObjectType() throws MCDException 
		{
		return JNIDtsApi.DtsObject_getObjectType( DtsHandle, this );
		}

	public long getObjectID() throws MCDException 
		{
		return JNIDtsApi.DtsObject_getObjectID( DtsHandle, this );
		}

	public long getDtsHandle() 
		{
		return this.DtsHandle;
		}

	public DtsDatatypeAsciiStrings getAdditionalECUMEMNamesAsDts() throws MCDException 
		{
		return (DtsDatatypeAsciiStrings) ObjMapper.getObject( JNIDtsApi.DtsDbProjectConfiguration_getAdditionalECUMEMNames( DtsHandle, this) );
		}

	public MCDDatatypeAsciiStrings getAdditionalECUMEMNames() throws MCDException 
		{
		return (MCDDatatypeAsciiStrings) ObjMapper.getObject( JNIDtsApi.DtsDbProjectConfiguration_getAdditionalECUMEMNames( DtsHandle, this) );
		}

	public DtsDbProject getActiveDbProjectAsDts() throws MCDException 
		{
		return (DtsDbProject) ObjMapper.getObject( JNIDtsApi.DtsDbProjectConfiguration_getActiveDbProject( DtsHandle, this) );
		}

	public MCDDbProject getActiveDbProject() throws MCDException 
		{
		return (MCDDbProject) ObjMapper.getObject( JNIDtsApi.DtsDbProjectConfiguration_getActiveDbProject( DtsHandle, this) );
		}
	
	protected void finalize() throws Throwable 
		{
		ObjMapper.killByHandle( DtsHandle );
		}

	/**
	 * close does not clear DtsHandle, so finalize later still passes the same handle to
	 * ObjMapper.killByHandle.
	 */
	public void close() throws MCDException 
		{
		JNIDtsApi.DtsDbProjectConfiguration_close( DtsHandle, this );
		}

	
	DtsDbProjectConfigurationImpl(long dtsHandle) //Package Access
		{
		this.DtsHandle = dtsHandle;
		}
	};
