/*
 * Wraps one native DTS object, known only by a long handle, that links a database table to one of
 * its rows. Every query goes to a static JNIDtsApi function along with the handle and this
 * wrapper. Names, IDs and the database file come back directly from that call. The table and row
 * getters instead pass the native result through ObjMapper.getObject and cast it. The handle is
 * released through ObjMapper when the garbage collector finalizes the wrapper.
 */
package com.ixtara.dts;

import asam.d.MCDDbTable;
import asam.d.MCDDbTableParameter;
import asam.d.MCDException;

/**
 * 
 * <p>This class is implemented by the DTS toolkit. It should never be instantiated directly.</p>
 *
 * Connects a database table with one of its rows.
 * 
 * @see com.ixtara.dts.DtsDbObject
 * @see com.ixtara.dts.DtsDbTable
 */
public class DtsDbTableRowConnectorImpl 
	implements ObjMapped, DtsDbTableRowConnector, DtsDbObject, DtsNamedObject, DtsObject
{
	/**
	 * Holds 0 until the constructor stores the native handle, and nothing in this class changes it
	 * afterwards.
	 */
	protected long DtsHandle = 0;

	public String getUniqueObjectIdentifier() throws MCDException { return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this); }
	public long getStringID() throws MCDException { return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this); }
	public String getShortName() throws MCDException { return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this); }
	public int getObjectType() throws MCDException { return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this); }
	public long getObjectID() throws MCDException { return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this); }
	public String getLongNameID() throws MCDException { return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this); }
	public String getLongName() throws MCDException { return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this); }
	public long getDtsHandle() { return DtsHandle; }
	public String getDescriptionID() throws MCDException { return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this); }
	public String getDescription() throws MCDException { return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this); }
	/**
	 * Uses the same native call as getDbTableRow and differs only in the cast, so a mapped object
	 * lacking either interface makes one of the two throw ClassCastException.
	 */
	public DtsDbTableParameter getDbTableRowAsDts() throws MCDException { return (DtsDbTableParameter)ObjMapper.getObject(JNIDtsApi.DtsDbTableRowConnector_getDbTableRow(DtsHandle, this)); }
	public MCDDbTableParameter getDbTableRow() throws MCDException { return (MCDDbTableParameter)ObjMapper.getObject(JNIDtsApi.DtsDbTableRowConnector_getDbTableRow(DtsHandle, this)); }
	public DtsDbTable getDbTableAsDts() throws MCDException { return (DtsDbTable)ObjMapper.getObject(JNIDtsApi.DtsDbTableRowConnector_getDbTable(DtsHandle, this)); }
	public MCDDbTable getDbTable() throws MCDException { return (MCDDbTable)ObjMapper.getObject(JNIDtsApi.DtsDbTableRowConnector_getDbTable(DtsHandle, this)); }
	public String getDatabaseFile() throws MCDException { return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this); }
	/**
	 * Runs at most once, and only when the garbage collector finalizes this wrapper, so when the
	 * handle reaches ObjMapper.killByHandle depends on collection timing.
	 */
	protected void finalize() throws Throwable { ObjMapper.killByHandle(DtsHandle); }

	/**
	 * Package-private, so only code in com.ixtara.dts can wrap a native handle.
	 */
	DtsDbTableRowConnectorImpl(long DtsHandle) { this.DtsHandle = DtsHandle; }
}
