package com.ixtara.dts;

import asam.d.MCDDbDiagTroubleCode;
import asam.d.MCDDbFaultMemory;
import asam.d.MCDException;

/**
 * Wrapper for one native trouble code connector. Its two relations, DbDiagTroubleCode and
 * DbFaultMemory, are resolved through ObjMapper on every call. Plain attributes go to the
 * DtsObject, DtsNamedObject or DtsDbObject native level.
 */
public class DtsDbDiagTroubleCodeConnectorImpl implements ObjMapped, DtsDbDiagTroubleCodeConnector, DtsDbObject, DtsNamedObject, DtsObject
{
	/**
	 * Zero until the constructor sets it. It is not reassigned afterwards.
	 */
	protected long DtsHandle = 0;

	/**
	 * Get the DTS handle
	 * for internal use
	 */
	public long getDtsHandle() { return DtsHandle; }

	/**
	 * finalize doesn't actually delete the object
	 * it notifies the mapper to reduce the reference count
	 * an delete the object for real when no more references to it are used
	 */
	protected void finalize()
		throws Throwable
	{
		// Release happens on the finalizer thread, whenever the garbage collector runs it. The
		// handle itself is not cleared.
		ObjMapper.killByHandle(DtsHandle);
	}

	/**
	 * Package-private, so only code in com.ixtara.dts can bind a wrapper to a handle.
	 */
	DtsDbDiagTroubleCodeConnectorImpl(long h)
	{
		DtsHandle = h;
	}

	/**
	* 
	* returns value of MCDDbDiagTroubleCodeConnector attribute UniqueObjectIdentifier
	*/
	public String getUniqueObjectIdentifier()
		throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
	}

	/**
	* 
	* returns value of MCDDbDiagTroubleCodeConnector attribute StringID
	*/
	public long getStringID()
		throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
	}

	/**
	* 
	* returns value of MCDDbDiagTroubleCodeConnector attribute ShortName
	*/
	public String getShortName()
		throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
	}

	/**
	* 
	* returns value of MCDDbDiagTroubleCodeConnector attribute ObjectType
	*/
	public int getObjectType()
		throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	/**
	* 
	* returns value of MCDDbDiagTroubleCodeConnector attribute ObjectID
	*/
	public long getObjectID()
		throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	/**
	* 
	* returns value of MCDDbDiagTroubleCodeConnector attribute LongNameID
	*/
	public String getLongNameID()
		throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this);
	}

	/**
	* 
	* returns value of MCDDbDiagTroubleCodeConnector attribute LongName
	*/
	public String getLongName()
		throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
	}

	/**
	* 
	* returns value of MCDDbDiagTroubleCodeConnector attribute DescriptionID
	*/
	public String getDescriptionID()
		throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
	}

	/**
	* 
	* returns value of MCDDbDiagTroubleCodeConnector attribute Description
	*/
	public String getDescription()
		throws MCDException
	{
		return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
	}

	/**
	* 
	* returns value of MCDDbDiagTroubleCodeConnector attribute DatabaseFile
	*/
	public String getDatabaseFile()
		throws MCDException
	{
		return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
	}

	// relation DbDiagTroubleCode

	/**
	* relation DbDiagTroubleCode as MCDDbDiagTroubleCode object
	* @return MCDDbDiagTroubleCode
	* @exception MCDException in case of Db error 
	*/
	public MCDDbDiagTroubleCode getDbDiagTroubleCode()
		throws MCDException
	{
		// The MCD and AsDts variants share one native function and differ only in the cast. A null
		// result passes through; a mapped object of another type throws ClassCastException.
		return (MCDDbDiagTroubleCode) ObjMapper.getObject(JNIDtsApi.DtsDbDiagTroubleCodeConnector_getDbDiagTroubleCode(DtsHandle, this));
	}

	/**
	* relation DbDiagTroubleCode as DtsDbDiagTroubleCode object
	* @return DtsDbDiagTroubleCode
	* @exception MCDException in case of Db error 
	*/
	public DtsDbDiagTroubleCode getDbDiagTroubleCodeAsDts()
		throws MCDException
	{
		return (DtsDbDiagTroubleCode) ObjMapper.getObject(JNIDtsApi.DtsDbDiagTroubleCodeConnector_getDbDiagTroubleCode(DtsHandle, this));
	}

	// relation DbFaultMemory

	/**
	* relation DbFaultMemory as MCDDbFaultMemory object
	* @return MCDDbFaultMemory
	* @exception MCDException in case of Db error 
	*/
	public MCDDbFaultMemory getDbFaultMemory()
		throws MCDException
	{
		// Same pattern for the fault memory: one native call, two casts.
		return (MCDDbFaultMemory) ObjMapper.getObject(JNIDtsApi.DtsDbDiagTroubleCodeConnector_getDbFaultMemory(DtsHandle, this));
	}

	/**
	* relation DbFaultMemory as DtsDbFaultMemory object
	* @return DtsDbFaultMemory
	* @exception MCDException in case of Db error 
	*/
	public DtsDbFaultMemory getDbFaultMemoryAsDts()
		throws MCDException
	{
		return (DtsDbFaultMemory) ObjMapper.getObject(JNIDtsApi.DtsDbDiagTroubleCodeConnector_getDbFaultMemory(DtsHandle, this));
	}


}
