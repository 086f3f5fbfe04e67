/*
 * Exposes one physical segment behind a native handle. Each getter, including start address, end
 * address, block size and fill byte, forwards to its own JNIDtsApi function with the handle and
 * this wrapper. No value is stored on the Java side, so repeated calls go back to native code each
 * time. The handle is handed to ObjMapper.killByHandle when the wrapper is finalized.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public	class	DtsDbPhysicalSegmentImpl
	implements	ObjMapped, DtsDbPhysicalSegment, DtsDbObject,
			DtsNamedObject, DtsObject
{
	/**
	 * Set only by the constructor and passed first to every native call in this class.
	 */
	protected long DtsHandle;

	public	String getUniqueObjectIdentifier() throws MCDException
	{
	return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier( DtsHandle, this ) ;
	}

	public	long getStringID() throws MCDException
	{
	return JNIDtsApi.DtsNamedObject_getStringID( DtsHandle, this ) ;
	}

	public	long getStartAddress() throws MCDException
	{
	// The address and size getters are separate native calls; this class keeps no copy of them and
	// does not check how they relate.
	return JNIDtsApi.DtsDbPhysicalSegment_getStartAddress( DtsHandle, this ) ;
	}

	public	String getShortName() throws MCDException
	{
	return JNIDtsApi.DtsNamedObject_getShortName( DtsHandle, this ) ;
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

	public	byte[]	getFillByte() throws MCDException
	{
	// Returns the array that native code yields, with no check here of its length or contents.
	return JNIDtsApi.DtsDbPhysicalSegment_getFillByte( DtsHandle, this ) ;
	}

	public	long getEndAddress() throws MCDException
	{
	return JNIDtsApi.DtsDbPhysicalSegment_getEndAddress( DtsHandle, this ) ;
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

	public	long getBlockSize() throws MCDException
	{
	return JNIDtsApi.DtsDbPhysicalSegment_getBlockSize( DtsHandle, this ) ;
	}

	protected void finalize() throws Throwable {
		// The JVM invokes this at most once per object, on the collector's schedule.
		ObjMapper.killByHandle( DtsHandle ) ;
	}

	/**
	 * Package-private constructor, so only com.ixtara.dts code creates these wrappers.
	 */
	DtsDbPhysicalSegmentImpl(long i_DtsHandle)
	{
		DtsHandle = i_DtsHandle;
	}
}
