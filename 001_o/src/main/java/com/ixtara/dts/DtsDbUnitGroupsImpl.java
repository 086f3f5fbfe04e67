/*
 * Wraps a native collection of unit groups by its handle and forwards every call to JNIDtsApi with
 * the handle and this wrapper. Lookups by name or index map the native result through
 * ObjMapper.getObject and cast it to a unit group type. The AsDts and MCD variants of a lookup
 * share one native function, while getCount and getNames return native values directly.
 */
package com.ixtara.dts;

import asam.d.MCDDbUnitGroup;
import asam.d.MCDException;

/**
 * 
 * <p>This class is implemented by the DTS toolkit. It should never be instantiated directly.</p>
 *
 * Collection of groups of physical units.
 * 
 * @see com.ixtara.dts.DtsDbObject
 * @see com.ixtara.dts.DtsDbUnitGroup
 */
public class DtsDbUnitGroupsImpl 
	implements ObjMapped, DtsDbUnitGroups, DtsNamedCollection, DtsCollection, DtsObject
{
	/**
	 * Native handle stored once by the constructor and passed unchanged to every JNIDtsApi call.
	 */
	protected long DtsHandle = 0;

	public int getObjectType() throws MCDException { return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this); }
	/**
	 * Uses the generic DtsCollection lookup, so the item is typed only as DtsObject instead of
	 * DtsDbUnitGroup.
	 */
	public DtsObject getObjectItemByIndex(long index) throws MCDException { return (DtsObject)ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle,this,index)); }
	public long getObjectID() throws MCDException { return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this); }
	public String[] getNames() throws MCDException { return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle,this); }
	public DtsDbUnitGroup getItemByNameAsDts(String itemName) throws MCDException { return (DtsDbUnitGroup)ObjMapper.getObject(JNIDtsApi.DtsDbUnitGroups_getItemByName(DtsHandle,this,itemName)); }
	public MCDDbUnitGroup getItemByName(String itemName) throws MCDException { return (MCDDbUnitGroup)ObjMapper.getObject(JNIDtsApi.DtsDbUnitGroups_getItemByName(DtsHandle,this,itemName)); }
	public DtsDbUnitGroup getItemByIndexAsDts(long index) throws MCDException { return (DtsDbUnitGroup)ObjMapper.getObject(JNIDtsApi.DtsDbUnitGroups_getItemByIndex(DtsHandle,this,index)); }
	public MCDDbUnitGroup getItemByIndex(long index) throws MCDException { return (MCDDbUnitGroup)ObjMapper.getObject(JNIDtsApi.DtsDbUnitGroups_getItemByIndex(DtsHandle,this,index)); }
	public long getDtsHandle() { return DtsHandle; }
	public long getCount() throws MCDException { return JNIDtsApi.DtsCollection_getCount(DtsHandle,this); }
	/**
	 * Passes the handle to ObjMapper.killByHandle only when the garbage collector finalizes this
	 * wrapper.
	 */
	protected void finalize() throws Throwable { ObjMapper.killByHandle(DtsHandle); }

	DtsDbUnitGroupsImpl(long DtsHandle) { this.DtsHandle = DtsHandle; }
}
