/*
 * Wraps a native Ecu database object by handle behind DtsDbEcu and the Dts object interfaces.
 * Scalar getters return JNIDtsApi results directly. The two location getters map one native result
 * through ObjMapper.getObject with different casts, and finalization passes the handle to
 * ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDbLocations;
import asam.d.MCDException;

public class DtsDbEcuImpl implements ObjMapped, DtsDbEcu, DtsDbObject, DtsNamedObject, DtsObject
{

	/**
	 * Native handle set only by the constructor and forwarded with this to each JNIDtsApi call.
	 */
	protected long DtsHandle;

	@Override
	public String getUniqueObjectIdentifier() throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
	}
	@Override
	public long getStringID() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
	}
	@Override
	public String getShortName() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
	}
	@Override
	public int getObjectType() throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}
	@Override
	public long getObjectID() throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}
	@Override
	public String getLongNameID() throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this);
	}
	@Override
	public String getLongName() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
	}
	@Override
	public long getDtsHandle()
	{
		return DtsHandle;
	}
	@Override
	public String getDescriptionID() throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
	}
	@Override
	public String getDescription() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
	}
	@Override
	public DtsDbLocations getDbLocationsAsDts() throws MCDException
	{	
		// Uses the same native entry as getDbLocations below; ObjMapper.getObject maps the result,
		// and only the cast, DtsDbLocations or MCDDbLocations, differs.
		return (DtsDbLocations) ObjMapper.getObject(
		JNIDtsApi.DtsDbEcu_getDbLocations(DtsHandle, this));
	}
	@Override
	public MCDDbLocations getDbLocations() throws MCDException
	{	
		return (MCDDbLocations) ObjMapper.getObject(
		JNIDtsApi.DtsDbEcu_getDbLocations(DtsHandle, this));
	}
	@Override
	public String getDatabaseFile() throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
	}
	protected void finalize() throws Throwable {
		// Called by the garbage collector at an unspecified time, if at all; it hands the handle
		// to ObjMapper.killByHandle.
		ObjMapper.killByHandle(DtsHandle);
	}
	/**
	 * Package-private; only com.ixtara.dts code creates these, and it passes the handle
	 * unchecked.
	 */
	DtsDbEcuImpl(long handle) {
		DtsHandle = handle;
	}

}
