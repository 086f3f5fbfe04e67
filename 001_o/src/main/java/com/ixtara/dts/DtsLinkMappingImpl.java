/*
 * Wraps one native link mapping by handle. Getters and setters forward the strings to JNIDtsApi
 * unchanged and keep no Java-side copy, so each read returns the current native value.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsLinkMappingImpl implements ObjMapped, DtsLinkMapping, DtsObject
{
	/**
	 * No Java-side check is made on the name; whether it is accepted is left to the native call,
	 * which can throw MCDException.
	 */
	public void setPhysicalVehicleLink(String physicalVehicleLink) throws MCDException 
	{
		JNIDtsApi.DtsLinkMapping_setPhysicalVehicleLink(DtsHandle, this, physicalVehicleLink);
	}
	public void setPhysicalInterfaceLink(String physicalInterfaceLink) throws MCDException 
	{
		JNIDtsApi.DtsLinkMapping_setPhysicalInterfaceLink(DtsHandle, this, physicalInterfaceLink);
	}
	public String getPhysicalVehicleLink() throws MCDException 
	{
		return JNIDtsApi.DtsLinkMapping_getPhysicalVehicleLink(DtsHandle, this);
	}
	public String getPhysicalInterfaceLink() throws MCDException 
	{
		return JNIDtsApi.DtsLinkMapping_getPhysicalInterfaceLink(DtsHandle, this);
	}
	public int getObjectType() throws MCDException 
	{
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}
	public long getObjectID() throws MCDException 
	{
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}
	public long getDtsHandle()
	{
		return DtsHandle;
	}
	protected void finalize()
		throws Throwable
	{
		// Releases the handle through ObjMapper.killByHandle once the wrapper is collected.
		ObjMapper.killByHandle(DtsHandle);
	}
	DtsLinkMappingImpl(long handle)
	{
		DtsHandle = handle;
	}
	protected long DtsHandle;
}
