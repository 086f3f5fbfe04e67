package com.ixtara.dts;

import asam.d.MCDDbDiagService;
import asam.d.MCDException;

/**
 * Collection wrapper over a native list of diagnostic services. Count, names and items are fetched
 * on each call and never cached, so they reflect the native state at call time.
 */
public class DtsDbDiagServicesImpl implements ObjMapped, DtsDbDiagServices, DtsNamedCollection, DtsCollection, DtsObject
{
	/**
	 * Zero until the constructor sets it. finalize releases this same handle.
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
		// Released on the finalizer thread, at a time the garbage collector chooses.
		ObjMapper.killByHandle(DtsHandle);
	}

	DtsDbDiagServicesImpl(long h)
	{
		DtsHandle = h;
	}

	/**
	* 
	* returns value of MCDCollection attribute Count
	*/
	public long getCount()
		throws MCDException
	{
		// Returned as long, so loops over indexes should use a long counter.
		return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
	}

	/**
	* 
	* returns value of MCDNamedCollection attribute Names
	*/
	public String[] getNames()
		throws MCDException
	{
		return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle, this);
	}

	/**
	* 
	* returns value of MCDObject attribute ObjectType
	*/
	public int getObjectType()
		throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}

	/**
	* 
	* returns value of MCDObject attribute ObjectID
	*/
	public long getObjectID()
		throws MCDException
	{
		return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}

	/**
	* get the MCDDbDiagService specified by index
	* @param idx
	* @return MCDDbDiagService
	* @exception MCDException in case of Db error 
	*/
	public MCDDbDiagService getItemByIndex(long idx)
		throws MCDException
	{
		// getItemByIndex and getItemByIndexAsDts share one native function; only the cast differs.
		// A null from the mapper stays null.
		return (MCDDbDiagService) ObjMapper.getObject(JNIDtsApi.DtsDbDiagServices_getItemByIndex(DtsHandle, this, idx));
	}

	/**
	* get the MCDDbDiagService specified by name
	* @param name
	* @return MCDDbDiagService
	* @exception MCDException in case of Db error 
	*/
	public MCDDbDiagService getItemByName(String name)
		throws MCDException
	{
		// The name is forwarded without a null or empty check.
		return (MCDDbDiagService) ObjMapper.getObject(JNIDtsApi.DtsDbDiagServices_getItemByName(DtsHandle, this, name));
	}

	/**
	* retrieve the DbDiagService specified by index
	* this is the DTS specialized version that returns a DtsDbDiagService
	* instead of an MCDDbDiagService
	* @param idx
	* @return DtsDbDiagService
	* @exception MCDException in case of Db error 
	*/
	public DtsDbDiagService getItemByIndexAsDts(long idx)
		throws MCDException
	{
		return (DtsDbDiagService) ObjMapper.getObject(JNIDtsApi.DtsDbDiagServices_getItemByIndex(DtsHandle, this, idx));
	}

	/**
	* retrieve the DbDiagService specified by name
	* this is the DTS specialized version that returns a DtsDbDiagService
	* instead of an MCDDbDiagService
	* @param name
	* @return DtsDbDiagService
	* @exception MCDException in case of Db error 
	*/
	public DtsDbDiagService getItemByNameAsDts(String name)
		throws MCDException
	{
		return (DtsDbDiagService) ObjMapper.getObject(JNIDtsApi.DtsDbDiagServices_getItemByName(DtsHandle, this, name));
	}

	/**
	 * getObjectItemByIndex is a DTS specialization of getItemByIndex in MCDCollection
	 *
	 */
	public DtsObject getObjectItemByIndex(long idx)
		throws MCDException
	{
		// Uses the generic DtsCollection entry point rather than the service-specific one, so the
		// result is typed only as DtsObject.
		return (DtsObject) ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, idx));
	}


}
