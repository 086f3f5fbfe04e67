/*
 * Wraps a native collection of table row connectors by its handle and forwards each call to
 * JNIDtsApi with the handle and this wrapper. Lookups by name or index pass the native result
 * through ObjMapper.getObject, so callers receive Java wrapper objects. getCount and getNames
 * return native values directly. The AsDts and MCD variants of each lookup share one native
 * function and differ only in the cast.
 */
package com.ixtara.dts;

import asam.d.MCDDbTableRowConnector;
import asam.d.MCDException;

/**
 * 
 * <p>This class is implemented by the DTS toolkit. It should never be instantiated directly.</p>
 *
 * Collection of table row connectors.
 * 
 * @see com.ixtara.dts.DtsDbObject
 * @see com.ixtara.dts.DtsDbTableRowConnector
 */
public class DtsDbTableRowConnectorsImpl 
	implements ObjMapped, DtsDbTableRowConnectors, DtsNamedCollection, DtsCollection, DtsObject
{
	/**
	 * Native handle stored once by the constructor and passed to every JNIDtsApi call in this
	 * class.
	 */
	protected long DtsHandle = 0;

	public int getObjectType() throws MCDException { return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this); }
	/**
	 * Goes through the generic DtsCollection lookup rather than the connector-specific one, so the
	 * result is typed only as DtsObject.
	 */
	public DtsObject getObjectItemByIndex(long index) throws MCDException { return (DtsObject)ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle,this,index)); }
	public long getObjectID() throws MCDException { return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this); }
	public String[] getNames() throws MCDException { return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle,this); }
	public DtsDbTableRowConnector getItemByNameAsDts(String itemName) throws MCDException { return (DtsDbTableRowConnector)ObjMapper.getObject(JNIDtsApi.DtsDbTableRowConnectors_getItemByName(DtsHandle,this,itemName)); }
	public MCDDbTableRowConnector getItemByName(String itemName) throws MCDException { return (MCDDbTableRowConnector)ObjMapper.getObject(JNIDtsApi.DtsDbTableRowConnectors_getItemByName(DtsHandle,this,itemName)); }
	public DtsDbTableRowConnector getItemByIndexAsDts(long index) throws MCDException { return (DtsDbTableRowConnector)ObjMapper.getObject(JNIDtsApi.DtsDbTableRowConnectors_getItemByIndex(DtsHandle,this,index)); }
	public MCDDbTableRowConnector getItemByIndex(long index) throws MCDException { return (MCDDbTableRowConnector)ObjMapper.getObject(JNIDtsApi.DtsDbTableRowConnectors_getItemByIndex(DtsHandle,this,index)); }
	public long getDtsHandle() { return DtsHandle; }
	public long getCount() throws MCDException { return JNIDtsApi.DtsCollection_getCount(DtsHandle,this); }
	/**
	 * Hands the handle to ObjMapper.killByHandle only when the garbage collector finalizes this
	 * wrapper.
	 */
	protected void finalize() throws Throwable { ObjMapper.killByHandle(DtsHandle); }

	DtsDbTableRowConnectorsImpl(long DtsHandle) { this.DtsHandle = DtsHandle; }
}
