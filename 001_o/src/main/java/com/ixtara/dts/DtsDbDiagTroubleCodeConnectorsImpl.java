package com.ixtara.dts;

import asam.d.MCDDbDiagTroubleCodeConnector;
import asam.d.MCDException;

/**
 * Collection wrapper over a native list of trouble code connectors. Count, names and items are
 * fetched on each call, so nothing is cached between calls.
 */
public class DtsDbDiagTroubleCodeConnectorsImpl implements ObjMapped, DtsDbDiagTroubleCodeConnectors, DtsNamedCollection, DtsCollection, DtsObject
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

	/**
	 * Package-private, so only code in com.ixtara.dts can create the collection wrapper.
	 */
	DtsDbDiagTroubleCodeConnectorsImpl(long h)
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
	* get the MCDDbDiagTroubleCodeConnector specified by index
	* @param idx
	* @return MCDDbDiagTroubleCodeConnector
	* @exception MCDException in case of Db error 
	*/
	public MCDDbDiagTroubleCodeConnector getItemByIndex(long idx)
		throws MCDException
	{
		// getItemByIndex and getItemByIndexAsDts share one native function; only the cast differs.
		// The index is forwarded unchecked.
		return (MCDDbDiagTroubleCodeConnector) ObjMapper.getObject(JNIDtsApi.DtsDbDiagTroubleCodeConnectors_getItemByIndex(DtsHandle, this, idx));
	}

	/**
	* get the MCDDbDiagTroubleCodeConnector specified by name
	* @param name
	* @return MCDDbDiagTroubleCodeConnector
	* @exception MCDException in case of Db error 
	*/
	public MCDDbDiagTroubleCodeConnector getItemByName(String name)
		throws MCDException
	{
		// The name is forwarded without a null or empty check. A null from the mapper is returned
		// as null.
		return (MCDDbDiagTroubleCodeConnector) ObjMapper.getObject(JNIDtsApi.DtsDbDiagTroubleCodeConnectors_getItemByName(DtsHandle, this, name));
	}

	/**
	* retrieve the DbDiagTroubleCodeConnector specified by index
	* this is the DTS specialized version that returns a DtsDbDiagTroubleCodeConnector
	* instead of an MCDDbDiagTroubleCodeConnector
	* @param idx
	* @return DtsDbDiagTroubleCodeConnector
	* @exception MCDException in case of Db error 
	*/
	public DtsDbDiagTroubleCodeConnector getItemByIndexAsDts(long idx)
		throws MCDException
	{
		return (DtsDbDiagTroubleCodeConnector) ObjMapper.getObject(JNIDtsApi.DtsDbDiagTroubleCodeConnectors_getItemByIndex(DtsHandle, this, idx));
	}

	/**
	* retrieve the DbDiagTroubleCodeConnector specified by name
	* this is the DTS specialized version that returns a DtsDbDiagTroubleCodeConnector
	* instead of an MCDDbDiagTroubleCodeConnector
	* @param name
	* @return DtsDbDiagTroubleCodeConnector
	* @exception MCDException in case of Db error 
	*/
	public DtsDbDiagTroubleCodeConnector getItemByNameAsDts(String name)
		throws MCDException
	{
		return (DtsDbDiagTroubleCodeConnector) ObjMapper.getObject(JNIDtsApi.DtsDbDiagTroubleCodeConnectors_getItemByName(DtsHandle, this, name));
	}

	/**
	 * getObjectItemByIndex is a DTS specialization of getItemByIndex in MCDCollection
	 *
	 */
	public DtsObject getObjectItemByIndex(long idx)
		throws MCDException
	{
		// Uses the generic DtsCollection entry point, so the result is typed only as DtsObject.
		return (DtsObject) ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, idx));
	}


}
