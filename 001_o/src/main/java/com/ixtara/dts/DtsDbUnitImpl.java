/*
 * Wraps one native physical unit by its handle and forwards every query to JNIDtsApi with the
 * handle and this wrapper. Scalar results, such as the display name and the SI factor and offset,
 * come back directly as doubles or strings. The unit groups and physical dimension getters pass
 * the native result through ObjMapper.getObject and cast it. hasDbPhysicalDimension is a separate
 * native query, and the getters do not consult it first.
 */
package com.ixtara.dts;

import asam.d.MCDDbPhysicalDimension;
import asam.d.MCDDbUnitGroups;
import asam.d.MCDException;

/**
 * 
 * <p>This class is implemented by the DTS toolkit. It should never be instantiated directly.</p>
 *
 * Representation of a physical unit.
 * 
 * @see com.ixtara.dts.DtsDbObject
 */
public class DtsDbUnitImpl 
	implements ObjMapped, DtsDbUnit, DtsDbObject, DtsNamedObject, DtsObject
{
	/**
	 * Holds 0 until the constructor assigns the native handle, and is read by every method
	 * afterwards.
	 */
	protected long DtsHandle = 0;

	/**
	 * Callers check this before asking for the dimension, since getDbPhysicalDimension forwards to
	 * the native call without any check of its own.
	 */
	public boolean hasDbPhysicalDimension() throws MCDException { return JNIDtsApi.DtsDbUnit_hasDbPhysicalDimension(DtsHandle, this); }
	public String getUniqueObjectIdentifier() throws MCDException { return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this); }
	public long getStringID() throws MCDException { return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this); }
	public String getShortName() throws MCDException { return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this); }
	/**
	 * Read by its own native call, separate from getFactorSItoUnit; this class does no conversion
	 * arithmetic with either value.
	 */
	public double getOffsetSItoUnit() throws MCDException { return JNIDtsApi.DtsDbUnit_getOffsetSItoUnit(DtsHandle, this); }
	public int getObjectType() throws MCDException { return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this); }
	public long getObjectID() throws MCDException { return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this); }
	public String getLongNameID() throws MCDException { return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this); }
	public String getLongName() throws MCDException { return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this); }
	public double getFactorSItoUnit() throws MCDException { return JNIDtsApi.DtsDbUnit_getFactorSItoUnit(DtsHandle, this); }
	public long getDtsHandle() { return DtsHandle; }
	public String getDisplayName() throws MCDException { return JNIDtsApi.DtsDbUnit_getDisplayName(DtsHandle, this); }
	public String getDescriptionID() throws MCDException { return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this); }
	public String getDescription() throws MCDException { return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this); }
	/**
	 * Shares its native call with getDbUnitGroups and differs only in the cast applied to the
	 * mapped result.
	 */
	public DtsDbUnitGroups getDbUnitGroupsAsDts() throws MCDException { return (DtsDbUnitGroups)ObjMapper.getObject(JNIDtsApi.DtsDbUnit_getDbUnitGroups(DtsHandle, this)); }
	public MCDDbUnitGroups getDbUnitGroups() throws MCDException { return (MCDDbUnitGroups)ObjMapper.getObject(JNIDtsApi.DtsDbUnit_getDbUnitGroups(DtsHandle, this)); }
	/**
	 * Forwards to the native call whether or not hasDbPhysicalDimension is true, and casts
	 * whatever ObjMapper returns.
	 */
	public DtsDbPhysicalDimension getDbPhysicalDimensionAsDts() throws MCDException { return (DtsDbPhysicalDimension)ObjMapper.getObject(JNIDtsApi.DtsDbUnit_getDbPhysicalDimension(DtsHandle, this)); }
	public MCDDbPhysicalDimension getDbPhysicalDimension() throws MCDException { return (MCDDbPhysicalDimension)ObjMapper.getObject(JNIDtsApi.DtsDbUnit_getDbPhysicalDimension(DtsHandle, this)); }
	public String getDatabaseFile() throws MCDException { return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this); }
	/**
	 * Hands the handle to ObjMapper.killByHandle only once the garbage collector finalizes this
	 * wrapper.
	 */
	protected void finalize() throws Throwable { ObjMapper.killByHandle(DtsHandle); }

	/**
	 * Package-private, so only com.ixtara.dts code can wrap a handle.
	 */
	DtsDbUnitImpl(long DtsHandle) { this.DtsHandle = DtsHandle; }
}
