/*
 * Wraps a native group of physical units by its handle and forwards every query to JNIDtsApi with
 * the handle and this wrapper. getUnits and getUnitsAsDts pass the native result through
 * ObjMapper.getObject and cast it to a units collection. Names, IDs, description and getCategory
 * return native values unchanged, with no check or mapping in Java.
 */
package com.ixtara.dts;

import asam.d.MCDDbUnits;
import asam.d.MCDException;

/**
 * 
 * <p>This class is implemented by the DTS toolkit. It should never be instantiated directly.</p>
 *
 * Group of physical units.
 * 
 * @see com.ixtara.dts.DtsDbObject
 */
public class DtsDbUnitGroupImpl 
	implements ObjMapped, DtsDbUnitGroup, DtsDbObject, DtsNamedObject, DtsObject
{
	/**
	 * Stays 0 until the constructor assigns the native handle, and is read by every method
	 * afterwards.
	 */
	protected long DtsHandle = 0;

	/**
	 * Same native call as getUnits; only the cast differs, so a mapped object must implement both
	 * DtsDbUnits and MCDDbUnits for both methods to work.
	 */
	public DtsDbUnits getUnitsAsDts() throws MCDException { return (DtsDbUnits)ObjMapper.getObject(JNIDtsApi.DtsDbUnitGroup_getUnits(DtsHandle, this)); }
	public MCDDbUnits getUnits() throws MCDException { return (MCDDbUnits)ObjMapper.getObject(JNIDtsApi.DtsDbUnitGroup_getUnits(DtsHandle, this)); }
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
	public String getDatabaseFile() throws MCDException { return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this); }
	public int getCategory() throws MCDException { return JNIDtsApi.DtsDbUnitGroup_getCategory(DtsHandle, this); }
	/**
	 * Runs only when the garbage collector finalizes this wrapper, so when ObjMapper receives the
	 * handle follows collection timing.
	 */
	protected void finalize() throws Throwable { ObjMapper.killByHandle(DtsHandle); }

	/**
	 * Package-private, so wrappers are created only inside com.ixtara.dts.
	 */
	DtsDbUnitGroupImpl(long DtsHandle) { this.DtsHandle = DtsHandle; }
}
