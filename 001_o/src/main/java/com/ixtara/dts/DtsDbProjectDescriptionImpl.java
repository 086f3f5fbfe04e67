/*
 * Wraps a native project description held by a long handle and answers every name, description and
 * identity query with a JNIDtsApi call. Short name, long name, description and string ID use the
 * DtsNamedObject native calls. The unique identifier, long-name ID, description ID and database
 * file use the DtsDbObject ones. No result is cached, and the handle is handed to
 * ObjMapper.killByHandle on finalization.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsDbProjectDescriptionImpl implements 
														ObjMapped, 
														DtsDbProjectDescription,
														DtsDbObject,
														DtsNamedObject,
														DtsObject
	{
	protected long DtsHandle;
	
	public String getUniqueObjectIdentifier() throws MCDException 
		{
		return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier( DtsHandle, this );
		}

	public long getStringID() throws MCDException 
		{
		return JNIDtsApi.DtsNamedObject_getStringID( DtsHandle, this );
		}

	public String getShortName() throws MCDException 
		{
		return JNIDtsApi.DtsNamedObject_getShortName( DtsHandle, this );
		}

	public int getObjectType() throws MCDException 
		{
		return JNIDtsApi.DtsObject_getObjectType( DtsHandle, this );
		}

	public long getObjectID() throws MCDException 
		{
		return JNIDtsApi.DtsObject_getObjectID( DtsHandle, this );
		}

	/**
	 * Goes through the DtsDbObject native call, whereas getLongName goes through DtsNamedObject.
	 */
	public String getLongNameID() throws MCDException 
		{
		return JNIDtsApi.DtsDbObject_getLongNameID( DtsHandle, this );
		}

	public String getLongName() throws MCDException 
		{
		return JNIDtsApi.DtsNamedObject_getLongName( DtsHandle, this );
		}

	public long getDtsHandle() 
		{
		return this.DtsHandle;
		}

	/**
	 * Goes through the DtsDbObject native call, whereas getDescription goes through
	 * DtsNamedObject.
	 */
	public String getDescriptionID() throws MCDException 
		{
		return JNIDtsApi.DtsDbObject_getDescriptionID( DtsHandle, this );
		}

	public String getDescription() throws MCDException 
		{
		return JNIDtsApi.DtsNamedObject_getDescription( DtsHandle, this );
		}

	public String getDatabaseFile() throws MCDException 
		{
		return JNIDtsApi.DtsDbObject_getDatabaseFile( DtsHandle, this );
		}
	
	protected void finalize() throws Throwable 
		{
		ObjMapper.killByHandle( DtsHandle );
		}

	
	DtsDbProjectDescriptionImpl(long dtsHandle) //Package Access
		{
		this.DtsHandle = dtsHandle;
		}
	};
