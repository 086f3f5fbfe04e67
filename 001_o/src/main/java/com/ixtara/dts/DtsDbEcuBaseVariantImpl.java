/*
 * Wraps a native object by handle behind the Dts and ASAM MCD base-variant and Ecu interfaces it
 * implements. Scalar getters return JNIDtsApi results directly. Object getters map the native
 * result through ObjMapper.getObject and cast it, with the AsDts and MCD forms sharing one native
 * call. The handle is set once by the package-private constructor, read by every call, and handed
 * to ObjMapper.killByHandle on finalization.
 */
package com.ixtara.dts;

import asam.d.MCDDbEcuVariants;
import asam.d.MCDDbLocations;
import asam.d.MCDException;

public class DtsDbEcuBaseVariantImpl implements ObjMapped, DtsDbEcuBaseVariant, DtsDbEcu, DtsDbObject, DtsNamedObject,
		DtsObject
{

	/**
	 * Handle passed with this to every native call; getDtsHandle returns it without making a
	 * native call.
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
		// Locations come from the DtsDbEcu native entry, the same one DtsDbEcuImpl uses, since
		// this class also implements DtsDbEcu.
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
	public DtsDbEcuVariants getDbEcuVariantsAsDts() throws MCDException
	{	
		return (DtsDbEcuVariants) ObjMapper.getObject(
		JNIDtsApi.DtsDbEcuBaseVariant_getDbEcuVariants(DtsHandle, this));
	}
	@Override
	public MCDDbEcuVariants getDbEcuVariants() throws MCDException
	{	
		return (MCDDbEcuVariants) ObjMapper.getObject(
		JNIDtsApi.DtsDbEcuBaseVariant_getDbEcuVariants(DtsHandle, this));
	}
	@Override
	public DtsDbMatchingPatterns getDbBaseVariantPatterns() throws MCDException
	{	
		// Matching patterns have only a Dts-typed getter, declared without an AsDts suffix in
		// DtsDbEcuBaseVariant.
		return (DtsDbMatchingPatterns) ObjMapper.getObject(
		JNIDtsApi.DtsDbEcuBaseVariant_getDbBaseVariantPatterns(DtsHandle, this));
	}
	@Override
	public String getDatabaseFile() throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
	}
	protected void finalize() throws Throwable {
		// Hands the handle to ObjMapper.killByHandle when the garbage collector finalizes this
		// wrapper; the JVM decides the timing.
		ObjMapper.killByHandle(DtsHandle);
	}
	DtsDbEcuBaseVariantImpl(long handle) {
		DtsHandle = handle;
	}

}
