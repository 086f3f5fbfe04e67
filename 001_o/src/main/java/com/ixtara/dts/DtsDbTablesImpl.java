/*
 * Wraps a native collection of database tables by its handle and forwards each call to JNIDtsApi
 * with the handle and this wrapper. Table lookups by name or index pass the native result through
 * ObjMapper.getObject and cast it. The AsDts and MCD variants share one native function, while
 * count and names come back directly.
 */
package com.ixtara.dts;

import asam.d.MCDDbTable;
import asam.d.MCDException;

/**
 * 
 * <p>This class is implemented by the DTS toolkit. It should never be instantiated directly.</p>
 *
 * Collection of database tables.
 * 
 * @see com.ixtara.dts.DtsDbObject
 * @see com.ixtara.dts.DtsDbTable
 */
public class DtsDbTablesImpl 
	implements ObjMapped, DtsDbTables, DtsNamedCollection, DtsCollection, DtsObject
{
	/**
	 * Stored once by the constructor; every method reads it and none changes it.
	 */
	protected long DtsHandle = 0;

	public int getObjectType() throws MCDException { return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this); }
	/**
	 * Generic DtsCollection lookup, typed only as DtsObject, unlike getItemByIndexAsDts, which
	 * uses the table-specific native call.
	 */
	public DtsObject getObjectItemByIndex(long index) throws MCDException { return (DtsObject)ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle,this,index)); }
	public long getObjectID() throws MCDException { return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this); }
	public String[] getNames() throws MCDException { return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle,this); }
	public DtsDbTable getItemByNameAsDts(String itemName) throws MCDException { return (DtsDbTable)ObjMapper.getObject(JNIDtsApi.DtsDbTables_getItemByName(DtsHandle,this,itemName)); }
	public MCDDbTable getItemByName(String itemName) throws MCDException { return (MCDDbTable)ObjMapper.getObject(JNIDtsApi.DtsDbTables_getItemByName(DtsHandle,this,itemName)); }
	public DtsDbTable getItemByIndexAsDts(long index) throws MCDException { return (DtsDbTable)ObjMapper.getObject(JNIDtsApi.DtsDbTables_getItemByIndex(DtsHandle,this,index)); }
	public MCDDbTable getItemByIndex(long index) throws MCDException { return (MCDDbTable)ObjMapper.getObject(JNIDtsApi.DtsDbTables_getItemByIndex(DtsHandle,this,index)); }
	public long getDtsHandle() { return DtsHandle; }
	public long getCount() throws MCDException { return JNIDtsApi.DtsCollection_getCount(DtsHandle,this); }
	/**
	 * Releases the handle through ObjMapper only once the garbage collector finalizes this
	 * wrapper.
	 */
	protected void finalize() throws Throwable { ObjMapper.killByHandle(DtsHandle); }

	DtsDbTablesImpl(long DtsHandle) { this.DtsHandle = DtsHandle; }
}
