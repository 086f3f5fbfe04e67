/*
 * Wraps one native object, identified by a long handle, behind DtsDbEcuMem and the MCD interfaces.
 * Each getter passes the stored handle and this wrapper to a static JNIDtsApi function. Strings
 * and numbers come back directly, while object results go to ObjMapper.getObject and are cast to
 * the interface the caller asked for. The package-private constructor sets the handle once, and
 * finalize passes it to ObjMapper.killByHandle when the wrapper is collected.
 */
package com.ixtara.dts;

import asam.d.MCDDbAdditionalAudiences;
import asam.d.MCDDbEcuBaseVariants;
import asam.d.MCDDbEcuVariants;
import asam.d.MCDDbFlashSessions;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDException;

public class DtsDbEcuMemImpl
 implements ObjMapped, DtsDbEcuMem, DtsDbObject, DtsNamedObject, DtsObject
{

	/**
	 * Native handle given at construction; every JNI call and the finalizer read it, and no method
	 * here changes it.
	 */
	protected long DtsHandle;
	
	/**
	 * This getter and getVariants below call the same native function and differ only in the cast.
	 * Either throws ClassCastException if the mapped object lacks the requested interface.
	 */
	public DtsDbEcuVariants getVariantsAsDts() throws MCDException
	{
		return (DtsDbEcuVariants)ObjMapper.getObject( JNIDtsApi.DtsDbEcuMem_getVariants(DtsHandle, this) );
	}


	public MCDDbEcuVariants getVariants() throws MCDException
	{
		return (MCDDbEcuVariants)ObjMapper.getObject( JNIDtsApi.DtsDbEcuMem_getVariants(DtsHandle, this) );
	}


	public String getUniqueObjectIdentifier() throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
	}


	public long getStringID() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
	}


	public String getShortName() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
	}


	public int getObjectType() throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}


	public long getObjectID() throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}


	public String getLongNameID() throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this);
	}


	public String getLongName() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
	}


	public DtsDbFlashSessions getFlashSessionsAsDts() throws MCDException
	{
		return (DtsDbFlashSessions)ObjMapper.getObject( JNIDtsApi.DtsDbEcuMem_getFlashSessions(DtsHandle, this) );
	}


	public MCDDbFlashSessions getFlashSessions() throws MCDException
	{
		return (MCDDbFlashSessions)ObjMapper.getObject( JNIDtsApi.DtsDbEcuMem_getFlashSessions(DtsHandle, this) );
	}


	/**
	 * Reads the field without a native call, so unlike the other getters it declares no
	 * MCDException.
	 */
	public long getDtsHandle()
	{
		return DtsHandle;
	}


	public String getDescriptionID() throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
	}


	public String getDescription() throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
	}


	public DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException
	{
		return (DtsDbSpecialDataGroups)ObjMapper.getObject( JNIDtsApi.DtsDbEcuMem_getDbSDGs(DtsHandle, this) );
	}


	public MCDDbSpecialDataGroups getDbSDGs() throws MCDException
	{
		return (MCDDbSpecialDataGroups)ObjMapper.getObject( JNIDtsApi.DtsDbEcuMem_getDbSDGs(DtsHandle, this) );
	}


	public DtsDbAdditionalAudiences getDbAdditionalAudiencesAsDts() throws MCDException
	{
		return (DtsDbAdditionalAudiences)ObjMapper.getObject( JNIDtsApi.DtsDbEcuMem_getDbAdditionalAudiences(DtsHandle, this) );
	}


	public MCDDbAdditionalAudiences getDbAdditionalAudiences() throws MCDException
	{
		return (MCDDbAdditionalAudiences)ObjMapper.getObject( JNIDtsApi.DtsDbEcuMem_getDbAdditionalAudiences(DtsHandle, this) );
	}


	public String getDatabaseFile() throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
	}


	public DtsDbEcuBaseVariants getBaseVariantsAsDts() throws MCDException
	{
		return (DtsDbEcuBaseVariants)ObjMapper.getObject( JNIDtsApi.DtsDbEcuMem_getBaseVariants(DtsHandle, this) );
	}


	public MCDDbEcuBaseVariants getBaseVariants() throws MCDException
	{
		return (MCDDbEcuBaseVariants)ObjMapper.getObject( JNIDtsApi.DtsDbEcuMem_getBaseVariants(DtsHandle, this) );
	}


	/**
	 * The garbage collector calls this, not user code, once the wrapper is unreachable; it hands
	 * the stored handle to ObjMapper.killByHandle.
	 */
	protected void finalize()
			throws Throwable
	{
		ObjMapper.killByHandle(DtsHandle);
	}


	/**
	 * Package-private, so only code in com.ixtara.dts creates these wrappers, supplying the native
	 * handle.
	 */
	DtsDbEcuMemImpl(long DtsHandle)
	{
		this.DtsHandle = DtsHandle;
	}
}
