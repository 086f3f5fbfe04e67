/*
 * Exposes one physical memory behind a native handle, and each getter forwards to a JNIDtsApi
 * function with the handle and this wrapper. Name, description and identifier getters return
 * native values directly. Only the segments accessors return an object, mapped through
 * ObjMapper.getObject. That collection leads on to the individual segment wrappers. The handle is
 * handed to ObjMapper.killByHandle during finalization.
 */
package com.ixtara.dts;

import asam.d.MCDDbPhysicalSegments;
import asam.d.MCDException;

public	class	DtsDbPhysicalMemoryImpl
	implements	ObjMapped, DtsDbPhysicalMemory, DtsDbObject,
			DtsNamedObject, DtsObject
{
	protected long DtsHandle;

	public	String getUniqueObjectIdentifier() throws MCDException
	{
	return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier( DtsHandle, this ) ;
	}

	public	long getStringID() throws MCDException
	{
	return JNIDtsApi.DtsNamedObject_getStringID( DtsHandle, this ) ;
	}

	public	String getShortName() throws MCDException
	{
	return JNIDtsApi.DtsNamedObject_getShortName( DtsHandle, this ) ;
	}

	public	DtsDbPhysicalSegments	getPhysicalSegmentsAsDts() throws MCDException
	{
		// Shares its native call with getPhysicalSegments, and only the cast differs, so both
		// return whatever object ObjMapper maps for the same native result.
		return(DtsDbPhysicalSegments)ObjMapper.getObject(JNIDtsApi.DtsDbPhysicalMemory_getPhysicalSegments( DtsHandle, this )) ;
	}

	public	MCDDbPhysicalSegments	getPhysicalSegments() throws MCDException
	{
		return(MCDDbPhysicalSegments)ObjMapper.getObject(JNIDtsApi.DtsDbPhysicalMemory_getPhysicalSegments( DtsHandle, this )) ;
	}

	public	int getObjectType() throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectType( DtsHandle, this ) ;
	}

	public	long getObjectID() throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectID( DtsHandle, this ) ;
	}

	public	String getLongNameID() throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getLongNameID( DtsHandle, this ) ;
	}

	public	String getLongName() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getLongName( DtsHandle, this ) ;
	}

	public long getDtsHandle() {
		return DtsHandle;
	}

	public	String getDescriptionID() throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getDescriptionID( DtsHandle, this ) ;
	}

	public	String getDescription() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getDescription( DtsHandle, this ) ;
	}

	public	String getDatabaseFile() throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getDatabaseFile( DtsHandle, this ) ;
	}

	protected void finalize() throws Throwable {
		// Runs once at most, at a time the collector picks, so code must not depend on when the
		// handle is released.
		ObjMapper.killByHandle( DtsHandle ) ;
	}

	/**
	 * Package-private, so wrappers are built only inside com.ixtara.dts with a handle obtained
	 * there.
	 */
	DtsDbPhysicalMemoryImpl(long i_DtsHandle)
	{
		DtsHandle = i_DtsHandle;
	}
}
