/*
 * Wraps a native functional-group handle and implements the group, ECU, database-object and
 * named-object interfaces. Each call is forwarded, with this handle and the wrapper, to the
 * JNIDtsApi function of the interface that declares it. Strings and numbers come back directly.
 * Members and locations come back as native results that ObjMapper.getObject resolves to Java
 * objects, and each asam.d and Dts twin shares one native call. No state besides the handle is
 * kept, so every query reads the native side afresh.
 */
package com.ixtara.dts;

public class DtsDbFunctionalGroupImpl implements ObjMapped,
		com.ixtara.dts.DtsDbFunctionalGroup, 
		com.ixtara.dts.DtsDbEcu,
		com.ixtara.dts.DtsDbObject,
		com.ixtara.dts.DtsNamedObject, 
		com.ixtara.dts.DtsObject
{
	
	public java.lang.String getUniqueObjectIdentifier() throws asam.d.MCDException
	{
		return com.ixtara.dts.JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
	}
	
	
	public long getStringID() throws asam.d.MCDException
	{
		// The string ID is a long from the native named-object layer, separate from the object ID
		// below.
		return com.ixtara.dts.JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
	}
	
	
	public java.lang.String getShortName() throws asam.d.MCDException
	{
		return com.ixtara.dts.JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
	}
	
	
	public int getObjectType() throws asam.d.MCDException
	{
		return com.ixtara.dts.JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}
	
	
	public long getObjectID() throws asam.d.MCDException
	{
		return com.ixtara.dts.JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}
	
	
	public java.lang.String getLongNameID() throws asam.d.MCDException
	{
		return com.ixtara.dts.JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this);
	}
	
	
	public java.lang.String getLongName() throws asam.d.MCDException
	{
		return com.ixtara.dts.JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
	}
	
	
	public com.ixtara.dts.DtsDbEcuBaseVariants getGroupMembersAsDts() throws asam.d.MCDException
	{
		// Shares DtsDbFunctionalGroup_getGroupMembers with getGroupMembers; the two differ only in
		// the type the result is cast to.
		return ((com.ixtara.dts.DtsDbEcuBaseVariants) com.ixtara.dts.ObjMapper.getObject(
				com.ixtara.dts.JNIDtsApi.DtsDbFunctionalGroup_getGroupMembers(DtsHandle, this)));
	}
	
	public asam.d.MCDDbEcuBaseVariants getGroupMembers() throws asam.d.MCDException
	{
		return ((asam.d.MCDDbEcuBaseVariants) com.ixtara.dts.ObjMapper.getObject(
				com.ixtara.dts.JNIDtsApi.DtsDbFunctionalGroup_getGroupMembers(DtsHandle, this)));
	}
	
	
	public long getDtsHandle()
	{
		return DtsHandle;
	}
	
	
	public java.lang.String getDescriptionID() throws asam.d.MCDException
	{
		return com.ixtara.dts.JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
	}
	
	
	public java.lang.String getDescription() throws asam.d.MCDException
	{
		return com.ixtara.dts.JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
	}
	
	
	public com.ixtara.dts.DtsDbLocations getDbLocationsAsDts() throws asam.d.MCDException
	{
		// Locations are read through the ECU-level native function, which this class can use
		// because it also implements DtsDbEcu.
		return ((com.ixtara.dts.DtsDbLocations) com.ixtara.dts.ObjMapper.getObject(
				com.ixtara.dts.JNIDtsApi.DtsDbEcu_getDbLocations(DtsHandle, this)));
	}
	
	public asam.d.MCDDbLocations getDbLocations() throws asam.d.MCDException
	{
		return ((asam.d.MCDDbLocations) com.ixtara.dts.ObjMapper.getObject(
				com.ixtara.dts.JNIDtsApi.DtsDbEcu_getDbLocations(DtsHandle, this)));
	}
	
	
	public java.lang.String getDatabaseFile() throws asam.d.MCDException
	{
		return com.ixtara.dts.JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
	}
	
	
	/**
	 * Handle for the native group object; this class assigns it only in the constructor and passes
	 * it to every native call.
	 */
	protected long DtsHandle;
	/**
	 * Wraps the given native handle.
	 */
	DtsDbFunctionalGroupImpl( final long handle )
	{
		DtsHandle = handle;
	}
	
	/**
	 * Drops the native mapping for this handle.
	 */
	protected void finalize() throws Throwable
	{
		// Until this runs, ObjMapper keeps the mapping for this handle.
		ObjMapper.killByHandle(DtsHandle);
	}


}
