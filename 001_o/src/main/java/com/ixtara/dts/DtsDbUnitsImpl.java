/*
 * Wraps a native collection of physical units by its handle and forwards every call to JNIDtsApi
 * with the handle and this wrapper. Lookups by name or index map the native result through
 * ObjMapper.getObject and cast it to a unit type. The AsDts and MCD variants share one native
 * function, while count and names return native values directly.
 */
package com.ixtara.dts;

import asam.d.MCDDbUnit;
import asam.d.MCDException;

/**
 * 
 * <p>This class is implemented by the DTS toolkit. It should never be instantiated directly.</p>
 *
 * Collection of physical units objects. 
 *<br>Used in a db context
 * 
 * @see com.ixtara.dts.DtsDbObject
 * @see com.ixtara.dts.DtsDbUnit
 */
public class DtsDbUnitsImpl 
	implements ObjMapped, DtsDbUnits, DtsNamedCollection, DtsCollection, DtsObject
{
	/**
	 * Set once by the constructor and passed to every JNIDtsApi call; nothing here changes it.
	 */
	protected long DtsHandle = 0;

	public int getObjectType() throws MCDException { return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this); }
	/**
	 * Generic DtsCollection lookup typed as DtsObject, distinct from the unit-specific native call
	 * used by getItemByIndex.
	 */
	public DtsObject getObjectItemByIndex(long index) throws MCDException { return (DtsObject)ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle,this,index)); }
	public long getObjectID() throws MCDException { return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this); }
	public String[] getNames() throws MCDException { return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle,this); }
	public DtsDbUnit getItemByNameAsDts(String itemName) throws MCDException { return (DtsDbUnit)ObjMapper.getObject(JNIDtsApi.DtsDbUnits_getItemByName(DtsHandle,this,itemName)); }
	public MCDDbUnit getItemByName(String itemName) throws MCDException { return (MCDDbUnit)ObjMapper.getObject(JNIDtsApi.DtsDbUnits_getItemByName(DtsHandle,this,itemName)); }
	public DtsDbUnit getItemByIndexAsDts(long index) throws MCDException { return (DtsDbUnit)ObjMapper.getObject(JNIDtsApi.DtsDbUnits_getItemByIndex(DtsHandle,this,index)); }
	public MCDDbUnit getItemByIndex(long index) throws MCDException { return (MCDDbUnit)ObjMapper.getObject(JNIDtsApi.DtsDbUnits_getItemByIndex(DtsHandle,this,index)); }
	public long getDtsHandle() { return DtsHandle; }
	public long getCount() throws MCDException { return JNIDtsApi.DtsCollection_getCount(DtsHandle,this); }
	/**
	 * Releases the handle through ObjMapper only when the garbage collector finalizes this
	 * wrapper.
	 */
	protected void finalize() throws Throwable { ObjMapper.killByHandle(DtsHandle); }

	DtsDbUnitsImpl(long DtsHandle) { this.DtsHandle = DtsHandle; }
}
